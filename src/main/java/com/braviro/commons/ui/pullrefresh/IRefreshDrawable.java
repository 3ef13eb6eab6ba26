/*
 * An animatable refresh indicator, driven by pull percent, vertical offset and color scheme.
 */
package com.braviro.commons.ui.pullrefresh;

import android.graphics.drawable.Animatable;

public interface IRefreshDrawable extends Animatable {
    void setPercent(float percent, boolean invalidate);

    void offsetTopAndBottom(int offset);

    void setColorSchemeColors(int[] colors);
}
