/*
 * Maps two SMS type constants to wire numbers 0 and 1, and supplies a Wire enum adapter that
 * converts between those numbers and the constants during encoding and decoding.
 */
package com.braviro.as.protos.sms;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSmsType implements WireEnum {

  ST_NOTICE(0),

  ST_MOBILE(1);

  public static final ProtoAdapter<PBSmsType> ADAPTER = new ProtoAdapter_PBSmsType();

  private final int value;

  private PBSmsType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBSmsType fromValue(int value) {
    switch (value) {
      case 0: return ST_NOTICE;
      case 1: return ST_MOBILE;
      // Numbers other than 0 and 1 yield null, which EnumAdapter reports as an unknown enum
      // constant.
      default: return null;
    }
  }

  static final class ProtoAdapter_PBSmsType extends EnumAdapter<PBSmsType> {
    ProtoAdapter_PBSmsType() {
      super(PBSmsType.class);
    }

    @Override
    protected PBSmsType fromValue(int value) {
      return PBSmsType.fromValue(value);
    }
  }
}
