/*
 * Stand-in for youth banner 1.4 (com.youth.banner), which no registry serves: page change
 * animations.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** The page moving away shrinks and fades, the incoming one grows back to full size. */
    public static final ViewPager.PageTransformer ZoomIn = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float offset = Math.min(1f, Math.abs(position));
            float scale = 1f - 0.15f * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - 0.5f * offset);
        }
    };
}
