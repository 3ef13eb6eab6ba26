/*
 * Extends the shared basic-config manager with this app's lookups on the stored, encrypted
 * PBBasicConfig. It finds the upload host and token tagged for this app and keeps the first match
 * in a field. It unpacks the business config bytes into a PBAsConfig. From that config it takes
 * the Weex manifest URL to build page URLs with query parameters. It also reads share settings and
 * stores the selected tab position.
 */
package com.braviro.amateur.modules.config.manager;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.utils.Encrypts;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.URLBuilder;
import com.braviro.amateur.utils.UpdateUtils;
import com.braviro.amateur.utils.dao.UserDao;
import com.braviro.as.protos.config.PBAsConfig;
import com.braviro.as.protos.config.PBAsShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.config.PBQiniuTag;
import com.braviro.as.protos.config.PBTeamLevelScoreConfig;
import com.braviro.business.commons.SimpleBasicConfigManager;
import com.braviro.commons.utils.Collections;
import com.braviro.framework.protos.config.PBBasicConfig;
import com.braviro.framework.protos.config.PBQiniuTokenHost;
import com.braviro.lesaifootball.common.utils.update.UpdateManager;
import com.pridaria.protobuf.core.Protos;

import io.reactivex.Observable;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.ByteString;

@Singleton
public class BasicConfigManager extends SimpleBasicConfigManager {

    /**
     * Cache filled by findQiniuHost on its first successful match and never cleared here, so later
     * config changes do not replace it.
     */
    private PBQiniuTokenHost qiniuHost;

    @Inject
    public BasicConfigManager() {
        super(Encrypts.getInstance());
    }

    @Override
    public boolean isEncrypted() {
        return true;
    }

    @Override
    public void onBasicConfigSaved(byte[] responseBody, PBBasicConfig basicConfig) {
        // the newest version the config names, for the update check the main screen starts
        UpdateManager.getInstance(AppContext.app()).setAppVersion(UpdateUtils.toAppVersion(basicConfig.androidVersion));
    }

    public String loadBasicConfig() {
        // With no matching host entry the method returns a fixed fallback string instead of null.
        if (findQiniuHost() == null) {
            return "YOUR_QINIU_UPLOAD_TOKEN";
        }
        return findQiniuHost().token;
    }

    @Override
    public String getDefaultHost() {
        // Falls back to a fixed host whenever no config is stored yet or no entry carries the
        // app's tag.
        if (findQiniuHost() == null) {
            return "http://media.example/";
        }
        return findQiniuHost().host;
    }
    /**
     * 取七牛host
     */
    private PBQiniuTokenHost findQiniuHost() {
        // A null result is not cached, so the list is scanned again on every call until a match is
        // found.
        if (qiniuHost != null) {
            return qiniuHost;
        }
        if (getBasicConfig() == null) {
            return null;
        }
        for (PBQiniuTokenHost qiniuHost : getBasicConfig().qiniuHostTokens) {
            // Takes the first entry whose tag equals QINIU_AMATEUR; later entries with the same
            // tag are ignored.
            if (qiniuHost.tag == PBQiniuTag.QINIU_AMATEUR.getValue()) {
                this.qiniuHost = qiniuHost;
                return qiniuHost;
            }
        }
        return null;
    }


    /**
     * Parses the business config bytes again on every call, with no caching; returns null when
     * either the basic config or its businessConfig field is missing.
     */
    public PBAsConfig loadAssetBasicConfig() {
        PBBasicConfig basicConfig = getBasicConfig();
        if (basicConfig == null) {
            return null;
        }
        ByteString businessConfig = basicConfig.businessConfig;
        if (businessConfig == null) {
            return null;
        }
        return Protos.parse(businessConfig.toByteArray(), PBAsConfig.class);
    }

    /**
     * Maps a team level config to an entry keyed by its level.
     */
    static final Map.Entry toLevelEntry(PBTeamLevelScoreConfig teamLevel) throws Exception {
        // The entry's key is the config's level and its value is the config object itself; the
        // entry cannot be changed.
        return new AbstractMap.SimpleImmutableEntry<>(teamLevel.level, teamLevel);
    }

    /**
     * Reads weexManifestUrl from a freshly parsed business config each time it is called.
     */
    private String getWeexManifestUrl() {
        return loadAssetBasicConfig().weexManifestUrl;
    }

