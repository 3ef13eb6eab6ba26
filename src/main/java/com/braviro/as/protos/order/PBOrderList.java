/*
 * Holds one page of order results with six float totals as an immutable Wire protobuf message.
 * Instances come from the Builder, whose build passes every field plus the collected unknown bytes
 * to the nine-argument constructor, or from ProtoAdapter_PBOrderList.decode, which fills a Builder
 * tag by tag. The adapter's encodedSize and encode walk the same fields in the same order (tags 1,
 * 3, then 5 to 10) and then append the preserved unknown bytes. Because of this, a message read
 * with tags it does not recognise writes them back out unchanged. equals and hashCode include
 * those unknown bytes, while toString lists only the fields that are set.
 */
package com.braviro.as.protos.order;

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

public final class PBOrderList extends Message<PBOrderList, PBOrderList.Builder> {
  /**
   * The constructor hands this shared adapter to Message, and it is used to size, write, read and
   * redact every instance.
   */
  public static final ProtoAdapter<PBOrderList> ADAPTER = new ProtoAdapter_PBOrderList();

  private static final long serialVersionUID = 0L;

  /**
   * None of the six DEFAULT_ constants is used by the constructor, Builder or decoder shown here,
   * so a total that is absent from the wire stays null rather than becoming 0.
   */
  public static final Float DEFAULT_TOTALINCOME = 0F;

  public static final Float DEFAULT_TOTALOUTCOME = 0F;

  public static final Float DEFAULT_TOTALAPPLYINCOME = 0F;

  public static final Float DEFAULT_TOTALAPPLYOUTCOME = 0F;

  public static final Float DEFAULT_TOTALDEPOSITINCOME = 0F;

  public static final Float DEFAULT_TOTALDEPOSITOUTCOME = 0F;

  /**
   * Each tag-1 record on the wire adds one element, and an empty list writes nothing at all.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.order.PBOrder#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBOrder> orders;

  /**
   * Null when tag 3 was not present or was never set on the Builder.
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  /**
   * 收入总计
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalIncome;

  /**
   * 支出总计
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalOutcome;

  /**
   * 应收
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalApplyIncome;

  /**
   * 应支
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalApplyOutCome;

  /**
   * Like the other totals, a boxed Float that may be null, and null means no tag 9 was sent.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalDepositIncome;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalDepositOutcome;

  /**
   * For messages built in code, which start with no unknown fields.
   */
  public PBOrderList(List<PBOrder> orders, PBPageInfo pageInfo, Float totalIncome, Float totalOutcome, Float totalApplyIncome, Float totalApplyOutCome, Float totalDepositIncome, Float totalDepositOutcome) {
    this(orders, pageInfo, totalIncome, totalOutcome, totalApplyIncome, totalApplyOutCome, totalDepositIncome, totalDepositOutcome, ByteString.EMPTY);
  }

  public PBOrderList(List<PBOrder> orders, PBPageInfo pageInfo, Float totalIncome, Float totalOutcome, Float totalApplyIncome, Float totalApplyOutCome, Float totalDepositIncome, Float totalDepositOutcome, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an unmodifiable copy, so later changes to the caller's or Builder's list never reach
    // this message.
    this.orders = Internal.immutableCopyOf("orders", orders);
    this.pageInfo = pageInfo;
    this.totalIncome = totalIncome;
    this.totalOutcome = totalOutcome;
    this.totalApplyIncome = totalApplyIncome;
    this.totalApplyOutCome = totalApplyOutCome;
    this.totalDepositIncome = totalDepositIncome;
    this.totalDepositOutcome = totalDepositOutcome;
  }

