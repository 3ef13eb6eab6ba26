/*
 * Shows one challenge fight with its two teams in a list header and the applying teams as list
 * rows, and lets the user apply, approve an application, contact a team or share. The fight
 * arrives as an intent extra, and those models are bound first. FightDetailPresenter then loads a
 * fresh copy, and its callbacks (showFight, showAppliedFight, showReviewedFight) rebind everything
 * and rebuild the rows. UserMineTeamPresenter's team list decides whether the header is expanded.
 * Accepting and contacting first pass through LoginFilterAspect, which wraps each body in a
 * closure and runs it only if the login check lets it proceed.
 */
package com.braviro.amateur.modules.fight.ui;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.FightDetailActivityBinding;
import com.braviro.amateur.databinding.FightDetailListHeaderBinding;
import com.braviro.amateur.databinding.FightDetailListItemBinding;
import com.braviro.amateur.events.fight.FightStatusChangeEvent;
import com.braviro.amateur.events.fight.FightUpdateEvent;
import com.braviro.amateur.modules.fight.contract.detail.FightDetailContract;
import com.braviro.amateur.modules.fight.contract.detail.FightDetailPresenter;
import com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel;
import com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel;
import com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailViewModel;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamPresenter;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivityBuilder;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightApply;
import com.braviro.as.protos.fight.PBFightApplyStatus;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.lesaifootball.common.BaseEnv;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 应战详情
 *
 */
