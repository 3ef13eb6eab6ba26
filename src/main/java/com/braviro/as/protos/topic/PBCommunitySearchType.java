/*
 * Maps the two search type constants to wire numbers 0 and 1, with an EnumAdapter that turns
 * decoded integers back into constants through fromValue.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunitySearchType implements WireEnum {
  CSTT_ALL(0),

  CSTT_DELETE(1);

  public static final ProtoAdapter<PBCommunitySearchType> ADAPTER = new ProtoAdapter_PBCommunitySearchType();

  private final int value;

  PBCommunitySearchType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunitySearchType fromValue(int value) {
    // Any number other than 0 or 1 yields null, and the adapter below hands that null back when it
    // decodes a value this enum does not list.
    switch (value) {
      case 0: return CSTT_ALL;
      case 1: return CSTT_DELETE;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBCommunitySearchType extends EnumAdapter<PBCommunitySearchType> {
    ProtoAdapter_PBCommunitySearchType() {
      super(PBCommunitySearchType.class);
    }

    @Override
    protected PBCommunitySearchType fromValue(int value) {
      return PBCommunitySearchType.fromValue(value);
    }
  }
}
