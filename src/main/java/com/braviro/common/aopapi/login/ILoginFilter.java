package com.braviro.common.aopapi.login;

import android.content.Context;

/**
 * The app's side of the login gate: whether a user is logged in, and how to log in.
 */
public interface ILoginFilter {

    boolean isLogin(Context context);

    /**
     * Opens the login screen.
     */
    void login(Context context);
}
