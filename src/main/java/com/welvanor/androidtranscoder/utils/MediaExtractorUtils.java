/*
 * Scans a MediaExtractor's tracks by MIME prefix and returns the first video track and the first
 * audio track, each with its index, MIME string and format, in a TrackResult.
 */
package com.welvanor.androidtranscoder.utils;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class MediaExtractorUtils {
    private MediaExtractorUtils() {}

    public static TrackResult selectTracks(MediaExtractor extractor) {
        TrackResult result = new TrackResult();
        result.videoTrackIndex = -1;
        result.audioTrackIndex = -1;
        for (int index = 0; index < extractor.getTrackCount(); index++) {
            MediaFormat format = extractor.getTrackFormat(index);
            String mime = format.getString(MediaFormat.KEY_MIME);
            // Because of the else-if, one track fills at most one slot; a track matching neither
            // prefix, or a later track of a kind already found, is skipped.
            if (result.videoTrackIndex < 0 && mime.startsWith("video/")) {
                result.videoTrackIndex = index;
                result.videoMime = mime;
                result.videoFormat = format;
            } else if (result.audioTrackIndex < 0 && mime.startsWith("audio/")) {
                result.audioTrackIndex = index;
                result.audioMime = mime;
                result.audioFormat = format;
            }
            // Scanning stops once both kinds are found, so no later track format is read.
            if (result.videoTrackIndex >= 0 && result.audioTrackIndex >= 0) {
                break;
            }
        }
        // Throws unless both kinds were found, so any returned result has two non-negative
        // indices.
        if (result.videoTrackIndex < 0 || result.audioTrackIndex < 0) {
            throw new IllegalArgumentException("extractor does not contain video and/or audio tracks.");
        }
        return result;
    }

    public static class TrackResult {
        public int videoTrackIndex;
        public int audioTrackIndex;
        public String videoMime;
        public String audioMime;
        public MediaFormat videoFormat;
        public MediaFormat audioFormat;

        /**
         * Private, so instances come only from selectTracks.
         */
        private TrackResult() {}
    }
}
