/*
 * Shows one team's profile screen: a header bound to a Team, four tabs (detail, mates, statistics,
 * financial) and buttons to follow, contact, join, sponsor and edit. initData asks
 * TeamDetailPresenter for the team's detail using the team passed in at launch. showTeamDetail
 * then replaces that Team with the response, rebinds the header and builds the tabs once.
 * Presenter callbacks and Otto subscriptions (login, team saved or changed, sponsor saved or
 * deleted, code updated) patch the shared team field or request a reload. Follow, contact and join
 * hand a closure to LoginFilterAspect, and the closure calls the matching static advice method.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.content.DialogInterface;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.TeamDetailActivityBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.sponsor.SponsorDeleteEvent;
import com.braviro.amateur.events.sponsor.SponsorSavedEvent;
import com.braviro.amateur.events.team.ActionFollowTeamEvent;
import com.braviro.amateur.events.team.TeamCodeUpdateEvent;
import com.braviro.amateur.events.team.TeamFollowEvent;
import com.braviro.amateur.events.team.TeamInfoChangedEvent;
import com.braviro.amateur.events.team.TeamJoinEvent;
import com.braviro.amateur.events.team.TeamMemberInfoUpdateEvent;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.modules.advertisement.ui.AdPlaceActivityBuilder;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivityBuilder;
import com.braviro.amateur.modules.sponsor.contract.SponsorLoadContract;
import com.braviro.amateur.modules.sponsor.contract.SponsorLoadPresenter;
import com.braviro.amateur.modules.sponsor.ui.SponsorActivityBuilder;
import com.braviro.amateur.modules.sponsor.ui.SponsorPublishActivityBuilder;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;
import com.braviro.amateur.modules.team.components.ApplyAction;
import com.braviro.amateur.modules.team.components.TeamUtils;
import com.braviro.amateur.modules.team.contract.detail.TeamDetailContract;
import com.braviro.amateur.modules.team.contract.detail.TeamDetailPresenter;
import com.braviro.amateur.modules.team.ui.activity.ActivityCreateActivityBuilder;
import com.braviro.amateur.modules.team.ui.edit.TeamEditInfoActivityBuilder;
import com.braviro.amateur.modules.team.ui.finance.TeamFinancialFragment;
import com.braviro.amateur.modules.team.ui.finance.TeamFinancialFragmentBuilder;
import com.braviro.amateur.modules.team.ui.teammate.TeamMateFragment;
import com.braviro.amateur.modules.team.ui.teammate.TeamMateFragmentBuilder;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateMember;
import com.braviro.amateur.modules.topic.components.BackPressedInterceptor;
import com.braviro.amateur.modules.topic.components.IKeyBoardView;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.TeamRedNumberTabProvider;
import com.braviro.amateur.view.menu.MenuItem;
import com.braviro.amateur.view.menu.PopupMenu;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.android.business.keyboard.IKeyboardVisibilityChangedListener;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.user.PBNewTeamMemberCount;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.BaseApp;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.braviro.lesaifootball.common.BaseEnv;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import ui.coordinator.CustomAppbarOffsetChangedListener;
import ui.dialog.EditDialog;

public class TeamDetailActivity extends BaseBDFragmentActivity<TeamDetailActivityBinding> implements SponsorLoadContract.View, TeamDetailContract.ActivityView, IKeyBoardView {
    /**
     * One static part per login-filtered method, set once by the static initializer and turned
     * into a fresh join point on each call.
     */
    private static JoinPoint.StaticPart actionFollowPart;
    private static JoinPoint.StaticPart actionContactPart;
    private static JoinPoint.StaticPart actionJoinPart;
    /**
     * Created in initData; the generated finder calls detach on it and on sponsorPresenter when
     * the screen is torn down.
     */
    @AutoDetach
    TeamDetailPresenter detailPresenter;
    @AutoDetach
    SponsorLoadPresenter sponsorPresenter;
    /**
     * Launch argument, later replaced by showTeamDetail with the server's response; initData,
     * joinByInvite and most click handlers dereference team.getTeam(), so it must be set at
     * launch.
     */
    @Extra
    Team team;
    @Extra
    boolean isTeamMember;
    /**
     * Id of the user whose invitation opened this screen; 0 means there was none.
     */
    @Extra
    int inviteUserId;
    /**
     * Null until setupTabs runs, which showNewMemberCount checks before updating a badge.
     */
    private TeamRedNumberTabProvider tabProvider;
    private TopicParent topicParent;
    /**
     * Null until the first showTeamDetail builds the tabs.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Starts from a dimension and is replaced by the measured info block height after each detail
     * load; it scales the collapse distance passed to the mate and financial tabs.
     */
    private int contentHeight = Views.getDimenPixelSize(R.dimen.dp_136);
    /**
     * Selected tab: it comes from the launch arguments, may be reset in setupTabs, and is kept
     * current by the page listener added there; showSharePopup reads it.
     */
    @Extra
    int pageIndex = 0;
    /**
     * The member edit dialog, held so onTeamMemberUpdated can close it only after the server
     * accepts the change.
     */
    private DialogInterface editDialog;
    /**
     * The verification code dialog, held so a successful join can close it.
     */
    private DialogInterface joinDialog;
    /**
     * Built on first use by showMoreMenu and reused afterwards.
     */
    private PopupMenu popupMenu;
    private long joinNoticeCount = 0;

    static {
        initJoinPoints();
    }

    // Join points of the @LoginFilter methods, woven for the login aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("TeamDetailActivity.java", TeamDetailActivity.class);
        actionFollowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "actionFollow", "com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity", "", "",
                        "", "void"), 401);
        actionContactPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "actionContact", "com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity", "", "",
                        "", "void"), 410);
        actionJoinPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "actionJoin", "com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity", "", "",
                        "", "void"), 426);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.team_detail_activity;
    }

    @Override
    public void initTopicParent() {
        // initViewState, addKeyboardVisibilityListener, addBackPressedInterceptor and
        // onBackPressed all use topicParent, so this must run before any of them.
        topicParent = new TopicParent(this, this);
        topicParent.applyImmersiveBars();
    }

    @Override
    public void initViewState() {
        topicParent.initKeyboard();
        // The share button is also hidden per tab in the page listener, which repeats this channel
        // check.
        if (BaseEnv.getInstance().isGoogleChannel()) {
            getBinding().actionShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Ln.debug("inviteUserId:%s;%s;%s", team.getTeam().teamId, inviteUserId, pageIndex);
        detailPresenter = new TeamDetailPresenter(this, null);
        sponsorPresenter = new SponsorLoadPresenter(this);
        // The response arrives in showTeamDetail, or in onTeamDetailFailed, which only logs.
        detailPresenter.loadTeamDetail(team.getTeam().teamId);
        getBinding().setTeam(team);
        // Runs with the launch team, before the detail response has arrived.
        joinByInvite();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setupListeners() {
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Share is hidden on the financial tab (index 3) and on the Google channel, and shown otherwise.
                getBinding().actionShare.setVisibility(position != 3 && !BaseEnv.getInstance().isGoogleChannel() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getBinding().appBar.addOnOffsetChangedListener(new CustomAppbarOffsetChangedListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
                // f is the collapsed fraction; for example offset -68 with contentHeight 136 gives
                // f = 0.5, and contentHeight * f passes 68, the collapsed distance truncated to an
                // int.
                float f = (float) Math.abs(offset) / contentHeight;
                Ln.debug("setContentHeight:" + f);
                // Indices 1 and 3 are the mate and financial tabs in the order fixed by setupTabs;
                // the casts depend on that order.
                if (getBinding().viewPager.getCurrentItem() == 1) {
                    ((TeamMateFragment) pagerAdapter.getPage(1)).setContentHeight((int) (contentHeight * f));
                }
                if (getBinding().viewPager.getCurrentItem() == 3) {
                    ((TeamFinancialFragment) pagerAdapter.getPage(3)).setContentHeight((int) (contentHeight * f));
                }
            }
        });

        getBinding().actionShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showSharePopup();
            }
        });
        // Join, follow and contact go through the login-filtered methods below, not straight to
        // the presenter.
        getBinding().btnApplyJoin.setOnClickListener(view -> actionJoin());
        getBinding().btnTeamFirst.setOnClickListener(view -> SponsorActivityBuilder.newBuilder().setTeam(team.getTeam()).start(this));
        getBinding().rlyTeamVisibility.setOnClickListener(view -> actionFollow());
        getBinding().tvTeamHint.setOnClickListener(view -> actionFollow());
        getBinding().ibTeamAction.setOnClickListener(view -> showMoreMenu());
        getBinding().btnTeamSecond.setOnClickListener(view -> openCreateActivity());
        getBinding().tvTeamVisibility.setOnClickListener(view -> actionContact());
    }

    @Override
    public void addKeyboardVisibilityListener(IKeyboardVisibilityChangedListener listener) {
        topicParent.addKeyboardVisibilityListener(listener);
    }

    @Override
    public void addBackPressedInterceptor(BackPressedInterceptor interceptor) {
        topicParent.addBackPressedInterceptor(interceptor);
    }

    @Override
    public void onBackPressed() {
        // A back press consumed by an interceptor added through addBackPressedInterceptor keeps
        // the activity open.
        if (topicParent.dispatchBackPressed()) return;
        super.onBackPressed();
    }

    private void setupTabs() {
        // showTeamDetail runs again after every reload, so tabs are built only on the first call;
        // later loads update only the detail tab through setTeam, and the other tabs keep the team
        // from their first arguments.
        if (getBinding().viewPager.getAdapter() != null) return;
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getActivity());
        // This order fixes the indices used by the offset listener, the share visibility rule and
        // showSharePopup: 0 detail, 1 mates, 2 statistics, 3 financial.
        creator.add(R.string.title_team_detail_fragment, 1f, TeamDetailFragment.class, TeamDetailFragmentBuilder.create().setTeam(this.team).toBundle());
        // A null isTeamMember in the detail info counts as not a member.
        creator.add(R.string.title_team_mate_fragment, 1f, TeamMateFragment.class, TeamMateFragmentBuilder.newBuilder().setTeam(this.team).setTeamMember(Values.booleanOrFalse(team.getDetailInfo().isTeamMember)).build());
        creator.add(R.string.title_team_statistics_fragment, 1f, TeamStatisticsFragment.class, TeamStatisticsFragmentBuilder.create().setTeamMember(Values.booleanOrFalse(team.getDetailInfo().isTeamMember)).setTeam(this.team).toBundle());
        creator.add(R.string.title_team_financial_fragment, 1f, TeamFinancialFragment.class, TeamFinancialFragmentBuilder.create().setTeam(this.team).setTeamMember(Values.booleanOrFalse(team.getDetailInfo().isTeamMember)).build());
        getBinding().smartTab.setCustomTabView(tabProvider = new TeamRedNumberTabProvider(this));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().smartTab.setViewPager(getBinding().viewPager);
        // Keeps all four pages alive rather than only the neighbors of the current page.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Records each selected tab so the share type follows the visible page.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        pagerAdapter.notifyDataSetChanged();
        // An out-of-range launch value, such as 7 with four pages, falls back to the first tab.
        if (pageIndex >= pagerAdapter.getCount()) {
            pageIndex = 0;
        }
        // creator and leader open on the team mate page
        if (this.team != null && (team.isCreator() || team.isLeader())) {
            pageIndex = 1;
        }
        // The creator or leader rule above overrides any launch pageIndex.
        getBinding().viewPager.setCurrentItem(pageIndex);
        // The new member badge is requested only for a logged-in user; because the guard at the
        // top returns early, a login after the tabs exist does not request it here.
        if (getAppComponent().userManager().isLoggedIn()) {
            detailPresenter.loadNewMemberCount(team.getTeam().teamId, getAppComponent().userManager().getUserId());
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showTeamDetail(PBTeamDetailInfoRsp pbTeamDetailInfoRsp) {
        Ln.debug("call onLoadTeamDetailInfoSuccess(): pbTeamDetailInfoRsp = [%s]", pbTeamDetailInfoRsp);
        // The response replaces the launch Team, so later reads of team see the server's data.
        this.team = new Team(pbTeamDetailInfoRsp);
        getBinding().setTeam(this.team);
        // On the first load the adapter does not exist yet; setupTabs below passes the new team to
        // every tab instead.
        if (pagerAdapter != null) {
            TeamDetailFragment fragment = (TeamDetailFragment) pagerAdapter.getPage(0);
            if (fragment != null) {
                fragment.setTeam(this.team);
            }
        }
        // Members do not see the join and contact buttons.
        getBinding().llButtons.setVisibility(Values.booleanOrFalse(this.team.getDetailInfo().isTeamMember) ? View.GONE : View.VISIBLE);
        setupTabs();
        // Read after rebinding, so the offset listener scales by the height now on screen.
        contentHeight = getBinding().llInfo.getHeight();
    }

    @Override
    public void onTeamDetailFailed() {
        Ln.debug("call onLoadTeamDetailInfoFailure():");
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showFollowProgress() {
    }

    @Override
    public void hideFollowProgress() {
    }

    @Override
    public void setFollowed(boolean isFollow) {
        // The toast shows only when following, but the local flag and the TeamFollowEvent are
        // updated both ways.
        if (isFollow) ToastHelper.show("已关注球队");
        team.setFollow(isFollow);
        EventHub.postEvent(new TeamFollowEvent(team.getTeam().teamId, isFollow));
    }

    @Override
    public void showLoadError() {
    }

    @Override
    public void showUpdateProgress() {
    }

    @Override
    public void hideUpdateProgress() {
    }

    @Override
    public void onApplyActionSuccess(ApplyAction teamApplyType) {
        Ln.debug("call onJoinTeamSuccess(): teamApplyType = [%s]", teamApplyType);
        // A REASON application only shows a confirmation toast; any other action is treated as
        // joined, so the join dialog closes, the success dialog opens, the buttons hide and other
        // screens get a TeamJoinEvent.
        if (teamApplyType == ApplyAction.REASON) {
            ToastHelper.showResource(R.string.team_join_apply_success);
        } else {
            dismissJoinDialog();
            showJoinSuccessDialog();
            getBinding().llButtons.setVisibility(View.GONE);
            EventHub.postEvent(new TeamJoinEvent(TeamDetailActivity.class.getName(), team.getTeam().teamId, true));
        }
    }

    @Override
    public void onApplyActionFailed() {
        Ln.debug("call onJoinTeamFailure():");
    }

    @Override
    public void showSponsor(PBSponsorBoard pbSponsorBoard, SponsorLoadContract.Type type) {
        // Reached from the more menu when the team already has a sponsor: the loaded board opens
        // in the publish screen.
        SponsorPublishActivityBuilder.create().setSponsorBoard(new SponsorViewModel(pbSponsorBoard).buildSponsorBoard()).start(this);
    }

    private void showJoinSuccessDialog() {
        new ConfirmDialog.Builder(this)
                .setMessage("您已成功加入球队!")
                .setPositiveButton("去完善球员资料", (di, i) -> {
                    di.dismiss();
                    // A null member makes editMemberInfo build a record for the current user.
                    editMemberInfo(null);
                }).setNegativeVisible(false)
                .create()
                .show();
    }

    public void editMemberInfo(TeamMateMember member) {
        // With no member, a record for the logged-in user with team number -1 stands in for the
        // current values.
        if (member == null) member = new TeamMateMember(new PBTeamMember.Builder()
                .teamNumber(-1).user(getAppComponent().userManager().getPbUser()).build());
        // member is reassigned above, so the lambda needs this effectively final copy.
        TeamMateMember original = member;
        TeamUtils.showMemberEditDialog(this, member, (dialog, userId, text, nickName, number, position) -> {
            int n1 = Numbers.parseIntOrDefault(number, -1), n2 = Values.intOrZero(original.getMember().teamNumber);
            // Nothing changed, so the dialog closes without a request.
            if (n1 == n2 && position == original.getMember().positon && nickName.equals(ASUtils.getNickName(original.getMember().user))) {
                dialog.dismiss();
                return;
            }
            int length = getResources().getInteger(R.integer.team_member_create_max_length);
            // The display width may be up to twice the configured limit; with a limit of 8, a
            // width of 16 passes and 17 is rejected, and the toast names 8.
            if (Strings.displayWidth(nickName) > length * 2) {
                ToastHelper.show(String.format("球员昵称不能超过%s字", length));
                return;
            }
            length = getResources().getInteger(R.integer.team_member_number_max_length);
            if (number.length() > length) {
                ToastHelper.show(String.format("球员号码不能超过%s位数", length));
                return;
            }
            // Kept open until onTeamMemberUpdated; a failed update leaves it open to retry.
            editDialog = dialog;
            // The user id from the dialog is replaced by the edited member's own id, or 0 when it
            // is null.
            userId = Values.intOrZero(original.getMember().user.userId);
            detailPresenter.updateTeamMember(team.getTeam().teamId, userId, position, n1, nickName);
        });
    }

    static final void followTeamAdvice(TeamDetailActivity activity, JoinPoint joinPoint) {
        // Sends the opposite of the current follow flag, so a null flag sends follow; the result
        // arrives in setFollowed.
        activity.detailPresenter.followTeam(activity.team.getTeam().teamId, activity.getAppComponent().userManager().getUserId(), !Values.booleanOrFalse(activity.team.getTeam().isFollow));
    }

    @LoginFilter
    private void actionFollow() {
        try {
            // The activity and the join point become the closure's state; aroundLoginFilter
            // decides whether the closure runs, and running it calls followTeamAdvice.
            JoinPoint joinPoint = Factory.makeJP(actionFollowPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow passes checked throwables from the aspect up without declaring them.
            throw rethrow(thrown);
        }
    }

    @LoginFilter
    private void actionContact() {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionContactPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void openLeaderChatAdvice(TeamDetailActivity activity, JoinPoint joinPoint) {
        // Does nothing until a team is loaded.
        if (activity.team == null || activity.team.getTeam() == null) return;
        // Opens a chat with the leader when the leader's id is non-zero, otherwise with the
        // creator.
        UserChatActivityBuilder.create().chatUser(Values.intOrZero(activity.team.getTeam().leader.userId) != 0 ? activity.team.getTeam().leader : activity.team.getTeam().createUser).start(activity);
    }

    private void dismissJoinDialog() {
        if (joinDialog != null) joinDialog.dismiss();
    }

    @LoginFilter
    private void actionJoin() {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionJoinPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when the aspect proceeds with actionJoin: a numeric code dialog capped by a configured
     * length.
     */
    static final void showVerificationJoinAdvice(TeamDetailActivity activity, JoinPoint joinPoint) {
        // 输入验证码
        new EditDialog.Builder(activity)
                .setMessageRes(R.string.team_join_via_verification_code)
                .setHintRes(R.string.team_join_pls_verification_code)
                .setMaxLength(BaseApp.getInstance().getResources().getInteger(R.integer.team_verify_code_max_length))
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setBottomMessage(R.string.team_join_contact_team_leader, (dialog, i) -> {
                    dialog.dismiss();
                    // Contacting goes through the login-filtered actionContact again.
                    activity.actionContact();
                })
                .setPositiveListener((dialog, i, code) -> {
                    // A blank or whitespace-only code keeps the dialog open and sends nothing.
                    if (code.trim().length() == 0) {
                        ToastHelper.showResource(R.string.team_join_verification_code_empty);
                        return;
                    }
                    // Kept so onApplyActionSuccess can close the dialog once the code is accepted.
                    activity.joinDialog = dialog;
                    activity.detailPresenter.applyToTeam(ApplyAction.AUTHCODE, activity.team.getTeam().teamId, code);
                }).build().showWithKeyboard();
    }

    public void clearNewMemberNotice() {
        detailPresenter.clearNewMemberNotice(team.getTeam().teamId, getAppComponent().userManager().getUserId());
    }

    /**
     * Joins this team through the inviter's invitation. Nothing is sent when there is no inviter
     * (0), when not logged in, or when the inviter is the current user.
     */
    private void joinByInvite() {
        if (inviteUserId == 0) {
            return;
        } else if (!getAppComponent().userManager().isLoggedIn()) {
            return;
        }
        Ln.debug("inviteUserId:%s;%s;%s", team.getTeam().teamId, inviteUserId, getAppComponent().userManager().getUserId());
        if (inviteUserId == getAppComponent().userManager().getUserId()) {
            //邀请人自己点击邀请，邀请自己无反应
            return;
        }
        Ln.debug("inviteUserId:%s;%s", team.getTeam(), team.getTeam().createUser);
        if (team.getTeam() != null) {
            detailPresenter.joinWithInvitation(inviteUserId, team.getTeam().teamId);
        }
    }

    private void showSharePopup() {
        RxHelper.runInForeground(() -> {
            PBAsShareType pbAsShareType;
            // Tab 3 has no case and falls to the detail share type, though the share button is
            // hidden on that tab.
            switch (pageIndex) {
                case 1:
                    pbAsShareType = PBAsShareType.SHARE_TEAM_MENBER;
                    break;
                case 2:
                    pbAsShareType = PBAsShareType.SHARE_TEAM_STATISTICS;
                    break;
                case 0:
                default:
                    pbAsShareType = PBAsShareType.SHARE_TEAM_DETAIL;
                    break;
            }
            new PopupOptionShare(getBinding().actionShare, getActivity())
                    .setShareParams(pbAsShareType, team.getTeam().teamId, team.getTeam().name)
                    .show();
        }, lifeCycleTransformer());
    }

    private void showMoreMenu() {
        // The item listener reads team when clicked, so the cached menu acts on the latest loaded
        // team.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this);
            popupMenu.setItems(buildMenuItems());
            popupMenu.setOnItemClickListener(titleRes -> {
                if (titleRes == R.string.menu_update_info) {
                    // Only the creator may edit; for anyone else this return also skips the
                    // dismiss below, so the menu stays open.
                    if (team.getTeam().createUser.userId != getAppComponent().userManager().getUserId())
                        return;
                    TeamEditInfoActivityBuilder.create().setViewModel(TeamCreateViewModel.fromTeam(team.getTeam())).start(this);
                } else if (titleRes == R.string.menu_add_activity) {
                    openCreateActivity();
                } else if (titleRes == R.string.menu_release_merchants) {
                    // With a sponsor already on the team its board is loaded and opened in
                    // showSponsor; without one, a new board is built from the team.
                    if (Values.booleanOrFalse(team.getTeam().sponsor)) {
                        sponsorPresenter.loadSponsor(team.getTeam().teamId, SponsorLoadContract.Type.TEAM);
                    } else {
                        SponsorPublishActivityBuilder.create().setSponsorBoard(new SponsorViewModel(team.getTeam()).buildSponsorBoard()).start(this);
                    }
                } else if (titleRes == R.string.menu_advertising) {
                    // The cast picks the PBLeague overload for a null league.
                    AdPlaceActivityBuilder.builder().setLeague((PBLeague) null).setTeam(team.getTeam()).start(this);
                }
                popupMenu.dismiss();
            });
        }
        popupMenu.showAt(getBinding().ibTeamAction);
    }

    private List<MenuItem> buildMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.string.menu_update_info, R.drawable.icon_dataedit));
        menuItems.add(new MenuItem(R.string.menu_add_activity, R.drawable.icon_creation));
        menuItems.add(new MenuItem(R.string.menu_release_merchants, R.drawable.icon_business));
        menuItems.add(new MenuItem(R.string.menu_advertising, R.drawable.icon_ad, false));
        return menuItems;
    }

    private void openCreateActivity() {
        ActivityCreateActivityBuilder.create()
                .setTitle("创建活动")
                .setTeamId(team.getTeam().teamId)
                .setActivityId(0)
                .start(this);
    }

    public int getHeaderHeight() {
        return getBinding().topBar.getHeight() + getBinding().llInfo.getHeight();
    }

    @Override
    public void showNewMemberCount(PBNewTeamMemberCount pbNewTeamMemberCount) {
        Ln.debug("call onGetJoinTeamNoticeSuccess(): pbNewTeamMemberCount = [%s]", pbNewTeamMemberCount);
        // A count arriving before the tabs exist is dropped.
        if (pbNewTeamMemberCount != null && tabProvider != null) {
            joinNoticeCount = Values.longOrZero(pbNewTeamMemberCount.newMemberCount);
            // Looks up the mate tab by its title and sets the badge at that tab's index.
            pagerAdapter.updateTabByTitle(R.string.title_team_mate_fragment, (sequence, i) -> tabProvider.setRedNumber(i, joinNoticeCount));
        }
    }

    @Override
    public void onNewMemberCountFailed() {
        Ln.debug("call onGetJoinTeamNoticeFailure():");
    }

    @Override
    public void onNewMemberNoticeCleared() {
        Ln.debug("call onCleanJoinTeamNoticeSuccess():");
        joinNoticeCount = 0;
        // The badge is cleared only after the server confirms, so a failed clear leaves the count
        // shown.
        pagerAdapter.updateTabByTitle(R.string.title_team_mate_fragment, (sequence, i) -> tabProvider.setRedNumber(i, 0L));
    }

    @Override
    public void onNewMemberNoticeClearFailed() {
    }

    @Override
    public void onTeamMemberUpdated(PBUpdateTeamMemberReq pbUpdateTeamMemberReq) {
        Ln.debug("call onUpdateMemberInfoSuccess(): pbUpdateTeamMemberReq = [%s]", pbUpdateTeamMemberReq);
        // Closes the dialog held in editMemberInfo; other screens learn of the change through
        // TeamMemberInfoUpdateEvent.
        if (editDialog != null) editDialog.dismiss();
        EventHub.postEvent(new TeamMemberInfoUpdateEvent(pbUpdateTeamMemberReq));
        ToastHelper.show("更新成功");
    }

    @Override
    public void onTeamMemberUpdateFailed(PBUpdateTeamMemberReq pbUpdateTeamMemberReq) {
        Ln.debug("call onUpdateMemberInfoFailure(): pbUpdateTeamMemberReq = [%s]", pbUpdateTeamMemberReq);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Ln.debug("onLoginEvent:%s", event);
        // Reloads so member-only fields reflect the new user; the tabs are not rebuilt by the
        // resulting showTeamDetail.
        detailPresenter.loadTeamDetail(team.getTeam().teamId);
    }

    @Subscribe
    public void onTeamSaveEvent(TeamSaveEvent event) {
        Ln.debug("onTeamSaveEvent:%s", event);
        detailPresenter.loadTeamDetail(team.getTeam().teamId);
    }

    @Subscribe
    public void onTeamInfoChangedEvent(TeamInfoChangedEvent event) {
        Ln.debug("onTeamInfoChangedEvent:%s", event);
        // Changes to other teams are ignored.
        if (event.getTeamId() != team.getTeam().teamId) {
            return;
        }
        detailPresenter.loadTeamDetail(team.getTeam().teamId);
    }

    @Subscribe
    public void onSponsorSavedEvent(SponsorSavedEvent event) {
        Ln.debug("onSponsorSavedEvent: event = [%s]", event);
        // The team message is rebuilt with the sponsor flag set rather than changed in place, so
        // the more menu then loads the existing board.
        team.setTeam(team.getTeam().newBuilder().sponsor(true).build());
        getBinding().btnTeamFirst.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onSponsorDeleteEvent(SponsorDeleteEvent event) {
        Ln.debug("onSponsorDeleteEvent: event = [%s]", event);
        team.setTeam(team.getTeam().newBuilder().sponsor(false).build());
        getBinding().btnTeamFirst.setVisibility(View.GONE);
    }

    @Subscribe
    public void onActionFollowTeamEvent(ActionFollowTeamEvent event) {
        Ln.debug("onActionFollowTeamEvent:%s", event);
        // A follow request from elsewhere for this team goes through the same login filter and
        // toggle as a tap; a null team id compares as 0.
        if (event.getTeamId() == Values.intOrZero(team.getTeam().teamId)) {
            actionFollow();
        }
    }

    @Subscribe
    public void onTeamCodeUpdateEvent(TeamCodeUpdateEvent event) {
        Ln.debug("onTeamCodeUpdateEvent:%s", event);
        // A code arriving before the team is loaded is ignored.
        if (team == null || team.getTeam() == null) return;
        team.setVerificationCode(event.getCode());
    }

    // Rethrows a checked throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its state is the array from actionFollow: the activity, then the join point; run ignores its
     * own argument.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] objArr) {
            // The follow advice runs only when the aspect calls this closure.
            TeamDetailActivity.followTeamAdvice((TeamDetailActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    /**
     * Built by actionContact; running it opens the chat through openLeaderChatAdvice.
     */
    static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] objArr) {
            TeamDetailActivity.openLeaderChatAdvice((TeamDetailActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    /**
     * Built by actionJoin; running it shows the verification code dialog.
     */
    static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] objArr) {
            TeamDetailActivity.showVerificationJoinAdvice((TeamDetailActivity) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }
}
