/*
 * Holds one topic record as an immutable protobuf message on the Wire runtime, and converts it to
 * and from the protobuf wire format. Values are collected in the mutable Builder, whose build()
 * passes them all to the full constructor. The nested ProtoAdapter_PBTopic decodes bytes by
 * filling a fresh Builder one tag at a time, and encodes by writing each set field in tag order
 * followed by any unknown fields kept from decoding. newBuilder() turns a message back into a
 * Builder, which is also how redact() makes its altered copy. Nested values such as the member,
 * team, league, match, location, label and media entries are other messages whose own adapters
 * encode, decode and redact their parts.
 */
package com.braviro.as.protos.topic;

import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.framework.protos.location.PBLocation;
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

/**
 * Every field is final and public, so a message never changes after construction; an edited copy
 * is made with newBuilder(), some setters and build(). The inherited Message base also keeps the
 * unknown-field bytes and the cached hash used below.
 */
public final class PBTopic extends Message<PBTopic, PBTopic.Builder> {
  /**
   * The single adapter for this type; the constructor hands it to the Message base, and encode,
   * decode, size and redact calls for PBTopic all go through it.
   */
  public static final ProtoAdapter<PBTopic> ADAPTER = new ProtoAdapter_PBTopic();

  /**
   * Fixed version number for the Java-serialization form of the message, so serialized instances
   * stay readable while this value is unchanged.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's proto default, but nothing in this class ever
   * substitutes them: decode leaves an absent field null and the constructor stores exactly what
   * it receives. Code that reads a field must map null to the matching constant itself.
   */
  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_ANSWERCOUNT = 0;

  public static final Integer DEFAULT_HOTANSWERCOUNT = 0;

  public static final Integer DEFAULT_VIEWCOUNT = 0;

  public static final Boolean DEFAULT_TOP = false;

  public static final Boolean DEFAULT_ESSENSE = false;

  public static final Long DEFAULT_LASTESTANSWERTIME = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  public static final Boolean DEFAULT_FOCUSED = false;

  /**
   * The enum defaults name one specific constant per enum type; as with the other defaults, they
   * are not applied by decode, the constructor or the Builder.
   */
  public static final PBTopicContentType DEFAULT_CONTENTTYPE = PBTopicContentType.TCT_NORMAL;

  public static final String DEFAULT_TOPICURL = "";

  public static final PBTopicDisplayType DEFAULT_DISPLAYTYPE = PBTopicDisplayType.TOPIC_PICTURE_RIGHT;

  public static final String DEFAULT_SUMMARY = "";

  public static final PBTopicSource DEFAULT_SOURCE = PBTopicSource.SOURCE_USER;

  public static final Boolean DEFAULT_USERLIKE = false;

  public static final Integer DEFAULT_LIKECOUNT = 0;

  public static final String DEFAULT_CRAWLSITE = "";

  public static final PBTopicStatus DEFAULT_TOPICSTATUS = PBTopicStatus.TOPIC_PUBLISHED;

  public static final String DEFAULT_CRAWLSITELINK = "";

  public static final Long DEFAULT_PUBLISHDATE = 0L;

  public static final Integer DEFAULT_TOPRATE = 0;

  public static final PBTopicType DEFAULT_TOPICTYPE = PBTopicType.TT_NORMAL;

  public static final Integer DEFAULT_INTERACTIVEUSERCOUNT = 0;

  public static final Boolean DEFAULT_UPDATED = false;

  public static final PBTopicContentStyleType DEFAULT_CONTENTSTYLE = PBTopicContentStyleType.TCST_WORD;

  public static final Boolean DEFAULT_ISDEL = false;

  public static final Long DEFAULT_COLLECTTIME = 0L;

  public static final Boolean DEFAULT_TIMEPUBLISH = false;

  public static final Long DEFAULT_TIMEPUBLISHDATE = 0L;

  public static final Boolean DEFAULT_USERCOLLECT = false;

  public static final Integer DEFAULT_COLLECTCOUNT = 0;

  public static final Boolean DEFAULT_TIMENOCONCERN = false;

  public static final Boolean DEFAULT_RECOMMEND = false;

  public static final Boolean DEFAULT_PUSHED = false;

  /**
   * uint64 on the wire but held in a signed Long, so a wire value above 9223372036854775807 reads
   * back negative. A null topicId is simply left out when encoding.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long topicId;

  /**
   * uint32 on the wire held in a signed Integer; a wire value of 3000000000 would show up here as
   * a negative number, since it exceeds 2147483647.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer communityId;

  /**
   * Embedded message encoded by PBCommunityMember.ADAPTER; redact() replaces it with that
   * adapter's redacted copy.
   */
  @WireField(
      adapter = "com.braviro.as.protos.community.PBCommunityMember#ADAPTER",
      tag = 3
  )
  public final PBCommunityMember communityMember;

