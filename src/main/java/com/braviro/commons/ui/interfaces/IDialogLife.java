/*
 * Callbacks for a dialog's stages: create, show, dismiss and cancel.
 */
package com.braviro.commons.ui.interfaces;

public interface IDialogLife {

    void onCreate();

    void onShow();

    void onDismiss();

    void onCancel();
}
