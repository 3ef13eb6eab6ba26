/*
 * Lists the four verification-code purposes with fixed wire values 0 to 3. fromValue maps a
 * decoded integer to its constant, and the nested EnumAdapter relies on it when reading.
 * PBValidCodeReq keeps its validCodeType as a raw Integer, so converting it to this enum is left
 * to fromValue.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBValidCodeType implements WireEnum {
  VALID_REGISTER(0),

  VALID_RESET_PASSWORD(1),

  VALID_LOGIN(2),

  VALID_FIELD_MANAGER(3);

  public static final ProtoAdapter<PBValidCodeType> ADAPTER = new ProtoAdapter_PBValidCodeType();

  private final int value;

  PBValidCodeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBValidCodeType fromValue(int value) {
    // An integer outside 0 to 3 returns null, so callers must handle a null result.
    switch (value) {
      case 0: return VALID_REGISTER;
      case 1: return VALID_RESET_PASSWORD;
      case 2: return VALID_LOGIN;
      case 3: return VALID_FIELD_MANAGER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBValidCodeType extends EnumAdapter<PBValidCodeType> {
    ProtoAdapter_PBValidCodeType() {
      super(PBValidCodeType.class);
    }

    @Override
    protected PBValidCodeType fromValue(int value) {
      return PBValidCodeType.fromValue(value);
    }
  }
}
