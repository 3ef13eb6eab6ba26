/*
 * Wraps a PBLeagueTopic so it can be carried in a Parcel: writeToParcel stores the proto with
 * writeSerializable, and the Parcel constructor, reached through CREATOR, reads it back and casts
 * it.
 */
package com.braviro.amateur.modules.topic.viewmodel.league;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.as.protos.topic.PBLeagueTopic;

public class LeagueTopic implements Parcelable {

    private PBLeagueTopic proto;

    public LeagueTopic(PBLeagueTopic proto) {
        this.proto = proto;
    }

    public PBLeagueTopic getProto() {
        return proto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The proto goes in as one Java-serialized object, so the read side must use
        // readSerializable at the same position and in the same order.
        dest.writeSerializable(this.proto);
    }

    protected LeagueTopic(Parcel in) {
        this.proto = (PBLeagueTopic) in.readSerializable();
    }

    public static final Parcelable.Creator<LeagueTopic> CREATOR = new Parcelable.Creator<LeagueTopic>() {
        @Override
        public LeagueTopic createFromParcel(Parcel source) {
            return new LeagueTopic(source);
        }

        @Override
        public LeagueTopic[] newArray(int size) {
            return new LeagueTopic[size];
        }
    };
}
