/*
 * Lists the four order-handling actions a PBFieldHandleOrderReq can carry, each bound to a
 * protobuf enum number from 0 to 3. The nested Wire adapter maps numbers to constants through
 * fromValue.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldHandleOrderType implements WireEnum {
  FHOT_FIELD_CANCEL(0),

  FHOT_FIELD_CONFIRM(1),

  FHOT_USER_UNDO(2),

  FHOT_FIELD_UNDO(3);

  public static final ProtoAdapter<PBFieldHandleOrderType> ADAPTER = new ProtoAdapter_PBFieldHandleOrderType();

  private final int value;

  PBFieldHandleOrderType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 3. The adapter's decode reports such a number as
   * EnumConstantNotFoundException instead of returning null.
   */
  public static PBFieldHandleOrderType fromValue(int value) {
    switch (value) {
      case 0: return FHOT_FIELD_CANCEL;
      case 1: return FHOT_FIELD_CONFIRM;
      case 2: return FHOT_USER_UNDO;
      case 3: return FHOT_FIELD_UNDO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldHandleOrderType extends EnumAdapter<PBFieldHandleOrderType> {
    ProtoAdapter_PBFieldHandleOrderType() {
      super(PBFieldHandleOrderType.class);
    }

    @Override
    protected PBFieldHandleOrderType fromValue(int value) {
      return PBFieldHandleOrderType.fromValue(value);
    }
  }
}
