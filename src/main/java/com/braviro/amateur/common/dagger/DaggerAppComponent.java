/*
 * Implements AppComponent by creating one provider per scoped object in initialize, which runs
 * once from the private constructor. Each scoped provider is wrapped in DoubleCheck, so the first
 * get() builds the instance and later calls return that same instance. The network chain runs from
 * BasicConfigManager to DnsManager, then to the API OkHttpClient. That client and the IApiProvider
 * then feed the traffic, user and tracking-report NetworkClients, and those clients feed the
 * missions. A component can only be obtained through builder().setNetworkModule(...).build(), and
 * build throws if no module was set.
 */
package com.braviro.amateur.common.dagger;

import com.braviro.amateur.common.websocket.WebSocketManager;
import com.braviro.amateur.common.websocket.WebSocketManager_Factory;
import com.braviro.amateur.modules.advertisement.mission.AdMission;
import com.braviro.amateur.modules.advertisement.mission.AdMission_Factory;
import com.braviro.amateur.modules.citypicker.manager.LocationManager;
import com.braviro.amateur.modules.citypicker.manager.LocationManager_Factory;
import com.braviro.amateur.modules.citypicker.mission.LocationMission;
import com.braviro.amateur.modules.citypicker.mission.LocationMission_Factory;
import com.braviro.amateur.modules.config.manager.BasicConfigManager;
import com.braviro.amateur.modules.config.manager.BasicConfigManager_Factory;
import com.braviro.amateur.modules.config.mission.BasicConfigMission;
import com.braviro.amateur.modules.config.mission.BasicConfigMission_Factory;
import com.braviro.amateur.modules.config.mission.ShareMission;
import com.braviro.amateur.modules.config.mission.ShareMission_Factory;
import com.braviro.amateur.modules.fight.mission.FightMission;
import com.braviro.amateur.modules.league.manager.AreaManager;
import com.braviro.amateur.modules.league.manager.AreaManager_Factory;
import com.braviro.amateur.modules.league.manager.LeagueManager;
import com.braviro.amateur.modules.league.manager.LeagueManager_Factory;
import com.braviro.amateur.modules.league.mission.AreaMission;
import com.braviro.amateur.modules.league.mission.AreaMission_Factory;
import com.braviro.amateur.modules.league.mission.LeagueMission;
import com.braviro.amateur.modules.league.mission.LeagueMission_Factory;
import com.braviro.amateur.modules.match.manager.MatchManager;
import com.braviro.amateur.modules.match.manager.MatchManager_Factory;
import com.braviro.amateur.modules.match.mission.MatchMission;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.manager.UserManager_Factory;
import com.braviro.amateur.modules.mine.mission.UserMission;
import com.braviro.amateur.modules.mine.mission.UserMission_Factory;
import com.braviro.amateur.modules.others.mission.FeedBackMission;
import com.braviro.amateur.modules.others.mission.FeedBackMission_Factory;
import com.braviro.amateur.modules.sponsor.mission.SponsorMission;
import com.braviro.amateur.modules.sponsor.mission.SponsorMission_Factory;
import com.braviro.amateur.modules.team.mission.TeamMission;
import com.braviro.amateur.modules.team.mission.TeamMission_Factory;
import com.braviro.amateur.modules.topic.manager.HomeManager;
import com.braviro.amateur.modules.topic.manager.HomeManager_Factory;
import com.braviro.amateur.modules.topic.mission.CommunityMission;
import com.braviro.amateur.modules.topic.mission.HomeMission;
import com.braviro.amateur.modules.topic.mission.TopicMission;
import com.braviro.amateur.modules.topic.mission.TopicMission_Factory;
import com.braviro.amateur.modules.tracking.mission.TrackingMission;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;
import com.braviro.lesaifootball.common.utils.DnsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<HomeManager> homeManagerProvider;

  private Provider<BasicConfigManager> basicConfigManagerProvider;

  /**
   * This DNS resolver is shared by both OkHttp clients. It is built from
   * basicConfigManagerProvider, so the first DNS lookup also creates the config manager.
   */
  private Provider<DnsManager> dnsManagerProvider;

  private Provider<OkHttpClient> okHttpApiClientProvider;

  private Provider<IApiProvider> apiProviderProvider;

  private Provider<NetworkClient> trafficNetworkClientProvider;

  private Provider<NetworkClient> userNetworkClientProvider;

  /**
   * The download client uses the same DnsManager as the API client but has its own timeouts, set
   * in NetworkModule.
   */
  private Provider<OkHttpClient> okHttpDownloadClientProvider;

  private Provider<UserMission> userMissionProvider;

  private Provider<BasicConfigMission> basicConfigMissionProvider;

  private Provider<TeamMission> teamMissionProvider;

  private Provider<LocationMission> locationMissionProvider;

  private Provider<AreaMission> areaMissionProvider;

  private Provider<LeagueMission> leagueMissionProvider;

  private Provider<TopicMission> topicMissionProvider;

  private Provider<FeedBackMission> feedBackMissionProvider;

  private Provider<SponsorMission> sponsorMissionProvider;

  private Provider<AdMission> adMissionProvider;

  /**
   * This client is built with api type 2 and is read only by trackingMission().
   */
  private Provider<NetworkClient> trackingReportNetworkClientProvider;

  private Provider<ShareMission> shareMissionProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<QiniuManager> qiniuManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<LeagueManager> leagueManagerProvider;

  private Provider<AreaManager> areaManagerProvider;

  private Provider<MatchManager> matchManagerProvider;

  private Provider<WebSocketManager> webSocketManagerProvider;

  /**
   * The constructor is private, so Builder.build() is the only way in, and it runs after the
   * non-null module check.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory stores the Provider reference it is given in create. If a
   * provider were assigned after a later factory captured it, that factory would hold null and
   * fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is assigned first because the DNS factory below takes its provider.
    this.basicConfigManagerProvider = DoubleCheck.provider(BasicConfigManager_Factory.create());

    // The DnsManager is built once. NetworkModule.provideDnsManager reads the ConfigManager
    // HTTP-DNS flags at that moment, and later config changes do not rebuild it.
    this.dnsManagerProvider =
        DoubleCheck.provider(
            NetworkModule_DnsManagerFactory.create(
                    builder.networkModule, basicConfigManagerProvider));

    // The API OkHttpClient is built from the same cached DnsManager instance as the download
    // client at 225.
    this.okHttpApiClientProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpAPIFactory.create(builder.networkModule, dnsManagerProvider));

    this.apiProviderProvider =
        DoubleCheck.provider(NetworkModule_ApiProviderFactory.create(builder.networkModule));

    // The traffic and user clients share the one OkHttpClient and IApiProvider instance.
    // NetworkModule tells them apart only by api type (1 for traffic, 0 for user).
    this.trafficNetworkClientProvider =
        DoubleCheck.provider(
            NetworkModule_TrafficNetworkClientFactory.create(
                builder.networkModule, okHttpApiClientProvider, apiProviderProvider));

    this.userNetworkClientProvider =
        DoubleCheck.provider(
            NetworkModule_UserNetworkClientFactory.create(
                builder.networkModule, okHttpApiClientProvider, apiProviderProvider));

    this.okHttpDownloadClientProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpDownloadFactory.create(builder.networkModule, dnsManagerProvider));

    // The user client backs the user, location, league, topic, sponsor, ad and share missions. The
    // traffic client backs the basic config, team, area and feedback missions.
    this.userMissionProvider = DoubleCheck.provider(UserMission_Factory.create(userNetworkClientProvider));

    this.basicConfigMissionProvider =
        DoubleCheck.provider(BasicConfigMission_Factory.create(trafficNetworkClientProvider));

    this.teamMissionProvider = DoubleCheck.provider(TeamMission_Factory.create(trafficNetworkClientProvider));

    this.locationMissionProvider =
        DoubleCheck.provider(LocationMission_Factory.create(userNetworkClientProvider));

    this.areaMissionProvider = DoubleCheck.provider(AreaMission_Factory.create(trafficNetworkClientProvider));

    this.leagueMissionProvider =
        DoubleCheck.provider(LeagueMission_Factory.create(userNetworkClientProvider));

    this.topicMissionProvider =
        DoubleCheck.provider(TopicMission_Factory.create(userNetworkClientProvider));

    this.feedBackMissionProvider =
        DoubleCheck.provider(FeedBackMission_Factory.create(trafficNetworkClientProvider));

    this.sponsorMissionProvider =
        DoubleCheck.provider(SponsorMission_Factory.create(userNetworkClientProvider));

    this.adMissionProvider = DoubleCheck.provider(AdMission_Factory.create(userNetworkClientProvider));

    // The tracking-report client also shares the API OkHttpClient and IApiProvider, and passes api
    // type 2 to NetworkClient.
    this.trackingReportNetworkClientProvider =
        DoubleCheck.provider(
            NetworkModule_TrackingReportNetworkClientFactory.create(
                builder.networkModule, okHttpApiClientProvider, apiProviderProvider));

    this.shareMissionProvider = DoubleCheck.provider(ShareMission_Factory.create(userNetworkClientProvider));

    // These manager providers take no inputs. DoubleCheck caches each one after its first get().
    this.userManagerProvider = DoubleCheck.provider(UserManager_Factory.getInstance());

    this.qiniuManagerProvider =
        DoubleCheck.provider(NetworkModule_QiniuManagerFactory.create(builder.networkModule));

    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create());

    this.leagueManagerProvider = DoubleCheck.provider(LeagueManager_Factory.create());

    this.areaManagerProvider = DoubleCheck.provider(AreaManager_Factory.create());

    this.matchManagerProvider = DoubleCheck.provider(MatchManager_Factory.create());

    this.webSocketManagerProvider = DoubleCheck.provider(WebSocketManager_Factory.getInstance());

    this.homeManagerProvider = DoubleCheck.provider(HomeManager_Factory.create());
  }

  @Override
  public UserMission userMission() {
    return userMissionProvider.get();
  }

  @Override
  public BasicConfigMission basicConfigMission() {
    return basicConfigMissionProvider.get();
  }

  @Override
  public TeamMission teamMission() {
    return teamMissionProvider.get();
  }

  @Override
  public LocationMission locationMission() {
    return locationMissionProvider.get();
  }

  /**
   * This mission is not cached, so each call returns a new FightMission. The client inside it is
   * still the single cached user client.
   */
  @Override
  public FightMission fightMission() {
    return new FightMission(userNetworkClientProvider.get());
  }

  /**
   * A new MatchMission is built on each call, around the cached user client.
   */
  @Override
  public MatchMission matchMission() {
    return new MatchMission(userNetworkClientProvider.get());
  }

  @Override
  public AreaMission areaMission() {
    return areaMissionProvider.get();
  }

  @Override
  public LeagueMission leagueMission() {
    return leagueMissionProvider.get();
  }

  @Override
  public TopicMission topicMission() {
    return topicMissionProvider.get();
  }

  @Override
  public FeedBackMission feedBackMission() {
    return feedBackMissionProvider.get();
  }

  @Override
  public SponsorMission sponsorMission() {
    return sponsorMissionProvider.get();
  }

  @Override
  public AdMission adMission() {
    return adMissionProvider.get();
  }

  /**
   * A new TrackingMission is built on each call, around the cached tracking-report client.
   */
  @Override
  public TrackingMission trackingMission() {
    return new TrackingMission(trackingReportNetworkClientProvider.get());
  }

  /**
   * A new CommunityMission is built on each call, around the cached user client.
   */
  @Override
  public CommunityMission communityMission() {
    return new CommunityMission(userNetworkClientProvider.get());
  }

  @Override
  public ShareMission shareMission() {
    return shareMissionProvider.get();
  }

  /**
   * A new HomeMission is built on each call, around the cached user client.
   */
  @Override
  public HomeMission homeMission() {
    return new HomeMission(userNetworkClientProvider.get());
  }

  /**
   * NetworkModule's IApiProvider reads the access token through
   * AppContext.component().userManager(), which reaches this cached instance.
   */
  @Override
  public UserManager userManager() {
    return userManagerProvider.get();
  }

  @Override
  public QiniuManager qiniuManager() {
    return qiniuManagerProvider.get();
  }

  @Override
  public BasicConfigManager basicConfigManager() {
    return basicConfigManagerProvider.get();
  }

  @Override
  public LocationManager locationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public LeagueManager leagueManager() {
    return leagueManagerProvider.get();
  }

  @Override
  public AreaManager areaManager() {
    return areaManagerProvider.get();
  }

  @Override
  public MatchManager matchManager() {
    return matchManagerProvider.get();
  }

  @Override
  public WebSocketManager webSocketManager() {
    return webSocketManagerProvider.get();
  }

  @Override
  public HomeManager homeManager() {
    return homeManagerProvider.get();
  }

  /**
   * This is the same instance held by every mission built on the traffic client.
   */
  @Override
  public NetworkClient trafficNetworkClient() {
    return trafficNetworkClientProvider.get();
  }

  @Override
  public NetworkClient userNetworkClient() {
    return userNetworkClientProvider.get();
  }

  @Override
  public IApiProvider apiProvider() {
    return apiProviderProvider.get();
  }

  /**
   * The builder holds the one required input, the NetworkModule that the network factories call
   * into.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming the module class, when setNetworkModule was never
     * called.
     */
    public AppComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      // checkNotNull throws NullPointerException on a null argument, so a component can never be
      // built around a null module.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
