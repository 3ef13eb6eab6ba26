/*
 * Downloads a team photo or short video from a URL while showing progress, then saves the result
 * through DownloadUtils. Builder inflates the layout, wires the progress views into the dialog and
 * copies url, type and duration onto it. show() rejects unsupported types, then routes through an
 * AspectJ permission aspect for storage write access; the aspect's closure runs downloadPhoto,
 * which resolves the URL, shows the window and starts FileDownloadHelper with the dialog as
 * listener. Progress callbacks drive the bar and text, and on finish the body is saved on a
 * background thread while the dialog closes a second later.
 */
package ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.VideoPlayHelper;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.Config;
import com.braviro.commons.network.OkHttpHelper;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.download.DownloadUtils;
import com.braviro.lesaifootball.common.utils.download.FileDownloadHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class PhotoDownDialog extends Dialog implements FileDownloadHelper.ProgressListener {

    /**
     * Static join point describing requestPermission; set once by the static initializer and used
     * to build each runtime join point.
     */
    private static JoinPoint.StaticPart requestPermissionJoinPoint;
    private static final int LAYOUT_ID = R.layout.photo_down_dialog;
    /**
     * Holds only TEAM_PHOTO and TEAM_SMALL_VIDEO; show() refuses any other type, including null.
     */
    private static final List<PBPhotoType> supportedTypes;

    private String url;
    private PBPhotoType photoType;
    private int durationSeconds;
    private LinearLayout doingLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private FrameLayout doneLayout;

    private FileDownloadHelper downloader;

    /**
     * Guards the one-time layout switch and progress max setup on the first progress callback.
     */
    private boolean progressInitialized = false;

    /**
     * Built on the caller's activity, whose window token the dialog's window needs to be shown.
     */
    public PhotoDownDialog(Context context) {
        super(context, R.style.core_dialog);
    }

    /**
     * Builds the static part of the join point for requestPermission, which the permission aspect
     * receives when it checks the call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoDownDialog.java", PhotoDownDialog.class);
        requestPermissionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission", "ui.dialog.PhotoDownDialog", "", "", "", "void"), 85);
    }

    @Override
    @SuppressLint("CheckResult")
    public void show() {
        // A null or unsupported type shows a toast, and the window is never shown.
        if (photoType == null || !supportedTypes.contains(photoType)) {
            ToastHelper.show("暂未支持该类型");
            return;
        }

        // A destroyed context also ends here silently; otherwise the window appears only from
        // downloadPhoto, which runs through the permission aspect.
        if (Views.isContextDestroyed(getContext())) {
            return;
        }


        // 申请权限
        requestPermission();
    }

    /**
     * Replaces url with the ImageLoaderUtil result before downloading. saveVideo later derives
     * its file name from this replaced url.
     */
    static final void downloadPhoto(PhotoDownDialog dialog, JoinPoint joinPoint) {
        // 原始图地址
        dialog.url = ImageLoaderUtil.getImageUrl(dialog.url, null);
        // showSuper calls Dialog.show directly; calling show() here would re-enter the type check
        // and the permission request.
        dialog.showSuper();
        // 下载并设置进度展示
        dialog.downloader = new FileDownloadHelper();
        // The downloader is kept on the dialog so dismiss can cancel it, and the dialog itself
        // receives the progress, failure and finish callbacks.
        dialog.downloader.download(dialog.url, dialog);
    }

    @RePermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            deniedMessage = "需开启存储权限:系统设置 → 应用 → 示例应用 → 权限 → 存储空间 → 允许")
    private void requestPermission() {
        // 经权限切面检查后执行 downloadPhoto
        try {
            // Wraps this call as a join point and hands the aspect a closure holding the dialog
            // and the join point; if the aspect proceeds, AjcClosure1.run calls downloadPhoto.
            JoinPoint joinPoint = Factory.makeJP(requestPermissionJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.checkPermission(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables escape unchanged through rethrow, even though this method
            // declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void dismiss() {
        // The downloader is null when the dialog is dismissed before any download has started.
        if (downloader != null) {
            downloader.cancel();
        }

        super.dismiss();
    }

    @Override
    public void onProgress(long currentProgress, long percent, long maxProgress, String doneDownSize, String maxDownSize, boolean isDone) {
        Ln.debug("updateProgress(): [%s], percent = [%s], maxProgress = [%s], doneDownSize = [%s], maxDownSize = [%s], isDone = [%s]", currentProgress, percent, maxProgress, doneDownSize, maxDownSize, isDone);

        // The first callback switches from the done layout to the progress layout and sets the bar
        // max from maxProgress, converted to int through its string form.
        if (!progressInitialized) {
            doneLayout.setVisibility(View.GONE);
            doingLayout.setVisibility(View.VISIBLE);
            progressBar.setMax(Integer.valueOf(Strings.toStringOrEmpty(maxProgress)));
            progressInitialized = true;
        }
        // On the final callback the text is left as is; onDownloadFinish shows completion.
        if (!isDone) {
            // Shows doneDownSize/maxDownSize exactly as the helper formats them.
            progressText.setText(String.format("%s/%s", doneDownSize, maxDownSize));
            progressBar.setProgress(Integer.valueOf(Strings.toStringOrEmpty(currentProgress)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        Ln.debug("call onFailure(): call = [%s], e = [%s]", call, e);
        // A failure only shows a toast; the dialog stays open with its current layout.
        ToastHelper.show("网络出错");
    }

    @Override
    public void onDownloadFinish(Response response) {
        // 保存至相册
        Ln.debug("call onDownloadFinish(): response = [%s]", response);
        // Saving is chosen by type; other types never get this far because show() rejects them
        // before any download starts.
        if (photoType == PBPhotoType.TEAM_PHOTO) {
            saveImage(response);
        } else if (photoType == PBPhotoType.TEAM_SMALL_VIDEO) {
            saveVideo(response);
        }
        // 进度条完成
        progressBar.setProgress(100);
        // 显示完成布局
        doingLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        // 延迟1秒钟后关闭窗口
        RxHelper.runInForeground(this::dismiss, 1000);
    }

    /**
     * The application context is taken on the calling thread; the body bytes are read and saved in
     * the background under the current time in milliseconds as the name. An IOException is logged
     * and nothing is saved.
     */
    private void saveImage(Response response) {
        Context applicationContext = getContext().getApplicationContext();
        RxHelper.runInBackground(() -> {
            try {
                byte[] bytes = response.body().bytes();
                DownloadUtils.saveImageBytes(applicationContext, bytes, String.valueOf(System.currentTimeMillis()));
            } catch (IOException e) {
                Ln.errorWithThrowable(e, "onDownloadFinish_photo occurs error:" + e);
            }
        });
    }

    /**
     * Writes the body into the video directory under a name encoded from url, which downloadPhoto
     * already replaced, then registers it with the duration in milliseconds, so 15 seconds gives
     * 15000.
     */
    private void saveVideo(Response response) {

        Context applicationContext = getContext().getApplicationContext();
        RxHelper.runInBackground(() -> {
            // 保存视频文件
            File video = OkHttpHelper.writeResponseToFile(response, VideoPlayHelper.getVideoDir().getAbsolutePath(), VideoPlayHelper.encodeFileName(url));
            // 保存视频至相册
            DownloadUtils.saveVideoToGallery(applicationContext, video.getAbsolutePath(), System.currentTimeMillis(), 0, 0, 1000L * durationSeconds);
            Ln.debug("call saveVideo(): video = [%s]", video.getAbsolutePath());
        });
    }

    /**
     * The cast to a type variable is erased, so any Throwable is thrown as-is without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Values are copied onto the dialog in createContentView; progressPercent sets the bar's
     * starting value.
     */
    public static class Builder {
        private Context context;
        private String url;
        private PBPhotoType photoType;
        private int durationSeconds;
        private View customView;
        private int progressPercent = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPhotoType(PBPhotoType photoType) {
            this.photoType = photoType;
            return this;
        }

        public Builder setDurationSeconds(int durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }

        /**
         * create() must run before show(), because only createContentView sets photoType; without
         * it, show() meets a null type and only shows a toast.
         */
        public PhotoDownDialog create() {
            PhotoDownDialog dialog = new PhotoDownDialog(context);
            dialog.setContentView(createContentView(dialog));
            Views.fitDialogWidth(dialog);

            return dialog;
        }

        @NonNull
        private View createContentView(PhotoDownDialog photoDownDialog) {
            View dialogView;

            // A customView, when present, replaces the photo_down_dialog layout, and the lookups
            // below expect it to contain the same view ids.
            if (customView != null) {
                dialogView = customView;
            } else {
                dialogView = View.inflate(Config.appContext, LAYOUT_ID, null);
            }

            dialogView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            // 下载中布局
            photoDownDialog.doingLayout = (LinearLayout) dialogView.findViewById(R.id.ll_photo_down_doing);
            // 下载完成布局
            photoDownDialog.doneLayout = (FrameLayout) dialogView.findViewById(R.id.fl_photo_down_done);
            // 下载进度显示
            photoDownDialog.progressBar = (ProgressBar) dialogView.findViewById(R.id.pb_photo_down_doing);
            photoDownDialog.progressBar.setProgress(progressPercent);
            photoDownDialog.progressText = (TextView) dialogView.findViewById(R.id.tv_photo_down_doing);

            // The url copied here is later replaced by downloadPhoto with the ImageLoaderUtil
            // result.
            photoDownDialog.url = url;
            photoDownDialog.photoType = photoType;
            photoDownDialog.durationSeconds = durationSeconds;

            return dialogView;
        }
    }

    /**
     * Bypasses this class's show() override, which would otherwise request permission again.
     */
    private void showSuper() {
        super.show();
    }

    static {
        // The join point is built before any instance can call requestPermission, and
        // supportedTypes is fixed-size from here on.
        initJoinPoints();
        supportedTypes = Arrays.asList(PBPhotoType.TEAM_PHOTO, PBPhotoType.TEAM_SMALL_VIDEO);
    }

    /**
     * The closure the aspect runs to proceed: state[0] is the dialog and state[1] the join point,
     * matching the array built in requestPermission.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PhotoDownDialog.downloadPhoto((PhotoDownDialog) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
