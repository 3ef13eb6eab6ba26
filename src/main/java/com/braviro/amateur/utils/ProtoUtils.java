/*
 * Converts protobuf enum values from league, team, user, match and ad messages into Chinese
 * display text, comment strings or drawable resource ids. Most converters first pass the value
 * through getOrDefaultEnum, so a null field becomes the enum constant whose protobuf value is 0
 * and is then mapped like any other constant. A constant without a case falls through to an empty
 * string or a fallback drawable. The comment-based methods take their text from ProtoComments, and
 * a few helpers fill counts into string resources, giving empty text for zero or negative counts.
 */
package com.braviro.amateur.utils;

import com.braviro.amateur.R;
import com.braviro.amateur.proto.utils.ProtoComments;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBBailStatus;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueAwardRank;
import com.braviro.as.protos.league.PBLeagueKnockoutType;
import com.braviro.as.protos.league.PBLeagueLineupAddType;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueScoreRuleType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBLeagueUnitType;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.team.PBClothColor;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBLeagueTeamInviteStatus;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.user.PBFoot;
import com.braviro.as.protos.user.PBUserClothSize;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.pridaria.protobuf.core.Protos;

/**
 * 和PB数据转换的工具类
 */
public class ProtoUtils {

    /**
     * 兼容方法,如果传入的枚举为null,就返回PB中值为0的枚举
     */
    public static <T extends Enum> T getOrDefaultEnum(T type, Class<T> clazz) {
        // Returns the input when it is set; otherwise it asks Protos.enumFromValue for the
        // constant with value 0 in clazz. Callers still check the result for null before
        // switching, since a switch on a null enum throws NullPointerException.
        return type != null ? type : Protos.enumFromValue(clazz, 0);
    }

    /**
     * Maps the organizing role of a league unit to its Chinese title: host, organizer,
     * co-organizer, sponsor or partner. A constant with no case, including a defaulted one, gives
     * an empty string.
     */
    public static String getLeagueUnitName(PBLeagueUnitType type) {
        type = getOrDefaultEnum(type, PBLeagueUnitType.class);
        if (type != null) {
            switch (type) {
                case LEAGUE_UNIT_HOST:
                    return "主办方";
                case LEAGUE_UNIT_ORGANIZER:
                    return "承办方";
                case LEAGUE_UNIT_CO_ORGANIZER:
                    return "协办方";
                case LEAGUE_UNIT_SPONSOR:
                    return "赞助商";
                case LEAGUE_UNIT_CO_PARTNER:
                    return "合作伙伴";
            }
        }
        return "";
    }

    /**
     * Foot preference label for left, right or both feet; any other constant gives an empty
     * string.
     */
    public static String getFootName(PBFoot type) {
        type = getOrDefaultEnum(type, PBFoot.class);
        if (type != null) {
            switch (type) {
                case FOOT_LEFT:
                    return "左脚";
                case FOOT_RIGHT:
                    return "右脚";
                case FOOT_BOTH:
                    return "双足";
            }
        }
        return "";
    }

    /**
     * Label for the identity a team must supply when applying, ranging from real name or ID card,
     * or both, to real-name or non-real-name entry.
     */
    public static String getApplyWayName(PBTeamLeagueApplyWayType type) {
        type = getOrDefaultEnum(type, PBTeamLeagueApplyWayType.class);
        if (type != null) {
            switch (type) {
                case APPLY_WAY_TRUE_NAME:
                    return "真实姓名";
                case APPLY_WAY_ID_CARD:
                    return "身份证";
                case APPLY_WAY_TRUE_NAME_AND_ID_CARD:
                    return "真实姓名 + 身份证";
                case APPLY_WAY_REAL_PERSON:
                    return "实名制";
                case APPLY_WAY_NOT_REAL_PERSON:
                    return "非实名制";
            }
        }
        return "";
    }

