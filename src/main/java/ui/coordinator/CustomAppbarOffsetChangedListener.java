/*
 * Filters AppBarLayout offset callbacks so subclasses get onOffsetUpdated only when the offset
 * differs from the last one.
 */
package ui.coordinator;

import android.support.design.widget.AppBarLayout;

public abstract class CustomAppbarOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at Integer.MAX_VALUE, so the first offset reported goes through unless it equals that
     * value.
     */
    private int lastOffset = Integer.MAX_VALUE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (lastOffset == i) {
            return;
        }

        lastOffset = i;
        onOffsetUpdated(appBarLayout, i);
    }

    public abstract void onOffsetUpdated(AppBarLayout appBarLayout, int i);
}
