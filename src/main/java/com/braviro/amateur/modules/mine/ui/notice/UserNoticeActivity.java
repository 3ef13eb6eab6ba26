/*
 * Shows user notices as a paged list and routes each tap to the screen the notice is about.
 * initView builds the presenter and a DataView whose page requests go to loadNotices. The
 * presenter answers through showNotices, showLoadError, onNoticeRead and onAllCleared. Tapping an
 * unread item asks the presenter to mark it read and posts ReloadNoticeUnreadCountEvent. The
 * top-bar action clears all unread notices and then reloads the first page.
 */
package com.braviro.amateur.modules.mine.ui.notice;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserNoticeActivityBinding;
import com.braviro.amateur.databinding.UserNoticeItemBinding;
import com.braviro.amateur.events.notice.ReloadNoticeUnreadCountEvent;
import com.braviro.amateur.modules.fight.ui.FightDetailActivityBuilder;
import com.braviro.amateur.modules.league.ui.apply.LeagueAppleRefuseActivityBuilder;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.mine.contract.notice.UserNoticeContract;
import com.braviro.amateur.modules.mine.contract.notice.UserNoticePresenter;
import com.braviro.amateur.modules.mine.viewmodel.notice.UserNoticeViewModel;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivityBuilder;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.mall.MallListActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.ui.comment.TopicCommentActivityBuilder;
import com.braviro.amateur.modules.topic.ui.detail.TopicDetailActivityBuilder;
import com.braviro.amateur.modules.topic.ui.team.TopicTeamDetailsActivityBuilder;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.notice.PBNotice;
import com.braviro.as.protos.notice.PBNoticeList;
import com.braviro.as.protos.notice.PBUserNoticeType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;

/**
 * @details 用户消息列表
 */
public class UserNoticeActivity extends BaseBDActivity<UserNoticeActivityBinding> implements UserNoticeContract.View {

    /**
     * Used as the page size both for the DataView and for each direct loadNotices call, so every
     * request asks for the same number of notices.
     */
    private static final int userNoticeCategory = ASUtils.getMaxCount();

    @AutoDetach
    UserNoticePresenter userNoticePresenter;

    private DataView<UserNoticeViewModel> noticeView;

    @Override
    public int getLayoutId() {
        return R.layout.user_notice_activity;
    }

    @Override
    public void initView() {
        topBar.setTitleRes(R.string.title_user_message_activity);
        topBar.setRightActionText(R.string.user_notice_ignore);
        // The presenter is created here and initData uses it, so initView must run before
        // initData.
        userNoticePresenter = new UserNoticePresenter(this);

        noticeView = getBinding().noticeList;
        ASUtils.setRefreshOffset(noticeView.getRefreshLayout());
        // DataView calls this for both refresh and paging. isReset is ignored, and only pageIndex
        // and pageSize are forwarded to the presenter.
        noticeView.setup(userNoticeCategory, createAdapter(), (isReset, pageIndex, pageSize) -> {
            userNoticePresenter.loadNotices(pageIndex, pageSize);
        });

        // Replaces the loading view's empty-state layout with the chat notice empty view.
        noticeView.getLoadingView().setEmptyLayoutId(R.layout.chat_notice_empty_view);
    }

