/*
 * Protobuf enum for Wire whose four constants carry the wire numbers 0 to 3. getValue() supplies
 * the number written to the wire, and fromValue(), which the nested adapter also uses, maps a
 * number back to a constant or returns null when no constant matches.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBRefundStatus implements WireEnum {
  RS_REFUND_TO_BE(0),

  RS_REFUND_GOIING(1),

  RS_REFUND_SUC(2),

  RS_REFUND_FAIL(3);

  public static final ProtoAdapter<PBRefundStatus> ADAPTER = new ProtoAdapter_PBRefundStatus();

  private final int value;

  PBRefundStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBRefundStatus fromValue(int value) {
    switch (value) {
      case 0: return RS_REFUND_TO_BE;
      case 1: return RS_REFUND_GOIING;
      case 2: return RS_REFUND_SUC;
      case 3: return RS_REFUND_FAIL;
      // Any number outside 0 to 3 gives null instead of throwing.
      default: return null;
    }
  }

  static final class ProtoAdapter_PBRefundStatus extends EnumAdapter<PBRefundStatus> {
    ProtoAdapter_PBRefundStatus() {
      super(PBRefundStatus.class);
    }

    @Override
    protected PBRefundStatus fromValue(int value) {
      return PBRefundStatus.fromValue(value);
    }
  }
}
