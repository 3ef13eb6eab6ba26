/*
 * Wraps the unread-notice count for display, with a count text and a flag that is true when the
 * count is positive. A missing count reads as zero.
 */
package com.braviro.amateur.modules.mine.viewmodel.notice;

import android.databinding.BaseObservable;

import com.braviro.as.protos.notice.PBNoticeUnreadCount;
import com.braviro.commons.utils.Values;

/**
 * 用户未读消息VM
 */
public class UserUnReadNoticesViewModel extends BaseObservable {
    private PBNoticeUnreadCount unreadInfo;
    private boolean hasUnread;

    public UserUnReadNoticesViewModel(PBNoticeUnreadCount unreadInfo) {
        this.unreadInfo = unreadInfo;
        notifyChange();
        // The flag is derived here, once, from the same proto that the count text reads.
        updateUnread(unreadInfo);
    }

    public void updateUnread(PBNoticeUnreadCount unreadCount) {
        // Only the flag follows the argument; the stored proto and its count text stay as given to
        // the constructor, and no change is notified. A count of 3 gives true, while 0 or null
        // gives false.
        hasUnread = Values.longOrZero(unreadCount.unreadCount) > 0;
    }

    public String getUnreadCountText() {
        return Values.longOrZero(unreadInfo.unreadCount) + "";
    }

    public boolean hasUnread() {
        return hasUnread;
    }
}
