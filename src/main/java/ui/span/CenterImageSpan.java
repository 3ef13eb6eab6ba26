/*
 * An ImageSpan that, with alignment 2, draws its drawable centred on the text line, and that sets
 * line metrics around the drawable's centre instead of letting the image make the line taller. The
 * factories build a span over a whole string from a resource, or a span from a drawable sized to
 * its intrinsic bounds, both with alignment 2.
 */
package ui.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.braviro.commons.utils.Views;

/**
 * 不会自增大小的ImageSpan，并居中显示
 */
public class CenterImageSpan extends ImageSpan {

    public static SpannableString createSpannable(Context ctx,
                                                  @DrawableRes int imageResId,
                                                  String text) {
        SpannableString spannableString = new SpannableString(text);
        // alignment 2: centred, see draw()
        spannableString.setSpan(new CenterImageSpan(
                ctx, imageResId, 2), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static ImageSpan createDrawableSpan(@DrawableRes int imageResId) {
        Drawable drawable = Views.getDrawable(imageResId);
        // Bounds must be set because draw and getSize both read getBounds(); this uses the
        // drawable's natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return new CenterImageSpan(drawable, 2);
    }

    public CenterImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public CenterImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // By default the image bottom sits on the line bottom; baseline alignment lifts it by the
        // font descent.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == 2) {
            // centre the drawable on the text line
            transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        }
        // Example: baseline y=40, ascent -30 and descent 8 put the text centre at (48+10)/2=29. A
        // 20 px image gives transY=29-10=19, so the image spans 19 to 39.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint,
                       CharSequence charSequence,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // Example: font top -34 and bottom 9 give fontHeight 43, and a 20 px image gives centerY
        // 10. With 43/4=10, top is 0 and bottom is 20, so ascent and top become -20 while descent
        // and bottom become 0. The line height then follows the image and not the font.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int centerY = drHeight / 2;
            int top = centerY - fontHeight / 4;
            int bottom = centerY + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is bounds.right, which equals the image width when the bounds start at 0, as
        // in createDrawableSpan.
        return rect.right;
    }
}
