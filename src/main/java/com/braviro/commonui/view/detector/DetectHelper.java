package com.braviro.commonui.view.detector;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Detects taps on a view through a touch listener that never consumes the events, so the view
 * (an EditText, say) keeps its own handling and the tap is reported as well. A touch that moves
 * beyond the touch slop is not a tap.
 */
public class DetectHelper {

    public interface OnDetectListener {
        void onDetect(View view);
    }

    private DetectHelper() {
    }

    public static void setOnDetectListener(View view, OnDetectListener listener) {
        final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                            moved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved && listener != null) {
                            listener.onDetect(v);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public static void detectClick(View view, OnDetectListener listener) {
        setOnDetectListener(view, listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnDetectListener(view, listener == null ? null : listener::onClick);
    }
}
