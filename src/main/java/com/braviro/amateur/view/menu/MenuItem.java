/*
 * Holds one menu option: a string resource id for the title, an optional drawable resource id for
 * the icon, and checkable and enabled flags. The two shorter constructors delegate to the
 * four-argument one, with checkable defaulting to false and enabled to true.
 */
package com.braviro.amateur.view.menu;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.braviro.commons.utils.Views;

/**
 * 菜单选项
 */
public class MenuItem {
    @StringRes
    private Integer titleRes;
    @DrawableRes
    private Integer iconRes;
    private boolean checkable;
    private boolean enabled;

    public MenuItem(@NonNull Integer titleRes, Integer iconRes) {
        this(titleRes, iconRes, false, true);
    }

    public MenuItem(@NonNull Integer titleRes, Integer iconRes, boolean enabled) {
        this(titleRes, iconRes, false, enabled);
    }

    public MenuItem(@NonNull Integer titleRes, Integer iconRes, boolean checkable, boolean enabled) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.checkable = checkable;
        this.enabled = enabled;
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    /**
     * The drawable is looked up through Views on every call rather than kept, so callers that need
     * it repeatedly should hold the result.
     */
    public Drawable getIcon() {
        return Views.getDrawable(iconRes);
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
