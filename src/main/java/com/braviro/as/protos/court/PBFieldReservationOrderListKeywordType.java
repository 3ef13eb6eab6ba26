/*
 * Enumerates five order attributes, namely field name, order id, contact name, contact mobile and
 * user id, each bound to the integer sent on the wire. fromValue accepts only 0 to 4 and returns
 * null for any other number. The nested EnumAdapter turns that null into an unknown-constant error
 * during decoding, so these numbers must stay fixed for earlier encoded data to read back.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldReservationOrderListKeywordType implements WireEnum {

  FROLKT_FIELD_NAME(0),//场地名字

  FROLKT_ORDER_ID(1),//订单id

  FROLKT_CONTACT_NAME(2),//联系人名字

  FROLKT_MOBILE(3),//联系人电话

  FROLKT_USER_ID(4);//用户id

  public static final ProtoAdapter<PBFieldReservationOrderListKeywordType> ADAPTER = new ProtoAdapter_PBFieldReservationOrderListKeywordType();

  private final int value;

  PBFieldReservationOrderListKeywordType(int value) {
    this.value = value;
  }

  public static PBFieldReservationOrderListKeywordType fromValue(int value) {
    switch (value) {
      case 0: return FROLKT_FIELD_NAME;
      case 1: return FROLKT_ORDER_ID;
      case 2: return FROLKT_CONTACT_NAME;
      case 3: return FROLKT_MOBILE;
      case 4: return FROLKT_USER_ID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationOrderListKeywordType extends EnumAdapter<PBFieldReservationOrderListKeywordType> {
    ProtoAdapter_PBFieldReservationOrderListKeywordType() {
      super(PBFieldReservationOrderListKeywordType.class);
    }

    @Override
    protected PBFieldReservationOrderListKeywordType fromValue(int value) {
      return PBFieldReservationOrderListKeywordType.fromValue(value);
    }
  }
}
