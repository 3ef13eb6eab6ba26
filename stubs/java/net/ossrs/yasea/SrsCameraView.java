/*
 * Stand-in for yasea (net.ossrs.yasea), which no registry serves. The camera is a device and is not
 * rebuilt: this is an empty surface where the preview would be.
 */
package net.ossrs.yasea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SrsCameraView extends SurfaceView {

    public SrsCameraView(Context context) {
        super(context);
    }

    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
