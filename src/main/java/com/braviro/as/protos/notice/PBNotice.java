/*
 * Holds one notice record as a Wire protobuf message with 23 optional fields, all public and
 * final, and converts it to and from the protobuf wire format. Values enter through the Builder or
 * through ProtoAdapter_PBNotice.decode, which fills a Builder and calls build. Both routes end in
 * the full constructor, which stores each value as given, so any field left unset is null. ADAPTER
 * encodes each non-null field under its tag and then the preserved unknown bytes, and redact
 * rebuilds a copy with nested messages redacted. equals, hashCode and toString read the same field
 * set, so a new field has to be added to each of them, to the Builder and to all four adapter
 * methods.
 */
package com.braviro.as.protos.notice;

import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.user.PBNoticeSpecifyUserType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserCategory;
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
 * The Message base class keeps the unknown-field bytes and the cached hash. Each public field here
 * has a Builder field of the same name and type, which is what lets newBuilder and build
 * round-trip a value.
 */
public final class PBNotice extends Message<PBNotice, PBNotice.Builder> {
  /**
   * The single codec instance, handed to the Message base class by the full constructor. The
   * WireField annotations below refer to other types' ADAPTER fields by name in the same way.
   */
  public static final ProtoAdapter<PBNotice> ADAPTER = new ProtoAdapter_PBNotice();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build leave unset fields null rather than filling in these DEFAULT_
   * values, so reading code must fall back itself, for example noticeId == null ? DEFAULT_NOTICEID
   * : noticeId.
   */
  public static final Long DEFAULT_NOTICEID = 0L;

  public static final PBUserNoticeType DEFAULT_USERNOTICETYPE = PBUserNoticeType.DEFAULT;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  /**
   * hasRead itself stays null when unset, so a test such as Boolean.TRUE.equals(hasRead) avoids
   * unboxing a null.
   */
  public static final Boolean DEFAULT_HASREAD = false;

  public static final String DEFAULT_EXTRA = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final PBNoticeType DEFAULT_NOTICETYPE = PBNoticeType.ALL_NOTICE;

  public static final PBUserCategory DEFAULT_USERCATEGORY = PBUserCategory.UC_ALL;

  public static final PBNoticeSpecifyUserType DEFAULT_SPECIFYUSERTYPE = PBNoticeSpecifyUserType.NSUT_REGISTER;

  public static final String DEFAULT_MOBILES = "";

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  /**
   * Tag 1 is encoded as a protobuf uint64 varint held in a Java Long, so a value at or above 2^63
   * reads back as a negative Long. createDate, beginDate and endDate use the same mapping.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long noticeId;

  /**
   * This enum is on tag 2. A wire number with no matching constant is not stored here; decode
   * keeps it among the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.notice.PBUserNoticeType#ADAPTER"
  )
  public final PBUserNoticeType userNoticeType;

  /**
   * Tag 3 holds a nested PBUser message. triggerUser on tag 20 has the same type and adapter, so
   * the two differ only by tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * A bool is written as a one-byte varint under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasRead;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extra;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.fight.PBFight#ADAPTER"
  )
  public final PBFight fight;

  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  @WireField(
      tag = 11,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * Tag 12 is an enum and gets the same unknown-number handling in decode as tag 2.
   */
  @WireField(
      tag = 12,
      adapter = "com.braviro.as.protos.notice.PBNoticeType#ADAPTER"
  )
  public final PBNoticeType noticeType;

  @WireField(
      tag = 13,
      adapter = "com.braviro.as.protos.user.PBUserCategory#ADAPTER"
  )
  public final PBUserCategory userCategory;

