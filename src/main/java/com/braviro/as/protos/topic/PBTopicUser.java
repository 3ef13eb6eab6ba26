/*
 * Immutable protobuf message that holds a user number, a topic number and a cancel flag. Its
 * Builder assembles it, and its Wire adapter turns it to and from bytes. Decoding feeds tags into
 * a Builder, and build() then calls the four-argument constructor. Encoding writes the fields in
 * tag order, then any unknown-field bytes kept from a decode, so tags this class does not
 * recognise survive a round trip.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTopicUser extends Message<PBTopicUser, PBTopicUser.Builder> {
  public static final ProtoAdapter<PBTopicUser> ADAPTER = new ProtoAdapter_PBTopicUser();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_TOPICID = 0L;

  public static final Boolean DEFAULT_CANCEL = false;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a wire value of 4294967295 reads
   * back as -1, and encoding -1 writes that same wire value again.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long topicId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cancel;

  public PBTopicUser(Integer userId, Long topicId, Boolean cancel) {
    this(userId, topicId, cancel, ByteString.EMPTY);
  }

  public PBTopicUser(Integer userId, Long topicId, Boolean cancel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.topicId = topicId;
    this.cancel = cancel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.topicId = topicId;
    builder.cancel = cancel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTopicUser)) return false;
    PBTopicUser o = (PBTopicUser) other;
    // Unknown-field bytes count toward equality, so two messages with the same declared fields
    // differ if only one was decoded with extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(cancel, o.cancel);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call. For userId 5, topicId 7 and cancel true over
    // an unknown-field hash h, the result is ((h*37+5)*37+7)*37+1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      result = result * 37 + (cancel != null ? cancel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. So userId 5 with cancel true gives PBTopicUser{userId=5,
    // cancel=true}, and with every field null the empty buffer becomes PBTopicUser{}.
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (cancel != null) builder.append(", cancel=").append(cancel);
    return builder.replace(0, 2, "PBTopicUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTopicUser, Builder> {
    public Integer userId;

    public Long topicId;

    public Boolean cancel;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    public Builder cancel(Boolean cancel) {
      this.cancel = cancel;
      return this;
    }

    @Override
    public PBTopicUser build() {
      return new PBTopicUser(userId, topicId, cancel, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTopicUser extends ProtoAdapter<PBTopicUser> {
    public ProtoAdapter_PBTopicUser() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTopicUser.class);
    }

    @Override
    public int encodedSize(PBTopicUser value) {
      // Must count exactly the bytes encode writes, since a writer nesting this message uses it as
      // the length prefix; a null field sizes to 0 here, just as encode skips it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.topicId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.cancel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTopicUser value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.topicId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.cancel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTopicUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message ends, and endMessage must get it back
      // once nextTag returns -1, or the reader stays positioned inside this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.cancel(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored in the
            // builder, so encode writes it back out.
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
    public PBTopicUser redact(PBTopicUser value) {
      // Only unknown fields are removed; userId, topicId and cancel are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