    /**
     * Unlike the other converters, this one does not replace a null pay type with the value-0
     * constant, so null returns an empty string directly.
     */
    public static String getLeaguePayTypeName(PBLeaguePayType type) {
        if (type != null) {
            switch (type) {
                case LEAGUE_APPLY_PAY_OFFLINE:
                    return "线下支付";
                case LEAGUE_APPLY_PAY_BOTH:
                    return "线下/线上支付";
                case LEAGUE_APPLY_PAY_ONLINE:
                    return "线上支付";
            }
        }
        return "";
    }

    /**
     * Round label for a league stage. LEAGUE_ROUND_CUSTOM is shown as the generic knockout label
     * 淘汰赛 rather than as a bracket size.
     */
    public static String getLeagueRoundName(PBLeagueRoundType type) {
        type = getOrDefaultEnum(type, PBLeagueRoundType.class);
        if (type != null) {
            switch (type) {
                case LEAGUE_ROUND_GROUP_STAGE:
                    return "分组赛";
                case LEAGUE_ROUND_FINAL:
                    return "决赛";
                case LEAGUE_ROUND_THIRD_FINAL:
                    return "季军赛";
                case LEAGUE_ROUND_SEMI_FINAL:
                    return "准决赛";
                case LEAGUE_ROUND_HALF_SEMI_FINAL:
                    return "半准决赛";
                case LEAGUE_ROUND_SIXTEEN:
                    return "16强赛";
                case LEAGUE_ROUND_THIRTY_TWO:
                    return "32强赛";
                case LEAGUE_ROUND_SIXTY_FOUR:
                    return "64强赛";
                case LEAGUE_ROUND_CUSTOM:
                    return "淘汰赛";
            }
        }
        return "";
    }

    /**
     * Review state of a team's league application: approved, rejected or pending.
     */
    public static String getTeamLeagueApplyStatusName(PBTeamLeagueApplyStatus status) {
        status = getOrDefaultEnum(status, PBTeamLeagueApplyStatus.class);
        if (status != null) {
            switch (status) {
                case TEAM_LEAGUE_APPLY_APPROVE:
                    return "已通过";
                case TEAM_LEAGUE_APPLY_REJECT:
                    return "已拒绝";
                case TEAM_LEAGUE_APPLY_REVIEWING:
                    return "待审核";
            }
        }
        return "";
    }

    /**
     * Team role title. TEAM_CREATOR and TEAM_MEMBER have separate labels, so a creator is not
     * shown as a plain member.
     */
    public static String getTeamMajorRoleName(PBTeamMajorRole role) {
        role = getOrDefaultEnum(role, PBTeamMajorRole.class);
        if (role != null) {
            switch (role) {
                case TEAM_LEADER:
                    return "队长";
                case TEAM_VICELEADER:
                    return "副队长";
                case TEAM_COACH:
                    return "教练";
                case TEAM_CREATOR:
                    return "创建者";
                case TEAM_MEMBER:
                    return "普通成员";
            }
        }
        return "";
    }

    /**
     * Full position name. POSTION_COACH shows the same coach label as TEAM_COACH does in
     * getTeamMajorRoleName.
     */
    public static String getPlayerPositionName(PBPlayerPosition position) {
        position = getOrDefaultEnum(position, PBPlayerPosition.class);
        if (position != null) {
            switch (position) {
                case POSITION_GOALKEEPER:
                    return "门将";
                case POSITION_BACKFIELDER:
                    return "后卫";
                case POSITION_MIDFIELDER:
                    return "中场";
                case POSITION_FORWARD:
                    return "前锋";
                case POSTION_COACH:
                    return "教练";
            }
        }
        return "";
    }

    /**
     * The defaulted constant is handed to ProtoComments.getComment, so the text comes from there
     * rather than from a switch here. The next four methods repeat this pattern for their own
     * enums.
     */
    public static String getCompetitionRuleComment(PBCompetitionRuleType type) {
        type = getOrDefaultEnum(type, PBCompetitionRuleType.class);
        return ProtoComments.getComment(type);
    }

