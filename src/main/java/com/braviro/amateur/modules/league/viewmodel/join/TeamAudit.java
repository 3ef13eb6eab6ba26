/*
 * Describes one row of the league application audit list, in one of four layouts: a
 * reviewing-count label, an approved-count label, a pending application or an audited application.
 * Each layout has its own factory. A factory sets the layout and either a count text or the
 * application, then derives the status text, status color, area name and paid flag once, so these
 * values do not follow later changes to the application. The whole state, derived values included,
 * travels through a Parcel in a fixed field order.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.commons.utils.Views;
import com.braviro.framework.protos.PBPaymentResult;

public class TeamAudit extends BaseObservable implements Parcelable {

    /**
     * Layout resource chosen by the factory; it is what tells the four row kinds apart.
     */
    private int layoutId;
    private String reviewingText;
    private String approvedText;
    private PBTeamLeagueApply apply;
    private String statusText;
    /**
     * Holds a resolved color int, not a resource id, so it can be applied directly.
     */
    private int statusColor;
    private String areaText;
    /**
     * Selection flag set from outside; it is parcelled but never derived from the application.
     */
    private boolean selected;
    private boolean paid;

    public static TeamAudit createReviewing(int reviewingNum) {
        TeamAudit item = new TeamAudit();
        item.layoutId = R.layout.team_league_apply_audit_reviewing_label;
        // Count labels carry no application, so loadApplyInfo leaves the derived fields at their
        // defaults: null texts, a zero color and unpaid.
        item.reviewingText = Integer.toString(reviewingNum);
        item.loadApplyInfo();
        return item;
    }

    public static TeamAudit createApproved(int approvedNum) {
        TeamAudit item = new TeamAudit();
        item.layoutId = R.layout.team_league_apply_audit_approved_label;
        item.approvedText = Integer.toString(approvedNum);
        item.loadApplyInfo();
        return item;
    }

    public static TeamAudit createPending(PBTeamLeagueApply apply) {
        TeamAudit item = new TeamAudit();
        item.layoutId = R.layout.team_league_apply_pending_audit_item;
        item.apply = apply;
        item.loadApplyInfo();
        return item;
    }

    public static TeamAudit createAudited(PBTeamLeagueApply apply) {
        TeamAudit item = new TeamAudit();
        item.layoutId = R.layout.team_league_apply_audited_item;
        item.apply = apply;
        item.loadApplyInfo();
        return item;
    }

    /**
     * Runs only for rows that have an application. The area text comes from the team location, or
     * is empty when the application has no team.
     */
    private void loadApplyInfo() {
        if (apply != null) {
            areaText = apply.team == null ? "" : AreaUtils.getAreaNameByLevel(apply.team.location);
            PBTeamLeagueApplyStatus status = ProtoUtils.getOrDefaultEnum(apply.status, PBTeamLeagueApplyStatus.class);
            statusText = ProtoUtils.getTeamLeagueApplyStatusName(status);
            // Approved applications get the highlight color and every other status gets the
            // secondary font color.
            statusColor = Views.getColor(status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE
                    ? R.color.red_fb5 : R.color.font_primary_999);
            paid = ProtoUtils.getOrDefaultEnum(apply.paymentResult, PBPaymentResult.class) == PBPaymentResult.PAY_SUC;
        }
    }

    public PBTeamLeagueApply getApply() {
        return apply;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getApprovedText() {
        return approvedText;
    }

    public String getReviewingText() {
        return reviewingText;
    }

    public String getAreaText() {
        return areaText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPaid() {
        return paid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them, and booleans
        // go as single bytes, 1 for true. Reordering one side alone corrupts every later field.
        dest.writeInt(this.layoutId);
        dest.writeString(this.reviewingText);
        dest.writeString(this.approvedText);
        dest.writeSerializable(this.apply);
        dest.writeString(this.statusText);
        dest.writeInt(this.statusColor);
        dest.writeString(this.areaText);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by the factories; a row built directly here keeps layout id 0 and no derived values.
     */
    public TeamAudit() {
    }

    protected TeamAudit(Parcel in) {
        this.layoutId = in.readInt();
        this.reviewingText = in.readString();
        this.approvedText = in.readString();
        this.apply = (PBTeamLeagueApply) in.readSerializable();
        this.statusText = in.readString();
        this.statusColor = in.readInt();
        this.areaText = in.readString();
        this.selected = in.readByte() != 0;
        this.paid = in.readByte() != 0;
    }

    public static final Creator<TeamAudit> CREATOR = new Creator<TeamAudit>() {
        @Override
        public TeamAudit createFromParcel(Parcel source) {
            return new TeamAudit(source);
        }

        @Override
        public TeamAudit[] newArray(int size) {
            return new TeamAudit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
