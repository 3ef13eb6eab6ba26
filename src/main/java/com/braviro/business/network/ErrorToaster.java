/*
 * Shows a toast for a failed request, preferring a non-blank entry in messages for the code over
 * the info passed in.
 */
package com.braviro.business.network;

import android.util.SparseArray;

import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.ToastHelper;

public class ErrorToaster {

    private static SparseArray<String> messages;

    public static void showError(final int code, final String info) {
        // The code is appended only once BaseApp is initialized: code 500 with info "Timeout"
        // shows "Timeout 500". If both texts are blank, nothing is shown.
        final String appendMessage = BaseApp.initialized ? " " + code : "";
        if (messages != null) {
            String message = messages.get(code);
            if (Strings.allNotBlank(message)) {
                ToastHelper.show(message + appendMessage);
                return;
            }
        }
        if (Strings.allNotBlank(info)) {
            ToastHelper.show(info + appendMessage);
            return;
        }
    }

}
