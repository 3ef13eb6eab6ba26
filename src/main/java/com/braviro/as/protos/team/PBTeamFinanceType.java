/*
 * Maps each finance category to a fixed protobuf number from 0 to 7, and supplies the adapter that
 * reads and writes those numbers as varints.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamFinanceType implements WireEnum {
  TF_TEAM_FEES(0),

  TF_BONUS(1),

  TF_SPONSOR(2),

  TF_OTHER_INCOME(3),

  TF_PLACE(4),

  TF_ACTIVITY(5),

  TF_EQUIPMENT(6),

  TF_OTHER_EXPENSE(7);

  public static final ProtoAdapter<PBTeamFinanceType> ADAPTER = new ProtoAdapter_PBTeamFinanceType();

  /**
   * The wire number returned by getValue. It is fixed for each constant.
   */
  private final int value;

  private PBTeamFinanceType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 7. PBTeamFinance's decoder catches the resulting
   * EnumConstantNotFoundException and keeps such a number as an unknown field.
   */
  public static PBTeamFinanceType fromValue(int value) {
    switch (value) {
      case 0: return TF_TEAM_FEES;
      case 1: return TF_BONUS;
      case 2: return TF_SPONSOR;
      case 3: return TF_OTHER_INCOME;
      case 4: return TF_PLACE;
      case 5: return TF_ACTIVITY;
      case 6: return TF_EQUIPMENT;
      case 7: return TF_OTHER_EXPENSE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTeamFinanceType extends EnumAdapter<PBTeamFinanceType> {
    ProtoAdapter_PBTeamFinanceType() {
      super(PBTeamFinanceType.class);
    }

    @Override
    protected PBTeamFinanceType fromValue(int value) {
      return PBTeamFinanceType.fromValue(value);
    }
  }
}
