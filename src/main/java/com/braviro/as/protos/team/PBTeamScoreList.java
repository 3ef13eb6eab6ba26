/*
 * Carries one page of team scores as a Wire protobuf message: a repeated list of PBTeamScore under
 * tag 1, an unsigned 64-bit total under tag 2, and a PBPageInfo under tag 10. The nested adapter
 * encodes and decodes it, passing the elements and the page info to their own adapters, while the
 * Builder gathers values for build. totalScore and info may be null, which means absent. Unknown
 * tags are kept as raw bytes, so re-encoding keeps them.
 */
package com.braviro.as.protos.team;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBTeamScoreList extends Message<PBTeamScoreList, PBTeamScoreList.Builder> {
   public static final ProtoAdapter<PBTeamScoreList> ADAPTER = new PBTeamScoreList.ProtoAdapter_PBTeamScoreList();
   private static final long serialVersionUID = 0L;
   /**
    * Not applied by build or decode: an absent totalScore stays null.
    */
   public static final Long DEFAULT_TOTALSCORE = Long.valueOf(0L);
   @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamScore#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<PBTeamScore> teamScores;
   /**
    * Read as an unsigned varint into a Long, so totals above Long.MAX_VALUE come out negative.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long totalScore;
   /**
    * Redacted through its own adapter when this list is redacted.
    */
   @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
   )
   public final PBPageInfo info;

   public PBTeamScoreList(List<PBTeamScore> teamScores, Long totalScore, PBPageInfo info) {
      this(teamScores, totalScore, info, ByteString.EMPTY);
   }

   public PBTeamScoreList(List<PBTeamScore> teamScores, Long totalScore, PBPageInfo info, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is stored through Internal.immutableCopyOf so it cannot be changed afterwards;
      // the other two values are kept as given.
      this.teamScores = Internal.immutableCopyOf("teamScores", teamScores);
      this.totalScore = totalScore;
      this.info = info;
   }

   public PBTeamScoreList.Builder newBuilder() {
      PBTeamScoreList.Builder builder = new PBTeamScoreList.Builder();
      // The builder gets a mutable copy of the list, so edits to it leave this message's list
      // unchanged.
      builder.teamScores = Internal.copyOf("teamScores", this.teamScores);
      builder.totalScore = this.totalScore;
      builder.info = this.info;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PBTeamScoreList)) {
         return false;
      } else {
         PBTeamScoreList o = (PBTeamScoreList)other;
         // Compares the unknown bytes, the list in order, and then the two optional fields, where
         // null only equals null.
         return !this.unknownFields().equals(o.unknownFields()) || !this.teamScores.equals(o.teamScores) || !Internal.equals(this.totalScore, o.totalScore) || !Internal.equals(this.info, o.info)?false:true;
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // The list's hash depends on element order, matching equals; a 0 in the cached field
         // means not yet computed.
         result = result * 37 + this.teamScores.hashCode();
         result = result * 37 + (this.totalScore != null?this.totalScore.hashCode():0);
         result = result * 37 + (this.info != null?this.info.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(!this.teamScores.isEmpty()) {
         builder.append(", teamScores=");
         builder.append(this.teamScores);
      }

      if(this.totalScore != null) {
         builder.append(", totalScore=");
         builder.append(this.totalScore);
      }

      if(this.info != null) {
         builder.append(", info=");
         builder.append(this.info);
      }

      // Each present part starts with ", ", which replace swaps for the prefix; with totalScore 5
      // alone the result is PBTeamScoreList{totalScore=5}.
      return builder.replace(0, 2, "PBTeamScoreList{").append('}').toString();
   }

   static final class ProtoAdapter_PBTeamScoreList extends ProtoAdapter<PBTeamScoreList> {
      public ProtoAdapter_PBTeamScoreList() {
         super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreList.class);
      }

      public int encodedSize(PBTeamScoreList value) {
         // Adds up the repeated tag-1 records, the tag-2 varint, the tag-10 nested message and the
         // unknown bytes, with null fields adding nothing. The total must agree with encode.
         return PBTeamScore.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teamScores) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.totalScore) + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.info) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PBTeamScoreList value) throws IOException {
         PBTeamScore.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teamScores);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.totalScore);
         PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.info);
         writer.writeBytes(value.unknownFields());
      }

      public PBTeamScoreList decode(ProtoReader reader) throws IOException {
         PBTeamScoreList.Builder builder = new PBTeamScoreList.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // One PBTeamScore is decoded per tag-1 record and appended in wire order.
               builder.teamScores.add(PBTeamScore.ADAPTER.decode(reader));
               break;
            case 2:
               builder.totalScore(ProtoAdapter.UINT64.decode(reader));
               break;
            case 10:
               // A second tag-10 record replaces the first rather than merging with it.
               builder.info(PBPageInfo.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public PBTeamScoreList redact(PBTeamScoreList value) {
         PBTeamScoreList.Builder builder = value.newBuilder();
         // The elements and the page info are redacted by their own adapters. The null check keeps
         // an absent info absent instead of passing null to the PBPageInfo adapter.
         Internal.redactElements(builder.teamScores, PBTeamScore.ADAPTER);
         if(builder.info != null) {
            builder.info = PBPageInfo.ADAPTER.redact(builder.info);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PBTeamScoreList, PBTeamScoreList.Builder> {
      /**
       * Begins empty so decode can append to it without a setter.
       */
      public List<PBTeamScore> teamScores = Internal.newMutableList();
      public Long totalScore;
      public PBPageInfo info;

      /**
       * Rejects null elements but keeps the caller's list as it is until build copies it.
       */
      public PBTeamScoreList.Builder teamScores(List<PBTeamScore> teamScores) {
         Internal.checkElementsNotNull(teamScores);
         this.teamScores = teamScores;
         return this;
      }

      public PBTeamScoreList.Builder totalScore(Long totalScore) {
         this.totalScore = totalScore;
         return this;
      }

      public PBTeamScoreList.Builder info(PBPageInfo info) {
         this.info = info;
         return this;
      }

      /**
       * No field is required: an unset totalScore or info stays null.
       */
      public PBTeamScoreList build() {
         return new PBTeamScoreList(this.teamScores, this.totalScore, this.info, this.buildUnknownFields());
      }
   }
}
