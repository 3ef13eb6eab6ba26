/*
 * Runs a one-to-one chat screen. On start it marks a notice read, loads the other user's profile
 * and the newest page of messages through the presenter, and shows them in a RecyclerView whose
 * adapter list is the one store that every update edits. Older pages are fetched by
 * pull-to-refresh, using the topmost message's chatId as the cursor, and are prepended; sent,
 * failed and incoming messages are appended at the bottom, and each insertion decides whether a
 * message shows its date. An emoji panel and the soft keyboard take turns below the input area,
 * whose height and weight are swapped so the layout does not jump when one replaces the other.
 * initListener and initData rely on the presenter and adapter created in initView.
 */
package com.braviro.amateur.modules.mine.ui.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.UserChatActivityBinding;
import com.braviro.amateur.databinding.UserChatItemBinding;
import com.braviro.amateur.events.chat.ChatEvent;
import com.braviro.amateur.events.chat.ChatReadEvent;
import com.braviro.amateur.events.notice.ReloadChatUnreadCountEvent;
import com.braviro.amateur.modules.mine.contract.chat.UserChatContract;
import com.braviro.amateur.modules.mine.contract.chat.UserChatPresenter;
import com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.drawable.ChatDrawable;
import com.braviro.amateur.view.popup.PopupContent;
import com.braviro.android.business.keyboard.PostBars;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.chat.PBChatContentType;
import com.braviro.as.protos.chat.PBChatList;
import com.braviro.as.protos.chat.PBChatType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import ui.input.InputView;

