/*
 * Shows a team's photos and videos as a paged three-column grid, lets team members upload new
 * media, and keeps the preview screen in step through EventHub. initView builds both presenters
 * and hands the DataView a page loader that calls presenter.loadPhotos, and initData triggers the
 * first load. Each loaded page comes back through showPhotos, which maps the protos to item view
 * models and then posts the whole current list as a TeamPhotoListUpdatedEvent. Upload callbacks
 * record each uploaded file through the presenter and refetch page 0. Delete and end-of-preview
 * events from the preview screen remove an item or load the next page.
 */
package com.braviro.amateur.modules.team.ui.photo;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamPhotoItemBinding;
import com.braviro.amateur.databinding.TeamPhotoListActivityBinding;
import com.braviro.amateur.events.team.TeamPhotoDeleteEvent;
import com.braviro.amateur.events.team.TeamPhotoListUpdatedEvent;
import com.braviro.amateur.events.team.TeamPhotoPreviewToEndEvent;
import com.braviro.amateur.modules.team.contract.photo.TeamPhotoContract;
import com.braviro.amateur.modules.team.contract.photo.TeamPhotoPresenter;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoListViewModel;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotosViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.RVGridDivider;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.MultiImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.amateur.view.popup.PopupOptionMallExchangeDetail;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Randoms;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.paging.LoadMoreTips;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;

import java.util.List;

public class TeamPhotoListActivity extends BaseBDActivity<TeamPhotoListActivityBinding> implements TeamPhotoContract.View, ImgUploadContract.MultiImageView, ImgUploadContract.VideoView,PopupOptionMallExchangeDetail.OnPositiveClickListener {

    /**
     * Filled from the "team" extra by the generated finder; initView, the loaders and the event
     * handlers dereference it without a null check.
     */
    @Extra
    Team team;
    private TeamPhotoPresenter presenter;
    private MultiImgUploadPresenter uploadPresenter;
    private DataView<TeamPhotosViewModel> photoListView;

    /**
     * One page size for the whole process; the preview screen compares its item count with the
     * same ASUtils.getMaxCount() to decide when to ask for more.
     */
    private static final int pageSize = ASUtils.getMaxCount();


    @Override
    public int getLayoutId() {
        return R.layout.team_photo_list_activity;
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_photo_list_activity);
        // A null isTeamMember counts as false, so only confirmed members see the upload button.
        getBinding().uploadButton.setVisibility(Values.booleanOrFalse(team.getDetailInfo().isTeamMember) ? View.VISIBLE : View.GONE);

        photoListView = getBinding().photoList;
        presenter = new TeamPhotoPresenter(this);
        // The first two arguments are the gallery and video media type codes, and the third is a
        // new random value each time the screen is built.
        uploadPresenter = new MultiImgUploadPresenter(MediaType.TYPE_TEAM_GALLERY.getType(),
                MediaType.TYPE_TEAM_VIDEO.getType(),
                Randoms.randomBelow(2147473647),
                this, this);
        // The loader ignores the reload flag and passes DataView's page index and size straight
        // through; its pageSize parameter shadows the static field.
        photoListView.setup(pageSize, createAdapter(this), (reload, pageIndex, pageSize) ->
                presenter.loadPhotos(getAppComponent().userManager().getUserId(), team.getTeam().teamId, pageIndex, pageSize));

        adjustListHeight();

