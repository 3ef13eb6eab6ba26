/*
 * Lets a generic IFinder fill and tear down UploadPhotoActivity: inject copies the provider's
 * "mCommunityId" argument into communityId, getLayoutResId asks the provider for a layout with
 * index 0 and an empty key, and detach calls detach on each presenter field that is not null.
 */
package com.braviro.amateur.modules.home.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UploadPhotoActivity$$Finder implements IFinder<UploadPhotoActivity> {

    @Override
    public void inject(UploadPhotoActivity activity, Object obj, IProvider provider) {
        Object temp = null;

        temp = provider.getArg(activity, "mCommunityId");
        // A missing argument leaves communityId unchanged, which is 0 for a fresh int field.
        if(temp != null) {
            activity.communityId = (int)temp;
        }
    }

    @Override
    public int getLayoutResId(UploadPhotoActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(UploadPhotoActivity activity) {

        if(activity.topicPresenter != null) {
            activity.topicPresenter.detach();
        }

        if(activity.teamPresenter != null) {
            activity.teamPresenter.detach();
        }

        if(activity.leaguePresenter != null) {
            activity.leaguePresenter.detach();
        }
    }

    @Override
    public void unSubscribe(UploadPhotoActivity activity) {

    }
}
