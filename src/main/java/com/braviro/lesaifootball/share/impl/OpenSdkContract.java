/*
 * Defines the callbacks through which an authorization result is delivered. Every call carries the
 * platform name and the fromLogin flag, and onSuccess adds the user details.
 */
package com.braviro.lesaifootball.share.impl;

public interface OpenSdkContract {

    interface View {
        void onError(String platformName, boolean fromLogin, String msg);

        void onCancel(String platformName, boolean fromLogin);

        void onSuccess(
                String platformName,
                boolean fromLogin,
                String userIdAPP,
                String userID,
                String userName,
                Boolean userGender,
                String headUrl,
                String token
        );
    }

    interface Presenter {

    }

}
