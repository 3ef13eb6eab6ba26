/*
 * Shows a paged list of replies in a community and lets the user answer one of them from an input
 * bar with an emoji panel. The flow is: tapping a row stores replyTarget and puts the author's
 * name in the input hint. The send callback then builds a PBAnswer from that target and passes it
 * to the presenter. The success callback clears the input and the target again. The reply list is
 * paged through DataView, whose loader calls presenter.loadReplies. The presenter reports back
 * through the View and SendView callbacks. The emoji panel's size and state are managed by
 * EmojiPanelUtils, which uses keyboardHeight.
 */
package com.braviro.amateur.modules.community.ui.reply;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.community.PBCommunityRole;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBAnswerList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.utils.Systems;
import com.braviro.commonui.view.DataView;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import ui.input.InputView;

import unnamed.ActivityCommunityReplyBinding;
import unnamed.ClickUtils;
import unnamed.CommunityReplyContract;
import unnamed.CommunityReplyItemBinding;
import unnamed.CommunityReplyPresenter;
import unnamed.DataRecyclerAdapter;
import unnamed.EmojiPanelUtils;
import unnamed.EnumUtils;
import unnamed.ItemBinder;
import unnamed.ItemHolder;
import unnamed.Logger;
import unnamed.ReplyKeyboardHelper;
import unnamed.ReplyViewModel;
import unnamed.ResourceUtils;
import unnamed.RxListUtils;
import unnamed.RxSchedulers;
import unnamed.TopicRouter;
import unnamed.Toaster;

/**
 * 评论
 */
public class CommunityReplyActivity extends BaseBDFragmentActivity<ActivityCommunityReplyBinding> implements CommunityReplyContract.View, CommunityReplyContract.SendView, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {
  /**
   * The page size is read once when the class loads. It is used both as the DataView page size and
   * as the size of the first load in initData.
   */
  private static final int requestCode = ClickUtils.getPageSize();
  /**
   * This field is package-private because the generated finder reads it in detach. It stays null
   * until initView runs.
   */
  @AutoDetach
  CommunityReplyContract.Presenter presenter;
  private DataView<ReplyViewModel> replyList;
  private ReplyKeyboardHelper replyPresenter;
  private InputView inputView;
  private EmojiconsFragment emojiconsFragment;
  /**
   * Holds the root layout's measured height from its first layout pass. It is 0 until that pass
   * runs. Both emoji panel helpers receive this value.
   */
  private int keyboardHeight;
  //评论/回复目标
  private PBAnswer replyTarget;

  @Override public int getLayoutId() {
    return R.layout.community_reply_activity;
  }

  @Override public void beforeInitView() {
    // The helper is created and initialised here, before initView calls attach on it.
    replyPresenter = new ReplyKeyboardHelper(this, this);
    replyPresenter.init();
  }

