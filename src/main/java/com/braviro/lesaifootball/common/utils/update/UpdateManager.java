/*
 * Decides whether a newer APK than the installed one is published, downloads it into an
 * app-specific apks directory, verifies its MD5 and signing certificates, and launches the system
 * installer. The cached AppVersion (memory first, then GlobalConfig JSON) feeds performCheck.
 * performCheck fills an UpdateConfig and then either shows a dialog or downloads quietly.
 * Confirming the dialog goes through the storage-permission aspect to onPermissionGranted, which
 * sets installNow and downloads. File and network work runs on RxJava IO threads via runOnIO,
 * while dialogs and the installer run on the main thread. The instance flags dialogShown,
 * userConfirmed and downloading, plus the static lastCheckTime, carry state between these steps.
 */
package com.braviro.lesaifootball.common.utils.update;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.config.GlobalConfig;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.BaseEnv;
import com.braviro.lesaifootball.common.entity.AppVersion;
import com.braviro.lesaifootball.common.utils.GJsons;
import com.braviro.leveldb.utils.LevelDBConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 版本更新管理：检查新版本，下载 APK 并安装
public class UpdateManager {

    private static final String TAG = "UpdateManager";

    private static UpdateManager instance = null;

    /**
     * In-memory copy of the latest published version, filled lazily from GlobalConfig or by
     * setAppVersion.
     */
    private AppVersion appVersion;

    private UpdateManager(Context context) {
        instance = this;
        this.context = context;
    }

    private Context context;
    /**
     * Static, so the 30-second throttle in shouldSkipCheck spans all instances; zero lets the
     * first check pass.
     */
    private static long lastCheckTime = 0L;

    /**
     * Lazily creates the singleton; the context from the first call is kept, and contexts passed
     * later are ignored.
     */
    public static UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    /**
     * Returns the memory copy if set; otherwise parses the JSON saved under
     * key_as_app_lasted_version and caches it. Returns null when nothing was saved.
     */
    public AppVersion getAppVersion() {
        if (appVersion != null) {
            return appVersion;
        }
        String appVersionStr = GlobalConfig.create(context).getString("key_as_app_lasted_version");
        if (appVersionStr == null) {
            return null;
        }
        AppVersion AppVersion = GJsons.fromJson(appVersionStr, AppVersion.class);
        this.appVersion = AppVersion;
        return AppVersion;
    }

    /**
     * Null is ignored. The memory copy changes at once, so the next getAppVersion sees it even
     * before the IO-thread write to GlobalConfig finishes.
     */
    public void setAppVersion(AppVersion appVersion) {
        if (appVersion == null) {
            return;
        }
        this.appVersion = appVersion;
        runOnIO(() -> {
            GlobalConfig.create(context).putString("key_as_app_lasted_version", GJsons.toJson(appVersion));
        });
    }

    /**
     * Only ever set to true (in showUpdateDialog), so after the first dialog checkUpdate returns
     * early for the rest of this instance's life.
     */
    private boolean dialogShown;

    public boolean isDialogShown() {
        return dialogShown;
    }

    /**
     * Stops downloadFile from starting a second download on this instance while one is running;
     * cleared in its finally block.
     */
    private boolean downloading;

    /**
     * Throttles checks to one per 30 seconds. Example: a pass at 100000 ms stores that time; a
     * call at 110000 ms is skipped (10000 < 30000) and leaves lastCheckTime alone; a call at
     * 131000 ms passes and stores 131000.
     */
    private boolean shouldSkipCheck() {
        boolean isLimited = false;
        long time = System.currentTimeMillis();
        long frequent = 30 * 1000L;
        if (time - lastCheckTime < frequent) {
            Ln.debug(TAG + " skipped, time limited, lastTime:%s.", lastCheckTime);
            isLimited = true;
        } else {
            lastCheckTime = time;
        }
        return isLimited;
    }

