/*
 * Defines an immutable protobuf message with two strings and three 32-bit ints, using the Wire
 * library, along with its builder and its binary codec. A caller builds an instance through
 * Builder or a constructor, and ADAPTER turns it into bytes with encodedSize and encode. Going the
 * other way, decode reads fields into a fresh Builder and then calls build. Any tag that decode
 * does not recognise is kept in unknownFields, so re-encoding writes it back out, and equals and
 * hashCode both take it into account. The encodedSize, encode and decode methods must list the
 * same tags with the same adapters, or the bytes will not round-trip.
 */
package com.braviro.as.protos.track;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTrackingServerCallbackRsp extends Message<PBTrackingServerCallbackRsp, PBTrackingServerCallbackRsp.Builder> {
  private static final long serialVersionUID = 0L;
  
  /**
   * One codec serves all instances, and the Message base class receives it in the constructor.
   * This means encoding any instance goes through the nested adapter below.
   */
  public static final ProtoAdapter<PBTrackingServerCallbackRsp> ADAPTER = new ProtoAdapter_PBTrackingServerCallbackRsp();
  
  /**
   * These are reference values for unset fields. The constructors and Builder store null as null
   * and never substitute these values.
   */
  public static final Integer DEFAULT_RECORDID = Integer.valueOf(0);
  
  public static final Integer DEFAULT_CHANNELID = Integer.valueOf(0);
  
  public static final Integer DEFAULT_ACTIVITYID = Integer.valueOf(0);
  
  public static final String DEFAULT_TRACKINGID = "";
  
  public static final String DEFAULT_CHANNELNAME = "";
  
  /**
   * The tag number, not the field name or order, identifies each field on the wire, so renumbering
   * a tag breaks compatibility with bytes already written.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String trackingId;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
  public final Integer recordId;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
  public final Integer channelId;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
  public final String channelName;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
  public final Integer activityId;
  
  /**
   * Use this constructor for a message that carries no unknown fields. It passes an empty
   * ByteString instead of null.
   */
  public PBTrackingServerCallbackRsp(String trackingId, Integer recordId, Integer channelId, String channelName, Integer activityId) {
    this(trackingId, recordId, channelId, channelName, activityId, ByteString.EMPTY);
  }
  
  public PBTrackingServerCallbackRsp(String trackingId, Integer recordId, Integer channelId, String channelName, Integer activityId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trackingId = trackingId;
    this.recordId = recordId;
    this.channelId = channelId;
    this.channelName = channelName;
    this.activityId = activityId;
  }
  
  /**
   * The builder gets every field plus the unknown bytes, so calling build on an unchanged builder
   * gives a message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trackingId = this.trackingId;
    builder.recordId = this.recordId;
    builder.channelId = this.channelId;
    builder.channelName = this.channelName;
    builder.activityId = this.activityId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof PBTrackingServerCallbackRsp))
      return false; 
    PBTrackingServerCallbackRsp o = (PBTrackingServerCallbackRsp)other;
    // Two messages are equal only when their unknown bytes also match, so two payloads that decode
    // the same known fields but carry different extra tags are not equal.
    return (unknownFields().equals(o.unknownFields()) && 
      Internal.equals(this.trackingId, o.trackingId) && 
      Internal.equals(this.recordId, o.recordId) && 
      Internal.equals(this.channelId, o.channelId) && 
      Internal.equals(this.channelName, o.channelName) && 
      Internal.equals(this.activityId, o.activityId));
  }
  
  public int hashCode() {
    // The hashCode field on the base class caches the result, and 0 means not yet computed. A
    // message whose real hash is 0 therefore gets recomputed on every call, which still returns
    // the same value.
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ((this.trackingId != null) ? this.trackingId.hashCode() : 0);
      result = result * 37 + ((this.recordId != null) ? this.recordId.hashCode() : 0);
      result = result * 37 + ((this.channelId != null) ? this.channelId.hashCode() : 0);
      result = result * 37 + ((this.channelName != null) ? this.channelName.hashCode() : 0);
      result = result * 37 + ((this.activityId != null) ? this.activityId.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.trackingId != null)
      builder.append(", trackingId=").append(this.trackingId); 
    if (this.recordId != null)
      builder.append(", recordId=").append(this.recordId); 
    if (this.channelId != null)
      builder.append(", channelId=").append(this.channelId); 
    if (this.channelName != null)
      builder.append(", channelName=").append(this.channelName); 
    if (this.activityId != null)
      builder.append(", activityId=").append(this.activityId); 
    // Every part begins with ", ", and the first two characters are swapped for the class prefix.
    // With trackingId "x" as the only set field, ", trackingId=x" becomes
    // "PBTrackingServerCallbackRsp{trackingId=x}". If no field is set, the empty builder yields
    // "PBTrackingServerCallbackRsp{}".
    return builder.replace(0, 2, "PBTrackingServerCallbackRsp{").append('}').toString();
  }
  
  /**
   * The builder is mutable and not synchronized. Each setter returns this so calls can be chained,
   * and any field never set stays null in the built message.
   */
  public static final class Builder extends Message.Builder<PBTrackingServerCallbackRsp, Builder> {
    public String trackingId;
    
    public Integer recordId;
    
    public Integer channelId;
    
    public String channelName;
    
    public Integer activityId;
    
    public Builder trackingId(String trackingId) {
      this.trackingId = trackingId;
      return this;
    }
    
    public Builder recordId(Integer recordId) {
      this.recordId = recordId;
      return this;
    }
    
    public Builder channelId(Integer channelId) {
      this.channelId = channelId;
      return this;
    }
    
    public Builder channelName(String channelName) {
      this.channelName = channelName;
      return this;
    }
    
    public Builder activityId(Integer activityId) {
      this.activityId = activityId;
      return this;
    }
    
    /**
     * Unknown fields gathered through addUnknownField during decode are carried into the new
     * message here.
     */
    public PBTrackingServerCallbackRsp build() {
      return new PBTrackingServerCallbackRsp(this.trackingId, this.recordId, this.channelId, this.channelName, this.activityId, super.buildUnknownFields());
    }
  }
  
  static final class ProtoAdapter_PBTrackingServerCallbackRsp extends ProtoAdapter<PBTrackingServerCallbackRsp> {
    public ProtoAdapter_PBTrackingServerCallbackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTrackingServerCallbackRsp.class);
    }
    
    public int encodedSize(PBTrackingServerCallbackRsp value) {
      // This sum has to match the bytes encode writes, because Wire uses it for length prefixes.
      // Null fields add 0. For example, trackingId "ab" costs 4 bytes: one key byte, one length
      // byte, and two data bytes. A recordId of -1 as INT32 costs 11 bytes: one key byte plus a
      // ten-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trackingId) + 
        ProtoAdapter.INT32.encodedSizeWithTag(2, value.recordId) + 
        ProtoAdapter.INT32.encodedSizeWithTag(3, value.channelId) + 
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.channelName) + 
        ProtoAdapter.INT32.encodedSizeWithTag(5, value.activityId) + 
        value.unknownFields().size();
    }
    
    /**
     * A null field writes nothing, and the unknown bytes are appended after the known tags,
     * already in wire form.
     */
    public void encode(ProtoWriter writer, PBTrackingServerCallbackRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trackingId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.recordId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.channelId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.channelName);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.activityId);
      writer.writeBytes(value.unknownFields());
    }
    
    public PBTrackingServerCallbackRsp decode(ProtoReader reader) throws IOException {
      PBTrackingServerCallbackRsp.Builder builder = new PBTrackingServerCallbackRsp.Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message. If a tag occurs more than once, the later
      // value overwrites the earlier one through the setter.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1:
            builder.trackingId(ProtoAdapter.STRING.decode(reader));
            continue;
          case 2:
            builder.recordId(ProtoAdapter.INT32.decode(reader));
            continue;
          case 3:
            builder.channelId(ProtoAdapter.INT32.decode(reader));
            continue;
          case 4:
            builder.channelName(ProtoAdapter.STRING.decode(reader));
            continue;
          case 5:
            builder.activityId(ProtoAdapter.INT32.decode(reader));
            continue;
        } 
        // Any tag outside 1 to 5 is read raw according to its wire type and stored, so newer
        // senders' fields survive a decode followed by an encode.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * None of the fields is marked redacted, so the only thing this strips is unknown fields. All
     * five known fields are kept as they are.
     */
    public PBTrackingServerCallbackRsp redact(PBTrackingServerCallbackRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
