/*
 * Maps the home and away sides to protobuf numbers 0 and 1 and back, with ADAPTER handing those
 * numbers to Wire through getValue and fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchSide
  implements WireEnum
{
  MATCH_HOME_SIDE(0),
  MATCH_AWAY_SIDE(1);

  public static final ProtoAdapter<PBMatchSide> ADAPTER = new ProtoAdapter_PBMatchSide();
  private final int value;

  private PBMatchSide(int value)
  {
    this.value = value;
  }

  /**
   * Returns null for any number but 0 or 1; value 1 exits the switch and falls to the last return.
   */
  public static PBMatchSide fromValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return MATCH_HOME_SIDE;
    case 1:
    }
    return MATCH_AWAY_SIDE;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBMatchSide extends EnumAdapter<PBMatchSide>
  {
    ProtoAdapter_PBMatchSide()
    {
      super(PBMatchSide.class);
    }

    protected PBMatchSide fromValue(int value)
    {
      return PBMatchSide.fromValue(value);
    }
  }
}
