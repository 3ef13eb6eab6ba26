/*
 * Welcome-screen presenter that loads the basic app config and the splash ads through the app
 * component, and passes the ad results to the view it was built with.
 */
package com.braviro.amateur.modules.main.contract;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.config.PBBasicConfig;

public class WelcomePresenter extends WelcomeContract.Presenter {

    private WelcomeContract.View view;

    public WelcomePresenter(WelcomeContract.View v) {
        this.view = v;
    }

    public void loadConfig(){
        ApiSubscriber<PBBasicConfig> subscriber = new ApiSubscriber<PBBasicConfig>(){
            @Override
            public void onSuccess(ApiResult<PBBasicConfig> result, PBBasicConfig pbAsConfig) {
                // Stores the fetched config first, because the Weex manifest update and the log
                // below read it back from the config manager.
                getAppComponent().basicConfigManager().setBasicConfig(pbAsConfig);

                // The manifest URL is taken from loadAssetBasicConfig, not directly from the
                // received pbAsConfig.
                WeexHelper.getInstance().updateManifest(AppContext.app(), getAppComponent().basicConfigManager().loadAssetBasicConfig().weexManifestUrl);
                Ln.debug("onAsyncSavedConfig -  asconfig:%s", getAppComponent().basicConfigManager().loadAssetBasicConfig());
            }
        };

        // The subscriber has no error override, so a failed config request gets only
        // ApiSubscriber's default handling.
        getAppComponent().basicConfigMission().getBasicConfig(subscriber);
    }


    public void loadSplashAd(int cityId){
        Ln.debug("loadSplashAd:%s", cityId);
        // Requests splash ads for the given city and the current user id.
        AppContext.component().basicConfigMission().getSplashAdList(cityId, AppContext.component().userManager().getUserId(), new ApiSubscriber<PBAdPlacementList>(){
            @Override
            public void onSuccess(ApiResult<PBAdPlacementList> result, PBAdPlacementList covers) {
                view.showAds(covers);
            }

            @Override
            public void onError(ApiResult<PBAdPlacementList> result) {
                // Runs the base error handling first, then tells the view so it can fall back to
                // the configured splash image.
                super.onError(result);
                view.onAdsFailed();
            }
        });

    }
}
