package com.braviro.commons.utils.update;

import android.app.Activity;

import com.braviro.commons.AppManager;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.ObservableEmitter;

import java.io.File;

public class AutoUpdateManager extends BaseUpdateManager {

    private String tag;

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

    final boolean isInstallable(String activityClassName, File file) throws Exception {
        Activity activity = AppManager.getTopActivity();
        return file != null
                && file.exists()
                && isValidApk(file)
                && activity != null
                && activity.getClass().getName().equals(activityClassName);
    }

    final void showUpdateDialog(DialogCallBack callBack, File file) throws Exception {
        showDialog(getCurrentVersion().getForceUpdate(), () -> installApk(file), callBack);
    }

    final void logError(Throwable throwable) throws Exception {
        Ln.error(tag, throwable.getMessage());
    }
}
