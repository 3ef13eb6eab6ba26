/*
 * Full-screen pager over a team's photos and videos opened from the list screen, with a position
 * indicator, a download action and a delete action. Delete is allowed only for the team creator or
 * the uploader of the current photo. initData builds the adapter from the DTO's photos, opens on
 * the page given by the DTO's count, and rebinds the view model on each page change after pausing
 * the previous item. Scrolling near the end posts TeamPhotoPreviewToEndEvent, and the list answers
 * with TeamPhotoListUpdatedEvent, which replaces the adapter's photos. Confirmed deletes go
 * through the presenter and return in showPreviewResult, which removes the photo locally and posts
 * TeamPhotoDeleteEvent.
 */
package com.braviro.amateur.modules.team.ui.photo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamPhotoPreviewActivityBinding;
import com.braviro.amateur.events.team.TeamPhotoDeleteEvent;
import com.braviro.amateur.events.team.TeamPhotoListUpdatedEvent;
import com.braviro.amateur.events.team.TeamPhotoPreviewToEndEvent;
import com.braviro.amateur.modules.team.contract.photo.TeamPhotoPreviewContract;
import com.braviro.amateur.modules.team.contract.photo.TeamPhotoPreviewPresenter;
import com.braviro.amateur.modules.team.ui.photo.adapter.TeamPhotoPreviewAdapter;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoListDTO;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoPreViewViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.popup.PopupContent;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;

import ui.dialog.PhotoDownDialog;

public class TeamPhotoPreviewActivity extends BaseBDActivity<TeamPhotoPreviewActivityBinding> implements TeamPhotoPreviewContract.View {

    @Extra
    TeamPhotoListDTO photoListDTO;

