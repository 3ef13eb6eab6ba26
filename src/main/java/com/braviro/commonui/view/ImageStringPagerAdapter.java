/*
 * A pager adapter that creates one full-size, centre-cropped ImageView per URL. It hands each
 * view, together with the URL at that position and a placeholder drawable, to an injected
 * IImageLoader, so the adapter does no image fetching of its own. The view itself serves as the
 * page key.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Image pager adapter
 *
 */
public class ImageStringPagerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    @DrawableRes
    private int placeholderRes;
    private IImageLoader imageLoader;

    /**
     * Called once each time a page is created, with the container's context, the new view, the URL
     * and the placeholder.
     */
    public interface IImageLoader {
        void load(Context context, ImageView view, String url, @DrawableRes int placeholder);
    }

    public ImageStringPagerAdapter(List<String> imageUrls, @DrawableRes int placeholderRes, IImageLoader imageLoader) {
        this.imageUrls = imageUrls;
        this.placeholderRes = placeholderRes;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        // A null URL list yields zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);
        // The view is already attached to the container when the loader runs.
        imageLoader.load(container.getContext(), view, imageUrls.get(position), placeholderRes);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object == null) {
            return;
        }
        // Detaches the view that instantiateItem attached.
        container.removeView((View) object);
    }
}
