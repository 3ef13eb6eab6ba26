/*
 * Maps the wire numbers 0 to 4 and 10 of an "empty status" enum to constants and back. fromValue
 * returns null for any other number, including 5 to 9; the nested EnumAdapter then raises
 * EnumConstantNotFoundException, which a message decoder can catch to keep the number as an
 * unknown field.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldReservationEmptyStatus implements WireEnum {
  FRES_EMPTY_FIGHT_BOOK_SUCCESS(0),

  FRES_EMPTY_FIGHT_BOOKING(1),

  FRES_EMPTY_FIGHT_CANCEL(2),

  FRES_EMPTY_FIGHT_NONE(3),

  FRES_EMPTY_FIGHT_OUT_OF_DATE(4),

  FRES_EMPTY_BOOK_SUCCESS(10);

  public static final ProtoAdapter<PBFieldReservationEmptyStatus> ADAPTER = new ProtoAdapter_PBFieldReservationEmptyStatus();

  /**
   * The number written on the wire, which is not the ordinal: the last constant is 10, while its
   * ordinal is 5.
   */
  private final int value;

  private PBFieldReservationEmptyStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldReservationEmptyStatus fromValue(int value) {
    switch (value) {
      case 0: return FRES_EMPTY_FIGHT_BOOK_SUCCESS;
      case 1: return FRES_EMPTY_FIGHT_BOOKING;
      case 2: return FRES_EMPTY_FIGHT_CANCEL;
      case 3: return FRES_EMPTY_FIGHT_NONE;
      case 4: return FRES_EMPTY_FIGHT_OUT_OF_DATE;
      case 10: return FRES_EMPTY_BOOK_SUCCESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationEmptyStatus extends EnumAdapter<PBFieldReservationEmptyStatus> {
    ProtoAdapter_PBFieldReservationEmptyStatus() {
      super(PBFieldReservationEmptyStatus.class);
    }

    @Override
    protected PBFieldReservationEmptyStatus fromValue(int value) {
      return PBFieldReservationEmptyStatus.fromValue(value);
    }
  }
}
