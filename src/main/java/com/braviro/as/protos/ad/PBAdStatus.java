/*
 * Maps the ad status numbers carried in protobuf messages to enum constants and back. getValue
 * gives the number written on the wire, and ADAPTER decodes through fromValue, so each constant's
 * number must have a matching case there.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAdStatus implements WireEnum {
  /**
   * 审核中
   */
  AD_STATUS_REVIEWING(0),

  /**
   * 已拒绝
   */
  AD_STATUS_INVALID(1),

  AD_STATUS_VALID(2),

  /**
   * 在线
   */
  AD_STATUS_ONLINE(3),

  /**
   * 已删除
   */
  AD_STATUS_DELETED(4),

  /**
   * 已下线
   */
  AD_STATUS_EXPIRE(5),

  /**
   * 未选定广告
   */
  AD_STATUS_UN_CHOOSEN(9);

  public static final ProtoAdapter<PBAdStatus> ADAPTER = new ProtoAdapter_PBAdStatus();

  private final int value;

  PBAdStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAdStatus fromValue(int value) {
    // Numbers 6 to 8, and any other value without a case, give null; for example fromValue(7)
    // returns null, so callers must allow for a status they do not know.
    switch (value) {
      case 0: return AD_STATUS_REVIEWING;
      case 1: return AD_STATUS_INVALID;
      case 2: return AD_STATUS_VALID;
      case 3: return AD_STATUS_ONLINE;
      case 4: return AD_STATUS_DELETED;
      case 5: return AD_STATUS_EXPIRE;
      case 9: return AD_STATUS_UN_CHOOSEN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAdStatus extends EnumAdapter<PBAdStatus> {
    ProtoAdapter_PBAdStatus() {
      super(PBAdStatus.class);
    }

    @Override
    protected PBAdStatus fromValue(int value) {
      return PBAdStatus.fromValue(value);
    }
  }
}
