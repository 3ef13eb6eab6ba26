/*
 * Wire enum naming the channel an app build was distributed through, with 29 constants numbered 0
 * to 28 and no gaps. APP_CHANNEL_NONE is 0. getValue gives a constant's protobuf number, fromValue
 * maps a number back to its constant, and ADAPTER decodes through that same lookup, so a new
 * constant needs both a constructor number and a matching case.
 */
package com.braviro.framework.protos.version;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAppChannelId implements WireEnum {
  APP_CHANNEL_NONE(0),

  APP_CHANNEL_APP_STORE(1),

  APP_CHANNEL_GOOGLE_PLAY(2),

  APP_CHANNEL_OFFICIAL_DOWNLOAD(3),

  APP_CHANNEL_TENCENT_APPS(4),

  APP_CHANNEL_VIVO(5),

  APP_CHANNEL_OPPO(6),

  APP_CHANNEL_XIAOMI(7),

  APP_CHANNEL_HUAWEI(8),

  APP_CHANNEL_ALIBABA(9),

  APP_CHANNEL_SOGOU(10),

  APP_CHANNEL_MEIZU(11),

  APP_CHANNEL_BAIDU(12),

  APP_CHANNEL_HIMARKET(13),

  APP_CHANNEL_ANZHI(14),

  APP_CHANNEL_MOPO(15),

  APP_CHANNEL_APPCHINA(16),

  APP_CHANNEL_GFAN(17),

  APP_CHANNEL_UNION(18),

  APP_CHANNEL_MUMAYI(19),

  APP_CHANNEL_LENOVO(20),

  APP_CHANNEL_GINOEE(21),

  APP_CHANNEL_SAMSUNG(22),

  APP_CHANNEL_FENGBAO(23),

  APP_CHANNEL_LIEBAO(24),

  APP_CHANNEL_NUBIYA(25),

  APP_CHANNEL_SMARTISAN(26),

  APP_CHANNEL_YUNOS(27),

  APP_CHANNEL_TONGBU(28);

  public static final ProtoAdapter<PBAppChannelId> ADAPTER = new ProtoAdapter_PBAppChannelId();

  /**
   * This is the protobuf number. It equals ordinal() for every constant here, but encoding reads
   * this field, so reordering the constants would not change what is written.
   */
  private final int value;

  PBAppChannelId(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAppChannelId fromValue(int value) {
    // A number below 0 or above 28 returns null. For example, fromValue(29) is null, and
    // EnumAdapter reports that as an unknown enum constant during decoding.
    switch (value) {
      case 0: return APP_CHANNEL_NONE;
      case 1: return APP_CHANNEL_APP_STORE;
      case 2: return APP_CHANNEL_GOOGLE_PLAY;
      case 3: return APP_CHANNEL_OFFICIAL_DOWNLOAD;
      case 4: return APP_CHANNEL_TENCENT_APPS;
      case 5: return APP_CHANNEL_VIVO;
      case 6: return APP_CHANNEL_OPPO;
      case 7: return APP_CHANNEL_XIAOMI;
      case 8: return APP_CHANNEL_HUAWEI;
      case 9: return APP_CHANNEL_ALIBABA;
      case 10: return APP_CHANNEL_SOGOU;
      case 11: return APP_CHANNEL_MEIZU;
      case 12: return APP_CHANNEL_BAIDU;
      case 13: return APP_CHANNEL_HIMARKET;
      case 14: return APP_CHANNEL_ANZHI;
      case 15: return APP_CHANNEL_MOPO;
      case 16: return APP_CHANNEL_APPCHINA;
      case 17: return APP_CHANNEL_GFAN;
      case 18: return APP_CHANNEL_UNION;
      case 19: return APP_CHANNEL_MUMAYI;
      case 20: return APP_CHANNEL_LENOVO;
      case 21: return APP_CHANNEL_GINOEE;
      case 22: return APP_CHANNEL_SAMSUNG;
      case 23: return APP_CHANNEL_FENGBAO;
      case 24: return APP_CHANNEL_LIEBAO;
      case 25: return APP_CHANNEL_NUBIYA;
      case 26: return APP_CHANNEL_SMARTISAN;
      case 27: return APP_CHANNEL_YUNOS;
      case 28: return APP_CHANNEL_TONGBU;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAppChannelId extends EnumAdapter<PBAppChannelId> {
    ProtoAdapter_PBAppChannelId() {
      super(PBAppChannelId.class);
    }

    @Override
    protected PBAppChannelId fromValue(int value) {
      // Delegates to the public switch so that decoding and direct lookup always agree.
      return PBAppChannelId.fromValue(value);
    }
  }
}
