/*
 * Links the two topic-type constants to the wire numbers 0 and 1 for Wire protobuf messages;
 * getValue gives the number written out, and fromValue turns a number read back into a constant.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommuintyTopicType implements WireEnum {
  CTT_ALL(0),

  CTT_ESSENSE(1);

  public static final ProtoAdapter<PBCommuintyTopicType> ADAPTER = new ProtoAdapter_PBCommuintyTopicType();

  private final int value;

  PBCommuintyTopicType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommuintyTopicType fromValue(int value) {
    // Any number other than 0 or 1, such as 5, yields null, which the adapter's decode reports as
    // an unknown constant rather than returning a value.
    switch(value) {
      case 0: return CTT_ALL;
      case 1: return CTT_ESSENSE;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommuintyTopicType extends EnumAdapter<PBCommuintyTopicType> {
    ProtoAdapter_PBCommuintyTopicType() {
      super(PBCommuintyTopicType.class);
    }

    @Override protected PBCommuintyTopicType fromValue(int value) {
      return PBCommuintyTopicType.fromValue(value);
    }
  }
}
