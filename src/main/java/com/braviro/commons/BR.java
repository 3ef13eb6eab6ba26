/*
 * Exposes a single constant integer, modelId, assigned once in a static initializer.
 */
package com.braviro.commons;

public class BR {
    public static final int modelId;

    static {
        modelId = 8;
    }
}
