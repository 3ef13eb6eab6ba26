/*
 * Carries a request that names a topic by an unsigned 64-bit id together with nested paging
 * parameters, and converts it to and from protobuf bytes with the Wire library. The immutable
 * message is created through Builder or a constructor, and the nested adapter, published as
 * ADAPTER, handles sizing, writing, reading and redaction. The paging parameters are a separate
 * message handled by PBPagePara.ADAPTER at tag 10, so the adapter delegates to it at each step.
 * Tags not known here are kept as unknown fields and written back on encode.
 */
package com.braviro.as.protos.topic;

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

/**
 * 赛事讨论列表请求
 */
public final class PBGetLeagueCommentListReq extends Message<PBGetLeagueCommentListReq, PBGetLeagueCommentListReq.Builder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<PBGetLeagueCommentListReq> ADAPTER = new ProtoAdapter_PBGetLeagueCommentListReq();

	/**
	 * Zero value for the topic id; neither constructor applies it, so a missing topicId is left
	 * null.
	 */
	public static final Long DEFAULT_TOPICID = 0L;

	/**
	 * 帖子id
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long topicId;

	/**
	 * 分页参数
	 */
	@WireField(
			tag = 10,
			adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
	)
	public final PBPagePara pagePara;

	public PBGetLeagueCommentListReq(Long topicId, PBPagePara pagePara) {
		// Used for requests made in code, which have no unknown fields to carry.
		this(topicId, pagePara, ByteString.EMPTY);
	}

	public PBGetLeagueCommentListReq(Long topicId, PBPagePara pagePara, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.topicId = topicId;
		this.pagePara = pagePara;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.topicId = topicId;
		builder.pagePara = pagePara;
		// Unknown fields are copied so that a rebuilt message still holds data from tags this
		// class does not know.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof PBGetLeagueCommentListReq)) return false;
		PBGetLeagueCommentListReq o = (PBGetLeagueCommentListReq) other;
		// Comparing unknown fields as well means extra tags alone can make two otherwise equal
		// requests differ.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(topicId, o.topicId)
				&& Internal.equals(pagePara, o.pagePara);
	}

	@Override
	public int hashCode() {
		// Uses the cache field inherited from Message: 0 means not computed yet, so a hash of
		// exactly 0 is recomputed each time; pagePara adds its own hash.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
			result = result * 37 + (pagePara != null ? pagePara.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (topicId != null) builder.append(", topicId=").append(topicId);
		if (pagePara != null) builder.append(", pagePara=").append(pagePara);
		// The first ", " is replaced with the class name, e.g. topicId=9 alone gives
		// "PBGetLeagueCommentListReq{topicId=9}".
		return builder.replace(0, 2, "PBGetLeagueCommentListReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<PBGetLeagueCommentListReq, Builder> {
		public Long topicId;

		public PBPagePara pagePara;

		public Builder() {
		}

		/**
		 * 帖子id
		 */
		public Builder topicId(Long topicId) {
			this.topicId = topicId;
			return this;
		}

		/**
		 * 分页参数
		 */
		public Builder pagePara(PBPagePara pagePara) {
			this.pagePara = pagePara;
			return this;
		}

		@Override
		public PBGetLeagueCommentListReq build() {
			// No field is required; null topicId or pagePara builds fine and those tags are simply
			// left out when encoding.
			return new PBGetLeagueCommentListReq(topicId, pagePara, super.buildUnknownFields());
		}
	}

	static final class ProtoAdapter_PBGetLeagueCommentListReq extends ProtoAdapter<PBGetLeagueCommentListReq> {
		public ProtoAdapter_PBGetLeagueCommentListReq() {
			super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueCommentListReq.class);
		}

		@Override
		public int encodedSize(PBGetLeagueCommentListReq value) {
			// Tag 10 is length-delimited, so a pagePara whose body is 4 bytes costs one key byte,
			// one length byte and 4, 6 in total; null fields cost nothing.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
					+ PBPagePara.ADAPTER.encodedSizeWithTag(10, value.pagePara)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, PBGetLeagueCommentListReq value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
			// The nested paging message is written after the topic id, then the stored unknown
			// bytes follow.
			PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.pagePara);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public PBGetLeagueCommentListReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// The loop ends when nextTag returns -1 at the end of this message's bytes.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
					// The nested message is decoded by its own adapter; a second tag 10 replaces
					// the first instead of merging with it.
					case 10: builder.pagePara(PBPagePara.ADAPTER.decode(reader)); break;
					default: {
						// Any other tag is read raw by its wire encoding and kept so that it
						// survives a later encode.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			// Closes the scope opened by beginMessage; the same token must be passed back.
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public PBGetLeagueCommentListReq redact(PBGetLeagueCommentListReq value) {
			Builder builder = value.newBuilder();
			// The nested paging message is redacted through its own adapter before this message
			// drops its unknown fields.
			if (builder.pagePara != null) builder.pagePara = PBPagePara.ADAPTER.redact(builder.pagePara);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
