/*
 * Lets the user compose a sponsor board in a RecyclerView and then preview or publish it. initData
 * seeds the adapter from the board passed in the intent. The upload presenter returns chosen
 * pictures through showSingleImage, and checkInput copies the adapter rows into SponsorViewModel
 * before a preview or a submit. Submitting goes through SponsorSetPresenter, and its results
 * arrive in onSetSuccess and onSetFailure. keyboardShown tracks keyboard visibility and switches
 * the screen between the action buttons and the bottom editing bar.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.SponsorPublishActivityBinding;
import com.braviro.amateur.events.sponsor.SponsorActionSendEvent;
import com.braviro.amateur.events.sponsor.SponsorSavedEvent;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.modules.sponsor.contract.SponsorSetContract;
import com.braviro.amateur.modules.sponsor.contract.SponsorSetPresenter;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;
import com.braviro.amateur.modules.topic.components.RecyclerViewMoveDetector;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.ad.PBSponsorBoardItem;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

/**
 * 发表投资
 */

public class SponsorPublishActivity extends BaseBDActivity<SponsorPublishActivityBinding> implements SponsorSetContract.SetView,ImgUploadContract.SingleImageView {

    /**
     * Filled by the generated finder from the "pbSponsorBoard" extra. It stays null when the
     * intent carries none, and then initData adds no board rows.
     */
    @Extra PBSponsorBoard sponsorBoard;

    /**
     * Created in initView and shared with the adapter; the generated finder's detach releases it.
     */
    @AutoDetach ImgUploadPresenter imgUploadPresenter;
    private SponsorSetPresenter sponsorSetPresenter;

    private SponsorItemAdapter sponsorItemAdapter;
    private SponsorViewModel sponsorViewModel;

    private LinearLayoutManager layoutManager;

    private TopicParent topicParent;
    /**
     * Holds the last state reported by the keyboard listener; the move detector reads it to choose
     * between hiding the keyboard and clearing the adapter's focus.
     */
    private boolean keyboardShown;

    @Override
    public int getLayoutId() {
        return R.layout.sponsor_publish_activity;
    }

    @Override
    public void beforeInitView() {
        // Must be created here, before initView, because initView calls initKeyboard on it.
        topicParent = new TopicParent(this, this);
        topicParent.applyImmersiveBars();
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_investment_publish_activity);

