/*
 * Lists match states with their protobuf numbers, which are not contiguous: 0 through 6, 10, -1
 * and -10 through -14. getValue gives the number for writing, fromValue turns a read number back
 * into a constant, and ADAPTER connects both to Wire's enum encoding.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchStatus
  implements WireEnum
{
  MATCH_NOT_START(0),
  MATCH_CANCEL(-10),
  MATCH_TBD(-11),
  MATCH_CUT(-12),
  MATCH_SUSPEND(-13),
  MATCH_POSTPONE(-14),

  MATCH_FINISH(1),
  MATCH_FIRST_HALF(2),
  MATCH_HALF_TIME(3),
  MATCH_SECOND_HALF(4),
  MATCH_OVERTIME(5),
  MATCH_PENALTY(6),
  MATCH_ONGOING(10),

  MATCH_STATUS_ALL(-1);

  public static final ProtoAdapter<PBMatchStatus> ADAPTER = new ProtoAdapter_PBMatchStatus();
  private final int value;

  private PBMatchStatus(int value)
  {
    this.value = value;
  }

  /**
   * Numbers without a constant, such as 7, 8, 9 or -2, return null, which Wire's EnumAdapter turns
   * into EnumConstantNotFoundException when decoding; case -1 exits the switch to the final
   * return.
   */
  public static PBMatchStatus fromValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return MATCH_NOT_START;
    case 1:
      return MATCH_FINISH;
    case 2:
      return MATCH_FIRST_HALF;
    case 3:
      return MATCH_HALF_TIME;
    case 4:
      return MATCH_SECOND_HALF;
    case 5:
      return MATCH_OVERTIME;
    case 6:
      return MATCH_PENALTY;
    case 10:
      return MATCH_ONGOING;
    case -10:
      return MATCH_CANCEL;
    case -11:
      return MATCH_TBD;
    case -12:
      return MATCH_CUT;
    case -13:
      return MATCH_SUSPEND;
    case -14:
      return MATCH_POSTPONE;
    case -1:
    }
    return MATCH_STATUS_ALL;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBMatchStatus extends EnumAdapter<PBMatchStatus>
  {
    ProtoAdapter_PBMatchStatus()
    {
      super(PBMatchStatus.class);
    }

    protected PBMatchStatus fromValue(int value)
    {
      return PBMatchStatus.fromValue(value);
    }
  }
}
