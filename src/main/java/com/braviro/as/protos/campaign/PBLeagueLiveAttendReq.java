/*
 * Immutable Wire protobuf message carrying a campaignId and a userId (both unsigned 32-bit) and a
 * lotteryWord string, with a Builder to assemble it and a nested adapter for the wire format.
 * Values come from the constructors or Builder.build(). The shared ADAPTER sizes, encodes and
 * decodes them, and fills a Builder while decoding. Bytes for unrecognized tags are kept in
 * unknownFields, so a decode followed by a re-encode preserves them.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeagueLiveAttendReq extends Message<PBLeagueLiveAttendReq, PBLeagueLiveAttendReq.Builder> {
  public static final ProtoAdapter<PBLeagueLiveAttendReq> ADAPTER = new ProtoAdapter_PBLeagueLiveAttendReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() substitute these defaults, so an unset field stays null
   * and encode writes nothing for it.
   */
  public static final Integer DEFAULT_CAMPAIGNID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_LOTTERYWORD = "";

  /**
   * 活动id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer campaignId;

  /**
   * user id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 口令
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lotteryWord;

  public PBLeagueLiveAttendReq(Integer campaignId, Integer userId, String lotteryWord) {
    this(campaignId, userId, lotteryWord, ByteString.EMPTY);
  }

  public PBLeagueLiveAttendReq(Integer campaignId, Integer userId, String lotteryWord,
      ByteString unknownFields) {
    // Passing ADAPTER to the superclass ties each instance to this codec; the other constructor
    // supplies ByteString.EMPTY, meaning no unknown fields.
    super(ADAPTER, unknownFields);
    this.campaignId = campaignId;
    this.userId = userId;
    this.lotteryWord = lotteryWord;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaignId = campaignId;
    builder.userId = userId;
    builder.lotteryWord = lotteryWord;
    // Copying unknownFields too means newBuilder().build() returns a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueLiveAttendReq)) return false;
    PBLeagueLiveAttendReq o = (PBLeagueLiveAttendReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaignId, o.campaignId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(lotteryWord, o.lotteryWord);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that is itself 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (campaignId != null ? campaignId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (lotteryWord != null ? lotteryWord.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (campaignId != null) builder.append(", campaignId=").append(campaignId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (lotteryWord != null) builder.append(", lotteryWord=").append(lotteryWord);
    // Each set field adds a leading comma and space, which replace(0, 2, ...) swaps for the class
    // prefix. With only campaignId=5 set this gives PBLeagueLiveAttendReq{campaignId=5}, and with
    // no fields set the empty buffer becomes PBLeagueLiveAttendReq{}.
    return builder.replace(0, 2, "PBLeagueLiveAttendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueLiveAttendReq, Builder> {
    public Integer campaignId;

    public Integer userId;

    public String lotteryWord;

    /**
     * 活动id
     */
    public Builder campaignId(Integer campaignId) {
      this.campaignId = campaignId;
      return this;
    }

    /**
     * user id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 口令
     */
    public Builder lotteryWord(String lotteryWord) {
      this.lotteryWord = lotteryWord;
      return this;
    }

    @Override
    public PBLeagueLiveAttendReq build() {
      return new PBLeagueLiveAttendReq(campaignId, userId, lotteryWord, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueLiveAttendReq extends ProtoAdapter<PBLeagueLiveAttendReq> {
    public ProtoAdapter_PBLeagueLiveAttendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueLiveAttendReq.class);
    }

    @Override
    public int encodedSize(PBLeagueLiveAttendReq value) {
      // Must match what encode writes, and null fields add 0 bytes. Example: campaignId=5 costs 2
      // bytes (tag plus one-byte varint), userId=300 costs 3 (tag plus two-byte varint) and
      // lotteryWord abc costs 5 (tag, length, three bytes), for 10 plus any unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.campaignId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.lotteryWord)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueLiveAttendReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.campaignId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lotteryWord);
      // Unknown bytes go last, so a decoded message re-encodes with them intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueLiveAttendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, and any other tag is read raw by its wire encoding and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.campaignId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.lotteryWord(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBLeagueLiveAttendReq redact(PBLeagueLiveAttendReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; none of the three fields is marked redacted, so their
      // values stay as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
