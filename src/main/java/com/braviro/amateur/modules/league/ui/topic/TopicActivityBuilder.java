/*
 * Builds the intent that opens TopicActivity for one LeagueTopic; set the topic before calling
 * createIntent or startActivity.
 */
package com.braviro.amateur.modules.league.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.topic.viewmodel.league.LeagueTopic;

public class TopicActivityBuilder {

    private LeagueTopic leagueTopic;

    public static TopicActivityBuilder newBuilder() {
        return new TopicActivityBuilder();
    }

    public TopicActivityBuilder setLeagueTopic(LeagueTopic leagueTopic) {
        this.leagueTopic = leagueTopic;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, TopicActivity.class);
        // This key must match the "mLeagueTopic" argument that TopicActivity$$Finder reads into
        // leagueTopic.
        intent.putExtra("mLeagueTopic", leagueTopic);
        return intent;
    }

    public void startActivity(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

}
