/*
 * Defines an immutable protobuf message for a topic-list request, holding a uint32 userId under
 * tag 1 and a PBPagePara page under tag 10. Instances come from the constructors, from
 * Builder.build, or from decoding through ADAPTER. ADAPTER also sizes, encodes and redacts them.
 * Tags the decoder does not recognise are kept as raw unknownFields bytes and written back out on
 * encode, so a decode and re-encode keeps them. newBuilder copies every field and the unknown
 * bytes into a Builder, so a changed copy can be made without touching the original.
 */
package com.braviro.as.protos.user;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserTopicListReq extends Message<PBUserTopicListReq, PBUserTopicListReq.Builder> {
  /**
   * Every instance receives this adapter through its constructor's super call, so encoding,
   * decoding, sizing and redaction all go through this one object.
   */
  public static final ProtoAdapter<PBUserTopicListReq> ADAPTER = new ProtoAdapter_PBUserTopicListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * Tag 10 is the number the decoder switches on and the encoder writes, so changing it breaks
   * compatibility with peers that share the schema.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBUserTopicListReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBUserTopicListReq(Integer userId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserTopicListReq)) return false;
    PBUserTopicListReq o = (PBUserTopicListReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really works out to 0 is recomputed on each call. For example, with unknown-field
    // hash h, userId 5 and a null page, the result is (h*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class name. userId=7 alone gives "PBUserTopicListReq{userId=7}". With no fields set, the
    // empty builder becomes "PBUserTopicListReq{}".
    return builder.replace(0, 2, "PBUserTopicListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserTopicListReq, Builder> {
    public Integer userId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBUserTopicListReq build() {
      // No field is required, so null values pass straight into the message. The unknown bytes are
      // those gathered by addUnknownField or addUnknownFields.
      return new PBUserTopicListReq(userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserTopicListReq extends ProtoAdapter<PBUserTopicListReq> {
    public ProtoAdapter_PBUserTopicListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserTopicListReq.class);
    }

    @Override
    public int encodedSize(PBUserTopicListReq value) {
      // A null field adds 0 bytes here and is skipped by encode. This sum must match exactly what
      // encode writes, because it is used as the length prefix when the message is nested.
      return UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserTopicListReq value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Retained unknown bytes already carry their own tags, so they are appended verbatim after
      // the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserTopicListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type, so the reader
            // moves past it and the value is kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here so the reader restores the outer
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserTopicListReq redact(PBUserTopicListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted by its own adapter, and userId is copied unchanged. Unknown
      // fields are dropped because their contents cannot be inspected.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
