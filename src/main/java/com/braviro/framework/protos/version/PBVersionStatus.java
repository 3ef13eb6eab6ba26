/*
 * Wire enum for the status of an app version: VERSION_REVIEWING is 0, VERSION_LATEST is 1 and
 * VERSION_OLD is 2. fromValue and getValue convert between constants and protobuf numbers, and
 * ADAPTER decodes through fromValue.
 */
package com.braviro.framework.protos.version;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBVersionStatus implements WireEnum {
  VERSION_REVIEWING(0),

  VERSION_LATEST(1),

  VERSION_OLD(2);

  public static final ProtoAdapter<PBVersionStatus> ADAPTER = new ProtoAdapter_PBVersionStatus();

  private final int value;

  PBVersionStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBVersionStatus fromValue(int value) {
    // Any number outside 0 to 2 returns null. For example, fromValue(3) gives null, which the
    // adapter reports as an unknown enum constant.
    switch (value) {
      case 0: return VERSION_REVIEWING;
      case 1: return VERSION_LATEST;
      case 2: return VERSION_OLD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBVersionStatus extends EnumAdapter<PBVersionStatus> {
    ProtoAdapter_PBVersionStatus() {
      super(PBVersionStatus.class);
    }

    @Override
    protected PBVersionStatus fromValue(int value) {
      return PBVersionStatus.fromValue(value);
    }
  }
}
