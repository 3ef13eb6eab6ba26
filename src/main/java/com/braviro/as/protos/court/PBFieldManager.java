/*
 * Models one manager assigned to a venue as an immutable Wire protobuf message, with a Builder and
 * a ProtoAdapter that reads and writes the wire form. Callers either construct the message
 * directly or fill a Builder and call build(). The adapter's decode method fills a Builder tag by
 * tag and then builds. Encode and encodedSize walk the same five tags in the same order. Bytes for
 * tags the adapter does not know are kept as unknown fields, so a decode followed by an encode
 * preserves them. PBUser and the PBFieldManagerType enum each supply their own adapter for tags 2
 * and 3.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldManager extends Message<PBFieldManager, PBFieldManager.Builder> {
  public static final ProtoAdapter<PBFieldManager> ADAPTER = new ProtoAdapter_PBFieldManager();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted by any code here: a tag missing from the input leaves its
   * field null, and callers compare against these constants themselves.
   */
  public static final Integer DEFAULT_FIELDMANAGERID = 0;

  public static final PBFieldManagerType DEFAULT_USERTYPE = PBFieldManagerType.FMT_BOSS;

  public static final Integer DEFAULT_FIELDID = 0;

  public static final String DEFAULT_MOBILE = "";

  /**
   * Each tag number is the field's identity on the wire and must not change. UINT32 is held in a
   * Java Integer, so a value above 2147483647 reads back as negative; for example, 4294967295
   * becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldManagerId;

  /**
   * 负责人用户信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * 负责人类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.court.PBFieldManagerType#ADAPTER"
  )
  public final PBFieldManagerType userType;

  /**
   * 场馆ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * 手机号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  public PBFieldManager(Integer fieldManagerId, PBUser user, PBFieldManagerType userType,
      Integer fieldId, String mobile) {
    this(fieldManagerId, user, userType, fieldId, mobile, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes carry tags this class does not model. They are handed to Message so
   * that encode can write them back unchanged.
   */
  public PBFieldManager(Integer fieldManagerId, PBUser user, PBFieldManagerType userType,
      Integer fieldId, String mobile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldManagerId = fieldManagerId;
    this.user = user;
    this.userType = userType;
    this.fieldId = fieldId;
    this.mobile = mobile;
  }

  @Override
  public Builder newBuilder() {
    // Carries every known field plus the unknown bytes into the builder, so newBuilder().build()
    // gives an equal message.
    Builder builder = new Builder();
    builder.fieldManagerId = fieldManagerId;
    builder.user = user;
    builder.userType = userType;
    builder.fieldId = fieldId;
    builder.mobile = mobile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldManager)) return false;
    PBFieldManager o = (PBFieldManager) other;
    // Unknown bytes take part in equality, so two messages with the same five known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldManagerId, o.fieldManagerId)
        && Internal.equals(user, o.user)
        && Internal.equals(userType, o.userType)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is recomputed on each call. Each null field adds 0 before the
    // next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldManagerId != null ? fieldManagerId.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (userType != null ? userType.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldManagerId != null) builder.append(", fieldManagerId=").append(fieldManagerId);
    if (user != null) builder.append(", user=").append(user);
    if (userType != null) builder.append(", userType=").append(userType);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    // Each field is written with a leading ", ", and the first two characters are replaced by the
    // class prefix. For example, with fieldId 7 and mobile "x", ", fieldId=7, mobile=x" becomes
    // "PBFieldManager{fieldId=7, mobile=x}". With no fields set, replacing on an empty builder
    // just yields "PBFieldManager{}".
    return builder.replace(0, 2, "PBFieldManager{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldManager, Builder> {
    public Integer fieldManagerId;

    /**
     * 负责人用户信息
     */
    public PBUser user;

    /**
     * 负责人类型
     */
    public PBFieldManagerType userType;

    /**
     * 场馆ID
     */
    public Integer fieldId;

    /**
     * 手机号
     */
    public String mobile;

    public Builder() {
    }

    public Builder fieldManagerId(Integer fieldManagerId) {
      this.fieldManagerId = fieldManagerId;
      return this;
    }

    /**
     * 负责人用户信息
     */
    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    /**
     * 负责人类型
     */
    public Builder userType(PBFieldManagerType userType) {
      this.userType = userType;
      return this;
    }

    /**
     * 场馆ID
     */
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    /**
     * 手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public PBFieldManager build() {
      // buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields, including enum numbers that decode could not map.
      return new PBFieldManager(fieldManagerId, user, userType, fieldId, mobile, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldManager extends ProtoAdapter<PBFieldManager> {
    public ProtoAdapter_PBFieldManager() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldManager.class);
    }

    @Override
    public int encodedSize(PBFieldManager value) {
      // This must add up exactly what encode writes, because the size is used as the length prefix
      // when this message is nested. Null fields add 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldManagerId)
          + PBUser.ADAPTER.encodedSizeWithTag(2, value.user)
          + PBFieldManagerType.ADAPTER.encodedSizeWithTag(3, value.userType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.fieldId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mobile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldManager value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldManagerId);
      PBUser.ADAPTER.encodeWithTag(writer, 2, value.user);
      PBFieldManagerType.ADAPTER.encodeWithTag(writer, 3, value.userType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.fieldId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mobile);
      // Unknown bytes go after the known tags, so a re-encoded message may order its tags
      // differently from the input it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldManager decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldManagerId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 3: {
            // An enum number outside 0 to 2 has no constant, for example 5. It is stored as an
            // unknown varint under tag 3, so userType stays null but the 5 is written out again on
            // encode.
            try {
              builder.userType(PBFieldManagerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // newer senders' fields survive a round trip.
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
    public PBFieldManager redact(PBFieldManager value) {
      Builder builder = value.newBuilder();
      // Only the nested user is passed through its own redaction. The other fields are kept as
      // they are, and all unknown bytes are dropped.
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
