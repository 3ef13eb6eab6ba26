/*
 * Represents a request for a league's topic list, an unsigned 32-bit league id plus nested paging
 * parameters, and converts it to and from protobuf bytes with the Wire library. Messages are
 * immutable and come from Builder or a constructor, while the nested adapter, exposed as ADAPTER,
 * sizes, encodes, decodes and redacts them. Paging is a separate message at tag 10 that every
 * adapter step hands to PBPagePara.ADAPTER. Fields under unknown tags are kept on decode and
 * written back on encode, so a pass through this class does not lose them.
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
 * 获取赛事帖子列表请求
 */
public final class PBGetLeagueTopicListReq extends Message<PBGetLeagueTopicListReq, PBGetLeagueTopicListReq.Builder> {
	/**
	 * Message implements Serializable, so the class fixes its serial version.
	 */
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<PBGetLeagueTopicListReq> ADAPTER = new ProtoAdapter_PBGetLeagueTopicListReq();

	/**
	 * Zero value for the league id; the constructors do not use it, so an absent leagueId remains
	 * null.
	 */
	public static final Integer DEFAULT_LEAGUEID = 0;

	/**
	 * 赛事id
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer leagueId;

	/**
	 * 分页参数
	 */
	@WireField(
			tag = 10,
			adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
	)
	public final PBPagePara page;

	public PBGetLeagueTopicListReq(Integer leagueId, PBPagePara page) {
		// Convenience form for requests made in code, starting with no unknown fields.
		this(leagueId, page, ByteString.EMPTY);
	}

	public PBGetLeagueTopicListReq(Integer leagueId, PBPagePara page, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.leagueId = leagueId;
		this.page = page;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.leagueId = leagueId;
		builder.page = page;
		// Carrying the unknown fields over keeps unrecognized data when the builder rebuilds the
		// message.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof PBGetLeagueTopicListReq)) return false;
		PBGetLeagueTopicListReq o = (PBGetLeagueTopicListReq) other;
		// Unknown fields are part of equality, so differing extra tags make requests unequal even
		// with the same league and page.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(leagueId, o.leagueId)
				&& Internal.equals(page, o.page);
	}

	@Override
	public int hashCode() {
		// Inherited cache where 0 means not computed; a real hash of 0 is simply recomputed on
		// each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
			result = result * 37 + (page != null ? page.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (leagueId != null) builder.append(", leagueId=").append(leagueId);
		if (page != null) builder.append(", page=").append(page);
		// The leading ", " of the first present field becomes the class name, e.g. leagueId=3 and
		// a page give "PBGetLeagueTopicListReq{leagueId=3, page=...}".
		return builder.replace(0, 2, "PBGetLeagueTopicListReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<PBGetLeagueTopicListReq, Builder> {
		public Integer leagueId;

		public PBPagePara page;

		public Builder() {
		}

		/**
		 * 赛事id
		 */
		public Builder leagueId(Integer leagueId) {
			this.leagueId = leagueId;
			return this;
		}

		/**
		 * 分页参数
		 */
		public Builder page(PBPagePara page) {
			this.page = page;
			return this;
		}

		@Override
		public PBGetLeagueTopicListReq build() {
			// No check is made, so a request with null leagueId or page builds and encodes without
			// those tags.
			return new PBGetLeagueTopicListReq(leagueId, page, super.buildUnknownFields());
		}
	}

	static final class ProtoAdapter_PBGetLeagueTopicListReq extends ProtoAdapter<PBGetLeagueTopicListReq> {
		public ProtoAdapter_PBGetLeagueTopicListReq() {
			super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueTopicListReq.class);
		}

		@Override
		public int encodedSize(PBGetLeagueTopicListReq value) {
			// leagueId 1000 needs a key byte and a 2-byte varint, 3 in all; page adds a key byte,
			// a length varint and its body; null fields add 0.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
					+ PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, PBGetLeagueTopicListReq value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
			PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
			// Stored unknown fields are written last, after the two known tags.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public PBGetLeagueTopicListReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads until nextTag returns -1 at the end of this message; a repeated tag overwrites
			// the earlier value.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
					// The page is decoded by its own adapter; a second tag 10 replaces the first
					// rather than merging with it.
					case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
					default: {
						// Unknown tags are read raw by their wire encoding and saved so a later
						// encode writes them again.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			// Pairs with beginMessage through the same token to close this message in the reader.
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public PBGetLeagueTopicListReq redact(PBGetLeagueTopicListReq value) {
			Builder builder = value.newBuilder();
			// The nested page goes through its own redaction before this message clears its
			// unknown fields; leagueId is kept as is.
			if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
