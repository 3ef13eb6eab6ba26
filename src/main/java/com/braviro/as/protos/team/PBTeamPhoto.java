/*
 * Defines an immutable protobuf message for one team photo record, with eight optional fields
 * tagged 1 to 8. One field is a nested user message and one is an enum. A message is built through
 * the nested Builder, either from scratch or seeded from an existing message by newBuilder. The
 * adapter held in ADAPTER turns messages to and from bytes. Decode fills a Builder tag by tag and
 * calls build, so unrecognised input is kept as unknown fields, which encode writes back after the
 * known ones.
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

public final class PBTeamPhoto extends Message<PBTeamPhoto, PBTeamPhoto.Builder> {
  public static final ProtoAdapter<PBTeamPhoto> ADAPTER = new ProtoAdapter_PBTeamPhoto();

  /**
   * Builder and decode never fill in these DEFAULT_ values, so a field absent from the input stays
   * null on the message.
   */
  public static final Integer DEFAULT_PHOTO_ID = 0;

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_TEAMID = 0;

  public static final PBPhotoType DEFAULT_TYPE = PBPhotoType.TEAM_PHOTO;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Integer DEFAULT_VIDEOTIME = 0;

  public static final String DEFAULT_VIDEOPHOTO = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1, 3 and 7 are uint32 on the wire but held in a signed Integer, so a wire value of
   * 4294967295 reads back as -1; createDate at tag 6 is uint64 in a Long in the same way.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer photo_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBPhotoType#ADAPTER"
  )
  public final PBPhotoType type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer videoTime;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String videoPhoto;

  public PBTeamPhoto(Integer photo_id, String url, Integer teamId, PBUser user, PBPhotoType type,
      Long createDate, Integer videoTime, String videoPhoto) {
    this(photo_id, url, teamId, user, type, createDate, videoTime, videoPhoto, ByteString.EMPTY);
  }

  public PBTeamPhoto(Integer photo_id, String url, Integer teamId, PBUser user, PBPhotoType type,
      Long createDate, Integer videoTime, String videoPhoto, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.photo_id = photo_id;
    this.url = url;
    this.teamId = teamId;
    this.user = user;
    this.type = type;
    this.createDate = createDate;
    this.videoTime = videoTime;
    this.videoPhoto = videoPhoto;
  }

  /**
   * Copies each field, the same user instance and the unknown fields into a new Builder, so a
   * changed copy can be built while this message stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photo_id = photo_id;
    builder.url = url;
    builder.teamId = teamId;
    builder.user = user;
    builder.type = type;
    builder.createDate = createDate;
    builder.videoTime = videoTime;
    builder.videoPhoto = videoPhoto;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with equal known fields but different
   * extra tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamPhoto)) return false;
    PBTeamPhoto o = (PBTeamPhoto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photo_id, o.photo_id)
        && Internal.equals(url, o.url)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(user, o.user)
        && Internal.equals(type, o.type)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(videoTime, o.videoTime)
        && Internal.equals(videoPhoto, o.videoPhoto);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
   * that truly equals 0 is recomputed on each call. A null field contributes 0 to the
   * multiplier-37 fold.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (photo_id != null ? photo_id.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (videoTime != null ? videoTime.hashCode() : 0);
      result = result * 37 + (videoPhoto != null ? videoPhoto.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is appended after a comma and space, and replace(0, 2, ...) swaps the first
   * separator for the class name: with only url set to a, the result is PBTeamPhoto{url=a}, and
   * with no fields set it is PBTeamPhoto{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (photo_id != null) builder.append(", photo_id=").append(photo_id);
    if (url != null) builder.append(", url=").append(url);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (user != null) builder.append(", user=").append(user);
    if (type != null) builder.append(", type=").append(type);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (videoTime != null) builder.append(", videoTime=").append(videoTime);
    if (videoPhoto != null) builder.append(", videoPhoto=").append(videoPhoto);
    return builder.replace(0, 2, "PBTeamPhoto{").append('}').toString();
  }

  /**
   * Public fields and chained setters collect values with no validation, so any field may reach
   * build as null.
   */
  public static final class Builder extends Message.Builder<PBTeamPhoto, Builder> {
    public Integer photo_id;

    public String url;

    public Integer teamId;

    public PBUser user;

    public PBPhotoType type;

    public Long createDate;

    public Integer videoTime;

    public String videoPhoto;

    public Builder() {
    }

    public Builder photo_id(Integer photo_id) {
      this.photo_id = photo_id;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder type(PBPhotoType type) {
      this.type = type;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder videoTime(Integer videoTime) {
      this.videoTime = videoTime;
      return this;
    }

    public Builder videoPhoto(String videoPhoto) {
      this.videoPhoto = videoPhoto;
      return this;
    }

    @Override
    public PBTeamPhoto build() {
      return new PBTeamPhoto(photo_id, url, teamId, user, type, createDate, videoTime, videoPhoto, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamPhoto extends ProtoAdapter<PBTeamPhoto> {
    public ProtoAdapter_PBTeamPhoto() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamPhoto.class);
    }

    /**
     * This total must match encode field for field, since a writer sizes a length prefix from it;
     * null fields add 0 bytes.
     */
    @Override
    public int encodedSize(PBTeamPhoto value) {
      return UINT32.encodedSizeWithTag(1, value.photo_id)
          + STRING.encodedSizeWithTag(2, value.url)
          + UINT32.encodedSizeWithTag(3, value.teamId)
          + PBUser.ADAPTER.encodedSizeWithTag(4, value.user)
          + PBPhotoType.ADAPTER.encodedSizeWithTag(5, value.type)
          + UINT64.encodedSizeWithTag(6, value.createDate)
          + UINT32.encodedSizeWithTag(7, value.videoTime)
          + STRING.encodedSizeWithTag(8, value.videoPhoto)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order, skipping nulls, then appends the preserved
     * unknown bytes unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, PBTeamPhoto value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.photo_id);
      STRING.encodeWithTag(writer, 2, value.url);
      UINT32.encodeWithTag(writer, 3, value.teamId);
      PBUser.ADAPTER.encodeWithTag(writer, 4, value.user);
      PBPhotoType.ADAPTER.encodeWithTag(writer, 5, value.type);
      UINT64.encodeWithTag(writer, 6, value.createDate);
      UINT32.encodeWithTag(writer, 7, value.videoTime);
      STRING.encodeWithTag(writer, 8, value.videoPhoto);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bracket the loop so that nested reads such as the user message
     * stay within their own bounds; nextTag returns -1 at this message's end. A repeated tag
     * overwrites the earlier value, so the last one wins.
     */
    @Override
    public PBTeamPhoto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photo_id(UINT32.decode(reader)); break;
          case 2: builder.url(STRING.decode(reader)); break;
          case 3: builder.teamId(UINT32.decode(reader)); break;
          case 4: builder.user(PBUser.ADAPTER.decode(reader)); break;
          // An enum number with no PBPhotoType constant is kept as a varint unknown field under
          // tag 5, so type stays null but the number is written back on encode.
          case 5: {
            try {
              builder.type(PBPhotoType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.createDate(UINT64.decode(reader)); break;
          case 7: builder.videoTime(UINT32.decode(reader)); break;
          case 8: builder.videoPhoto(STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored as an
          // unknown field instead of failing the decode.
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

    /**
     * The nested user goes through its own adapter's redact and all unknown fields are cleared;
     * the other fields are copied unchanged.
     */
    @Override
    public PBTeamPhoto redact(PBTeamPhoto value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
