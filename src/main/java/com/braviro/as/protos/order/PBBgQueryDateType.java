/*
 * Maps seven date-range choices to the wire integers 0 through 6 and back. ADAPTER lets Wire
 * messages read and write the enum as a varint.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBBgQueryDateType implements WireEnum {
  /**
   * 全部
   */
  ALL(0),
  /**
   * 今天
   */
  TODAY(1),
  /**
   * 昨天
   */
  YESTERDAY(2),
  /**
   * 本周
   */
  THIS_WEEK(3),
  /**
   * 上周
   */
  LAST_WEEK(4),
  /**
   * 本月
   */
  THIS_MONTH(5),
  /**
   * 上月
   */
  LAST_MONTH(6);

  public static final ProtoAdapter<PBBgQueryDateType> ADAPTER = new ProtoAdapter_PBBgQueryDateType();

  private final int value;

  PBBgQueryDateType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBBgQueryDateType fromValue(int value) {
    // This is the inverse of getValue. Any number outside 0 to 6 yields null rather than an
    // exception, so callers must check the result.
    switch (value) {
      case 0: return ALL;
      case 1: return TODAY;
      case 2: return YESTERDAY;
      case 3: return THIS_WEEK;
      case 4: return LAST_WEEK;
      case 5: return THIS_MONTH;
      case 6: return LAST_MONTH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Wire's EnumAdapter calls this hook while decoding. It treats a null result as an unknown
   * constant and reports it with EnumConstantNotFoundException.
   */
  static final class ProtoAdapter_PBBgQueryDateType extends EnumAdapter<PBBgQueryDateType> {
    ProtoAdapter_PBBgQueryDateType() {
      super(PBBgQueryDateType.class);
    }

    @Override
    protected PBBgQueryDateType fromValue(int value) {
      return PBBgQueryDateType.fromValue(value);
    }
  }
}
