/*
 * Shows a list menu in a PopupWindows anchored to a view and reports the tapped row index. The
 * constructors take labels as strings or as string resource ids and turn them into Spanned items.
 * The chained setters set options that showAt reads. showAt builds the window, inflates the list,
 * caps its height, installs the click handler and adapter, then shows the window at the chosen
 * placement. A tap on an item dismisses the window and then calls ISelectListener with the row's
 * id, and every dismissal runs dismissAction when one is set.
 */
package com.braviro.amateur.view.popup;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.commons.ui.adapter.listview.CreatorAdapter;
import com.braviro.commons.ui.adapter.listview.IViewCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.MaxHeightListView;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class PopupOption {

    private View anchor;
    private Context context;
    private PopupWindows window;
    private MaxHeightListView listView;
    private boolean showCancel; // 是否显示取消按钮
    private List<String> items; // items
    private List<Spanned> spannedItems; // items
    private ISelectListener selectListener;
    private String headerText;
    /**
     * A value of -1 means no row is checked. The check adapter marks only the row whose position
     * equals this index.
     */
    private int checkedIndex = -1;
    private boolean centerText = false;
    private boolean checkable = false;
    /**
     * The default text color is resolved when the object is constructed, and setTextColor replaces
     * it.
     */
    private int textColor = Views.getColor(R.color.green_enable);

    private Action dismissAction;

    private List<String> iconUrls; //icon list


    public PopupOption(View anchor, Context context, ISelectListener selectListener, List<String> items) {
        this.anchor = anchor;
        this.context = context;
        this.selectListener = selectListener;
        this.items = items;
        loadItems(this.items);
    }

    /**
     * Each id is resolved in order, so list index i matches varargs position i, and that is the
     * index reported to the select listener.
     */
    public PopupOption(View anchor, Context context, ISelectListener selectListener, @StringRes int... items) {
        this.anchor = anchor;
        this.context = context;
        List<String> list = new ArrayList<>();
        for (int item : items) {
            list.add(Views.getString(item));
        }
        this.selectListener = selectListener;
        this.items = list;
        loadItems(this.items);
    }

    /**
     * showCancel is read in setupList during showAt, so it must be set before show is called.
     */
    public PopupOption setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public PopupOption setCenterText(boolean centerText) {
        this.centerText = centerText;
        return this;
    }

    public PopupOption setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public void show() {
        // Direction 3 uses the window's default show placement.
        showAt(3);
    }

    public void showAt(int direction) {
        window = new PopupWindows(anchor);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_content, null);
        listView = (MaxHeightListView) view.findViewById(R.id.lv_menu);
        // The list can be at most 76 percent of the screen height. For example, a 2000 px screen
        // gives a cap of 1520 px.
        listView.setMaxHeight((int) (Systems.getScreenHeight(context) * 0.76f));
        setItemClickListener();
        setupList();
        window.setContentView(view);
        window.setDimmed(false);
        switch (direction) {
            case 0:
                window.showAtTop();
                break;
            case 1:
                window.showBelowStatusBar();
                break;
            case 2:
                window.showAtBottom();
                break;
            case 3:
                window.show();
                break;
        }
        // Dismissals from elsewhere also go through dismissWindow, so dismissAction runs for them
        // too.
        window.setOnDismissListener(() -> {
            dismissWindow();
        });
    }

    private void dismissWindow() {
        window.dismiss();
        try {
            // dismissAction is optional. Action.run is declared to throw Exception, so failures
            // are logged and not rethrown.
            if (dismissAction != null)
                dismissAction.run();
        } catch (Exception e) {
            Ln.error("dismiss error:%s", e);
        }
    }

    private void loadItems(List<String> items) {
        // Null or empty input returns early and leaves spannedItems unset.
        if (Collections.isEmpty(items)) {
            return;
        }

        spannedItems = new ArrayList<>(Collections.sizeOf(items));
        // This reads the field instead of the parameter. Both constructors pass the field itself,
        // so both refer to the same list.
        for (String item : this.items) {
            spannedItems.add(new SpannedString(item));
        }
    }

    private void setItemClickListener() {
        listView.setOnItemClickListener((parent, clicked, position, id) -> {
            // ListView's header-wrapping adapter reports id -1 for header and footer rows. The
            // cancel footer handles its own clicks.
            if (id < 0) { // click on header or footer
                return;
            }
            // The window is dismissed before the callback runs. The id is passed and not the
            // position, because the position also counts a header row when one is present.
            dismissWindow();
            if (selectListener != null) {
                selectListener.onSelect((int) id);
            }
        });
    }

    private void setupList() {
        // A header is added only when headerText is not blank. Tapping its text closes the window.
        if (!Strings.anyBlank(headerText)) {
            View headerView = View.inflate(this.context, R.layout.popup_window_header, null);
            TextView ivHeaderName = (TextView) headerView.findViewById(R.id.tv_header_name);
            ivHeaderName.setOnClickListener(v -> window.dismiss());
            ivHeaderName.setText(headerText);
            ivHeaderName.setTextColor(Views.getColor(R.color.font_secondary_666));
            listView.addHeaderView(headerView);
        }

        if (this.showCancel) {
            // The cancel footer reuses the header layout. Its click only dismisses and never calls
            // the select listener.
            View footerView = View.inflate(this.context, R.layout.popup_window_header, null);
            TextView ivHeaderName = (TextView) footerView.findViewById(R.id.tv_header_name);
            ivHeaderName.setText(Views.getString(R.string.commons_cancel));
            ivHeaderName.setOnClickListener(v -> dismissWindow());
            listView.addFooterView(footerView);
        }

        CreatorAdapter<Spanned> adapter;
        if (checkable) {
            Ln.debug("creatorViewCheck:%s", iconUrls);
            adapter = createCheckAdapter();
        } else {
            adapter = createTextAdapter();
        }
        adapter.addItems(spannedItems);
        listView.setAdapter(adapter);
    }


    /**
     * ListAdapter without check box
     */
    private CreatorAdapter<Spanned> createTextAdapter() {
        return new CreatorAdapter<>(context, new IViewCreator<Spanned>() {
            @Override
            public com.braviro.commons.ui.adapter.listview.ViewHolder<Spanned> createViewHolder(Context itemContext, int position, Spanned item) {
                return new com.braviro.commons.ui.adapter.listview.ViewHolder<>(View.inflate(itemContext, R.layout.popup_window_content_item_un, null));
            }

            @Override
            public void bindViewHolder(com.braviro.commons.ui.adapter.listview.ViewHolder<Spanned> holder, int position, Spanned item) {

                ImageView img_icon = (ImageView) holder.findViewById(R.id.img_icon);

                // Icons appear only when iconUrls is non-empty, and then each row's position needs
                // a matching URL in iconUrls.
                if (iconUrls != null && iconUrls.size() > 0) {
                    img_icon.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadWithoutPlaceholder(img_icon, iconUrls.get(position));
                } else {
                    img_icon.setVisibility(View.GONE);
                }

                TextView itvPopupItem = (TextView) holder.findViewById(R.id.tv_text);
                // Centering also clears the padding, so the text sits in the true middle of the
                // row.
                if (centerText) {
                    itvPopupItem.setGravity(Gravity.CENTER);
                    itvPopupItem.setPadding(0, 0, 0, 0);
                }
                itvPopupItem.setText(item);
                itvPopupItem.setTextColor(textColor);
            }
        });
    }


    /**
     * ListAdapter with check box
     */
    private CreatorAdapter<Spanned> createCheckAdapter() {
        return new CreatorAdapter<>(context, new IViewCreator<Spanned>() {
            @Override
            public com.braviro.commons.ui.adapter.listview.ViewHolder<Spanned> createViewHolder(Context itemContext, int position, Spanned item) {
                return new com.braviro.commons.ui.adapter.listview.ViewHolder<>(View.inflate(itemContext, R.layout.popup_window_content_item, null));
            }

            @Override
            public void bindViewHolder(com.braviro.commons.ui.adapter.listview.ViewHolder<Spanned> holder, int position, Spanned item) {
                ImageView img_icon = (ImageView) holder.findViewById(R.id.img_icon);

                if (iconUrls != null && iconUrls.size() > 0) {
                    img_icon.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadWithoutPlaceholder(img_icon, iconUrls.get(position));
                } else {
                    img_icon.setVisibility(View.GONE);
                }

                TextView itvPopupItem = (TextView) holder.findViewById(R.id.tv_text);
                ImageView ivCheck = (ImageView) holder.findViewById(R.id.img_check);
                // The check on checkedIndex >= 0 keeps the default -1 from matching any row, so no
                // row is selected until an index is set.
                if (checkedIndex >= 0 && checkedIndex == position) {
                    ivCheck.setSelected(true);
                    itvPopupItem.setSelected(true);
                } else {
                    ivCheck.setSelected(false);
                    itvPopupItem.setSelected(false);
                }

                itvPopupItem.setText(item);
                itvPopupItem.setTextColor(textColor);
            }
        });
    }

    public interface ISelectListener {
        public void onSelect(int idx);
    }
}
