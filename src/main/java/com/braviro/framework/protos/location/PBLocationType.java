/*
 * Wire enum choosing how locations are returned: LOCATIONS_FLAT is 0 and LOCATIONS_TREE is 1.
 * fromValue and getValue convert between constants and protobuf numbers.
 */
package com.braviro.framework.protos.location;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLocationType implements WireEnum {
  LOCATIONS_FLAT(0),

  LOCATIONS_TREE(1);

  public static final ProtoAdapter<PBLocationType> ADAPTER = new ProtoAdapter_PBLocationType();

  private final int value;

  PBLocationType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLocationType fromValue(int value) {
    // Numbers other than 0 and 1 return null. PBLocationGetAllReq.decode catches the adapter
    // exception that follows and keeps the raw number as an unknown field.
    switch (value) {
      case 0: return LOCATIONS_FLAT;
      case 1: return LOCATIONS_TREE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLocationType extends EnumAdapter<PBLocationType> {
    ProtoAdapter_PBLocationType() {
      super(PBLocationType.class);
    }

    @Override
    protected PBLocationType fromValue(int value) {
      return PBLocationType.fromValue(value);
    }
  }
}
