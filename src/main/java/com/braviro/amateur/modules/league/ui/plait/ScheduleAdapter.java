/*
 * Lists the schedule items of one round. Each item's validity chooses its row layout, and a tap on
 * a row's root view is reported to the OnItemClick given to the constructor, along with the item
 * and its position.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueSchedulePlaitEmptyItemBinding;
import com.braviro.amateur.databinding.LeagueSchedulePlaitItemBinding;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;

public class ScheduleAdapter extends BDRVMultiAdapter<LeaguePlaitItem> {

    /**
     * Set once in the constructor, which requires it to be non-null. Both holder types call it on
     * click.
     */
    private OnItemClick itemClickListener;

    public ScheduleAdapter(Context context, @NonNull OnItemClick itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        LeaguePlaitItem item = getItem(position);
        // Validity doubles as the view type, which newMultiHolder maps to a layout.
        return item.getValidity();
    }

    @Override
    public BDMultiHolder<LeaguePlaitItem, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType,
                                                                                    Context context,
                                                                                    LayoutInflater inflater) {
        BDMultiHolder holder = null;
        switch (viewType) {
            // Validity 0 uses the empty-item layout, and 1 uses the full schedule-item layout.
            case 0:
                holder = new EmptyHolder(inflater, R.layout.league_schedule_plait_empty_item, parent);
                break;
            case 1:
                holder = new ScheduleHolder(inflater, R.layout.league_schedule_plait_item, parent);
                break;
            default:

        }
        return holder;
    }

    class EmptyHolder extends BDMultiHolder<LeaguePlaitItem, LeagueSchedulePlaitEmptyItemBinding> {

        EmptyHolder(LayoutInflater inflater, int layoutResId, ViewGroup container) {
            super(inflater, layoutResId, container);
        }

        @Override
        public void onInit() {
            super.onInit();
            // The callback gets the holder's current item and position at click time, not the ones
            // from when the holder was created.
            getBinding().rlRoot.setOnClickListener(v -> itemClickListener.onItemClick(getItem(), getItemPosition()));
        }
    }


    class ScheduleHolder extends BDMultiHolder<LeaguePlaitItem, LeagueSchedulePlaitItemBinding> {

        ScheduleHolder(LayoutInflater inflater, int layoutResId, ViewGroup container) {
            super(inflater, layoutResId, container);
        }

        @Override
        public void onInit() {
            super.onInit();
            // This works the same way as EmptyHolder, but listens on the llRoot view of the full
            // item layout.
            getBinding().llRoot.setOnClickListener(v -> itemClickListener.onItemClick(getItem(), getItemPosition()));
        }
    }

    /**
     * LeagueSchedulePlaitActivity implements this to open the item editor and write the result
     * back to pos.
     */
    public interface OnItemClick {
        void onItemClick(LeaguePlaitItem item, int pos);
    }
}
