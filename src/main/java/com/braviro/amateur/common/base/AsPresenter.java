package com.braviro.amateur.common.base;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * Base of the app's presenters: the missions and managers come from the one AppComponent; the
 * screen's generated finder calls detach() when the screen goes.
 */
public abstract class AsPresenter extends SimplePresenter {

    public static AppComponent getAppComponent() {
        return AppContext.component();
    }

    public void start() {
    }
}