    public static String getLeagueScoreRuleComment(PBLeagueScoreRuleType type) {
        type = getOrDefaultEnum(type, PBLeagueScoreRuleType.class);
        return ProtoComments.getComment(type);
    }

    public static String getLeagueLineupAddComment(PBLeagueLineupAddType type) {
        type = getOrDefaultEnum(type, PBLeagueLineupAddType.class);
        return ProtoComments.getComment(type);
    }

    /**
     * League status text also comes from ProtoComments, after a null status is replaced by the
     * value-0 constant.
     */
    public static String getLeagueStatusComment(PBLeagueStatus status) {
        status = getOrDefaultEnum(status, PBLeagueStatus.class);
        return ProtoComments.getComment(status);
    }

    public static String getLeagueAwardRankComment(PBLeagueAwardRank rank) {
        rank = getOrDefaultEnum(rank, PBLeagueAwardRank.class);
        return ProtoComments.getComment(rank);
    }

    /**
     * Names the ad slots on the league introduction, score, schedule and team detail pages. The
     * introduction and team detail pages have two slots each.
     */
    public static String getInventoryTypeName(PBInventoryType type) {
        type = getOrDefaultEnum(type, PBInventoryType.class);
        if (type != null) {
            switch (type) {
                case INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD:
                    return "赛事简介页广告1";
                case INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD:
                    return "赛事简介页广告2";
                case INVENTORY_LEAGUE_SCORE_FIRST_AD:
                    return "积分页广告";
                case INVENTORY_LEAGUE_SCHEDULE_FIRST_AD:
                    return "赛程赛果页广告";
                case INVENTORY_TEAM_DETAIL_FIRST_AD:
                    return "球队详情广告1";
                case INVENTORY_TEAM_DETAIL_SECOND_AD:
                    return "球队详情广告2";
            }
        }
        return "";
    }

    /**
     * Industry label. INDUSTRY_OTHER is displayed as 球迷 (fans), not as a generic "other".
     */
    public static String getIndustryName(PBIndustry industry) {
        industry = getOrDefaultEnum(industry, PBIndustry.class);
        if (industry != null) {
            switch (industry) {
                case INDUSTRY_GOVENMENT:
                    return "政府";
                case INDUSTRY_COMPANY:
                    return "企业";
                case INDUSTRY_COLLEGE:
                    return "校园";
                case INDUSTRY_OTHER:
                    return "球迷";
            }
        }
        return "";
    }

    /**
     * The result lives in a local that starts empty and is set by each case before break, so an
     * unmatched size returns an empty string.
     */
    public static String getClothSizeName(PBUserClothSize size) {
        String sizeT = "";
        size = getOrDefaultEnum(size, PBUserClothSize.class);
        if (size != null) {
            switch (size) {
                case CLOTH_SIZE_S:
                    sizeT = "S 码";
                    break;
                case CLOTH_SIZE_M:
                    sizeT = "M 码";
                    break;
                case CLOTH_SIZE_L:
                    sizeT = "L 码";
                    break;
                case CLOTH_SIZE_XL:
                    sizeT = "XL 码";
                    break;
                case CLOTH_SIZE_2XL:
                    sizeT = "2XL 码";
                    break;
                case CLOTH_SIZE_3Xl:
                    sizeT = "3XL 码";
                    break;
            }
        }

        return  sizeT;
    }

    /**
     * Deposit status label built the same way as getClothSizeName: the empty starting value is
     * returned when no case matches.
     */
    public static String getBailStatusName(PBBailStatus status) {
        String statusT = "";
        status = getOrDefaultEnum(status, PBBailStatus.class);
        if (status != null) {
            switch (status) {
                case BRS_TO_BE_PROCESS:
                    statusT = "待处理";
                    break;
                case BRS_PROCESSING:
                    statusT = "处理中";
                    break;
                case BRS_RETURNED:
                    statusT = "已退还";
                    break;
                case BRS_DEDUCTED:
                    statusT = "已扣除";
                    break;
                case BRS_NO_BAIL:
                    statusT = "无保证金";
                    break;
            }
        }

        return  statusT;
    }

