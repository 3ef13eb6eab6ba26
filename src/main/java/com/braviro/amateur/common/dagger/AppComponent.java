/*
 * Declares the application-wide object graph that the rest of the app reads from. It exposes the
 * network "mission" objects, the app's manager objects, an upload manager, two network clients and
 * the shared API provider. DaggerAppComponent implements it. Callers obtain every object through
 * these accessors once a component has been built with a NetworkModule.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.amateur.common.websocket.WebSocketManager;
import com.braviro.amateur.modules.advertisement.mission.AdMission;
import com.braviro.amateur.modules.citypicker.manager.LocationManager;
import com.braviro.amateur.modules.citypicker.mission.LocationMission;
import com.braviro.amateur.modules.config.manager.BasicConfigManager;
import com.braviro.amateur.modules.config.mission.BasicConfigMission;
import com.braviro.amateur.modules.config.mission.ShareMission;
import com.braviro.amateur.modules.fight.mission.FightMission;
import com.braviro.amateur.modules.league.manager.AreaManager;
import com.braviro.amateur.modules.league.manager.LeagueManager;
import com.braviro.amateur.modules.league.mission.AreaMission;
import com.braviro.amateur.modules.league.mission.LeagueMission;
import com.braviro.amateur.modules.match.manager.MatchManager;
import com.braviro.amateur.modules.match.mission.MatchMission;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.mission.UserMission;
import com.braviro.amateur.modules.others.mission.FeedBackMission;
import com.braviro.amateur.modules.sponsor.mission.SponsorMission;
import com.braviro.amateur.modules.team.mission.TeamMission;
import com.braviro.amateur.modules.topic.manager.HomeManager;
import com.braviro.amateur.modules.topic.mission.CommunityMission;
import com.braviro.amateur.modules.topic.mission.HomeMission;
import com.braviro.amateur.modules.topic.mission.TopicMission;
import com.braviro.amateur.modules.tracking.mission.TrackingMission;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;
import com.braviro.lesaifootball.common.scope.PerApplication;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Both scope annotations sit on the component. In DaggerAppComponent most accessors return one
 * cached instance per component. Only FightMission, MatchMission, TrackingMission,
 * CommunityMission and HomeMission are built anew on each call.
 */
@PerApplication
@Singleton
@Component
public interface AppComponent {

    /**
     * Each mission wraps a NetworkClient picked in DaggerAppComponent: the user client (api type
     * 0), the traffic client (api type 1), or, for trackingMission, a tracking-report client (api
     * type 2).
     */
    UserMission userMission();
    BasicConfigMission basicConfigMission();
    TeamMission teamMission();
    LocationMission locationMission();
    FightMission fightMission();
    MatchMission matchMission();
    AreaMission areaMission();
    LeagueMission leagueMission();
    TopicMission topicMission();
    FeedBackMission feedBackMission();
    SponsorMission sponsorMission();
    AdMission adMission();
    TrackingMission trackingMission();
    CommunityMission communityMission();
    ShareMission shareMission();
    HomeMission homeMission();
    /**
     * QiniuManager comes from NetworkModule.provideQiniuManager. The managers below come from
     * their own factories, and none of those receives an input from this component.
     */
    QiniuManager qiniuManager();
    UserManager userManager();
    BasicConfigManager basicConfigManager();
    LocationManager locationManager();
    LeagueManager leagueManager();
    AreaManager areaManager();
    MatchManager matchManager();
    WebSocketManager webSocketManager();
    HomeManager homeManager();

    @Named
    NetworkClient trafficNetworkClient();
    /**
     * Returns the client built with api type 0, which uses the user server URL.
     */
    @Named
    NetworkClient userNetworkClient();

    /**
     * This is the single IApiProvider instance that NetworkModule passes into all three
     * NetworkClients.
     */
    IApiProvider apiProvider();

}