  @Override public void initView() {
    titleBar.setTitle(R.string.title_community_reply);
    replyPresenter.attach();
    // The presenter must exist before initData runs, because initData loads the first page through
    // it.
    presenter = new CommunityReplyPresenter(this, this);
    inputView = getBinding().inputView;

    replyList = getBinding().dataView;
    // The loader ignores isReset and forwards page and pageSize unchanged. Refreshes and later
    // pages therefore go through the same presenter call as the first load.
    replyList.setup(requestCode, createReplyAdapter(), (isReset, page, pageSize) -> {
      presenter.loadReplies(page, pageSize);
    });

    emojiconsFragment = EmojiconsFragment.newInstance(false);
    getBinding().rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // The listener removes itself on its first callback, so only the first measured height is
        // kept.
        ResourceUtils.removeGlobalLayoutListener(getBinding().rootLayout, this);
        keyboardHeight = getBinding().rootLayout.getMeasuredHeight();
      }
    });

    setupEmojiconsLayout();
  }

  @Override public void initListener() {
    getBinding().inputView.setInputViewListener(new InputView.InputViewListener() {
      @Override public void onSend(String content) {
        sendReplyMessage(content);
      }

      @Override public void onEmojiClick(View view) {
        if (getBinding().emojiconsLayout.getVisibility() == View.VISIBLE) {
          toggleInputPanel(true);
        } else {
          showEmojiconPanel();
        }
      }
    });
  }

  private void sendReplyMessage(String content) {
    Logger.debug("call sendReplyMsg content= [%s]", content);

    // replyTarget is set only by tapping a row or its quoted answer. Without one, a toast is shown
    // and nothing is sent.
    if (replyTarget == null) {
      Toaster.show("请点击您要回复的评论");
      return;
    }
    // The current user is the author. The topic and the related user id come from the target, and
    // the target itself becomes the relateAnswer.
    PBAnswer.Builder answerBuilder = new PBAnswer.Builder()
        .content(content)
        .communityMember(new PBCommunityMember.Builder().user(new PBUser.Builder().userId(getAppComponent().userManager().getUserId()).build()).build())
        .topic(replyTarget.topic)
        .relateUserId(replyTarget.communityMember.user.userId)
        .relateAnswer(replyTarget);
    presenter.sendAnswer(answerBuilder.build());
    Systems.hideKeyboard(getActivity());

    // The emoji panel is collapsed after sending only if it is open.
    if (getBinding().emojiconsLayout.getVisibility() == View.VISIBLE) {
      toggleInputPanel(false);
    }

  }

  @Override public void initData() {
    presenter.loadReplies(0, requestCode);
  }

  private DataRecyclerAdapter<ReplyViewModel, CommunityReplyItemBinding> createReplyAdapter() {
    return new DataRecyclerAdapter<>(this, new ItemBinder<ReplyViewModel, CommunityReplyItemBinding>() {
      @Override public int getLayoutId() {
        return R.layout.community_reply_item;
      }

      @Override public void onCreateViewHolder(ItemHolder<ReplyViewModel> holder, CommunityReplyItemBinding binding) {
        super.onCreateViewHolder(holder, binding);
        // Tapping a row answers that row's own answer.
        binding.getRoot().setOnClickListener(v -> {
          showReplyHint(holder.getItem().getAnswer().communityMember.user);
          replyTarget = holder.getItem().getAnswer();
        });
        // Tapping the quoted part answers the answer that the row refers to, not the row itself.
        binding.relateAnswerView.setOnClickListener(v -> {
          showReplyHint(holder.getItem().getAnswer().relateAnswer.communityMember.user);
          replyTarget = holder.getItem().getAnswer().relateAnswer;
        });

        binding.topicView.setOnClickListener(v -> {
          // If the answer has no topic or no member, nothing opens. Otherwise the topic page gets
          // a copy of the member whose role comes from EnumUtils.fromValue(null, ...).
          if (holder.getItem().getAnswer().topic == null || holder.getItem().getAnswer().communityMember == null) {
            return;
          }

          TopicRouter.builder().topic(holder.getItem().getAnswer().topic).communityMember(holder.getItem().getAnswer().communityMember.newBuilder().role(EnumUtils.fromValue(null, PBCommunityRole.class)).build()).start(CommunityReplyActivity.this);
        });
      }
    });
  }

  private void showReplyHint(PBUser user) {
    getBinding().inputView.getTextView().setHint(String.format("回复@%s", ClickUtils.getUserName(user)));
    getBinding().inputView.setVisibility(View.VISIBLE);

    // toggleInputPanel is called only when the emoji panel is hidden, so an open panel stays in
    // place.
    if (getBinding().emojiconsLayout.getVisibility() != View.VISIBLE) {
      toggleInputPanel(true);
    }
  }

  @Override public void onCommunityReplyStart() {
    Logger.debug("call onCommunityReplyStart(): ");
    // The loading view appears only while the list is empty, so paging or refreshing a filled list
    // does not cover it.
    if (replyList.getAdapter().getItemCount() == 0) {
      getBinding().dataView.loadingView.showLoading();
    }
  }

  @Override public void onCommunityReplySuccess(boolean isFirst, PBAnswerList pbAnswerList) {
    Logger.debug("call onCommunityReplySuccess(): isReset = [%s], pbAnswerList = [%s]", isFirst, pbAnswerList);
    // Each answer in the response becomes a ReplyViewModel. The stream is bound to the activity
    // lifecycle and collected into one list for DataView.
    replyList.loadData(isFirst, () -> RxListUtils.fromList(pbAnswerList, obj -> obj.answers).map(ReplyViewModel::new).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).toList().toObservable());
  }

  @Override public void onCommunityReplyFailed(boolean isFirst) {
    Logger.debug("call onCommunityReplyFailed(): isReset = [%s]", isFirst);
    replyList.loadFailed(isFirst);
  }

  @Override public void onEmojiconBackspaceClicked(View v) {
    EmojiconsFragment.backspace(inputView.getTextView());
  }

  @Override public void onEmojiconClicked(Emojicon emojicon) {
    EmojiconsFragment.input(inputView.getTextView(), emojicon);
  }

  @Override public void onCommunitySendTopicAnswerSuccess(PBAnswer pbAnswer) {
    Logger.debug("call() onCommunitySendTopicAnswerSuccess: pbAnswer = [%s]", pbAnswer);
    // After a successful send, the input is hidden and emptied, and the target is cleared. The
    // next send then needs a new row to be tapped.
    inputView.setVisibility(View.GONE);
    inputView.getTextView().setHint("");
    inputView.getTextView().setText("");
    replyTarget = null;
    Toaster.show("回复成功");
  }

  @Override public void onCommunitySendTopicAnswerFailed() {
    Logger.debug("call() onCommunitySendTopicAnswerFailed");
  }

  private void setupEmojiconsLayout() {
    // The fragment is added into the emoji container under a fixed tag. ADJUST_RESIZE makes the
    // window resize when the soft keyboard opens.
    getSupportFragmentManager().beginTransaction().add(R.id.emojicons_layout, emojiconsFragment, "EmotionFragment").commit();

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // The content view is set up 200 ms later. The delayed call is tied to the lifecycle so it
    // does not run after the activity ends.
    RxSchedulers.runDelayed(() -> {
      EmojiPanelUtils.setupContentView(getBinding().contentLayout);
    }, 200L, bindToLifecycle());
  }

  private void toggleInputPanel(boolean showEmojicon) {
    // The emoji button is deselected here and selected in showEmojiconPanel, so it reflects
    // whether the panel is showing.
    getBinding().inputView.getBinding().emojiButton.setSelected(false);
    EmojiPanelUtils.hideEmojiPanel(showEmojicon, keyboardHeight, this, getBinding().emojiconsLayout, getBinding().inputView, getBinding().contentLayout, false);
  }

  private void showEmojiconPanel() {
    getBinding().inputView.getBinding().emojiButton.setSelected(true);
    EmojiPanelUtils.showEmojiPanel(this, keyboardHeight, getBinding().emojiconsLayout, getBinding().inputView, getBinding().contentLayout);
  }
}