        topicParent.initKeyboard();

        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(),
                                                    MediaType.TYPE_MERCHANTS_AD.getType(),
                                                    R.layout.team_edit_activity,
                                                    this);

        sponsorSetPresenter = new SponsorSetPresenter(this);

        getBinding().recyclerView.setLayoutManager(
            layoutManager = Views.createVerticalLayoutManager(this));
        // The adapter receives the same upload presenter and layout manager that this activity
        // uses.
        getBinding().recyclerView.setAdapter(sponsorItemAdapter = SponsorItemAdapter
            .createWithPresenter(this, imgUploadPresenter, layoutManager, getBinding().recyclerView));


        ( (SimpleItemAnimator) getBinding().recyclerView.getItemAnimator() ).setSupportsChangeAnimations(
            false);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        topicParent.addKeyboardVisibilityListener(
            ( detector, event, keyboardShown ) -> {
                this.keyboardShown = keyboardShown;
                if ( keyboardShown ) {
                    // Child 0 is the first laid-out row. If its et_title has focus, both bars
                    // hide; otherwise only the action buttons hide and the bottom bar shows.
                    View titleView =
                        layoutManager.getChildAt(0).findViewById(R.id.et_title);
                    if ( titleView != null && titleView.hasFocus() ) {
                        getBinding().llActionButton.setVisibility(View.GONE);
                        getBinding().llBottomBar.setVisibility(View.GONE);
                    } else {
                        getBinding().llActionButton.setVisibility(View.GONE);
                        getBinding().llBottomBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With the keyboard closed, the action buttons return and the bottom bar
                    // hides.
                    getBinding().llBottomBar.setVisibility(View.GONE);
                    getBinding().llActionButton.setVisibility(View.VISIBLE);
                }
            } );

        getBinding().recyclerView.setOnTouchListener(
            new RecyclerViewMoveDetector(getActivity().getApplicationContext()) {
                @Override
                public boolean onMoveStart( View v, MotionEvent e ) {
                    // While the keyboard is up, a drag only hides it and returns true; otherwise
                    // the adapter's focused row is cleared and false is returned.
                    if ( keyboardShown ) {
                        Ln.debug("call onActionMoveByUser(): v = [%s], e = [%s]", v, e);
                        Systems.hideKeyboard(getActivity());
                        return true;
                    } else {
                        sponsorItemAdapter.clearCurrentFocus();
                        return false;
                    }
                }
            });

        getBinding().ivAddIv.setOnClickListener(
            v -> {
                Systems.hideKeyboard(this);
                // The popup is shown 200 ms after the keyboard is asked to hide, with the
                // adapter's current focus position.
                v.postDelayed(
                    () -> imgUploadPresenter.showPopup(this, v, sponsorItemAdapter.getFocusPosition()),
                    200);
            } );

        getBinding().ivAddSp.setOnClickListener(v -> sponsorItemAdapter.addNewSpacerItem());
        getBinding().btnPreview.setOnClickListener(v -> actionPreview());
        getBinding().btnPublish.setOnClickListener(v -> actionSubmit());
    }

    @Override
    public void initData() {
        Ln.debug("call initData(): %s", sponsorBoard);
        sponsorViewModel = new SponsorViewModel(sponsorBoard);
        getBinding().setViewModel(sponsorViewModel);

        // With no board, only the divider is added. Otherwise the header row comes first, then
        // each board item, with the first forced to type 3. For example, two items yield header,
        // item (type 3), item, divider, and a board with no items gets one empty type-3 row
        // instead.
        if ( sponsorBoard != null ) {
            sponsorItemAdapter.addItem(SponsorItem.ofBoard(sponsorBoard, true));
            int sum = 0;
            for ( PBSponsorBoardItem sb : sponsorBoard.items ) {
                if ( ++ sum == 1 ) {
                    sponsorItemAdapter.addItem(
                        new SponsorItem(sb, true).setType(3));
                } else {
                    sponsorItemAdapter.addItem(new SponsorItem(sb, true));
                }
            }
            if ( sum == 0 ) {
                sponsorItemAdapter.addItem(new SponsorItem().setType(3));
            }
        }

        sponsorItemAdapter.addItem(SponsorItem.createDivider());
        // One full refresh covers all of the addItem calls above.
        sponsorItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSelectDone() {
        // The loading shown here is dismissed by showSingleImage or by showUploadFailed.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String qiniuImage,int width,int height,int position) {
        Ln.debug(
            "call onSingleImageSuccess(): qiniuImage = [%s], width = [%s], height = [%s], position = [%s]",
            qiniuImage,
            width,
            height,
            position);

        // Adds or updates the image at the given row, then clears the loading shown in
        // showSelectDone.
        sponsorItemAdapter.addImageOrUpdate(qiniuImage, width, height, position);
        LoadingHelper.dismissLoading();
    }

    @Override
    public void showUploadFailed( int requestCode ) {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.hy_img_upload_failed);
    }

    /**
     * 预览
     */
    private void actionPreview() {
        // checkInput also writes the adapter rows into the view model, so the previewed board
        // reflects the current edits.
        if ( ! checkInput() ) {
            return;
        }
        PBSponsorBoard pbSponsorBoard = sponsorViewModel.getSponsorBoard();
        Ln.debug("call actionPreview(): %s ", pbSponsorBoard);

        SponsorPreviewActivityBuilder.newBuilder().setSponsorBoard(pbSponsorBoard).startPreview(this);
    }

    /**
     * 提交
     */
    private void actionSubmit() {
        if ( ! checkInput() ) {
            return;
        }
        // A league id takes precedence over a team id. When both are zero or null, nothing is sent
        // and no message is shown.
        if ( Values.intOrZero(sponsorViewModel.getSponsorBoard().leagueId) != 0 ) {
            sponsorSetPresenter.setLeagueSponsor(sponsorViewModel.getSponsorBoard());
            Ln.debug("call actionSubmit():  setLeagueSponsor");
        } else if ( Values.intOrZero(sponsorViewModel.getSponsorBoard().teamId) != 0 ) {
            sponsorSetPresenter.setTeamSponsor(sponsorViewModel.getSponsorBoard());
            Ln.debug("call actionSubmit():  setTeamSponsor");
        }
    }

    private boolean checkInput() {
        // Row 0 is the header row, so its text becomes the lead and its image the title image.
        // Every row is passed as items, and SponsorViewModel keeps only rows of types 0 to 3.
        sponsorViewModel.updateSponsorBoard(sponsorItemAdapter.getItems(),
                sponsorItemAdapter.getItem(0).getTextValue(),
                sponsorItemAdapter.getItem(0).getImageUrl());

        // A blank lead is reported before an empty item list, so only one message is shown per
        // attempt.
        if ( Strings.anyBlank(sponsorViewModel.getSponsorBoard().lead) ) {
            ToastHelper.showResource(R.string.sponsor_title_required);
            return false;
        } else if ( Collections.isEmpty(sponsorViewModel.getSponsorBoard().items) ) {
            ToastHelper.showResource(R.string.sponsor_content_required);
            return false;
        }
        return true;
    }

    @Override
    public void onSetSuccess() {
        Ln.debug("call onSuccess(): ");
        // The saved board is broadcast, then both the preview and the publish screens are closed.
        EventHub.postEvent(new SponsorSavedEvent(sponsorViewModel.getSponsorBoard()));
        ToastHelper.show("发表成功");
        AppManager.finishActivitiesByClass(SponsorPreviewActivity.class);
        AppManager.finishActivitiesByClass(SponsorPublishActivity.class);
    }

    @Override
    public void onSetFailure() {
        Ln.debug("call onFailure(): ");
        ToastHelper.show("发表失败");
    }

    @Subscribe
    public void onSponsorActionSendEvent( SponsorActionSendEvent event ) {
        Ln.debug("onSponsorActionSendEvent:%s", event);
        // Any posted SponsorActionSendEvent runs the same validation and submit as the publish
        // button.
        actionSubmit();
    }
}
