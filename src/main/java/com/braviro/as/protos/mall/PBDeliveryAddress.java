/*
 * Holds a delivery address record as an immutable protobuf message of five optional fields, two
 * unsigned ids and three strings, and converts it to and from the wire format. Builder collects
 * values and build() creates the message, while newBuilder copies one back for editing. The nested
 * adapter decodes tag by tag into a Builder, encodes each field with its tag followed by any
 * unknown bytes kept from decoding, and sizes the output the same way. Decode, encode and
 * encodedSize must therefore keep the same tag-to-field mapping.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDeliveryAddress extends Message<PBDeliveryAddress, PBDeliveryAddress.Builder>
{
  public static final ProtoAdapter<PBDeliveryAddress> ADAPTER = new ProtoAdapter_PBDeliveryAddress();
  public static final String DEFAULT_ADDRESS = "";
  /**
   * build() does not substitute these defaults. A field left unset is null in the message, and
   * encode writes nothing for it.
   */
  public static final Integer DEFAULT_ADDRESSID = Integer.valueOf(0);
  public static final String DEFAULT_MOBILE = "";
  public static final String DEFAULT_NAME = "";
  public static final Integer DEFAULT_USERID = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;

  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public final String address;

  /**
   * UINT32 is held in a signed Integer, so a wire value above 2147483647 shows up negative; for
   * example, 4294967295 reads as -1.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer addressId;

  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String mobile;

  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=3)
  public final String name;

  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
  public final Integer userId;

  public PBDeliveryAddress(Integer addressId, Integer userId, String name, String mobile, String address)
  {
    this(addressId, userId, name, mobile, address, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not know, and they take part in
   * equals, hashCode and encoding.
   */
  public PBDeliveryAddress(Integer addressId, Integer userId, String name, String mobile, String address, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.addressId = addressId;
    this.userId = userId;
    this.name = name;
    this.mobile = mobile;
    this.address = address;
  }

  /**
   * Copies the unknown fields too, so a message rebuilt unchanged encodes to the same bytes.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.addressId = this.addressId;
    builder.userId = this.userId;
    builder.name = this.name;
    builder.mobile = this.mobile;
    builder.address = this.address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof PBDeliveryAddress))
      return false;
    PBDeliveryAddress that = (PBDeliveryAddress)other;
    // Unknown fields are compared first, so two addresses with equal known fields but different
    // unknown bytes are not equal.
    return (unknownFields().equals(that.unknownFields())) && (Internal.equals(this.addressId, that.addressId)) && (Internal.equals(this.userId, that.userId)) && (Internal.equals(this.name, that.name)) && (Internal.equals(this.mobile, that.mobile)) && (Internal.equals(this.address, that.address));
  }

  public int hashCode()
  {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A message whose
    // real hash is 0 recomputes it on each call, giving the same result since the fields are
    // final.
    int result = this.hashCode;
    if (result == 0)
    {
      result = ((((unknownFields().hashCode() * 37 + (this.addressId != null ? this.addressId.hashCode() : 0)) * 37 + (this.userId != null ? this.userId.hashCode() : 0)) * 37 + (this.name != null ? this.name.hashCode() : 0)) * 37 + (this.mobile != null ? this.mobile.hashCode() : 0)) * 37 + (this.address != null ? this.address.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class name and brace. With only addressId 7 set, ", addressId=7" becomes
    // "PBDeliveryAddress{addressId=7}". With no field set, the replace on an empty builder still
    // gives "PBDeliveryAddress{}".
    StringBuilder builder = new StringBuilder();
    if (this.addressId != null)
      builder.append(", addressId=").append(this.addressId);
    if (this.userId != null)
      builder.append(", userId=").append(this.userId);
    if (this.name != null)
      builder.append(", name=").append(this.name);
    if (this.mobile != null)
      builder.append(", mobile=").append(this.mobile);
    if (this.address != null)
      builder.append(", address=").append(this.address);
    StringBuilder result = builder.replace(0, 2, "PBDeliveryAddress{");
    result.append('}');
    return result.toString();
  }

  static final class ProtoAdapter_PBDeliveryAddress extends ProtoAdapter<PBDeliveryAddress>
  {
    public ProtoAdapter_PBDeliveryAddress()
    {
      super(FieldEncoding.LENGTH_DELIMITED, PBDeliveryAddress.class);
    }

    public PBDeliveryAddress decode(ProtoReader reader)
      throws IOException
    {
      PBDeliveryAddress.Builder builder = new PBDeliveryAddress.Builder();
      // The token from beginMessage must be passed to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        if (tag == -1)
        {
          reader.endMessage(token);
          return builder.build();
        }
        switch (tag)
        {
        default:
          // Tags other than 1 to 5 are read with the raw adapter for their wire encoding and kept
          // on the builder, so they survive a decode and re-encode.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1:
          // If a tag appears more than once, the builder setter overwrites the earlier value, so
          // the last value read wins.
          builder.addressId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2:
          builder.userId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3:
          builder.name(ProtoAdapter.STRING.decode(reader));
          break;
        case 4:
          builder.mobile(ProtoAdapter.STRING.decode(reader));
          break;
        case 5:
          builder.address(ProtoAdapter.STRING.decode(reader));
        }
      }
    }

    public void encode(ProtoWriter writer, PBDeliveryAddress value)
      throws IOException
    {
      // encodeWithTag skips null fields, so only set fields reach the output, in tag order 1 to 5,
      // with the kept unknown bytes appended after them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.addressId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address);
      writer.writeBytes(value.unknownFields());
    }

    public int encodedSize(PBDeliveryAddress value)
    {
      // Must count the same pieces encode writes, and a null field adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.addressId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mobile) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.address) + value.unknownFields().size();
    }

    /**
     * Keeps all five known fields and drops only the unknown ones.
     */
    public PBDeliveryAddress redact(PBDeliveryAddress value)
    {
      PBDeliveryAddress.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return the builder for chaining. Nothing is validated, so build() accepts any
   * combination, including all null.
   */
  public static final class Builder extends Message.Builder<PBDeliveryAddress, Builder>
  {
    public String address;
    public Integer addressId;
    public String mobile;
    public String name;
    public Integer userId;

    public Builder address(String address)
    {
      this.address = address;
      return this;
    }

    public Builder addressId(Integer addressId)
    {
      this.addressId = addressId;
      return this;
    }

    /**
     * super.buildUnknownFields() gathers what addUnknownField collected during decode or what
     * newBuilder copied in.
     */
    public PBDeliveryAddress build()
    {
      return new PBDeliveryAddress(this.addressId, this.userId, this.name, this.mobile, this.address, super.buildUnknownFields());
    }

    public Builder mobile(String mobile)
    {
      this.mobile = mobile;
      return this;
    }

    public Builder name(String name)
    {
      this.name = name;
      return this;
    }

    public Builder userId(Integer userId)
    {
      this.userId = userId;
      return this;
    }
  }
}