  @WireField(
      tag = 14,
      adapter = "com.braviro.as.protos.activity.PBActivity#ADAPTER"
  )
  public final PBActivity activity;

  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.user.PBNoticeSpecifyUserType#ADAPTER"
  )
  public final PBNoticeSpecifyUserType specifyUserType;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobiles;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  @WireField(
      tag = 19,
      adapter = "com.braviro.as.protos.league.PBTeamLeagueApply#ADAPTER"
  )
  public final PBTeamLeagueApply teamLeagueApply;

  @WireField(
      tag = 20,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser triggerUser;

  @WireField(
      tag = 21,
      adapter = "com.braviro.as.protos.topic.PBTopic#ADAPTER"
  )
  public final PBTopic topic;

  @WireField(
      tag = 22,
      adapter = "com.braviro.as.protos.topic.PBAnswer#ADAPTER"
  )
  public final PBAnswer answer;

  /**
   * Like the other message-typed fields, this is encoded length-delimited through its own adapter
   * and passed to that adapter's redact by redact.
   */
  @WireField(
      tag = 23,
      adapter = "com.braviro.as.protos.team.PBTeamTimeline#ADAPTER"
  )
  public final PBTeamTimeline timeline;

  /**
   * Use this for values that carry no unknown fields. It passes ByteString.EMPTY, so the result
   * equals a decoded copy only if that copy also carried no unknown bytes.
   */
  public PBNotice(Long noticeId, PBUserNoticeType userNoticeType, PBUser user, String title,
      String content, Boolean hasRead, String extra, Long createDate, PBFight fight, PBMatch match,
      PBTeam team, PBNoticeType noticeType, PBUserCategory userCategory, PBActivity activity,
      PBNoticeSpecifyUserType specifyUserType, String mobiles, Long beginDate, Long endDate,
      PBTeamLeagueApply teamLeagueApply, PBUser triggerUser, PBTopic topic, PBAnswer answer,
      PBTeamTimeline timeline) {
    this(noticeId, userNoticeType, user, title, content, hasRead, extra, createDate, fight, match, team, noticeType, userCategory, activity, specifyUserType, mobiles, beginDate, endDate, teamLeagueApply, triggerUser, topic, answer, timeline, ByteString.EMPTY);
  }

  /**
   * Both the short constructor and Builder.build reach this full constructor. Many parameters
   * share a type, so swapping two of them, such as title and content or user and triggerUser,
   * still compiles and silently stores each value under the wrong tag.
   */
  public PBNotice(Long noticeId, PBUserNoticeType userNoticeType, PBUser user, String title,
      String content, Boolean hasRead, String extra, Long createDate, PBFight fight, PBMatch match,
      PBTeam team, PBNoticeType noticeType, PBUserCategory userCategory, PBActivity activity,
      PBNoticeSpecifyUserType specifyUserType, String mobiles, Long beginDate, Long endDate,
      PBTeamLeagueApply teamLeagueApply, PBUser triggerUser, PBTopic topic, PBAnswer answer,
      PBTeamTimeline timeline, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; unknownFields(), encode and hashCode read
    // them back.
    super(ADAPTER, unknownFields);
    this.noticeId = noticeId;
    this.userNoticeType = userNoticeType;
    this.user = user;
    this.title = title;
    this.content = content;
    this.hasRead = hasRead;
    this.extra = extra;
    this.createDate = createDate;
    this.fight = fight;
    this.match = match;
    this.team = team;
    this.noticeType = noticeType;
    this.userCategory = userCategory;
    this.activity = activity;
    this.specifyUserType = specifyUserType;
    this.mobiles = mobiles;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.teamLeagueApply = teamLeagueApply;
    this.triggerUser = triggerUser;
    this.topic = topic;
    this.answer = answer;
    this.timeline = timeline;
  }

  /**
   * Returns a Builder preloaded with this message's values, with each field assigned by reference
   * rather than rebuilt. Building again without changes yields an equal message, and redact starts
   * from this full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.noticeId = noticeId;
    builder.userNoticeType = userNoticeType;
    builder.user = user;
    builder.title = title;
    builder.content = content;
    builder.hasRead = hasRead;
    builder.extra = extra;
    builder.createDate = createDate;
    builder.fight = fight;
    builder.match = match;
    builder.team = team;
    builder.noticeType = noticeType;
    builder.userCategory = userCategory;
    builder.activity = activity;
    builder.specifyUserType = specifyUserType;
    builder.mobiles = mobiles;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.teamLeagueApply = teamLeagueApply;
    builder.triggerUser = triggerUser;
    builder.topic = topic;
    builder.answer = answer;
    builder.timeline = timeline;
    // Without this step, a modify-and-rebuild would drop fields that decode could not map to a
    // known tag or enum constant.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes and all 23 fields match. Internal.equals
   * treats two nulls as equal, so an unset field matches only another unset field; for example,
   * noticeId null and noticeId 0L are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNotice)) return false;
    PBNotice o = (PBNotice) other;
    // Unknown fields are compared first, so a decoded message that kept an unrecognized enum
    // number differs from one built without it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(noticeId, o.noticeId)
        && Internal.equals(userNoticeType, o.userNoticeType)
        && Internal.equals(user, o.user)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(hasRead, o.hasRead)
        && Internal.equals(extra, o.extra)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(fight, o.fight)
        && Internal.equals(match, o.match)
        && Internal.equals(team, o.team)
        && Internal.equals(noticeType, o.noticeType)
        && Internal.equals(userCategory, o.userCategory)
        && Internal.equals(activity, o.activity)
        && Internal.equals(specifyUserType, o.specifyUserType)
        && Internal.equals(mobiles, o.mobiles)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(teamLeagueApply, o.teamLeagueApply)
        && Internal.equals(triggerUser, o.triggerUser)
        && Internal.equals(topic, o.topic)
        && Internal.equals(answer, o.answer)
        && Internal.equals(timeline, o.timeline);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really is 0 is simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash h and folds in each field as result * 37 + fieldHash,
      // with 0 for null, letting int arithmetic wrap. For example, with noticeId 5L (whose Long
      // hash is 5) this step and the next give h*37+5, then (h*37+5)*37 plus the userNoticeType
      // hash.
      result = unknownFields().hashCode();
      result = result * 37 + (noticeId != null ? noticeId.hashCode() : 0);
      result = result * 37 + (userNoticeType != null ? userNoticeType.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (hasRead != null ? hasRead.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (fight != null ? fight.hashCode() : 0);
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (noticeType != null ? noticeType.hashCode() : 0);
      result = result * 37 + (userCategory != null ? userCategory.hashCode() : 0);
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
      result = result * 37 + (specifyUserType != null ? specifyUserType.hashCode() : 0);
      result = result * 37 + (mobiles != null ? mobiles.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (teamLeagueApply != null ? teamLeagueApply.hashCode() : 0);
      result = result * 37 + (triggerUser != null ? triggerUser.hashCode() : 0);
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
      // The cache is written only after every field is folded in. Another thread therefore sees
      // either 0 and recomputes, or the finished value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each prefixed with a comma and space, and nested messages appear
   * through their own toString. The final replace swaps the leading two characters for the class
   * name and brace. For example, noticeId 5 and title a build ", noticeId=5, title=a", which
   * becomes PBNotice{noticeId=5, title=a}. With every field null the buffer is empty, replace
   * clamps its end to length 0, and the result is PBNotice{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (noticeId != null) builder.append(", noticeId=").append(noticeId);
    if (userNoticeType != null) builder.append(", userNoticeType=").append(userNoticeType);
    if (user != null) builder.append(", user=").append(user);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (hasRead != null) builder.append(", hasRead=").append(hasRead);
    if (extra != null) builder.append(", extra=").append(extra);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (fight != null) builder.append(", fight=").append(fight);
    if (match != null) builder.append(", match=").append(match);
    if (team != null) builder.append(", team=").append(team);
    if (noticeType != null) builder.append(", noticeType=").append(noticeType);
    if (userCategory != null) builder.append(", userCategory=").append(userCategory);
    if (activity != null) builder.append(", activity=").append(activity);
    if (specifyUserType != null) builder.append(", specifyUserType=").append(specifyUserType);
    if (mobiles != null) builder.append(", mobiles=").append(mobiles);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (teamLeagueApply != null) builder.append(", teamLeagueApply=").append(teamLeagueApply);
    if (triggerUser != null) builder.append(", triggerUser=").append(triggerUser);
    if (topic != null) builder.append(", topic=").append(topic);
    if (answer != null) builder.append(", answer=").append(answer);
    if (timeline != null) builder.append(", timeline=").append(timeline);
    return builder.replace(0, 2, "PBNotice{").append('}').toString();
  }

  /**
   * A mutable holder with one public field per message field. The setters return this for
   * chaining, fields can also be assigned directly as redact does, and nothing is validated before
   * build.
   */
  public static final class Builder extends Message.Builder<PBNotice, Builder> {
    public Long noticeId;

    public PBUserNoticeType userNoticeType;

    public PBUser user;

    public String title;

    public String content;

    public Boolean hasRead;

    public String extra;

    public Long createDate;

    public PBFight fight;

    public PBMatch match;

    public PBTeam team;

    public PBNoticeType noticeType;

    public PBUserCategory userCategory;

    public PBActivity activity;

    public PBNoticeSpecifyUserType specifyUserType;

    public String mobiles;

    public Long beginDate;

    public Long endDate;

    public PBTeamLeagueApply teamLeagueApply;

    public PBUser triggerUser;

    public PBTopic topic;

    public PBAnswer answer;

    public PBTeamTimeline timeline;

    public Builder() {
    }

    /**
     * Each setter only stores its argument, null included, so passing null clears a value that
     * newBuilder copied in.
     */
    public Builder noticeId(Long noticeId) {
      this.noticeId = noticeId;
      return this;
    }

    public Builder userNoticeType(PBUserNoticeType userNoticeType) {
      this.userNoticeType = userNoticeType;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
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

    public Builder hasRead(Boolean hasRead) {
      this.hasRead = hasRead;
      return this;
    }

    public Builder extra(String extra) {
      this.extra = extra;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder fight(PBFight fight) {
      this.fight = fight;
      return this;
    }

    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder noticeType(PBNoticeType noticeType) {
      this.noticeType = noticeType;
      return this;
    }

    public Builder userCategory(PBUserCategory userCategory) {
      this.userCategory = userCategory;
      return this;
    }

    public Builder activity(PBActivity activity) {
      this.activity = activity;
      return this;
    }

    public Builder specifyUserType(PBNoticeSpecifyUserType specifyUserType) {
      this.specifyUserType = specifyUserType;
      return this;
    }

    public Builder mobiles(String mobiles) {
      this.mobiles = mobiles;
      return this;
    }

    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder teamLeagueApply(PBTeamLeagueApply teamLeagueApply) {
      this.teamLeagueApply = teamLeagueApply;
      return this;
    }

    public Builder triggerUser(PBUser triggerUser) {
      this.triggerUser = triggerUser;
      return this;
    }

    public Builder topic(PBTopic topic) {
      this.topic = topic;
      return this;
    }

    public Builder answer(PBAnswer answer) {
      this.answer = answer;
      return this;
    }

    public Builder timeline(PBTeamTimeline timeline) {
      this.timeline = timeline;
      return this;
    }

    /**
     * Creates the message from the current fields plus the unknown bytes gathered through
     * addUnknownField and addUnknownFields.
     */
    @Override
    public PBNotice build() {
      return new PBNotice(noticeId, userNoticeType, user, title, content, hasRead, extra, createDate, fight, match, team, noticeType, userCategory, activity, specifyUserType, mobiles, beginDate, endDate, teamLeagueApply, triggerUser, topic, answer, timeline, super.buildUnknownFields());
    }
  }

  /**
   * The codec behind ADAPTER. LENGTH_DELIMITED is the wire type used when a PBNotice sits inside
   * another message, whose writer prefixes it with the length from encodedSize.
   */
  static final class ProtoAdapter_PBNotice extends ProtoAdapter<PBNotice> {
    public ProtoAdapter_PBNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNotice.class);
    }

    /**
     * This total must equal exactly the bytes encode writes, because an enclosing message writes
     * it as the length prefix. Each encodedSizeWithTag returns 0 for null, matching encode
     * skipping nulls. For example, noticeId 5 alone takes one byte for tag 1 with the varint wire
     * type and one byte for the value 5, so 2 plus the size of the unknown bytes.
     */
    @Override
    public int encodedSize(PBNotice value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.noticeId)
          + PBUserNoticeType.ADAPTER.encodedSizeWithTag(2, value.userNoticeType)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.hasRead)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.extra)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createDate)
          + PBFight.ADAPTER.encodedSizeWithTag(9, value.fight)
          + PBMatch.ADAPTER.encodedSizeWithTag(10, value.match)
          + PBTeam.ADAPTER.encodedSizeWithTag(11, value.team)
          + PBNoticeType.ADAPTER.encodedSizeWithTag(12, value.noticeType)
          + PBUserCategory.ADAPTER.encodedSizeWithTag(13, value.userCategory)
          + PBActivity.ADAPTER.encodedSizeWithTag(14, value.activity)
          + PBNoticeSpecifyUserType.ADAPTER.encodedSizeWithTag(15, value.specifyUserType)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.mobiles)
          + ProtoAdapter.UINT64.encodedSizeWithTag(17, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(18, value.endDate)
          + PBTeamLeagueApply.ADAPTER.encodedSizeWithTag(19, value.teamLeagueApply)
          + PBUser.ADAPTER.encodedSizeWithTag(20, value.triggerUser)
          + PBTopic.ADAPTER.encodedSizeWithTag(21, value.topic)
          + PBAnswer.ADAPTER.encodedSizeWithTag(22, value.answer)
          + PBTeamTimeline.ADAPTER.encodedSizeWithTag(23, value.timeline)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping nulls, then appends the unknown bytes as they
     * were read. Fields this class does not know therefore survive a decode-encode round trip,
     * although they move after the known ones.
     */
    @Override
    public void encode(ProtoWriter writer, PBNotice value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.noticeId);
      PBUserNoticeType.ADAPTER.encodeWithTag(writer, 2, value.userNoticeType);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.hasRead);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.extra);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createDate);
      PBFight.ADAPTER.encodeWithTag(writer, 9, value.fight);
      PBMatch.ADAPTER.encodeWithTag(writer, 10, value.match);
      PBTeam.ADAPTER.encodeWithTag(writer, 11, value.team);
      PBNoticeType.ADAPTER.encodeWithTag(writer, 12, value.noticeType);
      PBUserCategory.ADAPTER.encodeWithTag(writer, 13, value.userCategory);
      PBActivity.ADAPTER.encodeWithTag(writer, 14, value.activity);
      PBNoticeSpecifyUserType.ADAPTER.encodeWithTag(writer, 15, value.specifyUserType);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.mobiles);
      ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.endDate);
      PBTeamLeagueApply.ADAPTER.encodeWithTag(writer, 19, value.teamLeagueApply);
      PBUser.ADAPTER.encodeWithTag(writer, 20, value.triggerUser);
      PBTopic.ADAPTER.encodeWithTag(writer, 21, value.topic);
      PBAnswer.ADAPTER.encodeWithTag(writer, 22, value.answer);
      PBTeamTimeline.ADAPTER.encodeWithTag(writer, 23, value.timeline);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once keeps its last value, because each setter overwrites the
          // earlier one.
          case 1: builder.noticeId(ProtoAdapter.UINT64.decode(reader)); break;
          // An enum number with no constant raises EnumConstantNotFoundException. The number is
          // then stored as an unknown varint under the same tag so encode writes it back and
          // equals sees it, while userNoticeType stays null or keeps any earlier value. Tags 12,
          // 13 and 15 follow the same pattern.
          case 2: {
            try {
              builder.userNoticeType(PBUserNoticeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // For a nested message repeated on the wire, the later copy replaces the earlier one
          // through the setter instead of being merged with it.
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.hasRead(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.extra(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.fight(PBFight.ADAPTER.decode(reader)); break;
          case 10: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 11: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 12: {
            try {
              builder.noticeType(PBNoticeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: {
            try {
              builder.userCategory(PBUserCategory.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.activity(PBActivity.ADAPTER.decode(reader)); break;
          case 15: {
            try {
              builder.specifyUserType(PBNoticeSpecifyUserType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: builder.mobiles(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 18: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 19: builder.teamLeagueApply(PBTeamLeagueApply.ADAPTER.decode(reader)); break;
          case 20: builder.triggerUser(PBUser.ADAPTER.decode(reader)); break;
          case 21: builder.topic(PBTopic.ADAPTER.decode(reader)); break;
          case 22: builder.answer(PBAnswer.ADAPTER.decode(reader)); break;
          case 23: builder.timeline(PBTeamTimeline.ADAPTER.decode(reader)); break;
          // Any other tag is read raw according to the wire type peeked from the stream (varint,
          // fixed32, fixed64 or length-delimited) and kept as an unknown field, so such fields
          // pass through this class unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bracket opened by beginMessage before the Builder is turned into the message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Makes a copy in which each non-null nested message is replaced by its own adapter's redact
     * result and all unknown fields are dropped. Scalar, string and enum fields are copied as they
     * are.
     */
    @Override
    public PBNotice redact(PBNotice value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.fight != null) builder.fight = PBFight.ADAPTER.redact(builder.fight);
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.activity != null) builder.activity = PBActivity.ADAPTER.redact(builder.activity);
      if (builder.teamLeagueApply != null) builder.teamLeagueApply = PBTeamLeagueApply.ADAPTER.redact(builder.teamLeagueApply);
      if (builder.triggerUser != null) builder.triggerUser = PBUser.ADAPTER.redact(builder.triggerUser);
      if (builder.topic != null) builder.topic = PBTopic.ADAPTER.redact(builder.topic);
      if (builder.answer != null) builder.answer = PBAnswer.ADAPTER.redact(builder.answer);
      if (builder.timeline != null) builder.timeline = PBTeamTimeline.ADAPTER.redact(builder.timeline);
      // The unknown bytes are cleared because they cannot be inspected field by field, so the
      // redacted copy does not re-encode them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
