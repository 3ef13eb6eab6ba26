/*
 * Maps the two wire integers 0 and 1 to search-type constants and back. ADAPTER calls fromValue
 * when reading and getValue when writing.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldSearchType implements WireEnum {
  FIELD_NAME(0),

  FIELD_USER(1);

  public static final ProtoAdapter<PBFieldSearchType> ADAPTER = new ProtoAdapter_PBFieldSearchType();

  private final int value;

  PBFieldSearchType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldSearchType fromValue(int value) {
    switch (value) {
      case 0: return FIELD_NAME;
      case 1: return FIELD_USER;
      // Any other number, such as 2 or -1, yields null rather than a constant, so callers must
      // handle a missing result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldSearchType extends EnumAdapter<PBFieldSearchType> {
    ProtoAdapter_PBFieldSearchType() {
      super(PBFieldSearchType.class);
    }

    @Override
    protected PBFieldSearchType fromValue(int value) {
      return PBFieldSearchType.fromValue(value);
    }
  }
}