    /**
     * Asks the Weex cache manager for the MatchBoardList bundle URL and adds leagueId and userId
     * to it. For leagueId 12 the result carries leagueId=12. The user id is read inside map, so it
     * is the one current when the URL arrives.
     */
    public Observable<String> getMatchBoardListUrl(int leagueId) {
        return WeexHelper.getCacheManager().getBundleUrl(getWeexManifestUrl(), "MatchBoardList")
                .map(url -> URLBuilder.create()
                        .setUrl(url)
                        .addParam("leagueId", leagueId)
                        .addParam("userId", AppContext.component().userManager().getUserId())
                        .build());
    }

    /**
     * Same steps as getMatchBoardListUrl but for the MatchGoal bundle.
     */
    public Observable<String> getMatchGoalUrl(int leagueId) {
        return WeexHelper.getCacheManager().getBundleUrl(getWeexManifestUrl(), "MatchGoal")
                .map(url -> URLBuilder.create()
                        .setUrl(url)
                        .addParam("leagueId", leagueId)
                        .addParam("userId", AppContext.component().userManager().getUserId())
                        .build());
    }

    /**
     * Same steps for the MatchAnalysis bundle, keyed by matchId instead of leagueId.
     */
    public Observable<String> getMatchAnalysisUrl(long matchId) {
        return WeexHelper.getCacheManager().getBundleUrl(getWeexManifestUrl(), "MatchAnalysis")
                .map(url -> URLBuilder.create()
                        .setUrl(url)
                        .addParam("matchId", matchId)
                        .addParam("userId", AppContext.component().userManager().getUserId())
                        .build());
    }

    /**
     * Same steps for the TeamAnalysis bundle, keyed by teamId.
     */
    public Observable<String> getTeamAnalysisUrl(long teamId) {
        return WeexHelper.getCacheManager().getBundleUrl(getWeexManifestUrl(), "TeamAnalysis")
                .map(url -> URLBuilder.create()
                        .setUrl(url)
                        .addParam("teamId", teamId)
                        .addParam("userId", AppContext.component().userManager().getUserId())
                        .build());
    }

    /**
     * Builds the URL at once rather than through the Weex cache, adding communityId and the
     * current user id to the given url.
     */
    static final String buildCommunityUrl(int communityId, String url) throws Exception {
        return URLBuilder.create()
                .setUrl(url)
                .addParam("communityId", communityId)
                .addParam("userId", AppContext.component().userManager().getUserId())
                .build();
    }

    public Observable<String> getMallListUrl(int userId, int teamId) {
        URLBuilder builder = URLBuilder.create();
        // Ids of zero or below are left out. For userId 0 and teamId 7 only teamId=7 is added.
        if (userId > 0) {
            builder.addParam("userId", userId);
        }
        if (teamId > 0) {
            builder.addParam("teamId", teamId);
        }
        // One builder is created per call and reused inside map; the parameters are added before
        // setUrl runs for the bundle URL.
        return WeexHelper.getCacheManager().getBundleUrl(getWeexManifestUrl(), "MallList")
                .map(url -> builder.setUrl(url).build());
    }

    public String getLeagueTopicUrl() {
        // Parses the business config on each call and reads leagueTopicUrl from it.
        return loadAssetBasicConfig().leagueTopicUrl;
    }

    public void setCurrentItem(int position) {
        // Stores the position in the store returned by UserDao.getCurrent under KEY_CURRENT_ITEM,
        // which getCurrentItem reads back.
        UserDao.getCurrent().putInt("KEY_CURRENT_ITEM", position);
    }

    public int getCurrentItem() {
        // Falls back to the Community module id when no position has been stored.
        return UserDao.getCurrent().getInteger("KEY_CURRENT_ITEM", ModuleType.Community.getId());
    }

    public PBAsShare getShare(PBAsShareType type) {
        // Reaches the manager through the app component, not through this instance, and then reads
        // the shares list from a freshly parsed business config.
        List<PBAsShare> shareList = AppContext.component().basicConfigManager().loadAssetBasicConfig().shares;
        if (Collections.isNotEmpty(shareList)) {
            for (PBAsShare share : shareList) {
                // Each entry's raw type is turned into a PBAsShareType by
                // ProtoUtils.getOrDefaultEnum before it is compared; the first entry that matches
                // is returned.
                PBAsShareType shareType = ProtoUtils.getOrDefaultEnum(share.type, PBAsShareType.class);
                if (shareType == type) {
                    return share;
                }
            }
        }
        // Returns an empty PBAsShare when nothing matches, so callers get an object and not null.
        return new PBAsShare.Builder().build();
    }

}
