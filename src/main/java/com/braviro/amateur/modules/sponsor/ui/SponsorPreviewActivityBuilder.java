/*
 * Builds the launch Intent for SponsorPreviewActivity, storing the board under "pbSponsorBoard",
 * the key the activity's finder reads back into sponsorBoard. setSponsorBoard returns the builder
 * for chaining, and startPreview starts the screen from the given activity.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.ad.PBSponsorBoard;

public class SponsorPreviewActivityBuilder {

    private PBSponsorBoard sponsorBoard;

    public static SponsorPreviewActivityBuilder newBuilder() {
        return new SponsorPreviewActivityBuilder();
    }

    public SponsorPreviewActivityBuilder setSponsorBoard(PBSponsorBoard sponsorBoard) {
        this.sponsorBoard = sponsorBoard;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, SponsorPreviewActivity.class);
        intent.putExtra("pbSponsorBoard", sponsorBoard);
        return intent;
    }

    public void startPreview(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
