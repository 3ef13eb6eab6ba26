/*
 * Holds a list of league comments together with a PBPageInfo as a Wire protobuf message. It has
 * the same shape as the comment message: immutable fields set through the constructors or Builder,
 * and an ADAPTER whose encodedSize, encode and decode share tag numbers 1 and 10 and carry unknown
 * tags through. Every element of the list is serialized, decoded and redacted by
 * PBLeagueComment.ADAPTER.
 */
package com.braviro.as.protos.topic;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBLeagueCommentList extends Message<PBLeagueCommentList, PBLeagueCommentList.Builder> {
  public static final ProtoAdapter<PBLeagueCommentList> ADAPTER = new ProtoAdapter_PBLeagueCommentList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.topic.PBLeagueComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueComment> comments;

  /**
   * pageInfo uses tag 10, so incoming tags 2 to 9 are not recognized here and are kept as unknown
   * fields on decode.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBLeagueCommentList(List<PBLeagueComment> comments, PBPageInfo pageInfo) {
    this(comments, pageInfo, ByteString.EMPTY);
  }

  public PBLeagueCommentList(List<PBLeagueComment> comments, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the comment list is wrapped by Internal.immutableCopyOf, while pageInfo is shared with
    // the caller as given.
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comments = Internal.copyOf("comments", comments);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueCommentList)) return false;
    PBLeagueCommentList o = (PBLeagueCommentList) other;
    // Unknown fields count toward equality, and the lists are compared element by element through
    // PBLeagueComment.equals.
    return unknownFields().equals(o.unknownFields())
        && comments.equals(o.comments)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // Cached like the comment message, with 0 meaning not computed. With pageInfo null, the result
    // is (u*37 + comments hash)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + comments.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only the fields that are present are printed, so an empty list with a null pageInfo prints
    // PBLeagueCommentList{}.
    StringBuilder builder = new StringBuilder();
    if (!comments.isEmpty()) builder.append(", comments=").append(comments);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBLeagueCommentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueCommentList, Builder> {
    public List<PBLeagueComment> comments;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts empty and mutable so decode can append each comment as it arrives.
      comments = Internal.newMutableList();
    }

    public Builder comments(List<PBLeagueComment> comments) {
      // A null element is rejected, and the list is held by reference until build copies it.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBLeagueCommentList build() {
      return new PBLeagueCommentList(comments, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueCommentList extends ProtoAdapter<PBLeagueCommentList> {
    public ProtoAdapter_PBLeagueCommentList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueCommentList.class);
    }

    @Override
    public int encodedSize(PBLeagueCommentList value) {
      // Each comment adds its own tag plus length prefix, and the total must match what encode
      // writes byte for byte.
      return PBLeagueComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueCommentList value) throws IOException {
      PBLeagueComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueCommentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one decoded comment in stream order. If tag 10 appears
          // twice, the later pageInfo replaces the earlier one.
          case 1: builder.comments.add(PBLeagueComment.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBLeagueCommentList redact(PBLeagueCommentList value) {
      Builder builder = value.newBuilder();
      // Each comment in the builder's list is replaced with its redacted form. That list is the
      // copy made by newBuilder, so the original message is not changed.
      Internal.redactElements(builder.comments, PBLeagueComment.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
