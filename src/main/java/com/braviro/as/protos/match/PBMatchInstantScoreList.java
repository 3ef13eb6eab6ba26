/*
 * Carries a list of PBMatch records together with a timeline value and four lists of unsigned
 * 64-bit IDs, and converts it to and from protobuf bytes. Callers or the adapter's decode() fill
 * the nested Builder field by field. build() then passes its lists and the collected unknown
 * fields to the message constructor. The adapter's encodedSize() and encode() walk the same six
 * tags in the same order and then add the unknown-field bytes, so the two must change together.
 * Tags this class does not recognize are kept as unknown fields and written back out, so the
 * message can pass through code that knows fewer tags.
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

public final class PBMatchInstantScoreList extends Message<PBMatchInstantScoreList, PBMatchInstantScoreList.Builder> {
  /**
   * One shared adapter handles encoding, decoding and redaction. The constructor also gives it to
   * the superclass, which ties each instance to this wire format.
   */
  public static final ProtoAdapter<PBMatchInstantScoreList> ADAPTER = new ProtoAdapter_PBMatchInstantScoreList();

  private static final long serialVersionUID = 0L;

  /**
   * An absent timeline stays null in a decoded message, because the constructor applies no
   * defaults. This constant holds the zero value a reader can fall back to.
   */
  public static final Long DEFAULT_TIMELINE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatch> matches;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timeline;

  /**
   * Each of the four ID lists is an unpacked repeated uint64 written through asRepeated(), so
   * every element carries its own tag. A list of three IDs therefore puts three separate tag-3
   * entries on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> matchIds;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> updateIds;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> reduceIds;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> incIds;

  public PBMatchInstantScoreList(List<PBMatch> matches, Long timeline, List<Long> matchIds, List<Long> updateIds, List<Long> reduceIds, List<Long> incIds) {
    this(matches, timeline, matchIds, updateIds, reduceIds, incIds, ByteString.EMPTY);
  }

  /**
   * toString() calls isEmpty() on every list without a null check, so these list fields are relied
   * on to be non-null after construction.
   */
  public PBMatchInstantScoreList(List<PBMatch> matches, Long timeline, List<Long> matchIds, List<Long> updateIds, List<Long> reduceIds, List<Long> incIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matches = Internal.immutableCopyOf("matches", matches);
    this.timeline = timeline;
    this.matchIds = Internal.immutableCopyOf("matchIds", matchIds);
    this.updateIds = Internal.immutableCopyOf("updateIds", updateIds);
    this.reduceIds = Internal.immutableCopyOf("reduceIds", reduceIds);
    this.incIds = Internal.immutableCopyOf("incIds", incIds);
  }

  /**
   * Fills a fresh builder from this message, unknown fields included, so a message can be changed
   * by copying it. For example, msg.newBuilder().timeline(5L).build() keeps every list and unknown
   * field and replaces only timeline.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matches = Internal.copyOf("matches", matches);
    builder.timeline = timeline;
    builder.matchIds = Internal.copyOf("matchIds", matchIds);
    builder.updateIds = Internal.copyOf("updateIds", updateIds);
    builder.reduceIds = Internal.copyOf("reduceIds", reduceIds);
    builder.incIds = Internal.copyOf("incIds", incIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchInstantScoreList)) return false;
    PBMatchInstantScoreList o = (PBMatchInstantScoreList) other;
    // Unknown fields take part in equality. Two messages whose known fields match but which
    // carried different unrecognized tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(matches, o.matches)
        && Internal.equals(timeline, o.timeline)
        && Internal.equals(matchIds, o.matchIds)
        && Internal.equals(updateIds, o.updateIds)
        && Internal.equals(reduceIds, o.reduceIds)
        && Internal.equals(incIds, o.incIds);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means the hash has not been
    // computed yet. A message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash. With an
      // unknown-field hash h and a matches hash m, the value is h*37 + m before timeline is folded
      // in.
      result = result * 37 + (matches != null ? matches.hashCode() : 1);
      result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
      result = result * 37 + (matchIds != null ? matchIds.hashCode() : 1);
      result = result * 37 + (updateIds != null ? updateIds.hashCode() : 1);
      result = result * 37 + (reduceIds != null ? reduceIds.hashCode() : 1);
      result = result * 37 + (incIds != null ? incIds.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!matches.isEmpty()) builder.append(", matches=").append(matches);
    if (timeline != null) builder.append(", timeline=").append(timeline);
    if (!matchIds.isEmpty()) builder.append(", matchIds=").append(matchIds);
    if (!updateIds.isEmpty()) builder.append(", updateIds=").append(updateIds);
    if (!reduceIds.isEmpty()) builder.append(", reduceIds=").append(reduceIds);
    if (!incIds.isEmpty()) builder.append(", incIds=").append(incIds);
    // Every appended piece starts with ", ", and replace(0, 2, ...) swaps that first separator for
    // the class name. With nothing set the builder is empty, StringBuilder clamps the end index to
    // length 0, and the result is PBMatchInstantScoreList{}.
    return builder.replace(0, 2, "PBMatchInstantScoreList{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchInstantScoreList extends ProtoAdapter<PBMatchInstantScoreList> {
    public ProtoAdapter_PBMatchInstantScoreList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchInstantScoreList.class);
    }

    @Override
    public int encodedSize(PBMatchInstantScoreList value) {
      // The total must equal exactly the bytes encode() writes: each field's tagged size plus the
      // raw unknown-field bytes.
      return PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matches)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timeline)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.matchIds)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.updateIds)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(5, value.reduceIds)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.incIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchInstantScoreList value) throws IOException {
      PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeline);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.matchIds);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.updateIds);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 5, value.reduceIds);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.incIds);
      // Unknown fields go last as already-encoded bytes, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchInstantScoreList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag() returns -1 at the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append one element per occurrence and keep their wire order. A second
          // tag-2 entry, by contrast, calls the timeline setter again, so the last value wins.
          case 1: builder.matches.add(PBMatch.ADAPTER.decode(reader)); break;
          case 2: builder.timeline(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.matchIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.updateIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.reduceIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.incIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          // Any tag other than 1 to 6 is read with the raw adapter for its wire type and stored as
          // an unknown field instead of being dropped.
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
    public PBMatchInstantScoreList redact(PBMatchInstantScoreList value) {
      // Only the nested PBMatch elements are redacted and the unknown fields cleared. timeline and
      // the four ID lists pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.matches, PBMatch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields can be written directly, which is how decode() calls add() on the lists without
   * going through the setters.
   */
  public static final class Builder extends Message.Builder<PBMatchInstantScoreList, Builder> {
    public List<PBMatch> matches;

    public Long timeline;

    public List<Long> matchIds;

    public List<Long> updateIds;

    public List<Long> reduceIds;

    public List<Long> incIds;

    /**
     * The lists start empty and mutable so decode() can call add() on them, while timeline stays
     * null until it is set.
     */
    public Builder() {
      matches = Internal.newMutableList();
      matchIds = Internal.newMutableList();
      updateIds = Internal.newMutableList();
      reduceIds = Internal.newMutableList();
      incIds = Internal.newMutableList();
    }

    /**
     * Rejects null elements up front, then stores the caller's list itself. Later add() calls on
     * that same list therefore change what build() sees. The other list setters follow the same
     * rule.
     */
    public Builder matches(List<PBMatch> matches) {
      Internal.checkElementsNotNull(matches);
      this.matches = matches;
      return this;
    }

    public Builder timeline(Long timeline) {
      this.timeline = timeline;
      return this;
    }

    public Builder matchIds(List<Long> matchIds) {
      Internal.checkElementsNotNull(matchIds);
      this.matchIds = matchIds;
      return this;
    }

    public Builder updateIds(List<Long> updateIds) {
      Internal.checkElementsNotNull(updateIds);
      this.updateIds = updateIds;
      return this;
    }

    public Builder reduceIds(List<Long> reduceIds) {
      Internal.checkElementsNotNull(reduceIds);
      this.reduceIds = reduceIds;
      return this;
    }

    public Builder incIds(List<Long> incIds) {
      Internal.checkElementsNotNull(incIds);
      this.incIds = incIds;
      return this;
    }

    @Override
    public PBMatchInstantScoreList build() {
      // Turns the entries recorded by addUnknownField into the byte form the constructor expects.
      return new PBMatchInstantScoreList(matches, timeline, matchIds, updateIds, reduceIds, incIds, super.buildUnknownFields());
    }
  }
}
