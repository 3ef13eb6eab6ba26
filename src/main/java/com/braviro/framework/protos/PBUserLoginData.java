/*
 * Carries one optional string, lastLoginClientIp on tag 1, as a Wire message. The Builder collects
 * it, build() freezes it together with any unknown fields, and the nested adapter converts to and
 * from protobuf bytes. decode sends tag 1 to the builder and keeps every other tag as raw unknown
 * bytes, which encode writes back after the known field. Equality and hashing cover both the
 * string and those unknown bytes.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserLoginData extends Message<PBUserLoginData, PBUserLoginData.Builder> {
  public static final ProtoAdapter<PBUserLoginData> ADAPTER = new ProtoAdapter_PBUserLoginData();

  private static final long serialVersionUID = 0L;

  /**
   * No code here substitutes this default; a missing tag 1 leaves lastLoginClientIp null.
   */
  public static final String DEFAULT_LASTLOGINCLIENTIP = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lastLoginClientIp;

  public PBUserLoginData(String lastLoginClientIp) {
    this(lastLoginClientIp, ByteString.EMPTY);
  }

  /**
   * The string is stored as given, null included. Null means tag 1 is absent, and encode then
   * writes nothing for it.
   */
  public PBUserLoginData(String lastLoginClientIp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lastLoginClientIp = lastLoginClientIp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lastLoginClientIp = lastLoginClientIp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserLoginData)) return false;
    PBUserLoginData o = (PBUserLoginData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lastLoginClientIp, o.lastLoginClientIp);
  }

  /**
   * The hash is computed once and kept in the inherited field; a result of 0 counts as not yet
   * computed, so it is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lastLoginClientIp != null ? lastLoginClientIp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The leading ", " is swapped for the class name. A value s prints as
   * PBUserLoginData{lastLoginClientIp=s}, and an unset value prints as PBUserLoginData{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lastLoginClientIp != null) builder.append(", lastLoginClientIp=").append(lastLoginClientIp);
    return builder.replace(0, 2, "PBUserLoginData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserLoginData, Builder> {
    public String lastLoginClientIp;

    public Builder() {
    }

    public Builder lastLoginClientIp(String lastLoginClientIp) {
      this.lastLoginClientIp = lastLoginClientIp;
      return this;
    }

    @Override
    public PBUserLoginData build() {
      return new PBUserLoginData(lastLoginClientIp, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserLoginData extends ProtoAdapter<PBUserLoginData> {
    ProtoAdapter_PBUserLoginData() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserLoginData.class);
    }

    @Override
    public int encodedSize(PBUserLoginData value) {
      // This sum must match what encode writes, because a nested copy's length prefix is taken
      // from it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.lastLoginClientIp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserLoginData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastLoginClientIp);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * If tag 1 occurs twice, the later string replaces the earlier one. endMessage(token) closes
     * the bracket that beginMessage opened before build() runs.
     */
    @Override
    public PBUserLoginData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lastLoginClientIp(ProtoAdapter.STRING.decode(reader)); break;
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
     * Only the unknown fields are dropped; lastLoginClientIp is not marked redacted, so it is kept
     * in the result.
     */
    @Override
    public PBUserLoginData redact(PBUserLoginData value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
