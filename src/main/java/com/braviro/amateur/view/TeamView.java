/*
 * Renders a one-line team label in a TextView made of optional yellow and red card badges, an
 * optional bracketed rank and the team name. The name is cut short and ended with "..." so that
 * everything fits the view's laid-out width. Values come from XML attributes or from setCardInfo,
 * and every onLayout rebuilds the whole text through updateText using the new width. Each card
 * badge is a "*" placeholder character covered by a CardImageSpan, which draws a colored card
 * drawable with the count centered on it. When rightSide is set, every piece is inserted at the
 * front instead of appended, so the order is mirrored and the name comes first.
 */
package com.braviro.amateur.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.braviro.amateur.R;

import java.lang.ref.WeakReference;

@SuppressLint("AppCompatCustomView")
public class TeamView extends TextView {
    private int cardWidth;
    private int cardHeight;
    private int cardTextSize;
    private int rankTextSize;
    private TextPaint textPaint;
    private int redCards;
    private int yellowCards;
    /**
     * Chooses the piece order: the left side reads yellow card, red card, rank, name, and the
     * right side reads name, rank, red card, yellow card.
     */
    private boolean rightSide;
    private int rank;
    /**
     * Plain team name kept apart from the displayed text, which also holds badges and may hold a
     * shortened name. It starts as the text the view was created with.
     */
    private String teamName;

    public TeamView(Context context) {
        this(context, null);
    }

