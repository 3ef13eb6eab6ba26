/*
 * Maps the three lineup update kinds, all, home and away, to protobuf numbers 0, 1 and 2 and back;
 * ADAPTER uses getValue and fromValue, and PBMatchUpdateLineupReq reads it for its type field.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchUpdateLineupType
  implements WireEnum
{
  MUL_ALL(0),
  MUL_HOME(1),
  MUL_AWAY(2);

  public static final ProtoAdapter<PBMatchUpdateLineupType> ADAPTER = new ProtoAdapter_PBMatchUpdateLineupType();
  private final int value;

  private PBMatchUpdateLineupType(int value)
  {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 2 return null, which the request's decode catches and keeps as an unknown
   * field; case 2 exits the switch to the last return.
   */
  public static PBMatchUpdateLineupType fromValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return MUL_ALL;
    case 1:
      return MUL_HOME;
    case 2:
    }
    return MUL_AWAY;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBMatchUpdateLineupType extends EnumAdapter<PBMatchUpdateLineupType>
  {
    ProtoAdapter_PBMatchUpdateLineupType()
    {
      super(PBMatchUpdateLineupType.class);
    }

    protected PBMatchUpdateLineupType fromValue(int value)
    {
      return PBMatchUpdateLineupType.fromValue(value);
    }
  }
}