    /**
     * True only when a version is cached, its name differs from the installed one, its code is
     * higher, and both url and md5 are non-blank. Example: installed 1.2.0/120 and remote
     * 1.3.0/125 with url and md5 gives true. A remote name of 1.2.0 (in any case) or a remote code
     * of 120 gives false.
     */
    public boolean isUpdateAvailable() {
        if (getAppVersion() == null) {
            return false;
        }
        // Blank names never compare equal, so a blank name on either side falls through to the
        // version-code comparison.
        if (isSameStringIgnoreCase(getAppVersion().getVersionName(), getVersionName(context))) {
            //version name相同，不需要更新
            return false;
        } else {
            //判断新版本的versionCode >
            int newVersion = Values.intOrZero(getAppVersion().getVersionCode());
            int currentVersion = getVersionCode(context);
            // Equal or lower codes never trigger an update, even when the names differ.
            if (newVersion <= currentVersion) {
                return false;
            }
        }
        if (isAnyEmpty(getAppVersion().getUrl())) {
            return false;
        }
        if (isAnyEmpty(getAppVersion().getMd5())) {
            return false;
        }
        return true;
    }

    /**
     * Entry point. It is ignored once a dialog has shown; otherwise it checks with the 30-second
     * throttle on, quiet download allowed (no tips first) and Wi-Fi required.
     */
    public void checkUpdate(ObservableTransformer<Boolean, Boolean> rxLifeTransformer) {
        if (isDialogShown()) {
            return;
        }
        performCheck(new UpdateConfig(rxLifeTransformer, true, false, true));
    }

    /**
     * Set when the user taps confirm in any update dialog; lets a download that finishes later go
     * straight to installation.
     */
    private boolean userConfirmed;

    /**
     * Gates run in order: cached version, non-Google channel, throttle, then isUpdateAvailable.
     * Only calls that reach the throttle stamp lastCheckTime, so a missing version or the Google
     * channel leaves it untouched.
     */
    private void performCheck(UpdateConfig updateConfig) {
        Ln.debug(TAG + " start to check.");
        if (getAppVersion() == null) {
            return;
        }
        if(BaseEnv.getInstance().isGoogleChannel()){
            return;
        }
        if (updateConfig.shouldTimeLimited && shouldSkipCheck()) {
            return;
        }
        if (!isUpdateAvailable()) {
            return;
        }
        // Copies the remote version into the config so the later async steps read from it rather
        // than from the cached AppVersion.
        updateConfig.setLastVersionName(getAppVersion().getVersionName());
        updateConfig.setLastVersionCode(Values.intOrZero(getAppVersion().getVersionCode()));
        updateConfig.setUrl(getAppVersion().getUrl());
        // Force mode applies when the installed version name appears in the remote forceVersions
        // list; a null or empty list means not forced.
        updateConfig.setForce(listContains(getAppVersion().getForceVersions(), getVersionName(context)));
        updateConfig.setMd5(getAppVersion().getMd5());
        Ln.info(TAG + " updateConfig:%s", updateConfig);

        // Without storage permission, or when tips must come first, the user is asked before any
        // download. Otherwise the APK is fetched quietly with installNow false. A verified file
        // that already exists then leads to the install dialog, while a fresh download is
        // installed only if the user has already confirmed.
        if (!hasPermissions(context, WRITE_EXTERNAL_STORAGE) || updateConfig.isShowTipsFirst) {
            promptUpdate(updateConfig);
        } else {
            updateConfig.setInstallNow(false);
            downloadApk(updateConfig);
        }
    }

    /**
     * When mustWifi is set, the dialog appears only on a connected Wi-Fi network; otherwise it
     * appears regardless of network. Confirming calls update, which goes through the permission
     * check.
     */
    private void promptUpdate(UpdateConfig updateConfig) {
        Ln.info(TAG + " cannot update apk cause have no external permission.");
        if (!updateConfig.mustWifi) {
        } else if (!isNetworkConnected(context) || !isWifi(context)) {
            return;
        }
        showUpdateDialog(updateConfig.isForce, () -> {
            update(updateConfig);
        });
    }


