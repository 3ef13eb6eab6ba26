/*
 * Holds five nullable unsigned 32-bit counts (total, win, lose, flat, unRecord) in an immutable
 * protobuf message built on the Wire runtime. Values are staged on the Builder and fixed by
 * build(). ADAPTER turns a message into bytes by writing each non-null count as a key plus varint,
 * then appending any preserved unknown bytes. Its decode reverses this by filling a fresh Builder
 * tag by tag. A null count is left off the wire and out of toString, and equals treats null as
 * different from zero.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamCompetitionStatisticsRsp extends Message<PBTeamCompetitionStatisticsRsp, PBTeamCompetitionStatisticsRsp.Builder> {
  /**
   * Single adapter instance shared by every message of this type; the constructor hands it to
   * Message, so encoding and sizing a message both go through it.
   */
  public static final ProtoAdapter<PBTeamCompetitionStatisticsRsp> ADAPTER = new ProtoAdapter_PBTeamCompetitionStatisticsRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_WIN = 0;

  public static final Integer DEFAULT_LOSE = 0;

  public static final Integer DEFAULT_FLAT = 0;

  /**
   * 赛果未记录  
   */
  public static final Integer DEFAULT_UNRECORD = 0;

  /**
   * 总场次  
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total;

  /**
   * Tags 31 to 35 are 16 or higher, so each of these keys takes two varint bytes on the wire; tag
   * 1 needs only one key byte.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer win;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lose;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer flat;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer unRecord;

  public PBTeamCompetitionStatisticsRsp(Integer total, Integer win, Integer lose, Integer flat, Integer unRecord) {
    this(total, win, lose, flat, unRecord, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no range or null checks. unknownFields holds the raw bytes of
   * unrecognised tags, so they survive a decode followed by an encode.
   */
  public PBTeamCompetitionStatisticsRsp(Integer total, Integer win, Integer lose, Integer flat, Integer unRecord, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
    this.win = win;
    this.lose = lose;
    this.flat = flat;
    this.unRecord = unRecord;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    builder.win = win;
    builder.lose = lose;
    builder.flat = flat;
    builder.unRecord = unRecord;
    // Copying the unknown bytes keeps them in any message rebuilt from this builder; redact strips
    // them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamCompetitionStatisticsRsp)) return false;
    PBTeamCompetitionStatisticsRsp o = (PBTeamCompetitionStatisticsRsp) other;
    // Unknown bytes take part in equality, so two messages with equal counts but different
    // unrecognised fields are unequal. Internal.equals treats two nulls as equal and null versus 0
    // as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total, o.total)
        && Internal.equals(win, o.win)
        && Internal.equals(lose, o.lose)
        && Internal.equals(flat, o.flat)
        && Internal.equals(unRecord, o.unRecord);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where zero means not yet computed. A
    // message whose hash really is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (win != null ? win.hashCode() : 0);
      result = result * 37 + (lose != null ? lose.hashCode() : 0);
      result = result * 37 + (flat != null ? flat.hashCode() : 0);
      result = result * 37 + (unRecord != null ? unRecord.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    if (win != null) builder.append(", win=").append(win);
    if (lose != null) builder.append(", lose=").append(lose);
    if (flat != null) builder.append(", flat=").append(flat);
    if (unRecord != null) builder.append(", unRecord=").append(unRecord);
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the class name: for
    // total=10, win=6 the buffer ", total=10, win=6" becomes
    // PBTeamCompetitionStatisticsRsp{total=10, win=6}. If every field is null the buffer is empty
    // and the result is PBTeamCompetitionStatisticsRsp{}.
    return builder.replace(0, 2, "PBTeamCompetitionStatisticsRsp{").append('}').toString();
  }

  /**
   * Mutable staging object whose fields start as null, so any count that is never set stays absent
   * from the built message.
   */
  public static final class Builder extends Message.Builder<PBTeamCompetitionStatisticsRsp, Builder> {
    public Integer total;

    public Integer win;

    public Integer lose;

    public Integer flat;

    public Integer unRecord;

    public Builder() {
    }

    /**
     * 总场次  
     */
    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder win(Integer win) {
      this.win = win;
      return this;
    }

    public Builder lose(Integer lose) {
      this.lose = lose;
      return this;
    }

    public Builder flat(Integer flat) {
      this.flat = flat;
      return this;
    }

    /**
     * 赛果未记录  
     */
    public Builder unRecord(Integer unRecord) {
      this.unRecord = unRecord;
      return this;
    }

    @Override
    public PBTeamCompetitionStatisticsRsp build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField during decode or copied
      // in by newBuilder.
      return new PBTeamCompetitionStatisticsRsp(total, win, lose, flat, unRecord, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamCompetitionStatisticsRsp extends ProtoAdapter<PBTeamCompetitionStatisticsRsp> {
    public ProtoAdapter_PBTeamCompetitionStatisticsRsp() {
      // LENGTH_DELIMITED means an enclosing message writes this one as a length-prefixed embedded
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamCompetitionStatisticsRsp.class);
    }

    @Override
    public int encodedSize(PBTeamCompetitionStatisticsRsp value) {
      // Must match encode byte for byte, and null fields add 0. With only total=10 and win=6 set,
      // tag 1 costs 1 key byte plus 1 value byte and tag 31 costs 2 key bytes plus 1, giving 5.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total)
          + ProtoAdapter.UINT32.encodedSizeWithTag(31, value.win)
          + ProtoAdapter.UINT32.encodedSizeWithTag(32, value.lose)
          + ProtoAdapter.UINT32.encodedSizeWithTag(33, value.flat)
          + ProtoAdapter.UINT32.encodedSizeWithTag(35, value.unRecord)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamCompetitionStatisticsRsp value) throws IOException {
      // Fields are written in ascending tag order and nulls are skipped. Unknown bytes go last and
      // already carry their own keys.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total);
      ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.win);
      ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.lose);
      ProtoAdapter.UINT32.encodeWithTag(writer, 33, value.flat);
      ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.unRecord);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamCompetitionStatisticsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag appears twice, the
      // setter overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total(ProtoAdapter.UINT32.decode(reader)); break;
          case 31: builder.win(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.lose(ProtoAdapter.UINT32.decode(reader)); break;
          case 33: builder.flat(ProtoAdapter.UINT32.decode(reader)); break;
          case 35: builder.unRecord(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, not
            // dropped, so re-encoding writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage pairs with the token from beginMessage and restores the enclosing reader's
      // length limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamCompetitionStatisticsRsp redact(PBTeamCompetitionStatisticsRsp value) {
      // Redaction only removes unknown fields; all five counts are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
