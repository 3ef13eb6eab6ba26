/*
 * Gives the host library the per-instance hooks for LabelPresenter. Inject and detach do nothing.
 * The layout id is whatever the provider returns for this target. Unsubscribing disposes the
 * presenter's in-flight request.
 */
package com.braviro.amateur.modules.topic.contract.label;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LabelPresenter$$Finder implements IFinder<LabelPresenter> {
    public LabelPresenter$$Finder() {
    }

    @Override
    public void inject(LabelPresenter target, Object source, IProvider provider) {
    }

    @Override
    public int getLayoutResId(LabelPresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(LabelPresenter target) {
    }

    @Override
    public void unSubscribe(LabelPresenter target) {
        // Reads the package-private disposable field directly, so this class must stay in the same
        // package as LabelPresenter.
        RxHelper.dispose(target.disposable);
    }
}
