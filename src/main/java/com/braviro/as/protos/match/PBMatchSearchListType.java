/*
 * Maps the two search list kinds to their protobuf numbers, 0 and 1, and back; ADAPTER lets Wire
 * read and write the field as a varint through getValue and fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchSearchListType
  implements WireEnum
{
  SEARCH_ALL_MATCH(0),
  SEARCH_RECENT_MATCH(1);

  public static final ProtoAdapter<PBMatchSearchListType> ADAPTER = new ProtoAdapter_PBMatchSearchListType();
  private final int value;

  private PBMatchSearchListType(int value)
  {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 gives null; case 1 leaves the switch and reaches the final
   * return.
   */
  public static PBMatchSearchListType fromValue(int value)
  {
    switch (value)
    {
    default:
      return null;
    case 0:
      return SEARCH_ALL_MATCH;
    case 1:
    }
    return SEARCH_RECENT_MATCH;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBMatchSearchListType extends EnumAdapter<PBMatchSearchListType>
  {
    ProtoAdapter_PBMatchSearchListType()
    {
      super(PBMatchSearchListType.class);
    }

    protected PBMatchSearchListType fromValue(int value)
    {
      return PBMatchSearchListType.fromValue(value);
    }
  }
}
