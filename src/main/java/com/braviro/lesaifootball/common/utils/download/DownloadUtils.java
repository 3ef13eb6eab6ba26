/*
 * Saves images and videos to shared storage so they appear in the device gallery. Images are
 * decoded if needed, written as JPEG into a folder named after the app label, then registered with
 * MediaStore and announced to the media scanner. Videos are not copied; a MediaStore row is built
 * from the existing file's name, size, times, dimensions and a MIME type guessed from the path
 * suffix.
 */
package com.braviro.lesaifootball.common.utils.download;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.utils.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadUtils {


    /**
     * 将图片保存至SD卡，并加入相册
     */
    public static void saveImageBytes(Context context, byte[] data, String name) throws IOException {
        // The bytes must decode to a bitmap; saveBitmap then performs the storage checks and the
        // write.
        saveBitmap(context, BitmapFactory.decodeByteArray(data, 0, data.length), name);
    }

    public static void saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {

        // Without mounted external storage nothing is written and an IOException is thrown
        // instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String dir = FileDownloadHelper.getAppName(context);
            File path = new File(Environment.getExternalStorageDirectory(), dir);

            if (!path.exists()) {
                // The folder name comes from FileDownloadHelper.getAppName, which resolves the
                // application label.
                path.mkdir();
            }

            String fileName = name + ".jpg";
            // An existing file with the same name is truncated and overwritten by
            // FileOutputStream.
            File avatarFile = new File(path, fileName);
            FileOutputStream fout = null;
            try {
                fout = new FileOutputStream(avatarFile);
                // JPEG at quality 100; write errors are only printed, so the MediaStore steps
                // below still run.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
            } catch (FileNotFoundException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            } finally {
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }

            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), avatarFile.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                ThrowableExtension.printStackTrace(e);
            }

            // The scan broadcast lets the gallery pick up the file written directly to the folder.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(avatarFile)));
        } else {
            throw new IOException("Environment.MEDIA_MOUNTED cannnot not write ");
        }
    }


    public static void saveVideoToGallery(Context context,
                                          String filePath,
                                          long takenTime,
                                          int width,
                                          int height,
                                          long videoDuration) {

        // A path rejected by Files.isFilePath returns silently without touching MediaStore.
        if (!Files.isFilePath(filePath)) {
            return;
        }
        final long timeStamp = validTimeOrNow(takenTime);

        ContentValues values = buildVideoValues(filePath, timeStamp);
        // DATE_TAKEN is stored in milliseconds, while buildVideoValues stores the added and
        // modified dates in seconds.
        values.put(MediaStore.Images.Media.DATE_TAKEN, timeStamp);
        if (videoDuration > 0) {
            values.put(MediaStore.Video.Media.DURATION, videoDuration);
        }
        // Width and height are added only above Jelly Bean and only when positive; duration is
        // added only when positive.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (width > 0)
                values.put(MediaStore.Images.Media.WIDTH, width);

            if (height > 0)
                values.put(MediaStore.Images.Media.HEIGHT, height);
        }
        values.put(MediaStore.Video.Media.MIME_TYPE, getVideoMimeType(filePath));
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * Any zero or negative time falls back to the current clock.
     */
    private static long validTimeOrNow(long time) {
        return time > 0 ? time : System.currentTimeMillis();
    }

    private static ContentValues buildVideoValues(String filePath, long timeStamp) {
        ContentValues values = new ContentValues();
        File file = new File(filePath);
        long modDate = validTimeOrNow(timeStamp);

        values.put(MediaStore.Video.VideoColumns.TITLE, file.getName());
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, file.getName());

        // MediaStore date columns here take seconds, so the millisecond value is divided by 1000.
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, modDate / 1000);
        values.put(MediaStore.Video.VideoColumns.DATE_ADDED, modDate / 1000);

        values.put(MediaStore.Video.VideoColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.VideoColumns.SIZE, file.length());

        return values;
    }


    private static String getVideoMimeType(String filePath) {

        // Lower-casing makes the suffix check case-insensitive, so clip.3GP maps to video/3gp. The
        // check matches the text suffix with no dot, and unknown suffixes default to video/mp4.
        String lowerCaseName = filePath.toLowerCase();

        if (lowerCaseName.endsWith("mp4") ||
                lowerCaseName.endsWith("mpeg4")) {

            return "video/mp4";

        } else if (lowerCaseName.endsWith("3gp")) {

            return "video/3gp";

        } else {

            return "video/mp4";
        }
    }


}
