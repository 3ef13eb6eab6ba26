/*
 * Wraps an ordered list of team score configs in a Wire protobuf message under repeated tag 1.
 * Decoding appends one PBTeamScoreConfig to the Builder's mutable list for each tag-1 entry, and
 * build() then fixes that list in the message. Encoding writes each element through
 * PBTeamScoreConfig.ADAPTER. The wire layout is the same as PBTeamScoreConfigReq's, so bytes
 * written by one decode as the other.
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

public final class PBTeamScoreConfigList extends Message<PBTeamScoreConfigList, PBTeamScoreConfigList.Builder> {
  public static final ProtoAdapter<PBTeamScoreConfigList> ADAPTER = new ProtoAdapter_PBTeamScoreConfigList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamScoreConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamScoreConfig> configs;

  public PBTeamScoreConfigList(List<PBTeamScoreConfig> configs) {
    this(configs, ByteString.EMPTY);
  }

  public PBTeamScoreConfigList(List<PBTeamScoreConfig> configs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws on a null list; the stored list cannot be modified, so any edits go through
    // newBuilder().
    this.configs = Internal.immutableCopyOf("configs", configs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so changes made there leave this message's list as
    // it was.
    builder.configs = Internal.copyOf("configs", configs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamScoreConfigList)) return false;
    PBTeamScoreConfigList o = (PBTeamScoreConfigList) other;
    // List equality compares elements in order, so the same configs in a different order are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && configs.equals(o.configs);
  }

  @Override
  public int hashCode() {
    // Cached in the same way as PBTeamScoreConfig's hash; the list's hash depends on element
    // order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + configs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as PBTeamScoreConfigList{}.
    if (!configs.isEmpty()) builder.append(", configs=").append(configs);
    return builder.replace(0, 2, "PBTeamScoreConfigList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamScoreConfigList, Builder> {
    public List<PBTeamScoreConfig> configs;

    public Builder() {
      // Starts empty and mutable so decode can add elements one at a time.
      configs = Internal.newMutableList();
    }

    public Builder configs(List<PBTeamScoreConfig> configs) {
      // Throws on a null list or a null element. The caller's list is stored itself, not copied,
      // so changes to it before build() are seen.
      Internal.checkElementsNotNull(configs);
      this.configs = configs;
      return this;
    }

    @Override
    public PBTeamScoreConfigList build() {
      return new PBTeamScoreConfigList(configs, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamScoreConfigList extends ProtoAdapter<PBTeamScoreConfigList> {
    public ProtoAdapter_PBTeamScoreConfigList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreConfigList.class);
    }

    @Override
    public int encodedSize(PBTeamScoreConfigList value) {
      // An empty list adds no bytes; each element takes its own length-delimited tag-1 entry,
      // because message lists are not packed.
      return PBTeamScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamScoreConfigList value) throws IOException {
      PBTeamScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamScoreConfigList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one element, so elements keep the order in which they arrive.
          case 1: builder.configs.add(PBTeamScoreConfig.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are kept raw as unknown fields rather than discarded.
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
    public PBTeamScoreConfigList redact(PBTeamScoreConfigList value) {
      Builder builder = value.newBuilder();
      // Redacts each element in the builder's mutable copy, which drops every element's unknown
      // fields, then drops this message's own unknown fields.
      Internal.redactElements(builder.configs, PBTeamScoreConfig.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
