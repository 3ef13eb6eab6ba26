/*
 * Builds the launch intent for SponsorPublishActivity, storing the board under the
 * "pbSponsorBoard" key that the generated finder reads back into sponsorBoard. If no board was
 * set, the extra is null and the activity shows only the divider. start launches the intent from
 * the given activity.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.ad.PBSponsorBoard;

public class SponsorPublishActivityBuilder {

    private PBSponsorBoard sponsorBoard;

    public static SponsorPublishActivityBuilder create() {
        return new SponsorPublishActivityBuilder();
    }

    public SponsorPublishActivityBuilder setSponsorBoard( PBSponsorBoard value ) {
        sponsorBoard = value;
        return this;
    }

    public Intent buildIntent( Context context ) {
        Intent intent = new Intent(context, SponsorPublishActivity.class);
        intent.putExtra("pbSponsorBoard", sponsorBoard);
        return intent;
    }

    public void start( Activity activity ) {
        activity.startActivity(buildIntent(activity));
    }
}
