/*
 * Holds the editable list of league units behind a league-creation form, each row a type label, a
 * name and a PBLeagueUnitType, and keeps it observable for data binding and parcelable between
 * screens. Rows are seeded empty or from PBLeagueUnit protos, edited by position through
 * setUnitType and setUnitName, and trimmed by removeIncompleteUnits. writeUnitsTo then appends the
 * completed rows after any units already on the builder. After any constructor the list is
 * non-null.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.league.bean.MatchUnit;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueUnit;
import com.braviro.as.protos.league.PBLeagueUnitType;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LeagueMatchUnitViewModel extends BaseObservable implements Parcelable {
    /**
     * One entry per form row; getMatchUnits hands out this same list object, so callers see later
     * edits.
     */
    private List<MatchUnit> matchUnits;

    public LeagueMatchUnitViewModel() {
        // setMatchUnits turns null into a fresh mutable list, so later add and set calls have a
        // list to work on.
        setMatchUnits(null);
    }

    /**
     * 根据赛事获取Model
     *
     * @param leagueUnits
     */
    public LeagueMatchUnitViewModel(List<PBLeagueUnit> leagueUnits) {
        if (Collections.isEmpty(leagueUnits)) {
            setMatchUnits(null);
        } else {
            List<MatchUnit> units = new ArrayList<>();
            for (int i = 0; i < leagueUnits.size(); i++) {
                // The resolved enum both labels the row through getLeagueUnitName and is kept as
                // the row's type; the proto name becomes the row's name.
                PBLeagueUnitType pbLeagueUnitType = ProtoUtils.getOrDefaultEnum(leagueUnits.get(i).type, PBLeagueUnitType.class);
                units.add(new MatchUnit(ProtoUtils.getLeagueUnitName(pbLeagueUnitType), leagueUnits.get(i).name, pbLeagueUnitType));
            }
            this.matchUnits = units;
        }
    }

    private void setMatchUnits(List<MatchUnit> leagueUnits) {
        this.matchUnits = leagueUnits == null ? new ArrayList<>() : leagueUnits;
    }

    public void writeUnitsTo(PBLeague.Builder builder) {
        List<PBLeagueUnit> units = new ArrayList<>();
        //先加历史队伍
        if (Collections.sizeOf(builder.units) > 0) {
            units.addAll(builder.units);
        }
        //添加新加的队伍
        for (int i = 0; i < matchUnits.size(); i++) {
            MatchUnit unit = matchUnits.get(i);
            //只添加编辑过的有数据的队伍
            if (Strings.allNotBlank(unit.getUnit()) && Strings.allNotBlank(unit.getUnitInfo())) {
                units.add(new PBLeagueUnit.Builder()
                        .name(unit.getUnitInfo())
                        .type(unit.getUnitType())
                        .build());
            }
        }
        builder.units(units);
    }

    public void setUnitType(PBLeagueUnitType type, int position) {
        // Any position at or past the end appends instead. For example, with 2 rows and position 5
        // the new row lands at index 2, not 5.
        if (this.matchUnits.size() <= position) {
            this.matchUnits.add(new MatchUnit(ProtoUtils.getLeagueUnitName(type), "", type));
        } else {
            MatchUnit old = this.matchUnits.get(position);
            old.setUnit(AppContext.component().leagueManager().getUnitTypeName(type));
            old.setUnitType(type);
            this.matchUnits.set(position, old);
        }
        // setUnitName has no matching notifyChange, so name edits do not trigger a rebind.
        notifyChange();
    }

    public void setUnitName(String name, int position) {
        if (this.matchUnits.size() <= position) {
            // A row created from a name alone has an empty label and a null type, so
            // removeIncompleteUnits drops it until a type is set.
            this.matchUnits.add(new MatchUnit("", name, null));
        } else {
            MatchUnit unit = this.matchUnits.get(position);
            unit.setUnitInfo(name);
            this.matchUnits.set(position, unit);
        }
    }

    public String getUnitTypeName(int postion) {
        // Out-of-range positions and blank labels both read as "", so bindings never receive null.
        return this.matchUnits.size() <= postion ? "" : Strings.anyBlank(this.matchUnits.get(postion).getUnit()) ? "" : this.matchUnits.get(postion).getUnit();
    }

    public String getUnitName(int position) {
        return this.matchUnits.size() <= position ? "" : Strings.anyBlank(this.matchUnits.get(position).getUnitInfo()) ? "" : this.matchUnits.get(position).getUnitInfo();
    }

    public List<MatchUnit> getMatchUnits() {
        return matchUnits;
    }

    @SuppressLint("CheckResult")
    public void removeIncompleteUnits() {
        if (matchUnits.size() == 0) return;
        // fromIterable with no scheduler runs synchronously, so the list is trimmed before this
        // method returns. clear and addAll keep the same list object.
        Observable.fromIterable(matchUnits)
                .filter(unit -> {
                    // A row survives only with a non-null type, a non-blank label and a non-blank
                    // name.
                    return unit.getUnitType() != null && Strings.allNotBlank(unit.getUnit()) && Strings.allNotBlank(unit.getUnitInfo());
                })
                .toList()
                .subscribe(list -> {
                    this.matchUnits.clear();
                    this.matchUnits.addAll(list);
                });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor, which reads the list back with readList using
        // MatchUnit's class loader.
        dest.writeList(matchUnits);
    }

    public static final Parcelable.Creator<LeagueMatchUnitViewModel> CREATOR = new Parcelable.Creator<LeagueMatchUnitViewModel>() {
        @Override
        public LeagueMatchUnitViewModel createFromParcel(Parcel source) {
            return new LeagueMatchUnitViewModel(source);
        }

        @Override
        public LeagueMatchUnitViewModel[] newArray(int size) {
            return new LeagueMatchUnitViewModel[size];
        }
    };

    protected LeagueMatchUnitViewModel(Parcel in) {
        this.matchUnits = new ArrayList<>();
        in.readList(this.matchUnits, MatchUnit.class.getClassLoader());
    }
}
