/*
 * Lets the user edit one league team member passed in as the teamMember extra: nickname, shirt
 * number, position, cloth size and an uploaded photo. It then returns the edited member to the
 * caller. Edits are written straight into the shared TeamMember, which the layout binding also
 * reads; the number field's watcher, the two lazily built pickers and the image-upload callbacks
 * all change it. The submit button checks the nickname and, when sizes are shown, the cloth size,
 * then puts the member under key_params_member in a RESULT_OK intent and finishes. The upload
 * presenter is created in initView and released by the generated detach.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueTeamMemberEditActivityBinding;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.gallery.ImgUploadContract;
import com.braviro.amateur.view.gallery.ImgUploadPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.as.protos.user.PBUserClothSize;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import java.util.Arrays;
import java.util.List;

public class LeagueTeamMemberEditActivity extends BaseBDActivity<LeagueTeamMemberEditActivityBinding> implements ImgUploadContract.SingleImageView {
    /**
     * Filled by the generated finder from the "teamMember" extra. Every method here dereferences
     * it without a null check, so it must be non-null.
     */
    @Extra
    TeamMember teamMember;
    @AutoDetach
    ImgUploadPresenter imgUploadPresenter;

    /**
     * Choices offered by the position picker, in display order.
     */
    private static final List<PBPlayerPosition> playerPositions = Arrays.asList(
        PBPlayerPosition.POSITION_GOALKEEPER, PBPlayerPosition.POSITION_BACKFIELDER,
        PBPlayerPosition.POSITION_MIDFIELDER, PBPlayerPosition.POSITION_FORWARD);
    /**
     * Choices offered by the cloth-size picker, in display order. CLOTH_SIZE_NOT_CHOSE is not
     * among them, so once any size is picked the submit size check passes.
     */
    private static final List<PBUserClothSize> clothSizes = Arrays.asList(
        PBUserClothSize.CLOTH_SIZE_S, PBUserClothSize.CLOTH_SIZE_M, PBUserClothSize.CLOTH_SIZE_L,
        PBUserClothSize.CLOTH_SIZE_XL, PBUserClothSize.CLOTH_SIZE_2XL, PBUserClothSize.CLOTH_SIZE_3Xl);
    /**
     * Built on first use and reused afterwards; its initial selection is set only when it is
     * created.
     */
    private ASSinglePicker<PBPlayerPosition> positionPicker;
    private ASSinglePicker<PBUserClothSize> clothSizePicker;

    @Override
    public int getLayoutId() {
        return R.layout.league_team_member_edit_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_team_member_edit_activity);
        // The presenter reports back through the SingleImageView methods at the end of this class:
        // showSelectDone, showSingleImage and showUploadFailed.
        imgUploadPresenter = new ImgUploadPresenter(getAppComponent().qiniuManager(),
            MediaType.TYPE_MEMBER_BAREHEADED.getType(), R.layout.league_team_member_edit_activity, this);
        getBinding().setTeamMember(teamMember);
        // For authenticated members submit does not read the nickname field, so the nickname gets
        // the 999 colour and focus goes to the number field. Otherwise the nickname gets the 333
        // colour and the focus. Focus is requested through post so it runs after the current setup
        // finishes.
        if (teamMember.isAuthenticated()) {
            getBinding().nickNameView.getChildRight().setTextColor(Views.getColor(R.color.font_primary_999));
            getBinding().numberView.getChildRight()
                .post(() -> getBinding().numberView.getChildRight().requestFocus());
        } else {
            getBinding().nickNameView.getChildRight().setTextColor(Views.getColor(R.color.font_primary_333));
            getBinding().nickNameView.getChildRight()
                .post(() -> getBinding().nickNameView.getChildRight().requestFocus());
        }
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {
        getBinding().numberView.getChildRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // -1 is the fallback for unparsable text, so an empty or non-numeric field keeps
                // the previous number. For example, "7" sets 7, while "" leaves it unchanged. A
                // typed -1 is ignored the same way.
                int newNumber = Numbers.parseIntOrDefault(s.toString().trim(), -1);
                if (newNumber != -1) {
                    teamMember.setTeamNumber(newNumber);
                }
            }
        });
    }

    @OnSingleClick(name = {"R.id.iv_photo", "R.id.dtv_position", "R.id.dtv_cloth_size", "R.id.btn_submit"})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_photo) {
            // A member whose authentication has passed cannot change the photo, so the tap does
            // nothing.
            if (ProtoUtils.getOrDefaultEnum(teamMember.getPbTeamMember().user.authenStatus, PBUserAuthenStatus.class)
                == PBUserAuthenStatus.USER_AUTHEN_PASS) {
                return;
            }
            Systems.hideKeyboard(this);
            // The keyboard is hidden first and the popup, anchored to the tapped view, appears 200
            // ms later.
            view.postDelayed(() -> imgUploadPresenter.showPopup(this, view, 0), 200);
        } else if (id == R.id.dtv_position) {
            showPositionPicker(teamMember);
        } else if (id == R.id.dtv_cloth_size) {
            showClothSizePicker(teamMember);
        } else if (id == R.id.btn_submit) {
            // Submit reads the number from the field again rather than relying on the watcher's
            // last value.
            int number = Numbers.parseInt(getBinding().numberView.getChildRight().getText().toString().trim());
            teamMember.setTeamNumber(number);

            // Only unauthenticated members have an editable nickname. A blank one stops submission
            // with a hint toast.
            if (!teamMember.isAuthenticated()) {
                String nickName = getBinding().nickNameView.getChildRight().getText().toString().trim();
                if (Strings.anyBlank(nickName)) {
                    ToastHelper.showResource(R.string.et_hint_member_nick);
                    return;
                }
                teamMember.setNickName(nickName);
            }
            // 如果需要 新增球衣尺寸
            if (teamMember.isShowSize() &&
                ProtoUtils.getOrDefaultEnum(teamMember.getPbTeamMember().clothSize, PBUserClothSize.class)
                    == PBUserClothSize.CLOTH_SIZE_NOT_CHOSE) {
                ToastHelper.showResource(R.string.league_team_member_apply_size_hint);
                return;
            }

            // The edited member goes back under key_params_member, and the caller must read the
            // same key.
            Intent intent = new Intent();
            intent.putExtra("key_params_member", teamMember);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void showPositionPicker(TeamMember member) {
        if (positionPicker == null) {
            positionPicker = new ASSinglePicker<>(this, playerPositions, ProtoUtils::getPlayerPositionName);
            positionPicker.setSelectedItem(ProtoUtils.getOrDefaultEnum(member.getPbTeamMember().positon, PBPlayerPosition.class));
        }
        // The listener is replaced on every show, so a pick always writes into the member passed
        // in.
        positionPicker.setOnItemPickListener((position, item) ->
            member.setPosition(item)
        );
        positionPicker.show();
    }

    private void showClothSizePicker(TeamMember member) {
        if (clothSizePicker == null) {
            clothSizePicker = new ASSinglePicker<>(this, clothSizes, ProtoUtils::getClothSizeName);
            // The first highlight is L whatever the member's current size, unlike the position
            // picker, which starts at the member's own position.
            clothSizePicker.setSelectedItem(PBUserClothSize.CLOTH_SIZE_L);
        }
        clothSizePicker.setOnItemPickListener((position, item) ->
            member.setClothSize(item)
        );
        clothSizePicker.show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void showSelectDone() {
        // The loading indicator stays up until one of the two upload callbacks below dismisses it.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void showSingleImage(String url, int percent, int progress, int total) {
        LoadingHelper.dismissLoading();
        ToastHelper.show("上传成功");
        // Only the URL is kept; the progress arguments are not used.
        teamMember.setAuthenPhoto(url);
    }

    @Override
    public void showUploadFailed(int requestCode) {
        LoadingHelper.dismissLoading();
        ToastHelper.show("上传失败");
    }
}
