/*
 * Stand-in for the desugar runtime's ThrowableExtension (android desugar, which no registry
 * serves): the one member the code calls.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
