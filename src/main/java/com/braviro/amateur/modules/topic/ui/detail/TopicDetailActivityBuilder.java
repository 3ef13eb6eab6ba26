/*
 * Builds the intent that opens TopicDetailActivity, with a topic and a community member as extras
 * under the keys mTopic and mCommunityMember. The setters return the builder, so calls can be
 * chained before buildIntent or start.
 */
package com.braviro.amateur.modules.topic.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.topic.PBTopic;

public class TopicDetailActivityBuilder {

    private PBTopic topic;
    private PBCommunityMember communityMember;
    
	public static TopicDetailActivityBuilder newBuilder() {
        return new TopicDetailActivityBuilder();
    }
    
    public TopicDetailActivityBuilder setTopic(final PBTopic topic) {
		this.topic = topic;
        return this;
    }
    
    public TopicDetailActivityBuilder setCommunityMember(final PBCommunityMember communityMember) {
		this.communityMember = communityMember;
        return this;
    }

    public Intent buildIntent(final Context context) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        // Both extras are always put. A setter that was never called leaves its field null, and
        // that null is what gets written.
        intent.putExtra("mTopic", this.topic);
        intent.putExtra("mCommunityMember", this.communityMember);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
    
    
}
