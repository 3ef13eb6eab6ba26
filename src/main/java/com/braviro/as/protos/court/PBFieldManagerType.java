/*
 * Lists the kinds of venue manager, each tied to a fixed protobuf number, and provides the
 * EnumAdapter that maps numbers to constants.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldManagerType implements WireEnum {
  /**
   * 场馆负责人
   */
  FMT_BOSS(0),

  /**
   * 管理员
   */
  FMT_ADMIN(1),

  /**
   * 收款人
   */
  FMT_PAY_USER(2);

  public static final ProtoAdapter<PBFieldManagerType> ADAPTER = new ProtoAdapter_PBFieldManagerType();

  private final int value;

  PBFieldManagerType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldManagerType fromValue(int value) {
    // Numbers outside 0 to 2 give null. The adapter treats that as an unknown constant, which
    // PBFieldManager's decode catches and keeps as an unknown field.
    switch (value) {
      case 0: return FMT_BOSS;
      case 1: return FMT_ADMIN;
      case 2: return FMT_PAY_USER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldManagerType extends EnumAdapter<PBFieldManagerType> {
    ProtoAdapter_PBFieldManagerType() {
      super(PBFieldManagerType.class);
    }

    @Override
    protected PBFieldManagerType fromValue(int value) {
      return PBFieldManagerType.fromValue(value);
    }
  }
}
