/*
 * Declares the callbacks for screens that only fetch ad placements, one to show the returned list
 * and one for a failed load, plus the abstract presenter base.
 */
package com.braviro.amateur.modules.advertisement.contract.get;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface AdGetContract {

    interface View extends BaseView<SimplePresenter> {

        void showAdPlacements(PBAdPlacementList adPlacementList);
        void onLoadAdPlacementListFailure();
    }

    abstract class Presenter extends AsPresenter {
    }
}