        // The divider is given the same span count of 3, so spacing matches the columns.
        photoListView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoListView.recyclerView.addItemDecoration(new RVGridDivider(R.dimen.dp_4, 3));
        photoListView.recyclerView.setLoadMoreTips(new LoadMoreTips(""));
    }

    /**
     * Sets the empty-state layout and makes both the list and its refresh layout wrap their
     * content, so the grid takes only the height of its rows.
     */
    private void adjustListHeight() {
        photoListView.getLoadingView().setEmptyLayoutId(R.layout.team_photo_list_empty_view);

        ViewGroup.LayoutParams lp1 = photoListView.getRecyclerView().getLayoutParams();
        lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        photoListView.getRecyclerView().setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = photoListView.getRefreshLayout().getLayoutParams();
        lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        photoListView.getRefreshLayout().setLayoutParams(lp2);
    }


    @OnSingleClick(name = "R.id.btn_upLoading")
    void onUploadClick(View view) {
        // Only the upload button id is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.btn_upLoading:
                uploadPresenter.showPhotoSelector(this, getBinding().uploadButton);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Starts the first page load through the loader set up in initView.
        photoListView.reload();
    }

    private BDRvListAdapter<TeamPhotosViewModel> createAdapter(Activity activity) {
        return new BDRVFastAdapter<>(this, new IBDCreator<TeamPhotosViewModel, TeamPhotoItemBinding>() {

            // Resolved once when the adapter is created and reused for every row.
            private final int thumbnailHeight = Views.getDimenPixelSize(R.dimen.dp_113);


            @Override
            public int getLayoutRes() {
                return R.layout.team_photo_item;
            }

            @Override
            public void bindItem(BDRvHolder<TeamPhotosViewModel> holder, int position, TeamPhotosViewModel model, TeamPhotoItemBinding itemBinding) {
                sizeItemImage(holder, itemBinding);
            }

            public void sizeItemImage(BDRvHolder<TeamPhotosViewModel> holder,
                                      TeamPhotoItemBinding itemBinding) {
                // The cast requires the photo view to sit in a FrameLayout. The params are taken
                // from the photo view but applied to the root layout, so both end up sharing one
                // params object with the fixed thumbnail height.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemBinding.photoView.getLayoutParams();
                lp.height = thumbnailHeight;
                itemBinding.rootLayout.setLayoutParams(lp);
            }

            @Override
            public void bindBinding(BDRvHolder<TeamPhotosViewModel> holder, TeamPhotoItemBinding item) {
                bindItemClick(holder, item);
            }

            public void bindItemClick(BDRvHolder<TeamPhotosViewModel> holder,
                                      TeamPhotoItemBinding itemBinding) {
                // Runs the inherited bindBinding first, then adds the row click.
                super.bindBinding(holder, itemBinding);
                holder.getItemView().setOnClickListener(view -> {
                    // The list is rebuilt from every item loaded at click time, and the holder
                    // position indexes into it, so the preview opens on the tapped photo.
                    List<PBTeamPhoto> pbTeamPhotos = Collections.mapList(photoListView.getAdapter().getItems(), TeamPhotosViewModel::getPhoto);
                    IntentUtils.openTeamPhotoPreview(activity, team, pbTeamPhotos, holder.getPosition());
                });
            }
        });
    }

    @Override
    public void showLoading() {
        // The full-screen loader appears only while the grid is empty, so loading further pages
        // does not hide rows already shown.
        if (photoListView.getAdapter().getItemCount() == 0) {
            photoListView.getLoadingView().showLoading();
        }
    }

    @Override
    public void showPhotos(boolean isReset, PBTeamPhotoList pbTeamPhotoList) {
        Ln.debug("call onLoadTeamPhotoListSuccess(): isReset = [%s], pbTeamPhotoList = [%s]", isReset, pbTeamPhotoList);
        getBinding().setViewModel(new TeamPhotoListViewModel(pbTeamPhotoList));
        // Null-safely flattens the response's photos, wraps each in a TeamPhotosViewModel off the
        // main thread, and collects them into one list tied to the activity lifecycle. DataView
        // then resets or appends according to isReset.
        photoListView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(pbTeamPhotoList, v -> v.photos)
                .map(TeamPhotosViewModel::new)
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .toObservable(), list -> {
            // The title hides whenever the list is empty. The updated event then carries every
            // loaded photo so an open preview can swap in the longer list.
            getBinding().titleView.setVisibility(photoListView.getAdapter().isEmpty() ? View.GONE : View.VISIBLE);
            EventHub.postEvent(new TeamPhotoListUpdatedEvent(team.getTeam().teamId, Collections.mapList(photoListView.getAdapter().getItems(), TeamPhotosViewModel::getPhoto)));
        });
    }

    @Override
    public void showPhotosError(boolean isReset) {
        // A failed page only ends the loading state; existing items stay.
        photoListView.finishLoading(isReset);
    }

    @Override
    public void showPhotoUploaded(Message message, boolean notifyView) {
        Ln.debug("call onTeamAddPhotoSuccess(): message = [%s]", message);
        // Refetches the first page so the new upload appears; the result arrives in showPhotos.
        presenter.loadPhotos(getAppComponent().userManager().getUserId(), team.getTeam().teamId, 0, pageSize);
    }

    @Override
    public void showSelectDone() {
        // The loading dialog opened here is closed by showImages or showEmpty.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showImage(String qiniuImage, int totalCount, int successCount) {
        Ln.debug("call onImageItemSuccess(): qiniuImage = [%s], totalCount = [%s], successCount = [%s]", qiniuImage, totalCount, successCount);
        // Each uploaded image is recorded as soon as it arrives; the last flag is true only on the
        // final one, e.g. 3 of 3 gives true and 2 of 3 gives false. The first argument is true
        // here and false for video.
        presenter.uploadPhoto(true, getAppComponent().userManager().getPbUser(), team.getTeam().teamId, qiniuImage, null, 0, successCount == totalCount);
    }

    @Override
    public void showImages(List<String> result) {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showEmpty() {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_failed);
    }


    @Override
    public void showVideoUploading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showVideo(String qiniuVideoScreenshot, String qiniuVideo, long duration) {
        Ln.debug("call onUploadVideoSuccess(): cover = [%s], video = [%s], getDuration = [%s]", qiniuVideoScreenshot, qiniuVideo, duration);
        ToastHelper.showResource(R.string.hy_img_upload_success);
        // Converts milliseconds to whole seconds rounded up, e.g. 1500 becomes 1.5 and then 2,
        // while 3000 stays 3.
        presenter.uploadPhoto(false, getAppComponent().userManager().getPbUser(), team.getTeam().teamId, qiniuVideo, qiniuVideoScreenshot, (int) Math.ceil(duration / 1000.0F), true);
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showVideoUploadFailed(boolean coverUploaded) {
        LoadingHelper.dismissLoading();
        // Picks the message by whether the cover was already uploaded.
        if (coverUploaded) {
            ToastHelper.showResource(R.string.hy_img_upload_video_failed);
        } else {
            ToastHelper.showResource(R.string.hy_img_upload_capture_failed);
        }
    }

    @Override
    public void showUploading() {

    }

    @Override
    public void showUploadError(boolean notifyView) {

    }

    @Override
    public void onPositiveClick(int position, int type) {

    }

    @Subscribe
    public void onTeamPhotoDeleteEvent(TeamPhotoDeleteEvent event) {
        Ln.debug("onTeamPhotoDeleteEvent:%s", event);
        // Removes only the first item whose photo_id matches and notifies just that row.
        int size = photoListView.getAdapter().getItems().size();
        for (int i = 0; i < size; i++) {
            int photo_id = photoListView.getAdapter().getItem(i).getPhoto().photo_id;
            if (photo_id == event.getPhotoId()) {
                photoListView.getAdapter().removeItemAt(i);
                photoListView.getAdapter().notifyItemRemoved(i);
                break;
            }
        }
        // An emptied grid is reloaded so the empty view or any remaining server photos show.
        if (photoListView.getAdapter().getItemCount() == 0) {
            photoListView.reload();
        }
    }

    @Subscribe
    public void onTeamPhotoPreviewToEndEvent(TeamPhotoPreviewToEndEvent event) {
        Ln.debug("onTeamPhotoPreviewToEndEvent:%s", event);
        // Ignores events from a preview of another team.
        if (event.getTeamId() != team.getTeam().teamId) {
            return;
        }
        // The next page passes through showPhotos, which posts the longer list back to the
        // preview.
        photoListView.loadMore();
    }

}
