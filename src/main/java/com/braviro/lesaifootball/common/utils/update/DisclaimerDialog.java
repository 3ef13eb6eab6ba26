/*
 * Builds a full-width disclaimer dialog that loads web content into an embedded web view and
 * offers agree and decline text buttons, whose clicks go to caller-supplied listeners. The Builder
 * collects the content and listeners, then build() creates the dialog, sets the view made by
 * createView, and widens the window with setFullWidth. The show() override skips display when the
 * context's activity is judged unusable. It also logs any exception instead of throwing it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.web.HyWebView;
import com.braviro.lesaifootball.common.R;

public class DisclaimerDialog extends Dialog {

    private DisclaimerDialog(Context context) {
        this(context, R.style.core_dialog);
    }

    private DisclaimerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            // When the context is judged unusable, show returns silently without displaying.
            // Exceptions thrown by super.show are logged at debug level and swallowed, so callers
            // never see a failure.
            if (isContextUnusable(getContext())) return;
            super.show();
        } catch (Exception e) {
            Ln.debugWithThrowable(e, "execution occurs error:" + e, new Object[0]);
        }
    }

    // A wrapped context only checks whether its base activity is finishing.
    public static final boolean isContextUnusable(Context context) {
        // A missing context counts as unusable, so show does nothing.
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
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions rely on
        // isFinishing alone.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? act.isFinishing() : act.isDestroyed() || act.isFinishing();
    }

    public static void setFullWidth(Dialog dialog) {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the other window settings the theme applied.
        // Only the size is overridden: full screen width, height fitted to content.
        p.copyFrom(dialog.getWindow().getAttributes());
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
    }

    public static class Builder {

        private Context context;

        private DialogInterface.OnClickListener noClickListener;
        private DialogInterface.OnClickListener agreeClickListener;

        private String webContent;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWebContent(String content) {
            this.webContent = content;
            return this;
        }

        public Builder setNoClickListener(DialogInterface.OnClickListener noClickListener) {
            this.noClickListener = noClickListener;
            return this;
        }

        public Builder setAgreeClickListener(DialogInterface.OnClickListener agreeClickListener) {
            this.agreeClickListener = agreeClickListener;
            return this;
        }

        public DisclaimerDialog build() {
            // The content view is set before setFullWidth, so the widened attributes apply to a
            // window that already holds the inflated layout.
            DisclaimerDialog dialog = new DisclaimerDialog(context);
            dialog.setContentView(createView(dialog));
            setFullWidth(dialog);
            return dialog;
        }

        @NonNull
        private View createView(DisclaimerDialog dialog) {
            View view = View.inflate(context, R.layout.disclaimer_dialog, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvNoUse = (TextView) view.findViewById(R.id.txt_no_use);
            TextView tvAgree = (TextView) view.findViewById(R.id.txt_agree);
            // The builder never dismisses the dialog itself; each listener receives the dialog and
            // must close it. If a listener is absent, its button gets no click handler, and
            // tapping it does nothing.
            if (agreeClickListener != null) {
                tvAgree.setOnClickListener(v -> agreeClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            if (noClickListener != null) {
                tvNoUse.setOnClickListener(v -> noClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            // The content string is handed to loadUrl. When it is null, the web view is left
            // unloaded.
            if (webContent != null) {
                HyWebView webView = (HyWebView) view.findViewById(R.id.hy_web_view);
                webView.loadUrl(webContent, false, false);
            }
            // Back presses and outside touches cannot close this dialog, so only the button
            // listeners or code can dismiss it.
            dialog.setCancelable(false);
            return view;
        }
    }
}
