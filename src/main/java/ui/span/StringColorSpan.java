/*
 * Static helpers that colour a whole string with a resource colour and can also make it clickable
 * while keeping that colour and removing the link underline.
 */
package ui.span;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.braviro.commons.utils.Views;

public class StringColorSpan {

    /**
     * 创建一个setSpan的颜色
     *
     * @param str        text内容
     * @param colorResId colorResId
     * @return SpannableString
     */
    public static SpannableString createColorSpan(String str, int colorResId) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Views.getColor(colorResId)),
                0, spannableString.length(), 0);
        return spannableString;
    }

    public static SpannableString createClickableSpan(String str, final int colorResId,
                                                      final View.OnClickListener listener) {
        final SpannableString spannableString = createColorSpan(str, colorResId);
        // With a null listener the text is coloured but not clickable. For onClick to fire, the
        // TextView needs a movement method such as LinkMovementMethod.
        if (listener != null) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the default link colour and underline, so both are overridden
                    // afterwards.
                    super.updateDrawState(ds);
                    ds.setColor(Views.getColor(colorResId));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, 0, spannableString.length(), 0);
        }
        return spannableString;
    }
}
