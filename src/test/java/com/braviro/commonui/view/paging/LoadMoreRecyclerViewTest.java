/*
 * Checks LoadMoreRecyclerView's paging trigger and its header views, using a real activity, a
 * fixed 480x500 layout and an adapter of 100-pixel rows. scrollToBottom builds a fresh list and
 * listener on each call, scrolls to the end twice and returns how often onLoadMore ran. The header
 * test adds two headers, removes the first and lays the list out again to see which view the first
 * child holds.
 */
package com.braviro.commonui.view.paging;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.commons.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreRecyclerViewTest {

    /**
     * Rows are TextViews 100 pixels high, so ten rows take 1000 pixels and overflow the 500-pixel
     * list, while eight take 800.
     */
    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        Items(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Returns a one-element array so the anonymous listener can count into it; the page size given
     * to setLoadMoreListener is 10.
     */
    private static int[] scrollToBottom(int itemCount) {
        BaseApp.application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Items(itemCount));
        int[] calls = new int[1];
        // canLoadMore always answers true, so only the list's own rules decide whether onLoadMore
        // fires.
        list.setLoadMoreListener(10, new ILoadMoreListener() {
            @Override
            public boolean canLoadMore() {
                return true;
            }

            @Override
            public void onLoadMore() {
                calls[0]++;
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onLoadStateChanged(boolean enabled, LoadingFooter.State state) {
            }
        });
        // Attaching the list to the activity's window lets layout and scrolling run as they would
        // on screen.
        activity.setContentView(list);
        // The second scroll arrives while the first page is loading and must not ask again.
        for (int i = 0; i < 2; i++) {
            // Each round goes back to the top and runs pending main-thread work. It then measures
            // and lays out at 480x500 by hand and scrolls 5000 pixels, well past the 1000 pixels
            // of ten rows.
            list.scrollToPosition(0);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 500);
            list.scrollBy(0, 5000);
        }
        return calls;
    }

    @Test
    public void reachingTheBottomOfAFullPageLoadsTheNextPageOnce() {
        // Ten rows equal the page size of 10, so over both scrolls onLoadMore fires exactly once.
        assertEquals(1, scrollToBottom(10)[0]);
        // A list shorter than one page has nothing more to load.
        assertEquals(0, scrollToBottom(8)[0]);
    }

    @Test
    public void theHeaderLeftAfterARemovalIsTheOneShown() {
        BaseApp.application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Items(3));
        TextView first = new TextView(activity);
        TextView second = new TextView(activity);
        // getAdapter here returns a type that offers addHeaderView, not the Items instance passed
        // to setAdapter.
        list.getAdapter().addHeaderView(first);
        list.getAdapter().addHeaderView(second);
        activity.setContentView(list);
        // Measure and layout run by hand at a fixed size, so child views exist without waiting for
        // a frame.
        Runnable layout = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 500);
        };
        // The first layout binds both headers before one is removed.
        layout.run();
        // the second header moves up to the first header's place, and so to its view type
        list.getAdapter().removeHeaderView(first);
        layout.run();
        // The first child is a container holding a header view; after the removal it must hold
        // second, not the removed first.
        assertEquals(second, ((ViewGroup) list.getChildAt(0)).getChildAt(0));
    }
}
