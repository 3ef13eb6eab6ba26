/*
 * Distinguishes a team photo (0) from a short team video (1) and supplies a Wire adapter that maps
 * those numbers back to constants.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 风采类型
 */
public enum PBPhotoType implements WireEnum {
  /**
   * 球队风采照片
   */
  TEAM_PHOTO(0),

  /**
   * 球队风采小视频
   */
  TEAM_SMALL_VIDEO(1);

  public static final ProtoAdapter<PBPhotoType> ADAPTER = new ProtoAdapter_PBPhotoType();

  private final int value;

  PBPhotoType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPhotoType fromValue(int value) {
    // Only 0 and 1 map to a constant; every other number returns null, which the adapter's
    // fromValue returns as is.
    switch (value) {
      case 0: return TEAM_PHOTO;
      case 1: return TEAM_SMALL_VIDEO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPhotoType extends EnumAdapter<PBPhotoType> {
    ProtoAdapter_PBPhotoType() {
      super(PBPhotoType.class);
    }

    @Override
    protected PBPhotoType fromValue(int value) {
      return PBPhotoType.fromValue(value);
    }
  }
}
