/*
 * A builder-style description of one swipe menu button. Setters return this so calls can be
 * chained, and getters expose the values to the code that builds the button. setTitleResource
 * resolves the string through the stored Context when it is called. setIconColor replaces the icon
 * with a flat ColorDrawable of the given color.
 */
package com.braviro.amateur.view.swipe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class SwipeMenuItem {

    private Context context;
    private Drawable icon;
    private Drawable background;
    private String title;
    private ColorStateList titleColor;
    /**
     * Nothing in this class assigns titleSize, titleTypeface or titleGravity, so they stay at 0 or
     * null.
     */
    private int titleSize;
    private Typeface titleTypeface;
    private int titleGravity;
    /**
     * Width and height default to the content size.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Nothing in this class changes the weight after construction, so getWeight always returns 0.
     */
    private int weight = 0;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setIconColor(int color) {
        icon = new ColorDrawable(color);
        return this;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getBackground() {
        return background;
    }

    public SwipeMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTitleResource(int resId) {
        // Uses the Context given to the constructor, so a null Context throws a
        // NullPointerException here.
        this.setTitle(context.getString(resId));
        return this;
    }

    public SwipeMenuItem setTitleColor(int color) {
        // Wraps one color as a ColorStateList that uses it for every state.
        this.titleColor = ColorStateList.valueOf(color);
        return this;
    }

    public ColorStateList getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public int getWidth() {
        return width;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getWeight() {
        return weight;
    }

}
