/*
 * Presents header views, the items of an inner adapter and footer views as one list. Positions run
 * headers first, then inner items, then footers. Each view type, item id, bind call and span size
 * is either answered here for a header or footer or passed to the inner adapter with headers
 * subtracted. An observer registered on the inner adapter forwards its change events with
 * positions shifted by the header count. Header and footer rows use a FrameLayout per holder, and
 * the real view is moved into whichever holder is bound, so recycled holders work as well. With 2
 * headers, 5 items and 1 footer, positions 0–1 are headers, 2–6 map to inner 0–4 and 7 is the
 * footer.
 */
package com.braviro.commonui.view.paging;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views before and footer views after its items. Adapter
 * positions count the headers first, so inner position = position - getHeaderViewsCount().
 * Header and footer rows span the full width in grid and staggered layouts.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Headers get TYPE_HEADER plus even numbers (MIN_VALUE, MIN_VALUE + 2, …) and footers get
     * TYPE_FOOTER plus even numbers, so the two ranges never meet.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Inner positions shift by the header count: an insert at inner 0 with 2 headers is
            // announced at 2.
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves of more than one item have no single-notify form, so everything is redrawn.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition + getHeaderViewsCount(), toPosition + getHeaderViewsCount());
            } else {
                notifyDataSetChanged();
            }
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        setInnerAdapter(innerAdapter);
    }

    public void setInnerAdapter(RecyclerView.Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        // The observer is moved from the previous adapter first, so that adapter's changes are no
        // longer forwarded.
        innerAdapter = adapter;
        if (innerAdapter != null) {
            innerAdapter.registerAdapterDataObserver(dataObserver);
        }
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View header) {
        // Null and a view already present are ignored, so each header appears only once.
        if (header == null || headerViews.contains(header)) {
            return;
        }
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        // Nothing is announced when the view was not a header.
        if (headerViews.remove(header)) {
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View footer) {
        if (footer == null || footerViews.contains(footer)) {
            return;
        }
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * Removes the first footer, the one getFooterView returns.
     */
    public void removeFooterView() {
        if (!footerViews.isEmpty()) {
            footerViews.remove(0);
            notifyDataSetChanged();
        }
    }

    public View getHeaderView() {
        return headerViews.isEmpty() ? null : headerViews.get(0);
    }

    public View getFooterView() {
        return footerViews.isEmpty() ? null : footerViews.get(0);
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    /**
     * Assumes position is within getItemCount(); negative values also count as headers.
     */
    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // With 2 headers and 5 inner items, positions 7 and up are footers.
        return position >= headerViews.size() + getInnerCount();
    }

    private int getInnerCount() {
        return innerAdapter == null ? 0 : innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getInnerCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // The second header, at position 1, gets MIN_VALUE + 2.
            return TYPE_HEADER + 2 * position;
        }
        if (isFooter(position)) {
            // The footer index is the position less headers and inner items, so the first footer
            // gets MIN_VALUE + 1.
            return TYPE_FOOTER + 2 * (position - headerViews.size() - getInnerCount());
        }
        // Only reached for inner rows, so innerAdapter is non-null here.
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public long getItemId(int position) {
        if (isHeader(position) || isFooter(position)) {
            // Header and footer rows carry no stable id.
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position - headerViews.size());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer types are the even and odd offsets from Integer.MIN_VALUE, far below
        // any type an inner adapter uses.
        if (viewType < TYPE_HEADER + 2 * headerViews.size() && (viewType - TYPE_HEADER) % 2 == 0) {
            // Halving the distance from TYPE_HEADER gives the header index: MIN_VALUE + 2 creates
            // a holder for header 1.
            return new WrapperHolder(wrap(headerViews.get((viewType - TYPE_HEADER) / 2)));
        }
        if (viewType < TYPE_FOOTER + 2 * footerViews.size() && (viewType - TYPE_FOOTER) % 2 == 0) {
            return new WrapperHolder(wrap(footerViews.get((viewType - TYPE_FOOTER) / 2)));
        }
        // Any other type belongs to the inner adapter, which creates its own holder.
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * A header or footer view may be shown by one holder at a time, so it is held in its own
     * container and moved out of a previous one.
     */
    private static View wrap(View view) {
        FrameLayout container = new FrameLayout(view.getContext());
        // Full width and wrap content; hold then copies the header's own height onto this.
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hold(container, view);
        return container;
    }

    /** Moves the view into the container, which takes the view's height. */
    private static void hold(ViewGroup container, View view) {
        // A recycled container may still hold a different header or footer, so it is cleared
        // first.
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        if (containerParams != null) {
            // A header declaring a height of 100px makes the container 100px high; without layout
            // params, the container wraps its content.
            containerParams.height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(containerParams);
        }
        container.addView(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WrapperHolder) {
            // Wrapper holders are bound here and never reach the inner adapter.
            bindWrapper(holder, position);
            return;
        }
        // Inner holders get the inner position, e.g. position 3 becomes inner 1 with 2 headers.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof WrapperHolder) {
            bindWrapper(holder, position);
            return;
        }
        // The payload form forwards the same shifted position, so partial rebinds keep working.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size(), payloads);
    }

    private void bindWrapper(RecyclerView.ViewHolder holder, int position) {
        // Finds the view for the bound position, which can differ from the one the holder was
        // created with once holders are recycled.
        View view = isHeader(position) ? headerViews.get(position)
                : footerViews.get(position - headerViews.size() - getInnerCount());
        ViewGroup container = (ViewGroup) holder.itemView;
        // Re-parenting happens only when the container does not already hold exactly this view.
        if (container.getChildCount() != 1 || container.getChildAt(0) != view) {
            hold(container, view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager present when the adapter is attached gets the span lookup.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            // The lookup in place before this point is kept and asked about inner rows, with
            // headers subtracted.
            final GridLayoutManager.SpanSizeLookup innerLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        // Header and footer rows take all spans, so they fill a whole row.
                        return gridManager.getSpanCount();
                    }
                    return innerLookup.getSpanSize(position - headerViews.size());
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Staggered layouts have no span lookup, so wrapper rows are marked full span when their
        // view attaches.
        if (holder instanceof WrapperHolder && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * Lets header and footer holders be told apart from inner holders with instanceof.
     */
    private static class WrapperHolder extends RecyclerView.ViewHolder {
        WrapperHolder(View itemView) {
            super(itemView);
        }
    }
}
