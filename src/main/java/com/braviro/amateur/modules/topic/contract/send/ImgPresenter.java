/*
 * Lets the user pick photos or a video for a post, shows the picks in a four-column grid, and
 * later checks that the stored upload rows are finished before handing them to a caller.
 * Construction wires the views, registers this object on EventHub and starts MediaUploadService;
 * release() undoes the registration and clears the stored list again. Each pick is tagged with a
 * key, an unfinished flag, the strategy's media type and a create time. It is then saved through
 * qiniuManager and announced with PhotoAddEvent on an io thread, and added to the adapter on the
 * main thread. Every add or removal refreshes the add-button footer and reports the adapter's
 * items to ImgMvp.onImagesChanged.
 */
package com.braviro.amateur.modules.topic.contract.send;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.RemovePhotoEvent;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.databinding.TopicSelectedImageItemBinding;
import com.braviro.amateur.modules.topic.ui.send.PostImgDecoration;
import com.braviro.amateur.modules.topic.ui.send.PostImgView;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.gallery.GalleryLoader;
import com.braviro.android.business.upload.MediaStrategy;
import com.braviro.android.business.upload.event.PhotoAddEvent;
import com.braviro.android.video.trimmer.interfaces.ILoadingListener;
import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.BaseApp;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Randoms;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds per-screen state: the grid, its adapter wrapped in a header/footer adapter, the add
 * control and the strategies that give the limit and media type.
 */
public class ImgPresenter {

    /**
     * Built once in the static initializer and used by requestPermissions to describe that
     * method's execution when it builds the JoinPoint for PermissionAspect.
     */
    private static JoinPoint.StaticPart requestPermissionsPart;

