/*
 * Holds an immutable request that pairs a user with an ad placement, both optional nested
 * messages, along with any fields this class does not define. Callers fill a Builder and call
 * build(), and newBuilder copies an instance back for editing. ADAPTER sizes, writes and reads the
 * message in protobuf wire format, hands each nested field to that type's own adapter, and carries
 * unknown fields through a round trip unchanged.
 */
package com.braviro.as.protos.ad;

import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBClickAdReq extends Message<PBClickAdReq, PBClickAdReq.Builder> {
  public static final ProtoAdapter<PBClickAdReq> ADAPTER = new ProtoAdapter_PBClickAdReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.ad.PBAdPlacement#ADAPTER"
  )
  public final PBAdPlacement placement;

  public PBClickAdReq(PBUser user, PBAdPlacement placement) {
    this(user, placement, ByteString.EMPTY);
  }

  public PBClickAdReq(PBUser user, PBAdPlacement placement, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.placement = placement;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.placement = placement;
    // Copies the unknown fields into the builder so build() keeps them; without this step, editing
    // through the builder would drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBClickAdReq)) return false;
    PBClickAdReq o = (PBClickAdReq) other;
    // Unknown fields count toward equality, so two requests with the same user and placement but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(placement, o.placement);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // hash that really is 0 is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (placement != null ? placement.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    if (placement != null) builder.append(", placement=").append(placement);
    // Each field that is set appends with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name: with only placement set this gives
    // "PBClickAdReq{placement=...}", and with nothing set the replace acts on an empty buffer and
    // gives "PBClickAdReq{}".
    return builder.replace(0, 2, "PBClickAdReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBClickAdReq, Builder> {
    public PBUser user;

    public PBAdPlacement placement;

    public Builder() {
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder placement(PBAdPlacement placement) {
      this.placement = placement;
      return this;
    }

    @Override
    public PBClickAdReq build() {
      return new PBClickAdReq(user, placement, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBClickAdReq extends ProtoAdapter<PBClickAdReq> {
    public ProtoAdapter_PBClickAdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBClickAdReq.class);
    }

    @Override
    public int encodedSize(PBClickAdReq value) {
      // A null field adds 0 bytes because Wire writes nothing for a null value, and the total must
      // match exactly what encode writes.
      return PBUser.ADAPTER.encodedSizeWithTag(1, value.user)
          + PBAdPlacement.ADAPTER.encodedSizeWithTag(2, value.placement)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBClickAdReq value) throws IOException {
      PBUser.ADAPTER.encodeWithTag(writer, 1, value.user);
      PBAdPlacement.ADAPTER.encodeWithTag(writer, 2, value.placement);
      // Unknown fields go last, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBClickAdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 2: builder.placement(PBAdPlacement.ADAPTER.decode(reader)); break;
          default: {
            // A tag other than 1 or 2 is read according to its wire encoding and kept, so it is
            // written out again on a later encode.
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
    public PBClickAdReq redact(PBClickAdReq value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.placement != null) builder.placement = PBAdPlacement.ADAPTER.redact(builder.placement);
      // Nested messages are redacted by their own adapters and a null field stays null, but the
      // unknown fields are removed from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
