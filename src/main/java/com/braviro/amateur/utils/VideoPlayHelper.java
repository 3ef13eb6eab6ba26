/*
 * Plays one remote video in a view with a custom controller bar and keeps a downloaded copy in an
 * app cache folder. loadVideo goes through a permission aspect that runs loadVideoInternal once
 * storage permission is granted. That method plays a cached file named from the URL's URL-safe
 * Base64 if one exists; otherwise it starts a FileDownloadHelper with this object as the listener.
 * onDownloadFinish writes the response to the cache on an IO thread and plays it on the main
 * thread, and failures show a toast. stop and release end playback, and release also cancels a
 * pending download.
 */
package com.braviro.amateur.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.SeekBar;

import com.braviro.amateur.databinding.VideoControllerBinding;
import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.Config;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.network.OkHttpHelper;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.download.FileDownloadHelper;
import com.welvanor.androidtranscoder.view.VideoPlayView;
import com.qiniu.util.UrlSafeBase64;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class VideoPlayHelper implements FileDownloadHelper.ProgressListener {

    private String url;
    private FileDownloadHelper downloadHelper;
    private VideoControllerBinding controller;
    private View placeholder;
    private View loadingView;
    private View emptyView;
    private VideoPlayView videoView;
    /**
     * True while the user drags the seek bar, so that playback progress updates do not move the
     * thumb under their finger.
     */
    private boolean seeking;


    public VideoPlayHelper(String url, View placeholder, View loadingView, View emptyView, VideoPlayView videoView,
                           VideoControllerBinding controller) {

        this.url = url;
        this.placeholder = placeholder;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.videoView = videoView;
        this.controller = controller;
        bindListeners();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {

        // A tap switches the controller between VISIBLE and INVISIBLE; while it is GONE (before
        // playback or after stop) taps leave it hidden. Returning false lets the view still handle
        // the touch.
        videoView.setOnTouchListener((v, event) -> {
            if (controller.llRoot.getVisibility() != View.GONE) {
                if (controller.llRoot.getVisibility() == View.VISIBLE) {
                    controller.llRoot.setVisibility(View.INVISIBLE);
                } else {
                    controller.llRoot.setVisibility(View.VISIBLE);
                }
            }
            return false;
        });

        videoView.setOnProgressChangeListener(new VideoPlayView.OnProgressChangeListener() {

            @Override
            public void onProgressUpdate(int currentProgressMills) {

                if (!seeking) {
                    controller.sbProgress.setProgress(currentProgressMills);
                    // The label rounds to the nearest second and uses a literal 00 for minutes:
                    // 12,600 ms gives (12600 + 500) / 1000 = 13, shown as "00:13".
                    controller.tvCurrentProgress.setText(String.format(Locale.getDefault(), "00:%02d", (currentProgressMills + 500) / 1000));
                }
            }


            @Override
            public void onDurationChanged(int totalDurationMills) {
                // The maximum is set in milliseconds, so seek bar progress can go straight to
                // seekTo.
                controller.sbProgress.setMax(totalDurationMills);
                controller.tvMaxProgress.setText(String.format(Locale.getDefault(), "00:%02d", (totalDurationMills + 500) / 1000));
            }
        });
        controller.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                controller.sbProgress.setProgress(progress);
                controller.tvCurrentProgress.setText(String.format(Locale.getDefault(), "00:%02d", (progress + 500) / 1000));
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is applied only when the drag ends; during the drag, onProgressChanged
                // only updates the label.
                videoView.seekTo(seekBar.getProgress());
                seeking = false;
            }
        });
        controller.ivResumePause.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {

                // A selected button means playback is paused, so a tap on a selected button
                // resumes and a tap on an unselected one pauses, and then the selection flips.
                if (v.isSelected()) {
                    videoView.resumePlayback();
                } else {
                    videoView.pauseIfPlaying();
                }
                v.setSelected(!v.isSelected());

            }
        });


    }


    @Override
    public void onProgress(final long progress, final long progressPercent, final long maxProgress,
                           final String progressStr, final String maxProgressStr, final boolean isDone) {

        // Download progress is only logged; the UI does not show it.
        Ln.debug("call updateProgress(): progress = [%s], progressPercent = [%s], maxProgress = [%s]", progress, progressPercent, maxProgress);
        Ln.debug("call updateProgress(): doneDownSize = [%s], maxDownSize = [%s], isDone = [%s]", progressStr, maxProgressStr, isDone);

    }


    public static File getVideoCacheDir() {
        // Newer than KitKat uses the app's files dir, and older versions use the external files
        // dir; both use the same VideoCache subfolder under the configured root.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
                ? Files.getAppFilesDir(Config.appContext, Config.rootFolder + File.separator + "VideoCache")
                : Files.getExternalFilesDir(Config.appContext, Config.rootFolder + File.separator + "VideoCache");
    }


    public static File getVideoDir() {
        return Files.getExternalDir(Config.appContext, Config.rootFolder + File.separator + "Video");
    }


    @Override
    @SuppressLint("CheckResult")
    public void onDownloadFinish(Response response) {

        RxHelper.fromCreator(() -> {
            // The name has to match the one loadVideoInternal checks, so both build it with
            // encodeFileName(url).
            File video = OkHttpHelper.writeResponseToFile(response, getVideoCacheDir().getAbsolutePath(), encodeFileName(url));
            Ln.debug("call onDownloadFinish(): video = [%s]", video.getAbsolutePath());
            return video.getAbsolutePath();

        }).compose(RxHelper.ioToMain())
                .subscribe(optional -> {
                    // Runs on the main thread because of ioToMain, which is why the views can be
                    // touched here.
                    playVideo(optional.get());
                }, throwable -> {
                    Ln.errorWithThrowable(throwable, "execution occurs error:" + throwable);
                    showPlayError();
                });
    }


    @NonNull
    public static String encodeFileName(String unencodedVideoName) {
        // URL-safe Base64 of the whole URL keeps '/' and '+' out of the file name and gives each
        // distinct URL its own cache file.
        return UrlSafeBase64.encodeToString(unencodedVideoName) + ".mp4";
    }


    private void showPlayError() {
        ToastHelper.show("播放失败");
    }


    private void playVideo(String filePath) {

        // A blank path can only show the error toast, because there is nothing to play.
        if (Strings.anyBlank(filePath)) {
            showPlayError();
            return;
        }

        // Swaps the placeholder, loading and empty views for the player and its controls before
        // starting playback.
        placeholder.setVisibility(View.GONE);
        controller.llRoot.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.playVideo(filePath);

    }

    @Override
    public void onFailure(Call call, Throwable e) {

        showPlayError();
    }


    public void stop() {


        // The controller is set to GONE so that taps on the video cannot show it again until the
        // next play. The button is reset to unselected, which is the playing state.
        videoView.stopAndDetach();
        placeholder.setVisibility(View.VISIBLE);
        controller.llRoot.setVisibility(View.GONE);
        controller.ivResumePause.setSelected(false);

    }


    public void release() {

        // Unlike stop, this leaves the views as they are and also cancels a download that
        // loadVideoInternal started.
        videoView.stopAndDetach();
        if (downloadHelper != null) {
            downloadHelper.cancel();
        }

    }









    static {
        // Describes the execution of loadVideo so that the permission aspect receives a join point
        // for it.
        Factory factory = new Factory("VideoPlayHelper.java", VideoPlayHelper.class);
        loadVideoJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadVideo",
                        "com.braviro.amateur.utils.VideoPlayHelper", "", "", "", "void"), 125);
    }

    /**
     * Has no initializer, so the value set by the static block above is kept even though the
     * declaration comes later.
     */
    private static JoinPoint.StaticPart loadVideoJoinPoint;


    @RePermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE, deniedMessage = "需开启存储权限:系统设置 → 应用 → 乐赛足球 → 权限 → 存储空间 → 允许")
    @SuppressLint("CheckResult")
    public void loadVideo() {
        try {
            // The helper is both the this and the target object of the join point.
            JoinPoint joinPoint = Factory.makeJP(loadVideoJoinPoint, this, this);

            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            // These become the closure state, which AjcClosure1.run unpacks as helper and join
            // point in this order.
            Object[] args = new Object[] {this, joinPoint};
            // the permission aspect runs loadVideoInternal once the permission is granted
            aspectOf.checkPermission(new AjcClosure1(
                    args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from AjcClosure1.run after the permission check. The cache lookup runs on an IO
     * thread, and playback or download starts on the main thread.
     */
    static final void loadVideoInternal(VideoPlayHelper helper, JoinPoint joinPoint)  {

        // 尝试使用缓存
        RxHelper.fromCreator(() -> {
            File targetFile = new File(getVideoCacheDir().getAbsolutePath(), encodeFileName(helper.url));
            // On a cache hit the download is skipped completely.
            if (Files.isFilePath(targetFile.getAbsolutePath())) {
                return targetFile.getAbsolutePath();
            }
            // null reaches the subscriber as an empty optional, which selects the download branch.
            return null;
        }).compose(RxHelper.ioToMain())
                .subscribe(optional -> {
                    if (optional.isPresent() && Strings.allNotBlank(optional.get())) {
                        helper.playVideo(optional.get());
                    } else {
                        // Kept on the helper so that release can cancel it.
                        helper.downloadHelper = new FileDownloadHelper();
                        // helper is the listener: onDownloadFinish caches and plays the file, and
                        // onFailure shows the error toast.
                        helper.downloadHelper.download(helper.url, helper);
                    }

                }, throwable -> {
                    // A cache-lookup error is only logged: nothing is downloaded and no toast is
                    // shown.
                    Ln.errorWithThrowable(throwable, "loadVideo Cache occurs error:" + throwable);
                });

    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // state is the args array from loadVideo: the helper at index 0 and the join point at
            // index 1.
            Object[] state = this.state;
            VideoPlayHelper.loadVideoInternal((VideoPlayHelper) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
