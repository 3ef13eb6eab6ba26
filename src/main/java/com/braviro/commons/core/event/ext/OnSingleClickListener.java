/*
 * Passes a click on to onSingleClick only when 600 ms or more have passed since the previous
 * click.
 */
package com.braviro.commons.core.event.ext;

import android.view.View;

import com.braviro.commons.utils.logger.Ln;

/**
 * 单击事件
 */

public abstract class OnSingleClickListener implements View.OnClickListener {
    private long lastClickTime;


    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();

        if (curClickTime - lastClickTime >= 600) {
            onSingleClick(v);
        } else {
            Ln.debug("onSingleClick double click");
        }

        // Set even for dropped clicks, so steady rapid tapping stays suppressed.
        lastClickTime = curClickTime;
    }


    public abstract void onSingleClick(View v);

}
