package com.braviro.amateur.view.popup;

/**
 * Exchange-detail popup of the points mall; screens receive its confirm button through the
 * listener.
 */
public class PopupOptionMallExchangeDetail {

    public interface OnPositiveClickListener {
        void onPositiveClick(int position, int type);
    }
}
