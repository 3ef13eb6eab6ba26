/*
 * Maps one notice proto to the row bindings of the notice list: an icon URI, a relative time, a
 * read flag and an HTML title. Icons and titles depend on the notice type and the user-notice
 * subtype. For topic and timeline interactions, the user who triggered the notice supplies the
 * avatar or the nickname. The notice is immutable, so marking it read swaps in a rebuilt copy.
 */
package com.braviro.amateur.modules.mine.viewmodel.notice;

import android.databinding.BaseObservable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.commons.glide.ImageUri;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.notice.PBNotice;
import com.braviro.as.protos.notice.PBNoticeType;
import com.braviro.as.protos.notice.PBUserNoticeType;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

/**
 * 用户通知列表的VM
 */
public class UserNoticeViewModel extends BaseObservable {

    private PBNotice notice;

    public UserNoticeViewModel(PBNotice notice) {
        this.notice = notice;
    }

    public PBNotice getNotice() {
        return notice;
    }

    @Nullable
    public String getIconUrl() {
        // The generic message icon is the result for non-user notices, for unresolvable types and
        // for subtypes the switch does not list.
        String imageUrl = ImageUri.toDrawableUri(R.drawable.icon_sy_msg);
        PBNoticeType nt = ProtoUtils.getOrDefaultEnum(notice.noticeType, PBNoticeType.class);
        if (nt == null) {
            return imageUrl;
        }

        // Only user notices choose a specific icon; every other notice type keeps the default.
        if (nt == PBNoticeType.NT_USER_NOTICE) {
            PBUserNoticeType unt = ProtoUtils.getOrDefaultEnum(notice.userNoticeType, PBUserNoticeType.class);
            if (unt == null) {
                return imageUrl;
            }

            // 其他类型返回默认图标
            switch (unt) {
                case UNT_TEAM_APPLY:// 球队申请
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_team_msg);
                    break;
                case UNT_MATCH_FINISH:// 比赛结束
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_cup_msg);
                    break;
                case UNT_MATCH_REPORT:// 报名截止
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_report_msg);
                    break;
                case UNT_MATCH_WILL_START:// 比赛即将开始
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_clock_msg);
                    break;
                case UNT_FIGHT_APPLY:// 约战申请
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_apply_msg);
                    break;
                case UNT_FIGHT_SUCCESS:// 约战成功
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_success_msg);
                    break;
                case UNT_TEAM_ACTIVITY:// 球队活动
                    imageUrl = ImageUri.toDrawableUri(R.drawable.icon_activity_msg);
                    break;
                //小话题点赞
                case UNT_TOPIC_LIKE:
                    // Topic likes, comments, answers and answer likes show the triggering user's
                    // avatar URL. A null avatar becomes an empty string instead of the default
                    // icon, and the step reads triggerUser directly.
                    imageUrl = Values.stringOrEmpty(notice.triggerUser.avatar);
                    break;
                //话题 回帖 回复
                case UNT_TOPIC_COMMENT:
                case UNT_TOPIC_ANSWER:
                case UNT_TOPIC_ANSWER_LIKE:
                    imageUrl = Values.stringOrEmpty(notice.triggerUser.avatar);
                    break;
            }

        }
        return imageUrl;
    }

    public String getCreateTimeText() {
        // A missing creation date is passed on as 0 to the formatter.
        return ASDates.formatDayOrTime(Values.longOrZero(notice.createDate));
    }

    public boolean isRead() {
        return Values.booleanOrFalse(notice.hasRead);
    }

    public Spanned getTitleText() {
        String title;
        // The subtype decides whether the title is prefixed with who acted.
        PBUserNoticeType noticeType = ProtoUtils.getOrDefaultEnum(notice.userNoticeType, PBUserNoticeType.class);
        switch (noticeType) {
            case UNT_TOPIC_LIKE:
            case UNT_TOPIC_COMMENT:
            case UNT_TOPIC_ANSWER:
            case UNT_TOPIC_ANSWER_LIKE:
            case UNT_TIMELINE_COMMENT:
            case UNT_TIMELINE_LIKE:
            case UNT_TIMELINE_ANSWER:
                // For topic and timeline interactions, the string resource merges the triggering
                // user's nickname with the notice title.
                title = Views.getFormattedString(R.string.user_notice_title, ASUtils.getNickName(notice.triggerUser),
                        Values.stringOrEmpty(notice.title));
                break;
            default:
                title = Values.stringOrEmpty(notice.title);
                break;
        }
        // The title is parsed as HTML, so markup from the resource or the notice text is rendered
        // as styled spans.
        return Html.fromHtml(title);
    }

    public void setRead(boolean hasRead) {
        // Rebuilds the immutable notice with the new flag, then notifies so that every bound
        // property of the row rereads it.
        notice = notice.newBuilder().hasRead(hasRead).build();
        notifyChange();
    }
}
