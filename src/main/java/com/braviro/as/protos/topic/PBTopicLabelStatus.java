/*
 * Protobuf enum for a topic label's status, numbered 0 and 1 on the wire. getValue gives the
 * number that encoding writes, and fromValue turns a decoded number back into a constant, or null
 * for any other number. The adapter's fromValue delegates to it, and a null lets
 * PBTopicLabel.decode store an unrecognized status number as an unknown field under tag 9.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicLabelStatus implements WireEnum {
  /**
   * 普通的状态
   */
  TLS_NORMAL(0),

  /**
   * 冻结状态
   */
  TLS_FREEZE(1);

  public static final ProtoAdapter<PBTopicLabelStatus> ADAPTER = new ProtoAdapter_PBTopicLabelStatus();

  private final int value;

  PBTopicLabelStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTopicLabelStatus fromValue(int value) {
    switch (value) {
      case 0: return TLS_NORMAL;
      case 1: return TLS_FREEZE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTopicLabelStatus extends EnumAdapter<PBTopicLabelStatus> {
    ProtoAdapter_PBTopicLabelStatus() {
      super(PBTopicLabelStatus.class);
    }

    @Override
    protected PBTopicLabelStatus fromValue(int value) {
      return PBTopicLabelStatus.fromValue(value);
    }
  }
}
