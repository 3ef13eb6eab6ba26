/*
 * An empty bindable view model with no state that satisfies BaseViewModel.
 */
package com.braviro.amateur.modules.fight.viewmodel.field;

import android.databinding.BaseObservable;

import com.braviro.commons.ui.mvp.BaseViewModel;

public class FieldListViewModel extends BaseObservable implements BaseViewModel {

}
