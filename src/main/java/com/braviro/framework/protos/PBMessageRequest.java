/*
 * Defines the request envelope as an immutable protobuf message with thirteen optional fields,
 * plus an ADAPTER that turns it into bytes and back. A caller fills a Builder and calls build; the
 * adapter writes tags 1 to 13 in order, then any unknown fields. Decode reverses this and keeps
 * unrecognised tags and unknown channel numbers as unknown fields, so they survive re-encoding.
 * The three nested messages are encoded and redacted through their own adapters. Each field
 * appears in the constructor, newBuilder, equals, hashCode, toString, Builder, encodedSize, encode
 * and decode, so a new field must be added in all of them.
 */
package com.braviro.framework.protos;

import com.braviro.framework.protos.version.PBAppChannelId;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Envelope of every HTTP request: the message type, the (possibly encrypted) request message in
 * messageData, and the client, device and network that send it.
 */
public final class PBMessageRequest extends Message<PBMessageRequest, PBMessageRequest.Builder> {
  public static final ProtoAdapter<PBMessageRequest> ADAPTER = new ProtoAdapter_PBMessageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the proto default, but like the other DEFAULT_ constants here, decode does not apply
   * it; an absent field stays null.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_MESSAGEDATA = ByteString.EMPTY;

  public static final Boolean DEFAULT_ENCRYPTED = false;

  public static final Long DEFAULT_REQUESTID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final String DEFAULT_APPKEY = "";

  public static final String DEFAULT_ACCESSTOKEN = "";

  public static final String DEFAULT_APPVERSIONNAME = "";

  public static final Integer DEFAULT_APPVERSIONCODE = 0;

  /**
   * Although APP_CHANNEL_NONE is the default, an absent tag 10 still decodes to null.
   */
  public static final PBAppChannelId DEFAULT_APPCHANNELID = PBAppChannelId.APP_CHANNEL_NONE;

  /**
   * UINT32 is held in an Integer, so a type number above 2147483647 reads back negative;
   * appVersionCode behaves the same way.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * These are opaque bytes; no method here parses them or checks them against type or encrypted.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString messageData;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean encrypted;

  /**
   * UINT64 is kept in a Long, so values of 2^63 and above read back as negative numbers; timestamp
   * behaves the same way.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long requestId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appKey;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appVersionName;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer appVersionCode;

  /**
   * The enum is encoded as the varint from getValue; decode handles numbers that PBAppChannelId
   * does not know.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.version.PBAppChannelId#ADAPTER"
  )
  public final PBAppChannelId appChannelId;

  /**
   * The nested message is written as its tag, its byte length and then its own encoding; network
   * and context follow the same pattern.
   */
  @WireField(
      tag = 11,
      adapter = "com.braviro.framework.protos.PBDevice#ADAPTER"
  )
  public final PBDevice device;

  @WireField(
      tag = 12,
      adapter = "com.braviro.framework.protos.PBNetwork#ADAPTER"
  )
  public final PBNetwork network;

  @WireField(
      tag = 13,
      adapter = "com.braviro.framework.protos.PBRequestContext#ADAPTER"
  )
  public final PBRequestContext context;

  public PBMessageRequest(Integer type, ByteString messageData, Boolean encrypted, Long requestId, Long timestamp, String appKey, String accessToken, String appVersionName, Integer appVersionCode, PBAppChannelId appChannelId, PBDevice device, PBNetwork network, PBRequestContext context) {
    this(type, messageData, encrypted, requestId, timestamp, appKey, accessToken, appVersionName, appVersionCode, appChannelId, device, network, context, ByteString.EMPTY);
  }

