/*
 * Bindable holder for a league status label's text, colour and icon drawable. Its setters never
 * call notifyChange, so values should be set before views bind to it.
 */
package com.braviro.amateur.modules.league.viewmodel.common;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

public class LeagueStatus extends BaseObservable {

    private String text;

    private Integer textColor;

    private Drawable icon;

    public Integer getTextColor() {
        return textColor;
    }

    public String getText() {
        return text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
