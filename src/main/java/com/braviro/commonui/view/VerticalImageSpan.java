/*
 * An image span that centres its drawable vertically within the text line, both when it reports
 * line metrics and when it draws.
 */
package com.braviro.commonui.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

    private int gap;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Example: a font height of 40 and a drawable height of 60 give centerY 20 and ascent
            // -40. The line then spans 60 pixels, matching the drawable, and sits 10 pixels higher
            // than a box centred on the baseline.
            int centerY = drHeight / 2 - fontHeight / 4;

            fm.ascent = -drHeight / 2 - fontHeight / 4;
            fm.top = fm.ascent;
            fm.bottom = centerY;
            fm.descent = centerY;

        }
        // The width is the drawable's right edge plus the gap.
        return rect.right + gap;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Treats bounds.bottom as the drawable height. With top 0, bottom 80 and a height of 60,
        // the drawable is drawn from y 10; save and restore keep the shift from reaching later
        // text.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    protected VerticalImageSpan() {
        super((Bitmap) null);
    }

}
