/*
 * Holds an immutable, repeated list of PBTeamTimelineLike records at tag 1 and a separate count at
 * tag 2. The list is never null: the Builder starts it empty, and the constructor stores an
 * immutable copy. ADAPTER encodes each list element as its own tag-1 record, and decoding appends
 * them back in order. Unknown tags survive a decode followed by an encode, and they count in
 * equals and hashCode.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamTimelineLikeList extends Message<PBTeamTimelineLikeList, PBTeamTimelineLikeList.Builder> {
  public static final ProtoAdapter<PBTeamTimelineLikeList> ADAPTER = new ProtoAdapter_PBTeamTimelineLikeList();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by build(). An unset likeCount stays null.
   */
  public static final Integer DEFAULT_LIKECOUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamTimelineLike#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamTimelineLike> likes;

  /**
   * Nothing here ties likeCount to likes.size(). The two can disagree, for example a count of 40
   * alongside a list of 10.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer likeCount;

  public PBTeamTimelineLikeList(List<PBTeamTimelineLike> likes, Integer likeCount) {
    this(likes, likeCount, ByteString.EMPTY);
  }

  public PBTeamTimelineLikeList(List<PBTeamTimelineLike> likes, Integer likeCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy means later changes to the builder's list cannot reach a built message,
    // and any attempt to modify likes on the message fails.
    this.likes = Internal.immutableCopyOf("likes", likes);
    this.likeCount = likeCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so redact and adds through the builder never touch
    // this message's list.
    builder.likes = Internal.copyOf("likes", likes);
    builder.likeCount = likeCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamTimelineLikeList)) return false;
    PBTeamTimelineLikeList o = (PBTeamTimelineLikeList) other;
    // likes can be compared directly because the constructor never leaves it null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && likes.equals(o.likes)
        && Internal.equals(likeCount, o.likeCount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash folds unknown fields, then the list, then the count, each multiplied by 37. The
      // cache treats 0 as not yet computed.
      result = result * 37 + likes.hashCode();
      result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, just like a null field, so with no count set the
    // output is "PBTeamTimelineLikeList{}".
    if (!likes.isEmpty()) builder.append(", likes=").append(likes);
    if (likeCount != null) builder.append(", likeCount=").append(likeCount);
    return builder.replace(0, 2, "PBTeamTimelineLikeList{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamTimelineLikeList extends ProtoAdapter<PBTeamTimelineLikeList> {
    public ProtoAdapter_PBTeamTimelineLikeList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamTimelineLikeList.class);
    }

    @Override
    public int encodedSize(PBTeamTimelineLikeList value) {
      // asRepeated sizes each element as a separate tag-1 entry. For example, three likes
      // contribute three tag-plus-length headers on top of their bodies.
      return PBTeamTimelineLike.ADAPTER.asRepeated().encodedSizeWithTag(1, value.likes)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.likeCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamTimelineLikeList value) throws IOException {
      PBTeamTimelineLike.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.likes);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.likeCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamTimelineLikeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so the list keeps the order in which the elements
          // appear in the input.
          case 1: builder.likes.add(PBTeamTimelineLike.ADAPTER.decode(reader)); break;
          case 2: builder.likeCount(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBTeamTimelineLikeList redact(PBTeamTimelineLikeList value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copied list with its redacted form, working in
      // place.
      Internal.redactElements(builder.likes, PBTeamTimelineLike.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamTimelineLikeList, Builder> {
    public List<PBTeamTimelineLike> likes;

    public Integer likeCount;

    public Builder() {
      // Starting with an empty mutable list lets decode call likes.add without a null check.
      likes = Internal.newMutableList();
    }

    public Builder likes(List<PBTeamTimelineLike> likes) {
      // The caller's list is stored as the same list object, not copied. Changes made to it before
      // build() show up in the message, and a list that cannot be modified will make later add
      // calls fail.
      Internal.checkElementsNotNull(likes);
      this.likes = likes;
      return this;
    }

    public Builder likeCount(Integer likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    @Override
    public PBTeamTimelineLikeList build() {
      return new PBTeamTimelineLikeList(likes, likeCount, buildUnknownFields());
    }
  }
}
