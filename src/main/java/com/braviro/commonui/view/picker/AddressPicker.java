/*
 * Shows three wheels side by side whose lists depend on each other: the province index picks the
 * city list, and the province and city indexes pick the county list. The three index fields are
 * the only state. setSelectedItem sets them before showing, makeCenterView reads them to fill the
 * wheels, the wheel listeners rewrite them as the user scrolls, and onSubmit turns them back into
 * areas. A lookup past the end of a list yields an empty list, so missing cities or counties give
 * empty wheels and null in the result.
 */
package com.braviro.commonui.view.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Three cascading wheels: province, city of that province, county of that city. Changing a wheel
 * resets the wheels to its right to their first entry. Submit reports the three selected areas;
 * county is null for a city without counties.
 */
public class AddressPicker extends WheelPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    /**
     * Called with the dialog each time the picker is shown.
     */
    public interface OnDialogListener {
        void onDialog(DialogInterface dialog);
    }

    /**
     * Never null; a null list given to the constructor becomes an empty one.
     */
    private final List<Province> provinces;
    /**
     * Indexes into provinces, into that province's city list and into that city's county list;
     * each is reset to 0 when a wheel to its left changes.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private OnAddressPickListener onAddressPickListener;
    private OnDialogListener onDialogListener;

    public AddressPicker(Activity activity, List<Province> provinces, boolean hasAnim) {
        super(activity);
        this.provinces = provinces != null ? provinces : new ArrayList<>();
        // Without this, animationStyle stays 0 and the dialog appears without animation.
        if (hasAnim) {
            animationStyle = android.R.style.Animation_InputMethod;
        }
    }

    public void setOnAddressPickListener(OnAddressPickListener onAddressPickListener) {
        this.onAddressPickListener = onAddressPickListener;
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Preselects areas by name. A name not found (or null) selects the first entry of its wheel and
     * of the wheels to its right.
     */
    public void setSelectedItem(String provinceName, String cityName, String countyName) {
        // The wheels read these indexes only when the center view is built, so the call must come
        // before the first show. Each lookup uses the index chosen just before it, so a city name
        // is searched only within the selected province.
        provinceIndex = Math.max(0, indexOfName(provinces, provinceName));
        cityIndex = Math.max(0, indexOfName(getCities(provinceIndex), cityName));
        countyIndex = Math.max(0, indexOfName(getCounties(provinceIndex, cityIndex), countyName));
    }

    /**
     * Compares with equals on the area's name, so an area with a null name matches nothing;
     * returns -1 when nothing matches, which callers raise to 0 with Math.max.
     */
    private static int indexOfName(List<? extends Address> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getName() != null && areas.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private List<City> getCities(int provinceIndex) {
        // An index at or past the end also covers an empty province list, where index 0 is already
        // out of range.
        if (provinceIndex >= provinces.size() || provinces.get(provinceIndex).getCities() == null) {
            return Collections.emptyList();
        }
        return provinces.get(provinceIndex).getCities();
    }

    private List<County> getCounties(int provinceIndex, int cityIndex) {
        List<City> cities = getCities(provinceIndex);
        // Same bounds rule one level down; an empty city list makes any cityIndex out of range.
        if (cityIndex >= cities.size() || cities.get(cityIndex).getCounties() == null) {
            return Collections.emptyList();
        }
        return cities.get(cityIndex).getCounties();
    }

    private static List<String> names(List<? extends Address> areas) {
        List<String> names = new ArrayList<>();
        for (Address area : areas) {
            names.add(area.getName());
        }
        return names;
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final WheelView provinceView = addWheel(layout);
        final WheelView cityView = addWheel(layout);
        final WheelView countyView = addWheel(layout);

        provinceView.setItems(names(provinces), provinceIndex);
        cityView.setItems(names(getCities(provinceIndex)), cityIndex);
        countyView.setItems(names(getCounties(provinceIndex, cityIndex)), countyIndex);

        // WheelView.setItems does not call wheel listeners, so refilling the city wheel does not
        // run the city listener; the county wheel must be refilled here as well, for city 0 of the
        // new province.
        provinceView.setOnWheelViewListener((isUserScroll, index, item) -> {
            provinceIndex = index;
            cityIndex = 0;
            countyIndex = 0;
            cityView.setItems(names(getCities(provinceIndex)), 0);
            countyView.setItems(names(getCounties(provinceIndex, 0)), 0);
        });
        cityView.setOnWheelViewListener((isUserScroll, index, item) -> {
            cityIndex = index;
            countyIndex = 0;
            countyView.setItems(names(getCounties(provinceIndex, cityIndex)), 0);
        });
        countyView.setOnWheelViewListener((isUserScroll, index, item) -> countyIndex = index);
        return layout;
    }

    private WheelView addWheel(LinearLayout layout) {
        WheelView wheelView = createStyledWheelView();
        // Width 0 with weight 1 splits the row into three equal columns.
        layout.addView(wheelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    @Override
    public void show() {
        // getDialog is non-null once super.show has run, because the dialog is created on the
        // first show.
        super.show();
        if (onDialogListener != null) {
            onDialogListener.onDialog(getDialog());
        }
    }

    @Override
    protected void onSubmit() {
        // With no provinces there is nothing to report, so the listener is not called.
        if (onAddressPickListener == null || provinces.isEmpty()) {
            return;
        }
        // City and county become null when their lists are empty, for example a province whose
        // city list is null or a city without counties.
        List<City> cities = getCities(provinceIndex);
        List<County> counties = getCounties(provinceIndex, cityIndex);
        onAddressPickListener.onAddressPicked(provinces.get(provinceIndex),
                cityIndex < cities.size() ? cities.get(cityIndex) : null,
                countyIndex < counties.size() ? counties.get(countyIndex) : null);
    }
}
