/*
 * Holds one community management log entry as an immutable Wire protobuf message, and converts it
 * to and from the wire format. The nested adapter drives encoding and decoding. Decoding fills a
 * Builder tag by tag and then calls build(), which hands every field and any unrecognised tags to
 * the full constructor. newBuilder() reverses that path, so an entry can be copied, edited and
 * rebuilt. The message's own UINT32 and UINT64 fields travel as varints and are held in boxed
 * Integer and Long. Any field not present stays null.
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
 * 会所管理操作日志
 */
public final class PBCommunityManageLog extends Message<PBCommunityManageLog, PBCommunityManageLog.Builder> {
  /**
   * Shared codec for this type, passed to the superclass by every constructor and used directly by
   * callers that embed or serialise the entry.
   */
  public static final ProtoAdapter<PBCommunityManageLog> ADAPTER = new ProtoAdapter_PBCommunityManageLog();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants in this class is applied by the constructors, the builder or
   * decode, so absent fields stay null rather than taking these values.
   */
  public static final Long DEFAULT_LOGID = 0L;

  public static final Integer DEFAULT_OPERATETYPE = 0;

  public static final String DEFAULT_OPERATEINFO = "";

  public static final Long DEFAULT_RELATETOPICID = 0L;

  public static final Integer DEFAULT_RELATEUSERID = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * 日志ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long logId;

  /**
   * 操作人
   */
  @WireField(
      adapter = "com.braviro.as.protos.community.PBCommunityMember#ADAPTER",
      tag = 3
  )
  public final PBCommunityMember member;

  /**
   * 操作类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer operateType;

  /**
   * 操作详情
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String operateInfo;

  /**
   * 涉及到的话题ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 7
  )
  public final Long relateTopicId;

  /**
   * 涉及到的用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer relateUserId;

  /**
   * 创建时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
  )
  public final Long createTime;

  /**
   * Convenience form for entries built in code, which carry no unrecognised tags.
   */
  public PBCommunityManageLog(Long logId, PBCommunityMember member, Integer operateType,
      String operateInfo, Long relateTopicId, Integer relateUserId, Long createTime) {
    this(logId, member, operateType, operateInfo, relateTopicId, relateUserId, createTime, ByteString.EMPTY);
  }

