/*
 * Base service that takes photos from add events, compresses them through ImageCompressor, queues
 * them and uploads them one at a time to the store from getQiniuManager. onCreate starts one
 * worker on a single-thread executor; it polls photoQueue under its lock, waits while the queue is
 * empty, and handles each photo by uploading it, posting a PhotoCompleteEvent and reconciling it
 * with the saved record in cleanUpPhoto. onPhotoDelete takes a photo out of the queue or, if it is
 * no longer queued, deletes its uploaded copy after a delay, and removes the saved record either
 * way. onDestroy clears running and interrupts the worker.
 */
package com.braviro.android.business.upload;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.android.business.upload.event.PhotoAddEvent;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.android.business.upload.event.PhotoDeleteEvent;
import com.braviro.android.business.upload.event.PhotoProgressEvent;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.service.SimpleService;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.Images;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.io.File;
import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 上传图片到七牛
 */
public abstract class AbsImageUploadService extends SimpleService {
    /**
     * 当前业务所使用的七牛云管理器
     **/
    public abstract QiniuManager getQiniuManager();

    /**
     * 保存待上传图片的双链表
     */
    private final Deque<PhotoInfo> photoQueue = new LinkedList<>();
    /**
     * One thread, so at most one upload runs at a time and photos leave the queue in the order
     * they were added.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set to false in onDestroy, which ends the upload loop.
     */
    private volatile boolean running = true;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startUploadThread();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after killing it, and
        // photos still in the in-memory queue are lost with it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared before shutdownNow so the worker, woken from wait by the interrupt, finds
        // running false and leaves its loop.
        running = false;
        executor.shutdownNow();
        super.onDestroy();
    }

    //////////////////////////////////////////////////////////////////////////
    // Service Operation
    protected void onPhotoAdd(PhotoAddEvent event) {
        // Compression runs on ImageCompressor's pool, so the callback below runs on pool threads
        // and photos from one batch may reach the queue in any order.
        Ln.debug("try to add infos:%s", event.photoInfos);
        // 图片压缩
        ImageCompressor.compress(event.photoInfos, new ImageCompressor.ICompressListener() {
            @Override
            public void onCompressed(PhotoInfo info) {
                // A photo deleted while it was being compressed is not queued.
                if (info.isDeleted()) {
                    // 已处理过的图片不再上传
                    return;
                }
                // 压缩图片完成后添加到 待上传队列
                synchronized (photoQueue) {
                    Ln.debug("compressed:%s", info);
                    // Appended at the tail; notifyAll wakes the worker if it is waiting on an
                    // empty queue.
                    photoQueue.add(info);
                    photoQueue.notifyAll();
                }
            }
        });
    }

    protected void onPhotoDelete(final PhotoDeleteEvent event) {
        Ln.debug("try to remove info:%s", event.photoInfo);
        RxHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                synchronized (photoQueue) {
                    // True means the photo was still waiting in the queue, so it is dropped before
                    // any upload.
                    if (photoQueue.remove(event.photoInfo)) {
                        Ln.debug("delete image from mDeque mDeque_size:%s", photoQueue.size());
                    } else {
                        // Otherwise the photo was already taken by the worker or never queued; its
                        // saved record is read before removeImage below and that record's uploaded
                        // copy is deleted.
                        PhotoInfo itemFromDb = getQiniuManager().getSavedImage(event.photoInfo.getMediaType(), event.photoInfo.getKey());
                        Ln.debug("delete image in upload complete");
                        deleteImage(getQiniuManager(), itemFromDb);
                    }
                    // Runs on both paths, so the saved record is always gone after a delete event.
                    getQiniuManager().removeImage(event.photoInfo.getMediaType(), event.photoInfo.getKey());
                    photoQueue.notifyAll();
                }
            }
        });
    }

    /**
     * 延迟2秒后异步删除图片
     */
    private static void deleteImage(final QiniuManager manager, final PhotoInfo info) {
        // The outcome is only logged; nothing here retries a failed delete.
        RxHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                boolean success = manager.deleteImage(info);
                Ln.debug("delete image: %s", success ? "success" : "failure");
            }
        }, 2000L);
    }

    protected void startUploadThread() {
        // 使用线程池来 上传图片任务，仅仅有一个线程做上传！
        executor.submit(new Tasks.RunnableAdapter(new Runnable() {
            @Override
            public void run() {
                // while循环保证其永远有人在监听事件
                Ln.debug("mDeque start");
                // Each pass takes the lock, polls the head and then either waits or handles one
                // photo; the lock is released between passes so add and delete callbacks can get
                // in.
                while (running) {
                    synchronized (photoQueue) {
                        PhotoInfo item = photoQueue.poll();
                        if (item == null) {
                            try {
                                Ln.debug("mDeque wait onPhotoCompleteEvent");
                                // 队列为空时等待新的图片加入
                                photoQueue.wait();
                            } catch (InterruptedException e) {
                                // An interrupt is logged and the loop re-checks running; after
                                // onDestroy that ends the worker.
                                Ln.errorWithThrowable(e, "execution occurs error:" + e);
                            }
                        } else {
                            Ln.debug("mDeque poll, mDeque contain size::%s", photoQueue.size());
                            // handlePhoto runs with the queue lock still held, so queuing and
                            // deleting wait until the current upload and its cleanup finish.
                            handlePhoto(item);
                        }
                    }
                }
            }
        }, true));
    }

    /**
     * Hook for subclasses; returning true drops the photo with no upload, no PhotoCompleteEvent
     * and no cleanup.
     */
    public boolean shouldSkip(PhotoInfo info) {
        return false;
    }

    private void handlePhoto(PhotoInfo item) {
        if (shouldSkip(item)) {
            return;
        }
        uploadPhoto(getQiniuManager(), item, true);
        // Posted after uploadPhoto returns whether the upload worked, failed or stopped early for
        // a missing compressed file.
        EventHub.postEvent(new PhotoCompleteEvent(item));
    }

    // 上传图片
    public static PhotoInfo uploadPhoto(QiniuManager qiniuManager, PhotoInfo info, boolean cleanUp) {
        // Posts a zero progress event, counts the attempt, reads the compressed image's width and
        // height, uploads when needed and stores the returned path. Any Throwable is logged, and
        // the finally block marks the photo finished and, with cleanUp, reconciles it, including
        // on the early return for a missing compressed file.
        try {
            Ln.debug("start to action:%s", info);
            EventHub.postEvent(new PhotoProgressEvent(info, 0.0, true));
            info.setUploadTimes(info.getUploadTimes() + 1);
            if (!Files.isFilePath(info.getCompressPath())) {
                Ln.debug("compress failed.");
                return info;
            }
            File photoFile = new File(info.getCompressPath());
            {
                BitmapFactory.Options options = Images.decodeBounds(photoFile.getAbsolutePath());
                info.setWidth(options.outWidth);
                info.setHeight(options.outHeight);
            }
            // Upload only when the photo path is blank; a photo that already has it keeps its value.
            if (Strings.anyBlank(info.getPhotoPath())) {
                String photoPath = qiniuManager.uploadImage(photoFile, qiniuManager.buildKeyName(photoFile.getName(), info.getMediaType()), info);
                info.setPhotoPath(photoPath);
            }
            Ln.debug("action result:%s", info);
        } catch (Throwable e) {
            Ln.errorWithThrowable(e, "failed to handle img:%s", info);
        } finally {
            info.setFinished(true);
            if (cleanUp) {
                cleanUpPhoto(qiniuManager, info);
            }
        }
        Ln.debug("handle item finished:%s", info);
        return info;
    }

    /**
     * 上传结束后对照数据库记录：记录已不存在则删除图片，已完成则不处理，否则保存记录
     */
    public static void cleanUpPhoto(QiniuManager qiniuManager, PhotoInfo info) {
        PhotoInfo itemFromDb = qiniuManager.getSavedImage(info.getMediaType(), info.getKey());
        // No saved record means the photo was deleted while uploading, so its uploaded copy is
        // deleted too; a failed upload with a blank path still has its record saved from info.
        if (itemFromDb == null) {
            Ln.debug("delete image in upload complete but delete from db. info:%s", info);
            deleteImage(qiniuManager, info);
        } else if (Strings.allNotBlank(itemFromDb.getPhotoPath()) && itemFromDb.isFinished()) {
            Ln.debug("itemFromDb is finished:%s", info);
        } else {
            qiniuManager.saveImage(info);
        }
    }

    /**
     * Same steps as uploadPhoto but from the local path with no compression or size read, no
     * finished flag and no cleanup; its progress event passes false where uploadPhoto passes true.
     */
    public static PhotoInfo uploadVideo(QiniuManager qiniuManager, PhotoInfo info) {
        try {
            Ln.debug("start to action video:%s", info);
            EventHub.postEvent(new PhotoProgressEvent(info, 0.0, false));
            info.setUploadTimes(info.getUploadTimes() + 1);
            if (!Files.isFilePath(info.getLocalPath())) {
                Ln.debug("video file not existed.");
                return info;
            }
            File videoFile = new File(info.getLocalPath());
            if (Strings.anyBlank(info.getPhotoPath())) {
                String photoPath = qiniuManager.uploadVideo(videoFile, qiniuManager.buildKeyName(videoFile.getName(), info.getMediaType()), info);
                info.setPhotoPath(photoPath);
            }
            Ln.debug("action video result:%s", info);
        } catch (Throwable e) {
            Ln.errorWithThrowable(e, "failed to handle video:%s", info);
        }
        Ln.debug("handle video item finished:%s", info);
        return info;
    }

}
