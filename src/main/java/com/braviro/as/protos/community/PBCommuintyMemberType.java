/*
 * Maps the wire numbers 0 and 1 to the two member-type constants and back, for Wire protobuf
 * encoding. The nested adapter writes getValue and, when reading, looks the number up through
 * fromValue, which returns null for any other number.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommuintyMemberType implements WireEnum {
  CMT_ALL(0),

  CMT_FORBIDDEN(1);

  public static final ProtoAdapter<PBCommuintyMemberType> ADAPTER = new ProtoAdapter_PBCommuintyMemberType();

  private final int value;

  PBCommuintyMemberType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommuintyMemberType fromValue(int value) {
    // The lookup switches on the stored number, not the ordinal, so reordering the constants
    // leaves their wire numbers unchanged; an unmatched number such as 2 gives null.
    switch(value) {
      case 0: return CMT_ALL;
      case 1: return CMT_FORBIDDEN;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommuintyMemberType extends EnumAdapter<PBCommuintyMemberType> {
    ProtoAdapter_PBCommuintyMemberType() {
      super(PBCommuintyMemberType.class);
    }

    @Override protected PBCommuintyMemberType fromValue(int value) {
      return PBCommuintyMemberType.fromValue(value);
    }
  }
}
