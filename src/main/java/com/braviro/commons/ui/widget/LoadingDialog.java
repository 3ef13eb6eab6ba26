/*
 * A non-cancelable loading dialog with a spinning image and an optional message, managed through
 * static helpers that track one current instance. showLoading dismisses any tracked dialog before
 * creating and showing a new one, and dismissCurrent closes it and always clears the reference.
 * The BaseDialog hooks fill it in: initViews must run before initData, because initData uses the
 * views it finds. Both show helpers catch and log errors, then return null.
 */
package com.braviro.commons.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.commons.R;
import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.ui.dialog.BaseDialog;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

public class LoadingDialog extends BaseDialog {
    private String message;
    private TextView messageView;
    private ImageView spinnerView;

    /**
     * The static reference keeps the dialog, and through it its context, alive until
     * dismissCurrent clears it.
     */
    @SuppressLint("StaticFieldLeak")
    private static LoadingDialog current;

    private static final int layoutRes = GlobalUI.footerLayoutRes;
    /**
     * Resolved once, when the class is first loaded.
     */
    private static final String defaultMessage = Views.getString(R.string.def_loading_tps);

    public LoadingDialog(Context context, String message) {
        super(context, GlobalUI.loadingDialogStyleRes);

        this.message = message;
    }

    @Override
    public void initLayout() {
        setContentView(layoutRes);
    }

    @Override
    public void initViews() {
        messageView = (TextView) findViewById(R.id.tv_loading);
        spinnerView = (ImageView) findViewById(R.id.iv_loading);
    }

    @Override
    public void initWindow() {
        // A back press or outside touch cannot close it, so only dismiss or dismissCurrent can.
        setCancelable(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void initData() {
        messageView.setText(message);

        // A null, empty or whitespace-only message hides the text view, leaving just the spinner.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            messageView.setVisibility(View.GONE);
        }

        // The iv_loading background must be an Animatable drawable, or this cast throws.
        Animatable spinner = (Animatable) spinnerView.getBackground();
        spinner.start();
    }

    public static LoadingDialog showLoading(Context context, String message) {
        try {
            // Clearing the previous dialog first means at most one dialog is ever tracked in
            // current.
            dismissCurrent();

            current = new LoadingDialog(context, message);
            current.show();
            return current;
        } catch (Exception ex) {
            Ln.errorWithThrowable(ex, "LoadingDialog#show() execution occurs error:" + ex);
            return null;
        }
    }

    public static LoadingDialog showLoading(Context context) {
        try {
            return showLoading(context, defaultMessage);
        } catch (Exception ex) {
            Ln.errorWithThrowable(ex, "LoadingDialog#show() execution occurs error:" + ex);
            return null;
        }
    }

    public static void dismissCurrent() {
        try {
            if (current != null && current.isShowing()) {
                current.dismiss();
            }
        } catch (Exception ex) {
            Ln.errorWithThrowable(ex, "LoadingDialog#dispose() execution occurs error:" + ex);
        } finally {
            // The reference is cleared in finally, so it is dropped even when dismiss throws or
            // the dialog was already hidden.
            current = null;
        }
    }

    public static boolean isLoadingShowing() {
        return current != null && current.isShowing();
    }
}
