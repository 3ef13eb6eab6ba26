/*
 * Names the order kinds as protobuf enum numbers and converts in both directions: getValue gives
 * the number written to the wire, and fromValue maps a number read back to its constant.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 订单类型
 */
public enum PBOrderType implements WireEnum {
  /**
   * The numbers are not contiguous, since 14 to 20, 24 and 28 have no constant.
   */
  OT_TEAM_SMS_OUTCOME(0),

  OT_TEAM_SMS_INCOME(1),

  /**
   * 球场预定场地
   */
  OT_FIELD_BOOK_USER_OUTCOME(2),

  OT_FIELD_BOOK_PLATFORM_INCOME(3),

  OT_FIELD_UU_PLATFORM_USER_OUTCOME(4),

  OT_FIELD_UU_USER_INCOME(5),

  OT_FIELD_UU_PLATFORM_FIELD_OUTCOME(6),

  OT_FIELD_UU_FIELD_INCOME(7),

  OT_FIELD_FINISH_PLATFORM_OUTCOME(8),

  OT_FIELD_FINISH_FIELD_INCOME(9),

  OT_FIELD_FC_PLATFORM_OUTCOME(10),

  OT_FIELD_FC_USER_INCOME(11),

  OT_FIELD_FU_PLATFORM_OUTCOME(12),

  OT_FIELD_FU_USER_INCOME(13),

  /**
   * 球队联赛 报名
   */
  OT_TEAM_LEAGUE_APPLY_OUTCOME(21),

  /**
   * 系统联赛 收取报名费用
   */
  OT_TEAM_LEAGUE_APPLY_SYS_INCOME(22),

  /**
   * 系统联赛 报名被拒绝时 系统退还费用
   */
  OT_TEAM_LEAGUE_APPLY_REFUSE_OUTCOME(23),

  OT_TEAM_LEAGUE_APPLY_FEE_SYS_OUTCOME(25),

  OT_TEAM_LEAGUE_APPLY_FEE_ORGANIZER_INCOME(26),

  OT_TEAM_LEAGUE_APPLY_RETURN_BAIL_OUTCOME(27),

  OT_TEAM_LEAGUE_APPLY_DEDUCT_SYS_OUTCOME(29),

  OT_TEAM_LEAGUE_APPLY_DEDUCT_ORGANIZER_INCOME(30),

  OT_FIELD_RESERVATION_USER_OUTCOME(31),

  OT_FIELD_RESERVATION_SYSTEM_OUTCOME(32),

  OT_FIELD_RESERVATION_USER_INCOME(33),

  /**
   * 获取所有订单
   */
  OT_ALL(-10);

  public static final ProtoAdapter<PBOrderType> ADAPTER = new ProtoAdapter_PBOrderType();

  /**
   * The wire number, which is fixed per constant and is independent of the declaration order.
   */
  private final int value;

  PBOrderType(int value) {
    this.value = value;
  }

  /**
   * Each case must mirror a constructor argument above; a constant added without a case here could
   * be written but would decode as null.
   */
  public static PBOrderType fromValue(int value) {
    switch (value) {
      case 0: return OT_TEAM_SMS_OUTCOME;
      case 1: return OT_TEAM_SMS_INCOME;
      case 2: return OT_FIELD_BOOK_USER_OUTCOME;
      case 3: return OT_FIELD_BOOK_PLATFORM_INCOME;
      case 4: return OT_FIELD_UU_PLATFORM_USER_OUTCOME;
      case 5: return OT_FIELD_UU_USER_INCOME;
      case 6: return OT_FIELD_UU_PLATFORM_FIELD_OUTCOME;
      case 7: return OT_FIELD_UU_FIELD_INCOME;
      case 8: return OT_FIELD_FINISH_PLATFORM_OUTCOME;
      case 9: return OT_FIELD_FINISH_FIELD_INCOME;
      case 10: return OT_FIELD_FC_PLATFORM_OUTCOME;
      case 11: return OT_FIELD_FC_USER_INCOME;
      case 12: return OT_FIELD_FU_PLATFORM_OUTCOME;
      case 13: return OT_FIELD_FU_USER_INCOME;
      case 21: return OT_TEAM_LEAGUE_APPLY_OUTCOME;
      case 22: return OT_TEAM_LEAGUE_APPLY_SYS_INCOME;
      case 23: return OT_TEAM_LEAGUE_APPLY_REFUSE_OUTCOME;
      case 25: return OT_TEAM_LEAGUE_APPLY_FEE_SYS_OUTCOME;
      case 26: return OT_TEAM_LEAGUE_APPLY_FEE_ORGANIZER_INCOME;
      case 27: return OT_TEAM_LEAGUE_APPLY_RETURN_BAIL_OUTCOME;
      case 29: return OT_TEAM_LEAGUE_APPLY_DEDUCT_SYS_OUTCOME;
      case 30: return OT_TEAM_LEAGUE_APPLY_DEDUCT_ORGANIZER_INCOME;
      case 31: return OT_FIELD_RESERVATION_USER_OUTCOME;
      case 32: return OT_FIELD_RESERVATION_SYSTEM_OUTCOME;
      case 33: return OT_FIELD_RESERVATION_USER_INCOME;
      // -10 is negative, so it takes ten bytes as a protobuf varint, while every other value here
      // fits in one.
      case -10: return OT_ALL;
      // Returned for gaps such as 14, 24 or 28 and for any number not listed.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Lets Wire read and write this enum as a varint. Decoding delegates to fromValue, so a number
   * without a constant gets null from that lookup, which the base EnumAdapter treats as
   * unrecognised.
   */
  static final class ProtoAdapter_PBOrderType extends EnumAdapter<PBOrderType> {
    ProtoAdapter_PBOrderType() {
      super(PBOrderType.class);
    }

    @Override
    protected PBOrderType fromValue(int value) {
      return PBOrderType.fromValue(value);
    }
  }
}
