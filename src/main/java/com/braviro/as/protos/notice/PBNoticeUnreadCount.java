/*
 * Carries one optional unsigned 64-bit unread count under tag 1, plus any unknown fields met while
 * decoding. A Builder gathers the value, build freezes it into the immutable message, and ADAPTER
 * writes tag 1 before the retained unknown bytes and reads both back the same way. equals, the
 * cached hash and toString all treat a null count as absent rather than as zero.
 */
package com.braviro.as.protos.notice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBNoticeUnreadCount extends Message<PBNoticeUnreadCount, PBNoticeUnreadCount.Builder> {
  public static final ProtoAdapter<PBNoticeUnreadCount> ADAPTER = new ProtoAdapter_PBNoticeUnreadCount();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not read by the constructor or by build, so an unset count stays null.
   */
  public static final Long DEFAULT_UNREADCOUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long unreadCount;

  public PBNoticeUnreadCount(Long unreadCount) {
    this(unreadCount, ByteString.EMPTY);
  }

  public PBNoticeUnreadCount(Long unreadCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unreadCount = unreadCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unreadCount = unreadCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNoticeUnreadCount)) return false;
    PBNoticeUnreadCount o = (PBNoticeUnreadCount) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unreadCount, o.unreadCount);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that really is 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the count into the unknown-field hash. A null count adds 0, so null and absent hash
      // alike.
      result = result * 37 + (unreadCount != null ? unreadCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by the prefix below. For example, a count of 7 gives ",
    // unreadCount=7" and then "PBNoticeUnreadCount{unreadCount=7}".
    if (unreadCount != null) builder.append(", unreadCount=").append(unreadCount);
    return builder.replace(0, 2, "PBNoticeUnreadCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNoticeUnreadCount, Builder> {
    public Long unreadCount;

    public Builder() {
    }

    public Builder unreadCount(Long unreadCount) {
      this.unreadCount = unreadCount;
      return this;
    }

    @Override
    public PBNoticeUnreadCount build() {
      return new PBNoticeUnreadCount(unreadCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNoticeUnreadCount extends ProtoAdapter<PBNoticeUnreadCount> {
    ProtoAdapter_PBNoticeUnreadCount() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNoticeUnreadCount.class);
    }

    @Override
    public int encodedSize(PBNoticeUnreadCount value) {
      // A null count adds no bytes. A count of 7 costs one key byte plus one varint byte, 2 in
      // all, and larger counts take more varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.unreadCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNoticeUnreadCount value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.unreadCount);
      // Unknown bytes follow the declared field, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNoticeUnreadCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value overwrites the earlier one in the builder.
          case 1: builder.unreadCount(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes a value this class does not know,
            // so the reader stays aligned.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close this length-delimited scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBNoticeUnreadCount redact(PBNoticeUnreadCount value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and the count passes through as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
