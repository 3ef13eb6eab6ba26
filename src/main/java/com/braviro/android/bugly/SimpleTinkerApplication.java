/*
 * TinkerApplication subclass whose protected constructor always passes 0 as its flags.
 */
package com.braviro.android.bugly;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SimpleTinkerApplication extends TinkerApplication {
    protected SimpleTinkerApplication() {
        super(0);
    }
}
