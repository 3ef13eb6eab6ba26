/*
 * Fills LabelActivity's four extra fields from the provider's arguments, looked up by name, and
 * leaves the other hooks empty.
 */
package com.braviro.amateur.modules.home.ui;

import com.braviro.as.protos.topic.PBTopicLabel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LabelActivity$$Finder implements IFinder<LabelActivity> {

	@Override
	public int getLayoutResId(LabelActivity target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void inject(LabelActivity target, Object container, IProvider provider) {
		// Each field is set only when the provider returns non-null. A missing argument therefore
		// leaves the field at its default: null, 0 or false.
		Object arg0_pbTopicLabel = provider.getArg(target, "pbTopicLabel");
		if (arg0_pbTopicLabel != null) {
			target.topicLabel = (PBTopicLabel) arg0_pbTopicLabel;
		}

		Object arg1_communityId = provider.getArg(target, "communityId");
		if (arg1_communityId != null) {
			// The cast unboxes an Integer. A value of any other type throws ClassCastException.
			target.communityId = (int) arg1_communityId;
		}

		Object arg2_locationId = provider.getArg(target, "locationId");
		if (arg2_locationId != null) {
			target.locationId = (int) arg2_locationId;
		}

		Object arg3_isTopic = provider.getArg(target, "isTopic");
		if (arg3_isTopic != null) {
			target.isTopic = (boolean) arg3_isTopic;
		}

	}
	
	@Override
	public void unSubscribe(LabelActivity target) {
	}
    
    @Override
    public void detach(LabelActivity target) {
    }
    
}
