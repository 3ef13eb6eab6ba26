/*
 * Loads the province, city and county area tree for the area views. It shows the cached model
 * first, then syncs with the server using the stored modify time and caches each fetched model in
 * the background. loadCachedArea and syncAreas both report through the view field, so bindLocation
 * swaps that field for an adapter that turns loaded models into one city's county list. Each new
 * load, sync or county lookup disposes the previous one of its kind before replacing it.
 */
package com.braviro.amateur.modules.league.contract.area;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.amateur.view.picker.ASAddressPicker;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.AddressPicker;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AreaPresenter extends AreaContract.Presenter {
    /**
     * These are disposed by the generated finder's unSubscribe, and each is also disposed here
     * before it is reassigned.
     */
    @AutoUnSubscribe
    Disposable loadSubscription;
    @AutoUnSubscribe
    Disposable syncSubscription;
    @AutoUnSubscribe
    Disposable countySubscription;

    /**
     * Only one of view and countyView is set by a constructor; bindLocation later sets view as
     * well.
     */
    private AreaContract.View view;
    private AreaContract.CountyFilterView countyView;
    /**
     * Built on the first showPickerAt and reused on every later call.
     */
    private AddressPicker picker;

    public AreaPresenter(AreaContract.View view) {
        this.view = view;
    }

    public AreaPresenter(AreaContract.CountyFilterView countyView) {
        this.countyView = countyView;
    }

    public void loadCachedArea() {
        RxHelper.dispose(loadSubscription);
        view.showLoading(getAppComponent().areaManager().isCached());
        long time = System.currentTimeMillis();
        // The model is read on the calling thread; the Rx chain below only wraps this already
        // loaded value.
        AreaViewModel model = getAppComponent().areaManager().loadModel();
        if (model == null) {
            // On a cache miss a visible sync starts here. If the optional emitted below is also
            // empty, that path starts another sync, which disposes this one through
            // syncSubscription.
            syncAreas(false);
        }
        loadSubscription = RxHelper.<AreaViewModel>fromCreatorLowPriority(() -> model)
                .compose(RxHelper.ioToMain())
                .subscribe(optional -> {
                            Ln.debug("callGPS onNext loadAreaViewModel cache:%s, time consume:%s ", optional != null, (System.currentTimeMillis() - time));
                            // Only a present, non-empty cached model is shown, and the sync that
                            // follows is then silent, refreshing the cache without redrawing.
                            // Otherwise the sync is visible, so its model or its error reaches the
                            // view.
                            if (optional.isPresent() && optional.get().isNotEmpty()) {
                                view.showAreaModel(optional.get());
                                syncAreas(true);
                            } else {
                                syncAreas(false);
                            }
                        }
                        , throwable -> Ln.errorWithThrowable(throwable, "loadAreaViewModel from cache occurs error:" + throwable));
    }

    @SuppressLint("CheckResult")
    private void syncAreas(boolean silentMode) {
        RxHelper.dispose(syncSubscription);
        // The area manager's stored modify time goes to fetchAreaTree. Each fetched model records
        // data.modifyTime before it is handed to cacheModel.
        long modifyTime = getAppComponent().areaManager().getModifyTime();

        Ln.debug("call getModifyTime(): %s", modifyTime);
        syncSubscription = getAppComponent().areaMission().fetchAreaTree(modifyTime, new ApiSubscriber<PBLocationData>() {
            @Override
            public void onSuccess(ApiResult<PBLocationData> result, PBLocationData data) {
                long initTime = System.currentTimeMillis();
                // Building AreaViewModel from the raw data runs through newThreadToMain. This
                // inner subscription is not kept in any field.
                Observable.just(data)
                        .map(areaData -> new AreaViewModel(areaData))
                        .compose(RxHelper.newThreadToMain())
                        .subscribe(model -> {
                            Ln.debug("callGPS call syncAreas#action: time consume = [%s]", System.currentTimeMillis() - initTime);
                            model.setLastModifyTime(data.modifyTime);
                            // save to cache
                            RxHelper.runInBackground(() -> getAppComponent().areaManager().cacheModel(model));

                            if (!silentMode) {
                                view.showAreaModel(model);
                            }
                        }, throwable -> Ln.errorWithThrowable(throwable, "syncAreas occurs error:" + throwable));
            }

            @Override
            public void onError(ApiResult<PBLocationData> error) {
                super.onError(error);
                if (!silentMode) {
                    view.showError();
                }
            }
        });
    }

    /**
     * Preselects the province, city and district names of the location manager's current location
     * when there is one; otherwise the picker opens with nothing preselected.
     */
    public void showPicker(Activity activity, AreaViewModel model) {
        PBLocation city = getAppComponent().locationManager().getLocation();
        if (city != null)
            showPickerAt(activity, model, city.provinceName, city.cityName, city.districtName);
        else
            showPickerAt(activity, model, null, null, null);
    }

    public void showPickerAt(Activity activity, AreaViewModel model, String provinceName, String cityName, String countyName) {
        // Only the first call's model and names are used. Later calls just show the existing
        // picker, ignoring a new model or new preselected names.
        if (picker == null) {
            ASAddressPicker addressPicker = new ASAddressPicker(activity, model.getProvinces());

            addressPicker.setOnAddressPickListener((province, city, county) -> view.showSelection(province, city, county));
            addressPicker.setOnDialogListener(dialog -> view.showDialog(dialog));
            addressPicker.setSelectedItem(provinceName, cityName, countyName);
            picker = addressPicker;
        }
        picker.show();
    }

    /**
     * Switches this presenter to county mode. view becomes an adapter that ignores every callback
     * except showAreaModel, so cached and synced models both flow into the county lookup. It needs
     * the CountyFilterView constructor, because countyView is used directly.
     */
    public void bindLocation(PBLocation location) {
        RxHelper.dispose(countySubscription);

        // Routes the loaded area model to the county filter view as the counties of the given city.
        view = new AreaContract.View() {
            @Override
            public void showDialog(DialogInterface dialog) {
            }

            @Override
            public void showAreaModel(AreaViewModel model) {
                // Finds the province whose area id equals location.provinceId as a string, then
                // the city matching cityId. For example, provinceId 11 matches area id "11". The
                // search stops after the matching province, and when no province or city matches
                // it returns a new empty list.
                countySubscription = RxHelper.<List<County>>fromCreatorLowPriority(() -> {
                    for (Province province : model.getProvinces()) {
                        if (!province.getAreaId().equals(String.valueOf(location.provinceId))) continue;
                        for (City city : province.getCities()) {
                            if (city.getAreaId().equals(String.valueOf(location.cityId))) {
                                return city.getCounties();
                            }
                        }
                        break;
                    }
                    return new ArrayList<>();
                }).compose(RxHelper.ioToMain())
                        .subscribe(optional -> {
                            // The creator returns a list on every path, empty when nothing
                            // matches.
                            countyView.showCounties(optional.get());
                        });
            }

            @Override
            public void showSelection(Province province, City city, County county) {
            }

            @Override
            public void showLoading(boolean mayHaveCache) {
            }

            @Override
            public void showError() {
            }
        };
        // Loading is signalled before the check, so even a missing location first signals loading
        // and then gets an empty list.
        countyView.showCountyLoading(getAppComponent().areaManager().isCached());
        // A null location, or a zero location, province or city id, skips the area load and gives
        // an empty county list.
        if (location == null || Values.intOrZero(location.locationId) == 0 || Values.intOrZero(location.provinceId) == 0 || Values.intOrZero(location.cityId) == 0) {
            countyView.showCounties(new ArrayList<>());
        } else {
            loadCachedArea();
        }
    }
}
