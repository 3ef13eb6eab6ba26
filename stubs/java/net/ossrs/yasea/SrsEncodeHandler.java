/*
 * Stand-in for yasea (net.ossrs.yasea), which no registry serves: passes encoder events to the
 * app's listener.
 */
package net.ossrs.yasea;

public class SrsEncodeHandler {

    public SrsEncodeHandler(SrsEncodeListener listener) {
    }

    public interface SrsEncodeListener {
        void onNetworkWeak();

        void onNetworkResume();

        void onEncodeIllegalArgumentException(IllegalArgumentException e);
    }
}
