/*
 * Defines an immutable protobuf message, built on the Wire library, that holds a feedback record:
 * numeric ids, a timestamp, free-text strings, two enums from the framework, a raw bytes field and
 * a repeated list of picture strings. Callers build instances through Builder or a constructor.
 * ADAPTER sizes and writes a message field by field, and decode fills a fresh Builder one tag at a
 * time before calling build. Unrecognised tags, and enum numbers that have no constant, end up in
 * unknownFields, so they are written back on re-encode and are part of equals and hashCode. The
 * tag lists in encodedSize, encode and decode must stay in step with one another.
 */
package com.braviro.as.protos.user;

import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.feedback.PBFeedbackStatus;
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

public final class PBAsFeedback extends Message<PBAsFeedback, PBAsFeedback.Builder> {
  private static final long serialVersionUID = 0L;
  
  public static final ProtoAdapter<PBAsFeedback> ADAPTER = new ProtoAdapter_PBAsFeedback();
  
  /**
   * These are reference values for unset fields. Neither the constructors nor Builder put them in
   * place of null.
   */
  public static final Integer DEFAULT_FEEDBACKID = Integer.valueOf(0);
  
  public static final Long DEFAULT_CREATEDATE = Long.valueOf(0L);
  
  public static final PBDeviceType DEFAULT_DEVICETYPE = PBDeviceType.DEVICE_ANDROID;
  
  public static final Integer DEFAULT_USERID = Integer.valueOf(0);
  
  public static final PBFeedbackStatus DEFAULT_STATUS = PBFeedbackStatus.FEEDBACK_PENDING;
  
  public static final ByteString DEFAULT_BUSINESSUSER = ByteString.EMPTY;
  
  public static final String DEFAULT_CONTENT = "";
  
  public static final String DEFAULT_APPVERSION = "";
  
  public static final String DEFAULT_REMARK = "";
  
  public static final String DEFAULT_CONTACTINFO = "";
  
