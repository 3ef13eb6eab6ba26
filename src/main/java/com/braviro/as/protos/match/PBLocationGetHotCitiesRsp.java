/*
 * Immutable protobuf response message carrying a repeated list of PBHotCity records under tag 1
 * and an optional PBPageInfo under tag 10, with any unrecognized fields kept as raw bytes.
 * Instances come from the constructors, from Builder.build(), or from ADAPTER decoding bytes, and
 * newBuilder() turns one back into an editable Builder. ADAPTER also computes encoded size, writes
 * the wire form and produces redacted copies. Unknown fields take part in equals and hashCode, so
 * two messages that differ only in unrecognized data are not equal.
 */
package com.braviro.as.protos.match;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBLocationGetHotCitiesRsp extends Message<PBLocationGetHotCitiesRsp, PBLocationGetHotCitiesRsp.Builder> {
  public static final ProtoAdapter<PBLocationGetHotCitiesRsp> ADAPTER = new ProtoAdapter_PBLocationGetHotCitiesRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 热门城市列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBHotCity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBHotCity> cities;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBLocationGetHotCitiesRsp(List<PBHotCity> cities, PBPageInfo pageInfo) {
    this(cities, pageInfo, ByteString.EMPTY);
  }

  public PBLocationGetHotCitiesRsp(List<PBHotCity> cities, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cities = Internal.immutableCopyOf("cities", cities);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so appends made through the builder leave
    // this message's read-only list untouched.
    builder.cities = Internal.copyOf("cities", cities);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLocationGetHotCitiesRsp)) return false;
    PBLocationGetHotCitiesRsp o = (PBLocationGetHotCitiesRsp) other;
    return unknownFields().equals(o.unknownFields())
        && cities.equals(o.cities)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. The fields are final, so the
    // cached value never goes stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cities.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!cities.isEmpty()) builder.append(", cities=").append(cities);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // The first appended part always starts with ", ", and replace swaps those two characters for
    // the class prefix. With only pageInfo set, ", pageInfo=X" becomes
    // "PBLocationGetHotCitiesRsp{pageInfo=X}". With nothing set, the buffer is empty and the
    // result is "PBLocationGetHotCitiesRsp{}".
    return builder.replace(0, 2, "PBLocationGetHotCitiesRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLocationGetHotCitiesRsp, Builder> {
    /**
     * 热门城市列表
     */
    public List<PBHotCity> cities;

    public PBPageInfo pageInfo;

    public Builder() {
      cities = Internal.newMutableList();
    }

    /**
     * 热门城市列表
     */
    public Builder cities(List<PBHotCity> cities) {
      // Null elements are rejected here, but the list itself is stored as passed, so later edits
      // to the caller's list show up in build().
      Internal.checkElementsNotNull(cities);
      this.cities = cities;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBLocationGetHotCitiesRsp build() {
      return new PBLocationGetHotCitiesRsp(cities, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLocationGetHotCitiesRsp extends ProtoAdapter<PBLocationGetHotCitiesRsp> {
    public ProtoAdapter_PBLocationGetHotCitiesRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLocationGetHotCitiesRsp.class);
    }

    @Override
    public int encodedSize(PBLocationGetHotCitiesRsp value) {
      // Each city adds its own tag and length prefix, a null pageInfo adds nothing, and the raw
      // unknown bytes are counted as they are.
      return PBHotCity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cities)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLocationGetHotCitiesRsp value) throws IOException {
      PBHotCity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cities);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      // Unknown fields are written after the known ones, so data this class does not understand
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLocationGetHotCitiesRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span opened by beginMessage, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one city, so the list keeps the order in which the records
          // arrived.
          case 1: builder.cities.add(PBHotCity.ADAPTER.decode(reader)); break;
          // If tag 10 appears more than once, the later value replaces the earlier one instead of
          // being merged into it.
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must pair with the beginMessage token so the reader leaves this nested message's
      // bounds correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLocationGetHotCitiesRsp redact(PBLocationGetHotCitiesRsp value) {
      Builder builder = value.newBuilder();
      // Each city is redacted inside the builder's own list and pageInfo is replaced by its
      // redacted form. Unknown fields are dropped because their content cannot be inspected.
      Internal.redactElements(builder.cities, PBHotCity.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
