/*
 * Loads the city list for the picker screen, showing a stored copy first when one exists and then
 * syncing with the server. loadCities asks locationManager for the stored list. A stored list with
 * data is shown at once, and syncCities then runs with fromCache true: it contacts the server only
 * when the stored list is expired, and saves the result without changing the screen. With no
 * stored list, or on an error, syncCities runs with fromCache false and shows either the fetched
 * list or the failure. Each method disposes its previous subscription before starting.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import android.annotation.SuppressLint;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.citypicker.mission.LocationMission;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.location.PBLocationData;
import com.braviro.framework.protos.location.PBLocationType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class CityPickerPresenter extends CityPickerContract.Presenter {

  private LocationMission mission;
  private CityPickerContract.View view;
  @AutoUnSubscribe Disposable syncSubscription, locationSubscription;

  public CityPickerPresenter(CityPickerContract.View view) {
    this.view = view;
    mission = getAppComponent().locationMission();
  }

  public void loadCities(PBLocationType pbLocationType) {
    RxHelper.dispose(locationSubscription);
    // The flag passed to showLoading is the manager's isCityListLoaded result, read before loading
    // starts.
    view.showLoading(getAppComponent().locationManager().isCityListLoaded());
    final long timeStart = System.currentTimeMillis();
    locationSubscription = RxHelper.fromCreatorLowPriority(() -> getAppComponent().locationManager().loadCityList())
        .compose(RxHelper.ioToMain())
        .subscribe(cityListViewModel -> {
          Ln.debug("callGPS onNext cityListViewModel cache:%s, time consume:%s ", cityListViewModel.isPresent(), System.currentTimeMillis() - timeStart);
          if (cityListViewModel.isPresent() && cityListViewModel.get().hasData()) {
            view.showCities(cityListViewModel.get());
            syncCities(pbLocationType, true); // 已展示缓存，后台同步数据
          } else {
            syncCities(pbLocationType, false); // 同步数据并展示列表
          }
        }, throwable -> {
          syncCities(pbLocationType, false);
        });
  }

  @SuppressLint("CheckResult")
  public void syncCities(PBLocationType pbLocationType, boolean fromCache) {
    RxHelper.dispose(syncSubscription);
    // Returning here leaves the stored list on screen and sends no request.
    if (fromCache && !getAppComponent().locationManager().isCityListExpired()) return;
    // The stored modify time is sent with the request, and each fetched model records
    // pbLocationData.modifyTime for the next sync.
    long modifyTime = getAppComponent().locationManager().getModifyTime();
    Ln.debug("call getModifyTime(): %s", modifyTime);
    syncSubscription = mission
        .getAllLocations(modifyTime, pbLocationType, new ApiSubscriber<PBLocationData>() {
          @Override
          public void onSuccess(ApiResult<PBLocationData> apiResult, PBLocationData pbLocationData) {
            final long timeStart = System.currentTimeMillis();
            // This inner chain is not held in syncSubscription, so disposing that field does not
            // stop it. Building the model runs under RxHelper.newThreadToMain.
            Observable.just(pbLocationData.locations)
                .map(CityListViewModel::new) // 转换为城市列表并建立字母索引
                .compose(RxHelper.newThreadToMain())
                .subscribe(cityListViewModel -> {
                  Ln.debug("callGPS call syncAllCity#action: time consume = [%s]", System.currentTimeMillis() - timeStart);
                  cityListViewModel.setLastModifyTime(Values.longOrZero(pbLocationData.modifyTime));
                  RxHelper.runInBackground(() -> AsPresenter.getAppComponent().locationManager().saveCityList(cityListViewModel));
                  // When a stored list is already on screen, the fresh list is only saved, not
                  // shown.
                  if (!fromCache)
                    view.showCities(cityListViewModel);
                }, throwable -> Ln.errorWithThrowable(throwable, "syncAllCity occurs error:" + throwable));
          }

          @Override
          public void onError(ApiResult<PBLocationData> decodeResult) {
            super.onError(decodeResult);
            // A failure is reported only when no list is on screen yet.
            if (!fromCache) {
              view.showLoadFailed();
            }
          }
        });
  }

}