  /**
   * UINT32 is stored in a signed Integer, so a wire value above 2147483647 shows up as a negative
   * number. For example, 4294967295 reads back as -1.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
  public final Integer feedbackId;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String content;
  
  /**
   * UINT64 in a Long follows the same rule: values at or above 2^63 appear as negative Longs.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
  public final Long createDate;
  
  @WireField(adapter = "com.braviro.framework.protos.PBDeviceType#ADAPTER", tag = 4)
  public final PBDeviceType deviceType;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
  public final String appVersion;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
  public final Integer userId;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
  public final String remark;
  
  @WireField(adapter = "com.braviro.framework.protos.feedback.PBFeedbackStatus#ADAPTER", tag = 9)
  public final PBFeedbackStatus status;
  
  /**
   * Tag 42 is out of sequence with the other tags. Its key takes two varint bytes, since 42<<3|2 =
   * 338 is above 127, while the other tags here need only one.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 42)
  public final ByteString businessUser;
  
  /**
   * This repeated field has no nullable wrapper. The code below calls equals, hashCode and isEmpty
   * on it with no null check, so it has to be a list in every instance.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 11)
  public final List<String> pictures;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
  public final String contactInfo;
  
  public PBAsFeedback(Integer feedbackId, String content, Long createDate, PBDeviceType deviceType, String appVersion, Integer userId, String remark, PBFeedbackStatus status, ByteString businessUser, List<String> pictures, String contactInfo) {
    this(feedbackId, content, createDate, deviceType, appVersion, userId, remark, status, businessUser, pictures, contactInfo, ByteString.EMPTY);
  }
  
  public PBAsFeedback(Integer feedbackId, String content, Long createDate, PBDeviceType deviceType, String appVersion, Integer userId, String remark, PBFeedbackStatus status, ByteString businessUser, List<String> pictures, String contactInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feedbackId = feedbackId;
    this.content = content;
    this.createDate = createDate;
    this.deviceType = deviceType;
    this.appVersion = appVersion;
    this.userId = userId;
    this.remark = remark;
    this.status = status;
    this.businessUser = businessUser;
    // The message stores the list that Internal.immutableCopyOf returns and never the caller's
    // list.
    this.pictures = Internal.immutableCopyOf("pictures", pictures);
    this.contactInfo = contactInfo;
  }
  
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feedbackId = this.feedbackId;
    builder.content = this.content;
    builder.createDate = this.createDate;
    builder.deviceType = this.deviceType;
    builder.appVersion = this.appVersion;
    builder.userId = this.userId;
    builder.remark = this.remark;
    builder.status = this.status;
    builder.businessUser = this.businessUser;
    // The list goes through Internal.copyOf and is not handed over directly, because the builder's
    // list gets appended to during use.
    builder.pictures = Internal.copyOf("pictures", this.pictures);
    builder.contactInfo = this.contactInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof PBAsFeedback))
      return false; 
    PBAsFeedback o = (PBAsFeedback)other;
    // The pictures lists are compared with List.equals, which depends on order, so the same
    // pictures in a different order make the messages unequal.
    return (unknownFields().equals(o.unknownFields()) && 
      Internal.equals(this.feedbackId, o.feedbackId) && 
      Internal.equals(this.content, o.content) && 
      Internal.equals(this.createDate, o.createDate) && 
      Internal.equals(this.deviceType, o.deviceType) && 
      Internal.equals(this.appVersion, o.appVersion) && 
      Internal.equals(this.userId, o.userId) && 
      Internal.equals(this.remark, o.remark) && 
      Internal.equals(this.status, o.status) && 
      Internal.equals(this.businessUser, o.businessUser) && 
      this.pictures.equals(o.pictures) && 
      Internal.equals(this.contactInfo, o.contactInfo));
  }
  
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ((this.feedbackId != null) ? this.feedbackId.hashCode() : 0);
      result = result * 37 + ((this.content != null) ? this.content.hashCode() : 0);
      result = result * 37 + ((this.createDate != null) ? this.createDate.hashCode() : 0);
      result = result * 37 + ((this.deviceType != null) ? this.deviceType.hashCode() : 0);
      result = result * 37 + ((this.appVersion != null) ? this.appVersion.hashCode() : 0);
      result = result * 37 + ((this.userId != null) ? this.userId.hashCode() : 0);
      result = result * 37 + ((this.remark != null) ? this.remark.hashCode() : 0);
      result = result * 37 + ((this.status != null) ? this.status.hashCode() : 0);
      result = result * 37 + ((this.businessUser != null) ? this.businessUser.hashCode() : 0);
      // No null guard is needed here, unlike the other fields, because pictures is always a list.
      // An empty list still feeds its own hash into the result.
      result = result * 37 + this.pictures.hashCode();
      result = result * 37 + ((this.contactInfo != null) ? this.contactInfo.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  /**
   * Any field that is null, and pictures when it is empty, is left out. The leading ", " of the
   * first part is then replaced with the class prefix, and an empty builder yields
   * "PBAsFeedback{}".
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.feedbackId != null)
      builder.append(", feedbackId=").append(this.feedbackId); 
    if (this.content != null)
      builder.append(", content=").append(this.content); 
    if (this.createDate != null)
      builder.append(", createDate=").append(this.createDate); 
    if (this.deviceType != null)
      builder.append(", deviceType=").append(this.deviceType); 
    if (this.appVersion != null)
      builder.append(", appVersion=").append(this.appVersion); 
    if (this.userId != null)
      builder.append(", userId=").append(this.userId); 
    if (this.remark != null)
      builder.append(", remark=").append(this.remark); 
    if (this.status != null)
      builder.append(", status=").append(this.status); 
    if (this.businessUser != null)
      builder.append(", businessUser=").append(this.businessUser); 
    if (!this.pictures.isEmpty())
      builder.append(", pictures=").append(this.pictures); 
    if (this.contactInfo != null)
      builder.append(", contactInfo=").append(this.contactInfo); 
    return builder.replace(0, 2, "PBAsFeedback{").append('}').toString();
  }
  
  public static final class Builder extends Message.Builder<PBAsFeedback, Builder> {
    public Integer feedbackId;
    
    public String content;
    
    public Long createDate;
    
    public PBDeviceType deviceType;
    
    public String appVersion;
    
    public Integer userId;
    
    public String remark;
    
    public PBFeedbackStatus status;
    
    public ByteString businessUser;
    
    public List<String> pictures;
    
    public String contactInfo;
    
    /**
     * The list is created up front because decode appends to builder.pictures directly for each
     * tag 11. Without it, the first picture would throw a NullPointerException.
     */
    public Builder() {
      this.pictures = Internal.newMutableList();
    }
    
    public Builder feedbackId(Integer feedbackId) {
      this.feedbackId = feedbackId;
      return this;
    }
    
