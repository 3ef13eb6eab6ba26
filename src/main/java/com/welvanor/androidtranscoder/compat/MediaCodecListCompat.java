/*
 * Walks the device's codec list by position through a Java Iterator. next and nextCodecInfo return
 * the MediaCodecInfo at each index from 0 up to the count read when the iterator was created.
 */
package com.welvanor.androidtranscoder.compat;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MediaCodecListCompat {

    private static MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    final class MediaCodecInfoIterator implements Iterator {
        private int count = MediaCodecList.getCodecCount();
        /**
         * Starts at -1 so that the first call advances to index 0.
         */
        private int index = -1;

        @Override public Object next() {
            return nextCodecInfo();
        }

        @Override public boolean hasNext() {
            return index + 1 < count;
        }

        public MediaCodecInfo nextCodecInfo() {
            if (!hasNext()) throw new NoSuchElementException();

            index = index + 1;
            return getCodecInfoAt(index);
        }

        @Override public void remove() {
            throw new UnsupportedOperationException();
        }
    }

}
