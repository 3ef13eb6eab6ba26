/*
 * Province level of the address tree: an Address holding its cities, which in turn hold their
 * counties.
 */
package com.braviro.commonui.view.picker.address;

import java.util.ArrayList;
import java.util.List;

public class Province extends Address {

    /**
     * Starts empty; setCities replaces it.
     */
    private List<City> cities = new ArrayList<>();

    public Province() {
    }

    public Province(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
