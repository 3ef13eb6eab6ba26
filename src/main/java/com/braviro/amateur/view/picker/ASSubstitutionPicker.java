/*
 * A two-wheel picker for a substitution. The first wheel lists every item's text, and the second
 * lists every item except the one chosen in the first, so the same item cannot fill both slots.
 * The constructor precomputes, for each first-column position, the second column with that entry
 * removed. makeCenterView builds a title, a header row and the wheel pair, and the wheels keep
 * selectedFirstIndex and selectedSecondIndex up to date. onSubmit maps the second index back onto
 * the full items list before calling OnPickListener with the outgoing and incoming items.
 */
package com.braviro.amateur.view.picker;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Colors;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.WheelPicker;
import com.braviro.commonui.view.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ASSubstitutionPicker<T> extends WheelPicker {

    /**
     * getText runs once per item in the constructor, so later changes to the items are not
     * reflected in the wheels.
     */
    public interface ITextProvider<T> {
        String getText(T item);
    }

    public interface OnPickListener<T> {
        void onPick(T item1, T item2);
    }

    private OnPickListener<T> pickListener;
    /**
     * The original list, indexed directly by onSubmit. firstColumn is parallel to it.
     */
    private List<T> items;
    private List<String> firstColumn;
    /**
     * Entry i is firstColumn with position i removed, so each entry has one element fewer than
     * items.
     */
    private List<List<String>> secondColumns;
    public ASSubstitutionPicker(Activity activity, List<T> items, ITextProvider<T> textProvider) {
        super(activity);
        this.items = items;
        firstColumn = new ArrayList<>();
        for (T item : items) {
            firstColumn.add(textProvider.getText(item));
        }
        secondColumns = new ArrayList<>();
        for (int i = 0; i < firstColumn.size(); i++) {
            // remove(i) takes the int overload and removes by position, so duplicate texts still
            // give correct per-position lists. For items A, B, C the result is [[B, C], [A, C],
            // [A, B]].
            List<String> secondColumn = new ArrayList<>(firstColumn);
            secondColumn.remove(i);
            secondColumns.add(secondColumn);
        }
    }

    public void setOnPickListener(OnPickListener<T> pickListener) {
        this.pickListener = pickListener;
    }

    /**
     * Both start at 0. The second index counts within the reduced column, not within items.
     */
    private int selectedFirstIndex;
    private int selectedSecondIndex;


    @NonNull
    @Override
    protected View makeCenterView() {
        // An empty item list is rejected here, before any view is built.
        if (firstColumn.size() == 0) {
            throw new IllegalArgumentException("please initial getDate at first, can't be empty");
        }
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(createTextView("换人事件"));
        linearLayout.addView(createRow("下场球员", "上场球员"));
        linearLayout.addView(createWheelLayout());

        return linearLayout;
    }

    private View createTextView(String text) {
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Views.getDimenPixelSize(R.dimen.dp_40)
        ));
        textView.setTextColor(Views.getColor(R.color.font_secondary_666));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(
                Views.getDimenPixelSize(R.dimen.dp_10),
                0,
                Views.getDimenPixelSize(R.dimen.dp_10),
                0
        );
        textView.setText(text);
        return textView;
    }

    private LinearLayout createRow(String one, String two) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Views.getDimenPixelSize(R.dimen.dp_30)
        ));
        linearLayout.setBackgroundColor(Views.getColor(R.color.gray_bg));
        linearLayout.addView(createCell(one));
        linearLayout.addView(createCell(two));

        return linearLayout;
    }

    private TextView createCell(String text) {
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        ));
        textView.setMinimumHeight(Views.getDimenPixelSize(R.dimen.dp_15));
        textView.setTextColor(Views.getColor(R.color.font_weaken_999));
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    @NonNull
    private LinearLayout createWheelLayout() {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        final WheelView firstWheelView = createWheelView();
        linearLayout.addView(firstWheelView);
        final WheelView secondWheelView = createWheelView();
        linearLayout.addView(secondWheelView);

        // Filling is deferred with post until after the views are attached. The second wheel is
        // filled first because the first wheel's listener replaces the second wheel's items.
        secondWheelView.post(() -> {
            secondWheelView.setItems(secondColumns.get(selectedFirstIndex), selectedSecondIndex);
            secondWheelView.setOnWheelViewListener((selected, id, item) -> selectedSecondIndex = id);

            firstWheelView.setItems(firstColumn, selectedFirstIndex);
            firstWheelView.setOnWheelViewListener((selected, id, item) -> {
                selectedFirstIndex = id;
                Ln.debug("call onSelected(): selectedFirstIndex = [%s], secondList = [%s], selectedSecondIndex = [%s]",
                        selectedFirstIndex,
                        secondColumns.get(selectedFirstIndex),
                        selectedSecondIndex
                );
                // Switching the first wheel swaps in the reduced column for the new index. The
                // second wheel keeps selectedSecondIndex when selected is false and starts at 0
                // otherwise.
                secondWheelView.setItems(secondColumns.get(selectedFirstIndex), !selected
                        ? selectedSecondIndex : 0);
            });

            // A further post refreshes the first wheel after its items and listener are in place.
            firstWheelView.post(() -> firstWheelView.refresh());
        });

        return linearLayout;
    }

    @NonNull
    private WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setUseWeight(true);
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        ));
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        wheelView.setLineVisible(lineVisible);
        wheelView.setLineColor(lineColor);
        wheelView.setOffset(2);
        // styleWheelView overrides the text colour, size and line visibility set just above, so
        // only lineColor and offset 2 survive from that block.
        styleWheelView(wheelView);
        return wheelView;
    }

    private static void styleWheelView(WheelView view) {
        // The order is normal grey first, then focused green, matching the normal-then-focus order
        // used in createWheelView.
        view.setTextColor(Colors.parseCachedColor("#bcbcbc"), Colors.parseCachedColor("#28a76f"));
        view.setTextSize(15);
        view.setLineVisible(false);
    }

    @Override
    public void onSubmit() {
        // Without a listener the selection is simply dropped.
        if (pickListener == null) {
            return;
        }
        Ln.debug("call onSubmit():selectedFirstIndex = %s, selectedSecondIndex = %s",
                selectedFirstIndex,
                selectedSecondIndex
        );
        // The column for first index f lacks item f. Second indexes below f match items directly,
        // and those at or above f shift up by one. For items A, B, C, D with f=1, the column is
        // [A, C, D]: s=0 gives A, and s=1 gives items index 2, which is C.
        if (selectedSecondIndex < selectedFirstIndex) {
            pickListener.onPick(
                    items.get(selectedFirstIndex),
                    items.get(selectedSecondIndex)
            );
        } else {
            pickListener.onPick(
                    items.get(selectedFirstIndex),
                    items.get(selectedSecondIndex + 1)
            );
        }
    }
}
