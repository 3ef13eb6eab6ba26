/*
 * Collects a login type, union id and platform, then either packs them as extras into an Intent
 * aimed at ThirdLoginActivity or starts that activity directly. Each setter returns the builder so
 * calls can be chained. Any value left unset is put into the Intent as null.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.user.PBPlatform;

public class ThirdLoginActivityBuilder {

    private ThirdLoginActivity.LoginType loginType;
    private String unionId;
    private PBPlatform pbPlatform;

    public static ThirdLoginActivityBuilder create() {
        return new ThirdLoginActivityBuilder();
    }

    public ThirdLoginActivityBuilder setLoginType(ThirdLoginActivity.LoginType loginType) {
        this.loginType = loginType;
        return this;
    }

    public ThirdLoginActivityBuilder setUnionId(String unionId) {
        this.unionId = unionId;
        return this;
    }

    public ThirdLoginActivityBuilder setPbPlatform(PBPlatform pbPlatform) {
        this.pbPlatform = pbPlatform;
        return this;
    }

    /**
     * The receiving activity has to read these exact keys: mLoginType, mUnionId and mPBPlatform.
     */
    public Intent toIntent(Context context) {
        Intent intent = new Intent(context, ThirdLoginActivity.class);
        intent.putExtra("mLoginType", this.loginType);
        intent.putExtra("mUnionId", this.unionId);
        intent.putExtra("mPBPlatform", this.pbPlatform);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(toIntent(activity));
    }
}