    /**
     * Invitation state of a team for a league. LTIT_TO_BE_INVITE is shown as the action text 邀请参赛;
     * the other states read invited, applied and participated.
     */
    public static String getLeagueTeamInviteStatusName(PBLeagueTeamInviteStatus status){
        status = getOrDefaultEnum(status, PBLeagueTeamInviteStatus.class);
        if (status != null) {
            switch (status) {
                case LTIT_TO_BE_INVITE:
                    return "邀请参赛";
                case LTIT_INVITED:
                    return "已邀请";
                case LTIT_APPLIED:
                    return "已报名";
                case LTIT_PARTICIPATED:
                    return "已参赛";
            }
        }
        return "";
    }

    /**
     * Knockout bracket kind: standard or custom.
     */
    public static String getLeagueKnockoutTypeName(PBLeagueKnockoutType type){
        type = getOrDefaultEnum(type, PBLeagueKnockoutType.class);
        if (type != null) {
            switch (type) {
                case LEAGUE_KNOCKOUT_TYPE_STANDARD:
                    return "标准化";
                case LEAGUE_KNOCKOUT_TYPE_CUSTOMER:
                    return "自定义";
            }
        }
        return "";
    }

    /**
     * One-character position abbreviation. Unlike getPlayerPositionName, this has no case for the
     * coach position, so coach returns an empty string.
     */
    public static String getPlayerPositionShortName(PBPlayerPosition position) {
        position = getOrDefaultEnum(position, PBPlayerPosition.class);
        if (position != null) {
            switch (position) {
                case POSITION_GOALKEEPER:
                    return "门";
                case POSITION_BACKFIELDER:
                    return "后";
                case POSITION_MIDFIELDER:
                    return "中";
                case POSITION_FORWARD:
                    return "前";
            }
        }
        return "";
    }

    /**
     * Zero or negative counts return an empty string so no unit text appears. Otherwise the count,
     * for example 5, is the format argument of the league_people_system_unit string resource.
     */
    public static String getPeopleSystemUnitText(int people) {
        if (people <= 0) {
            return "";
        } else {
            return Views.getFormattedString(R.string.league_people_system_unit, people);
        }

    }

    /**
     * Same rule as getPeopleSystemUnitText, using the league_people_unit string resource.
     */
    public static String getPeopleUnitText(int people) {
        if (people <= 0) {
            return "";
        } else {
            return Views.getFormattedString(R.string.league_people_unit, people);
        }

    }

    /**
     * Same rule with the league_frequency_unit resource; the value passed in as people is the
     * count that gets formatted.
     */
    public static String getFrequencyUnitText(int people) {
        if (people <= 0) {
            return "";
        } else {
            return Views.getFormattedString(R.string.league_frequency_unit, people);
        }

    }

