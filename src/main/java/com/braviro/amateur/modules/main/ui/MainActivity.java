package com.braviro.amateur.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.databinding.ActivityAmateurMainBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.notice.ChangeChatUnreadCountEvent;
import com.braviro.amateur.events.notice.ChangeNoticeUnreadCountEvent;
import com.braviro.amateur.events.notice.ReloadChatUnreadCountEvent;
import com.braviro.amateur.events.notice.ReloadNoticeUnreadCountEvent;
import com.braviro.amateur.events.socket.SocketLoginSuccessEvent;
import com.braviro.amateur.events.team.TeamJoinEvent;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.modules.match.ui.MatchMainFragment;
import com.braviro.amateur.modules.match.ui.service.MatchRefreshService;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.ui.MineMainFragment;
import com.braviro.amateur.modules.team.ui.empty.TeamEmptyFragment;
import com.braviro.amateur.modules.team.ui.post.TeamPostMainFragment;
import com.braviro.amateur.modules.topic.components.BackPressedInterceptor;
import com.braviro.amateur.modules.topic.components.IKeyBoardView;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.modules.topic.ui.home.HomeFragment;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivityBuilder;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.android.business.keyboard.IKeyboardVisibilityChangedListener;
import com.braviro.as.protos.notice.PBNoticeUnreadCount;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Exits;
import com.braviro.commons.utils.Values;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.lesaifootball.common.utils.update.UpdateManager;
import com.squareup.otto.Subscribe;

/**
 * The main screen: the bottom tabs Community / Matches / Team / Mine, each a fragment in
 * fly_content, and the post button in the middle. The extra KEY_FRAGMENT_SHOW (a ModuleType id)
 * picks the tab, KEY_FRAGMENT_BUNDLE becomes that fragment's arguments; without them the tab last
 * shown for this user comes back. It also keeps the unread counts (badge on Mine), connects the
 * websocket once a user is logged in and checks for a new version.
 */
public class MainActivity extends BaseBDFragmentActivity<ActivityAmateurMainBinding> implements IKeyBoardView {

