/*
 * Reads MP4 metadata and frames through MediaMetadataRetriever and writes frames to JPEG files at
 * quality 85. getVideoInfo turns a missing file, a non-MP4 MIME type or any exception into an
 * empty VideoInfo. The frame methods ask for the frame at a millisecond time and fall back to an
 * arbitrary frame when none comes back. isValidVideoFile checks only that the path names an
 * existing regular file.
 */
package com.welvanor.androidtranscoder.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.welvanor.androidtranscoder.bean.VideoInfo;

import java.io.File;
import java.io.FileOutputStream;

public class VideoUtils {

    /**
     * get video parameters
     *
     * @param file video file
     * @return VideoInfo
     */
    public static VideoInfo getVideoInfo(String file) {
        MediaMetadataRetriever retr = null;
        try {
            File video = new File(file);
            // Checked before the retriever is created, so a missing path needs no release.
            if (!video.exists()) {
                return new VideoInfo();
            }

            retr = new MediaMetadataRetriever();
            retr.setDataSource(file);
            String mime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            // extractMetadata returns null when the key is absent; equals then throws, and the
            // catch returns an empty VideoInfo.
            boolean canSet = mime.equals("video/mp4");
            if (!canSet) {
                return new VideoInfo();
            }
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//视频的总长度
            String bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);  // 平均比特率
            String videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//视频的宽
            String videoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//视频的高

            // A null or non-numeric field makes valueOf throw, which also ends in the catch with
            // an empty VideoInfo.
            return new VideoInfo(
                    canSet,
                    Float.valueOf(duration),
                    Integer.valueOf(videoWidth),
                    Integer.valueOf(videoHeight),
                    Integer.valueOf(bitrate));
        } catch (Exception e) {
            Log.e("VideoUtils", "getVideoInfo: execution occurs error:" + e);
            return new VideoInfo();
        } finally {
            // Errors from release are swallowed so they cannot replace the value already being
            // returned.
            try {
                if (retr != null) retr.release();
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * 截取视频某一时刻的帧图像并保存为图片
     *
     * @param videoPath   视频路径
     * @param picturePath picturePath 也即生成截图的全路径
     * @param msTime      ms
     * @return boolean
     */
    @Deprecated
    public static boolean saveFrameAtTime(String videoPath, String picturePath, long msTime) {
        // Tries the frame at the requested time, then any frame, then a mini thumbnail. It returns
        // false for a missing or empty file, when all three give no frame, or when the picture
        // cannot be written.
        File temp = new File(videoPath);
        if (!temp.exists() || temp.length() == 0) {
            return false;
        }

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        // getFrameAtTime takes microseconds, so milliseconds are multiplied by 1000; 2500 ms
        // becomes 2,500,000 µs.
        Bitmap frame = media.getFrameAtTime(msTime * 1000);
        if (frame == null) {
            frame = media.getFrameAtTime();
        }
        try {
            // The retriever is released before the thumbnail fallback, which opens the video again
            // by its path.
            media.release();
        } catch (Exception ignored) {
        }
        if (frame == null) {
            frame = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        if (frame == null) {
            return false;
        }

        File file = new File(picturePath);
        try {
            // If opening, compressing or closing throws, the error is logged and false is
            // returned.
            FileOutputStream fOut = new FileOutputStream(file);
            frame.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.close();
        } catch (Exception e) {
            Log.e("VideoUtils", "getPicAtTime: execution occurs error:" + e);
            return false;
        }
        return true;
    }

    /**
     * 获取某个时间点上的视频帧图像
     *
     * @param videoPath 视频文件路径
     * @param msTime    ms
     * @return bitmap
     */
    public static Bitmap getFrameBitmap(String videoPath, int msTime) {
        Bitmap frame = null;
        File file = new File(videoPath);
        if (!file.exists() || file.length() == 0) {
            return null;
        }

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            // The 1000L literal makes the product long, so a large int millisecond value cannot
            // overflow int.
            frame = media.getFrameAtTime(msTime * 1000L);
            if (frame == null)
                frame = media.getFrameAtTime();
        } catch (RuntimeException e) {
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
        return frame;
    }

    /**
     * 保存图像到文件
     *
     * @param frame       要保存的帧图像
     * @param picturePath 文件全路径
     * @return picturePath
     */
    public static String saveBitmap(Bitmap frame, String picturePath) {
        // Returns the same path on success and null on any exception, including the
        // NullPointerException from a null frame.
        try {
            File file = new File(picturePath);
            FileOutputStream fOut = new FileOutputStream(file);
            frame.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.close();
            return picturePath;
        } catch (Exception e) {
            Log.e("VideoUtils", "getPicAtTime: execution occurs error:" + e);
        }
        return null;
    }

    public static boolean isValidVideoFile(String path) {
        // Null and empty paths are rejected; a directory fails isFile.
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.exists() && file.isFile();
    }
}
