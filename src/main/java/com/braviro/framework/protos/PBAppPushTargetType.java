/*
 * Wire enum of push target kinds, each carrying the number it has on the wire; fromValue turns a
 * number back into a constant, and the nested adapter uses it when decoding.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAppPushTargetType implements WireEnum {
  TARGET_TYPE_REGID(0),

  TARGET_TYPE_ALIAS(1),

  TARGET_TYPE_USER_ACCOUNT(2),

  TARGET_TYPE_TOPIC(3),

  TARGET_TYPE_ALL_USERS(4);

  public static final ProtoAdapter<PBAppPushTargetType> ADAPTER = new ProtoAdapter_PBAppPushTargetType();

  private final int value;

  PBAppPushTargetType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAppPushTargetType fromValue(int value) {
    // Numbers outside 0 to 4 give null, which the Wire EnumAdapter turns into an
    // EnumConstantNotFoundException on decode.
    switch (value) {
      case 0: return TARGET_TYPE_REGID;
      case 1: return TARGET_TYPE_ALIAS;
      case 2: return TARGET_TYPE_USER_ACCOUNT;
      case 3: return TARGET_TYPE_TOPIC;
      case 4: return TARGET_TYPE_ALL_USERS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Uses the same lookup so decoding and fromValue always agree.
   */
  static final class ProtoAdapter_PBAppPushTargetType extends EnumAdapter<PBAppPushTargetType> {
    ProtoAdapter_PBAppPushTargetType() {
      super(PBAppPushTargetType.class);
    }

    @Override
    protected PBAppPushTargetType fromValue(int value) {
      return PBAppPushTargetType.fromValue(value);
    }
  }
}
