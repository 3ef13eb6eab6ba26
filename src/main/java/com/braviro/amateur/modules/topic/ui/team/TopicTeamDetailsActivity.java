/*
 * Shows one team timeline post, chosen by teamLineId, with its text, images, comment list and like
 * state, and lets the user like it, comment on it or delete it. initView creates both presenters,
 * which the listeners and initData use, so it has to run before them. initData asks teamPresenter
 * to load the post, and showTimeline or showFailure then fills or replaces the screen. Like,
 * delete and comment actions go through topicPresenter, and the activity updates its TeamTopic
 * model in onLikeChanged, onTimelineRemoved and onCommentReceived. The soft keyboard and the emoji
 * panel share the same space, and KeyboardUtils switches between them using the root height
 * measured after the first layout.
 */
package com.braviro.amateur.modules.topic.ui.team;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.TopicTeamDetailsActivityBinding;
import com.braviro.amateur.modules.league.ui.topic.ReplyAdapter;
import com.braviro.amateur.modules.league.ui.topic.TopicImageAdapter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.contract.team.TopicTeamContract;
import com.braviro.amateur.modules.topic.contract.team.TopicTeamPresenter;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.KeyboardUtils;
import com.braviro.android.business.imgdao.BR;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.cache.ViewCache;
import com.braviro.commonui.view.decoration.ItemDecorationUtil;
import com.braviro.commonui.view.recyclerview.FixedRecyclerView;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;

import ui.InActiveRecyclerView;
import ui.input.InputView;

