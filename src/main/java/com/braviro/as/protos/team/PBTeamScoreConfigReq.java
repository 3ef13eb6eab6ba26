/*
 * Carries a request made of an ordered list of team score configs, under repeated tag 1, as a Wire
 * protobuf message. The Builder gathers the configs in a mutable list, filled either by decoding
 * or by config(...), and build() fixes that list in the message. Each element is encoded and
 * decoded through PBTeamScoreConfig.ADAPTER. On the wire it matches PBTeamScoreConfigList, with
 * only the Java field name differing.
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
import java.util.List;

import okio.ByteString;

public final class PBTeamScoreConfigReq extends Message<PBTeamScoreConfigReq, PBTeamScoreConfigReq.Builder> {
  public static final ProtoAdapter<PBTeamScoreConfigReq> ADAPTER = new ProtoAdapter_PBTeamScoreConfigReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamScoreConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamScoreConfig> config;

  public PBTeamScoreConfigReq(List<PBTeamScoreConfig> config) {
    this(config, ByteString.EMPTY);
  }

  public PBTeamScoreConfigReq(List<PBTeamScoreConfig> config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws on a null list; the message's list cannot be modified, so changes must be made on a
    // builder.
    this.config = Internal.immutableCopyOf("config", config);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits on the builder do not reach this message.
    builder.config = Internal.copyOf("config", config);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamScoreConfigReq)) return false;
    PBTeamScoreConfigReq o = (PBTeamScoreConfigReq) other;
    // Both the unknown bytes and the element order must match for two requests to be equal.
    return unknownFields().equals(o.unknownFields())
        && config.equals(o.config);
  }

  @Override
  public int hashCode() {
    // Caches the hash in Message's hashCode field, with 0 meaning not yet computed; a real hash of
    // 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + config.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the list is empty nothing is appended, and the output is PBTeamScoreConfigReq{}.
    if (!config.isEmpty()) builder.append(", config=").append(config);
    return builder.replace(0, 2, "PBTeamScoreConfigReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamScoreConfigReq, Builder> {
    public List<PBTeamScoreConfig> config;

    public Builder() {
      // A mutable empty list is needed because decode appends to it directly.
      config = Internal.newMutableList();
    }

    public Builder config(List<PBTeamScoreConfig> config) {
      // Throws on a null list or any null element. The list is then kept by reference, so later
      // changes made by the caller before build() are included.
      Internal.checkElementsNotNull(config);
      this.config = config;
      return this;
    }

    @Override
    public PBTeamScoreConfigReq build() {
      return new PBTeamScoreConfigReq(config, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamScoreConfigReq extends ProtoAdapter<PBTeamScoreConfigReq> {
    public ProtoAdapter_PBTeamScoreConfigReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreConfigReq.class);
    }

    @Override
    public int encodedSize(PBTeamScoreConfigReq value) {
      // Sums one length-delimited tag-1 entry per element; an empty list contributes nothing.
      return PBTeamScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.config)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamScoreConfigReq value) throws IOException {
      PBTeamScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamScoreConfigReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, so every tag-1 entry becomes one element in arrival
          // order.
          case 1: builder.config.add(PBTeamScoreConfig.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and kept as unknown fields.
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
    public PBTeamScoreConfigReq redact(PBTeamScoreConfigReq value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copy with its redacted form, which strips its
      // unknown fields, then clears this message's own.
      Internal.redactElements(builder.config, PBTeamScoreConfig.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