    public Builder content(String content) {
      this.content = content;
      return this;
    }
    
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }
    
    public Builder deviceType(PBDeviceType deviceType) {
      this.deviceType = deviceType;
      return this;
    }
    
    public Builder appVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }
    
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }
    
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }
    
    public Builder status(PBFeedbackStatus status) {
      this.status = status;
      return this;
    }
    
    public Builder businessUser(ByteString businessUser) {
      this.businessUser = businessUser;
      return this;
    }
    
    /**
     * The builder checks every element for null and then keeps the caller's list itself. Anything
     * the caller changes in that list afterwards, before build, will show up in the message.
     */
    public Builder pictures(List<String> pictures) {
      Internal.checkElementsNotNull(pictures);
      this.pictures = pictures;
      return this;
    }
    
    public Builder contactInfo(String contactInfo) {
      this.contactInfo = contactInfo;
      return this;
    }
    
    /**
     * build can be called more than once. Each call passes the builder's current list to the
     * constructor along with the unknown fields gathered so far.
     */
    public PBAsFeedback build() {
      return new PBAsFeedback(this.feedbackId, this.content, this.createDate, this.deviceType, this.appVersion, this.userId, this.remark, this.status, this.businessUser, this.pictures, this.contactInfo, super.buildUnknownFields());
    }
  }
  
  static final class ProtoAdapter_PBAsFeedback extends ProtoAdapter<PBAsFeedback> {
    public ProtoAdapter_PBAsFeedback() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAsFeedback.class);
    }
    
    /**
     * This total must equal what encode writes. Nulls and an empty pictures list each add 0. For
     * example, a businessUser of 3 bytes costs 6: two key bytes, one length byte and three data
     * bytes. Each picture adds its own key and its own length prefix.
     */
    public int encodedSize(PBAsFeedback value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.feedbackId) + 
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) + 
        ProtoAdapter.UINT64.encodedSizeWithTag(3, value.createDate) + 
        PBDeviceType.ADAPTER.encodedSizeWithTag(4, value.deviceType) + 
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.appVersion) + 
        ProtoAdapter.UINT32.encodedSizeWithTag(6, value.userId) + 
        ProtoAdapter.STRING.encodedSizeWithTag(7, value.remark) + 
        PBFeedbackStatus.ADAPTER.encodedSizeWithTag(9, value.status) + 
        ProtoAdapter.BYTES.encodedSizeWithTag(42, value.businessUser) + 
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.pictures) + 
        ProtoAdapter.STRING.encodedSizeWithTag(12, value.contactInfo) + 
        value.unknownFields().size();
    }
    
    public void encode(ProtoWriter writer, PBAsFeedback value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.feedbackId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.createDate);
      PBDeviceType.ADAPTER.encodeWithTag(writer, 4, value.deviceType);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.appVersion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.remark);
      PBFeedbackStatus.ADAPTER.encodeWithTag(writer, 9, value.status);
      // Tag 42 is written before tags 11 and 12, so the output is not sorted by tag number.
      // Protobuf readers accept fields in any order, and decode here matches on the tag itself.
      ProtoAdapter.BYTES.encodeWithTag(writer, 42, value.businessUser);
      // Every element of pictures is written as its own tag-11 record, in list order, and an empty
      // list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.pictures);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.contactInfo);
      writer.writeBytes(value.unknownFields());
    }
    
    /**
     * The loop ends when nextTag returns -1. A scalar tag that repeats keeps its last value, while
     * tag 11 adds one element each time it appears.
     */
    public PBAsFeedback decode(ProtoReader reader) throws IOException {
      PBAsFeedback.Builder builder = new PBAsFeedback.Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1:
            builder.feedbackId(ProtoAdapter.UINT32.decode(reader));
            continue;
          case 2:
            builder.content(ProtoAdapter.STRING.decode(reader));
            continue;
          case 3:
            builder.createDate(ProtoAdapter.UINT64.decode(reader));
            continue;
          case 4:
            try {
              builder.deviceType(PBDeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
            } 
            continue;
          case 5:
            builder.appVersion(ProtoAdapter.STRING.decode(reader));
            continue;
          case 6:
            builder.userId(ProtoAdapter.UINT32.decode(reader));
            continue;
          case 7:
            builder.remark(ProtoAdapter.STRING.decode(reader));
            continue;
          case 9:
            // When the status number has no PBFeedbackStatus constant, the raw number is kept
            // under tag 9 as an unknown varint. The status field is left as it was, which is null
            // unless an earlier tag 9 set it.
            try {
              builder.status(PBFeedbackStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
            } 
            continue;
          case 42:
            builder.businessUser(ProtoAdapter.BYTES.decode(reader));
            continue;
          // Each occurrence appends one element, which keeps the wire order. The list therefore
          // grows with however many tag-11 records arrive.
          case 11:
            builder.pictures.add(ProtoAdapter.STRING.decode(reader));
            continue;
          case 12:
            builder.contactInfo(ProtoAdapter.STRING.decode(reader));
            continue;
        } 
        // Tags that match no case, including tags 8 and 10, are read raw by their wire type and
        // kept, so re-encoding writes them again after the known fields.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      } 
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * None of the fields is marked redacted. Only unknown fields are removed, and that includes
     * enum numbers decode could not map, which are lost here.
     */
    public PBAsFeedback redact(PBAsFeedback value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
