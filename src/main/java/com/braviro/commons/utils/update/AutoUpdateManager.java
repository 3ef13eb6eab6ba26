/*
 * Supplies the steps of an automatic update as RxJava callbacks. StartDownloadSource emits the
 * downloaded APK. InstallableFilter keeps that file only if it exists, its MD5 matches the current
 * version and the named activity is on top. ShowUpdateDialogConsumer offers installation, and
 * LogErrorConsumer logs failures. Each nested class delegates to the matching manager method
 * through its manager field, so that field must be set before the class is used.
 */
package com.braviro.commons.utils.update;

import android.app.Activity;

import com.braviro.commons.AppManager;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;

public class AutoUpdateManager extends BaseUpdateManager {

    private String tag;

    /**
     * Bridges the callback download to the emitter: success emits the file and then completes,
     * while failure only logs and completes, so downstream sees an empty stream rather than an
     * error.
     */
    final void startDownload(ObservableEmitter<? super File> emitter) throws Exception {
        DownLoadManager.DownLoadCallBack callBack = new DownLoadManager.DownLoadCallBack() {
            @Override
            void onSuccess(File file) {
                emitter.onNext(file);
                emitter.onComplete();
            }

            @Override
            void onFailure(String msg) {
                Ln.error(tag, msg);
                emitter.onComplete();
            }
        };
        downloadApk(callBack);
    }

    static final class StartDownloadSource implements ObservableOnSubscribe {
        private AutoUpdateManager manager;

        @Override
        public void subscribe(ObservableEmitter emitter) throws Exception {
            this.manager.startDownload(emitter);
        }
    }

    /**
     * The MD5 hash is computed only for a non-null file that exists, and the class-name test runs
     * only when a top activity is present; any false condition skips the rest.
     */
    final boolean isInstallable(String activityClassName, File file) throws Exception {
        Activity activity = AppManager.getTopActivity();
        return file != null
                && file.exists()
                && isValidApk(file)
                && activity != null
                && activity.getClass().getName().equals(activityClassName);
    }

    static final class InstallableFilter implements Predicate {
        private AutoUpdateManager manager;
        private String activityClassName;

        @Override
        public boolean test(Object obj) throws Exception {
            return this.manager.isInstallable(this.activityClassName, (File) obj);
        }
    }

    /**
     * Installation happens only when the dialog callback runs the Action it is given, and the
     * force flag comes from the current version info.
     */
    final void showUpdateDialog(DialogCallBack callBack, File file) throws Exception {
        showDialog(getCurrentVersion().getForceUpdate(), () -> installApk(file), callBack);
    }

    static final class ShowUpdateDialogConsumer implements Consumer {
        private AutoUpdateManager manager;
        private BaseUpdateManager.DialogCallBack callBack;

        @Override
        public final void accept(Object obj) throws Exception {
            this.manager.showUpdateDialog(this.callBack, (File) obj);
        }
    }

    /**
     * Logs only the throwable's message under this manager's tag.
     */
    final void logError(Throwable throwable) throws Exception {
        Ln.error(tag, throwable.getMessage());
    }

    static final class LogErrorConsumer implements Consumer {
        private AutoUpdateManager manager;

        @Override
        public void accept(Object obj) throws Exception {
            this.manager.logError((Throwable) obj);
        }
    }
}
