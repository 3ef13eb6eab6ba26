/*
 * Protobuf enum for Wire whose four constants map to the wire numbers 0 to 3. getValue() gives the
 * number written to the wire, and fromValue() maps a number back to a constant. The nested adapter
 * delegates to fromValue, and a null result tells it that the number is unknown.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBQueryOrderNameType implements WireEnum {
  QONT_BY_USER_NAME(0),

  QONT_BY_FIELD_NAME(1),

  QONT_BY_TEAM_NAME(2),

  QONT_BY_LEAGUE_NAME(3);

  public static final ProtoAdapter<PBQueryOrderNameType> ADAPTER = new ProtoAdapter_PBQueryOrderNameType();

  private final int value;

  PBQueryOrderNameType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBQueryOrderNameType fromValue(int value) {
    switch (value) {
      case 0: return QONT_BY_USER_NAME;
      case 1: return QONT_BY_FIELD_NAME;
      case 2: return QONT_BY_TEAM_NAME;
      case 3: return QONT_BY_LEAGUE_NAME;
      // Any number outside 0 to 3, for example 4 or -1, gives null instead of throwing.
      default: return null;
    }
  }

  static final class ProtoAdapter_PBQueryOrderNameType extends EnumAdapter<PBQueryOrderNameType> {
    ProtoAdapter_PBQueryOrderNameType() {
      super(PBQueryOrderNameType.class);
    }

    @Override
    protected PBQueryOrderNameType fromValue(int value) {
      return PBQueryOrderNameType.fromValue(value);
    }
  }
}
