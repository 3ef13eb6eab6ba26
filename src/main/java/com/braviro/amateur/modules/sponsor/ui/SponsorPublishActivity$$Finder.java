/*
 * Connects SponsorPublishActivity to the autoapi provider. inject copies the "pbSponsorBoard"
 * argument into sponsorBoard only when it is non-null. getLayoutResId asks the provider with 0 and
 * an empty key. detach releases imgUploadPresenter if it was created, and unSubscribe does
 * nothing.
 */
package com.braviro.amateur.modules.sponsor.ui;

import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class SponsorPublishActivity$$Finder implements IFinder<SponsorPublishActivity> {
    public void unSubscribe(SponsorPublishActivity target) {
    }

    public void inject(SponsorPublishActivity target, Object source, IProvider provider) {
        Object obj = provider.getArg(target, "pbSponsorBoard");
        if (obj != null) {
            target.sponsorBoard = (PBSponsorBoard) obj;
        }
    }

    public int getLayoutResId(SponsorPublishActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    public void detach(SponsorPublishActivity target) {
        if (target.imgUploadPresenter != null) {
            target.imgUploadPresenter.detach();
        }
    }
}
