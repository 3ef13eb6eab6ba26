/*
 * Holds the editable state of the team create and edit form and converts it to and from a PBTeam.
 * fromTeam fills the fields and the province, city and county area from an existing team. The
 * setters then update fields, set the modified flag and, for some of them, recompute canSubmit
 * through onAreaChanged. toTeamProto builds the proto from the current fields and the chosen area,
 * keeping the team id only when a loaded team exists, so a null team means creation and a non-null
 * one means editing. The Parcelable methods carry the whole form by writing and reading the fields
 * in one fixed order.
 */
package com.braviro.amateur.modules.team.viewmodel.create;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.area.AreaShownModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBClothColor;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;

/**
 * 创建球队ViewModel
 */
public class TeamCreateViewModel extends AreaShownModel implements Parcelable {

    /**
     * 球队对象
     */
    private PBTeam team;

    /**
     * 球队队标
     */
    private String logo;

    /**
     * 球队名称
     */
    private String name;

    /**
     * 邀请码
     */
    private String verificationCode;

    /**
     * 球队简介
     */
    private String teamIntroduction;

    /**
     * Raw count taken from team.preferPlayCount, 0 when absent, and sent back unchanged in
     * toTeamProto.
     */
    private int preferPlayCount;

    /**
     * Stored as the PBIndustry wire value rather than the enum; toTeamProto turns it back with
     * PBIndustry.fromValue.
     */
    private int industry;

    /**
     * 是否推送比赛信息
     */
    private boolean matchPush;
    /**
     * 是否推送活动信息
     */
    private boolean activityPush;
    /**
     * 球队信息是否对非球队成员保密
     */
    private boolean infoSecret = false;

    /**
     * 是否被修改
     */
    private boolean modified = false;

    /**
     * 上衣颜色
     */
    private PBClothColor clothColor1 = PBClothColor.CLOTH_COLOR_NOT_CHOOSE;
    /**
     * Second colour; both colours stay CLOTH_COLOR_NOT_CHOOSE until fromTeam or setClothColors
     * replaces them.
     */
    private PBClothColor clothColor2 = PBClothColor.CLOTH_COLOR_NOT_CHOOSE;

    /**
     * Set to true only when a logo, a name and an address are all present; it is an
     * ObservableBoolean so bound views update whenever onAreaChanged sets it.
     */
    private ObservableBoolean canSubmit = new ObservableBoolean(false);

    /**
     * Computes canSubmit once, so it matches the still-empty fields from the start.
     */
    public TeamCreateViewModel() {
        onAreaChanged();
    }

    /**
     * Builds an edit-mode model from an existing team; team and team.location must be non-null
     * because both are read directly. Null strings become empty, enums fall back through
     * ProtoUtils.getOrDefaultEnum, and null numbers and booleans become 0 and false. Area ids are
     * turned into strings because Province, City and County carry string ids.
     */
    public static TeamCreateViewModel fromTeam(PBTeam team) {
        TeamCreateViewModel viewModel = new TeamCreateViewModel();

        // Fields are assigned directly instead of through the setters, so modified stays false for
        // a freshly loaded team.
        viewModel.team = team;
        viewModel.logo = Values.stringOrEmpty(team.logo);
        viewModel.name = Values.stringOrEmpty(team.name);
        viewModel.teamIntroduction = Values.stringOrEmpty(team.teamIntroduction);
        viewModel.verificationCode = Values.stringOrEmpty(team.verificationCode);
        viewModel.clothColor1 = ProtoUtils.getOrDefaultEnum(team.clothColor1, PBClothColor.class);
        viewModel.clothColor2 = ProtoUtils.getOrDefaultEnum(team.clothColor2, PBClothColor.class);
        viewModel.preferPlayCount = Values.intOrZero(team.preferPlayCount);
        viewModel.industry = ProtoUtils.getOrDefaultEnum(team.industry, PBIndustry.class).getValue();
        viewModel.activityPush = Values.booleanOrFalse(team.activityPush);
        viewModel.matchPush = Values.booleanOrFalse(team.matchPush);
        viewModel.infoSecret = Values.booleanOrFalse(team.infoSecret);
        Province province = new Province(String.valueOf(team.location.provinceId), team.location.provinceName);
        City city = new City();
        city.setId(String.valueOf(Values.intOrZero(team.location.cityId)));
        city.setName(Values.stringOrEmpty(team.location.cityName));
        County county = new County();
        county.setId(String.valueOf(Values.intOrZero(team.location.districtId)));
        county.setName(Values.stringOrEmpty(team.location.districtName));

        viewModel.setArea(province, city, county);
        return viewModel;
    }

