/*
 * Copies LabelActivity's launch arguments into its @Extra fields, using key names that match the
 * extras LabelActivityBuilder writes. A missing (null) argument leaves the field at its current
 * value.
 */
package com.braviro.amateur.modules.topic.ui.label;

import com.braviro.as.protos.topic.PBTopicLabel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LabelActivity$$Finder implements IFinder<LabelActivity> {

    @Override
    public void inject(final LabelActivity thiz, Object source , IProvider provider) {

        Object mPbTopicLabel = provider.getArg(thiz,"pbTopicLabel");
        if(mPbTopicLabel != null) thiz.labelInfo =(PBTopicLabel) mPbTopicLabel;
        Object mCommunityId = provider.getArg(thiz,"communityId");
        // The Integer and Boolean casts unbox into the int and boolean fields.
        if(mCommunityId != null) thiz.communityId =(Integer) mCommunityId;
        Object mLocationId = provider.getArg(thiz,"locationId");
        if(mLocationId != null) thiz.locationId =(Integer) mLocationId;
        Object mIsTopic = provider.getArg(thiz,"isTopic");
        if(mIsTopic != null) thiz.isTopic =(Boolean) mIsTopic;
    }

    @Override
    public int getLayoutResId(LabelActivity thiz, IProvider provider) {
        return provider.getLayoutValue(thiz,0,"");
    }

    @Override
    public void detach(final LabelActivity thiz) {

    }

    @Override
    public void unSubscribe(final LabelActivity thiz) {

    }
}
