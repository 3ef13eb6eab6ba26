/*
 * Copies three launch arguments into a MatchEventEditActivity, using the same keys
 * MatchEventEditActivityBuilder writes into the intent, and asks the provider for the layout id.
 * detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.match.ui;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MatchEventEditActivity$$Finder implements IFinder<MatchEventEditActivity> {

    @Override
    public void inject(MatchEventEditActivity t, Object source, IProvider provider) {
        // Each value is assigned only when the provider returns non-null, so an absent key leaves
        // the field at its default: null for match and event, false for disableChangeType.
        Object mPBMatch = provider.getArg(t, "mPBMatch");
        if (mPBMatch != null) {
            t.match = (PBMatch) mPBMatch;
        }
        Object mPBMatchEvent = provider.getArg(t, "mPBMatchEvent");
        if (mPBMatchEvent != null) {
            t.event = (PBMatchEvent) mPBMatchEvent;
        }
        Object mDisableChangeType = provider.getArg(t, "mDisableChangeType");
        if (mDisableChangeType != null) {
            t.disableChangeType = (Boolean) mDisableChangeType;
        }
    }

    @Override
    public int getLayoutResId(MatchEventEditActivity t, IProvider provider) {
        // The layout comes from the provider with a 0 id and an empty name. The activity supplies
        // its own layout through getLayoutId.
        return provider.getLayoutValue(t, 0, "");
    }

    @Override
    public void detach(MatchEventEditActivity t) {

    }

    @Override
    public void unSubscribe(MatchEventEditActivity t) {

    }
}
