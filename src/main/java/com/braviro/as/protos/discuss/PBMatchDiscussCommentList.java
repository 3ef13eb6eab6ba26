/*
 * Holds one page of discussion comments as an immutable protobuf message, with a repeated comment
 * list under tag 1 and paging data under tag 10. Values are gathered in Builder, and the nested
 * adapter converts between the message and the wire format. It decodes into a fresh Builder and
 * encodes tag 1 before tag 10, carrying unrecognised tags through as unknown fields. newBuilder
 * and the adapter's redact both go through Builder, so the builder's fields must match the
 * message's.
 */
package com.braviro.as.protos.discuss;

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

public final class PBMatchDiscussCommentList extends Message<PBMatchDiscussCommentList, PBMatchDiscussCommentList.Builder> {
  /**
   * Single shared codec for this type; the constructor hands it to Message, so encode and decode
   * calls on an instance go through it.
   */
  public static final ProtoAdapter<PBMatchDiscussCommentList> ADAPTER = new ProtoAdapter_PBMatchDiscussCommentList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscussComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchDiscussComment> comments;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBMatchDiscussCommentList(List<PBMatchDiscussComment> comments, PBPageInfo pageInfo) {
    this(comments, pageInfo, ByteString.EMPTY);
  }

  public PBMatchDiscussCommentList(List<PBMatchDiscussComment> comments, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes a read-only copy, so later changes to the list passed in, such as a builder's list, do
    // not alter the message.
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.pageInfo = pageInfo;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, since the message's list cannot be changed and edits
    // must not reach this instance.
    builder.comments = Internal.copyOf("comments", comments);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDiscussCommentList)) return false;
    PBMatchDiscussCommentList o = (PBMatchDiscussCommentList) other;
    // Unknown fields take part in equality, so two lists with the same comments and page info but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && comments.equals(o.comments)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not computed yet and the result is cached in the inherited field; a real hash of
    // 0 is simply recomputed on each call.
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
    StringBuilder builder = new StringBuilder();
    if (!comments.isEmpty()) builder.append(", comments=").append(comments);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field adds a leading ", " and the replace swaps those first two characters for
    // the type name. For example, only pageInfo set gives
    // "PBMatchDiscussCommentList{pageInfo=...}", and with nothing set the empty builder becomes
    // "PBMatchDiscussCommentList{}".
    return builder.replace(0, 2, "PBMatchDiscussCommentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchDiscussCommentList, Builder> {
    public List<PBMatchDiscussComment> comments;

    public PBPageInfo pageInfo;

    public Builder() {
      comments = Internal.newMutableList();
    }

    public Builder comments(List<PBMatchDiscussComment> comments) {
      // Rejects null elements up front, but the list itself is kept by reference, so the caller
      // and the builder share edits until build copies it.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBMatchDiscussCommentList build() {
      return new PBMatchDiscussCommentList(comments, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchDiscussCommentList extends ProtoAdapter<PBMatchDiscussCommentList> {
    public ProtoAdapter_PBMatchDiscussCommentList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDiscussCommentList.class);
    }

    @Override
    public int encodedSize(PBMatchDiscussCommentList value) {
      // Every comment is counted as its own tag 1 record, and the unknown field bytes are added as
      // they are, so the size matches what encode writes.
      return PBMatchDiscussComment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDiscussCommentList value) throws IOException {
      PBMatchDiscussComment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      // Unknown fields are written last, after the known tags, so tags this class does not know
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDiscussCommentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; endMessage must then
      // get the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated entries append in wire order, so a comment list split across several tag 1
          // records is rebuilt in sequence.
          case 1: builder.comments.add(PBMatchDiscussComment.ADAPTER.decode(reader)); break;
          // A second tag 10 replaces the earlier value instead of merging with it.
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
    public PBMatchDiscussCommentList redact(PBMatchDiscussCommentList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.comments, PBMatchDiscussComment.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      // Unknown fields are dropped, so the redacted copy holds only the known, redacted fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
