/*
 * Wraps a repeated list of PBTeamScoreLimitConfig messages under tag 1 as one Wire protobuf
 * message. Encoding and decoding go through the nested adapter, which hands each element to
 * PBTeamScoreLimitConfig.ADAPTER, and the Builder gathers elements before build creates the
 * message. Tags other than 1 are kept as unknown bytes, so a decode and re-encode keeps them.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamScoreLimitConfigList extends Message<PBTeamScoreLimitConfigList, PBTeamScoreLimitConfigList.Builder> {
   public static final ProtoAdapter<PBTeamScoreLimitConfigList> ADAPTER = new PBTeamScoreLimitConfigList.ProtoAdapter_PBTeamScoreLimitConfigList();
   private static final long serialVersionUID = 0L;
   @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamScoreLimitConfig#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<PBTeamScoreLimitConfig> configs;

   public PBTeamScoreLimitConfigList(List<PBTeamScoreLimitConfig> configs) {
      this(configs, ByteString.EMPTY);
   }

   public PBTeamScoreLimitConfigList(List<PBTeamScoreLimitConfig> configs, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list passes through Internal.immutableCopyOf, so the message holds its own list that
      // callers cannot change.
      this.configs = Internal.immutableCopyOf("configs", configs);
   }

   public PBTeamScoreLimitConfigList.Builder newBuilder() {
      PBTeamScoreLimitConfigList.Builder builder = new PBTeamScoreLimitConfigList.Builder();
      // Internal.copyOf gives the builder a mutable list, so adding to builder.configs leaves this
      // message unchanged.
      builder.configs = Internal.copyOf("configs", this.configs);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PBTeamScoreLimitConfigList)) {
         return false;
      } else {
         PBTeamScoreLimitConfigList o = (PBTeamScoreLimitConfigList)other;
         // List equality depends on order, so the same configs in a different order are not equal;
         // the unknown bytes must match too.
         return !this.unknownFields().equals(o.unknownFields()) || !this.configs.equals(o.configs)?false:true;
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // The hash is cached in the inherited field, with 0 meaning not yet computed, and mixes
         // the unknown bytes with the whole list in order, matching equals.
         result = result * 37 + this.configs.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(!this.configs.isEmpty()) {
         builder.append(", configs=");
         builder.append(this.configs);
      }

      // An empty list prints nothing and gives PBTeamScoreLimitConfigList{}; otherwise the leading
      // ", " is replaced by the prefix.
      return builder.replace(0, 2, "PBTeamScoreLimitConfigList{").append('}').toString();
   }

   static final class ProtoAdapter_PBTeamScoreLimitConfigList extends ProtoAdapter<PBTeamScoreLimitConfigList> {
      public ProtoAdapter_PBTeamScoreLimitConfigList() {
         super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreLimitConfigList.class);
      }

      public int encodedSize(PBTeamScoreLimitConfigList value) {
         // Each element is written as its own tag-1 length-delimited record, so the size is the
         // sum over all elements plus the raw unknown bytes.
         return PBTeamScoreLimitConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PBTeamScoreLimitConfigList value) throws IOException {
         PBTeamScoreLimitConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
         writer.writeBytes(value.unknownFields());
      }

      public PBTeamScoreLimitConfigList decode(ProtoReader reader) throws IOException {
         PBTeamScoreLimitConfigList.Builder builder = new PBTeamScoreLimitConfigList.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // Each tag-1 record holds one config and is appended, which keeps wire order; the
               // element adapter reads only that record's bytes.
               builder.configs.add(PBTeamScoreLimitConfig.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public PBTeamScoreLimitConfigList redact(PBTeamScoreLimitConfigList value) {
         PBTeamScoreLimitConfigList.Builder builder = value.newBuilder();
         // Each element is redacted by its own adapter, which drops that element's unknown fields,
         // before the list's own unknown fields are cleared.
         Internal.redactElements(builder.configs, PBTeamScoreLimitConfig.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamScoreLimitConfigList, PBTeamScoreLimitConfigList.Builder> {
      /**
       * Starts as an empty mutable list so decode can add to it directly.
       */
      public List<PBTeamScoreLimitConfig> configs = Internal.newMutableList();

      public PBTeamScoreLimitConfigList.Builder configs(List<PBTeamScoreLimitConfig> configs) {
         // Rejects null elements but keeps the caller's list itself, so later changes to that list
         // show up until build copies it.
         Internal.checkElementsNotNull(configs);
         this.configs = configs;
         return this;
      }

      public PBTeamScoreLimitConfigList build() {
         return new PBTeamScoreLimitConfigList(this.configs, this.buildUnknownFields());
      }
   }
}
