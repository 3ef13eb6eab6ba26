/*
 * Maps the two ad action states to their protobuf numbers, 0 for offline and 1 for online, and
 * back again. It also supplies the adapter that reads and writes these states as varints.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAdAction implements WireEnum {
  AD_ACTION_OFFLINE(0),

  /**
   * 广告上线
   */
  AD_ACTION_ONLINE(1);

  public static final ProtoAdapter<PBAdAction> ADAPTER = new ProtoAdapter_PBAdAction();

  private final int value;

  private PBAdAction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAdAction fromValue(int value) {
    // Any number other than 0 or 1 gives null, and the EnumAdapter below then rejects that number
    // with an EnumConstantNotFoundException.
    switch (value) {
      case 0: return AD_ACTION_OFFLINE;
      case 1: return AD_ACTION_ONLINE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAdAction extends EnumAdapter<PBAdAction> {
    ProtoAdapter_PBAdAction() {
      super(PBAdAction.class);
    }

    @Override
    protected PBAdAction fromValue(int value) {
      return PBAdAction.fromValue(value);
    }
  }
}
