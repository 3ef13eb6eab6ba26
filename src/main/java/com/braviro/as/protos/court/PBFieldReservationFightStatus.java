/*
 * Gives four constants the wire numbers 0 to 3, and ADAPTER reads and writes them through those
 * numbers.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 对战状态
 */
public enum PBFieldReservationFightStatus implements WireEnum {
  /**
   * 对战预定成功
   */
  FRFS_FIGHT_BOOK_SUCCESS(0),

  /**
   * 对战预定中
   */
  FRFS_FIGHT_BOOKING(1),

  /**
   * 对战已过期
   */
  FRFS_FIGHT_OUT_OF_DATE(2),

  /**
   * 对战已关闭
   */
  FRFS_FIGHT_CLOSED(3);

  public static final ProtoAdapter<PBFieldReservationFightStatus> ADAPTER = new ProtoAdapter_PBFieldReservationFightStatus();

  private final int value;

  private PBFieldReservationFightStatus(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant; any number outside 0 to 3, such as 4 or -1, gives
   * null.
   */
  public static PBFieldReservationFightStatus fromValue(int value) {
    switch (value) {
      case 0: return FRFS_FIGHT_BOOK_SUCCESS;
      case 1: return FRFS_FIGHT_BOOKING;
      case 2: return FRFS_FIGHT_OUT_OF_DATE;
      case 3: return FRFS_FIGHT_CLOSED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The number written on the wire for this constant, e.g. 2 for FRFS_FIGHT_OUT_OF_DATE.
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationFightStatus extends EnumAdapter<PBFieldReservationFightStatus> {
    ProtoAdapter_PBFieldReservationFightStatus() {
      super(PBFieldReservationFightStatus.class);
    }

    /**
     * Delegates to the enum's own switch, so both lookups agree on every number.
     */
    @Override
    protected PBFieldReservationFightStatus fromValue(int value) {
      return PBFieldReservationFightStatus.fromValue(value);
    }
  }
}
