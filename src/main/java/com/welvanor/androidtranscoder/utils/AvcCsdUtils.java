/*
 * Holds the three-byte and four-byte sequences as private constants; the constructor throws, so no
 * instance can be made.
 */
package com.welvanor.androidtranscoder.utils;

public class AvcCsdUtils {
    private static final byte[] SHORT_START_CODE = new byte[] { 0x00, 0x00, 0x01 };
    private static final byte[] LONG_START_CODE = new byte[] { 0x00, 0x00, 0x00, 0x01 };

    private AvcCsdUtils() {
        throw new RuntimeException();
    }
}
