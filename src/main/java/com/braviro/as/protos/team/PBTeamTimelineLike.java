/*
 * Holds one immutable protobuf record with four optional fields: a number at tag 1, a nested
 * PBTeamTimeline at tag 2, a nested PBUser at tag 3 and a number at tag 4. Values are gathered in
 * the Builder and frozen by build(). ADAPTER turns instances into wire bytes and back, and hands
 * the nested fields to PBTeamTimeline.ADAPTER and PBUser.ADAPTER. Tags it does not recognise are
 * kept as unknown fields, so a decode followed by an encode preserves them. They also take part in
 * equals and hashCode.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamTimelineLike extends Message<PBTeamTimelineLike, PBTeamTimelineLike.Builder> {
  /**
   * The single codec for this type. Every constructor passes it to the superclass, so the
   * message's own serialization goes through it.
   */
  public static final ProtoAdapter<PBTeamTimelineLike> ADAPTER = new ProtoAdapter_PBTeamTimelineLike();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply these defaults. An unset likeId or createDate stays
   * null, so a caller that needs 0 must substitute these constants itself.
   */
  public static final Long DEFAULT_LIKEID = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  /**
   * Declared UINT64 but held in a signed Long, so any value above Long.MAX_VALUE shows up as
   * negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long likeId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeamTimeline#ADAPTER"
  )
  public final PBTeamTimeline timeline;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  public PBTeamTimelineLike(Long likeId, PBTeamTimeline timeline, PBUser user, Long createDate) {
    // Used for instances built in code, which start with no unknown fields.
    this(likeId, timeline, user, createDate, ByteString.EMPTY);
  }

  public PBTeamTimelineLike(Long likeId, PBTeamTimeline timeline, PBUser user, Long createDate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.likeId = likeId;
    this.timeline = timeline;
    this.user = user;
    this.createDate = createDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.likeId = likeId;
    builder.timeline = timeline;
    builder.user = user;
    builder.createDate = createDate;
    // Copying the unknown fields means a message rebuilt through the builder still re-encodes any
    // extra tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamTimelineLike)) return false;
    PBTeamTimelineLike o = (PBTeamTimelineLike) other;
    // Unknown fields are compared first. Two messages with the same four fields but different
    // leftover bytes from decoding are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(likeId, o.likeId)
        && Internal.equals(timeline, o.timeline)
        && Internal.equals(user, o.user)
        && Internal.equals(createDate, o.createDate);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means not yet computed. A result that is
    // really 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (likeId != null ? likeId.hashCode() : 0);
      result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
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
    if (timeline != null) builder.append(", timeline=").append(timeline);
    if (user != null) builder.append(", user=").append(user);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    // Each present field appends ", name=value", and replace(0, 2, ...) overwrites the leading ",
    // " of the first one with the prefix. For example, with only likeId=5 set, ", likeId=5"
    // becomes "PBTeamTimelineLike{likeId=5}". With no fields set, the builder is empty and the
    // replace just inserts, giving "PBTeamTimelineLike{}".
    return builder.replace(0, 2, "PBTeamTimelineLike{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamTimelineLike extends ProtoAdapter<PBTeamTimelineLike> {
    public ProtoAdapter_PBTeamTimelineLike() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamTimelineLike.class);
    }

    @Override
    public int encodedSize(PBTeamTimelineLike value) {
      // Must count exactly the fields that encode writes. A field added to one method but not the
      // other makes the length prefix of any enclosing message wrong.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.likeId)
          + PBTeamTimeline.ADAPTER.encodedSizeWithTag(2, value.timeline)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamTimelineLike value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.likeId);
      PBTeamTimeline.ADAPTER.encodeWithTag(writer, 2, value.timeline);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createDate);
      // Unknown bytes always follow the known fields, so a re-encoded message can order tags
      // differently from the bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamTimelineLike decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds, which makes nextTag return -1 at the end of this
      // message. The token must be handed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag repeats in the input, the last value read wins.
          case 1: builder.likeId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.timeline(PBTeamTimeline.ADAPTER.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and kept, which stops unrecognised data
            // from being dropped.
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
    public PBTeamTimelineLike redact(PBTeamTimelineLike value) {
      // Works on a builder copy, so the input message is untouched. The nested messages are
      // redacted by their own adapters, the unknown fields are discarded, and the two numbers are
      // kept as they are.
      Builder builder = value.newBuilder();
      if (builder.timeline != null) builder.timeline = PBTeamTimeline.ADAPTER.redact(builder.timeline);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamTimelineLike, Builder> {
    public Long likeId;

    public PBTeamTimeline timeline;

    public PBUser user;

    public Long createDate;

    public Builder likeId(Long likeId) {
      this.likeId = likeId;
      return this;
    }

    public Builder timeline(PBTeamTimeline timeline) {
      this.timeline = timeline;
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
    public PBTeamTimelineLike build() {
      // No field is checked for null here, so a message with any combination of unset fields can
      // be built.
      return new PBTeamTimelineLike(likeId, timeline, user, createDate, buildUnknownFields());
    }
  }
}
