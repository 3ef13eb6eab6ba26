/*
 * Maps four request-kind constants to the protobuf numbers 0 to 3 and supplies an adapter that
 * converts wire numbers back into constants.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldAdminApplyListReqType implements WireEnum {
  FAALRT_FIELD_NAME(0),

  FAALRT_CONTACT_NAME(1),

  FAALRT_MOBILE(2),

  FAALRT_USER_ID(3);

  public static final ProtoAdapter<PBFieldAdminApplyListReqType> ADAPTER = new ProtoAdapter_PBFieldAdminApplyListReqType();

  private final int value;

  PBFieldAdminApplyListReqType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldAdminApplyListReqType fromValue(int value) {
    switch (value) {
      case 0: return FAALRT_FIELD_NAME;
      case 1: return FAALRT_CONTACT_NAME;
      case 2: return FAALRT_MOBILE;
      case 3: return FAALRT_USER_ID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldAdminApplyListReqType extends EnumAdapter<PBFieldAdminApplyListReqType> {
    ProtoAdapter_PBFieldAdminApplyListReqType() {
      super(PBFieldAdminApplyListReqType.class);
    }

    @Override
    protected PBFieldAdminApplyListReqType fromValue(int value) {
      return PBFieldAdminApplyListReqType.fromValue(value);
    }
  }
}
