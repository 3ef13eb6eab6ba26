/*
 * Drives AddressPicker's dialog through its views and records what the pick listener reports. It
 * finds the submit button by its text and the wheels by type, then clicks. The first submit must
 * echo the preselected P1/C1b/D1b2. After the first wheel moves to the second province, the next
 * submit must report that province's first city and county.
 */
package com.braviro.commonui.view.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AddressPickerTest {

    /**
     * The name is passed as both arguments, and cities and counties use their name as their code,
     * so each place is identified by one string.
     */
    private static Province province(String name, City... cities) {
        Province province = new Province(name, name);
        province.setCities(Arrays.asList(cities));
        return province;
    }

    /**
     * A city given no county names gets an empty list rather than null, as C2b does.
     */
    private static City city(String name, String... counties) {
        City city = new City();
        city.setCode(name);
        city.setName(name);
        List<County> list = new ArrayList<>();
        for (String countyName : counties) {
            County county = new County();
            county.setCode(countyName);
            county.setName(countyName);
            list.add(county);
        }
        city.setCounties(list);
        return city;
    }

    /**
     * Depth-first search that adds each view of the given type and, when text is non-null, with
     * exactly that text. A non-null text makes it cast to TextView, so pass text only with
     * TextView or a subtype.
     */
    private static void collect(View view, List<View> found, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            found.add(view);
        }
        // A WheelView's own children are not searched, so only the wheel itself is collected.
        if (view instanceof ViewGroup && !(view instanceof WheelView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found, type, text);
            }
        }
    }

    @Test
    public void submitReportsPreselectionAndProvinceChangeResetsCityAndCounty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Province> provinces = Arrays.asList(
                province("P1", city("C1a", "D1a"), city("C1b", "D1b1", "D1b2")),
                province("P2", city("C2a", "D2a1", "D2a2"), city("C2b")));
        AddressPicker picker = new AddressPicker(activity, provinces, false);
        List<String> picked = new ArrayList<>();
        // A null county is reported as the text null.
        picker.setOnAddressPickListener((province, city, county) -> picked.add(
                province.getName() + "/" + city.getName() + "/" + (county == null ? null : county.getName())));
        picker.setSelectedItem("P1", "C1b", "D1b2");
        picker.show();

        // Root of the dialog's window, searched for both the button and the wheels.
        View root = picker.getDialog().getWindow().getDecorView();
        List<View> submit = new ArrayList<>();
        collect(root, submit, TextView.class, "确定");
        submit.get(0).performClick();

        // The second round clicks the button found before this reshow, so the test relies on
        // show() keeping the same views.
        picker.show();
        List<View> wheels = new ArrayList<>();
        // Wheels are collected in tree order; the first is treated as the province wheel.
        collect(root, wheels, WheelView.class, null);
        ((WheelView) wheels.get(0)).setSelectedIndex(1);
        submit.get(0).performClick();

        // Moving to P2 resets the choice to its first city C2a and that city's first county D2a1,
        // rather than keeping indexes from C1b/D1b2.
        assertEquals(Arrays.asList("P1/C1b/D1b2", "P2/C2a/D2a1"), picked);
    }
}
