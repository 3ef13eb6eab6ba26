/*
 * Holds a paged query keyed by a device ID string and converts it to and from protobuf bytes with
 * Wire. Instances are immutable: a change goes through newBuilder, then the Builder setters, then
 * build, which also carries over wire fields this class does not model. The nested adapter writes
 * tag 1, then tag 2, then the raw unknown bytes. It reads tags in any order and keeps the ones it
 * does not know.
 */
package com.braviro.as.protos.user;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserSearchLockEquipListReq extends Message<PBUserSearchLockEquipListReq, PBUserSearchLockEquipListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBUserSearchLockEquipListReq> ADAPTER = new ProtoAdapter_PBUserSearchLockEquipListReq();

  /**
   * This empty-string default is not applied anywhere shown: a missing deviceId stays null in both
   * the constructor and the decoder.
   */
  public static final String DEFAULT_DEVICEID = "";

  /**
   * 设备ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String deviceId;

  /**
   * 分页查询信息
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 2
  )
  public final PBPagePara page;

  public PBUserSearchLockEquipListReq(String deviceId, PBPagePara page) {
    this(deviceId, page, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given and may be null, which means absent; unknownFields holds the raw
   * bytes of tags this class does not model.
   */
  public PBUserSearchLockEquipListReq(String deviceId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deviceId = deviceId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deviceId = deviceId;
    builder.page = page;
    // Copying the unknown fields means that calling build() on an unmodified builder gives a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserSearchLockEquipListReq)) return false;
    PBUserSearchLockEquipListReq o = (PBUserSearchLockEquipListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deviceId, o.deviceId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deviceId != null) builder.append(", deviceId=").append(deviceId);
    if (page != null) builder.append(", page=").append(page);
    // Each part starts with ", ", and replacing the first two characters with the class prefix
    // drops that leading separator. For example, deviceId "a1" alone gives
    // PBUserSearchLockEquipListReq{deviceId=a1}, and with both fields null the empty buffer
    // becomes PBUserSearchLockEquipListReq{}.
    return builder.replace(0, 2, "PBUserSearchLockEquipListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserSearchLockEquipListReq, Builder> {
    public String deviceId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 设备ID
     */
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * 分页查询信息
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBUserSearchLockEquipListReq build() {
      return new PBUserSearchLockEquipListReq(deviceId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserSearchLockEquipListReq extends ProtoAdapter<PBUserSearchLockEquipListReq> {
    public ProtoAdapter_PBUserSearchLockEquipListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserSearchLockEquipListReq.class);
    }

    @Override
    public int encodedSize(PBUserSearchLockEquipListReq value) {
      // Must count exactly what encode writes, field for field plus the unknown bytes, since this
      // size frames the message when it is nested or length-prefixed.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deviceId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserSearchLockEquipListReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deviceId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserSearchLockEquipListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, and endMessage must receive the
      // token from beginMessage to close them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Unrecognized tags are decoded by their wire type and kept on the builder, so
          // re-encoding the result writes them back.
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
    public PBUserSearchLockEquipListReq redact(PBUserSearchLockEquipListReq value) {
      Builder builder = value.newBuilder();
      // Only page is redacted, recursively through its own adapter; deviceId is kept as is and
      // unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
