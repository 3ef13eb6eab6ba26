package com.braviro.commonui.view.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;

public class ItemDecorationUtil {

    private ItemDecorationUtil() {
    }

    /**
     * With the header/footer wrapper, the last position is the headers plus the inner adapter's
     * count. For 2 headers and 10 inner items, position 11 is last.
     */
    static boolean isLastItem(RecyclerView recyclerView, int position) {
        if (recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            return position == ((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter()).getHeaderViewsCount()
                    + ((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter()).getInnerAdapter().getItemCount() - 1;
        } else {
            return position == recyclerView.getAdapter().getItemCount() - 1;
        }
    }

    /**
     * Content count is the state's item count minus headers and footers. With 2 headers, 1 footer
     * and 13 items in total, adapter position 11 (content index 9) is treated as last.
     */
    static boolean isLastContentItem(RecyclerView recyclerView, RecyclerView.State state, View child) {
        int headerNum = 0;
        int footerNum = 0;
        if (recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            headerNum = ((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter()).getHeaderViewsCount();
            footerNum = ((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter()).getFooterViewsCount();
        }
        int position = recyclerView.getChildAdapterPosition(child) - headerNum;
        int itemCount = state.getItemCount() - headerNum - footerNum;
        return position == itemCount - 1;
    }

    static final boolean isNotLastItem(RecyclerView recyclerView, int position) {
        return !isLastItem(recyclerView, position);
    }

    /**
     * Decorates every position except the one isLastItem reports as the last.
     */
    static final class NotLastItemListener implements DecorationPositionListener {
        private RecyclerView recyclerView;

        NotLastItemListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean shouldDecorate(int i) {
            return ItemDecorationUtil.isNotLastItem(this.recyclerView, i);
        }
    }

    /**
     * Uses one value both for the gap between items and for all four outer insets. The builder
     * leaves drawDivider false, so nothing is drawn.
     */
    public static void addSpacing(RecyclerView recyclerView, int spacing) {
        recyclerView.addItemDecoration(
                new LinearPowerfulSpacesDecoration.Builder()
                        .setSpacing(spacing)
                        .setInsets(spacing)
                        .build()
        );
    }
}
