/*
 * Base presenter whose detach logs the class name, ends the lifecycle manager's streams when one
 * is set, then passes itself to AutoFinder.destroy.
 */
package com.braviro.commons.ui.mvp;

import com.braviro.common.autoapi.AutoFinder;
import com.braviro.commons.ui.lifecycle.BasicLifeCycleManager;
import com.braviro.commons.utils.logger.Ln;

/**
 * Presenter 的基类
 *
 */
public class SimplePresenter implements IPresenter {
    private BasicLifeCycleManager lifeCycleManager;

    public void detach() {
        Ln.debug("simple call detach(): %s", getClass().getName());
        if (lifeCycleManager != null) {
            lifeCycleManager.onDestroy();
        }
        AutoFinder.destroy(this);
    }

}
