package com.braviro.android.video.trimmer.interfaces;

import android.app.Activity;

/**
 * Shows and hides the caller's loading UI while a picked video is being prepared.
 */
public interface ILoadingListener {

    void showLoading(Activity activity);

    void hideLoading();
}
