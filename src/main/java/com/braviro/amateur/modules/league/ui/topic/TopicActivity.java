/*
 * Shows one league topic: a header with the topic's web page and a header view model, a paged list
 * of comments, and an input bar with an emoji panel for posting replies. initView wires the
 * TopicPresenter, the DataView loader and the header, and initData binds the header view model and
 * triggers the first load. Each refresh asks the presenter for the topic and a comment page. The
 * presenter answers through the TopicContract callbacks, which replace the header view model, fill
 * the list or append a newly posted comment.
 */
package com.braviro.amateur.modules.league.ui.topic;

import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.LeagueTopicCommentItemBinding;
import com.braviro.amateur.databinding.TopicActivityBinding;
import com.braviro.amateur.databinding.TopicActivityHeaderBinding;
import com.braviro.amateur.events.topic.LeagueTopicRefreshEvent;
import com.braviro.amateur.modules.league.contract.topic.TopicContract;
import com.braviro.amateur.modules.league.contract.topic.TopicPresenter;
import com.braviro.amateur.modules.league.viewmodel.topic.LeagueReply;
import com.braviro.amateur.modules.league.viewmodel.topic.TopicHeaderViewModel;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.topic.viewmodel.league.LeagueTopic;
import com.braviro.amateur.view.RVDivider;
import com.braviro.android.business.keyboard.KeyboardHelper;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueCommentList;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.SmartBars;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import ui.input.InputView;

