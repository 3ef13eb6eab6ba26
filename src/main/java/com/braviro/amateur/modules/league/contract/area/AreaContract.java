/*
 * MVP contract for picking an area from a province, city and county tree. View receives the loaded
 * area model, the picked selection, picker dialogs, loading and error states. CountyFilterView
 * receives only a county list, with its own loading signal. Both views are typed on
 * SimplePresenter, not on the Presenter declared here.
 */
package com.braviro.amateur.modules.league.contract.area;

import android.content.DialogInterface;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;

import java.util.List;

public interface AreaContract {
    interface View extends BaseView<SimplePresenter> {
        void showDialog(DialogInterface dialog);

        void showAreaModel(AreaViewModel model);

        void showSelection(Province province, City city, County county);

        /**
         * AreaPresenter passes the area manager's isCached() here, so the view knows whether
         * cached data may arrive soon.
         */
        void showLoading(boolean mayHaveCache);

        void showError();
    }

    interface CountyFilterView extends BaseView<SimplePresenter> {
        void showCountyLoading(boolean mayHaveCache);

        void showCounties(List<County> counties);
    }

    abstract class Presenter extends AsPresenter {
    }
}
