/*
 * Prepares a picked video and hands it back to the gallery's caller. Below API 18 it trims the
 * video; otherwise it transcodes it into a new file, named by a hex UUID, in the trimmer's output
 * directory. On success, both paths update the MediaBean's paths, post an ImageMultipleResultEvent
 * holding only that bean on RxBus, and finish the activity. The TrimVideoUtil singleton's progress
 * dialog stays up during the work. It is dismissed in the finish, failure and trim-cancel
 * callbacks. If transcoding fails with an IllegalArgumentException, the code falls back to
 * trimming.
 */
package cn.finalteam.rxgalleryfinal.presenter;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.braviro.android.video.trimmer.interfaces.OnTrimVideoListener;
import com.braviro.android.video.trimmer.utils.BackgroundExecutor;
import com.braviro.android.video.trimmer.utils.TrimVideoUtil;
import com.braviro.android.video.trimmer.utils.UiThreadExecutor;
import com.braviro.commons.utils.rx.event.RxBus;
import com.welvanor.androidtranscoder.MediaTranscoder;
import com.welvanor.androidtranscoder.utils.Toasts;
import com.welvanor.androidtranscoder.utils.VideoUtils;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

public class VideoPresenter {
    public void processVideo(Activity activity, MediaBean mediaBean) {
        // JELLY_BEAN_MR2 is API 18, so older devices trim and API 18 and later transcode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // trim
            trimVideo(activity, mediaBean);
        } else {
            // trans
            transcodeVideo(activity, mediaBean);
        }
    }

    private void trimVideo(Activity activity, MediaBean mediaBean) {

        // The trim callbacks own the dialog on this path: onStartTrim shows it, and both
        // onFinishTrim and onCancel dismiss it.
        TrimVideoUtil.trim(mediaBean.getOriginalPath(), 0, 0, new OnTrimVideoListener() {
            @Override
            public void onStartTrim() {
                TrimVideoUtil.getInstance().showProgressDialog(activity);
            }

            @Override
            public void onFinishTrim(boolean succeed, String videoPath, String picPath) {
                Log.d("VideoPresenter", "onFinishTrim() called with: " + "succeed = [" + succeed + "], videoPath = [" + videoPath + "], picPath = [" + picPath + "]");

                TrimVideoUtil.getInstance().dismissProgressDialog();
                // The trimmed video replaces the original path, and the same picture is used for
                // both the big and small thumbnails.
                mediaBean.setOriginalPath(videoPath);
                mediaBean.setThumbnailBigPath(picPath);
                mediaBean.setThumbnailSmallPath(picPath);
                ImageMultipleResultEvent imageMultipleResultEvent = new ImageMultipleResultEvent(Arrays.asList(mediaBean));
                RxBus.getInstance().post(imageMultipleResultEvent);
                // The activity closes after the result is posted; onCancel closes it without
                // posting anything.
                activity.finish();
            }

            @Override
            public void onCancel() {
                TrimVideoUtil.getInstance().dismissProgressDialog();
                activity.finish();
            }
        });
    }

    private void transcodeVideo(final Activity activity, final MediaBean mediaBean) {

        File picDir = TrimVideoUtil.getOutputDir();

        // The output name has no extension and is unique per call, so earlier outputs in the
        // directory are not overwritten.
        final File outputFile = new File(picDir, generateUuid());

        // This path shows the dialog itself before starting, because the transcoder listener has
        // no start callback.
        TrimVideoUtil.getInstance().showProgressDialog(activity);

        TrimVideoUtil.transcode(mediaBean.getOriginalPath(), outputFile.getAbsolutePath(), new MediaTranscoder.Listener() {
            @Override
            public void onTranscodeCompleted() {
                // The file checks and the frame save run on the background executor; posting, the
                // toast and finish are then moved back to the UI thread.
                BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, ""){

                    @Override
                    public void execute() {

                        // If no output file exists, the bean keeps its original path, and the
                        // thumbnail below is taken from that video instead.
                        if (outputFile.exists()){
                            mediaBean.setOriginalPath(outputFile.getAbsolutePath());
                        }

                        // The thumbnail path is the video path plus ".jpg", for example
                        // /out/3fa2…c9 becomes /out/3fa2…c9.jpg. Only the small thumbnail is set
                        // here.
                        File muxFile = new File(mediaBean.getOriginalPath() + ".jpg");
                        VideoUtils.saveFrameAtTime(mediaBean.getOriginalPath(),muxFile.getAbsolutePath(), 1000);

                        if (muxFile.exists()){
                            mediaBean.setThumbnailSmallPath(muxFile.getAbsolutePath());
                        }

                        UiThreadExecutor.runTask("", new Runnable() {
                            @Override
                            public void run() {
                                ImageMultipleResultEvent imageMultipleResultEvent = new ImageMultipleResultEvent(Arrays.asList(mediaBean));
                                RxBus.getInstance().post(imageMultipleResultEvent);
                                Toasts.showToast(activity.getApplicationContext(), "视频压缩成功，正在准备上传.");
                                activity.finish();

                                TrimVideoUtil.getInstance().dismissProgressDialog();
                            }
                        }, 0L);}
                });
            }

            @Override
            public void onTranscodeFailed(Exception e) {
                // An IllegalArgumentException reroutes to trimming the original file, while the
                // dialog is still showing.
                if (e instanceof IllegalArgumentException){
                    // no transcode，trim only
                    trimVideo(activity, mediaBean);
                } else {
                    // Any other failure shows a toast, dismisses the dialog and closes the
                    // activity without posting a result.
                    Toasts.showToast(activity.getApplicationContext(), "视频压缩失败");
                    TrimVideoUtil.getInstance().dismissProgressDialog();
                    activity.finish();
                }
            }

            @Override
            public void onTranscodeCanceled() {

            }

            @Override
            public void onTranscodeProgress(double v) {

            }
        });
    }


    /**
     * Returns the random UUID with its four hyphens removed: 32 lowercase hex characters, used as
     * a file name.
     */
    public static String generateUuid(){
        String uuid = UUID.randomUUID().toString();
        return uuid.replace("-", "").toLowerCase();
    }

}
