/*
 * Defines the request message for fetching a league's ad list: a repeated list of ad types, plus
 * optional league, city, user and owner-type fields, serialized with Wire's protobuf runtime.
 * Callers either fill a Builder and call build(), or call a constructor directly, and get an
 * immutable message back. ADAPTER writes tags 1 through 5 and then any retained unknown bytes, and
 * decode reads tags back into a fresh Builder. Unknown tags and unrecognised enum numbers are kept
 * as unknown fields, so a decode and re-encode round trip does not drop them.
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

public final class PBGetLeagueAdListReq extends Message<PBGetLeagueAdListReq, PBGetLeagueAdListReq.Builder> {
  public static final ProtoAdapter<PBGetLeagueAdListReq> ADAPTER = new ProtoAdapter_PBGetLeagueAdListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults only describe the schema: the constructor stores null for an unset field, so
   * callers that need a value must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_CITYLOCATIONID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final PBInventoryOwnerType DEFAULT_OWNERTYPE = PBInventoryOwnerType.INVENTORY_OWNER_OFFICIAL;

  /**
   * 广告类型
   */
  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER"
  )
  public final List<PBInventoryType> types;

  /**
   * 联赛Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 城市Id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityLocationId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 流量拥有者类型
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.ad.PBInventoryOwnerType#ADAPTER"
  )
  public final PBInventoryOwnerType ownerType;

  /**
   * Used for messages built in code, which start with no unknown fields.
   */
  public PBGetLeagueAdListReq(List<PBInventoryType> types, Integer leagueId, Integer cityLocationId, Integer userId, PBInventoryOwnerType ownerType) {
    this(types, leagueId, cityLocationId, userId, ownerType, ByteString.EMPTY);
  }

  public PBGetLeagueAdListReq(List<PBInventoryType> types, Integer leagueId, Integer cityLocationId, Integer userId, PBInventoryOwnerType ownerType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The types list goes through immutableCopyOf, so the message holds its own unmodifiable list
    // rather than the caller's; the scalar fields stay null when absent.
    this.types = Internal.immutableCopyOf("types", types);
    this.leagueId = leagueId;
    this.cityLocationId = cityLocationId;
    this.userId = userId;
    this.ownerType = ownerType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding types to it leaves this message's list untouched.
    builder.types = Internal.copyOf("types", types);
    builder.leagueId = leagueId;
    builder.cityLocationId = cityLocationId;
    builder.userId = userId;
    builder.ownerType = ownerType;
    // Unknown fields are carried over, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetLeagueAdListReq)) return false;
    PBGetLeagueAdListReq o = (PBGetLeagueAdListReq) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different retained unknown bytes are unequal; nullable fields compare through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && types.equals(o.types)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(cityLocationId, o.cityLocationId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(ownerType, o.ownerType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 simply recomputes it on each call, which gives the same answer
    // because the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + types.hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (cityLocationId != null ? cityLocationId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (ownerType != null ? ownerType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!types.isEmpty()) builder.append(", types=").append(types);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (cityLocationId != null) builder.append(", cityLocationId=").append(cityLocationId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (ownerType != null) builder.append(", ownerType=").append(ownerType);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name; when every field is empty the buffer is empty, replace inserts
    // at position 0, and the result is PBGetLeagueAdListReq{}.
    return builder.replace(0, 2, "PBGetLeagueAdListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetLeagueAdListReq, Builder> {
    public List<PBInventoryType> types;

    public Integer leagueId;

    public Integer cityLocationId;

    public Integer userId;

    public PBInventoryOwnerType ownerType;

    public Builder() {
      types = Internal.newMutableList();
    }

    /**
     * 广告类型
     */
    public Builder types(List<PBInventoryType> types) {
      // This rejects lists that contain null elements; the given list itself is stored, not
      // copied, so later changes the caller makes to it show up in the builder.
      Internal.checkElementsNotNull(types);
      this.types = types;
      return this;
    }

    /**
     * 联赛Id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 城市Id
     */
    public Builder cityLocationId(Integer cityLocationId) {
      this.cityLocationId = cityLocationId;
      return this;
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 流量拥有者类型
     */
    public Builder ownerType(PBInventoryOwnerType ownerType) {
      this.ownerType = ownerType;
      return this;
    }

    @Override
    public PBGetLeagueAdListReq build() {
      // Unknown fields collected through addUnknownField during decoding are sealed into the
      // message here.
      return new PBGetLeagueAdListReq(types, leagueId, cityLocationId, userId, ownerType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetLeagueAdListReq extends ProtoAdapter<PBGetLeagueAdListReq> {
    public ProtoAdapter_PBGetLeagueAdListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueAdListReq.class);
    }

    @Override
    public int encodedSize(PBGetLeagueAdListReq value) {
      // This must cover exactly the same fields as encode, because the sum is used as the length
      // prefix when this message is nested or framed.
      return PBInventoryType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.types)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cityLocationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.userId)
          + PBInventoryOwnerType.ADAPTER.encodedSizeWithTag(5, value.ownerType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLeagueAdListReq value) throws IOException {
      PBInventoryType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.types);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cityLocationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.userId);
      PBInventoryOwnerType.ADAPTER.encodeWithTag(writer, 5, value.ownerType);
      // Retained unknown bytes are written last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLeagueAdListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; tags may
      // arrive in any order, and a repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.types.add(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching PBInventoryType constant is left out of types but
              // stored as a raw varint under tag 1, so it is still written when the message is
              // re-encoded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 values land in a signed Integer, so 4294967295 on the wire reads here as -1.
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.cityLocationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.ownerType(PBInventoryOwnerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For a tag this message does not know, the wire type decides how many bytes to
            // consume, and the raw value is kept under its original tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage lets endMessage confirm that exactly this message's bytes were
      // consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetLeagueAdListReq redact(PBGetLeagueAdListReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting only removes the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
