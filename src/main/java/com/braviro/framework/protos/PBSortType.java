/*
 * Encodes two sort directions as protobuf numbers, 0 for ascending and 1 for descending, with an
 * adapter that maps decoded numbers back to constants.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSortType implements WireEnum {
  SORT_ASCENDING(0),

  SORT_DESCENDING(1);

  public static final ProtoAdapter<PBSortType> ADAPTER = new ProtoAdapter_PBSortType();

  private final int value;

  PBSortType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSortType fromValue(int value) {
    // Any number other than 0 or 1 gives null, which Wire's EnumAdapter reports as
    // EnumConstantNotFoundException while decoding.
    switch (value) {
      case 0: return SORT_ASCENDING;
      case 1: return SORT_DESCENDING;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBSortType extends EnumAdapter<PBSortType> {
    ProtoAdapter_PBSortType() {
      super(PBSortType.class);
    }

    @Override
    protected PBSortType fromValue(int value) {
      return PBSortType.fromValue(value);
    }
  }
}
