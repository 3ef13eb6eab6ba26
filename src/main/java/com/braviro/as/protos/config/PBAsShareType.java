/*
 * Lists the share categories carried in PBAsShare.type, each tied to a fixed protocol-buffer
 * number from 0 to 19. fromValue maps a number back to its constant, and ADAPTER uses it to read
 * and write the field as a varint.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAsShareType implements WireEnum {
  /**
   * 赛事介绍
   */
  SHARE_LEAGUE_INTRODUCE(0),

  /**
   * 赛事积分
   */
  SHARE_LEAGUE_SCORE(1),

  /**
   * 赛事赛程
   */
  SHARE_LEAGUE_AND_RESULT(2),

  /**
   * 赛事排名
   */
  SHARE_LEAGUE_RENK(3),

  /**
   * The numbers are what travel on the wire. Renaming a constant keeps encoded data readable, but
   * changing or reusing a number does not.
   */
  SHARE_PERSONAL_HOMEPAGE(4),

  /**
   * 战队简介
   */
  SHARE_TEAM_DETAIL(5),

  /**
   * 战队成员
   */
  SHARE_TEAM_MENBER(6),

  /**
   * 战队统计
   */
  SHARE_TEAM_STATISTICS(7),

  /**
   * 赛事详情
   */
  SHARE_MATCH_DETAIL(8),

  /**
   * 赛事分析
   */
  SHARE_MATCH_ANALYSIS(9),

  SHARE_FIGHT_DETAIL(10),

  /**
   * 赞助商-战队
   */
  SHARE_TEAM_SPONSOR_BOARD(11),

  /**
   * 赛事赞助商
   */
  SHARE_LEAGUE_SPONSOR_BOARD(12),

  SHARE_FIELD(13),

  SHARE_ACTIVITY(14),

  /**
   * 赛事报名
   */
  SHARE_MATCH_APPLY(15),

  SHARE_COMMUNITY_TOPIC(16),

  SHARE_INVITE_TEAM(17),

  /**
   * 顶级赛事
   */
  SHARE_ROOT_LEAGUE(18),

  /**
   * 赛事邀请战队
   */
  SHARE_INVITE_LETTER_TEAM(19);

  public static final ProtoAdapter<PBAsShareType> ADAPTER = new ProtoAdapter_PBAsShareType();

  private final int value;

  PBAsShareType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAsShareType fromValue(int value) {
    // Must list every constant with its number; a constant added above but missing here would
    // encode fine yet decode as null. Numbers outside 0 to 19 return null, which makes the adapter
    // throw EnumConstantNotFoundException.
    switch (value) {
      case 0: return SHARE_LEAGUE_INTRODUCE;
      case 1: return SHARE_LEAGUE_SCORE;
      case 2: return SHARE_LEAGUE_AND_RESULT;
      case 3: return SHARE_LEAGUE_RENK;
      case 4: return SHARE_PERSONAL_HOMEPAGE;
      case 5: return SHARE_TEAM_DETAIL;
      case 6: return SHARE_TEAM_MENBER;
      case 7: return SHARE_TEAM_STATISTICS;
      case 8: return SHARE_MATCH_DETAIL;
      case 9: return SHARE_MATCH_ANALYSIS;
      case 10: return SHARE_FIGHT_DETAIL;
      case 11: return SHARE_TEAM_SPONSOR_BOARD;
      case 12: return SHARE_LEAGUE_SPONSOR_BOARD;
      case 13: return SHARE_FIELD;
      case 14: return SHARE_ACTIVITY;
      case 15: return SHARE_MATCH_APPLY;
      case 16: return SHARE_COMMUNITY_TOPIC;
      case 17: return SHARE_INVITE_TEAM;
      case 18: return SHARE_ROOT_LEAGUE;
      case 19: return SHARE_INVITE_LETTER_TEAM;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAsShareType extends EnumAdapter<PBAsShareType> {
    ProtoAdapter_PBAsShareType() {
      super(PBAsShareType.class);
    }

    @Override
    protected PBAsShareType fromValue(int value) {
      // Delegates to the public switch so that decoding and other callers share one
      // number-to-constant mapping.
      return PBAsShareType.fromValue(value);
    }
  }
}
