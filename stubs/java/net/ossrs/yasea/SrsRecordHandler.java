/*
 * Stand-in for yasea (net.ossrs.yasea), which no registry serves: passes recording events to the
 * app's listener.
 */
package net.ossrs.yasea;

import java.io.IOException;

public class SrsRecordHandler {

    final SrsRecordListener listener;

    public SrsRecordHandler(SrsRecordListener listener) {
        this.listener = listener;
    }

    public interface SrsRecordListener {
        void onRecordPause();

        void onRecordResume();

        void onRecordStarted(String msg);

        void onRecordFinished(String msg);

        void onRecordIllegalArgumentException(IllegalArgumentException e);

        void onRecordIOException(IOException e);
    }
}
