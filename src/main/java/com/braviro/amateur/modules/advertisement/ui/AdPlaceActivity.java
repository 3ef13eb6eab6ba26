/*
 * Lets a user publish an ad for a league or a team, whichever extra was passed; the league wins if
 * both are set. initData asks AdPlacePresenter for placements, and showAdPlacements stores them in
 * the view model and preselects a default inventory type. Two pickers write the inventory type and
 * action into the view model. The third row opens an image-upload popup whose result URL also
 * lands in the view model. submit checks the image and placement, then calls placeLeagueAd or
 * placeTeamAd; on success the screen closes and an AdPlaceChangedEvent is posted.
 */
package com.braviro.amateur.modules.advertisement.ui;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.AdPlaceActivityBinding;
import com.braviro.amateur.events.team.AdPlaceChangedEvent;
import com.braviro.amateur.modules.advertisement.bean.ActionType;
import com.braviro.amateur.modules.advertisement.bean.InventoryType;
import com.braviro.amateur.modules.advertisement.contract.AdPlaceContract;
import com.braviro.amateur.modules.advertisement.contract.AdPlacePresenter;
import com.braviro.amateur.modules.advertisement.viewmodel.AdPlaceViewModel;
import com.braviro.amateur.modules.fight.bean.ASProxySinglePicker;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

