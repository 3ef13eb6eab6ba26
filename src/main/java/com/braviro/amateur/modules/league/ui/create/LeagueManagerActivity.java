/*
 * Searches for a user by an 11-digit phone number and lets the league creator pick that user as a
 * manager. Typing, the editor action and the clear button all go through search, which validates
 * the input and schedules a delayed presenter.searchUser call. The presenter answers through
 * showUser, and updateResults replaces the list with at most one row. The row's add button posts a
 * LeagueManagerEvent with managerExtra's request code and the user, then finishes. Users whose ids
 * are in managerExtra's select list, which initData extends with the current user, are shown as
 * already managers and cannot be added.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateManagerActivityBinding;
import com.braviro.amateur.databinding.LeagueCreateManagerItemBinding;
import com.braviro.amateur.events.league.LeagueManagerEvent;
import com.braviro.amateur.modules.league.bean.ManagerExtra;
import com.braviro.amateur.modules.league.contract.create.LeagueCreateContract;
import com.braviro.amateur.modules.league.contract.create.LeagueCreatePresenter;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueManagerViewModel;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

public class LeagueManagerActivity extends BaseBDActivity<LeagueCreateManagerActivityBinding>
    implements LeagueCreateContract.ManagerView {

    /**
     * Supplies the request code echoed in the event and the ids already chosen; bindItem and the
     * add click both read it.
     */
    @Extra ManagerExtra managerExtra;
    private BDRvListAdapter<LeagueManagerViewModel> adapter;
    private LeagueCreateContract.Presenter presenter;
    /**
     * Null until the first scheduled search runs or the input is cleared. afterTextChanged uses
     * null to skip resetting the list when nothing was ever searched.
     */
    private String lastSearchPhone;
    /**
     * Holds the pending delayed search so that a newer request can cancel it.
     */
    private Runnable searchRunnable;

    @Override public int getLayoutRes() {
        return R.layout.league_create_manager_activity;
    }

    @Override public void initViews() {
        topBar.setTitle(R.string.title_league_add_manager);
        // The presenter is created here with this activity as its view, and showUser and
        // onSearchFailed receive its answers.
        presenter = new LeagueCreatePresenter(this);
        getBinding().teamSearchView.etSearch.setHint(R.string.league_create_manager_search_mobile_hint);
        getBinding().teamSearchView.etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        getBinding().teamSearchView.etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Input is capped at 11 digits, so a complete number is exactly 11 characters long.
        getBinding().teamSearchView.etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        adapter = createAdapter();
        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
    }

    private BDRVFastAdapter<LeagueManagerViewModel, LeagueCreateManagerItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<LeagueManagerViewModel, LeagueCreateManagerItemBinding>() {
            @Override public int getLayoutRes() {
                return R.layout.league_create_manager_item;
            }

            @Override public void bindItem(BDRvHolder<LeagueManagerViewModel> itemHolder, int position,
                                           LeagueManagerViewModel viewModel, LeagueCreateManagerItemBinding binding) {
                super.bindItem(itemHolder, position, viewModel, binding);
                // The button's original text is stored in its tag on first bind, so a recycled
                // holder can restore it after showing the fixed label.
                if (binding.addManagerText.getTag() == null) {
                    binding.addManagerText.setTag(binding.addManagerText.getText());
                }
                // Matching is by user id. A match shows a fixed label and disables the button;
                // otherwise the stored text comes back and the button is re-enabled.
                if (managerExtra.getSelectList() != null && managerExtra.getSelectList().contains(viewModel.getPbUser().userId)) {
                    binding.addManagerText.setText("已是管理者");
                    binding.addManagerText.setEnabled(false);
                } else {
                    binding.addManagerText.setText((CharSequence) binding.addManagerText.getTag());
                    binding.addManagerText.setEnabled(true);
                }
            }

            @Override public void bindBinding(BDRvHolder<LeagueManagerViewModel> itemHolder, LeagueCreateManagerItemBinding binding) {
                super.bindBinding(itemHolder, binding);
                // The listener is set once per holder and reads the holder's current item at click
                // time, so it stays correct after the holder is rebound.
                binding.addManagerText.setOnClickListener(v -> {
                    EventHub.postEvent(new LeagueManagerEvent(managerExtra.getRequestCode(), itemHolder.getItem().getPbUser()));
                    finish();
                });
            }
        });
    }

    @Override public void initListeners() {
        getBinding().teamSearchView.ivSearchClear.setOnClickListener(v -> clearSearch());
        getBinding().teamSearchView.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable editable) {
                // Reaching 11 characters searches at once. Clearing to blank resets the list, but
                // only after something has been searched.
                if (editable.toString().length() == 11) {
                    search(editable.toString(), true);
                } else if (Strings.anyBlank(editable.toString()) && lastSearchPhone != null) {
                    search("", false);
                }
            }
        });
        getBinding().teamSearchView.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Enter, Done and Search all search the current text. Text shorter than 11 characters
            // then gets the format toast inside search.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                final String input = v.getText().toString();
                search(input, true);
                return true;
            }
            return false;
        });
    }

    @Override public void initData() {
        if (managerExtra != null) {
            // Adding the current user's id makes the user's own search result appear as already a
            // manager.
            managerExtra.getSelectList().add(Integer.valueOf(getAppComponent().userManager().getUserId()));
        }
        Ln.debug("extraManager:%s", managerExtra);
    }

    @Override public void showUser(PBUser user) {
        Ln.debug("onSearchSuccess:%s", user);
        // A null user or a non-positive id is treated as not found: a toast is shown and the list
        // is left as it was.
        if (user == null || Values.intOrZero(user.userId) <= 0) {
            ToastHelper.show("该用户不存在");
            return;
        }
        Ln.debug("onSearchSuccess:%s;%s", user.authenStatus, user.avatar);
        updateResults(user);
    }

    @Override
    public void onSearchFailed() {
    }

    private void clearSearch() {
        getBinding().teamSearchView.etSearch.setText(null);
        getBinding().teamSearchView.etSearch.clearFocus();
        getBinding().teamSearchView.ivSearchClear.setVisibility(View.GONE);
        // Blank input takes search's reset branch, which empties the results.
        search("", true);
    }

    private void search(String input, boolean hideKeyboard) {
        // Non-blank input shorter than 11 characters shows a format toast and returns before the
        // keyboard is hidden. Blank input resets lastSearchPhone to an empty string and empties
        // the list at once.
        if (Strings.allNotBlank(input)) {
            getBinding().teamSearchView.ivSearchClear.setVisibility(View.VISIBLE);
            if (input.length() < 11) {
                ToastHelper.show("手机号码格式错误");
                return;
            }
            // The 200 ms delay lets a later call replace this one before any request is made.
            scheduleSearch(200, input);
        } else {
            lastSearchPhone = "";
            getBinding().teamSearchView.ivSearchClear.setVisibility(View.GONE);
            updateResults(null);
        }
        if (hideKeyboard) {
            Systems.hideKeyboardForView(getBinding().teamSearchView.etSearch);
        }
    }

    /**
     * The previous runnable is removed first, so only the latest input within the 200 ms window
     * reaches the presenter. lastSearchPhone is updated only when a search actually runs.
     */
    private synchronized void scheduleSearch(long delayMills, final String input) {
        if (searchRunnable != null) {
            Tasks.getMainHandler().removeCallbacks(searchRunnable);
        }
        searchRunnable = () -> {
            lastSearchPhone = input;
            presenter.searchUser(input);
        };
        Tasks.getMainHandler().postDelayed(searchRunnable, delayMills);
    }

    private void updateResults(PBUser pbUser) {
        // The list is cleared, then gets at most one item, then a full notify.
        adapter.clear();
        if (pbUser != null) {
            adapter.addItem(new LeagueManagerViewModel(pbUser));
        }
        adapter.notifyDataSetChanged();
    }

    @Override public void beforeInitViews() {}
}
