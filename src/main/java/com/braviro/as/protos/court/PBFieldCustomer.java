/*
 * Holds one customer record with six optional fields and converts it to and from the protocol
 * buffer wire format through the Wire library. Values enter either through the Builder, whose
 * setters fill public fields that build() passes to the full constructor, or through the nested
 * adapter's decode, which feeds each tag into a fresh Builder. The adapter's encode and
 * encodedSize walk tags 1 to 6 in the same order and then add the unknown fields kept from
 * decoding, so unrecognised data survives a decode and re-encode.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldCustomer extends Message<PBFieldCustomer, PBFieldCustomer.Builder> {
  /**
   * Every constructor hands this single adapter to the superclass, which is how the inherited
   * encoding methods find this type's format.
   */
  public static final ProtoAdapter<PBFieldCustomer> ADAPTER = new ProtoAdapter_PBFieldCustomer();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CUSTOMERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_REMARK = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * Unsigned 32-bit on the wire but held in a Java Integer, so values above Integer.MAX_VALUE
   * appear negative; null means absent and is not written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer customerId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  public PBFieldCustomer(Integer customerId, Integer fieldId, String name, String mobile,
      String remark, Long createTime) {
    this(customerId, fieldId, name, mobile, remark, createTime, ByteString.EMPTY);
  }

  public PBFieldCustomer(Integer customerId, Integer fieldId, String name, String mobile,
      String remark, Long createTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.customerId = customerId;
    this.fieldId = fieldId;
    this.name = name;
    this.mobile = mobile;
    this.remark = remark;
    this.createTime = createTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.customerId = customerId;
    builder.fieldId = fieldId;
    builder.name = name;
    builder.mobile = mobile;
    builder.remark = remark;
    builder.createTime = createTime;
    // Carrying the unknown fields over lets a message rebuilt from this builder re-encode data
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldCustomer)) return false;
    PBFieldCustomer o = (PBFieldCustomer) other;
    // Unknown fields take part in equality, so two customers with identical fields but different
    // unrecognised bytes are not equal; two nulls compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(customerId, o.customerId)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(name, o.name)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(remark, o.remark)
        && Internal.equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (customerId != null ? customerId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (customerId != null) builder.append(", customerId=").append(customerId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (name != null) builder.append(", name=").append(name);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (remark != null) builder.append(", remark=").append(remark);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    // Replacing the first two characters swaps the leading comma and space for the class name;
    // with every field null the builder is empty, replace clamps its end to 0, and the result is
    // PBFieldCustomer{}.
    return builder.replace(0, 2, "PBFieldCustomer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldCustomer, Builder> {
    public Integer customerId;

    public Integer fieldId;

    public String name;

    public String mobile;

    public String remark;

    public Long createTime;

    public Builder() {
    }

    public Builder customerId(Integer customerId) {
      this.customerId = customerId;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public PBFieldCustomer build() {
      // buildUnknownFields returns what addUnknownField or addUnknownFields collected, so a
      // Builder from decode or newBuilder keeps those bytes.
      return new PBFieldCustomer(customerId, fieldId, name, mobile, remark, createTime, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldCustomer extends ProtoAdapter<PBFieldCustomer> {
    public ProtoAdapter_PBFieldCustomer() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldCustomer.class);
    }

    @Override
    public int encodedSize(PBFieldCustomer value) {
      // Sums key plus value bytes per field, a null field adding 0; for example customerId 5 costs
      // one key byte and one varint byte, and name "Ann" one key byte, one length byte and three
      // characters, 2 + 5 = 7, plus the raw unknown-field length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.customerId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mobile)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.remark)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.createTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldCustomer value) throws IOException {
      // When this message is nested, its length prefix comes from encodedSize, so the fields
      // written here must stay in step with that sum.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.customerId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.remark);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.createTime);
      // Unknown fields go last as raw bytes, so they follow the known tags even if they came first
      // in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldCustomer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 where this message's bytes end, and endMessage must receive the same
      // token beginMessage returned.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.customerId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Any other tag is read raw using the wire type peeked from its key and kept as an
          // unknown field rather than dropped.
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
    public PBFieldCustomer redact(PBFieldCustomer value) {
      // Only unknown fields are removed; all six known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
