/*
 * Wires ThirdLoginActivity to the injection provider. inject copies three extras, "mLoginType",
 * "mUnionId" and "mPBPlatform", into loginType, unionId and platform, casting each value to its
 * field's type. It then gives the send-code view and the login view one shared single-click
 * listener that forwards to onActionClick. detach releases the login presenter.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.view.View;

import com.braviro.as.protos.user.PBPlatform;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

/**
 * {@link ThirdLoginActivity} auto inject class, do not modify.
 *
 */
public class ThirdLoginActivity$$Finder implements IFinder<ThirdLoginActivity> {

    @Override
    public void inject(ThirdLoginActivity target, Object parent, IProvider provider) {
        Object arg;
        // The extra keys differ from the field names. An absent extra leaves its field unchanged,
        // while a value of another type fails its cast with ClassCastException.
        arg = provider.getArg(target, "mLoginType");
        if (arg != null) {
            target.loginType = (ThirdLoginActivity.LoginType) arg;
        }
        arg = provider.getArg(target, "mUnionId");
        if (arg != null) {
            target.unionId = (String) arg;
        }
        arg = provider.getArg(target, "mPBPlatform");
        if (arg != null) {
            target.platform = (PBPlatform) arg;
        }
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                target.onActionClick(v);
            }
        };
        // Both views share this listener, so onActionClick picks the action by view id.
        provider.findView(parent, provider.getIdValue(target, "R.id.action_send_sms")).setOnClickListener(listener);
        provider.findView(parent, provider.getIdValue(target, "R.id.action_login")).setOnClickListener(listener);
    }

    @Override
    public void unSubscribe(ThirdLoginActivity target) {

    }

    @Override
    public int getLayoutResId(ThirdLoginActivity target, IProvider provider) {
        int layoutResId = 0;
        layoutResId = provider.getLayoutValue(target, layoutResId, "");
        return layoutResId;
    }

    @Override
    public void detach(ThirdLoginActivity target) {
        // presenter is created in the activity's initData, so it may still be null here.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }
}
