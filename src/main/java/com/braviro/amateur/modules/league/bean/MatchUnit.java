/*
 * Serializable bean describing a match unit: a unit label, the value text tied to it, and its
 * league unit type. The no-argument constructor plus setters let it be filled field by field; the
 * three-argument constructor sets all fields at once.
 */
package com.braviro.amateur.modules.league.bean;

import com.braviro.as.protos.league.PBLeagueUnitType;

import java.io.Serializable;

public class MatchUnit implements Serializable {

    // 单位
    private String unit;
    // 单位对应的值信息
    private String unitInfo;
    private PBLeagueUnitType unitType;

    public MatchUnit() {
    }

    public MatchUnit(String unit, String unitInfo, PBLeagueUnitType unitType) {
        this.unit = unit;
        this.unitInfo = unitInfo;
        this.unitType = unitType;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitInfo() {
        return unitInfo;
    }

    public PBLeagueUnitType getUnitType() {
        return unitType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitInfo(String unitInfo) {
        this.unitInfo = unitInfo;
    }

    public void setUnitType(PBLeagueUnitType unitType) {
        this.unitType = unitType;
    }
}
