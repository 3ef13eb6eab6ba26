/*
 * Defines two tag values, 0 for QINIU_DEFAULT_TYPE and 1 for QINIU_AMATEUR, as a protocol-buffer
 * enum whose ADAPTER reads and writes them as varints.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBQiniuTag implements WireEnum {
  /**
   * 默认
   */
  QINIU_DEFAULT_TYPE(0),

  /**
   * 业余
   */
  QINIU_AMATEUR(1);

  public static final ProtoAdapter<PBQiniuTag> ADAPTER = new ProtoAdapter_PBQiniuTag();

  private final int value;

  PBQiniuTag(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBQiniuTag fromValue(int value) {
    // Any number other than 0 or 1 yields null, which makes ADAPTER's decode throw
    // EnumConstantNotFoundException.
    switch (value) {
      case 0: return QINIU_DEFAULT_TYPE;
      case 1: return QINIU_AMATEUR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBQiniuTag extends EnumAdapter<PBQiniuTag> {
    ProtoAdapter_PBQiniuTag() {
      super(PBQiniuTag.class);
    }

    @Override
    protected PBQiniuTag fromValue(int value) {
      return PBQiniuTag.fromValue(value);
    }
  }
}
