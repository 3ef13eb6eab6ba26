/*
 * Scales vertical scrolling by scrollFactor, so a factor below 1 moves the content less than the
 * finger.
 */
package ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class TopicLayoutManager extends LinearLayoutManager {
    /**
     * Stays 0 when only the three-argument constructor is used.
     */
    private float scrollFactor;

    public TopicLayoutManager(Context context, float speedSlow) {
        this(context, VERTICAL, false);
        scrollFactor = speedSlow;
    }

    public TopicLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolls the truncated scaled distance, and if all of it was used, reports the full dy as
        // consumed. Example: factor 0.5 and dy 40 scroll 20 and return 40; at an edge that allows
        // only 12, 12 is returned.
        int scrollY = super.scrollVerticallyBy((int) (scrollFactor * dy), recycler, state);
        return scrollY == (int) (scrollFactor * dy) ? dy : scrollY;
    }
}
