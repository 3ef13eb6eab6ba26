/*
 * Backs the match upload screen. It wraps the record detail response and exposes eight observable
 * count fields for home and away scores, yellow cards, red cards and corners. Those fields start
 * with no value and are not filled from detail here. The separator, visibility and editability
 * flags are derived on each call from detail's hide flags and the match record status.
 */
package com.braviro.amateur.modules.match.viewmodel.upload;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class MatchUploadViewModel extends BaseObservable implements BaseViewModel {

    private PBMatchRecordDetailRsp detail;
    /**
     * Each counter holds a boxed Integer that stays null until a caller sets it.
     */
    private ObservableField<Integer> homeScore = new ObservableField<>();
    private ObservableField<Integer> awayScore = new ObservableField<>();
    private ObservableField<Integer> homeYellow = new ObservableField<>();
    private ObservableField<Integer> awayYellow = new ObservableField<>();
    private ObservableField<Integer> homeRed = new ObservableField<>();
    private ObservableField<Integer> awayRed = new ObservableField<>();
    private ObservableField<Integer> homeCorner = new ObservableField<>();
    private ObservableField<Integer> awayCorner = new ObservableField<>();

    public MatchUploadViewModel(PBMatchRecordDetailRsp detail) {
        this.detail = detail;
    }

    public PBMatchRecordDetailRsp getDetail() {
        return detail;
    }

    public ObservableField<Integer> getAwayRed() {
        return awayRed;
    }

    public ObservableField<Integer> getAwayScore() {
        return awayScore;
    }

    public ObservableField<Integer> getAwayCorner() {
        return awayCorner;
    }

    public ObservableField<Integer> getAwayYellow() {
        return awayYellow;
    }

    public ObservableField<Integer> getHomeRed() {
        return homeRed;
    }

    public ObservableField<Integer> getHomeScore() {
        return homeScore;
    }

    public ObservableField<Integer> getHomeCorner() {
        return homeCorner;
    }

    public ObservableField<Integer> getHomeYellow() {
        return homeYellow;
    }

    /**
     * Shows "-" between the scores once recording has started and "VS" before.
     */
    public String getVersusSeparator() {
        return isRecordStarted() ? "-" : "VS";
    }

    public boolean isRecordVisible() {
        return !Values.booleanOrFalse(detail.hideRecord);
    }

    public boolean isRecordStarted() {
        // Requires detail.match to be non-null. An unknown status counts as not started.
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(detail.match.recordStatus, PBRecordStatus.class);
        if (recordStatus == null) {
            return false;
        }

        // Only line-up recording and not-recorded count as before the start; every other status,
        // including done and expired ones, counts as started.
        switch (recordStatus) {
            case MATCH_LINE_UP_RECORD:

            case MATCH_NOT_RECORD:
                return false;

            default:
                return true;
        }
    }

    public boolean isRecordDone() {
        return ProtoUtils.getOrDefaultEnum(detail.match.recordStatus, PBRecordStatus.class) == PBRecordStatus.MATCH_DONE_RECORD;
    }

    /**
     * Hidden when the response sets hideFinish or the record is already done; a null hideFinish
     * counts as false.
     */
    public boolean isFinishVisible() {
        return !Values.booleanOrFalse(detail.hideFinish) && !isRecordDone();
    }

    /**
     * Editing follows the same rule as the finish button but uses hideRecord, so a done record is
     * never editable.
     */
    public boolean isRecordEditable() {
        return !Values.booleanOrFalse(detail.hideRecord) && !isRecordDone();
    }
}
