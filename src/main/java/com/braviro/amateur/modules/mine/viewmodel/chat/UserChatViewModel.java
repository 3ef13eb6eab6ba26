/*
 * Wraps one chat message for a list row. It prepares the message text with emoji images once, in
 * the constructor, and reports which side of the row the message belongs on and which extras it
 * shows. isMine compares the sender's id, with null read as 0, to the id passed in. The date stays
 * hidden and its text stays empty until showDate is called. Equality and hash use only the wrapped
 * chat, so two wrappers of equal messages count as equal whatever their date or avatar flags.
 */
package com.braviro.amateur.modules.mine.viewmodel.chat;

import android.databinding.BaseObservable;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class UserChatViewModel extends BaseObservable {
    /**
     * Emoji images are sized to this many pixels, read once from a dimension resource when the
     * class loads.
     */
    public static final int IMAGE_SIZE = Views.getDimenPixelSize(R.dimen.dp_19);
    private PBChat chat;
    private SpannableStringBuilder content;
    private int currentUserId;
    private boolean dateVisible;
    private boolean showAvatar;
    
    
    public UserChatViewModel(PBChat chat, int currentUserId) {
        this(chat, currentUserId, true);
    }
    
    public UserChatViewModel(PBChat chat, int currentUserId, boolean showAvatar) {
        this.chat = chat;
        this.currentUserId = currentUserId;
        this.showAvatar = showAvatar;
        // A null message text becomes an empty string before emoji replacement.
        this.content = ASUtils.applyEmojicon(new SpannableStringBuilder(Values.stringOrEmpty(chat.text)), IMAGE_SIZE);
    }
    
    public PBChat getChat() {
        return chat;
    }
    
    
    public boolean isDateVisible() {
        return dateVisible;
    }
    
    public boolean isShowAvatar() {
        return showAvatar;
    }
    
    public SpannableStringBuilder getContent() {
        return content;
    }
    
    public boolean isMine() {
        return currentUserId == Values.intOrZero(chat.fromUser.userId);
    }
    
    public void showDate() {
        dateVisible = true;
    }
    
    public String getDateText() {
        if (!dateVisible) {
            return "";
        }
        return ASDates.formatShortTime(Values.longOrZero(chat.createDate));
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        UserChatViewModel chatViewModel = (UserChatViewModel) o;
        
        return chat != null ? chat.equals(chatViewModel.chat) : chatViewModel.chat == null;
        
    }
    
    @Override
    public int hashCode() {
        return chat != null ? chat.hashCode() : 0;
    }
}
