/*
 * Builds the intent that opens TopicCommentActivity, carrying answerId under the key "answerId",
 * which TopicCommentActivity$$Finder reads back.
 */
package com.braviro.amateur.modules.topic.ui.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TopicCommentActivityBuilder {

    private long answerId;
    
	public static TopicCommentActivityBuilder newBuilder() {
        return new TopicCommentActivityBuilder();
    }
    
    public TopicCommentActivityBuilder setAnswerId(final long answerId) {
		this.answerId = answerId;
        return this;
    }

    public Intent buildIntent(final Context context) {
        Intent intent = new Intent(context, TopicCommentActivity.class);
        // If setAnswerId was never called, the long field's default of 0 is sent.
        intent.putExtra("answerId", this.answerId);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
    
    
}