  @Override
  public Builder newBuilder() {
    // The list is copied into a fresh mutable one, so edits on the returned Builder leave this
    // message untouched; the other fields are assigned by reference.
    Builder builder = new Builder();
    builder.orders = Internal.copyOf("orders", orders);
    builder.pageInfo = pageInfo;
    builder.totalIncome = totalIncome;
    builder.totalOutcome = totalOutcome;
    builder.totalApplyIncome = totalApplyIncome;
    builder.totalApplyOutCome = totalApplyOutCome;
    builder.totalDepositIncome = totalDepositIncome;
    builder.totalDepositOutcome = totalDepositOutcome;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOrderList)) return false;
    PBOrderList o = (PBOrderList) other;
    // Unknown bytes are part of equality, so two messages with equal known fields but different
    // unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && orders.equals(o.orders)
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(totalIncome, o.totalIncome)
        && Internal.equals(totalOutcome, o.totalOutcome)
        && Internal.equals(totalApplyIncome, o.totalApplyIncome)
        && Internal.equals(totalApplyOutCome, o.totalApplyOutCome)
        && Internal.equals(totalDepositIncome, o.totalDepositIncome)
        && Internal.equals(totalDepositOutcome, o.totalDepositOutcome);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on each call. Each step multiplies by 37 and adds
    // one field's hash, with 0 for null; for a running value h and a null pageInfo, the step gives
    // h*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + orders.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (totalIncome != null ? totalIncome.hashCode() : 0);
      result = result * 37 + (totalOutcome != null ? totalOutcome.hashCode() : 0);
      result = result * 37 + (totalApplyIncome != null ? totalApplyIncome.hashCode() : 0);
      result = result * 37 + (totalApplyOutCome != null ? totalApplyOutCome.hashCode() : 0);
      result = result * 37 + (totalDepositIncome != null ? totalDepositIncome.hashCode() : 0);
      result = result * 37 + (totalDepositOutcome != null ? totalDepositOutcome.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " so that the replace at the end can swap the first separator for
    // the class name.
    if (!orders.isEmpty()) builder.append(", orders=").append(orders);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (totalIncome != null) builder.append(", totalIncome=").append(totalIncome);
    if (totalOutcome != null) builder.append(", totalOutcome=").append(totalOutcome);
    if (totalApplyIncome != null) builder.append(", totalApplyIncome=").append(totalApplyIncome);
    if (totalApplyOutCome != null) builder.append(", totalApplyOutCome=").append(totalApplyOutCome);
    if (totalDepositIncome != null) builder.append(", totalDepositIncome=").append(totalDepositIncome);
    if (totalDepositOutcome != null) builder.append(", totalDepositOutcome=").append(totalDepositOutcome);
    // With only pageInfo set to X, ", pageInfo=X" becomes "PBOrderList{pageInfo=X}"; with nothing
    // set, replace clamps the end to the empty length and the result is "PBOrderList{}".
    return builder.replace(0, 2, "PBOrderList{").append('}').toString();
  }

  static final class ProtoAdapter_PBOrderList extends ProtoAdapter<PBOrderList> {
    public ProtoAdapter_PBOrderList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBOrderList.class);
    }

    @Override
    public int encodedSize(PBOrderList value) {
      // This sum must match what encode writes byte for byte. Null fields and an empty orders list
      // add 0, and unknown bytes count at their raw length.
      return PBOrder.ADAPTER.asRepeated().encodedSizeWithTag(1, value.orders)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(3, value.pageInfo)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.totalIncome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.totalOutcome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.totalApplyIncome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.totalApplyOutCome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.totalDepositIncome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.totalDepositOutcome)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOrderList value) throws IOException {
      // Each order is written as its own tagged record, which matches case 1 in decode adding one
      // element per record.
      PBOrder.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.orders);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 3, value.pageInfo);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.totalIncome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.totalOutcome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.totalApplyIncome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.totalApplyOutCome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.totalDepositIncome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.totalDepositOutcome);
      // Unknown bytes go last, copied raw, so tags this class does not know survive a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOrderList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; endMessage must get the same token after
      // nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends straight to the list made by the Builder constructor, so repeated records
          // accumulate in arrival order.
          case 1: builder.orders.add(PBOrder.ADAPTER.decode(reader)); break;
          case 3: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          // If a scalar tag appears more than once, each setter call overwrites the last, so the
          // final value read wins.
          case 5: builder.totalIncome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.totalOutcome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.totalApplyIncome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 8: builder.totalApplyOutCome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 9: builder.totalDepositIncome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 10: builder.totalDepositOutcome(ProtoAdapter.FLOAT.decode(reader)); break;
          // Tags 2, 4 and any number not listed land here and are kept with their wire encoding,
          // so re-encoding writes them back.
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
    public PBOrderList redact(PBOrderList value) {
      // Redaction runs on a copy: nested orders and pageInfo go through their own adapters'
      // redact, the float totals are kept as they are, and unknown bytes are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.orders, PBOrder.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields are filled by setters, by newBuilder or directly by
   * decode before build freezes them.
   */
  public static final class Builder extends Message.Builder<PBOrderList, Builder> {
    public List<PBOrder> orders;

    public PBPageInfo pageInfo;

    public Float totalIncome;

    public Float totalOutcome;

    public Float totalApplyIncome;

    public Float totalApplyOutCome;

    public Float totalDepositIncome;

    public Float totalDepositOutcome;

    public Builder() {
      // Starts with an empty mutable list because decode adds to it directly.
      orders = Internal.newMutableList();
    }

    public Builder orders(List<PBOrder> orders) {
      // Rejects a list with null elements, then stores the caller's list itself; the copy happens
      // only in build.
      Internal.checkElementsNotNull(orders);
      this.orders = orders;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * 收入总计
     */
    public Builder totalIncome(Float totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

    /**
     * 支出总计
     */
    public Builder totalOutcome(Float totalOutcome) {
      this.totalOutcome = totalOutcome;
      return this;
    }

    /**
     * 应收
     */
    public Builder totalApplyIncome(Float totalApplyIncome) {
      this.totalApplyIncome = totalApplyIncome;
      return this;
    }

    /**
     * 应支
     */
    public Builder totalApplyOutCome(Float totalApplyOutCome) {
      this.totalApplyOutCome = totalApplyOutCome;
      return this;
    }

    public Builder totalDepositIncome(Float totalDepositIncome) {
      this.totalDepositIncome = totalDepositIncome;
      return this;
    }

    public Builder totalDepositOutcome(Float totalDepositOutcome) {
      this.totalDepositOutcome = totalDepositOutcome;
      return this;
    }

    @Override
    public PBOrderList build() {
      // buildUnknownFields packs any unknown fields added by decode or newBuilder into the bytes
      // the message keeps.
      return new PBOrderList(orders, pageInfo, totalIncome, totalOutcome, totalApplyIncome, totalApplyOutCome, totalDepositIncome, totalDepositOutcome, super.buildUnknownFields());
    }
  }
}
