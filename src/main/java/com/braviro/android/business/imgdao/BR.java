package com.braviro.android.business.imgdao;

/**
 * The variable id the app's bindings take their one variable under (see com.braviro.amateur.BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 8;
}
