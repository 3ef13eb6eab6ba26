/*
 * Carries an updated fight object and a user id as an immutable protobuf message, with PBFight
 * under tag 1 and a uint32 user id under tag 2. The nested adapter writes the fight as its own
 * length-delimited message, reads it back through PBFight.ADAPTER, and keeps any unknown tags. The
 * Builder is the path from decoding or newBuilder back to a new immutable instance.
 */
package com.braviro.as.protos.fight;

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
 * 请求APP更新约战对象
 */
public final class PBFightAppUpdateReq extends Message<PBFightAppUpdateReq, PBFightAppUpdateReq.Builder> {
  public static final ProtoAdapter<PBFightAppUpdateReq> ADAPTER = new ProtoAdapter_PBFightAppUpdateReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by the Builder or by build, so an unset userId stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  /**
   * 更新后的约战对象
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.fight.PBFight#ADAPTER"
  )
  public final PBFight fight;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBFightAppUpdateReq(PBFight fight, Integer userId) {
    this(fight, userId, ByteString.EMPTY);
  }

  /**
   * Both values are stored as given; the fight is later compared and hashed through its own equals
   * and hashCode.
   */
  public PBFightAppUpdateReq(PBFight fight, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fight = fight;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fight = fight;
    builder.userId = userId;
    // Unknown fields carry over, so a message rebuilt without changes equals the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightAppUpdateReq)) return false;
    PBFightAppUpdateReq o = (PBFightAppUpdateReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fight, o.fight)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with multiplier 37, and a null fight or userId adds
      // 0 at its step.
      result = result * 37 + (fight != null ? fight.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fight != null) builder.append(", fight=").append(fight);
    if (userId != null) builder.append(", userId=").append(userId);
    // The replace turns the leading comma and space into the class name, so a message with only
    // userId 5 prints as PBFightAppUpdateReq{userId=5}.
    return builder.replace(0, 2, "PBFightAppUpdateReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBFightAppUpdateReq extends ProtoAdapter<PBFightAppUpdateReq> {
    public ProtoAdapter_PBFightAppUpdateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFightAppUpdateReq.class);
    }

    @Override
    public int encodedSize(PBFightAppUpdateReq value) {
      // The fight's size includes its own tag and length prefix, matching how encode nests it
      // under tag 1.
      return PBFight.ADAPTER.encodedSizeWithTag(1, value.fight)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightAppUpdateReq value) throws IOException {
      PBFight.ADAPTER.encodeWithTag(writer, 1, value.fight);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightAppUpdateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decodes the nested fight from the length-delimited bytes under tag 1; a later tag 1
          // replaces it rather than merging with it.
          case 1: builder.fight(PBFight.ADAPTER.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads an undeclared tag by its wire encoding so it survives a decode and re-encode.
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
    public PBFightAppUpdateReq redact(PBFightAppUpdateReq value) {
      Builder builder = value.newBuilder();
      // Redacts inside the nested fight through its own adapter, while userId is kept unchanged.
      if (builder.fight != null) builder.fight = PBFight.ADAPTER.redact(builder.fight);
      // Drops unknown fields so the redacted copy carries only declared data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFightAppUpdateReq, Builder> {
    public PBFight fight;

    public Integer userId;

    public Builder() {
    }

    /**
     * 更新后的约战对象
     */
    public Builder fight(PBFight fight) {
      this.fight = fight;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBFightAppUpdateReq build() {
      // build does no checks, so a message with both fields null is allowed and encodes to its
      // unknown fields alone.
      return new PBFightAppUpdateReq(fight, userId, super.buildUnknownFields());
    }
  }
}
