/*
 * Defines a one-value protocol-buffer enum, SHARE_REPORT_APP numbered 0, with ADAPTER reading and
 * writing it as a varint.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBShareReportType implements WireEnum {
  SHARE_REPORT_APP(0);

  public static final ProtoAdapter<PBShareReportType> ADAPTER = new ProtoAdapter_PBShareReportType();

  private final int value;

  PBShareReportType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBShareReportType fromValue(int value) {
    // Only 0 maps to a constant. Every other number returns null, so ADAPTER's decode throws
    // EnumConstantNotFoundException for it.
    switch (value) {
      case 0: return SHARE_REPORT_APP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBShareReportType extends EnumAdapter<PBShareReportType> {
    ProtoAdapter_PBShareReportType() {
      super(PBShareReportType.class);
    }

    @Override
    protected PBShareReportType fromValue(int value) {
      return PBShareReportType.fromValue(value);
    }
  }
}
