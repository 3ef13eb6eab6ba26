/*
 * Maps three sex constants to protobuf numbers 0, 1 and 2, and lets Wire's enum codec turn decoded
 * numbers back into constants.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSex implements WireEnum {
  SEX_NONE(0),

  SEX_MALE(1),

  SEX_FEMALE(2);

  public static final ProtoAdapter<PBSex> ADAPTER = new ProtoAdapter_PBSex();

  private final int value;

  PBSex(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSex fromValue(int value) {
    // Any other number gives null, e.g. 5 yields null; Wire's EnumAdapter turns that null into an
    // EnumConstantNotFoundException while decoding.
    switch (value) {
      case 0: return SEX_NONE;
      case 1: return SEX_MALE;
      case 2: return SEX_FEMALE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBSex extends EnumAdapter<PBSex> {
    ProtoAdapter_PBSex() {
      super(PBSex.class);
    }

    @Override
    protected PBSex fromValue(int value) {
      return PBSex.fromValue(value);
    }
  }
}