    public TeamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are given in dp and converted to pixels. They apply only when no XML attribute
        // overrides them.
        cardWidth = dpToPx(getContext(), 10);
        cardHeight = dpToPx(getContext(), 12);
        cardTextSize = dpToPx(getContext(), 8);
        rankTextSize = dpToPx(getContext(), 8);
        teamName = getText().toString();
        // Card counts and rank default to 0, which keeps them out of the text.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TeamView);
            cardHeight = typedArray.getDimensionPixelSize(R.styleable.TeamView_cardHeight, cardHeight);
            cardWidth = typedArray.getDimensionPixelSize(R.styleable.TeamView_cardWidth, cardWidth);
            cardTextSize = typedArray.getDimensionPixelSize(R.styleable.TeamView_cardTextSize, cardTextSize);
            yellowCards = typedArray.getInt(R.styleable.TeamView_cardYellow, yellowCards);
            redCards = typedArray.getInt(R.styleable.TeamView_cardRed, redCards);
            rankTextSize = typedArray.getDimensionPixelSize(R.styleable.TeamView_rankTextSize, rankTextSize);
            rank = typedArray.getInt(R.styleable.TeamView_rank, rank);
            rightSide = typedArray.getBoolean(R.styleable.TeamView_isRightSide, rightSide);
            typedArray.recycle();
        }
        // Copy of the view's paint set to the rank size. It is used only to measure the rank, so
        // the measured width matches the size span applied to that text.
        textPaint = new TextPaint(getPaint());
        textPaint.setTextSize(rankTextSize);
        // Gives the layout editor a preview. The text is built again with the real width in
        // onLayout.
        if (isInEditMode()) {
            updateText(getWidth());
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    private static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilds the text on every layout pass with the final width, so changes to size or data
        // only show after a layout.
        updateText(right - left);
    }

    public void setCardInfo(String teamName, int redCards, int yellowCards, int rank, boolean rightSide) {
        this.teamName = teamName;
        this.redCards = redCards;
        this.yellowCards = yellowCards;
        this.rank = rank;
        this.rightSide = rightSide;
        // Fields are only stored here; the text is rebuilt in onLayout once the requested layout
        // runs.
        requestLayout();
    }

    private void updateText(int width) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int remainWidth = width;
        // This local sums the widths of the cards and shadows the field of the same name. The
        // append helpers read the field, which holds the width of a single card.
        int cardWidth = 0;
        if (yellowCards > 0) {
            cardWidth += appendYellowCard(spannableStringBuilder);

        }
        if (redCards > 0) {
            cardWidth += appendRedCard(spannableStringBuilder);
        }
        // Worked example: a width of 120 with both cards at 28 px plus a 4 px space each leaves
        // 120 - 64 = 56. A rank measuring 20 then leaves 36 for the name.
        remainWidth -= cardWidth;
        if (rank > 0) {
            remainWidth -= appendRank(spannableStringBuilder);
        }

        String teamName = this.teamName;
        float teamNameWidth = getPaint().measureText(teamName);
        if (teamNameWidth > remainWidth) {
            // shorten the name until it fits together with the trailing "..."
            float dotWidth = getPaint().measureText("...");
            remainWidth -= dotWidth;
            int length = teamName.length() - 1;
            int i;
            // Tries prefixes from one character short down to one character and keeps the longest
            // one that fits. If none fits, the loop ends with i at 0 and the name becomes just
            // "...". In the example, 36 minus a dots width of 9 leaves 27 px for the prefix.
            for (i = length; i > 0; i--) {
                teamNameWidth = getPaint().measureText(teamName, 0, i);
                if (teamNameWidth <= remainWidth){
                    break;
                }
            }
            teamName = teamName.substring(0, i);
            teamName += "...";
        }
        if (rightSide) {
            // The name goes in front of the rank and cards already in the builder, and their spans
            // shift along with the inserted text.
            spannableStringBuilder.insert(0, teamName);
        } else  {
            spannableStringBuilder.append(teamName);
        }
        setText(spannableStringBuilder);
    }

    private int appendYellowCard(SpannableStringBuilder spannableStringBuilder) {
        // Adds one card placeholder with its span. It returns the card width plus one space in the
        // view's paint, which updateText subtracts from the name's budget.
        int start = 0;
        int end = 0;
        // A space, then a "*" after it, go in at the front of the earlier content. The end index
        // equals the number of inserted characters, 2, so the span covers only the "*" at index 1.
        if (rightSide) {
            // 插入"*"以占位CardSpan
            int length = spannableStringBuilder.length();
            spannableStringBuilder.insert(0, " ");
            start = 1;
            spannableStringBuilder.insert(start, "*");
            end = spannableStringBuilder.length() - length;
        } else {
            // 插入"*"以占位CardSpan
            start = spannableStringBuilder.length();
            spannableStringBuilder.append("*");
            end = spannableStringBuilder.length();

            spannableStringBuilder.append(" ");
        }

        {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_card_yellow);
            // The bounds fix the card at cardWidth by cardHeight, and ImageSpan sizes the
            // placeholder character from these bounds.
            drawable.setBounds(0, 0, cardWidth, cardHeight);
            // The count string, for example "2" for two cards, is painted over the card by
            // CardImageSpan.
            ImageSpan imageSpan = new CardImageSpan(yellowCards + "", drawable, cardTextSize);
            spannableStringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return (int) (cardWidth + getPaint().measureText(" "));
    }

    /**
     * Same steps as appendYellowCard, using the red drawable and count. It runs after the yellow
     * card, so on the right side the red card ends up in front of the yellow one.
     */
    private int appendRedCard(SpannableStringBuilder spannableStringBuilder) {
        int start = 0;
        int end = 0;
        if (rightSide) {
            // 插入"*"以占位CardSpan
            int length = spannableStringBuilder.length();
            spannableStringBuilder.insert(0, " ");
            start = 1;
            spannableStringBuilder.insert(start, "*");
            end = spannableStringBuilder.length() - length;
        } else {
            // 插入"*"以占位CardSpan
            start = spannableStringBuilder.length();
            spannableStringBuilder.append("*");
            end = spannableStringBuilder.length();

            spannableStringBuilder.append(" ");
        }
        {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_card_red);
            drawable.setBounds(0, 0, cardWidth, cardHeight);
            ImageSpan imageSpan = new CardImageSpan(redCards + "" , drawable, cardTextSize);
            spannableStringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return cardWidth + (int) getPaint().measureText(" ");
    }

    private int appendRank(SpannableStringBuilder spannableStringBuilder) {
        int start = 0;
        int end = 0;
        // A rank of 3 gives "[3]". On the right side the text is inserted at index 0, so start
        // stays 0 and end equals the inserted length.
        String rankStr = String.format("[%s]", rank);
        if (rightSide) {
            int length = spannableStringBuilder.length();
            spannableStringBuilder.insert(0, rankStr);
            end = spannableStringBuilder.length() - length;
        } else {
            start = spannableStringBuilder.length();
            spannableStringBuilder.append(rankStr);
            end = spannableStringBuilder.length();
        }
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.font_primary_333)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(rankTextSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Measured with textPaint, which already has rankTextSize, so the width matches the size
        // span rather than the view's own text size.
        return  (int) textPaint.measureText(rankStr);
    }

    /**
     * ImageSpan that draws its drawable resting near the baseline, then paints the count text on
     * top of it in white, centered.
     */
    static class CardImageSpan extends ImageSpan {
        private String text;
        private int textSize;

        public CardImageSpan(String text, Drawable mDrawable, int textSize) {
            super(mDrawable);
            this.text = text;
            this.textSize = textSize;
        }

        /**
         * Weak cache of the drawable used by draw; once it is cleared, the drawable is fetched
         * again from getDrawable.
         */
        private WeakReference<Drawable> drawableRef;

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getCachedDrawable();
            canvas.save();
            // Puts the card's bottom at the baseline y, moved down by half the font descent. With
            // y 40, card height 33 and descent 8, the top lands at 40 - 33 + 4 = 11.
            int transY = y - getDrawable().getBounds().height() + paint.getFontMetricsInt().descent / 2;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();

            // draw the text
            TextPaint textPaint = new TextPaint(paint);
            textPaint.setTextSize(this.textSize);
            textPaint.setColor(Color.WHITE);
            // Centers the count horizontally: on a 28 px card, text 10 px wide starts at x + 14 -
            // 5 = x + 9.
            float drawX = x + getDrawable().getBounds().width() / 2f - textPaint.measureText(this.text) / 2f;
            float textHeight = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
            // Raises the count's baseline above y by half of the card height left over after the
            // text height. A 33 px card with 11 px text gives y - 11.
            float drawY = y - (getDrawable().getBounds().height() - textHeight) / 2f;
            canvas.drawText(this.text, drawX, drawY, textPaint);
        }


        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = drawableRef;
            Drawable d = null;

            if (wr != null)
                d = wr.get();

            if (d == null) {
                d = getDrawable();

                drawableRef = new WeakReference<Drawable>(d);
            }

            return d;
        }
    }
}
