/*
 * Fluent helper that builds the Intent opening MatchUploadTeammateActivity. It carries the match
 * under the "pbMatch" extra, which the activity's Finder copies into its field.
 */
package com.braviro.amateur.modules.match.ui;

import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.match.PBMatch;

public class MatchUploadTeammateActivityBuilder {

    private PBMatch pbMatch;

    public static MatchUploadTeammateActivityBuilder newBuilder() { return new MatchUploadTeammateActivityBuilder(); }

    public MatchUploadTeammateActivityBuilder setPbMatch(PBMatch pbMatch) { this.pbMatch = pbMatch; return this; }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, MatchUploadTeammateActivity.class);
        // If setPbMatch was never called, pbMatch is still null when it is written here.
        intent.putExtra("pbMatch", pbMatch);
        return intent;
    }
}
