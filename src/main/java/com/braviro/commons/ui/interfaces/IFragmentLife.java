package com.braviro.commons.ui.interfaces;

/**
 * Teardown hooks only: view destruction, detach and destroy; no creation callbacks are declared.
 */
public interface IFragmentLife {

    void onDestroyView2();

    void onDetach2();

    void onDestroy3();
}
