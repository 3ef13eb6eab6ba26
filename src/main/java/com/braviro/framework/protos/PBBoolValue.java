/*
 * Three-state Wire enum: besides true and false, 0 stands for BOOL_NONE.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBBoolValue implements WireEnum {
  BOOL_NONE(0),

  BOOL_TRUE(1),

  /**
   * False is 2, not 0, so an enum field left at 0 decodes as BOOL_NONE rather than BOOL_FALSE.
   */
  BOOL_FALSE(2);

  public static final ProtoAdapter<PBBoolValue> ADAPTER = new ProtoAdapter_PBBoolValue();

  private final int value;

  PBBoolValue(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBBoolValue fromValue(int value) {
    // Numbers below 0 or above 2 give null.
    switch (value) {
      case 0: return BOOL_NONE;
      case 1: return BOOL_TRUE;
      case 2: return BOOL_FALSE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBBoolValue extends EnumAdapter<PBBoolValue> {
    ProtoAdapter_PBBoolValue() {
      super(PBBoolValue.class);
    }

    @Override
    protected PBBoolValue fromValue(int value) {
      return PBBoolValue.fromValue(value);
    }
  }
}
