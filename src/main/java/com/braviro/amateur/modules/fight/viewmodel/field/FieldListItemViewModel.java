/*
 * Holds one PBField for a list row so a data-binding layout can read it through getField. It has
 * no other state or logic.
 */
package com.braviro.amateur.modules.fight.viewmodel.field;

import android.databinding.BaseObservable;

import com.braviro.as.protos.court.PBField;
import com.braviro.commons.ui.mvp.BaseViewModel;

@SuppressWarnings("unused")
public class FieldListItemViewModel extends BaseObservable implements BaseViewModel {

    private PBField field;

    public FieldListItemViewModel(PBField field) {
        this.field = field;
    }

    public PBField getField() {
        return field;
    }
}
