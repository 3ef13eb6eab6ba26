/*
 * Asks for a page of fights at one location as a Wire protobuf message: a uint32 location id under
 * tag 1 and a PBPagePara under tag 10. Encoding writes tag 1, then tag 10, then any unknown
 * fields. Decode accepts the tags in any order, collects them in a Builder and builds the message
 * from it. Both fields may be null, and the declared default is never filled in here.
 */
package com.braviro.as.protos.fight;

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

public final class PBFightGetListReq extends Message<PBFightGetListReq, PBFightGetListReq.Builder> {
  public static final ProtoAdapter<PBFightGetListReq> ADAPTER = new ProtoAdapter_PBFightGetListReq();

  /**
   * Default of 0 for locationId; an absent field still decodes as null, so code that wants 0 has
   * to substitute it.
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  /**
   * Tags 2 to 9 are unused here; any that arrive are kept as unknown fields rather than dropped.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFightGetListReq(Integer locationId, PBPagePara page) {
    this(locationId, page, ByteString.EMPTY);
  }

  public PBFightGetListReq(Integer locationId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightGetListReq)) return false;
    PBFightGetListReq o = (PBFightGetListReq) other;
    // The page is compared through its own equals, null-safely, and the unknown fields must match
    // as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The result is cached after the first call; with a null page the last step adds 0, so only
    // locationId and the unknown fields shape the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (page != null) builder.append(", page=").append(page);
    // For locationId 3 and a null page this yields "PBFightGetListReq{locationId=3}".
    return builder.replace(0, 2, "PBFightGetListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBFightGetListReq extends ProtoAdapter<PBFightGetListReq> {
    public ProtoAdapter_PBFightGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFightGetListReq.class);
    }

    @Override
    public int encodedSize(PBFightGetListReq value) {
      // Tag 10 still needs just one key byte: (10 << 3) | 2 is 82, below 128. Tag 1 with varint
      // type gives key 8.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightGetListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested page is read from its own length-delimited bytes; a second tag 10 replaces
          // the earlier page rather than merging with it.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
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
    public PBFightGetListReq redact(PBFightGetListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted by its own adapter before the unknown fields are cleared.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFightGetListReq, Builder> {
    public Integer locationId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    /**
     * Stores the page as given; passing null clears it, and it is then left out of encoding.
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFightGetListReq build() {
      return new PBFightGetListReq(locationId, page, super.buildUnknownFields());
    }
  }
}
