/*
 * Stand-in for the desugar runtime's ThrowableExtension, which Android's desugaring step puts into
 * an app and no registry serves: hands on to Java's own Throwable.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
