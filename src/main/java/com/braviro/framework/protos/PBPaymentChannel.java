/*
 * Enumerates payment channels with fixed wire numbers 0 to 3. getValue gives the number to write,
 * while fromValue and ADAPTER map a number back and yield null for any other value.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBPaymentChannel implements WireEnum {
  /**
   * These numbers are what goes on the wire, so changing one breaks the reading of data already
   * written with it.
   */
  PAY_ALI(0),

  PAY_WECHAT(1),

  PAY_APPSTORE_IAP(2),

  PAY_WECHAT_JS(3);

  public static final ProtoAdapter<PBPaymentChannel> ADAPTER = new ProtoAdapter_PBPaymentChannel();

  private final int value;

  PBPaymentChannel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPaymentChannel fromValue(int value) {
    switch (value) {
      case 0: return PAY_ALI;
      case 1: return PAY_WECHAT;
      case 2: return PAY_APPSTORE_IAP;
      case 3: return PAY_WECHAT_JS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPaymentChannel extends EnumAdapter<PBPaymentChannel> {
    ProtoAdapter_PBPaymentChannel() {
      super(PBPaymentChannel.class);
    }

    @Override
    protected PBPaymentChannel fromValue(int value) {
      return PBPaymentChannel.fromValue(value);
    }
  }
}
