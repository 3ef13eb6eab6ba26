/*
 * Uploads media through MediaUploadService and QiniuManager, and watches the results on EventHub.
 * A picture is saved in QiniuManager and announced with a PhotoAddEvent. The test's own @Subscribe
 * methods collect the PhotoProgressEvent and PhotoCompleteEvent that follow. Videos go straight
 * through AbsImageUploadService.uploadVideo on a separate thread. Uploaded bytes are checked by
 * fetching them back from the server's files/ URL.
 */
package com.braviro.android.business.upload;

import android.graphics.Bitmap;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.android.business.upload.event.PhotoAddEvent;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.android.business.upload.event.PhotoProgressEvent;
import com.braviro.commons.core.event.EventHub;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import standin.server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * N3: pictures and videos through the app's upload path (MediaUploadService, QiniuManager and its
 * strategies) to the Qiniu stand-in, which stores them on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QiniuUploadTest {

    private static final int IMAGE = MediaType.TYPE_TEAM_POST_IMG.getType();
    /**
     * Events may be posted from upload threads while the test thread reads these lists in its
     * waits, hence the copy-on-write lists.
     */
    private final List<PhotoProgressEvent> progress = new CopyOnWriteArrayList<>();
    private final List<PhotoInfo> completed = new CopyOnWriteArrayList<>();
    private ServiceController<MediaUploadService> service;

    @Before
    public void startTheUploadService() {
        // Registered before the service is created, so no event it posts is missed.
        EventHub.register(this);
        service = Robolectric.buildService(MediaUploadService.class).create();
    }

    @After
    public void stop() {
        service.destroy();
        EventHub.unregister(this);
        AppRun.stopServer();
    }

    @Subscribe
    public void onProgress(PhotoProgressEvent event) {
        progress.add(event);
    }

    @Subscribe
    public void onComplete(PhotoCompleteEvent event) {
        completed.add(event.photoInfo);
    }

    @Test
    public void aPictureAndAVideoAreStoredWithProgress() throws Exception {
        StandInServer server = AppRun.server();
        PhotoInfo image = addPicture();
        AppRun.waitFor(() -> completed.contains(image), 10000);
        // The server must hold the bytes of the compressed copy, not the picked PNG.
        assertArrayEquals(Files.readAllBytes(new File(image.getCompressPath()).toPath()), served(server, image.getPhotoPath()));
        // (an upload service an earlier test left running may report the same picture again)
        assertEquals(new TreeSet<>(Arrays.asList(0.0, 0.95, 1.0)), new TreeSet<>(progressOf(image, true)));
        // After a successful upload, the record kept in QiniuManager's store for this media type
        // is marked finished.
        assertTrue(AppContext.component().qiniuManager().getSavedImage(IMAGE, image.getKey()).isFinished());

        File file = File.createTempFile("clip", ".mp4");
        // 40000 bytes is large enough to be sent in more than one piece, which shows up as the
        // in-between progress values checked below.
        byte[] clip = new byte[40000];
        Arrays.fill(clip, (byte) 7);
        Files.write(file.toPath(), clip);
        PhotoInfo video = new PhotoInfo();
        video.setLocalPath(file.getPath());
        video.setMediaType(MediaType.TYPE_TEAM_VIDEO.getType());
        // off the main thread, as the album's picker runs it
        Thread upload = new Thread(() -> AbsImageUploadService.uploadVideo(AppContext.component().qiniuManager(), video));
        upload.start();
        // join() makes sure the upload call has returned before the server is asked for the file.
        upload.join();
        assertArrayEquals(clip, served(server, video.getPhotoPath()));
        AppRun.waitFor(() -> progressOf(video, false).size() == 5, 10000);
        // The expected values are 0.0, 16384/40000 = 0.4096, 32768/40000 = 0.8192, then 0.95 and
        // 1.0. The pieces appear to be 16384 bytes each, and the last 7232 bytes add no value of
        // their own.
        assertEquals(Arrays.asList(0.0, 16384 / 40000.0, 32768 / 40000.0, 0.95, 1.0), progressOf(video, false));
    }

    @Test
    public void aRefusedUploadIsReportedAndKeptForAnotherTry() throws Exception {
        // no server listens where the app's setting points
        PhotoInfo image = addPicture();
        AppRun.waitFor(() -> completed.contains(image), 10000);
        // No server answered, so no photo path was assigned, and progress never got past 0.0.
        assertNull(image.getPhotoPath());
        assertEquals(Collections.singleton(0.0), new TreeSet<>(progressOf(image, true)));
        QiniuManager qiniu = AppContext.component().qiniuManager();
        // The refused picture is still listed as pending under its key, ready for another upload
        // attempt.
        assertEquals(image.getKey(), qiniu.collectPendingImages(qiniu.getSavedImages(IMAGE)).get(0).getKey());
    }

    /** A picked picture, stored and handed to the upload service as the post screens do. */
    private static PhotoInfo addPicture() throws Exception {
        File png = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoInfo image = new PhotoInfo();
        image.setLocalPath(png.getPath());
        // nanoTime makes each picture's key distinct, even across tests in the same JVM.
        image.setKey("pick" + System.nanoTime());
        image.setMediaType(IMAGE);
        QiniuManager qiniu = AppContext.component().qiniuManager();
        // Clearing this media type's list leaves the new picture as the only entry, which the
        // get(0) in the refused-upload test relies on.
        qiniu.clearImageList(IMAGE);
        qiniu.saveImage(image);
        EventHub.postEvent(new PhotoAddEvent(Collections.singletonList(image)));
        return image;
    }

    private List<Double> progressOf(PhotoInfo info, boolean image) {
        // Matching by instance (==) and by fromImage keeps the picture's and the video's events
        // apart, and keeps out events about other PhotoInfo objects.
        return progress.stream().filter(e -> e.photoInfo == info && e.fromImage == image)
                .map(e -> e.progress).collect(Collectors.toList());
    }

    private static byte[] served(StandInServer server, String key) throws Exception {
        try (InputStream in = new URL(server.url() + "files/" + key).openStream()) {
            return in.readAllBytes();
        }
    }
}
