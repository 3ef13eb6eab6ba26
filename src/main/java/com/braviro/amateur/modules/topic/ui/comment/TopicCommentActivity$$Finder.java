/*
 * Copies the answerId argument from the provider into a TopicCommentActivity; detach and
 * unSubscribe do nothing, and the layout id comes straight from the provider.
 */
package com.braviro.amateur.modules.topic.ui.comment;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TopicCommentActivity$$Finder implements IFinder<TopicCommentActivity> {

    @Override
    public void inject(TopicCommentActivity target, Object container, final IProvider provider) {
        Object answerId = provider.getArg(target, "answerId");
        // With no answerId argument the field keeps its current value, and a present value must be
        // a Long or the cast throws.
        if (answerId != null) {
            target.answerId = ((java.lang.Long) answerId).longValue();
        }
    }

    @Override
    public void detach(TopicCommentActivity activity) {
    }

    @Override
    public int getLayoutResId(TopicCommentActivity activity, final IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(TopicCommentActivity activity) {
    }

}
