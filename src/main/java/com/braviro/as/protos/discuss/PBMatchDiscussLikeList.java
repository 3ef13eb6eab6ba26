/*
 * Holds a list of likes together with a like count as an immutable protobuf message, with the
 * likes under repeated tag 1 and the count under tag 2. Builder collects the values. The nested
 * adapter encodes the list, then the count, then any unknown fields, and it decodes by appending
 * each tag 1 record to the builder's list. The count is a separate field and no code here ties it
 * to the list's size, so the two can differ; for example, a message may hold 3 likes with a
 * likeCount of 50.
 */
package com.braviro.as.protos.discuss;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBMatchDiscussLikeList extends Message<PBMatchDiscussLikeList, PBMatchDiscussLikeList.Builder> {
  public static final ProtoAdapter<PBMatchDiscussLikeList> ADAPTER = new ProtoAdapter_PBMatchDiscussLikeList();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for likeCount; an unset count stays null in the message instead.
   */
  public static final Integer DEFAULT_LIKECOUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscussLike#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchDiscussLike> likes;

  /**
   * Read as UINT32 into a signed Integer, so counts above Integer.MAX_VALUE show up as negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer likeCount;

  public PBMatchDiscussLikeList(List<PBMatchDiscussLike> likes, Integer likeCount) {
    this(likes, likeCount, ByteString.EMPTY);
  }

  public PBMatchDiscussLikeList(List<PBMatchDiscussLike> likes, Integer likeCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Read-only copy, so the caller's or builder's list can change afterwards without affecting
    // this message.
    this.likes = Internal.immutableCopyOf("likes", likes);
    this.likeCount = likeCount;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy for the builder, so edits to it leave this message's list unchanged.
    builder.likes = Internal.copyOf("likes", likes);
    builder.likeCount = likeCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDiscussLikeList)) return false;
    PBMatchDiscussLikeList o = (PBMatchDiscussLikeList) other;
    // A null likeCount and a likeCount of 0 are not equal here, so a message built without a count
    // differs from one with a zero count.
    return unknownFields().equals(o.unknownFields())
        && likes.equals(o.likes)
        && Internal.equals(likeCount, o.likeCount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited field, with 0 meaning not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + likes.hashCode();
      result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, as a null count is; with both absent the result is
    // "PBMatchDiscussLikeList{}".
    if (!likes.isEmpty()) builder.append(", likes=").append(likes);
    if (likeCount != null) builder.append(", likeCount=").append(likeCount);
    return builder.replace(0, 2, "PBMatchDiscussLikeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchDiscussLikeList, Builder> {
    public List<PBMatchDiscussLike> likes;

    public Integer likeCount;

    public Builder() {
      // Starts non-null so decode can append likes directly.
      likes = Internal.newMutableList();
    }

    public Builder likes(List<PBMatchDiscussLike> likes) {
      // Null entries fail here rather than at build; the list is stored by reference, not copied.
      Internal.checkElementsNotNull(likes);
      this.likes = likes;
      return this;
    }

    public Builder likeCount(Integer likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    @Override
    public PBMatchDiscussLikeList build() {
      return new PBMatchDiscussLikeList(likes, likeCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchDiscussLikeList extends ProtoAdapter<PBMatchDiscussLikeList> {
    public ProtoAdapter_PBMatchDiscussLikeList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDiscussLikeList.class);
    }

    @Override
    public int encodedSize(PBMatchDiscussLikeList value) {
      // Each like is sized as a separate tag 1 record holding a length-prefixed message.
      return PBMatchDiscussLike.ADAPTER.asRepeated().encodedSizeWithTag(1, value.likes)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.likeCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDiscussLikeList value) throws IOException {
      PBMatchDiscussLike.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.likes);
      // The count is written after all the likes, followed by the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.likeCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDiscussLikeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record adds one like in wire order, so likes split across the stream are
          // joined in sequence.
          case 1: builder.likes.add(PBMatchDiscussLike.ADAPTER.decode(reader)); break;
          // A second tag 2 replaces the earlier count.
          case 2: builder.likeCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage; bytes past its end are left for the enclosing
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchDiscussLikeList redact(PBMatchDiscussLikeList value) {
      Builder builder = value.newBuilder();
      // Redacts each like inside the builder's copy of the list; likeCount is kept as it is.
      Internal.redactElements(builder.likes, PBMatchDiscussLike.ADAPTER);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
