/*
 * Holds the common update steps: deleting old APKs, downloading the new one under a
 * version-specific name, checking its MD5 against the current version, and copying it into an
 * external cache directory before starting the system installer. Installation is routed through
 * checkStoragePermission, which hands the copy-and-install step to PermissionAspect as a closure.
 * Version data is read from versionInfoProvider on each call, and appName and cacheDir name the
 * files and the cache location, so all three must be set before these methods run.
 */
package com.braviro.commons.utils.update;

import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.AppManager;
import com.braviro.commons.BaseApp;
import com.braviro.commons.Config;
import com.braviro.commons.conf.Globals;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.SystemIntents;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseUpdateManager {

    private String cacheDir;
    private String appName;
    private UpdateHelper.IVersionInfo versionInfoProvider;

    protected void installApk(File file) {
        // Nothing is copied or installed unless PermissionAspect runs this action.
        checkStoragePermission(() -> {
            copyToCache(file)
                    .compose(RxHelper.ioToMain())
                    .subscribe(apkFile -> {
                        SystemIntents.installApkFromFile(AppManager.getTopActivity(), Globals.fileProviderAuthority, apkFile);
                    });
        });
    }

    protected void downloadApk(DownLoadManager.DownLoadCallBack callBack) {
        // Every old APK found is deleted first, and the download starts only in the completion
        // callback, after all deletions. If listing fails, only the stack trace is printed and no
        // download starts. For appName 'demo' and version '3', the file name is 'demo3_' plus the
        // current time in milliseconds plus '.apk'.
        findCachedApks()
                .subscribe(
                        file -> {
                            file.delete();
                        },
                        Throwable::printStackTrace,
                        () -> {
                            DownLoadManager.download(
                                getCurrentVersion().getDownloadUrl(),
                                getFilePrefix() + System.currentTimeMillis() + ".apk",
                                callBack);
                        });
    }

    private Observable<File> copyToCache(File file) {
        return Observable.just(file)
                .observeOn(Schedulers.io())
                .flatMap(cacheFile -> {
                    File cacheDirFile = Files.getExternalDir(BaseApp.application, cacheDir);
                    // The copy keeps the source's file name inside the external cache directory.
                    final File des = new File(cacheDirFile, file.getName());
                    try {
                        Files.copyFile(file, des);
                    } catch (IOException ignored) {
                        return Observable.just(cacheDirFile);
                    }
                    return Observable.just(des);
                });
    }

    protected Observable<File> findDownloadedApk() {
        // Finds a finished download for the current version: files in the APK directory that end
        // in .apk and contain the version prefix, kept only when their MD5 matches. A missing
        // directory gives an empty stream, and hashing errors count as no match.
        return Observable.just(new File(Config.getApkDir().getAbsolutePath()))
                .filter(File::exists)
                .flatMap(directory -> {
                    return Observable.fromArray(directory.listFiles());
                })
                .filter(apkFile -> {
                    try {
                        if (apkFile.isFile()
                                && apkFile.getName().endsWith(".apk")
                                && apkFile.getName().contains(getFilePrefix())) {
                            String md5 = Files.getFileMd5(apkFile);
                            return md5 != null && md5.equals(getCurrentVersion().getMd5());
                        }
                        return false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                })
                .compose(RxHelper.ioToMain());
    }

    private Observable<File> findCachedApks() {
        // Looks in both the APK directory and the cache directory, skipping any that are missing
        // or empty. It matches on appName alone, so APKs of every version are picked up for
        // deletion.
        return Observable.just(new File(Config.getApkDir().getAbsolutePath()),
                Files.getExternalDir(BaseApp.application, cacheDir))
                .filter(file -> file.exists() && Collections.isArrayNotEmpty(file.listFiles()))
                .flatMap(directory -> Observable.fromArray(directory.listFiles()))
                .filter(apkFile -> {
                    return apkFile.isFile()
                            && apkFile.getName().contains(appName);
                })
                .compose(RxHelper.ioToIo());
    }

    protected boolean isValidApk(File downLoadApkFile) {
        try {
            String md5 = Files.getFileMd5(downLoadApkFile);
            return md5 != null
                    && md5.equals(getCurrentVersion().getMd5());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * For appName 'demo' and version '3' the prefix is 'demo3_'.
     */
    private String getFilePrefix() {
        return appName + getCurrentVersion().getVersion() + "_";
    }

    /**
     * With no dialog callback, no dialog is shown and the install action is never run.
     */
    protected void showDialog(boolean forceUpdate, Action callBack, DialogCallBack dialogCallBack) {
        if (dialogCallBack != null) {
            dialogCallBack.onUpdateFound(forceUpdate, getCurrentVersion(), callBack);
        }
    }

    /**
     * Static description of checkStoragePermission, used to build the join point passed to
     * PermissionAspect; it is set by the static initializer.
     */
    private static JoinPoint.StaticPart permissionJoinPoint;

    /**
     * 初始化所有JoinPoint
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseUpdateManager.java", BaseUpdateManager.class);
        permissionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkStoragePermission", "com.braviro.commons.utils.update.BaseUpdateManager", "io.reactivex.functions.Action", "action", "", "void"), 106);
    }

    /**
     * Runs the wrapped install action; any exception it throws is printed and swallowed, so it
     * never reaches the aspect.
     */
    static final void runAction(BaseUpdateManager manager, Action action, JoinPoint joinPoint) {
        try {
            action.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        initJoinPoints();
    }

    @RePermission(value = "android.permission.WRITE_EXTERNAL_STORAGE"
            , deniedMessage = "需开启存储权限:系统设置 → 应用 → 权限 → 存储空间 → 允许"
    )
    private void checkStoragePermission(io.reactivex.functions.Action action) {
        try {
            // Builds a join point that carries this manager and the action, then gives
            // PermissionAspect a closure that calls runAction with them when run.
            JoinPoint makeJP = Factory.makeJP(permissionJoinPoint, this, this, action);
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            aspectOf.checkPermission(new AjcClosure1(new Object[]{this, action, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    UpdateVersionEntity getCurrentVersion() {
        return versionInfoProvider.getVersionEntity();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the unchecked type parameter lets any throwable, checked or not, escape
        // unchanged without a throws clause; the declared return value is never produced.
        throw (T) thrown;
    }

    /**
     * Receives found updates: running onInstallConfirm starts installation, and onProgress is an
     * optional hook that does nothing by default.
     */
    public static abstract class DialogCallBack {

        public abstract void onUpdateFound(boolean forceUpdate, UpdateVersionEntity updateInfo, Action onInstallConfirm);

        /**
         * 下载进度回调
         *
         * @param percentage 百分比
         */
        public void onProgress(int percentage) {

        }
    }

    interface IPermissionTps {
    }

    /**
     * Closure handed to the aspect; its state holds the manager, the action and the join point in
     * that order, matching the array built in checkStoragePermission.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] objArr) {
            super(objArr);
        }

        @Override
        public Object run(Object[] objArr) {
            BaseUpdateManager.runAction((BaseUpdateManager) this.state[0], (Action) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
