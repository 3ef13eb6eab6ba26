/*
 * Covers the start of the app in three cases. First, the launcher shows a splash PNG whose path is
 * stored in GlobalConfig, then hands over to MainActivity. Second, creating AppHelper loads the
 * basic config and the splash URL for the current city from the server. Third, with no server
 * config stored, AboutActivity reads the config that ships with the app. The server is stopped
 * after every test.
 */
package com.braviro.amateur.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.main.ui.AppHelper;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.others.ui.AboutActivity;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.core.config.GlobalConfig;
import com.braviro.framework.protos.location.PBLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start of the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void launcherShowsTheCachedSplashThenTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File splash = new File(app.getFilesDir(), "splash.png");
        try (FileOutputStream out = new FileOutputStream(splash)) {
            // The launcher is expected to decode a real image from this path, so a valid PNG is
            // written before the path is stored.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GlobalConfig.create(app).putString("key_welcome_page_spash_local_file", splash.getPath());

        Activity launcher = AppRun.launch(app, null);
        // The splash is expected to be the first child of the content view, as an ImageView that
        // already holds a drawable.
        ImageView shown = (ImageView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(shown.getDrawable());
        assertTrue(AppRun.next(launcher, 2000) instanceof MainActivity);
    }

    @Test
    public void startLoadsTheConfigAndTheSplashAdOfTheCity() throws Exception {
        StandInServer server = AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        // City 110100 is made current so that the splash ad the app asks for is that city's.
        AppContext.component().locationManager().setCurrentCity(new City(new PBLocation.Builder().locationId(110100).cityId(110100).build()));

        // Only the constructor's side effect is wanted: it starts the loading that the next line
        // waits for.
        new AppHelper();
        AppRun.waitFor(() -> AppContext.component().basicConfigManager().getBasicConfig() != null
                && GlobalConfig.create(app).getString("key_welcome_page_spash_url") != null, 10000);
        // Both expected values are built from server.url(), so a match means they came from the
        // server's answers and not from shipped defaults.
        assertEquals(server.url() + "files/weex-manifest.json", AppContext.component().basicConfigManager().loadAssetBasicConfig().weexManifestUrl);
        assertEquals(server.url() + "files/splash.png", GlobalConfig.create(app).getString("key_welcome_page_spash_url"));
    }

    @Test
    public void beforeTheServersConfigScreensReadTheShippedOne() {
        SharedDao.getInstance().remove("key_basic_config"); // the server's, if a test before stored it
        AboutActivity about = (AboutActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        // With the server's config removed above, this suffix can only come from the config
        // shipped with the app.
        assertTrue(about.getBinding().getViewModel().getCopyrightText().endsWith("业余足球"));
    }
}
