/*
 * Stand-in for yasea (net.ossrs.yasea), which no registry serves. The camera and its encoder are a
 * device and are not rebuilt: nothing is captured or written, and a recording only reports that it
 * started and finished.
 */
package net.ossrs.yasea;

public class SrsPublisher {

    private SrsRecordHandler recordHandler;
    private String recordPath;

    public SrsPublisher(SrsCameraView cameraView) {
    }

    /** Nothing is encoded, so there is nothing to report to this handler. */
    public void setEncodeHandler(SrsEncodeHandler handler) {
    }

    public void setRecordHandler(SrsRecordHandler handler) {
        this.recordHandler = handler;
    }

    public void setPreviewResolution(int width, int height) {
    }

    public void setOutputResolution(int width, int height) {
    }

    public void setVideoBitRate(int bitRate) {
    }

    public void startCamera() {
    }

    public void startEncode() {
    }

    public void startRecord(String path) {
        recordPath = path;
        if (recordHandler != null) {
            recordHandler.listener.onRecordStarted(path);
        }
    }

    public void stopRecord() {
        if (recordPath != null && recordHandler != null) {
            recordHandler.listener.onRecordFinished(recordPath);
        }
        recordPath = null;
    }

    public void stopCamera() {
        stopRecord();
    }
}
