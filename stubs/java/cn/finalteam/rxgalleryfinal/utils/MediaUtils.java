/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: plays a
 * local video in the system's player.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class MediaUtils {

    private MediaUtils() {
    }

    public static void openVideo(Activity activity, String videoPath) {
        if (activity == null || videoPath == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(videoPath)), "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No player on the device: nothing to show the video with.
        }
    }
}
