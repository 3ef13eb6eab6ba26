/*
 * Uploads and deletes photo and video files in Qiniu storage through one shared instance. The
 * instance is configured by setup with access keys and one MediaStrategy per media type. Every
 * operation first looks up the strategy for the item's media type. That strategy supplies the
 * bucket, retry counts, key naming and compression limits, so setup must run before anything else.
 * Uploads run one at a time on a single background thread while the caller blocks, and their
 * progress is posted as PhotoProgressEvent through EventHub. Compressed copies are written under
 * the upload directory, and pending items are stored in ImgDao under keys built from the
 * strategy's type name.
 */
package com.braviro.android.business.upload;

import android.graphics.Bitmap;
import android.util.SparseArray;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.android.business.upload.event.PhotoProgressEvent;
import com.braviro.business.dao.ImgDao;
import com.braviro.commons.Config;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.Images;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.qiniu.common.QiniuException;
import com.qiniu.http.QNResponse;
import com.qiniu.storage.BucketManager;
import com.qiniu.storage.ProgressHandler;
import com.qiniu.storage.UploadManager;
import com.qiniu.util.Auth;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

@SuppressWarnings("deprecation")
public class QiniuManager extends UploadManager {
    /**
     * Shared by getDateString to stamp keys with the current day as eight digits: year, then
     * month, then day.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * One worker thread, so uploads submitted from any caller run one after another in submit
     * order.
     */
    private static ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Set either by getInstance or by the constructor itself; compressPhoto reaches strategies
     * through it.
     */
    private static QiniuManager instance;
    /**
     * Static, so the first BucketManager built serves every later call.
     */
    private static BucketManager bucketManager;
    private String accessKey;
    private String secretKey;
    /**
     * Keyed by mediaType; null until setup runs, and replaced as a whole on each successful setup.
     */
    private SparseArray<MediaStrategy> mediaStrategies;

    /**
     * Private, so instances come only from getInstance.
     */
    private QiniuManager() {
        QiniuManager.instance = this;
    }

    @Deprecated
    public static QiniuManager getInstance() {
        // The lock makes the null check and the creation atomic, so concurrent first callers share
        // one instance.
        synchronized (QiniuManager.class) {
            if (instance == null) {
                instance = new QiniuManager();
            }
        }
        return instance;
    }

    /**
     * Built on first use from the keys set at that moment; a later setup does not rebuild it.
     */
    public BucketManager getBucketManager() {
        if (bucketManager == null) {
            bucketManager = new BucketManager(Auth.create(accessKey, secretKey));
        }
        return bucketManager;
    }

