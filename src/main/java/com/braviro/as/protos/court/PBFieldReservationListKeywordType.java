/*
 * Maps two constants to wire numbers 0 and 1, with ADAPTER converting between them when messages
 * are read or written.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 预定列表搜索关键字类型
 */
public enum PBFieldReservationListKeywordType implements WireEnum {
  /**
   * 球场名称
   */
  FRLKT_FIELD_NAME(0),

  /**
   * 球场手机号
   */
  FRLKT_FIELD_MOBILE(1);

  public static final ProtoAdapter<PBFieldReservationListKeywordType> ADAPTER = new ProtoAdapter_PBFieldReservationListKeywordType();

  private final int value;

  private PBFieldReservationListKeywordType(int value) {
    this.value = value;
  }

  /**
   * Only 0 and 1 are known; 2 or any other number returns null, so callers must handle a missing
   * constant.
   */
  public static PBFieldReservationListKeywordType fromValue(int value) {
    switch (value) {
      case 0: return FRLKT_FIELD_NAME;
      case 1: return FRLKT_FIELD_MOBILE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationListKeywordType extends EnumAdapter<PBFieldReservationListKeywordType> {
    ProtoAdapter_PBFieldReservationListKeywordType() {
      super(PBFieldReservationListKeywordType.class);
    }

    @Override
    protected PBFieldReservationListKeywordType fromValue(int value) {
      // Delegates to the switch above, so the adapter and direct lookups stay consistent.
      return PBFieldReservationListKeywordType.fromValue(value);
    }
  }
}
