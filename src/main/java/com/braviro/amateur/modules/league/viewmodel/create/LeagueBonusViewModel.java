/*
 * Holds the award texts for the first, second, third and other ranks of a league, plus an enabled
 * flag that the form binds to. The texts come from a proto award list, from the four-string
 * constructor that copy uses, or from a Parcel. The form writes them through setters and then
 * calls onTextChanged so that updateEnabled recomputes the flag, since the setters alone leave it
 * unchanged. toAwardList sends back only the non-blank texts, each tagged with its rank, so
 * reading that list back rebuilds every non-blank text on the same rank.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueAward;
import com.braviro.as.protos.league.PBLeagueAwardRank;
import com.braviro.commons.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class LeagueBonusViewModel extends BaseObservable implements Parcelable {

    /**
     * createFromParcel goes through the protected Parcel constructor, which must read fields in
     * the same order that writeToParcel writes them.
     */
    public static final Creator<LeagueBonusViewModel> CREATOR = new Creator<LeagueBonusViewModel>() {
        @Override
        public LeagueBonusViewModel createFromParcel(Parcel source) {
            return new LeagueBonusViewModel(source);
        }

        @Override
        public LeagueBonusViewModel[] newArray(int size) {
            return new LeagueBonusViewModel[size];
        }
    };
    // 第一名奖项文案
    private String firstAward;
    // 第二名奖项文案
    private String secondAward;
    // 第三名奖项文案
    private String thirdAward;
    // 其它奖项文案
    private String otherAward;
    /**
     * True when at least one of the four texts is not blank; views bind to this instance, so it is
     * updated in place with set, and only the Parcel constructor swaps in a new one.
     */
    private ObservableBoolean enabled = new ObservableBoolean(false);

    public LeagueBonusViewModel() {
    }

    /**
     * Reads the four texts and then the flag, in exactly the order writeToParcel writes them;
     * changing one order without the other shifts every field.
     */
    protected LeagueBonusViewModel(Parcel source) {
        this.firstAward = source.readString();
        this.secondAward = source.readString();
        this.thirdAward = source.readString();
        this.otherAward = source.readString();
        // The flag is restored as it was stored, not recomputed from the texts.
        this.enabled = source.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    /**
     * Used by copy; it computes the flag from the given texts so that a copy starts in the right
     * state.
     */
    public LeagueBonusViewModel(String firstAward, String secondAward, String thirdAward, String otherAward) {
        this.firstAward = firstAward;
        this.secondAward = secondAward;
        this.thirdAward = thirdAward;
        this.otherAward = otherAward;
        updateEnabled();
    }

    /**
     * Awards are mapped by their rank field, as toAwardList writes it, so a list with gaps keeps
     * each text on its rank; a null rank counts as other. Ranks missing from the list, or a null
     * or empty list, leave those texts null.
     */
    public LeagueBonusViewModel(List<PBLeagueAward> awards) {
        if (awards != null) {
            for (PBLeagueAward award : awards) {
                // When two awards carry the same rank, the later one in the list overwrites the
                // earlier text.
                switch (ProtoUtils.getOrDefaultEnum(award.rank, PBLeagueAwardRank.class)) {
                    case LEAGUE_AWARD_RANK_FIRST:
                        this.firstAward = award.award;
                        break;
                    case LEAGUE_AWARD_RANK_SECOND:
                        this.secondAward = award.award;
                        break;
                    case LEAGUE_AWARD_RANK_THIRD:
                        this.thirdAward = award.award;
                        break;
                    default:
                        this.otherAward = award.award;
                }
            }
        }
        // Runs after every text is assigned, so the flag reflects the whole list.
        updateEnabled();
    }

    /**
     * The copy gets its own flag instance, so editing the copy in a form does not toggle the
     * bindings of the original.
     */
    public LeagueBonusViewModel copy() {
        return new LeagueBonusViewModel(firstAward, secondAward, thirdAward, otherAward);
    }

    public String getFirstAward() {
        return firstAward;
    }

    public String getSecondAward() {
        return secondAward;
    }

    public String getThirdAward() {
        return thirdAward;
    }

    public String getOtherAward() {
        return otherAward;
    }

    /**
     * Setters leave the flag unchanged; updateEnabled or onTextChanged must run after a change for
     * the flag to follow.
     */
    public void setFirstAward(String firstAward) {
        this.firstAward = firstAward;
    }

    public void setOtherAward(String otherAward) {
        this.otherAward = otherAward;
    }

    public void setSecondAward(String secondAward) {
        this.secondAward = secondAward;
    }

    public void setThirdAward(String thirdAward) {
        this.thirdAward = thirdAward;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    /**
     * The Editable is ignored and the current fields are read, so the two-way setters must have
     * stored the new text before this runs.
     */
    public void onTextChanged(Editable s) {
        updateEnabled();
    }

    public void updateEnabled() {
        // Any single non-blank text is enough; for example, with only otherAward filled in, the
        // flag is true.
        enabled.set(Strings.allNotBlank(firstAward) || Strings.allNotBlank(secondAward) || Strings.allNotBlank(thirdAward) || Strings.allNotBlank(otherAward));
    }

    /**
     * Builds the list in the order first, second, third, other and leaves out blank texts; for
     * example, first and other filled give two entries ranked FIRST and OTHER, and all-blank texts
     * give an empty list.
     */
    public List<PBLeagueAward> toAwardList() {
        List<PBLeagueAward> awards = new ArrayList<>();
        if (Strings.allNotBlank(firstAward)) {
            awards.add(new PBLeagueAward.Builder()
                    .rank(PBLeagueAwardRank.LEAGUE_AWARD_RANK_FIRST)
                    .award(firstAward)
                    .build());
        }
        if (Strings.allNotBlank(secondAward)) {
            awards.add(new PBLeagueAward.Builder()
                    .rank(PBLeagueAwardRank.LEAGUE_AWARD_RANK_SECOND)
                    .award(secondAward)
                    .build());
        }
        if (Strings.allNotBlank(thirdAward)) {
            awards.add(new PBLeagueAward.Builder()
                    .rank(PBLeagueAwardRank.LEAGUE_AWARD_RANK_THIRD)
                    .award(thirdAward)
                    .build());
        }
        if (Strings.allNotBlank(otherAward)) {
            awards.add(new PBLeagueAward.Builder()
                    .rank(PBLeagueAwardRank.LEAGUE_AWARD_RANK_OTHER)
                    .award(otherAward)
                    .build());
        }
        return awards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay the same as the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstAward);
        dest.writeString(this.secondAward);
        dest.writeString(this.thirdAward);
        dest.writeString(this.otherAward);
        dest.writeParcelable(this.enabled, flags);
    }
}