public class FightDetailActivity extends BaseBDActivity<FightDetailActivityBinding>
        implements FightDetailContract.View, UserMineTeamContract.View {

    /**
     * Join-point descriptors for the two login-checked methods, built once in the static
     * initializer and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart acceptFightStaticPart;
    private static JoinPoint.StaticPart actionContactUserStaticPart;

    /**
     * Filled from the intent by the finder's inject, and replaced by each fight that showFight
     * receives; most handlers read fightId from it.
     */
    @Extra PBFight fight;

    @AutoDetach FightDetailPresenter fightDetailPresenter;
    @AutoDetach UserMineTeamPresenter userMineTeamPresenter;

    private FightDetailViewModel detailViewModel;
    private FightDetailHeaderViewModel headerViewModel;

    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;
    private BDRvListAdapter<FightDetailItemViewModel> itemAdapter;
    private FightDetailListHeaderBinding headerBinding;

    /**
     * The application the creator picked in the list, or null if none. The row click handler sets
     * it and showItems clears it, because the rows it came from are replaced there.
     */
    private PBFightApply selectedApply = null;

    static {
        initStaticParts();
    }

    // 登录校验切面所需的连接点信息
    private static void initStaticParts() {
        // Runs in the static block so both static parts exist before the first acceptFight or
        // actionContactUser call dereferences them.
        Factory factory = new Factory("FightDetailActivity.java", FightDetailActivity.class);
        acceptFightStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "acceptFight", "com.braviro.amateur.modules.fight.ui.FightDetailActivity", "", "", "",
                "void"), 298);
        actionContactUserStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "actionContactUser", "com.braviro.amateur.modules.fight.ui.FightDetailActivity",
                "com.braviro.as.protos.team.PBTeam", "pbTeam", "", "void"), 313);
    }

    @Override public int getLayoutId() {return R.layout.fight_detail_activity;}

    @Override public void beforeInitView() {}

    @Override public void initView() {

        topBar.setTitle(R.string.title_fight_detail_activity);
        // The share icon is only shown outside the Google channel, so onClickTopBarRight's share
        // popup is only reachable there.
        if (!BaseEnv.getInstance().isGoogleChannel())
            topBar.setRightIcon(R.drawable.icon_share);

        fightDetailPresenter = new FightDetailPresenter(this);
        userMineTeamPresenter = new UserMineTeamPresenter(this);

        // The row adapter is also kept in itemAdapter, because click handlers and showItems use it
        // directly while the RecyclerView holds the wrapper.
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(itemAdapter = createItemAdapter());
        wrapperAdapter.addHeaderView(createHeaderView());

        getBinding().fightDetailList.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().fightDetailList.setAdapter(wrapperAdapter);

        RVDivider.addDivider(getBinding().fightDetailList);

        ASUtils.setRefreshOffset(getBinding().refreshLayout);
        // The loading view swaps between its own states and the refresh layout as its content.
        getBinding().loadingView.setContentView(getBinding().refreshLayout);
    }

    @Override public void onClickTopBarRight(View v) {
        super.onClickTopBarRight(v);
        showShareOptions();
    }

    private View createHeaderView() {
        headerBinding = FightDetailListHeaderBinding.inflate(getLayoutInflater());
        return headerBinding.getRoot();
    }

    private BDRvListAdapter<FightDetailItemViewModel> createItemAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<FightDetailItemViewModel, FightDetailListItemBinding>() {
            @Override public int getLayoutRes() {
                return R.layout.fight_detail_list_item;
            }

            @Override public void bindBinding(BDRvHolder<FightDetailItemViewModel> holder, FightDetailListItemBinding binding) {
                super.bindBinding(holder, binding);

                // Keeps at most one row selected. For example, with rows A and B where A is
                // selected, tapping B clears A, selects B and stores B's apply. Tapping B again
                // clears it and sets selectedApply back to null.
                binding.itemLayout.setOnClickListener(v -> {
                    for (FightDetailItemViewModel model : itemAdapter.getItems()) {
                        if (model == holder.getItem()) {
                            model.setSelected(!model.isSelected());
                            selectedApply = (model.isSelected() ? holder.getItem().getApply() : null);
                        } else {
                            model.setSelected(false);
                        }
                    }
                });

                binding.contactView.setOnClickListener(new OnSingleClickListener() {
                    @Override public void onSingleClick(View v) {
                        // The model's team goes through the login-checked actionContactUser, so
                        // tapping while logged out does not open a chat directly.
                        actionContactUser(binding.getModel().getTeam());
                    }
                });

                binding.arrowView.setOnClickListener(v -> {
                    TeamDetailActivityBuilder.create()
                            .setTeam(new Team(holder.getItem().getTeam()))
                            .start(getActivity());
                });
            }
        });
    }

    @Override public void initListener() {

        // Retry shows the spinner first; pull-to-refresh reloads without it, since the refresh
        // layout shows its own indicator.
        getBinding().loadingView.setOnRetryClickListener(v -> {
            getBinding().loadingView.showLoading();
            fightDetailPresenter.loadFight(fight.fightId);
        });
        getBinding().refreshLayout.setOnRefreshListener(() -> fightDetailPresenter.loadFight(fight.fightId));

        getBinding().actionButton.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                acceptFight();
            }
        });

        headerBinding.awayLayout.setOnClickListener(v -> {
            // A team whose teamId is missing or zero is treated as absent, so no detail screen
            // opens for an empty slot.
            if (fight == null || fight.team == null || Values.intOrZero(fight.team.teamId) == 0) return;
            TeamDetailActivityBuilder.create().setTeam(new Team(fight.team)).start(FightDetailActivity.this);
        });

        headerBinding.homeLayout.setOnClickListener(v -> {
            // Same guard as the away side, but for the accepting team, which can be unset while
            // the fight is still open.
            if (fight == null || fight.acceptTeam == null || Values.intOrZero(fight.acceptTeam.teamId) == 0) return;
            TeamDetailActivityBuilder.create().setTeam(new Team(fight.acceptTeam)).start(FightDetailActivity.this);
        });

        headerBinding.statusView.setOnClickListener(v -> {
            if (fight == null || fight.team == null) return;
            actionContactUser(fight.team);
        });
    }

    @Override public void initData() {
        // Binds the models to the fight from the intent extra before the fresh copy loads. This
        // needs headerBinding, created in initView, and a non-null fight, since fight.fightId is
        // read.
        bindViewModels();
        fightDetailPresenter.loadFight(fight.fightId);
    }

    private void bindViewModels() {
        // Each call builds new view models, so any state held by earlier ones, such as the
        // header's expanded flag, is lost on rebind.
        getBinding().setViewModel(detailViewModel = new FightDetailViewModel(fight));
        headerBinding.setModel(headerViewModel = new FightDetailHeaderViewModel(fight, false));
        headerBinding.teamNameView.setSelected(true);
        headerBinding.awayNameView.setSelected(true);
        // The remark background comes from the header model just bound, so this has to follow
        // setModel.
        Views.setBackgroundCompat(headerBinding.awayFourthInfo.getChildRight(), headerBinding.getModel().getRemarkBackground());
    }

    @Override public void showFight(PBFight response) {
        Ln.debug("call onLoadFightSuccess(): response = [%s]", response);
        // A null response leaves the current fight and rows unchanged.
        if (response == null) return;
        fight = response;

        // Only for a logged-in user is the team list requested; showTeamList then decides whether
        // to expand the header.
        if (getAppComponent().userManager().isLoggedIn())
            userMineTeamPresenter.loadTeams(getAppComponent().userManager().getUserId());

        // 绑定 ViewModel
        bindViewModels();

        //  应战队伍列表
        NullChecks.flattenToObservable(response, pbFight -> pbFight.applys)
                .flatMap(apply -> Observable.just(new FightDetailItemViewModel(apply, detailViewModel.isCreator() && detailViewModel.isWaiting())))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .subscribe(new SingleObserver<List<FightDetailItemViewModel>>() {
                    @Override public void onSubscribe(Disposable d) {}

                    @Override public void onSuccess(List<FightDetailItemViewModel> itemViewModels) {
                        showItems(itemViewModels);
                    }

                    @Override public void onError(Throwable e) {
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                        showLoadError();
                    }
                });
    }

    private void showItems(List<FightDetailItemViewModel> items) {
        selectedApply = null;
        itemAdapter.clear();
        itemAdapter.addItems(items);
        itemAdapter.notifyDataSetChanged();
        // The footer state gets the row count; a null list counts as zero through
        // Collections.sizeOf.
        getBinding().fightDetailList.updateFooterState(Collections.sizeOf(items));
        // The result state is chosen from the wrapper's item count, with false meaning the load
        // did not fail.
        getBinding().loadingView.showResult(wrapperAdapter.getItemCount(), false);
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override public void onDetailFailed() {
        Ln.debug("call onLoadFightFailure():");
        showLoadError();
    }

    private void showLoadError() {
        // Same adapter count as showItems, but flagged as an error so the loading view can show
        // its failure state.
        getBinding().loadingView.showResult(wrapperAdapter.getItemCount(), true);
        getBinding().fightDetailList.onLoadResult(false);
        getBinding().refreshLayout.setRefreshing(false);
    }

    /**
     * Three cases, checked in order. A creator with applications approves the selected apply. A
     * manager with no applications opens the edit screen for this fight. Anyone else applies
     * through applyFight. This runs only after the login check passes.
     */
    static final void acceptFightAdvice(FightDetailActivity activity, JoinPoint joinPoint) {
        if (activity.detailViewModel.hasApplications() && activity.detailViewModel.isCreator()) {
            if (activity.selectedApply != null) {
                activity.fightDetailPresenter.reviewApply(activity.selectedApply.applyId, PBFightApplyStatus.FIGHT_APPLY_APPROVE);
            } else {
                ToastHelper.show("请选择应战队伍");
            }
        } else if (!activity.detailViewModel.hasApplications() && activity.detailViewModel.isManager()) {
            FightCreateActivityBuilder.newBuilder().setFight(activity.fight).start(activity);
        } else {
            activity.fightDetailPresenter.applyFight(activity.fight.fightId);
        }
    }

    // 经 LoginFilterAspect 校验登录后执行 acceptFightAdvice
    @LoginFilter
    private void acceptFight() {
        try {
            JoinPoint joinPoint = Factory.makeJP(acceptFightStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void showAppliedFight(PBFight response) {
        Ln.debug("call onApplyFightSuccess(): pbFight = [%s]", response);
        ToastHelper.show("申请应战成功");
        // Refreshes the screen from the returned fight, then posts a status-change event on
        // EventHub so subscribers can pick up the new state.
        showFight(response);
        EventHub.postEvent(new FightStatusChangeEvent(response));
    }

    @Override public void onApplyFightFailed() {Ln.debug("call onApplyFightFailure():");}

    @Override public void showReviewedFight(PBFight response) {
        Ln.debug("call onReviewFightSuccess(): pbFight = [%s]", response);
        ToastHelper.show("操作成功");
        // Same refresh and event as after applying, here after an application was reviewed.
        showFight(response);
        EventHub.postEvent(new FightStatusChangeEvent(response));
    }

    @Override public void onReviewFailed() {Ln.debug("call onReviewFightFailure():");}

    @Override public void showTeamList(PBTeamList response) {
        // A null or empty team list leaves the header as it is.
        if (response == null || response.teams == null || response.teams.size() == 0) return;
        for (PBTeam team : response.teams) {
            // The header expands once any of the user's teams was created by the current user; the
            // loop stops at the first match.
            if (team.createUser.userId == getAppComponent().userManager().getUserId()) {
                headerViewModel.setExpanded(true);
                break;
            }
        }
    }

    // 经 LoginFilterAspect 校验登录后执行 actionContactUserAdvice
    @LoginFilter
    private void actionContactUser(PBTeam pbTeam) {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionContactUserStaticPart, this, this, pbTeam);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, pbTeam, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void actionContactUserAdvice(FightDetailActivity activity, PBTeam pbTeam, JoinPoint joinPoint) {
        // The chat partner is the team's creator when the creator's userId is set and nonzero.
        // Otherwise it is the team's leader, so a creator with userId 0 sends the chat to the
        // leader.
        if (pbTeam == null) return;
        UserChatActivityBuilder.create()
                .chatUser(Values.intOrZero(pbTeam.createUser.userId) != 0 ? pbTeam.createUser : pbTeam.leader)
                .start(activity);
    }

    @Override public void onTeamListError() {}

    private void showShareOptions() {
        // The popup is shown through RxHelper with the activity's lifecycle transformer, anchored
        // to the top bar's right view.
        RxHelper.runInForeground(() -> new PopupOptionShare(topBar.getRightView(), getActivity())
                .setShareParams(PBAsShareType.SHARE_FIGHT_DETAIL, fight.fightId, fight.team.name)
                .show(), lifeCycleTransformer());
    }

    /**
     * Reloads the fight from the server whenever a FightUpdateEvent is delivered to this
     * subscriber.
     */
    @Subscribe public void onFightUpdateEvent(FightUpdateEvent event) {
        Ln.debug("onFightUpdateEvent:%s", event);
        fightDetailPresenter.loadFight(fight.fightId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Injected by AspectJ, Classname: FightDetailActivity.java
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // The casts depend on the array order built in acceptFight: activity first, join point
            // second.
            FightDetailActivity.acceptFightAdvice((FightDetailActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    /**
     * Injected by AspectJ, Classname: FightDetailActivity.java
     */
    static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Order must match actionContactUser's array: activity, team, then join point.
            FightDetailActivity.actionContactUserAdvice((FightDetailActivity) this.state[0], (PBTeam) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
