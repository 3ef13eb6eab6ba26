/*
 * Builds the intent that starts MatchDataListSearchActivity and stores the keyword under the
 * "mKeyWord" extra, which the activity's Finder reads back into keyWord. Call create, then
 * setKeyWord, then start or buildIntent; without setKeyWord the extra holds null.
 */
package com.braviro.amateur.modules.match.ui.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MatchDataListSearchActivityBuilder {

    private String keyWord;

    public static MatchDataListSearchActivityBuilder create() {
        return new MatchDataListSearchActivityBuilder();
    }

    public MatchDataListSearchActivityBuilder setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, MatchDataListSearchActivity.class);
        intent.putExtra("mKeyWord", keyWord);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
