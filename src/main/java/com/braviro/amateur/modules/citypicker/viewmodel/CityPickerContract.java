package com.braviro.amateur.modules.citypicker.viewmodel;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * MVP contract for the city list screen. showLoading is told whether the city list may already be in memory.
 */
public interface CityPickerContract {

  abstract class Presenter extends AsPresenter {
  }

  interface View extends BaseView<Presenter> {
    void showLoading(boolean mayHasMemCache);

    void showCities(CityListViewModel cityListViewModel);

    void showLoadFailed();
  }
}
