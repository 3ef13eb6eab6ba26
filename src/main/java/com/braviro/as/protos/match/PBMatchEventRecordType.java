/*
 * Maps the two record kinds to protobuf numbers 0 and 1, and supplies the adapter that reads and
 * writes them as enum values.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchEventRecordType implements WireEnum {
  USER_RECORD(0),

  ADMIN_RECORD(1);

  public static final ProtoAdapter<PBMatchEventRecordType> ADAPTER = new ProtoAdapter_PBMatchEventRecordType();

  private final int value;

  PBMatchEventRecordType(int value) {
    this.value = value;
  }

  /**
   * Numbers other than 0 and 1 give null rather than an exception; for example, fromValue(2)
   * returns null. The nested adapter calls this same switch, so both lookups agree.
   */
  public static PBMatchEventRecordType fromValue(int value) {
    switch (value) {
      case 0: return USER_RECORD;
      case 1: return ADMIN_RECORD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBMatchEventRecordType extends EnumAdapter<PBMatchEventRecordType> {
    ProtoAdapter_PBMatchEventRecordType() {
      super(PBMatchEventRecordType.class);
    }

    @Override
    protected PBMatchEventRecordType fromValue(int value) {
      return PBMatchEventRecordType.fromValue(value);
    }
  }
}
