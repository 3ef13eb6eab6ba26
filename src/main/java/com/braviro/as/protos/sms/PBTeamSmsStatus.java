/*
 * Defines three status constants, each paired with the integer written on the wire, and an ADAPTER
 * that converts between them when messages are encoded and decoded.
 */
package com.braviro.as.protos.sms;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamSmsStatus implements WireEnum {
  TSS_UNSEND(0),

  TSS_SEND(1),

  TSS_FAIL(2);

  public static final ProtoAdapter<PBTeamSmsStatus> ADAPTER = new ProtoAdapter_PBTeamSmsStatus();

  private final int value;

  PBTeamSmsStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTeamSmsStatus fromValue(int value) {
    // Any number other than 0, 1 or 2 gives null rather than an exception, so callers must check
    // the result.
    switch (value) {
      case 0: return TSS_UNSEND;
      case 1: return TSS_SEND;
      case 2: return TSS_FAIL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTeamSmsStatus extends EnumAdapter<PBTeamSmsStatus> {
    ProtoAdapter_PBTeamSmsStatus() {
      super(PBTeamSmsStatus.class);
    }

    @Override
    protected PBTeamSmsStatus fromValue(int value) {
      return PBTeamSmsStatus.fromValue(value);
    }
  }
}
