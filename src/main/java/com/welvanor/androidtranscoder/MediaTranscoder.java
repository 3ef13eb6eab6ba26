package com.welvanor.androidtranscoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes a video into a new mp4 file off the UI thread and reports to its listener on the UI
 * thread. Re-encoding to EncodeConfig's size needs the device's codec engine, which is not part of
 * this tree: the audio and video tracks are copied into the new file as they are.
 */
public class MediaTranscoder {

    private static final MediaTranscoder instance = new MediaTranscoder();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MediaTranscoder getInstance() {
        return instance;
    }

    public interface Listener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        /**
         * IllegalArgumentException when the input holds no audio or video track.
         */
        void onTranscodeFailed(Exception exception);
    }

    public void transcodeVideo(final String inPath, final String outPath, final Listener listener) {
        executor.execute(() -> {
            try {
                remux(inPath, outPath, 0, 0);
                handler.post(listener::onTranscodeCompleted);
            } catch (Exception e) {
                handler.post(() -> listener.onTranscodeFailed(e));
            }
        });
    }

    /**
     * Copies the samples from startUs up to endUs (0: to the end) of every audio and video track
     * into an mp4 file. Cutting starts at the sync sample before startUs.
     */
    public static void remux(String inPath, String outPath, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(inPath);
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            int bufferSize = 1 << 20;
            boolean any = false;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(format);
                    any = true;
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (!any) {
                throw new IllegalArgumentException("no audio or video track in " + inPath);
            }
            muxer.start();
            if (startUs > 0) {
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.presentationTimeUs = extractor.getSampleTime();
                if (endUs > 0 && info.presentationTimeUs > endUs) {
                    break;
                }
                info.offset = 0;
                // MediaExtractor.SAMPLE_FLAG_SYNC has the value of MediaCodec.BUFFER_FLAG_KEY_FRAME.
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
