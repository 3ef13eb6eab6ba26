/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves. Instead
 * of its own gallery and camera screens it opens the system's picker (ACTION_GET_CONTENT) or
 * camera (ACTION_IMAGE_CAPTURE), copies each picked image to the app's cache, crops it when the
 * FunctionConfig asks, and hands the photos to the GalleryFinal callback. Backing out calls
 * nothing.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends Activity {

    static final String EXTRA_MODE = "gallery_mode";
    static final int MODE_SINGLE = 0;
    static final int MODE_MULTI = 1;
    static final int MODE_CAMERA = 2;

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int mode = getIntent().getIntExtra(EXTRA_MODE, MODE_SINGLE);
        Intent intent;
        if (mode == MODE_CAMERA) {
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == MODE_MULTI);
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
        GalleryFinal.ResultCallback callback = GalleryFinal.callback;
        GalleryFinal.callback = null;
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || callback == null) {
            return;
        }
        FunctionConfig config = GalleryFinal.functionConfig;
        List<PhotoInfo> photos = new ArrayList<>();
        try {
            if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                photos.add(save((Bitmap) data.getExtras().get("data"), config));
            } else {
                for (Uri uri : pickedUris(data)) {
                    if (photos.size() >= Math.max(1, config.maxSize)) {
                        break;
                    }
                    photos.add(save(decode(uri), config));
                }
            }
        } catch (IOException e) {
            callback.onFailure(GalleryFinal.requestCode, "failed to read the picked photo: " + e.getMessage());
            return;
        }
        callback.onSuccess(GalleryFinal.requestCode, photos);
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        }
    }

    private PhotoInfo save(Bitmap bitmap, FunctionConfig config) throws IOException {
        if (config.enableCrop && config.cropMode != CropImageActivity.CropMode.NONE) {
            bitmap = crop(bitmap, config);
        }
        File dir = new File(getCacheDir(), "galleryfinal");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoInfo photo = new PhotoInfo();
        photo.setLocalPath(file.getAbsolutePath());
        photo.setWidth(bitmap.getWidth());
        photo.setHeight(bitmap.getHeight());
        photo.setImage(true);
        return photo;
    }

    /**
     * Cuts the largest centred part of the wanted ratio (1:1 for SQUARE, else cropWidth:cropHeight)
     * and scales it to cropWidth x cropHeight when both are set.
     */
    private static Bitmap crop(Bitmap source, FunctionConfig config) {
        int width = source.getWidth();
        int height = source.getHeight();
        boolean sized = config.cropWidth > 0 && config.cropHeight > 0;
        float ratio = config.cropMode == CropImageActivity.CropMode.SQUARE || !sized
                ? 1f : (float) config.cropWidth / config.cropHeight;
        int cutWidth = Math.min(width, Math.round(height * ratio));
        int cutHeight = Math.min(height, Math.round(cutWidth / ratio));
        Bitmap cut = Bitmap.createBitmap(source, (width - cutWidth) / 2, (height - cutHeight) / 2, cutWidth, cutHeight);
        if (!sized) {
            return cut;
        }
        int outHeight = config.cropMode == CropImageActivity.CropMode.SQUARE ? config.cropWidth : config.cropHeight;
        return Bitmap.createScaledBitmap(cut, config.cropWidth, outHeight, true);
    }
}
