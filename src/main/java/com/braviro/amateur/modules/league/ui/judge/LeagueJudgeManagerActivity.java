/*
 * Screen that lists a league's judges and lets the user add, call and remove them. initViews
 * builds the adapter, a LeagueJudgePresenter and the add popup. bindListeners wires the popup and
 * the swipe menu, and initData asks the presenter for the list. Results come back through the
 * ActionView callbacks: showJudgeList replaces the rows, onJudgeChanged appends a saved judge and
 * onActionSuccess drops a removed row. The adapter holds the only list state, and refreshListState
 * redraws the empty or error view and the judge count from it after each change.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueJudgeManagerActivityBinding;
import com.braviro.amateur.databinding.LeagueJudgeManagerItemBinding;
import com.braviro.amateur.modules.league.contract.judge.LeagueJudgeContract;
import com.braviro.amateur.modules.league.contract.judge.LeagueJudgePresenter;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueJudgeViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.swipe.SwipeMenu;
import com.braviro.amateur.view.swipe.SwipeMenuItem;
import com.braviro.amateur.view.swipe.SwipeMenuLayout;
import com.braviro.amateur.view.swipe.SwipeMenuView;
import com.braviro.amateur.view.swipe.listener.OnSwipeMenuItemClickListener;
import com.braviro.amateur.view.swipe.listener.SwipeMenuCreator;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

public class LeagueJudgeManagerActivity extends BaseBDActivity<LeagueJudgeManagerActivityBinding> implements LeagueJudgeContract.ActionView {

    /**
     * Read by initViews and loadJudges, and filled from the "leagueId" launch extra.
     */
    @Extra
    Integer leagueId;

    /**
     * Both this and swipeItemClickListener are assigned in bindListeners and read in
     * onBindingReady for every new row. They must therefore be set before the first row is
     * created.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeItemClickListener;
    private BDRvListAdapter<LeagueJudgeViewModel> adapter;
    private LeagueJudgeContract.Presenter presenter;
    private LeagueJudgeAddPopup addPopup;

    @Override
    public int getLayoutRes() {
        return R.layout.league_judge_manager_activity;
    }

    @Override
    public void initViews() {
        topBar.setTitle(R.string.title_league_judge_manager);
        getBinding().loadingView.setContentView(getBinding().recyclerView);
        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter = createAdapter());
        presenter = new LeagueJudgePresenter(this);
        // The popup keeps its own copy of leagueId, so the extra must already be in place here.
        addPopup = new LeagueJudgeAddPopup(getBinding().getRoot(), leagueId);
    }

    @Override
    public void onClickTopBarLeft(View v) {
        super.onClickTopBarLeft(v);
        // Hides any keyboard that showAt on the add popup opened.
        Systems.hideKeyboardForView(getBinding().getRoot());
    }

    private BDRvListAdapter<LeagueJudgeViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<LeagueJudgeViewModel, LeagueJudgeManagerItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_judge_manager_item;
            }

            @Override
            public void onBindingReady(BDRvHolder<LeagueJudgeViewModel> holder, LeagueJudgeManagerItemBinding binding) {
                super.onBindingReady(holder, binding);
                SwipeMenu swipeMenu = new SwipeMenu(binding.swipeLayout);
                // Each row gets its own menu from swipeMenuCreator. The creator ignores viewType,
                // so 0 is passed.
                swipeMenuCreator.onCreateMenu(swipeMenu, 0);
                binding.swipeRight.setOrientation(LinearLayout.HORIZONTAL);
                binding.swipeRight.setMenu(swipeMenu);
                binding.swipeRight.setItemClickListener(swipeItemClickListener, binding.swipeLayout);
            }

            @Override
            public void bindItem(BDRvHolder<LeagueJudgeViewModel> holder, int position, LeagueJudgeViewModel item, LeagueJudgeManagerItemBinding binding) {
                super.bindItem(holder, position, item, binding);
                // On every bind, including recycled rows, the current holder is handed to each
                // SwipeMenuView child. The child count is read once before the loop.
                if (holder.itemView instanceof SwipeMenuLayout) {
                    SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                    for (int index = layout.getChildCount(), i = 0; i < index; i++) {
                        View childView = layout.getChildAt(i);
                        if (childView instanceof SwipeMenuView) {
                            ((SwipeMenuView) childView).bindHolder(holder);
                        }
                    }
                }
            }

            @Override
            public void bindBinding(BDRvHolder<LeagueJudgeViewModel> holder, LeagueJudgeManagerItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.imageDelete.setOnClickListener(v -> {
                    // The delete image acts only while the swipe menu is open. It closes the menu,
                    // and if swiping is disabled it reopens the menu with smoothOpen.
                    if (!binding.swipeLayout.isMenuOpen()) return;
                    binding.swipeLayout.close();
                    if (!binding.swipeLayout.isSwipeEnabled()) {
                        binding.swipeLayout.smoothOpen(true);
                    }
                });

                binding.swipeLayout.setOnClickListener(v -> {
                    // Tapping a row offers to dial only when the judge has a mobile number. The
                    // confirm button passes that number to ASUtils.dialContactPhone.
                    if (holder.getItem().hasMobile()) {
                        new ConfirmDialog.Builder(LeagueJudgeManagerActivity.this).setMessage(Values.stringOrEmpty(holder.getItem().getJudge().mobile))
                                .setPositiveButton("\u547C\u53EB", (dialog, which) -> ASUtils.dialContactPhone(LeagueJudgeManagerActivity.this,  Values.stringOrEmpty(holder.getItem().getJudge().mobile))).create()
                                .show();
                    }
                });
            }

        });
    }

    @Override
    public void bindListeners() {
        getBinding().buttonAddJudge.setOnClickListener(v -> {
            // The separator's float Y is truncated to int and used as the popup's vertical
            // position.
            addPopup.showAt((int) getBinding().separator.getY());
        });

        swipeMenuCreator = createSwipeMenuCreator();
        swipeItemClickListener = createSwipeItemClickListener();

        addPopup.setJudgeAddListener(pbJudge -> {
            // buildJudge returns null for a blank name, so null is skipped here instead of being
            // sent to the presenter.
            if (pbJudge != null)
                presenter.saveJudge(pbJudge);
        });

        addPopup.setContactListener(() -> {
            // The block passed to ASUtils.dialContact launches a contact picker with request code
            // 1001, and onActivityResult matches that code.
            ASUtils.dialContact(() -> {
                Uri uri = Uri.parse("content://contacts/people");
                startActivityForResult(new Intent(Intent.ACTION_PICK, uri), 1001);
            });
        });
        addPopup.bindListeners();
    }

    private SwipeMenuCreator createSwipeMenuCreator() {
        // The creator adds exactly one menu item, so its index is 0, which is the only case
        // createSwipeItemClickListener handles.
        return (menu, viewType) -> menu.addItem(new SwipeMenuItem(this).setIconColor(Views.getColor(R.color.red_hint))
                .setTitleResource(R.string.league_judge_remove)
                .setTitleColor(Color.WHITE)
                .setWidth(Views.getDimenPixelSize(R.dimen.dp_62))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private OnSwipeMenuItemClickListener createSwipeItemClickListener() {
        return (closeable, adapterPosition, position) -> {
            // The menu is closed first, and item 0 then asks for confirmation. adapterPosition is
            // captured at this click and later comes back to onActionSuccess as the row to delete.
            closeable.close();
            if (position == 0) {
                new ConfirmDialog.Builder(this).setMessage("确定移除这个裁判").setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    presenter.removeJudge(adapter.getItem(adapterPosition).getJudge(), adapterPosition);
                }).create().show();
            }
        };
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // The content area is shown before the load starts, and refreshListState later switches it
        // to empty or error as needed.
        getBinding().loadingView.showContent();
        loadJudges();
    }

    private void loadJudges() {
        presenter.loadJudges(this.leagueId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showJudgeList(PBJudgeList pbJudgeList) {
        Ln.debug("call onLoadJudgeListSuccess(): pbJudgeList = [%s]", pbJudgeList);
        // Each PBJudge is mapped to a view model and collected with toList. The adapter is then
        // cleared and refilled on the main thread, and an error anywhere in the chain shows the
        // network-error state.
        NullChecks.flattenToObservable(pbJudgeList, judgeList -> judgeList.judges)
                .map(pbJudge -> new LeagueJudgeViewModel(pbJudge))
                .compose(lifeCycleTransformer()).compose(RxHelper.ioToMain())
                .toList()
                .subscribe(leagueJudgeViewModels -> {
                    adapter.clear();
                    adapter.addItems(leagueJudgeViewModels);
                    adapter.notifyDataSetChanged();
                    refreshListState(false);
                }, throwable -> refreshListState(true));
    }

    @Override
    public void onLoadError() {
        refreshListState(true);
    }

    @Override
    public void onActionStart() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onActionSuccess(int position) {
        LoadingHelper.dismissLoading();
        ToastHelper.show("移除裁判成功");
        // The row is removed only when position is still in range. With 3 rows, position 2 passes
        // (2 >= 2) and position 3 is ignored, though the success toast shows either way.
        if (adapter.getItemCount() - 1 >= position) {
            adapter.removeItemAt(position);
            adapter.notifyItemRemoved(position);
            refreshListState(false);
        }
    }

    @Override
    public void onActionError() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onJudgeChanged(PBJudge pbJudge) {
        ToastHelper.show("添加裁判成功");
        // The new judge goes to the end of the list. The popup was already dismissed in
        // buildJudge, so only the form is reset here.
        adapter.addItem(new LeagueJudgeViewModel(pbJudge));
        adapter.notifyDataSetChanged();
        refreshListState(false);
        addPopup.clearInputs();
        Systems.hideKeyboardForView(getBinding().getRoot());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact-picker result is handled, and the helper must return exactly the name
        // and then the phone. Setting the text fires the popup's watchers, so the add button
        // becomes enabled.
        if (requestCode == 1001 && data != null) {
            String[] strings = ASUtils.getContactNameAndPhone(data.getData(), this);
            if (strings != null && strings.length == 2) {
                addPopup.getBinding().judgeNameInput.setText(strings[0]);
                addPopup.getBinding().judgeMobileInput.setText(strings[1]);
            }
        }
    }

    private void refreshListState(boolean showNetError) {
        // The current row count drives both the empty check and the formatted count, so this must
        // run after every adapter change.
        getBinding().loadingView.showResult(adapter.getItemCount(), showNetError, "暂无裁判数据");
        getBinding().textJudgeNum.setText(Html.fromHtml(Views.getFormattedString(R.string.league_judge_num, adapter.getItemCount())));
    }
}
