/*
 * Holds the profile introduction being edited and a counter of characters left out of 33. The
 * counter is computed at construction and again on each text change.
 */
package com.braviro.amateur.modules.mine.viewmodel.mine;

import android.databinding.BaseObservable;
import android.text.Editable;

import com.braviro.commons.utils.Values;

/**
 * 个人简介VM
 */
public class IntroductionModel extends BaseObservable {

    private String introduction;
    private String leftCount;

    public IntroductionModel(String introduction) {
        this.introduction = introduction;
        refreshLeftCount();
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public void onTextChanged(Editable s) {
        refreshLeftCount();
    }

    public void refreshLeftCount() {
        // A null or empty introduction gives "33"; "hello" gives 33 - 5 = "28". Text longer than
        // 33 gives a negative count, such as "-7" for 40 characters.
        int total = 33;

        leftCount = String.valueOf(Values.stringOrEmpty(introduction).length() > 0 ? total - introduction.length() : total);

        notifyChange();
    }
}
