/*
 * Builds the intent that opens ScreenshotActivity, and each setter returns the builder so calls
 * can be chained. buildIntent stores the extras under "url", "title" and "onlyWechat", the keys
 * ScreenshotActivity$$Finder reads back. Fields never set go in as null or false, and start
 * launches the intent from the given activity.
 */
package com.braviro.amateur.modules.others.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ScreenshotActivityBuilder {
    private String imageUrl;
    private String title;
    private boolean onlyWechat;

    public static ScreenshotActivityBuilder newBuilder() {
        return new ScreenshotActivityBuilder();
    }

    public ScreenshotActivityBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ScreenshotActivityBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenshotActivityBuilder setOnlyWechat(boolean onlyWechat) {
        this.onlyWechat = onlyWechat;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, ScreenshotActivity.class);
        // imageUrl is stored under "url", not "imageUrl". This key has to match the one the finder
        // reads, or the field stays unset.
        intent.putExtra("url", this.imageUrl);
        intent.putExtra("title", this.title);
        intent.putExtra("onlyWechat", this.onlyWechat);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
