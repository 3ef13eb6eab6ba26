/*
 * Pairs each community operation constant with a protobuf wire number from 0 to 8, with fromValue
 * and a Wire adapter converting between number and constant in both directions.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunityOperateType implements WireEnum {
  COT_SET_VICE_PRESIDENT(0),

  COT_CANCEL_VICE_PRESIDENT(1),

  COT_SET_ESSENCE(2),

  COT_CANCEL_ESSENCE(3),

  COT_SET_FORBIDDEN(4),

  COT_CANCEL_FORBIDDEN(5),

  COT_SET_TOP(6),

  COT_SET_CANCEL(7),

  COT_DELETE_TOPIC(8);

  public static final ProtoAdapter<PBCommunityOperateType> ADAPTER = new ProtoAdapter_PBCommunityOperateType();

  /**
   * Number written to the wire, set per constant rather than taken from the declaration order.
   */
  private final int value;

  private PBCommunityOperateType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0–8. The numbering differs from PBCommunityManageType even
   * where names look alike: COT_SET_FORBIDDEN is 4 while CMT_FORBIDDEN_WORD is 2, so raw numbers
   * must not be passed between the two enums.
   */
  public static PBCommunityOperateType fromValue(int value) {
    switch (value) {
      case 0: return COT_SET_VICE_PRESIDENT;
      case 1: return COT_CANCEL_VICE_PRESIDENT;
      case 2: return COT_SET_ESSENCE;
      case 3: return COT_CANCEL_ESSENCE;
      case 4: return COT_SET_FORBIDDEN;
      case 5: return COT_CANCEL_FORBIDDEN;
      case 6: return COT_SET_TOP;
      case 7: return COT_SET_CANCEL;
      case 8: return COT_DELETE_TOPIC;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityOperateType extends EnumAdapter<PBCommunityOperateType> {
    ProtoAdapter_PBCommunityOperateType() {
      super(PBCommunityOperateType.class);
    }

    @Override
    protected PBCommunityOperateType fromValue(int value) {
      return PBCommunityOperateType.fromValue(value);
    }
  }
}
