/*
 * Groups rows under a name returned by GroupListener, reserves headerHeight above the first row of
 * each group, and draws a band with the group name there. onDrawOver also pins a band for the
 * group of the first laid-out child to the top of the list. That pinned band slides up as the next
 * group's band reaches it. Both passes call the listener for every row they handle.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braviro.commons.utils.Strings;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SimpleStickyDecoration extends RecyclerView.ItemDecoration {

    //paints
    private Paint textPaint;
    private Paint backgroundPaint;

    private int headerHeight;//头高度
    private int textOffsetX;//头部文字偏移
    private float textBaselineOffset;
    private GroupListener groupListener;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        // A blank name leaves the row without header space, and onDrawOver draws no band for it
        // either.
        String groupName = groupListener.getGroupName(pos);

        if (Strings.anyBlank(groupName)) {
            return;
        }

        if (isGroupStart(pos, groupName)) { //留出头部空间
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getChildCount();

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        int offset = 0;

        String preGroupNameVal = null;

        int i;

        View child;

        String groupNameVal;

        int pos;

        for (i = 0; i < itemCount; i++) {

            child = parent.getChildAt(i);

            pos = parent.getChildAdapterPosition(child);

            groupNameVal = groupListener.getGroupName(pos);

            // The pinned header uses the first visible child's group. This is read before the blank
            // check, so a null name there turns the pinned header off.
            if (i == 0) {
                preGroupNameVal = groupNameVal;
            }

            if (Strings.anyBlank(groupNameVal)) {
                continue;
            }

            int top = child.getTop() + parent.getPaddingTop ();

            if (isGroupStart(pos, groupNameVal)) {
                c.drawRect(left, top - headerHeight, right, top, backgroundPaint);
                c.drawText(groupNameVal, left + textOffsetX, top - headerHeight / 2 + textBaselineOffset, textPaint);

                // the next group's header pushes the sticky header up
                if (headerHeight < top && top <= headerHeight * 2) {
                    // With headerHeight 40 and a group start whose top is 60, offset is 60 − 80 =
                    // −20. The pinned band then spans −20 to 20, and its bottom meets the new
                    // band's top at 60 − 40 = 20.
                    offset = top - 2 * headerHeight;
                }
            }
        }

        if(preGroupNameVal == null){
            return;
        }

        // sticky header of the first visible item's group
        c.save();
        // The offset is zero or negative; the save and restore pair keeps the shift from affecting
        // later drawing on this canvas.
        c.translate(0, offset);
        c.drawRect(left, 0, right, headerHeight, backgroundPaint);
        c.drawText(preGroupNameVal, left + textOffsetX, headerHeight / 2 + textBaselineOffset, textPaint);
        c.restore();
    }

    private boolean isGroupStart(int pos, String groupName) {
        // A row starts a group at position 0 or when its name differs from the previous row's;
        // names A, A, B make position 2 a start.
        return pos == 0 || !groupName.equals(groupListener.getGroupName(pos - 1));
    }

    @SuppressWarnings("unused")
    public static class Builder {

    }

    public interface GroupListener {
        String getGroupName(int position);
    }
}
