/*
 * Holds a request for a league's judge-arranged match list as an immutable Wire message: a league
 * id at tag 1 and the operating user's id at tag 2, both optional unsigned 32-bit values. The
 * Builder collects the values and build creates the message. The nested adapter writes the two
 * tags and then any unknown fields. Decode reads tags until the message ends and feeds them back
 * through a new Builder. Unknown tags survive a decode and re-encode; only redact removes them.
 */
package com.braviro.as.protos.league;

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
 * * 获取联赛裁判安排赛事列表
 */
public final class PBLeagueGetJudgeArrangeMatchList extends Message<PBLeagueGetJudgeArrangeMatchList, PBLeagueGetJudgeArrangeMatchList.Builder> {
  /**
   * Shared by every instance through the constructor at the super call and used by Message to
   * serialise.
   */
  public static final ProtoAdapter<PBLeagueGetJudgeArrangeMatchList> ADAPTER = new ProtoAdapter_PBLeagueGetJudgeArrangeMatchList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_OPERATEUSERID = 0;

  /**
   * 联赛ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 操作用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operateUserId;

  public PBLeagueGetJudgeArrangeMatchList(Integer leagueId, Integer operateUserId) {
    // Starts with no unknown fields; the three-argument form carries bytes kept from an earlier
    // decode.
    this(leagueId, operateUserId, ByteString.EMPTY);
  }

  public PBLeagueGetJudgeArrangeMatchList(Integer leagueId, Integer operateUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.operateUserId = operateUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.operateUserId = operateUserId;
    // Unknown fields are copied into the builder so they are kept if the message is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueGetJudgeArrangeMatchList)) return false;
    PBLeagueGetJudgeArrangeMatchList o = (PBLeagueGetJudgeArrangeMatchList) other;
    // Unset ids compare equal only to unset ids, and differing unknown fields make two messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(operateUserId, o.operateUserId);
  }

  @Override
  public int hashCode() {
    // Computed once and cached; a result of exactly 0 is recomputed on every call because 0 marks
    // "not cached".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (operateUserId != null ? operateUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (operateUserId != null) builder.append(", operateUserId=").append(operateUserId);
    // For leagueId=3 and operateUserId=9 this yields "PBLeagueGetJudgeArrangeMatchList{leagueId=3,
    // operateUserId=9}".
    return builder.replace(0, 2, "PBLeagueGetJudgeArrangeMatchList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueGetJudgeArrangeMatchList, Builder> {
    public Integer leagueId;

    public Integer operateUserId;

    public Builder() {
    }

    /**
     * 联赛ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 操作用户ID
     */
    public Builder operateUserId(Integer operateUserId) {
      this.operateUserId = operateUserId;
      return this;
    }

    @Override
    public PBLeagueGetJudgeArrangeMatchList build() {
      // Nothing is validated, so either id may be null in the built message.
      return new PBLeagueGetJudgeArrangeMatchList(leagueId, operateUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueGetJudgeArrangeMatchList extends ProtoAdapter<PBLeagueGetJudgeArrangeMatchList> {
    public ProtoAdapter_PBLeagueGetJudgeArrangeMatchList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueGetJudgeArrangeMatchList.class);
    }

    @Override
    public int encodedSize(PBLeagueGetJudgeArrangeMatchList value) {
      // Each set id costs one key byte plus its varint, and a null id costs 0; e.g. leagueId=1 and
      // operateUserId=300 take 2 + 3 = 5 bytes before unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operateUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueGetJudgeArrangeMatchList value) throws IOException {
      // A null id is skipped entirely, so after decode the receiver sees it as null, not 0.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operateUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueGetJudgeArrangeMatchList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Values above 2147483647 decode into a negative Java int.
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.operateUserId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded raw by their wire encoding so they can be re-emitted
            // as they were.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Uses the token from beginMessage to close this message's scope in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueGetJudgeArrangeMatchList redact(PBLeagueGetJudgeArrangeMatchList value) {
      // Keeps both ids; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
