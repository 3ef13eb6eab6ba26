/*
 * Holds a selected province, city and county and turns them into one observable Address for data
 * binding. setArea stores all three levels and rebuilds the address. The code comes from the most
 * specific valid level, and the name joins the valid names from province down to county. The
 * subclass hook onAreaChanged then runs, followed by notifyChange for bound views. The
 * single-level setters only store a level and do not rebuild the address.
 */
package com.braviro.amateur.modules.league.viewmodel.area;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class AreaShownModel extends BaseObservable {

    private ObservableField<Address> address = new ObservableField<>();

    private Province province;
    private City city;
    private County county;

    public ObservableField<Address> getAddress() {
        return address;
    }

    public City getCity() {
        return city;
    }

    public County getCounty() {
        return county;
    }

    public Province getProvince() {
        return province;
    }

    /**
     * Swapping the field replaces the instance views may already be bound to; refreshAddress
     * writes into whichever field is current at that time.
     */
    public void setAddress(ObservableField<Address> address) {
        this.address = address;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCounty(County county) {
        this.county = county;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public void setArea(Province province, City city, County county) {
        this.province = province;
        this.city = city;
        this.county = county;
        refreshAddress();
    }

    /**
     * Names are collected county first, then city, then province, and later reversed. Example:
     * province "P"/"1", city "C"/"2", county with a blank code gives code "2" and name "P C".
     */
    private void refreshAddress() {
        List<String> names = new ArrayList<>();

        String locationCode = null;
        if (isValidAddress(county)) {
            locationCode = county.getCode();
            names.add(county.getName());
        }

        if (isValidAddress(city)) {
            if (locationCode == null) {
                locationCode = city.getCode();
            }
            names.add(city.getName());
        }

        if (isValidAddress(province)) {
            if (locationCode == null) {
                locationCode = province.getCode();
            }
            names.add(province.getName());
        }
        Ln.debug("call onAreaChanged1(): province = [%s], city = [%s], county = [%s], code:%s",
                province, city, county, locationCode);
        // With no valid level the address is cleared to null, yet the subclass hook and change
        // notification still run.
        if (locationCode == null) {
            address.set(null);
            onAreaChanged();
            notifyChange();
        } else {
            // 名称需要逆向连接起来
            String name = Observable.just(names).map(ns -> {
                // The loop walks backwards so the province name comes first, with one space
                // between names and none after the last.
                StringBuilder sb = new StringBuilder();
                for (int i = ns.size() - 1; i >= 0; i--) {
                    sb.append(ns.get(i));
                    if (i != 0) {
                        sb.append(" ");
                    }
                }
                return sb.toString();
            }).blockingFirst("");
            Address addressModel = new Address();
            addressModel.setCode(locationCode);
            addressModel.setName(name);
            address.set(addressModel);
            onAreaChanged();
            notifyChange();
            Ln.debug("call onAreaChanged2(): province = [%s], city = [%s], county = [%s], code:%s, getName:%s",
                    province, city, county, locationCode, address.get().getName());
        }

    }

    /**
     * A level counts only if it is non-null and both its code and name are non-blank, so an entry
     * with an empty code is skipped.
     */
    private boolean isValidAddress(Address address) {
        return address != null && Strings.allNotBlank(address.getCode()) && Strings.allNotBlank(address.getName());
    }

    public abstract void onAreaChanged();
}
