/*
 * Protobuf enum for user categories: all users, Android, iOS, or a specified group. Each constant
 * carries its wire number, and the nested adapter maps decoded numbers back to constants through
 * fromValue.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserCategory implements WireEnum {
  /**
   * 所有
   */
  UC_ALL(0),

  /**
   * android
   */
  UC_ANDROID(1),

  /**
   * ios
   */
  UC_IOS(2),

  /**
   * 指定人群
   */
  UC_SPECIFY(3);

  public static final ProtoAdapter<PBUserCategory> ADAPTER = new ProtoAdapter_PBUserCategory();

  private final int value;

  PBUserCategory(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Only the numbers 0 to 3 map to constants; any other number, including one from a newer schema,
   * returns null.
   */
  public static PBUserCategory fromValue(int value) {
    switch (value) {
      case 0: return UC_ALL;
      case 1: return UC_ANDROID;
      case 2: return UC_IOS;
      case 3: return UC_SPECIFY;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBUserCategory extends EnumAdapter<PBUserCategory> {
    ProtoAdapter_PBUserCategory() {
      super(PBUserCategory.class);
    }

    /**
     * Defers to the public lookup so decoding and callers share one mapping.
     */
    @Override
    protected PBUserCategory fromValue(int value) {
      return PBUserCategory.fromValue(value);
    }
  }
}
