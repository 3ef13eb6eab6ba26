/*
 * Carries a request to place or take down a team advertisement: an inventory type, team id, image
 * and click addresses, user id and action, as a protocol buffer message built on the Wire runtime.
 * Instances are immutable and are made through Builder, either fresh or seeded from an existing
 * message by newBuilder. ADAPTER does the byte work: decode fills a Builder tag by tag and then
 * calls build, and encode writes each non-null field in tag order followed by any retained unknown
 * bytes. encodedSize must sum exactly the same fields so that the length prefix matches what
 * encode writes.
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

public final class PBPlaceTeamAdReq extends Message<PBPlaceTeamAdReq, PBPlaceTeamAdReq.Builder> {
  public static final ProtoAdapter<PBPlaceTeamAdReq> ADAPTER = new ProtoAdapter_PBPlaceTeamAdReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors, Builder or decoder here, so a
   * field absent from the input stays null and callers must substitute the default themselves.
   */
  public static final PBInventoryType DEFAULT_TYPE = PBInventoryType.INVENTORY_MATCH_LIST_FIRST_AD;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_CLICKURL = "";

  public static final Integer DEFAULT_USERID = 0;

  public static final PBAdAction DEFAULT_ACTION = PBAdAction.AD_ACTION_OFFLINE;

  /**
   * 广告类型
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER"
  )
  public final PBInventoryType type;

  /**
   * 队dbID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 图片地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  /**
   * 点击链接地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clickUrl;

  /**
   * 用户ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 动作
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.ad.PBAdAction#ADAPTER"
  )
  public final PBAdAction action;

  public PBPlaceTeamAdReq(PBInventoryType type, Integer teamId, String image, String clickUrl,
      Integer userId, PBAdAction action) {
    // Used for messages built in code: no unknown fields are carried, so encoding writes only the
    // six known fields.
    this(type, teamId, image, clickUrl, userId, action, ByteString.EMPTY);
  }

  public PBPlaceTeamAdReq(PBInventoryType type, Integer teamId, String image, String clickUrl,
      Integer userId, PBAdAction action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.teamId = teamId;
    this.image = image;
    this.clickUrl = clickUrl;
    this.userId = userId;
    this.action = action;
  }

  /**
   * Every field and the unknown bytes are copied, so changing one field and calling build() keeps
   * the rest, including tags this class does not recognise.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.teamId = teamId;
    builder.image = image;
    builder.clickUrl = clickUrl;
    builder.userId = userId;
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPlaceTeamAdReq)) return false;
    PBPlaceTeamAdReq o = (PBPlaceTeamAdReq) other;
    // Unknown fields take part in equality, so two requests with the same six values but different
    // unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(image, o.image)
        && Internal.equals(clickUrl, o.clickUrl)
        && Internal.equals(userId, o.userId)
        && Internal.equals(action, o.action);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (clickUrl != null ? clickUrl.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (image != null) builder.append(", image=").append(image);
    if (clickUrl != null) builder.append(", clickUrl=").append(clickUrl);
    if (userId != null) builder.append(", userId=").append(userId);
    if (action != null) builder.append(", action=").append(action);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps that prefix for the class name: only teamId=7 gives PBPlaceTeamAdReq{teamId=7}. With
    // no fields set the buffer is empty, replace clamps its end to 0, and the result is
    // PBPlaceTeamAdReq{}.
    return builder.replace(0, 2, "PBPlaceTeamAdReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBPlaceTeamAdReq, Builder> {
    public PBInventoryType type;

    public Integer teamId;

    public String image;

    public String clickUrl;

    public Integer userId;

    public PBAdAction action;

    public Builder() {
    }

    /**
     * 广告类型
     */
    public Builder type(PBInventoryType type) {
      this.type = type;
      return this;
    }

    /**
     * 队dbID
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 图片地址
     */
    public Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * 点击链接地址
     */
    public Builder clickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 动作
     */
    public Builder action(PBAdAction action) {
      this.action = action;
      return this;
    }

    @Override
    public PBPlaceTeamAdReq build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField during decode or copied
      // in by newBuilder; no field is checked, so any may be null.
      return new PBPlaceTeamAdReq(type, teamId, image, clickUrl, userId, action, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPlaceTeamAdReq extends ProtoAdapter<PBPlaceTeamAdReq> {
    public ProtoAdapter_PBPlaceTeamAdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPlaceTeamAdReq.class);
    }

    @Override
    public int encodedSize(PBPlaceTeamAdReq value) {
      // Null fields count 0 bytes, matching encode, which skips them; a new field must be added
      // here and in encode with the same tag and adapter, or the declared length will be wrong.
      return PBInventoryType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clickUrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.userId)
          + PBAdAction.ADAPTER.encodedSizeWithTag(10, value.action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPlaceTeamAdReq value) throws IOException {
      PBInventoryType.ADAPTER.encodeWithTag(writer, 1, value.type);
      // UINT32 reads the Integer as unsigned, so a negative teamId or userId is written as a value
      // above 2^31-1 and decodes back to the same negative Integer.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clickUrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.userId);
      PBAdAction.ADAPTER.encodeWithTag(writer, 10, value.action);
      // Unknown bytes go after tag 10, so a re-encoded message keeps fields from other senders,
      // though not in their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPlaceTeamAdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 once this message's bytes are used up, after which endMessage(token)
      // closes it; the two calls must stay paired around the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no PBInventoryType constant is kept as a raw varint unknown field
              // rather than failing the decode, so it is re-encoded under tag 1; type keeps
              // whatever it held before, null if this was its first occurrence.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.clickUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: {
            try {
              builder.action(PBAdAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised PBAdAction number is kept as an unknown field under tag 10, the
              // same way as tag 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag, including 6 to 9, is read raw according to its wire encoding and kept
            // as an unknown field.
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
    public PBPlaceTeamAdReq redact(PBPlaceTeamAdReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; none of the six fields is marked redacted, so all of
      // their values survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
