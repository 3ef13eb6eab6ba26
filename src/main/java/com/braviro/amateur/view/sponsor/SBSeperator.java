/*
 * A plain View that only takes a Context and adds no behaviour.
 */
package com.braviro.amateur.view.sponsor;

import android.content.Context;
import android.view.View;

public class SBSeperator extends View {
    public SBSeperator(Context context) {
        super(context);
    }
}
