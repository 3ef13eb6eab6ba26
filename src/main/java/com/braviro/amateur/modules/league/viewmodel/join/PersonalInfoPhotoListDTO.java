/*
 * Carries a league and its member list between Android components as a Parcelable. The league is
 * written as a Serializable and the list through writeList, and the Parcel constructor reads them
 * back in the same order, so writer and reader must change together.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.as.protos.league.PBLeague;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoPhotoListDTO implements Parcelable {

    private PBLeague league;
    private List<TeamMember> teamMembers;

    public PersonalInfoPhotoListDTO(PBLeague league, List<TeamMember> teamMembers) {
        this.league = league;
        // A null list becomes an empty one; the Parcel constructor also creates a fresh list, so
        // getTeamMembers never returns null.
        this.teamMembers = (teamMembers == null) ? new ArrayList<>() : teamMembers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.league);
        dest.writeList(this.teamMembers);
    }

    protected PersonalInfoPhotoListDTO(Parcel in) {
        // The cast needs the stored value to be a PBLeague, matching what writeToParcel wrote
        // first.
        this.league = (PBLeague) in.readSerializable();
        this.teamMembers = new ArrayList<TeamMember>();
        // TeamMember's class loader is passed so readList can rebuild the Serializable TeamMember
        // entries.
        in.readList(this.teamMembers, TeamMember.class.getClassLoader());
    }

    public static final Creator<PersonalInfoPhotoListDTO> CREATOR = new Creator<PersonalInfoPhotoListDTO>() {
        @Override
        public PersonalInfoPhotoListDTO createFromParcel(Parcel source) {
            return new PersonalInfoPhotoListDTO(source);
        }

        @Override
        public PersonalInfoPhotoListDTO[] newArray(int size) {
            return new PersonalInfoPhotoListDTO[size];
        }
    };

    public PBLeague getLeague() {
        return league;
    }

    public List<TeamMember> getTeamMembers() {
        return teamMembers;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
