/*
 * Checks whether runtime permissions are granted and shows an informational dialog about
 * permissions.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.braviro.commons.R;
import com.braviro.commons.ui.widget.ConfirmDialog;

public class AppPermissions {

    /**
     * 是否已授予所有权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not granted. With no permissions passed, the loop
        // never runs and the result is true.
        for (String p : permissions) {
            boolean result = ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public static void showPermissionDialog(Context context, String message) {
        // The dialog has only a positive button, which dismisses it. The negative button is
        // hidden.
        ConfirmDialog dialog = new ConfirmDialog.Builder(context)
                .setMessage(message)
                .setPositiveButtonRes(R.string.permission_i_known, (dialog1, which) -> dialog1.dismiss())
                .setNegativeVisible(false)
                .create();
        dialog.show();
    }

}
