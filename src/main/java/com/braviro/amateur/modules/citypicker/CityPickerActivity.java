/*
 * Lets the user pick a city from a searchable, letter-indexed list or from the device's detected
 * location. initData starts the presenter's city load and either reuses a cached location from
 * LocationManager or starts a GPS request through LocationHelper. The presenter and LocationHelper
 * then call back through the view methods at the end, which fill the list and update the location
 * row. setLocationState records locationStatus, which decides what a tap on the location row does.
 * Choosing any city saves it, posts ChooseCityEvent and closes the screen.
 */
package com.braviro.amateur.modules.citypicker;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.CpActivityCityListBinding;
import com.braviro.amateur.events.location.CityPickerDetectedLocationEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.citypicker.adapter.CityListDataAdapter;
import com.braviro.amateur.modules.citypicker.manager.LocationManager;
import com.braviro.amateur.modules.citypicker.utils.LocationHelper;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.citypicker.viewmodel.CityListViewModel;
import com.braviro.amateur.modules.citypicker.viewmodel.CityPickerContract;
import com.braviro.amateur.modules.citypicker.viewmodel.CityPickerPresenter;
import com.braviro.amateur.modules.citypicker.viewmodel.CurrentLocationType;
import com.braviro.amateur.modules.citypicker.viewmodel.GPSDetectContract;
import com.braviro.amateur.view.RVDivider;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationType;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CityPickerActivity extends BaseBDActivity<CpActivityCityListBinding>
        implements
        View.OnClickListener,
        CityPickerContract.View,
        GPSDetectContract.View {

    /**
     * Created in initData and released by the generated finder's detach.
     */
    @AutoDetach
    CityPickerPresenter presenter;
    private LinearLayoutManager layoutManager;
    private CityListDataAdapter cityAdapter;
    private City currentCity;
    /**
     * Null until the first setLocationState call; only SUCCESS and FAILED give the location row a
     * tap action.
     */
    private CityStatus locationStatus;
    /**
     * Set by showCities; until then the search text watcher returns before searching.
     */
    private CityListViewModel cityListModel;

    public enum CityStatus {
        LOCATING, FAILED, SUCCESS, NO_GPS
    }

    @Override
    public int getLayoutId() {
        return R.layout.cp_activity_city_list;
    }

    @Override
    public void initData() {
        // The presenter must exist before loadCities below, which uses it.
        presenter = new CityPickerPresenter(this);
        LocationManager locationManager = getAppComponent().locationManager();
        PBLocation pbLocation;
        // A cached location is used only when one was detected and is non-null; currentCity is set
        // first because setLocationState(SUCCESS) reads its name.
        if (locationManager.isLocationDetected() && (pbLocation = locationManager.getLocation()) != null) {
            Ln.debug("call city actionLocation()_cache: %s", pbLocation);
            currentCity = new City(pbLocation);
            setLocationState(CityStatus.SUCCESS);
        } else {
            requestLocation();
        }
        loadCities();
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.cp_select_city);
        getBinding().sideLetterBar.setOverlay(getBinding().letterOverlay);
        RVDivider.addWithHorizontalInsets(getBinding().cityList,
                Views.getDimenPixelSize(R.dimen.city_rv_margin_left),
                Views.getDimenPixelSize(R.dimen.city_rv_margin_right));
        getBinding().cityList.setLayoutManager(layoutManager = Views.createVerticalLayoutManager(getActivity()));
        // The adapter starts with an empty model, so the list stays empty until showCities
        // supplies data.
        cityAdapter = new CityListDataAdapter(this, new CityListViewModel(new ArrayList<>()));
        getBinding().cityList.setAdapter(cityAdapter);
        cityAdapter.setOnCityClickListener(city -> {
            chooseCity(city);
        });
        getBinding().loadingView.setContentView(getBinding().cityList);
    }

    @Override
    public void initListener() {
        getBinding().searchBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            private Disposable disposable;

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // The clear icon follows the text even before the city list has loaded.
                boolean keyIsEmpty = Strings.anyBlank(key);
                getBinding().searchBinding.ivSearchClear.setVisibility(keyIsEmpty ? View.GONE : View.VISIBLE);
                if (cityListModel == null) {
                    return;
                }
                // Disposing the previous search means only the latest key's result reaches the
                // adapter: typing "a" then "ab" quickly drops the search for "a".
                RxHelper.dispose(disposable);
                disposable = cityListModel.search(key, lifeCycleTransformer(), listModel -> {
                    cityAdapter.setViewModel(listModel);
                });
            }
        });
        getBinding().searchBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {

            // Enter only hides the keyboard and consumes the action, since searching already runs
            // on every text change.
            if (Views.isEnterAction(i, keyEvent)) {
                Systems.hideKeyboardForView(getBinding().searchBinding.etSearch);
                return true;
            }
            return false;
        });
        getBinding().sideLetterBar.setOnLetterChangedListener(letter -> {
            Integer position = cityAdapter.getPositionForLetter(letter);
            // A letter with a null or negative position is skipped, so the list doesn't move.
            if (position == null || position < 0) {
                Ln.warn("skip, cause position not correct:%s", position);
                return;
            }
            // Offset 0 puts the letter's first row at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
        });
        // Retry reloads the full city list.
        getBinding().loadingView.setOnRetryClickListener(view -> loadCities());
        getBinding().searchBinding.ivSearchClear.setOnClickListener(this);
        getBinding().locationLayout.setOnClickListener(this);
        getBinding().locatedCity.setOnClickListener(this);
        getBinding().locationOpenButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Removes this view from LocationHelper before the activity is torn down.
        LocationHelper.getInstance().unregisterView(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                getBinding().searchBinding.etSearch.setText("");
                getBinding().searchBinding.ivSearchClear.setVisibility(View.GONE);
                Systems.hideKeyboardForView(getBinding().searchBinding.etSearch);
                break;
            // The row and its city text act alike: FAILED retries, SUCCESS chooses the detected
            // city, and LOCATING, NO_GPS or no state yet do nothing.
            case R.id.ll_location:
            case R.id.tv_located_city:
                if (locationStatus == CityStatus.FAILED) {
                    //刷新
                    requestLocation();
                } else if (locationStatus == CityStatus.SUCCESS) {
                    if (currentCity != null) {
                        chooseCity(currentCity);
                    }
                }
                break;
            case R.id.btn_location_open:
                // Once permissions are granted the location is requested again; this button is
                // visible only in the NO_GPS state.
                LocationHelper.grantPermissions(() -> {
                    requestLocation();
                });
                break;
        }
    }

    private void requestLocation() {
        Ln.debug("call requestLocationIfNotSuccess(): ");
        // A location already found is kept; any other state, including none yet, starts a new
        // request.
        if (locationStatus == CityStatus.SUCCESS) {
            return;
        }
        // Drops any earlier registration of this view before registering it for the new request.
        LocationHelper.getInstance().unregisterView(this);
        LocationHelper.getInstance().startGpsWithView(AppContext.app(), this);
    }

    /**
     * Called from initData and the loading view's retry; results come back through the
     * showLoading, showCities and showLoadFailed methods below.
     */
    private void loadCities() {
        RxHelper.runInForeground(
                () -> {
                    presenter.loadCities(PBLocationType.LOCATIONS_FLAT);
                }, 50, lifeCycleTransformer());
    }


    private void chooseCity(City city) {
        // Every choice, whether from the list or the location row, is saved and posted as
        // CurrentLocationType.DETECTED, and the event carries this class name.
        LocationManager.saveLocationSelection(city, CurrentLocationType.DETECTED);
        EventHub.postEvent(new ChooseCityEvent(CityPickerActivity.class.getName(), city, CurrentLocationType.DETECTED));
        finish();
    }


    @Override
    public void showLocating() {
        Ln.debug("callGPS onRequestGPSStart(): ");
        setLocationState(CityStatus.LOCATING);
    }

    @Override
    public void showDetected(PBLocation pbLocation, LocationHelper.IGpsListener listener) {
        Ln.debug("callGPS call onDetectSuccess(): pbLocation = [%s]", pbLocation != null);
        // currentCity is set before setLocationState because its SUCCESS branch reads it; after
        // that the view leaves LocationHelper and the raw location is posted to other listeners.
        currentCity = new City(pbLocation);
        setLocationState(CityStatus.SUCCESS);
        LocationHelper.getInstance().unregisterView(this);
        EventHub.postEvent(new CityPickerDetectedLocationEvent(pbLocation));
    }

    @Override
    public void showLocateFailed(LocationHelper.IGpsListener listener) {
        Ln.debug("callGPS call onDetectFailed(), current:%s ", locationStatus);
        // A failure never overwrites SUCCESS, so a cached or earlier detected city stays usable.
        if (locationStatus != CityStatus.SUCCESS) {
            setLocationState(CityStatus.FAILED);
        }
        LocationHelper.getInstance().unregisterView(this);
    }

    @Override
    public void showDetectFailed(LocationHelper.IGpsListener listener) {
        Ln.debug("callGPS onDetectNoPermissions(): listener = [%s]", listener);
        // NO_GPS shows the button that asks for permissions; like a failure, it doesn't replace
        // SUCCESS.
        if (locationStatus != CityStatus.SUCCESS) {
            setLocationState(CityStatus.NO_GPS);
        }
        LocationHelper.getInstance().unregisterView(this);
    }

    /**
     * Sets the location row's text, colour and icons and the open button's visibility for the
     * state, then records it; the SUCCESS branch needs a non-null currentCity.
     */
    private void setLocationState(CityStatus state) {
        Ln.debug("call setLocationState(): state = [%s]", state);
        switch (state) {
            case SUCCESS:
                getBinding().locatedCity.setText(currentCity.getCityOrProvinceName());
                getBinding().locatedCity.setTextColor(Views.getColor(R.color.cp_red));
                getBinding().locatedCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                getBinding().locationOpenButton.setVisibility(View.GONE);
                break;
            case FAILED:
                getBinding().locatedCity.setText(Views.getString(R.string.cp_located_cannot));
                getBinding().locatedCity.setTextColor(Views.getColor(R.color.font_weaken_999));
                getBinding().locatedCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, R.drawable.icon_shuaxin, 0);
                getBinding().locationOpenButton.setVisibility(View.GONE);
                break;
            case NO_GPS:
                getBinding().locatedCity.setTextColor(Views.getColor(R.color.font_weaken_999));
                getBinding().locatedCity.setText(Views.getString(R.string.cp_gps_nopen));
                getBinding().locatedCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
                getBinding().locationOpenButton.setVisibility(View.VISIBLE);
                break;
            case LOCATING:
                getBinding().locatedCity.setText(Views.getString(R.string.cp_locating));
                getBinding().locatedCity.setTextColor(Views.getColor(R.color.font_weaken_999));
                getBinding().locatedCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
                getBinding().locationOpenButton.setVisibility(View.GONE);
                break;
        }
        locationStatus = state;
    }

    @Override
    public void showLoading(boolean mayHasMemCache) {
        Ln.debug("call onGetAllCityStart(): mayHasMemCache = [%s]", mayHasMemCache);
        // The spinner appears only when no memory cache may exist, so a cached list doesn't flash
        // a loading state.
        if (!mayHasMemCache) {
            getBinding().loadingView.showLoading();
        }
    }

    @Override
    public void showCities(CityListViewModel listModel) {
        Ln.debug("callGPS call refreshCitiesDate, size:%s", listModel.getSortedCities().size());
        // Storing the model lets the search text watcher start working.
        this.cityListModel = listModel;
        cityAdapter.setViewModel(listModel);
        // Reports the adapter's item count with false, the same call showLoadFailed makes with
        // true.
        getBinding().loadingView.showResult(cityAdapter.getItemCount(), false);
    }

    @Override
    public void showLoadFailed() {
        Ln.debug("call onGetAllCityFailed(): ");
        // Uses the adapter's current count, which is nonzero if an earlier list was shown; the
        // loading view's retry click calls loadCities again.
        getBinding().loadingView.showResult(cityAdapter.getItemCount(), true);
    }

    @Override
    public void beforeInitView() {}

}
