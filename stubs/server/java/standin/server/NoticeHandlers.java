package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.notice.PBGetNoticeListByUserReq;
import com.braviro.as.protos.notice.PBNotice;
import com.braviro.as.protos.notice.PBNoticeClearReq;
import com.braviro.as.protos.notice.PBNoticeList;
import com.braviro.as.protos.notice.PBNoticeUnreadCount;
import com.braviro.as.protos.notice.PBSetNoticeReadReq;
import com.braviro.as.protos.team.PBGetTeamTimelineListReq;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPageInfo;

import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): the user's notices (table "notice": a notice with
 * a user is that user's, one without is for everybody) and the user's own team posts (table
 * "teamTimeline").
 */
public final class NoticeHandlers {

    private NoticeHandlers() {
    }

    public static void register(Registry registry) {
        registry.on(PBAsMessageType.NOTICE_GET_LIST_BY_USER_ID, PBGetNoticeListByUserReq.ADAPTER, call -> {
            List<PBNotice> notices = noticesOf(call, call.req.userId);
            notices.sort(Comparator.comparing((PBNotice n) -> n.createDate == null ? 0 : n.createDate).reversed());
            return new PBNoticeList.Builder().notices(Call.page(notices, call.req.page))
                    .pageInfo(new PBPageInfo.Builder().total(notices.size()).build()).build();
        });

        registry.on(PBAsMessageType.NOTICE_SET_READ, PBSetNoticeReadReq.ADAPTER, call -> {
            noticesOf(call, call.req.userId);
            PBNotice notice = call.find("notice", call.req.noticeId);
            call.store.<PBNotice>table("notice").put(notice.newBuilder().hasRead(true).build());
            return null;
        });

        registry.on(PBAsMessageType.NOTICE_UNREAD_CLEAR, PBNoticeClearReq.ADAPTER, call -> {
            for (PBNotice notice : noticesOf(call, call.req.userId)) {
                call.store.<PBNotice>table("notice").put(notice.newBuilder().hasRead(true).build());
            }
            return null;
        });

        registry.on(PBAsMessageType.NOTICE_UNREAD_COUNT_GET_BY_ID, PBIntValue.ADAPTER, call -> {
            long unread = noticesOf(call, call.req.value).stream().filter(n -> !Boolean.TRUE.equals(n.hasRead)).count();
            return new PBNoticeUnreadCount.Builder().unreadCount(unread).build();
        });

        // the team posts the user wrote, newest first
        registry.on(PBAsMessageType.TEAM_TIMELINE_MINE_LIST, PBGetTeamTimelineListReq.ADAPTER, call -> {
            List<PBTeamTimeline> timelines = call.store.define("teamTimeline", PBTeamTimeline.class, "timelineId")
                    .list(t -> t.user != null && Store.same(t.user.userId, call.req.userId) && !Boolean.TRUE.equals(t.isDelete));
            timelines.sort(Comparator.comparing((PBTeamTimeline t) -> t.createDate == null ? 0 : t.createDate).reversed());
            return new PBTeamTimelineList.Builder().timelines(Call.page(timelines, call.req.page))
                    .page(new PBPageInfo.Builder().total(timelines.size()).build()).build();
        });
    }

    /** The notices of the signed-in user, who must be the user the request names. */
    private static List<PBNotice> noticesOf(Call<?> call, Integer userId) {
        PBUser me = mine(call, userId);
        return call.store.define("notice", PBNotice.class, "noticeId")
                .list(n -> n.user == null || Store.same(n.user.userId, me.userId));
    }

    private static PBUser mine(Call<?> call, Integer userId) {
        PBUser me = call.requireUser();
        if (userId != null && !Store.same(userId, me.userId)) {
            throw Call.fail(PBError.ERROR_INVALID_SECURITY, "只能查看自己的消息");
        }
        return me;
    }
}
