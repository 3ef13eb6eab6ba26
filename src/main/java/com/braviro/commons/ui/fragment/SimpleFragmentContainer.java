/*
 * Base for fragments that host child fragments. Its FragmentProvider runs transactions on
 * getChildFragmentManager() and instantiates children with the host activity as context, so
 * switching happens inside this fragment's own layout.
 */
package com.braviro.commons.ui.fragment;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.braviro.commons.ui.interfaces.IFragmentLife;

public abstract class SimpleFragmentContainer extends SimpleStateFragment implements IFragmentLife {

    protected final FragmentProvider fragmentProvider = new FragmentProvider(new FragmentProvider.IFragmentManagerProvider() {
        @Override
        public FragmentManager getFragmentManager() {
            return getChildFragmentManager();
        }
        @Override
        public Context getContext() {
            return getActivity();
        }
    });
}
