/*
 * Shows one ad placement as an image and opens its click URL on tap. setPlacement and setRadius
 * both call refresh: an online placement makes the view visible and loads its image through Glide,
 * rounded when radius is positive; any other placement, or none, hides the view. The static
 * handleClick opens the browser only when both an Activity and a non-blank click URL are
 * available. It reports the click to the ad service for every non-null placement.
 */
package com.braviro.amateur.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBAdOpenMode;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdStatus;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

/**
 * Image view that shows an ad placement and opens its click url when tapped.
 */
public class AdView extends AppCompatImageView {

    /**
     * The same loading drawable serves as placeholder, error and fallback, so a failed or null URL
     * looks just like a load in progress.
     */
    @DrawableRes
    private static final int placeholderRes = R.drawable.icon_loading_banner;
    @DrawableRes
    private static final int errorRes       = R.drawable.icon_loading_banner;
    @DrawableRes
    private static final int fallbackRes    = R.drawable.icon_loading_banner;

    private PBAdPlacement    placement;

    /**
     * Corner radius in pixels; 0 means square corners and no rounding transform.
     */
    private int              radius         = 0;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdView);
        if (a != null) {
            // A negative size from the attribute is ignored, and the current value is kept.
            int radius = a.getDimensionPixelSize(R.styleable.AdView_av_radius, this.radius);
            if (radius >= 0) {
                this.radius = radius;
            }
            a.recycle();
        }
        setupClick();
        // Shows the loading drawable until a placement is set.
        setImageResource(placeholderRes);
    }

    private void setupClick() {
        setOnClickListener(v -> {
            // Reads the placement at tap time, so a later setPlacement takes effect without
            // re-registering the listener.
            handleClick(getActivity(), this.placement);
        });
    }

    public static void handleClick(Activity activity, PBAdPlacement placement) {
        if (placement == null) {
            return;
        }
        if (activity != null) {
            if (Strings.allNotBlank(placement.adContent.clickUrl)) {
                // A missing open mode falls back to the enum default, whose numeric value is
                // passed to the browser helper.
                PBAdOpenMode openType = ProtoUtils.getOrDefaultEnum(placement.openMode, PBAdOpenMode.class);
                IntentUtils.jumpBrowser(
                        activity,
                        openType.getValue(),
                        placement.adContent.clickUrl,
                        Values.booleanOrFalse(
                                placement.showClickUrl
                        ),
                        Views.getString(R.string.title_ad_activity)
                );
            }
        }
        // Runs even when no Activity was found or the URL is blank, so every tap on a non-null
        // placement is reported.
        AppContext.component().adMission().clickAd(placement, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                Ln.debug("call onFailure(): result = [%s]", result);
            }
        });
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers such as themed wrappers until an Activity appears; returns
        // null if the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setRadius(int radius) {
        if (radius < 0) {
            // Unlike the XML attribute, which silently ignores negative values, this setter
            // rejects them.
            throw new IllegalArgumentException("radius must >=0");
        }
        this.radius = radius;
        refresh();
    }

    public void setPlacement(PBAdPlacement placement) {
        this.placement = placement;
        refresh();
    }

    private void refresh() {
        // Only AD_STATUS_ONLINE displays; a missing status maps to the enum default.
        if (placement != null && ProtoUtils.getOrDefaultEnum(placement.status, PBAdStatus.class) == PBAdStatus.AD_STATUS_ONLINE) {
            setVisibility(VISIBLE);
            // Converts the stored image path into a full URL.
            final String url = ImageLoaderUtil.getImageUrl(placement.adContent.image);

            Ln.debug("call show(): url = [%s], mPBAdPlacement = [%s]", url, placement);

            // Caches the decoded result on disk and skips the crossfade; every failure case shows
            // the loading drawable.
            RequestOptions options =
                    new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholderRes).error(errorRes).fallback(fallbackRes);
            if (radius > 0) {
                options = options.transform(new RoundedCorners(radius));
            }
            // Loads into this view itself, so a new refresh replaces any earlier request on it.
            Glide.with(getContext())
                 .asBitmap()
                 .apply(options)
                 .load(url)
                 .into(this);
            return;
        }
        setVisibility(GONE);
    }
}
