/*
 * A list item view showing one picked photo or video with a delete button, a video preview button
 * and an upload progress overlay. setPhotoInfo sets the item, its row height and a thumbnail
 * loaded from the local file. On attach, the view registers with EventHub and looks up the saved
 * upload record through qiniuManager to set the overlay. While attached, progress and completion
 * events carrying its key update the overlay, and detach unregisters and disposes the lookup.
 * setPhotoInfo must come before attach, since refreshState and the event handlers dereference
 * photoInfo. The static deletePhoto flags a photo as deleted, announces it and removes its stored
 * record.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.rxgalleryfinal.utils.MediaUtils;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.android.business.upload.event.PhotoDeleteEvent;
import com.braviro.android.business.upload.event.PhotoProgressEvent;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.glide.ImageLoaders;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PostImgView extends RelativeLayout {

    private ImageView image;
    private View videoPreview;
    private TextView progressText;
    private View errorView;
    private View progressLayout;

    /**
     * The pending saved-state lookup; it is replaced on every refreshState and disposed on detach.
     */
    private Disposable loadDisposable;

    /**
     * Null until setPhotoInfo is called.
     */
    private PhotoInfo photoInfo;
    private View.OnClickListener deleteClickListener;

    public PostImgView(Context context) {
        this(context, null);
    }

    public PostImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // inflate adds the layout as children of this RelativeLayout, so the findViewById calls
        // below search those children.
        inflate(getContext(), R.layout.group_image_post_item, this);
        videoPreview = findViewById(R.id.action_video_preview);
        progressText = findViewById(R.id.tv_progress);
        errorView = findViewById(R.id.iv_error);
        progressLayout = findViewById(R.id.rly_progress);
        image = findViewById(R.id.iv);
        findViewById(R.id.action_delete).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener set, taps on delete do nothing.
                if (deleteClickListener == null) {
                    return;
                }
                deleteClickListener.onClick(v);
            }
        });
        videoPreview.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Requires setPhotoInfo to have been called before the button can be tapped.
                MediaUtils.openVideo(AppManager.getTopActivity(), photoInfo.getVideo().getLocalPath());
            }
        });
    }

    public void setOnDeleteClickListener(View.OnClickListener l) {
        deleteClickListener = l;
    }

    public PhotoInfo getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(PhotoInfo photoInfo, int height) {
        // The layout params are RecyclerView's type, with full width and the given pixel height,
        // because this view is used as a RecyclerView child.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        this.photoInfo = photoInfo;
        ImageLoaders.loadImage(image, "file://" + this.photoInfo.getLocalPath());
        Ln.debug("call setPhotoInfo(): info = [%s]", photoInfo);
    }

    /**
     * Static, so callers can delete a photo without holding its view. The flag is set before the
     * event is posted, so subscribers already see deleted as true. The stored record is then
     * removed through RxHelper.runInBackground.
     */
    public static void deletePhoto(PhotoInfo photoInfo) {
        photoInfo.setDeleted(true);
        EventHub.postEvent(new PhotoDeleteEvent(photoInfo));
        RxHelper.runInBackground(() -> AppContext.component().qiniuManager().removeImage(photoInfo.getMediaType(), photoInfo.getKey()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events posted while detached were never received, so refreshState rereads the stored
        // state on every attach.
        EventHub.register(this);
        refreshState();
    }

    private void refreshState() {
        // Disposing the earlier lookup keeps a stale result from overwriting the overlay after a
        // newer refresh.
        if (loadDisposable != null) {
            RxHelper.dispose(loadDisposable);
        }

        loadDisposable = Observable.create(e -> {
            PhotoInfo savePhoto = AppContext.component().qiniuManager().getSavedImage(getPhotoInfo().getMediaType(), getPhotoInfo().getKey());

            // When no record is saved, the emitter emits nothing and never completes, so the
            // overlay keeps its current state.
            if (savePhoto == null) {
                Ln.debug("image not found:" + getPhotoInfo());
                return;
            }

            e.onNext(savePhoto);
        }).compose(RxHelper.ioToMain()).subscribe((message) -> {
            PhotoInfo savePhoto = (PhotoInfo) message;
            // Stored state maps to overlay codes: finished with a blank photo path gives -1,
            // finished otherwise gives 100, and not finished gives -2.
            if (savePhoto.isFinished()) {
                if (Strings.anyBlank(savePhoto.getPhotoPath())) {
                    //上传错误
                    updateProgress(-1);
                } else {
                    //上传完成
                    updateProgress(100);
                }
            } else {
                //上传中
                updateProgress(-2);
            }
        }, throwable -> {
            // Failures of the lookup are only logged; the overlay is left unchanged.
            Ln.errorWithThrowable(throwable, "failed to handle img state.");
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops the bus from calling this view after detach, and disposing drops any
        // lookup still pending.
        EventHub.unregister(this);
        RxHelper.dispose(loadDisposable);
    }

    @Subscribe
    public void onPhotoCompleteEvent(PhotoCompleteEvent event) {
        // Completion events for other photos are ignored, matched by key.
        if (!Strings.isEqual(event.photoInfo.getKey(), photoInfo.getKey())) {
            return;
        }
        Ln.debug("m onPhotoCompleteEvent :%s, im:%s", event, this);
        refreshState();
    }


    @Subscribe
    public void onPhotoProgressEvent(PhotoProgressEvent event) {
        Ln.debug("call onPhotoProgressEvent(): event = [%s]", event);
        // For an image, only fromImage events matching its key count. Otherwise only non-fromImage
        // events matching the video's key count. The fraction is truncated, so 0.456 shows 45% and 0.999
        // shows 99%.
        if (photoInfo.isImage() && event.fromImage &&
                Strings.isEqual(event.photoInfo.getKey(), photoInfo.getKey())) {
            Ln.debug("image event, progress:%s", ((int) (event.progress * 100.0)));
            updateProgress((int) (event.progress * 100.0));
        } else if (!photoInfo.isImage() && !event.fromImage &&
                Strings.isEqual(event.photoInfo.getKey(), photoInfo.getVideo().getKey())) {
            Ln.debug("image event, progress:%s", ((int) (event.progress * 100.0)));
            updateProgress((int) (event.progress * 100.0));
        }
    }

    // progress: 0-100 percent, -1 upload error, -2 uploading without a known percentage
    private void updateProgress(int progress) {
        Ln.debug("percent:" + progress);
        // At 100 or above the whole overlay is hidden. A negative value other than -1 or -2
        // matches no branch, so the overlay is left as it is.
        if (progress >= 100) {
            progressLayout.setVisibility(GONE);
        } else if (progress >= 0) {
            errorView.setVisibility(GONE);
            // A progress of 45 shows as "45%".
            progressText.setText(String.format("%s%%", progress));
            progressLayout.setVisibility(VISIBLE);
        } else if (progress == -1) {
            progressText.setText("");
            errorView.setVisibility(VISIBLE);
            progressLayout.setVisibility(VISIBLE);
        } else if (progress == -2) {
            progressText.setText("");
            errorView.setVisibility(GONE);
            progressLayout.setVisibility(VISIBLE);
        }

        // The video preview button shows only once progress reaches 100 while it is not an image. Every
        // other call hides it.
        if (progress >= 100 && !photoInfo.isImage()) {
            videoPreview.setVisibility(VISIBLE);
        } else {
            videoPreview.setVisibility(GONE);
        }
    }
}