    /**
     * Compares the id against each color swatch drawable in turn, the reverse of
     * getClothColorResource. The unchecked swatch and any unknown id both map to
     * CLOTH_COLOR_NOT_CHOOSE, so the result is never null.
     */
    public static com.braviro.as.protos.team.PBClothColor getClothColorFromResource(int resourceId) {
        if (resourceId == R.drawable.pop_color_uncheck) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_NOT_CHOOSE;
        } else if (resourceId == R.drawable.pop_color_rd) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_RED;
        } else if (resourceId == R.drawable.pop_color_ye) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_YELLOW;
        } else if (resourceId == R.drawable.pop_color_bu) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_BLUE;
        } else if (resourceId == R.drawable.pop_color_pl) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_PURPLE;
        } else if (resourceId == R.drawable.pop_color_wh) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_WHITE;
        } else if (resourceId == R.drawable.pop_color_gy) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_GRAY;
        } else if (resourceId == R.drawable.pop_color_bk) {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_BLACK;
        } else {
            return com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_NOT_CHOOSE;
        }
    }

    /**
     * Maps a cloth color to its swatch drawable. Null and unmatched colors fall back to the
     * unchecked swatch, so every result is a real drawable id.
     */
    public static int getClothColorResource(com.braviro.as.protos.team.PBClothColor color) {
        com.braviro.as.protos.team.PBClothColor clothColor = getOrDefaultEnum(color, com.braviro.as.protos.team.PBClothColor.class);

        if (clothColor != null) {
            switch (clothColor) {
                case CLOTH_COLOR_NOT_CHOOSE:
                    return R.drawable.pop_color_uncheck;
                case CLOTH_COLOR_RED:
                    return R.drawable.pop_color_rd;
                case CLOTH_COLOR_YELLOW:
                    return R.drawable.pop_color_ye;
                case CLOTH_COLOR_BLUE:
                    return R.drawable.pop_color_bu;
                case CLOTH_COLOR_PURPLE:
                    return R.drawable.pop_color_pl;
                case CLOTH_COLOR_WHITE:
                    return R.drawable.pop_color_wh;
                case CLOTH_COLOR_GRAY:
                    return R.drawable.pop_color_gy;
                case CLOTH_COLOR_BLACK:
                    return R.drawable.pop_color_bk;
            }
        }
        return R.drawable.pop_color_uncheck;
    }

    /**
     * Same mapping onto the jersey icons, with icon_jersey_unknown returned for not-chosen, null
     * and unmatched colors.
     */
    public static int getJerseyIconResource(com.braviro.as.protos.team.PBClothColor color) {
        PBClothColor clothColor = getOrDefaultEnum(color, PBClothColor.class);

        if (clothColor != null) {
            switch (clothColor) {
                case CLOTH_COLOR_NOT_CHOOSE:
                    return R.drawable.icon_jersey_unknown;
                case CLOTH_COLOR_RED:
                    return R.drawable.icon_jersey_rd;
                case CLOTH_COLOR_YELLOW:
                    return R.drawable.icon_jersey_yl;
                case CLOTH_COLOR_BLUE:
                    return R.drawable.icon_jersey_bu;
                case CLOTH_COLOR_PURPLE:
                    return R.drawable.icon_jersey_pl;
                case CLOTH_COLOR_WHITE:
                    return R.drawable.icon_jersey_wt;
                case CLOTH_COLOR_GRAY:
                    return R.drawable.icon_jersey_gy;
                case CLOTH_COLOR_BLACK:
                    return R.drawable.icon_jersey_bk;
            }
        }
        return R.drawable.icon_jersey_unknown;
    }

    /**
     * Picks the icon for a match event. The event itself must be non-null, because its type field
     * is read directly.
     */
    public static int getMatchEventIcon(PBMatchEvent event) {
        PBMatchEventType type = ProtoUtils.getOrDefaultEnum(event.type, PBMatchEventType.class);
        if (type != null) {
            switch (type) {
                case MATCH_EVENT_GOAL:
                    // Within goals, the penalty flag is checked before the own-goal flag, so an
                    // event marked as both shows the penalty icon.
                    if (Values.booleanOrFalse(event.isPenalty)) {
                        return R.drawable.icon_football3;
                    }

                    if (Values.booleanOrFalse(event.isOwnGoal)) {
                        return R.drawable.icon_football2;
                    }
                    return R.drawable.icon_football;
                case MATCH_EVENT_YELLOW:
                    return R.drawable.icon_huangpai;
                case MATCH_EVENT_RED:
                    // A red card flagged isTwoYellow gets the two-yellow icon instead of the plain
                    // red one.
                    if (Values.booleanOrFalse(event.isTwoYellow)) {
                        return R.drawable.icon_huangpai2;
                    }
                    return R.drawable.icon_hongpai;
                case MATCH_EVENT_SUBSTITUTE:
                    return R.drawable.icon_huanren;
            }
        }

        // Other event types fall through to 0, which is never a valid Android resource id, so
        // callers must treat it as "no icon".
        return 0;
    }
}
