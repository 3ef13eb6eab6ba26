/*
 * Enum of the three notice target kinds sent in protobuf messages, each constant carrying its wire
 * number 0, 1 or 2.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBNoticeSpecifyUserType implements WireEnum {
  NSUT_REGISTER(0),

  NSUT_SPECIFY(1),

  NSUT_FIGHT(2);

  /**
   * Wire uses this adapter to read and write the enum as its integer value.
   */
  public static final ProtoAdapter<PBNoticeSpecifyUserType> ADAPTER = new ProtoAdapter_PBNoticeSpecifyUserType();

  private final int value;

  PBNoticeSpecifyUserType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBNoticeSpecifyUserType fromValue(int value) {
    // Only 0, 1 and 2 map to constants. Any other number, such as 3 from a newer schema, returns
    // null.
    switch (value) {
      case 0: return NSUT_REGISTER;
      case 1: return NSUT_SPECIFY;
      case 2: return NSUT_FIGHT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBNoticeSpecifyUserType extends EnumAdapter<PBNoticeSpecifyUserType> {
    ProtoAdapter_PBNoticeSpecifyUserType() {
      super(PBNoticeSpecifyUserType.class);
    }

    @Override
    protected PBNoticeSpecifyUserType fromValue(int value) {
      return PBNoticeSpecifyUserType.fromValue(value);
    }
  }
}
