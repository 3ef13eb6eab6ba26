/*
 * A fragment that shows the user's teams as a horizontal header row above a paged timeline of team
 * posts, with an input bar for replies. initViews builds the presenters, the header adapter, the
 * DataView and a TopicChild that shares the list, adapter and input view. The presenters report
 * back through the View callbacks here, which hand the results to topicChild or to teamAdapter.
 * The TopicChild listener turns user actions into presenter calls. Event-bus handlers call
 * refreshTeamList, which also reloads the first timeline page through initData. initListeners and
 * lazyLoad use topicChild and topicView, so initViews has to run before them.
 */
package com.braviro.amateur.modules.team.ui.post;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamPostHeaderItemBinding;
import com.braviro.amateur.databinding.TeamPostMainFragmentBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.team.ExitTeamEvent;
import com.braviro.amateur.events.team.TeamJoinEvent;
import com.braviro.amateur.events.team.TeamSaveEvent;
import com.braviro.amateur.events.topic.CreatedTopicEvent;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamPresenter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.search.TeamSearchActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.TopicChild;
import com.braviro.amateur.modules.topic.components.TopicType;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.ui.send.TopicAdapter;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamReply;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeamPostMainFragment extends BaseLazyBDFragment<TeamPostMainFragmentBinding> implements UserMineTeamContract.View, TopicContract.TeamTimeLineMemberInfoView, TopicContract.TeamTopicListView, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    /**
     * Static, so it is fixed when the class loads. It sets both the DataView page size and the
     * count of every timeline request.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * Package-private so that TeamPostMainFragment$$Finder can reach it and detach it.
     */
    @AutoDetach
    UserMineTeamPresenter mineTeamPresenter;
    @AutoDetach
    TopicPresenter topicPresenter;
    private TopicChild<TeamTopic> topicChild;
    private DataView<TeamTopic> topicView;
    private TopicAdapter topicAdapter;

    private BDRVFastAdapter<Team, TeamPostHeaderItemBinding> teamAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.team_post_main_fragment;
    }

    @Override
    public void initViews() {
        mineTeamPresenter = new UserMineTeamPresenter(this);
        // The fragment is passed for both arguments, since it implements both topic view
        // interfaces.
        topicPresenter = new TopicPresenter(this, this);

        LinearLayoutManager llmHeader = new LinearLayoutManager(getContext());
        llmHeader.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().headerList.setLayoutManager(llmHeader);
        teamAdapter = createTeamAdapter();
        getBinding().headerList.setAdapter(teamAdapter);

        this.topicView = getBinding().dataView;
        // Turning off padding clipping lets items scroll into the list's padding area.
        topicView.getRecyclerView().setClipToPadding(false);
        this.topicAdapter = new TopicAdapter(getActivity(), true);
        // The page callback ignores isReset and count and only passes pageIndex on.
        topicView.setup(pageSize, topicAdapter, (isReset, pageIndex, count) -> loadTimeline(pageIndex));

        // TopicChild shares topicView, the input view and topicAdapter, so its updates show in
        // this fragment's list.
        topicChild = new TopicChild<>(this, topicView, getBinding().inputView, topicAdapter);
    }

    @Override
    public void initListeners() {
        Ln.debug("call initListener():");

        this.getBinding().searchImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                IntentUtils.startActivity(TeamPostMainFragment.this.getActivity(), TeamSearchActivity.class);
            }
        });
        topicChild.initView();
        topicChild.setListener(new TopicChild.ITopicChildListener() {
            @Override
            public void onReplySend(Object topicObject, PBUser replyUser, String replyContent) {
                // The cast assumes TopicChild reports TeamTopic objects; any other type throws
                // ClassCastException.
                sendReply((TeamTopic) topicObject, replyUser, replyContent);
            }

            @Override
            public void onReplyDelete(Object topicObject, IReply iReply) {
                deleteReply((TeamTopic) topicObject, iReply);
            }

            public void sendReply(TeamTopic topic, PBUser replyUser, String replyContent) {
                // Nothing is sent for a null topic or blank text.
                if (topic == null || Strings.anyBlank(replyContent)) {
                    return;
                }

                // The comment is built from the current user, the user being replied to and the
                // text.
                PBTeamTimelineComment comment = topic.buildReply(getAppComponent().userManager().getPbUser(), replyUser, replyContent);
                topicPresenter.addTeamTimelineComment(comment);
            }

            public void deleteReply(TeamTopic topic, IReply iReply) {
                topicPresenter.deleteTeamComment(topic.getTopicId(), iReply.getReplyId(), getAppComponent().userManager().getUserId());
            }

            public void likeTimeline(TeamTopic topic) {
                // Sends the topic's current liked flag along with its timeline id and the current
                // user id.
                topicPresenter.likeTeamTimeline(topic.getLiked().get(), topic.getTeamTimeline().timelineId, getAppComponent().userManager().getUserId());
            }

            public void deleteTimeline(TeamTopic topic) {
                topicPresenter.deleteTeamTimeline(topic.getTeamTimeline().timelineId, getAppComponent().userManager().getUserId());
            }

            @Override
            public void onTopicDelete(Object topicObject) {
                deleteTimeline((TeamTopic) topicObject);
            }

            @Override
            public void onTopicLike(Object topicObject) {
                likeTimeline((TeamTopic) topicObject);
            }

            @Override
            public boolean canReply() {
                // Replies are always allowed on this screen.
                return true;
            }

            @Override
            public void onInputVisibilityChanged(boolean isInputMode) {
                Ln.debug("call handleButtons(): isInputMode = [%s]", isInputMode);
                TeamPostMainFragment.this.setInputMode(isInputMode);
            }
        });
    }

    @Override
    public void lazyLoad(boolean isInit) {
        // Reloads every time the fragment becomes visible, whatever isInit is.
        topicView.reload();
    }

    @Override
    public void lazyUnload(boolean isDestroy) {
        topicChild.onDestroyView();
    }

    @Override
    public void onPause() {
        // topicChild pauses before the base class does its own pause.
        topicChild.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The topic cache is cleared before the base class tears down the view.
        topicChild.clearCache();
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // Also reached through refreshTeamList, so every team-related event reloads timeline page
        // 0 and the team list, then resets the input.
        Ln.debug("call initData():");
        loadTimeline(0);
        mineTeamPresenter.loadTeams(getAppComponent().userManager().getUserId());
        topicChild.resetInput();
    }

    private void loadTimeline(int pageIndex) {
        // The loading view shows only while the list is empty, so loading later pages does not
        // cover topics already shown.
        if (topicAdapter.getItemCount() == 0) topicView.loadingView.showLoading();
        topicPresenter.loadTimelinesForUser(getAppComponent().userManager().getUserId(), pageIndex, pageSize);
    }

    @Override
    public void onListLoaded(boolean isReset, PBTeamTimelineList teamTimelineList) {
        Ln.debug("call onLoadTeamPostSuccess(): isReset = [%s], teamTimelineList = [%s]", isReset, teamTimelineList);
        // Topics are loaded as TEAM_POST_ITEM with a null first argument; the completion callback
        // only logs.
        topicChild.loadTopics(null, isReset, teamTimelineList, false, TopicType.TEAM_POST_ITEM,
                list -> {
                    Ln.debug("call onLoadTeamPostSuccess(): isReset = [%s], teamTimelineList = [%s]", isReset, teamTimelineList);
                });
        topicChild.resetInput();
    }

    @Override
    public void onListError(boolean isReset) {
        // On failure this just ends the loading state for a reset or a paged load.
        topicChild.finishLoading(isReset);
    }

    @Override
    public void onMemberInfoLoaded(PBTeamTimeline teamTimeline) {
    }

    @Override
    public void onCommentReceived(PBTeamTimelineComment timelineComment) {
        // Each received comment is wrapped as a TEAM_POST_ITEM reply before it is handed to
        // topicChild.
        topicChild.onAddReplySuccess(new TeamReply(timelineComment, TopicType.TEAM_POST_ITEM));
    }

    @Override
    public void onCommentDeleted(long topicId, long commentId, int userId) {
        topicChild.onReplyDeleted(topicId, commentId, userId);
    }

    @Override
    public void onTimelineRemoved(long timelineId, int replyNum) {
        topicChild.onTopicRemoved(timelineId, replyNum);
    }

    @Override
    public void onLikeChanged(boolean liked, long newLikeCount) {
        topicChild.onLikeUpdated(liked, newLikeCount);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        topicChild.onEmojiconBackspaceClicked(v);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        topicChild.onEmojiconClicked(emojicon);
    }

    @Override
    public void showTeamList(PBTeamList pbTeamList) {
        Ln.debug("call onLoadUserTeamListSuccess(): pbTeamList = [%s]", pbTeamList);
        // Each team in the list becomes a Team on the threads chosen by RxHelper.ioToMain, tied to
        // the fragment lifecycle and gathered into one list. On success that list replaces the
        // header contents. On error only a log line is written and the old header stays.
        NullChecks.flattenToObservable(pbTeamList, x -> x.teams)
                .map(Team::new)
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .subscribe(new SingleObserver<List<Team>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Team> teamBind) {
                        bindTeams(teamBind);
                    }

                    public void bindTeams(List<Team> teamBind) {
                        // Clearing first makes the result replace the row rather than add to it.
                        teamAdapter.clear();
                        teamAdapter.addItems(teamBind);
                        teamAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ln.debug("call onError(): e = [%s]", e);
                    }
                });
    }

    @Override
    public void onTeamListError() {
        Ln.debug("call onLoadUserTeamListFailure():");
    }

    private void setInputMode(boolean isInputMode) {
        Ln.debug("call handleButtons(): isInputMode = [%s]", isInputMode);
        if (isInputMode) {
            getBinding().inputView.setVisibility(View.VISIBLE);
        } else {
            getBinding().inputView.setVisibility(View.GONE);
        }
        ((MainActivity) getActivity()).setProgressVisible(!isInputMode);
    }

    private BDRVFastAdapter<Team, TeamPostHeaderItemBinding> createTeamAdapter() {
        BDRVFastAdapter<Team, TeamPostHeaderItemBinding> bdTeamAdapter = new BDRVFastAdapter<>(getActivity(), new IBDCreator<Team, TeamPostHeaderItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_post_header_item;
            }

            @Override
            public void bindItemWithAdapter(BDRvHolder<Team> holder, int position, Team item, TeamPostHeaderItemBinding binding, RecyclerView.Adapter adapter) {
                // A single team fills the whole header row
                if (adapter.getItemCount() == 1) {
                    // The single item spans the row at a fixed dp_88 height.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Views.getDimenPixelSize(R.dimen.dp_88));
                    binding.rootLayout.setLayoutParams(params);
                    // Marked not recyclable so that the full-width, fixed-height params stay with
                    // this holder. When there are two or more teams, the default binding runs
                    // instead.
                    holder.setIsRecyclable(false);
                } else super.bindItemWithAdapter(holder, position, item, binding, adapter);
            }

            @Override
            public void bindBindingWithAdapter(BDRvHolder<Team> holder, TeamPostHeaderItemBinding binding, RecyclerView.Adapter adapter) {
                super.bindBindingWithAdapter(holder, binding, adapter);
                // holder.getItem() is read when the row is clicked, so it opens whichever team the
                // recycled holder shows at that moment.
                binding.rootLayout.setOnClickListener(v -> TeamDetailActivityBuilder.create().setTeam(holder.getItem()).start(getActivity()));
            }
        });
        return bdTeamAdapter;
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Only a login refreshes the list; a logout event does nothing.
        if (event.getLogin()) {
            refreshTeamList();
        }
    }

    @Subscribe
    public void onExitTeamEvent(ExitTeamEvent event) {
        refreshTeamList();
    }

    @Subscribe
    public void onTeamJoinEvent(TeamJoinEvent event) {
        // Only a join refreshes the list; other join events are ignored.
        if (event.isJoined()) {
            refreshTeamList();
        }
    }

    @Subscribe
    public void onTeamSaveEvent(TeamSaveEvent event) {
        Ln.debug("onTeamSaveEvent:%s", event);
        refreshTeamList();
    }

    @Subscribe
    public void onCreatedTopicEvent(CreatedTopicEvent event) {
        Ln.debug("onCreatedTopicEvent:%s", event);
        // Scrolls to the top before reloading so the new topic is in view.
        topicView.scrollToPosition(0);
        topicView.reload();
    }

    private void refreshTeamList() {
        // teamAdapter is null until initViews runs, so an event that arrives earlier skips the
        // clear and goes straight to initData.
        if (teamAdapter != null) {
            teamAdapter.clear();
            teamAdapter.notifyDataSetChanged();
        }
        initData();

    }
}
