/*
 * Wraps SinglePicker with the shared style from ASAddressPicker.applyStyle, plus an optional
 * submit callback that fires after the base submit handling. Builder collects the items, text
 * provider, pick listener and preselected item. build then wires the listeners and moves the wheel
 * to the matching item. On dismiss the anchor view's selected state is cleared, so an anchor
 * highlighted while the picker is open returns to normal when it closes.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;
import android.view.View;

import com.braviro.commonui.view.picker.SinglePicker;

import java.util.List;

public class ASSinglePicker<T> extends SinglePicker<T> {

    private OnSubmitListener submitListener;

    public ASSinglePicker(Activity activity, List<T> items) {
        this(activity, items, defaultTextProvider());
    }

    public ASSinglePicker(Activity activity, List<T> items, ITextProvider<T> textProvider) {
        super(activity, items, textProvider);
        ASAddressPicker.applyStyle(this);
        setOffset(2);
    }

    @Override
    public void onSubmit() {
        // The base handling runs first. The extra listener is optional and is skipped when null.
        super.onSubmit();
        if (submitListener != null) submitListener.onSubmit();
    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    public static class Builder<T> {
        private ITextProvider<T> textProvider; // 当目标不能被字符串表示的时候使用
        private OnItemPickListener<T> pickListener; // 选择回调
        private List<T> items;
        private Activity activity;
        private T selectedItem;
        private View anchorView;

        public Builder(Activity activity, View anchorView) {
            this.activity = activity;
            this.anchorView = anchorView;
        }

        public Builder<T> items(List<T> items) {
            this.items = items;
            return this;
        }

        public Builder<T> selectedItem(T selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        public Builder<T> textProvider(ITextProvider<T> textProvider) {
            this.textProvider = textProvider;
            return this;
        }

        public Builder<T> pickListener(OnItemPickListener<T> pickListener) {
            this.pickListener = pickListener;
            return this;
        }

        public ASSinglePicker<T> build() {
            ASSinglePicker<T> picker = new ASSinglePicker<>(activity, items, textProvider);
            picker.setOnItemPickListener(pickListener);
            // anchorView is used inside the dismiss callback, so it must be non-null.
            picker.setOnDismissListener(dialog -> anchorView.setSelected(false));
            // items must be set before build. The match uses == rather than equals, so
            // selectedItem must be the same instance as an element of the list. The first match
            // wins, and when none matches no index is set.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == selectedItem) {
                    picker.setSelectedIndex(i);
                    break;
                }
            }
            return picker;
        }
    }
}