  public PBCommunityManageLog(Long logId, PBCommunityMember member, Integer operateType,
      String operateInfo, Long relateTopicId, Integer relateUserId, Long createTime,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the raw unknown-field bytes, which encode() writes back
    // and which equals() and hashCode() compare.
    super(ADAPTER, unknownFields);
    this.logId = logId;
    this.member = member;
    this.operateType = operateType;
    this.operateInfo = operateInfo;
    this.relateTopicId = relateTopicId;
    this.relateUserId = relateUserId;
    this.createTime = createTime;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh Builder, so changes to the builder never touch this
    // instance.
    Builder builder = new Builder();
    builder.logId = logId;
    builder.member = member;
    builder.operateType = operateType;
    builder.operateInfo = operateInfo;
    builder.relateTopicId = relateTopicId;
    builder.relateUserId = relateUserId;
    builder.createTime = createTime;
    // Carrying the unknown bytes over keeps tags this class does not model when the copy is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityManageLog)) return false;
    PBCommunityManageLog o = (PBCommunityManageLog) other;
    // Two entries with identical modelled fields still differ if their unrecognised tag bytes
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(logId, o.logId)
        && Internal.equals(member, o.member)
        && Internal.equals(operateType, o.operateType)
        && Internal.equals(operateInfo, o.operateInfo)
        && Internal.equals(relateTopicId, o.relateTopicId)
        && Internal.equals(relateUserId, o.relateUserId)
        && Internal.equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means "not yet computed", so a result that
    // happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (logId != null ? logId.hashCode() : 0);
      result = result * 37 + (member != null ? member.hashCode() : 0);
      result = result * 37 + (operateType != null ? operateType.hashCode() : 0);
      result = result * 37 + (operateInfo != null ? operateInfo.hashCode() : 0);
      result = result * 37 + (relateTopicId != null ? relateTopicId.hashCode() : 0);
      result = result * 37 + (relateUserId != null ? relateUserId.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (logId != null) builder.append(", logId=").append(logId);
    if (member != null) builder.append(", member=").append(member);
    if (operateType != null) builder.append(", operateType=").append(operateType);
    if (operateInfo != null) builder.append(", operateInfo=").append(operateInfo);
    if (relateTopicId != null) builder.append(", relateTopicId=").append(relateTopicId);
    if (relateUserId != null) builder.append(", relateUserId=").append(relateUserId);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // leading separator for the type name: with only logId 5 set, ", logId=5" becomes
    // "PBCommunityManageLog{logId=5}", and with nothing set the result is
    // "PBCommunityManageLog{}".
    return builder.replace(0, 2, "PBCommunityManageLog{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunityManageLog extends ProtoAdapter<PBCommunityManageLog> {
    public ProtoAdapter_PBCommunityManageLog() {
      // LENGTH_DELIMITED is how the entry is framed when it is nested inside another message, such
      // as the log list.
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityManageLog.class);
    }

    @Override
    public int encodedSize(PBCommunityManageLog value) {
      // The total counts tag key plus payload for each non-null field, with null fields adding
      // nothing. For example, logId 5 alone costs one key byte plus one varint byte, 2 bytes, plus
      // the size of the unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.logId)
          + PBCommunityMember.ADAPTER.encodedSizeWithTag(3, value.member)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.operateType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.operateInfo)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.relateTopicId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.relateUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityManageLog value) throws IOException {
      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last, after all modelled fields.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.logId);
      PBCommunityMember.ADAPTER.encodeWithTag(writer, 3, value.member);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.operateType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.operateInfo);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.relateTopicId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.relateUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityManageLog decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message, bounded by beginMessage(), are used
      // up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag appears twice the later value replaces the earlier
          // one, including for the nested member.
          case 1: builder.logId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.member(PBCommunityMember.ADAPTER.decode(reader)); break;
          case 5: builder.operateType(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.operateInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.relateTopicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.relateUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags this class does not model, such as 2, 4 or 9, are read with their raw encoding
          // and kept, so re-encoding the message preserves them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bound opened by beginMessage(); the token must be the one it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityManageLog redact(PBCommunityManageLog value) {
      // Redaction works on a copy, so the original entry is left unchanged.
      Builder builder = value.newBuilder();
      // Only the nested member can hold redactable content here; the scalar fields are copied as
      // they are.
      if (builder.member != null) builder.member = PBCommunityMember.ADAPTER.redact(builder.member);
      // Unknown fields are dropped, since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chained setters;
   * nothing is validated and no field is required before build().
   */
  public static final class Builder extends Message.Builder<PBCommunityManageLog, Builder> {
    public Long logId;

    public PBCommunityMember member;

    public Integer operateType;

    public String operateInfo;

    public Long relateTopicId;

    public Integer relateUserId;

    public Long createTime;

    public Builder() {
    }

    public Builder logId(Long logId) {
      this.logId = logId;
      return this;
    }

    public Builder member(PBCommunityMember member) {
      this.member = member;
      return this;
    }

    public Builder operateType(Integer operateType) {
      this.operateType = operateType;
      return this;
    }

    public Builder operateInfo(String operateInfo) {
      this.operateInfo = operateInfo;
      return this;
    }

    public Builder relateTopicId(Long relateTopicId) {
      this.relateTopicId = relateTopicId;
      return this;
    }

    public Builder relateUserId(Integer relateUserId) {
      this.relateUserId = relateUserId;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public PBCommunityManageLog build() {
      // Freezes the current field values together with the unknown fields gathered by
      // addUnknownField().
      return new PBCommunityManageLog(logId, member, operateType, operateInfo, relateTopicId, relateUserId, createTime, super.buildUnknownFields());
    }
  }
}
