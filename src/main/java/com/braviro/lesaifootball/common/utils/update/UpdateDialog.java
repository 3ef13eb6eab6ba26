/*
 * Builds a full-width update prompt showing a title, one row per message string, a confirm button
 * and a cancel button. The Builder collects these values, then build() inflates the view in
 * createView and widens the window. The forceUpdate flag hides the cancel button and makes the
 * dialog non-cancelable, so only the confirm listener or code can close it. The show() override
 * skips display when the context's activity is judged unusable and logs any exception instead of
 * throwing.
 */
package com.braviro.lesaifootball.common.utils.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.R;

import java.util.List;

public class UpdateDialog extends Dialog {

    private UpdateDialog(Context context) {
        this(context, R.style.core_dialog);
    }

    private UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            // When the context is judged unusable, show returns without displaying. Exceptions
            // from super.show are logged and swallowed.
            if (isContextUnusable(getContext())) return;
            super.show();
        } catch (Exception e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e, new Object[0]);
        }
    }

    // A wrapped context only checks whether its base activity is finishing.
    public static final boolean isContextUnusable(Context context) {
        // A null context counts as unusable.
        if (context == null) return true;
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity && ((Activity) baseContext).isFinishing()) {
                return true;
            }
        } else if (context instanceof Activity) {
            return isActivityUnusable((Activity) context);
        }
        return false;
    }

    public static final boolean isActivityUnusable(Activity act) {
        // isDestroyed exists only from API 17, so older versions check isFinishing alone.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? act.isFinishing() : act.isDestroyed() || act.isFinishing();
    }

    public static void setFullWidth(Dialog dialog) {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        // Starts from the current attributes so theme settings survive, then forces full width and
        // content height.
        p.copyFrom(dialog.getWindow().getAttributes());
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
    }

    public static class Builder {

        private Context context;

        private String title;

        /**
         * Each string becomes one row in list order. A null or empty list leaves the container as
         * inflated.
         */
        private List<String> messages;

        /**
         * Only read in createView. No builder method changes it, so it stays true, and
         * cancelability is decided by forceUpdate.
         */
        private boolean cancelable = true;

        private boolean forceUpdate = false;

        private DialogInterface.OnClickListener sureClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setMessages(List<String> messages) {
            this.messages = messages;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSureClickListener(DialogInterface.OnClickListener sureClickListener) {
            this.sureClickListener = sureClickListener;
            return this;
        }

        public UpdateDialog build() {
            UpdateDialog dialog = new UpdateDialog(context);
            dialog.setContentView(createView(dialog));
            setFullWidth(dialog);
            return dialog;
        }

        @NonNull
        private View createView(UpdateDialog dialog) {
            View view = View.inflate(context, R.layout.update_dialog, null);
            // Unlike the disclaimer layout, the root fills the parent's width.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Button btnCancel = (Button) view.findViewById(R.id.btn_dialog_cancel);
            Button btnSure = (Button) view.findViewById(R.id.btn_dialog_sure);
            // The confirm handler never dismisses the dialog; the listener receives the dialog and
            // must close it. Without a listener, the confirm button does nothing.
            if (sureClickListener != null) {
                btnSure.setOnClickListener(v -> {
                    if (v == btnSure) {
                        sureClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // A null title keeps whatever text the layout defines.
            if (title != null) {
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvTitle.setText(title);
            }
            if (messages != null && !messages.isEmpty()) {
                LinearLayout llInfos = (LinearLayout) view.findViewById(R.id.lly_infos);
                for (String message : messages) {
                    // Each row is inflated with no parent and then appended. For example, messages
                    // ["Fix A", "Fix B"] add two rows, Fix A above Fix B.
                    View itemView = View.inflate(context, R.layout.update_dialog_message_item, null);
                    TextView text = (TextView) itemView.findViewById(R.id.tv_info);
                    text.setText(message);
                    llInfos.addView(itemView);
                }
            }

            // Example: with forceUpdate true, cancel is GONE and setCancelable(false) blocks back
            // presses and outside touches. With forceUpdate false, cancel is visible and the
            // dialog is cancelable.
            btnCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            // Cancel dismisses directly and notifies no listener.
            btnCancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setCancelable(!forceUpdate && cancelable);
            return view;
        }
    }
}
