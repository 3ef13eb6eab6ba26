/*
 * Wraps one conversation summary for the chat list. It holds the last message text with emoji
 * images applied once at construction, the other party's nickname, the last chat time and the
 * unread badge. The badge text and hasUnread both read unreadCount, with null treated as 0.
 */
package com.braviro.amateur.modules.mine.viewmodel.chatnotice;

import android.databinding.BaseObservable;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.chat.PBChatNotice;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class UserChatNoticeViewModel extends BaseObservable {
    public static final int IMAGE_SIZE = Views.getDimenPixelSize(R.dimen.dp_17);
    private PBChatNotice notice;
    private SpannableStringBuilder content;
    
    public UserChatNoticeViewModel(PBChatNotice notice) {
        this.notice = notice;
        this.content = ASUtils.applyEmojicon(new SpannableStringBuilder(Values.stringOrEmpty(notice.noticeText)), IMAGE_SIZE);
    }
    
    public PBChatNotice getNotice() {
        return notice;
    }
    
    public SpannableStringBuilder getContent() {
        return content;
    }
    
    public String getUnreadText() {
        int count = Values.intOrZero(notice.unreadCount);
        // Counts above 99 show "..." instead of the number. For example, 120 gives "...", 5 gives
        // "5" and a null count gives "0".
        if (count > 99) {
            return "...";
        } else {
            return count + "";
        }
    }
    
    public String getOppositeUserName() {
        return ASUtils.getNickName(notice.oppositeUser);
    }
    
    public String getLastChatTime() {
        return ASDates.formatShortTime(Values.longOrZero(notice.lastChatDate));
    }
    
    public boolean hasUnread() {
        return Values.intOrZero(notice.unreadCount) > 0;
    }
}
