/*
 * Numbers the three states of a fight application for protobuf, mapping each constant to its wire
 * integer through getValue and fromValue.
 */
package com.braviro.as.protos.fight;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
	约战申请的状态
	FIGHT_APPLY_REVIEWING       审核中
	FIGHT_APPLY_APPROVE 		已通
	FIGHT_APPLY_REJECT			已拒绝
 */
public enum PBFightApplyStatus implements WireEnum {
  FIGHT_APPLY_REVIEWING(0),
  FIGHT_APPLY_APPROVE(1),
  FIGHT_APPLY_REJECT(2);

  public static final ProtoAdapter<PBFightApplyStatus> ADAPTER = new ProtoAdapter_PBFightApplyStatus();

  private final int value;

  private PBFightApplyStatus(int value) {
    this.value = value;
  }

  /**
   * Maps a wire integer back to its constant; any number other than 0, 1 or 2 gives null, so
   * callers must handle a missing status.
   */
  public static PBFightApplyStatus fromValue(int value) {
    switch (value) {
      case 0: return FIGHT_APPLY_REVIEWING;
      case 1: return FIGHT_APPLY_APPROVE;
      case 2: return FIGHT_APPLY_REJECT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFightApplyStatus extends EnumAdapter<PBFightApplyStatus> {
    ProtoAdapter_PBFightApplyStatus() {
      super(PBFightApplyStatus.class);
    }

    @Override
    protected PBFightApplyStatus fromValue(int value) {
      return PBFightApplyStatus.fromValue(value);
    }
  }
}
