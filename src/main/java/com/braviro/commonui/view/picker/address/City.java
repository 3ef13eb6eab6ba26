/*
 * An Address that also holds its counties, the level below it in the address tree.
 */
package com.braviro.commonui.view.picker.address;

import java.util.ArrayList;
import java.util.List;

public class City extends Address {

    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
