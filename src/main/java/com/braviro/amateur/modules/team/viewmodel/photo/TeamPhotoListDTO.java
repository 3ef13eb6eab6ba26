/*
 * Bundles a team, a list of its photos and a count so they can pass between Android components as
 * one Parcelable. The team nests through its own Parcelable form and the photos go through
 * Parcel.writeList, so writing and reading must keep the same field order.
 */
package com.braviro.amateur.modules.team.viewmodel.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.as.protos.team.PBTeamPhoto;

import java.util.ArrayList;
import java.util.List;

public class TeamPhotoListDTO implements Parcelable {

    private Team team;
    private List<PBTeamPhoto> photos;
    private int count;

    public TeamPhotoListDTO(Team team, List<PBTeamPhoto> photos, int count) {
        this.team = team;
        this.photos = photos;
        this.count = count;
        // A null list becomes an empty one, so getPhotos never returns null after this
        // constructor; the no-argument constructor sets no field.
        if (null == this.photos) {
            this.photos = new ArrayList<>();
        }
    }

    public List<PBTeamPhoto> getPhotos() {
        return photos;
    }

    public int getCount() {
        return count;
    }

    public Team getTeam() {
        return team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(team, flags);
        dest.writeList(photos);
        dest.writeInt(count);
    }

    public TeamPhotoListDTO() {
    }

    protected TeamPhotoListDTO(Parcel in) {
        team = in.readParcelable(Team.class.getClassLoader());
        // readList fills an existing list, so one is created first; the class loader is used to
        // restore the photo objects.
        photos = new ArrayList<>();
        in.readList(photos, PBTeamPhoto.class.getClassLoader());
        count = in.readInt();
    }

    public static final Creator<TeamPhotoListDTO> CREATOR = new Creator<TeamPhotoListDTO>() {
        @Override
        public TeamPhotoListDTO createFromParcel(Parcel source) {
            return new TeamPhotoListDTO(source);
        }

        @Override
        public TeamPhotoListDTO[] newArray(int size) {
            return new TeamPhotoListDTO[size];
        }
    };
}
