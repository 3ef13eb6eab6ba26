/*
 * Holds one immutable community record as a Wire protobuf message and converts it to and from
 * bytes. Callers fill a Builder and call build(), or start from an existing record with
 * newBuilder(). ADAPTER writes the fields in tag order with unknown fields last, and reads them
 * back into a fresh Builder. The nested location, president, vicePresident and member values are
 * messages with their own adapters, which encode, decode and redact them in turn. Any field may be
 * null, and a null field is left off the wire.
 */
package com.braviro.as.protos.community;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.location.PBLocation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunity extends Message<PBCommunity, PBCommunity.Builder> {
  public static final ProtoAdapter<PBCommunity> ADAPTER = new ProtoAdapter_PBCommunity();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read by the constructor, Builder or decoder here, so a
   * field missing from the bytes stays null rather than taking its default; callers that want 0 or
   * the empty string must substitute it themselves.
   */
  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final Integer DEFAULT_MEMBERCOUNT = 0;

  public static final Integer DEFAULT_TOPICCOUNT = 0;

  public static final Integer DEFAULT_ANSWERCOUNT = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final String DEFAULT_LOGOURL = "";

  public static final String DEFAULT_NOPRESIDENTSTR = "";

  /**
   * Read as an unsigned 32-bit number but held in a signed Integer, so wire values above
   * 2147483647 appear negative; for example, 4294967295 decodes to -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer communityId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  /**
   * 社长
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser president;

  /**
   * 副社长
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser vicePresident;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logoUrl;

  /**
   * memberCount, topicCount and answerCount get the same unsigned-in-signed Integer handling as
   * communityId.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer memberCount;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicCount;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer answerCount;

  /**
   * UINT64 held in a Long: values at or above 2^63 come back negative, in the same way as the
   * UINT32 fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 俱乐部成员
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.community.PBCommunityMember#ADAPTER"
  )
  public final PBCommunityMember member;

  /**
   * Tag 20 follows a gap after tag 15, so tags 10 to 14 and 16 to 19 are not known here and are
   * kept as unknown fields when read.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String noPresidentStr;

  /**
   * Form for new records: it passes ByteString.EMPTY, so the message carries no unknown fields.
   */
  public PBCommunity(Integer communityId, PBLocation location, PBUser president, PBUser vicePresident, String logoUrl, Integer memberCount, Integer topicCount, Integer answerCount, Long createTime, PBCommunityMember member, String noPresidentStr) {
    this(communityId, location, president, vicePresident, logoUrl, memberCount, topicCount, answerCount, createTime, member, noPresidentStr, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks; unknownFields goes to the Message base,
   * and encode writes it back after the known fields.
   */
  public PBCommunity(Integer communityId, PBLocation location, PBUser president, PBUser vicePresident, String logoUrl, Integer memberCount, Integer topicCount, Integer answerCount, Long createTime, PBCommunityMember member, String noPresidentStr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.communityId = communityId;
    this.location = location;
    this.president = president;
    this.vicePresident = vicePresident;
    this.logoUrl = logoUrl;
    this.memberCount = memberCount;
    this.topicCount = topicCount;
    this.answerCount = answerCount;
    this.createTime = createTime;
    this.member = member;
    this.noPresidentStr = noPresidentStr;
  }

  /**
   * The builder receives the same references as this record, nested messages included, plus its
   * unknown fields; reassigning a builder field does not touch this record, whose fields are
   * final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.communityId = communityId;
    builder.location = location;
    builder.president = president;
    builder.vicePresident = vicePresident;
    builder.logoUrl = logoUrl;
    builder.memberCount = memberCount;
    builder.topicCount = topicCount;
    builder.answerCount = answerCount;
    builder.createTime = createTime;
    builder.member = member;
    builder.noPresidentStr = noPresidentStr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunity)) return false;
    PBCommunity o = (PBCommunity) other;
    // Equal only to another PBCommunity whose unknown fields and all eleven fields match;
    // Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(location, o.location)
        && Internal.equals(president, o.president)
        && Internal.equals(vicePresident, o.vicePresident)
        && Internal.equals(logoUrl, o.logoUrl)
        && Internal.equals(memberCount, o.memberCount)
        && Internal.equals(topicCount, o.topicCount)
        && Internal.equals(answerCount, o.answerCount)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(member, o.member)
        && Internal.equals(noPresidentStr, o.noPresidentStr);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
    // record whose hash works out to 0 is recomputed on every call; caching works because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown fields and folds in each field with a factor of 37, counting a
      // null as 0, so records that are equal under equals() get equal hashes.
      result = unknownFields().hashCode();
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (president != null ? president.hashCode() : 0);
      result = result * 37 + (vicePresident != null ? vicePresident.hashCode() : 0);
      result = result * 37 + (logoUrl != null ? logoUrl.hashCode() : 0);
      result = result * 37 + (memberCount != null ? memberCount.hashCode() : 0);
      result = result * 37 + (topicCount != null ? topicCount.hashCode() : 0);
      result = result * 37 + (answerCount != null ? answerCount.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (member != null ? member.hashCode() : 0);
      result = result * 37 + (noPresidentStr != null ? noPresidentStr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", and the first two characters are later
    // replaced by the class prefix.
    StringBuilder builder = new StringBuilder();
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (location != null) builder.append(", location=").append(location);
    if (president != null) builder.append(", president=").append(president);
    if (vicePresident != null) builder.append(", vicePresident=").append(vicePresident);
    if (logoUrl != null) builder.append(", logoUrl=").append(logoUrl);
    if (memberCount != null) builder.append(", memberCount=").append(memberCount);
    if (topicCount != null) builder.append(", topicCount=").append(topicCount);
    if (answerCount != null) builder.append(", answerCount=").append(answerCount);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (member != null) builder.append(", member=").append(member);
    if (noPresidentStr != null) builder.append(", noPresidentStr=").append(noPresidentStr);
    // With only communityId=5 set, the buffer holds ", communityId=5" and becomes
    // PBCommunity{communityId=5}; with nothing set, the empty buffer becomes PBCommunity{} because
    // replace clamps its end to the length.
    return builder.replace(0, 2, "PBCommunity{").append('}').toString();
  }

  /**
   * Mutable, chainable holder for the record's fields; it performs no checks, so any subset of
   * fields, including none, may be set before build().
   */
  public static final class Builder extends Message.Builder<PBCommunity, Builder> {
    public Integer communityId;

    public PBLocation location;

    public PBUser president;

    public PBUser vicePresident;

    public String logoUrl;

    public Integer memberCount;

    public Integer topicCount;

    public Integer answerCount;

    public Long createTime;

    public PBCommunityMember member;

    public String noPresidentStr;

    public Builder() {
    }

    /**
     * Each setter returns this so calls can chain; calling a setter again overwrites the earlier
     * value.
     */
    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    public Builder president(PBUser president) {
      this.president = president;
      return this;
    }

    public Builder vicePresident(PBUser vicePresident) {
      this.vicePresident = vicePresident;
      return this;
    }

    public Builder logoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
      return this;
    }

    public Builder memberCount(Integer memberCount) {
      this.memberCount = memberCount;
      return this;
    }

    public Builder topicCount(Integer topicCount) {
      this.topicCount = topicCount;
      return this;
    }

    public Builder answerCount(Integer answerCount) {
      this.answerCount = answerCount;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 俱乐部成员
     */
    public Builder member(PBCommunityMember member) {
      this.member = member;
      return this;
    }

    public Builder noPresidentStr(String noPresidentStr) {
      this.noPresidentStr = noPresidentStr;
      return this;
    }

    /**
     * Snapshots the current fields together with any unknown fields gathered through
     * addUnknownField or copied in by newBuilder; the builder can be reused afterwards.
     */
    @Override
    public PBCommunity build() {
      return new PBCommunity(communityId, location, president, vicePresident, logoUrl, memberCount, topicCount, answerCount, createTime, member, noPresidentStr, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED: when this record is a field of another message, it is written as a length
   * prefix followed by the bytes that encode produces.
   */
  static final class ProtoAdapter_PBCommunity extends ProtoAdapter<PBCommunity> {
    public ProtoAdapter_PBCommunity() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunity.class);
    }

    @Override
    public int encodedSize(PBCommunity value) {
      // Must agree with encode byte for byte: the tagged size of each field, 0 for a null field,
      // plus the raw size of the unknown fields, which encode writes verbatim.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
          + PBLocation.ADAPTER.encodedSizeWithTag(2, value.location)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.president)
          + PBUser.ADAPTER.encodedSizeWithTag(4, value.vicePresident)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.logoUrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.memberCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.topicCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.answerCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.createTime)
          + PBCommunityMember.ADAPTER.encodedSizeWithTag(15, value.member)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.noPresidentStr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunity value) throws IOException {
      // Known fields go out in ascending tag order, with nulls skipped; unknown fields are
      // appended at the end, so a decoded record re-encodes with its unknown fields after the
      // known ones, wherever they first appeared.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
      PBLocation.ADAPTER.encodeWithTag(writer, 2, value.location);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.president);
      PBUser.ADAPTER.encodeWithTag(writer, 4, value.vicePresident);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.logoUrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.memberCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.topicCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.answerCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.createTime);
      PBCommunityMember.ADAPTER.encodeWithTag(writer, 15, value.member);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.noPresidentStr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop to close this
      // message's read; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice overwrites the earlier value through its setter, nested
          // messages included, so the last occurrence wins.
          case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 3: builder.president(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.vicePresident(PBUser.ADAPTER.decode(reader)); break;
          case 5: builder.logoUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.memberCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.topicCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.answerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 15: builder.member(PBCommunityMember.ADAPTER.decode(reader)); break;
          case 20: builder.noPresidentStr(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and kept on the builder,
            // so that encode can write them back unchanged.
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
    public PBCommunity redact(PBCommunity value) {
      // Starts from a copy of the record, redacts each non-null nested message through its own
      // adapter and drops the unknown fields; numbers and strings pass through because no field
      // here is marked for redaction.
      Builder builder = value.newBuilder();
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      if (builder.president != null) builder.president = PBUser.ADAPTER.redact(builder.president);
      if (builder.vicePresident != null) builder.vicePresident = PBUser.ADAPTER.redact(builder.vicePresident);
      if (builder.member != null) builder.member = PBCommunityMember.ADAPTER.redact(builder.member);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