public class TopicTeamDetailsActivity extends BaseBDFragmentActivity<TopicTeamDetailsActivityBinding>
        implements TopicContract.TeamTopicListView, TopicTeamContract.TopicTeamView
        , EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    /**
     * Loads the post by id. It is created in initView and released by the Finder's detach.
     */
    @AutoDetach
    TopicTeamPresenter teamPresenter;
    /**
     * Sends the like, delete and comment requests and is built with this activity as its view. It
     * is released by the Finder's detach.
     */
    @AutoDetach
    TopicPresenter topicPresenter;

    /**
     * Set by the Finder from the "teamLineId" extra. A value of 0 means no id was given, and
     * initData then finishes the activity.
     */
    @Extra
    long teamLineId;

    /**
     * Built only in showTimeline, so it is null until a post has loaded. The like, name and send
     * listeners read it without a null check.
     */
    private TeamTopic teamTopic;
    private TopicParent topicParent;
    /**
     * Height of llRoot taken once, at the first global layout, and passed to KeyboardUtils
     * whenever the emoji panel is shown or hidden. It stays 0 until that layout happens.
     */
    private int viewHeight;
    /**
     * Created in initView just before initEmojicons adds it to the emojicons_layout container.
     */
    private EmojiconsFragment emojiconsFragment;

    @Override
    public int getLayoutId() {
        return R.layout.topic_team_details_activity;
    }

    @Override
    public void beforeInitView() {
        topicParent = new TopicParent(this, this);
        topicParent.applyImmersiveBars();
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.topic_team);
        // The keyboard is set up before the visibility listener is added below.
        topicParent.initKeyboard();

        teamPresenter = new TopicTeamPresenter(this);
        topicPresenter = new TopicPresenter(this);
        emojiconsFragment = EmojiconsFragment.newInstance(false);
        initEmojicons();
        topicParent.addKeyboardVisibilityListener((keyboardDetector, event, isShown) -> {
            Ln.debug("onKeyboardVisibilityChangedEvent: isShown:%s", isShown);
            // A hidden keyboard with the emoji panel open means the user switched to emoji, so the
            // input bar stays. Otherwise hiding the keyboard also closes the input bar.
            if (!isShown) {
                if (getBinding().rlEmojicons.getVisibility() == View.VISIBLE) {
                    return;
                }
                setInputVisible(false);
            }
        });
    }

    @Override
    public void initListener() {
        // After confirmation, asks to delete this post for the current user. A successful delete
        // arrives in onTimelineRemoved, which finishes the activity.
        getBinding().postItem.deleteText.setOnClickListener(v -> new ConfirmDialog.Builder(this)
                .setPositiveListener((dialog, which) -> {
                    topicPresenter.deleteTeamTimeline(teamLineId, getAppComponent().userManager().getUserId());
                    dialog.dismiss();
                })
                .setMessage("确定删除？")
                .create().show());

        // 更多
        getBinding().postItem.popupAction.setOnClickListener(v -> getBinding().postItem.likeLayout
                .setVisibility(getBinding().postItem.likeLayout.getVisibility() == View.VISIBLE ? View.GONE
                        : View.VISIBLE));
        // 点赞
        getBinding().postItem.likeAction.setOnClickListener(v -> {
            // Sends the opposite of the current liked flag. The local flag is only flipped later,
            // in onLikeChanged.
            Ln.debug("onLikeSuccess:%s", teamTopic.getLiked().get());
            topicPresenter
                    .likeTeamTimeline(!teamTopic.getLiked().get(), teamLineId, getAppComponent().userManager().getUserId());
        });

        // 跳转到球队详情
        getBinding().postItem.nameText.setOnClickListener(v -> TeamDetailActivityBuilder.create()
                .setTeam(teamTopic.getTeam()).start(this));

        // 评论回复
        getBinding().postItem.commentAction.setOnClickListener(v -> {
            setInputVisible(true);
        });
        // The listener removes itself on its first call, so viewHeight holds the height from the
        // first layout and is not overwritten by later resizes, for example when the keyboard
        // opens.
        getBinding().llRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Views.removeGlobalLayoutListener(getBinding().llRoot, this);
                        viewHeight = getBinding().llRoot.getMeasuredHeight();
                    }
                });

        // Tapping the text field switches from the emoji panel back to the keyboard.
        getBinding().lvInput.getTextView().setOnClickListener(v -> toggleKeyboard(true));
        getBinding().lvInput.setInputViewListener(new InputView.IInputViewListener() {

            @Override
            public void onSend(String text) {
                // Blank text only shows a toast and sends nothing.
                if (Strings.anyBlank(text)) {
                    ToastHelper.showResource(R.string.topic_comment_not_empty);
                    return;
                }
                // Builds a reply from the current user with a null reply target. The stored
                // comment comes back through onCommentReceived.
                topicPresenter.addTeamTimelineComment(teamTopic.buildReply(getAppComponent().userManager()
                        .getPbUser(), null, text));
            }

            @Override
            public void onEmojiClicked(View view) {
                // The emoji button toggles. With the panel open it returns to the keyboard,
                // otherwise it opens the panel.
                if (getBinding().rlEmojicons.getVisibility() == View.VISIBLE) {
                    toggleKeyboard(true);
                } else {
                    showKeyboard();
                }

            }
        });
    }

    @Override
    public void initData() {
        // 0 is the default when no id was passed, so the activity closes without making a request.
        if (teamLineId == 0) {
            finish();
        } else {
            teamPresenter.fetchTeamTimeline(teamLineId);
        }
    }

    @Override
    public void onRequestStart() {
        getBinding().loadView.showLoading();
    }

    @Override
    public void showFailure(ApiResult<PBTeamTimeline> result) {
        // A post that no longer exists shows the deleted state. Any other failure shows a toast
        // with the server message and the error view.
        if (result.getResultCode() == PBAsError.TEAM_TIMELINE_NOT_EXISTS.getValue()) {
            showPostDeleted();
        } else {
            ToastHelper.show(result.getResultInfo());
            getBinding().loadView.showError();
        }
    }

    @Override
    public void showTimeline(PBTeamTimeline teamTimeline) {
        // A missing timeline, or one without a team, is also shown as a deleted post.
        if (teamTimeline == null || teamTimeline.team == null) {
            showPostDeleted();
            return;
        }
        Ln.debug("onLoadSuccess:%s", teamTimeline);
        this.teamTopic = new TeamTopic(new Team(teamTimeline.team), teamTimeline);
        // The binding variable is set and then notifyChange is called so that views bound to the
        // data refresh together.
        getBinding().setVariable(BR.data, teamTopic);
        getBinding().notifyChange();

        bindTopicContent();

        refreshImages();

        refreshComments();

        // The loading view switches to content only after text, images and comments have been
        // filled in.
        getBinding().loadView.showContent();
    }

    @Override
    public void onCommentDeleted(long topicId, long commentId, int userId) {
    }

    @Override
    public void onCommentReceived(PBTeamTimelineComment comment) {
        // The reply target is cleared, the comment is added to the model, the list is rebuilt and
        // the input bar is closed.
        getBinding().lvInput.clearReplyTarget();
        teamTopic.addReply(comment);
        refreshComments();
        setInputVisible(false);
    }

    @Override
    public void onTimelineRemoved(long requestTeamId, int position) {
        ToastHelper.show("删除成功");
        finish();
    }

    @Override
    public void onLikeChanged(boolean like, long id) {
        Ln.debug("onLikeSuccess:%s", like);
        // Hides the like popup, flips the local liked flag, updates the likes for the current user
        // and rebuilds the comment area.
        getBinding().postItem.likeLayout.setVisibility(View.GONE);
        teamTopic.toggleLike();
        teamTopic.updateLike(getAppComponent().userManager().getPbUser(), like);
        refreshComments();
    }

    @Override
    public void onListLoaded(boolean isRefresh, PBTeamTimelineList data) {

    }

    @Override
    public void onListError(boolean isRefresh) {

    }

    /**
     * Visible opens the input bar, closes the like popup, switches from any emoji panel to the
     * keyboard and focuses the text field. Hidden closes the bar and the keyboard, and closes the
     * emoji panel without bringing the keyboard back.
     */
    private void setInputVisible(boolean visible) {
        if (visible) {
            getBinding().lvInput.setVisibility(View.VISIBLE);
            getBinding().postItem.likeLayout.setVisibility(View.GONE);
            toggleKeyboard(true);
            Systems.showKeyboard(getBinding().lvInput.getTextView());
        } else {
            getBinding().lvInput.setVisibility(View.GONE);
            Systems.hideKeyboard(this);
            if (getBinding().rlEmojicons.getVisibility() == View.VISIBLE) {
                toggleKeyboard(false);
            }
        }
    }

    private void bindTopicContent() {
        getBinding().postItem.textContent.setText(teamTopic.getSpannedContent(), TextView.BufferType.SPANNABLE);
    }

    /**
     * 刷新图片
     */
    private void refreshImages() {
        // Old views are removed first so that repeated calls do not stack strips. An empty image
        // list leaves the area empty.
        getBinding().postItem.imagesLayout.removeAllViews();
        if (Collections.isEmpty(teamTopic.getImageUrls())) return;
        // The cached view is keyed by getImagesCacheKey(). The lambda builds a horizontal strip of
        // fixed height, with 10dp spacing, filled with the image URLs.
        View imageView = ViewCache.getInstance(AppContext.app().getApplicationContext()).retrieveView
                (teamTopic.getImagesCacheKey(), key -> {
                    // 返回视图的构造方法
                    RecyclerView rvImage = new FixedRecyclerView(this);
                    rvImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                            .MATCH_PARENT, Views.getDimenPixelSize(R.dimen.topic_image_show_size)));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvImage.setLayoutManager(layoutManager);
                    ItemDecorationUtil.addSpacing(rvImage, Views.getDimenPixelSize(R.dimen.dp_10));
                    TopicImageAdapter topicImageAdapter = new TopicImageAdapter(this);
                    rvImage.setAdapter(topicImageAdapter);
                    topicImageAdapter.addItems(teamTopic.getImageUrls());
                    topicImageAdapter.notifyDataSetChanged();
                    return rvImage;
                });
        getBinding().postItem.imagesLayout.addView(imageView);
    }

    private void refreshComments() {
        // Cleared first, like the image area. When there are no replies the method returns before
        // the visibility line, so the container is left empty with its visibility unchanged.
        getBinding().postItem.replyContainer.removeAllViews();
        if (Collections.isEmpty(teamTopic.getReplies())) return;
        // The cached view is keyed by teamTopic.getRepliesCacheKey().
        View view = ViewCache.getInstance(AppContext.app().getApplicationContext()).retrieveView
                (teamTopic.getRepliesCacheKey(), key -> {
                    Ln.debug("call refreshComments(): key:%s ", teamTopic.getRepliesCacheKey());
                    InActiveRecyclerView rvReplies = new InActiveRecyclerView(this);
                    rvReplies.setId(R.id.rv_topic_replies);
                    rvReplies.setLayoutManager(Views.createVerticalLayoutManager(this));
                    ReplyAdapter replyAdapter = new ReplyAdapter(this);
                    rvReplies.setAdapter(replyAdapter);
                    rvReplies.setBackgroundResource(R.drawable.icon_comment4);
                    int p = Views.getDimenPixelSize(R.dimen.dp_10);
                    rvReplies.setPadding(p, Views.getDimenPixelSize(R.dimen.dp_14), p, Views
                            .getDimenPixelSize(R.dimen.dp_5));
                    // The adapter gets its own copy of the replies list rather than the model's
                    // list.
                    replyAdapter.addItems(new ArrayList<>(teamTopic.getReplies()));
                    replyAdapter.notifyDataSetChanged();
                    return rvReplies;
                });
        getBinding().postItem.replyContainer.addView(view);
        getBinding().postItem.replyContainer.setVisibility(View.VISIBLE);
    }

    private void initEmojicons() {
        // The emoji fragment goes into the emojicons_layout container under the tag
        // "EmotionFragment".
        getSupportFragmentManager().beginTransaction()
                .add(R.id.emojicons_layout, emojiconsFragment, "EmotionFragment")
                .commit();
        // The window resizes when the keyboard opens, and the keyboard and emoji panel switching
        // depends on that.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The main layout's weight is set to full after a 200 ms delay, run in the foreground
        // through the activity's lifecycle transformer.
        RxHelper.runInForeground(() -> KeyboardUtils.setLayoutWeightFull
                (getBinding().llMain), 200L, lifeCycleTransformer());
    }

    private void showKeyboard() {
        // The selected emoji button marks the panel as open, and toggleKeyboard clears it again.
        getBinding().lvInput.getBinding().emojiButton.setSelected(true);
        KeyboardUtils.showEmotionView(this, viewHeight, getBinding().rlEmojicons, getBinding().lvInput, getBinding().llMain);
    }

    private void toggleKeyboard(boolean isShowKeyboard) {
        getBinding().lvInput.getBinding().emojiButton.setSelected(false);
        // isShowKeyboard decides whether the keyboard reopens once the panel hides.
        // setInputVisible(false) passes false so that both stay closed.
        KeyboardUtils.hideEmotionView(isShowKeyboard, viewHeight, this, getBinding().rlEmojicons, getBinding().lvInput, getBinding().llMain, false);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
    }

    /**
     * Used both when the server reports that the post does not exist and when the loaded timeline
     * has no team.
     */
    private void showPostDeleted() {
        getBinding().loadView.showResult(0, false, Views.getString(R.string.post_already_delete));
    }
}
