package com.braviro.android.rxactivityresults;

import android.app.Activity;
import android.content.Intent;

/**
 * One activity result: the request code the caller gave, the result code and the data.
 */
public class ActivityResultWrapper {
    /**
     * The extra a result screen puts a long answer under (a date, a time).
     */
    public static final String KEY_CUSTOM_LONG = "key_custom_long";

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ActivityResultWrapper(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isResultOk() {
        return resultCode == Activity.RESULT_OK;
    }

    /**
     * Null when the result carries no data.
     */
    public Intent getData() {
        return data;
    }

    /**
     * The KEY_CUSTOM_LONG extra, 0 when absent.
     */
    public long getCustomLong() {
        return data == null ? 0 : data.getLongExtra(KEY_CUSTOM_LONG, 0);
    }
}
