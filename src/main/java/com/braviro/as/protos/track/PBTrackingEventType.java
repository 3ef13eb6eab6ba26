/*
 * Event kinds with fixed protobuf numbers 0 to 6. fromValue maps a number back to its constant,
 * and the nested adapter uses that lookup to read the field as a varint.
 */
package com.braviro.as.protos.track;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTrackingEventType implements WireEnum {
  EVENT_REGISTER(0),

  EVENT_CREATE_TEAM(1),

  EVENT_CREATE_TEAM_SUCCESS(2),

  /**
   * 创建赛事
   */
  EVENT_FIGHT_CREATED(3),

  EVENT_FIGHT_APPLY_CREATED(4),

  /**
   * 赛事成功
   */
  EVENT_FIGHT_SUCCESS(5),

  EVENT_FIGHT_APPLY_SUCCESS(6);

  public static final ProtoAdapter<PBTrackingEventType> ADAPTER = new ProtoAdapter_PBTrackingEventType();

  /**
   * Wire number returned by getValue and written on encode; it, not ordinal(), is what appears in
   * the bytes.
   */
  private final int value;

  PBTrackingEventType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTrackingEventType fromValue(int value) {
    // Any other number, such as 7, yields null, which Wire's EnumAdapter turns into an
    // EnumConstantNotFoundException during decode.
    switch (value) {
      case 0: return EVENT_REGISTER;
      case 1: return EVENT_CREATE_TEAM;
      case 2: return EVENT_CREATE_TEAM_SUCCESS;
      case 3: return EVENT_FIGHT_CREATED;
      case 4: return EVENT_FIGHT_APPLY_CREATED;
      case 5: return EVENT_FIGHT_SUCCESS;
      case 6: return EVENT_FIGHT_APPLY_SUCCESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTrackingEventType extends EnumAdapter<PBTrackingEventType> {
    ProtoAdapter_PBTrackingEventType() {
      super(PBTrackingEventType.class);
    }

    @Override
    protected PBTrackingEventType fromValue(int value) {
      return PBTrackingEventType.fromValue(value);
    }
  }
}
