/*
 * Shows a camera preview and records an MP4 with microphone audio to outputPath, using one of two
 * paths fixed at construction by SDK level. Below Lollipop an SrsPublisher drives an SrsCameraView
 * and does the recording. From Lollipop a TextureView opens a Camera once its surface exists, and
 * startRecording21 feeds a MediaRecorder, either straight from the back camera or, for the front
 * camera, from a thread that redraws TextureView bitmaps onto the recorder's input surface.
 * setRecordConfig supplies the path, size and bit rate that startRecord uses. startRecord also
 * runs a Timer that advances elapsedTime and stops at maxDuration, and stopRecord cancels the
 * timer and posted tasks before shutting down whichever path is active.
 */
package com.welvanor.androidtranscoder.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;

import com.welvanor.androidtranscoder.SizeUtils;
import com.welvanor.androidtranscoder.utils.Logger;
import com.welvanor.androidtranscoder.utils.Toasts;
import com.welvanor.smallvideolib.R;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import net.ossrs.yasea.SrsCameraView;
import net.ossrs.yasea.SrsEncodeHandler;
import net.ossrs.yasea.SrsPublisher;
import net.ossrs.yasea.SrsRecordHandler;

public class MovieRecorderView extends LinearLayout implements MediaRecorder.OnErrorListener,
    SrsEncodeHandler.SrsEncodeListener, SrsRecordHandler.SrsRecordListener {

  /** 自定义进度条，录制视频的进度 */
  private Timer progressTimer;
  /**
   * Both the Timer period and the amount added to elapsedTime per tick, in milliseconds.
   */
  static int progressIntervalMs = 100;

  /** 最大录制时间 */
  public int maxDuration;
  /** 最短录制时间，默认为0秒 */
  public int minDuration;
  /** 录制画面的宽度 */
  private int videoWidth;
  /** 录制画面的高度 */
  private int videoHeight;
  /** 录制时视频的比特率 */
  private int videoBitRate;
  /** 递增时间 */
  private int elapsedTime;
  /** 输出路径 */
  public String outputPath;

  private OnRecordFinishListener finishListener;
  private OnRecordProgressListener progressListener;

  private Camera camera;
  private Surface recordSurface = null;
  /**
   * Stop handshake with the front-camera drawing thread: stopRecord writes 1, the thread writes 0
   * as it exits, and stopRecord spins until it sees 0; volatile so each side sees the other's
   * write.
   */
  private volatile int stopFlag = 0;
  @SuppressWarnings("deprecation")
  public boolean frontCamera = false;

  private Context context;
  private TextureView textureView;
  public MediaRecorder mediaRecorder;
  public SrsPublisher publisher;

  /**
   * Runnables posted through post or postDelayed that have not yet run, kept so stopRecord can
   * remove them.
   */
  private Set<RecordTask> tasks = new HashSet<>();

  /**
   * Read once in the constructor to pick the path and the view to show; changing it later does not
   * rebuild the views.
   */
  public boolean useLegacyPublisher = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

  public MovieRecorderView(Context context) {
    this(context, null);
  }

  public MovieRecorderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MovieRecorderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;


    LayoutInflater.from(context).inflate(R.layout.movie_recorder_view, this);
    if (useLegacyPublisher) {
      SrsCameraView cameraView = (SrsCameraView) findViewById(R.id.surface_view);
      cameraView.setVisibility(View.VISIBLE);
      publisher = new SrsPublisher(cameraView);
      publisher.setEncodeHandler(new SrsEncodeHandler(this));
      publisher.setRecordHandler(new SrsRecordHandler(this));
    } else {
      textureView = (TextureView) findViewById(R.id.surface_view2);
      textureView.setVisibility(View.VISIBLE);
      textureView.setFocusable(true);
      // startPreview runs only once the texture exists, because it hands textureView's
      // SurfaceTexture to the camera.
      textureView.setSurfaceTextureListener(
          new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
              try {
                startPreview();
              } catch (IOException e) {
                e.printStackTrace();
              }
            }

            @Override
            public void onSurfaceTextureSizeChanged(
                SurfaceTexture surface, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
              releaseCamera();
              // Returning true lets TextureView release the SurfaceTexture itself.
              return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
          });
    }
  }

  public void setRecordConfig(
      String outputPath,
      int videoWidth,
      int videoHeight,
      int previewResolution,
      int videoBitRate,
      int maxDuration,
      int minDuration) {
    this.outputPath = outputPath;
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.videoBitRate = videoBitRate;
    this.maxDuration = maxDuration;
    this.minDuration = minDuration;

    if (useLegacyPublisher) {
      publisher.setPreviewResolution(videoWidth, videoHeight);
      // Width and height are swapped against the preview call; e.g. a 1280x720 preview gives a
      // 720x1280 output resolution.
      publisher.setOutputResolution(videoHeight, videoWidth);
      publisher.setVideoBitRate(videoBitRate);
      // On the legacy path the camera and encoder start here, so this call is what begins the
      // preview.
      publisher.startCamera();
      publisher.startEncode();
    }
  }

  @SuppressWarnings("deprecation")
  public void startPreview() throws IOException {
    // Any held camera is released first, since opening a camera that is still held fails.
    if (camera != null) {
      releaseCamera();
    }
    try {
      // Falls back to the other facing when the requested one is missing; with no camera at all,
      // camera stays null and the null check below returns.
      if (frontCamera) {
        if (hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
          camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
          frontCamera = true;
        } else if (hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK)) {
          camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
          frontCamera = false;
        }
      } else {
        if (hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK)) {
          camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
          frontCamera = false;
        } else if (hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
          camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
          frontCamera = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      // An open failure releases the camera and finishes the host, which is cast to Activity.
      releaseCamera();
      ((Activity) context).finish();
    }
    if (camera == null) return;

    Camera.Parameters params = camera.getParameters();

    setPreviewSize(params);
    params.setPictureFormat(ImageFormat.JPEG);
    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    camera.setParameters(params);

    // The 90-degree display rotation pairs with setOrientationHint(90) in startRecording21.
    camera.setDisplayOrientation(90);
    // textureView is set only when useLegacyPublisher is false, so this method belongs to the
    // TextureView path.
    camera.setPreviewTexture(textureView.getSurfaceTexture());
    camera.startPreview();
  }

  @SuppressWarnings("deprecation")
  public boolean hasCamera(int type) {
    // Returns true as soon as any camera reports the given facing, and false when there are no
    // cameras.
    int numberOfCameras = Camera.getNumberOfCameras();
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < numberOfCameras; i++) {
      Camera.getCameraInfo(i, info);
      if (type == info.facing) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("deprecation")
  private void setPreviewSize(Camera.Parameters params) {
    if (camera == null) return;

    // The preview targets 1920x1080 and the recording targets videoWidth x videoHeight. Each
    // target is passed to SizeUtils.getSize together with the supported list.
    SizeUtils.Size defaultSize = new SizeUtils.Size(1920, 1080);

    SizeUtils.Size previewSize =
        SizeUtils.getSize(params.getSupportedPreviewSizes(), defaultSize);
    params.setPreviewSize(previewSize.width, previewSize.height);
    Log.e("MovieRecorderView", "setPreviewSize BestSize: width:" + previewSize.width + ", height:" + previewSize.height);

    SizeUtils.Size supportedVideoSize;
    if (params.getSupportedVideoSizes() == null || params.getSupportedVideoSizes().size() == 0) { // Video sizes may be null, which indicates that all the supported preview sizes are supported for video recording.
      supportedVideoSize = previewSize;
    } else {
      supportedVideoSize = SizeUtils.getSize(
          params.getSupportedVideoSizes(), new SizeUtils.Size(videoWidth, videoHeight));
      Log.e(
          getClass().getSimpleName(),
          String.format(
              "call getNearSize(): best = [%s x %s]",
              supportedVideoSize.width, supportedVideoSize.height));
    }
    // Overwrites the configured recording size with the chosen size, so startRecording21 records
    // at a size from the camera's list or at the preview size.
    this.videoWidth = supportedVideoSize.width;
    this.videoHeight = supportedVideoSize.height;
  }

  /**
   * The finally clears camera even when stopPreview or release throws, so a later startPreview
   * opens a fresh one.
   */
  private void releaseCamera() {
    try {
      if (camera != null) {
        camera.stopPreview();
        camera.release();
        camera = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      camera = null;
    }
  }

  @SuppressWarnings("deprecation")
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void startRecording21() throws Exception {
    // A fresh recorder for every recording; reset right after construction leaves it in the
    // initial state.
    mediaRecorder = new MediaRecorder();
    mediaRecorder.reset();
    // Only the back camera is handed to the recorder, unlocked first so the recorder can use it;
    // the front camera stays with the preview and its frames arrive through the input surface
    // instead.
    if (!frontCamera && camera != null) {
      camera.unlock();
      mediaRecorder.setCamera(camera);
    }

    mediaRecorder.setOnErrorListener(this);
    mediaRecorder.setVideoSource(
        frontCamera ? MediaRecorder.VideoSource.SURFACE : MediaRecorder.VideoSource.CAMERA);
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

    mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    mediaRecorder.setAudioSamplingRate(44100);
    mediaRecorder.setVideoSize(videoWidth, videoHeight);

    mediaRecorder.setVideoEncodingBitRate(videoBitRate);
    mediaRecorder.setOrientationHint(90);
    mediaRecorder.setOutputFile(outputPath);

    // MediaRecorder needs every setter before prepare and prepare before start.
    mediaRecorder.prepare();
    mediaRecorder.start();

    // front camera: draw the preview frames onto the recorder's input surface
    if (frontCamera) {
      // The input surface is read after prepare, and the drawing thread draws into it until
      // stopFlag becomes nonzero.
      recordSurface = mediaRecorder.getSurface();
      new Thread() {
        @Override
        public void run() {
          long frameCount = 0;
          long startedAt = System.currentTimeMillis();
          while (stopFlag == 0) {
            try {
              Canvas canvas = recordSurface.lockCanvas(null);
              Bitmap bitmap = textureView.getBitmap();

              // Scaling to videoHeight x videoWidth, rotating by 270 and shifting down by
              // videoHeight maps the bitmap onto the recorder frame. For 1280x720 video and a
              // 720x1280 bitmap, both scales are 1, the rotation sends (x, y) to (y, -x), and the
              // shift moves y from -720..0 to 0..720.
              float scaleX = (float) videoHeight / (float) bitmap.getWidth();
              float scaleY = (float) videoWidth / (float) bitmap.getHeight();
              Matrix matrix = new Matrix();
              matrix.postScale(scaleX, scaleY);
              matrix.postRotate(270f);
              matrix.postTranslate(0, videoHeight);

              canvas.drawBitmap(bitmap, matrix, new Paint());
              recordSurface.unlockCanvasAndPost(canvas);
            } catch (Exception e) {
              e.printStackTrace();
              Toasts.showToastIfEnabled(
                  getContext().getApplicationContext(), "record front failed:" + e);
            }
            // Checking again after the draw skips the pacing sleep once a stop is requested.
            if (stopFlag != 0) break;
            frameCount += 1;
            // one frame every 40 ms
            long targetPTS = startedAt + 40L * frameCount;
            long currentPTS = System.currentTimeMillis();
            if (currentPTS < targetPTS) {
              try {
                Thread.sleep(targetPTS - currentPTS);
              } catch (Exception e) {
                e.printStackTrace();
                System.out.println("thread error...");
              }
            }
          }
          // Writing 0 here releases stopRecord's busy-wait.
          stopFlag = 0;
        }
      }.start();
    }
  }

  /**
   * 启动录制视频执行
   * @param listener 录制视频结束监听器
   */
  public void startRecord(OnRecordFinishListener listener) {
    // Kept so the timer can report completion when maxDuration is reached.
    finishListener = listener;
    try {
      if (useLegacyPublisher) {
        Toasts.showToastIfEnabled(getContext().getApplicationContext(), "mPublisher.startRecord compat");
        publisher.startRecord(outputPath);
      } else {
        Toasts.showToastIfEnabled(getContext().getApplicationContext(), "mPublisher.startRecord 21");
        startRecording21();
      }

      /** 开始计时 */
      resetTimeCount();
      progressTimer = new Timer();
      Logger.logDebug("MovieRecorderView record start schedule");
      progressTimer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                 // Runs on the Timer thread, so both listeners are called off the
                                 // main thread.
                                 elapsedTime += progressIntervalMs;
                                 if (null != progressListener) {
                                   progressListener.onProgress(maxDuration, elapsedTime);
                                 }
                                 // Stops only when elapsedTime equals maxDuration exactly; e.g.
                                 // maxDuration 10000 with 100 ms ticks is reached on the 100th
                                 // tick.
                                 if (elapsedTime == maxDuration) {
                                   // Passing false keeps the legacy camera running; stopRecord
                                   // also cancels this timer, so no further ticks follow.
                                   stopRecord(false);
                                   if (finishListener != null) {
                                     finishListener.onFinish();
                                   }
                                 }
                               }
      }, 0, progressIntervalMs);
    } catch (Exception e) {
      Toasts.showToastIfEnabled(getContext().getApplicationContext(), "record failed:" + e);

      e.printStackTrace();
      // Only the MediaRecorder path is torn down here; a legacy failure leaves the publisher as it
      // is.
      if (!useLegacyPublisher) {
        if (mediaRecorder != null) {
          mediaRecorder.release();
          mediaRecorder = null;
        }
        releaseCamera();
      }
    }
  }

  /** 重置 */
  public void resetTimeCount() {
    elapsedTime = 0;
  }

  @Override
  public boolean postDelayed(Runnable action, long delayMillis) {
    // Every posted runnable is wrapped and tracked in tasks until it runs, so stopRecord can
    // remove it.
    return super.postDelayed(wrapInTask(action), delayMillis);
  }

  @Override
  public boolean post(Runnable action) {
    return super.post(wrapInTask(action));
  }

  @NonNull
  private RecordTask wrapInTask(Runnable action) {
    RecordTask task =
        new RecordTask(
            action,
            new ITaskListener() {
              @Override
              public void onTaskFinished(RecordTask pTask) {
                // Runs on the thread that ran the task, after the action, so a finished task drops
                // out of tasks.
                tasks.remove(pTask);
              }
            });
    tasks.add(task);
    return task;
  }

  private void cancelTasks() {
    // Only tasks that have not run are removed from the queue; the whole set is then cleared.
    for (RecordTask task : this.tasks) {
      if (!task.finished) {
        removeCallbacks(task);
      }
    }
    tasks.clear();
  }

  /** 停止录制 */
  @SuppressWarnings("all")
  public void stopRecord(boolean releasePublisher) {
    // Pending posts and the timer are stopped first, so no tick or posted action touches the
    // recorder during shutdown.
    cancelTasks();
    if (progressTimer != null) {
      progressTimer.cancel();
    }
    Logger.logDebug("MovieRecorderView stop");
    if (useLegacyPublisher) {
      publisher.stopRecord();
      if (releasePublisher) {
        // Only with releasePublisher does the legacy camera stop as well.
        publisher.stopCamera();
      }
    } else {
      if (null != mediaRecorder) {
        mediaRecorder.setOnErrorListener(null);
        // The drawing thread keeps locking the recorder's surface, so it has to exit before
        // mediaRecorder.stop.
        if (frontCamera) {
          // wait until the drawing thread has stopped
          stopFlag = 1;
          while (stopFlag != 0) {}
        }
        // recordSurface and mediaRecorder are cleared only if stop and release both succeed.
        try {
          mediaRecorder.stop();
          mediaRecorder.release();
          recordSurface = null;
          mediaRecorder = null;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // On this path the camera is released on every stop, even when no recorder was created.
      releaseCamera();
    }
  }

  /**
   * 获取视频录制的时间
   * @return 视频时间
   */
  public int getTimeCount() {
    return elapsedTime;
  }

  /**
   * 设置录制视频监听器
   * @param listener 视频监听器
   */
  public void setOnRecordProgressListener(OnRecordProgressListener listener) {
    progressListener = listener;
  }

  @Override
  public void onError(MediaRecorder mr, int what, int mEXTRA) {
    // Resets the recorder that reported the error; the mediaRecorder field still refers to it.
    if (null != mr) {
      try {
        mr.reset();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // ---------------------------------------------------------------------------------
  // SRS 流处理处理
  // ---------------------------------------------------------------------------------

  @Override
  public void onNetworkWeak() {}

  @Override
  public void onNetworkResume() {}

  @Override
  public void onRecordStarted(String s) {
  }

  @Override
  public void onRecordFinished(String s) {
  }

  @Override
  public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
    showError(e);
  }

  @Override
  public void onRecordIllegalArgumentException(IllegalArgumentException e) {
    showError(e);
  }

  @Override
  public void onRecordIOException(IOException e) {
    showError(e);
  }

  @Override
  public void onRecordPause() {}

  @Override
  public void onRecordResume() {}

  private void showError(final Exception e) {
    try {
      // Any failure while showing the message is swallowed so an error callback cannot throw.
      Toasts.showToast(context, e.getMessage());
    } catch (Exception ignore) {
    }
  }

  // ---------------------------------------------------------------------------------
  /** 录制视频监听器 */
  public interface OnRecordFinishListener { void onFinish(); }

  /**
   * 监听视频录制的进度
   */
  public interface OnRecordProgressListener { void onProgress(int maxDuration, int elapsedTime); }

  interface ITaskListener { void onTaskFinished(RecordTask task); }
  /**
   * Wraps a posted runnable; after it runs it marks itself finished and calls the listener, which
   * removes it from tasks.
   */
  final class RecordTask implements Runnable {
    private Runnable task;
    private ITaskListener listener;
    private boolean finished;

    public RecordTask(Runnable task, ITaskListener listener) {
      this.task = task;
      this.listener = listener;
    }

    @Override
    public void run() {
      task.run();
      finished = true;
      listener.onTaskFinished(this);
    }
  }
}
