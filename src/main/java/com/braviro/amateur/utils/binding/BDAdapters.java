/*
 * Data binding adapters that map layout attributes onto image loading and simple view state. Most
 * image adapters share one step: isLocalPath decides whether the bound value is a storage path,
 * which ImageLoaderUtil.getImageUrl turns into a full URL with an optional size suffix, or an http
 * or drawable URI, which is passed through unchanged. Each adapter then hands the URL to a
 * different ImageLoaderUtil loader, which picks the placeholder and style for that kind of image.
 * The remaining adapters set selection, enabled state, bottom margin and visibility, or delegate
 * to custom views.
 */
package com.braviro.amateur.utils.binding;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.amateur.view.sponsor.SBImageView;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.glide.ImageUri;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

public class BDAdapters {

    /**
     * Passes the value straight to the loader without the local-path conversion the other image
     * adapters apply.
     */
    @BindingAdapter("image")
    public static void bindImage(ImageView imageView, String imageUrl) {
        Ln.debug("loadImage：%s", imageUrl);
        ImageLoaderUtil.loadImage(imageView, imageUrl);
    }

    @BindingAdapter("imageQiniuNotNull")
    public static void bindImageQiniuNotNull(ImageView imageView, String imagePath) {
        // Blank or null paths leave the ImageView showing whatever it already had, instead of
        // loading an empty URL.
        if (Strings.anyBlank(imagePath)) {
            return;
        }
        bindImageQiniu(imageView, imagePath);
    }

    @BindingAdapter("imageQiniu")
    public static void bindImageQiniu(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            // A null suffix asks for the stored image without a size variant.
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, null);
        } else {
            imageUrl = imagePath;
        }
        ImageLoaderUtil.loadImage(imageView, imageUrl);
    }

    @BindingAdapter("imageSponsorTitle")
    public static void bindImageSponsorTitle(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, null);
        } else {
            imageUrl = imagePath;
        }
        ImageLoaderUtil.loadSponsor(imageView, imageUrl);
    }

    @BindingAdapter("imageSponsorItem")
    public static void bindImageSponsorItem(SBImageView sponsorImageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, null);
        } else {
            imageUrl = imagePath;
        }
        // Loads into the content image inside the composite SBImageView, not into the view that
        // carries the attribute.
        ImageLoaderUtil.loadSponsorItem(sponsorImageView.getIvContent(), imageUrl);
    }

    @BindingAdapter("adBanner")
    public static void bindAdBanner(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, null);
        } else {
            imageUrl = imagePath;
        }
        // The banner loader may size the view to the bitmap; see AdBannerRequestListener.
        ImageLoaderUtil.loadBanner(imageView, imageUrl);
    }

    @BindingAdapter("pbUser")
    public static void bindPbUser(UserAvatarView userAvatarView, PBUser pbUser) {
        // Rendering of the user, including any null handling, is left to UserAvatarView.
        userAvatarView.showUser(pbUser);
    }

    @BindingAdapter("user")
    public static void bindUser(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            // Storage paths get the avatar thumbnail suffix, so a small variant is fetched; full
            // URLs are used as given.
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, QiniuImageSuffix._AVATAR_THUMB);
        } else {
            imageUrl = imagePath;
        }
        ImageLoaderUtil.loadAvatar(imageView, imageUrl);
    }

    @BindingAdapter("fillUserAvatar")
    public static void bindFillUserAvatar(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, QiniuImageSuffix._AVATAR_THUMB);
        } else {
            imageUrl = imagePath;
        }
        // Uses the same avatar thumbnail URL as bindUser, but the loader fills the view as a photo
        // background.
        ImageLoaderUtil.loadPhotoBackground(imageView, imageUrl);
    }

    @BindingAdapter("team")
    public static void bindTeam(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, QiniuImageSuffix._AVATAR_THUMB);
        } else {
            imageUrl = imagePath;
        }
        // Logs the resolved URL, which is after the local path has become a full address.
        Ln.debug("teamLogo:%s", imageUrl);
        ImageLoaderUtil.loadBadge(imageView, imageUrl);
    }

    @BindingAdapter("league")
    public static void bindLeague(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, QiniuImageSuffix._AVATAR_THUMB);
        } else {
            imageUrl = imagePath;
        }
        ImageLoaderUtil.loadLeagueAvatar(imageView, imageUrl);
    }

    @BindingAdapter("topic")
    public static void bindTopic(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            // Topic images use their own thumbnail suffix instead of the avatar one.
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, QiniuImageSuffix._TOPIC_THUMB);
        } else {
            imageUrl = imagePath;
        }
        ImageLoaderUtil.loadTopicImage(imageView, imageUrl);
    }

    @BindingAdapter("teamGallerySmall")
    public static void bindTeamGallerySmall(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath, QiniuImageSuffix._AVATAR_THUMB);
        } else {
            imageUrl = imagePath;
        }
        // Small gallery cells reuse the avatar thumbnail size.
        ImageLoaderUtil.loadTeamGallery(imageView, imageUrl);
    }

    @BindingAdapter("qiniuNone")
    public static void bindQiniuNone(ImageView imageView, String imagePath) {
        final String imageUrl;
        boolean local = isLocalPath(imagePath);
        if (local) {
            // The one-argument getImageUrl overload is used here, and the result is loaded with no
            // placeholder.
            imageUrl = ImageLoaderUtil.getImageUrl(imagePath);
        } else {
            imageUrl = imagePath;
        }
        ImageLoaderUtil.loadWithoutPlaceholder(imageView, imageUrl);
    }

    @BindingAdapter("selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("enable")
    public static void bindEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    @BindingAdapter("layout_marginBottom")
    public static void bindLayoutMarginBottom(View view, int bottomMargin) {
        // Only MarginLayoutParams have a bottomMargin, so other params types are ignored; the view
        // must already have layout params.
        Class<?> clazz = view.getLayoutParams().getClass();
        if (!ViewGroup.MarginLayoutParams.class.isAssignableFrom(clazz)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The params object is changed in place and is not passed back through setLayoutParams.
        layoutParams.bottomMargin = bottomMargin;
    }

    public static boolean isLocalPath(String path) {
        boolean notBlank = Strings.allNotBlank(path);
        boolean localUrl = notBlank && !ImageUri.isDrawableUri(path) && !path.startsWith("http");
        return localUrl;
    }

    /**
     * Applies the enabled state after the view's pending work has run.
     */
    @BindingAdapter("enabled")
    public static void bindEnabled(View view, boolean value) {
        view.post(() -> view.setEnabled(value));
    }

    @BindingConversion
    public static int toVisibility(boolean visible) {
        // Applies to any boolean bound to an int attribute such as visibility: false maps to GONE,
        // which frees the space, not to INVISIBLE.
        return visible ? View.VISIBLE : View.GONE;
    }

    @BindingAdapter("textRightEditable")
    public static void bindTextRightEditable(DoubleTextView doubleTextView, boolean editable) {
        // Forwards to the view, which decides how its right-hand text field accepts input.
        doubleTextView.setTextRightEditable(editable);
    }
}
