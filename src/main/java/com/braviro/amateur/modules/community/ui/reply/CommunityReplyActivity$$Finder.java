/*
 * Gives CommunityReplyActivity its IFinder hooks: the layout lookup is passed to the provider,
 * inject and unSubscribe do nothing, and detach forwards to the activity's presenter. The
 * presenter is only assigned in initView, so detach checks it for null before calling it.
 */
package com.braviro.amateur.modules.community.ui.reply;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityReplyActivity$$Finder implements IFinder<CommunityReplyActivity> {

	@Override
	public int getLayoutResId(CommunityReplyActivity target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void inject(CommunityReplyActivity target, Object container, IProvider provider) {
	}
	
	@Override
	public void unSubscribe(CommunityReplyActivity target) {
	}
    
    @Override
    public void detach(CommunityReplyActivity target) {
        if (target.presenter != null) target.presenter.detach();
    }
    
}
