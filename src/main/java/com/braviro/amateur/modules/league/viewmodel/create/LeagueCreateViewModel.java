/*
 * Collects every part of the league creation form (logo, names, times, area, contacts, managers,
 * entry rules, rule settings, awards and match units) and decides whether the form may be
 * submitted. The setters for the sub-models, the logo and rootZone store the value and call
 * refresh, which recomputes the flag through onAreaChanged and notifies bindings; text edits call
 * onTextChanged. A root-zone league needs only a logo, names and contact details, while a normal
 * league also needs an area, times, entry rules and rule settings. buildLeague turns the state
 * into a PBLeague and writes the normal-league parts only when rootZone is false.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.ObservableBoolean;
import android.text.Editable;
import android.util.SparseArray;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.area.AreaShownModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.framework.protos.location.PBLocation;

import java.util.ArrayList;
import java.util.List;

public class LeagueCreateViewModel extends AreaShownModel {
    /**
     * Managers are keyed by slot, so putting the same slot again replaces the earlier user; reads
     * walk the keys in ascending order and skip null values.
     */
    private SparseArray<PBUser> managers;
    private ObservableBoolean enabled = new ObservableBoolean(false);
    private String logo;
    /**
     * name and time start empty so that their flags are false yet never null; applyRule,
     * ruleSettings, bonus and matchUnit start null and are null-checked where they are read.
     */
    private LeagueCreateNameViewModel name = new LeagueCreateNameViewModel(null, null);
    private LeagueCreateTimeViewModel time = new LeagueCreateTimeViewModel(0, 0, 0);
    private String contactName;
    private String contactInfo;
    private String remark;
    private boolean rootZone = false;
    /**
     * Set only by setRootZone, and null until that runs.
     */
    private String contactLabel;
    private LeagueCreateApplyRuleViewModel applyRule;
    private LeagueRuleSettingsViewModel ruleSettings;
    private LeagueBonusViewModel bonus;
    private LeagueMatchUnitViewModel matchUnit;

    /**
     * Returns the overall submit flag that onAreaChanged maintains.
     */
    public ObservableBoolean refreshAddress() {
        return enabled;
    }

    public LeagueCreateNameViewModel getName() {
        return name;
    }

    public LeagueCreateTimeViewModel getTime() {
        return time;
    }

    public LeagueCreateApplyRuleViewModel getApplyRule() {
        return applyRule;
    }

    public LeagueRuleSettingsViewModel getRuleSettings() {
        return ruleSettings;
    }

    public LeagueBonusViewModel getBonus() {
        return bonus;
    }

    public LeagueMatchUnitViewModel getMatchUnit() {
        return matchUnit;
    }

    public String getLogo() {
        return logo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactLabel() {
        return contactLabel;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    /**
     * The name of the chosen area, empty before one is set.
     */
    public String getAddressDetail() {
        return getAddress().get() == null ? "" : getAddress().get().getName();
    }

    /**
     * Has no effect until an area is chosen.
     */
    public void setAddressDetail(String detail) {
        if (getAddress().get() != null) getAddress().get().setName(detail);
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isRootZone() {
        return rootZone;
    }

    /**
     * The overall flag reads the sub-model's own flag, so it must be recomputed whenever the
     * sub-model instance is replaced.
     */
    public void setName(LeagueCreateNameViewModel name) {
        this.name = name;
        refresh();
    }

    public void setTime(LeagueCreateTimeViewModel time) {
        this.time = time;
        refresh();
    }

    public void putManager(Integer position, PBUser manager) {
        if (managers == null) {
            managers = new SparseArray<>();
        }
        managers.put(position, manager);
    }

    private List<PBUser> collectManagers() {
        List<PBUser> managerList = new ArrayList<>();
        if (managers == null) {
            return managerList;
        }
        for (int i = 0; i < managers.size(); i++) {
            if (managers.valueAt(i) != null) {
                managerList.add(managers.valueAt(i));
            }
        }
        return managerList;
    }

    /**
     * Returns user ids in slot order, skipping empty slots.
     */
    public List<Integer> getManagerUserIds() {
        List<Integer> userIds = new ArrayList<>();
        if (managers == null) {
            return userIds;
        }
        for (int i = 0; i < managers.size(); i++) {
            if (managers.valueAt(i) != null) {
                userIds.add(managers.valueAt(i).userId);
            }
        }
        return userIds;
    }

    /**
     * Switches the contact label between two string resources and refreshes, because the submit
     * requirements differ for a root zone.
     */
    public void setRootZone(boolean rootZone) {
        this.rootZone = rootZone;
        this.contactLabel = Views.getString(rootZone ? R.string.league_create_contact_info : R.string.league_create_apply_contact);
        refresh();
    }

    public void setApplyRule(LeagueCreateApplyRuleViewModel applyRule) {
        this.applyRule = applyRule;
        refresh();
    }

    public void setRuleSettings(LeagueRuleSettingsViewModel ruleSettings) {
        this.ruleSettings = ruleSettings;
        refresh();
    }

    public void setBonus(LeagueBonusViewModel bonus) {
        this.bonus = bonus;
        refresh();
    }

    public void setMatchUnit(LeagueMatchUnitViewModel matchUnit) {
        this.matchUnit = matchUnit;
        refresh();
    }

    // 设置分区logo
    public void setLogo(String logo) {
        this.logo = logo;
        refresh();
    }

    private void refresh() {
        onAreaChanged();
        notifyChange();
    }

    public void onTextChanged(Editable s) {
        onAreaChanged();
    }

    @Override
    public void onAreaChanged() {
        // For example, a root zone with a logo, valid names and both contact fields gives true
        // even with no area or times.
        if (rootZone) {
            enabled.set(Strings.allNotBlank(logo) && name.getEnabled().get()
                    && Strings.allNotBlank(contactName) && Strings.allNotBlank(contactInfo));
        } else {
            // A normal league also needs an area with a non-blank code, valid times, and applyRule
            // and ruleSettings present and enabled; bonus and match units are optional.
            enabled.set(Strings.allNotBlank(logo) && name.getEnabled().get()
                    && getAddress().get() != null && Strings.allNotBlank(getAddress().get().getCode()) && time.getIsEnabled().get()
                    && applyRule != null && applyRule.getEnabled().get()
                    && ruleSettings != null && ruleSettings.getEnabled().get()
                    && Strings.allNotBlank(contactName) && Strings.allNotBlank(contactInfo));
        }
    }

    public String getApplyWayText() {
        return applyRule == null ? "" : ProtoUtils.getApplyWayName(applyRule.getApplyWay());
    }

    public String getRuleSettingsText() {
        // Joins the player count and the rule type text with no separator.
        return ruleSettings == null ? "" : ruleSettings.getPlayerCountValue() + ruleSettings.getRuleTypeValue();
    }

    // 判断是否设置了奖项
    public String getBonusText() {
        return bonus == null ? "" : "已设置";
    }

    public String getMatchUnitText() {
        // Empty when there is no match unit model or its list is empty.
        return matchUnit == null || matchUnit.getMatchUnits().size() == 0 ? "" : "已设置";
    }

    public PBLeague buildLeague() {
        PBLeague.Builder league = new PBLeague.Builder()
                // 联赛类型
                .type(rootZone ? PBLeagueType.ROOT_ZONE_LEAGUE : PBLeagueType.NORMAL_LEAGUE)
                // 分区logo
                .logo(Values.stringOrEmpty(logo))
                // 联赛名称
                .name(Values.stringOrEmpty(name.getFullName()))
                // 联赛短名称
                .shortName(Values.stringOrEmpty(name.getShortName()))
                .contactName(Values.stringOrEmpty(contactName))
                .contactInfo(Values.stringOrEmpty(contactInfo))
                // 备注
                .remark(Values.stringOrEmpty(remark))
                .createUserId(AppContext.component().userManager().getUserId());
        // This branch reads the area code and calls applyRule and ruleSettings without null
        // checks, so it expects the state that onAreaChanged requires before the flag turns true.
        if (!rootZone) {
            league.location(new PBLocation.Builder().locationId(Numbers.parseInt(getAddress().get().getCode())).build())
                    // 开始时间
                    .startDate(Values.longOrZero(time.getStart()))
                    // 结束时间
                    .endDate(Values.longOrZero(time.getEnd()))
                    // 报名截止时间
                    .applyDeadline(Values.longOrZero(time.getDeadline()))
                    // 管理员
                    .managers(collectManagers())
                    .award(bonus != null ? bonus.toAwardList() : new ArrayList<>());
            // applyRule, ruleSettings and matchUnit write into the same builder in this order, so
            // a later writer overwrites any field an earlier one set.
            applyRule.fillLeague(league);
            ruleSettings.applyTo(league);
            if (matchUnit != null) matchUnit.writeUnitsTo(league);
        }
        return league.build();
    }
}
