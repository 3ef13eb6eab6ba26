/*
 * A confirmation dialog assembled only through its nested Builder, because both constructors are
 * private. The Builder collects title, message, button texts, listeners and flags. create()
 * inflates the shared layout, fills and wires its views, and fits the dialog width, but does not
 * show it. show() returns silently when Views reports the context destroyed, and it logs
 * exceptions instead of throwing them. dismiss() hides the soft keyboard before closing.
 */
package com.braviro.commons.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.commons.R;
import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

public class ConfirmDialog extends Dialog {
    /**
     * Every dialog inflates this configured layout, so it must contain btn_dialog_sure,
     * btn_dialog_cancel, view_separator, tv_dialog_title, tv_dialog_msg and ll_dialog_content, or
     * buildView fails on a null view.
     */
    private static final int contentLayoutRes = GlobalUI.headerLayoutRes;

    /**
     * Only Builder.create calls this, and it always applies the core_dialog theme.
     */
    private ConfirmDialog(Context context) {
        this(context, R.style.core_dialog);
    }

    private ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            // A destroyed Activity context has no valid window to attach to, so the dialog is
            // skipped rather than shown.
            if (Views.isContextDestroyed(getContext())) {
                return;
            }
            super.show();
        } catch (Exception ex) {
            // Any failure from super.show() is logged here and never reaches the caller.
            Ln.errorWithThrowable(ex, "ConfirmDialog#show() execution occurs error:" + ex);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the window still exists, before super.dismiss tears it
        // down.
        Systems.forceHideKeyboard(getWindow());
        super.dismiss();
    }

    public static class Builder {
        private Context context;
        private String title;

        private String message;
        private String negativeText;
        private String positiveText;

        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        private boolean negativeVisible = true, positiveVisible = true, cancelable = true;
        private View customView;
        /**
         * Applied in buildView only when a non-blank title is also shown.
         */
        private int messageGravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The string resolves right away through the Builder's context, so later locale changes do
         * not affect it.
         */
        public Builder setMessageRes(@StringRes int messageResId) {
            this.message = context.getString(messageResId);
            return this;
        }

        public Builder setPositiveButtonRes(@StringRes int text, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getString(text);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Only the listener changes, and the button keeps its layout text or any text set earlier.
         */
        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButtonRes(@StringRes int text, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getString(text);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeVisible(boolean visible) {
            this.negativeVisible = visible;
            return this;
        }

        /**
         * The returned dialog is not yet visible, so the caller must call show(). Cancelable is
         * applied inside buildView, so the last setCancelable call before create wins.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setContentView(buildView(dialog));
            Views.fitDialogWidth(dialog);

            return dialog;
        }

        @NonNull
        private View buildView(ConfirmDialog dialog) {
            // Inflated with no parent, so the root has no layout params until they are set
            // explicitly below.
            View view = View.inflate(context, contentLayoutRes, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

            Button positiveBtn = (Button) view.findViewById(R.id.btn_dialog_sure);
            Button negativeBtn = (Button) view.findViewById(R.id.btn_dialog_cancel);
            View separator = view.findViewById(R.id.view_separator);
            if (positiveText != null) {
                positiveBtn.setText(positiveText);
            }
            // With no positive listener, tapping the positive button does nothing, because unlike
            // the negative button it has no default dismiss.
            if (positiveListener != null) {
                positiveBtn.setOnClickListener((v) -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            if (!positiveVisible) {
                positiveBtn.setVisibility(View.GONE);
                // The separator sits between the two buttons, so hiding either button also hides
                // it.
                separator.setVisibility(View.GONE);
            }

            if (negativeText != null) {
                negativeBtn.setText(negativeText);
            }
            // The negative button always gets a handler: the caller's listener if one was given,
            // otherwise a plain dismiss. A supplied listener must dismiss the dialog itself if it
            // should close.
            negativeBtn.setOnClickListener((v) -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });

            if (!negativeVisible) {
                negativeBtn.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }

            // A null, empty or whitespace-only title leaves the title view in its layout state.
            if (Strings.allNotBlank(title)) {
                TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }

            // A message takes precedence, so customView is used only when message is null.
            // customView replaces everything inside ll_dialog_content and fills it in both
            // directions.
            if (message != null) {
                TextView messageView = (TextView) view.findViewById(R.id.tv_dialog_msg);
                messageView.setText(message);
                // Centered message text applies only under a title; without one the message keeps
                // the layout's gravity.
                if (Strings.allNotBlank(title)) {
                    messageView.setGravity(messageGravity);
                }
            } else if (customView != null) {
                LinearLayout contentView = (LinearLayout) view.findViewById(R.id.ll_dialog_content);
                contentView.removeAllViews();
                contentView.addView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            dialog.setCancelable(cancelable);
            return view;
        }
    }
}