    /**
     * Join-point description of the update method, built once and passed with each call so the
     * permission aspect can see the intercepted method.
     */
    private static JoinPoint.StaticPart updateStaticPart;

    static {
        Factory factory = new Factory("UpdateManager.java", UpdateManager.class);
        updateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "update", "com.braviro.lesaifootball.common.utils.update.UpdateManager", "com.braviro.lesaifootball.common.utils.update.UpdateManager$UpdateConfig", "updateConfig", "", "void"), 214);
    }

    /**
     * Runs once the aspect lets the call through. installNow true makes onDownloadResult install
     * without a second dialog, both for a verified existing file and after a fresh download.
     */
    static final void onPermissionGranted(UpdateManager manager, UpdateConfig updateConfig, JoinPoint joinPoint) {
        Ln.debug(TAG + "update permission");
        updateConfig.setInstallNow(true);
        manager.downloadApk(updateConfig);
    }

    // 经 PermissionAspect 检查存储权限后执行 onPermissionGranted
    @RePermission(WRITE_EXTERNAL_STORAGE)
    private void update(UpdateConfig updateConfig) {
        // The closure carries this manager, the config and a join point;
        // PermissionAspect.checkPermission decides whether its run, and so onPermissionGranted, is
        // called.
        try {
            PermissionClosure closure = new PermissionClosure(new Object[]{this, updateConfig, Factory.makeJP(updateStaticPart, (Object) this, this, updateConfig)});
            PermissionAspect.aspectOf().checkPermission(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // rethrow passes any Throwable on unchanged, checked ones included, without a throws
            // clause.
            throw rethrow(t);
        }
    }

    /**
     * Builds the dialog on the current top activity from the cached version's title and contents,
     * so it needs the main thread and a non-null getAppVersion. Confirm sets userConfirmed and
     * dismisses before running action; exceptions from action are logged, not thrown.
     */
    private void showUpdateDialog(final boolean forceUpdate, final Action action) {
        new UpdateDialog.Builder(AppManager.getTopActivity()).setMessages(getAppVersion().getContents()).
            setTitle(getAppVersion().getTitle()).setSureClickListener((dialog, whichButton) -> {
            userConfirmed = true;
            dialog.dismiss();
            try {
                action.run();
            } catch (Exception e) {
                Ln.debug("dialog error:%s", e);
            }
        }).setForceUpdate(forceUpdate).build().show();
        dialogShown = true;
    }

    /**
     * On an IO thread, derives the APK file name and checks whether a verified copy is already
     * there before deciding to install or download; the caller's lifecycle transformer is applied
     * to this work.
     */
    private void downloadApk(UpdateConfig updateConfig) {
        runOnIO(() -> {
            String apkFileName;
            try {
                apkFileName = URLEncoder.encode(updateConfig.getUrl(), Charset.defaultCharset().name());
            } catch (UnsupportedEncodingException e) {
                ThrowableExtension.printStackTrace(e);
                // Fallback name built from the version fields; for example, code 125 and name
                // 1.3.0 give 125_1.3.0.apk.
                apkFileName = updateConfig.lastVersionCode + "_" + updateConfig.lastVersionName + ".apk";
            }
            File apk = new File(getApkDir(), apkFileName);
            boolean isExisted = verifyMd5(updateConfig.md5, apk);
            onDownloadResult(updateConfig, isExisted, apk, apkFileName);
        }, updateConfig.rxLifeTransformer);
    }

    /**
     * Skips the dialog when no version is cached, since showUpdateDialog reads its title and
     * contents; confirming installs the given file.
     */
    private void showInstallDialog(File apk, boolean forceUpdate) {
        if (getAppVersion() == null) {
            return;
        }
        showUpdateDialog(forceUpdate, () -> {
                installApk(apk);
            }
        );
    }

    /**
     * The authority is the package name plus .fileprovider. It must match a FileProvider declared
     * for this app, or getUriForFile throws on Android N and later.
     */
    private void installApk(File apk) {
        String packageName = context.getPackageName();
        String authority = packageName + ".fileprovider";
        installFromFile(AppManager.getTopActivity(), authority, apk);
    }

    /**
     * Three outcomes. A verified file with installNow installs at once. A verified file without it
     * shows the install dialog, bound to the caller's lifecycle. A missing or invalid file is
     * downloaded synchronously on this IO thread, re-verified, and installed only if permission
     * came through the dialog or the user confirmed.
     */
    private void onDownloadResult(UpdateConfig updateConfig,
        boolean isExisted, File apk, String fileName) {
        Ln.info(TAG + " isExisted:%s, apk:%s, fileName:%s", isExisted, apk, fileName);
        if (isExisted) {
            if (updateConfig.installNow) {
                //提前进行了权限检测，说明这里是校验md5之后进行直接安装，不用弹窗
                runOnMainThread(() -> {
                    installApk(apk);
                });
            } else {
                //校验md5之后弹窗，正常情况
                runOnMainThread(() -> {
                    showInstallDialog(apk, updateConfig.isForce);
                }, updateConfig.rxLifeTransformer);
            }
        } else {
            // Same Wi-Fi rule as promptUpdate, checked again because the network may have changed
            // since then.
            if (!updateConfig.mustWifi) {
            } else if (!isNetworkConnected(context) || !isWifi(context)) {
                return;
            }
            // downloadFile returns silently when another download is running or when it fails, so
            // success is judged only by the verification that follows.
            downloadFile(updateConfig.url, fileName);
            // A file that fails the MD5 or signature check is left in place and nothing is
            // installed; the next download deletes it before writing.
            if (!verifyMd5(updateConfig.md5, apk)) {
                return;
            }
            Ln.debug("call action_install(): updateConfig = [%s]", updateConfig);
            // Without installNow or a confirmation, a quiet background download stops here; a
            // later check finds the verified file and offers the install dialog.
            if (updateConfig.installNow || userConfirmed) {
                runOnMainThread(() -> {
                    installApk(apk);
                });
            }
        }
    }

    /**
     * A file passes when it exists, its MD5 matches version_md5 (this step is skipped if
     * version_md5 is blank), and its signing certificates match the installed app's. A missing
     * file, a read error or a mismatch gives false.
     */
    private boolean verifyMd5(String version_md5, File apk) {
        boolean isMd5Ok = isExistingFile(apk.getAbsolutePath());
        if (isMd5Ok && isAllNotEmpty(version_md5)) {
            try {
                String apkMd5 = computeMd5(apk);
                // computeMd5 returns 32 lowercase hex digits and this comparison is
                // case-sensitive, so version_md5 must be lowercase hex to match.
                isMd5Ok = isSameString(apkMd5, version_md5);
                Ln.info(TAG + " fileMd5:%s, up_md5:%s, is md5 ok:%s", apkMd5, version_md5, isMd5Ok);
            } catch (Exception e) {
                isMd5Ok = false;
                Ln.errorWithThrowable(e, TAG + " check md5 occurs error:" + e);
            }
        }
        if (isMd5Ok) {
            // The signature check still runs when the MD5 step was skipped for a blank
            // version_md5.
            isMd5Ok = hasSameSignature(apk);
        }
        return isMd5Ok;
    }

    /**
     * True only when the archive declares this app's package name and its certificate set equals
     * the installed app's, ignoring order. Missing info or any exception gives false.
     */
    private boolean hasSameSignature(File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || installed == null || archive.signatures == null || installed.signatures == null
                || archive.signatures.length == 0 || !context.getPackageName().equals(archive.packageName)) {
                Ln.info(TAG + " apk package or signature mismatch, apk:%s", apk);
                return false;
            }
            boolean same = new HashSet<Signature>(Arrays.asList(archive.signatures))
                .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
            Ln.info(TAG + " apk signature matched:%s", same);
            return same;
        } catch (Exception e) {
            Ln.errorWithThrowable(e, TAG + " check signature occurs error:" + e);
            return false;
        }
    }

    /**
     * Blocking GET on the calling thread that writes the body into the APK directory under
     * fileName. Errors are only logged; callers check the file afterwards.
     */
    private void downloadFile(String url, String fileName) {
        if (downloading) {
            return;
        }
        downloading = true;
        try {
            Request request = new Request.Builder().get().url(url).build();
            Response response = getHttpClient().newCall(request).execute();
            File apk = writeResponseToFile(response, getApkDir().getAbsolutePath(), fileName);
            Ln.info(TAG + "complete, url:%s, download2File:%s ", url, apk);
            if (apk == null || apk.length() <= 0) {
                Ln.error("call download() failed, empty size, url = [%s], fileName = [%s]", url, fileName);
            }
        } catch (Throwable t) {
            Ln.errorWithThrowable(t, "download apk occurs error:" + t);
        } finally {
            // Cleared in finally so that a failed download does not block later ones.
            downloading = false;
        }
    }

    /**
     * From Android N, a FileProvider content URI is used, since file URIs passed to other apps are
     * rejected there; earlier versions use the plain file URI.
     */
    public static void installFromFile(Context context, String authority, File f) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, f);
        } else {
            uri = Uri.fromFile(f);
        }
        startInstall(context, uri);
    }

    /**
     * NEW_TASK is needed because the context may not be an activity; the APK MIME type routes the
     * view intent to the package installer.
     */
    public static void startInstall(Context context, Uri uri) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        grantUriPermissions(context, intent, uri);
        context.startActivity(intent);
    }

    /**
     * Adds the read-grant flag to the intent. Below Lollipop it also grants read and write on the
     * URI to every package whose activity can handle the intent.
     */
    public static final void grantUriPermissions(Context context, Intent intent, Uri uri) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resInfo : resInfoList) {
            String packageName = resInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * Streams the file through MD5 in 1024-byte chunks and returns 32 lowercase hex digits;
     * returns null when the path is not a regular file.
     */
    public static String computeMd5(File file) throws NoSuchAlgorithmException, IOException {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        //得到文件的指纹，MessageDigest
        digest = MessageDigest.getInstance("MD5");
        in = new FileInputStream(file);
        while ((len = in.read(buffer, 0, 1024)) != -1) {
            digest.update(buffer, 0, len);
        }
        in.close();
        // Signum 1 keeps the value positive. toString drops leading zeros, so a digest starting
        // with byte 0x0a prints 31 digits, and the loop prepends one zero to restore 32.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String md5 = bigInt.toString(16);
        StringBuilder fileMd5Builder = new StringBuilder(32);
        for (int i = 0; i < 32 - md5.length(); i++) {
            fileMd5Builder.append("0");
        }
        fileMd5Builder.append(md5);
        return fileMd5Builder.toString();
    }

    /**
     * Creates dir if needed, deletes any existing file of that name, then copies the response body
     * in 4096-byte chunks. Returns the file, or null when the directory cannot be created or an
     * IOException occurs; both streams are closed either way.
     */
    public static File writeResponseToFile(Response response, String dir, String fileName) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            if (!ensureDir(dir)) {
                return null;
            }
            File file = new File(dir, fileName);
            deleteFile(file);
            is = response.body().byteStream();
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;

        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (is != null) try {
                is.close();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
            if (fos != null) try {
                fos.close();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return null;
    }

    public static boolean isExistingDir(String dir) {
        if (isAnyEmpty(dir)) {
            return false;
        }
        File folder = new File(dir);
        return folder.exists() && folder.isDirectory();
    }

    public static boolean isExistingFile(String filePath) {
        if (isAnyEmpty(filePath)) {
            return false;
        }
        File folder = new File(filePath);
        return folder.exists() && folder.isFile();
    }

    public static boolean ensureDir(String dir) {
        // Checked first because mkdirs returns false for a directory that already exists.
        if (isExistingDir(dir)) return true;
        return new File(dir).mkdirs();
    }

    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        return file.delete();
    }

    /**
     * The apks subfolder under LevelDBConfig.defaultName, inside the base chosen by getDir; it is
     * created if missing.
     */
    public File getApkDir() {
        return getDir(context, LevelDBConfig.defaultName + File.separator + "apks");
    }

    public static boolean isExternalStorageMounted() {
        return isSameString(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
    }

    /**
     * Null or blank strings are never equal, even to each other; otherwise the comparison is
     * case-sensitive.
     */
    public static boolean isSameString(String str1, String str2) {
        if (isAnyEmpty(str1, str2)) {
            return false;
        }
        return str1.equals(str2);
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted, else the
     * internal files directory. The folder is created if missing, but a mkdirs failure is not
     * reported.
     */
    public static File getDir(Context context, String dir) {
        File file;
        if (isExternalStorageMounted()) {
            file = new File(context.getExternalFilesDir((String) null) + File.separator + dir);
        } else {
            file = new File(context.getFilesDir() + File.separator + dir);
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    /**
     * Case-insensitive; false when either side is null or blank.
     */
    public static boolean isSameStringIgnoreCase(String str1, String str2) {
        if (isAllNotEmpty(str1, str2)) {
            return str1.equalsIgnoreCase(str2);
        }
        return false;
    }

    /**
     * True for a null array or when any entry is null, empty or whitespace-only; an empty array
     * gives false.
     */
    public static boolean isAnyEmpty(String... strings) {
        if (strings == null) {
            return true;
        }
        String[] array = strings;
        int length = strings.length;

        for (int i = 0; i < length; ++i) {
            String str = array[i];
            if (str == null || str.isEmpty() || str.trim().isEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * False for a null array or any blank entry; an empty array gives true.
     */
    public static boolean isAllNotEmpty(String... strings) {
        if (strings == null) {
            return false;
        }
        String[] array = strings;
        int length = strings.length;

        for (int i = 0; i < length; ++i) {
            String str = array[i];
            if (isAnyEmpty(str)) {
                return false;
            }
        }

        return true;
    }

    private OkHttpClient httpClient;

    /**
     * Built once and reused. It retries connection failures, keeps up to 5 idle connections for 1
     * minute, and allows 30 s to connect, 180 s per read and 60 s per write.
     */
    private OkHttpClient getHttpClient() {
        if (httpClient != null) return httpClient;
        httpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true).connectionPool(new ConnectionPool(5, 1, TimeUnit.MINUTES)).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build();
        return httpClient;
    }

    /**
     * Per-check settings. The constructor fixes how the check behaves, and performCheck fills the
     * remaining fields from the cached version before any download. As an inner class, each
     * instance holds its UpdateManager.
     */
    public class UpdateConfig {

        /**
         * Composed onto the async work so it can be tied to the caller's lifecycle; when null,
         * nothing extra is composed.
         */
        private ObservableTransformer<Boolean, Boolean> rxLifeTransformer;
        private boolean shouldTimeLimited;
        private boolean isShowTipsFirst;
        private boolean mustWifi;

        public UpdateConfig(ObservableTransformer<Boolean, Boolean> rxLifeTransformer, boolean shouldTimeLimited,
            boolean isShowTipsFirst, boolean mustWifi) {
            this.rxLifeTransformer = rxLifeTransformer;
            this.shouldTimeLimited = shouldTimeLimited;
            this.isShowTipsFirst = isShowTipsFirst;
            this.mustWifi = mustWifi;
        }

        private String url;
        private boolean isForce;
        private int lastVersionCode;
        private String lastVersionName;
        private String md5;
        /**
         * True once storage permission was granted through update; makes a verified APK install
         * without another dialog.
         */
        private boolean installNow;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setForce(boolean force) {
            isForce = force;
        }

        public void setLastVersionCode(int lastVersionCode) {
            this.lastVersionCode = lastVersionCode;
        }

        public void setLastVersionName(String lastVersionName) {
            this.lastVersionName = lastVersionName;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setInstallNow(boolean installNow) {
            this.installNow = installNow;
        }

        @Override public String toString() {
            return "UpdateConfig{" +
                ", rxLifeTransformer=" + rxLifeTransformer +
                ", shouldTimeLimited=" + shouldTimeLimited +
                ", isShowTipsFirst=" + isShowTipsFirst +
                ", mustWifi=" + mustWifi +
                ", url='" + url + '\'' +
                ", isForce=" + isForce +
                ", lastVersionCode=" + lastVersionCode +
                ", lastVersionName='" + lastVersionName + '\'' +
                ", md5='" + md5 + '\'' +
                ", installNow=" + installNow +
                '}';
        }
    }

    /**
     * Runs the runnable on an RxJava IO thread with no lifecycle transformer.
     */
    public static Disposable runOnIO(Runnable runnable) {
        return runOnIO(runnable, null);
    }

    /**
     * The runnable runs at background priority on an IO thread. Success emits true; a thrown error
     * goes to onError and is only logged. The optional transformer is composed after the IO
     * scheduling, for example to dispose the work with a lifecycle.
     */
    public static <T> Disposable runOnIO(Runnable runnable, ObservableTransformer<T, T> transformer) {
        Observable observable = Observable.create(emitter -> {
            try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.onError(t);
            }
        }).compose(ioTransformer());
        observable = transformer != null ? observable.compose(transformer) : observable;
        return observable.subscribe(o -> Ln.debug("runOnIO result:" + o),
            t -> Ln.error((Throwable) t, "runOnIO error:" + t));
    }

    public static <T> ObservableTransformer<T, T> ioTransformer() {
        // subscribeOn puts the emitter work on the IO pool, and observeOn delivers results there
        // too.
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> mainThreadTransformer() {
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Disposable runOnMainThread(Runnable runnable) {
        return runOnMainThread(runnable, null);
    }

    /**
     * Same as runOnIO, but the runnable runs on the Android main thread, as dialogs and starting
     * the installer require.
     */
    public static <T> Disposable runOnMainThread(Runnable runnable, ObservableTransformer<T, T> transformer) {
        Observable observable = Observable.create(emitter -> {
            try {
                runnable.run();
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.onError(t);
            }
        }).compose(mainThreadTransformer());
        observable = transformer != null ? observable.compose(transformer) : observable;
        return observable.subscribe(o -> Ln.debug("runOnIO result:" + o),
            t -> Ln.error((Throwable) t, "runOnIO error:" + t));
    }

    /**
     * False when there is no active network or it is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Returns the active network's ConnectivityManager type, or -1 when there is no active network
     * or reading the type fails.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (cm == null || networkInfo == null) {
            return -1;
        }
        try {
            return networkInfo.getType();
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "execution occurs error:" + e);
        }
        return -1;
    }

    /**
     * True only if every listed permission is granted; an empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only positive codes are cached, so a failed lookup (0) is retried on the next call.
     */
    private static int cachedVersionCode = 0;

    public static int getVersionCode(Context context) {
        if (cachedVersionCode > 0) {
            return cachedVersionCode;
        }
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
                0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
            Ln.warnWithThrowable(e, "获取当前代码版本号");
        }
        cachedVersionCode = versionCode;
        return versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageVersionName(context, context.getPackageName());
    }

    /**
     * Returns an empty string when the package is not found or its versionName is null or empty.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
            Ln.warnWithThrowable(e, "获取程序版本名称");
        }
        return versionName;
    }

    /**
     * A null or empty list gives false; otherwise list.contains is used, which compares with
     * equals.
     */
    public static boolean listContains(List<String> list, String value) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        return list.contains(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
