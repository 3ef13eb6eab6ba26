/*
 * Maps the numeric record statuses used on the wire to enum constants and back, with an
 * EnumAdapter that resolves decoded numbers through fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBRecordStatus implements WireEnum {
  MATCH_NOT_RECORD(0),

  MATCH_LINE_UP_RECORD(1),

  MATCH_GOING_WAIT_EVENT_RECORD(2),

  MATCH_GOING_EVENT_RECORD(3),

  MATCH_EXPIRE_NOT_RECORD(10),

  MATCH_EXPIRE_NOT_CLOSE(11),

  MATCH_DONE_RECORD(12),

  /**
   * This value is negative, so as a protobuf enum varint it is sign-extended and takes ten bytes
   * on the wire.
   */
  MATCH_RECORD_STATUS_ALL(-1);

  public static final ProtoAdapter<PBRecordStatus> ADAPTER = new ProtoAdapter_PBRecordStatus();

  private final int value;

  PBRecordStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBRecordStatus fromValue(int value) {
    // The numbers are not contiguous, so each one is matched explicitly; any other number, such as
    // 4 or 9, yields null.
    switch (value) {
      case 0: return MATCH_NOT_RECORD;
      case 1: return MATCH_LINE_UP_RECORD;
      case 2: return MATCH_GOING_WAIT_EVENT_RECORD;
      case 3: return MATCH_GOING_EVENT_RECORD;
      case 10: return MATCH_EXPIRE_NOT_RECORD;
      case 11: return MATCH_EXPIRE_NOT_CLOSE;
      case 12: return MATCH_DONE_RECORD;
      case -1: return MATCH_RECORD_STATUS_ALL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBRecordStatus extends EnumAdapter<PBRecordStatus> {
    ProtoAdapter_PBRecordStatus() {
      super(PBRecordStatus.class);
    }

    @Override
    protected PBRecordStatus fromValue(int value) {
      // A null result means the number is unknown, which the adapter reports to its caller as
      // EnumConstantNotFoundException.
      return PBRecordStatus.fromValue(value);
    }
  }
}
