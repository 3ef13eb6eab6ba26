/*
 * Builds a dialog pinned to the bottom of the screen from parts that subclasses supply: a header
 * with cancel and submit texts, a divider line, the required center view and an optional footer.
 * The style fields are read only when the content is built, which happens once inside the first
 * call to show. Later shows reuse the same Dialog, so style setters must be called before that.
 * Cancel and submit clicks dismiss the dialog and then run the onCancel or onSubmit hooks, which
 * subclasses override to report a result.
 */
package com.braviro.commonui.view.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Bottom dialog with a header (cancel, submit), a center view and an optional footer.
 * Cancel and submit dismiss the dialog and then call onCancel or onSubmit. The content is built
 * on the first show.
 */
public abstract class ConfirmPopup<V extends View> {

    protected Activity activity;
    protected boolean headerVisible = true;
    protected int topBackgroundColor = Color.WHITE;
    /**
     * Horizontal padding of the header texts and height of the header, in pixels. The constructor
     * derives them from 10 dp and 44 dp, e.g. 30 and 132 px at a density of 3; they stay 0 when no
     * activity is given.
     */
    protected int topPadding;
    protected int topHeight;
    protected int topLineColor = 0xFFDDDDDD;
    /**
     * Divider height in raw pixels, not dp; 0 or less leaves the divider out.
     */
    protected int topLineHeight = 1;
    protected CharSequence cancelText = "取消";
    protected CharSequence submitText = "确定";
    protected int cancelTextColor = Color.BLACK;
    protected int submitTextColor = Color.BLACK;
    /**
     * Text sizes in sp, applied with COMPLEX_UNIT_SP.
     */
    protected int cancelTextSize = 15;
    protected int submitTextSize = 15;
    /**
     * Window animation style of the dialog; 0 shows it without animation.
     */
    protected int animationStyle;

    private Dialog dialog;
    /**
     * Kept in a field rather than set on the dialog, so it can be set or replaced after the dialog
     * exists; the dialog's own listener forwards to whatever is stored at dismissal.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            float density = activity.getResources().getDisplayMetrics().density;
            topPadding = (int) (10 * density);
            topHeight = (int) (44 * density);
        }
    }

    @NonNull
    protected abstract V makeCenterView();

    @Nullable
    protected View makeHeaderView() {
        RelativeLayout header = new RelativeLayout(activity);
        // LinearLayout params because the header goes into the vertical root LinearLayout.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight));
        header.setBackgroundColor(topBackgroundColor);
        header.setGravity(Gravity.CENTER_VERTICAL);

        TextView cancelView = makeHeaderText(cancelText, cancelTextColor, cancelTextSize);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        header.addView(cancelView, cancelParams);
        // For both buttons the dialog is dismissed first and the hook runs after.
        cancelView.setOnClickListener(v -> {
            dismiss();
            onCancel();
        });

        TextView submitView = makeHeaderText(submitText, submitTextColor, submitTextSize);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        header.addView(submitView, submitParams);
        submitView.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        return header;
    }

    private TextView makeHeaderText(CharSequence text, int color, int size) {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(topPadding, 0, topPadding, 0);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return textView;
    }

    /**
     * Subclasses override this to return a view placed under the center view; null adds nothing.
     */
    @Nullable
    protected View makeFooterView() {
        return null;
    }

    protected void onSubmit() {
    }

    protected void onCancel() {
    }

    private View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The divider belongs to the header: it is added whenever headerVisible is true, even when
        // makeHeaderView returns null. With headerVisible false, neither is added.
        if (headerVisible) {
            View header = makeHeaderView();
            if (header != null) {
                root.addView(header);
            }
            if (topLineHeight > 0) {
                View line = new View(activity);
                line.setBackgroundColor(topLineColor);
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topLineHeight));
            }
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View footer = makeFooterView();
        if (footer != null) {
            root.addView(footer);
        }
        return root;
    }

    public void show() {
        // The dialog and its content are created only on the first call; later calls show the same
        // instance again.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touching outside dismisses the dialog without running onCancel, which only the
            // cancel text triggers.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(makeContentView());
            dialog.setOnDismissListener(dialog -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background lets only the root's own white background show,
                // spanning the full width at the bottom.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                if (animationStyle != 0) {
                    window.setWindowAnimations(animationStyle);
                }
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Null until the first show.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopLineHeight(int topLineHeight) {
        this.topLineHeight = topLineHeight;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }
}
