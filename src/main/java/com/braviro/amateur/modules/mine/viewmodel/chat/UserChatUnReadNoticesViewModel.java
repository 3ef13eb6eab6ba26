/*
 * Tracks whether a chat has unread notices. hasUnread is true only for a count above zero, so a
 * count of 0 or a negative count both give false.
 */
package com.braviro.amateur.modules.mine.viewmodel.chat;

import android.databinding.BaseObservable;

public class UserChatUnReadNoticesViewModel extends BaseObservable {
    private boolean hasUnread;
    private int unreadCount;
    
    public UserChatUnReadNoticesViewModel(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyChange();
        updateHasUnread(unreadCount);
    }
    
    public boolean isHasUnread() {
        return hasUnread;
    }
    
    public void updateHasUnread(int unreadCount) {
        hasUnread = unreadCount > 0;
    }
}
