/*
 * Glide-based image loading helpers with one fixed placeholder drawable per kind of picture, plus
 * URL building for relative image paths. Every load method first returns without work when the
 * ImageView's activity is destroyed. The loadImage family sends drawable URIs to a resource load
 * by id, and otherwise has Glide fetch a bitmap with center crop and the same drawable as
 * placeholder, error and fallback. The topic, sponsor and banner loaders instead go through the
 * base class's loadUrlWithPlaceholder with a single placeholder.
 */
package com.braviro.amateur.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.commons.glide.ImageLoaders;
import com.braviro.commons.glide.ImageUri;
import com.braviro.commons.utils.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageLoaderUtil extends ImageLoaders {
    public static String getImageUrl(String path) {
        return getImageUrl(path, null);
    }

    /**
     * A blank path gives null, and an http or https URL is returned unchanged. Any other path is
     * appended to the configured default host, followed by the suffix when one is given, so host
     * H, path a.jpg and suffix S give "Ha.jpgS".
     */
    public static String getImageUrl(String path, QiniuImageSuffix qiniuImageSuffix) {
        if (Strings.anyBlank(path)) {
            return null;
        }
        if (path.startsWith("http:") || path.startsWith("https:")) {
            return path;
        }
        String imageUrl = qiniuImageSuffix == null ? AppContext.component().basicConfigManager().getDefaultHost() + path :
                        AppContext.component().basicConfigManager().getDefaultHost() + path + qiniuImageSuffix.getSuffix();
        return imageUrl;
    }


    public static void loadAvatar(ImageView imageView, String uri) {
        loadImage(imageView, uri, R.drawable.icon_avatar_n, R.drawable.icon_avatar_n, R.drawable.icon_avatar_n);
    }

    public static void loadPhotoBackground(ImageView imageView, String uri) {
        loadImage(imageView, uri, R.drawable.selector_bg_photo, R.drawable.selector_bg_photo, R.drawable.selector_bg_photo);
    }

    public static void loadBadge(ImageView imageView, String uri) {
        loadImage(imageView, uri, R.drawable.icon_badge, R.drawable.icon_badge, R.drawable.icon_badge);
    }

    public static void loadTeamGallery(ImageView imageView, String uri) {
        loadImage(imageView, uri, R.drawable.icon_loading_team_gallery, R.drawable.icon_loading_team_gallery, R.drawable.icon_loading_team_gallery);
    }


    /**
     * Zero resource ids set no placeholder, error or fallback drawable.
     */
    public static void loadWithoutPlaceholder(ImageView imageView, String uri) {
        loadImage(imageView, uri, 0, 0, 0);
    }

    public static void loadLeagueAvatar(ImageView imageView, String uri) {
        loadImage(imageView, uri, R.drawable.icon_league_avatar_place_holder, R.drawable.icon_league_avatar_place_holder, R.drawable.icon_league_avatar_place_holder);
    }

    public static void loadImage(ImageView imageView, String uri, int placeholderResId, int errorResId, int fallbackResId) {
        if (isActivityDestroyed(imageView)) return;
        // Drawable URIs are loaded by resource id through the base class and never reach the Glide
        // request below.
        if (ImageUri.isDrawableUri(uri)) {
            loadResourceWithError(imageView.getContext(), imageView, ImageUri.toResId(uri), placeholderResId);
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderResId)
                .error(errorResId)
                .fallback(fallbackResId);
        // Circle views skip the load animation, so the bitmap is set on them directly.
        if (imageView instanceof CircleImageView) {
            options = options.dontAnimate();
        }
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Delegates to the base class with a topic placeholder instead of using loadImage's options.
     */
    public static void loadTopicImage(ImageView imageView, String uri) {
        if (isActivityDestroyed(imageView)) return;
        loadUrlWithPlaceholder(imageView.getContext(), imageView, uri, R.drawable.icon_topic_image_place_holder);
    }

    public static void loadSponsor(ImageView imageView, String url) {
        if (isActivityDestroyed(imageView)) return;
        loadUrlWithPlaceholder(imageView.getContext(), imageView, url, R.drawable.icon_loading_sponsor);
    }

    public static void loadSponsorItem(ImageView imageView, String url) {
        if (isActivityDestroyed(imageView)) return;
        loadUrlWithPlaceholder(imageView.getContext(), imageView, url, R.drawable.icon_loading_sponsor_item);
    }

    /**
     * Used by BannerImageLoader for each banner page.
     */
    public static void loadBanner(ImageView imageView, String url) {
        if (isActivityDestroyed(imageView)) return;
        loadUrlWithPlaceholder(imageView.getContext(), imageView, url, R.drawable.icon_loading_banner);
    }
}
