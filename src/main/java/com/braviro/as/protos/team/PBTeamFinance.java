/*
 * Defines an immutable protobuf message for one finance record, along with a Builder to assemble
 * it and an adapter that converts it to and from wire bytes. Decoding reads each tag into a
 * Builder, and build() passes the collected fields and unknown bytes to the full constructor.
 * Encoding writes tags 1 through 8 in order, then the saved unknown bytes. newBuilder() goes the
 * other way: it seeds a Builder from an existing message so a caller can change a field and
 * rebuild. encodedSize and encode must cover the same fields with the same tags and adapters,
 * because the size is used as the length prefix when this message is nested in another.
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
import java.util.List;

import okio.ByteString;

public final class PBTeamFinance extends Message<PBTeamFinance, PBTeamFinance.Builder> {
  /**
   * Single adapter shared by every instance. It is handed to the Message superclass and is named
   * by string in other messages' WireField annotations, as PBTeamFinanceList does for its records.
   */
  public static final ProtoAdapter<PBTeamFinance> ADAPTER = new ProtoAdapter_PBTeamFinance();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TEAMFINANCEID = 0L;

  public static final PBTeamFinanceType DEFAULT_TYPE = PBTeamFinanceType.TF_TEAM_FEES;

  public static final Long DEFAULT_AMOUNT = 0L;

  public static final String DEFAULT_EXTRA = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  /**
   * Sent as an unsigned 64-bit varint but held in a signed Long, so wire values above
   * Long.MAX_VALUE read back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long teamFinanceId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.team.PBTeamFinanceType#ADAPTER"
  )
  public final PBTeamFinanceType type;

  /**
   * Repeated field: each element is its own tag-4 entry on the wire, and decoding appends them in
   * the order they arrive.
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.team.PBTeamFee#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamFee> teamFees;

  /**
   * Signed INT64, unlike the UINT64 fields, so negative amounts round-trip. As a varint, a
   * negative value always takes ten bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser createUser;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extra;

  /**
   * Convenience form for callers with no unknown fields to carry.
   */
  public PBTeamFinance(Long teamFinanceId, PBTeam team, PBTeamFinanceType type,
      List<PBTeamFee> teamFees, Long amount, Long createDate, PBUser createUser, String extra) {
    this(teamFinanceId, team, type, teamFees, amount, createDate, createUser, extra, ByteString.EMPTY);
  }

  public PBTeamFinance(Long teamFinanceId, PBTeam team, PBTeamFinanceType type,
      List<PBTeamFee> teamFees, Long amount, Long createDate, PBUser createUser, String extra,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamFinanceId = teamFinanceId;
    this.team = team;
    this.type = type;
    this.teamFees = Internal.immutableCopyOf("teamFees", teamFees);
    this.amount = amount;
    this.createDate = createDate;
    this.createUser = createUser;
    this.extra = extra;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamFinanceId = teamFinanceId;
    builder.team = team;
    builder.type = type;
    builder.teamFees = Internal.copyOf("teamFees", teamFees);
    builder.amount = amount;
    builder.createDate = createDate;
    builder.createUser = createUser;
    builder.extra = extra;
    // Unknown fields are carried over so that a message rebuilt from this builder still re-emits
    // data from tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamFinance)) return false;
    PBTeamFinance o = (PBTeamFinance) other;
    // Unknown fields take part in equality, so two records with the same known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(teamFinanceId, o.teamFinanceId)
        && Internal.equals(team, o.team)
        && Internal.equals(type, o.type)
        && teamFees.equals(o.teamFees)
        && Internal.equals(amount, o.amount)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(createUser, o.createUser)
        && Internal.equals(extra, o.extra);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not computed yet. A hash that
    // really is 0 is therefore recomputed on every call. Fields are folded in with a factor of 37,
    // in the same order that equals checks them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamFinanceId != null ? teamFinanceId.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + teamFees.hashCode();
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (createUser != null ? createUser.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamFinanceId != null) builder.append(", teamFinanceId=").append(teamFinanceId);
    if (team != null) builder.append(", team=").append(team);
    if (type != null) builder.append(", type=").append(type);
    if (!teamFees.isEmpty()) builder.append(", teamFees=").append(teamFees);
    if (amount != null) builder.append(", amount=").append(amount);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (createUser != null) builder.append(", createUser=").append(createUser);
    if (extra != null) builder.append(", extra=").append(extra);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. For example, teamFinanceId=5 and amount=-3 give "PBTeamFinance{teamFinanceId=5,
    // amount=-3}", and with nothing set the result is "PBTeamFinance{}".
    return builder.replace(0, 2, "PBTeamFinance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamFinance, Builder> {
    public Long teamFinanceId;

    public PBTeam team;

    public PBTeamFinanceType type;

    public List<PBTeamFee> teamFees;

    public Long amount;

    public Long createDate;

    public PBUser createUser;

    public String extra;

    public Builder() {
      // Starts with an empty mutable list so that decode can add one fee per tag-4 entry without
      // going through the setter.
      teamFees = Internal.newMutableList();
    }

    public Builder teamFinanceId(Long teamFinanceId) {
      this.teamFinanceId = teamFinanceId;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder type(PBTeamFinanceType type) {
      this.type = type;
      return this;
    }

    public Builder teamFees(List<PBTeamFee> teamFees) {
      Internal.checkElementsNotNull(teamFees);
      // Replaces the current list with the caller's list instead of appending to it.
      this.teamFees = teamFees;
      return this;
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder createUser(PBUser createUser) {
      this.createUser = createUser;
      return this;
    }

    public Builder extra(String extra) {
      this.extra = extra;
      return this;
    }

    @Override
    public PBTeamFinance build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownField, both from decode
      // and from newBuilder.
      return new PBTeamFinance(teamFinanceId, team, type, teamFees, amount, createDate, createUser, extra, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamFinance extends ProtoAdapter<PBTeamFinance> {
    public ProtoAdapter_PBTeamFinance() {
      // LENGTH_DELIMITED because an embedded instance is written as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamFinance.class);
    }

    @Override
    public int encodedSize(PBTeamFinance value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.teamFinanceId)
          + PBTeam.ADAPTER.encodedSizeWithTag(2, value.team)
          + PBTeamFinanceType.ADAPTER.encodedSizeWithTag(3, value.type)
          + PBTeamFee.ADAPTER.asRepeated().encodedSizeWithTag(4, value.teamFees)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.amount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.createDate)
          + PBUser.ADAPTER.encodedSizeWithTag(7, value.createUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.extra)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamFinance value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.teamFinanceId);
      PBTeam.ADAPTER.encodeWithTag(writer, 2, value.team);
      PBTeamFinanceType.ADAPTER.encodeWithTag(writer, 3, value.type);
      PBTeamFee.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.teamFees);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.createDate);
      PBUser.ADAPTER.encodeWithTag(writer, 7, value.createUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.extra);
      // Unknown bytes go last, after all known tags, matching the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamFinance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which closes this message's
      // bounds before build() runs.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, each setter call replaces the earlier value,
          // so the last occurrence wins.
          case 1: builder.teamFinanceId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.type(PBTeamFinanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching PBTeamFinanceType constant is kept as a raw varint under
              // tag 3, so it is written back out instead of being dropped. In that case type keeps
              // whatever value it already had.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.teamFees.add(PBTeamFee.ADAPTER.decode(reader)); break;
          case 5: builder.amount(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.createUser(PBUser.ADAPTER.decode(reader)); break;
          case 8: builder.extra(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as-is,
            // which lets encode write it back unchanged.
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
    public PBTeamFinance redact(PBTeamFinance value) {
      Builder builder = value.newBuilder();
      // Nested messages and each fee element are redacted through their own adapters. Scalar
      // fields such as amount and extra are kept as they are.
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      Internal.redactElements(builder.teamFees, PBTeamFee.ADAPTER);
      if (builder.createUser != null) builder.createUser = PBUser.ADAPTER.redact(builder.createUser);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
