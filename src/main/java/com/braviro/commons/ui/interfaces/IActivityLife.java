package com.braviro.commons.ui.interfaces;

/**
 * Implementers get start, resume, pause and destroy hooks plus an int from getType3.
 */
public interface IActivityLife {
    int getType3();

    void onStart2();

    void onResume2();

    void onPause2();

    void onDestroy2();
}
