/*
 * Draws a row of seven weekday labels, each centred in an equal column of the view's width. The
 * constructor reads the labels, text colour and size from the WeekView styleable attributes, and
 * the Paint built right after holds them for every onDraw.
 */
package com.braviro.amateur.modules.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.calendar.util.CalendarUtil;
import com.braviro.commons.utils.Colors;

/**
 * 日历星期drawing自定义View
 */
public class WeekView extends View {
    private Context context;
    /**
     * Default labels; week_str replaces them only when it splits on dots into exactly seven parts.
     */
    private String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Read as an integer attribute and passed through CalendarUtil.dpToPx at the end of
     * readAttributes.
     */
    private int textSize = 12;
    private int textColor = Colors.parseCachedColor("#999999");
    private Paint paint;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.readAttributes(attrs);
        this.initPaint();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeekView);
        //循环读取属性
        String weekStr = null;
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.WeekView_week_color) {
                textColor = typedArray.getColor(index, textColor);
            } else if (index == R.styleable.WeekView_week_size) {
                textSize = typedArray.getInteger(index, textSize);
            } else if (index == R.styleable.WeekView_week_str) {
                weekStr = typedArray.getString(index);
            }
        }
        typedArray.recycle();
        if (!TextUtils.isEmpty(weekStr)) {
            // Seven dot-separated names overwrite all seven defaults; six or eight parts leave the
            // defaults untouched.
            String[] temp = weekStr.split("\\.");
            if (temp.length != 7) return;
            System.arraycopy(temp, 0, weekNames, 0, 7);
        }
        textSize = CalendarUtil.dpToPx(context, textSize);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int weekWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int defaultWidth = 50;
        int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
        // wrap_content (AT_MOST) falls back to 50 by 35 pixels, while exact or unspecified specs
        // use the given size.
        int mWidth = widthSpec == MeasureSpec.AT_MOST ? defaultWidth : weekWidthSize;

        int weekHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int defaultHeight = 35;
        int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
        int mHeight = heightSpec == MeasureSpec.AT_MOST ? defaultHeight : weekHeightSize;

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int dayWidth = width / 7;
        for (int i = 0; i < weekNames.length; i++) {
            String day = weekNames[i];
            // Centres each label in its column: with width 700 each column is 100 wide, so a
            // 30-pixel label in column 2 starts at 200 + 35 = 235.
            int startX = dayWidth * i + (dayWidth - (int) paint.measureText(day)) / 2;
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the text's middle sits on height / 2.
            int startY = (int) (height / 2 - (paint.ascent() + paint.descent()) / 2.0F);
            canvas.drawText(day, startX, startY, paint);
        }
    }

}
