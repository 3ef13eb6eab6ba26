/*
 * Fills a SponsorPreviewActivity from its launch arguments. inject copies the "pbSponsorBoard"
 * argument, the key SponsorPreviewActivityBuilder writes, into sponsorBoard, and leaves the field
 * untouched when the argument is absent.
 */
package com.braviro.amateur.modules.sponsor.ui;

import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class SponsorPreviewActivity$$Finder implements IFinder<SponsorPreviewActivity> {
    @Override
    public void inject(SponsorPreviewActivity t, Object source, IProvider provider) {
        Object value$sponsorBoard = provider.getArg(t, "pbSponsorBoard");
        if (value$sponsorBoard != null) {
            t.sponsorBoard = (PBSponsorBoard) value$sponsorBoard;
        }
    }

    @Override
    public int getLayoutResId(SponsorPreviewActivity t, IProvider provider) {
        return provider.getLayoutValue(t, 0, "");
    }

    /**
     * The finder keeps no state, so detach and unSubscribe have nothing to release.
     */
    @Override
    public void detach(SponsorPreviewActivity t) {

    }

    @Override
    public void unSubscribe(SponsorPreviewActivity t) {

    }
}