    public PBTeam getTeam() {
        return team;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getAddressName() {
        // Returns "" both when no address is chosen and when the chosen address has a null name.
        return getAddress().get() == null ? "" : Values.stringOrEmpty(getAddress().get().getName());
    }

    /**
     * The area text of the edit form written back: it renames the chosen address.
     */
    public void setTeamCity(String teamCity) {
        // With no address chosen, the text is dropped rather than creating a new address.
        if (getAddress().get() != null) {
            getAddress().get().setName(teamCity);
        }
    }

    public String getTeamIntroduction() {
        return teamIntroduction;
    }

    public boolean isMatchPush() {
        return matchPush;
    }

    public boolean isActivityPush() {
        return activityPush;
    }

    public boolean isInfoSecret() {
        return infoSecret;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPreferPlayCount() {
        return preferPlayCount;
    }

    public PBClothColor getClothColor1() {
        return clothColor1;
    }

    public PBClothColor getClothColor2() {
        return clothColor2;
    }

    public int getIndustry() {
        return industry;
    }

    public ObservableBoolean getCanSubmit() {
        return canSubmit;
    }

    public void onEditableChanged(Editable editable) {
        // The Editable is not read; a text edit only marks the form modified and rechecks
        // canSubmit, so the edited value itself must reach the model some other way.
        markModified();
        onAreaChanged();
    }

    public void setLogo(String logo) {
        this.logo = logo;
        // The logo is one of the canSubmit conditions, so it is rechecked before notifyChange
        // refreshes the bindings.
        onAreaChanged();
        markModified();
        notifyChange();
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        markModified();
        notifyChange();
    }

    private void markModified() {
        this.modified = true;
    }

    public boolean isModified() {
        return modified;
    }

    /**
     * 选择上衣颜色
     */
    public void setClothColors(PBClothColor clothColor1, PBClothColor clothColor2) {
        this.clothColor1 = clothColor1;
        this.clothColor2 = clothColor2;
        markModified();
        notifyChange();
    }

    public void setPreferPlayCount(int preferPlayCount) {
        this.preferPlayCount = preferPlayCount;
        markModified();
        // preferPlayCount is not a canSubmit input, but canSubmit is recomputed anyway; no
        // notifyChange is raised here, and setIndustry behaves the same way.
        onAreaChanged();
    }

    public void setIndustry(int industry) {
        this.industry = industry;
        markModified();
        onAreaChanged();
    }

    public void setTeamIntroduction(String teamIntroduction) {
        this.teamIntroduction = teamIntroduction;
        markModified();
        notifyChange();
    }

    /**
     * 设置是否比赛信息推送
     */
    public void setMatchPush(boolean matchPush) {
        // Only a real change counts as a modification; setting the same value again leaves
        // modified as it was. No notifyChange is raised, and setActivityPush follows the same
        // rule.
        if (this.matchPush != matchPush) {
            markModified();
        }
        this.matchPush = matchPush;
    }

    /**
     * 设置是否活动推送
     */
    public void setActivityPush(boolean activityPush) {
        if (this.activityPush != activityPush) {
            markModified();
        }
        this.activityPush = activityPush;
    }

    /**
     * 参数与保存的值相反，保存时取反
     */
    public void setInfoSecret(boolean infoSecret) {
        Ln.debug("call setInfoSecret(): infoSecret = [%s], my infoSecret = [%s]", infoSecret, this.infoSecret);
        // The stored value is the inverse of the argument, so an equal argument means the stored
        // flag is about to flip. For example, stored false with argument false becomes stored true
        // and marks the form modified, while argument true leaves false in place and records no
        // change.
        if (this.infoSecret == infoSecret) {
            markModified();
        }
        this.infoSecret = !infoSecret;
    }

    public Drawable getClothColor1Drawable() {
        // Maps the colour enum to a drawable resource through ProtoUtils and loads it; the second
        // colour works the same way.
        return Views.getDrawable(ProtoUtils.getClothColorResource(clothColor1));
    }

    public Drawable getClothColor2Drawable() {
        return Views.getDrawable(ProtoUtils.getClothColorResource(clothColor2));
    }

    public String getSubmitButtonText() {
        // A null team means creation mode and uses the create title; otherwise the edit label is
        // shown.
        return team == null ? Views.getString(R.string.title_team_create_activity) : Views.getString(R.string.button_team_edit_activity);
    }

    @Override
    public void onAreaChanged() {
        // A blank logo or name, or no chosen address, keeps submit disabled.
        canSubmit.set(Strings.allNotBlank(logo)
                && Strings.allNotBlank(name)
                && getAddress().get() != null);
    }

    /**
     * Recomputes canSubmit and refreshes the bound views after the address was set directly.
     */
    public void notifyAddressChanged() {
        onAreaChanged();
        notifyChange();
    }

    public PBTeam toTeamProto() {
        // teamId 0 marks a new team, and the creating user comes from the app's user manager.
        // locationId uses the chosen address id and otherwise falls back to the loaded team's
        // location id. Each unset area level gives id 0 and a null name. industry is turned back
        // into the enum from its int value, and verificationCode is sent as "" rather than null.
        return new PBTeam.Builder()
                .teamId(team == null ? 0 : team.teamId)
                .createUser(AppContext.component().userManager().getPbUser())
                .logo(logo)
                .name(name)
                .teamIntroduction(teamIntroduction)
                .location(new PBLocation.Builder()
                        .locationId(Numbers.parseInt(getAddress().get() != null ? getAddress().get().getId() : Values.intOrZero(team.location.locationId)))
                        .cityId(Numbers.parseInt(getCity() != null ? getCity().getId() : 0))
                        .cityName(getCity() != null ? getCity().getName() : null)
                        .provinceId(Numbers.parseInt(getProvince() != null ? getProvince().getId() : 0))
                        .provinceName(getProvince() != null ? getProvince().getName() : null)
                        .districtId(Numbers.parseInt(getCounty() != null ? getCounty().getId() : 0))
                        .districtName(getCounty() != null ? getCounty().getName() : null)
                        .build())
                .verificationCode(Values.stringOrEmpty(verificationCode))
                .clothColor1(clothColor1)
                .clothColor2(clothColor2)
                .preferPlayCount(preferPlayCount)
                .industry(PBIndustry.fromValue(industry))
                .matchPush(matchPush)
                .infoSecret(infoSecret)
                .activityPush(activityPush)
                .build();
    }

    protected TeamCreateViewModel(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them, so changing the order on
        // one side breaks the other.
        team = (PBTeam) in.readSerializable();
        logo = in.readString();
        name = in.readString();
        verificationCode = in.readString();
        teamIntroduction = in.readString();
        int tmpClothColor1 = in.readInt();
        // Colours arrive as ordinals, with -1 meaning null; for example, 2 gives
        // PBClothColor.values()[2].
        this.clothColor1 = tmpClothColor1 == -1 ? null : PBClothColor.values()[tmpClothColor1];
        int tmpClothColor2 = in.readInt();
        this.clothColor2 = tmpClothColor2 == -1 ? null : PBClothColor.values()[tmpClothColor2];
        preferPlayCount = in.readInt();
        industry = in.readInt();
        // canSubmit is restored as its own parcelable rather than recomputed from the other
        // fields.
        canSubmit = in.readParcelable(ObservableBoolean.class.getClassLoader());
        // The address field and each area level travel as Serializable objects and are cast back
        // to their types on read.
        setAddress((ObservableField<Address>) in.readSerializable());

        setProvince((Province) in.readSerializable());
        setCity((City) in.readSerializable());
        setCounty((County) in.readSerializable());

        // Booleans are carried as single bytes, where any non-zero value reads as true.
        matchPush = in.readByte() != 0;
        activityPush = in.readByte() != 0;
        infoSecret = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(team);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(verificationCode);
        dest.writeString(teamIntroduction);
        // Ordinals tie the parcel to PBClothColor's declaration order; -1 stands for a null colour
        // so the reader can restore it.
        dest.writeInt(this.clothColor1 == null ? -1 : this.clothColor1.ordinal());
        dest.writeInt(this.clothColor2 == null ? -1 : this.clothColor2.ordinal());
        dest.writeInt(preferPlayCount);
        dest.writeInt(industry);
        dest.writeParcelable(canSubmit, flags);
        dest.writeSerializable(getAddress());

        dest.writeSerializable(getProvince());
        dest.writeSerializable(getCity());
        dest.writeSerializable(getCounty());

        // Each flag is written as 1 for true and 0 for false.
        dest.writeByte(matchPush ? (byte) 1 : 0);
        dest.writeByte(activityPush ? (byte) 1 : 0);
        dest.writeByte(infoSecret ? (byte) 1 : 0);
    }

    /**
     * The factory Parcelable requires; fromParcel and newTeamArray only delegate to the protected
     * constructor and to array allocation.
     */
    public static final Creator<TeamCreateViewModel> CREATOR = new Creator<TeamCreateViewModel>() {
        @Override
        public TeamCreateViewModel createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public TeamCreateViewModel[] newArray(int size) {
            return newTeamArray(size);
        }

        public TeamCreateViewModel fromParcel(Parcel in) {
            return new TeamCreateViewModel(in);
        }

        public TeamCreateViewModel[] newTeamArray(int size) {
            return new TeamCreateViewModel[size];
        }
    };
}