  /**
   * A null title writes nothing, while a non-null empty string is still written under tag 4, so
   * null and "" stay distinguishable after a round trip.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String content;

  /**
   * Repeated field: encode writes one tag-6 record per element, and decode appends one element
   * each time tag 6 appears, keeping the order in which they arrive.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBMedia#ADAPTER",
      tag = 6,
      label = WireField.Label.REPEATED
  )
  public final List<PBMedia> medias;

  /**
   * The count fields (answerCount, hotAnswerCount, viewCount and later likeCount, collectCount and
   * others) are uint32 and share the same range rule as communityId: held signed in Java, with
   * null meaning unset rather than zero.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer answerCount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer hotAnswerCount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer viewCount;

  /**
   * Booleans are boxed so that null (not sent) stays distinct from false (sent as a zero varint).
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 10
  )
  public final Boolean top;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 11
  )
  public final Boolean essense;

  /**
   * The time-like fields here and at tags 13, 14, 34, 41 and 43 are uint64 held in Long; this
   * class gives them no unit and does no range checking.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 12
  )
  public final Long lastestAnswerTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 13
  )
  public final Long createTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 14
  )
  public final Long updateTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 15
  )
  public final Boolean focused;

  /**
   * Embedded message from the framework location package; redact() replaces it with
   * PBLocation.ADAPTER's redacted copy.
   */
  @WireField(
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER",
      tag = 16
  )
  public final PBLocation location;

