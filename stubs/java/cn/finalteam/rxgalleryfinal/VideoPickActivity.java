/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: opens the
 * system's picker for a video, copies the picked one to the app's cache (showing the caller's
 * loading listener meanwhile), reads its length, and hands it to the app's VideoPresenter, which
 * posts the result and closes this screen. Backing out just closes it.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.presenter.VideoPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoPickActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        if (RxGalleryFinalApi.loadingListener != null) {
            RxGalleryFinalApi.loadingListener.showLoading(this);
        }
        MediaBean bean;
        try {
            bean = copy(data.getData());
        } catch (IOException e) {
            finish();
            return;
        } finally {
            if (RxGalleryFinalApi.loadingListener != null) {
                RxGalleryFinalApi.loadingListener.hideLoading();
            }
        }
        new VideoPresenter().processVideo(this, bean);
    }

    private MediaBean copy(Uri uri) throws IOException {
        File dir = new File(getCacheDir(), "rxgalleryfinal");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long id = System.nanoTime();
        File file = new File(dir, "VID_" + id + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        MediaBean bean = new MediaBean();
        bean.setId(id);
        // The stub stores the path of its cache copy, always named with ".mp4" whatever format was
        // picked, and reads the length from that file, giving 0 when it cannot be read.
        // RxGalleryFinal instead takes the path and duration of the picked video from the media
        // store.
        bean.setOriginalPath(file.getAbsolutePath());
        bean.setDuration(readDuration(file));
        return bean;
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing is left to free.
            }
        }
    }
}
