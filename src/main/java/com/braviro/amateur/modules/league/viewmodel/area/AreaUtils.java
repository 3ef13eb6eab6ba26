/*
 * Static helpers that build display names from a location proto. One returns the single name
 * matching the location's level; the other joins the province, city and district names with
 * spaces.
 */
package com.braviro.amateur.modules.league.viewmodel.area;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.commons.utils.Strings;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationLevel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AreaUtils {

    /**
     * Returns "" for a null location or an unresolved level, and "" for levels other than the
     * three handled. For PROVINCE, CITY or DISTRICT it returns that level's name field without any
     * blank check.
     */
    public static String getAreaNameByLevel(PBLocation location) {
        String result = "";
        if (location == null) {
            return result;
        }
        PBLocationLevel level = ProtoUtils.getOrDefaultEnum(location.level, PBLocationLevel.class);
        if (level == null) {
            return result;
        }
        switch (level) {
            case PROVINCE:
                result = location.provinceName;
                return result;
            case CITY:
                result = location.cityName;
                return result;
            case DISTRICT:
                result = location.districtName;
                return result;
            default:
                return result;
        }
    }


    /**
     * Blank parts are dropped before joining. Province "A", a blank city and district "C" give "A
     * C"; if all three are blank the result is "".
     */
    public static String getFullAreaName(PBLocation location) {
        if (location == null) {
            return "";
        }
        List<String> areaName = new ArrayList<>();
        if (Strings.allNotBlank(location.provinceName)) {
            areaName.add(location.provinceName);
        }
        if (Strings.allNotBlank(location.cityName)) {
            areaName.add(location.cityName);
        }
        if (Strings.allNotBlank(location.districtName)) {
            areaName.add(location.districtName);
        }
        return Observable.just(areaName).map(ns -> {
            StringBuilder sb = new StringBuilder();
            int size = ns.size();
            for (int i = 0; i < size; i++) {
                sb.append(ns.get(i));
                if (i != size - 1) {
                    sb.append(" ");
                }
            }
            return sb.toString();
        }).blockingFirst("");
    }
}
