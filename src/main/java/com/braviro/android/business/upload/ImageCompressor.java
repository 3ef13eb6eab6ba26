/*
 * Compresses photos on a shared priority pool and reports each one through a callback. The static
 * block picks the pool size from the device performance level: 3, 2 or 1 threads, otherwise 2.
 * compress builds the pool on first use and wraps each photo in an ImgTask whose priority is the
 * negated submit time plus the photo's index. Each task calls QiniuManager.compressPhoto, stores
 * the result path on the photo and then calls the listener.
 */
package com.braviro.android.business.upload;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.ext.PriorityExecutor;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class ImageCompressor {
    private static int threadCount;
    private static ExecutorService executor;

    static {
        Systems.Performance performance = Systems.getPerformance(BaseApp.getInstance().getApplicationContext());
        switch (performance) {
            case HIGH:
                threadCount = 3;
                break;
            case MEDIUM:
                threadCount = 2;
                break;
            case LOW:
                threadCount = 1;
                break;
            default:
                threadCount = 2;
                break;
        }
    }

    public interface ICompressListener {
        void onCompressed(PhotoInfo info);
    }

    public static void compress(List<PhotoInfo> infos, ICompressListener listener) {
        // Built on first use with the thread count chosen in the static block, so later calls
        // reuse the same pool.
        if (executor == null) {
            executor = new PriorityExecutor(threadCount);
        }
        long current = System.currentTimeMillis();
        for (int i = 0; i < infos.size(); i++) {
            // Example: current 1000 gives tasks 1000, 1001 and 1002, whose priorities are -1000,
            // -1001 and -1002, so earlier items in a list and earlier calls carry the larger
            // value.
            ImgTask task = new ImgTask(infos.get(i), listener, current + i);
            executor.submit(task);
        }
    }

    static class ImgTask implements PriorityExecutor.Important, Callable {

        private final PhotoInfo info;
        private final ICompressListener listener;
        private final long priorityTime;

        @Override
        public Object call() throws Exception {
            return compressImage();
        }

        public ImgTask(PhotoInfo info, ICompressListener listener, long priorityTime) {
            this.info = info;
            this.listener = listener;
            this.priorityTime = priorityTime;
        }

        @Override
        public long getPriority() {
            return -priorityTime;
        }

        public PhotoInfo compressImage() throws Exception {
            // Lowers the current pool thread's priority before compressing.
            RxHelper.lowerThreadPriority();
            try {
                File comFile = QiniuManager.compressPhoto(info.getLocalPath(), info.getKey(), info.getMediaType());
                // A null file leaves compressPath as it was, so uploadPhoto's file path check
                // decides whether an upload can happen.
                if (comFile == null) {
                    Ln.debug("compress failed.");
                    return info;
                }
                info.setCompressPath(comFile.getAbsolutePath());
            } catch (Throwable e) {
                Ln.errorWithThrowable(e, "image compress task occurs error:" + e);
            } finally {
                // In finally, so the listener is called once per photo even after a null result or
                // an exception.
                if (listener != null) {
                    listener.onCompressed(info);
                }
            }
            return info;
        }
    }
}
