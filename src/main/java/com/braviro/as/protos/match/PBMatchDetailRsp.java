/*
 * Defines the wire message for a match detail response: one nested match plus four optional
 * boolean flags, carried with tags 1, 2, 3, 5 and 6. Instances are immutable; changes go through
 * the Builder, which `newBuilder` fills from an existing message and `build` turns back into a new
 * one. The nested adapter converts between bytes and instances. `decode` fills a Builder tag by
 * tag, while `encode` and `encodedSize` walk the same fields in the same order. Tags the code does
 * not know are kept as unknown fields, so they survive a decode and re-encode.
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

import okio.ByteString;

/**
 * 赛事详情
 */
public final class PBMatchDetailRsp extends Message<PBMatchDetailRsp, PBMatchDetailRsp.Builder> {
  /**
   * The constructor hands this adapter to the superclass, and the field annotations name the
   * `PBMatch` adapter by its string path.
   */
  public static final ProtoAdapter<PBMatchDetailRsp> ADAPTER = new ProtoAdapter_PBMatchDetailRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are declared but never applied by the constructor or by `build`, so a flag that
   * was never set stays null rather than false.
   */
  public static final Boolean DEFAULT_SCOREVISIBLE = false;

  public static final Boolean DEFAULT_MATCHRECORDVISIBLE = false;

  public static final Boolean DEFAULT_HOMESUPPORTED = false;

  public static final Boolean DEFAULT_AWAYSUPPORTED = false;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  /**
   * 是否有比分
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean scoreVisible;

  /**
   * 是否有赛况
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean matchRecordVisible;

  /**
   * 主队被支持
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean homeSupported;

  /**
   * 客队被支持
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean awaySupported;

  public PBMatchDetailRsp(PBMatch match, Boolean scoreVisible, Boolean matchRecordVisible, Boolean homeSupported, Boolean awaySupported) {
    // Delegates with no unknown fields, for messages built directly in code rather than decoded.
    this(match, scoreVisible, matchRecordVisible, homeSupported, awaySupported, ByteString.EMPTY);
  }

  public PBMatchDetailRsp(PBMatch match, Boolean scoreVisible, Boolean matchRecordVisible, Boolean homeSupported, Boolean awaySupported, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.match = match;
    this.scoreVisible = scoreVisible;
    this.matchRecordVisible = matchRecordVisible;
    this.homeSupported = homeSupported;
    this.awaySupported = awaySupported;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.match = match;
    builder.scoreVisible = scoreVisible;
    builder.matchRecordVisible = matchRecordVisible;
    builder.homeSupported = homeSupported;
    builder.awaySupported = awaySupported;
    // Copies the unknown fields into the new builder, so a message edited through it still
    // re-encodes fields this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDetailRsp)) return false;
    PBMatchDetailRsp o = (PBMatchDetailRsp) other;
    // Unknown fields take part in equality, so two messages with the same five values but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(match, o.match)
        && Internal.equals(scoreVisible, o.scoreVisible)
        && Internal.equals(matchRecordVisible, o.matchRecordVisible)
        && Internal.equals(homeSupported, o.homeSupported)
        && Internal.equals(awaySupported, o.awaySupported);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited `hashCode` field, where zero means it has not been
    // computed yet. A hash that really comes out as zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // with everything else null or zero, a `scoreVisible` of true gives 1231 here, and then
      // 1231*37*37*37 after the last three steps.
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (scoreVisible != null ? scoreVisible.hashCode() : 0);
      result = result * 37 + (matchRecordVisible != null ? matchRecordVisible.hashCode() : 0);
      result = result * 37 + (homeSupported != null ? homeSupported.hashCode() : 0);
      result = result * 37 + (awaySupported != null ? awaySupported.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (match != null) builder.append(", match=").append(match);
    if (scoreVisible != null) builder.append(", scoreVisible=").append(scoreVisible);
    if (matchRecordVisible != null) builder.append(", matchRecordVisible=").append(matchRecordVisible);
    if (homeSupported != null) builder.append(", homeSupported=").append(homeSupported);
    if (awaySupported != null) builder.append(", awaySupported=").append(awaySupported);
    // Every part starts with ", ", so the first two characters are replaced by the prefix. With
    // only `scoreVisible` true this gives "PBMatchDetailRsp{scoreVisible=true}". With all fields
    // null, the replace on the empty builder still yields "PBMatchDetailRsp{}".
    return builder.replace(0, 2, "PBMatchDetailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchDetailRsp, Builder> {
    public PBMatch match;

    public Boolean scoreVisible;

    public Boolean matchRecordVisible;

    public Boolean homeSupported;

    public Boolean awaySupported;

    public Builder() {
    }

    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    /**
     * 是否有比分
     */
    public Builder scoreVisible(Boolean scoreVisible) {
      this.scoreVisible = scoreVisible;
      return this;
    }

    /**
     * 是否有赛况
     */
    public Builder matchRecordVisible(Boolean matchRecordVisible) {
      this.matchRecordVisible = matchRecordVisible;
      return this;
    }

    /**
     * 主队被支持
     */
    public Builder homeSupported(Boolean homeSupported) {
      this.homeSupported = homeSupported;
      return this;
    }

    /**
     * 客队被支持
     */
    public Builder awaySupported(Boolean awaySupported) {
      this.awaySupported = awaySupported;
      return this;
    }

    @Override
    public PBMatchDetailRsp build() {
      // Collects any unknown fields added during decoding or copied by `newBuilder` into the new
      // message.
      return new PBMatchDetailRsp(match, scoreVisible, matchRecordVisible, homeSupported, awaySupported, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchDetailRsp extends ProtoAdapter<PBMatchDetailRsp> {
    public ProtoAdapter_PBMatchDetailRsp() {
      // Length-delimited encoding lets this message be nested inside others as a sized byte block.
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDetailRsp.class);
    }

    @Override
    public int encodedSize(PBMatchDetailRsp value) {
      // A null field adds nothing to the size. This sum must stay in step with the fields written
      // by `encode`, or the length prefixes written for nested messages will be wrong.
      return PBMatch.ADAPTER.encodedSizeWithTag(1, value.match)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scoreVisible)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.matchRecordVisible)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.homeSupported)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.awaySupported)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDetailRsp value) throws IOException {
      PBMatch.ADAPTER.encodeWithTag(writer, 1, value.match);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scoreVisible);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.matchRecordVisible);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.homeSupported);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.awaySupported);
      // Unknown fields are written after the known ones as raw bytes, already including their
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDetailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from `beginMessage` must be passed to `endMessage`, which closes this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 2: builder.scoreVisible(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.matchRecordVisible(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.homeSupported(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.awaySupported(ProtoAdapter.BOOL.decode(reader)); break;
          // Any unmodelled tag lands here, including 4, which this message skips. Its value is
          // decoded by its wire type and stored so that re-encoding keeps it.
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
    public PBMatchDetailRsp redact(PBMatchDetailRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested match and drops unknown fields, while the boolean flags
      // are kept as they are.
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