    private BDRvListAdapter<UserNoticeViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<UserNoticeViewModel, UserNoticeItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.user_notice_item;
            }

            @Override
            public void bindBinding(BDRvHolder<UserNoticeViewModel> holder, UserNoticeItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.rootLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The item and position are read from the holder at click time, because
                        // the holder is reused for other rows.
                        UserNoticeViewModel viewModel = holder.getItem();
                        int position = holder.getPosition();
                        if (!viewModel.isRead()) {
                            // The position lets onNoticeRead later flip this same row to read. The
                            // unread-count event is posted right away, not after the server
                            // confirms.
                            userNoticePresenter.markNoticeRead(position, viewModel.getNotice().noticeId);
                            EventHub.postEvent(new ReloadNoticeUnreadCountEvent());
                        }
                        // If the stored type cannot be turned into a PBUserNoticeType the result
                        // is null, and the tap opens nothing.
                        PBUserNoticeType type = ProtoUtils.getOrDefaultEnum(viewModel.getNotice().userNoticeType, PBUserNoticeType.class);
                        if (type != null) {
                            openNoticeTarget(type, holder.getItem().getNotice());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Ignore-all action: asks the presenter to clear unread notices, and onAllCleared then reloads
     * the list.
     */
    @Override
    public void onClickTopBarRightAction(View view) {
        super.onClickTopBarRightAction(view);
        userNoticePresenter.clearUnreadNotices();
    }

    @Override
    public void initData() {
        // First page request with page index 0, sent directly rather than through DataView.
        userNoticePresenter.loadNotices(0, userNoticeCategory);
    }

    /**
     * 加载列表成功
     */
    @Override
    public void showNotices(boolean isReset, PBNoticeList pbUserNoticeList) {
        Ln.debug("call onLoadUserNoticeListSuccess(): isReset = [%s], pbUserNoticeList = [%s]", isReset, pbUserNoticeList);
        // Flattens the list's notices into view models on the io thread and delivers them on the
        // main thread, tied to the activity lifecycle. They are collected into one list and handed
        // to DataView together with isReset.
        noticeView.setDataFrom(isReset, () -> {
            return NullChecks.flattenToObservable(pbUserNoticeList, listPb -> {
                return listPb.notices;
            }).map(UserNoticeViewModel::new)
                    .compose(RxHelper.ioToMain())
                    .compose(lifeCycleTransformer())
                    .toList().toObservable();
        });
    }

    @Override
    public void showLoadError(boolean isReset) {
        Ln.debug("call onLoadUserNoticeListFailure(): isReset = [%s]", isReset);
        // Stops the DataView loading state for the reset or paging request that failed.
        noticeView.finishLoading(isReset);
    }

    @Override
    public void showLoading(boolean isReset) {
        Ln.debug("call onLoadUserNoticeListStart(): isReset = [%s]", isReset);
    }

    /**
     * 设置消息已读成功
     */
    @Override
    public void onNoticeRead(int pos) {
        Ln.debug("call onSetUserNoticeReadSuccess(): pos = [%s]", pos);
        // Marks the cached view model at that adapter position as read. pos is the position
        // captured by the click handler.
        UserNoticeViewModel viewModel = noticeView.getAdapter().getItem(pos);
        viewModel.setRead(true);
    }

    /**
     * 设置消息全部已读成功
     */
    @Override
    public void onAllCleared() {
        Ln.debug("call onSetUserNoticeUnreadClearSuccess() ");
        // Reloads from page 0 so every row shows the cleared state, and posts the event that
        // refreshes the unread count.
        userNoticePresenter.loadNotices(0, userNoticeCategory);
        EventHub.postEvent(new ReloadNoticeUnreadCountEvent());
    }

    /**
     * Picks a destination from the notice type and the matching field of the notice. For example,
     * match types open match detail on page 0, and a team apply opens team detail on page 1. Types
     * not listed here do nothing.
     */
    private void openNoticeTarget(PBUserNoticeType type, PBNotice pbNotice) {
        switch (type) {
            case UNT_MATCH_WILL_START:
            case UNT_MATCH_REPORT:
            case UNT_MATCH_FINISH:
            MatchDetailActivityBuilder.create()
                    .setMatch(pbNotice.match)
                    .setPageIndex(0)
                    .start(getActivity());
            Ln.debug("PBUserNoticeType UNT_MATCH_WILL_START");
            break;
            case UNT_TEAM_APPLY:
            TeamDetailActivityBuilder.create()
                    .setTeam(new Team(pbNotice.team))
                    .setPageIndex(1)
                    .start(getActivity());
            break;
            case UNT_FIGHT_SUCCESS:
            case UNT_FIGHT_APPLY:
            // A fight whose accept team id is not 0 opens that team, built from the id alone. For
            // example, an acceptTeam.teamId of 0, or a missing one, falls through to the fight's
            // own detail screen.
            if (Values.intOrZero(pbNotice.fight.acceptTeam.teamId) != 0) {
                TeamDetailActivityBuilder.create().setTeam(new Team
                        (new PBTeam.Builder().teamId(pbNotice.fight.acceptTeam.teamId).build()))
                        .start(getActivity());
                Ln.debug("PBUserNoticeType UNT_FIGHT_SUCCESS");
            } else {
                FightDetailActivityBuilder.newBuilder()
                        .setFight(pbNotice.fight)
                        .start(getActivity());
                Ln.debug("PBUserNoticeType UNT_FIGHT_SUCCESS");
            }
            break;
            case UNT_TEAM_ACTIVITY:
            // Needs both the notice's team id and its activity id, and opens the signup screen
            // with its button shown.
            Ln.debug("PBUserNoticeType UNT_TEAM_ACTIVITY");
            ActivitySignupActivityBuilder.newBuilder()
                    .setShowButton(true)
                    .setTeamId(pbNotice.team.teamId)
                    .setActivityId(pbNotice.activity.activityId)
                    .start(getActivity());
            break;
            case UNT_LEAGUE_INVITE:
            case UNT_TEAM_LEAGUE_APPLY_PASS:
            case UNT_TEAM_LEAGUE_APPLY_BAIL_RETURN:
            case UNT_TEAM_LEAGUE_APPLY_BAIL_DEDUCT:
            // These league notices carry the league id as text in extra. It is parsed to build a
            // League that has only that id.
            PBLeague pbLeague = new PBLeague.Builder()
                    .leagueId(Numbers.parseInt(pbNotice.extra))
                    .build();
            League league = new League(pbLeague);
            LeagueDetailActivityBuilder.create().setLeague(league).start(getActivity());
            break;
            case UNT_TEAM_LEAGUE_APPLY_REFUSE:
            // Refused applications are opened by their apply id, which is 0 if absent, and started
            // from this activity rather than getActivity().
            LeagueAppleRefuseActivityBuilder.create().setTeamLeagueApplyId(Values.intOrZero(pbNotice.teamLeagueApply.leagueApplyId)).start(this);
            break;
            case UNT_USER_SCORE_MODIFY:
            // The mall list is keyed by the notice team's id, parsed through Numbers.parseInt.
            MallListActivityBuilder.create().setTeamId(Numbers.parseInt(pbNotice.team.teamId)).start(getActivity());
            break;
            case UNT_TOPIC_COMMENT:
            // Comment, answer and answer-like notices all open the same comment screen for the
            // notice's answer id.
            TopicCommentActivityBuilder.newBuilder().setAnswerId(Values.longOrZero(pbNotice.answer.answerId)).start(this);
            break;
            case UNT_TOPIC_LIKE:
            Ln.debug("onItemClickListener:%s", pbNotice.topic);
            TopicDetailActivityBuilder.newBuilder().setTopic(pbNotice.topic).start(this);
            break;
            case UNT_TOPIC_ANSWER:
            TopicCommentActivityBuilder.newBuilder().setAnswerId(Values.longOrZero(pbNotice.answer.answerId)).start(this);
            break;
            case UNT_TOPIC_ANSWER_LIKE:
            TopicCommentActivityBuilder.newBuilder().setAnswerId(Values.longOrZero(pbNotice.answer.answerId)).start(this);
            break;
            case UNT_TIMELINE_COMMENT:
            case UNT_TIMELINE_LIKE:
            case UNT_TIMELINE_ANSWER:
            // All three timeline types open the team timeline detail for the notice's timeline id.
            TopicTeamDetailsActivityBuilder.create().setTeamLineId(Values.longOrZero(pbNotice.timeline.timelineId)).start(this);
            break;
            default:
        }
    }
}
