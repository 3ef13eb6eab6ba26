/*
 * Inflates the layout once and keeps it in rootView, so when the fragment's view is destroyed and
 * recreated, for example from the back stack, the same view with its state is returned.
 */
package com.braviro.commons.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.commons.utils.logger.Ln;

public abstract class SimpleStateFragment extends BasicFragment {
    protected View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Ln.debug("onCreateView");
        if (rootView == null)
            rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }
}
