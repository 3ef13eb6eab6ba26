package com.braviro.amateur.modules.topic.components;

import android.text.SpannableStringBuilder;

import com.braviro.as.protos.user.PBUser;

/**
 * R is the content type that ITopic.addReply receives after a reply is added.
 */
public abstract class IReply<R> {

    public abstract R getContent();

    public abstract PBUser getUser();

    public abstract long getReplyId();

    public abstract long getTopicId();

    public abstract SpannableStringBuilder getSpannedContent();
}
