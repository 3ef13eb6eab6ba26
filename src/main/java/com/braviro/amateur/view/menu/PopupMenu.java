/*
 * Shows a list of MenuItem rows in a PopupWindow, laid out either as a vertical list or as a
 * two-column grid. The constructor inflates the data-bound list layout and creates the adapter,
 * then setupPopup sets the size, focus, outside-touch dismissal and animation. setItems replaces
 * the rows. A tap reports the row's title string resource through OnItemClickListener. The
 * listener must be set before any row can be tapped, because the click handler calls it unchecked.
 */
package com.braviro.amateur.view.menu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.PopupMenuListBinding;
import com.braviro.amateur.databinding.PopupMenuListItemBinding;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Views;

import java.util.List;

/**
 * 弹框式菜单
 */
public class PopupMenu extends PopupWindow {

    private Context context;
    private BDRvListAdapter<MenuItem> adapter;
    private OnItemClickListener listener;

    public PopupMenu(Context context) {
        this(context, false, true);
    }

    public PopupMenu(Context context, boolean fullScreenWidth, boolean verticalLayout) {
        super(context);
        // Context must be stored before createAdapter runs on the next lines, because the adapter
        // is built from this field.
        this.context = context;

        PopupMenuListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_menu_list, null, false);
        binding.recyclerView.setLayoutManager(verticalLayout ? Views.createVerticalLayoutManager(context) :
                new GridLayoutManager(context, 2));
        // The adapter is kept in a field so that setItems can refill it later.
        binding.recyclerView.setAdapter(adapter = createAdapter());

        setupPopup(binding.getRoot(), fullScreenWidth);
    }

    private void setupPopup(View contentView, boolean fullScreenWidth) {
        setContentView(contentView);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Height wraps the rows, and width is either the full parent width or a fixed 160dp
        // dimension.
        setWidth(fullScreenWidth ? WindowManager.LayoutParams.MATCH_PARENT : Views.getDimenPixelSize(R.dimen.dp_160));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions. Transparent keeps the inflated layout's own appearance.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupWindowAnimation);
    }

    private BDRvListAdapter<MenuItem> createAdapter() {
        return new BDRVFastAdapter<>(context, new IBDCreator<MenuItem, PopupMenuListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.popup_menu_list_item;
            }

            @Override
            public void bindBinding(BDRvHolder<MenuItem> holder, PopupMenuListItemBinding binding) {
                super.bindBinding(holder, binding);
                // The listener is read when the tap happens, so it can be set after setItems. It
                // reports the title resource, not the position, so two items that share a title
                // cannot be told apart.
                binding.rootLayout.setOnClickListener(v -> listener.onItemClick(holder.getItem().getTitleRes()));
            }
        });
    }

    public void showAt(View anchor) {
        // The anchor's x and y inside its parent are used as offsets from the anchor's bottom-left
        // corner. For example, an anchor at x=40 opens the popup 40px to the right of its own left
        // edge.
        showAsDropDown(anchor, (int) anchor.getX(), (int) anchor.getY());
    }

    /**
     * Replaces the rows rather than appending: clear, add, then a full refresh.
     */
    public void setItems(List<MenuItem> items) {
        adapter.clear();
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int stringRes);
    }
}
