/*
 * Lists the framework's message type numbers and maps them both ways: getValue gives the number
 * written to the wire, and fromValue turns a number back into a constant. ADAPTER reads and writes
 * these values as protobuf varint enums through fromValue.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Message types served by the framework itself. Their numbers stay below 10000 and differ from
 * every PBAsMessageType number.
 */
public enum PBMessageType implements WireEnum {
  /**
   * Constants that share a name prefix share a block of hundreds, e.g. SHARE_CREATE 300 and
   * SHARE_SUCCEED 301. A new constant also needs a matching case in fromValue.
   */
  SOCKET_PING_PONG(1),

  SOCKET_LOGIN(2),

  SOCKET_MULTI_LOGIN(3),

  SOCKET_SUBSCRIBE_TOPIC(4),

  LOCATION_GET_ALL(100),

  LOCATION_DETECT(101),

  BASIC_CONFIG_GET(200),

  SHARE_CREATE(300),

  SHARE_SUCCEED(301),

  FEEDBACK_ADD(400);

  public static final ProtoAdapter<PBMessageType> ADAPTER = new ProtoAdapter_PBMessageType();

  private final int value;

  PBMessageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBMessageType fromValue(int value) {
    switch (value) {
      case 1: return SOCKET_PING_PONG;
      case 2: return SOCKET_LOGIN;
      case 3: return SOCKET_MULTI_LOGIN;
      case 4: return SOCKET_SUBSCRIBE_TOPIC;
      case 100: return LOCATION_GET_ALL;
      case 101: return LOCATION_DETECT;
      case 200: return BASIC_CONFIG_GET;
      case 300: return SHARE_CREATE;
      case 301: return SHARE_SUCCEED;
      case 400: return FEEDBACK_ADD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBMessageType extends EnumAdapter<PBMessageType> {
    ProtoAdapter_PBMessageType() {
      super(PBMessageType.class);
    }

    /**
     * A null here makes the Wire EnumAdapter report the number as an unknown enum constant instead
     * of returning a value.
     */
    @Override
    protected PBMessageType fromValue(int value) {
      return PBMessageType.fromValue(value);
    }
  }
}
