/*
 * A RelativeLayout subclass that adds no behaviour of its own.
 */
package com.braviro.commons.view;

import android.widget.RelativeLayout;

public class ImageProgressView extends RelativeLayout {

    protected ImageProgressView() {
        super(null);
    }
}
