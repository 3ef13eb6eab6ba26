/*
 * Carries a single community management request as an immutable Wire protobuf message. It holds
 * the community, the requesting user, the target user and an enum naming the action. Decoding goes
 * through the nested adapter into a Builder and then build(). An enum number this code does not
 * know is not lost: it is kept among the unknown fields so that re-encoding writes it back.
 * newBuilder() copies all fields and unknown bytes for editing.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 会所管理请求
 */
public final class PBCommunityManageReq extends Message<PBCommunityManageReq, PBCommunityManageReq.Builder> {
  /**
   * Codec for the request, used by the constructors' superclass call and by callers that serialise
   * it.
   */
  public static final ProtoAdapter<PBCommunityManageReq> ADAPTER = new ProtoAdapter_PBCommunityManageReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values below is applied by the constructors or by decode, so a field
   * missing from the wire stays null.
   */
  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TARGETID = 0;

  public static final PBCommunityManageType DEFAULT_MANAGETYPE = PBCommunityManageType.CMT_SET_VICE_PRESIDENT;

  /**
   * 会所ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer communityId;

  /**
   * 申请用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer userId;

  /**
   * 目标用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer targetId;

  /**
   * 管理类型
   */
  @WireField(
      adapter = "com.braviro.as.protos.community.PBCommunityManageType#ADAPTER",
      tag = 4
  )
  public final PBCommunityManageType manageType;

  public PBCommunityManageReq(Integer communityId, Integer userId, Integer targetId,
      PBCommunityManageType manageType) {
    // Convenience form for requests built in code, which have no unrecognised tags.
    this(communityId, userId, targetId, manageType, ByteString.EMPTY);
  }

  public PBCommunityManageReq(Integer communityId, Integer userId, Integer targetId,
      PBCommunityManageType manageType, ByteString unknownFields) {
    // The superclass keeps the unknown-field bytes that encode(), equals() and hashCode() all use.
    super(ADAPTER, unknownFields);
    this.communityId = communityId;
    this.userId = userId;
    this.targetId = targetId;
    this.manageType = manageType;
  }

  @Override
  public Builder newBuilder() {
    // Gives an editable copy; rebuilding it yields an equal request unless a field is changed.
    Builder builder = new Builder();
    builder.communityId = communityId;
    builder.userId = userId;
    builder.targetId = targetId;
    builder.manageType = manageType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityManageReq)) return false;
    PBCommunityManageReq o = (PBCommunityManageReq) other;
    // Unrecognised tag bytes take part in equality, including an unknown enum number kept under
    // tag 4.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(targetId, o.targetId)
        && Internal.equals(manageType, o.manageType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and a computed result of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
      result = result * 37 + (manageType != null ? manageType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (targetId != null) builder.append(", targetId=").append(targetId);
    if (manageType != null) builder.append(", manageType=").append(manageType);
    // Drops the leading ", " of the first present field; with only communityId 7 set, the result
    // is "PBCommunityManageReq{communityId=7}".
    return builder.replace(0, 2, "PBCommunityManageReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunityManageReq extends ProtoAdapter<PBCommunityManageReq> {
    public ProtoAdapter_PBCommunityManageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityManageReq.class);
    }

    @Override
    public int encodedSize(PBCommunityManageReq value) {
      // Null fields add no bytes; the enum is sized through its own adapter as a varint under tag
      // 4.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.targetId)
          + PBCommunityManageType.ADAPTER.encodedSizeWithTag(4, value.manageType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityManageReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.targetId);
      // When the enum number was unknown on decode, manageType is null and writes nothing here,
      // and the number is re-emitted from the unknown bytes on the next line.
      PBCommunityManageType.ADAPTER.encodeWithTag(writer, 4, value.manageType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityManageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1, the end of this message's bounded bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.targetId(ProtoAdapter.UINT32.decode(reader)); break;
          // The enum adapter throws for a number with no matching constant, rather than returning
          // a value.
          case 4: {
            try {
              builder.manageType(PBCommunityManageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, an unrecognised number 99 leaves manageType null and records tag 4 as
              // a VARINT unknown field holding 99L. That keeps the value in equality and
              // re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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

    @Override
    public PBCommunityManageReq redact(PBCommunityManageReq value) {
      // With no nested messages in this request, redaction only strips the unknown fields,
      // including any unrecognised enum number.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area; any field may be left null and nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<PBCommunityManageReq, Builder> {
    public Integer communityId;

    public Integer userId;

    public Integer targetId;

    public PBCommunityManageType manageType;

    public Builder() {
    }

    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder targetId(Integer targetId) {
      this.targetId = targetId;
      return this;
    }

    public Builder manageType(PBCommunityManageType manageType) {
      this.manageType = manageType;
      return this;
    }

    @Override
    public PBCommunityManageReq build() {
      // Combines the current fields with the unknown fields gathered during decoding or copied in
      // by newBuilder().
      return new PBCommunityManageReq(communityId, userId, targetId, manageType, super.buildUnknownFields());
    }
  }
}
