/*
 * Drives a topic list together with its reply input bar and emoji panel. initView wires the
 * DataView, InputView, adapter and the host's keyboard and Back hooks. After that, taps, likes,
 * comments and sends on items become calls on the ITopicChildListener, while this class tracks
 * whether the keyboard, the emoji panel or one expanded topic is open. Server results (reply added
 * or deleted, like changed, topic removed) are applied to the first list item with the matching
 * topic id, and only that row is refreshed. loadTopics turns team-timeline or match-discussion
 * protos into list items.
 */
package com.braviro.amateur.modules.topic.components;

import android.annotation.SuppressLint;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.ui.send.TopicAdapter;
import com.braviro.amateur.modules.topic.viewmodel.match.MatchTopic;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.popup.PopupContent;
import com.braviro.android.business.keyboard.PostBars;
import com.braviro.as.protos.discuss.PBMatchDiscussList;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.activity.SimpleFragmentActivity;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.fragment.SimpleFragment;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.cache.ViewCache;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import io.reactivex.functions.Consumer;

import java.util.List;

import ui.TopicLayoutManager;
import ui.input.InputView;

/**
 * Serves as the adapter's topic container, set in initView, and writes emoji clicks and backspaces
 * into the input text view.
 */
public class TopicChild<V extends ITopic> implements TopicAdapter.ITopicContainer<V>, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    private DataView<V> dataView;
    private InputView inputView;
    private TopicAdapter adapter;
    private SimpleFragmentActivity activity;
    private SimpleFragment fragment;

    /**
     * The fragment must already be attached to a SimpleFragmentActivity, which is cast and cached
     * here; initView also casts it to IKeyBoardView.
     */
    public TopicChild(SimpleFragment fragment, DataView<V> dataView, InputView inputView, TopicAdapter adapter) {
        this.activity = (SimpleFragmentActivity) fragment.getActivity();
        this.fragment = fragment;
        this.dataView = dataView;
        this.inputView = inputView;
        this.adapter = adapter;
    }

    private SimpleFragmentActivity getHostActivity() {
        return activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The shared ViewCache is emptied here, on each pull-to-refresh and in clearCache.
        ViewCache.getInstance(AppContext.app().getApplicationContext()).clear();
        emojiLayout = fragment.findView(R.id.emojicons_layout);
        emojiContainer = fragment.findView(R.id.emojicons_container);
        // 关闭change动画
        ((SimpleItemAnimator) dataView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        dataView.getRefreshLayout().addOnRefreshListener(() -> ViewCache.getInstance(AppContext.app().getApplicationContext()).clear());
        // A vertical drag on the list collapses any expanded topic. The drag is consumed only when
        // it actually closed the keyboard or emoji panel; otherwise the list scrolls normally.
        dataView.getRecyclerView().setOnTouchListener(new RecyclerViewMoveDetector(getHostActivity().getApplicationContext()) {
            @Override
            public boolean onMoveStart(View view, MotionEvent e) {
                collapseSelectedTopic();
                // 如果消费了事件，让事件无法传递给RecyclerView
                return dismissInputPanels();
            }
        });

        // 设置列表
        dataView.setLayoutManager(new TopicLayoutManager(activity, 1.3f));

        ((IKeyBoardView) getHostActivity()).addKeyboardVisibilityListener((keyboardDetector, event, isShown) -> {
            onKeyboardChanged(isShown);
        });

        ((IKeyBoardView) getHostActivity()).addBackPressedInterceptor(this::handleBackPressed);

        // From here on, item taps, likes, comments and deletes in the adapter call back into this
        // object.
        adapter.setTopicContainer(this);

        inputView.setInputViewListener(new InputView.IInputViewListener() {
            @Override
            public void onSend(String content) {
                // The target topic and user are the ones onComment stored with setReplyTarget.
                sendReply((V) inputView.getReplyTopic(), inputView.getReplyUser(), content);
            }

            @Override
            public void onEmojiClicked(View view) {
                clickListener.onClick(view);
            }
        });
        // Tapping the text field while the emoji panel is open swaps the panel for the keyboard
        // (see the et_content case in clickListener).
        inputView.getTextView().setOnClickListener(clickListener);

        emojiPanelHeight = Views.getDimenPixelSize(R.dimen.input_view_emoji_height);
        // The emoji fragment fills emojicons_layout, which showEmojiPanel sizes to emojiPanelHeight.
        EmojiconsFragment emojiconsFragment = EmojiconsFragment.newInstance(false);
        fragment.getChildFragmentManager().beginTransaction().add(R.id.emojicons_layout, emojiconsFragment, "EmotionFragment").commit();

        // 获取区域总高度
        final View outerView = fragment.findView(R.id.lly_outer);
        ViewTreeObserver observer = outerView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听
                Views.removeGlobalLayoutListener(outerView, this);
                // Measured only once, because the listener removes itself. outerHeight stays 0
                // until the first layout pass, and both height locks subtract from it.
                outerHeight = outerView.getMeasuredHeight();
            }
        };
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * Pausing or destroying the view closes the panels, collapses the expanded topic and tells the
     * listener the input is hidden.
     */
    public void onPause() {
        resetInput();
    }

    public void onDestroyView() {
        resetInput();
    }

    public void clearCache() {

        ViewCache.getInstance(AppContext.app().getApplicationContext()).clear();
    }

    //region 键盘管理

    private int emojiPanelHeight;
    /**
     * Height of lly_outer from its first layout; showEmojiPanel and hideEmojiPanel compute fixed
     * heights from it.
     */
    private int outerHeight;
    private View emojiLayout;
    private View emojiContainer;

    /**
     * Must be set with setListener before any keyboard change, Back press, pause or item action,
     * because it is called without a null check.
     */
    private ITopicChildListener<V> listener;
    /**
     * Mirrors the last visibility the host's keyboard listener reported; nothing else in this
     * class changes it.
     */
    private boolean keyboardShown;
    /**
     * True while this class has one topic expanded, which lets collapseSelectedTopic skip
     * searching the list when nothing is expanded.
     */
    private boolean topicExpanded;

    private void onKeyboardChanged(boolean isShown) {
        Ln.debug("onKeyBoardChanged:%s", isShown);
        this.keyboardShown = isShown;
        // Switching from the keyboard to the emoji panel also reports the keyboard as hidden, so
        // the input bar is reported hidden only when neither is open.
        if (!isShown && !isEmojiPanelShown()) {
            listener.onInputVisibilityChanged(false);
        }
    }

    /**
     * 处理返回键处理
     *
     * @return true: 消费返回事件，false: 不消费返回事件
     */
    public boolean handleBackPressed() {
        // Computed before resetInput, which closes the panels and collapses the topic. Back is
        // consumed only if something was open, but the reset runs either way.
        boolean isOnTopicScene = keyboardShown || isEmojiPanelShown() || topicExpanded;
        resetInput();
        return isOnTopicScene;
    }

    // 点击某个动态项
    @Override
    public void onPopup(V topic) {
        // When requireLogin returns true, the tap goes no further.
        if (ASUtils.requireLogin()) {
            return;
        }

        // 点击后，优先处理输入框的视觉状态
        boolean consume = dismissInputPanels();
        // A tap that closes the keyboard or emoji panel does only that and leaves the topics
        // unchanged.
        if (consume) {
            return;
        }

        if (topic == null) {
            return;
        }

        // Read before collapsing, because collapsing changes it. Tapping the expanded topic
        // collapses it; tapping another topic collapses the old one and expands the tapped one.
        boolean wasExpanded = topic.isExpanded();
        collapseSelectedTopic();
        if (!wasExpanded) {
            expandTopic(topic);
        }
    }

    /**
     * 折叠已展开的动态项
     */
    private void collapseSelectedTopic() {
        if (!topicExpanded) {
            return;
        }

        //noinspection unchecked
        V v = Collections.firstMatch(dataView.getAdapter().getItems(), ITopic::isExpanded);
        if (v != null) {
            v.toggle();
        }

        // Cleared even when no expanded item is found in the list.
        topicExpanded = false;
    }

    private void expandTopic(V topic) {
        topic.toggle();
        topicExpanded = true;
    }

    /**
     * 隐藏输入面板
     *
     * @return true：对事件做了消费
     */
    public boolean dismissInputPanels() {
        // Focus is cleared in every case. The keyboard is checked before the emoji panel, so at
        // most one of the two closes per call; the result is false when neither was open.
        boolean consume = true;

        if (inputView.getTextView().hasFocus()) {
            inputView.getTextView().clearFocus();
        }

        if (keyboardShown) {
            // keyboardShown stays as it is until the host reports the keyboard closed.
            Systems.hideKeyboard(getHostActivity());
        } else if (isEmojiPanelShown()) {
            hideEmojiPanel(false);
        } else {
            consume = false;
        }

        return consume;
    }

    // 重置输入
    public void resetInput() {
        dismissInputPanels();
        collapseSelectedTopic();
        // Reported even when nothing was open.
        listener.onInputVisibilityChanged(false);
    }
    //endregion

    //region 事件交互

    @Override
    public void onLike(V topic) {
        // The topic's like is toggled before collapsing, then handed to the listener.
        topic.toggleLike();
        collapseSelectedTopic();
        listener.onTopicLike(topic);
    }

    /**
     * 删除topic
     *
     * @param topic 被删除的topic
     */
    @Override
    public void onDelete(V topic) {
        listener.onTopicDelete(topic);
    }

    @Override
    public void onComment(BDRvHolder holder, PBUser targetUser, IReply reply, View item) {
        if (ASUtils.requireLogin()) {
            return;
        }

        // When replies are not allowed, the tap still collapses any expanded topic and then stops.
        if (!listener.canReply()) {
            collapseSelectedTopic();
            return;
        }

        collapseSelectedTopic();

        // 回复自己时弹出删除菜单
        if (targetUser != null && targetUser.userId == AppContext.component().userManager().getUserId()) {

            // Tapping one's own reply opens a delete menu instead of the input. If the keyboard or
            // emoji panel is open, the menu is shown 100 ms after the panel is dismissed.
            long delay = 0;
            if (isEmojiPanelShown() || keyboardShown) {
                delay = 100;
            }

            dismissInputPanels();
            RxHelper.runInForeground(() -> showReplyMenu(holder.getItemView(), (V) holder.getItem(), reply), delay);
        } else {
            listener.onInputVisibilityChanged(true);
            // Stores the topic and user that onSend later reads back for sendReply.
            inputView.setReplyTarget((ITopic) holder.getItem(), targetUser);

            // Three cases. If the emoji panel is open, it switches to the keyboard. If neither is
            // open, the row is scrolled and the keyboard raised. If the keyboard is already open,
            // only the reply target changes.
            if (isEmojiPanelShown()) {
                hideEmojiPanel(true);
            } else if (!keyboardShown) {
                // Both actions are queued on the text view, the scroll first, so they run after
                // this method returns.
                inputView.getTextView().postDelayed(() ->
                    scrollToPosition(holder.getPosition(), item), 0);

                inputView.getTextView().post(() ->
                    Systems.showKeyboard(inputView.getTextView()));
            }
        }
    }

    private void showReplyMenu(View itemView, V topic, IReply reply) {
        PopupContent.showReplyDeletePopup(getHostActivity(), itemView, action -> {
            switch (action) {
                case ACTION_DELETE:
                    // 删除Topic回复
                    listener.onReplyDelete(topic, reply);
                    break;
            }
        });
    }

    private void sendReply(V topic, PBUser targetUser, String replyContent) {
        // Blank input shows a toast and keeps the panels and the reply target as they are.
        if (Strings.anyBlank(replyContent)) {
            ToastHelper.showResource(R.string.topic_comment_not_empty);
            return;
        }

        // Panels are closed and the target cleared right after the hand-off, without waiting for
        // the listener's outcome.
        listener.onReplySend(topic, targetUser, replyContent);
        dismissInputPanels();
        inputView.clearReplyTarget();
    }

    private void scrollToPosition(int position, View record) {
        // Posted on the tapped item's view, so the scroll runs on a later message-loop pass.
        record.post(() -> dataView.getLayoutManager().scrollToPositionWithOffset(position, 0));
    }

    /**
     * @param team 外部已经加载的Team，可能为null
     * @param hideNormal 是否隐藏普通动态
     */
    public void loadTopics(Object team, boolean isFirstPage, Object data, boolean hideNormal, Consumer<List<V>> consumer) {
        // Team-timeline items get TopicType.COMMUNITY_ITEM unless the other overload is called.
        loadTopics(team, isFirstPage, data, hideNormal, TopicType.COMMUNITY_ITEM, consumer);
    }

    public void loadTopics(final Object team, boolean isFirstPage, Object data, boolean hideNormal, TopicType topicType, Consumer<List<V>> consumer) {
        // Null data only ends the loading state; data of any type other than the two proto lists
        // leaves the list untouched.
        if (data == null) {
            finishLoading(isFirstPage);
        } else if (data instanceof PBTeamTimelineList) {
            PBTeamTimelineList pbStatusTopicList = (PBTeamTimelineList) data;
            // Items are built off the main thread, delivered on it, tied to the activity lifecycle
            // and collected into one list for setDataFrom.
            dataView.setDataFrom(isFirstPage, () -> {
                return NullChecks.flattenToObservable(pbStatusTopicList, source -> source.timelines)
                    .filter(timeline -> {
                        // Join-team entries are always dropped; normal entries are dropped only
                        // when hideNormal is true.
                        PBTeamTimelineType type = ProtoUtils.getOrDefaultEnum(timeline.type, PBTeamTimelineType.class);
                        if (type == PBTeamTimelineType.TEAM_TIMELINE_JOIN_TEAM
                            || (hideNormal && type == PBTeamTimelineType.TEAM_TIMELINE_NORMAL)) {
                            return false;
                        }
                        return true;
                    })
                    .map(timeline -> {
                        // A team passed in is reused for every item; otherwise each item builds a
                        // Team from its own timeline. A non-null team must be a Team, or the cast
                        // fails.
                        TeamTopic tt = new TeamTopic(team != null ? (Team) team : new Team(timeline.team), timeline, topicType);
                        return (V) tt;
                    })
                    .compose(RxHelper.ioToMain())
                    .compose(getHostActivity().lifeCycleTransformer())
                    .toList()
                    .toObservable();
            }, consumer);
        } else if (data instanceof PBMatchDiscussList) {
            PBMatchDiscussList pbMatchDiscussList = (PBMatchDiscussList) data;
            dataView.setDataFrom(isFirstPage, () -> NullChecks.flattenToObservable(pbMatchDiscussList, source -> source.discusses)
                .map(discuss -> (V) new MatchTopic(discuss))
                .compose(RxHelper.ioToMain())
                .compose(getHostActivity().lifeCycleTransformer())
                .toList()
                .toObservable(), consumer);
        }
    }

    public void finishLoading(boolean isFirstPage) {
        dataView.finishLoading(isFirstPage);
    }

    public void onAddReplySuccess(IReply reply) {
        Ln.debug("call onAddReplySuccess(): reply = [%s]", reply);
        //noinspection unchecked
        ITopic topic = Collections.firstMatch(dataView.getAdapter().getItems(), t -> t.getTopicId() == reply.getTopicId());
        // Results for topics that are no longer in the list are ignored.
        if (topic == null) {
            return;
        }

        topic.addReply(reply.getContent());
        adapter.notifyItemChanged(adapter.getItems().indexOf(topic));
    }

    public void onReplyDeleted(long topicId, long replyId, int userId) {
        //noinspection unchecked
        ITopic topic = Collections.firstMatch(dataView.getAdapter().getItems(), t -> t.getTopicId() == topicId);
        if (topic == null) {
            return;
        }

        // 只刷新对应topicId
        topic.deleteReply(replyId);
        adapter.notifyItemChanged(adapter.getItems().indexOf(topic));
    }

    public void onTopicRemoved(long topicId, int count) {
        //noinspection unchecked
        ITopic topic = Collections.firstMatch(dataView.getAdapter().getItems(), t -> t.getTopicId() == topicId);
        if (topic == null) {
            return;
        }

        // The index is taken before removeItem, because afterwards indexOf would return -1.
        int position = adapter.getItems().indexOf(topic);
        adapter.removeItem(topic);
        adapter.notifyItemRemoved(position);
    }

    public void onLikeUpdated(boolean isLiked, long topicId) {
        //noinspection unchecked
        V topic = Collections.firstMatch(dataView.getAdapter().getItems(), t -> t.getTopicId() == topicId);
        if (topic == null) {
            return;
        }
        // Sets the like state of the current user's PBUser to the given value rather than toggling
        // it.
        topic.updateLike(AppContext.component().userManager().getPbUser(), isLiked);
        adapter.notifyItemChanged(adapter.getItems().indexOf(topic));
    }

    //endregion

    //region 表情键盘事件监听

    public void setListener(ITopicChildListener<V> listener) {
        this.listener = listener;
    }

    /**
     * Shared by the emoji button, through onEmojiClicked, and the text field.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_emoji:
                    // The emoji button toggles the panel; tapping the text field closes the panel
                    // and shows the keyboard.
                    if (emojiLayout.getVisibility() == View.VISIBLE) {
                        hideEmojiPanel(true);
                    } else {
                        showEmojiPanel();
                    }
                    break;
                case R.id.et_content:
                    hideEmojiPanel(true);
                    break;
            }
        }
    };

    /**
     * Relies on emojiLayout, so initView must have run first.
     */
    public boolean isEmojiPanelShown() {
        return emojiLayout.getVisibility() == View.VISIBLE;
    }

    private void showEmojiPanel() {
        Systems.hideKeyboardForView(inputView.getTextView());
        // The panel takes the fixed emoji height, and the soft keyboard is kept hidden while the
        // panel is open.
        emojiLayout.getLayoutParams().height = emojiPanelHeight;
        emojiLayout.setVisibility(View.VISIBLE);

        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // emoji和键盘之间有一个切换，需要重新计算并设置inputView的高度
        int lockHeight = outerHeight - emojiPanelHeight;
        // The container gets a fixed height. For example, an outerHeight of 1800 px and an emoji
        // height of 600 px give 1200 px.
        setInputHeight(lockHeight);
    }

    /**
     * 隐藏表情面板
     *
     * @param showKeyBoard false: 隐藏表情面板不显示键盘 true: 隐藏表情面板显示键盘
     */
    private void hideEmojiPanel(boolean showKeyBoard) {
        // Does nothing when the panel is already hidden.
        if (emojiLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (showKeyBoard) {
            int keyboardHeight = PostBars.getKeyboardHeightOrDefault();
            // For example, an outerHeight of 1800 px and a keyboard height of 700 px lock the
            // container at 1100 px while the keyboard opens.
            int lockHeight = outerHeight - keyboardHeight;
            // 键盘即将弹出，暂时锁定inputView的高度
            setInputHeight(lockHeight);
            Ln.debug("llyOuterH:%s, keyboardHeight:%s, lockHeight:%s", outerHeight, keyboardHeight, lockHeight);
            emojiLayout.setVisibility(View.GONE);

            getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Systems.showKeyboard(inputView.getTextView());
            // After 200 ms, bound to the activity lifecycle, the container gets its weight back.
            RxHelper.runInForeground(() -> restoreLayoutWeight(), 200, getHostActivity().lifeCycleTransformer());
        } else {
            // There is no keyboard to wait for, so the weight is restored at once.
            emojiLayout.setVisibility(View.GONE);
            getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            restoreLayoutWeight();
        }
    }

    //endregion

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(inputView.getTextView());
    }

    @Override
    public void onEmojiconClicked(Emojicon emoji) {
        EmojiconsFragment.input(inputView.getTextView(), emoji);
    }

    private void setInputHeight(int pixelHeight) {
        LinearLayout.LayoutParams iconLp = (LinearLayout.LayoutParams) emojiContainer.getLayoutParams();
        iconLp.height = pixelHeight;
        // Weight 0 makes the LinearLayout use this fixed height instead of giving the view a share
        // of the leftover space.
        iconLp.weight = 0;
    }

    private void restoreLayoutWeight() {
        LinearLayout.LayoutParams iconLp = (LinearLayout.LayoutParams) emojiContainer.getLayoutParams();
        // Only the weight changes; the height last set by setInputHeight stays in the params.
        iconLp.weight = 1;
    }

    /**
     * 用于处理动态item的事件消息分发
     */
    public interface ITopicChildListener<V> {

        /**
         * 删除动态
         *
         * @param item 被删除的动态数据
         */
        void onTopicDelete(V item);

        /**
         * 删除回复
         *
         * @param item  回复所属的动态数据
         * @param reply 被删除的回复
         */
        void onReplyDelete(V item, IReply reply);

        /**
         * 发送回复
         *
         * @param item        源动态数据
         * @param targetUser  目标用户
         * @param replyContent 用户输入的内容
         */
        void onReplySend(V item, PBUser targetUser, String replyContent);

        /**
         * When false, onComment only collapses the expanded topic and opens no input.
         */
        boolean canReply();

        /**
         * 设置键盘输入框是否可见
         */
        void onInputVisibilityChanged(boolean visible);

        /**
         * Called after the topic's own like state has already been toggled.
         */
        void onTopicLike(V v);
    }
}
