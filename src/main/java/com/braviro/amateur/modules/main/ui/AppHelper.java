package com.braviro.amateur.modules.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.citypicker.utils.LocationHelper;
import com.braviro.amateur.modules.config.manager.ConfigManager;
import com.braviro.amateur.modules.fight.ui.FightCreateActivity;
import com.braviro.amateur.modules.fight.ui.FightDetailActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateActivity;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.main.contract.WelcomeContract;
import com.braviro.amateur.modules.main.contract.WelcomePresenter;
import com.braviro.amateur.modules.match.ui.MatchJoinActivityBuilder;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivityBuilder;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.ui.comment.TopicCommentActivityBuilder;
import com.braviro.amateur.modules.topic.ui.detail.TopicDetailActivityBuilder;
import com.braviro.amateur.modules.topic.ui.team.TopicTeamDetailsActivityBuilder;
import com.braviro.amateur.modules.tracking.contract.TrackingPresenter;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.AdView;
import com.braviro.android.common.router.Router;
import com.braviro.as.protos.ad.PBAdContent;
import com.braviro.as.protos.ad.PBAdInventory;
import com.braviro.as.protos.ad.PBAdOpenMode;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.AppManager;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.URIs;
import com.braviro.commons.utils.UmengHelper;
import com.braviro.commons.utils.WalleUtils;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.BaseEnv;
import com.braviro.lesaifootball.common.utils.GlobalHelper;

public class AppHelper implements WelcomeContract.View {

    static {
        // Router gets AppManager's top activity as its activity source before any route is
        // registered. In the routes below, ":id" path segments are read through params.getLong or
        // params.getInt("id"), and tab_index selects the detail page. The main-page routes open
        // tab 1 for index and matches, 0 for leagues and 2 for fights. The ads route rebuilds a
        // PBAdPlacement from query params: it URL-decodes image and clickUrl as UTF-8 and treats
        // any nonzero showClickUrl as true.
        Router.activityProvider = AppManager::getTopActivity;
        // 主首页
        Router.register("amateur://index", (activity, params) -> {
            // Opens the home page first; a non-blank trackingId query param is then handed to a
            // new TrackingPresenter.
            openMainPage(activity, 1, ModuleType.Amateur);
            String trackingId = params.getString("trackingId");
            if (Strings.allNotBlank(trackingId)) {
                new TrackingPresenter().handleTrackingId(trackingId);
            }
        });

        // 球队主页
        Router.register("amateur://home", (activity, params) -> TeamDetailActivityBuilder.create()
                .setTeam(new Team(new PBTeam.Builder().teamId(params.getInt("teamId")).build()))
                .setInviteUserId(params.getInt("inviteUserId"))
                .setPageIndex(1)
                .start(activity));

        // 比赛首页
        Router.register("amateur://matches", (activity, params) -> openMainPage(activity, 1, ModuleType.Amateur));

        // 比赛详情
        Router.register("amateur://matches/:id", (activity, params) -> MatchDetailActivityBuilder.create()
                .setMatch(new PBMatch.Builder().matchId(params.getLong("id")).build())
                .setPageIndex(params.getInt("tab_index"))
                .start(activity));

        // 加入球队参赛
        Router.register("amateur://match_join/:id", (activity, params) -> MatchJoinActivityBuilder.create()
                .setMatch(new PBMatch.Builder().matchId(params.getLong("id")).build())
                .setTeamId(params.getInt("teamId"))
                .start(activity)
        );

        // 业余联赛
        Router.register("amateur://leagues", (activity, params) -> openMainPage(activity, 0, ModuleType.Amateur));

        // 业余联赛创建
        Router.register("amateur://leagues_create", (activity, params) -> IntentUtils.startActivity(activity, LeagueCreateActivity.class));

        // 业余联赛详情
        Router.register("amateur://leagues/:id", (activity, params) -> LeagueDetailActivityBuilder.create()
                .setLeague(new League(new PBLeague.Builder().leagueId(params.getInt("id")).build()))
                .setPageIndex(params.getInt("tab_index"))
                .start(activity));

        // 社区首页
        Router.register("amateur://community", (activity, params) -> openMainModule(activity, ModuleType.Community));

        // 社区话题详情
        Router.register("amateur://community_topic/:id", (activity, params) -> TopicDetailActivityBuilder.newBuilder()
                .setTopic(new PBTopic.Builder().topicId(params.getLong("id")).build())
                .start(activity));
        // 社区话题回复详情
        Router.register("amateur://community_topic_answer/:id", (activity, params) -> TopicCommentActivityBuilder.newBuilder()
                .setAnswerId(params.getLong("id"))
                .start(activity));

        // 约球首页
        Router.register("amateur://fights", (activity, params) -> openMainPage(activity, 2, ModuleType.Amateur));

        // 约球创建
        Router.register("amateur://fights_create", (activity, params) -> IntentUtils.startActivity(activity, FightCreateActivity.class));

        // 约球详情
        Router.register("amateur://fights/:id", (activity, params) -> FightDetailActivityBuilder.newBuilder()
                .setFight(new PBFight.Builder().fightId(params.getLong("id")).build())
                .start(activity));

        // 创建球队
        Router.register("amateur://teams_create", (activity, params) -> IntentUtils.startActivity(activity, TeamCreateActivity.class));

        // 球队详情
        Router.register("amateur://teams/:id", (activity, params) -> TeamDetailActivityBuilder.create()
                .setTeam(new Team(new PBTeam.Builder().teamId(params.getInt("id")).build()))
                .setPageIndex(params.getInt("tab_index"))
                .start(activity));
        // 球队动态详情
        Router.register("amateur://team_dynamic/:id", (activity, params) -> TopicTeamDetailsActivityBuilder.create()
                .setTeamLineId(params.getLong("id"))
                .start(activity));

        // 用户详情
        Router.register("amateur://users/:id", (activity, params) -> UserDetailActivityBuilder.create()
                .setPbUser(new PBUser.Builder().userId(params.getInt("id")).build())
                .start(activity));

        // 聊天
        Router.register("amateur://chat/:id", (activity, params) -> UserChatActivityBuilder.create()
                .chatUser(new PBUser.Builder().userId(params.getInt("id")).build())
                .start(activity));

        // 广告
        Router.register("amateur://ads/:id", (activity, params) -> AdView.handleClick(activity, new PBAdPlacement.Builder()
                .placementId(params.getLong("id"))
                .openMode(PBAdOpenMode.fromValue(params.getInt("openMode")))
                .showClickUrl(params.getInt("showClickUrl") != 0)
                .adContent(new PBAdContent.Builder()
                        .contentId(params.getLong("contentId"))
                        .image(URIs.decode(params.getString("image"), "UTF-8"))
                        .clickUrl(URIs.decode(params.getString("clickUrl"), "UTF-8"))
                        .build())
                .adInventory(new PBAdInventory.Builder().inventoryId(params.getLong("inventoryId")).build())
                .build()
        ));
    }

