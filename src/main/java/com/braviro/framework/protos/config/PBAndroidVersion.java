/*
 * Describes a version record as a Wire message with five optional scalars on tags 1 to 5 and two
 * repeated string lists on tags 6 and 7. The Builder starts both lists empty, and setters or
 * decode fill them. build() passes the lists to the constructor, which stores immutable copies so
 * the message never shares the builder's lists, and newBuilder() hands back mutable copies for
 * editing. The adapter writes the scalars, then each list element under its own tag, and decode
 * appends one element per occurrence of tag 6 or 7, keeping other tags as unknown bytes.
 */
package com.braviro.framework.protos.config;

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

public final class PBAndroidVersion extends Message<PBAndroidVersion, PBAndroidVersion.Builder> {
  public static final ProtoAdapter<PBAndroidVersion> ADAPTER = new ProtoAdapter_PBAndroidVersion();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_VERSIONCODE = 0;

  public static final String DEFAULT_VERSIONNAME = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_MD5 = "";

  public static final String DEFAULT_TITLE = "";

  /**
   * UINT32 is read into a signed Integer, so a wire value above 2147483647 shows up as a negative
   * number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer versionCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String versionName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * Never null in a built message, because the builder starts it empty and the constructor copies
   * it, though it may be empty. Element order is the order in which the strings appeared on the
   * wire.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contents;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> forceVersions;

  public PBAndroidVersion(Integer versionCode, String versionName, String url, String md5, String title, List<String> contents, List<String> forceVersions) {
    this(versionCode, versionName, url, md5, title, contents, forceVersions, ByteString.EMPTY);
  }

  public PBAndroidVersion(Integer versionCode, String versionName, String url, String md5, String title, List<String> contents, List<String> forceVersions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.url = url;
    this.md5 = md5;
    this.title = title;
    // Because of this copy, later changes to the builder's list or to the list passed in do not
    // reach this message, and the stored list cannot be modified.
    this.contents = Internal.immutableCopyOf("contents", contents);
    this.forceVersions = Internal.immutableCopyOf("forceVersions", forceVersions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.versionCode = versionCode;
    builder.versionName = versionName;
    builder.url = url;
    builder.md5 = md5;
    builder.title = title;
    // These are mutable copies, so adding to the builder's lists leaves this message's immutable
    // lists unchanged.
    builder.contents = Internal.copyOf("contents", contents);
    builder.forceVersions = Internal.copyOf("forceVersions", forceVersions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAndroidVersion)) return false;
    PBAndroidVersion o = (PBAndroidVersion) other;
    // The lists are compared with equals directly and no null check, which works because the
    // constructor never stores null. Order and duplicates count, so [a, b] differs from [b, a].
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(versionCode, o.versionCode)
        && Internal.equals(versionName, o.versionName)
        && Internal.equals(url, o.url)
        && Internal.equals(md5, o.md5)
        && Internal.equals(title, o.title)
        && contents.equals(o.contents)
        && forceVersions.equals(o.forceVersions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
      result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      // List hashes follow java.util.List rules, so element order affects the hash too.
      result = result * 37 + contents.hashCode();
      result = result * 37 + forceVersions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (versionCode != null) builder.append(", versionCode=").append(versionCode);
    if (versionName != null) builder.append(", versionName=").append(versionName);
    if (url != null) builder.append(", url=").append(url);
    if (md5 != null) builder.append(", md5=").append(md5);
    if (title != null) builder.append(", title=").append(title);
    // Empty lists are left out, like null scalars; contents [a, b] prints as contents=[a, b].
    if (!contents.isEmpty()) builder.append(", contents=").append(contents);
    if (!forceVersions.isEmpty()) builder.append(", forceVersions=").append(forceVersions);
    return builder.replace(0, 2, "PBAndroidVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAndroidVersion, Builder> {
    public Integer versionCode;

    public String versionName;

    public String url;

    public String md5;

    public String title;

    public List<String> contents;

    public List<String> forceVersions;

    /**
     * The lists start empty and mutable because decode appends to them directly rather than going
     * through the setters.
     */
    public Builder() {
      contents = Internal.newMutableList();
      forceVersions = Internal.newMutableList();
    }

    public Builder versionCode(Integer versionCode) {
      this.versionCode = versionCode;
      return this;
    }

    public Builder versionName(String versionName) {
      this.versionName = versionName;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Rejects a list that holds a null element, then keeps the caller's list itself, so changing
     * that list before build() changes what build() copies.
     */
    public Builder contents(List<String> contents) {
      Internal.checkElementsNotNull(contents);
      this.contents = contents;
      return this;
    }

    public Builder forceVersions(List<String> forceVersions) {
      Internal.checkElementsNotNull(forceVersions);
      this.forceVersions = forceVersions;
      return this;
    }

    @Override
    public PBAndroidVersion build() {
      // Each call makes a new message with its own list copies, so build() can be called again
      // after further edits.
      return new PBAndroidVersion(versionCode, versionName, url, md5, title, contents, forceVersions, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAndroidVersion extends ProtoAdapter<PBAndroidVersion> {
    ProtoAdapter_PBAndroidVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAndroidVersion.class);
    }

    /**
     * asRepeated() counts one tag and one length-prefixed string per element. For example,
     * contents ["ab", "c"] costs (1+1+2) + (1+1+1) = 7 bytes, and an empty list costs nothing.
     */
    @Override
    public int encodedSize(PBAndroidVersion value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.versionCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.versionName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.md5)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.contents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.forceVersions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAndroidVersion value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.versionCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.versionName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.md5);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
      // Repeated strings are never packed; each element is written as its own tag-6 record, in
      // list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.contents);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.forceVersions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAndroidVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.versionCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence appends one element, so three tag-6 records decode to a three-item
          // list in wire order, even when other tags sit between them.
          case 6: builder.contents.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.forceVersions.add(ProtoAdapter.STRING.decode(reader)); break;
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
     * Only the unknown fields are dropped; no field is marked redacted, so both lists and all the
     * scalars are kept.
     */
    @Override
    public PBAndroidVersion redact(PBAndroidVersion value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
