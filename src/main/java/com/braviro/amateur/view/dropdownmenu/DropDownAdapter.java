/*
 * Single-select adapter for a drop-down menu. onCreateHolder picks a grid or list holder from
 * listType; each holder finds its CheckBox by id and binds the item's text and selected flag. The
 * selection lives in each DropDownItem's selected flag: getSelectedIndex scans for the first
 * flagged item, and selectItem clears it, marks the new one and refreshes both rows. A tap on a
 * row runs selectItem, then either closes the menu or reports the item to the click listener.
 */
package com.braviro.amateur.view.dropdownmenu;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.braviro.amateur.R;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.common.RvHolder;
import com.braviro.commons.ui.adapter.recyclerview.common.RvListAdapter;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

/**
 * 描述:菜单列表适配器，注：只支持单选
 */

public class DropDownAdapter<E> extends RvListAdapter<DropDownItem<E>> {

    /**
     * Called with position, item and value after a tap has changed the selection.
     */
    private IOnItemClickListener<E> itemClickListener;
    private @LayoutRes int layoutRes;
    private @IdRes int checkBoxIdRes;
    private int listType;
    /**
     * When positive, overrides each item's own text size in grid rows; list rows ignore it.
     */
    private int textSize;
    /**
     * The tap handler closes the menu only when this is non-null.
     */
    private DropDownMenu dropDownMenu;

    public DropDownAdapter(Context context, @LayoutRes int layoutRes, @IdRes int checkBoxIdRes, int listType, int textSize) {
        super(context);
        this.layoutRes = layoutRes;
        this.checkBoxIdRes = checkBoxIdRes;
        this.listType = listType;
        this.textSize = textSize;
    }

    @Override
    public RvHolder<DropDownItem<E>> onCreateHolder(Context context, ViewGroup parent, int viewType) {
        // list type 2 lays the items out as a grid
        if (listType == 2) {
            // Inflating with a null parent drops the layout root's layout_ attributes; any
            // listType other than 2 falls through to the list holder.
            return new VerticalGridHolder(View.inflate(context, layoutRes, null), checkBoxIdRes);
        }
        return new VerticalListHolder(View.inflate(context, layoutRes, null), checkBoxIdRes);
    }

    /**
     * The cast holds because onCreateHolder creates only holders that implement IHolder; binding
     * reads the holder's own data, not the passed item.
     */
    @Override
    public void onBindHolder(RvHolder<DropDownItem<E>> holder, int position, DropDownItem<E> dropDownItem) {
        ((IHolder) holder).bind();
    }

    /**
     * 获取选中的项
     *
     * @return 选中的项
     */
    public DropDownItem<E> getSelectedItem() {
        // Returns null when the list is empty or nothing is selected.
        int index = getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return getItem(index);
    }

    /**
     * 获取选中项的索引
     *
     * @return 选中项索引
     */
    public int getSelectedIndex() {
        // If several items are flagged, only the first counts; -1 means an empty list or no
        // selection.
        if (Collections.isEmpty(getDataList())) {
            return -1;
        }

        int index = -1;
        for (int i = 0; i < getDataList().size(); i++) {
            if (getDataList().get(i).isSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 想要选中制定位置的条目
     *
     * @param index 位置
     */
    public boolean selectItem(int index) {
        // Returns false and changes nothing when index is already selected, including
        // selectItem(-1) with nothing selected. E.g. with item 2 selected, selectItem(5) clears 2,
        // sets 5, refreshes both rows and returns true.
        int selectIndex = getSelectedIndex();
        if (selectIndex == index) {
            return false;
        }
        if (selectIndex != -1) {
            getItem(selectIndex).setSelected(false);
            notifyItemChanged(selectIndex);
        }
        getItem(index).setSelected(true);
        notifyItemChanged(index);
        return true;
    }

    /**
     * 为Item添加点击事件
     *
     * @param l 回调接口
     */
    public void setOnItemClickListener(IOnItemClickListener<E> l) {
        this.itemClickListener = l;
    }

    interface IHolder {
        void bind();
    }

    abstract class BaseHolder extends RvHolder<DropDownItem<E>> implements IHolder {

        public BaseHolder(View itemView) {
            super(itemView);
            findView(R.id.ll_item).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A tap on the already-selected row leaves the selection as it is and closes
                    // the menu when one is set. A changed selection, or a repeat tap with no menu,
                    // goes to the listener instead.
                    if (!selectItem(getItemPosition()) && dropDownMenu != null) {
                        dropDownMenu.closeMenu();
                    } else {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(getItemPosition(), getData(), getData().getValue());
                        }
                    }
                }
            });
        }
    }

    /**
     * 垂直网格
     */
    class VerticalGridHolder extends BaseHolder {

        private CheckBox checkBox;

        public VerticalGridHolder(View itemView, @IdRes int checkBoxIdRes) {
            super(itemView);
            this.checkBox = findView(checkBoxIdRes);
            if (this.checkBox == null) {
                Ln.error(
                        "execution occurs error: DropDownAdapter.VerticalGridHolder " +
                                "can't find CheckBox, confirm CheckBox id.");
            }
        }

        @Override
        public void bind() {
            // A missing CheckBox, already logged in the constructor, makes binding a no-op.
            if (checkBox == null) {
                return;
            }

            // Size in sp: the adapter's textSize when positive, otherwise the item's own, which
            // defaults to 14.
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize > 0 ? textSize : getData().getTextSize());
            Views.setTextSafely(checkBox, getData().getText());
            Views.setCheckedState(checkBox, getData().isSelected());
        }
    }

    /**
     * 垂直列表
     */
    class VerticalListHolder extends BaseHolder {

        private CheckBox checkBox;

        public VerticalListHolder(View itemView, @IdRes int checkBoxIdRes) {
            super(itemView);

            this.checkBox = findView(checkBoxIdRes);
            if (this.checkBox == null) {
                Ln.error(
                        "execution occurs error: DropDownAdapter.VerticalListHolder " +
                                "can't find CheckBox, confirm CheckBox id.");
            }
        }

        @Override
        public void bind() {
            if (checkBox == null) {
                return;
            }

            // Text size is left to the item layout.
            Views.setTextSafely(checkBox, getData().getText());
            Views.setCheckedState(checkBox, getData().isSelected());
        }
    }

    public interface IOnItemClickListener<E> {
        void onItemClick(int position, DropDownItem<E> item, E value);
    }
}
