/*
 * Maps each community management action constant to a fixed protobuf wire number from 0 to 8 and
 * back, and exposes a Wire adapter that encodes a constant as its number and decodes a number
 * through fromValue.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunityManageType implements WireEnum {
  CMT_SET_VICE_PRESIDENT(0),

  CMT_CANCEL_VICE_PRESIDENT(1),

  CMT_FORBIDDEN_WORD(2),

  CMT_CANCEL_FORBIDDEN_WORD(3),

  CMT_DELETE_TOPIC(4),

  CMT_SET_TOP(5),

  CMT_CANCEL_TOP(6),

  CMT_SET_ESSENSE(7),

  CMT_CANCEL_ESSENSE(8);

  public static final ProtoAdapter<PBCommunityManageType> ADAPTER = new ProtoAdapter_PBCommunityManageType();

  /**
   * Number written to the wire, fixed per constant rather than taken from the declaration order,
   * so reordering the constants does not change the encoding.
   */
  private final int value;

  private PBCommunityManageType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0–8, such as 9 or -1, returns null instead of throwing; the adapter's
   * decode then reports it as an unknown enum constant.
   */
  public static PBCommunityManageType fromValue(int value) {
    switch (value) {
      case 0: return CMT_SET_VICE_PRESIDENT;
      case 1: return CMT_CANCEL_VICE_PRESIDENT;
      case 2: return CMT_FORBIDDEN_WORD;
      case 3: return CMT_CANCEL_FORBIDDEN_WORD;
      case 4: return CMT_DELETE_TOPIC;
      case 5: return CMT_SET_TOP;
      case 6: return CMT_CANCEL_TOP;
      case 7: return CMT_SET_ESSENSE;
      case 8: return CMT_CANCEL_ESSENSE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityManageType extends EnumAdapter<PBCommunityManageType> {
    ProtoAdapter_PBCommunityManageType() {
      super(PBCommunityManageType.class);
    }

    @Override
    protected PBCommunityManageType fromValue(int value) {
      return PBCommunityManageType.fromValue(value);
    }
  }
}
