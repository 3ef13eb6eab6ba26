/*
 * Backs the league create and edit form. It holds the league name, area, contact info, remark and
 * manager list, plus child view models for dates, apply rules, rule settings, bonus and match
 * units, and it exposes a summary text for each section. The constructor seeds these from an
 * existing league when editing, or leaves most of them empty when creating, then loads the
 * location and computes the submittable flag. Child-model setters and text edits recompute that
 * flag through onAreaChanged. buildLeague then assembles a PBLeague from the base fields and lets
 * the apply-rule, rule-settings and match-unit models write their own parts into the same builder.
 */
package com.braviro.amateur.modules.league.viewmodel.zone;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.league.viewmodel.area.AreaShownModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateApplyRuleViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueRuleSettingsViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.picker.address.Address;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.County;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.framework.protos.location.PBLocation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LeagueZoneCreateViewModel extends AreaShownModel implements BaseViewModel {
    /**
     * Source league: buildLeague always copies its metaLeagueId, and also its leagueId when
     * editing.
     */
    private PBLeague league;
    /**
     * True for a new league and false when editing. It decides how the constructor seeds fields,
     * whether leagueId is sent and which submit label is shown.
     */
    private boolean creating;
    /**
     * Bound enable flag for the submit action; only onAreaChanged recomputes it.
     */
    private ObservableBoolean submittable = new ObservableBoolean(false);
    private ObservableField<String> leagueName = new ObservableField<>();
    /**
     * Set only when editing a league whose team count is nonzero; it stays false on the create
     * path.
     */
    private boolean teamCountSet;
    private LeagueCreateTimeViewModel timeViewModel;
    private LeagueCreateApplyRuleViewModel applyRuleViewModel;
    private LeagueRuleSettingsViewModel ruleSettingsViewModel;
    private LeagueBonusViewModel bonusViewModel;
    private LeagueMatchUnitViewModel matchUnitViewModel;
    /**
     * Manager slots by position. setManager may pad this list with empty placeholder users, and
     * buildLeague drops those again.
     */
    private List<PBUser> managers;
    private String contactInfo;
    private String remark;

    public LeagueZoneCreateViewModel(PBLeague league, boolean creating) {
        this.league = league;
        this.creating = creating;
        if (!this.creating) {// 修改联赛
            this.teamCountSet = Values.intOrZero(league.teamCount) != 0;
            this.leagueName.set(Values.stringOrEmpty(league.name));
            // 联赛日期
            this.timeViewModel = new LeagueCreateTimeViewModel(Values.longOrZero(league.startDate), Values.longOrZero(league.endDate), Values.longOrZero(league.applyDeadline));
            Ln.debug("LeagueCreateApplyRuleViewModel:%s", league.payInfo);
            // 报名规则
            this.applyRuleViewModel = new LeagueCreateApplyRuleViewModel(league);
            // 赛制设定
            this.ruleSettingsViewModel = new LeagueRuleSettingsViewModel(league);
            // 赛制奖金
            if (Collections.isNotEmpty(league.award)) {
                // The bonus and match-unit models stay null when the league has none. Their
                // summary texts then read empty, buildLeague sends an empty award list and no
                // units are written.
                this.bonusViewModel = new LeagueBonusViewModel(league.award);
            }
            // 单元设定
            if (Collections.isNotEmpty(league.units)) {
                this.matchUnitViewModel = new LeagueMatchUnitViewModel(league.units);
            }
            // A missing manager list becomes an empty one, so setManager and getManagerIds can
            // always iterate it.
            this.managers = (league.managers != null ? Collections.copyList(league.managers) : new ArrayList<>());
            this.contactInfo = Values.stringOrEmpty(league.contactInfo);
            this.remark = Values.stringOrEmpty(league.remark);
        } else {// 新建联赛
            // On create, the apply-rule and rule-settings models stay null, so submittable stays
            // false until both are supplied through their setters. All three dates start at 0.
            this.timeViewModel = new LeagueCreateTimeViewModel(0L, 0L, 0L);
            this.managers = new ArrayList<>();
        }
        // Runs on both paths. A league without a location leaves the area unset, which also keeps
        // submittable false.
        loadLocation(league);
        // Computes the first submittable state only after every field above is assigned, because
        // it reads timeViewModel and the child models.
        onAreaChanged();
    }

    private void loadLocation(PBLeague league) {
        PBLocation pbLocation = league.location;
        if (pbLocation == null) return;
        // The province id is turned into a string as it is. City and district fall back to id "0"
        // and an empty name when absent, so a null cityId gives city id "0".
        Province province = new Province(String.valueOf(pbLocation.provinceId), pbLocation.provinceName);
        City city = new City();
        city.setId(String.valueOf(Values.intOrZero(pbLocation.cityId)));
        city.setName(Values.stringOrEmpty(pbLocation.cityName));
        County county = new County();
        county.setId(String.valueOf(Values.intOrZero(pbLocation.districtId)));
        county.setName(Values.stringOrEmpty(pbLocation.districtName));
        setArea(province, city, county);
    }

    public LeagueCreateTimeViewModel getTimeViewModel() {
        return timeViewModel;
    }

    public LeagueCreateApplyRuleViewModel getApplyRuleViewModel() {
        return applyRuleViewModel;
    }

    public LeagueRuleSettingsViewModel getRuleSettingsViewModel() {
        return ruleSettingsViewModel;
    }

    public LeagueBonusViewModel getBonusViewModel() {
        return bonusViewModel;
    }

    public LeagueMatchUnitViewModel getMatchUnitViewModel() {
        return matchUnitViewModel;
    }

    public ObservableField<String> getLeagueName() {
        return leagueName;
    }

    public boolean isTeamCountSet() {
        return teamCountSet;
    }

    @Override
    public ObservableField<Address> getAddress() {
        return super.getAddress();
    }

    public String getAddressText() {
        // Reads as an empty string while no address is selected.
        return getAddress().get() == null ? "" : getAddress().get().getName();
    }

    public void setAddressText(String text) {
        // Renames the currently selected Address object in place rather than replacing it, so an
        // address must already be selected.
        getAddress().get().setName(text);
    }

    @Override
    public void setAddress(ObservableField<Address> address) {
        super.setAddress(address);
    }

    public String getContactInfo() {
        return contactInfo;
    }

    /**
     * Only stores the value. Submittable requires non-blank contact info, but it is recomputed
     * only when onTextChanged or a child-model setter runs.
     */
    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getDescText() {
        return remark;
    }

    public void setDescText(String remark) {
        this.remark = remark;
    }

    public void setTimeViewModel(LeagueCreateTimeViewModel timeViewModel) {
        this.timeViewModel = timeViewModel;
        refreshState();
    }

    public boolean setManager(int index, PBUser user) {
        // A user already present in any slot is refused with false, and the list is left
        // unchanged.
        if (managers.contains(user)) {
            return false;
        } else {
            if (index >= managers.size()) {
                // Pads the list with empty placeholder users so that index becomes valid. With 1
                // manager and index 3, addSize = 3 - 1 + 1 = 3, the list grows to 4 and slot 3 is
                // then replaced by set.
                int addSize = index - managers.size() + 1;
                for (int i = 0; i < addSize; i++) {
                    PBUser pbUser = new PBUser.Builder().build();
                    managers.add(pbUser);
                }
            }
            managers.set(index, user);
            notifyChange();
            // True tells the caller the pick was accepted, as opposed to a duplicate.
            return true;
        }
    }

    public List<Integer> getManagerIds() {
        List<Integer> managerIds = new ArrayList<>();
        // Ids follow list order and include an entry for each placeholder slot.
        for (PBUser pbUser : managers) managerIds.add(pbUser.userId);
        return managerIds;
    }

    public String getManagerName(int index) {
        // An out-of-range slot reads as an empty name instead of throwing.
        return index < managers.size() ? ASUtils.getDisplayName(managers.get(index)) : "";
    }

    public void setApplyRuleViewModel(LeagueCreateApplyRuleViewModel applyRuleViewModel) {
        this.applyRuleViewModel = applyRuleViewModel;
        refreshState();
    }

    public void setRuleSettingsViewModel(LeagueRuleSettingsViewModel ruleSettingsViewModel) {
        this.ruleSettingsViewModel = ruleSettingsViewModel;
        refreshState();
    }

    public void setBonusViewModel(LeagueBonusViewModel bonusViewModel) {
        this.bonusViewModel = bonusViewModel;
        refreshState();
    }

    public void setMatchUnitViewModel(LeagueMatchUnitViewModel matchUnitViewModel) {
        this.matchUnitViewModel = matchUnitViewModel;
        refreshState();
    }

    /**
     * Shared by every child-model setter. It recomputes submittable, then calls notifyChange so
     * that bound getters such as getApplyRuleText can be read again.
     */
    private void refreshState() {
        onAreaChanged();
        notifyChange();
    }

    public void onTextChanged(Editable s) {
        Ln.debug("call onChanged(): s = [%s]", s);
        // Recomputes submittable from the current field values; the text itself is only logged.
        onAreaChanged();
    }

    @Override
    public void onAreaChanged() {
        // All of these must hold: a non-blank name, a selected address with a non-blank id,
        // enabled dates, apply-rule and rule-settings models that are present and enabled, and
        // non-blank contact info. Bonus and match units are optional.
        submittable.set(Strings.allNotBlank(leagueName.get())
                && getAddress().get() != null && Strings.allNotBlank(getAddress().get().getId())
                && timeViewModel.getIsEnabled().get()
                && applyRuleViewModel != null && applyRuleViewModel.getEnabled().get()
                && ruleSettingsViewModel != null && ruleSettingsViewModel.getEnabled().get()
                && Strings.allNotBlank(contactInfo));
    }

    public String getApplyRuleText() {
        // Empty until an apply-rule model exists; after that, the display name of its apply way.
        return applyRuleViewModel == null ? "" : ProtoUtils.getApplyWayName(applyRuleViewModel.getApplyWay());
    }

    public String getRuleSettingsText() {
        // Joins the player count value and the rule type value with no separator.
        return ruleSettingsViewModel == null ? "" : ruleSettingsViewModel.getPlayerCountValue() + ruleSettingsViewModel.getRuleTypeValue();
    }

    public String getBonusText() {
        // The fixed label appears whenever a bonus model exists, whatever that model contains.
        return bonusViewModel == null ? "" : "已设置";
    }

    public String getMatchUnitText() {
        // Empty when there is no match-unit model or the model has no units; otherwise the fixed
        // label.
        return matchUnitViewModel == null || matchUnitViewModel.getMatchUnits().size() == 0 ? "" : "已设置";
    }

    public ObservableBoolean getSubmittable() {
        return submittable;
    }

    public String getSubmitText() {
        return creating ? "确认提交" : "确认修改";
    }

    /**
     * Call it only once submittable is true. It dereferences the selected address and the
     * apply-rule and rule-settings models, and onAreaChanged requires all three before enabling
     * submit.
     */
    public PBLeague buildLeague() {
        // The type is fixed to NORMAL_LEAGUE and the creator is the current user. The location
        // carries only the locationId parsed from the address id, and missing dates become 0. The
        // managers are filtered synchronously through blockingGet, which drops placeholder slots
        // whose userId is null or 0.
        PBLeague.Builder builder = new PBLeague.Builder()
                .metaLeagueId(league.metaLeagueId)
                .type(PBLeagueType.NORMAL_LEAGUE)
                .name(Values.stringOrEmpty(leagueName.get()))
                .contactInfo(Values.stringOrEmpty(contactInfo))
                .remark(Values.stringOrEmpty(remark))
                .createUserId(AppContext.component().userManager().getUserId())
                .location(new PBLocation.Builder()
                        .locationId(Numbers.parseInt(getAddress().get().getId())).build())
                .startDate(Values.longOrZero(timeViewModel.getStart()))
                .endDate(Values.longOrZero(timeViewModel.getEnd()))
                .applyDeadline(Values.longOrZero(timeViewModel.getDeadline()))
                // 只保留已设置的管理员
                .managers(Observable.fromIterable(managers).filter(user -> Values.intOrZero(user.userId) != 0).toList().blockingGet())
                .award(bonusViewModel != null ? bonusViewModel.toAwardList() : new ArrayList<>());
        // Only an edit sends leagueId; a new league goes out without one.
        if (!creating) {
            builder.leagueId(league.leagueId);
        }
        // The child models write after the base fields are set, so whatever they put on the
        // builder is applied last.
        applyRuleViewModel.fillLeague(builder);
        ruleSettingsViewModel.applyTo(builder);
        if (matchUnitViewModel != null) {
            matchUnitViewModel.writeUnitsTo(builder);
        }
        return builder.build();
    }
}
