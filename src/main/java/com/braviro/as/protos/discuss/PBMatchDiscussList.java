/*
 * Holds one page of match discussions as an immutable protobuf message, with a repeated
 * PBMatchDiscuss field under tag 1 and a PBPageInfo under tag 10. The nested adapter reads bytes
 * into a Builder and then builds a message, and it writes a message back out as bytes. newBuilder
 * goes the other way, so a message can be edited and rebuilt. Unknown tags met while decoding are
 * kept as raw fields, written back after the known fields, and counted in equals and hashCode.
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

/**
 * 比赛评论列表
 */
public final class PBMatchDiscussList extends Message<PBMatchDiscussList, PBMatchDiscussList.Builder> {
  public static final ProtoAdapter<PBMatchDiscussList> ADAPTER = new ProtoAdapter_PBMatchDiscussList();

  private static final long serialVersionUID = 0L;

  /**
   * 比赛评论
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscuss#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchDiscuss> discusses;

  /**
   * 分页信息
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBMatchDiscussList(List<PBMatchDiscuss> discusses, PBPageInfo pageInfo) {
    // Starts with no unknown fields, so equality then depends only on the two declared fields.
    this(discusses, pageInfo, ByteString.EMPTY);
  }

  public PBMatchDiscussList(List<PBMatchDiscuss> discusses, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the list into an unmodifiable one, so later changes to a builder's list cannot reach
    // this message.
    this.discusses = Internal.immutableCopyOf("discusses", discusses);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so appending to it leaves this message unchanged.
    builder.discusses = Internal.copyOf("discusses", discusses);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDiscussList)) return false;
    PBMatchDiscussList o = (PBMatchDiscussList) other;
    return unknownFields().equals(o.unknownFields())
        && discusses.equals(o.discusses)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where zero means not yet computed, so a message
    // whose hash really is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + discusses.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space, which the replace below swaps for the
    // class name: with only pageInfo set the text becomes PBMatchDiscussList{pageInfo=...}, and
    // with nothing set the empty buffer becomes PBMatchDiscussList{}.
    if (!discusses.isEmpty()) builder.append(", discusses=").append(discusses);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBMatchDiscussList{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchDiscussList extends ProtoAdapter<PBMatchDiscussList> {
    public ProtoAdapter_PBMatchDiscussList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDiscussList.class);
    }

    @Override
    public int encodedSize(PBMatchDiscussList value) {
      // Must agree with encode: each list element brings its own tag and length, a null pageInfo
      // adds nothing, and unknown bytes count as they are.
      return PBMatchDiscuss.ADAPTER.asRepeated().encodedSizeWithTag(1, value.discusses)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDiscussList value) throws IOException {
      PBMatchDiscuss.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.discusses);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDiscussList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and each tag 1 seen appends one element, so
      // elements keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.discusses.add(PBMatchDiscuss.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          // Unknown tags are read by their wire encoding and kept, so re-encoding preserves fields
          // this class does not declare.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, which needs the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchDiscussList redact(PBMatchDiscussList value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copied list with its redacted form, leaving the
      // input message as it was.
      Internal.redactElements(builder.discusses, PBMatchDiscuss.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      // Redaction also drops unknown fields, so the result carries only the declared ones.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchDiscussList, Builder> {
    public List<PBMatchDiscuss> discusses;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts as an empty mutable list so that decode can append to it directly; build then
      // copies it.
      discusses = Internal.newMutableList();
    }

    /**
     * 比赛评论
     */
    public Builder discusses(List<PBMatchDiscuss> discusses) {
      // Rejects a list holding a null element, then stores the list itself by reference until
      // build copies it.
      Internal.checkElementsNotNull(discusses);
      this.discusses = discusses;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBMatchDiscussList build() {
      return new PBMatchDiscussList(discusses, pageInfo, super.buildUnknownFields());
    }
  }
}
