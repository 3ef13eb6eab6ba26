/*
 * Enumerates the user registration channels with the protobuf numbers 0 to 3 that are written on
 * the wire, and maps those numbers back to constants for the Wire enum adapter.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 用户注册渠道
 */
public enum PBUserRegisterChannelType implements WireEnum {
  /**
   * 手机直接注册
   */
  UCT_APP(0),

  /**
   * PC注册
   */
  UCT_PC(1),

  /**
   * 小程序推广
   */
  UCT_MINIPRO_CAMPAIN(2),

  /**
   * 小程序公会
   */
  UCT_MINIPRO_LEAGUE(3);

  public static final ProtoAdapter<PBUserRegisterChannelType> ADAPTER = new ProtoAdapter_PBUserRegisterChannelType();

  private final int value;

  PBUserRegisterChannelType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant by explicit case, not by ordinal; any other number returns
   * null, which the adapter's decode reports as EnumConstantNotFoundException and the
   * PBUserLoginReq decoder keeps as an unknown field.
   */
  public static PBUserRegisterChannelType fromValue(int value) {
    switch (value) {
      case 0: return UCT_APP;
      case 1: return UCT_PC;
      case 2: return UCT_MINIPRO_CAMPAIN;
      case 3: return UCT_MINIPRO_LEAGUE;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBUserRegisterChannelType extends EnumAdapter<PBUserRegisterChannelType> {
    ProtoAdapter_PBUserRegisterChannelType() {
      super(PBUserRegisterChannelType.class);
    }

    @Override
    protected PBUserRegisterChannelType fromValue(int value) {
      return PBUserRegisterChannelType.fromValue(value);
    }
  }
}
