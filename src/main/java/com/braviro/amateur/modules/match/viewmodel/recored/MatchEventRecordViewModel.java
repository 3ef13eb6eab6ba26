/*
 * Wraps the record-detail response for the scoring screen and derives the score, the stage checks
 * and the finish-button text from its match. Updates never edit the held response in place.
 * Instead, setMatch and enterPenaltyStage build a new response through its builder, replace the
 * field and call notifyChange, so bound views re-read every getter.
 */
package com.braviro.amateur.modules.match.viewmodel.recored;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.as.protos.match.PBMatchRecordStage;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.utils.Values;

public class MatchEventRecordViewModel extends BaseObservable implements BaseView {

    //================================================Attributes============================================

    private PBMatchRecordDetailRsp detail;

    //================================================Constructor===========================================

    public MatchEventRecordViewModel(PBMatchRecordDetailRsp detail) {
        this.detail = detail;
    }

    //================================================Functions=============================================

    public PBMatchRecordDetailRsp getDetail() {
        return detail;
    }

    /////////////////////////////////////////////////////////////////
    ////////////////////////    Update      /////////////////////////
    /////////////////////////////////////////////////////////////////
    public void setMatch(PBMatch match) {
        detail = detail.newBuilder().match(match).build();
        notifyChange();
    }

    public void enterPenaltyStage() {
        // The nested match is rebuilt with its record stage set to penalty and then placed into a
        // rebuilt response, so detail.match must be non-null here.
        detail = detail.newBuilder()
                .match(detail.match.newBuilder().recordStage(PBMatchRecordStage.MRDS_PENALTY).build())
                .build();
        notifyChange();
    }

    public boolean isPenaltyStage() {
        return ProtoUtils.getOrDefaultEnum(detail.match.recordStage, PBMatchRecordStage.class) == PBMatchRecordStage.MRDS_PENALTY;
    }

    public boolean isFinishVisible() {
        return !Values.booleanOrFalse(detail.hideFinish);
    }

    public boolean isRecordStarted() {
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(detail.match.recordStatus, PBRecordStatus.class);
        // Recording counts as started for any status other than not recorded and line-up recorded.
        return recordStatus != PBRecordStatus.MATCH_NOT_RECORD
                && recordStatus != PBRecordStatus.MATCH_LINE_UP_RECORD;
    }

    public String getScoreText() {
        // Before recording starts, the score slot shows "VS". Afterwards, the home and away scores
        // are joined by a colon, so 2 and 1 give "2:1".
        if (!isRecordStarted()) return "VS";
        return String.format("%s:%s", Values.intOrZero(detail.match.homeScore), Values.intOrZero(detail.match.awayScore));
    }

    public String getFinishLabel() {
        // Non-knockout matches always use the plain submit label. Only knockout matches name the
        // stage being closed, and an unresolved or unlisted stage falls back to the plain label.
        if (!Values.booleanOrFalse(detail.match.isKnockoutMatch)) return "提交完场比分";

        PBMatchRecordStage recordStage = ProtoUtils.getOrDefaultEnum(detail.match.recordStage, PBMatchRecordStage.class);
        if (recordStage == null) return "提交完场比分";
        switch (recordStage) {
            case MRDS_REGULAR:
                return "常规时间完场";
            case MRDS_OVER_TIME:
                return "加时时间完场";
            case MRDS_PENALTY:
                return "点球决胜完场";
        }
        return "提交完场比分";
    }
}
