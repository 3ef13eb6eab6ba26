/*
 * Keeps its own copy of the items plus a selectedIndex, and shows the items' texts, made by the
 * text provider, on a single wheel. The selection can be set by index, item or label before or
 * after the wheel exists. The wheel's listener keeps selectedIndex in step with scrolling and
 * forwards each change to onWheelListener, and submit hands the selected index and item to the
 * pick listener.
 */
package com.braviro.commonui.view.picker;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel over a list of items, shown through a text provider. Submit reports the selected index
 * and item to the pick listener.
 */
public class SinglePicker<T> extends WheelPicker {

    public interface ITextProvider<T> {
        String getText(T item);
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }

    /**
     * Owned copy; later changes to the caller's list do not reach the picker until setEntities is
     * called again.
     */
    private final List<T> items = new ArrayList<>();
    private final ITextProvider<T> textProvider;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;
    private OnWheelListener<T> onWheelListener;
    /**
     * Null until makeCenterView runs on the first show, so every update checks it.
     */
    private WheelView wheelView;

    public SinglePicker(Activity activity, List<T> items, ITextProvider<T> textProvider) {
        super(activity);
        this.textProvider = textProvider != null ? textProvider : SinglePicker.<T>defaultTextProvider();
        setEntities(items);
    }

    public static <T> ITextProvider<T> defaultTextProvider() {
        // String.valueOf turns a null item into the text "null".
        return String::valueOf;
    }

    /**
     * Replaces the items; the selection moves to the first item when it falls outside the list.
     */
    public void setEntities(List<T> entities) {
        items.clear();
        if (entities != null) {
            items.addAll(entities);
        }
        // The old index is kept while in range: with selectedIndex 4, a new list of five keeps 4,
        // while a list of three or an empty list resets it to 0.
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        if (wheelView != null) {
            // Rebuilding the wheel with setItems moves it without calling its listener, so
            // onWheelListener is not told.
            wheelView.setItems(getTexts(), selectedIndex);
        }
    }

    private List<String> getTexts() {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(textProvider.getText(item));
        }
        return texts;
    }

    public void setSelectedIndex(int index) {
        // Also rejects the -1 that indexOf returns for an unknown item or label.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        if (wheelView != null) {
            wheelView.setItems(getTexts(), selectedIndex);
        }
    }

    public void selectIndex(int index) {
        setSelectedIndex(index);
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    /**
     * Selects the first item equal to item; an item not in the list leaves the selection as it is.
     */
    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    /**
     * Selects the first item shown with this text.
     */
    public void selectLabel(String label) {
        // Texts are made fresh from the provider, so the label must match the provider's output
        // exactly.
        setSelectedIndex(getTexts().indexOf(label));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public void setOnWheelListener(OnWheelListener<T> onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void setOnItemSelectedListener(OnWheelListener<T> onWheelListener) {
        setOnWheelListener(onWheelListener);
    }

    @NonNull
    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelView = createStyledWheelView();
        wheelView.setItems(getTexts(), selectedIndex);
        // Both snapped user scrolls and WheelView.setSelectedIndex arrive here, so selectedIndex
        // follows the wheel.
        wheelView.setOnWheelViewListener((isUserScroll, index, text) -> {
            selectedIndex = index;
            if (onWheelListener != null) {
                onWheelListener.onWheeled(index, items.get(index));
            }
        });
        layout.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    protected void onSubmit() {
        // The range checks above keep selectedIndex inside a non-empty list, so get stays in
        // bounds.
        if (onItemPickListener != null && !items.isEmpty()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
