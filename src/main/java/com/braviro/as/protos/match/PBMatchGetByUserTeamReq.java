/*
 * Holds a query made of an isAll flag, a repeated list of team ids, a user id, an onlyHaveEvent
 * flag and paging parameters, and converts it to and from protobuf bytes. The scalars travel as
 * bool and uint32, teamIds as repeated uint32, and page as a nested message at tag 10. Builder
 * collects the values, and build() passes them with the unknown bytes to the full constructor.
 * ADAPTER decodes into a fresh Builder and encodes the fields in tag order, followed by the
 * preserved unknown bytes.
 */
package com.braviro.as.protos.match;

import com.braviro.framework.protos.PBPagePara;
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

public final class PBMatchGetByUserTeamReq extends Message<PBMatchGetByUserTeamReq, PBMatchGetByUserTeamReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBMatchGetByUserTeamReq> ADAPTER = new ProtoAdapter_PBMatchGetByUserTeamReq();

  /**
   * These defaults are not applied by Builder or by the constructors: an unset isAll, userId or
   * onlyHaveEvent stays null in the built message.
   */
  public static final Boolean DEFAULT_ISALL = false;

  public static final Integer DEFAULT_USERID = 0;

  public static final Boolean DEFAULT_ONLYHAVEEVENT = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAll;

  /**
   * uint32 values are held in a signed Integer, so an id of 2^31 or more appears negative in Java;
   * for example, 4294967295 reads back as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> teamIds;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean onlyHaveEvent;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBMatchGetByUserTeamReq(Boolean isAll, List<Integer> teamIds, Integer userId,
      Boolean onlyHaveEvent, PBPagePara page) {
    this(isAll, teamIds, userId, onlyHaveEvent, page, ByteString.EMPTY);
  }

  public PBMatchGetByUserTeamReq(Boolean isAll, List<Integer> teamIds, Integer userId,
      Boolean onlyHaveEvent, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isAll = isAll;
    this.teamIds = Internal.immutableCopyOf("teamIds", teamIds);
    this.userId = userId;
    this.onlyHaveEvent = onlyHaveEvent;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isAll = isAll;
    builder.teamIds = Internal.copyOf("teamIds", teamIds);
    builder.userId = userId;
    builder.onlyHaveEvent = onlyHaveEvent;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchGetByUserTeamReq)) return false;
    PBMatchGetByUserTeamReq o = (PBMatchGetByUserTeamReq) other;
    // Scalars and page are compared null-safely, and the preserved unknown bytes must match as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isAll, o.isAll)
        && teamIds.equals(o.teamIds)
        && Internal.equals(userId, o.userId)
        && Internal.equals(onlyHaveEvent, o.onlyHaveEvent)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Uses the same caching as the other messages, with 0 marking an uncomputed hash. Null fields
    // add 0, so with everything unset and no team ids the value is
    // ((((u*37+0)*37+1)*37+0)*37+0)*37+0, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (isAll != null ? isAll.hashCode() : 0);
      result = result * 37 + teamIds.hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (onlyHaveEvent != null ? onlyHaveEvent.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isAll != null) builder.append(", isAll=").append(isAll);
    if (!teamIds.isEmpty()) builder.append(", teamIds=").append(teamIds);
    if (userId != null) builder.append(", userId=").append(userId);
    if (onlyHaveEvent != null) builder.append(", onlyHaveEvent=").append(onlyHaveEvent);
    if (page != null) builder.append(", page=").append(page);
    // With only userId 5 set, the buffer holds ", userId=5" and the result is
    // PBMatchGetByUserTeamReq{userId=5}.
    return builder.replace(0, 2, "PBMatchGetByUserTeamReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchGetByUserTeamReq extends ProtoAdapter<PBMatchGetByUserTeamReq> {
    public ProtoAdapter_PBMatchGetByUserTeamReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGetByUserTeamReq.class);
    }

    @Override
    public int encodedSize(PBMatchGetByUserTeamReq value) {
      // Each term matches one encode call below with the same tag. A field added to one method
      // must be added to the other, or the size prefix a parent writes would not match the bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAll)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.teamIds)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.onlyHaveEvent)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGetByUserTeamReq value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAll);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.teamIds);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.onlyHaveEvent);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGetByUserTeamReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isAll(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag 2 adds one id, so ids spread over several occurrences of the tag pile up in
          // order instead of replacing one another.
          case 2: builder.teamIds.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.onlyHaveEvent(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags keep their raw value and encoding on the builder, so encode writes
            // them back after the known fields.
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
    public PBMatchGetByUserTeamReq redact(PBMatchGetByUserTeamReq value) {
      Builder builder = value.newBuilder();
      // Only the nested paging message is redacted. The flags, user id and team ids are kept
      // unchanged, and the unknown bytes are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchGetByUserTeamReq, Builder> {
    public Boolean isAll;

    public List<Integer> teamIds;

    public Integer userId;

    public Boolean onlyHaveEvent;

    public PBPagePara page;

    public Builder() {
      teamIds = Internal.newMutableList();
    }

    public Builder isAll(Boolean isAll) {
      this.isAll = isAll;
      return this;
    }

    /**
     * Replaces the list made in the constructor with the caller's own list after rejecting null
     * elements; build() then hands that list to the constructor.
     */
    public Builder teamIds(List<Integer> teamIds) {
      Internal.checkElementsNotNull(teamIds);
      this.teamIds = teamIds;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder onlyHaveEvent(Boolean onlyHaveEvent) {
      this.onlyHaveEvent = onlyHaveEvent;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBMatchGetByUserTeamReq build() {
      return new PBMatchGetByUserTeamReq(isAll, teamIds, userId, onlyHaveEvent, page, super.buildUnknownFields());
    }
  }
}
