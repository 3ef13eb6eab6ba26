/*
 * Keeps the current user's topic-home state in the user's local store: the set of topic ids
 * already read, the chosen community, a saved list of topics with its last load time, and a
 * max/min range. Read ids and the community are also held in memory, while the topic list, time
 * and range are read from the store on every call. Read ids are only tracked after
 * loadReadTopicKeys has run.
 */
package com.braviro.amateur.modules.topic.manager;

import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.dao.UserDao;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeManager {

    /**
     * Stays null until loadReadTopicKeys runs; while it is null, markTopicRead does nothing and
     * isTopicRead returns false.
     */
    private Set<Long> readTopicKeys = null;
    private PBCommunity community;

    @Inject
    public HomeManager() {
    }

    private void saveReadTopicKeys() {
        // An empty set is not written; since ids are only ever added, the set is non-empty after
        // the first markTopicRead.
        if (Collections.isNotEmpty(readTopicKeys)) {
            UserDao.getCurrent().putSerializable("READ_TOPIC_KEYS", readTopicKeys);
        }
    }

    public void loadReadTopicKeys() {
        readTopicKeys = fetchReadTopicKeys();
        // When the stored set is empty, a fresh HashSet is used instead, so later markTopicRead
        // calls have a set to add to.
        if (Collections.isEmpty(readTopicKeys)) {
            readTopicKeys = new HashSet<>();
        }
    }

    private Set<Long> fetchReadTopicKeys() {
        return UserDao.getCurrent().getSet("READ_TOPIC_KEYS");
    }

    public void markTopicRead(long topicId) {
        if (readTopicKeys != null) {
            readTopicKeys.add(topicId);
            saveReadTopicKeys();
        }
    }

    public boolean isTopicRead(long topicId) {
        return Collections.isNotEmpty(readTopicKeys) && readTopicKeys.contains(topicId);
    }

    private PBCommunity loadCommunity() {
        // The store is read only while no community is held; once one is cached, later calls skip
        // the store until saveCommunity replaces it.
        if (community == null) {
            community = UserDao.getCurrent().getMessage("USER_COMMUNITY_KEY", PBCommunity.class);
        }
        return community;
    }

    public void saveCommunity(PBCommunity community) {
        this.community = community;
        UserDao.getCurrent().putMessage("USER_COMMUNITY_KEY", community);
    }

    public int getCommunityId() {
        // Returns 0 when no community is held or stored.
        community = loadCommunity();
        if (community != null) {
            return Values.intOrZero(community.communityId);
        }
        return 0;
    }

    /**
     * 异步操作话题保存
     */
    public void saveLocalTopics(List<TopicViewModel> topicViewModels) {
        // Writes off the calling thread, so a getLocalTopics call made right after may still read
        // the older list.
        RxHelper.runInBackground(() -> {
            UserDao.getCurrent().putSerializable("LOCAL_TOPIC_SAVE_KEY", topicViewModels);
        });
    }

    public List<TopicViewModel> getLocalTopics() {
        return UserDao.getCurrent().getList("LOCAL_TOPIC_SAVE_KEY");
    }

    public long getLocalTopicLastLoadTime() {
        // Defaults to 0 when no load time has been stored yet.
        return UserDao.getCurrent().getLong("LOCAL_TOPIC_LAST_LOAD_TIME_KEY", 0L);
    }

    /**
     * 刷新本地操作话题最后加载时间
     *
     * @return 刷新后的时间
     */
    public long refreshLocalTopicLastLoadTime() {
        // Stores and returns the same timestamp, so the caller can use it without reading it back.
        long currentTimeMillis = ASDates.currentTimeMillis();
        UserDao.getCurrent().putLong("LOCAL_TOPIC_LAST_LOAD_TIME_KEY", currentTimeMillis);
        return currentTimeMillis;
    }


    public void saveTopicDataRange(long maxData, long minData) {
        // Both bounds are written in the background, like the topic list, so reads made right
        // after may still see the old values.
        RxHelper.runInBackground(() -> {
            UserDao.getCurrent().putLong("LOCAL_TOPIC_MAX_DATA_KEY", maxData);
            UserDao.getCurrent().putLong("LOCAL_TOPIC_MIN_DATA_KEY", minData);
        });
    }

    public long getLocalTopicMaxData() {
        // With nothing stored, this and getLocalTopicMaxData both fall back to the current time,
        // so max and min come out equal.
        return UserDao.getCurrent().getLong("LOCAL_TOPIC_MAX_DATA_KEY", ASDates.currentTimeMillis());
    }

    public long getLocalTopicMinData() {
        return UserDao.getCurrent().getLong("LOCAL_TOPIC_MIN_DATA_KEY", ASDates.currentTimeMillis());
    }
}
