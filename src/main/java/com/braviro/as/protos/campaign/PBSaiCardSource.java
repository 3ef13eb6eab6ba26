/*
 * Lists the possible sources of a Sai card as a Wire protobuf enum with the numbers 0 to 3. Its
 * adapter converts wire integers through fromValue.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSaiCardSource implements WireEnum {
  SAI_CARD_VOTE(0),
  SAI_CARD_DAILY_SIGN(1),
  SAI_CARD_SHARE_GUESS(2),
  SAI_CARD_GUESS_AWARD(3);

  public static final ProtoAdapter<PBSaiCardSource> ADAPTER = new ProtoAdapter_PBSaiCardSource();

  private final int value;

  PBSaiCardSource(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant and returns null for any number outside 0 to 3, so callers
   * have to handle null.
   */
  public static PBSaiCardSource fromValue(int value) {
    switch (value) {
      case 0: return SAI_CARD_VOTE;
      case 1: return SAI_CARD_DAILY_SIGN;
      case 2: return SAI_CARD_SHARE_GUESS;
      case 3: return SAI_CARD_GUESS_AWARD;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBSaiCardSource extends EnumAdapter<PBSaiCardSource> {
    ProtoAdapter_PBSaiCardSource() {
      super(PBSaiCardSource.class);
    }

    @Override
    protected PBSaiCardSource fromValue(int value) {
      return PBSaiCardSource.fromValue(value);
    }
  }
}
