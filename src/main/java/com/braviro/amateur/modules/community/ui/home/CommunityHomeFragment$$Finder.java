/*
 * Implements IFinder for CommunityHomeFragment. The layout id comes from the provider, and inject
 * and unSubscribe are empty. detach forwards to the fragment's @AutoDetach presenter.
 */
package com.braviro.amateur.modules.community.ui.home;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityHomeFragment$$Finder implements IFinder<CommunityHomeFragment> {

    @Override
    public int getLayoutResId(CommunityHomeFragment host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns the provider's
        // answer.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunityHomeFragment host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunityHomeFragment host) {
        // The presenter is only created in the fragment's initView, so the null check covers a
        // detach that happens before the view was set up.
        if (host.presenter != null) host.presenter.detach();
    }

    @Override
    public void unSubscribe(CommunityHomeFragment host) {}
}
