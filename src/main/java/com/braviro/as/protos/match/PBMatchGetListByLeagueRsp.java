/*
 * Defines an immutable response message that holds a repeated list of PBMatchList entries, along
 * with Wire's builder and protobuf adapter for it. Callers collect the list and any unknown fields
 * in Builder and call build to get a message; newBuilder copies a message back into a Builder for
 * edits. The nested adapter writes and reads the elements as tag-1 records and keeps unrecognized
 * tags as unknown fields, so they survive a decode-encode round trip. redact redacts each element
 * and drops the unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class PBMatchGetListByLeagueRsp extends Message<PBMatchGetListByLeagueRsp, PBMatchGetListByLeagueRsp.Builder> {
  /**
   * The superclass constructor receives this shared adapter, and other messages' field annotations
   * refer to it by name; it is created when the class initializes.
   */
  public static final ProtoAdapter<PBMatchGetListByLeagueRsp> ADAPTER = new ProtoAdapter_PBMatchGetListByLeagueRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatchList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchList> roundList;

  public PBMatchGetListByLeagueRsp(List<PBMatchList> roundList) {
    this(roundList, ByteString.EMPTY);
  }

  public PBMatchGetListByLeagueRsp(List<PBMatchList> roundList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list do not reach this
    // message.
    this.roundList = Internal.immutableCopyOf("roundList", roundList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to builder.roundList leaves this message
    // unchanged.
    builder.roundList = Internal.copyOf("roundList", roundList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchGetListByLeagueRsp)) return false;
    PBMatchGetListByLeagueRsp o = (PBMatchGetListByLeagueRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && roundList.equals(o.roundList);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited field, where zero means not yet computed; a message
    // whose real hash is zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + roundList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!roundList.isEmpty()) builder.append(", roundList=").append(roundList);
    // Each appended field begins with ", ", and replacing the first two characters swaps that
    // separator for the class prefix; with an empty list the result is
    // "PBMatchGetListByLeagueRsp{}".
    return builder.replace(0, 2, "PBMatchGetListByLeagueRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchGetListByLeagueRsp, Builder> {
    public List<PBMatchList> roundList;

    public Builder() {
      // Starts non-null so decode can append elements straight into it.
      roundList = Internal.newMutableList();
    }

    public Builder roundList(List<PBMatchList> roundList) {
      // Rejects a list that contains null elements; the list is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(roundList);
      this.roundList = roundList;
      return this;
    }

    @Override
    public PBMatchGetListByLeagueRsp build() {
      return new PBMatchGetListByLeagueRsp(roundList, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchGetListByLeagueRsp extends ProtoAdapter<PBMatchGetListByLeagueRsp> {
    public ProtoAdapter_PBMatchGetListByLeagueRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGetListByLeagueRsp.class);
    }

    @Override
    public int encodedSize(PBMatchGetListByLeagueRsp value) {
      // Each element is its own tag-1 record, so the size is the sum of the element sizes plus the
      // raw unknown bytes that encode appends unchanged.
      return PBMatchList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.roundList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGetListByLeagueRsp value) throws IOException {
      PBMatchList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.roundList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGetListByLeagueRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so the list keeps the wire order and any repeats.
          case 1: builder.roundList.add(PBMatchList.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so
            // encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested-message scope that beginMessage opened, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchGetListByLeagueRsp redact(PBMatchGetListByLeagueRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each element in the builder's copy, then drops the unknown fields, whose contents
      // cannot be inspected.
      Internal.redactElements(builder.roundList, PBMatchList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
