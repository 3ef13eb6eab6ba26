/*
 * Holds a request to change a league's match schedule settings as an immutable Wire protobuf
 * message, with three optional UINT32 scalars at tags 1–3, repeated strings at tag 4 and repeated
 * PBField messages at tag 5. Instances come from the constructors, from Builder.build(), or from
 * ADAPTER.decode, which fills a Builder one tag at a time. newBuilder() turns an instance back
 * into a Builder for edits. ADAPTER's encodedSize and encode walk the fields in the same tag order
 * and then append any unknown fields kept from decoding, so bytes for tags this class does not
 * define survive a round trip.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.court.PBField;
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

/**
 * 修改联赛赛程设置
 */
public final class PBLeagueUpdateScheduleSetting extends Message<PBLeagueUpdateScheduleSetting, PBLeagueUpdateScheduleSetting.Builder> {
  public static final ProtoAdapter<PBLeagueUpdateScheduleSetting> ADAPTER = new ProtoAdapter_PBLeagueUpdateScheduleSetting();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the decoder; a scalar that
   * was never set, or never seen on the wire, stays null.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_MATCHDAY = 0;

  public static final Integer DEFAULT_MATCHINTERVAL = 0;

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
   * negative; for example 4294967295 becomes -1.
   */
  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          tag = 1
  )
  public final Integer leagueId;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          tag = 2
  )
  public final Integer matchDay;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          tag = 3
  )
  public final Integer matchInterval;

  /**
   * Each element is written as its own tag-4 record, so an empty list writes nothing.
   */
  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED,
          tag = 4
  )
  public final List<String> matchTimes;

  @WireField(
          adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
          label = WireField.Label.REPEATED,
          tag = 5
  )
  public final List<PBField> fields;

  public PBLeagueUpdateScheduleSetting(Integer leagueId, Integer matchDay, Integer matchInterval, List<String> matchTimes, List<PBField> fields) {
    this(leagueId, matchDay, matchInterval, matchTimes, fields, ByteString.EMPTY);
  }

  public PBLeagueUpdateScheduleSetting(Integer leagueId, Integer matchDay, Integer matchInterval, List<String> matchTimes, List<PBField> fields, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.matchDay = matchDay;
    this.matchInterval = matchInterval;
    // immutableCopyOf rejects a null list and stores an unmodifiable one, so equals, hashCode and
    // toString can call methods on matchTimes and fields without null checks.
    this.matchTimes = Internal.immutableCopyOf("matchTimes", matchTimes);
    this.fields = Internal.immutableCopyOf("fields", fields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.matchDay = matchDay;
    builder.matchInterval = matchInterval;
    // copyOf gives the builder mutable lists, so add() during decoding or editing does not touch
    // this message.
    builder.matchTimes = Internal.copyOf("matchTimes", matchTimes);
    builder.fields = Internal.copyOf("fields", fields);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueUpdateScheduleSetting)) return false;
    PBLeagueUpdateScheduleSetting o = (PBLeagueUpdateScheduleSetting) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different leftover bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(leagueId, o.leagueId)
            && Internal.equals(matchDay, o.matchDay)
            && Internal.equals(matchInterval, o.matchInterval)
            && matchTimes.equals(o.matchTimes)
            && fields.equals(o.fields);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message; 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (matchDay != null ? matchDay.hashCode() : 0);
      result = result * 37 + (matchInterval != null ? matchInterval.hashCode() : 0);
      result = result * 37 + matchTimes.hashCode();
      result = result * 37 + fields.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (matchDay != null) builder.append(", matchDay=").append(matchDay);
    if (matchInterval != null) builder.append(", matchInterval=").append(matchInterval);
    if (!matchTimes.isEmpty()) builder.append(", matchTimes=").append(matchTimes);
    if (!fields.isEmpty()) builder.append(", fields=").append(fields);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name, so only leagueId=5 gives "PBLeagueUpdateScheduleSetting{leagueId=5}", and with
    // nothing set the empty builder becomes "PBLeagueUpdateScheduleSetting{}".
    return builder.replace(0, 2, "PBLeagueUpdateScheduleSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueUpdateScheduleSetting, Builder> {
    public Integer leagueId;

    public Integer matchDay;

    public Integer matchInterval;

    public List<String> matchTimes;

    public List<PBField> fields;

    public Builder() {
      matchTimes = Internal.newMutableList();
      fields = Internal.newMutableList();
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder matchDay(Integer matchDay) {
      this.matchDay = matchDay;
      return this;
    }

    public Builder matchInterval(Integer matchInterval) {
      this.matchInterval = matchInterval;
      return this;
    }

    /**
     * Null elements are rejected, but the list itself is kept by reference, so changes the caller
     * makes to it before build() are what build() sees.
     */
    public Builder matchTimes(List<String> matchTimes) {
      Internal.checkElementsNotNull(matchTimes);
      this.matchTimes = matchTimes;
      return this;
    }

    public Builder fields(List<PBField> fields) {
      Internal.checkElementsNotNull(fields);
      this.fields = fields;
      return this;
    }

    @Override
    public PBLeagueUpdateScheduleSetting build() {
      return new PBLeagueUpdateScheduleSetting(leagueId, matchDay, matchInterval, matchTimes, fields, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueUpdateScheduleSetting extends ProtoAdapter<PBLeagueUpdateScheduleSetting> {
    public ProtoAdapter_PBLeagueUpdateScheduleSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueUpdateScheduleSetting.class);
    }

    @Override
    public int encodedSize(PBLeagueUpdateScheduleSetting value) {
      // Null scalars contribute 0 bytes and are likewise skipped by encode, so this sum must cover
      // the same fields as encode for the declared length to match the written bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
              + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.matchDay)
              + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.matchInterval)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.matchTimes)
              + PBField.ADAPTER.asRepeated().encodedSizeWithTag(5, value.fields)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueUpdateScheduleSetting value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.matchDay);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.matchInterval);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.matchTimes);
      PBField.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.fields);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueUpdateScheduleSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; tags 4 and 5 may arrive many
      // times, and each occurrence adds one element.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.matchDay(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.matchInterval(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.matchTimes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.fields.add(PBField.ADAPTER.decode(reader)); break;
          // Tags not listed are read by their wire type and kept as unknown fields, so encode
          // writes them back after the known ones.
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
    public PBLeagueUpdateScheduleSetting redact(PBLeagueUpdateScheduleSetting value) {
      Builder builder = value.newBuilder();
      // Each PBField goes through its own adapter's redaction and unknown fields are dropped; the
      // three scalars and matchTimes are kept unchanged.
      Internal.redactElements(builder.fields, PBField.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
