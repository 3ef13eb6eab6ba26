/*
 * Shows a team's income and expense records in the team detail screen, paged from the presenter
 * and listed under a summary header. Records load only for team members. A load starts on these
 * triggers: lazyLoad with onceVisible false, pull-to-refresh, retry, scrolling to the end, a
 * FinancialChangeEvent, and joining the team. The presenter answers through showFinances or
 * showLoadError with an isReset flag: a reset rebuilds the header and replaces all items, and
 * otherwise the new items are appended. Team admins also get a bottom bar with earning and expense
 * buttons, and the content height is then recomputed from the screen and header heights.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamFinancialFragmentBinding;
import com.braviro.amateur.databinding.TeamFinancialHeaderBinding;
import com.braviro.amateur.events.team.FinancialChangeEvent;
import com.braviro.amateur.events.team.TeamJoinEvent;
import com.braviro.amateur.modules.team.components.SetContentHeightView;
import com.braviro.amateur.modules.team.contract.finance.TeamFinancialContract;
import com.braviro.amateur.modules.team.contract.finance.TeamFinancialPresenter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialItemViewModel;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBTeamFinanceList;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.commonui.view.paging.ILoadMoreListener;
import com.braviro.commonui.view.paging.LoadingFooter;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeamFinancialFragment extends BaseLazyBDFragment<TeamFinancialFragmentBinding>
        implements SetContentHeightView, TeamFinancialContract.View {
    /**
     * The same count is used as the request limit and as the load-more threshold given to the
     * list.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * Holds only the finance items, so its count is the paging offset; wrapperAdapter wraps it to
     * add the header and the footer.
     */
    private BDRVMultiAdapter<TeamFinancialItemViewModel> adapter;
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;
    private TeamFinancialHeaderBinding headerBinding;

    /**
     * Computed by updateContentHeight and read back by setContentHeight.
     */
    private int contentHeight;
    @AutoDetach
    TeamFinancialPresenter presenter;

    /**
     * Filled from the fragment arguments by the generated finder; may be null.
     */
    @Extra
    Team team;

    @Extra
    boolean isTeamMember;

    @Override
    public int getLayoutId() {
        return R.layout.team_financial_fragment;
    }

    @Override
    public void buildViews() {
        // Created before any load can run; the finder's detach skips it while it is still null.
        presenter = new TeamFinancialPresenter(this);
        // The assignment inside the call keeps a reference to the inner adapter, which paging
        // offsets and item updates need.
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter = createAdapter());
        wrapperAdapter.addHeaderView(createHeaderView());
        getBinding().financialList.setLayoutManager(Views.createVerticalLayoutManager(getContext()));
        getBinding().financialList.setAdapter(wrapperAdapter);
        ASUtils.setRefreshOffset(getBinding().refreshLayout);
        getBinding().loadingView.setContentView(getBinding().contentLayout);
        // Non-members see only the not-a-teammate text, and the bottom action bar is shown to
        // admins only.
        getBinding().contentLayout.setVisibility(isTeamMember ? View.VISIBLE : View.GONE);
        getBinding().notTeammateText.setVisibility(isTeamMember ? View.GONE : View.VISIBLE);
        getBinding().bottomLayout.setVisibility(isTeamAdmin() ? View.VISIBLE : View.GONE);

    }

    /**
     * True only for a logged-in user whose id equals the creator's, leader's, vice leader's or
     * coach's user id. A role whose userId is null counts as 0 through intOrZero.
     */
    public boolean isTeamAdmin() {
        if (!getAppComponent().userManager().isLoggedIn() || team == null) {
            return false;
        }
        int userId = getAppComponent().userManager().getUserId();
        return ((team.getTeam().createUser != null && userId == Values.intOrZero(team.getTeam().createUser.userId)) ||
                (team.getTeam().leader != null && userId == Values.intOrZero(team.getTeam().leader.userId)) ||
                (team.getTeam().viceLeader != null && userId == Values.intOrZero(team.getTeam().viceLeader.userId)) ||
                (team.getTeam().coach != null && userId == Values.intOrZero(team.getTeam().coach.userId)));
    }

    private BDRVMultiAdapter<TeamFinancialItemViewModel> createAdapter() {
        return new BDRVMultiAdapter<TeamFinancialItemViewModel>(getContext()) {
            // team fees use the member layout, every other finance type the plain one
            @Override
            public int getItemViewType(int position) {
                TeamFinancialItemViewModel item = getItem(position);
                PBTeamFinanceType type = ProtoUtils.getOrDefaultEnum(item.getFinance().type, PBTeamFinanceType.class);
                // A type that getOrDefaultEnum returns as null also gets view type 100, the member
                // layout.
                return type == null || type == PBTeamFinanceType.TF_TEAM_FEES ? 100 : 101;
            }

            @Override
            public BDMultiHolder<TeamFinancialItemViewModel, ? extends ViewDataBinding> newMultiHolder(ViewGroup viewGroup, int viewType, Context context, LayoutInflater layoutInflater) {
                if (viewType == 100) {
                    return new BDMultiHolder<>(layoutInflater, R.layout.team_financial_item_member, viewGroup);
                } else {
                    return new BDMultiHolder<>(layoutInflater, R.layout.team_financial_item, viewGroup);
                }
            }
        };
    }

    private View createHeaderView() {
        View view;
        headerBinding = TeamFinancialHeaderBinding.inflate(LayoutInflater.from(getContext()));
        view = headerBinding.getRoot();
        // The header is inflated without a parent, so it has no layout params of its own; these
        // give it full width and wrapped height in the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void addListeners() {
        // Retry shows the loading state, then reloads from the first record.
        getBinding().loadingView.setOnRetryClickListener(view -> {
            getBinding().loadingView.showLoading();
            loadList(0);
        });

        getBinding().refreshLayout.setOnRefreshListener(() -> loadList(0));
        getBinding().financialList.setLoadMoreListener(pageSize, new ILoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset is the number of items already loaded: with 20 items shown, the next
                // request asks for offset 20 and pageSize records.
                loadList(adapter.getItemCount());
            }

            @Override
            public void onRetry() {
                loadList(adapter.getItemCount());
            }

            @Override
            public boolean canLoadMore() {
                // Blocks load-more while a pull refresh is running, so a reset and an append are
                // not requested together.
                return !getBinding().refreshLayout.isRefreshing();
            }

            @Override
            public void onLoadStateChanged(boolean b, LoadingFooter.State state) {
                // Pull-to-refresh is enabled or disabled according to the load-more state the list
                // reports.
                getBinding().refreshLayout.setEnabled(b);
            }
        });
    }

    /**
     * Package-private so the generated finder's listener can call it.
     */
    @OnSingleClick(name = {"R.id.btn_earning", "R.id.btn_expense"})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_earning:
                if (team == null) {
                    return;
                }
                // Passes the raw team under "param_team", the key TeamEarningActivity and
                // TeamExpenseActivity read back.
                IntentUtils.startActivityWithExtra(getActivity(), TeamEarningActivity.class, "param_team", team.getTeam());
                break;
            case R.id.btn_expense:
                if (team == null) {
                    return;
                }
                IntentUtils.startActivityWithExtra(getActivity(), TeamExpenseActivity.class, "param_team", team.getTeam());
                break;
            default:

        }
    }

    @Override
    public void initData() {
        Ln.debug("call action(): team:%s", team);
    }

    private void loadList(int offset) {
        // Without team data or membership no request is made, so the list keeps its current
        // contents.
        if (team == null || team.getTeam() == null || !isTeamMember) {
            return;
        }
        Ln.debug("call loadList(): offset = [%s]", offset);
        presenter.loadFinances(team.getTeam().teamId, offset, pageSize);
        // The height is recomputed on every load while the admin bar is shown.
        if (getBinding().bottomLayout.getVisibility() == View.VISIBLE) {
            updateContentHeight();
        }
    }

    /**
     * Requires the host to be TeamDetailActivity. The nav bar height added here is subtracted
     * again in setContentHeight, so the final height is screen minus header minus 66dp plus
     * topBarHeight. Example: 1920 - 600 - 198 + 126 = 1248, then 1248 + 0 - 126 = 1122.
     */
    private void updateContentHeight() {
        contentHeight = Systems.getScreenHeight((Context) getActivity()) - ((TeamDetailActivity) getActivity()).getHeaderHeight();
        contentHeight -= Views.getDimenPixelSize(R.dimen.dp_66);
        int navBarHeight = Systems.getNavigationBarHeight(getActivity());
        if (navBarHeight > 0) {
            contentHeight += navBarHeight;
        }

        // Applies the new height with no top bar offset; the host can call setContentHeight again
        // with its own value.
        setContentHeight(0);
        Ln.debug("setContentHeight:%s", contentHeight);
    }

    public void setContentHeight(int topBarHeight) {
        // Returns without changing anything when the admin bar is hidden, which is the case for
        // every non-admin.
        if (getBinding().bottomLayout.getVisibility() == View.GONE) {
            return;
        }
        Ln.debug("setContentHeight(): mContentHeight: [%s] , height = [%s]", contentHeight, topBarHeight);
        // With contentHeight 1248, a topBarHeight of 126 and a navigation bar of 126, the height
        // is 1248 + 126 - 126 = 1248.
        int height = contentHeight + topBarHeight - Systems.getNavigationBarHeight(getActivity());
        Ln.debug("setContentHeight:%s;", height);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getBinding().contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
        // Loads from the first record only when onceVisible is false.
        if (!onceVisible) {
            loadList(0);
        }
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void showFinances(final boolean isReset, PBTeamFinanceList pbTeamFinanceList) {
        Ln.debug("call onLoadTeamFinanceListSuccess(): isReset = [%s], pbTeamFinanceList = [%s]", isReset, pbTeamFinanceList);
        if (isReset) {
            // The header summary is built from the reset response, so appended pages leave it
            // unchanged.
            headerBinding.setViewModel(new TeamFinancialViewModel(pbTeamFinanceList));
        }
        // Maps each record in list.finances to an item view model off the main thread, then
        // collects them into one list on the main thread; the chain is bound to the fragment
        // lifecycle.
        NullChecks.flattenToObservable(pbTeamFinanceList, list -> list.finances)
                .map(TeamFinancialItemViewModel::new)
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .subscribe(new SingleObserver<List<TeamFinancialItemViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<TeamFinancialItemViewModel> viewModels) {
                        if (isReset) {
                            // A reset replaces every item and refreshes the whole list. An append
                            // notifies only the new range: 20 existing items plus 20 new ones
                            // insert at position 20 with count 20.
                            adapter.clear();
                            adapter.addItems(viewModels);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page adds nothing and sends no insert notification.
                            if (Collections.sizeOf(viewModels) > 0) {
                                int startPosition = adapter.getItemCount();
                                adapter.addItems(viewModels);
                                adapter.notifyItemRangeInserted(startPosition, viewModels.size());
                            }
                        }

                        // Hides the detail part of the header when there are no records.
                        headerBinding.financialDetailView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                        getBinding().loadingView.showResult(wrapperAdapter.getItemCount(), false);
                        // The footer state is updated from how many records this page returned.
                        getBinding().financialList.updateFooterState(Collections.sizeOf(viewModels));
                        // Stops the refresh spinner after both resets and appends.
                        getBinding().refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                        // A failure while mapping records is shown the same way as a failed
                        // request.
                        showListError(isReset);
                    }
                });


    }

    @Override
    public void showLoadError(boolean isReset) {
        Ln.debug("call onLoadTeamFinanceListFailure(): isReset = [%s]", isReset);
        showListError(isReset);
    }

    private void showListError(boolean isReset) {
        // The loading view picks its error display from how many items are already loaded; the
        // list footer shows an error and the spinner stops.
        getBinding().loadingView.showResult(adapter.getItemCount(), true);
        getBinding().financialList.showError();
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onFinancialChangeEvent(FinancialChangeEvent event) {
        Ln.debug("onFinancialChangeEvent:%s", event);
        // Reloads from the first record after an earning or expense is saved elsewhere.
        loadList(0);
    }

    @Subscribe
    public void onTeamJoinEvent(TeamJoinEvent event) {
        Ln.debug("call onTeamMateJoinEvent(): event = [%s]", event);
        setTeamMember(event.isJoined());
    }

    private void setTeamMember(boolean isTeamMember) {
        // The field must be set before loadList runs, because loadList checks isTeamMember and
        // skips non-members.
        this.isTeamMember = isTeamMember;
        if (this.isTeamMember) {
            loadList(0);
        }
        getBinding().contentLayout.setVisibility(isTeamMember ? View.VISIBLE : View.GONE);
        getBinding().notTeammateText.setVisibility(isTeamMember ? View.GONE : View.VISIBLE);
    }
}
