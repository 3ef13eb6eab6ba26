/*
 * Resolves a latitude and longitude to a PBLocation and reports it to the view, together with the
 * listener given at construction. detectLocation first asks locationManager for a location cached
 * for those coordinates. A cache hit is shown directly, while a miss or an error falls through to
 * fetchLocation, which asks the server. A successful fetch is cached for the coordinates, stored
 * as the current location and marked detected before the view is told.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.citypicker.mission.LocationMission;
import com.braviro.amateur.modules.citypicker.utils.LocationHelper;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.location.PBLocation;

import io.reactivex.disposables.Disposable;

public class GPSDetectDetectPresenter extends GPSDetectContract.DetectPresenter {

  private LocationMission mission;
  private GPSDetectContract.View view;
  private LocationHelper.IGpsListener listener;
  @AutoUnSubscribe Disposable detectSubscription;

  public GPSDetectDetectPresenter(GPSDetectContract.View view, LocationHelper.IGpsListener listener) {
    this.view = view;
    this.listener = listener;
    mission = getAppComponent().locationMission();
  }

  // 定位相关方法
  public void detectLocation(final double lat, final double lng) {
    // Disposing first means only the latest coordinates are processed.
    RxHelper.dispose(detectSubscription);
    detectSubscription = RxHelper.fromCreatorLowPriority(() -> getAppComponent().locationManager().getCachedDetectedLocation(lat, lng))
        .compose(RxHelper.ioToMain())
        .subscribe(pbLocationOptional -> {
          if (pbLocationOptional.isPresent())
            view.showDetected(pbLocationOptional.get(), listener);
          else fetchLocation(lat, lng);
        }, throwable -> fetchLocation(lat, lng));
  }

  private void fetchLocation(final double lat, final double lng) {
    // The network request replaces detectSubscription, so unSubscribe cancels whichever step is
    // running.
    detectSubscription = mission.detectLocation(lat, lng, new ApiSubscriber<PBLocation>() {
      @Override
      public void onSuccess(ApiResult<PBLocation> apiResult, PBLocation pbLocation) {
        AsPresenter.getAppComponent().locationManager().cacheDetectedLocation(lat, lng, pbLocation);
        AsPresenter.getAppComponent().locationManager().updateLocation(pbLocation);
        AsPresenter.getAppComponent().locationManager().setLocationDetected(true);
        view.showDetected(pbLocation, listener);
      }

      @Override
      public void onError(ApiResult<PBLocation> decodeResult) {
        super.onError(decodeResult);
        // Server errors end in showDetectFailed; showLocateFailed is not called here.
        view.showDetectFailed(listener);
      }
    });
  }
}
