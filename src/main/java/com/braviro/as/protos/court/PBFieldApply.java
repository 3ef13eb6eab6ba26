/*
 * Carries one immutable protobuf record of nine fields and converts it to and from the wire
 * format. Three fields are nested messages (PBUser, PBField, PBAdmin), one is a repeated string
 * list and one is the PBFieldApplyStatus enum. Builder collects values and build() passes them to
 * the constructor, which stores the list as a read-only list. newBuilder() turns the message back
 * into a Builder with a mutable list. The nested adapter encodes fields by tag and decodes into a
 * Builder, keeping unrecognised tags and enum numbers as unknown fields. It redacts by recursing
 * into the three nested messages.
 */
package com.braviro.as.protos.court;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.admin.PBAdmin;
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

public final class PBFieldApply extends Message<PBFieldApply, PBFieldApply.Builder> {
  public static final ProtoAdapter<PBFieldApply> ADAPTER = new ProtoAdapter_PBFieldApply();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or build(). A field that is never
   * set stays null, except licensePics, which is empty.
   */
  public static final Long DEFAULT_FIELDAPPLYID = 0L;

  public static final PBFieldApplyStatus DEFAULT_STATUS = PBFieldApplyStatus.FAS_NOT_PROCESS;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final String DEFAULT_CONTACTUSERNAME = "";

  public static final String DEFAULT_CONTACTPHONE = "";

  /**
   * UINT64 is carried in a signed Long. A wire value above Long.MAX_VALUE shows up as a negative
   * number in Java, so do not compare these ids or times numerically without allowing for that.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fieldApplyId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactUserName;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactPhone;

  /**
   * licensePics is never null on a built message. Builder starts it as an empty list, and
   * immutableCopyOf throws on null, so equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> licensePics;

  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.court.PBFieldApplyStatus#ADAPTER"
  )
  public final PBFieldApplyStatus status;

  /**
   * The declared tags jump from 7 to 13 and 15. A field arriving with tag 8 to 12 or 14 is not
   * known here: it is kept as an unknown field and written back unchanged.
   */
  @WireField(
      tag = 13,
      adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER"
  )
  public final PBAdmin admin;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  public PBFieldApply(Long fieldApplyId, PBUser user, PBField field, String contactUserName, String contactPhone, List<String> licensePics, PBFieldApplyStatus status, PBAdmin admin, Long createTime) {
    this(fieldApplyId, user, field, contactUserName, contactPhone, licensePics, status, admin, createTime, ByteString.EMPTY);
  }

