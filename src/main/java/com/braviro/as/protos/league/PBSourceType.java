/*
 * Defines two application-source constants with wire numbers 0 and 1, plus an adapter that maps a
 * decoded number back to a constant through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSourceType implements WireEnum {
  APPLY_SOURCE_APP(0),

  APPLY_SOURCE_PC(1);

  public static final ProtoAdapter<PBSourceType> ADAPTER = new ProtoAdapter_PBSourceType();

  private final int value;

  private PBSourceType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSourceType fromValue(int value) {
    switch (value) {
      case 0: return APPLY_SOURCE_APP;
      case 1: return APPLY_SOURCE_PC;
      // Any number other than 0 or 1 yields null here rather than an exception.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBSourceType extends EnumAdapter<PBSourceType> {
    ProtoAdapter_PBSourceType() {
      super(PBSourceType.class);
    }

    @Override
    protected PBSourceType fromValue(int value) {
      return PBSourceType.fromValue(value);
    }
  }
}