public class UserChatActivity extends BaseBDFragmentActivity<UserChatActivityBinding> implements UserChatContract.View, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    /**
     * Size of every history request. handleChatHistory also uses it as the threshold below which
     * pull-to-refresh is turned off.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * Filled from the launch arguments by the generated finder, then replaced in showUserInfo. Its
     * userId keys every history request and the incoming-chat filter.
     */
    @Extra PBUser chatUser;
    /**
     * When non-blank, the chat is marked read both in initData and again in onDestroy.
     */
    @Extra String noticeKey;

    private UserChatContract.Presenter presenter;
    private BDRvListAdapter<UserChatViewModel> adapter;
    private LinearLayoutManager layoutManager;

    private TopicParent topicParent;
    /**
     * Height given to the emoji panel in showEmotionView; it is also subtracted from the screen
     * height to size the input area.
     */
    private int            emojiHeight = Views.getDimenPixelSize(R.dimen.input_view_emoji_height);

    @Override
    public int getLayoutId() {
        return R.layout.user_chat_activity;
    }

    @Override
    public void initView() {
        topicParent = new TopicParent(this, this);

        topicParent.applyImmersiveBars();
        presenter = new UserChatPresenter(this);
        topicParent.initKeyboard();
        getBinding().refreshLayout.setRefreshDrawable(new ChatDrawable(this, getBinding().refreshLayout));
        layoutManager = Views.createVerticalLayoutManager(this);
        getBinding().messageList.setLayoutManager(layoutManager);
        // getTopmostChatId and the append and prepend paths all read the adapter set here.
        getBinding().messageList.setAdapter(adapter = createAdapter());
        setupInputView();

    }

    /**
     * One row per UserChatViewModel. The status icon always opens the resend popup, while the date
     * text opens it only for messages not marked as mine.
     */
    private BDRvListAdapter<UserChatViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<UserChatViewModel, UserChatItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.user_chat_item;
            }

            @Override
            public void bindBinding(BDRvHolder<UserChatViewModel> holder, UserChatItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.statusIcon.setOnClickListener(view -> showChatPopup(view, holder.getItem()));
                binding.dateText.setOnClickListener(view -> {
                    if (!holder.getItem().isMine()) {
                        showChatPopup(view, holder.getItem());
                    }
                });
            }
        });
    }

    private void setupInputView() {
        EmojiconsFragment fragment = EmojiconsFragment.newInstance(false);
        getSupportFragmentManager().beginTransaction().add(R.id.emojicons_layout, fragment, "EmotionFragment").commit();
        // Resize mode lets the window shrink for the keyboard. The input area gets its weight of 1
        // back after 200 ms, tied to the activity lifecycle.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RxHelper.runInForeground(() -> resetInputWeight(), 200, lifeCycleTransformer());

        EditText textView = getBinding().inputView.getTextView();
        textView.setVisibility(View.VISIBLE);
        textView.setHint("");
        textView.setSingleLine(false);
        // Multi-line input grows up to five lines before it scrolls.
        textView.setMaxLines(5);
        textView.setImeOptions(EditorInfo.TYPE_NULL);
        // Only the top and bottom padding change, to 10dp each; the left and right padding are
        // kept.
        textView.setPadding(textView.getPaddingLeft(), Views.getDimenPixelSize(R.dimen.dp_10), textView.getPaddingRight(), Views.getDimenPixelSize(R.dimen.dp_10));

    }

    @Override
    public void initListener() {
        // Refresh asks for more history, with the chatId of the message at position 0 as the
        // cursor.
        getBinding().refreshLayout.setOnRefreshListener(() -> presenter.loadChatList(Values.intOrZero(chatUser.userId), 0, getTopmostChatId(), pageSize));
        // Stays disabled until a loaded page shows there may be more history.
        getBinding().refreshLayout.setEnabled(false);

        getBinding().inputView.setInputViewListener(new InputView.IInputViewListener() {
            @Override
            public void onSend(String content) {
                Ln.debug("call onSendClick(): content = [%s]", content);

                sendText(content);
                // The field is cleared as soon as the text is handed off, before any send result
                // arrives. onChatSent clears the input view model again.
                getBinding().inputView.getTextView().setText("");
            }

            @Override
            public void onEmojiClicked(View view) {
                if (getBinding().rightLayout.getVisibility() == View.VISIBLE) {

                    Ln.debug("call onEmojiClick(): view = [%s]", view.getId());
                    hideEmotionView(true);

                } else {

                    Ln.debug("call onEmojiClick(): view = [%s]", view.getId());
                    showEmotionView();

                }
            }
        });
        // Tapping the text field swaps the emoji panel for the keyboard, then scrolls to the
        // newest message after a 200 ms delay.
        getBinding().inputView.getTextView()
                .setOnClickListener(view -> {
                    hideEmotionView(true);
                    scrollToBottom(true);
                });

        getBinding().inputView.getTextView()
                .setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        scrollToBottom(true);
                    }
                });

        getBinding().messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the list closes both the keyboard and the emoji panel; false keeps the
                // keyboard from reopening.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Systems.hideKeyboard(getActivity());
                    hideEmotionView(false);
                }
            }
        });
    }

    /**
     * Returns the chatId of the item at position 0, or 0 when the list is empty. Because history
     * pages are prepended, this is the earliest message shown.
     */
    private long getTopmostChatId() {
        long chatId = 0;
        if (adapter.getItemCount() > 0) {
            chatId = Values.longOrZero(adapter.getItem(0).getChat().chatId);
        }

        Ln.debug("call getTopmostChatId():chatId = [%s]", chatId);
        return chatId;
    }

    private void showChatPopup(View view, UserChatViewModel viewModel) {
        Systems.hideKeyboard(this);
        // Waits 100 ms after hiding the keyboard before showing the popup.
        RxHelper.runInForeground(() -> {
            PopupContent.showResendPopup(this, view, action -> {
                // Removes the first entry found from the end whose chatId matches, then sends its
                // text as a new chat with a new time-based chatId, so the message reappears at the
                // bottom.
                for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                    if (Numbers.isEqual(adapter.getItem(i).getChat().chatId, viewModel.getChat().chatId)) {
                        adapter.removeItemAt(i);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
                sendText(viewModel.getChat().text);
            });
        }, 100);

    }

    /**
     * Blank text only shows a toast. Otherwise a private text chat from the logged-in user to
     * chatUser is sent; the current time in milliseconds serves as a local chatId, which the
     * resend popup matches on.
     */
    private void sendText(String text) {
        if (!Strings.anyBlank(text)) {
            presenter.sendChat(new PBChat.Builder()
                    .chatId(System.currentTimeMillis())
                    .chatType(PBChatType.CT_PRIVATE)
                    .fromUser(getAppComponent().userManager().getPbUser())
                    .text(text)
                    .toUser(chatUser)
                    .contentType(PBChatContentType.CCT_TEXT)
                    .createDate(ASDates.currentTimeMillis())
                    .build());
        } else {
            ToastHelper.show("消息不能为空");
        }
    }

    @Override
    public void initData() {
        if (Strings.allNotBlank(noticeKey)) {
            presenter.markChatRead(noticeKey);
        }
        // Profile and first page are requested together. A cursor of 0 asks for the first page,
        // since getTopmostChatId has nothing to return yet.
        presenter.loadUserInfo(Values.intOrZero(chatUser.userId));
        presenter.loadChatList(Values.intOrZero(chatUser.userId), 0, 0, pageSize);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open emoji panel without showing the keyboard; only a
        // later press leaves the screen.
        if (getBinding().rightLayout.getVisibility() == View.VISIBLE) {
            hideEmotionView(false);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void showUserInfo(PBUserBasicInfoRsp pbUserBasicInfoRsp) {
        Ln.debug("call onLoadUserSuccess(): pbUserBasicInfoRsp = [%s]", pbUserBasicInfoRsp);

        // The server's user replaces the one passed in, so later sends use it as toUser and the
        // title shows its nickname.
        this.chatUser = pbUserBasicInfoRsp.user;
        topBar.setTitle(ASUtils.getNickName(chatUser));
    }

    @Override
    public void onChatListLoaded(PBChatList pbChatList) {
        Ln.debug("call onLoadChatHistorySuccess(): pbChatList = [%s]", pbChatList);

        getBinding().refreshLayout.setRefreshing(false);
        // Provisional setting: refresh is enabled if this page had any chats. handleChatHistory
        // later narrows it to whether the list holds at least pageSize items.
        getBinding().refreshLayout.setEnabled(Collections.isNotEmpty(pbChatList.chats));
        loadChatHistory(pbChatList);
    }

    private void loadChatHistory(PBChatList pbChatList) {
        // An empty page inserts nothing and leaves the refresh setting as it was just set.
        if (Collections.isEmpty(pbChatList.chats)) {
            return;
        }
        // Each chat becomes a view model built with the current user's id, off the main thread.
        // The view models are collected into one list, and that list is reversed before insertion.
        NullChecks.flattenToObservable(pbChatList, list -> list.chats)
                .map(v -> new UserChatViewModel(v, getAppComponent().userManager().getUserId()))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .map(viewModels -> {
                    java.util.Collections.reverse(viewModels);
                    return viewModels;
                })
                .subscribe(new SingleObserver<List<UserChatViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<UserChatViewModel> list) {
                        handleChatHistory(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                    }

                    private void handleChatHistory(List<UserChatViewModel> list) {
                        int loadSize = Collections.sizeOf(list);
                        if (loadSize == 0) {
                            return;
                        }
                        // Dates are worked out within the new page alone; its first item is always
                        // dated.
                        markTimeDividers(list);
                        // The page goes in front of the existing items, at positions 0 to loadSize
                        // - 1.
                        adapter.getItems().addAll(0, list);
                        adapter.notifyItemRangeInserted(0, loadSize);

                        // Equal counts mean the list was empty before, so the view jumps to the
                        // last item. Otherwise it scrolls to loadSize - 1, the last inserted item,
                        // just above the previous top message; for example, 20 loaded onto 20
                        // gives position 19.
                        if (loadSize == adapter.getItemCount()) {
                            scrollToBottom(false);
                        } else {
                            getBinding().messageList.scrollToPosition(loadSize - 1);
                        }
                        // Refresh stays on only while the list holds at least pageSize items. With
                        // a pageSize of 20, 35 items keep it on and 12 turn it off.
                        getBinding().refreshLayout.setEnabled(!(adapter.getItemCount() < pageSize));
                    }
                });

    }

    /**
     * With delay true it waits 200 ms on the input view, letting the keyboard or panel resize the
     * list first. It then puts the last item at offset 0.
     */
    private void scrollToBottom(boolean delay) {
        if (delay) {
            getBinding().inputView.postDelayed(() -> layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0), 200);
        } else {
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
        }
    }

    // Shows a date on the first message and on each one more than three minutes after the last shown date
    private void markTimeDividers(List<UserChatViewModel> historyList) {
        // Expects a non-empty list; handleChatHistory returns early when the size is 0.
        UserChatViewModel first = historyList.get(0);
        first.showDate();
        long showTime = Values.longOrZero(first.getChat().createDate);
        int size = Collections.sizeOf(historyList);
        for (int index = 1; index < size; index++) {
            UserChatViewModel item = historyList.get(index);
            // Example: createDates of 0, 60000, 200000, 300000 and 400000 ms give dates on 0,
            // 200000 and 400000, since each gap is measured from the last dated message.
            if (ASDates.isTimeoutExceeded(showTime, Values.longOrZero(item.getChat().createDate), 180000L)) {
                item.showDate();
                showTime = Values.longOrZero(item.getChat().createDate);
            }
        }
    }

    @Override
    public void onChatListFailed() {
        Ln.debug("call onLoadChatHistoryFailure():");
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void onChatSent(PBChat pbChat) {
        Ln.debug("call onSendChatMsgSuccess(): pbChat = [%s]", pbChat);
        getBinding().inputView.getViewModel().clear();
        appendChat(true, pbChat);

    }

    @Override
    public void onChatSendFailed(PBChat pbChat) {
        Ln.debug("call onSendChatMsgFailure(): ");
        appendChat(false, pbChat);
    }

    /**
     * A null chat is ignored. Otherwise the message is added at the bottom and the list scrolls
     * there at once; isMyChat is passed into the view model.
     */
    private void appendChat(boolean isMyChat, PBChat pbChat) {
        if (pbChat != null) {
            UserChatViewModel viewModel = new UserChatViewModel(pbChat, getAppComponent().userManager().getUserId(), isMyChat);
            showTimeIfNeeded(viewModel);
            adapter.getItems().add(viewModel);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            scrollToBottom(false);
        }
    }

    /**
     * Scans from the end for the newest item that already shows its date; if none is found,
     * showTime stays 0. The new message gets a date when the three-minute limit from that time is
     * exceeded, and it always gets one when the list is empty.
     */
    private void showTimeIfNeeded(UserChatViewModel viewModel) {
        if (adapter.getItemCount() > 0) {
            long showTime = 0;
            for (int index = adapter.getItemCount() - 1; index >= 0; index--) {
                UserChatViewModel userChatViewModel = adapter.getItem(index);
                if (userChatViewModel.isDateVisible()) {
                    showTime = Values.longOrZero(userChatViewModel.getChat().createDate);
                    break;
                }
            }
            if (ASDates.isTimeoutExceeded(showTime, Values.longOrZero(viewModel.getChat().createDate), 180000L)) {
                viewModel.showDate();
            }
        } else {
            viewModel.showDate();
        }
    }

    @Override
    public void onChatRead() {
        Ln.debug("call onSetChatReadSuccess(): ");

        // Posts a read event and a reload-unread-count event on the event hub.
        EventHub.postEvent(new ChatReadEvent());
        EventHub.postEvent(new ReloadChatUnreadCountEvent());
    }

    @Override
    public void onChatReadFailed() {
        Ln.debug("call onSetChatReadFailure(): ");
    }

    /**
     * Hides the keyboard but keeps focus in the text field, and sizes the panel to emojiHeight.
     * The input area is pinned to the screen height minus emojiHeight with weight 0; for example,
     * a 1920 screen and a 600 panel give 1320.
     */
    private void showEmotionView() {
        getBinding().inputView.getEmojiButton().setSelected(true);
        Systems.hideKeyboardForView(getBinding().inputView.getTextView());
        getBinding().inputView.getTextView().requestFocus();

        ViewGroup.LayoutParams layoutParams = getBinding().rightLayout.getLayoutParams();
        layoutParams.height = emojiHeight;
        getBinding().rightLayout.setVisibility(View.VISIBLE);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setInputHeight(Systems.getScreenHeight(getActivity()) - emojiHeight);
        scrollToBottom(false);
    }

    /**
     * With needShowBoard true, the panel is swapped for the keyboard. The input area is locked to
     * screen minus keyboard minus status bar height (e.g. 1920 − 700 − 60 = 1160) so it does not
     * jump while the keyboard opens, and its weight returns to 1 after 200 ms. With false, the
     * panel is hidden and the weight is restored at once.
     */
    private void hideEmotionView(boolean needShowBoard) {
        Ln.debug("call hideEmotionView(): needShowBoard = [%s]", needShowBoard);

        getBinding().inputView.getEmojiButton().setSelected(false);
        // The emoji button is deselected in every case. If the panel is already hidden and no
        // keyboard is wanted, nothing else changes.
        if (!isEmotionViewShowing() && !needShowBoard) {
            return;
        }

        if (needShowBoard) {
            int screenHeight = Systems.getScreenHeight(this);
            int keyboardHeight = PostBars.getKeyboardHeightOrDefault();
            int lockHeight = screenHeight - keyboardHeight - Systems.getStatusBarHeight(this);
            setInputHeight(lockHeight);

            Ln.debug("screenHeight:%s, keyboardHeight:%s, lockHeight:%s", screenHeight, keyboardHeight, lockHeight);
            getBinding().rightLayout.setVisibility(View.GONE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Systems.showKeyboard(getBinding().inputView.getTextView());
            RxHelper.runInForeground(() -> resetInputWeight(), 200, lifeCycleTransformer());
        } else {
            getBinding().rightLayout.setVisibility(View.GONE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            resetInputWeight();
        }
    }

    /**
     * A fixed height with weight 0 stops the LinearLayout from stretching the input area.
     * resetInputWeight later sets the weight back to 1 and leaves this height as set.
     */
    private void setInputHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getBinding().leftLayout.getLayoutParams();
        lp.height = height;
        lp.weight = 0;
    }

    private void resetInputWeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getBinding().leftLayout.getLayoutParams();
        lp.weight = 1;
    }

    private boolean isEmotionViewShowing() {
        return getBinding().rightLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // Inserts the chosen emoji into the message field; backspace below deletes from the same
        // field.
        EmojiconsFragment.input(getBinding().inputView.getTextView(), emojicon);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(getBinding().inputView.getTextView());
    }

    @Override public void onUserInfoError() {

    }

    @Override
    public void onDestroy() {
        // Repeats the mark-read call from initData before the screen is torn down.
        if (Strings.allNotBlank(noticeKey)) {
            presenter.markChatRead(noticeKey);
        }
        super.onDestroy();
    }

    @Override
    public void beforeInitView() {

    }

    @Subscribe
    public void onChatEvent(ChatEvent event) {
        Ln.debug("onChatEvent:%s", event);

        // Only chats whose sender id equals the open conversation's user id are appended; all
        // others are ignored.
        if (Numbers.isEqual(event.getPbChat().fromUser.userId, chatUser.userId)) {
            appendChat(true, event.getPbChat());
        }
    }

}
