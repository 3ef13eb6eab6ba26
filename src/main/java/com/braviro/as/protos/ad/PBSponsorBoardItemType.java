/*
 * Enum of sponsor board item kinds, each tied to its protobuf number: 0 for text, 1 for image, 2
 * for separation line. A Wire EnumAdapter maps numbers back to constants.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSponsorBoardItemType implements WireEnum {
  SPONSOR_BOARD_ITEM_TEXT(0),

  SPONSOR_BOARD_ITEM_IMAGE(1),

  SPONSOR_BOARD_ITEM_SEPARATION_LINE(2);

  public static final ProtoAdapter<PBSponsorBoardItemType> ADAPTER = new ProtoAdapter_PBSponsorBoardItemType();

  private final int value;

  PBSponsorBoardItemType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSponsorBoardItemType fromValue(int value) {
    switch (value) {
      case 0: return SPONSOR_BOARD_ITEM_TEXT;
      case 1: return SPONSOR_BOARD_ITEM_IMAGE;
      case 2: return SPONSOR_BOARD_ITEM_SEPARATION_LINE;
      // Unknown numbers give null, and EnumAdapter then throws EnumConstantNotFoundException,
      // which PBSponsorBoardItem's decoder catches.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The number written on the wire for this constant.
    return value;
  }

  static final class ProtoAdapter_PBSponsorBoardItemType extends EnumAdapter<PBSponsorBoardItemType> {
    ProtoAdapter_PBSponsorBoardItemType() {
      super(PBSponsorBoardItemType.class);
    }

    @Override
    protected PBSponsorBoardItemType fromValue(int value) {
      return PBSponsorBoardItemType.fromValue(value);
    }
  }
}