  /**
   * Enum field: a wire number with no matching constant is not dropped but kept as an unknown
   * varint under tag 17 by decode, so contentType stays null in that case.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicContentType#ADAPTER",
      tag = 17
  )
  public final PBTopicContentType contentType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 18
  )
  public final String topicUrl;

  /**
   * Repeated signed INT32: each element is written with its own tag 19, and a negative value costs
   * ten bytes on the wire because int32 is sign-extended to 64 bits as a varint.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 19,
      label = WireField.Label.REPEATED
  )
  public final List<Integer> locationIds;

  /**
   * label, team, league and match are embedded messages, each encoded by its own adapter and each
   * replaced by its redacted copy in redact().
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicLabel#ADAPTER",
      tag = 20
  )
  public final PBTopicLabel label;

  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
      tag = 21
  )
  public final PBTeam team;

  @WireField(
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER",
      tag = 22
  )
  public final PBLeague league;

  @WireField(
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      tag = 23
  )
  public final PBMatch match;

  /**
   * Same unknown-value handling as contentType: an unrecognised number ends up among the unknown
   * fields under tag 24.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicDisplayType#ADAPTER",
      tag = 24
  )
  public final PBTopicDisplayType displayType;

  /**
   * Tag 25 is not declared, so a tag-25 record in the input falls to decode's default branch and
   * is kept as an unknown field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 26
  )
  public final String summary;

  /**
   * Tag 27 is likewise undeclared and ends up among the unknown fields when read.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicSource#ADAPTER",
      tag = 28
  )
  public final PBTopicSource source;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 29
  )
  public final Boolean userLike;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 30
  )
  public final Integer likeCount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 31
  )
  public final String crawlSite;

  /**
   * Enum with the same fallback as the other enum fields: an unknown number is stored as an
   * unknown varint under tag 32.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicStatus#ADAPTER",
      tag = 32
  )
  public final PBTopicStatus topicStatus;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 33
  )
  public final String crawlSiteLink;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 34
  )
  public final Long publishDate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 35
  )
  public final Integer topRate;

  /**
   * An unknown topicType number is kept as an unknown varint under tag 36 rather than failing the
   * decode.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicType#ADAPTER",
      tag = 36
  )
  public final PBTopicType topicType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 37
  )
  public final Integer interactiveUserCount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 38
  )
  public final Boolean updated;

  /**
   * An unknown contentStyle number is kept as an unknown varint under tag 39.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBTopicContentStyleType#ADAPTER",
      tag = 39
  )
  public final PBTopicContentStyleType contentStyle;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 40
  )
  public final Boolean isDel;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 41
  )
  public final Long collectTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 42
  )
  public final Boolean timePublish;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 43
  )
  public final Long timePublishDate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 44
  )
  public final Boolean userCollect;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 45
  )
  public final Integer collectCount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 46
  )
  public final Boolean timeNoConcern;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 47
  )
  public final Boolean recommend;

  /**
   * Tag 48 is the highest declared; adding a field means updating the constructors, newBuilder,
   * equals, hashCode, toString, all three adapter methods and the Builder together, or round trips
   * lose it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 48
  )
  public final Boolean pushed;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with
   * ByteString.EMPTY as the unknown-field bytes.
   */
  public PBTopic(Long topicId, Integer communityId, PBCommunityMember communityMember,
      String title, String content, List<PBMedia> medias, Integer answerCount,
      Integer hotAnswerCount, Integer viewCount, Boolean top, Boolean essense,
      Long lastestAnswerTime, Long createTime, Long updateTime, Boolean focused,
      PBLocation location, PBTopicContentType contentType, String topicUrl,
      List<Integer> locationIds, PBTopicLabel label, PBTeam team, PBLeague league, PBMatch match,
      PBTopicDisplayType displayType, String summary, PBTopicSource source, Boolean userLike,
      Integer likeCount, String crawlSite, PBTopicStatus topicStatus, String crawlSiteLink,
      Long publishDate, Integer topRate, PBTopicType topicType, Integer interactiveUserCount,
      Boolean updated, PBTopicContentStyleType contentStyle, Boolean isDel, Long collectTime,
      Boolean timePublish, Long timePublishDate, Boolean userCollect, Integer collectCount,
      Boolean timeNoConcern, Boolean recommend, Boolean pushed) {
    this(topicId, communityId, communityMember, title, content, medias, answerCount, hotAnswerCount, viewCount, top, essense, lastestAnswerTime, createTime, updateTime, focused, location, contentType, topicUrl, locationIds, label, team, league, match, displayType, summary, source, userLike, likeCount, crawlSite, topicStatus, crawlSiteLink, publishDate, topRate, topicType, interactiveUserCount, updated, contentStyle, isDel, collectTime, timePublish, timePublishDate, userCollect, collectCount, timeNoConcern, recommend, pushed, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); the arguments are positional, so their order must
   * match the field list exactly, and a swap between two fields of the same type would go
   * unnoticed by the compiler.
   */
  public PBTopic(Long topicId, Integer communityId, PBCommunityMember communityMember,
      String title, String content, List<PBMedia> medias, Integer answerCount,
      Integer hotAnswerCount, Integer viewCount, Boolean top, Boolean essense,
      Long lastestAnswerTime, Long createTime, Long updateTime, Boolean focused,
      PBLocation location, PBTopicContentType contentType, String topicUrl,
      List<Integer> locationIds, PBTopicLabel label, PBTeam team, PBLeague league, PBMatch match,
      PBTopicDisplayType displayType, String summary, PBTopicSource source, Boolean userLike,
      Integer likeCount, String crawlSite, PBTopicStatus topicStatus, String crawlSiteLink,
      Long publishDate, Integer topRate, PBTopicType topicType, Integer interactiveUserCount,
      Boolean updated, PBTopicContentStyleType contentStyle, Boolean isDel, Long collectTime,
      Boolean timePublish, Long timePublishDate, Boolean userCollect, Integer collectCount,
      Boolean timeNoConcern, Boolean recommend, Boolean pushed, ByteString unknownFields) {
    // The Message base keeps the adapter and the unknown-field bytes; both are later read through
    // unknownFields() by equals, hashCode, newBuilder and encode.
    super(ADAPTER, unknownFields);
    this.topicId = topicId;
    this.communityId = communityId;
    this.communityMember = communityMember;
    this.title = title;
    this.content = content;
    // Stored through Internal.immutableCopyOf rather than as given; equals, hashCode, toString and
    // encode all call methods on medias without a null check, so this field has to end up
    // non-null.
    this.medias = Internal.immutableCopyOf("medias", medias);
    this.answerCount = answerCount;
    this.hotAnswerCount = hotAnswerCount;
    this.viewCount = viewCount;
    this.top = top;
    this.essense = essense;
    this.lastestAnswerTime = lastestAnswerTime;
    this.createTime = createTime;
    this.updateTime = updateTime;
    this.focused = focused;
    this.location = location;
    this.contentType = contentType;
    this.topicUrl = topicUrl;
    // Same treatment as medias: locationIds is later used directly by equals, hashCode, toString
    // and encode, with no null check.
    this.locationIds = Internal.immutableCopyOf("locationIds", locationIds);
    this.label = label;
    this.team = team;
    this.league = league;
    this.match = match;
    this.displayType = displayType;
    this.summary = summary;
    this.source = source;
    this.userLike = userLike;
    this.likeCount = likeCount;
    this.crawlSite = crawlSite;
    this.topicStatus = topicStatus;
    this.crawlSiteLink = crawlSiteLink;
    this.publishDate = publishDate;
    this.topRate = topRate;
    this.topicType = topicType;
    this.interactiveUserCount = interactiveUserCount;
    this.updated = updated;
    this.contentStyle = contentStyle;
    this.isDel = isDel;
    this.collectTime = collectTime;
    this.timePublish = timePublish;
    this.timePublishDate = timePublishDate;
    this.userCollect = userCollect;
    this.collectCount = collectCount;
    this.timeNoConcern = timeNoConcern;
    this.recommend = recommend;
    this.pushed = pushed;
  }

  /**
   * Builds a Builder holding this message's values, for making an edited copy; redact() also
   * starts here. Scalar, string, enum and nested-message fields are shared references, which is
   * harmless since those types are not changed in place here.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topicId = topicId;
    builder.communityId = communityId;
    builder.communityMember = communityMember;
    builder.title = title;
    builder.content = content;
    // Both lists reach the Builder through Internal.copyOf instead of the message's own list
    // field, because the Builder's lists are later changed with add() (as decode does) while the
    // message's list must stay as it was.
    builder.medias = Internal.copyOf("medias", medias);
    builder.answerCount = answerCount;
    builder.hotAnswerCount = hotAnswerCount;
    builder.viewCount = viewCount;
    builder.top = top;
    builder.essense = essense;
    builder.lastestAnswerTime = lastestAnswerTime;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    builder.focused = focused;
    builder.location = location;
    builder.contentType = contentType;
    builder.topicUrl = topicUrl;
    builder.locationIds = Internal.copyOf("locationIds", locationIds);
    builder.label = label;
    builder.team = team;
    builder.league = league;
    builder.match = match;
    builder.displayType = displayType;
    builder.summary = summary;
    builder.source = source;
    builder.userLike = userLike;
    builder.likeCount = likeCount;
    builder.crawlSite = crawlSite;
    builder.topicStatus = topicStatus;
    builder.crawlSiteLink = crawlSiteLink;
    builder.publishDate = publishDate;
    builder.topRate = topRate;
    builder.topicType = topicType;
    builder.interactiveUserCount = interactiveUserCount;
    builder.updated = updated;
    builder.contentStyle = contentStyle;
    builder.isDel = isDel;
    builder.collectTime = collectTime;
    builder.timePublish = timePublish;
    builder.timePublishDate = timePublishDate;
    builder.userCollect = userCollect;
    builder.collectCount = collectCount;
    builder.timeNoConcern = timeNoConcern;
    builder.recommend = recommend;
    builder.pushed = pushed;
    // Carries the unknown-field bytes over, so an edited copy still re-encodes fields this class
    // does not know about.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two topics are equal only if every field and the raw unknown-field bytes match; a null field
   * equals only another null, so an unset count does not equal one set to 0.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTopic)) return false;
    PBTopic o = (PBTopic) other;
    // Unknown fields are compared first; the two lists use their own equals, relying on the
    // constructor having made them non-null, while the other fields go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(communityMember, o.communityMember)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && medias.equals(o.medias)
        && Internal.equals(answerCount, o.answerCount)
        && Internal.equals(hotAnswerCount, o.hotAnswerCount)
        && Internal.equals(viewCount, o.viewCount)
        && Internal.equals(top, o.top)
        && Internal.equals(essense, o.essense)
        && Internal.equals(lastestAnswerTime, o.lastestAnswerTime)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime)
        && Internal.equals(focused, o.focused)
        && Internal.equals(location, o.location)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(topicUrl, o.topicUrl)
        && locationIds.equals(o.locationIds)
        && Internal.equals(label, o.label)
        && Internal.equals(team, o.team)
        && Internal.equals(league, o.league)
        && Internal.equals(match, o.match)
        && Internal.equals(displayType, o.displayType)
        && Internal.equals(summary, o.summary)
        && Internal.equals(source, o.source)
        && Internal.equals(userLike, o.userLike)
        && Internal.equals(likeCount, o.likeCount)
        && Internal.equals(crawlSite, o.crawlSite)
        && Internal.equals(topicStatus, o.topicStatus)
        && Internal.equals(crawlSiteLink, o.crawlSiteLink)
        && Internal.equals(publishDate, o.publishDate)
        && Internal.equals(topRate, o.topRate)
        && Internal.equals(topicType, o.topicType)
        && Internal.equals(interactiveUserCount, o.interactiveUserCount)
        && Internal.equals(updated, o.updated)
        && Internal.equals(contentStyle, o.contentStyle)
        && Internal.equals(isDel, o.isDel)
        && Internal.equals(collectTime, o.collectTime)
        && Internal.equals(timePublish, o.timePublish)
        && Internal.equals(timePublishDate, o.timePublishDate)
        && Internal.equals(userCollect, o.userCollect)
        && Internal.equals(collectCount, o.collectCount)
        && Internal.equals(timeNoConcern, o.timeNoConcern)
        && Internal.equals(recommend, o.recommend)
        && Internal.equals(pushed, o.pushed);
  }

  /**
   * Combines the unknown-field hash and each field's hash with the usual multiply-by-37 scheme,
   * using 0 for a null field, and caches the result in the inherited hashCode field.
   */
  @Override
  public int hashCode() {
    // The inherited cache starts at 0, so 0 means "not computed yet"; a message whose real hash
    // works out to 0 is recomputed on every call, which is only a cost, not a wrong answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked step: if the running result is r and topicId is 5L, Long.hashCode gives 5, so the
      // result becomes r * 37 + 5; int overflow just wraps, which is fine for a hash.
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (communityMember != null ? communityMember.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      // The lists add their List.hashCode with no null check; an empty list contributes 1 by
      // List's hashCode rule.
      result = result * 37 + medias.hashCode();
      result = result * 37 + (answerCount != null ? answerCount.hashCode() : 0);
      result = result * 37 + (hotAnswerCount != null ? hotAnswerCount.hashCode() : 0);
      result = result * 37 + (viewCount != null ? viewCount.hashCode() : 0);
      result = result * 37 + (top != null ? top.hashCode() : 0);
      result = result * 37 + (essense != null ? essense.hashCode() : 0);
      result = result * 37 + (lastestAnswerTime != null ? lastestAnswerTime.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      result = result * 37 + (focused != null ? focused.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (topicUrl != null ? topicUrl.hashCode() : 0);
      result = result * 37 + locationIds.hashCode();
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (displayType != null ? displayType.hashCode() : 0);
      result = result * 37 + (summary != null ? summary.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (userLike != null ? userLike.hashCode() : 0);
      result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
      result = result * 37 + (crawlSite != null ? crawlSite.hashCode() : 0);
      result = result * 37 + (topicStatus != null ? topicStatus.hashCode() : 0);
      result = result * 37 + (crawlSiteLink != null ? crawlSiteLink.hashCode() : 0);
      result = result * 37 + (publishDate != null ? publishDate.hashCode() : 0);
      result = result * 37 + (topRate != null ? topRate.hashCode() : 0);
      result = result * 37 + (topicType != null ? topicType.hashCode() : 0);
      result = result * 37 + (interactiveUserCount != null ? interactiveUserCount.hashCode() : 0);
      result = result * 37 + (updated != null ? updated.hashCode() : 0);
      result = result * 37 + (contentStyle != null ? contentStyle.hashCode() : 0);
      result = result * 37 + (isDel != null ? isDel.hashCode() : 0);
      result = result * 37 + (collectTime != null ? collectTime.hashCode() : 0);
      result = result * 37 + (timePublish != null ? timePublish.hashCode() : 0);
      result = result * 37 + (timePublishDate != null ? timePublishDate.hashCode() : 0);
      result = result * 37 + (userCollect != null ? userCollect.hashCode() : 0);
      result = result * 37 + (collectCount != null ? collectCount.hashCode() : 0);
      result = result * 37 + (timeNoConcern != null ? timeNoConcern.hashCode() : 0);
      result = result * 37 + (recommend != null ? recommend.hashCode() : 0);
      result = result * 37 + (pushed != null ? pushed.hashCode() : 0);
      // Writing the cache is a plain field store; two threads racing here compute the same value,
      // so the outcome is the same either way.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set (non-null values, non-empty lists) as name=value pairs;
   * unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value", so every entry, including the first, starts with a
    // comma and space that the final line strips off.
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (communityMember != null) builder.append(", communityMember=").append(communityMember);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    // Empty lists are skipped, since an empty repeated field cannot be told apart from one never
    // set.
    if (!medias.isEmpty()) builder.append(", medias=").append(medias);
    if (answerCount != null) builder.append(", answerCount=").append(answerCount);
    if (hotAnswerCount != null) builder.append(", hotAnswerCount=").append(hotAnswerCount);
    if (viewCount != null) builder.append(", viewCount=").append(viewCount);
    if (top != null) builder.append(", top=").append(top);
    if (essense != null) builder.append(", essense=").append(essense);
    if (lastestAnswerTime != null) builder.append(", lastestAnswerTime=").append(lastestAnswerTime);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    if (focused != null) builder.append(", focused=").append(focused);
    if (location != null) builder.append(", location=").append(location);
    if (contentType != null) builder.append(", contentType=").append(contentType);
    if (topicUrl != null) builder.append(", topicUrl=").append(topicUrl);
    if (!locationIds.isEmpty()) builder.append(", locationIds=").append(locationIds);
    if (label != null) builder.append(", label=").append(label);
    if (team != null) builder.append(", team=").append(team);
    if (league != null) builder.append(", league=").append(league);
    if (match != null) builder.append(", match=").append(match);
    if (displayType != null) builder.append(", displayType=").append(displayType);
    if (summary != null) builder.append(", summary=").append(summary);
    if (source != null) builder.append(", source=").append(source);
    if (userLike != null) builder.append(", userLike=").append(userLike);
    if (likeCount != null) builder.append(", likeCount=").append(likeCount);
    if (crawlSite != null) builder.append(", crawlSite=").append(crawlSite);
    if (topicStatus != null) builder.append(", topicStatus=").append(topicStatus);
    if (crawlSiteLink != null) builder.append(", crawlSiteLink=").append(crawlSiteLink);
    if (publishDate != null) builder.append(", publishDate=").append(publishDate);
    if (topRate != null) builder.append(", topRate=").append(topRate);
    if (topicType != null) builder.append(", topicType=").append(topicType);
    if (interactiveUserCount != null) builder.append(", interactiveUserCount=").append(interactiveUserCount);
    if (updated != null) builder.append(", updated=").append(updated);
    if (contentStyle != null) builder.append(", contentStyle=").append(contentStyle);
    if (isDel != null) builder.append(", isDel=").append(isDel);
    if (collectTime != null) builder.append(", collectTime=").append(collectTime);
    if (timePublish != null) builder.append(", timePublish=").append(timePublish);
    if (timePublishDate != null) builder.append(", timePublishDate=").append(timePublishDate);
    if (userCollect != null) builder.append(", userCollect=").append(userCollect);
    if (collectCount != null) builder.append(", collectCount=").append(collectCount);
    if (timeNoConcern != null) builder.append(", timeNoConcern=").append(timeNoConcern);
    if (recommend != null) builder.append(", recommend=").append(recommend);
    if (pushed != null) builder.append(", pushed=").append(pushed);
    // Replaces the leading ", " with "PBTopic{" and closes with '}'. Example: topicId=7 and title
    // "a" give ", topicId=7, title=a", which becomes "PBTopic{topicId=7, title=a}". With nothing
    // set the builder is empty, replace clamps its end to length 0, and the result is "PBTopic{}".
    return builder.replace(0, 2, "PBTopic{").append('}').toString();
  }

  /**
   * Wire adapter doing the binary conversion; its three main methods must agree on the same tags
   * and adapters, because the length written for a nested PBTopic comes from encodedSize while the
   * bytes come from encode.
   */
  static final class ProtoAdapter_PBTopic extends ProtoAdapter<PBTopic> {
    public ProtoAdapter_PBTopic() {
      // LENGTH_DELIMITED because a PBTopic embedded in another message is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBTopic.class);
    }

    /**
     * Returns the exact byte count encode will write: the sum, per field, of tag plus value size,
     * where each adapter's encodedSizeWithTag counts nothing for a null value, plus the raw
     * unknown-field bytes.
     */
    @Override
    public int encodedSize(PBTopic value) {
      // Repeated fields are sized through asRepeated(), which counts one tag per element; an empty
      // list adds 0. The tag numbers here must match those in encode and decode one for one.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.communityId)
          + PBCommunityMember.ADAPTER.encodedSizeWithTag(3, value.communityMember)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
          + PBMedia.ADAPTER.asRepeated().encodedSizeWithTag(6, value.medias)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.answerCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.hotAnswerCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.viewCount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.top)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.essense)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.lastestAnswerTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.updateTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.focused)
          + PBLocation.ADAPTER.encodedSizeWithTag(16, value.location)
          + PBTopicContentType.ADAPTER.encodedSizeWithTag(17, value.contentType)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.topicUrl)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(19, value.locationIds)
          + PBTopicLabel.ADAPTER.encodedSizeWithTag(20, value.label)
          + PBTeam.ADAPTER.encodedSizeWithTag(21, value.team)
          + PBLeague.ADAPTER.encodedSizeWithTag(22, value.league)
          + PBMatch.ADAPTER.encodedSizeWithTag(23, value.match)
          + PBTopicDisplayType.ADAPTER.encodedSizeWithTag(24, value.displayType)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.summary)
          + PBTopicSource.ADAPTER.encodedSizeWithTag(28, value.source)
          + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.userLike)
          + ProtoAdapter.UINT32.encodedSizeWithTag(30, value.likeCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.crawlSite)
          + PBTopicStatus.ADAPTER.encodedSizeWithTag(32, value.topicStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.crawlSiteLink)
          + ProtoAdapter.UINT64.encodedSizeWithTag(34, value.publishDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(35, value.topRate)
          + PBTopicType.ADAPTER.encodedSizeWithTag(36, value.topicType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(37, value.interactiveUserCount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(38, value.updated)
          + PBTopicContentStyleType.ADAPTER.encodedSizeWithTag(39, value.contentStyle)
          + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.isDel)
          + ProtoAdapter.UINT64.encodedSizeWithTag(41, value.collectTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(42, value.timePublish)
          + ProtoAdapter.UINT64.encodedSizeWithTag(43, value.timePublishDate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(44, value.userCollect)
          + ProtoAdapter.UINT32.encodedSizeWithTag(45, value.collectCount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(46, value.timeNoConcern)
          + ProtoAdapter.BOOL.encodedSizeWithTag(47, value.recommend)
          + ProtoAdapter.BOOL.encodedSizeWithTag(48, value.pushed)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order; a null field writes nothing, so only values that
     * were set appear on the wire.
     */
    @Override
    public void encode(ProtoWriter writer, PBTopic value) throws IOException {
      // Each call pairs a tag number with its wire adapter; using a different adapter here than in
      // decode (say UINT32 against INT32) would change how negative numbers round-trip.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.communityId);
      PBCommunityMember.ADAPTER.encodeWithTag(writer, 3, value.communityMember);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content);
      // Writes one tag-6 record per media entry, each length-delimited through PBMedia.ADAPTER.
      PBMedia.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.medias);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.answerCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.hotAnswerCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.viewCount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.top);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.essense);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.lastestAnswerTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.updateTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.focused);
      PBLocation.ADAPTER.encodeWithTag(writer, 16, value.location);
      PBTopicContentType.ADAPTER.encodeWithTag(writer, 17, value.contentType);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.topicUrl);
      // Each location id gets its own tag-19 varint record.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 19, value.locationIds);
      PBTopicLabel.ADAPTER.encodeWithTag(writer, 20, value.label);
      PBTeam.ADAPTER.encodeWithTag(writer, 21, value.team);
      PBLeague.ADAPTER.encodeWithTag(writer, 22, value.league);
      PBMatch.ADAPTER.encodeWithTag(writer, 23, value.match);
      PBTopicDisplayType.ADAPTER.encodeWithTag(writer, 24, value.displayType);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.summary);
      PBTopicSource.ADAPTER.encodeWithTag(writer, 28, value.source);
      ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.userLike);
      ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.likeCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.crawlSite);
      PBTopicStatus.ADAPTER.encodeWithTag(writer, 32, value.topicStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.crawlSiteLink);
      ProtoAdapter.UINT64.encodeWithTag(writer, 34, value.publishDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.topRate);
      PBTopicType.ADAPTER.encodeWithTag(writer, 36, value.topicType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 37, value.interactiveUserCount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.updated);
      PBTopicContentStyleType.ADAPTER.encodeWithTag(writer, 39, value.contentStyle);
      ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.isDel);
      ProtoAdapter.UINT64.encodeWithTag(writer, 41, value.collectTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.timePublish);
      ProtoAdapter.UINT64.encodeWithTag(writer, 43, value.timePublishDate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.userCollect);
      ProtoAdapter.UINT32.encodeWithTag(writer, 45, value.collectCount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.timeNoConcern);
      ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.recommend);
      ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.pushed);
      // Unknown fields kept from decoding are appended unchanged after all known fields, so their
      // bytes survive a decode and encode round trip, though they now come after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one PBTopic by looping over tags and feeding each value to a fresh Builder, then
     * building the message once the reader reports the end of this message.
     */
    @Override
    public PBTopic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop; the pair
      // marks where this message's bytes stop, so a nested decode cannot run on into its parent's
      // bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; tags may
      // arrive in any order and more than once.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through their setters, so if a tag appears twice the later value
          // replaces the earlier one; this also holds for embedded messages, which are replaced
          // here rather than merged.
          case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.communityMember(PBCommunityMember.ADAPTER.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append straight to the Builder's list, which only works because the
          // Builder constructor gives each list a fresh mutable list.
          case 6: builder.medias.add(PBMedia.ADAPTER.decode(reader)); break;
          case 7: builder.answerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.hotAnswerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.viewCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.top(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.essense(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.lastestAnswerTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.updateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 15: builder.focused(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          // The enum adapter throws EnumConstantNotFoundException for a number this build has no
          // constant for; catching it keeps the decode going instead of failing the whole message.
          case 17: {
            try {
              builder.contentType(PBTopicContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number e.value is stored as a varint unknown field under the same tag, so
              // re-encoding writes it back; contentType itself stays null (or keeps an earlier
              // value) in that case.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: builder.topicUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-19 occurrence adds one signed int; nothing here removes duplicate ids.
          case 19: builder.locationIds.add(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.label(PBTopicLabel.ADAPTER.decode(reader)); break;
          case 21: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 22: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 23: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          // Same unknown-enum fallback as tag 17, applied to displayType.
          case 24: {
            try {
              builder.displayType(PBTopicDisplayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 26: builder.summary(ProtoAdapter.STRING.decode(reader)); break;
          // Same unknown-enum fallback, applied to source under tag 28.
          case 28: {
            try {
              builder.source(PBTopicSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 29: builder.userLike(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.likeCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 31: builder.crawlSite(ProtoAdapter.STRING.decode(reader)); break;
          // Same unknown-enum fallback, applied to topicStatus under tag 32.
          case 32: {
            try {
              builder.topicStatus(PBTopicStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 33: builder.crawlSiteLink(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.publishDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 35: builder.topRate(ProtoAdapter.UINT32.decode(reader)); break;
          // Same unknown-enum fallback, applied to topicType under tag 36.
          case 36: {
            try {
              builder.topicType(PBTopicType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 37: builder.interactiveUserCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 38: builder.updated(ProtoAdapter.BOOL.decode(reader)); break;
          // Same unknown-enum fallback, applied to contentStyle under tag 39.
          case 39: {
            try {
              builder.contentStyle(PBTopicContentStyleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 40: builder.isDel(ProtoAdapter.BOOL.decode(reader)); break;
          case 41: builder.collectTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 42: builder.timePublish(ProtoAdapter.BOOL.decode(reader)); break;
          case 43: builder.timePublishDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 44: builder.userCollect(ProtoAdapter.BOOL.decode(reader)); break;
          case 45: builder.collectCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 46: builder.timeNoConcern(ProtoAdapter.BOOL.decode(reader)); break;
          case 47: builder.recommend(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.pushed(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag not listed, including the undeclared 25 and 27, is read according to its wire
          // type and kept rather than skipped, so no input bytes are lost.
          default: {
            // The wire type of the pending field decides how many bytes belong to it, so it is
            // checked before reading the value.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for that wire type reads the value as a plain number or byte string
            // without interpreting it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored in the Builder, whose build() turns the collected unknown fields into the
            // bytes the message keeps.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop so the reader checks that exactly this message's bytes were used
      // and returns to the enclosing message's state.
      reader.endMessage(token);
      // Goes through build(), so decoded lists receive the same constructor handling as lists set
      // by hand.
      return builder.build();
    }

    /**
     * Returns a copy with each nested message replaced by its adapter's redacted version and all
     * unknown fields removed; the scalar, string, enum and list-of-int fields are kept as they
     * are, since none of them is marked redacted.
     */
    @Override
    public PBTopic redact(PBTopic value) {
      // Starts from newBuilder so the original message is left unchanged; the Builder's own lists
      // can then be changed in place.
      Builder builder = value.newBuilder();
      // Each nested message is redacted only when present; the null checks skip the ones that were
      // never set.
      if (builder.communityMember != null) builder.communityMember = PBCommunityMember.ADAPTER.redact(builder.communityMember);
      // Replaces each media entry in the Builder's list with PBMedia.ADAPTER's redacted version,
      // in place.
      Internal.redactElements(builder.medias, PBMedia.ADAPTER);
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      if (builder.label != null) builder.label = PBTopicLabel.ADAPTER.redact(builder.label);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      // Unknown fields are dropped because their contents cannot be checked, so a redacted copy
      // carries only declared fields.
      builder.clearUnknownFields();
      // A fresh message is built from the redacted Builder, with its own list copies and cached
      // hash.
      return builder.build();
    }
  }

  /**
   * Mutable collector for PBTopic values; every field starts null except the two lists, and any
   * field may be left unset. One Builder is meant for one thread, as its fields and lists are
   * plain and unsynchronized.
   */
  public static final class Builder extends Message.Builder<PBTopic, Builder> {
    /**
     * Builder fields are public so that the adapter and redact can assign them directly; direct
     * assignment skips the element checks the list setters make.
     */
    public Long topicId;

    public Integer communityId;

    public PBCommunityMember communityMember;

    public String title;

    public String content;

    /**
     * Starts as an empty mutable list from the constructor, so decode and callers can add to it
     * straight away.
     */
    public List<PBMedia> medias;

    public Integer answerCount;

    public Integer hotAnswerCount;

    public Integer viewCount;

    public Boolean top;

    public Boolean essense;

    public Long lastestAnswerTime;

    public Long createTime;

    public Long updateTime;

    public Boolean focused;

    public PBLocation location;

    public PBTopicContentType contentType;

    public String topicUrl;

    /**
     * Likewise starts as an empty mutable list, filled one element at a time by decode for tag 19.
     */
    public List<Integer> locationIds;

    public PBTopicLabel label;

    public PBTeam team;

    public PBLeague league;

    public PBMatch match;

    public PBTopicDisplayType displayType;

    public String summary;

    public PBTopicSource source;

    public Boolean userLike;

    public Integer likeCount;

    public String crawlSite;

    public PBTopicStatus topicStatus;

    public String crawlSiteLink;

    public Long publishDate;

    public Integer topRate;

    public PBTopicType topicType;

    public Integer interactiveUserCount;

    public Boolean updated;

    public PBTopicContentStyleType contentStyle;

    public Boolean isDel;

    public Long collectTime;

    public Boolean timePublish;

    public Long timePublishDate;

    public Boolean userCollect;

    public Integer collectCount;

    public Boolean timeNoConcern;

    public Boolean recommend;

    public Boolean pushed;

    /**
     * Both lists must be mutable and non-null before use, since decode calls add() on them and
     * build() passes them to the constructor.
     */
    public Builder() {
      medias = Internal.newMutableList();
      locationIds = Internal.newMutableList();
    }

    /**
     * Each setter stores its argument as given, null included, and returns this so calls can be
     * chained; passing null clears a field that was set earlier.
     */
    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder communityMember(PBCommunityMember communityMember) {
      this.communityMember = communityMember;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * Checks the list for null elements before storing it, then keeps the caller's own list
     * object; later changes the caller makes to that list before build() are seen by the Builder.
     */
    public Builder medias(List<PBMedia> medias) {
      Internal.checkElementsNotNull(medias);
      this.medias = medias;
      return this;
    }

    public Builder answerCount(Integer answerCount) {
      this.answerCount = answerCount;
      return this;
    }

    public Builder hotAnswerCount(Integer hotAnswerCount) {
      this.hotAnswerCount = hotAnswerCount;
      return this;
    }

    public Builder viewCount(Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    public Builder top(Boolean top) {
      this.top = top;
      return this;
    }

    public Builder essense(Boolean essense) {
      this.essense = essense;
      return this;
    }

    public Builder lastestAnswerTime(Long lastestAnswerTime) {
      this.lastestAnswerTime = lastestAnswerTime;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    public Builder focused(Boolean focused) {
      this.focused = focused;
      return this;
    }

    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    public Builder contentType(PBTopicContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder topicUrl(String topicUrl) {
      this.topicUrl = topicUrl;
      return this;
    }

    /**
     * Same element check as medias; the caller's list is kept as given until build() hands it to
     * the constructor.
     */
    public Builder locationIds(List<Integer> locationIds) {
      Internal.checkElementsNotNull(locationIds);
      this.locationIds = locationIds;
      return this;
    }

    public Builder label(PBTopicLabel label) {
      this.label = label;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    public Builder displayType(PBTopicDisplayType displayType) {
      this.displayType = displayType;
      return this;
    }

    public Builder summary(String summary) {
      this.summary = summary;
      return this;
    }

    public Builder source(PBTopicSource source) {
      this.source = source;
      return this;
    }

    public Builder userLike(Boolean userLike) {
      this.userLike = userLike;
      return this;
    }

    public Builder likeCount(Integer likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    public Builder crawlSite(String crawlSite) {
      this.crawlSite = crawlSite;
      return this;
    }

    /**
     * Enum setters take any constant, or null to leave the field unset; nothing here checks that
     * values of different fields fit together.
     */
    public Builder topicStatus(PBTopicStatus topicStatus) {
      this.topicStatus = topicStatus;
      return this;
    }

    public Builder crawlSiteLink(String crawlSiteLink) {
      this.crawlSiteLink = crawlSiteLink;
      return this;
    }

    public Builder publishDate(Long publishDate) {
      this.publishDate = publishDate;
      return this;
    }

    public Builder topRate(Integer topRate) {
      this.topRate = topRate;
      return this;
    }

    public Builder topicType(PBTopicType topicType) {
      this.topicType = topicType;
      return this;
    }

    public Builder interactiveUserCount(Integer interactiveUserCount) {
      this.interactiveUserCount = interactiveUserCount;
      return this;
    }

    public Builder updated(Boolean updated) {
      this.updated = updated;
      return this;
    }

    public Builder contentStyle(PBTopicContentStyleType contentStyle) {
      this.contentStyle = contentStyle;
      return this;
    }

    public Builder isDel(Boolean isDel) {
      this.isDel = isDel;
      return this;
    }

    public Builder collectTime(Long collectTime) {
      this.collectTime = collectTime;
      return this;
    }

    public Builder timePublish(Boolean timePublish) {
      this.timePublish = timePublish;
      return this;
    }

    public Builder timePublishDate(Long timePublishDate) {
      this.timePublishDate = timePublishDate;
      return this;
    }

    public Builder userCollect(Boolean userCollect) {
      this.userCollect = userCollect;
      return this;
    }

    public Builder collectCount(Integer collectCount) {
      this.collectCount = collectCount;
      return this;
    }

    public Builder timeNoConcern(Boolean timeNoConcern) {
      this.timeNoConcern = timeNoConcern;
      return this;
    }

    public Builder recommend(Boolean recommend) {
      this.recommend = recommend;
      return this;
    }

    /**
     * Last setter, for tag 48, following the same store-and-return pattern as the others.
     */
    public Builder pushed(Boolean pushed) {
      this.pushed = pushed;
      return this;
    }

    /**
     * Creates the immutable message from the current values; the Builder can still be changed and
     * built again afterwards.
     */
    @Override
    public PBTopic build() {
      // The unknown fields collected by decode or copied by newBuilder are turned into bytes by
      // buildUnknownFields and passed as the last constructor argument, after all named fields in
      // declared order.
      return new PBTopic(topicId, communityId, communityMember, title, content, medias, answerCount, hotAnswerCount, viewCount, top, essense, lastestAnswerTime, createTime, updateTime, focused, location, contentType, topicUrl, locationIds, label, team, league, match, displayType, summary, source, userLike, likeCount, crawlSite, topicStatus, crawlSiteLink, publishDate, topRate, topicType, interactiveUserCount, updated, contentStyle, isDel, collectTime, timePublish, timePublishDate, userCollect, collectCount, timeNoConcern, recommend, pushed, super.buildUnknownFields());
    }
  }
}
