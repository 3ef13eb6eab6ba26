/*
 * Holds the view, the detached flag and the authorizing flag that AuthorizeListener reads and
 * updates.
 */
package com.braviro.lesaifootball.share.impl;

public class OpenSdkPresenter implements OpenSdkContract.Presenter {
    static final String TAG = OpenSdkPresenter.class.getSimpleName();

    OpenSdkContract.View view;

    boolean detached;

    boolean authorizing;

}
