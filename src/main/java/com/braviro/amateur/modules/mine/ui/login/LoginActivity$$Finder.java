/*
 * Wires LoginActivity to the injection provider. inject copies the "returnsType" extra into
 * returnType, which is the key LoginActivityBuilder writes. It then gives the send-code view and
 * the login view one shared single-click listener that forwards to onActionClick. detach releases
 * the login presenter.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

/**
 * {@link LoginActivity} auto inject class, do not modify.
 *
 */
public class LoginActivity$$Finder implements IFinder<LoginActivity> {

    @Override
    public void inject(LoginActivity target, Object parent, IProvider provider) {
        Object arg;
        arg = provider.getArg(target, "returnsType");
        if (arg != null) {
            // A non-null value that is not a String fails this cast with ClassCastException; a
            // null value leaves returnType unchanged.
            target.returnType = (String) arg;
        }
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                target.onActionClick(v);
            }
        };
        // Each id is resolved by its name through the provider. Because both views share one
        // listener, onActionClick tells them apart by view id.
        provider.findView(parent, provider.getIdValue(target, "R.id.action_send_sms")).setOnClickListener(listener);
        provider.findView(parent, provider.getIdValue(target, "R.id.action_login")).setOnClickListener(listener);
    }

    @Override
    public void unSubscribe(LoginActivity target) {

    }

    @Override
    public int getLayoutResId(LoginActivity target, IProvider provider) {
        int layoutResId = 0;
        layoutResId = provider.getLayoutValue(target, layoutResId, "");
        return layoutResId;
    }

    @Override
    public void detach(LoginActivity target) {
        if (target.presenter != null) {
            // presenter is created in the activity's initData, so it may still be null here.
            target.presenter.detach();
        }
    }
}
