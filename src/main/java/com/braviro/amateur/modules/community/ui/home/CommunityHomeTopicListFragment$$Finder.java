/*
 * Implements IFinder for CommunityHomeTopicListFragment. The provider supplies the layout id,
 * inject and unSubscribe are empty, and detach forwards to the fragment's presenter.
 */
package com.braviro.amateur.modules.community.ui.home;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityHomeTopicListFragment$$Finder implements IFinder<CommunityHomeTopicListFragment> {

    @Override
    public int getLayoutResId(CommunityHomeTopicListFragment host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns its result.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunityHomeTopicListFragment host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunityHomeTopicListFragment host) {
        // The presenter is assigned only in the fragment's initView, so detach is skipped when the
        // view was never initialised.
        if (host.presenter != null) host.presenter.detach();
    }

    @Override
    public void unSubscribe(CommunityHomeTopicListFragment host) {}
}