  public PBFieldApply(Long fieldApplyId, PBUser user, PBField field, String contactUserName, String contactPhone, List<String> licensePics, PBFieldApplyStatus status, PBAdmin admin, Long createTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldApplyId = fieldApplyId;
    this.user = user;
    this.field = field;
    this.contactUserName = contactUserName;
    this.contactPhone = contactPhone;
    // Stores a read-only list, so the message cannot be changed through licensePics even though
    // the list it came from was mutable.
    this.licensePics = Internal.immutableCopyOf("licensePics", licensePics);
    this.status = status;
    this.admin = admin;
    this.createTime = createTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldApplyId = fieldApplyId;
    builder.user = user;
    builder.field = field;
    builder.contactUserName = contactUserName;
    builder.contactPhone = contactPhone;
    // The Builder gets its own mutable list. Adding to or clearing it leaves this message's
    // read-only list unchanged.
    builder.licensePics = Internal.copyOf("licensePics", licensePics);
    builder.status = status;
    builder.admin = admin;
    builder.createTime = createTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldApply)) return false;
    PBFieldApply o = (PBFieldApply) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldApplyId, o.fieldApplyId)
        && Internal.equals(user, o.user)
        && Internal.equals(field, o.field)
        && Internal.equals(contactUserName, o.contactUserName)
        && Internal.equals(contactPhone, o.contactPhone)
        && licensePics.equals(o.licensePics)
        && Internal.equals(status, o.status)
        && Internal.equals(admin, o.admin)
        && Internal.equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldApplyId != null ? fieldApplyId.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (contactUserName != null ? contactUserName.hashCode() : 0);
      result = result * 37 + (contactPhone != null ? contactPhone.hashCode() : 0);
      result = result * 37 + licensePics.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldApplyId != null) builder.append(", fieldApplyId=").append(fieldApplyId);
    if (user != null) builder.append(", user=").append(user);
    if (field != null) builder.append(", field=").append(field);
    if (contactUserName != null) builder.append(", contactUserName=").append(contactUserName);
    if (contactPhone != null) builder.append(", contactPhone=").append(contactPhone);
    // An empty list is left out of the output, just like a null scalar. For example, setting only
    // fieldApplyId 5 and FAS_NOT_PROCESS prints "PBFieldApply{fieldApplyId=5,
    // status=FAS_NOT_PROCESS}".
    if (!licensePics.isEmpty()) builder.append(", licensePics=").append(licensePics);
    if (status != null) builder.append(", status=").append(status);
    if (admin != null) builder.append(", admin=").append(admin);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    return builder.replace(0, 2, "PBFieldApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldApply, Builder> {
    public Long fieldApplyId;

    public PBUser user;

    public PBField field;

    public String contactUserName;

    public String contactPhone;

    public List<String> licensePics;

    public PBFieldApplyStatus status;

    public PBAdmin admin;

    public Long createTime;

    public Builder() {
      // The list starts empty and mutable, which lets decode append one element for each tag-6
      // record it reads.
      licensePics = Internal.newMutableList();
    }

    public Builder fieldApplyId(Long fieldApplyId) {
      this.fieldApplyId = fieldApplyId;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    public Builder contactUserName(String contactUserName) {
      this.contactUserName = contactUserName;
      return this;
    }

    public Builder contactPhone(String contactPhone) {
      this.contactPhone = contactPhone;
      return this;
    }

    /**
     * Rejects a null list or a null element. The setter stores the caller's list itself, not a
     * copy, so changes the caller makes to that list before build() still show up in the message.
     */
    public Builder licensePics(List<String> licensePics) {
      Internal.checkElementsNotNull(licensePics);
      this.licensePics = licensePics;
      return this;
    }

    public Builder status(PBFieldApplyStatus status) {
      this.status = status;
      return this;
    }

    public Builder admin(PBAdmin admin) {
      this.admin = admin;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public PBFieldApply build() {
      return new PBFieldApply(fieldApplyId, user, field, contactUserName, contactPhone, licensePics, status, admin, createTime, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldApply extends ProtoAdapter<PBFieldApply> {
    public ProtoAdapter_PBFieldApply() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldApply.class);
    }

    @Override
    public int encodedSize(PBFieldApply value) {
      // Must match encode exactly. The repeated field is charged one tag plus one length-prefixed
      // string for each element, and an empty list counts 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fieldApplyId)
          + PBUser.ADAPTER.encodedSizeWithTag(2, value.user)
          + PBField.ADAPTER.encodedSizeWithTag(3, value.field)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.contactUserName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.contactPhone)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.licensePics)
          + PBFieldApplyStatus.ADAPTER.encodedSizeWithTag(7, value.status)
          + PBAdmin.ADAPTER.encodedSizeWithTag(13, value.admin)
          + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.createTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldApply value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fieldApplyId);
      PBUser.ADAPTER.encodeWithTag(writer, 2, value.user);
      PBField.ADAPTER.encodeWithTag(writer, 3, value.field);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contactUserName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contactPhone);
      // asRepeated writes one tag-6 record per string, in list order. An empty list writes
      // nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.licensePics);
      PBFieldApplyStatus.ADAPTER.encodeWithTag(writer, 7, value.status);
      PBAdmin.ADAPTER.encodeWithTag(writer, 13, value.admin);
      ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.createTime);
      // Unknown bytes always come after the declared fields. When they are decoded again, they are
      // kept as unknown fields once more.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage. nextTag returns -1 at the end of
      // this message's bytes, including when the message is nested inside a larger one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldApplyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 3: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 4: builder.contactUserName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.contactPhone(ProtoAdapter.STRING.decode(reader)); break;
          // Unlike the single-value cases, which keep the last value read, each tag-6 record
          // appends. Three records "a", "b", "a" decode to the list [a, b, a] in arrival order,
          // and duplicates are kept.
          case 6: builder.licensePics.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              // A status number with no matching constant makes the adapter throw. The number is
              // then saved as a VARINT unknown field, so it survives re-encoding and the decode
              // does not fail.
              builder.status(PBFieldApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.admin(PBAdmin.ADAPTER.decode(reader)); break;
          case 15: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag, including the unused numbers between declared tags, is read with the
            // raw adapter for its wire type and kept.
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
    public PBFieldApply redact(PBFieldApply value) {
      Builder builder = value.newBuilder();
      // Each nested message is passed through its own adapter's redact, and a null nested message
      // stays null. Scalar fields, the string list and status are copied through unchanged.
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      if (builder.admin != null) builder.admin = PBAdmin.ADAPTER.redact(builder.admin);
      // The unknown fields are dropped as well, so the redacted copy contains only the declared
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
