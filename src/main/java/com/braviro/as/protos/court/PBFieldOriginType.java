/*
 * Lists where a venue record came from, each tied to a fixed protobuf number, with the EnumAdapter
 * that maps wire numbers to constants.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldOriginType implements WireEnum {
  /**
   * 首创
   */
  FOT_ORIGIN(0),

  /**
   * 场地申请
   */
  FOT_FIELD_APPLY(1);

  public static final ProtoAdapter<PBFieldOriginType> ADAPTER = new ProtoAdapter_PBFieldOriginType();

  private final int value;

  PBFieldOriginType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldOriginType fromValue(int value) {
    // Any number other than 0 or 1 yields null, which the adapter reports as an unknown constant
    // instead of a value.
    switch (value) {
      case 0: return FOT_ORIGIN;
      case 1: return FOT_FIELD_APPLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldOriginType extends EnumAdapter<PBFieldOriginType> {
    ProtoAdapter_PBFieldOriginType() {
      super(PBFieldOriginType.class);
    }

    @Override
    protected PBFieldOriginType fromValue(int value) {
      return PBFieldOriginType.fromValue(value);
    }
  }
}
