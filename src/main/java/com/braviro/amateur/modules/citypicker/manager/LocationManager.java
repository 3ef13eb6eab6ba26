/*
 * Holds the current location state for the city picker in one shared instance: the detected or
 * server location, the city the user chose, how that choice was made, and the full city list.
 * Locations are kept in a field and also written to SharedDao under one key, so getLocation can
 * fall back to storage after a restart; updateLocation and setCurrentCity both write that key. The
 * city list is cached in MemHelper first and SharedDao second, and it stays fresh for ten minutes
 * after the last saveCityList in this process. GPS detection results are cached in memory only,
 * keyed by their exact coordinates.
 */
package com.braviro.amateur.modules.citypicker.manager;

import android.support.annotation.Nullable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.citypicker.viewmodel.CityListViewModel;
import com.braviro.amateur.modules.citypicker.viewmodel.CurrentLocationType;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.MemHelper;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationLevel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationManager {

    /**
     * Set only by saveCityList. It stays zero until then, and isCityListExpired treats zero as
     * expired.
     */
    private long lastUpdateTime;
    private PBLocation location;
    private City city;
    private CurrentLocationType locationType;
    private boolean userSelected = false; //当前城市是否用户手动选择
    private boolean cityListLoaded;
    private boolean locationDetected;

    @Inject
    public LocationManager() {

    }

    /**
     * 当前选择的城市是否是用户手动输入的
     */
    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    /**
     * 通过gps探测到的地址缓存 存储内存中
     */
    public void cacheDetectedLocation(double lat, double lon, PBLocation location) {
        MemHelper.put(getDetectKey(lat, lon), location);
    }

    /**
     * 获取缓存中的通过gps探测到的地址
     */
    public PBLocation getCachedDetectedLocation(double latitude, double longitude) {
        return (PBLocation) MemHelper.get(getDetectKey(latitude, longitude));
    }

    private String getDetectKey(double latitude, double longitude) {
        // Doubles are formatted with %s, so the key matches only identical coordinates. For
        // example, 31.2 and 121.5 give the suffix _31.2_121.5, and 31.20001 would miss the cache.
        return "cache_detected_gps_v1.3" + String.format("_%s_%s", latitude, longitude);
    }

    /**
     * 更新本地定位并持久化
     */
    public void updateLocation(PBLocation location) {
        if (location == null) {
            return;
        }
        this.location = location;
        persistLocation(location);
    }

    private void persistLocation(final PBLocation location) {
        // A location is written only when its id, read through Values.intOrZero, is above zero.
        // The write is handed to RxHelper.runInBackground rather than done inline.
        if (location != null && Values.intOrZero(location.locationId) > 0) {
            RxHelper.runInBackground(() -> {
                SharedDao.getInstance().putMessage("KEY_LOCAL_CITY_INFO_v1.3", location);
            });
        }
    }

    /**
     * Whether a location was detected in this process (GPS then the server), so the stored one is
     * current.
     */
    public boolean isLocationDetected() {
        return locationDetected;
    }

    public void setLocationDetected(boolean locationDetected) {
        this.locationDetected = locationDetected;
    }

    public PBLocation getLocation() {
        // The stored location is read once and then kept in the field. While storage holds
        // nothing, every call reads storage again.
        if (this.location != null) {
            return this.location;
        }

        this.location = SharedDao.getInstance().getMessage("KEY_LOCAL_CITY_INFO_v1.3", PBLocation.class);
        return this.location;
    }

    public PBLocation getValidLocation() {
        PBLocation location = getLocation();
        // A location is valid only if its level is set and it names every broader region that
        // level needs. CITY needs a province name; DISTRICT needs both a province name and a city
        // name; any other level needs only the level itself.
        if (location  == null || location.level == null) {
            return null;
        }

        if (location.level == PBLocationLevel.CITY &&
                Strings.anyBlank(location.provinceName)) {
            return null;
        }

        if (location.level == PBLocationLevel.DISTRICT &&
                (Strings.anyBlank(location.provinceName) ||
                        Strings.anyBlank(location.cityName))) {
            return null;
        }

        return location;
    }

    /**
     * 保存当前选定的城市
     */
    public void setCurrentCity(City city) {
        if (city == null) {
            return;
        }
        this.city = city;
        // Writes the chosen city's location under the same storage key as updateLocation, but
        // leaves the location field unchanged.
        persistLocation(city.getPbLocation());
    }

    public City getCurrentCity() {
        if (this.city != null) {
            return this.city;
        }
        return null;
    }

    @Nullable
    public CurrentLocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(CurrentLocationType locationType) {
        this.locationType = locationType;
    }

    public void saveCityList(CityListViewModel cityListViewModel) {
        // A null or empty list is ignored, so the cache, the flag and the timestamp all stay as
        // they were.
        if(cityListViewModel == null || !cityListViewModel.hasData()) {
            return;
        }

        lastUpdateTime = System.currentTimeMillis();
        MemHelper.put("cache_city_all_data_v1.3", cityListViewModel);
        cityListLoaded = true;
        // This storage write is made directly rather than through RxHelper.runInBackground.
        SharedDao.getInstance().putSerializable("cache_city_all_data_v1.3", cityListViewModel);
    }

    public CityListViewModel loadCityList() {
        // Checks memory first, then storage, and puts a list found in storage back into memory.
        // Neither path sets lastUpdateTime, so a list restored after a restart still counts as
        // expired.
        Object object = MemHelper.get("cache_city_all_data_v1.3");
        if(object != null) {
            CityListViewModel cityListViewModel = (CityListViewModel)object;
            if(cityListViewModel.hasData()) {
                cityListLoaded = true;
                return cityListViewModel;
            }
        }

        object = SharedDao.getInstance().getSerializable("cache_city_all_data_v1.3");
        if(object != null) {
            CityListViewModel cityListViewModel = (CityListViewModel)object;
            if(cityListViewModel.hasData()) {
                MemHelper.put("cache_city_all_data_v1.3", cityListViewModel);
                cityListLoaded = true;
                return cityListViewModel;
            }
        }

        return null;
    }

    public boolean isCityListLoaded() {
        return cityListLoaded;
    }

    public boolean isCityListExpired() {
        // 600000 ms is ten minutes, measured from the last saveCityList.
        return lastUpdateTime == 0 || System.currentTimeMillis() - lastUpdateTime > 600000L;
    }

    public static void saveLocationSelection(City city, CurrentLocationType type) {
        // Reaches the shared instance through the app component, so it needs no injected manager.
        AppContext.component().locationManager().setCurrentCity(city);
        AppContext.component().locationManager().setLocationType(type);
    }

    /**
     * Returns the cached list's last modify time when it is positive. Otherwise, including when
     * loading throws, it falls back to 1.
     */
    public long getModifyTime() {
        try {
            CityListViewModel cityListViewModel = loadCityList();
            if(cityListViewModel != null && cityListViewModel.getLastModifyTime() > 0) {
                return cityListViewModel.getLastModifyTime();
            }
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "getModifyTime occurs error:" + e);
        }

        return 1;
    }
}
