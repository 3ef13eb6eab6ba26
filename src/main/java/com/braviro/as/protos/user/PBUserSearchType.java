/*
 * Lists four user search modes as the protobuf enum numbers 0 to 3. A Wire adapter maps decoded
 * integers back to constants through the static lookup below.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserSearchType implements WireEnum {
  SEARCH_NAME(0),

  SEARCH_MOBILE(1),

  SEARCH_IP(2),

  SEARCH_DEVICE_ID(3);

  public static final ProtoAdapter<PBUserSearchType> ADAPTER = new ProtoAdapter_PBUserSearchType();

  private final int value;

  PBUserSearchType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserSearchType fromValue(int value) {
    switch (value) {
      case 0: return SEARCH_NAME;
      case 1: return SEARCH_MOBILE;
      case 2: return SEARCH_IP;
      case 3: return SEARCH_DEVICE_ID;
      // Numbers outside 0 to 3, negatives included, map to null rather than raising an error here,
      // so callers must handle a null result.
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserSearchType extends EnumAdapter<PBUserSearchType> {
    ProtoAdapter_PBUserSearchType() {
      super(PBUserSearchType.class);
    }

    @Override protected PBUserSearchType fromValue(int value) {
      return PBUserSearchType.fromValue(value);
    }
  }
}
