/*
 * Holds one page of leagues as an immutable Wire protobuf message, made of a repeated league field
 * (tag 1) and paging info (tag 2), and it keeps the bytes of any tag it doesn't know as unknown
 * fields. The adapter's decode() fills a Builder tag by tag and then calls build(). encode()
 * writes the known fields in tag order and then the kept unknown bytes. redact() goes back through
 * newBuilder() so it can redact the nested messages and drop the unknown fields without touching
 * the original message.
 */
package com.braviro.as.protos.league;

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

public final class PBLeagueList extends Message<PBLeagueList, PBLeagueList.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The constructor passes this adapter to Message, so every instance serializes through the
   * adapter class at the bottom of this file.
   */
  public static final ProtoAdapter<PBLeagueList> ADAPTER = new ProtoAdapter_PBLeagueList();

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeague> leagues;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBLeagueList(List<PBLeague> leagues, PBPageInfo pageInfo) {
    this(leagues, pageInfo, ByteString.EMPTY);
  }

  /**
   * The leagues list is stored through Internal.immutableCopyOf, so the message's own list can't
   * be changed afterwards. pageInfo may stay null, and a null field is left out of the encoding.
   */
  public PBLeagueList(List<PBLeague> leagues, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagues = Internal.immutableCopyOf("leagues", leagues);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy rather than the message's immutable list, so callers and
    // redact() can add to or rewrite builder.leagues in place.
    builder.leagues = Internal.copyOf("leagues", leagues);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueList)) return false;
    PBLeagueList o = (PBLeagueList) other;
    return unknownFields().equals(o.unknownFields())
        && leagues.equals(o.leagues)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message, and 0 there means "not computed yet". A hash
    // whose real value is 0 is therefore computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + leagues.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!leagues.isEmpty()) builder.append(", leagues=").append(leagues);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each field that is present adds a leading ", ". Replacing the first two characters swaps
    // that separator for the class name, and with nothing set the empty builder still becomes
    // "PBLeagueList{}".
    return builder.replace(0, 2, "PBLeagueList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueList, Builder> {
    public List<PBLeague> leagues;

    public PBPageInfo pageInfo;

    public Builder() {
      // It starts with an empty mutable list so that decode() can call leagues.add for each
      // repeated entry without first checking for null.
      leagues = Internal.newMutableList();
    }

    public Builder leagues(List<PBLeague> leagues) {
      // This rejects null elements, then keeps the caller's own list object as the builder's list.
      Internal.checkElementsNotNull(leagues);
      this.leagues = leagues;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBLeagueList build() {
      return new PBLeagueList(leagues, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueList extends ProtoAdapter<PBLeagueList> {
    public ProtoAdapter_PBLeagueList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueList.class);
    }

    @Override
    public int encodedSize(PBLeagueList value) {
      // A null pageInfo and an empty leagues list each add 0 bytes, so a message with nothing set
      // and no unknown fields has an encoded size of 0.
      return PBLeague.ADAPTER.asRepeated().encodedSizeWithTag(1, value.leagues)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueList value) throws IOException {
      PBLeague.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.leagues);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes run out. Each tag 1 seen appends one more
      // league, so the entries keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagues.add(PBLeague.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          // An unrecognized tag is decoded raw according to its wire type and stored in the
          // builder, so encode() writes it back after the known fields.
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
    public PBLeagueList redact(PBLeagueList value) {
      Builder builder = value.newBuilder();
      // Each league is redacted in place inside the builder's mutable copy, so the original
      // message is left as it was.
      Internal.redactElements(builder.leagues, PBLeague.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
