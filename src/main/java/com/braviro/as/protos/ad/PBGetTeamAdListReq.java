/*
 * Holds an immutable protobuf request made of a list of PBInventoryType values and three optional
 * uint32 ids, and converts it to and from bytes with the Wire library. Callers fill a Builder and
 * call build, and newBuilder copies a message back into a Builder for edits. The nested ADAPTER
 * writes tags 1 to 4 and decodes into a fresh Builder. While decoding it keeps unrecognised tags,
 * and unrecognised enum numbers in tag 1, as unknown fields, which are written back on encode.
 */
package com.braviro.as.protos.ad;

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

public final class PBGetTeamAdListReq extends Message<PBGetTeamAdListReq, PBGetTeamAdListReq.Builder> {
  public static final ProtoAdapter<PBGetTeamAdListReq> ADAPTER = new ProtoAdapter_PBGetTeamAdListReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is applied by the constructor or the Builder here; an unset field
   * stays null and is left out when encoding.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_CITYLOCATIONID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 所有的广告位类型
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBInventoryType> types;

  /**
   * 具体球队广告位类型的Id号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityLocationId;

  /**
   * 可以不传
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBGetTeamAdListReq(List<PBInventoryType> types, Integer teamId, Integer cityLocationId,
      Integer userId) {
    this(types, teamId, cityLocationId, userId, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable one, so later changes to the caller's list do not show
   * through; each of the three ids may be null, meaning not set.
   */
  public PBGetTeamAdListReq(List<PBInventoryType> types, Integer teamId, Integer cityLocationId,
      Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.types = Internal.immutableCopyOf("types", types);
    this.teamId = teamId;
    this.cityLocationId = cityLocationId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.types = Internal.copyOf("types", types);
    builder.teamId = teamId;
    builder.cityLocationId = cityLocationId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamAdListReq)) return false;
    PBGetTeamAdListReq o = (PBGetTeamAdListReq) other;
    // Unknown fields count toward equality, so two messages with the same ids but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && types.equals(o.types)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(cityLocationId, o.cityLocationId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + types.hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (cityLocationId != null ? cityLocationId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!types.isEmpty()) builder.append(", types=").append(types);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (cityLocationId != null) builder.append(", cityLocationId=").append(cityLocationId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Each part starts with ", " and the first two characters are swapped for the prefix: with
    // only teamId 5 set, ", teamId=5" becomes "PBGetTeamAdListReq{teamId=5}". With nothing set,
    // the empty builder still yields "PBGetTeamAdListReq{}".
    return builder.replace(0, 2, "PBGetTeamAdListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBGetTeamAdListReq extends ProtoAdapter<PBGetTeamAdListReq> {
    public ProtoAdapter_PBGetTeamAdListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamAdListReq.class);
    }

    @Override
    public int encodedSize(PBGetTeamAdListReq value) {
      return PBInventoryType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.types)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cityLocationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamAdListReq value) throws IOException {
      // Each list element is written as its own tag-1 varint entry in list order, and unknown
      // fields are appended after all known tags.
      PBInventoryType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.types);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cityLocationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamAdListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no PBInventoryType constant makes the adapter throw; for
              // example, number 5 is kept as a tag-1 varint unknown field instead of failing the
              // whole decode.
              builder.types.add(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 decodes into a Java Integer, so a wire value above 2147483647 shows up here as
          // a negative number.
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.cityLocationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored, so fields this
            // class does not know pass through unchanged when re-encoded.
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
    public PBGetTeamAdListReq redact(PBGetTeamAdListReq value) {
      // Only unknown fields are dropped; all four declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBGetTeamAdListReq, Builder> {
    public List<PBInventoryType> types;

    public Integer teamId;

    public Integer cityLocationId;

    public Integer userId;

    public Builder() {
      types = Internal.newMutableList();
    }

    /**
     * 所有的广告位类型
     */
    public Builder types(List<PBInventoryType> types) {
      // Rejects null elements but keeps the caller's list object itself; build later makes the
      // immutable copy.
      Internal.checkElementsNotNull(types);
      this.types = types;
      return this;
    }

    /**
     * 具体球队广告位类型的Id号
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder cityLocationId(Integer cityLocationId) {
      this.cityLocationId = cityLocationId;
      return this;
    }

    /**
     * 可以不传
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBGetTeamAdListReq build() {
      return new PBGetTeamAdListReq(types, teamId, cityLocationId, userId, super.buildUnknownFields());
    }
  }
}
