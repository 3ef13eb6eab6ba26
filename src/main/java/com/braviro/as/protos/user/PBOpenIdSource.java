/*
 * Protobuf enum of two open-id sources, numbered 0 and 1, together with the adapter that maps
 * between those numbers and the constants.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBOpenIdSource implements WireEnum {
  MP_LEISAI_MAIN(0),

  MP_LEISAI_CAMPAIGN(1);

  public static final ProtoAdapter<PBOpenIdSource> ADAPTER = new ProtoAdapter_PBOpenIdSource();

  private final int value;

  PBOpenIdSource(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBOpenIdSource fromValue(int value) {
    // Numbers outside 0 and 1 give null, not an exception, so callers must handle a null result.
    switch (value) {
      case 0: return MP_LEISAI_MAIN;
      case 1: return MP_LEISAI_CAMPAIGN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBOpenIdSource extends EnumAdapter<PBOpenIdSource> {
    ProtoAdapter_PBOpenIdSource() {
      super(PBOpenIdSource.class);
    }

    @Override
    protected PBOpenIdSource fromValue(int value) {
      return PBOpenIdSource.fromValue(value);
    }
  }
}
