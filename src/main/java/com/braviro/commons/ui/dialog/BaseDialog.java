package com.braviro.commons.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A dialog built in four steps when it is created: layout, views, window, then data.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initViews();
        initWindow();
        initData();
    }

    public abstract void initLayout();

    public abstract void initViews();

    public abstract void initWindow();

    public abstract void initData();
}