    /**
     * Keys are stored before the strategies are checked, so a duplicate throws AssertionError
     * after the keys are replaced but keeps the earlier strategy map.
     */
    public QiniuManager setup(String accessKey, String secretKey, List<MediaStrategy> mediaStrategies) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        setMediaStrategies(mediaStrategies);
        return this;
    }

    /**
     * Builds the map in a local and assigns it only after every entry passes, so a failed check
     * never leaves a half-filled map. A null list throws NullPointerException in the loop.
     */
    private void setMediaStrategies(List<MediaStrategy> mediaStrategies) {
        SparseArray<MediaStrategy> strategies = new SparseArray<>();
        Set<Integer> typeRecord = new HashSet<>();
        Set<String> typeNameRecord = new HashSet<>();
        for (MediaStrategy strategy : mediaStrategies) {
            int mediaType = strategy.mediaType;
            if (typeRecord.contains(mediaType)) {
                throw new AssertionError("mediaType duplicated! " + strategy.mediaType);
            } else {
                typeRecord.add(mediaType);
            }
            // Names are compared lowercased, so "Photo" and "photo" count as duplicates, while the
            // stored strategy keeps its own case.
            String mediaTypeName = strategy.mediaTypeName.toLowerCase();
            if (typeNameRecord.contains(mediaTypeName)) {
                throw new AssertionError("mediaTypeName duplicated! " + strategy.mediaTypeName);
            } else {
                typeNameRecord.add(mediaTypeName);
            }
            strategies.put(mediaType, strategy);
        }
        this.mediaStrategies = strategies;
    }

    /**
     * An unregistered type throws AssertionError instead of returning null, and so does any type
     * if setup never ran.
     */
    public MediaStrategy getStrategy(int mediaType) {
        MediaStrategy strategy = mediaStrategies.get(mediaType);
        if (strategy == null) {
            throw new AssertionError("mediaType do not existed!  mediaType:" + mediaType);
        }
        return strategy;
    }


    /**
     * Returns false for null; otherwise deletes the object whose key is the photo path, with no
     * suffix.
     */
    public boolean deleteImage(PhotoInfo uploadItem) {
        if (uploadItem == null) return false;
        MediaStrategy strategy = getStrategy(uploadItem.getMediaType());
        return deleteWithRetry(strategy.qiniuConfig, uploadItem, null);
    }

    /**
     * Tries up to getMaxDeleteTry times and returns true on the first delete that doesn't throw.
     * With a limit of 3 and two failures, the third try returns true; a limit of 0 returns false
     * without a call. Only QiniuException is retried.
     */
    private boolean deleteWithRetry(IQiniuConfig config, PhotoInfo uploadItem, String suffix) {
        // The photo path serves as the remote key, so a blank one can't name an object.
        if (Strings.anyBlank(uploadItem.getPhotoPath())) {
            Ln.error("delete image error: empty key. photoInfo: %s", uploadItem);
            return false;
        }
        MediaStrategy strategy = getStrategy(uploadItem.getMediaType());
        for (int currentTime = 1; currentTime <= strategy.getMaxDeleteTry(); currentTime++) {
            try {
                Ln.debug("delete image currentTime: %d, bucket: %s, key: %s, suffix: %s", currentTime, config.getBucket(), uploadItem.getPhotoPath(), suffix);
                // A non-null suffix is appended to the key, so a derived object stored beside the
                // original is addressed.
                if (suffix != null) {
                    getBucketManager().delete(config.getBucket(), uploadItem.getPhotoPath() + suffix);
                } else {
                    getBucketManager().delete(config.getBucket(), uploadItem.getPhotoPath());
                }
                return true;
            } catch (QiniuException e) {
                Ln.errorWithThrowable(e, "delete image error: %s code: %d", e.toString(), e.code());
            }
        }
        return false;
    }

    /**
     * Returns keyName once a put finishes without throwing. Returns null for a null file, for an
     * item marked deleted, or when all maxUploadTry attempts fail. A null photoInfo throws from
     * the strategy lookup.
     */
    public String uploadImage(final File uploadFile, final String keyName, final PhotoInfo photoInfo) {
        if (uploadFile == null) return null;

        MediaStrategy strategy = getStrategy(photoInfo.getMediaType());
        Ln.debug("call uploadImage():  keyName = [%s], maxUploadTry = [%s]", keyName, strategy.maxUploadTry);

        for (int currentTime = 1; currentTime <= strategy.maxUploadTry; currentTime++) {
            Ln.debug("image: this is currentTime:%s, keyName:%s, size byte:%s, local path:%s", currentTime, keyName, uploadFile.length(), uploadFile.getAbsolutePath());
            // Checked before each attempt, so deleting an item stops further retries but not a put
            // already running.
            if (photoInfo.isDeleted()) {
                return null;
            }
            final MediaStrategy mediaStrategy = strategy;
            try {
                Callable<QNResponse> uploadTask = new Callable<QNResponse>() {
                    @Override
                    public QNResponse call() throws Exception {
                        // The ProgressHandler overload of put lets each callback post progress for
                        // this photo.
                        return put(mediaStrategy.getQiniuConfig().getBucket(), uploadFile, keyName, new ProgressHandler() {
                            @Override
                            public void onProgress(int current, int total) {
                                // 上传完成前进度最多显示0.95
                                double progress = (double) current / total;
                                // Holds back the last 5% until put returns: 98 of 100 gives 0.98,
                                // which is shown as 0.95, and 1.0 is posted only after success.
                                if (progress > 0.95) {
                                    progress = 0.95;
                                }
                                Ln.verbose("percent:%s", progress);
                                EventHub.postEvent(new PhotoProgressEvent(photoInfo, progress, true));
                            }
                        });
                    }
                };
                FutureTask<QNResponse> futureTask = new FutureTask<>(uploadTask);
                // FutureTask plus get makes this method synchronous even though the put runs on
                // the upload thread.
                uploadExecutor.submit(futureTask);
                // The wait includes time spent queued behind other uploads on the single
                // thread, and lasts until the put finishes.
                QNResponse rsp = futureTask.get();
                Ln.debug("upload image success:%s, isOk:%s", rsp.bodyString(), rsp.isOK());
                EventHub.postEvent(new PhotoProgressEvent(photoInfo, 1.0, true));
                return keyName;
            } catch (Throwable e) {
                Ln.debugWithThrowable(e, "upload image occurs exception:" + e);
            }
        }
        return null;
    }

    /**
     * Same flow as uploadImage, but progress events carry false to mark video.
     */
    public String uploadVideo(final File uploadFile, final String keyName, final PhotoInfo photoInfo) {
        // Returns keyName or null under the same rules as uploadImage.
        if (uploadFile == null) return null;

        MediaStrategy strategy = getStrategy(photoInfo.getMediaType());
        for (int currentTime = 1; currentTime <= strategy.maxUploadTry; currentTime++) {
            Ln.debug("video: this is currentTime:%s, keyName:%s, size byte:%s, local path:%s", currentTime, keyName, uploadFile.length(), uploadFile.getAbsolutePath());
            if (photoInfo.isDeleted()) {
                return null;
            }
            final MediaStrategy mediaStrategy = strategy;
            try {
                Callable<QNResponse> uploadTask = new Callable<QNResponse>() {
                    @Override
                    public QNResponse call() throws Exception {
                        return put(mediaStrategy.qiniuConfig.getBucket(), uploadFile, keyName, new ProgressHandler() {
                            @Override
                            public void onProgress(int current, int total) {
                                double progress = (double) current / total;
                                if (progress > 0.95) progress = 0.95;
                                Ln.verbose("video percent:%s", progress);
                                EventHub.postEvent(new PhotoProgressEvent(photoInfo, progress, false));
                            }
                        });
                    }
                };
                FutureTask<QNResponse> futureTask = new FutureTask<>(uploadTask);
                uploadExecutor.submit(futureTask);
                QNResponse rsp = futureTask.get();
                Ln.debug("upload video success:%s, isOk:%s", rsp.bodyString(), rsp.isOK());
                EventHub.postEvent(new PhotoProgressEvent(photoInfo, 1.0, false));
                return keyName;
            } catch (Throwable e) {
                Ln.debugWithThrowable(e, "upload video occurs exception:" + e);
            }
        }
        return null;
    }


    /**
     * The strategy's generator combines the bucket domain, today's date string and the local path
     * into the remote key.
     */
    public String buildKeyName(String localPath, int mediaType) {
        MediaStrategy strategy = getStrategy(mediaType);
        return strategy.nameGenerator.generate(strategy.qiniuConfig.getDomain(), getDateString(), localPath);
    }

    public static String getDateString() {
        return dateFormat.format(new Date());
    }

    /**
     * Looks up limits through the shared instance, so it depends on setup having run on that
     * instance.
     */
    public static File compressPhoto(String photoPath, String cropPath, int mediaType) {
        MediaStrategy strategy = QiniuManager.getInstance().getStrategy(mediaType);
        return compressImageFile(photoPath, cropPath, strategy.reqWidth, strategy.reqHeight, strategy.maxKb);
    }

    /**
     * Returns the compressed file at cropPath under the upload directory. Returns null when the
     * source is missing, when no file exists after saving, or when anything throws.
     */
    private static File compressImageFile(String photoPath, String cropPath, int reqWidth, int reqHeight, int maxKb) {
        File outputFile;
        Bitmap resizeBitmap;
        try {
            if (!Files.isFilePath(photoPath)) {
                Ln.debug("original image lost:%s", photoPath);
                return null;
            }

            // The source is decoded before the reuse check, so reusing an output still pays for
            // the decode.
            resizeBitmap = Images.decodeSampled(photoPath, reqWidth, reqHeight);

            outputFile = new File(Config.getUploadDir().getAbsolutePath() + File.separator + cropPath);
            // An earlier output is reused if it already fits: maxKb 200 allows up to 204800 bytes.
            // The long multiply keeps large limits from overflowing int.
            if (Files.isFilePath(outputFile.getAbsolutePath()) && outputFile.length() <= maxKb * 1024L) {
                return outputFile;
            }

            // Success is judged by whether the file exists afterwards.
            Images.saveCompressed(resizeBitmap, maxKb, outputFile);
            if (outputFile == null || !Files.isFilePath(outputFile.getAbsolutePath())) {
                Ln.debug("compress image failed:%s", photoPath);
                return null;
            }
            return outputFile;
        } catch (Throwable e) {
            Ln.debugWithThrowable(e, "failed to compress img:%s", photoPath);
            return null;
        }
    }

    /**
     * Saves in list order, so a later photo with the same type and key overwrites an earlier one.
     */
    public void saveImages(List<PhotoInfo> imgs) {
        for (PhotoInfo img : imgs) {
            saveImage(img);
        }
    }

    public void saveImage(PhotoInfo img) {
        // The key is qn_image_upload_<name>_<photo key>, with the name as given rather than
        // lowercased. getSavedImage and removeImage rebuild it from their localPath argument, so
        // they match only when that is the photo's key.
        String k = String.format("qn_image_upload_%s_%s", getStrategy(img.getMediaType()).mediaTypeName, img.getKey());
        Ln.debug("saveImage:%s", k);
        ImgDao.getInstance().putSerializable(k, img);
    }

    public List<PhotoInfo> getSavedImages(int mediaType) {
        // The key has no trailing underscore; what it returns depends on how findSerializableList
        // matches it.
        String k = "qn_image_upload_" + getStrategy(mediaType).mediaTypeName;
        return ImgDao.getInstance().findSerializableList(k);
    }

    public PhotoInfo getSavedImage(int mediaType, String localPath) {
        String k = String.format("qn_image_upload_%s_%s", getStrategy(mediaType).mediaTypeName, localPath);
        return (PhotoInfo) ImgDao.getInstance().getSerializable(k);
    }

    public void clearImageList(int mediaType) {
        // The prefix has no trailing underscore, so it also covers entries of any type whose name
        // starts with this one.
        String k = "qn_image_upload_" + getStrategy(mediaType).mediaTypeName;
        Ln.debug("clearImageList:%s", k);
        ImgDao.getInstance().deleteByPrefix(k);
    }

    /**
     * localPath must equal the photo's key, as saveImage built it, to remove the stored entry.
     */
    public void removeImage(int mediaType, String localPath) {
        String k = String.format("qn_image_upload_%s_%s", getStrategy(mediaType).mediaTypeName, localPath);
        ImgDao.getInstance().remove(k);
    }

    /**
     * @return key 为空的 photoInfo
     */
    public List<PhotoInfo> collectPendingImages(List<PhotoInfo> imgs) {
        List<PhotoInfo> pendingImgs = new ArrayList<>();
        for (PhotoInfo img : imgs) {
            if (Strings.anyBlank(img.getPhotoPath())) {
                pendingImgs.add(img);
                img.setFinished(false);
                saveImage(img);
            }
        }
        return pendingImgs;
    }

    /**
     * 清理缓存
     */
    public void clearAllCaches() {
        // Clears stored entries for every registered media type, then deletes the upload and
        // image-edit directories; setup must have run.
        for (int i = 0; i < mediaStrategies.size(); i++) {
            int mediaType = mediaStrategies.keyAt(i);
            clearImageList(mediaType);
        }
        Files.deleteRecursively(Config.getUploadDir());
        Files.deleteRecursively(Config.getImageEditDir());

    }
}
