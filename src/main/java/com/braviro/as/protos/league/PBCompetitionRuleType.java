/*
 * Assigns wire numbers 0 to 4 to the five competition formats: single loop, double loop, group
 * then knockout, knockout only, and double-group then knockout. fromValue maps a number back to
 * its constant. ADAPTER is an EnumAdapter that calls fromValue when decoding and getValue when
 * encoding.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCompetitionRuleType implements WireEnum {
  SINGLE_LOOP_RULE(0),

  DOUBLE_LOOP_RULE(1),

  GROUP_AND_KNOCKOUT_RULE(2),

  KNOCKOUT_RULE(3),

  GROUP_DOUBLE_AND_KNOCKOUT_RULE(4);

  public static final ProtoAdapter<PBCompetitionRuleType> ADAPTER = new ProtoAdapter_PBCompetitionRuleType();

  private final int value;

  PBCompetitionRuleType(int value) {
    this.value = value;
  }

  /**
   * The switch must list every constant with the same number passed to its constructor. A constant
   * added without a case here would encode but fail to decode.
   */
  public static PBCompetitionRuleType fromValue(int value) {
    switch (value) {
      case 0: return SINGLE_LOOP_RULE;
      case 1: return DOUBLE_LOOP_RULE;
      case 2: return GROUP_AND_KNOCKOUT_RULE;
      case 3: return KNOCKOUT_RULE;
      case 4: return GROUP_DOUBLE_AND_KNOCKOUT_RULE;
      // Unlisted numbers return null rather than throwing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * EnumAdapter raises EnumConstantNotFoundException when this lookup returns null, letting
   * containing messages keep the number as an unknown field.
   */
  static final class ProtoAdapter_PBCompetitionRuleType extends EnumAdapter<PBCompetitionRuleType> {
    ProtoAdapter_PBCompetitionRuleType() {
      super(PBCompetitionRuleType.class);
    }

    @Override
    protected PBCompetitionRuleType fromValue(int value) {
      return PBCompetitionRuleType.fromValue(value);
    }
  }
}
