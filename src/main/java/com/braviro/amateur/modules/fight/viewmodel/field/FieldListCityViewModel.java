/*
 * Wraps one County as a selectable row for data binding. Selection starts false, and setSelected
 * notifies every binding when it changes.
 */
package com.braviro.amateur.modules.fight.viewmodel.field;

import android.databinding.BaseObservable;

import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commonui.view.picker.address.County;

public class FieldListCityViewModel extends BaseObservable implements BaseViewModel {

    private County county;

    private boolean selected;

    public FieldListCityViewModel(County county) {
        this.county = county;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    public County getCounty() {
        return county;
    }

    public boolean isSelected() {
        return selected;
    }
}
