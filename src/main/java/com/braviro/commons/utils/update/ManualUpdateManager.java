/*
 * Runs an update check started by the user. It reuses a downloaded APK that matches the current
 * version; otherwise it downloads one and forwards progress to the dialog callback. The file is
 * then validated and installed. CheckForUpdateAction wraps this check as an Action for its manager
 * and callback.
 */
package com.braviro.commons.utils.update;

import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.io.File;

public class ManualUpdateManager extends BaseUpdateManager {

    private String tag;

    final void checkForUpdate(DialogCallBack callBack) throws Exception {
        findDownloadedApk()
                .switchIfEmpty(Observable.create(emitter -> {
                    DownLoadManager.DownLoadCallBack downloadCallBack = new DownLoadManager.DownLoadCallBack() {
                        @Override
                        void onProgress(int percent) {
                            if (callBack != null) {
                                callBack.onProgress(percent);
                            }
                        }

                        @Override
                        void onSuccess(File file) {
                            emitter.onNext(file);
                            emitter.onComplete();
                        }

                        @Override
                        void onFailure(String msg) {
                            Ln.error(tag, msg);
                            // Completes without emitting, so a failed download installs nothing
                            // and raises no error.
                            emitter.onComplete();
                        }
                    };
                    downloadApk(downloadCallBack);
                }))
                .filter(downLoadApkFile -> downLoadApkFile != null
                        && downLoadApkFile.exists()
                        && isValidApk(downLoadApkFile))
                .compose(RxHelper.ioToMain())
                .subscribe(downLoadApkFile -> {
                    installApk(downLoadApkFile);
                }, throwable -> {
                    Ln.error(tag, throwable.getMessage());
                });
    }

    static final class CheckForUpdateAction implements Action {
        private ManualUpdateManager manager;
        private BaseUpdateManager.DialogCallBack callBack;

        @Override
        public void run() throws Exception {
            this.manager.checkForUpdate(this.callBack);
        }
    }
}
