/*
 * Gives index-based access to a MediaCodec's input and output buffers across Android versions.
 * Before Lollipop it fetches the buffer arrays once in the constructor and indexes them; from
 * Lollipop on it asks the codec for each index.
 */
package com.welvanor.androidtranscoder.compat;

import android.media.MediaCodec;
import android.os.Build;

import java.nio.ByteBuffer;

public class MediaCodecBufferCompatWrapper {
    final MediaCodec codec;

    final ByteBuffer[] inputBuffers;
    final ByteBuffer[] outputBuffers;

    public MediaCodecBufferCompatWrapper(MediaCodec codec) {
        this.codec = codec;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            inputBuffers = codec.getInputBuffers();
            outputBuffers = codec.getOutputBuffers();
        } else {
            // Both arrays stay null on Lollipop and later, where the getters do not read them.
            inputBuffers = outputBuffers = null;
        }
    }

    public ByteBuffer getInputBuffer(int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return codec.getInputBuffer(index);
        } else {
            return inputBuffers[index];
        }
    }

    public ByteBuffer getOutputBuffer(int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return codec.getOutputBuffer(index);
        } else {
            return outputBuffers[index];
        }
    }
}
