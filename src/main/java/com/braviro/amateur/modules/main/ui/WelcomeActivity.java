package com.braviro.amateur.modules.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.braviro.android.common.router.Router;
import com.braviro.commons.core.config.GlobalConfig;

/**
 * The launcher: shows the splash image cached at the last start (GlobalHelper.syncSplash), then
 * opens the main screen; without a cached image it opens the main screen at once. An amateur://
 * link it was opened with then goes to the router table (AppHelper).
 */
public class WelcomeActivity extends Activity {

    static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String splashFile = GlobalConfig.create(this).getString("key_welcome_page_spash_local_file");
        Bitmap splash = splashFile == null ? null : BitmapFactory.decodeFile(splashFile);
        if (splash == null) {
            openMain();
            return;
        }
        ImageView splashView = new ImageView(this);
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        splashView.setImageBitmap(splash);
        setContentView(splashView);
        splashView.postDelayed(this::openMain, SPLASH_MILLIS);
    }

    private void openMain() {
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            if (getIntent().getData() != null) {
                Router.open(this, getIntent().getData().toString());
            }
            finish();
        }
    }
}
