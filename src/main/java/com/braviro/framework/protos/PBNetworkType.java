/*
 * Enumerates network kinds with their wire numbers. fromValue and ADAPTER translate numbers into
 * constants and give null for anything outside 0 to 4.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBNetworkType implements WireEnum {
  /**
   * 0 is the value that PBNetwork.DEFAULT_TYPE uses.
   */
  NET_UNKNOWN(0),

  NET_WIFI(1),

  NET_2G(2),

  NET_3G(3),

  NET_4G(4);

  public static final ProtoAdapter<PBNetworkType> ADAPTER = new ProtoAdapter_PBNetworkType();

  private final int value;

  PBNetworkType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBNetworkType fromValue(int value) {
    switch (value) {
      case 0: return NET_UNKNOWN;
      case 1: return NET_WIFI;
      case 2: return NET_2G;
      case 3: return NET_3G;
      case 4: return NET_4G;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBNetworkType extends EnumAdapter<PBNetworkType> {
    ProtoAdapter_PBNetworkType() {
      super(PBNetworkType.class);
    }

    /**
     * A null from here is what PBNetwork.decode catches as EnumConstantNotFoundException.
     */
    @Override
    protected PBNetworkType fromValue(int value) {
      return PBNetworkType.fromValue(value);
    }
  }
}