    /**
     * Supplies maxImgCount for the selection limit and the media type used to tag new rows and to
     * read and clear stored rows.
     */
    private MediaStrategy strategy;
    /**
     * Set only by the four-argument constructor; onMediaResult reads its media type for the video
     * record attached to the cover.
     */
    private MediaStrategy videoStrategy;
    private BDRVFastAdapter<PhotoInfo, TopicSelectedImageItemBinding> adapter;
    /**
     * Wraps adapter so that addButton can sit after the photo items as a footer; updateAddButton
     * adds and removes that footer.
     */
    private HeaderAndFooterRecyclerViewAdapter headerAdapter;
    private ImgMvp mvp;
    private RecyclerView recyclerView;
    /**
     * Pixel width of one grid cell, computed in initViews and passed to each PostImgView when it
     * binds.
     */
    private int itemSize;
    private int spacing;
    /**
     * When given, this external view opens the picker and no footer button is created.
     */
    private View addView;
    private ImageButton addButton;
    private OnSingleClickListener addClickListener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ImgPresenter.java", ImgPresenter.class);
        requestPermissionsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermissions", "com.braviro.amateur.modules.topic.contract.send.ImgPresenter",
                        "io.reactivex.functions.Action", "action", "", "void"), 283);
    }

    public ImgPresenter(ImgMvp mvp, MediaStrategy mediaStrategy, View addView) {
        init(mvp, mediaStrategy, addView);
    }

    /**
     * Same as the three-argument form, but also keeps a separate strategy for the video part of a
     * picked video.
     */
    public ImgPresenter(ImgMvp mvp, MediaStrategy mediaStrategy, MediaStrategy videoStrategy, View addView) {
        this.videoStrategy = videoStrategy;
        init(mvp, mediaStrategy, addView);
    }

    ImgMvp getMvp() {
        return mvp;
    }

    private void init(ImgMvp mvp, MediaStrategy mediaStrategy, View addView) {
        this.mvp = mvp;
        this.strategy = mediaStrategy;
        this.addView = addView;
        initViews();
    }

    private void initViews() {
        // Starts the upload service on the main thread after a 200 ms delay rather than during
        // construction.
        RxHelper.runInForeground(MediaUploadService::start, 200L);
        // Required for onRemovePhotoEvent to be delivered; release() is the matching unregister.
        EventHub.register(this);
        spacing = Views.getDimenPixelSize(R.dimen.dp_9);
        // Four cells share the screen width minus both horizontal margins and three gaps. For
        // example, with a 1080-pixel screen, 45-pixel margins and 27-pixel spacing: (1080 - 90 -
        // 81) / 4 = 227 after integer division.
        itemSize = (Systems.getScreenWidth(getMvp().getActivity()) - Views.getDimenPixelSize(R.dimen.margin_horizon) * 2 - spacing * 3) / 4;
        // Without an external add view, builds a full-width footer button one cell high that opens
        // the picker.
        if (addView == null) {
            addButton = new ImageButton(getMvp().getActivity());
            addButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
            addButton.setBackgroundResource(R.drawable.icon_addimg);
            if (addClickListener == null) {
                addButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        onAddClick();
                    }
                });
            } else {
                addButton.setOnClickListener(addClickListener);
            }
        } else {
            addView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onAddClick();
                }
            });
        }
        // The activity's layout must contain rv_image, or the following calls fail.
        recyclerView = (RecyclerView) getMvp().getActivity().findViewById(R.id.rv_image);
        recyclerView.setLayoutManager(new GridLayoutManager(getMvp().getActivity(), 4, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new PostImgDecoration(Views.getDimenPixelSize(R.dimen.dp_9), Views.getDimenPixelSize(R.dimen.dp_9)));
        recyclerView.addItemDecoration(new PostImgDecoration(0, 0));
        adapter = createAdapter();
        headerAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(headerAdapter);
        if (addButton != null) {
            headerAdapter.addFooterView(addButton);
        }

        // Clears the stored list for this media type at startup, so checkImageState does not read
        // rows left from an earlier screen.
        saveMediaType();
    }

    private BDRVFastAdapter<PhotoInfo, TopicSelectedImageItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(getMvp().getActivity(), new IBDCreator<PhotoInfo, TopicSelectedImageItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.topic_selected_image_item;
            }

            @Override
            public void bindItem(BDRvHolder<PhotoInfo> holder, int position, PhotoInfo item, TopicSelectedImageItemBinding binding) {
                binding.getRoot().setBackgroundColor(Views.getColor(R.color.google_red));
                PostImgView postImgView = binding.imageView;
                // Both handlers read holder.getPosition() at click time, so they act on the row's
                // current index even after earlier rows were removed.
                postImgView.setOnDeleteClickListener(v -> removePhoto(holder.getPosition()));
                postImgView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openPreview(holder.getPosition());
                    }
                });
                postImgView.setPhotoInfo(holder.getItem(), itemSize);
            }
        });
    }

    /**
     * Reads the item before removing it, because deletePhoto needs the removed PhotoInfo. The
     * footer may then come back and the caller gets the shortened list.
     */
    private void removePhoto(int position) {
        PhotoInfo photoInfo = adapter.getItem(position);
        adapter.removeItemAt(position);
        adapter.notifyItemRemoved(position);
        PostImgView.deletePhoto(photoInfo);
        updateAddButton();
        getMvp().onImagesChanged(adapter.getItems());
    }

    /**
     * Call when the screen closes; it clears the stored list for the media type and stops EventHub
     * delivery to this presenter.
     */
    public void release() {
        saveMediaType();
        EventHub.unregister(this);
    }

    private void saveMediaType() {
        // Clearing runs off the main thread; it is called both from initViews and from release().
        RxHelper.runInBackground(() -> AppContext.component().qiniuManager().clearImageList(getMediaType()));
    }

    private int getMediaType() {
        return strategy.getMediaType();
    }

    /**
     * Opens the video picker and shows a loading dialog while the picker reports work in progress;
     * the picked result goes to onMediaResult.
     */
    final void selectVideo(int selectType) throws Exception {
        RxGalleryFinalApi.openVideo(getMvp().getActivity(), res -> onMediaResult(res), selectType, new ILoadingListener() {

            @Override
            public void showLoading(Activity activity) {
                LoadingHelper.showLoadingWithMessage(activity, "视频压缩中");
            }

            @Override
            public void hideLoading() {
                LoadingHelper.dismissLoading();
            }
        });
    }

    /**
     * An Action that calls selectVideo on the captured presenter with the captured select type.
     */
    static final class SelectVideoAction implements Action {
        private ImgPresenter arg$1;
        private int arg$2;

        SelectVideoAction(ImgPresenter imgPresenter, int i) {
            this.arg$1 = imgPresenter;
            this.arg$2 = i;
        }

        @Override
        public void run() throws Exception {
            this.arg$1.selectVideo(this.arg$2);
        }
    }

    @SuppressLint("CheckResult")
    private void onMediaResult(ImageMultipleResultEvent res) {
        // Only the first picked video is used; an empty result list throws here before anything is
        // saved.
        MediaBean mediaBean = res.getResult().get(0);
        long currentTimeMillis = System.currentTimeMillis();
        // The visible grid item uses the video's small thumbnail as its image and the main
        // strategy's media type.
        PhotoInfo cover = new PhotoInfo();
        cover.setPhotoId((int) mediaBean.getId());
        cover.setLocalPath(mediaBean.getThumbnailSmallPath());
        cover.setImage(false);
        cover.setKey(Strings.randomUuidCompact());
        cover.setFinished(false);
        cover.setMediaType(getMediaType());
        cover.setCreateTime(currentTimeMillis);

        // The second record uses the video strategy's media type, and its first and last values
        // are offset by a random 51 to 99 from cover's. Only cover is inserted and
        // shown, with this record passed to cover.setVideo().
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setPhotoId((int) mediaBean.getId() + Randoms.randomBetween(51, 99));
        photoInfo.setLocalPath(mediaBean.getOriginalPath());
        photoInfo.setImage(false);
        photoInfo.setDuration(mediaBean.getDuration());
        photoInfo.setKey(Strings.randomUuidCompact());
        photoInfo.setFinished(false);
        photoInfo.setMediaType(videoStrategy.getMediaType());
        photoInfo.setCreateTime(currentTimeMillis + Randoms.randomBetween(51, 99));
        cover.setVideo(photoInfo);

        // A fixed-size single-element list; it is saved, posted and shown the same way as picked
        // photos.
        List<PhotoInfo> mediaInfoList = Arrays.asList(cover);
        // Saving and posting run on an io thread and showImages runs on the main thread; a failure
        // is only logged, so nothing is added to the grid.
        Observable.create((ObservableEmitter<List<PhotoInfo>> s) -> {
            AppContext.component().qiniuManager().saveImages(mediaInfoList);
            EventHub.postEvent(new PhotoAddEvent(mediaInfoList));
            s.onNext(mediaInfoList);

        }).compose(RxHelper.ioToMain()).subscribe(resultList -> {
            showImages(resultList);
        }, throwable -> {
            Ln.errorWithThrowable(throwable, "failed to handle result-list:" + mediaInfoList);
        });
    }

    /**
     * Runs the permitted action and logs any exception instead of rethrowing it, so a failing
     * picker call does not reach PermissionAspect.
     */
    static final void invokeSafely(ImgPresenter presenter, Action action, JoinPoint point) {
        try {
            action.run();
        } catch (Exception e) {
            Ln.error("requestPermissions error:%s", e);
        }
    }

    @RePermission(value = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, deniedMessage = "需开启相机和存储权限:系统设置 → 应用 → 乐赛足球 → 权限 → 相机、存储空间 → 允许")
    @SuppressLint("CheckResult")
    private void requestPermissions(Action action) {
        try {
            // hands the call to PermissionAspect with a closure that ends in invokeSafely
            JoinPoint point = Factory.makeJP(requestPermissionsPart, this, this, action);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The order this, action, point must match the indices AjcClosure1.run reads back.
            Object[] state = {this, action, point};
            aspect.checkPermission(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect throws without wrapping it, including checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Carries the presenter, the action and the JoinPoint to the aspect and, when run, passes them
     * to invokeSafely.
     */
    static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ImgPresenter.invokeSafely((ImgPresenter) state[0], (Action) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    @SuppressLint("CheckResult")
    public void onAddClick() {
        // Remaining room in the grid; with maxImgCount 9 and 3 items shown, the picker may return
        // at most 6 photos.
        int maxNumber = strategy.maxImgCount - adapter.getItemCount();
        if (maxNumber <= 0) {
            ToastHelper.showResource(R.string.select_max_tips);
            return;
        }
        // The gallery picker gets the remaining count as its limit; a failure is only logged and
        // leaves the grid unchanged.
        requestPermissions(() -> GalleryLoader.getInstance().selectPhotos(maxNumber, new GalleryFinal.ResultCallback() {
            @Override
            public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
                Ln.debug("call onSuccess(): requestCode = [%s], resultList = [%s]", requestCode, resultList);
                onPhotosSelected(resultList);
            }

            @Override
            public void onFailure(int i, String s) {
                Ln.debug("onFailure:" + s);
            }
        }));
    }

    @SuppressLint("CheckResult")
    private void onPhotosSelected(List<PhotoInfo> resultList) {
        long currentTimeMillis = System.currentTimeMillis();
        for (int i = 0; i < resultList.size(); i++) {
            PhotoInfo mediaInfo = resultList.get(i);
            mediaInfo.setKey(Strings.randomUuidCompact());
            mediaInfo.setFinished(false);
            mediaInfo.setMediaType(getMediaType());
            mediaInfo.setCreateTime(currentTimeMillis + i);
        }

        Ln.debug("onSuccess:%s", resultList);
        // Same save, post and show pipeline as onMediaResult; errors are logged and the photos are
        // not shown.
        Observable.create((ObservableEmitter<List<PhotoInfo>> s) -> {
            AppContext.component().qiniuManager().saveImages(resultList);
            EventHub.postEvent(new PhotoAddEvent(resultList));
            s.onNext(resultList);

        }).compose(RxHelper.ioToMain()).subscribe(res -> {
            showImages(res);
        }, throwable -> {
            Ln.errorWithThrowable(throwable, "failed to handle result-list:" + resultList);
        });

    }

    //预览一组图片
    private void openPreview(int currentItem) {
        // Passes the adapter's whole list with the tapped index, so the preview can page through
        // all selected items.
        IntentUtils.openPhotoPreview(getMvp().getActivity(), adapter.getItems(), currentItem, true, "", true);
    }

    /**
     * Appends rather than replaces, then redraws the whole grid and recomputes the footer.
     */
    private void showImages(List<PhotoInfo> resultList) {
        Ln.debug("images:" + Strings.toStringOrEmpty(resultList));
        adapter.addItems(resultList);
        adapter.notifyDataSetChanged();
        updateAddButton();
        getMvp().onImagesChanged(adapter.getItems());
    }

    /**
     * The footer is dropped when the item count equals maxImgCount and a footer is shown;
     * otherwise it is re-added when none is shown. For example, with a maximum of 9, reaching 9
     * hides the button and deleting one brings it back. Nothing is added when addButton is null.
     */
    private void updateAddButton() {
        if (adapter.getItemCount() == strategy.maxImgCount
                && headerAdapter.getFooterViewsCount() > 0) {
            // 已选择足够的图片, 移除添加按钮
            headerAdapter.removeFooterView();
        } else if (headerAdapter.getFooterViewsCount() == 0 && addButton != null) {
            // 没有足够的图片, 添加添加按钮
            headerAdapter.addFooterView(addButton);
        }
    }

    /**
     * 检查图片是否上传完毕
     *
     * @param successConsumer 图片上传成功后, consumer Accept urlList
     */
    public void checkSelectedImages(Consumer<List<PhotoInfo>> successConsumer) {
        // With no items in the grid, the consumer gets null at once without any store lookup;
        // otherwise the stored rows are checked with retry enabled. An exception from the consumer
        // here is only logged.
        try {
            if (adapter.getItemCount() == 0) {
                successConsumer.accept(null);
                return;
            }
            checkImageState(successConsumer, true);
        } catch (Exception e) {
            Ln.error("checkSelectedImages error:%s", e);
        }
    }

    /**
     * Runs on a Tasks worker and reads the stored rows for the current media type, not the adapter
     * items. If any row is not finished it returns without calling the consumer, so a later call
     * has to finish the check.
     */
    public synchronized void checkImageState(Consumer<List<PhotoInfo>> httpSuccessImgUrlListAction, boolean isRetryIfFailed) {
        // The check runs off the main thread, and the consumer is always called back on the main
        // thread.
        Tasks.submit(() -> {
            List<PhotoInfo> imgList = AppContext.component().qiniuManager().getSavedImages(getMediaType());
            Ln.debug("checkImageState, imgList:" + imgList);
            // No stored rows for this media type counts as nothing to upload, so the consumer gets
            // null; if the consumer throws, the loading dialog is dismissed.
            if (Collections.isEmpty(imgList)) {
                Ln.debug("empty images.");
                RxHelper.runInForeground(() -> {
                    try {
                        httpSuccessImgUrlListAction.accept(null);
                    } catch (Exception e) {
                        Ln.error("checkImageState error:%s", e);
                        LoadingHelper.dismissLoading();
                    }
                });

                return;

            } else {
                // A single unfinished row ends the check silently: no callback, no retry.
                for (PhotoInfo mediaInfo : imgList) {
                    if (!mediaInfo.isFinished()) {
                        Ln.debug("images is not complete, wait event bus");
                        //未上传完成
                        return;
                    }
                }
            }

            // Sorts ascending by create time so the consumer and limitToMax see a stable order.
            java.util.Collections.sort(imgList, new PhotoComparator());
            // A row counts as successful only when its photo path is not blank.
            List<PhotoInfo> successUrlList = new ArrayList<>();
            for (PhotoInfo mediaInfo : imgList) {
                if (Strings.allNotBlank(mediaInfo.getPhotoPath())) {
                    successUrlList.add(mediaInfo);
                }
            }

            //选择的所有图片都上传完成
            if (successUrlList.size() == imgList.size()) {
                Ln.debug("images is complete and successful, urlList:" + successUrlList);
                RxHelper.runInForeground(() -> {
                    try {
                        httpSuccessImgUrlListAction.accept(limitToMax(successUrlList));
                    } catch (Exception e) {
                        Ln.error("checkImageState error:%s", e);
                    }
                });

            } else {
                Ln.debug("images is complete but failed, isRetryIfFailed:%s, urlList:%s", isRetryIfFailed, successUrlList);
                // After a 1200 ms delay, either collects the pending rows again and reposts
                // PhotoAddEvent for them, or dismisses the loading dialog and shows the
                // upload-failed toast. In neither case is the consumer called.
                Tasks.getMainHandler().postDelayed(() -> {
                    if (isRetryIfFailed) {
                        RxHelper.runInBackground(() -> {
                            Ln.debug("action auto retry.");
                            List<PhotoInfo> errorImgList = AppContext.component().qiniuManager().collectPendingImages(imgList);
                            EventHub.postEvent(new PhotoAddEvent(errorImgList));
                        });
                    } else {
                        Ln.debug("do not need auto retry.");
                        LoadingHelper.dismissLoading();
                        ToastHelper.show(BaseApp.getInstance().getResources().getString(R.string.ex_upload_failed));
                    }
                }, 1200);
            }
        });
    }

    /**
     * Returns null or an empty list unchanged; a longer list is cut to its first maxImgCount
     * items. For example, 11 rows with a maximum of 9 keep the 9 earliest by create time.
     */
    private List<PhotoInfo> limitToMax(List<PhotoInfo> successUrlList) {
        if (!Collections.isEmpty(successUrlList)) {
            if (successUrlList.size() > strategy.maxImgCount) {
                List<PhotoInfo> urlList = new ArrayList<>();
                for (int i = 0; i < strategy.maxImgCount; i++) {
                    urlList.add(successUrlList.get(i));
                }
                return urlList;
            }
        }
        return successUrlList;
    }

    @Subscribe
    public void onRemovePhotoEvent(RemovePhotoEvent event) {
        Ln.debug("onRemovePhotoEvent:%s", event);
        int position = adapter.getItems().indexOf(event.photoInfo);
        removePhoto(position);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable leaves without being wrapped.
     * The method never returns normally, and its return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * getActivity is used during construction for sizing, the layout lookup and the picker;
     * onImagesChanged receives the adapter's item list after every add or removal.
     */
    public interface ImgMvp {

        void onImagesChanged(List<PhotoInfo> imgUrlList);

        Activity getActivity();
    }

    /**
     * Orders ascending by create time; if either side is null the pair compares as equal.
     */
    class PhotoComparator implements Comparator {
        private PhotoComparator() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            return comparePhoto((PhotoInfo) o1, (PhotoInfo) o2);
        }

        public int comparePhoto(PhotoInfo mediaInfo1, PhotoInfo mediaInfo2) {
            if (mediaInfo1 != null && mediaInfo2 != null) {
                if (mediaInfo1.getCreateTime() > mediaInfo2.getCreateTime()) {
                    return 1;
                }

                if (mediaInfo1.getCreateTime() < mediaInfo2.getCreateTime()) {
                    return -1;
                }
            }

            return 0;
        }
    }
}
