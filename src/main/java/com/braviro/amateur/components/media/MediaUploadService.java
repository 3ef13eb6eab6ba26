package com.braviro.amateur.components.media;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.AppContext;
import com.braviro.android.business.upload.AbsImageUploadService;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.android.business.upload.event.PhotoAddEvent;
import com.braviro.android.business.upload.event.PhotoDeleteEvent;
import com.squareup.otto.Subscribe;

/**
 * The app's upload service: the pictures a screen adds or deletes (PhotoAddEvent,
 * PhotoDeleteEvent) are uploaded to or removed from Qiniu through the app's QiniuManager.
 */
public class MediaUploadService extends AbsImageUploadService {

    public static void start() {
        Context app = AppContext.app();
        app.startService(new Intent(app, MediaUploadService.class));
    }

    @Override
    public QiniuManager getQiniuManager() {
        return AppContext.component().qiniuManager();
    }

    @Subscribe
    public void onPhotoAddEvent(PhotoAddEvent event) {
        onPhotoAdd(event);
    }

    @Subscribe
    public void onPhotoDeleteEvent(PhotoDeleteEvent event) {
        onPhotoDelete(event);
    }
}