public class TopicActivity extends BaseBDFragmentActivity<TopicActivityBinding>
        implements TopicContract.CommentView, TopicContract.View, KeyboardHelper.IKeyboardLayout,
        EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    /**
     * TopicActivity$$Finder fills this from the launch intent; the DataView loader and initData
     * dereference it, so it must be present.
     */
    @Extra
    LeagueTopic leagueTopic;
    /**
     * Created in initView; TopicActivity$$Finder.detach calls its detach when it is non-null.
     */
    @AutoDetach
    TopicPresenter presenter;
    /**
     * showTopic replaces this whenever a fresh topic arrives, and addReply and showComment use
     * whichever instance is current.
     */
    private TopicHeaderViewModel headerViewModel;
    private TopicActivityHeaderBinding headerBinding;
    private DataView<LeagueReply> dataView;
    private KeyboardHelper keyboardHelper;
    private EmojiconEditText contentEditText;

    @Override
    public int getLayoutId() {
        return R.layout.topic_activity;
    }

    @Override
    public void beforeInitView() {
        // requestWindowFeature must be called before content is set. This call and hiding the
        // navigation bar apply only on devices that SmartBars reports as smart-bar devices.
        if (SmartBars.isSmartBarDevice(getApplicationContext())) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            SmartBars.hideNavigationBar(getWindow().getDecorView());
        }
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_topic_activity);
        contentEditText = (EmojiconEditText) findViewById(R.id.et_content);
        presenter = new TopicPresenter(this, this);
        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        ((SimpleItemAnimator) dataView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Pages hold 10 items. Every load fetches a comment page, and a refresh also reloads the
        // topic and calls reloadWebView.
        dataView.setup(10, createCommentAdapter(), (boolean refresh, int page, int pageSize) -> {
            if (refresh) {
                presenter.loadTopic(leagueTopic.getProto().league.leagueId, leagueTopic.getProto().topicId);
                reloadWebView();
            }
            presenter.loadComments(leagueTopic.getProto().topicId, page, pageSize);
        });

        // initData calls setViewModel on headerBinding, so the header must be created here before
        // initData runs.
        dataView.getRecyclerView().getAdapter().addHeaderView(createHeaderView().getRoot());
        // The helper switches between the soft keyboard and the emoji panel for the input view's
        // text field.
        keyboardHelper = KeyboardHelper.create(this, this, getBinding().inputView.getTextView());
    }

    /**
     * 软键盘监听
     */
    @Override
    public void initListener() {
        // Enter or the IME action submits the text the same way the send button does.
        getBinding().inputView.getTextView().setOnEditorActionListener((v, actionId, event) -> {
            if (Views.isEnterAction(actionId, event)) {
                Ln.debug("call onEditorAction(): v = [%s], actionId = [%s], event = [%s]", v.getText(), actionId, event);
                addReply(v.getText().toString());
                return true;
            }
            return false;
        });

        getBinding().inputView.setInputViewListener(new InputView.IInputViewListener() {
            @Override
            public void onSend(String s) {
                addReply(s);
            }

            @Override
            public void onEmojiClicked(View v) {
                emojiClickListener.onClick(v);
            }
        });

        // The text field shares emojiClickListener, which toggles the panel only for a view whose
        // id is btn_emoji; a click from any other id does nothing.
        getBinding().inputView.getTextView().setOnClickListener(emojiClickListener);
    }

    /**
     * This reads keyboardHelper at click time, so it needs initView to have created the helper.
     */
    private View.OnClickListener emojiClickListener = (v) -> {
        if (v.getId() == R.id.btn_emoji) {
            keyboardHelper.toggleEmojiPanel(getInputText());
        }
    };

    @Override
    public void initData() {
        Ln.debug("call action(): leagueId:%s", leagueTopic.getProto());
        headerViewModel = new TopicHeaderViewModel(leagueTopic.getProto());
        headerBinding.setViewModel(headerViewModel);
        // The first reload runs after a 150 ms delay and is bound to the activity lifecycle
        // through lifeCycleTransformer.
        RxHelper.runInForeground(() -> {
            dataView.reload();
        }, 150L, lifeCycleTransformer());
    }

    private BDRVFastAdapter<LeagueReply, LeagueTopicCommentItemBinding> createCommentAdapter() {
        return new BDRVFastAdapter<>(getActivity(), new IBDCreator<LeagueReply, LeagueTopicCommentItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_topic_comment_item;
            }

            @Override
            public void bindBinding(BDRvHolder<LeagueReply> holder, LeagueTopicCommentItemBinding binding) {
                // Listeners are attached once per holder and read holder.getItem() at tap time, so
                // a recycled row opens the creator of the comment it shows now.
                OnSingleClickListener clickListener = new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        UserDetailActivityBuilder.create().setPbUser(holder.getItem().getComment().creator).start(getActivity());
                    }
                };
                binding.avatarView.setOnClickListener(clickListener);
                binding.titleText.setOnClickListener(clickListener);
            }

            @Override
            public void bindItem(BDRvHolder<LeagueReply> holder, int position, LeagueReply item, LeagueTopicCommentItemBinding binding) {
                binding.contentText.setText(item.getContent(), TextView.BufferType.SPANNABLE);
            }
        });
    }

    private TopicActivityHeaderBinding createHeaderView() {
        // Later calls return the cached binding, so the listeners and the first web load are set
        // up only once.
        if (headerBinding != null) {
            return headerBinding;
        }

        headerBinding = TopicActivityHeaderBinding.inflate(getLayoutInflater());
        // headerViewModel may still be null here; initData and showTopic bind it later.
        headerBinding.setViewModel(headerViewModel);
        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Exceptions from opening the profile are printed instead of thrown, including the
                // one a null headerViewModel causes before data arrives.
                try {
                    UserDetailActivityBuilder.create()
                            .setPbUser(headerViewModel.getTopic().user)
                            .start(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        headerBinding.avatarView.setOnClickListener(clickListener);
        headerBinding.replyCountView.setOnClickListener(clickListener);
        loadWebUrl();
        return headerBinding;
    }

    private void reloadWebView() {
        Ln.debug("call reloadUrl(): HyWebView");
        // The page is reset and reloaded only after a load failed. Otherwise the page is left as it
        // is.
        if (headerBinding.webView.isLoadError()) {
            headerBinding.webView.reset();
            loadWebUrl();
        }
    }

    private void loadWebUrl() {
        // The topic id is appended directly to the configured base URL with no separator added.
        // For example, a base ending in "/topic/" and id 42 yields a URL ending in "/topic/42".
        headerBinding.webView.loadUrl(getAppComponent().basicConfigManager().getLeagueTopicUrl() + leagueTopic.getProto().topicId);
    }

    @Override
    public void showTopic(PBLeagueTopic topic) {
        Ln.debug("call onLoadTopicSuccess(): topic = [%s]", topic);
        // A new view model replaces the old one, so later replies and appended comments use the
        // freshly loaded topic. The event also publishes the topic through EventHub.
        headerViewModel = new TopicHeaderViewModel(topic);
        headerBinding.setViewModel(headerViewModel);
        EventHub.postEvent(new LeagueTopicRefreshEvent(topic));
    }

    @Override
    public void onTopicStart() {

    }

    @Override
    public void onTopicError() {
        Ln.debug("call onLoadTopicFailure(): ");
    }

    @Override
    public void showCommentList(boolean refresh, PBLeagueCommentList list) {
        Ln.debug("call onCommentLoadSuccess(): list = [%s]", list);
        // Comments are mapped to LeagueReply items, delivered on the main thread, bound to the
        // lifecycle and gathered into one list. refresh is passed to DataView unchanged.
        dataView.setDataFrom(refresh, () -> NullChecks.flattenToObservable(list, (pbLeagueCommentList) -> pbLeagueCommentList.comments)
                .map((LeagueReply::new))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .toObservable());
    }

    @Override
    public void onCommentListError(boolean firstPage) {
        // This ends DataView's loading state for the failed page, passing firstPage through.
        dataView.finishLoading(firstPage);
    }

    @Override
    public void showComment(PBLeagueComment comment) {
        Ln.debug("call onCommentAddSuccess(): pbLeagueComment = [%s]", comment);
        ToastHelper.showResource(R.string.league_topic_comment_success);
        // headerViewModel.addComment turns the comment into the reply that gets appended. The
        // notify and scroll both target the last adapter position; with 5 items, both use 4.
        dataView.getAdapter().addItem(headerViewModel.addComment(comment));
        dataView.getAdapter().notifyItemInserted(dataView.getAdapter().getItemCount() - 1);
        dataView.scrollToPosition(dataView.getAdapter().getItemCount() - 1);
    }

    @Override
    public void onCommentError() {
        ToastHelper.showResource(R.string.league_topic_comment_failed);
    }

    @Override
    public EditText getInputText() {
        return contentEditText;
    }

    @Override
    public void onEmojiPanelShowing() {
        getBinding().inputView.getEmojiButton().setSelected(true);
    }

    @Override
    public void onKeyboardShowing() {
        getBinding().inputView.getEmojiButton().setSelected(false);
    }

    private void addReply(String s) {
        // Blank input sends nothing and only hides the keyboard.
        if (Strings.anyBlank(s)) {
            Systems.hideKeyboardForView(contentEditText);
            return;
        }
        // The label is set on the view model before submitComment receives it, so the presenter
        // gets it along with the text.
        headerViewModel.setLabel(s);
        presenter.submitComment(s, headerViewModel);
        // Panels close and the reply target clears as soon as the request is issued, before
        // showComment or onCommentError reports the result.
        keyboardHelper.hidePanels();
        getBinding().inputView.clearReplyTarget();
        Ln.debug("call addReply(): s = [%s]", s);
    }

    @Override
    public void onBackPressed() {
        // While keyboardHelper reports anything visible, the back press is consumed and does
        // nothing. Default back handling runs only when nothing is shown.
        if (keyboardHelper.isAnyVisible()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * The emoji panel that keyboardHelper adds reports to its host activity; both go to the helper.
     */
    @Override
    public void onEmojiconBackspaceClicked(View v) {
        keyboardHelper.onEmojiconBackspaceClicked(v);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        keyboardHelper.onEmojiconClicked(emojicon);
    }
}
