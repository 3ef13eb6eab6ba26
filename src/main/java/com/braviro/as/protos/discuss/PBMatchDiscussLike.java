/*
 * Records one like on a discussion as an immutable protobuf message with tags 1 to 4: a like id,
 * the discussion, the user who liked it and a creation time. The nested adapter encodes the fields
 * in tag order. It decodes into a Builder whose build call makes the message, keeping unrecognised
 * tags as unknown fields. Every field may be null, whether the message was built without it or its
 * tag was absent on the wire, and null fields are not written. redact keeps the two numbers and
 * swaps the nested discussion and user for their redacted forms.
 */
package com.braviro.as.protos.discuss;

import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchDiscussLike extends Message<PBMatchDiscussLike, PBMatchDiscussLike.Builder> {
  public static final ProtoAdapter<PBMatchDiscussLike> ADAPTER = new ProtoAdapter_PBMatchDiscussLike();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for likeId; the message itself keeps likeId null rather than this value when the
   * field is not set.
   */
  public static final Long DEFAULT_LIKEID = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  /**
   * Read as UINT64 into a signed Long, so ids above Long.MAX_VALUE show up as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long likeId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscuss#ADAPTER"
  )
  public final PBMatchDiscuss discuss;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * Also UINT64 held in a signed Long, with the same sign wrap above Long.MAX_VALUE.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  public PBMatchDiscussLike(Long likeId, PBMatchDiscuss discuss, PBUser user, Long createDate) {
    this(likeId, discuss, user, createDate, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included; nested messages are shared by reference.
   */
  public PBMatchDiscussLike(Long likeId, PBMatchDiscuss discuss, PBUser user, Long createDate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.likeId = likeId;
    this.discuss = discuss;
    this.user = user;
    this.createDate = createDate;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fields are copied by reference, and the unknown fields are carried over so a builder round
    // trip keeps them.
    builder.likeId = likeId;
    builder.discuss = discuss;
    builder.user = user;
    builder.createDate = createDate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDiscussLike)) return false;
    PBMatchDiscussLike o = (PBMatchDiscussLike) other;
    // Equality covers unknown fields too and treats two nulls in the same field as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(likeId, o.likeId)
        && Internal.equals(discuss, o.discuss)
        && Internal.equals(user, o.user)
        && Internal.equals(createDate, o.createDate);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, with 0 for null, so the same value
      // placed in a different field gives a different hash.
      result = result * 37 + (likeId != null ? likeId.hashCode() : 0);
      result = result * 37 + (discuss != null ? discuss.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (likeId != null) builder.append(", likeId=").append(likeId);
    if (discuss != null) builder.append(", discuss=").append(discuss);
    if (user != null) builder.append(", user=").append(user);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    // Uses the same prefix swap as the other messages; for example, only user set gives
    // "PBMatchDiscussLike{user=...}".
    return builder.replace(0, 2, "PBMatchDiscussLike{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchDiscussLike, Builder> {
    public Long likeId;

    public PBMatchDiscuss discuss;

    public PBUser user;

    public Long createDate;

    /**
     * All fields start null and build checks none of them, so a like with nothing set still
     * builds.
     */
    public Builder() {
    }

    public Builder likeId(Long likeId) {
      this.likeId = likeId;
      return this;
    }

    public Builder discuss(PBMatchDiscuss discuss) {
      this.discuss = discuss;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    @Override
    public PBMatchDiscussLike build() {
      return new PBMatchDiscussLike(likeId, discuss, user, createDate, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchDiscussLike extends ProtoAdapter<PBMatchDiscussLike> {
    public ProtoAdapter_PBMatchDiscussLike() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDiscussLike.class);
    }

    @Override
    public int encodedSize(PBMatchDiscussLike value) {
      // Null fields add nothing to the size, and both UINT64 fields are varints, so their size
      // grows with the value instead of being a fixed eight bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.likeId)
          + PBMatchDiscuss.ADAPTER.encodedSizeWithTag(2, value.discuss)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDiscussLike value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.likeId);
      PBMatchDiscuss.ADAPTER.encodeWithTag(writer, 2, value.discuss);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createDate);
      // Unknown bytes go after tags 1 to 4, so tags this class does not know survive a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDiscussLike decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1, which marks the end of the bytes opened by beginMessage; the token
      // must then go back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Fields may arrive in any order, and if a tag appears twice the later value overwrites
          // the earlier one.
          case 1: builder.likeId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.discuss(PBMatchDiscuss.ADAPTER.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept on the builder.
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
    public PBMatchDiscussLike redact(PBMatchDiscussLike value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are redacted: likeId and createDate are kept as they are, and
      // null nested fields stay null.
      if (builder.discuss != null) builder.discuss = PBMatchDiscuss.ADAPTER.redact(builder.discuss);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      // Unknown fields are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
