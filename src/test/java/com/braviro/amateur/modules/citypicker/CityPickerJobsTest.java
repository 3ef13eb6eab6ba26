/*
 * Runs two location-picking flows against the server AppRun starts for the class. The first opens
 * the city picker from the home tab's city text, waits for the located city and the list, searches
 * by spelling and taps the result, then checks the home text and the location manager's current
 * city. The second opens a team form's area picker dialog, turns the first wheel, confirms, and
 * reads the picked province, city and district from the form's private view model. The find and
 * field helpers walk the dialog's views and read private fields by reflection.
 */
package com.braviro.amateur.modules.citypicker;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.modules.topic.ui.home.HomeFragment;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.commonui.view.picker.WheelView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city picker with the detected city, and the area tree of a form's picker. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void cityButtonOpensThePickerThatLocatesTheCity() throws Exception {
        // Location, phone state and storage are granted so the picker's detection runs without
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // KEY_FRAGMENT_SHOW selects the Community tab, whose fragment is then looked up by the
        // module's name as tag.
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Community.getId()));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Community.name());
        home.getBinding().cityActionText.performClick();
        // The picker is the activity that the click on the city text started.
        CityPickerActivity picker = (CityPickerActivity) AppRun.open(shadowOf(main).getNextStartedActivity());

        // the Baidu stand-in's fix (Shenzhen) through LOCATION_DETECT; the cities through LOCATION_GET_ALL
        AppRun.waitFor(() -> "深圳".contentEquals(picker.getBinding().locatedCity.getText())
                && picker.getBinding().cityList.getAdapter().getItemCount() == 3, 10000);
        // the list shows once the loading view's least showing time (400 ms) is over; another
        // city, searched by its spelling, is tapped in the list beside the letter bar
        RecyclerView list = picker.getBinding().cityList;
        // Waits for the list to be on screen before typing the search.
        StandInApp.await(list::isShown);
        picker.getBinding().searchBinding.etSearch.setText("guangzhou");
        // One row, laid out with no further layout pending, before it is tapped.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1 && !list.isLayoutRequested(), 5000);
        // The row must really be visible, so the tap lands on a shown view.
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(new Rect()));
        StandInApp.tap(list.getChildAt(0));
        AppRun.waitFor(() -> "广州".contentEquals(home.getBinding().cityActionText.getText()), 5000);
        // The chosen city must reach the location manager, not only the home text.
        assertEquals(440100, AppContext.component().locationManager().getCurrentCity().getCityOrProvinceId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void formAreaPickerShowsTheTreeAndKeepsThePick() throws Exception {
        TeamCreateActivity form = (TeamCreateActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), TeamCreateActivity.class));
        form.getBinding().leftInput.performClick();
        // the loading dialog first, then the picker
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class, null) != null, 10000);
        // Read after the wait, so this is the dialog that holds the wheels.
        Dialog picker = ShadowDialog.getLatestDialog();
        // provinces in the tree's order (北京, 广东): the second, then its first city and district
        ((WheelView) find(picker.getWindow().getDecorView(), WheelView.class, null)).setSelectedIndex(1);
        // Confirms through the TextView whose text equals the confirm label.
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // viewModel is private on TeamCreateActivity and is read by reflection.
        TeamCreateViewModel viewModel = field(form, "viewModel");
        // All three levels of the pick must reach the view model, not only the province.
        assertEquals("广东", viewModel.getProvince().getName());
        assertEquals("广州", viewModel.getCity().getName());
        assertEquals("天河区", viewModel.getCounty().getName());
    }

    /**
     * Depth-first search for the first view of the given type, and with the given text when text
     * is not null; it never descends into a WheelView, so a wheel's own children are never
     * returned. A non-null text assumes matching views are TextViews, as the cast requires.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof WheelView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
