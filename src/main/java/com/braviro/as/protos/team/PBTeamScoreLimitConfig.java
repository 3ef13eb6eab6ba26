/*
 * Holds one score-limit record as an immutable Wire protobuf message: an unsigned id (tag 1), a
 * PBTeamScoreType (tag 2), and three doubles for score, limitScore and weekLimitScore (tags 3 to
 * 5). The nested adapter turns it into bytes and back, and the Builder collects field values from
 * callers or from decode before build creates the message. Any field may be null, which means it
 * is absent on the wire. Tags the adapter does not know are carried in unknownFields, so they
 * survive a decode and re-encode.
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

import okio.ByteString;

public final class PBTeamScoreLimitConfig extends Message<PBTeamScoreLimitConfig, PBTeamScoreLimitConfig.Builder> {
   public static final ProtoAdapter<PBTeamScoreLimitConfig> ADAPTER = new PBTeamScoreLimitConfig.ProtoAdapter_PBTeamScoreLimitConfig();
   private static final long serialVersionUID = 0L;
   /**
    * These defaults are never filled in by build or decode: a field left unset stays null, so
    * readers must handle null themselves.
    */
   public static final Integer DEFAULT_ID = 0;
   public static final PBTeamScoreType DEFAULT_TYPE;
   public static final Double DEFAULT_SCORE;
   public static final Double DEFAULT_LIMITSCORE;
   public static final Double DEFAULT_WEEKLIMITSCORE;
   /**
    * Written as an unsigned varint, so a negative Integer here stands for a value above
    * Integer.MAX_VALUE on the wire.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer id;
   @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeamScoreType#ADAPTER"
   )
   public final PBTeamScoreType type;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
   )
   public final Double score;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
   )
   public final Double limitScore;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
   )
   public final Double weekLimitScore;

   public PBTeamScoreLimitConfig(Integer id, PBTeamScoreType type, Double score, Double limitScore, Double weekLimitScore) {
      this(id, type, score, limitScore, weekLimitScore, ByteString.EMPTY);
   }

   /**
    * Takes values as given, with no null or range checks; unknownFields holds the raw bytes of
    * tags outside 1 to 5 so they can be written back unchanged.
    */
   public PBTeamScoreLimitConfig(Integer id, PBTeamScoreType type, Double score, Double limitScore, Double weekLimitScore, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.type = type;
      this.score = score;
      this.limitScore = limitScore;
      this.weekLimitScore = weekLimitScore;
   }

   /**
    * Copies all five fields and the unknown bytes, so calling build on an untouched builder gives
    * a message equal to this one.
    */
   public PBTeamScoreLimitConfig.Builder newBuilder() {
      PBTeamScoreLimitConfig.Builder builder = new PBTeamScoreLimitConfig.Builder();
      builder.id = this.id;
      builder.type = this.type;
      builder.score = this.score;
      builder.limitScore = this.limitScore;
      builder.weekLimitScore = this.weekLimitScore;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PBTeamScoreLimitConfig)) {
         return false;
      } else {
         PBTeamScoreLimitConfig o = (PBTeamScoreLimitConfig)other;
         // Unknown bytes count too: two configs with the same five fields but different unknown
         // fields are not equal. Doubles compare by Double.equals, so NaN equals NaN, but 0.0 and
         // -0.0 differ.
         return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.type, o.type) || !Internal.equals(this.score, o.score) || !Internal.equals(this.limitScore, o.limitScore) || !Internal.equals(this.weekLimitScore, o.weekLimitScore)?false:true;
      }
   }

   public int hashCode() {
      // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
      // hash that really is 0 is recomputed on each call. It mixes in the same fields that equals
      // compares.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.id != null?this.id.hashCode():0);
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         result = result * 37 + (this.score != null?this.score.hashCode():0);
         result = result * 37 + (this.limitScore != null?this.limitScore.hashCode():0);
         result = result * 37 + (this.weekLimitScore != null?this.weekLimitScore.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.id != null) {
         builder.append(", id=");
         builder.append(this.id);
      }

      if(this.type != null) {
         builder.append(", type=");
         builder.append(this.type);
      }

      if(this.score != null) {
         builder.append(", score=");
         builder.append(this.score);
      }

      if(this.limitScore != null) {
         builder.append(", limitScore=");
         builder.append(this.limitScore);
      }

      if(this.weekLimitScore != null) {
         builder.append(", weekLimitScore=");
         builder.append(this.weekLimitScore);
      }

      // Each present field adds a piece starting with ", ", and replace swaps the first two
      // characters for the class prefix. With only id=3, ", id=3" becomes
      // PBTeamScoreLimitConfig{id=3}; with no fields the result is PBTeamScoreLimitConfig{}.
      return builder.replace(0, 2, "PBTeamScoreLimitConfig{").append('}').toString();
   }

   static {
      DEFAULT_TYPE = PBTeamScoreType.TEAM_SCORE_RECORD_EVENT;
      DEFAULT_SCORE = Double.valueOf(0.0D);
      DEFAULT_LIMITSCORE = Double.valueOf(0.0D);
      DEFAULT_WEEKLIMITSCORE = Double.valueOf(0.0D);
   }

   static final class ProtoAdapter_PBTeamScoreLimitConfig extends ProtoAdapter<PBTeamScoreLimitConfig> {
      public ProtoAdapter_PBTeamScoreLimitConfig() {
         super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreLimitConfig.class);
      }

      public int encodedSize(PBTeamScoreLimitConfig value) {
         // Must count exactly what encode writes: a null field adds 0 bytes, and the unknown bytes
         // count at their raw length.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) + PBTeamScoreType.ADAPTER.encodedSizeWithTag(2, value.type) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.score) + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.limitScore) + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.weekLimitScore) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PBTeamScoreLimitConfig value) throws IOException {
         // Fields are written in tag order, and a null value writes nothing for its tag.
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
         PBTeamScoreType.ADAPTER.encodeWithTag(writer, 2, value.type);
         ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score);
         ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.limitScore);
         ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.weekLimitScore);
         // Unknown fields kept from decoding are appended as raw bytes after the known ones.
         writer.writeBytes(value.unknownFields());
      }

      public PBTeamScoreLimitConfig decode(ProtoReader reader) throws IOException {
         PBTeamScoreLimitConfig.Builder builder = new PBTeamScoreLimitConfig.Builder();
         // The token from beginMessage must be handed back to endMessage once nextTag returns -1
         // at the end of this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // If a tag appears twice, the later value replaces the earlier one in the builder.
            switch(tag) {
            case 1:
               builder.id(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               // The catch lets re-encoding still write the original number under tag 2, while
               // type keeps its earlier value, or null if none was set.
               try {
                  builder.type(PBTeamScoreType.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Unknown enum values are kept as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 3:
               builder.score(ProtoAdapter.DOUBLE.decode(reader));
               break;
            case 4:
               builder.limitScore(ProtoAdapter.DOUBLE.decode(reader));
               break;
            case 5:
               builder.weekLimitScore(ProtoAdapter.DOUBLE.decode(reader));
               break;
            default:
               // Any other tag is read by its wire type and stored as an unknown field, so fields
               // this code does not know pass through untouched.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * No field here is marked for redaction, so redacting only drops the unknown fields.
       */
      public PBTeamScoreLimitConfig redact(PBTeamScoreLimitConfig value) {
         PBTeamScoreLimitConfig.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * The fields are public and the setters do no checks; each setter returns the builder so calls
    * can be chained.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamScoreLimitConfig, PBTeamScoreLimitConfig.Builder> {
      public Integer id;
      public PBTeamScoreType type;
      public Double score;
      public Double limitScore;
      public Double weekLimitScore;

      public PBTeamScoreLimitConfig.Builder id(Integer id) {
         this.id = id;
         return this;
      }

      public PBTeamScoreLimitConfig.Builder type(PBTeamScoreType type) {
         this.type = type;
         return this;
      }

      public PBTeamScoreLimitConfig.Builder score(Double score) {
         this.score = score;
         return this;
      }

      public PBTeamScoreLimitConfig.Builder limitScore(Double limitScore) {
         this.limitScore = limitScore;
         return this;
      }

      public PBTeamScoreLimitConfig.Builder weekLimitScore(Double weekLimitScore) {
         this.weekLimitScore = weekLimitScore;
         return this;
      }

      /**
       * Nothing is required, so build does not fail on unset fields; they become null in the
       * message.
       */
      public PBTeamScoreLimitConfig build() {
         return new PBTeamScoreLimitConfig(this.id, this.type, this.score, this.limitScore, this.weekLimitScore, this.buildUnknownFields());
      }
   }
}
