/*
 * Disposes the chat presenter's list, send and read Disposables in one call. It reads the
 * presenter's package-private fields directly. inject and detach do nothing.
 */
package com.braviro.amateur.modules.mine.contract.chat;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserChatPresenter$$Finder implements IFinder<UserChatPresenter> {

    public void inject(UserChatPresenter target, Object source, IProvider provider) {
    }

    public void unSubscribe(UserChatPresenter target) {
        // Each field holds only the newest request of its kind, because the presenter replaces it
        // on every call. So this cancels at most three requests.
        RxHelper.dispose(target.chatListSubscription);
        RxHelper.dispose(target.sendChatSubscription);
        RxHelper.dispose(target.readChatSubscription);
    }

    public void detach(UserChatPresenter target) {
    }

    public int getLayoutResId(UserChatPresenter classs, IProvider provider) {
        // Leaves the layout lookup for this presenter class entirely to the provider.
        return provider.getLayoutValue(classs, 0, "");
    }
}
