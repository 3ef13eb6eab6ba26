/*
 * Maps the four status numbers 0 to 3 to constants and back for the wire. ADAPTER writes each
 * constant's value and resolves incoming numbers through fromValue.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserAuthenStatus implements WireEnum {
  /**
   * Number 0, the value an unset enum field takes in protobuf decoding.
   */
  USER_AUTHEN_NONE(0),

  USER_AUTHEN_WAITING(1),

  USER_AUTHEN_PASS(2),

  USER_AUTHEN_REJECT(3);

  public static final ProtoAdapter<PBUserAuthenStatus> ADAPTER = new ProtoAdapter_PBUserAuthenStatus();

  private final int value;

  PBUserAuthenStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserAuthenStatus fromValue(int value) {
    switch (value) {
      case 0: return USER_AUTHEN_NONE;
      case 1: return USER_AUTHEN_WAITING;
      case 2: return USER_AUTHEN_PASS;
      case 3: return USER_AUTHEN_REJECT;
      // Numbers outside 0 to 3, for example 4, return null instead of a status.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserAuthenStatus extends EnumAdapter<PBUserAuthenStatus> {
    ProtoAdapter_PBUserAuthenStatus() {
      super(PBUserAuthenStatus.class);
    }

    @Override
    protected PBUserAuthenStatus fromValue(int value) {
      // Delegates to the static switch, so the constants and that switch must list the same
      // numbers.
      return PBUserAuthenStatus.fromValue(value);
    }
  }
}
