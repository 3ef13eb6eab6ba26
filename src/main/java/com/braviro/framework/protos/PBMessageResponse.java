/*
 * Holds one response envelope as an immutable Wire message and converts it to and from protobuf
 * bytes. The nested Builder collects field values and unknown fields, build() hands them to the
 * full constructor, and newBuilder() goes the other way to make an altered copy. ADAPTER handles
 * both directions. decode feeds each tag it reads into a Builder, while encode and encodedSize
 * walk the six fields in tag order and then add the unknown-field bytes kept from decoding. Any
 * field may be null: a null field is left out of the bytes, and a field missing from the bytes
 * stays null rather than taking its DEFAULT_ value.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Envelope of every HTTP response: resultCode is a {@link PBError} or PBAsError number and
 * messageData holds the (possibly encrypted) response message.
 */
public final class PBMessageResponse extends Message<PBMessageResponse, PBMessageResponse.Builder> {
  /**
   * One stateless codec shared by all instances; the constructors pass it to the Message
   * superclass, which uses it when a message encodes itself.
   */
  public static final ProtoAdapter<PBMessageResponse> ADAPTER = new ProtoAdapter_PBMessageResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_MESSAGEDATA = ByteString.EMPTY;

  public static final Boolean DEFAULT_ENCRYPTED = false;

  public static final Long DEFAULT_REQUESTID = 0L;

  public static final Integer DEFAULT_RESULTCODE = 0;

  public static final String DEFAULT_RESULTINFO = "";

  /**
   * UINT32 is read into a signed Java Integer, so a wire value above 2147483647 comes back
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString messageData;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean encrypted;

  /**
   * UINT64 in a signed Long: values above Long.MAX_VALUE come back negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long requestId;

  /**
   * Signed INT32 encoding: a negative code such as -1 takes 10 varint bytes, because protobuf
   * sign-extends it to 64 bits.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer resultCode;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resultInfo;

  public PBMessageResponse(Integer type, ByteString messageData, Boolean encrypted, Long requestId, Integer resultCode, String resultInfo) {
    this(type, messageData, encrypted, requestId, resultCode, resultInfo, ByteString.EMPTY);
  }

  public PBMessageResponse(Integer type, ByteString messageData, Boolean encrypted, Long requestId, Integer resultCode, String resultInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.messageData = messageData;
    this.encrypted = encrypted;
    this.requestId = requestId;
    this.resultCode = resultCode;
    this.resultInfo = resultInfo;
  }

  /**
   * Copies the unknown fields as well, so tags from a newer schema survive a modify-and-build
   * round trip.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.messageData = messageData;
    builder.encrypted = encrypted;
    builder.requestId = requestId;
    builder.resultCode = resultCode;
    builder.resultInfo = resultInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part, so two responses with equal declared fields but different extra tags
   * are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMessageResponse)) return false;
    PBMessageResponse o = (PBMessageResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(messageData, o.messageData)
        && Internal.equals(encrypted, o.encrypted)
        && Internal.equals(requestId, o.requestId)
        && Internal.equals(resultCode, o.resultCode)
        && Internal.equals(resultInfo, o.resultInfo);
  }

  /**
   * Stores the result in the inherited hashCode field; the fields are final, so the stored value
   * cannot go stale. A hash that works out to exactly 0 is not stored and is recomputed on every
   * call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (messageData != null ? messageData.hashCode() : 0);
      result = result * 37 + (encrypted != null ? encrypted.hashCode() : 0);
      result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
      result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
      result = result * 37 + (resultInfo != null ? resultInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
   * class name. With every field null the buffer is empty, the replace only inserts, and the
   * result is "PBMessageResponse{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (messageData != null) builder.append(", messageData=").append(messageData);
    if (encrypted != null) builder.append(", encrypted=").append(encrypted);
    if (requestId != null) builder.append(", requestId=").append(requestId);
    if (resultCode != null) builder.append(", resultCode=").append(resultCode);
    if (resultInfo != null) builder.append(", resultInfo=").append(resultInfo);
    return builder.replace(0, 2, "PBMessageResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMessageResponse, Builder> {
    public Integer type;

    public ByteString messageData;

    public Boolean encrypted;

    public Long requestId;

    public Integer resultCode;

    public String resultInfo;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder messageData(ByteString messageData) {
      this.messageData = messageData;
      return this;
    }

    public Builder encrypted(Boolean encrypted) {
      this.encrypted = encrypted;
      return this;
    }

    public Builder requestId(Long requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder resultCode(Integer resultCode) {
      this.resultCode = resultCode;
      return this;
    }

    public Builder resultInfo(String resultInfo) {
      this.resultInfo = resultInfo;
      return this;
    }

    @Override
    public PBMessageResponse build() {
      return new PBMessageResponse(type, messageData, encrypted, requestId, resultCode, resultInfo, super.buildUnknownFields());
    }
  }

  /**
   * Sets the wire type to LENGTH_DELIMITED, which is how this message is framed when it is nested
   * in another.
   */
  static final class ProtoAdapter_PBMessageResponse extends ProtoAdapter<PBMessageResponse> {
    ProtoAdapter_PBMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMessageResponse.class);
    }

    /**
     * Must total exactly what encode writes. Example: requestId 5, encrypted true, resultCode -1,
     * the other fields null and no unknown fields gives 2 + 2 + 11 = 15 bytes.
     */
    @Override
    public int encodedSize(PBMessageResponse value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.messageData)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.encrypted)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.requestId)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.resultCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.resultInfo)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in tag order and the stored unknown bytes follow, so unknown fields land
     * after tag 6 wherever they appeared in the input.
     */
    @Override
    public void encode(ProtoWriter writer, PBMessageResponse value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.messageData);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.encrypted);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.requestId);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.resultCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.resultInfo);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A repeated tag overwrites the earlier value through its setter, so the last occurrence wins.
     */
    @Override
    public PBMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.messageData(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.encrypted(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.requestId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.resultCode(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.resultInfo(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read in raw form for its wire type and stored on the builder, so
          // encode can write it back.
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

    /**
     * Only unknown fields are removed; all six declared fields are kept, since none is marked as
     * redacted.
     */
    @Override
    public PBMessageResponse redact(PBMessageResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