    private WelcomePresenter presenter;

    /**
     * The presenter is created first because both the splash-ad request and initApp's loadConfig
     * go through it.
     */
    public AppHelper() {
        presenter = new WelcomePresenter(this);
        // A splash ad is requested only when the location manager has a current city and its
        // city-or-province id is positive. initApp runs in either case.
        if (AppContext.component().locationManager().getCurrentCity() != null && AppContext.component().locationManager().getCurrentCity().getCityOrProvinceId() > 0) {
            Ln.debug("onLoadSuccess:%s", AppContext.component().locationManager().getCurrentCity().getCityOrProvinceId());
            presenter.loadSplashAd(AppContext.component().locationManager().getCurrentCity().getCityOrProvinceId());
        }
        initApp();
    }

    @Override
    public void onAdsFailed() {
        // On failure, the splash falls back to the image URL from the basic config.
        GlobalHelper.syncSplash(AppContext.app(), AppContext.component().basicConfigManager().getSplashImageUrl());
    }

    @Override
    public void showAds(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("onLoadSuccess2:%s", pbAdPlacementList);
        // Starts from the configured splash URL. It is replaced only when the first placement has
        // ad content with a non-blank image, and only the first placement is looked at.
        String cover = AppContext.component().basicConfigManager().getSplashImageUrl();
        if (null != pbAdPlacementList && Collections.sizeOf(pbAdPlacementList.placements) > 0) {
            PBAdContent pbCover = pbAdPlacementList.placements.get(0).adContent;
            if (pbCover != null && Strings.allNotBlank(pbCover.image)) {
                // The raw ad image is passed through ImageLoaderUtil.getImageUrl before it is
                // used.
                cover = ImageLoaderUtil.getImageUrl(pbCover.image);
            }
        }
        Ln.debug("onLoadSuccess3:%s", cover);
        GlobalHelper.syncSplash(AppContext.app(), cover);
    }

    private void initApp() {
        // Runs these steps in order off the calling thread: Umeng online config with the app key
        // and channel, GPS preload, session validation, install tracking, then the config load.
        RxHelper.runInBackground(() -> {
            UmengHelper.initOnlineConfig(AppContext.app(), BaseEnv.getInstance().getUmengAppKey(), BaseEnv.getInstance().getChannel());
            LocationHelper.getInstance().preloadGps();
            AppContext.component().userManager().validateSession();
            initTracking();
            presenter.loadConfig();

        });
    }

    private void initTracking() {
        // 激活统计，已存在无需重新统计
        int clicks = ConfigManager.getFirstInstallVersionCode(AppContext.app().getApplicationContext());
        // A positive stored first-install version code means activation was already recorded, so
        // this returns without tracking.
        if (clicks > 0) {
            return;
        }

        // The marker is saved before the tracking call is made, so later launches return early
        // whatever that call does.
        ConfigManager.saveFirstInstallVersionCode(AppContext.app().getApplicationContext());

        // The trackingId comes from the "trackingId" param that WalleUtils reads for the app.
        new TrackingPresenter().handleTrackingId(WalleUtils.getParam(AppContext.app(), "trackingId"));
    }

    // 打开指定模块的主页面
    private static void openMainModule(Activity activity, ModuleType moduleType) {
        // Opens MainActivity on the given module with no tab bundle, so no PARAM_PAGE_INDEX is
        // sent; the community route uses this.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("KEY_FRAGMENT_SHOW", moduleType.getId());
        activity.startActivity(intent);
    }

    // 打开主模块页面，指定所传的tab页面
    private static void openMainPage(Activity activity, int pageIndex, ModuleType moduleType) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_PAGE_INDEX", pageIndex);

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("KEY_FRAGMENT_SHOW", moduleType.getId());
        intent.putExtra("KEY_FRAGMENT_BUNDLE", bundle);
        activity.startActivity(intent);
    }
}
