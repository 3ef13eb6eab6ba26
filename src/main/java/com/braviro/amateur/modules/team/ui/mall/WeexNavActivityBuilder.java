/*
 * Builds the Intent that opens WeexNavActivity, packing the NavigatorInfo under "mNavigatorInfo"
 * for WeexNavActivity$$Finder to read back.
 */
package com.braviro.amateur.modules.team.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.android.common.weex.NavigatorInfo;

public class WeexNavActivityBuilder {
    /**
     * Must be set before createIntent, because the launched activity reads its URL and title
     * without a null check.
     */
    private NavigatorInfo navigatorInfo;

    public static WeexNavActivityBuilder create() {
        return new WeexNavActivityBuilder();
    }

    public WeexNavActivityBuilder setNavigatorInfo(NavigatorInfo navigatorInfo) {
        this.navigatorInfo = navigatorInfo;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, WeexNavActivity.class);
        intent.putExtra("mNavigatorInfo", navigatorInfo);
        return intent;
    }

    public void start(Activity activity) {
        Intent intent = createIntent(activity);
        activity.startActivity(intent);
    }
}
