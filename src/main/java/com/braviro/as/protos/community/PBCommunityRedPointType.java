/*
 * Enum of red-point kinds used as the type field of PBCommunityReadRedPoinReq, with each constant
 * tied to its protobuf number through getValue and fromValue. The nested EnumAdapter turns decoded
 * numbers back into constants.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunityRedPointType implements WireEnum {
  /**
   * 新的关注话题
   */
  CRPT_NEW_FOCUS_TOPIC(0),

  /**
   * 新的问答
   */
  CRPT_NEW_ANSWER(1);

  public static final ProtoAdapter<PBCommunityRedPointType> ADAPTER = new ProtoAdapter_PBCommunityRedPointType();

  private final int value;

  PBCommunityRedPointType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunityRedPointType fromValue(int value) {
    switch (value) {
      case 0: return CRPT_NEW_FOCUS_TOPIC;
      case 1: return CRPT_NEW_ANSWER;
      // Any number other than 0 or 1 yields null, which the adapter reports as an unrecognized
      // enum value instead of returning a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityRedPointType extends EnumAdapter<PBCommunityRedPointType> {
    ProtoAdapter_PBCommunityRedPointType() {
      super(PBCommunityRedPointType.class);
    }

    @Override
    protected PBCommunityRedPointType fromValue(int value) {
      return PBCommunityRedPointType.fromValue(value);
    }
  }
}
