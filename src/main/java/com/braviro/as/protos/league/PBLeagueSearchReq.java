/*
 * Immutable Wire protobuf message carrying a search keyword as a string under tag 1 and a paging
 * parameter as a PBPagePara under tag 10. Instances come from the constructors, from
 * Builder.build(), or from ADAPTER.decode, which reads tags into a Builder and then builds.
 * newBuilder copies an instance back into a mutable Builder. ADAPTER also computes the encoded
 * size, writes the fields in tag order followed by the preserved unknown bytes, and makes redacted
 * copies. equals and hashCode include the unknown bytes, so two messages with the same known
 * fields but different unknown bytes are unequal.
 */
package com.braviro.as.protos.league;

import com.braviro.framework.protos.PBPagePara;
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
 * 赛事搜索
 */
public final class PBLeagueSearchReq extends Message<PBLeagueSearchReq, PBLeagueSearchReq.Builder> {
  /**
   * Singleton handed to the superclass constructor, so the base Message encodes every instance
   * through it; the nested PBPagePara goes through its own ADAPTER.
   */
  public static final ProtoAdapter<PBLeagueSearchReq> ADAPTER = new ProtoAdapter_PBLeagueSearchReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply this value, so an absent searchValue stays null rather
   * than becoming this string.
   */
  public static final String DEFAULT_SEARCHVALUE = "";

  /**
   * 搜索关键字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String searchValue;

  /**
   * 翻页
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara para;

  public PBLeagueSearchReq(String searchValue, PBPagePara para) {
    this(searchValue, para, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not know, so a decode followed by an
   * encode keeps them.
   */
  public PBLeagueSearchReq(String searchValue, PBPagePara para, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.searchValue = searchValue;
    this.para = para;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.searchValue = searchValue;
    builder.para = para;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueSearchReq)) return false;
    PBLeagueSearchReq o = (PBLeagueSearchReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(searchValue, o.searchValue)
        && Internal.equals(para, o.para);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field; a computed hash of exactly zero looks
    // like "not yet computed", so such a message recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes field order matter, so swapping equal-hashing
      // values between fields usually changes the result.
      result = result * 37 + (searchValue != null ? searchValue.hashCode() : 0);
      result = result * 37 + (para != null ? para.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (searchValue != null) builder.append(", searchValue=").append(searchValue);
    if (para != null) builder.append(", para=").append(para);
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first separator
    // for the class prefix. With both fields null the buffer is empty, replace clamps its end to
    // length 0, and the result is "PBLeagueSearchReq{}".
    return builder.replace(0, 2, "PBLeagueSearchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueSearchReq, Builder> {
    public String searchValue;

    public PBPagePara para;

    public Builder() {
    }

    /**
     * 搜索关键字
     */
    public Builder searchValue(String searchValue) {
      this.searchValue = searchValue;
      return this;
    }

    /**
     * 翻页
     */
    public Builder para(PBPagePara para) {
      this.para = para;
      return this;
    }

    @Override
    public PBLeagueSearchReq build() {
      return new PBLeagueSearchReq(searchValue, para, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueSearchReq extends ProtoAdapter<PBLeagueSearchReq> {
    public ProtoAdapter_PBLeagueSearchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueSearchReq.class);
    }

    @Override
    public int encodedSize(PBLeagueSearchReq value) {
      // Wire's WithTag helpers add nothing for a null field, so a message with both fields null
      // sizes to just its unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.searchValue)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.para)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueSearchReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchValue);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.para);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueSearchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, which ends the loop; a tag seen
      // twice overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.searchValue(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.para(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type, so its bytes can
            // be kept and written again by encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Takes the token from beginMessage so the reader returns to the enclosing message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueSearchReq redact(PBLeagueSearchReq value) {
      Builder builder = value.newBuilder();
      if (builder.para != null) builder.para = PBPagePara.ADAPTER.redact(builder.para);
      // Redaction keeps searchValue unchanged and only drops the unknown bytes, whose content this
      // class cannot inspect.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
