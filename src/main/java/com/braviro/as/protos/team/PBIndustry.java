/*
 * Lists the team industry categories with their protobuf numbers 0 to 4 and gives the Wire library
 * an adapter that maps those numbers back to constants.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 球队行业
 */
public enum PBIndustry implements WireEnum {
  /**
   * 未知
   */
  INDUSTRY_UNKNOWN(0),

  /**
   * 政府部门
   */
  INDUSTRY_GOVENMENT(1),

  /**
   * 公司
   */
  INDUSTRY_COMPANY(2),

  /**
   * 教育机构
   */
  INDUSTRY_COLLEGE(3),

  /**
   * 其他
   */
  INDUSTRY_OTHER(4);

  public static final ProtoAdapter<PBIndustry> ADAPTER = new ProtoAdapter_PBIndustry();

  private final int value;

  PBIndustry(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBIndustry fromValue(int value) {
    // Numbers outside 0-4 return null, so a caller must handle a missing constant; a new constant
    // needs both a constructor number and a case here.
    switch (value) {
      case 0: return INDUSTRY_UNKNOWN;
      case 1: return INDUSTRY_GOVENMENT;
      case 2: return INDUSTRY_COMPANY;
      case 3: return INDUSTRY_COLLEGE;
      case 4: return INDUSTRY_OTHER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The protobuf number, not the ordinal, is what is encoded.
    return value;
  }

  static final class ProtoAdapter_PBIndustry extends EnumAdapter<PBIndustry> {
    ProtoAdapter_PBIndustry() {
      super(PBIndustry.class);
    }

    @Override
    protected PBIndustry fromValue(int value) {
      return PBIndustry.fromValue(value);
    }
  }
}
