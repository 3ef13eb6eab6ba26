/*
 * Holds a fee record that ties an amount to a team, a team-finance record, a fee id and a user,
 * and serializes it as protobuf with the Wire library. Values flow from the Builder into the
 * immutable message through build(), and newBuilder() copies a message back into a Builder for
 * changes. ADAPTER encodes fields in tag order 1 to 5, followed by any retained unknown bytes, and
 * decode reverses this by routing each tag it reads into a Builder. Unset fields stay null and are
 * left off the wire; this code never applies the DEFAULT_ constants.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamFee extends Message<PBTeamFee, PBTeamFee.Builder> {
  public static final ProtoAdapter<PBTeamFee> ADAPTER = new ProtoAdapter_PBTeamFee();

  private static final long serialVersionUID = 0L;

  /**
   * A decoded message with tag 1 absent has teamFeeId == null, not this 0, so callers wanting the
   * default must substitute it themselves.
   */
  public static final Long DEFAULT_TEAMFEEID = 0L;

  public static final Long DEFAULT_TEAMFINANCEID = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Long DEFAULT_AMOUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long teamFeeId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long teamFinanceId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * UINT64 is held in a signed Long, so a wire value at or above 2^63 reads back as negative.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long amount;

  public PBTeamFee(Long teamFeeId, Long teamFinanceId, Integer teamId, PBUser user, Long amount) {
    this(teamFeeId, teamFinanceId, teamId, user, amount, ByteString.EMPTY);
  }

  public PBTeamFee(Long teamFeeId, Long teamFinanceId, Integer teamId, PBUser user, Long amount,
      ByteString unknownFields) {
    // The base Message keeps the unknown bytes so encode can write them back unchanged and equals
    // and hashCode can include them.
    super(ADAPTER, unknownFields);
    this.teamFeeId = teamFeeId;
    this.teamFinanceId = teamFinanceId;
    this.teamId = teamId;
    this.user = user;
    this.amount = amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamFeeId = teamFeeId;
    builder.teamFinanceId = teamFinanceId;
    builder.teamId = teamId;
    builder.user = user;
    builder.amount = amount;
    // Carrying unknownFields over means a fee decoded with extra tags keeps them after being
    // edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamFee)) return false;
    PBTeamFee o = (PBTeamFee) other;
    // Equality includes unknownFields and uses PBUser's own equals for the nested user, so two
    // fees that differ only in retained unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamFeeId, o.teamFeeId)
        && Internal.equals(teamFinanceId, o.teamFinanceId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(user, o.user)
        && Internal.equals(amount, o.amount);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; the
    // result is cached in the inherited hashCode field, so a true result of 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamFeeId != null ? teamFeeId.hashCode() : 0);
      result = result * 37 + (teamFinanceId != null ? teamFinanceId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamFeeId != null) builder.append(", teamFeeId=").append(teamFeeId);
    if (teamFinanceId != null) builder.append(", teamFinanceId=").append(teamFinanceId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (user != null) builder.append(", user=").append(user);
    if (amount != null) builder.append(", amount=").append(amount);
    // Only non-null fields appear; with teamId=7 and amount=500 set, the leading ", " is replaced
    // and the output is PBTeamFee{teamId=7, amount=500}.
    return builder.replace(0, 2, "PBTeamFee{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamFee extends ProtoAdapter<PBTeamFee> {
    public ProtoAdapter_PBTeamFee() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamFee.class);
    }

    @Override
    public int encodedSize(PBTeamFee value) {
      // Null fields add nothing, but a value of 0 is still a non-null Long and is sized and
      // encoded; this sum must match encode byte for byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.teamFeeId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.teamFinanceId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId)
          + PBUser.ADAPTER.encodedSizeWithTag(4, value.user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamFee value) throws IOException {
      // Fields are written in tag order, yet decode accepts any order because it switches on each
      // tag as it is read.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.teamFeeId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.teamFinanceId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      PBUser.ADAPTER.encodeWithTag(writer, 4, value.user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamFee decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value in the builder, so the last occurrence wins;
      // for user, a later nested message replaces rather than merges with an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamFeeId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.teamFinanceId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 5: builder.amount(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 5 are decoded raw by their wire encoding and kept, so re-encoding
          // reproduces them.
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
    public PBTeamFee redact(PBTeamFee value) {
      Builder builder = value.newBuilder();
      // Only the nested user goes through PBUser's redact; the ids and amount stay as they are,
      // and all unknown fields are cleared.
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining and accept null, which simply leaves that field off the wire
   * once built.
   */
  public static final class Builder extends Message.Builder<PBTeamFee, Builder> {
    public Long teamFeeId;

    public Long teamFinanceId;

    public Integer teamId;

    public PBUser user;

    public Long amount;

    public Builder teamFeeId(Long teamFeeId) {
      this.teamFeeId = teamFeeId;
      return this;
    }

    public Builder teamFinanceId(Long teamFinanceId) {
      this.teamFinanceId = teamFinanceId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public PBTeamFee build() {
      // buildUnknownFields turns the bytes gathered by addUnknownField or addUnknownFields into
      // the ByteString the new message keeps.
      return new PBTeamFee(teamFeeId, teamFinanceId, teamId, user, amount, super.buildUnknownFields());
    }
  }
}
