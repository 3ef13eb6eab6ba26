/*
 * Declares the view callbacks and abstract presenter base used to load a list of ad placements and
 * to place ads, with separate start, success and error callbacks for loading and for placing.
 */
package com.braviro.amateur.modules.advertisement.contract;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface AdPlaceContract {

    interface ADPlaceView extends BaseView<SimplePresenter> {

        void onLoadStart();
        void onLoadError();

        void showAdPlacements(PBAdPlacementList adPlacementList);

        void onPlaceSuccess();
        void onPlaceError();
    }

    abstract class Presenter extends AsPresenter {
    }
}
