/*
 * Protobuf message pairing a UINT64 modifyTime with a repeated list of top-level PBLocation trees
 * under tag 2, plus any unknown fields. ADAPTER decodes into a Builder, appending each tag-2
 * record in order, and then builds. Encoding writes the time, each location and then the preserved
 * unknown bytes. Every size, encode and redact call walks through PBLocation.ADAPTER into each
 * tree.
 */
package com.braviro.framework.protos.location;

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

public final class PBLocationData extends Message<PBLocationData, PBLocationData.Builder> {
  public static final ProtoAdapter<PBLocationData> ADAPTER = new ProtoAdapter_PBLocationData();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here substitutes this value; a decoded message without tag 1 has modifyTime null,
   * which is distinct from an explicit 0.
   */
  public static final Long DEFAULT_MODIFYTIME = 0L;

  /**
   * UINT64 is kept in a signed Long, so values at or above 2^63 read back negative; the wire bytes
   * are unchanged on re-encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyTime;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLocation> locations;

  public PBLocationData(Long modifyTime, List<PBLocation> locations) {
    this(modifyTime, locations, ByteString.EMPTY);
  }

  public PBLocationData(Long modifyTime, List<PBLocation> locations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifyTime = modifyTime;
    this.locations = Internal.immutableCopyOf("locations", locations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modifyTime = modifyTime;
    builder.locations = Internal.copyOf("locations", locations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLocationData)) return false;
    PBLocationData o = (PBLocationData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifyTime, o.modifyTime)
        && locations.equals(o.locations);
  }

  @Override
  public int hashCode() {
    // The result is cached in the Message hashCode field; the list hash covers each location's
    // hash, and each location computes its own only once.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modifyTime != null ? modifyTime.hashCode() : 0);
      result = result * 37 + locations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (modifyTime != null) builder.append(", modifyTime=").append(modifyTime);
    // An empty list is omitted like a null time, so modifyTime 9 with no locations prints
    // "PBLocationData{modifyTime=9}".
    if (!locations.isEmpty()) builder.append(", locations=").append(locations);
    return builder.replace(0, 2, "PBLocationData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLocationData, Builder> {
    public Long modifyTime;

    public List<PBLocation> locations;

    public Builder() {
      locations = Internal.newMutableList();
    }

    public Builder modifyTime(Long modifyTime) {
      this.modifyTime = modifyTime;
      return this;
    }

    /**
     * Elements pass through Internal.checkElementsNotNull, and the list itself is stored as given,
     * so the caller's later edits before build still count.
     */
    public Builder locations(List<PBLocation> locations) {
      Internal.checkElementsNotNull(locations);
      this.locations = locations;
      return this;
    }

    @Override
    public PBLocationData build() {
      return new PBLocationData(modifyTime, locations, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLocationData extends ProtoAdapter<PBLocationData> {
    ProtoAdapter_PBLocationData() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLocationData.class);
    }

    @Override
    public int encodedSize(PBLocationData value) {
      // modifyTime is a varint, so 300 takes two bytes plus one key byte, 3 in all. Each location
      // then adds a key, a length prefix and its own encodedSize.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.modifyTime)
          + PBLocation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.locations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLocationData value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.modifyTime);
      PBLocation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLocationData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.modifyTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 record is one location, appended in arrival order. The records need not be
          // adjacent, since interleaved tags just fall to the other branches.
          case 2: builder.locations.add(PBLocation.ADAPTER.decode(reader)); break;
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
    public PBLocationData redact(PBLocationData value) {
      Builder builder = value.newBuilder();
      // Each location is redacted with PBLocation.ADAPTER, which also clears unknown fields inside
      // its sub-location lists.
      Internal.redactElements(builder.locations, PBLocation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
