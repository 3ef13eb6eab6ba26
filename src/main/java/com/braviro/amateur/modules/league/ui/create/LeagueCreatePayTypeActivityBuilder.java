/*
 * Builds the Intent that opens LeagueCreatePayTypeActivity with a preselected pay type under the
 * "payType" key that its finder reads. create() gives an empty builder, setPayType records the
 * value, and start launches from the given activity. Leaving payType null makes the screen start
 * on offline payment.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 依赖参数:
 * <br> {@link com.braviro.as.protos.league.PBLeaguePayType payType}
 * <br>
 */

public class LeagueCreatePayTypeActivityBuilder {
    private com.braviro.as.protos.league.PBLeaguePayType payType;

    public static LeagueCreatePayTypeActivityBuilder create() {
        return new LeagueCreatePayTypeActivityBuilder();
    }

    public LeagueCreatePayTypeActivityBuilder setPayType(com.braviro.as.protos.league.PBLeaguePayType payType) {
        this.payType = payType;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueCreatePayTypeActivity.class);
        intent.putExtra("payType", payType);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

}
