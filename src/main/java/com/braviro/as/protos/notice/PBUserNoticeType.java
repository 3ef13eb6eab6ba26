/*
 * Lists the notice kinds as wire integers 0 through 25 and converts between them and constants.
 * ADAPTER writes getValue and reads through fromValue, so the numbers in the constructors and the
 * switch must stay in step when a kind is added. Each constant's position matches its number, but
 * the wire uses only the explicit value.
 */
package com.braviro.as.protos.notice;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserNoticeType implements WireEnum {
  /**
   * Number 0, the value an unset enum field takes in protobuf decoding.
   */
  DEFAULT(0),

  UNT_TEAM_APPLY(1),

  UNT_FIGHT_APPLY(2),

  UNT_FIGHT_SUCCESS(3),

  UNT_MATCH_FINISH(4),

  UNT_MATCH_REPORT(5),

  UNT_MATCH_WILL_START(6),

  UNT_TEAM_ACTIVITY(7),

  UNT_ORDER_FIELD_CANCEL(8),

  UNT_LEAGUE_INVITE(9),

  UNT_TEAM_LEAGUE_APPLY_PASS(10),

  UNT_TEAM_LEAGUE_APPLY_REFUSE(11),

  UNT_TEAM_LEAGUE_APPLY_BAIL_RETURN(12),

  UNT_TEAM_LEAGUE_APPLY_BAIL_DEDUCT(13),

  UNT_USER_SCORE_MODIFY(14),

  UNT_TEAM_SCORE_MODIFY(15),

  UNT_TOPIC_COMMENT(16),

  UNT_TOPIC_LIKE(17),

  UNT_TOPIC_ANSWER(18),

  UNT_TOPIC_ANSWER_LIKE(19),

  UNT_DELETE_INVALID_TEAM_TIMELINE(20),

  UNT_DELETE_INVALID_TEAM_COMMENT(21),

  UNT_DELETE_INVALID_TOPIC_ANSWER(22),

  UNT_TIMELINE_COMMENT(23),

  UNT_TIMELINE_LIKE(24),

  UNT_TIMELINE_ANSWER(25);

  public static final ProtoAdapter<PBUserNoticeType> ADAPTER = new ProtoAdapter_PBUserNoticeType();

  /**
   * The wire number written by ADAPTER; it is separate from ordinal().
   */
  private final int value;

  PBUserNoticeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserNoticeType fromValue(int value) {
    // The numbers 0 to 25 form an unbroken run, each matching exactly one constant.
    switch (value) {
      case 0: return DEFAULT;
      case 1: return UNT_TEAM_APPLY;
      case 2: return UNT_FIGHT_APPLY;
      case 3: return UNT_FIGHT_SUCCESS;
      case 4: return UNT_MATCH_FINISH;
      case 5: return UNT_MATCH_REPORT;
      case 6: return UNT_MATCH_WILL_START;
      case 7: return UNT_TEAM_ACTIVITY;
      case 8: return UNT_ORDER_FIELD_CANCEL;
      case 9: return UNT_LEAGUE_INVITE;
      case 10: return UNT_TEAM_LEAGUE_APPLY_PASS;
      case 11: return UNT_TEAM_LEAGUE_APPLY_REFUSE;
      case 12: return UNT_TEAM_LEAGUE_APPLY_BAIL_RETURN;
      case 13: return UNT_TEAM_LEAGUE_APPLY_BAIL_DEDUCT;
      case 14: return UNT_USER_SCORE_MODIFY;
      case 15: return UNT_TEAM_SCORE_MODIFY;
      case 16: return UNT_TOPIC_COMMENT;
      case 17: return UNT_TOPIC_LIKE;
      case 18: return UNT_TOPIC_ANSWER;
      case 19: return UNT_TOPIC_ANSWER_LIKE;
      case 20: return UNT_DELETE_INVALID_TEAM_TIMELINE;
      case 21: return UNT_DELETE_INVALID_TEAM_COMMENT;
      case 22: return UNT_DELETE_INVALID_TOPIC_ANSWER;
      case 23: return UNT_TIMELINE_COMMENT;
      case 24: return UNT_TIMELINE_LIKE;
      case 25: return UNT_TIMELINE_ANSWER;
      // A number outside 0 to 25, such as 26 or -1, returns null, which callers must expect.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserNoticeType extends EnumAdapter<PBUserNoticeType> {
    ProtoAdapter_PBUserNoticeType() {
      super(PBUserNoticeType.class);
    }

    @Override
    protected PBUserNoticeType fromValue(int value) {
      // Delegates to the static lookup, so a new constant must be added to that switch as well.
      return PBUserNoticeType.fromValue(value);
    }
  }
}