public class AdPlaceActivity extends BaseBDActivity<AdPlaceActivityBinding>
        implements View.OnClickListener, AdPlaceContract.ADPlaceView, ImgUploadContract.SingleImageView
{
    /**
     * Filled from the "pbTeam" and "pbLeague" extras by AdPlaceActivity$$Finder; either may stay
     * null.
     */
    @Extra PBTeam team;
    @Extra PBLeague league;

    /**
     * Created in initComponents and detached through the finder's detach.
     */
    @AutoDetach ImgUploadPresenter imgUploadPresenter;
    @AutoDetach AdPlacePresenter adPlacePresenter;

    /**
     * Holds the selected placement, action, image URL and click URL that submit reads.
     */
    private AdPlaceViewModel viewModel;
    /**
     * Each picker is built on first show and reused, so its entity list and preselection are fixed
     * when it is first opened.
     */
    private ASProxySinglePicker<InventoryType> inventoryPicker;
    private ASProxySinglePicker<ActionType> actionPicker;

    @Override
    public int getLayoutRes() {
        return R.layout.ad_place_activity;
    }

    @Override
    public void initComponents() {
        viewModel = new AdPlaceViewModel();
        topBar.setTitle(R.string.title_advertisement_publish_activity);
        // The presenter reports upload results back through this activity's SingleImageView
        // callbacks.
        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(), MediaType.TYPE_OFFICIAL_AD.getType(), R.layout.ad_place_activity, this);
        adPlacePresenter = new AdPlacePresenter(this, this);
    }

    @Override
    public void initListeners() {
        // All three right-hand child views share onClick, which tells them apart by identity.
        getBinding().itemTwo.getChildRight().setOnClickListener(this);
        getBinding().itemOne.getChildRight().setOnClickListener(this);
        getBinding().itemThree.getChildRight().setOnClickListener(this);

        // When Views.isEnterAction accepts the action, the fourth row submits just as the submit
        // button does. Returning true consumes the event.
        getBinding().itemFour.getChildRight().setOnEditorActionListener((textView, i, keyEvent) -> {
            if (Views.isEnterAction(i, keyEvent)) {
                submit();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        getBinding().setViewModel(viewModel);
        // Each load passes 0 for the id it does not use. If both extras are set, only the league
        // is loaded.
        if (league != null)
            adPlacePresenter.loadAdPlacements(0, league.leagueId);
        else if (team != null)
            adPlacePresenter.loadAdPlacements(team.teamId, 0);
    }

    private void showInventoryPicker() {
        if (inventoryPicker == null) {
            // The entity list follows the same league-first rule as initData.
            inventoryPicker = new ASProxySinglePicker<>(this);
            if (league != null)
                inventoryPicker.setEntities(InventoryType.getLeagueTypes());
            else if (team != null)
                inventoryPicker.setEntities(InventoryType.getTeamTypes());
            inventoryPicker.setOnItemPickListener((position, source) -> viewModel.selectInventory(source.getValue()));
            // The row is marked selected while the picker is open and cleared when it is
            // dismissed.
            inventoryPicker.setOnDismissListener(dialog -> getBinding().itemTwo.getChildRight().setSelected(false));
            // The current placement's inventory type is preselected, but only when the picker is
            // first built.
            if (viewModel.getPlacement() != null)
                if (viewModel.getPlacement().adInventory != null)
                    inventoryPicker.selectEntity(InventoryType.findByType(ProtoUtils.getOrDefaultEnum(viewModel.getPlacement().adInventory.type, PBInventoryType.class)));
        }
        getBinding().itemTwo.getChildRight().setSelected(true);
        inventoryPicker.show();
    }

    private void showActionPicker() {
        if (actionPicker == null) {
            actionPicker = new ASProxySinglePicker<>(this);
            actionPicker.setEntities(ActionType.getTypes());
            actionPicker.setOnItemPickListener((position, source) -> viewModel.setAction(source.getValue()));
            actionPicker.setOnDismissListener(dialog -> getBinding().itemOne.getChildRight().setSelected(false));

            // An entry is preselected only if an action was already set.
            if (viewModel.getAction() != null)
                actionPicker.selectEntity(ActionType.findByAction(viewModel.getAction()));
        }
        getBinding().itemOne.getChildRight().setSelected(true);
        actionPicker.show();
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().itemTwo.getChildRight()) {
            showInventoryPicker();
        } else if (v == getBinding().itemOne.getChildRight()) {
            showActionPicker();
        } else if (v == getBinding().itemThree.getChildRight()) {
            Systems.hideKeyboard(this);
            // The popup opens 200 ms after the keyboard is hidden, anchored at the tapped row.
            v.postDelayed(() -> imgUploadPresenter.showPopup(AdPlaceActivity.this, v, 0), 200);
        }
    }

    @OnSingleClick(name = "R.id.btn_submit")
    public void click(View v) {
        // Only btn_submit is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // An image must have been uploaded first; the URL comes from showSingleImage.
        if (Strings.anyBlank(viewModel.getImageUrl())) {
            ToastHelper.showResource(R.string.ad_image_required);
            return;
        }
        // Requires a placement with a non-null adInventory. showAdPlacements selects one after
        // loading; without one nothing is sent.
        if (viewModel.getPlacement() == null || viewModel.getPlacement().adInventory == null) {
            ToastHelper.showResource(R.string.as_submit_failure);
            return;
        }
        PBInventoryType type = ProtoUtils.getOrDefaultEnum(viewModel.getPlacement().adInventory.type, PBInventoryType.class);
        // The league is checked first, matching initData. The click URL is read from the view
        // model's observable, and the user id from the user manager.
        if (league != null)
            adPlacePresenter.placeLeagueAd(type, league.leagueId, viewModel.getImageUrl(), viewModel.getClickUrl().get(), getAppComponent().userManager().getUserId(), viewModel.getAction());
        else if (team != null)
            adPlacePresenter.placeTeamAd(type, team.teamId, viewModel.getImageUrl(), viewModel.getClickUrl().get(), getAppComponent().userManager().getUserId(), viewModel.getAction());
    }

    /**
     * The loading overlay opens once an image is picked. It is closed by either showSingleImage or
     * showUploadFailed.
     */
    @Override
    public void showSelectDone() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String qiniuImage, int width, int height, int position) {
        Ln.debug("call onSingleImageSuccess(): qiniuImage = [%s], width = [%s], height = [%s], position = [%s]", qiniuImage, width, height, position);
        // Stores the URL that submit requires and relabels the image row.
        viewModel.setImageUrl(qiniuImage);
        getBinding().itemThree.getChildRight().setText(R.string.ad_image_ready);
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showUploadFailed(int requestCode) {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_failed);
    }

    @Override
    public void onPlaceSuccess() {
        ToastHelper.showResource(R.string.as_submit_success);
        // The screen finishes before the event is posted, so listeners learn of the change while
        // it is closing.
        finish();
        EventHub.postEvent(new AdPlaceChangedEvent());
    }

    @Override
    public void onPlaceError() {
        ToastHelper.showResource(R.string.as_submit_failure);
    }

    @Override
    public void onLoadStart() {
        // This overlay is closed by either showAdPlacements or onLoadError.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("call onGetPBAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
        LoadingHelper.dismissLoading();
        viewModel.setPlacementList(pbAdPlacementList);

        InventoryType inventoryType = null;
        // The first type of the matching list is preselected, so submit can proceed without
        // opening the picker. With neither extra set, inventoryType stays null and nothing is
        // selected.
        if (league != null)
            inventoryType = InventoryType.getLeagueTypes().get(0);
        else if (team != null)
            inventoryType = InventoryType.getTeamTypes().get(0);

        if (inventoryType != null)
            viewModel.selectInventory(inventoryType.getValue());
    }

    @Override
    public void onLoadError() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void beforeInitView() {
    }
}
