/*
 * Defines an immutable Wire protobuf message for a paged topic-label query: a user id, a label id,
 * a location id and a nested PBPagePara. It follows the usual Message/Builder pairing: newBuilder
 * copies the state into a mutable builder, and build() freezes it again along with any unknown
 * fields. The nested adapter writes tags 1 to 3 as uint32 and the page as a length-delimited
 * sub-message under tag 10, delegating that part to PBPagePara.ADAPTER. When decoding, it keeps
 * any tag it does not recognize so the bytes can be re-encoded unchanged.
 */
package com.braviro.as.protos.topic;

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

public final class PBAppGetTopicLabelPageReq extends Message<PBAppGetTopicLabelPageReq, PBAppGetTopicLabelPageReq.Builder> {
  /**
   * Every constructor passes this shared adapter to the superclass, and encodedSize, encode,
   * decode and redact in this file all run through it.
   */
  public static final ProtoAdapter<PBAppGetTopicLabelPageReq> ADAPTER = new ProtoAdapter_PBAppGetTopicLabelPageReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults, so an unset field stays null and is omitted on
   * the wire rather than written as zero.
   */
  public static final Integer DEFAULT_USERID = 0;

  /**
   * 所属标签
   */
  public static final Integer DEFAULT_TOPICLABELID = 0;

  /**
   * 位置id
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  /**
   * 所属标签
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer topicLabelId;

  /**
   * 位置id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer locationId;

  /**
   * Tags 4 to 9 are not declared here. If such a tag arrives, decode stores it as an unknown
   * field.
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 10
  )
  public final PBPagePara page;

  public PBAppGetTopicLabelPageReq(Integer userId, Integer topicLabelId, Integer locationId,
      PBPagePara page) {
    // The message starts with an empty set of unknown fields, so it encodes only the declared
    // tags.
    this(userId, topicLabelId, locationId, page, ByteString.EMPTY);
  }

  public PBAppGetTopicLabelPageReq(Integer userId, Integer topicLabelId, Integer locationId,
      PBPagePara page, ByteString unknownFields) {
    // The page reference is stored as given. Its contents belong to the PBPagePara message and are
    // encoded by that type's adapter.
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.topicLabelId = topicLabelId;
    this.locationId = locationId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.topicLabelId = topicLabelId;
    builder.locationId = locationId;
    builder.page = page;
    // Unknown fields are carried over so that newBuilder().build() yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAppGetTopicLabelPageReq)) return false;
    PBAppGetTopicLabelPageReq o = (PBAppGetTopicLabelPageReq) other;
    // Equality covers unknown fields as well as the four declared fields, and page is compared
    // through PBPagePara's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(topicLabelId, o.topicLabelId)
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Zero in the cached hashCode field means "not yet computed", so a real hash of zero is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (topicLabelId != null ? topicLabelId.hashCode() : 0);
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      // Example with userId 1, topicLabelId 2, locationId 3, a null page and an unknown-field hash
      // of h: the steps give h*37+1, then (h*37+1)*37+2, then that times 37 plus 3, and finally
      // times 37 plus 0 for the page.
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (topicLabelId != null) builder.append(", topicLabelId=").append(topicLabelId);
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (page != null) builder.append(", page=").append(page);
    // Only non-null fields are printed. The first ", " is replaced by the class name, so
    // locationId=3 alone prints PBAppGetTopicLabelPageReq{locationId=3}, and a message with no
    // fields prints PBAppGetTopicLabelPageReq{}.
    return builder.replace(0, 2, "PBAppGetTopicLabelPageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAppGetTopicLabelPageReq, Builder> {
    public Integer userId;

    public Integer topicLabelId;

    public Integer locationId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 所属标签
     */
    public Builder topicLabelId(Integer topicLabelId) {
      this.topicLabelId = topicLabelId;
      return this;
    }

    /**
     * 位置id
     */
    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBAppGetTopicLabelPageReq build() {
      // buildUnknownFields gathers the tags added through addUnknownField during decode, plus any
      // copied by newBuilder.
      return new PBAppGetTopicLabelPageReq(userId, topicLabelId, locationId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAppGetTopicLabelPageReq extends ProtoAdapter<PBAppGetTopicLabelPageReq> {
    public ProtoAdapter_PBAppGetTopicLabelPageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAppGetTopicLabelPageReq.class);
    }

    @Override
    public int encodedSize(PBAppGetTopicLabelPageReq value) {
      // PBPagePara.ADAPTER reports the page's size with its tag and length prefix. A null field
      // adds nothing, which matches encode skipping it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.topicLabelId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.locationId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAppGetTopicLabelPageReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.topicLabelId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.locationId);
      // The page is written after the three ids in tag order, and unknown fields follow all
      // declared tags.
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAppGetTopicLabelPageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding stops when nextTag returns -1 at the message end. A repeated tag overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.topicLabelId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested page is decoded by its own adapter inside this loop, which hands it the tag
          // 10 bytes.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // A tag that is not declared is read with the raw adapter for its wire type and kept
            // instead of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader can return to the outer
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBAppGetTopicLabelPageReq redact(PBAppGetTopicLabelPageReq value) {
      Builder builder = value.newBuilder();
      // Only the page is passed to its adapter's redact, and the three numeric ids stay as they
      // are. A null page is left null because it has nothing to redact.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
