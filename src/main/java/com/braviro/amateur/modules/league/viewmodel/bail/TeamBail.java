/*
 * Represents one row of a bail list. A row is either a section label carrying a pending or audited
 * count, or an item wrapping a team league application. Each factory method sets the row's layout
 * resource. Item rows compute their status text and colour once at creation from the application's
 * bail status. The count setters notify bound views, and the whole row can be written to and read
 * from a Parcel.
 */
package com.braviro.amateur.modules.league.viewmodel.bail;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBBailStatus;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class TeamBail extends BaseObservable implements Parcelable {

    private int layoutId;

    private int pendingCount;

    private int auditedCount;

    private PBTeamLeagueApply apply;

    private String statusText;
    private int statusColor;

    private boolean checked;

    /**
     * Label factories leave apply null, so updateStatus does nothing and statusText stays null.
     */
    public static TeamBail createPendingLabel(int count) {
        TeamBail r = new TeamBail();
        r.layoutId = R.layout.team_league_bail_pending_label;
        r.pendingCount = count;
        r.updateStatus();
        return r;
    }

    public static TeamBail createAuditedLabel(int count) {
        TeamBail r = new TeamBail();
        r.layoutId = R.layout.team_league_bail_audited_label;
        r.auditedCount = count;
        r.updateStatus();
        return r;
    }

    public static TeamBail createPendingItem(PBTeamLeagueApply apply, boolean checked) {
        TeamBail r = new TeamBail();
        r.layoutId = R.layout.team_league_bail_pending_item;
        r.apply = apply;
        r.checked = checked;
        r.updateStatus();
        return r;
    }

    public static TeamBail createAuditedItem(PBTeamLeagueApply apply) {
        TeamBail r = new TeamBail();
        r.layoutId = R.layout.team_league_bail_audited_item;
        r.apply = apply;
        r.updateStatus();
        return r;
    }

    /**
     * Only item rows have an application. The text comes from ProtoUtils.getBailStatusName, and
     * the colour is the red resource for BRS_RETURNED and the primary font colour resource for
     * every other status.
     */
    private void updateStatus() {
        if (apply != null) {
            PBBailStatus bailStatus = ProtoUtils.getOrDefaultEnum(apply.bailStatus, PBBailStatus.class);
            statusText = ProtoUtils.getBailStatusName(bailStatus);
            statusColor = Views.getColor(bailStatus == PBBailStatus.BRS_RETURNED ? R.color.red_fb5 : R.color.font_primary_999);
        }
    }

    public int getAuditedCount() {
        return auditedCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isChecked() {
        return checked;
    }

    public PBTeamLeagueApply getApply() {
        return apply;
    }

    /**
     * Only usable on item rows, because apply is read without a null check. Returns the true name
     * when the creator's authentication passed, otherwise the nickname, and "" when the team or
     * creator is missing.
     */
    public String getCreateUserName() {
        if (apply.team != null && apply.team.createUser != null) {
            if (apply.team.createUser.authenStatus == PBUserAuthenStatus.USER_AUTHEN_PASS) {
                return Values.stringOrEmpty(apply.team.createUser.trueName);
            } else {
                return Values.stringOrEmpty(apply.team.createUser.nickName);
            }
        } else {
            return "";
        }
    }

    /**
     * Same item-row precondition as getCreateUserName; returns "" when the team or creator is
     * missing.
     */
    public String getCreateUserMobile() {
        if (apply.team != null && apply.team.createUser != null) {
            return Values.stringOrEmpty(apply.team.createUser.mobile);
        } else {
            return "";
        }
    }

    /**
     * notifyChange refreshes every bound property, so the label's count text updates in place.
     */
    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
        notifyChange();
    }

    public void setAuditedCount(int auditedCount) {
        this.auditedCount = auditedCount;
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. The application is written as a
     * Serializable, and checked is stored as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.layoutId);
        dest.writeInt(this.pendingCount);
        dest.writeInt(this.auditedCount);
        dest.writeSerializable(this.apply);
        dest.writeString(this.statusText);
        dest.writeInt(this.statusColor);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public TeamBail() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Status text and colour are restored as
     * stored, not recomputed.
     */
    protected TeamBail(Parcel in) {
        this.layoutId = in.readInt();
        this.pendingCount = in.readInt();
        this.auditedCount = in.readInt();
        this.apply = (PBTeamLeagueApply) in.readSerializable();
        this.statusText = in.readString();
        this.statusColor = in.readInt();
        this.checked = in.readByte() != 0;
    }

    public static final Creator<TeamBail> CREATOR = new Creator<TeamBail>() {

        @Override
        public TeamBail createFromParcel(Parcel source) {
            return new TeamBail(source);
        }

        @Override
        public TeamBail[] newArray(int size) {
            return new TeamBail[size];
        }
    };
}
