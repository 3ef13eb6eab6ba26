/*
 * A pager adapter that creates one full-size, centre-cropped ImageView per drawable resource id
 * and uses that view itself as the page key.
 */
package com.braviro.commonui.view;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image  pager adapter
 *
 */
public class ImageDrawablePagerAdapter extends PagerAdapter {

    /**
     * The constructor replaces this initial list with its argument, which may be null; getCount
     * treats null as zero pages.
     */
    private List<Integer> imageResIds = new ArrayList<>();

    public ImageDrawablePagerAdapter(List<Integer> imageResIds) {
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds == null ? 0 : imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so identity comparison is enough.
        return object == view;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is attached to the container before it is returned, which the PagerAdapter
        // contract requires.
        container.addView(view);
        view.setImageResource(imageResIds.get(position));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object == null) {
            return;
        }
        // Removes the same view that instantiateItem added.
        container.removeView((View) object);
    }
}
