/*
 * Shows one match's detail screen: a collapsing header with both teams and the score, and a pager
 * with a detail tab and an analysis tab. The match passed in is bound at once, then the presenter
 * loads the full detail and showDetail replaces the model, sets the support icons and hands the
 * response to the first tab. Support clicks pass through a login-filter around advice before the
 * presenter's supportTeam runs, and the icons stay disabled until showSupportResult or
 * showSupportError. Bus events for uploads, login and score changes reload the detail or update
 * the score.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.MatchDetailActivityBinding;
import com.braviro.amateur.events.match.MatchChangeEvent;
import com.braviro.amateur.events.match.MatchUploadUpdateEvent;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.match.contract.detail.MatchDetailContract;
import com.braviro.amateur.modules.match.contract.detail.MatchDetailPresenter;
import com.braviro.amateur.modules.match.ui.MatchEventRecordActivityBuilder;
import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.components.BackPressedInterceptor;
import com.braviro.amateur.modules.topic.components.IKeyBoardView;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.android.business.keyboard.IKeyboardVisibilityChangedListener;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.braviro.lesaifootball.common.BaseEnv;
import com.squareup.otto.Subscribe;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import ui.coordinator.CustomAppbarOffsetChangedListener;

public class MatchDetailActivity extends BaseBDFragmentActivity<MatchDetailActivityBinding> implements MatchDetailContract.ActivityView, IKeyBoardView {

    //supportTeam 的 AspectJ 切点（@LoginFilter）
    private static JoinPoint.StaticPart supportTeamJoinPoint;

    private static final int maxScrollOffset;//计算折叠比例所用的滑动距离
    private static final int minTopPadding;//队徽和比分布局底部边距的起始值
    /**
     * Value that bottom padding reaches at percent 1, that is after maxScrollOffset pixels of
     * scroll.
     */
    private static final int maxTopPadding;
    private static final int startBottomPadding;//比赛信息布局顶部边距的起始值
    /**
     * Value the match info layout's top padding reaches at percent 1.
     */
    private static final int endBottomPadding;

    static {
        // Runs once when the class loads, so supportTeamJoinPoint exists before any supportTeam
        // call builds a join point from it.
        initJoinPoints();
        maxScrollOffset = Views.getDimenPixelSize(R.dimen.dp_40);
        minTopPadding = Views.getDimenPixelSize(R.dimen.dp_10);
        maxTopPadding = Views.getDimenPixelSize(R.dimen.dp_15);
        startBottomPadding = Views.getDimenPixelSize(R.dimen.dp_26);
        endBottomPadding = Views.getDimenPixelSize(R.dimen.dp_46);
    }

    /**
     * Tab to show first; setupViewPager resets a value past the last tab to 0, and the pager
     * listener keeps it equal to the selected tab, which shareMatch reads.
     */
    @Extra int pageIndex = 0;
    /**
     * Set from the pbMatch extra, then replaced by the loaded response's match in showDetail;
     * initData finishes the activity when it is null.
     */
    @Extra PBMatch match;

    /**
     * Null until the first showDetail; support clicks read it, and the support icons stay disabled
     * until then so those clicks cannot fire earlier.
     */
    private MatchDetailViewModel viewModel;
    private MatchDetailPresenter presenter;
    private TopicParent topicParent;
    private FragmentPagerItemAdapter pagerAdapter;

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchDetailActivity.java", MatchDetailActivity.class);
        // Describes supportTeam's parameter types, parameter names and return type for the
        // LoginFilter join point; these strings must stay in step with supportTeam's real
        // signature.
        supportTeamJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "supportTeam", "com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity",
                        "boolean:java.lang.Integer:boolean", "isHostTeam:teamId:isSupport", "", "void"), 133);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.match_detail_activity;
    }

    @Override
    public void beforeInitView() {
        // Used by initView's keyboard setup and by the keyboard, back-press and interceptor
        // methods below.
        topicParent = new TopicParent(this, this);
        topicParent.applyImmersiveBars();
    }

    @Override
    public void initView() {
        // initData, the bus handlers and supportTeamInternal all call into this presenter.
        presenter = new MatchDetailPresenter(this, null);
        //把进度条分成一千份
        getBinding().progressBar.setMax(1000);
        // Both support icons start disabled and are enabled only in showDetail, once viewModel
        // exists for the click handlers to read.
        getBinding().hostSupportIcon.setEnabled(false);
        getBinding().guestSupportIcon.setEnabled(false);
        topicParent.initKeyboard();
        // On the Google channel the share button is removed from the layout, so shareMatch cannot
        // be reached from it.
        if(BaseEnv.getInstance().isGoogleChannel()){
            getBinding().shareButton.setVisibility(View.GONE);
        }
    }

    @OnSingleClick(name = {"R.id.ll_host", "R.id.ll_guest", "R.id.action_league_integral",
            "R.id.action_league_schedule", "R.id.action_match_upload", "R.id.iv_host_support", "R.id.iv_guest_support",
            "R.id.action_share"})
    void onViewClicked(View view) {
        // The case ids must match the names on the annotation above and the views the finder
        // wires.
        switch (view.getId()) {
            case R.id.ll_host:
                // Team pages are built from the match passed in or last loaded by showDetail, not
                // from viewModel.
                TeamDetailActivityBuilder.create()
                    .setTeam(new Team(match.homeTeam))
                    .start(this);
                break;
            case R.id.ll_guest:
                TeamDetailActivityBuilder.create()
                    .setTeam(new Team(match.awayTeam))
                    .start(this);
                break;
            case R.id.action_league_integral:
                // 联赛积分
                LeagueDetailActivityBuilder.create().setLeague(new League(match.league)).setPageIndex(1).start(getActivity());
                break;
            // Opens the same league detail screen on page 2, where the case above opens page 1.
            case R.id.action_league_schedule:
                LeagueDetailActivityBuilder.create().setLeague(new League(match.league)).setPageIndex(2).start(getActivity());
                break;
            case R.id.action_match_upload:
                MatchEventRecordActivityBuilder.create()
                    .setMatch(this.match)
                    .start(this);
                break;
            // The new support state is the opposite of the icon's selected state: a selected icon
            // sends isSupport false and an unselected one sends true; the team id comes from
            // viewModel, which exists once showDetail has run.
            case R.id.iv_host_support:
                // 是否支持球队
                supportTeam(true, this.viewModel.getMatchDetail().match.homeTeam.teamId, !getBinding().hostSupportIcon.isSelected());
                break;
            case R.id.iv_guest_support:
                // 是否支持球队
                supportTeam(false, this.viewModel.getMatchDetail().match.awayTeam.teamId, !getBinding().guestSupportIcon.isSelected());
                break;
            case R.id.action_share:
                shareMatch();
                break;
        }
    }

    @Override
    public void initListener() {
        getBinding().appBar.addOnOffsetChangedListener(new CustomAppbarOffsetChangedListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout,int verticalOffset) {
                // percent has no upper bound, so it passes 1 once the offset exceeds
                // maxScrollOffset; with maxScrollOffset 120 px, an offset of -60 gives 0.5 and the
                // logos and status scale to 0.5.
                float percent = (float) Math.abs(verticalOffset) / maxScrollOffset;

                //计算队徽和比分的缩放
                setViewScale(getBinding().hostLogo, 1f - percent);
                setViewScale(getBinding().guestLogo, 1f - percent);
                setViewScale(getBinding().matchStatus, 1f - percent);

                //计算队徽和比分布局的底部边距
                int topPadding = (int) (minTopPadding + (maxTopPadding - minTopPadding) * percent);
                setViewPadding(getBinding().hostLayout, getBinding().hostLayout.getPaddingTop(), topPadding);
                setViewPadding(getBinding().guestLayout, getBinding().guestLayout.getPaddingTop(), topPadding);

                //计算比赛信息布局的顶部边距
                int bottomPadding = (int) (startBottomPadding + (endBottomPadding - startBottomPadding) * percent);
                setViewPadding(getBinding().matchInfoLayout, bottomPadding, getBinding().matchInfoLayout.getPaddingBottom());
            }
        });
    }

    //更新view底部和顶部边距
    private void setViewPadding(View v, int paddingTop, int paddingBottom) {
        v.setPadding(v.getPaddingLeft(), paddingTop, v.getPaddingRight(), paddingBottom);
    }

    //更新view的缩放
    private void setViewScale(View v, float value) {
        v.setScaleX(value);
        v.setScaleY(value);
    }

    //请求支持或取消支持球队，经由登录切面执行
    @LoginFilter
    private void supportTeam(boolean isHostTeam, Integer teamId, boolean isSupport) {
        try {
            // Packs the boxed arguments into a join point so the aspect can see them.
            JoinPoint joinPoint = Factory.makeJP(supportTeamJoinPoint, this, this,
                    new Object[]{Conversions.booleanObject(isHostTeam), teamId, Conversions.booleanObject(isSupport)});
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            // The order here must match the indices read in AjcClosure1.run.
            Object[] state = {this, Conversions.booleanObject(isHostTeam), teamId, Conversions.booleanObject(isSupport), joinPoint};
            // supportTeamInternal runs only if aroundLoginFilter proceeds through this closure;
            // otherwise no request is sent and no icon is disabled.
            aspect.aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the request, checked ones included, reaches the
            // caller unchanged.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * The disabled icon is enabled again by showSupportResult or showSupportError.
     */
    static final void supportTeamInternal(MatchDetailActivity activity, boolean isHostTeam, Integer teamId, boolean isSupport, JoinPoint joinPoint) {
        //请求返回前禁用对应球队的支持按钮
        if (isHostTeam)
            activity.getBinding().hostSupportIcon.setEnabled(false);
        else
            activity.getBinding().guestSupportIcon.setEnabled(false);
        // The match id comes from activity.match, which showDetail refreshes; the team id and new
        // state come from the click.
        activity.presenter.supportTeam(isHostTeam, activity.match.matchId, teamId, isSupport);
    }

    @Override
    public void initData() {
        Ln.debug("MatchDetailActivity:%s", match);
        // Without a match there is nothing to show or load, so the activity finishes before the
        // pager or presenter is touched.
        if (this.match == null) {
            Ln.error("param pbMatch can not null");
            finish();
            return;
        }
        // The pager must exist before showDetail, which reads its first page.
        setupViewPager();
        // Binds a model built from the passed match alone so the header shows at once; the
        // viewModel field stays null here, so support stays blocked until showDetail.
        getBinding().setModel(new MatchDetailViewModel(new PBMatchDetailRsp.Builder().match(match).build()));
        presenter.loadDetail(this.match.matchId);
    }

    @Override
    public void addKeyboardVisibilityListener(IKeyboardVisibilityChangedListener listener) {
        topicParent.addKeyboardVisibilityListener(listener);
    }

    @Override
    public void addBackPressedInterceptor(BackPressedInterceptor backPressedInterceptor) {
        topicParent.addBackPressedInterceptor(backPressedInterceptor);
    }

    @Override
    public void onBackPressed() {
        // When topicParent reports it handled the press, the default handling is skipped.
        if (topicParent.dispatchBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void setupViewPager() {
        // Tab 0 is MatchDetailFragment with no arguments; tab 1 is MatchAnalyzeFragment, whose
        // bundle carries the match id.
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());
        creator.add(R.string.title_match_detail_fragment, 1.0f, MatchDetailFragment.class);
        creator.add(R.string.title_match_analyze_fragment, 1.0f, MatchAnalyzeFragment.class, MatchAnalyzeFragmentBuilder.create().setMatchId(match.matchId).build());
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        getBinding().matchViewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().matchViewPager);
        // A limit equal to the page count keeps every page loaded, so page 0 stays available to
        // showDetail while another tab is shown.
        getBinding().matchViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        getBinding().matchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Example: pageIndex 5 from the intent with two tabs falls back to 0.
        if (pageIndex >= pagerAdapter.getCount()) {
            pageIndex = 0;
        }
        getBinding().matchViewPager.setCurrentItem(pageIndex);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetail(PBMatchDetailRsp matchDetailRsp) {
        Ln.debug("call onLoadMatchDetailSuccess(): pbMatchDetailRsp = [%s]", matchDetailRsp);
        // From here the loaded match replaces the one from the intent for later clicks, shares and
        // reloads.
        match = matchDetailRsp.match;
        viewModel = new MatchDetailViewModel(matchDetailRsp);
        //支持球队图标的选中状态
        getBinding().hostSupportIcon.setSelected(Values.booleanOrFalse(matchDetailRsp.homeSupported));
        getBinding().guestSupportIcon.setSelected(Values.booleanOrFalse(matchDetailRsp.awaySupported));
        getBinding().hostSupportIcon.setEnabled(true);
        getBinding().guestSupportIcon.setEnabled(true);
        // Both support texts are set selected on every load, whatever the user's support state.
        getBinding().homeSupportText.setSelected(true);
        getBinding().awaySupportText.setSelected(true);
        getBinding().setModel(viewModel);
        //set模型给详情页
        Fragment fragment = pagerAdapter.getPage(0);
        // The instanceof check also covers a null page.
        if (fragment instanceof MatchDetailFragment) {
            ((MatchDetailFragment) fragment).bindMatchDetail(matchDetailRsp, getBinding().appBar);
        }
    }

    @Override
    public void showDetailError() {
        Ln.debug("call onLoadMatchDetailFailure():");
    }

    @Override
    public void showSupportResult(boolean isHostTeam, boolean isSupport) {
        Ln.debug("call onSupportTeamSuccess(): isHostTeam = [%s], isSupport = [%s]", isHostTeam, isSupport);
        // Both icons are re-enabled because supportTeamInternal disabled only the one that was
        // clicked.
        viewModel.updateSupport(isHostTeam, isSupport);
        if (isHostTeam)
            getBinding().hostSupportIcon.setSelected(isSupport);
        else
            getBinding().guestSupportIcon.setSelected(isSupport);
        getBinding().hostSupportIcon.setEnabled(true);
        getBinding().guestSupportIcon.setEnabled(true);
    }

    @Override
    public void showSupportError() {
        Ln.debug("call onSupportTeamFailure():");
        // Selection is left as it was, so the icon keeps the state it had before the click.
        getBinding().hostSupportIcon.setEnabled(true);
        getBinding().guestSupportIcon.setEnabled(true);
    }

    @Subscribe
    public void onMatchUploadUpdateEvent(MatchUploadUpdateEvent event) {
        Ln.debug("onMatchUploadUpdateEvent:%s", event);
        //重新加载比赛详情
        presenter.loadDetail(this.match.matchId);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Ln.debug("onLoginEvent:%s", event);
        // Only a login, not a logout, reloads the detail.
        if (event.getLogin())
            //登陆重新加载比赛详情获取该用户是否支持对阵队
            presenter.loadDetail(match.matchId);
    }

    // 分享
    private void shareMatch() {
        RxHelper.runInForeground(() -> {
            PBAsShareType type = PBAsShareType.SHARE_MATCH_DETAIL;
            String title;
            // Because pageIndex tracks the selected tab, tab 1 shares the analysis type with a
            // title of the form home VS away; any other tab shares the detail type with the two
            // scores from ASUtils between the team names.
            if (pageIndex != 1) {
                title = String.format("%s %s-%s %s", match.homeTeam.name, ASUtils.getHomeScore(match), ASUtils.getAwayScore(match), match.awayTeam.name);
            } else {
                type = PBAsShareType.SHARE_MATCH_ANALYSIS;
                title = String.format("%s VS %s", match.homeTeam.name, match.awayTeam.name);
            }
            new PopupOptionShare(getBinding().shareButton, getActivity())
                    .setShareParams(type, match.matchId, title)
                    .show();
        }, lifeCycleTransformer());
    }

    @Subscribe
    public void onMatchChangeEvent(MatchChangeEvent event) {
        Ln.debug("onMatchChangeEvent:%s", event);
        // Looks up this match by id in the event's changed matches; the score updates only after
        // showDetail has created viewModel, so earlier events are dropped.
        PBMatch match = event.getMatches().get(Values.longOrZero(this.match.matchId));
        if (match != null && viewModel != null) {
            viewModel.updateScore(match);
        }
    }

    //重新抛出受检异常而不声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }

    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] state) {
            // Reads this.state, filled by the constructor, and ignores the state parameter.
            Object[] args = this.state;
            MatchDetailActivity.supportTeamInternal((MatchDetailActivity) args[0],Conversions.booleanValue(args[1]),(Integer) args[2],Conversions.booleanValue(args[3]),(JoinPoint) args[4]);
            return null;
        }
    }
}
