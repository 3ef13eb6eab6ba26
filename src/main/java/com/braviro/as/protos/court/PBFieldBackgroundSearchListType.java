/*
 * Wire enum of three search kinds, each bound to an explicit wire number, plus the adapter that
 * converts between those numbers and the constants.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldBackgroundSearchListType implements WireEnum {
  PBSLT_FIELD_NAME(0),
  PBSLT_MOBILE(1),
  PBSLT_WECHAT(2);

  public static final ProtoAdapter<PBFieldBackgroundSearchListType> ADAPTER = new ProtoAdapter_PBFieldBackgroundSearchListType();

  /**
   * The number written on the wire. Because it is set explicitly, reordering the constants does
   * not change the encoding, but renumbering one does.
   */
  private final int value;

  PBFieldBackgroundSearchListType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 2. EnumAdapter turns that null into the exception
   * that message decoders catch in order to keep the number as an unknown field.
   */
  public static PBFieldBackgroundSearchListType fromValue(int value) {
    switch (value) {
      case 0: return PBSLT_FIELD_NAME;
      case 1: return PBSLT_MOBILE;
      case 2: return PBSLT_WECHAT;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBFieldBackgroundSearchListType extends EnumAdapter<PBFieldBackgroundSearchListType> {
    ProtoAdapter_PBFieldBackgroundSearchListType() {
      super(PBFieldBackgroundSearchListType.class);
    }

    @Override
    protected PBFieldBackgroundSearchListType fromValue(int value) {
      return PBFieldBackgroundSearchListType.fromValue(value);
    }
  }
}
