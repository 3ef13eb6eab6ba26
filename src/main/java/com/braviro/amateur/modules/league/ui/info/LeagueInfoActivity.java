/*
 * Shows one root league and its sub-leagues as a sorted list. initViews creates the presenter and
 * the list, and initData seeds a view model from the passed league and asks the presenter for
 * details. The presenter reports back through onInfoStart, showLeagueInfo or onInfoFailed.
 * showLeagueInfo replaces the view model and rebuilds the list items from its leafs through an Rx
 * stream. Follow toggles from the item holders either re-sort the items already shown or reload
 * from the server. The league extra must be set before initData runs, because it is read there
 * without a null check.
 */
package com.braviro.amateur.modules.league.ui.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueInfoActivityBinding;
import com.braviro.amateur.modules.league.contract.info.LeagueInfoContract;
import com.braviro.amateur.modules.league.contract.info.LeagueInfoPresenter;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.ui.info.holder.ILeagueInfoClickListener;
import com.braviro.amateur.modules.league.ui.info.holder.LeagueInfoHolderFactory;
import com.braviro.amateur.modules.league.ui.manage.LeagueZoneManageActivityBuilder;
import com.braviro.amateur.modules.league.ui.zone.LeagueZoneCreateActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueInfoViewModel;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;
import com.braviro.amateur.view.menu.MenuItem;
import com.braviro.amateur.view.menu.PopupMenu;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBLeagueRootDetailRsp;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeagueInfoActivity extends BaseBDActivity<LeagueInfoActivityBinding> implements LeagueInfoContract.View {
    /**
     * Filled from the "pbLeague" intent extra by the injector, and must be non-null by the time
     * initData runs.
     */
    @Extra PBLeague league;

    /**
     * Released by the injector's detach call when it is non-null.
     */
    @AutoDetach LeagueInfoContract.Presenter presenter;

    private BDRVMultiAdapter<LeagueLeafItem> adapter;

    /**
     * Replaced on every successful load, and share and menu actions read the root league from
     * whichever model is current.
     */
    private LeagueInfoViewModel viewModel;

    /**
     * Created on the first menu tap and reused after that.
     */
    private PopupMenu popupMenu;

    @Override
    public int getLayoutRes() {
        return R.layout.league_info_activity;
    }

    @Override
    public void initViews() {
        // Created before any listener or initData can call loadLeagueInfo, which dereferences it.
        presenter = new LeagueInfoPresenter(this);
        // 绑定数据源
        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter = createAdapter());
        // 关闭更新动画
        ((SimpleItemAnimator) getBinding().recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        getBinding().loadingView.setContentView(getBinding().recyclerView);
    }

    private BDRVMultiAdapter<LeagueLeafItem> createAdapter() {
        return new BDRVMultiAdapter<LeagueLeafItem>(this) {
            @Override
            public int getItemViewType(int position) {
                // The leaf's show type doubles as the view type, and LeagueInfoHolderFactory maps
                // it to a holder class.
                return getItem(position).getShowType();
            }

            @Override
            public BDMultiHolder<LeagueLeafItem, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType,
                                                                                           Context activity, LayoutInflater inflater) {
                return LeagueInfoHolderFactory.create(viewType, inflater, parent, new ILeagueInfoClickListener() {
                    @Override
                    public void onLeagueClick(PBLeague pbLeague, int tab) {
                        LeagueDetailActivityBuilder
                                .create()
                                .setLeague(new League(pbLeague))
                                .setPageIndex(tab)
                                .start(LeagueInfoActivity.this);
                    }

                    @Override
                    public void onFollowClick(int position, Integer leagueId, boolean follow) {
                        adapter.getItem(position).setSelected(follow);
                        if (follow) {
                            getAppComponent().leagueManager().addTopLeague(leagueId);
                            // 设为关注后刷新列表
                            refreshLeafItems();
                        } else {
                            getAppComponent().leagueManager().removeTopLeague(leagueId);
                            // 取消关注后重新向服务器获取项目
                            loadLeagueInfo();
                        }
                    }
                });
            }

            @Override
            public void bindViewHolder(BDRvHolder<LeagueLeafItem> holder, int position, LeagueLeafItem item) {
                super.bindViewHolder(holder, position, item);
                Ln.debug("updateView:%s", item);
            }
        };
    }

    @Override
    public void initListeners() {
        // This button starts hidden or shown according to the layout, and showLeagueInfo sets it
        // from the response.
        getBinding().actionManagerButton.setOnClickListener(view -> showMenu());
        // Retry reruns the same load for the passed league id.
        getBinding().loadingView.setOnRetryClickListener(view -> loadLeagueInfo());
        getBinding().actionShareButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showShareOptions();
            }
        });
    }

    @Override
    public void initData() {
        // The title is set from the passed league at once, before any server data arrives, and a
        // null name shows as empty.
        getBinding().topTitle.setText(Values.stringOrEmpty(league.name));
        // Seeds the view model with a response that holds only the root league, so the bound views
        // have data while the load is in flight.
        viewModel = new LeagueInfoViewModel(new PBLeagueRootDetailRsp.Builder().root(league).build());
        getBinding().setViewModel(viewModel);
        loadLeagueInfo();
    }

    private void loadLeagueInfo() {
        // A null league id is sent as 0.
        presenter.loadLeagueInfo(Values.intOrZero(league.leagueId));
    }

    @Override
    public void onInfoStart() {
        // 列表为空时才展示加载动画
        if (adapter.isEmpty()) {
            getBinding().loadingView.showLoading();
        }
    }

    @Override
    public void showLeagueInfo(PBLeagueRootDetailRsp rsp) {
        // A null response shows the empty state and leaves the current view model and list as they
        // were.
        if (rsp == null) {
            getBinding().loadingView.showEmpty();
            return;
        }
        Ln.debug("onLoadLeagueSuccess:%s", rsp.leafs);
        viewModel = new LeagueInfoViewModel(rsp);
        // executePendingBindings applies the new model right away rather than on the next frame.
        // After it, the manage button is shown only when isRootManager is true, and a null value
        // counts as false.
        getBinding().setVariable(BR.viewModel, viewModel);
        getBinding().executePendingBindings();
        // 控制管理按钮显示/隐藏
        getBinding().actionManagerButton.setVisibility(Values.booleanOrFalse(viewModel.getDetailRsp().isRootManager) ? View.VISIBLE : View.GONE);
        // 加载项目列表信息
        loadLeafItems();
    }

    @Override
    public void onInfoFailed() {
        // Shows the error state, whose retry reruns loadLeagueInfo. It also runs when building the
        // list items fails.
        getBinding().loadingView.showError();
    }

    @SuppressLint("CheckResult")
    private void loadLeafItems() {
        // Turns each leaf of the current response into a list item tagged with the root league id,
        // collects them sorted by the items' natural ordering, then replaces all adapter content.
        // For example, three leafs give three items and showResult receives 3, while zero leafs
        // give an empty list and a count of 0.
        Observable
                .just(viewModel.getDetailRsp())
                .compose(NullChecks.flattenTransformer(rsp -> rsp.leafs))
                .map(leagueZone -> new LeagueLeafItem(league.leagueId, leagueZone))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toSortedList()
                .subscribe(leagueLeafItems -> {
                    Collections.sort(leagueLeafItems);
                    // Clearing before adding replaces the content rather than appending, so a
                    // reload never duplicates items.
                    adapter.clear();
                    adapter.addItems(leagueLeafItems);
                    adapter.notifyDataSetChanged();
                    getBinding().loadingView.showResult(adapter.getItemCount(), false);
                }, e -> onInfoFailed());
    }

    @SuppressLint("CheckResult")
    private void refreshLeafItems() {
        // Re-sorts the items already shown without a server round trip. It iterates a copy, so the
        // adapter's own list is not read while the callback clears and refills it.
        Observable
                .fromIterable(com.braviro.commons.utils.Collections.copyList(adapter.getItems()))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toSortedList()
                .subscribe(leagueLeafItems -> {
                    adapter.clear();
                    adapter.addItems(leagueLeafItems);
                    adapter.notifyDataSetChanged();
                }, e -> Ln.errorWithThrowable(e, "execution occurs error:" + e));
    }

    /**
     * Share league
     */
    private void showShareOptions() {
        // Share parameters are read from whichever view model is current when the button is
        // tapped.
        RxHelper.runInForeground(() ->
                new PopupOptionShare(getBinding().actionShareButton, getActivity())
                        .setShareParamsWithStatus(PBAsShareType.SHARE_ROOT_LEAGUE, viewModel.getPbLeague().leagueId, viewModel.getName(), viewModel.getPbLeague().status)
                        .show(), lifeCycleTransformer());
    }

    private void showMenu() {
        // The click listener is registered once, with the popup.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this);
            popupMenu.setItems(createMenuItems());
            popupMenu.setOnItemClickListener(stringRes -> {
                // Choices are matched by the menu item's string resource id, as set in
                // createMenuItems.
                if (stringRes == R.string.menu_add_league) {
                    // The create page receives a new league under this root: no id of its own (the
                    // page creates when it has none), the root's id as its meta league, as the
                    // zone-manage page's add action sends it.
                    LeagueZoneCreateActivityBuilder.create()
                            .setLeague(new PBLeague.Builder().metaLeagueId(Values.intOrZero(viewModel.getPbLeague().leagueId)).build())
                            .start(LeagueInfoActivity.this);
                } else if (stringRes == R.string.menu_manager_league) {
                    // The manage page receives the current view model's league as it is.
                    LeagueZoneManageActivityBuilder.create()
                            .setLeague(viewModel.getPbLeague())
                            .start(LeagueInfoActivity.this);
                }
                // Dismissed after every choice, including one that matches neither branch.
                popupMenu.dismiss();
            });
        }
        popupMenu.showAt(getBinding().actionManagerButton);
    }

    private List<MenuItem> createMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.string.menu_add_league, R.drawable.icon_groupadd));
        menuItems.add(new MenuItem(R.string.menu_manager_league, R.drawable.icon_groupmng, false));
        return menuItems;
    }

    @Override
    public void beforeInitView() {
    }
}
