/*
 * Enum of ordering choices, CSOB_CREATE_TIME (0), CSOB_MEMBER_COUNT (1) and CSOB_TOPIC_COUNT (2),
 * bound to protobuf numbers through getValue and fromValue. A nested EnumAdapter calls fromValue
 * when decoding.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunitySearchOrderBy implements WireEnum {
  /**
   * 按创建时间排序
   */
  CSOB_CREATE_TIME(0),

  /**
   * 按成员数排序
   */
  CSOB_MEMBER_COUNT(1),

  /**
   * 按话题数排序
   */
  CSOB_TOPIC_COUNT(2);

  public static final ProtoAdapter<PBCommunitySearchOrderBy> ADAPTER = new ProtoAdapter_PBCommunitySearchOrderBy();

  private final int value;

  PBCommunitySearchOrderBy(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunitySearchOrderBy fromValue(int value) {
    switch (value) {
      case 0: return CSOB_CREATE_TIME;
      case 1: return CSOB_MEMBER_COUNT;
      case 2: return CSOB_TOPIC_COUNT;
      // Numbers other than 0 to 2 return null, which the adapter treats as an unrecognized enum
      // value and does not map to any constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunitySearchOrderBy extends EnumAdapter<PBCommunitySearchOrderBy> {
    ProtoAdapter_PBCommunitySearchOrderBy() {
      super(PBCommunitySearchOrderBy.class);
    }

    @Override
    protected PBCommunitySearchOrderBy fromValue(int value) {
      return PBCommunitySearchOrderBy.fromValue(value);
    }
  }
}
