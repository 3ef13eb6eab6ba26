package com.braviro.amateur.modules.mine.ui.post;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserPostFragment$$Finder implements IFinder<UserPostFragment> {
    @Override
    public void inject(final UserPostFragment target, Object source, IProvider provider) {

    }

    @Override
    public int getLayoutResId(final UserPostFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void unSubscribe(final UserPostFragment target) {

    }

    @Override
    public void detach(UserPostFragment target) {
        // Either presenter is still null if the fragment never reached the code that creates it.
        // That is why each detach call is guarded.
        if (target.topicPresenter != null) {
            target.topicPresenter.detach();
        }
        if (target.userPostPresenter != null) {
            target.userPostPresenter.detach();
        }
    }
}
