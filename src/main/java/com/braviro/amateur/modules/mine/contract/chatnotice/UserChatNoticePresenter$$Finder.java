/*
 * Disposes the notice presenter's load, auxiliary and mark-all Disposables in one call. It reads
 * the presenter's package-private fields directly. inject and detach do nothing.
 */
package com.braviro.amateur.modules.mine.contract.chatnotice;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserChatNoticePresenter$$Finder implements IFinder<UserChatNoticePresenter> {

    public void inject(UserChatNoticePresenter target, Object source, IProvider provider) {
    }

    public void unSubscribe(UserChatNoticePresenter target) {
        // Each field holds at most one request, because the presenter disposes and replaces it on
        // every call.
        RxHelper.dispose(target.loadSubscription);
        RxHelper.dispose(target.auxSubscription);
        RxHelper.dispose(target.markAllReadSubscription);
    }

    public void detach(UserChatNoticePresenter target) {
    }

    public int getLayoutResId(UserChatNoticePresenter classs, IProvider provider) {
        // Leaves the layout lookup for this presenter class entirely to the provider.
        return provider.getLayoutValue(classs, 0, "");
    }
}
