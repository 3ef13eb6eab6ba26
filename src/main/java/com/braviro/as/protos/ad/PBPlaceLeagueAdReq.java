/*
 * Defines an immutable protobuf message for the Wire runtime that carries nine optional fields
 * describing a league ad placement: inventory type, league and user ids, image, click URL,
 * placement id, text, content type and action. Callers set fields on the Builder and call build(),
 * and newBuilder() copies an instance back into a Builder so it can be edited. The nested adapter
 * writes the message to protobuf bytes and reads it back by tag number, and it keeps unrecognised
 * tags and enum numbers as unknown fields so they survive a round trip. Unset fields stay null and
 * produce no bytes on the wire.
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

import okio.ByteString;

public final class PBPlaceLeagueAdReq extends Message<PBPlaceLeagueAdReq, PBPlaceLeagueAdReq.Builder> {
  /**
   * Shared codec for this message; the superclass constructor also receives it, which is how the
   * Message base class serialises instances.
   */
  public static final ProtoAdapter<PBPlaceLeagueAdReq> ADAPTER = new ProtoAdapter_PBPlaceLeagueAdReq();

  private static final long serialVersionUID = 0L;

  /**
   * These constants record the proto3 defaults for each field, but build() leaves unset fields
   * null and does not apply them.
   */
  public static final PBInventoryType DEFAULT_TYPE = PBInventoryType.INVENTORY_MATCH_LIST_FIRST_AD;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_CLICKURL = "";

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_PLACEMENTID = 0L;

  public static final String DEFAULT_CONTENTTEXT = "";

  public static final PBAdContentType DEFAULT_CONTENTTYPE = PBAdContentType.AD_CONTENT_IMAGE;

  public static final PBAdAction DEFAULT_ACTION = PBAdAction.AD_ACTION_OFFLINE;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER"
  )
  public final PBInventoryType type;

  /**
   * UINT32 is read into a signed Integer, so a wire value above 2147483647 appears negative, for
   * example 4000000000 becomes -294967296.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clickUrl;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * UINT64 is held in a signed Long, so values at or above 2^63 likewise read back negative.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long placementId;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentText;

  @WireField(
      tag = 8,
      adapter = "com.braviro.as.protos.ad.PBAdContentType#ADAPTER"
  )
  public final PBAdContentType contentType;

  /**
   * Tag 9 is not a field here; a tag 9 on the wire goes to decode's default branch and is kept as
   * an unknown field.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.ad.PBAdAction#ADAPTER"
  )
  public final PBAdAction action;

  public PBPlaceLeagueAdReq(PBInventoryType type, Integer leagueId, String image, String clickUrl,
      Integer userId, Long placementId, String contentText, PBAdContentType contentType,
      PBAdAction action) {
    // Convenience form for callers that have no unknown fields to carry.
    this(type, leagueId, image, clickUrl, userId, placementId, contentText, contentType, action, ByteString.EMPTY);
  }

  public PBPlaceLeagueAdReq(PBInventoryType type, Integer leagueId, String image, String clickUrl,
      Integer userId, Long placementId, String contentText, PBAdContentType contentType,
      PBAdAction action, ByteString unknownFields) {
    // Stores the unknown-field bytes in the base class, where equals, hashCode, encode and redact
    // read them back.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.leagueId = leagueId;
    this.image = image;
    this.clickUrl = clickUrl;
    this.userId = userId;
    this.placementId = placementId;
    this.contentText = contentText;
    this.contentType = contentType;
    this.action = action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.leagueId = leagueId;
    builder.image = image;
    builder.clickUrl = clickUrl;
    builder.userId = userId;
    builder.placementId = placementId;
    builder.contentText = contentText;
    builder.contentType = contentType;
    builder.action = action;
    // Copying the unknown fields as well lets a message edited through its builder re-encode tags
    // this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPlaceLeagueAdReq)) return false;
    PBPlaceLeagueAdReq o = (PBPlaceLeagueAdReq) other;
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different extra tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(image, o.image)
        && Internal.equals(clickUrl, o.clickUrl)
        && Internal.equals(userId, o.userId)
        && Internal.equals(placementId, o.placementId)
        && Internal.equals(contentText, o.contentText)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(action, o.action);
  }

  @Override
  public int hashCode() {
    // The hashCode field is the cache inherited from Message; zero means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with null counting as 0; for example a
      // running value of 5 and a leagueId of 3 give 5 * 37 + 3 = 188.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (clickUrl != null ? clickUrl.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (placementId != null ? placementId.hashCode() : 0);
      result = result * 37 + (contentText != null ? contentText.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", " and absent fields are skipped, so the
    // output lists only non-null values.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (image != null) builder.append(", image=").append(image);
    if (clickUrl != null) builder.append(", clickUrl=").append(clickUrl);
    if (userId != null) builder.append(", userId=").append(userId);
    if (placementId != null) builder.append(", placementId=").append(placementId);
    if (contentText != null) builder.append(", contentText=").append(contentText);
    if (contentType != null) builder.append(", contentType=").append(contentType);
    if (action != null) builder.append(", action=").append(action);
    // Swaps the first leading ", " for the class prefix; with no fields set the buffer is empty,
    // replace clamps the range to it, and the result is PBPlaceLeagueAdReq{}.
    return builder.replace(0, 2, "PBPlaceLeagueAdReq{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised holder whose public fields can also be assigned directly; each setter
   * returns the builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<PBPlaceLeagueAdReq, Builder> {
    public PBInventoryType type;

    public Integer leagueId;

    public String image;

    public String clickUrl;

    public Integer userId;

    public Long placementId;

    public String contentText;

    public PBAdContentType contentType;

    public PBAdAction action;

    public Builder type(PBInventoryType type) {
      this.type = type;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder clickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder placementId(Long placementId) {
      this.placementId = placementId;
      return this;
    }

    public Builder contentText(String contentText) {
      this.contentText = contentText;
      return this;
    }

    public Builder contentType(PBAdContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder action(PBAdAction action) {
      this.action = action;
      return this;
    }

    @Override
    public PBPlaceLeagueAdReq build() {
      // buildUnknownFields() gathers the unknown fields that were added through this builder,
      // either by newBuilder() or by the adapter during decode.
      return new PBPlaceLeagueAdReq(type, leagueId, image, clickUrl, userId, placementId, contentText, contentType, action, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPlaceLeagueAdReq extends ProtoAdapter<PBPlaceLeagueAdReq> {
    public ProtoAdapter_PBPlaceLeagueAdReq() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBPlaceLeagueAdReq.class);
    }

    @Override
    public int encodedSize(PBPlaceLeagueAdReq value) {
      // Must add up exactly the bytes that encode() writes, field by field plus the raw unknown
      // bytes, because enclosing messages use this size as the length prefix.
      return PBInventoryType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clickUrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.placementId)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.contentText)
          + PBAdContentType.ADAPTER.encodedSizeWithTag(8, value.contentType)
          + PBAdAction.ADAPTER.encodedSizeWithTag(10, value.action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPlaceLeagueAdReq value) throws IOException {
      PBInventoryType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clickUrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.placementId);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.contentText);
      PBAdContentType.ADAPTER.encodeWithTag(writer, 8, value.contentType);
      PBAdAction.ADAPTER.encodeWithTag(writer, 10, value.action);
      // Unknown fields are written after all declared ones, as raw bytes already tagged when they
      // were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPlaceLeagueAdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the tag loop ends, so the
      // reader stops at this message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; fields may arrive in any order, and for a
      // repeated tag the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this build does not know is kept as a VARINT unknown field instead
              // of failing the decode, so re-encoding writes it back under tag 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.clickUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.placementId(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.contentText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.contentType(PBAdContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            try {
              builder.action(PBAdAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any undeclared tag is read in its own wire encoding and kept in raw form, so the whole
          // message still decodes.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Checks that the reader finished exactly at this message's end before the builder is turned
      // into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBPlaceLeagueAdReq redact(PBPlaceLeagueAdReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields, because no declared field here is marked redacted and
      // all nine are copied as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