    private TeamPhotoPreviewAdapter photoAdapter;
    private TeamPhotoPreviewPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.team_photo_preview_activity;
    }

    @Override
    public void beforeInitView() {
        // requestWindowFeature has to run before the content view is set, which is why it sits
        // here rather than in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnSingleClick(name = {"R.id.ib_photo_del", "R.id.ib_photo_down", "R.id.action_back"})
    void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.ib_photo_down:
                downloadPhoto();
                break;
            case R.id.ib_photo_del:
                deletePhoto(view);
                break;
            case R.id.action_back:
                // Pauses the current item before leaving; photoAdapter exists only once initData
                // has run.
                if (photoAdapter != null) {
                    photoAdapter.pauseItem(getBinding().photoPager.getCurrentItem());
                }
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        // Pauses whatever is playing on the current page when the screen loses focus.
        if (photoAdapter != null) {
            photoAdapter.pauseItem(getBinding().photoPager.getCurrentItem());
        }
        super.onPause();
    }

    @Override
    public void initData() {
        photoAdapter = new TeamPhotoPreviewAdapter(this, photoListDTO.getPhotos());
        getBinding().photoPager.setAdapter(photoAdapter);
        // The DTO's count is used as the index of the page to open on.
        getBinding().photoPager.setCurrentItem(photoListDTO.getCount());
        getBinding().photoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Starts at the opening page so the first page change pauses that item.
            private int lastPosition = photoListDTO.getCount();

            @Override
            public void onPageScrolled(int lastPosition, float positionOffset, int positionOffsetPixels) {
                Ln.debug("call onPageScrolled(): lastPosition = [%s], positionOffset = [%s], positionOffsetPixels = [%s]", lastPosition, positionOffset, positionOffsetPixels);
                updateIndicator();
                int count = photoAdapter.getCount();
                if (count > 0 && count >= ASUtils.getMaxCount() && lastPosition >= photoAdapter.getCount() - 3) {
                    EventHub.postEvent(new TeamPhotoPreviewToEndEvent(Values.intOrZero(photoListDTO.getTeam().getTeam().teamId)));
                }
            }

            @Override
            public void onPageSelected(int position) {
                Ln.debug("call onPageSelected(): lastPosition = [%s]", position);
                // Pauses the page being left before rebinding to the new one.
                if (lastPosition >= 0) {
                    photoAdapter.pauseItem(lastPosition);
                }
                lastPosition = position;
                bindCurrentPhoto();
            }
        });
        presenter = new TeamPhotoPreviewPresenter(this);
        updateIndicator();
        bindCurrentPhoto();
    }

    private void updateIndicator() {
        // Shows a 1-based position over the total, e.g. index 0 of 12 gives "1/12"; %S only
        // upper-cases, which leaves digits unchanged.
        getBinding().tabText.setText(String.format("%s/%S", getBinding().photoPager.getCurrentItem() + 1, photoAdapter.getCount()));
        getBinding().deleteButton.setVisibility(canManagePhotos() ? View.VISIBLE : View.GONE);
        // the button's word lies over it in its frame of the bottom bar, and goes with it
        ((View) getBinding().deleteButton.getParent()).setVisibility(getBinding().deleteButton.getVisibility());
    }

    private boolean canManagePhotos() {
        // The team creator may manage every photo. Anyone else needs a non-zero user id equal to
        // the current photo's uploader, and a null uploader denies.
        if (photoListDTO.getTeam().isCreator()) {
            return true;
        }
        PBTeamPhoto photo = photoAdapter.getPhoto(getBinding().photoPager.getCurrentItem());
        PBUser user = photo.user;
        int userId = getAppComponent().userManager().getUserId();
        return userId != 0 && user != null && Values.intOrZero(user.userId) == userId;
    }

    private void bindCurrentPhoto() {
        PBTeamPhoto photo = photoAdapter.getPhoto(getBinding().photoPager.getCurrentItem());
        getBinding().setViewModel(new TeamPhotoPreViewViewModel(photo));
    }

    private void downloadPhoto() {
        PBTeamPhoto photo = photoAdapter.getPhoto(getBinding().photoPager.getCurrentItem());
        // A null url becomes empty and a null video time becomes 0 seconds.
        new PhotoDownDialog.Builder(this)
                .setUrl(Values.stringOrEmpty(photo.url))
                .setPhotoType(ProtoUtils.getOrDefaultEnum(photo.type, PBPhotoType.class))
                .setDurationSeconds(Values.intOrZero(photo.videoTime))
                .create()
                .show();
    }

    private void deletePhoto(View view) {
        // Refuses with a toast when the current user may not manage this photo.
        if (!canManagePhotos()) {
            ToastHelper.show("你不是球队球员无权利执行此操作");
            return;
        }

        PBTeamPhoto photo = photoAdapter.getPhoto(getBinding().photoPager.getCurrentItem());
        // The photo id is taken now, while the pager position is read again only when the popup is
        // confirmed.
        PopupContent.showTeamPhotoDeletePopup(getActivity(), view,
                s -> presenter.deletePhoto(getBinding().photoPager.getCurrentItem(), Values.intOrZero(photo.photo_id), getAppComponent().userManager().getUserId()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {
    }

    @Override
    public void showPreviewResult(int photoId, Message message) {
        // Finds the deleted photo by id rather than by position, so the right item is removed even
        // if the list was replaced meanwhile.
        int position = -1;
        int count = photoAdapter.getCount();
        for (int i = 0; i < count; i++) {
            PBTeamPhoto photo = photoAdapter.getPhotos().get(i);
            if (photo.photo_id == photoId) {
                position = i;
                break;
            }
        }
        // The dialog closes and success is shown even when the photo is no longer in the adapter.
        LoadingHelper.dismissLoading();
        ToastHelper.show("删除成功");
        if (position < 0) {
            return;
        }
        PBTeamPhoto photo = photoAdapter.getPhotos().remove(position);
        photoAdapter.notifyDataSetChanged();
        // Tells the list screen to drop the same photo; the screen closes once nothing is left to
        // show.
        EventHub.postEvent(new TeamPhotoDeleteEvent(Values.intOrZero(photo.photo_id)));
        if (photoAdapter.getCount() == 0) {
            finish();
        }
    }

    @Subscribe
    public void onTeamPhotoListUpdatedEvent(TeamPhotoListUpdatedEvent event) {
        Ln.debug("onTeamPhotoListUpdatedEvent:%s", event);
        // Ignores list updates for other teams.
        if (event.getTeamId() != photoListDTO.getTeam().getTeam().teamId) {
            return;
        }
        photoAdapter.setPhotos(event.getPhotoList());
    }

}
