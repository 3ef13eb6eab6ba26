/*
 * Enum of community roles, CR_NOT_MEMBER (0) through CR_PRESIDENT (3), each tied to its protobuf
 * number by getValue and fromValue. The nested EnumAdapter relies on fromValue to turn decoded
 * numbers into constants.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 圈子角色
 */
public enum PBCommunityRole implements WireEnum {
  /**
   * 非成员
   */
  CR_NOT_MEMBER(0),

  /**
   * 成员
   */
  CR_MEMBER(1),

  /**
   * 副会长
   */
  CR_VICE_PRESIDENT(2),

  /**
   * 会长
   */
  CR_PRESIDENT(3);

  public static final ProtoAdapter<PBCommunityRole> ADAPTER = new ProtoAdapter_PBCommunityRole();

  private final int value;

  PBCommunityRole(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunityRole fromValue(int value) {
    switch (value) {
      case 0: return CR_NOT_MEMBER;
      case 1: return CR_MEMBER;
      case 2: return CR_VICE_PRESIDENT;
      case 3: return CR_PRESIDENT;
      // Any number outside 0 to 3 gives null. The adapter then treats the value as unrecognized
      // and does not return a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityRole extends EnumAdapter<PBCommunityRole> {
    ProtoAdapter_PBCommunityRole() {
      super(PBCommunityRole.class);
    }

    @Override
    protected PBCommunityRole fromValue(int value) {
      return PBCommunityRole.fromValue(value);
    }
  }
}
