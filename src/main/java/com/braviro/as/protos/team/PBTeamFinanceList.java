/*
 * Defines an immutable protobuf message that wraps a list of finance records together with
 * balance, income and expense totals and a page descriptor, along with its Builder and wire
 * adapter. Each record is a nested PBTeamFinance encoded and decoded through that class's ADAPTER,
 * so this adapter only frames them under tag 1. Decoding collects fields into a Builder, and
 * build() hands them to the full constructor, while newBuilder() seeds a Builder from an existing
 * message for edits. Tags 1 to 5 and 10 are known; anything else, including tags 6 to 9, is kept
 * as unknown bytes and written back after the known fields.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamFinanceList extends Message<PBTeamFinanceList, PBTeamFinanceList.Builder> {
  public static final ProtoAdapter<PBTeamFinanceList> ADAPTER = new ProtoAdapter_PBTeamFinanceList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BALANCE = 0L;

  public static final Long DEFAULT_TOTALINCOME = 0L;

  public static final Long DEFAULT_TOTALEXPENSE = 0L;

  public static final Long DEFAULT_MYEXPENSE = 0L;

  /**
   * Each record is a separate length-delimited tag-1 entry, and decoding appends them in wire
   * order.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamFinance#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamFinance> finances;

  /**
   * balance is signed INT64 and can go negative. The three totals below are UINT64 held in a
   * signed Long, so wire values above Long.MAX_VALUE come back negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long balance;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long totalIncome;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long totalExpense;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long myExpense;

  /**
   * Tag 10 rather than 6, so data arriving under tags 6 to 9 falls through to the unknown-field
   * branch of decode.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo page;

  /**
   * Convenience form for callers with no unknown fields to carry.
   */
  public PBTeamFinanceList(List<PBTeamFinance> finances, Long balance, Long totalIncome,
      Long totalExpense, Long myExpense, PBPageInfo page) {
    this(finances, balance, totalIncome, totalExpense, myExpense, page, ByteString.EMPTY);
  }

  public PBTeamFinanceList(List<PBTeamFinance> finances, Long balance, Long totalIncome,
      Long totalExpense, Long myExpense, PBPageInfo page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.finances = Internal.immutableCopyOf("finances", finances);
    this.balance = balance;
    this.totalIncome = totalIncome;
    this.totalExpense = totalExpense;
    this.myExpense = myExpense;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.finances = Internal.copyOf("finances", finances);
    builder.balance = balance;
    builder.totalIncome = totalIncome;
    builder.totalExpense = totalExpense;
    builder.myExpense = myExpense;
    builder.page = page;
    // Carrying unknown fields over lets a rebuilt list still re-emit tags this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamFinanceList)) return false;
    PBTeamFinanceList o = (PBTeamFinanceList) other;
    // finances is compared as a list, element by element through PBTeamFinance.equals, so the same
    // records in a different order are unequal. Unknown bytes also count toward equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && finances.equals(o.finances)
        && Internal.equals(balance, o.balance)
        && Internal.equals(totalIncome, o.totalIncome)
        && Internal.equals(totalExpense, o.totalExpense)
        && Internal.equals(myExpense, o.myExpense)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a real hash
    // of 0 is recomputed each call. The fields are combined with 37 in the same order as equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + finances.hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (totalIncome != null ? totalIncome.hashCode() : 0);
      result = result * 37 + (totalExpense != null ? totalExpense.hashCode() : 0);
      result = result * 37 + (myExpense != null ? myExpense.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!finances.isEmpty()) builder.append(", finances=").append(finances);
    if (balance != null) builder.append(", balance=").append(balance);
    if (totalIncome != null) builder.append(", totalIncome=").append(totalIncome);
    if (totalExpense != null) builder.append(", totalExpense=").append(totalExpense);
    if (myExpense != null) builder.append(", myExpense=").append(myExpense);
    if (page != null) builder.append(", page=").append(page);
    // For example, with only balance=100 set the result is "PBTeamFinanceList{balance=100}", and
    // with nothing set it is "PBTeamFinanceList{}".
    return builder.replace(0, 2, "PBTeamFinanceList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamFinanceList, Builder> {
    public List<PBTeamFinance> finances;

    public Long balance;

    public Long totalIncome;

    public Long totalExpense;

    public Long myExpense;

    public PBPageInfo page;

    public Builder() {
      // Begins empty and mutable so that decode can append one record per tag-1 entry.
      finances = Internal.newMutableList();
    }

    public Builder finances(List<PBTeamFinance> finances) {
      Internal.checkElementsNotNull(finances);
      // Swaps in the caller's list instead of adding to the current one.
      this.finances = finances;
      return this;
    }

    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    public Builder totalIncome(Long totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

    public Builder totalExpense(Long totalExpense) {
      this.totalExpense = totalExpense;
      return this;
    }

    public Builder myExpense(Long myExpense) {
      this.myExpense = myExpense;
      return this;
    }

    public Builder page(PBPageInfo page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamFinanceList build() {
      return new PBTeamFinanceList(finances, balance, totalIncome, totalExpense, myExpense, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamFinanceList extends ProtoAdapter<PBTeamFinanceList> {
    public ProtoAdapter_PBTeamFinanceList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamFinanceList.class);
    }

    @Override
    public int encodedSize(PBTeamFinanceList value) {
      // Worked case: balance=100 costs 2 bytes, one key byte (2 << 3 = 16) plus one varint byte.
      // balance=-1 costs 11 bytes, because a negative INT64 is written as a ten-byte varint. The
      // nested records add their own sizes and length prefixes.
      return PBTeamFinance.ADAPTER.asRepeated().encodedSizeWithTag(1, value.finances)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.balance)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.totalIncome)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.totalExpense)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.myExpense)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamFinanceList value) throws IOException {
      // Fields are written in tag order, with unknown bytes last, matching the terms summed in
      // encodedSize.
      PBTeamFinance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.finances);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.balance);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.totalIncome);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.totalExpense);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.myExpense);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamFinanceList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message's bounds to endMessage, which must run before build().
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each entry is decoded in full by PBTeamFinance's adapter, including that record's own
          // unknown fields.
          case 1: builder.finances.add(PBTeamFinance.ADAPTER.decode(reader)); break;
          case 2: builder.balance(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.totalIncome(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.totalExpense(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.myExpense(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag-10 entry replaces the earlier page instead of merging with it.
          case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire encoding and kept, so encode
            // can write them back.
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
    public PBTeamFinanceList redact(PBTeamFinanceList value) {
      Builder builder = value.newBuilder();
      // Each record is redacted in place through its own adapter, which in turn redacts the nested
      // team, fees and user.
      Internal.redactElements(builder.finances, PBTeamFinance.ADAPTER);
      if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
      // Unknown bytes are dropped because they cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
