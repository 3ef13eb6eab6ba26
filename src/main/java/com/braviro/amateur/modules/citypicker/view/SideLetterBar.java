/*
 * Draws a vertical A–Z strip and turns touches on it into letter selections. onDraw splits the
 * height into 26 equal rows and paints each letter centered in its row, using a deeper color for
 * the row in currentIndex. dispatchTouchEvent maps the touch y to a row. On a press, or a drag
 * into a new row, it notifies the OnLetterChangedListener, stores the row in currentIndex,
 * redraws, and shows the letter in the optional overlay TextView. A release clears the selection
 * and hides the overlay. Selection changes happen only while a listener is set, so
 * setOnLetterChangedListener must be called for the bar to react.
 */
package com.braviro.amateur.modules.citypicker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Views;

/** 首字母导航栏. */
public class SideLetterBar extends View {

  /**
   * onDraw paints the rows in this order and dispatchTouchEvent computes indexes into it, so both
   * rely on these 26 entries.
   */
  private static final String[] LETTERS = {
      "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
      "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
  };

  private OnLetterChangedListener letterChangedListener;
  /**
   * Index into LETTERS of the highlighted row, or -1 for none; it is set on a press or drag and
   * reset on release.
   */
  private int currentIndex = -1;
  private Paint paint = new Paint();
  private TextView overlay;
  /**
   * Set on press and cleared on release; only onDraw reads it.
   */
  private boolean touching = false;

  public SideLetterBar(Context context) {
    super(context);
  }

  public SideLetterBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setOverlay(TextView textView) {
    this.overlay = textView;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (this.touching) {
      canvas.drawColor(Color.TRANSPARENT);
    }

    int height = getHeight();// 获取对应高度
    int width = getWidth();// 获取对应宽度
    // Integer division leaves any remainder unused at the bottom: a height of 530 gives rows of 20
    // px with 10 px spare.
    int singleHeight = height / LETTERS.length;// 获取每一个字母的高度
    for (int i = 0; i < LETTERS.length; i++) {
      paint.setTextSize(Views.getDimenPixelSize(R.dimen.side_letter_bar_letter_size));
      paint.setColor(Views.getColor(R.color.cp_blue));
      paint.setAntiAlias(true); // 设置抗锯齿
      if (i == currentIndex) {// 该字母被选中时，改变文字颜色
        paint.setColor(Views.getColor(R.color.cp_blue_deep));
      }
      // x坐标等于中间-字符串宽度的一半.
      float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
      // The baseline of row i is that row's bottom edge, so with 20 px rows letter 0 sits at y 20
      // and letter 25 at y 520, before drawText adds 4 px. The line above centers the text: a
      // width of 40 and a text width of 10 give an x of 15.
      float yPos = singleHeight * i + singleHeight;
      canvas.drawText(LETTERS[i], xPos, yPos + 4, paint); // 基线位置加上少许偏移量
      // reset clears every paint setting, so each pass sets size, color and antialiasing again
      // before drawing.
      paint.reset();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    // In EXACTLY mode the width is the spec size. When unspecified it is the spec size plus
    // horizontal padding, and in AT_MOST it is no more than the spec size. The height is always
    // the spec size, whatever its mode.
    if (widthMode != MeasureSpec.EXACTLY) {
      int paddedWidth = getPaddingLeft() + widthSize + getPaddingRight();
      if (widthMode == MeasureSpec.AT_MOST) {
        widthSize = Math.min(paddedWidth, widthSize);
      } else {
        widthSize = paddedWidth;
      }
    }
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(widthSize, heightSize);
  }

  /**
   * Touches are handled here rather than in onTouchEvent, and every event returns true, so the
   * view keeps receiving the rest of the gesture.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    final int action = event.getAction();
    final float y = event.getY();// 点击y坐标
    final int oldChoose = this.currentIndex;
    final OnLetterChangedListener listener = this.letterChangedListener;
    // Maps y to a row by proportion: a height of 520 and a y of 130 give 6.5, truncated to 6,
    // which is "G". A y equal to the height gives 26 and a y of -30 gives -1, and the checks below
    // reject both. The cast truncates toward zero, so a y less than one row above the top still
    // gives 0.
    final int pos = (int) (y / getHeight() * LETTERS.length);// 点击y坐标所占总高度的比例*字母数组的长度就等于点击的字母位置.
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        this.touching = true;
        // After a release currentIndex is -1, so a new press always differs and selects its row;
        // further events within the same row change nothing.
        if (oldChoose != pos) {
          if (listener != null) {
            if (pos >= 0 && pos < LETTERS.length) {
              listener.onLetterChanged(LETTERS[pos]);
              this.currentIndex = pos;
              invalidate();
              if (this.overlay != null) {
                this.overlay.setVisibility(VISIBLE);
                this.overlay.setText(LETTERS[pos]);
              }
            }
          }
        }
        break;

      // Resetting to -1 removes the highlight on the next draw.
      case MotionEvent.ACTION_UP:
        this.touching = false;
        this.currentIndex = -1;
        invalidate();
        if (this.overlay != null) {
          this.overlay.setVisibility(GONE);
        }
        break;

      case MotionEvent.ACTION_MOVE:
        if (oldChoose != pos) {
          if (listener != null) {
            if (pos >= 0 && pos < LETTERS.length) {
              listener.onLetterChanged(LETTERS[pos]);
              this.currentIndex = pos;
              invalidate();
              if (this.overlay != null) {
                this.overlay.setVisibility(VISIBLE);
                this.overlay.setText(LETTERS[pos]);
              }
            }
          }
        }
        break;

      default:
        break;
    }
    return true;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  /** 向外公开的方法.*/
  public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
    this.letterChangedListener = onLetterChangedListener;
  }

  /** 定义接口.*/
  public interface OnLetterChangedListener {
    /** 回调方法，在触摸事件中回调.*/
    void onLetterChanged(String s);
  }
}
