/*
 * Holds an immutable protobuf message made of a PBPaymentChannel value and two strings, and
 * converts it to and from the wire format. Callers collect values in Builder, whose build() passes
 * them to the constructor, and newBuilder() goes back the other way so an existing message can be
 * edited. The nested adapter writes the fields under tags 1 to 3. It reads them back into a fresh
 * Builder and keeps any tag it does not recognise as unknown-field bytes, so a decode followed by
 * an encode carries those bytes along.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPaymentChannel;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldAccount extends Message<PBFieldAccount, PBFieldAccount.Builder> {
  /**
   * A single shared codec for this type. Every constructor hands it to Message, so the
   * instance-level encode and redact operations go through ProtoAdapter_PBFieldAccount.
   */
  public static final ProtoAdapter<PBFieldAccount> ADAPTER = new ProtoAdapter_PBFieldAccount();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or build(). A field that is never
   * set stays null on the message, and readers must treat null as absent.
   */
  public static final PBPaymentChannel DEFAULT_PAYMENTCHANNEL = PBPaymentChannel.PAY_ALI;

  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_ACCOUNT = "";

  @WireField(
      tag = 1,
      adapter = "com.braviro.framework.protos.PBPaymentChannel#ADAPTER"
  )
  public final PBPaymentChannel paymentChannel;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  /**
   * Use this form for messages built in code, which have no unknown fields to carry.
   */
  public PBFieldAccount(PBPaymentChannel paymentChannel, String appid, String account) {
    this(paymentChannel, appid, account, ByteString.EMPTY);
  }

  /**
   * Any of the three fields may be null. toString skips null fields, and Wire's encodeWithTag
   * writes nothing for a null value, so absent fields cost no bytes.
   */
  public PBFieldAccount(PBPaymentChannel paymentChannel, String appid, String account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.paymentChannel = paymentChannel;
    this.appid = appid;
    this.account = account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.paymentChannel = paymentChannel;
    builder.appid = appid;
    builder.account = account;
    // Unknown fields are copied as well, so a decoded message keeps its unrecognised bytes after
    // it is edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldAccount)) return false;
    PBFieldAccount o = (PBFieldAccount) other;
    // Unknown fields count toward equality. Two messages whose declared fields match but whose
    // unrecognised bytes differ are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(paymentChannel, o.paymentChannel)
        && Internal.equals(appid, o.appid)
        && Internal.equals(account, o.account);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means "not computed yet". A message
    // whose hash really comes out as 0 recomputes on every call, but it always gets the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (paymentChannel != null ? paymentChannel.hashCode() : 0);
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (paymentChannel != null) builder.append(", paymentChannel=").append(paymentChannel);
    if (appid != null) builder.append(", appid=").append(appid);
    if (account != null) builder.append(", account=").append(account);
    // Each present field adds a leading ", ", and replace(0, 2, …) swaps the first one for the
    // class prefix. With only PAY_ALI set, ", paymentChannel=PAY_ALI" becomes
    // "PBFieldAccount{paymentChannel=PAY_ALI}". With nothing set, the empty buffer becomes
    // "PBFieldAccount{}".
    return builder.replace(0, 2, "PBFieldAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldAccount, Builder> {
    public PBPaymentChannel paymentChannel;

    public String appid;

    public String account;

    public Builder() {
    }

    public Builder paymentChannel(PBPaymentChannel paymentChannel) {
      this.paymentChannel = paymentChannel;
      return this;
    }

    public Builder appid(String appid) {
      this.appid = appid;
      return this;
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    @Override
    public PBFieldAccount build() {
      return new PBFieldAccount(paymentChannel, appid, account, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldAccount extends ProtoAdapter<PBFieldAccount> {
    public ProtoAdapter_PBFieldAccount() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another: a
      // length prefix followed by the body.
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldAccount.class);
    }

    @Override
    public int encodedSize(PBFieldAccount value) {
      // The result must equal the number of bytes encode writes: each present field's tag and
      // value, plus the raw unknown bytes. encodedSizeWithTag counts 0 for a null field.
      return PBPaymentChannel.ADAPTER.encodedSizeWithTag(1, value.paymentChannel)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldAccount value) throws IOException {
      // Fields are written in tag order and the preserved unknown bytes are appended last. The
      // size computed above depends on this exact set of writes.
      PBPaymentChannel.ADAPTER.encodeWithTag(writer, 1, value.paymentChannel);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage. Between the two calls, nextTag
      // returns -1 once this message's bytes run out, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no matching PBPaymentChannel constant makes the adapter throw.
              // Catching the exception and storing the number as a VARINT unknown field keeps it
              // for re-encoding, so the whole decode does not fail.
              builder.paymentChannel(PBPaymentChannel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.appid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored unchanged
            // under the same tag.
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
    public PBFieldAccount redact(PBFieldAccount value) {
      // Redaction here only drops unknown fields. paymentChannel, appid and account are kept as
      // they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
