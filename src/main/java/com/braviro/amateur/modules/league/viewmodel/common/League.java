/*
 * Wraps a league, and optionally its detail response, as an observable, parcelable holder. Only
 * the league is written to the Parcel, so detail is null after unparceling until setDetail is
 * called.
 */
package com.braviro.amateur.modules.league.viewmodel.common;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.as.protos.league.PBGetLeagueDetailRsp;
import com.braviro.as.protos.league.PBLeague;

public class League extends BaseObservable implements Parcelable {

    private PBLeague league;

    private PBGetLeagueDetailRsp detail;

    public League(PBLeague league) {
        this.league = league;
    }

    /**
     * The league is taken from the detail, so detail must not be null.
     */
    public League(PBGetLeagueDetailRsp detail) {
        this.detail = detail;
        this.league = detail.league;
    }

    /**
     * Replaces only detail; league stays as given at construction, even if the new detail carries
     * a different one.
     */
    public void setDetail(PBGetLeagueDetailRsp detail) {
        this.detail = detail;
        notifyChange();
    }

    public PBLeague getLeague() {
        return league;
    }

    public PBGetLeagueDetailRsp getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.league);
    }

    protected League(Parcel in) {
        this.league = (PBLeague) in.readSerializable();
    }

    public static final Parcelable.Creator<League> CREATOR = new Parcelable.Creator<League>() {
        @Override
        public League createFromParcel(Parcel source) {
            return new League(source);
        }

        @Override
        public League[] newArray(int size) {
            return new League[size];
        }
    };
}
