/*
 * Lists three notice kinds with protobuf numbers 0, 1 and 2, and gives a Wire EnumAdapter that
 * maps wire numbers back to constants through fromValue.
 */
package com.braviro.as.protos.notice;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBNoticeType implements WireEnum {
  ALL_NOTICE(0),

  NT_USER_NOTICE(1),

  NT_SYSTEM_NOTICE(2);

  public static final ProtoAdapter<PBNoticeType> ADAPTER = new ProtoAdapter_PBNoticeType();

  private final int value;

  PBNoticeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBNoticeType fromValue(int value) {
    // Numbers are matched explicitly rather than by ordinal, so reordering the constants keeps
    // their wire numbers. Any other number, such as 3 or -1, gives null.
    switch (value) {
      case 0: return ALL_NOTICE;
      case 1: return NT_USER_NOTICE;
      case 2: return NT_SYSTEM_NOTICE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBNoticeType extends EnumAdapter<PBNoticeType> {
    ProtoAdapter_PBNoticeType() {
      super(PBNoticeType.class);
    }

    @Override
    protected PBNoticeType fromValue(int value) {
      // Delegates to the public lookup, so the adapter and callers map numbers the same way.
      return PBNoticeType.fromValue(value);
    }
  }
}
