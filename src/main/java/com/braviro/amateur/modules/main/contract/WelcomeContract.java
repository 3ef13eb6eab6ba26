/*
 * Splash-screen contract: an abstract presenter with no members of its own, and a view that
 * receives ad placements or an ad-loading failure.
 */
package com.braviro.amateur.modules.main.contract;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.commons.ui.mvp.BaseView;

public interface WelcomeContract {

    abstract class Presenter extends AsPresenter {

    }

    interface View extends BaseView<Presenter> {

        void showAds(PBAdPlacementList pbAdPlacementList);
        void onAdsFailed();
    }
}
