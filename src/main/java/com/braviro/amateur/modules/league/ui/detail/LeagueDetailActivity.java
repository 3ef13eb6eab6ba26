/*
 * Shows one league. The activity builds a view model from the League extra and asks
 * LeagueDetailPresenter for fresh details. Each showLeagueDetail callback then replaces league,
 * rebuilds the view model, creates the four tab pages once and sets the bottom apply button from
 * the team's apply situation. The join, supplement and pay buttons go through LoginFilterAspect
 * closures before UserTeamPresenter loads the user's team or apply record, and those callbacks
 * open the join, add or pay screens. Bus events either re-fetch the detail or patch the cached
 * league in place. The app bar's scroll offset drives the header's scaling, padding and margin.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.LeagueDetailActivityBinding;
import com.braviro.amateur.events.league.LeagueDetailAuditEvent;
import com.braviro.amateur.events.league.LeagueGroupReadyEvent;
import com.braviro.amateur.events.league.LeagueJoinSubmitEvent;
import com.braviro.amateur.events.league.LeagueScheduleParamsUpdateEvent;
import com.braviro.amateur.events.league.LeagueScheduleUpdateEvent;
import com.braviro.amateur.events.league.LeagueShareImageEvent;
import com.braviro.amateur.events.league.TeamJoinLeagueSuccessEvent;
import com.braviro.amateur.events.league.TeamLeagueApplyReviewEvent;
import com.braviro.amateur.events.sponsor.SponsorDeleteEvent;
import com.braviro.amateur.events.sponsor.SponsorSavedEvent;
import com.braviro.amateur.modules.advertisement.ui.AdPlaceActivityBuilder;
import com.braviro.amateur.modules.league.contract.detail.LeagueDetailContract;
import com.braviro.amateur.modules.league.contract.detail.LeagueDetailPresenter;
import com.braviro.amateur.modules.league.ui.bail.TeamLeagueBailActivityBuilder;
import com.braviro.amateur.modules.league.ui.join.LeagueJoinAddActivityBuilder;
import com.braviro.amateur.modules.league.ui.join.LeagueJoinSureActivityBuilder;
import com.braviro.amateur.modules.league.ui.join.TeamLeagueApplyAuditActivityBuilder;
import com.braviro.amateur.modules.league.ui.judge.LeagueMatchJudgeArrangeActivityBuilder;
import com.braviro.amateur.modules.league.ui.pay.TeamJoinLeaguePayActivityBuilder;
import com.braviro.amateur.modules.league.ui.plait.LeagueSchedulePlaitActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.amateur.modules.mine.contract.team.UserTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserTeamPresenter;
import com.braviro.amateur.modules.others.ui.ScreenshotActivityBuilder;
import com.braviro.amateur.modules.sponsor.contract.SponsorLoadContract;
import com.braviro.amateur.modules.sponsor.contract.SponsorLoadPresenter;
import com.braviro.amateur.modules.sponsor.ui.SponsorActivityBuilder;
import com.braviro.amateur.modules.sponsor.ui.SponsorPublishActivityBuilder;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.menu.MenuItem;
import com.braviro.amateur.view.menu.PopupMenu;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.config.PBAsShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.league.PBGetLeagueDetailRsp;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplySituation;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.date.Dates;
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

public class LeagueDetailActivity extends BaseBDFragmentActivity<LeagueDetailActivityBinding> implements LeagueDetailContract.View, UserTeamContract.View, SponsorLoadContract.View {
    private static JoinPoint.StaticPart loadCreatedTeamStaticPart;
    private static JoinPoint.StaticPart loadTeamLeagueApplyStaticPart;

    static {
        preClinit();
    }

    /**
     * The Finder fills this from the "league" argument. initData calls league.getLeague() without
     * a check, so the activity expects this extra to be present.
     */
    @Extra
    League league;
    /**
     * Tab selected by initPagers. 0 is the detail tab, 1 score, 2 schedule and 3 rank.
     */
    @Extra
    int pageIndex = 0;

    /**
     * Read once when the class loads. AVATAR_SIZE is both the scroll distance over which the
     * header shrinks fully and the largest top padding the offset listener applies.
     */
    private static final int AVATAR_SIZE = Views.getDimenPixelSize(R.dimen.dp_32);
    private static final int SPACING = Views.getDimenPixelSize(R.dimen.dp_8);
    private static final int MARGIN_START = Views.getDimenPixelSize(R.dimen.dp_60);

    /**
     * Created in initData and detached by the Finder's detach.
     */
    @AutoDetach LeagueDetailPresenter leagueDetailPresenter;
    @AutoDetach UserTeamPresenter userTeamPresenter;
    @AutoDetach SponsorLoadPresenter sponsorLoadPresenter;

    /**
     * Replaced on every initViewModel call. The popup menu, canAuditTeam and the sponsor handlers
     * all read the current instance.
     */
    private LeagueDetailViewModel leagueDetailViewModel;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Created on the first showPopupMenu call and then reused. Its items change only when
     * onLeagueDetailAuditEvent rebuilds them.
     */
    private PopupMenu popupMenu;
    /**
     * Set by shareLeague from the current tab. showShareImage reads it later, including from
     * onLeagueShareImageEvent, so it holds whatever the last shareLeague call chose.
     */
    private PBAsShareType shareType;
    /**
     * Written by updateApplyButton. When false the bottom layout stays hidden, because
     * onPageSelected only toggles it while this is true.
     */
    private boolean applyEnabled = true;

    // Static join point parts used by the login-filter aspect
    private static void preClinit() {
        Factory factory = new Factory("LeagueDetailActivity.java", LeagueDetailActivity.class);
        loadCreatedTeamStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loadCreatedTeam", "com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivity",
                        "", "", "", "void"), 422);
        loadTeamLeagueApplyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loadTeamLeagueApply", "com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivity",
                        "", "", "", "void"), 427);
    }

    @Override
    public int getLayoutId() {
        return R.layout.league_detail_activity;
    }

    @Override
    public void initView() {
        // The share button is hidden on the Google channel, though its click listener is still set
        // in initListener.
        if (BaseEnv.getInstance().isGoogleChannel()) {
            getBinding().actionShare.setVisibility(View.GONE);
        }
    }


    @Override
    public void initListener() {
        getBinding().actionShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                shareLeague();
            }
        });
        // Opens the sponsor screen for the league. The sponsor saved and delete events show and
        // hide this button.
        getBinding().applyButton.setOnClickListener(view -> SponsorActivityBuilder.newBuilder().setLeague(league.getLeague()).start(this));
        // actionManager is visible only when updateBottomViews finds the user can manage the
        // league.
        getBinding().actionManager.setOnClickListener(view -> showPopupMenu());
        getBinding().appBar.addOnOffsetChangedListener(new CustomAppbarOffsetChangedListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
                // 设置比例
                float scale = (float) Math.abs(verticalOffset) / AVATAR_SIZE;
                setViewScale(getBinding().logoImage, 1 - scale);
                setViewScale(getBinding().contentLayout, 1 - scale);

                // 设置边距
                setViewTopPadding(getBinding().backgroundImage, (int) (AVATAR_SIZE * scale));
                setViewTopPadding(getBinding().nameText, (int) ((AVATAR_SIZE + SPACING) * scale));
                // The left margin moves from MARGIN_START at scale 0 to 40 px at scale 1. With
                // MARGIN_START of 60 and scale 0.5 it is 60 - 20 * 0.5 = 50.
                setViewMarginLeft(getBinding().nameText, (int) (MARGIN_START - (MARGIN_START - 40) * scale));

                // 设置赛程滚动距离
                if (getBinding().viewPager.getCurrentItem() == 2) {
                    ((LeagueScheduleFragment) pagerAdapter.getPage(2)).setBottomMargin((int) (AVATAR_SIZE * scale));
                }
            }
        });
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The schedule tab hides the bottom bar and every other tab shows it. When
                // applyEnabled is false this is skipped, so the bar hidden by updateApplyButton
                // stays hidden.
                if (applyEnabled) {
                    if (position == 2) {
                        getBinding().bottomLayout.setVisibility(View.GONE);
                    } else {
                        getBinding().bottomLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setViewScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    private void setViewTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    private void setViewMarginLeft(View view, int left) {
        Ln.debug("call getOffsetChangedListener setMargin: %s", left);
        // The cast requires nameText's parent to give LinearLayout params. setMargins also sets
        // the top, right and bottom margins to 0.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, 0, 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * Picks the share type from the tab index, with any index outside 1 to 3 treated as the
     * introduction. It then shows the share popup, running through RxHelper with the activity's
     * lifecycle transformer. Only the schedule tab supplies a round type and round.
     */
    private void shareLeague() {
        RxHelper.runInForeground(() -> {
            Integer roundType = null;
            Integer round = null;
            switch (getBinding().viewPager.getCurrentItem()) {
                case 1:
                    shareType = PBAsShareType.SHARE_LEAGUE_SCORE;
                    break;
                case 2:
                    shareType = PBAsShareType.SHARE_LEAGUE_AND_RESULT;
                    Fragment fragment = pagerAdapter.getPage(2);
                    if (fragment instanceof LeagueScheduleFragment) {
                        LeagueScheduleFragment leagueScheduleFragment = (LeagueScheduleFragment) fragment;
                        // Turns the schedule fragment's current round type into its proto integer
                        // value for the share parameters.
                        roundType = ProtoUtils.getOrDefaultEnum(leagueScheduleFragment.getCurrentRoundType(), PBLeagueRoundType.class).getValue();
                        round = leagueScheduleFragment.getCurrentRound();
                    }
                    break;
                case 3:
                    shareType = PBAsShareType.SHARE_LEAGUE_RENK;
                    break;
                default:
                    shareType = PBAsShareType.SHARE_LEAGUE_INTRODUCE;
                    break;
            }

            // The switch reassigns roundType and round, so the lambda below captures these final
            // copies instead.
            Integer finalRoundType = roundType;
            Integer finalRound = round;
            new PopupOptionShare(getBinding().actionShare, getActivity(), false, true)
                    .setShareParamsWithStatus(shareType, league.getLeague().leagueId.intValue(), league.getLeague().name, league.getLeague().status)
                    .setExtraParams("roundType=" + roundType + "&getRound=" + round)
                    .setLongImageAction(() -> {
                        // The rank tab shares the PNG its own fragment produces. Every other tab
                        // opens the screenshot screen built by showShareImage with no getType.
                        if (shareType == PBAsShareType.SHARE_LEAGUE_RENK) {
                            ((LeagueRankFragment) pagerAdapter.getPage(3)).sharePng();
                        } else {
                            showShareImage(null, finalRoundType, finalRound);
                        }
                    })
                    .show();
        }, lifeCycleTransformer());
    }

    /**
     * The URL is the configured share prefix, then the share config's url for the current
     * shareType, then the league id, then "?action=share". Optional parameters follow in a fixed
     * order: roundType, getRound, getType. Example: with roundType 1, round 3 and getType null,
     * the URL ends with the league id followed by "?action=share&roundType=1&getRound=3".
     */
    private void showShareImage(Integer getType, Integer roundType, Integer round) {
        PBAsShare share = getAppComponent().basicConfigManager().getShare(shareType);
        String finalPath = Values.stringOrEmpty(getAppComponent().basicConfigManager().loadAssetBasicConfig().shareUrlPrefix)
                + Values.stringOrEmpty(share.url)
                + league.getLeague().leagueId
                + "?action=share";

        if (roundType != null) {
            finalPath += "&roundType=" + roundType;
        }
        if (round != null) {
            finalPath += "&getRound=" + round;
        }
        if (getType != null) {
            finalPath += "&getType=" + getType;
        }

        ScreenshotActivityBuilder.newBuilder().setImageUrl(finalPath).setTitle(Views.getString(R.string.share_image)).setOnlyWechat(false).start(getActivity());
    }

    private void showPopupMenu() {
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, true, false);
            popupMenu.setItems(buildPopupMenuItems());
            // Items are identified by their string resource id. The menu is dismissed after any
            // click, including ids that match no branch.
            popupMenu.setOnItemClickListener(menuItemId -> {
                if (menuItemId == R.string.menu_audit_team) {
                    TeamLeagueApplyAuditActivityBuilder.create().setLeague(league).start(this);
                } else if (menuItemId == R.string.menu_referee_arrange) {
                    LeagueMatchJudgeArrangeActivityBuilder.newBuilder().setLeagueId(Values.intOrZero(league.getLeague().leagueId)).start(this);
                } else if (menuItemId == R.string.menu_schedule) {
                    LeagueSchedulePlaitActivityBuilder.create().setLeague(league.getLeague()).start(this);
                } else if (menuItemId == R.string.menu_release_merchants) {
                    // If the league already has a sponsor, the existing board is loaded and
                    // arrives in showSponsor. Otherwise the publish screen opens with a board
                    // built from the league itself.
                    if (Values.booleanOrFalse(leagueDetailViewModel.getPbLeague().sponsor)) {
                        sponsorLoadPresenter.loadSponsor(leagueDetailViewModel.getPbLeague().leagueId.intValue(), SponsorLoadContract.Type.LEAGUE);
                    } else {
                        SponsorPublishActivityBuilder.create().setSponsorBoard(new SponsorViewModel(leagueDetailViewModel.getPbLeague()).buildSponsorBoard()).start(this);
                    }
                } else if (menuItemId == R.string.menu_advertising) {
                    AdPlaceActivityBuilder.builder().setLeague(leagueDetailViewModel.getPbLeague()).start(this);
                } else if (menuItemId == R.string.menu_refund_deposit) {
                    TeamLeagueBailActivityBuilder.create().setLeague(leagueDetailViewModel.getPbLeague()).start(this);
                }
                popupMenu.dismiss();
            });
        }
        popupMenu.showAt(getBinding().actionManager);
    }

    private List<MenuItem> buildPopupMenuItems() {
        // isApplyEnd is true for every status except LEAGUE_APPLYING. The schedule item is added
        // only then, and the advertising item gets the opposite flag.
        boolean isApplyEnd = ProtoUtils.getOrDefaultEnum(leagueDetailViewModel.getPbLeague().status, PBLeagueStatus.class) != PBLeagueStatus.LEAGUE_APPLYING;
        Ln.debug("getPopupMenuData:%s", Values.booleanOrFalse(leagueDetailViewModel.getPbLeague().toApplyReview));

        List<MenuItem> items = new ArrayList<>();
        // The audit item's enabled state comes from canAuditTeam, which is evaluated only when the
        // list is built.
        items.add(new MenuItem(R.string.menu_audit_team, R.drawable.icon_audit, canAuditTeam(), true));
        items.add(new MenuItem(R.string.menu_referee_arrange, R.drawable.icon_whistle));
        if (isApplyEnd) {
            items.add(new MenuItem(R.string.menu_schedule, R.drawable.icon_game));
        }
        items.add(new MenuItem(R.string.menu_release_merchants, R.drawable.icon_business));
        items.add(new MenuItem(R.string.menu_advertising, R.drawable.icon_ad, !isApplyEnd));
        items.add(new MenuItem(R.string.menu_refund_deposit, R.drawable.icon_margin, false));
        return items;
    }

    /**
     * True only while the league is still taking applications and the league marks applications as
     * waiting for review.
     */
    private boolean canAuditTeam() {
        return ProtoUtils.getOrDefaultEnum(leagueDetailViewModel.getPbLeague().status, PBLeagueStatus.class) == PBLeagueStatus.LEAGUE_APPLYING
                && Values.booleanOrFalse(leagueDetailViewModel.getPbLeague().toApplyReview);
    }

    /**
     * Returns the flag as last set by updateApplyButton.
     */
    public boolean isApplyEnabled() {
        return applyEnabled;
    }

    @Override
    public void initData() {
        // The order matters. The view model is built from the extra first so the binding has data,
        // and the presenters must exist before reloadLeagueDetail uses leagueDetailPresenter.
        Ln.debug("call action(): league:[%s]", league.getLeague().ruleInfo);
        initViewModel();
        userTeamPresenter = new UserTeamPresenter(this);
        leagueDetailPresenter = new LeagueDetailPresenter(this);
        sponsorLoadPresenter = new SponsorLoadPresenter(this);

        // The result arrives in showLeagueDetail, or in showLoadError, which does nothing.
        reloadLeagueDetail();
    }

    private void initViewModel() {
        // Rebinds a new view model each time. updateBottomViews then recomputes the manager button
        // and the remind dot.
        leagueDetailViewModel = new LeagueDetailViewModel(league.getLeague());
        getBinding().setViewModel(leagueDetailViewModel);
        updateBottomViews();
    }

    private void updateBottomViews() {
        if (leagueDetailViewModel.canManage()) {
            getBinding().actionManager.setVisibility(View.VISIBLE);
            // The remind dot shows only for a manager who has applications to audit.
            getBinding().remindPointText.setVisibility(canAuditTeam() ? View.VISIBLE : View.GONE);
        } else {
            getBinding().actionManager.setVisibility(View.GONE);
        }

    }

    private void reloadLeagueDetail() {
        // Sends the current user's id with the league id from the latest league. Every reload
        // handler in this class ends up here.
        leagueDetailPresenter.loadLeagueDetail(getAppComponent().userManager().getUserId(), league.getLeague().leagueId.intValue());
    }

    private void initPagers() {
        // showLeagueDetail runs on every reload, but the pages are built only the first time.
        // Later reloads keep the fragments and the arguments they were given on that first call.
        if (getBinding().viewPager.getAdapter() != null) {
            return;
        }
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(this);
        creator.add(R.string.title_league_detail_fragment, 1.0f, LeagueDetailFragment.class, LeagueDetailFragmentBuilder.create().setViewModel(leagueDetailViewModel).buildBundle());
        creator.add(R.string.title_league_integral_fragment, 1.0f, LeagueScoreFragment.class, LeagueScoreFragmentBuilder.create().setLeagueId(Values.intOrZero(league.getLeague().leagueId)).build());
        // Tab order is 0 detail, 1 score, 2 schedule, 3 rank. shareLeague, the offset listener and
        // onPageSelected all depend on these indices.
        creator.add(R.string.title_league_schedule_fragment, 1.0f, LeagueScheduleFragment.class, LeagueScheduleFragmentBuilder.create().setLeague(league).build());
        creator.add(R.string.title_league_rank_fragment, 1.0f, LeagueRankFragment.class, LeagueRankFragmentBuilder.create().setLeagueId(Values.intOrZero(league.getLeague().leagueId)).build());

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        // The offscreen limit equals the page count of 4, so the pager keeps every page instead of
        // releasing distant ones.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();
        // Applies the pageIndex extra once, when the pages are first created.
        getBinding().viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void showLoadError() {
    }

    @Override
    public void showLeagueDetail(PBGetLeagueDetailRsp league) {
        // From here on, getDetail() and getLeague() read the fresh response rather than the extra.
        this.league = new League(league);
        initViewModel();
        initPagers();
        updateApplyButton();
    }

    private void updateApplyButton() {
        // Sets the bottom button from the team's apply situation. Example: TLAS_TO_BE_PAID while
        // the league is LEAGUE_ON_GOING sets applyEnabled to false and hides the bar without
        // changing the button. Any situation not listed leaves applyEnabled as it was, which is
        // true initially.
        switch (ProtoUtils.getOrDefaultEnum(league.getDetail().situation, PBTeamLeagueApplySituation.class)) {
            case LEAGUE_NOT_APPLIED:
                setBottomButton(Views.getString(R.string.league_join_to_apply), view -> loadCreatedTeam());
                applyEnabled = true;
                break;
            case LEAGUE_APPLIED_REVIEWING:
                setBottomButton(Views.getString(R.string.league_detail_audit), view -> loadCreatedTeam());
                applyEnabled = true;
                break;
            case TLAS_TO_BE_PAID:
                // Compares status directly, rather than through getOrDefaultEnum as the switch
                // does.
                if (league.getLeague().status == PBLeagueStatus.LEAGUE_ON_GOING) {
                    applyEnabled = false;
                } else {
                    setBottomButton(Views.getString(R.string.league_detail_apply_success_pay), view -> loadTeamLeagueApply());
                    applyEnabled = true;
                }
                break;
            case LEAGUE_APPLIED_CAN_ADD:
                // The supplement text includes the formatted apply deadline, and the button
                // reloads the user's created team like the other join states.
                setBottomButton(Views.getFormattedString(R.string.league_detail_supplement, NullChecks.orDefault(league.getLeague().applyDeadline, deadline -> Dates.formatDateOrEmpty(deadline), "")), view -> loadCreatedTeam());
                applyEnabled = true;
                break;
            case LEAGUE_ADD_REVIEWING:
                // A null listener only disables the button. The listener set earlier stays
                // attached.
                setBottomButton(Views.getString(R.string.league_detail_supplement_audit), null);
                applyEnabled = true;
                break;
            case LEAGUE_NO_APPLY_ADD: applyEnabled = false; break;
            default: break;
        }
        getBinding().bottomLayout.setVisibility(!applyEnabled ? View.GONE : View.VISIBLE);
    }

    private void setBottomButton(String text, View.OnClickListener listener) {
        getBinding().actionLeagueJoin.setText(text);
        // The button is enabled exactly when a listener is given.
        getBinding().actionLeagueJoin.setEnabled(listener != null);
        if (listener != null) {
            getBinding().actionLeagueJoin.setOnClickListener(listener);
        }
    }

    /**
     * Runs only if LoginFilterAspect lets the closure proceed. The result comes back through
     * showCreatedTeam or onCreatedTeamError.
     */
    static final void doLoadCreatedTeam(LeagueDetailActivity activity, JoinPoint joinPoint) {
        activity.userTeamPresenter.loadCreatedTeam();
    }

    @LoginFilter
    private void loadCreatedTeam() {
        // The real work is in doLoadCreatedTeam, run through AjcClosure1,
        // which is handed to LoginFilterAspect.aroundLoginFilter to decide whether it runs. The
        // state order (activity, then join point) must match what the closure reads.
        try {
            JoinPoint joinPoint = Factory.makeJP(loadCreatedTeamStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ throws the caught Throwable unchanged, including checked ones, so callers
            // see the original exception.
            throw rethrow$(throwable);
        }
    }

    /**
     * The loading shown here is dismissed in both showCreatedTeam and onCreatedTeamError.
     */
    @Override public void onTeamLoadStart() { LoadingHelper.showLoading(getActivity()); }

    @Override
    public void showCreatedTeam(PBTeam pbTeam) {
        Ln.debug("call onLoadCreatedTeamSuccess(): pbTeam = [%s], %s, %s", pbTeam, pbTeam != null,  pbTeam == null ? null : pbTeam.teamId);
        LoadingHelper.dismissLoading();
        // With no team, the user gets the mismatch toast and no screen opens.
        if (pbTeam == null) {
            ToastHelper.showResource(R.string.league_join_mismatch_creator);
            return;
        }

        // Only three situations open a screen: not applied opens the join confirmation, can-add
        // opens the supplement screen, and reviewing opens the confirmation in update mode. Any
        // other situation does nothing after the loading is dismissed.
        PBTeamLeagueApplySituation situation = ProtoUtils.getOrDefaultEnum(league.getDetail().situation, PBTeamLeagueApplySituation.class);
        if (situation != null) {
            switch (situation) {
                case LEAGUE_NOT_APPLIED:
                    LeagueJoinSureActivityBuilder.create().setLeague(league.getLeague()).setTeam(pbTeam).start(getActivity());
                    break;
                case LEAGUE_APPLIED_CAN_ADD: LeagueJoinAddActivityBuilder.create().setLeague(league.getLeague()).setTeam(pbTeam).start(getActivity()); break;
                case LEAGUE_APPLIED_REVIEWING:LeagueJoinSureActivityBuilder.create().setLeague(league.getLeague()).setTeam(pbTeam).setUpdate(true).start(getActivity());  break;
                default: break;
            }
        }
    }

    @Override public void onCreatedTeamError() { LoadingHelper.dismissLoading(); }

    static final void doLoadTeamLeagueApply(LeagueDetailActivity activity, JoinPoint joinPoint) {
        // Body of loadTeamLeagueApply, run through AjcClosure3. A null league
        // id is sent as 0.
        activity.userTeamPresenter.loadTeamLeagueApply(Values.intOrZero(activity.league.getLeague().leagueId));
    }

    /**
     * Same path as loadCreatedTeam, using its own static part and AjcClosure3. The result arrives
     * in showLeagueApply or onApplyError.
     */
    @LoginFilter
    private void loadTeamLeagueApply() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loadTeamLeagueApplyStaticPart, this, this);
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundLoginFilter(new AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override public void onApplyLoadStart() { LoadingHelper.showLoading(getActivity()); }

    @Override
    public void showLeagueApply(PBTeamLeagueApply pbTeamLeagueApply) {
        Ln.debug("onLoadTeamLeagueApplySuccess:%s", pbTeamLeagueApply);
        LoadingHelper.dismissLoading();
        // The pay screen opens only if the cached situation is still TLAS_TO_BE_PAID when the
        // apply record arrives.
        if (league.getDetail().situation == PBTeamLeagueApplySituation.TLAS_TO_BE_PAID) {
            TeamJoinLeaguePayActivityBuilder.create()
                    .setLeague(league.getLeague())
                    .setTeamLeagueApply(pbTeamLeagueApply)
                    .setTeamLeagueApplyType(PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY)
                    .setPayAfterApply(true)
                    .start(this);
        }
    }

    @Override public void onApplyError() { LoadingHelper.dismissLoading(); }

    @Override
    public void showSponsor(PBSponsorBoard pbSponsorBoard, SponsorLoadContract.Type type) {
        SponsorPublishActivityBuilder.create().setSponsorBoard(new SponsorViewModel(pbSponsorBoard).buildSponsorBoard()).start(this);
    }

    @Subscribe
    public void onLeagueJoinSubmitEvent(LeagueJoinSubmitEvent event) {
        Ln.debug("onLeagueJoinSubmitEvent:%s", event);
        // Patches the cached detail instead of reloading. A new application becomes
        // LEAGUE_APPLIED_REVIEWING and is marked applied, while a supplement becomes
        // LEAGUE_ADD_REVIEWING. updateApplyButton then shows the audit button or the disabled
        // supplement-audit button.
        league.setDetail(event.isApply()
                ? league.getDetail()
                    .newBuilder()
                    .applyStatus(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING)
                    .situation(PBTeamLeagueApplySituation.LEAGUE_APPLIED_REVIEWING)
                    .isApplied(true)
                    .build()
                : league.getDetail()
                    .newBuilder()
                    .situation(PBTeamLeagueApplySituation.LEAGUE_ADD_REVIEWING)
                    .build());
        updateApplyButton();
    }

    @Subscribe
    public void onLeagueScheduleUpdateEvent(LeagueScheduleUpdateEvent event) {
        Ln.debug("onLeagueScheduleUpdateEvent:%s", event);
        // Re-fetches the whole detail. showLeagueDetail then rebuilds the view model and the apply
        // button but keeps the existing pages.
        reloadLeagueDetail();
    }

    @Subscribe
    public void onLeagueScheduleParamsUpdateEvent(LeagueScheduleParamsUpdateEvent event) {
        Ln.debug("onLeagueScheduleParamsUpdateEvent:%s", event);
        // Same full reload as the schedule update event.
        reloadLeagueDetail();
    }

    @Subscribe
    public void onLeagueDetailAuditEvent(LeagueDetailAuditEvent event) {
        Ln.debug("onLeagueDetailAuditEvent start.");
        // Clearing toApplyReview makes canAuditTeam false. The menu items are rebuilt so the audit
        // entry follows, and the remind dot is hidden.
        leagueDetailViewModel.setPbLeague(leagueDetailViewModel.getPbLeague().newBuilder().toApplyReview(false).build());
        popupMenu.setItems(buildPopupMenuItems());
        getBinding().remindPointText.setVisibility(View.GONE);
    }

    @Subscribe
    public void onTeamJoinLeagueSuccessEvent(TeamJoinLeagueSuccessEvent event) {
        Ln.debug("onTeamJoinLeagueSuccessEvent: event = [%s]", event);
        reloadLeagueDetail();
    }

    @Subscribe
    public void onSponsorSavedEvent(SponsorSavedEvent event) {
        Ln.debug("onSponsorSavedEvent: event = [%s]", event);
        // With sponsor set to true, the menu's merchant entry loads the existing sponsor board
        // instead of opening an empty publish screen.
        leagueDetailViewModel.setPbLeague(leagueDetailViewModel.getPbLeague().newBuilder().sponsor(true).build());
        getBinding().applyButton.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onSponsorDeleteEvent(SponsorDeleteEvent event) {
        Ln.debug("onSponsorDeleteEvent: event = [%s]", event);
        // With sponsor set to false, the merchant entry again builds a board from the league.
        leagueDetailViewModel.setPbLeague(leagueDetailViewModel.getPbLeague().newBuilder().sponsor(false).build());
        getBinding().applyButton.setVisibility(View.GONE);
    }

    @Subscribe
    public void onLeagueGroupReadyEvent(LeagueGroupReadyEvent event) {
        Ln.debug("onLeagueGroupReadyEvent: event = [%s]", event);
        // Same full reload as the schedule update event.
        reloadLeagueDetail();
    }

    @Subscribe
    public void onTeamLeagueApplyReviewEvent(TeamLeagueApplyReviewEvent event) {
        Ln.debug("onTeamLeagueApplyReviewEvent: event = [%s]", event);
        // Same full reload as the schedule update event.
        reloadLeagueDetail();
    }

    @Subscribe
    public void onLeagueShareImageEvent(LeagueShareImageEvent event) {
        Ln.debug("onLeagueShareImageEvent: event = [%s]", event);
        // Uses the event's type with no round parameters. The share config is still looked up with
        // the shareType from the last shareLeague call.
        showShareImage(event.getType(), null, null);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, propagates as is. The
     * RuntimeException return type lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its state holds the activity and then the join point. run ignores its arguments, calls
     * doLoadCreatedTeam with that state and returns null because the target method is void.
     */
    static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LeagueDetailActivity.doLoadCreatedTeam((LeagueDetailActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Same shape as AjcClosure1, but it runs doLoadTeamLeagueApply.
     */
    static class AjcClosure3 extends AroundClosure {

        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LeagueDetailActivity.doLoadTeamLeagueApply((LeagueDetailActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
