/*
 * Converts location tree data into a three-level list of Province, City and County picker entries
 * and keeps the data's modify time. Each top-level location becomes a province, its sub-locations
 * become cities, and their sub-locations become counties. Codes come from the matching numeric id
 * and names from AreaUtils.getAreaNameByLevel. A province with no cities, or a city with no
 * counties, gets a one-element placeholder list instead, so every province holds at least one city
 * and every city at least one county.
 */
package com.braviro.amateur.modules.league.viewmodel.area;

import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaViewModel implements Serializable {

    private List<Province> provinces;
    private long lastModifyTime;

    /**
     * With null data or an empty location list, provinces is an empty list and lastModifyTime is
     * set to 1.
     */
    public AreaViewModel(PBLocationData area) {
        if (area == null || Collections.isEmpty(area.locations)) {
            provinces = new ArrayList<>();
            lastModifyTime = 1;
            return;
        }
        lastModifyTime = area.modifyTime;
        // Every stage ends in blockingGet, so the constructor returns only after the whole tree is
        // built synchronously.
        provinces =
                NullChecks.flattenToObservable(area, locationListResult -> locationListResult.locations)
                        .map(pbLocation -> {
                            Province newProvince = new Province();
                            // The province code is the string form of provinceId; for example, id
                            // 44 becomes "44".
                            newProvince.setCode(String.valueOf(pbLocation.provinceId));
                            newProvince.setName(AreaUtils.getAreaNameByLevel(pbLocation));
                            // A province with no sub-locations falls back to the placeholder city
                            // list. The fallback argument is evaluated before blockingGet runs, so
                            // createDefaultCityList is called and logs for every province, even
                            // one with real cities.
                            List<City> cityList =
                                    NullChecks.flattenToObservable(pbLocation, p -> p.subLocations)
                                            .map(
                                                    sp -> {
                                                        City newCity =
                                                                new City();
                                                        newCity.setCode(
                                                                String.valueOf(
                                                                        sp.cityId));
                                                        newCity.setName(
                                                                AreaUtils.getAreaNameByLevel(
                                                                        sp));

                                                        // toList().filter(isNotEmpty) turns an empty county
                                                        // list into an empty Maybe, so blockingGet returns
                                                        // the placeholder county list instead. A non-empty
                                                        // list passes through unchanged.
                                                        List<County> countyList =
                                                                NullChecks.flattenToObservable(sp, p -> p.subLocations)
                                                                        .map(
                                                                                ssp -> {
                                                                                    County newCounty =
                                                                                            new County();
                                                                                    newCounty.setCode(
                                                                                            String.valueOf(
                                                                                                    ssp.districtId));
                                                                                    newCounty.setName(
                                                                                            AreaUtils.getAreaNameByLevel(
                                                                                                    ssp));
                                                                                    return newCounty;
                                                                                })
                                                                        .toList()
                                                                        .filter(
                                                                                Collections::isNotEmpty)
                                                                        .blockingGet(
                                                                                createDefaultCountyList());

                                                        newCity.setCounties(countyList);
                                                        return newCity;
                                                    })
                                            .toList()
                                            .filter(
                                                    Collections::isNotEmpty)
                                            .blockingGet(
                                                    createDefaultCityList(pbLocation));
                            newProvince.setCities(cityList);
                            return newProvince;
                        })
                        .toList()
                        .blockingGet();
    }

    /**
     * Builds a placeholder city with an empty code and a one-space name, holding one placeholder
     * county. The list comes from singletonList and cannot be modified. The province argument is
     * used only in the debug logs.
     */
    private List<City> createDefaultCityList(PBLocation pbProvince) {
        Ln.debug("call defaultCityList(): pbProvince:%s", AreaUtils.getAreaNameByLevel(pbProvince));
        City newCity = new City();
        newCity.setCode("");
        newCity.setName(" ");
        newCity.setCounties(createDefaultCountyList());
        List<City> list = java.util.Collections.singletonList(newCity);
        Ln.debug("call defaultCityList_finish(): pbProvince:%s, %s", AreaUtils.getAreaNameByLevel(pbProvince), Strings.toStringOrEmpty(list));
        return list;
    }

    /**
     * Builds a placeholder county with an empty code and a one-space name, returned as an
     * immutable single-element list.
     */
    private List<County> createDefaultCountyList() {
        County newCounty = new County();
        newCounty.setCode("");
        newCounty.setName(" ");
        return java.util.Collections.singletonList(newCounty);
    }

    /**
     * True only when at least one province was built, so it is false after the empty-input
     * fallback.
     */
    public boolean isNotEmpty() {
        return Collections.isNotEmpty(provinces);
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public List<Province> getProvinces() {
        return provinces;
    }
}
