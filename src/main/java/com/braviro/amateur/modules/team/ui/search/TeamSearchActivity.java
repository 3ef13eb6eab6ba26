/*
 * Shows a list of nearby teams, filtered by a typed keyword, the chosen city and the conditions
 * picked in a single drop-down panel. initView builds the view model, the presenter, the drop-down
 * and the paged DataView, whose load callback calls requestTeamList; initData then sets locationId
 * and starts the first load. requestTeamList combines locationId, searchKeyword and the
 * drop-down's last condition into one request for the presenter, which answers through showTeams
 * or showTeamsError. Typing, confirming the drop-down and city events each clear whichever other
 * filters they conflict with and then reload the list.
 */
package com.braviro.amateur.modules.team.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.Observable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamSearchActivityBinding;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.citypicker.CityPickerActivity;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.team.contract.main.TeamContract;
import com.braviro.amateur.modules.team.contract.main.TeamPresenter;
import com.braviro.amateur.modules.team.ui.main.TeamAdapter;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.main.TeamMainViewModel;
import com.braviro.amateur.modules.topic.components.RecyclerViewMoveDetector;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.dropdownmenu.MixTeamDropDownView;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamNearbyListReq;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.framework.protos.PBPagePara;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TeamSearchActivity extends BaseBDActivity<TeamSearchActivityBinding> implements TeamContract.View {
    /**
     * Page size for every DataView request, read from ASUtils.getMaxCount() when the class is
     * initialised.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    @AutoDetach
    TeamPresenter presenter;
    private DataView<Team> dataView;
    private View mixItemsLayout;
    private TextView mixItemsText;
    private EditText searchEdit;
    private View clearButton;
    private TeamMainViewModel viewModel;
    private MixTeamDropDownView dropDownView;
    /**
     * Pending debounce timer from searchTeams; it is disposed before a new one starts, so only the
     * latest keystroke triggers a reload.
     */
    private Disposable searchDisposable;
    /**
     * A null value means no search is active; searchTeams uses null together with a blank keyword
     * to skip work, and requestTeamList sends null as an empty string.
     */
    private String searchKeyword;
    /**
     * City or province id sent with each request; initData and a null-city event fall back to 1.
     */
    private int locationId;

    @Override
    public int getLayoutId() {
        return R.layout.team_search_activity;
    }

    @Override
    public void initView() {
        viewModel = new TeamMainViewModel();
        presenter = new TeamPresenter(this);

        // Runs before the lookups below, so the inflated search header is already attached to the
        // tab wrapper when the search field and clear button are found by id.
        initDropDownMenu();
        mixItemsLayout = findView(R.id.ll_search_mix_items);
        mixItemsText = (TextView) findView(R.id.tv_search_mix_items);

        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_search_clear);

        dataView = (DataView<Team>) findViewById(R.id.data_view_nearby);

        RVDivider.attachWithInsets(dataView.getRecyclerView(), R.drawable.bg_seperator_grey_7, 1);
        // DataView calls the lambda for each page with a reset flag, an offset and a limit; the
        // answer comes back through showTeams or showTeamsError.
        dataView.setup(
                pageSize,
                TeamAdapter.create(getActivity()),
                (reset, offset, limit) -> requestTeamList(reset, offset, limit)
        );
        dataView.setHeaderAsItem(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        findViewById(R.id.top_back_button).setOnClickListener(view -> finish());

        // Every text change goes through searchTeams, including the setText calls made by the
        // clear button and by resetSearch.
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchTeams(s.toString());
            }
        });

        // Enter only hides the keyboard and consumes the action, because the watcher has already
        // started the search.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (Views.isEnterAction(actionId, event)) {
                Systems.hideKeyboardForView(searchEdit);
                return true;
            }
            return false;
        });

        // Any property change re-syncs the filter summary row, which is shown only while the view
        // model holds items.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mixItemsLayout.setVisibility(viewModel.hasItems() ? View.VISIBLE : View.GONE);
                mixItemsText.setText(viewModel.getItemNamesText());
            }
        });

        // Tapping the summary opens the drop-down at index 0, the only menu built in
        // initDropDownMenu.
        mixItemsLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getBinding().dropDownMenu.openMenu(0);
            }
        });

        // When a scroll starts, focus and the keyboard are dropped; the listener returns whether
        // focus was actually cleared.
        dataView.getRecyclerView().setOnTouchListener(new RecyclerViewMoveDetector(getActivity().getApplicationContext()) {
            @Override
            public boolean onMoveStart(View view, MotionEvent ev) {
                return clearSearchFocus();
            }
        });

        getBinding().actionCityView.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), CityPickerActivity.class);
        });
    }

    private boolean clearSearchFocus() {
        if (searchEdit.hasFocus()) {
            searchEdit.clearFocus();
            Systems.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // The city label is set here only when a location fix exists.
        if (getAppComponent().locationManager().getLocation() != null) {
            showCityName(getAppComponent().locationManager().getCurrentCity());
        }

        City item = getAppComponent().locationManager().getCurrentCity();
        int id = item == null ? 0 : item.getCityOrProvinceId();
        // Example: no current city gives id 0, so locationId becomes 1; a city with id 35 keeps
        // 35.
        locationId = id <= 0 ? 1 : id;
        Ln.debug("call action() onChooseCityEvent:" + locationId);
        dataView.reload();
        // Counties are loaded for the drop-down once locationId is set.
        dropDownView.loadCounties();
    }

    private void requestTeamList(boolean isReset, int offset, int limit) {
        PBTeamNearbyListReq.Builder builder = new PBTeamNearbyListReq.Builder()
                .locationId(locationId)
                .userId(getAppComponent().userManager().getUserId())
                .searchValue(Values.stringOrEmpty(searchKeyword))
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build());
        // The drop-down's last condition refines the base request; with no condition, only city,
        // user, keyword and page are sent.
        MixTeamDropDownView.MixCondition condition = dropDownView.getLastCondition();
        if (condition != null) {
            if (condition.getCounty() != null) {
                // A chosen county replaces the city id with the parsed county id and turns on
                // district search.
                builder.locationId(Numbers.parseInt(condition.getCounty().getId()));
                builder.districtSearch(true);
            }
            if (Collections.isArrayNotEmpty(condition.getLevels())) {
                builder.levels(Arrays.asList(condition.getLevels()));
            }
            if (Collections.isArrayNotEmpty(condition.getAges())) {
                // A non-empty ages array must hold at least two entries: index 0 is the minimum
                // average age and index 1 the maximum.
                builder.minAvgAge(condition.getAges()[0]);
                builder.maxAvgAge(condition.getAges()[1]);
            }
            // A null or zero player preference is left out of the request.
            if (Values.intOrZero(condition.getPreferPlayers()) > 0) {
                builder.preferPlayCount(condition.getPreferPlayers());
            }
            if (condition.getIndustry() != null) {
                builder.industry(condition.getIndustry());
            }
        }
        presenter.loadNearbyTeams(isReset, builder.build());
    }

    private void searchTeams(String keyword) {
        // Nothing to clear or search: for example, an empty edit after resetSearch has set
        // searchKeyword to null returns here, so that reset does not trigger a second reload.
        if (searchKeyword == null && Strings.anyBlank(keyword)) {
            return;
        }

        // A keyword search drops the drop-down filters and hides their summary.
        dropDownView.reset();
        viewModel.setItems(null);

        clearButton.setVisibility(Strings.anyBlank(keyword) ? View.GONE : View.VISIBLE);

        RxHelper.dispose(searchDisposable);
        searchKeyword = keyword;
        // Debounce typing; an emptied keyword reloads almost at once
        searchDisposable = io.reactivex.Observable.timer(Strings.anyBlank(searchKeyword) ? 10 : 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The list scrolls back to the top only when it has rows.
                    if (dataView.getAdapter().getItemCount() > 0) {
                        dataView.layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                    dataView.reload();
                }, error -> {
                    Ln.errorWithThrowable(error, "etSearch team main occurs error:" + error);
                });
    }

    private void resetSearch() {
        // searchKeyword is cleared before setText(null) so the watcher's call to searchTeams
        // returns early and keeps the drop-down condition that was just confirmed.
        searchKeyword = null;
        searchEdit.setText(null);
        clearButton.setVisibility(View.GONE);
        RxHelper.dispose(searchDisposable);
        if (dataView.getAdapter().getItemCount() > 0) {
            dataView.layoutManager.scrollToPositionWithOffset(0, 0);
        }
        dataView.reload();
    }

    private void initDropDownMenu() {

        List<String> headers = new ArrayList<>();
        // One header for the single filter view; index 0 of this list matches openMenu(0).
        headers.add("条件筛选");

        List<View> views = new ArrayList<>();
        views.add(createDropDownView());

        getBinding().dropDownMenu.setDropDownMenu(headers, views, 0, 0);
        // Opening the menu drops focus from the search field so the keyboard does not cover the
        // panel.
        getBinding().dropDownMenu.setOnMenuStatusChangeListener(isMenuOpen -> {
            if (isMenuOpen) {
                clearSearchFocus();
            }
        });

        addSearchHeader();
    }

    private void addSearchHeader() {
        View searchView = LayoutInflater.from(this).inflate(R.layout.team_main_search_view, null);
        int padding = Views.getDimenPixelSize(R.dimen.dp_83);
        int height = Views.getDimenPixelSize(R.dimen.dp_48);
        int margin = Views.getDimenPixelSize(R.dimen.dp_14);
        // The header is the screen width minus the dp_83 dimension wide and dp_48 high, with dp_14
        // side padding.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Systems.getScreenWidth((Context) this) - padding, height);
        searchView.setLayoutParams(params);
        searchView.setPadding(margin, 0, margin, 0);
        searchView.setBackgroundResource(R.color.white);


        searchView.findViewById(R.id.iv_search_clear).setOnClickListener(v -> {
            // Setting empty text fires the watcher; if a keyword was active, searchTeams resets
            // the drop-down and reloads after 10 ms.
            searchEdit.setText("");
            clearButton.setVisibility(View.GONE);
        });
        // Inserted at index 0 so the search field sits before the filter tab.
        getBinding().dropDownMenu.getTabWrapper().addView(searchView, 0);
    }

    private View createDropDownView() {
        dropDownView = new MixTeamDropDownView(this);
        dropDownView.setCallBack(new MixTeamDropDownView.ICallBack() {
            @Override
            public void onConfirmed(MixTeamDropDownView.MixCondition condition) {
                Ln.debug("call onSelect(): condition = [%s]", condition);
                Ln.debug("call onSelect(): items = [%s]", Strings.toStringOrEmpty(condition.toMixItems()));

                // Confirming the drop-down shows the new summary, closes the menu and clears the
                // keyword; resetSearch then reloads, and requestTeamList reads the drop-down's
                // last condition.
                viewModel.setItems(condition.toMixItems());

                getBinding().dropDownMenu.closeMenu();

                resetSearch();
            }

            @Override
            public void onCancelled() {
                getBinding().dropDownMenu.closeMenu();
            }
        });
        return dropDownView;
    }

    private void showCityName(City city) {
        if (city == null) {
            getBinding().actionCityView.setText(Views.getString(R.string.city_default_value));
        } else {
            getBinding().actionCityView.setText(city.getCityOrProvinceName());
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (!show && dataView.getAdapter().getItemCount() == 0) {
            dataView.getLoadingView().showLoading();
        }
    }

    @Override
    public void showTeams(boolean isReset, PBTeamList pbTeamList) {
        Ln.debug("call onLoadTeamListSuccess(): pbTeamList = [%s]", pbTeamList);
        // The reply's teams are wrapped as Team objects, moved from the io scheduler to the main
        // thread, bound to the activity lifecycle and handed to DataView as a single list.
        dataView.setDataFrom(isReset, () ->
                NullChecks.flattenToObservable(
                        pbTeamList,
                        _item -> _item.teams
                )
                        .map(Team::new)
                        .compose(RxHelper.ioToMain())
                        .compose(lifeCycleTransformer())
                        .toList()
                        .toObservable());
    }

    @Override
    public void showTeamsError(boolean isReset) {
        Ln.debug("call onLoadTeamListFailed(): isReset = [%s]", isReset);
        // A failed request ends DataView's loading state for the same kind of load, reset or next
        // page.
        dataView.finishLoading(isReset);
    }

    @Subscribe
    public void onChooseCityEvent(ChooseCityEvent event) {
        Ln.debug("onChooseCityEvent:%s", event);
        // With no city, the id falls back to 1 and the list reloads; the label and the filters are
        // left as they are.
        if (event.getCity() == null) {
            locationId = 1;
            dataView.reload();
            return;
        }
        showCityName(event.getCity());
        // The same city only refreshes the label and skips the reload.
        if (locationId == event.getCity().getCityOrProvinceId()) {
            return;
        }
        this.locationId = event.getCity().getCityOrProvinceId();
        if (dataView.getAdapter().getItemCount() > 0) {
            dataView.layoutManager.scrollToPositionWithOffset(0, 0);
        }
        // The event may arrive before initView has built the drop-down. The old county filter no
        // longer fits the new city, so it is cleared and counties are reloaded.
        if (dropDownView != null) {
            dropDownView.reset();
            viewModel.setItems(null);
            dropDownView.loadCounties();
        }
        dataView.reload();
    }
}
