/*
 * Represents a request to set the judges of one match: a uint64 match id, a repeated list of
 * PBJudge entries and the id of the operating user. The field tags are 1, 2 and 5, so tags 3 and 4
 * decode into unknown fields and are re-emitted as they arrived. Construction copies the judge
 * list into an immutable list, and newBuilder gives back a mutable copy for edits. The nested
 * adapter computes sizes, encodes fields in tag order, decodes into a Builder and redacts by
 * cleaning each judge and discarding unknown fields.
 */
package com.braviro.as.protos.match;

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

/**
 * 设置赛事裁判。
 */
public final class PBJudgeSetMatchReq extends Message<PBJudgeSetMatchReq, PBJudgeSetMatchReq.Builder> {
  public static final ProtoAdapter<PBJudgeSetMatchReq> ADAPTER = new ProtoAdapter_PBJudgeSetMatchReq();

  /**
   * Default 0 for matchId, not applied by build. An absent match id stays null.
   */
  public static final Long DEFAULT_MATCHID = 0L;

  public static final Integer DEFAULT_OPERATEUSERID = 0;

  private static final long serialVersionUID = 0L;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  /**
   * 赛事裁判
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBJudge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBJudge> judges;

  /**
   * 操作者
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operateUserId;

  public PBJudgeSetMatchReq(Long matchId, List<PBJudge> judges, Integer operateUserId) {
    this(matchId, judges, operateUserId, ByteString.EMPTY);
  }

  public PBJudgeSetMatchReq(Long matchId, List<PBJudge> judges, Integer operateUserId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchId = matchId;
    // Guarantees judges is non-null, which equals, hashCode and toString assume. An empty list
    // means "no judges" and is not distinguished from absent on the wire.
    this.judges = Internal.immutableCopyOf("judges", judges);
    this.operateUserId = operateUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchId = matchId;
    builder.judges = Internal.copyOf("judges", judges);
    builder.operateUserId = operateUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBJudgeSetMatchReq)) return false;
    PBJudgeSetMatchReq o = (PBJudgeSetMatchReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchId, o.matchId)
        && judges.equals(o.judges)
        && Internal.equals(operateUserId, o.operateUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      // Field hashes are mixed with factor 37 in declaration order; changing the order of these
      // lines changes every computed hash.
      result = result * 37 + judges.hashCode();
      result = result * 37 + (operateUserId != null ? operateUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (!judges.isEmpty()) builder.append(", judges=").append(judges);
    if (operateUserId != null) builder.append(", operateUserId=").append(operateUserId);
    // For matchId 7, no judges and operateUserId 3, the builder holds ", matchId=7,
    // operateUserId=3" and the result is "PBJudgeSetMatchReq{matchId=7, operateUserId=3}".
    return builder.replace(0, 2, "PBJudgeSetMatchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBJudgeSetMatchReq, Builder> {
    public Long matchId;

    public List<PBJudge> judges;

    public Integer operateUserId;

    public Builder() {
      // Initialised here so decode can append judges straight into the list while reading.
      judges = Internal.newMutableList();
    }

    /**
     * 赛事ID
     */
    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * 赛事裁判
     */
    public Builder judges(List<PBJudge> judges) {
      // Null elements are rejected up front, but the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(judges);
      this.judges = judges;
      return this;
    }

    /**
     * 操作者
     */
    public Builder operateUserId(Integer operateUserId) {
      this.operateUserId = operateUserId;
      return this;
    }

    @Override
    public PBJudgeSetMatchReq build() {
      return new PBJudgeSetMatchReq(matchId, judges, operateUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBJudgeSetMatchReq extends ProtoAdapter<PBJudgeSetMatchReq> {
    public ProtoAdapter_PBJudgeSetMatchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBJudgeSetMatchReq.class);
    }

    @Override
    public int encodedSize(PBJudgeSetMatchReq value) {
      // Tag 5 still needs only one key byte, (5 << 3) = 40, so operateUserId 300 costs 3 bytes. A
      // matchId of 1 costs 2 bytes.
      return UINT64.encodedSizeWithTag(1, value.matchId)
          + PBJudge.ADAPTER.asRepeated().encodedSizeWithTag(2, value.judges)
          + UINT32.encodedSizeWithTag(5, value.operateUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBJudgeSetMatchReq value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.matchId);
      // Writes one tag-2 record per judge in list order; an empty list writes nothing.
      PBJudge.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.judges);
      UINT32.encodeWithTag(writer, 5, value.operateUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBJudgeSetMatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites matchId, while repeated tag 2 records accumulate.
          case 1: builder.matchId(UINT64.decode(reader)); break;
          case 2: builder.judges.add(PBJudge.ADAPTER.decode(reader)); break;
          case 5: builder.operateUserId(UINT32.decode(reader)); break;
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
    public PBJudgeSetMatchReq redact(PBJudgeSetMatchReq value) {
      Builder builder = value.newBuilder();
      // Every judge is passed through PBJudge's redactor in place. matchId and operateUserId are
      // not altered.
      Internal.redactElements(builder.judges, PBJudge.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