  public PBMessageRequest(Integer type, ByteString messageData, Boolean encrypted, Long requestId, Long timestamp, String appKey, String accessToken, String appVersionName, Integer appVersionCode, PBAppChannelId appChannelId, PBDevice device, PBNetwork network, PBRequestContext context, ByteString unknownFields) {
    // Arguments are stored as given, nulls included, and the unknownFields bytes go to the Message
    // base, which exposes them through unknownFields().
    super(ADAPTER, unknownFields);
    this.type = type;
    this.messageData = messageData;
    this.encrypted = encrypted;
    this.requestId = requestId;
    this.timestamp = timestamp;
    this.appKey = appKey;
    this.accessToken = accessToken;
    this.appVersionName = appVersionName;
    this.appVersionCode = appVersionCode;
    this.appChannelId = appChannelId;
    this.device = device;
    this.network = network;
    this.context = context;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown fields into a fresh Builder, so building after
    // changes makes a new message and leaves this one unchanged.
    Builder builder = new Builder();
    builder.type = type;
    builder.messageData = messageData;
    builder.encrypted = encrypted;
    builder.requestId = requestId;
    builder.timestamp = timestamp;
    builder.appKey = appKey;
    builder.accessToken = accessToken;
    builder.appVersionName = appVersionName;
    builder.appVersionCode = appVersionCode;
    builder.appChannelId = appChannelId;
    builder.device = device;
    builder.network = network;
    builder.context = context;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMessageRequest)) return false;
    PBMessageRequest o = (PBMessageRequest) other;
    // Unknown fields are part of equality, so two requests with the same known fields but
    // different extra tags are not equal. Each known field is compared in a way that lets both
    // sides be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(messageData, o.messageData)
        && Internal.equals(encrypted, o.encrypted)
        && Internal.equals(requestId, o.requestId)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(appKey, o.appKey)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(appVersionName, o.appVersionName)
        && Internal.equals(appVersionCode, o.appVersionCode)
        && Internal.equals(appChannelId, o.appChannelId)
        && Internal.equals(device, o.device)
        && Internal.equals(network, o.network)
        && Internal.equals(context, o.context);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed. Starting
    // from the unknown-field hash, each step multiplies by 37 and adds the next field's hash in
    // tag order, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (messageData != null ? messageData.hashCode() : 0);
      result = result * 37 + (encrypted != null ? encrypted.hashCode() : 0);
      result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (appKey != null ? appKey.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (appVersionName != null ? appVersionName.hashCode() : 0);
      result = result * 37 + (appVersionCode != null ? appVersionCode.hashCode() : 0);
      result = result * 37 + (appChannelId != null ? appChannelId.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (network != null ? network.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Appends ", name=value" only for non-null fields, and the closing replace swaps the first ",
    // " for the class name. With only type 5 and requestId 7 set, the result is
    // PBMessageRequest{type=5, requestId=7}. messageData is printed through ByteString's own
    // toString.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (messageData != null) builder.append(", messageData=").append(messageData);
    if (encrypted != null) builder.append(", encrypted=").append(encrypted);
    if (requestId != null) builder.append(", requestId=").append(requestId);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (appKey != null) builder.append(", appKey=").append(appKey);
    if (accessToken != null) builder.append(", accessToken=").append(accessToken);
    if (appVersionName != null) builder.append(", appVersionName=").append(appVersionName);
    if (appVersionCode != null) builder.append(", appVersionCode=").append(appVersionCode);
    if (appChannelId != null) builder.append(", appChannelId=").append(appChannelId);
    if (device != null) builder.append(", device=").append(device);
    if (network != null) builder.append(", network=").append(network);
    if (context != null) builder.append(", context=").append(context);
    return builder.replace(0, 2, "PBMessageRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMessageRequest, Builder> {
    public Integer type;

    public ByteString messageData;

    public Boolean encrypted;

    public Long requestId;

    public Long timestamp;

    public String appKey;

    public String accessToken;

    public String appVersionName;

    public Integer appVersionCode;

    public PBAppChannelId appChannelId;

    public PBDevice device;

    public PBNetwork network;

    public PBRequestContext context;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder messageData(ByteString messageData) {
      this.messageData = messageData;
      return this;
    }

    public Builder encrypted(Boolean encrypted) {
      this.encrypted = encrypted;
      return this;
    }

    public Builder requestId(Long requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder appKey(String appKey) {
      this.appKey = appKey;
      return this;
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder appVersionName(String appVersionName) {
      this.appVersionName = appVersionName;
      return this;
    }

    public Builder appVersionCode(Integer appVersionCode) {
      this.appVersionCode = appVersionCode;
      return this;
    }

    public Builder appChannelId(PBAppChannelId appChannelId) {
      this.appChannelId = appChannelId;
      return this;
    }

    public Builder device(PBDevice device) {
      this.device = device;
      return this;
    }

    public Builder network(PBNetwork network) {
      this.network = network;
      return this;
    }

    public Builder context(PBRequestContext context) {
      this.context = context;
      return this;
    }

    @Override
    public PBMessageRequest build() {
      // Field references pass straight through: no defaults are filled in and no field is
      // required, so an empty Builder builds a request with every field null.
      return new PBMessageRequest(type, messageData, encrypted, requestId, timestamp, appKey, accessToken, appVersionName, appVersionCode, appChannelId, device, network, context, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMessageRequest extends ProtoAdapter<PBMessageRequest> {
    ProtoAdapter_PBMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMessageRequest.class);
    }

    @Override
    public int encodedSize(PBMessageRequest value) {
      // This must list the same adapters and tags as encode, or the length written for an
      // enclosing message will not match its bytes. For example, type 5 costs 2 bytes (key plus
      // one varint byte), 10 bytes of messageData cost 1 key + 1 length + 10 = 12, and a 20-byte
      // device costs 1 + 1 + 20 = 22. Null fields cost 0, and every key here fits one byte because
      // all tags are at most 15.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.messageData)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.encrypted)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.requestId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.appKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.accessToken)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.appVersionName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.appVersionCode)
          + PBAppChannelId.ADAPTER.encodedSizeWithTag(10, value.appChannelId)
          + PBDevice.ADAPTER.encodedSizeWithTag(11, value.device)
          + PBNetwork.ADAPTER.encodedSizeWithTag(12, value.network)
          + PBRequestContext.ADAPTER.encodedSizeWithTag(13, value.context)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMessageRequest value) throws IOException {
      // Fields are written in tag order, and a field whose value is null is skipped.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.messageData);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.encrypted);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.requestId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.appKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.accessToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.appVersionName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.appVersionCode);
      PBAppChannelId.ADAPTER.encodeWithTag(writer, 10, value.appChannelId);
      PBDevice.ADAPTER.encodeWithTag(writer, 11, value.device);
      PBNetwork.ADAPTER.encodeWithTag(writer, 12, value.network);
      PBRequestContext.ADAPTER.encodeWithTag(writer, 13, value.context);
      // Unknown fields are appended raw after the known ones, so tags from a sender with more
      // fields are forwarded unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nextTag and the nested adapters stop
      // there; endMessage must receive the same token after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value. For device, network and context, the
          // later nested message replaces the earlier one instead of merging with it.
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.messageData(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.encrypted(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.requestId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.appKey(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.appVersionName(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.appVersionCode(ProtoAdapter.UINT32.decode(reader)); break;
          // A channel number that PBAppChannelId.fromValue does not know makes the adapter throw
          // EnumConstantNotFoundException. The catch stores that number as a VARINT unknown field
          // under tag 10, so appChannelId stays null but re-encoding still writes the original
          // number.
          case 10: {
            try {
              builder.appChannelId(PBAppChannelId.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.device(PBDevice.ADAPTER.decode(reader)); break;
          case 12: builder.network(PBNetwork.ADAPTER.decode(reader)); break;
          case 13: builder.context(PBRequestContext.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read with their own wire encoding and saved as unknown fields
          // for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMessageRequest redact(PBMessageRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message is replaced by its adapter's redacted form, while the scalar, string,
      // bytes and enum fields stay as they are; unknown fields are cleared afterwards.
      if (builder.device != null) builder.device = PBDevice.ADAPTER.redact(builder.device);
      if (builder.network != null) builder.network = PBNetwork.ADAPTER.redact(builder.network);
      if (builder.context != null) builder.context = PBRequestContext.ADAPTER.redact(builder.context);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
