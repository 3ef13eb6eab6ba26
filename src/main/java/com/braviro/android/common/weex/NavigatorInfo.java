/*
 * Carries a navigation request (title, URL, animation flag and URL parameters) and can pass
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same order: the three
 * strings, then the parameter count, then alternating keys and values.
 */
package com.braviro.android.common.weex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NavigatorInfo implements Parcelable {

    private String animated;
    private String title;
    private String url;
    private Map<String, String> urlParams;

    public NavigatorInfo() {
    }

    /**
     * Returns null both when the key is absent and when no parameter map was set.
     */
    public String getUrlParam(String key) {
        if (urlParams == null) {
            return null;
        }
        return urlParams.get(key);
    }

    public void setAnimated(String animated) {
        this.animated = animated;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlParams(Map<String, String> urlParams) {
        this.urlParams = urlParams;
    }

    @Override
    public String toString() {
        return "NavigatorInfo{" +
                "animated='" + animated + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", urlParams=" + urlParams +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering any write here without the same change in the Parcel constructor makes every
        // later field read the wrong value.
        dest.writeString(this.animated);
        dest.writeString(this.title);
        dest.writeString(this.url);
        // A null urlParams is written as zero params.
        if (this.urlParams == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(this.urlParams.size());
        for (Map.Entry<String, String> entry : this.urlParams.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }


    protected NavigatorInfo(Parcel in) {
        this.animated = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        // A parcelled null map comes back as an empty map, not null, because the count 0 is read
        // and a map is always created.
        int urlParamsSize = in.readInt();
        this.urlParams = new HashMap<String, String>(urlParamsSize);
        for (int i = 0; i < urlParamsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.urlParams.put(key, value);
        }
    }

    /**
     * Parcelable requires this static field so the platform can rebuild instances from a Parcel.
     */
    public static final Creator<NavigatorInfo> CREATOR = new Creator<NavigatorInfo>() {
        @Override
        public NavigatorInfo createFromParcel(Parcel source) {
            return new NavigatorInfo(source);
        }

        @Override
        public NavigatorInfo[] newArray(int size) {
            return new NavigatorInfo[size];
        }
    };
}
