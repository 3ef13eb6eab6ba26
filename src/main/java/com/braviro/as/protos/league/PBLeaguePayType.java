/*
 * Enumerates the three payment modes a league may accept, each bound to its protobuf wire number.
 * The nested adapter maps numbers to constants through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeaguePayType implements WireEnum {
  /**
   * 线下支付
   */
  LEAGUE_APPLY_PAY_OFFLINE(0),

  /**
   * 线上和线下都支持
   */
  LEAGUE_APPLY_PAY_BOTH(1),

  /**
   * 线上支付
   */
  LEAGUE_APPLY_PAY_ONLINE(2);

  public static final ProtoAdapter<PBLeaguePayType> ADAPTER = new ProtoAdapter_PBLeaguePayType();

  /**
   * The wire number written for this constant; it is independent of ordinal().
   */
  private final int value;

  PBLeaguePayType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeaguePayType fromValue(int value) {
    // Returns null for any number outside 0 to 2. When that happens, EnumAdapter throws
    // EnumConstantNotFoundException, which PBLeaguePayInfo.decode catches.
    switch (value) {
      case 0: return LEAGUE_APPLY_PAY_OFFLINE;
      case 1: return LEAGUE_APPLY_PAY_BOTH;
      case 2: return LEAGUE_APPLY_PAY_ONLINE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeaguePayType extends EnumAdapter<PBLeaguePayType> {
    ProtoAdapter_PBLeaguePayType() {
      super(PBLeaguePayType.class);
    }

    @Override
    protected PBLeaguePayType fromValue(int value) {
      return PBLeaguePayType.fromValue(value);
    }
  }
}
