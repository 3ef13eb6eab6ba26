/*
 * Models a campaign's validity as a Wire enum whose two constants carry wire numbers 0 and 1, with
 * lookup from number to constant used by the nested adapter.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueCampaignValidStatus implements WireEnum {
  /**
   * 活动有效期内
   */
  LEAGUE_CAMPAIGN_VALID(0),

  /**
   * 活动时间过期
   */
  LEAGUE_CAMPAIGN_INVALID(1);

  public static final ProtoAdapter<PBLeagueCampaignValidStatus> ADAPTER = new ProtoAdapter_PBLeagueCampaignValidStatus();

  private final int value;

  PBLeagueCampaignValidStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueCampaignValidStatus fromValue(int value) {
    // Any number besides 0 and 1 yields null, which the Wire enum adapter reports as an unknown
    // constant when decoding; getValue supplies the number for encoding.
    switch (value) {
      case 0: return LEAGUE_CAMPAIGN_VALID;
      case 1: return LEAGUE_CAMPAIGN_INVALID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueCampaignValidStatus extends EnumAdapter<PBLeagueCampaignValidStatus> {
    ProtoAdapter_PBLeagueCampaignValidStatus() {
      super(PBLeagueCampaignValidStatus.class);
    }

    @Override
    protected PBLeagueCampaignValidStatus fromValue(int value) {
      return PBLeagueCampaignValidStatus.fromValue(value);
    }
  }
}
