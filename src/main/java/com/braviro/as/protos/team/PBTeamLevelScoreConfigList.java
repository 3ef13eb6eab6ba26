/*
 * Wraps a repeated list of team level score configs so that the whole list can be encoded and
 * decoded as a single protobuf message under tag 1. Decoding adds one element to the Builder's
 * list for each tag 1 entry it reads, and build() then turns that list into the message's
 * immutable list. newBuilder() gives back a mutable copy, so a caller can edit the list and build
 * a new message while the original stays unchanged. Unknown tags are kept and written back on
 * encode.
 */
package com.braviro.as.protos.team;

import com.braviro.as.protos.config.PBTeamLevelScoreConfig;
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

public final class PBTeamLevelScoreConfigList
    extends Message<PBTeamLevelScoreConfigList, PBTeamLevelScoreConfigList.Builder> {
  public static final ProtoAdapter<PBTeamLevelScoreConfigList> ADAPTER = new ProtoAdapter_PBTeamLevelScoreConfigList();

  private static final long serialVersionUID = 0L;

  /**
   * REPEATED means each element is written as its own tag 1 entry, so an empty list writes nothing
   * for this field.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.config.PBTeamLevelScoreConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamLevelScoreConfig> configs;

  public PBTeamLevelScoreConfigList(List<PBTeamLevelScoreConfig> configs) {
    this(configs, ByteString.EMPTY);
  }

  public PBTeamLevelScoreConfigList(List<PBTeamLevelScoreConfig> configs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later changes to the caller's list do not reach it,
    // and configs is never null after construction.
    this.configs = Internal.immutableCopyOf("configs", configs);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets a caller add to or remove from builder.configs without touching this
    // message's list.
    builder.configs = Internal.copyOf("configs", configs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamLevelScoreConfigList)) return false;
    PBTeamLevelScoreConfigList o = (PBTeamLevelScoreConfigList) other;
    // configs can be compared directly because it is never null; element order matters, so the
    // same configs in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && configs.equals(o.configs);
  }

  @Override
  public int hashCode() {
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
    // An empty list is left out, so a message with no configs prints as
    // "PBTeamLevelScoreConfigList{}".
    if (!configs.isEmpty()) builder.append(", configs=").append(configs);
    return builder.replace(0, 2, "PBTeamLevelScoreConfigList{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamLevelScoreConfigList extends ProtoAdapter<PBTeamLevelScoreConfigList> {
    public ProtoAdapter_PBTeamLevelScoreConfigList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamLevelScoreConfigList.class);
    }

    @Override
    public int encodedSize(PBTeamLevelScoreConfigList value) {
      // asRepeated sums the tagged size of each element; for example, two configs cost two tag
      // headers plus two length-prefixed bodies.
      return PBTeamLevelScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamLevelScoreConfigList value) throws IOException {
      PBTeamLevelScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamLevelScoreConfigList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 entry is decoded as a single config and appended in wire order, which
          // relies on the builder starting with a mutable list.
          case 1: builder.configs.add(PBTeamLevelScoreConfig.ADAPTER.decode(reader)); break;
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
    public PBTeamLevelScoreConfigList redact(PBTeamLevelScoreConfigList value) {
      Builder builder = value.newBuilder();
      // Each config is redacted in place in the builder's copied list, and then unknown fields are
      // dropped.
      Internal.redactElements(builder.configs, PBTeamLevelScoreConfig.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamLevelScoreConfigList, Builder> {
    public List<PBTeamLevelScoreConfig> configs;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append to it right away.
      configs = Internal.newMutableList();
    }

    public Builder configs(List<PBTeamLevelScoreConfig> configs) {
      // Null elements are rejected here, but the caller's list object itself is stored, so changes
      // to it before build() still show up in the builder.
      Internal.checkElementsNotNull(configs);
      this.configs = configs;
      return this;
    }

    @Override
    public PBTeamLevelScoreConfigList build() {
      return new PBTeamLevelScoreConfigList(configs, super.buildUnknownFields());
    }
  }
}
