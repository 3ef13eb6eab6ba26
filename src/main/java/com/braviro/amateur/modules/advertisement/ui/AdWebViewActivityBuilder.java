/*
 * Builds the Intent for AdWebViewActivity, storing url, showUrl and title under the keys "mUrl",
 * "mIsShowUrl" and "title" that AdWebViewActivity$$Finder reads. Renaming a key here requires the
 * same change there. Each setter returns the builder for chaining.
 */
package com.braviro.amateur.modules.advertisement.ui;

@SuppressWarnings("all")
public class AdWebViewActivityBuilder 
{
    private String url;
    private boolean showUrl;
    private String title;

    public AdWebViewActivityBuilder() {
    }

    public static AdWebViewActivityBuilder builder() {
        return new AdWebViewActivityBuilder();
    }

    public AdWebViewActivityBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public AdWebViewActivityBuilder setShowUrl(boolean showUrl) {
        this.showUrl = showUrl;
        return this;
    }

    public AdWebViewActivityBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public android.content.Intent createIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, AdWebViewActivity.class);
        intent.putExtra("mUrl", url);
        // showUrl is a primitive, so it is always put, as false when setShowUrl was not called.
        intent.putExtra("mIsShowUrl", showUrl);
        intent.putExtra("title", title);
        return intent;
    }

    public void start(android.app.Activity activity) {
        android.content.Intent intent = createIntent(activity);
        activity.startActivity(intent);
    }
}