    private static final ModuleType[] TABS = {ModuleType.Community, ModuleType.Amateur, ModuleType.Team, ModuleType.Mine};

    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private ModuleType currentTab;
    private long noticeUnreadCount;
    private int chatUnreadCount;
    private boolean socketConnected;
    /** The keyboard and back press for the tabs that post and reply (TopicChild casts its host). */
    private TopicParent topicParent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_amateur_main;
    }

    /**
     * The fragment of a tab, or null while its module is not in the build: that tab is not shown.
     * Each module's line goes here when the module comes in.
     */
    private Fragment createFragment(ModuleType type) {
        switch (type) {
            case Community:
                return new HomeFragment();
            case Amateur:
                Fragment matches = new MatchMainFragment();
                matches.setArguments(new Bundle());
                return matches;
            case Team:
                return hasTeam() ? new TeamPostMainFragment() : new TeamEmptyFragment();
            case Mine:
                return new MineMainFragment();
            default:
                return null;
        }
    }

    private boolean hasTeam() {
        UserManager userManager = AppContext.component().userManager();
        return userManager.isLoggedIn() && (Values.intOrZero(userManager.getPbUser().teamCount) > 0 || userManager.hasCreatedTeam());
    }

    private RadioButton tabButton(ModuleType type) {
        switch (type) {
            case Community:
                return getBinding().communityTab;
            case Amateur:
                return getBinding().amateurTab;
            case Team:
                return getBinding().teamTab;
            default:
                return getBinding().mineTab;
        }
    }

    @Override
    public void initView() {
        topicParent = new TopicParent(this, this);
        topicParent.initKeyboard();
        for (ModuleType type : TABS) {
            Fragment fragment = createFragment(type);
            if (fragment != null) {
                fragments.put(type.getId(), fragment);
            }
            tabButton(type).setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        }
        updateBadge();
    }

    @Override
    public void initListener() {
        for (ModuleType type : TABS) {
            tabButton(type).setOnClickListener(v -> showTab(type, null));
        }
        // the post button: a team post (its screen needs the user)
        getBinding().dynamicsIcon.setOnClickListener(v -> {
            if (!ASUtils.requireLogin()) {
                TopicSendActivityBuilder.newInstance().isTeamAction(true).start(this);
            }
        });
    }

    @Override
    public void initData() {
        handleIntent(getIntent());
        onUserChanged();
        UpdateManager.getInstance(getApplicationContext()).checkUpdate(lifeCycleTransformer());
        // the live-score refresh runs while the main screen is there
        startService(new Intent(this, MatchRefreshService.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        int id = intent.getIntExtra("KEY_FRAGMENT_SHOW", AppContext.component().basicConfigManager().getCurrentItem());
        ModuleType type = ModuleType.getModuleType(id);
        if (type != null && showTab(type, intent.getBundleExtra("KEY_FRAGMENT_BUNDLE"))) {
            return;
        }
        for (ModuleType tab : TABS) {
            if (showTab(tab, null)) {
                return;
            }
        }
    }

    /**
     * Shows the tab's fragment (made anew when arguments are given) and remembers the tab; false
     * when the tab has no fragment.
     */
    public boolean showTab(ModuleType type, Bundle arguments) {
        Fragment fragment = fragments.get(type.getId());
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (arguments != null && fragment.isAdded()) {
            transaction.remove(fragment);
            fragment = createFragment(type);
            fragments.put(type.getId(), fragment);
        }
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        Fragment current = currentTab == null ? null : fragments.get(currentTab.getId());
        if (current != null && current != fragment && current.isAdded()) {
            transaction.hide(current);
            current.setUserVisibleHint(false);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(getBinding().flyContent.getId(), fragment, type.name());
        }
        fragment.setUserVisibleHint(true);
        transaction.commitAllowingStateLoss();
        currentTab = type;
        tabButton(type).setChecked(true);
        AppContext.component().basicConfigManager().setCurrentItem(type.getId());
        return true;
    }

    public ModuleType getCurrentTab() {
        return currentTab;
    }

    /** Hides the bottom tabs while a tab's fragment takes the bottom of the screen for an input. */
    public void setProgressVisible(boolean visible) {
        getBinding().homeTabsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Fragment team = fragments.get(ModuleType.Team.getId());
        // the Team tab depends on the user: made again for the next showing
        if (team != null && currentTab != ModuleType.Team) {
            if (team.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(team).commitAllowingStateLoss();
            }
            fragments.put(ModuleType.Team.getId(), createFragment(ModuleType.Team));
        }
        onUserChanged();
    }

    /** A first team (created or joined) turns the empty Team tab into the team posts. */
    @Subscribe
    public void onTeamSaveEvent(TeamSaveEvent event) {
        showTeamPosts();
    }

    @Subscribe
    public void onTeamJoinEvent(TeamJoinEvent event) {
        if (event.isJoined()) {
            showTeamPosts();
        }
    }

    private void showTeamPosts() {
        if (!(fragments.get(ModuleType.Team.getId()) instanceof TeamEmptyFragment)) {
            return;
        }
        Fragment empty = fragments.get(ModuleType.Team.getId());
        fragments.put(ModuleType.Team.getId(), new TeamPostMainFragment());
        if (empty.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(empty).commitAllowingStateLoss();
        }
        if (currentTab == ModuleType.Team) {
            currentTab = null;
            showTab(ModuleType.Team, null);
        }
    }

    private void onUserChanged() {
        if (AppContext.component().userManager().isLoggedIn()) {
            if (!socketConnected) {
                AppContext.component().webSocketManager().connect(getString(R.string.socket_url));
                socketConnected = true;
            }
            loadNoticeUnreadCount();
            loadChatUnreadCount();
        } else {
            if (socketConnected) {
                AppContext.component().webSocketManager().disconnect();
                socketConnected = false;
            }
            noticeUnreadCount = 0;
            chatUnreadCount = 0;
            updateBadge();
        }
    }

    @Subscribe
    public void onSocketLoginSuccessEvent(SocketLoginSuccessEvent event) {
        loadChatUnreadCount();
    }

    @Subscribe
    public void onReloadNoticeUnreadCountEvent(ReloadNoticeUnreadCountEvent event) {
        loadNoticeUnreadCount();
    }

    @Subscribe
    public void onReloadChatUnreadCountEvent(ReloadChatUnreadCountEvent event) {
        loadChatUnreadCount();
    }

    private void loadNoticeUnreadCount() {
        UserManager userManager = AppContext.component().userManager();
        if (!userManager.isLoggedIn()) {
            return;
        }
        PBIntValue userId = new PBIntValue.Builder().value(userManager.getUserId()).build();
        AppContext.component().userMission().getUnreadNoticeCount(userId, new ApiSubscriber<PBNoticeUnreadCount>() {
            @Override
            public void onSuccess(ApiResult<PBNoticeUnreadCount> result, PBNoticeUnreadCount count) {
                noticeUnreadCount = count.unreadCount == null ? 0 : count.unreadCount;
                updateBadge();
                EventHub.postEvent(new ChangeNoticeUnreadCountEvent(count));
            }
        });
    }

    private void loadChatUnreadCount() {
        UserManager userManager = AppContext.component().userManager();
        if (!userManager.isLoggedIn()) {
            return;
        }
        AppContext.component().userMission().getUnreadChatCount(userManager.getUserId(), new ApiSubscriber<PBIntValue>() {
            @Override
            public void onSuccess(ApiResult<PBIntValue> result, PBIntValue count) {
                chatUnreadCount = Values.intOrZero(count.value);
                updateBadge();
                EventHub.postEvent(new ChangeChatUnreadCountEvent(count));
            }
        });
    }

    /** The badge on Mine: unread notices and chats together. */
    private void updateBadge() {
        long unread = noticeUnreadCount + chatUnreadCount;
        getBinding().mineMessageText.setText(String.valueOf(unread));
        getBinding().mineMessageText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyed() {
        stopService(new Intent(this, MatchRefreshService.class));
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
        // an open keyboard or emoji panel of a tab takes the back press first
        if (topicParent.dispatchBackPressed()) return;
        Exits.onBackPressed();
    }
}
