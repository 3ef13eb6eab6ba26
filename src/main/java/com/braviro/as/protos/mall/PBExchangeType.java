/*
 * Two-constant Wire enum, numbered 0 and 1, used as the type field of PBExchangeLog, where 0 is
 * also DEFAULT_TYPE.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBExchangeType implements WireEnum {
  TEAM_SCORE(0),

  USER_SCORE(1);

  public static final ProtoAdapter<PBExchangeType> ADAPTER = new ProtoAdapter_PBExchangeType();

  private final int value;

  private PBExchangeType(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 yields null; the adapter then raises
   * EnumConstantNotFoundException, which PBExchangeLog.decode turns into an unknown field.
   */
  public static PBExchangeType fromValue(int value) {
    switch (value) {
      case 0: return TEAM_SCORE;
      case 1: return USER_SCORE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBExchangeType extends EnumAdapter<PBExchangeType> {
    ProtoAdapter_PBExchangeType() {
      super(PBExchangeType.class);
    }

    @Override
    protected PBExchangeType fromValue(int value) {
      return PBExchangeType.fromValue(value);
    }
  }
}
