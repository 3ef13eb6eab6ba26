/*
 * Holds a lineup update request, a match id, a user id, a lineup type and two lists of PBUserMatch
 * entries for the home and away sides, with protobuf encoding through ADAPTER. It uses the same
 * constructor, Builder and newBuilder round trip as PBMatchTeamSupportReq, but the lists add
 * rules: the message's lists are never null, the Builder starts with empty mutable lists that
 * decode appends to, and redact rewrites each list entry. A type number with no
 * PBMatchUpdateLineupType constant is kept as an unknown field rather than failing the decode.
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

public final class PBMatchUpdateLineupReq extends Message<PBMatchUpdateLineupReq, PBMatchUpdateLineupReq.Builder>
{
  public static final ProtoAdapter<PBMatchUpdateLineupReq> ADAPTER = new ProtoAdapter_PBMatchUpdateLineupReq();
  private static final long serialVersionUID = 0L;
  public static final Long DEFAULT_MATCHID = Long.valueOf(0L);

  public static final Integer DEFAULT_USERID = Integer.valueOf(0);

  /**
   * MUL_ALL is the constant numbered 0; as with the other defaults, the constructor leaves an
   * unset type null.
   */
  public static final PBMatchUpdateLineupType DEFAULT_TYPE = PBMatchUpdateLineupType.MUL_ALL;

  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long matchId;

  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer userId;

  @WireField(tag=3, adapter="com.braviro.as.protos.match.PBMatchUpdateLineupType#ADAPTER")
  public final PBMatchUpdateLineupType type;

  /**
   * Repeated: each element is its own tag-4 entry on the wire, so an empty list writes nothing and
   * order is kept.
   */
  @WireField(tag=4, adapter="com.braviro.as.protos.match.PBUserMatch#ADAPTER", label=WireField.Label.REPEATED)
  public final List<PBUserMatch> homeLineup;

  @WireField(tag=5, adapter="com.braviro.as.protos.match.PBUserMatch#ADAPTER", label=WireField.Label.REPEATED)
  public final List<PBUserMatch> awayLineup;

  public PBMatchUpdateLineupReq(Long matchId, Integer userId, PBMatchUpdateLineupType type, List<PBUserMatch> homeLineup, List<PBUserMatch> awayLineup)
  {
    this(matchId, userId, type, homeLineup, awayLineup, ByteString.EMPTY);
  }

  public PBMatchUpdateLineupReq(Long matchId, Integer userId, PBMatchUpdateLineupType type, List<PBUserMatch> homeLineup, List<PBUserMatch> awayLineup, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.matchId = matchId;
    this.userId = userId;
    this.type = type;
    // immutableCopyOf rejects a null list, so the rest of the class uses homeLineup and awayLineup
    // without null checks.
    this.homeLineup = Internal.immutableCopyOf("homeLineup", homeLineup);
    this.awayLineup = Internal.immutableCopyOf("awayLineup", awayLineup);
  }

  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.matchId = this.matchId;
    builder.userId = this.userId;
    builder.type = this.type;
    // copyOf gives the Builder its own mutable lists, which redact edits in place through
    // redactElements.
    builder.homeLineup = Internal.copyOf("homeLineup", this.homeLineup);
    builder.awayLineup = Internal.copyOf("awayLineup", this.awayLineup);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other)
  {
    if (other == this) return true; if (!(other instanceof PBMatchUpdateLineupReq)) return false; PBMatchUpdateLineupReq o = (PBMatchUpdateLineupReq)other;
    // Lists are compared with List.equals, so the same entries in a different order make the
    // requests unequal; unknown bytes count too.
    return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.matchId, o.matchId)) && (Internal.equals(this.userId, o.userId)) && (Internal.equals(this.type, o.type)) && (this.homeLineup.equals(o.homeLineup)) && (this.awayLineup.equals(o.awayLineup));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.matchId != null ? this.matchId.hashCode() : 0);
      result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
      result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
      // Lists need no null check because the constructor rejects null lists; zero still means not
      // yet computed, so a true zero hash is recomputed.
      result = result * 37 + this.homeLineup.hashCode();
      result = result * 37 + this.awayLineup.hashCode();
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.matchId != null) builder.append(", matchId=").append(this.matchId);
    if (this.userId != null) builder.append(", userId=").append(this.userId);
    if (this.type != null) builder.append(", type=").append(this.type);
    // Empty lists are left out like null scalars; with only awayLineup holding entries the result
    // reads "PBMatchUpdateLineupReq{awayLineup=[...]}".
    if (!this.homeLineup.isEmpty()) builder.append(", homeLineup=").append(this.homeLineup);
    if (!this.awayLineup.isEmpty()) builder.append(", awayLineup=").append(this.awayLineup);
    return builder.replace(0, 2, "PBMatchUpdateLineupReq{") + "}";
  }

  static final class ProtoAdapter_PBMatchUpdateLineupReq extends ProtoAdapter<PBMatchUpdateLineupReq>
  {
    public ProtoAdapter_PBMatchUpdateLineupReq()
    {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchUpdateLineupReq.class);
    }

    public int encodedSize(PBMatchUpdateLineupReq value)
    {
      // The sum must match encode byte for byte; asRepeated sizes every list element with its tag
      // and gives zero for an empty list.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId) + PBMatchUpdateLineupType.ADAPTER.encodedSizeWithTag(3, value.type) + PBUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(4, value.homeLineup) + PBUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(5, value.awayLineup) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, PBMatchUpdateLineupReq value) throws IOException
    {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      // The enum is written through its own ADAPTER as the number from getValue; a null type
      // writes nothing.
      PBMatchUpdateLineupType.ADAPTER.encodeWithTag(writer, 3, value.type);
      PBUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.homeLineup);
      PBUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.awayLineup);
      writer.writeBytes(value.unknownFields());
    }

    public PBMatchUpdateLineupReq decode(ProtoReader reader) throws IOException
    {
      PBMatchUpdateLineupReq.Builder builder = new PBMatchUpdateLineupReq.Builder();
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        if (tag == -1) break;
        switch (tag)
        {
        case 1:
          builder.matchId(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2:
          builder.userId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3:
          // Example: a type number of 7 makes fromValue return null, the adapter throws, and the
          // number lands under tag 3 as a VARINT unknown field, leaving type null; encode then
          // writes tag 3 back from the unknown bytes.
          try
          {
            builder.type(PBMatchUpdateLineupType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            // Unknown enum values are kept as unknown fields.
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 4:
          // Each tag-4 entry decodes one PBUserMatch and appends it to the builder's list, so the
          // repeated field grows in wire order from the empty list newMutableList made.
          builder.homeLineup.add(PBUserMatch.ADAPTER.decode(reader));
          break;
        case 5:
          builder.awayLineup.add(PBUserMatch.ADAPTER.decode(reader));
          break;
        default:
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    public PBMatchUpdateLineupReq redact(PBMatchUpdateLineupReq value)
    {
      PBMatchUpdateLineupReq.Builder builder = value.newBuilder();
      // Each list entry is replaced by its PBUserMatch redacted form; the scalar fields are kept.
      Internal.redactElements(builder.homeLineup, PBUserMatch.ADAPTER);
      Internal.redactElements(builder.awayLineup, PBUserMatch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchUpdateLineupReq, Builder>
  {
    public Long matchId;
    public Integer userId;
    public PBMatchUpdateLineupType type;
    /**
     * They start as empty mutable lists so decode can append without calling the setters.
     */
    public List<PBUserMatch> homeLineup = Internal.newMutableList();
    public List<PBUserMatch> awayLineup = Internal.newMutableList();

    public Builder matchId(Long matchId)
    {
      this.matchId = matchId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder type(PBMatchUpdateLineupType type) {
      this.type = type;
      return this;
    }

    public Builder homeLineup(List<PBUserMatch> homeLineup) {
      // Null elements are rejected; the caller's list itself is then stored, so later changes to
      // it show up in the next build.
      Internal.checkElementsNotNull(homeLineup);
      this.homeLineup = homeLineup;
      return this;
    }

    public Builder awayLineup(List<PBUserMatch> awayLineup) {
      Internal.checkElementsNotNull(awayLineup);
      this.awayLineup = awayLineup;
      return this;
    }

    public PBMatchUpdateLineupReq build()
    {
      return new PBMatchUpdateLineupReq(this.matchId, this.userId, this.type, this.homeLineup, this.awayLineup, super.buildUnknownFields());
    }
  }
}
