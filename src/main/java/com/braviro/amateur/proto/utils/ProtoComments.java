/*
 * Builds one lookup table that maps generated protocol enum constants to short Chinese display
 * descriptions, and serves it through a single static lookup. The static initializer fills the map
 * once, when the class is first initialized, in groups by area: framework and business error
 * codes, tracking events, versions and channels, leagues, matches, teams, users, orders, courts,
 * campaigns, ads, community, push and statistics. Each key is a constant of an enum implementing
 * Wire's WireEnum interface, so constants from different enum types stay separate keys even when
 * they share a name or a text. getComment is the only reader; it turns a null argument or an
 * unmapped constant into an empty string, so callers never receive null. Nothing in this class
 * writes to the map after the initializer finishes.
 */
package com.braviro.amateur.proto.utils;

import com.braviro.as.protos.PBAsFieldReservationMessageType;
import com.braviro.as.protos.PBAsLeagueCampaignMessageType;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.ad.PBAdAction;
import com.braviro.as.protos.ad.PBAdContentType;
import com.braviro.as.protos.ad.PBAdOpenMode;
import com.braviro.as.protos.ad.PBAdSearchListType;
import com.braviro.as.protos.ad.PBAdStatus;
import com.braviro.as.protos.ad.PBInventoryOwnerType;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.ad.PBSponsorBoardItemType;
import com.braviro.as.protos.campaign.PBCardAwardSetReqType;
import com.braviro.as.protos.campaign.PBLeagueCampaignValidStatus;
import com.braviro.as.protos.campaign.PBLeagueLotterGiftType;
import com.braviro.as.protos.campaign.PBLeagueLotteryGoingStatus;
import com.braviro.as.protos.campaign.PBLeagueLotteryStatus;
import com.braviro.as.protos.campaign.PBLiveLotteryStatus;
import com.braviro.as.protos.campaign.PBMatchGuessFinalResult;
import com.braviro.as.protos.campaign.PBMatchGuessResult;
import com.braviro.as.protos.campaign.PBMatchGuessStatus;
import com.braviro.as.protos.campaign.PBSaiCardSource;
import com.braviro.as.protos.campaign.PBSaiCardStatus;
import com.braviro.as.protos.chat.PBChatContentType;
import com.braviro.as.protos.chat.PBChatType;
import com.braviro.as.protos.community.PBCommuintyMemberType;
import com.braviro.as.protos.community.PBCommuintyTopicType;
import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.community.PBCommunityForbiddenType;
import com.braviro.as.protos.community.PBCommunityForbiddenValue;
import com.braviro.as.protos.community.PBCommunityManageType;
import com.braviro.as.protos.community.PBCommunityOperateType;
import com.braviro.as.protos.community.PBCommunityRedPointType;
import com.braviro.as.protos.community.PBCommunityRole;
import com.braviro.as.protos.community.PBCommunitySearchOrderBy;
import com.braviro.as.protos.community.PBCommunityTopicOrderBy;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.config.PBQiniuTag;
import com.braviro.as.protos.config.PBSharePLatform;
import com.braviro.as.protos.court.PBBookStatus;
import com.braviro.as.protos.court.PBCourtLimit;
import com.braviro.as.protos.court.PBFieldAdminApplyListReqType;
import com.braviro.as.protos.court.PBFieldApplyStatus;
import com.braviro.as.protos.court.PBFieldBackgroundSearchListType;
import com.braviro.as.protos.court.PBFieldFinanceType;
import com.braviro.as.protos.court.PBFieldGetOrderByFieldType;
import com.braviro.as.protos.court.PBFieldListOrderBy;
import com.braviro.as.protos.court.PBFieldManagerType;
import com.braviro.as.protos.court.PBFieldReservationFinanceStatus;
import com.braviro.as.protos.court.PBFieldReservationListKeywordType;
import com.braviro.as.protos.court.PBFieldReservationListTimeType;
import com.braviro.as.protos.court.PBFieldReservationOrderFailReasonType;
import com.braviro.as.protos.court.PBFieldReservationOrderListKeywordType;
import com.braviro.as.protos.court.PBFieldReservationOrderListTimeType;
import com.braviro.as.protos.court.PBFieldReservationOrderListType;
import com.braviro.as.protos.court.PBFieldSearchType;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.fight.PBFightApplyStatus;
import com.braviro.as.protos.fight.PBFightPaidWayType;
import com.braviro.as.protos.fight.PBFightStatus;
import com.braviro.as.protos.league.PBBailStatus;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBFeeStatus;
import com.braviro.as.protos.league.PBLeagueApplyStatus;
import com.braviro.as.protos.league.PBLeagueAwardRank;
import com.braviro.as.protos.league.PBLeagueBoardType;
import com.braviro.as.protos.league.PBLeagueDiscountType;
import com.braviro.as.protos.league.PBLeagueHotType;
import com.braviro.as.protos.league.PBLeagueKnockoutType;
import com.braviro.as.protos.league.PBLeagueLineupAddType;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueScoreRuleType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBLeagueTeamStatus;
import com.braviro.as.protos.league.PBLeagueTodoType;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.league.PBLeagueUnitType;
import com.braviro.as.protos.league.PBTeamLeagueApplyOpenRuleType;
import com.braviro.as.protos.league.PBTeamLeagueApplySituation;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.as.protos.league.PBTeamSeedType;
import com.braviro.as.protos.mall.PBExchangeStatus;
import com.braviro.as.protos.mall.PBExchangeType;
import com.braviro.as.protos.mall.PBGiftShowStatus;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.as.protos.match.PBLeafLeagueShowType;
import com.braviro.as.protos.match.PBMatchEventRecordType;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchListType;
import com.braviro.as.protos.match.PBMatchRecordStage;
import com.braviro.as.protos.match.PBMatchResult;
import com.braviro.as.protos.match.PBMatchSearchListByTeamType;
import com.braviro.as.protos.match.PBMatchSearchListType;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBMatchUpdateLineupType;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.notice.PBNoticeType;
import com.braviro.as.protos.notice.PBUserNoticeType;
import com.braviro.as.protos.order.PBBgQueryDateType;
import com.braviro.as.protos.order.PBFieldHandleOrderType;
import com.braviro.as.protos.order.PBFieldOrderStatus;
import com.braviro.as.protos.order.PBOrderFinanceTransType;
import com.braviro.as.protos.order.PBOrderType;
import com.braviro.as.protos.order.PBQueryOrderNameType;
import com.braviro.as.protos.order.PBRefundStatus;
import com.braviro.as.protos.score.PBUserScoreType;
import com.braviro.as.protos.statistic.PBStatisticType;
import com.braviro.as.protos.team.PBClothColor;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBLeagueTeamInviteStatus;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamApplyStatus;
import com.braviro.as.protos.team.PBTeamApplyType;
import com.braviro.as.protos.team.PBTeamBoardType;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMemberStatus;
import com.braviro.as.protos.team.PBTeamScoreType;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.topic.PBCommunitySearchTopicOrderBy;
import com.braviro.as.protos.topic.PBCommunitySearchType;
import com.braviro.as.protos.topic.PBMediaType;
import com.braviro.as.protos.topic.PBTopicContentStyleType;
import com.braviro.as.protos.topic.PBTopicDisplayType;
import com.braviro.as.protos.topic.PBTopicLabelOriginType;
import com.braviro.as.protos.topic.PBTopicSetType;
import com.braviro.as.protos.topic.PBTopicSource;
import com.braviro.as.protos.topic.PBTopicType;
import com.braviro.as.protos.track.PBTrackingEventType;
import com.braviro.as.protos.user.PBFoot;
import com.braviro.as.protos.user.PBNoticeSpecifyUserType;
import com.braviro.as.protos.user.PBOpenIdSource;
import com.braviro.as.protos.user.PBPlatform;
import com.braviro.as.protos.user.PBTeamShareJoinType;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.as.protos.user.PBUserCategory;
import com.braviro.as.protos.user.PBUserClothSize;
import com.braviro.as.protos.user.PBUserEquipmentType;
import com.braviro.as.protos.user.PBUserLockType;
import com.braviro.as.protos.user.PBUserRegisterChannelType;
import com.braviro.as.protos.user.PBUserRegisterType;
import com.braviro.as.protos.user.PBUserRemoveFromTeamType;
import com.braviro.as.protos.user.PBUserSearchType;
import com.braviro.as.protos.user.PBUserStatus;
import com.braviro.as.protos.user.PBUserTeamApplyStatus;
import com.braviro.as.protos.user.PBUserTeamApplyType;
import com.braviro.as.protos.user.PBUserType;
import com.braviro.as.protos.user.PBValidCodeType;
import com.braviro.framework.protos.PBAppPushTargetType;
import com.braviro.framework.protos.PBAppPushTopicOp;
import com.braviro.framework.protos.PBBoolValue;
import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.PBNetworkType;
import com.braviro.framework.protos.PBPaymentChannel;
import com.braviro.framework.protos.PBPaymentResult;
import com.braviro.framework.protos.PBPushStatus;
import com.braviro.framework.protos.PBPushType;
import com.braviro.framework.protos.PBSex;
import com.braviro.framework.protos.PBSortType;
import com.braviro.framework.protos.feedback.PBFeedbackStatus;
import com.braviro.framework.protos.location.PBLocationCityLevel;
import com.braviro.framework.protos.location.PBLocationLevel;
import com.braviro.framework.protos.location.PBLocationType;
import com.braviro.framework.protos.share.PBShareChannel;
import com.braviro.framework.protos.splash.PBSplashDeviceType;
import com.braviro.framework.protos.version.PBAppChannelId;
import com.braviro.framework.protos.version.PBVersionStatus;
import com.squareup.wire.WireEnum;

import java.util.HashMap;

/**
 * Carries no instance state: the map and its one reader are static, so callers use getComment
 * directly and never construct the class. Giving a new enum constant a description means adding
 * one put call to the static block; a constant with no put call still works with getComment but
 * yields an empty string, which callers cannot tell apart from a missing value.
 */
public class ProtoComments {
    /**
     * Keyed by the enum constant object itself. Wire generates Java enums, and Java enum constants
     * compare by identity, so a lookup matches only that exact constant: PBShareChannel.SHARE_QQ
     * and PBSharePLatform.SHARE_QQ are two distinct keys with their own texts. Putting the same
     * constant twice keeps only the later text, because HashMap.put replaces the value. The map is
     * private and written only in the static block; other threads see it filled because the JVM
     * completes class initialization before any thread can run getComment.
     */
    private static HashMap<WireEnum, String> comments = new HashMap<>();

    static {
        // framework
        comments.put(PBError.SUCCESS, "成功");
        // These framework PBError texts share a leading 'system request failed' phrase followed by
        // the stage that failed: reading or parsing POST data, no service for the message type, an
        // exception inside the service, bad input, null response data or a parse failure on either
        // side. getComment(PBError.READ_POST_DATA) returns the whole sentence unchanged; the map
        // stores only display text, never codes or numbers.
        comments.put(PBError.READ_POST_DATA, "系统请求失败，读取POST请求数据失败");
        comments.put(PBError.PARSE_POST_DATA, "系统请求失败，解析POST数据出错");
        comments.put(PBError.NO_SERVICE_FOR_TYPE, "系统请求失败，该接口未实现");
        comments.put(PBError.SERVICE_CATCH_EXCEPTION, "系统请求失败，业务处理异常");
        comments.put(PBError.UNKNOWN, "系统请求失败，未知错误");
        comments.put(PBError.INCORRECT_INPUT_DATA, "系统请求失败，不正确的请求参数");
        comments.put(PBError.RESPONSE_SERVICE_DATA_NULL, "系统请求失败，响应消息业务数据处理异常");
        comments.put(PBError.PARSE_MESSAGE_DATA_EXCEPTION, "系统请求失败，解析消息的内容体异常");
        comments.put(PBError.APP_PARSE_RESPONSE_MESSAGE_NULL, "系统请求失败，客户端解析消息中的内容体异常");
        // APP_CLIENT_CATCH_EXCEPTION and APP_NETWORK_ERROR describe failures on the client side,
        // so their texts drop the system-request prefix used by the server-side entries above.
        comments.put(PBError.APP_CLIENT_CATCH_EXCEPTION, "客户端处理异常");
        comments.put(PBError.APP_NETWORK_ERROR, "网络错误");
        comments.put(PBError.VALIDATE_PARAMETER_ERROR, "校验请求参数错误");
        comments.put(PBError.VALIDATE_PARAMETER_EXCEPTION, "校验请求参数异常");

        // From here the PBError texts move from request-processing stages to request limits, data
        // checks, missing objects and account state. They belong to the same enum as the entries
        // above, so none of their keys can collide with the PBAsError entries further down, even
        // where the wording is alike.
        comments.put(PBError.LIMIT_TOO_BIG, "请求数据数目超过最大数量");
        comments.put(PBError.ERROR_INVALID_SECURITY, "数据验证错误");
        comments.put(PBError.OPERATION_NOT_SUPPORT, "操作不支持");
        comments.put(PBError.DATA_EMPTY_EXCEPTION, "提交数据空异常");
        comments.put(PBError.OBJECT_NOT_FOUND, "对象不存在");
        comments.put(PBError.USER_MOBILE_EXISTS, "该手机号已被注册");
        comments.put(PBError.USER_INCORRECT_PASSWORD, "用户名或密码错误");
        // The three login texts separate not logged in, an expired access token and a token made
        // invalid by a login on another device, so a client showing getComment output tells the
        // user which of the three happened.
        comments.put(PBError.USER_NOT_LOGIN_YET, "您尚未登录 App，请先登录");
        comments.put(PBError.USER_ACCESS_TOKEN_EXPIRED, "您的登录信息已过期，请重新登录");
        comments.put(PBError.USER_ACCESS_TOKEN_INVALID, "您的账号在另一台设备上登录");
        comments.put(PBError.KEY_EXISTS, "key已经存在");
        comments.put(PBError.KEY_NOT_EXISTS, "key不存在");
        comments.put(PBError.VALUE_CAN_NOT_BE_MODIFIED, "配置不能被修改");
        comments.put(PBError.FEEDBACK_NOT_EXISTS, "用户反馈不存在");
        // The valid-code send errors pair with PBValidCodeType near the end of the block, which
        // labels the purposes a code can be sent for; SEND_VALID_CODE_TYPE_INCORRECT is the text
        // for a type outside those purposes.
        comments.put(PBError.SEND_VALID_CODE_ERROR, "发送验证码出错");
        comments.put(PBError.SEND_VALID_CODE_TYPE_INCORRECT, "发送验证码类型不正确");
        // location
        comments.put(PBError.LOCATION_NOT_FOUND, "地区找不到");
        // The location failures stay in PBError, and several name the source that failed: a remote
        // map API call for the administrative code, the server's location version, and a redis
        // read of all location data. The wording therefore points a reader at the dependency to
        // check rather than at the request.
        comments.put(PBError.LOCATION_GET_REMOTE_ADCODE_FAILURE, "远程调用高德api获取adcode失败");
        comments.put(PBError.LOCATION_GET_SERVER_VERSION_FAILURE, "获取服务器location版本失败");
        comments.put(PBError.LOCATION_GET_ALL_FAILURE, "redis 获取所有location数据失败");
        comments.put(PBError.LOCATION_ADCODE_NOT_DIGITS, "地区行政编码不是数字");
        comments.put(PBError.LOCATION_CITY_NAME_NOT_FOUND, "城市名未找到");
        // LOCATION_CITY_IS_HOT and LOCATION_CITY_IS_NOT_HOT are the two texts for toggling a city
        // into a state it already has, and LOCATION_CITY_IS_OVER_LIMIT is the text for exceeding a
        // cap on hot cities; the cap's size is not stored in this class.
        comments.put(PBError.LOCATION_CITY_IS_HOT, "城市已经是热门城市");
        comments.put(PBError.LOCATION_CITY_IS_NOT_HOT, "城市已经不是热门城市");
        comments.put(PBError.LOCATION_CITY_IS_OVER_LIMIT, "热门城市数量超过限制");
        comments.put(PBError.LOCATION_DETECT_NOT_FOUND, "未找到对应定位城市");
        comments.put(PBError.LOCATION_GET_LNG_LAT_FAILURE, "获取经纬度失败");
        // splash
        comments.put(PBError.SPLASH_NOT_FOUND, "启动图未找到");

        // tracking
        comments.put(PBTrackingEventType.EVENT_REGISTER, "用户注册");
        // Tracking events are labels, not errors: the PBTrackingEventType keys name user
        // milestones such as registering, creating a team, starting a fight challenge, accepting
        // one and each of those succeeding.
        comments.put(PBTrackingEventType.EVENT_CREATE_TEAM, "建立球队");
        // The text for EVENT_CREATE_TEAM_SUCCESS defines the milestone inline, a team counting as
        // formed once four new users have joined; this class only returns that wording and applies
        // no four-user rule itself.
        comments.put(PBTrackingEventType.EVENT_CREATE_TEAM_SUCCESS, "组队成功（队伍加满四个新用户，视为组队成功）");
        comments.put(PBTrackingEventType.EVENT_FIGHT_CREATED, "约战");
        comments.put(PBTrackingEventType.EVENT_FIGHT_APPLY_CREATED, "应战");
        comments.put(PBTrackingEventType.EVENT_FIGHT_SUCCESS, "约战成功");
        comments.put(PBTrackingEventType.EVENT_FIGHT_APPLY_SUCCESS, "应战成功");

        // version
        comments.put(PBVersionStatus.VERSION_REVIEWING, "审核中版本");
        // PBVersionStatus has three labelled states, a version under review, the latest version
        // and an old version; getComment gives the label to whatever code reports an app version's
        // state.
        comments.put(PBVersionStatus.VERSION_LATEST, "最新版本");
        comments.put(PBVersionStatus.VERSION_OLD, "旧版本");
        // PBAppChannelId maps each distribution channel identifier to the name of its store or
        // download source. APP_CHANNEL_NONE has a real 'none' label rather than no entry, so
        // getComment returns a visible word for it instead of an empty string.
        comments.put(PBAppChannelId.APP_CHANNEL_NONE, "无");
        comments.put(PBAppChannelId.APP_CHANNEL_APP_STORE, "苹果 App Store");
        comments.put(PBAppChannelId.APP_CHANNEL_GOOGLE_PLAY, "Google Play");
        comments.put(PBAppChannelId.APP_CHANNEL_OFFICIAL_DOWNLOAD, "官网下载");
        comments.put(PBAppChannelId.APP_CHANNEL_TENCENT_APPS, "腾讯应用宝");
        comments.put(PBAppChannelId.APP_CHANNEL_VIVO, "VIVO 手机助手");
        comments.put(PBAppChannelId.APP_CHANNEL_OPPO, "OPPO 软件商店");
        comments.put(PBAppChannelId.APP_CHANNEL_XIAOMI, "小米应用商店");
        comments.put(PBAppChannelId.APP_CHANNEL_HUAWEI, "华为应用商店");
        comments.put(PBAppChannelId.APP_CHANNEL_ALIBABA, "阿里分发-UC/豌豆荚/PP");
        comments.put(PBAppChannelId.APP_CHANNEL_SOGOU, "搜狗市场");
        comments.put(PBAppChannelId.APP_CHANNEL_MEIZU, "魅族软件");
        comments.put(PBAppChannelId.APP_CHANNEL_BAIDU, "百度");
        comments.put(PBAppChannelId.APP_CHANNEL_HIMARKET, "安卓市场");
        comments.put(PBAppChannelId.APP_CHANNEL_ANZHI, "安智市场");
        comments.put(PBAppChannelId.APP_CHANNEL_MOPO, "冒泡堂 - 酷传");
        comments.put(PBAppChannelId.APP_CHANNEL_APPCHINA, "应用汇");
        comments.put(PBAppChannelId.APP_CHANNEL_GFAN, "机锋市场");
        comments.put(PBAppChannelId.APP_CHANNEL_UNION, "联通");
        comments.put(PBAppChannelId.APP_CHANNEL_MUMAYI, "木蚂蚁");
        comments.put(PBAppChannelId.APP_CHANNEL_LENOVO, "联想乐商店");
        comments.put(PBAppChannelId.APP_CHANNEL_GINOEE, "金立应用商店");
        comments.put(PBAppChannelId.APP_CHANNEL_SAMSUNG, "三星");
        comments.put(PBAppChannelId.APP_CHANNEL_FENGBAO, "风暴数码");
        comments.put(PBAppChannelId.APP_CHANNEL_LIEBAO, "猎豹应用市场");
        comments.put(PBAppChannelId.APP_CHANNEL_NUBIYA, "努比亚应用商店");
        comments.put(PBAppChannelId.APP_CHANNEL_SMARTISAN, "锤子");
        comments.put(PBAppChannelId.APP_CHANNEL_YUNOS, "yunos");
        comments.put(PBAppChannelId.APP_CHANNEL_TONGBU, "同步推");

        // PBBoolValue has three states, so BOOL_NONE gets an 'empty' label while BOOL_TRUE and
        // BOOL_FALSE map to the literal words true and false; none of the three falls back to the
        // empty string.
        comments.put(PBBoolValue.BOOL_NONE, "空");
        comments.put(PBBoolValue.BOOL_TRUE, "true");
        comments.put(PBBoolValue.BOOL_FALSE, "false");
        // PBDeviceType, PBSplashDeviceType and PBUserEquipmentType further down reuse the same
        // Android and iOS words, yet each enum's constants are separate keys, so every one needs
        // its own put call to resolve.
        comments.put(PBDeviceType.DEVICE_ANDROID, "安卓");
        comments.put(PBDeviceType.DEVICE_IOS, "苹果");
        comments.put(PBDeviceType.DEVICE_PC, "PC");
        comments.put(PBNetworkType.NET_UNKNOWN, "未知网络");
        comments.put(PBNetworkType.NET_WIFI, "WIFI");
        // PBPaymentChannel names the payment methods, with the JS variant of one channel listed as
        // its own constant, and PBPaymentResult gives the three payment outcomes: not paid yet,
        // succeeded and failed.
        comments.put(PBPaymentChannel.PAY_ALI, "支付宝支付");
        comments.put(PBPaymentChannel.PAY_WECHAT, "微信支付");
        comments.put(PBPaymentChannel.PAY_APPSTORE_IAP, "苹果商店 IAP");
        comments.put(PBPaymentChannel.PAY_WECHAT_JS, "微信支付js");
        comments.put(PBPaymentResult.PAY_TO_BE_PAID, "未支付");
        comments.put(PBPaymentResult.PAY_SUC, "支付成功");
        comments.put(PBPaymentResult.PAY_FAIL, "支付失败");
        // SEX_NONE maps to 'not filled in' and is labelled like the real values, so an unset
        // profile field shows that word instead of nothing; PBFoot near the end uses the same
        // wording for its NONE constant.
        comments.put(PBSex.SEX_NONE, "未填");
        comments.put(PBSex.SEX_MALE, "男");
        comments.put(PBSex.SEX_FEMALE, "女");
        // The sort and splash-device labels are the framework's generic filters: ascending or
        // descending order, and a splash image aimed at all devices, Android or iOS.
        comments.put(PBSortType.SORT_ASCENDING, "升序");
        comments.put(PBSortType.SORT_DESCENDING, "降序");
        comments.put(PBSplashDeviceType.SDT_ALL, "全部");
        comments.put(PBSplashDeviceType.SDT_ANDROID, "安卓");
        comments.put(PBSplashDeviceType.SDT_IOS, "ios");

        // PBAsError is the business-level error enum, separate from the framework PBError above.
        // AS_ERROR_SUCCESS has the same success text as PBError.SUCCESS, but the two are distinct
        // keys, so both must be listed for both to resolve.
        comments.put(PBAsError.AS_ERROR_SUCCESS, "成功");
        comments.put(PBAsError.AS_ERROR_UNKNOWN, "未知错误");
        // The league errors cover creation requests, competition rules, automatic scheduling,
        // grouping and seeding; LEAGUE_ROUNG_TYPE_IS_RUNNING and
        // LEAGUE_CANNOT_EDIT_RUNNING_SCHEDULE both describe refusing schedule changes once play in
        // the current round or schedule has started.
        comments.put(PBAsError.LEAGUE_NOT_FOUND, "赛事不存在");
        comments.put(PBAsError.LEAGUE_NAME_ALREADY_IN_USE, "赛事名称或者简称已被使用");
        comments.put(PBAsError.LEAGUE_APPLY_NOT_FOUND, "赛事创建申请不存在");
        comments.put(PBAsError.LEAGUE_APPLY_ALREADY_REVIEW, "该创建赛事的申请已经审核过");
        comments.put(PBAsError.LEAGUE_COMPETITION_RULE_UNKNOWN, "未知的赛事赛制类型");
        comments.put(PBAsError.LEAGUE_AUTO_MAKE_SCHEDULE_FAILURE, "自动编制赛程失败");
        comments.put(PBAsError.LEAGUE_TYPE_NOT_EXIST, "赛事类型不存在");
        comments.put(PBAsError.LEAGUE_TEAM_NOT_ENOUGH, "赛事参赛球队太少");
        comments.put(PBAsError.LEAGUE_ROUNG_TYPE_IS_RUNNING, "赛事当前圈数正在进行, 不能自动编制赛程");
        comments.put(PBAsError.LEAGUE_CANNOT_EDIT_RUNNING_SCHEDULE, "不能修改已经进行的赛程");
        // The grouping errors state their own rules: seed teams may not share a group, groups may
        // not exceed the league's limit, grouping happens only while the league is preparing, and
        // group sizes must be even; this class checks none of them.
        comments.put(PBAsError.LEAGUE_GROUP_SEED_TEAM_IN_SAME_GROUP, "种子队不能在同一个分组");
        comments.put(PBAsError.LEAGUE_GROUP_MORE_THAN_LIMIT, "球队分组的组数超出赛事的限制");
        comments.put(PBAsError.LEAGUE_SCHEDULE_HAS_ERROR, "操作失败, 赛事赛程有误");
        comments.put(PBAsError.LEAGUE_TEAM_NOT_FINISH_GROUP, "操作失败, 赛事的球队还没完成分组");
        comments.put(PBAsError.LEAUGE_TEAM_NOT_FOUND, "参赛球队不存在");
        comments.put(PBAsError.LEAGUE_TEAM_NOT_NEED_GROUP, "该赛事不需要分组");
        comments.put(PBAsError.LEAGUE_ONLY_CAN_GROUP_IN_PREPARING, "赛事只能在筹备中的时候分组");
        comments.put(PBAsError.LEAGUE_TEAM_GROUP_SHOULD_AVERAGE, "分组数据需均匀, 请更改");
        // LEAGUE_START_DATE_LATER_THAN_END_DATE is the text for a start that is not before the
        // end, and the two NOT_ROOT texts refer to the parent league that
        // PBLeagueType.ROOT_ZONE_LEAGUE labels further down.
        comments.put(PBAsError.LEAGUE_START_DATE_LATER_THAN_END_DATE, "开始时间必须要在结束时间之前");
        comments.put(PBAsError.LEAGUE_NOT_ROOT, "非母赛事");
        comments.put(PBAsError.LEAGUE_NOT_ROOT_MANAGER, "非母赛事创建者或管理人员");
        // LEAGUE_APPLY_FEE_MUST_BE_NUMBER asks for an integer fee, and the pay-online and
        // pay-offline texts here and below pair with PBLeaguePayType; as elsewhere in this map,
        // the requirements live in the wording only and getComment validates nothing.
        comments.put(PBAsError.LEAGUE_APPLY_FEE_MUST_BE_NUMBER, "赛事报名费用必须是整数");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_PAY_ONLINE, "赛事报名为线上支付");
        // The bail texts (refund, deduct, pending state, amount, organizer bank card) pair with
        // the PBBailStatus labels further down, whose to-be-processed, processing, returned and
        // deducted states are the ones these errors refer to.
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_MANAGE_NO_PRIORITY, "没有权限操作保证金（退款、扣除）");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_ORDER_NOT_PAY, "球队赛事申请尚未支付成功");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_NOT_TO_BE_PROCESS, "球队赛事申请（退款、扣除）非待处理状态，不能操作");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_BAIL_AMOUNT_ILLEGAL, "球队赛事申请保证金金额不合法");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_BANK_NOT_SET, "请先设置主办方收款银行卡信息");
        // Extra applications add players to a team already entered in a league, matching
        // PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY; one text covers an extra request already
        // approved and another a team that never applied.
        comments.put(PBAsError.LEAGUE_TEAM_EXTRA_APPLY_ALREADY_APPROVED, "球队赛事补增已通过审核,不能再补增");
        comments.put(PBAsError.LEAGUE_TEAM_EXTRA_APPLY_ILLEGAL, "球队尚未报名赛事，不能增补球员");
        comments.put(PBAsError.LEAGUE_NO_PRIORITY_TO_MANAGE_JUDGE, "非赛事管理者，不能添加、删除、设置裁判");
        comments.put(PBAsError.LEAUGE_TEAM_NOT_IN_SAME_GROUP, "两只赛事球队并不在同一分组");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_PAY_OFFLINE, "赛事报名为线下支付");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_CAN_NOT_HANDLE_BAIL_YET, "赛事报名非审核通过，不能操作保证金");
        comments.put(PBAsError.LEAGUE_GROUP_NOT_ALLOW, "当前赛事已有进行的比赛不允许再次分组");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_USER_EXISTS, "队伍报名已有该用户");
        comments.put(PBAsError.LEAGUE_ROOT_NO_IMPORT, "母赛事不可导入");
        comments.put(PBAsError.LEAGUE_NOT_MANAGER, "没有赛事管理权限");
        comments.put(PBAsError.LEAGUE_ROUND_TYPE_NOT_MATCH, "比赛圈数与当前联赛圈数不匹配");
        // LEAGUE_GROUP_MORE_THAN_TEAM_SIZE below caps groups at half the teams: by that wording,
        // 10 entered teams allow at most 5 groups, and an odd 9 allows 4.
        // LEAGUE_ADVANCE_MORE_THAN_GROUP on this line limits how many teams advance out of the
        // groups.
        comments.put(PBAsError.LEAGUE_ADVANCE_MORE_THAN_GROUP, "分组出线数量不能大于分组数量");
        comments.put(PBAsError.LEAGUE_GROUP_MORE_THAN_TEAM_SIZE, "分组数量不能大于参数球队的二分之一");
        comments.put(PBAsError.LEAGUE_TEAM_MEMBER_NOT_CONFORM, "报名球队成员数不符合赛事要求人数");
        // The two member-count texts pair the team size a league demands with a time limit on
        // adding players, and LEAGUE_TEAM_APPLY_NOT_BOTH_PAY_WAY describes a league that does not
        // accept both payment ways.
        comments.put(PBAsError.LEAGUE_TEAM_MEMBER_ADD_LIMIT_TIME, "补增球员超过时间限制");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_NOT_BOTH_PAY_WAY, "赛事报名非线下/线下 皆可支付");
        comments.put(PBAsError.LEAGUE_TEAM_APPLY_ALREADY_PAID, "赛事报名已支付");
        // The schedule-editing texts run from league state to round data to single fixtures: still
        // taking applications, no rounds set, unknown round, bad round name, more matches than
        // really exist, same home and away team, and a team appearing wrongly within one round.
        comments.put(PBAsError.LEAGUE_SCHEDULE_STATUS_ERROR, "赛事还在报名中，不能编制赛程");
        comments.put(PBAsError.LEAGUE_SCHEDULE_ROUND_NOT_SET_ERROR, "轮数信息错误，请先设置轮数信息");
        comments.put(PBAsError.LEAGUE_SCHEDULE_ROUND_ERROR, "轮数信息错误，不存在该轮次");
        comments.put(PBAsError.LEAGUE_SCHEDULE_ROUND_NAME_ERROR, "轮数名称错误");
        comments.put(PBAsError.LEAGUE_SCHEDULE_MATCH_NUM_ERROR, "轮数的赛事数量大于实际数量");
        comments.put(PBAsError.LEAGUE_SCHEDULE_MATCH_TEAM_ERROR, "对阵主客不能相同");
        comments.put(PBAsError.LEAGUE_SCHEDULE_TEAM_APPERA_ERROR, "同一轮次球队出场有误");
        comments.put(PBAsError.LEAGUE_NO_ADD_ROUND_INFO, "赛事当前不能操作自定义圈");

        // The team errors cover naming, one created team per user, duplicate applications, roles,
        // invitation codes, timelines, shirt numbers, membership and photos; TEAM_CREATOR_NO_QUIT
        // is the text for a creator trying to leave their own team.
        comments.put(PBAsError.TEAM_NAME_EXISTS, "该球队名已经存在");
        comments.put(PBAsError.TEAM_CREATOR_EXISTS, "每个用户只能创建一个球队");
        comments.put(PBAsError.TEAM_ALREADY_APPLY_THE_SYSTEM, "队伍已经有相同申请正在审核");
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_NOT_FOUND, "球队加入赛事的申请不存在");
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_ALREADY_REVIEW, "该球队加入赛事的申请已经审核过");
        comments.put(PBAsError.TEAM_ROLE_NOT_EXISTS, "球队角色不存在");
        comments.put(PBAsError.TEAM_THE_ROLE_EXISTS, "球队该角色已经有人选");
        comments.put(PBAsError.TEAM_NOT_FOUND, "队伍不存在");
        comments.put(PBAsError.TEAM_VERIFICATION_CODE_FAILURE, "队伍验证码错误");
        comments.put(PBAsError.TEAM_TIMELINE_NOT_EXISTS, "球队动态不存在");
        comments.put(PBAsError.TEAM_TIMELINE_GET_FAIL, "获取球队动态失败");
        comments.put(PBAsError.TEAM_ALREADY_APPLY_LEAGUE, "球队已经申请参加过该赛事");
        comments.put(PBAsError.TEAM_NUMBER_EXISTS, "球队在队人员已经有该球衣号");
        comments.put(PBAsError.TEAM_ARLEADY_IN, "已经加入过该球队");
        comments.put(PBAsError.TEAM_NOT_IN, "用户不在该球队");
        comments.put(PBAsError.TEAM_NOT_CREATOR, "用户非球队创建者");
        comments.put(PBAsError.TEAM_TIMELINE_INVITE_EXISTS, "球队招募信息已经存在");
        comments.put(PBAsError.TEAM_TIMELINE_NOTICE_EXISTS, "球队公告信息已经存在");
        comments.put(PBAsError.TEAM_CREATOR_NO_QUIT, "球队创建者不能退出球队");
        comments.put(PBAsError.TEAM_PHOTO_NO_PRIORITY_ADD, "没有权限增加球队照片或小视屏");
        comments.put(PBAsError.TEAM_PHOTO_NO_PRIORITY_DEL, "没有权限删除球队照片或小视屏");
        // TEAM_NAME_TOO_LONG carries a 15-character limit inside its text, so a 16-character name
        // is the case it describes; the number is not tied to any constant here, so a changed
        // limit means editing this wording by hand.
        comments.put(PBAsError.TEAM_NAME_TOO_LONG, "球队名称限制15个字符长度");
        comments.put(PBAsError.TEAM_VERIFICATION_CODE_EXPIRE, "邀请函已过期");
        // The SMS package texts cover a missing package, missing usage records and too few
        // remaining messages, and they link to the team SMS order types in PBOrderType further
        // down, which record buying team SMS as user outcome and system income.
        comments.put(PBAsError.TEAM_SMS_PACKAGE_NOT_FOUND, "短信套餐包不存在");
        comments.put(PBAsError.TEAM_SMS_INFO_NOT_FOUND, "球队短信使用情况不存在");
        comments.put(PBAsError.TEAM_SMS_REMAIN_COUNT_NOT_ENOUGH, "球队短信的剩余数量不足");
        comments.put(PBAsError.SMS_USER_TYPE_NOT_SUPPORT, "用户类型不支持");
        // The activity texts reuse the team section although they name activities; ACTIVITY_END
        // says an activity that has begun can no longer be changed, and they pair with the
        // PBUserActivityStatus labels further down.
        comments.put(PBAsError.ACTIVITY_NOT_FOUND, "球队活动不存在");
        comments.put(PBAsError.ACTIVITY_CAN_NOT_UPDATE, "活动无权更新");
        comments.put(PBAsError.ACTIVITY_END, "活动已经开始无法修改");
        comments.put(PBAsError.ACTIVITY_CAN_NOT_ADD, "活动无权创建");
        comments.put(PBAsError.ACTIVITY_CAN_NOT_DELETE, "活动无权删除");
        comments.put(PBAsError.TEAM_PHOTO_NOT_EXISTS, "球队照片不存在");
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_REWIEW_FAIL, "审核球队赛事报名出错");
        // The last team-league application texts cover bail transfers and refunds already handled,
        // an application no longer in review that cannot be edited, and a request that is not of
        // the join type in PBTeamLeagueApplyType.
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_BAIL_ALREADY_HANDLE, "赛事报名保证金转帐已处理");
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_REFUND_ALREADY_HANDLE, "赛事报名退款已处理");
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_CAN_NOT_UPDATE, "球队赛事报名非审核状态，不能修改");
        comments.put(PBAsError.TEAM_LEAGUE_APPLY_NOT_JOIN_TYPE, "非赛事报名类型");

        // The match errors start with existence, duplicate applications across teams, repeated
        // votes and recording permission; MATCH_ALREADY_RECORD_DONE is the text for editing a
        // match whose final report has already been submitted.
        comments.put(PBAsError.MATCH_NOT_FOUND, "比赛不存在");
        comments.put(PBAsError.MATCH_ALREADY_APPLY, "用户已在其他队报名过该比赛");
        // The red card and substitution texts carry per-team caps of 4 red cards and 5
        // substitutions; a fifth red card or sixth substitution entered for one team is the case
        // they describe.
        comments.put(PBAsError.MATCH_MAX_RED_NUM_PER_TEAM, "每队录入的红牌数不能大于4张");
        comments.put(PBAsError.MATCH_MAX_EXCHANGE_NUM_PER_TEAM, "每队录入的换人数不能大于5个");
        comments.put(PBAsError.MATCH_ALREADY_SUPPORT, "请勿重复投票");
        comments.put(PBAsError.MATCH_NOT_START_YET, "比赛还未开始");
        comments.put(PBAsError.MATCH_ALREADY_RECORD_DONE, "比赛已提交完场战报，不能修改");
        comments.put(PBAsError.MATCH_RECORD_NO_PRIORITY, "没有权限录入比赛战报");
        // These four compare recorded events with the entered totals and allow the events to be at
        // most the total: for a score of 3, up to 3 goal events fit. The _NEW variants further
        // down require the two to be equal instead, so a score of 3 needs exactly 3 goal events.
        comments.put(PBAsError.MATCH_SCORE_NOT_RIGHT, "比分进球事件数不能大于比分数");
        comments.put(PBAsError.MATCH_YELLOW_NOT_RIGHT, "比分黄牌事件数不能大于黄牌数");
        comments.put(PBAsError.MATCH_RED_NOT_RIGHT, "比分红牌事件数不能大于红牌数");
        comments.put(PBAsError.MATCH_CHANGE_NOT_RIGHT, "比分换人事件数不能大于换人数");
        comments.put(PBAsError.MATCH_LINEUP_IS_EMPTY, "录入比赛阵容不能为空");
        comments.put(PBAsError.MATCH_CAN_NOT_REOPEN, "比赛不能重新打开");
        comments.put(PBAsError.MATCH_FINISH_NO_DELETE, "完场比赛不能删除");
        comments.put(PBAsError.MATCH_ENTRY_NO_DELETE, "已经录入的比赛不能删除");
        // MATCH_TEAM_ID_NOT_RIGHT and MATCH_EVENT_TEAM_ID_NOT_RIGHT both describe a team id that
        // is not one of the two sides in the match, the first for a request parameter and the
        // second for a submitted event.
        comments.put(PBAsError.MATCH_TEAM_ID_NOT_RIGHT, "请求参数 teamId 不在比赛球队中");
        comments.put(PBAsError.MATCH_USER_APPLY_NO_PRIORITY, "用户非赛事报名时参赛球员，不能参与报名/请假");
        comments.put(PBAsError.MATCH_EVENT_IS_EMPTY, "提交的比赛事件为空");
        comments.put(PBAsError.MATCH_EVENT_TEAM_ID_NOT_RIGHT, "提交的比赛事件球队id不符");

        comments.put(PBAsError.MATCH_LINEUP_PLAYER_COUNT_WRONG, "首发人数不能大于上场人数");
        // The window texts state their own hour offsets: applications close 2.5 hours before
        // kickoff, and submitting a final score needs 1.5 hours past the start. For a 19:00
        // kickoff that reads as applications closing at 16:30 and final-score submission opening
        // at 20:30.
        comments.put(PBAsError.MATCH_APPLY_OVER_DEADLINE, "超过比赛时间前2.5小时，报名已截止");
        comments.put(PBAsError.MATCH_LINEUP_UPDATE_WRONG, "录入比赛阵容出错");
        comments.put(PBAsError.MATCH_DISCUSS_LIST_GET_FAIL, "获取比赛讨论失败");
        comments.put(PBAsError.MATCH_EVENT_CAN_NOT_RECORD, "距离该场比赛开始时间3小时前,不能录入比赛事件");
        comments.put(PBAsError.MATCH_EVENT_CAN_NOT_DONE_RECORD, "该场比赛未超过开场时间1.5小时，不能“提交完场比分”");
        // An own goal must be credited to a player of the opposing side, and a knockout match may
        // not finish level; MATCH_KNOCKOUT_CAN_NOT_RECORD_DONE below repeats that rule for
        // submitting the final result.
        comments.put(PBAsError.MATCH_EVENT_OWN_GOAL_USER_OPPOSITE_SIDE, "乌龙球进球队员不能是本队球员");
        comments.put(PBAsError.MATCH_EVENT_KNOCKOUT_MATCH_FINAL_SCORE_WRONG, "淘汰赛阶段的比赛，最终完场比分不能相等");
        comments.put(PBAsError.MATCH_EVENT_RECORD_STAGE_WRONG, "比赛所处阶段不正确");
        comments.put(PBAsError.MATCH_EVENT_STAGE_WRONG, "比赛事件已超出当前所处阶段");
        comments.put(PBAsError.MATCH_SCORE_NOT_RIGHT_NEW, "新版比赛比分事件数与比分必须相等");
        comments.put(PBAsError.MATCH_YELLOW_NOT_RIGHT_NEW, "新版黄牌事件数与黄牌数必须相等");
        comments.put(PBAsError.MATCH_RED_NOT_RIGHT_NEW, "新版红牌事件数与红牌数必须相等");
        comments.put(PBAsError.MATCH_CHANGE_NOT_RIGHT_NEW, "新版换人事件数与换人数必须相等");
        // Knockout events are recorded in stages matching PBMatchRecordStage further down: regular
        // time, overtime and penalties. These texts forbid creating or deleting an earlier stage's
        // events once a later stage is active, so during penalties no regular or overtime event
        // may be added or removed.
        comments.put(PBAsError.MATCH_KNOCKOUT_CAN_NOT_RECORD_DONE, "淘汰赛比分相等，不能提交完场");
        comments.put(PBAsError.MATCH_KNOCKOUT_ADD_LOWER_STAGE_THAN_OT, "加时阶段不能创建常规比赛事件");
        comments.put(PBAsError.MATCH_KNOCKOUT_ADD_LOWER_STAGE_THAN_PY, "点球阶段不能创建常规、加时比赛事件");
        comments.put(PBAsError.MATCH_KNOCKOUT_DELETE_LOWER_STAGE_THAN_OT, "加时阶段不能删除常规比赛事件");
        comments.put(PBAsError.MATCH_KNOCKOUT_DELETE_LOWER_STAGE_THAN_PY, "点球阶段不能删除常规、加时比赛事件");
        // MATCH_TOAL_SCORE_WRONG states the sum rule: regular, overtime and penalty scores must
        // add up to the total, so 1, 1 and 4 must give a total of 6. The three texts after it
        // cover a mismatch inside a single stage.
        comments.put(PBAsError.MATCH_TOAL_SCORE_WRONG, "常规、加时、点球比分之和不等于总比分");
        comments.put(PBAsError.MATCH_SCORE_WRONG_REGULAR, "比赛常规比分与常规比分事件数不相等");
        comments.put(PBAsError.MATCH_SCORE_WRONG_OVERTIME, "比赛加时比分与加时比分事件数不相等");
        comments.put(PBAsError.MATCH_SCORE_WRONG_PENALTY, "比赛点球比分与点球比分事件数不相等");

        comments.put(PBAsError.MATCH_PLAYER_COUNT_ILLEGAL, "比赛赛制人数不符合要求");
        // MATCH_JUDGE_NUM_ILLEGAL caps a match at 4 referees; the PBJudgeType entries further down
        // label four roles besides NO_SELECT, which matches that count.
        comments.put(PBAsError.MATCH_JUDGE_NUM_ILLEGAL, "每场比赛最多只可设置4名裁判");

        comments.put(PBAsError.MATCH_DATA_FETCH_BLOCK_NUMBER_INVALID, "即时比分返回数据不正确");

        // The fight errors cover a challenge and its applications; the two deadline texts bound
        // the application deadline between now and the start time, so a deadline after the start
        // or before now is the case each describes.
        comments.put(PBAsError.FIGHT_NOT_FOUND, "约战不存在");
        comments.put(PBAsError.FIGHT_APPLY_NOT_FOUND, "该约战申请不存在");
        comments.put(PBAsError.FIGHT_APPLY_ALREADY_REVIEW, "该约战申请已经审核过");
        comments.put(PBAsError.FIGHT_APPLY_ALREADY_EXIST, "球队已经申请过该约战");
        comments.put(PBAsError.FIGHT_APPLY_ALREADY_SUCCESS, "该约战已经成功,不能再与其他队伍约战");
        comments.put(PBAsError.FIGHT_APPLY_REVIEW_PERMISSION_DENIED, "用户没有权限审核约战申请");
        comments.put(PBAsError.FIGHT_DEADLINE_TOO_EARLY, "报名截止时间需要晚于当前时间");
        comments.put(PBAsError.FIGHT_DEADLINE_TOO_LATE, "报名截止时间需要早于开始时间");
        comments.put(PBAsError.FIGHT_CAN_NOT_UPDATE, "约战无权更新");

        // The user errors mix profile, follow, team application, lock, auth and account-binding
        // states. USER_LOCKED and USER_ISLOCKED have near-identical wording but are distinct keys,
        // so a client shows whichever one it received.
        comments.put(PBAsError.INVALID_USER_NAME, "用户昵称非法");
        comments.put(PBAsError.INCORRECT_VALID_CODE, "验证码错误或者已过期");
        comments.put(PBAsError.USER_NOT_FOUND, "用户不存在");
        comments.put(PBAsError.USER_FOLLOWED_USER, "用户已经关注过该用户");
        comments.put(PBAsError.USER_NOT_FOLLOW_USER, "用户未关注此用户");
        comments.put(PBAsError.USER_ALREADY_APPLY_THE_TEAM, "用户已经有相同申请正在审核");
        comments.put(PBAsError.USER_APPLY_NOT_FOUND, "用户并无此类请求正在审核");
        comments.put(PBAsError.USER_LOCKED, "用户已经被系统锁定");
        comments.put(PBAsError.USER_FOLLOWED_TEAM, "用户已经关注过该球队");
        comments.put(PBAsError.USER_NOT_FOLLOW_TEAM, "用户未关注该球队");
        comments.put(PBAsError.USER_COMBINE_TYPE_NOT_MATCH, "用户数据合并身份不匹配");
        comments.put(PBAsError.USER_COMBINE_DATA_NOT_VALID, "用户数据无效");
        comments.put(PBAsError.USER_ISLOCKED, "用户已经锁定");
        comments.put(PBAsError.USER_ISUNLOCK, "用户已经解锁");
        comments.put(PBAsError.USER_NAME_CANNOT_EMPTY, "用户姓名不能为空");
        comments.put(PBAsError.USER_FOLLOW_SELF, "用户不能关注自己");
        comments.put(PBAsError.USER_EXISTS, "用户已注册");
        comments.put(PBAsError.USER_DEVICE_LOCKED, "设备被锁定");
        comments.put(PBAsError.USER_NOT_TEAM_MEMBER, "用户非球队成员");
        comments.put(PBAsError.USER_NOT_CREATE_TEAM, "用户没有创建球队");
        comments.put(PBAsError.USER_NOT_SYSTEM_USER, "不是系统用户");
        // The three auth texts match PBUserAuthenStatus further down, separating an auth still
        // under review, one already approved and a status that does not fit the request.
        comments.put(PBAsError.USER_AUTH_REVEWING, "用户实名认证正在审核");
        comments.put(PBAsError.USER_AUTH_APPROVED, "用户实名认证已通过审核");
        comments.put(PBAsError.USET_AUTH_STATUS_NOT_RIGHT, "认证状态有误");
        comments.put(PBAsError.USER_SHUTUP, "用户被禁言");
        comments.put(PBAsError.USER_UNION_ALREADY_BIND, "一个微信号只能绑定一个帐号");
        comments.put(PBAsError.USER_UNION_EMPTY, "微信号为空");

        // The social texts cover likes, comments, discussions, topics and notices;
        // NOTICE_TYPE_WRONG says only system and user notices are supported, the same two types
        // that PBNoticeType labels besides ALL_NOTICE.
        comments.put(PBAsError.FOLLOW_NOT_EXIST, "点赞不存在");
        comments.put(PBAsError.COMMENT_NOT_EXIST, "评论不存在");
        comments.put(PBAsError.DISCUSS_NOT_EXIST, "讨论不存在");
        comments.put(PBAsError.TOPIC_NOT_EXIST, "话题不存在");
        comments.put(PBAsError.FOLLOW_REPEATED, "重复点赞");
        comments.put(PBAsError.NOTICE_NOT_EXIST, "消息不存在");
        comments.put(PBAsError.NOTICE_TYPE_WRONG, "只支持 系统消息和用户消息两种类型");
        comments.put(PBAsError.NOTICE_TYPE_USERID_NEEDED, "用户消息需要正确userid");

        // The mall texts describe stock, points, item attributes and exchange records;
        // MALL_EXCHANGE_DONE is the text for changing an exchange already in a final state of
        // PBExchangeStatus. The ad texts after them cover missing placements and edit or delete
        // permissions.
        comments.put(PBAsError.MAll_LACK_NUMBER, "商品数量不足");
        comments.put(PBAsError.MALL_LACK_SOCRE, "积分不足");
        comments.put(PBAsError.MALL_ATTRUBUTE_NOT_EXISTS, "商品属性不存在");
        comments.put(PBAsError.MALL_EXCHANGE_NOT_EXISTS, "兑换记录不存在");
        comments.put(PBAsError.MALL_EXCHANGE_DONE, "兑换状态不可再变化");
        comments.put(PBAsError.AD_PLACEMENT_NOT_FOUNT, "广告投放信息不存在");
        comments.put(PBAsError.AD_EDIT_SPONSOR_BOARD_NO_PRIORITY, "没有权限编辑招商信息");
        comments.put(PBAsError.AD_EDIT_NO_PRIORITY, "没有权限编辑广告信息");
        comments.put(PBAsError.AD_DEL_SPONSOR_BOARD_NO_PRIORITY, "没有权限编辑招商信息");

        // The field errors cover venues, their courts and booking; FIELD_IMAGES_LIMIT states a
        // nine-photo cap, so a tenth photo is the case it describes, and
        // FIELD_COURT_TIME_FEE_NOT_RIGHT refers to a court's two-phase fee settings.
        comments.put(PBAsError.FIELD_NOT_FOUND, "场馆不存在");
        comments.put(PBAsError.FIELD_CAN_NOT_BOOK, "场馆未加盟，不可预订");
        comments.put(PBAsError.FIELD_FOLLOWED, "已关注过此场馆");
        comments.put(PBAsError.FIELD_NOT_FOLLOW, "未关注此场馆");
        comments.put(PBAsError.FIELD_IMAGES_LIMIT, "场馆照片最多九张");
        comments.put(PBAsError.FIELD_APPLY_NOT_FOUNT, "场馆申请不存在");
        comments.put(PBAsError.FIELD_LOCKED, "场馆已锁定");
        comments.put(PBAsError.FIELD_UNLOCK, "场馆已解锁");
        comments.put(PBAsError.FIELD_SET_BOOKED_DATA_EMPTY, "请选择要设置的场地信息");
        comments.put(PBAsError.FIELD_COURT_NOT_FOUND, "场馆对应场地不存在");
        comments.put(PBAsError.FIELD_COURT_CAN_NOT_BOOK, "场地已关闭预订");
        comments.put(PBAsError.FIELD_COURT_TIME_FEE_NOT_RIGHT, "场地两阶段收费设置参数不正确");
        comments.put(PBAsError.FIELD_COURT_NUM_WRONG, "场馆数量不正确");
        comments.put(PBAsError.FIELD_COURT_NUM_LIMIT, "场馆数量已超上限");
        comments.put(PBAsError.FIELD_NOT_HAS_OWNER, "场馆暂没人认领");
        comments.put(PBAsError.FIELD_NO_MANAGE_PRIORITY, "没有管理场馆权限");

        // The order errors follow an order's life: amount checks, paying, confirming, cancelling
        // and undoing, each split by whether the user or the field side acts, with separate texts
        // for missing rights and for a failed step.
        comments.put(PBAsError.ORDER_NOT_FOUND, "订单不存在");
        comments.put(PBAsError.ORDER_AMOUNT_MUST_POSITIVE, "订单金额必须为正数");
        comments.put(PBAsError.ORDER_AMOUNT_WRONG, "订单金额不正确");
        comments.put(PBAsError.ORDER_CAN_NOT_PAY, "订单不可支付");
        comments.put(PBAsError.ORDER_CAN_NOT_CONFIRM, "场馆订单状态不是确认中，不可确认");
        comments.put(PBAsError.ORDER_CAN_NOT_HANDLE, "非用户预订订单，不可操作");
        comments.put(PBAsError.ORDER_NO_UNDO_PRIORITY, "没有权限撤消");
        comments.put(PBAsError.ORDER_NO_CANCEL_PRIORITY, "没有权限取消");
        comments.put(PBAsError.ORDER_FIELD_CAN_NOT_CANCEL, "状态不是确认中，场馆方不能取消");
        comments.put(PBAsError.ORDER_CONFIRM_FAIL, "订单确认失败");
        comments.put(PBAsError.ORDER_CANCEL_FAIL, "订单取消失败");
        comments.put(PBAsError.ORDER_ITEM_NOT_FOUND, "订单详情不存在");
        comments.put(PBAsError.ORDER_UNDO_FAIL, "撤消订单失败");
        comments.put(PBAsError.ORDER_FIELD_CONFIRM_CONFLICT, "订单包含已订出时间段，不能确认，请检查");
        comments.put(PBAsError.ORDER_NO_CONFIRM_PRIORITY, "没有权限确认");
        comments.put(PBAsError.ORDER_CONFIRM_TIME_EMPTY, "订单确认时间为空");
        comments.put(PBAsError.ORDER_FIELD_COURTS_EMPTY, "场馆订单,场地预订详情不能为空");
        comments.put(PBAsError.ORDER_FIELD_BOOK_DATE_ILLEGAL, "预订日期不合法");
        // ORDER_FIELD_BOOK_DATE_MAX_DAYS states that courts can be booked only within the next 10
        // days, so an eleventh-day booking is the case it describes; the two ORDER_FIELD texts
        // after it cover a court already booked and a slot outside availability.
        comments.put(PBAsError.ORDER_FIELD_BOOK_DATE_MAX_DAYS, "只能预订未来10天内的场地");
        comments.put(PBAsError.ORDER_FIELD_COURT_BOOKED, "场地已被预订");
        comments.put(PBAsError.ORDER_FIELD_NOT_SOLD, "订单中含非已订出场地时间段，不能设置为”可预订“");
        comments.put(PBAsError.ORDER_FIELD_UNBOOKED_NEED_ITEM_ID, "设置”可预订“,请传递订单项号");
        comments.put(PBAsError.ORDER_FIELD_TIME_EMPTY, "订场时间不能为空");
        comments.put(PBAsError.ORDER_USER_UNDO_STATUS_WRONG, "状态不是已支付,用户不能取消");
        // The undo texts for the user and for the field side both require the order to be paid and
        // both name two 24-hour conditions, one tied to the start of use and one to the payment
        // time; this class returns the wording only.
        comments.put(PBAsError.ORDER_USER_UNDO_TIME_WRONG, "开始使用前24小时&支付后24小时，用户才可取消");
        comments.put(PBAsError.ORDER_FIELD_UNDO_STATUS_WRONG, "状态不是已支付,场馆方不能撤消");
        comments.put(PBAsError.ORDER_FIELD_UNDO_TIME_WRONG, "开始使用前24小时 && 支付后24小时,场馆才能撤消");
        comments.put(PBAsError.ORDER_HAS_PAID, "订单已支付");
        comments.put(PBAsError.ORDER_FIELD_COURT_NOT_OPEN, "此时间段范围，场地不对外开放");
        comments.put(PBAsError.ORDER_PAY_FAIL, "订单支付失败");
        // The payment texts close the order group: an unsupported channel, payment not yet
        // confirmed, a state that forbids refunds and a failed refund, the last pairing with
        // PBRefundStatus.RS_REFUND_FAIL further down.
        comments.put(PBAsError.ORDER_NOT_SUPPORT_PAY_CHANNEL, "暂不支持些支付方式");
        comments.put(PBAsError.ORDER_NOT_PAY_YET, "订单尚未支付成功");
        comments.put(PBAsError.ORDER_CAN_NOT_REFUND, "此订单状态下，不能退款");
        comments.put(PBAsError.ORDER_REFUND_FAIL, "订单退款失败");

        // The SMS send texts expect a list of mobile numbers separated by semicolons and allow
        // only the specified user type for unregistered users; SENSITIVE_WORDS_IN is the text for
        // input rejected for containing blocked words.
        comments.put(PBAsError.SMS_MOBILES_CAN_NOT_EMPTY, "手机号不能为空");
        comments.put(PBAsError.SMS_MOBILES_ERROR, "手机号格式不正确，多个手机号间用分号分隔");
        comments.put(PBAsError.SMS_MOBILE_SPECIFY_NOT_SUPPORT, "未注册用户只支持指定用户类型");
        comments.put(PBAsError.SENSITIVE_WORDS_IN, "包含敏感词汇请重新输入");

        // The community errors cover existence, membership, muting, rights to delete, set or edit
        // topics and answers, and repeated like or collect actions, where each action and its undo
        // have their own already-done text.
        comments.put(PBAsError.COMMUNITY_LOCATION_NOT_FOUND, "地理位置信息不存在");
        comments.put(PBAsError.COMMUNITY_NOT_FOUND, "社区不存在");
        comments.put(PBAsError.COMMUNITY_TOPIC_NOT_EXISTS, "社区话题未存在");
        comments.put(PBAsError.COMMUNITY_NOT_MEMBER, "您尚未加入该社区");
        comments.put(PBAsError.COMMUNITY_FORBIDDEN, "已被禁言");
        comments.put(PBAsError.COMMUNITY_ANSWER_NOT_EXISTS, "回复不存在");
        comments.put(PBAsError.COMMUNITY_DELETE_TOPIC_NO_RIGHT, "没有权限删除该话题");
        comments.put(PBAsError.COMMUNITY_DELETE_ANSWER_NO_RIGHT, "没有权限删除该回复");
        comments.put(PBAsError.COMMUNITY_SET_TOPIC_NO_RIGHT, "没有权限设置话题");
        comments.put(PBAsError.COMMUNITY_ANSWER_LIKED, "回复已经点赞");
        comments.put(PBAsError.COMMUNITY_UPDATE_TOPIC_NO_RIGHT, "没有权限修改该话题");
        comments.put(PBAsError.COMMUNITY_TOPIC_LIKED, "已经助攻过帖子");
        comments.put(PBAsError.COMMUNITY_TOPIC_NO_LIKED, "已经取消过助攻啦");
        comments.put(PBAsError.COMMUNITY_TOPIC_COLLECT, "已经收藏过帖子");
        comments.put(PBAsError.COMMUNITY_TOPIC_NO_COLLECT, "已经取消过收藏啦");
        // The push, role and pinning texts mirror the manage operations in PBCommunityManageType
        // further down; COMMUNITY_VICE_PRESIDENT_EXIT says a community may have only one vice
        // president, and COMMUNITY_NO_CANCEL_HEADLINE covers a topic whose only city is the
        // nationwide one.
        comments.put(PBAsError.COMMUNITY_TOPIC_PUSHED, "帖子已经推送过啦");
        comments.put(PBAsError.COMMUNITY_TOPIC_SUMMARY_EMPTY, "摘要为空不允许推送");
        comments.put(PBAsError.COMMUNITY_MEMBER_ALREADY, "已是社区成员");
        comments.put(PBAsError.COMMUNITY_CAN_NOT_SET_VICE_PRESIDENT, "不是会长，没有权限设置副会长");
        comments.put(PBAsError.COMMUNITY_CAN_NOT_FORBID_USER, "没有权限禁言、撤消禁言");
        comments.put(PBAsError.COMMUNITY_VICE_PRESIDENT_EXIT, "一个社区只能设置一个副会长");
        comments.put(PBAsError.COMMUNITY_TOPED, "已经置顶");
        comments.put(PBAsError.COMMUNITY_HEADLINED, "已经头条");
        comments.put(PBAsError.COMMUNITY_NOT_TOPED, "已经取消置顶");
        comments.put(PBAsError.COMMUNITY_NOT_HEADLINED, "已经取消头条");
        comments.put(PBAsError.COMMUNITY_NO_CANCEL_HEADLINE, "该帖子只有一个全国城市 不能取消头条");

        // The import texts cover reading the template file, a missing file and a malformed file;
        // SMALL_PROGRAM_LOCATION_EXISTS is the text for setting a mini-program city that is
        // already set.
        comments.put(PBAsError.IMPORT_READ_FILE_FAILURE, "导入读取模版文件失败");
        comments.put(PBAsError.IMPORT_READ_FILE_NOT_EXIST, "文件不存在");
        comments.put(PBAsError.IMPORT_FILE_WRONG, "导入文件有误");
        comments.put(PBAsError.SMALL_PROGRAM_LOCATION_EXISTS, "小程序城市已经设置");

        // campaign
        comments.put(PBAsError.CAMPAIGN_INFO_EXISTS, "赛事已经发布过活动");
        // The campaign texts guard a league's campaign: one campaign per league, follow state,
        // incomplete setup before publishing, no edits after publishing, guess and vote limits,
        // prize and card data, and collection exchange.
        comments.put(PBAsError.CAMPAIGN_INFO_FOLLOW_EXISTS, "赛事活动已经关注");
        comments.put(PBAsError.CAMPAIGN_INFO_NOT_FOLLOW, "赛事活动并未关注");
        comments.put(PBAsError.CAMPAIGN_MATCH_GUESSED, "不能修改竞猜结果");
        comments.put(PBAsError.CAMPAIGN_INFO_NOT_COMPLETE, "赛事信息活动配置不全不能发布活动");
        comments.put(PBAsError.CAMPAIGN_INFO_NO_UPDATE, "活动已经发布不能再进行修改");
        comments.put(PBAsError.CAMPAIGN_LOTTERY_NO_SAME_DAY, "抽奖日期不能是同一天");
        comments.put(PBAsError.CAMPAIGN_MATCH_NO_GUESS, "比赛处于非竞猜状态");
        comments.put(PBAsError.CAMPAIGN_TODAY_VOTED, "您今天已经投过票了");
        comments.put(PBAsError.CAMPAIGN_AWARD_INFO_WRONG, "奖品信息有误");
        comments.put(PBAsError.CAMPAIGN_SAI_CARD_INFO_WRONG, "sai卡信息有误");
        comments.put(PBAsError.CAMPAIGN_AWARD_COLLECT_EXCHANGED, "您已经兑换过啦");
        comments.put(PBAsError.CAMPAIGN_NOT_COLLECT_ALL, "并未集齐");

        // 现场活动
        comments.put(PBAsError.CAMPAIGN_MANAGER_EXISTS, "您已经是赛事管理员");
        // The live-event texts cover manager registration with a security code, the lottery
        // passphrase, joining a draw twice, and publishing or replacing winners;
        // CAMPAIGN_LIVE_LOTTERY_NO_USER_AWARD is the text for having no candidates left to swap
        // in.
        comments.put(PBAsError.CAMPAIGN_MANAGER_NOT_EXISTS, "你不是赛事管理员");
        comments.put(PBAsError.CAMPAIGN_MANAGER_SAFE_CODE_WORNG, "密钥错误");
        comments.put(PBAsError.CAMPAIGN_LIVE_LOTTERY_WORD_WORNG, "口令不正确");
        comments.put(PBAsError.CAMPAIGN_LIVE_LOTTERY_ATTEDED, "你已参与抽奖");
        comments.put(PBAsError.CAMPAIGN_LIVE_LOTTERY_USER_NO_AWARD, "用户并未中奖");
        comments.put(PBAsError.CAMPAIGN_LIVE_LOTTERY_USER_PUBLISHED, "中奖用户已经发布");
        comments.put(PBAsError.CAMPAIGN_LIVE_LOTTERY_NO_USER_AWARD, "没有可更换用户了");

        // USER_SCORE_NOT_ENOUGH and TEAM_SCORE_NOT_ENOUGH match the two point pools that
        // PBExchangeType labels further down, user points and team points.
        comments.put(PBAsError.USER_SCORE_NOT_ENOUGH, "用户积分不足");
        comments.put(PBAsError.TEAM_SCORE_NOT_ENOUGH, "队伍积分不足");

        // field reservation
        comments.put(PBAsError.FIELD_RESERVATION_ALREADY_RESERVATED, "场次已被约满");
        // The field-reservation texts cover an already full slot, the owner account and its
        // messaging binding, closing and paying, an expired start time, duplicate postings of the
        // same slot, and the court, manager and merchant number required before certification.
        comments.put(PBAsError.FIELD_RESERVATION_BOSS_ACCOUNT_NOT_FOUND, "未找到老板账号");
        comments.put(PBAsError.FIELD_RESERVATION_BOSS_ACCOUNT_NOT_REGIST, "未绑定微信账号");
        comments.put(PBAsError.FIELD_RESERVATION_CAN_NOT_CANCEL, "不能关闭约战");
        comments.put(PBAsError.FIELD_RESERVATION_CANNOT_PAY, "不能支付该订单");
        comments.put(PBAsError.FIELD_RESERVATION_TIME_ILLEGAL, "开赛时间已过期，请修改");
        comments.put(PBAsError.FIELD_RESERVATION_DUPLICATED, "您已发布相同时段的该场地，请勿重复发布");
        comments.put(PBAsError.FIELD_RESERVATION_CERTIFIED_MISSING_COURT, "认证前请至少添加一个场地");
        comments.put(PBAsError.FIELD_RESERVATION_CERTIFIED_MISSING_MANAGER, "认证前请至少添加一个管理员");
        comments.put(PBAsError.FIELD_RESERVATION_CERTIFIED_MISSING_MERCHAT, "认证前请填写特约商户号");
        comments.put(PBAsError.FIELD_RESERVATION_MISSING_COURT, "请选择场地");
        comments.put(PBAsError.FIELD_RESERVATION_MISSING_MOBILE, "手机号不存在");
        comments.put(PBAsError.FIELD_RESERVATION_NOT_CERTIFIED, "场馆未认证");

        // message types
        comments.put(PBAsMessageType.LEAGUE_TEAM_AUTO_GROUP, "赛事球队自动分组 PBLeagueTeamUpdateGroupReq (required leagueId groupCount)-- > PBLeagueTeamList");
        // These message-type texts describe a protocol call in free form, naming the request
        // payload, an arrow and the response, such as the auto-group request with its required
        // leagueId and groupCount fields; getComment returns them unchanged, so they document a
        // call rather than label a value.
        comments.put(PBAsMessageType.STATISTIC_QUERY, "运营统计查询，PBStatisticQueryReq --》 PBStatisticList");
        comments.put(PBAsMessageType.STATISTIC_TOP, "运营统计--各项最高，void --》 PBStatistic");
        // CHAT_SOCKET_NOTICE documents a server push over WebSocket carrying a chat message, with
        // the text spelling out client behaviour: show the message directly when the chat page is
        // open, otherwise show a reminder.
        comments.put(PBAsMessageType.CHAT_SOCKET_NOTICE, "PBChat，服务器通过 WebSocket 推送收到的聊天消息，此时如果在聊天页面，直接显示此消息，如果不在，显示消息提醒");

        // The three activity states mirror PBUserMatchStatus further down: waiting for
        // confirmation, applied and confirmed, and on leave.
        comments.put(PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM, "用户参加活动（待确认）");
        comments.put(PBUserActivityStatus.USER_ACTIVITY_APPLIED, "用户参加活动（已报名确认）");
        comments.put(PBUserActivityStatus.USER_ACTIVITY_LEAVE, "用户不参加活动（已请假）");

        // The knockout, lineup and pay-type labels feed league settings; PBLeaguePayType gives one
        // constant each for offline, both and online, matching the online, offline and both-ways
        // errors in the league section.
        comments.put(PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_STANDARD, "标准淘汰赛");
        comments.put(PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_CUSTOMER, "自定义模式");

        comments.put(PBLeagueLineupAddType.LEAGUE_NOT_ALLOW_LINEUP_ADD, "不允许阵容调整");
        comments.put(PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD, "允许阵容调整");
        comments.put(PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE, "线下");
        comments.put(PBLeaguePayType.LEAGUE_APPLY_PAY_BOTH, "线上 线下");
        comments.put(PBLeaguePayType.LEAGUE_APPLY_PAY_ONLINE, "线上");

        // The discount labels separate no discount, a flat reduction and a percentage discount,
        // and the unit labels name the roles an organizing unit can have in a league, with
        // LEAGUE_UNIT_NOT_CHOOSE for none chosen.
        comments.put(PBLeagueDiscountType.LDT_NONE, "没折扣");
        comments.put(PBLeagueDiscountType.LDT_MINUS, "立减");
        comments.put(PBLeagueDiscountType.LDT_DISCOUNT, "打折");
        comments.put(PBLeagueUnitType.LEAGUE_UNIT_NOT_CHOOSE, "未选择");
        comments.put(PBLeagueUnitType.LEAGUE_UNIT_HOST, "主办方");
        comments.put(PBLeagueUnitType.LEAGUE_UNIT_ORGANIZER, "承办方");
        comments.put(PBLeagueUnitType.LEAGUE_UNIT_CO_ORGANIZER, "协办方");
        comments.put(PBLeagueUnitType.LEAGUE_UNIT_SPONSOR, "赞助商");
        comments.put(PBLeagueUnitType.LEAGUE_UNIT_CO_PARTNER, "合作伙伴");
        // The two application types separate entering a league from adding players later;
        // PBTeamLeagueApplySituation below then labels where a team stands, from not applied
        // through awaiting payment and extra requests under review to being unable to do either.
        comments.put(PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY, "赛事报名");
        comments.put(PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY, "补增球员");

        comments.put(PBTeamLeagueApplySituation.LEAGUE_NOT_APPLIED, "未报名");
        comments.put(PBTeamLeagueApplySituation.LEAGUE_APPLIED_REVIEWING, "待审核");
        comments.put(PBTeamLeagueApplySituation.TLAS_TO_BE_PAID, "报名成功，点击可支付参赛费用");
        comments.put(PBTeamLeagueApplySituation.LEAGUE_APPLIED_CAN_ADD, "已报名可补增");
        comments.put(PBTeamLeagueApplySituation.LEAGUE_ADD_REVIEWING, "补增待审核");
        comments.put(PBTeamLeagueApplySituation.LEAGUE_NO_APPLY_ADD, "不可报名和补增");

        // The award ranks label first, second and third place plus an 'other' bucket for any award
        // outside the top three.
        comments.put(PBLeagueAwardRank.LEAGUE_AWARD_RANK_OTHER, "其他");
        comments.put(PBLeagueAwardRank.LEAGUE_AWARD_RANK_FIRST, "第一名");
        comments.put(PBLeagueAwardRank.LEAGUE_AWARD_RANK_SECOND, "第二名");
        comments.put(PBLeagueAwardRank.LEAGUE_AWARD_RANK_THIRD, "第三名");

        // LEAGUE_ALL_STATUS is a filter value meaning every status, listed beside the five real
        // league states so a status picker can show a label for it too.
        comments.put(PBLeagueStatus.LEAGUE_REVIEWING, "待审核");
        comments.put(PBLeagueStatus.LEAGUE_APPLYING, "报名中");
        comments.put(PBLeagueStatus.LEAGUE_PREPARING, "筹备中");
        comments.put(PBLeagueStatus.LEAGUE_ON_GOING, "进行中");
        comments.put(PBLeagueStatus.LEAGUE_FINISHED, "已完结");
        comments.put(PBLeagueStatus.LEAGUE_ALL_STATUS, "全部状态");
        // The three league types are ordinary, friendly match and parent league; the league errors
        // that mention a parent league refer to the ROOT_ZONE_LEAGUE label here.
        comments.put(PBLeagueType.NORMAL_LEAGUE, "一般赛事");
        comments.put(PBLeagueType.FIGHT_LEAGUE, "约战赛事(友谊赛)");
        comments.put(PBLeagueType.ROOT_ZONE_LEAGUE, "母赛事");


        // The competition rules are single round robin, double round robin, groups then knockout,
        // pure knockout, and a group double round robin then knockout, the last added after a
        // blank line but in the same enum.
        comments.put(PBCompetitionRuleType.SINGLE_LOOP_RULE, "联赛单循环");
        comments.put(PBCompetitionRuleType.DOUBLE_LOOP_RULE, "联赛双循环");
        comments.put(PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE, "分组赛 + 淘汰赛");
        comments.put(PBCompetitionRuleType.KNOCKOUT_RULE, "淘汰赛");

        comments.put(PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE, "分组赛双循环 + 淘汰赛");
        // The open-rule and apply-way labels describe who may apply and what identity proof an
        // application asks for: a real name, an ID card, both, or a plain real-person or
        // non-real-person choice.
        comments.put(PBTeamLeagueApplyOpenRuleType.LEAGUE_PUBLIC_APPLY, "公开");
        comments.put(PBTeamLeagueApplyOpenRuleType.LEAGUE_PRIVATE_APPLY, "非公开");
        comments.put(PBTeamLeagueApplyWayType.APPLY_WAY_TRUE_NAME, "真实姓名");
        comments.put(PBTeamLeagueApplyWayType.APPLY_WAY_ID_CARD, "身份证");
        comments.put(PBTeamLeagueApplyWayType.APPLY_WAY_TRUE_NAME_AND_ID_CARD, "真实姓名 + 身份证");
        comments.put(PBTeamLeagueApplyWayType.APPLY_WAY_REAL_PERSON, "实名制");
        comments.put(PBTeamLeagueApplyWayType.APPLY_WAY_NOT_REAL_PERSON, "非实名制");


        // The score rules name the tie-breakers used when standings are level: goal difference,
        // goals scored, head-to-head points, head-to-head goal difference, head-to-head goals,
        // then fewer red cards and fewer yellow cards.
        comments.put(PBLeagueScoreRuleType.GOAL_DIFFERENCE_RULE, "总净胜球多优先");
        comments.put(PBLeagueScoreRuleType.VICTORY_OR_DEFEAT_RULE, "总进球多优先");
        comments.put(PBLeagueScoreRuleType.SAME_TEAM_MATCH_POINT_RULE, "同分球队相互比赛积分");
        comments.put(PBLeagueScoreRuleType.SAME_TEAM_MATCH_GOAL_WIN_RULE, "同分球队相互比赛净胜球");
        comments.put(PBLeagueScoreRuleType.SAME_TEAM_MATCH_GOAL_RULE, "同分球队相互比赛进球数");
        comments.put(PBLeagueScoreRuleType.RED_CARD_RULE, "红牌数少优先");
        comments.put(PBLeagueScoreRuleType.YELLOW_CARD_RULE, "黄牌数少优先");
        // The team-league, league and fight applications each get the same three labels, under
        // review, approved and rejected, but as separate keys under their own enums.
        comments.put(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING, "待审核");
        comments.put(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE, "通过");
        comments.put(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT, "拒绝");

        // Only two seed labels and one team status are listed; other constants those enums may
        // have fall through to the empty string from getComment.
        comments.put(PBTeamSeedType.NOT_SEED_TEAM, "非种子队");
        comments.put(PBTeamSeedType.FIRST_SEED_TEAM, "第一档种子队");
        comments.put(PBLeagueTeamStatus.LEAGUE_TEAM_NORMAL_STATUS, "正常");

        // The round labels carry their bracket sizes in text: the final is 2 to 1, the semi-final
        // 4 to 2, the quarter-final 8 to 4, then 16 to 8, 32 to 16 and 64 to 32. The group-stage
        // text notes that round-robin play uses it as its default of 0, and the custom round holds
        // any non-standard knockout schedule.
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE, "分组赛 (单双循环没有圈数概念默认值也为0)");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_FINAL, "决赛 2进1");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_THIRD_FINAL, "季军赛 3、4名排位");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_SEMI_FINAL, "准决赛 4进2");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_HALF_SEMI_FINAL, "半准决赛 8进4");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_SIXTEEN, "16强赛 16进8");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_THIRTY_TWO, "32强赛 32进16");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_SIXTY_FOUR, "64强赛 64进32");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_CUSTOM, "定制赛程圈(非标准自定义淘汰赛程都在此圈打)");
        comments.put(PBLeagueRoundType.LEAGUE_ROUND_DEFAULT, "不选择");
        comments.put(PBLeagueHotType.LEAGUE_NOT_HOT, "非热门赛事");
        comments.put(PBLeagueHotType.LEAGUE_HOT, "热门赛事");

        comments.put(PBLeagueApplyStatus.LEAGUE_APPLY_REVIEWING, "待审核");
        comments.put(PBLeagueApplyStatus.LEAGUE_APPLY_APPROVE, "通过");
        comments.put(PBLeagueApplyStatus.LEAGUE_APPLY_REJECT, "拒绝");
        // The league board types are the scorer, assist and yellow card rankings; PBTeamBoardType
        // further down has the same three plus attendance and red cards.
        comments.put(PBLeagueBoardType.LBT_SHOOTER, "射手榜");
        comments.put(PBLeagueBoardType.LBT_ASSIST, "助攻榜");
        comments.put(PBLeagueBoardType.LBT_YELLOW_CARD, "黄牌榜");
        // PBBailStatus and PBFeeStatus share the same four states, to be processed, processing,
        // returned and deducted, but as separate enums, so the bail and the fee of one application
        // can be in different states and resolve to their own keys.
        comments.put(PBBailStatus.BRS_TO_BE_PROCESS, "待处理");
        comments.put(PBBailStatus.BRS_PROCESSING, "处理中");
        comments.put(PBBailStatus.BRS_RETURNED, "已退还");
        comments.put(PBBailStatus.BRS_DEDUCTED, "已扣除");
        comments.put(PBFeeStatus.FS_TO_BE_PROCESS, "待处理");
        comments.put(PBFeeStatus.FS_PROCESSING, "处理中");
        comments.put(PBFeeStatus.FS_RETURNED, "已退还");
        comments.put(PBFeeStatus.FS_DEDUCTED, "已扣除");
        // The league to-do filters are no limit, teams to review, an incomplete schedule and
        // matches with missing records; the feedback states after them are pending, processed,
        // following up and ignored.
        comments.put(PBLeagueTodoType.LEAGUE_TODO_NO_LIMIT, "不限");
        comments.put(PBLeagueTodoType.LEAGUE_TODO_REVIEW_TEAM, "审核球队");
        comments.put(PBLeagueTodoType.LEAGUE_TODO_UPDATE_SCHEDULE, "赛程编排不完整");
        comments.put(PBLeagueTodoType.LEAGUE_TODO_RECORD_EVENT, "应录场次不完整");
        comments.put(PBFeedbackStatus.FEEDBACK_PENDING, "待处理");
        comments.put(PBFeedbackStatus.FEEDBACK_PROCESSED, "已处理");
        comments.put(PBFeedbackStatus.FEEDBACK_PROCESSING, "跟进中");
        comments.put(PBFeedbackStatus.FEEDBACK_IGNORE, "忽略");

        // The fight payment ways are the home side pays with the away side free, splitting the
        // cost, and the loser pays.
        comments.put(PBFightPaidWayType.FIGHT_PAID_BY_HOME, "主队支付,客队免费");
        comments.put(PBFightPaidWayType.FIGHT_PAID_GO_DUTCH, "AA制");
        comments.put(PBFightPaidWayType.FIGHT_PAID_BY_LOSER, "输的那一方支付");


        // The fight states are waiting, succeeded, expired and cancelled, and the topic types are
        // an ordinary post, a team update and a special operations post.
        comments.put(PBFightStatus.FIGHT_STATUS_WATING, "等待约战");
        comments.put(PBFightStatus.FIGHT_STATUS_SUCCESS, "成功约战");
        comments.put(PBFightStatus.FIGHT_STATUS_EXPIRED, "约战已过期");
        comments.put(PBFightStatus.FIGHT_STATUS_CANCEL, "约战已取消");
        comments.put(PBFightApplyStatus.FIGHT_APPLY_REVIEWING, "待审核");
        comments.put(PBFightApplyStatus.FIGHT_APPLY_APPROVE, "通过");
        comments.put(PBFightApplyStatus.FIGHT_APPLY_REJECT, "拒绝");
        comments.put(PBTopicType.TT_NORMAL, "普通贴");
        comments.put(PBTopicType.TT_TEAM, "球队动态");
        comments.put(PBTopicType.TT_SPECIAL, "特殊运营贴");
        comments.put(PBMediaType.MT_PHOTO, "图片");
        comments.put(PBMediaType.MT_VIDEO, "小视频");
        // The topic set types are pinning and marking as essence, and the topic search order
        // labels sort by creation time, answer count, view count or last edit.
        comments.put(PBTopicSetType.TOPIC_SET_TOP, "置顶");
        comments.put(PBTopicSetType.TOPIC_SET_ESSENSE, "精华");
        comments.put(PBCommunitySearchTopicOrderBy.CSTOB_CREATE_TIME, "按发表时间");
        comments.put(PBCommunitySearchTopicOrderBy.CSTOB_ANSWER_COUNT, "按回复数量");
        comments.put(PBCommunitySearchTopicOrderBy.CSTOB_VIEW_COUNT, "按浏览数量");
        comments.put(PBCommunitySearchTopicOrderBy.CSTOB_LATEST_UPDATE, "按最后编辑");
        // The topic search, display and source labels include ALL values used as filters, while
        // the display types say how pictures or video sit in the post and whether it shows a match
        // score.
        comments.put(PBCommunitySearchType.CSTT_ALL, "全部");
        comments.put(PBCommunitySearchType.CSTT_DELETE, "已删除");
        comments.put(PBTopicDisplayType.TOPIC_PICTURE_RIGHT, "图片居右");
        comments.put(PBTopicDisplayType.TOPIC_PICTURE_CENTER, "图片居中");
        comments.put(PBTopicDisplayType.TOPIC_PICTURE_LINE, "图片并列");
        comments.put(PBTopicDisplayType.TOPIC_VIDEO, "视频");
        comments.put(PBTopicDisplayType.TOPIC_MATCH, "赛事比分");
        comments.put(PBTopicSource.SOURCE_SYSTEM, "系统发帖");
        comments.put(PBTopicSource.SOURCE_ALL, "全部");
        comments.put(PBTopicLabelOriginType.TLOT_USER_DISABLE, "用户不可发");
        // The content style labels list the word, picture and video mixes a topic can have, four
        // combinations in all.
        comments.put(PBTopicContentStyleType.TCST_WORD, "文");
        comments.put(PBTopicContentStyleType.TCST_WORD_PICTURE, "图+文");
        comments.put(PBTopicContentStyleType.TCST_WORD_PICTURE_VIDEO, "图+文+视频");
        comments.put(PBTopicContentStyleType.TCST_WORD_VIDEO, "文+视频");

        // FIELD_RESERVATION_NOT_USED and CAMPAIGN_NOT_USED further down carry English text saying
        // they exist only for the proto convention and are not used; they are still real keys, so
        // getComment returns that sentence for them.
        comments.put(PBAsFieldReservationMessageType.FIELD_RESERVATION_NOT_USED, "for proto standard,not used.");

        // The inventory owner labels say who owns an ad slot: the platform, a league, a team or a
        // league campaign.
        comments.put(PBInventoryOwnerType.INVENTORY_OWNER_OFFICIAL, "平台广告");
        comments.put(PBInventoryOwnerType.INVENTORY_OWNER_LEAGUE, "赛事广告");
        comments.put(PBInventoryOwnerType.INVENTORY_OWNER_TEAM, "球队广告");
        comments.put(PBInventoryOwnerType.INVENTORY_OWNER_LEAGUE_EVENTS, "赛事活动广告");

        // The inventory types name each ad slot by page and position, such as the first and second
        // slots on the score list with or without matches, the splash image, match details, league
        // pages, team details, campaign home pages and the reservation home carousel.
        comments.put(PBInventoryType.INVENTORY_MATCH_LIST_FIRST_AD, "比分列表有比赛广告1");
        comments.put(PBInventoryType.INVENTORY_MATCH_LIST_SECOND_AD, "比分列表有比赛广告2");
        comments.put(PBInventoryType.INVENTORY_NO_MATCH_LIST_FIRST_AD, "比分列表无比赛广告1");
        comments.put(PBInventoryType.INVENTORY_NO_MATCH_LIST_SECOND_AD, "比分列表无比赛广告2");
        comments.put(PBInventoryType.INVENTORY_APP_SPLANSH, "客户端启动图");
        comments.put(PBInventoryType.INVENTORY_MATCH_DETAIL_FIRST_AD, "比赛详情广告1");
        comments.put(PBInventoryType.INVENTORY_MATCH_ANALYZE_FIRST_AD, "比赛分析广告1");
        comments.put(PBInventoryType.INVENTORY_FIGHT_LIST_FIRST_AD, "约战列表广告1");
        comments.put(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD, "赛事简介广告1");
        comments.put(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD, "赛事简介广告2");
        comments.put(PBInventoryType.INVENTORY_LEAGUE_SCORE_FIRST_AD, "赛事积分广告1");
        comments.put(PBInventoryType.INVENTORY_LEAGUE_SCHEDULE_FIRST_AD, "赛事赛程赛果广告1");
        comments.put(PBInventoryType.INVENTORY_LEAGUE_LIST_INDEX_AD, "赛事列表轮播图");
        comments.put(PBInventoryType.INVENTORY_TEAM_DETAIL_FIRST_AD, "球队详情广告1");
        comments.put(PBInventoryType.INVENTORY_TEAM_DETAIL_SECOND_AD, "球队详情广告2");
        comments.put(PBInventoryType.INVENTORY_LEAGUS_EVENTS_QUIZ_HOME, "赛事活动竞猜首页广告");
        comments.put(PBInventoryType.INVENTORY_LEAGUS_EVENTS_VOTE_HOME, "赛事活动投票首页广告");
        comments.put(PBInventoryType.INVENTORY_LEAGUS_EVENTS_SAI_CARD, "赛事活动SAI卡首页广告");
        comments.put(PBInventoryType.INVENTORY_LEAGUS_EVENTS_LOTTERY, "赛事活动抽奖广告");
        comments.put(PBInventoryType.INVENTORY_FIELD_RESERVATION_INDEX_AD, "约战首页轮播图");
        // Ad
        comments.put(PBAdAction.AD_ACTION_OFFLINE, "广告下线/撤销");
        comments.put(PBAdAction.AD_ACTION_ONLINE, "广告上线/投放");
        // AD_STATUS_UN_CHOOSEN is labelled as a filter value rather than a real ad state, and
        // AD_STATUS_VALID is valid but not yet online, a state between review and online.
        comments.put(PBAdStatus.AD_STATUS_REVIEWING, "审核中");
        comments.put(PBAdStatus.AD_STATUS_INVALID, "无效");
        comments.put(PBAdStatus.AD_STATUS_VALID, "有效, 但没有上线");
        comments.put(PBAdStatus.AD_STATUS_ONLINE, "已上线");
        comments.put(PBAdStatus.AD_STATUS_DELETED, "已删除");
        comments.put(PBAdStatus.AD_STATUS_EXPIRE, "已过期");
        comments.put(PBAdStatus.AD_STATUS_UN_CHOOSEN, "筛选用");
        // The content, search, sponsor board and open mode labels describe ads: image, text or
        // both; searching by team or user name; board items of text, image or divider; and opening
        // in-app, in a browser or on an in-app page.
        comments.put(PBAdContentType.AD_CONTENT_IMAGE, "图片广告");
        comments.put(PBAdContentType.AD_CONTENT_TEXT, "文字广告");
        comments.put(PBAdContentType.AD_CONTENT_IMAGE_TEXT, "图片文字广告");
        comments.put(PBAdSearchListType.AD_SEARCH_TYPE_TEAM, "球队名搜索");
        comments.put(PBAdSearchListType.AD_SEARCH_TYPE_USER, "用户名搜索");

        comments.put(PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_TEXT, "文字");
        comments.put(PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_IMAGE, "图片");
        comments.put(PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_SEPARATION_LINE, "分割线");
        comments.put(PBAdOpenMode.AD_OPEN_MODE_APP, "APP 内嵌打开");
        comments.put(PBAdOpenMode.AD_OPEN_MODE_BROWSER, "用浏览器打开");
        comments.put(PBAdOpenMode.AD_OPEN_MODE_APP_PAGE, "APP 内置页面跳转");

        // location
        comments.put(PBLocationLevel.PROVINCE, "省级");
        // The location levels run province, city, district, and the city tiers are first tier,
        // second tier, other and all; the location types tell whether a location list comes back
        // flat or as a tree.
        comments.put(PBLocationLevel.CITY, "市级");
        comments.put(PBLocationLevel.DISTRICT, "区级");
        comments.put(PBLocationCityLevel.LOCATION_FIRST_LEVEL_CITY, "一线城市");
        comments.put(PBLocationCityLevel.LOCATION_SECOND_LEVEL_CITY, "二线城市");
        comments.put(PBLocationCityLevel.LOCATION_OTHER_CITY, "其他城市");
        comments.put(PBLocationCityLevel.LOCATION_ALL_CITY, "所有城市");
        comments.put(PBLocationType.LOCATIONS_FLAT, "平面");
        comments.put(PBLocationType.LOCATIONS_TREE, "树形");
        // mall
        comments.put(PBExchangeType.TEAM_SCORE, "球队积分");
        // The mall exchange states run from review through awaiting delivery and delivered to
        // finished, with rejection as a separate outcome; the rejected text notes that users see
        // it as a withdrawal.
        comments.put(PBExchangeType.USER_SCORE, "用户积分");
        comments.put(PBExchangeStatus.EXCHANGE_REVIEWING, "待审核");
        comments.put(PBExchangeStatus.EXCHANGE_WAIT_DELIVER, "待发货");
        comments.put(PBExchangeStatus.EXCHANGE_DELIVERED, "已发货");
        comments.put(PBExchangeStatus.EXCHANGE_REJECTED, "管理员拒绝（用户端显示为'撤单'）");
        comments.put(PBExchangeStatus.EXCHANGE_FINISHED, "已完成");
        // The gift show labels only toggle visibility, shown or hidden.
        comments.put(PBGiftShowStatus.GIFT_SHOW, "显示");
        comments.put(PBGiftShowStatus.GIFT_HIDE, "隐藏");
        // chat
        comments.put(PBChatType.CT_PRIVATE, "私聊");
        // The chat labels name a private chat and three content kinds: text, image and voice.
        comments.put(PBChatContentType.CCT_TEXT, "文本");
        comments.put(PBChatContentType.CCT_IMAGE, "图片");
        comments.put(PBChatContentType.CCT_VOICE, "语音");


        // The community roles rise from non-member through member and vice president to president,
        // matching the role checks in the community errors above.
        comments.put(PBCommunityRole.CR_NOT_MEMBER, "非成员");
        comments.put(PBCommunityRole.CR_MEMBER, "普通成员");
        comments.put(PBCommunityRole.CR_VICE_PRESIDENT, "副会长");
        comments.put(PBCommunityRole.CR_PRESIDENT, "会长");
        // PBCommunityOperateType and PBCommunityManageType below name largely the same actions on
        // vice presidents, essence, muting, pinning and topic deletion under two enums, so both
        // sets are listed to resolve on their own.
        comments.put(PBCommunityOperateType.COT_SET_VICE_PRESIDENT, "设置副会长");
        comments.put(PBCommunityOperateType.COT_CANCEL_VICE_PRESIDENT, "撤消副会长");
        comments.put(PBCommunityOperateType.COT_SET_ESSENCE, "设置精华");
        comments.put(PBCommunityOperateType.COT_CANCEL_ESSENCE, "撤消精华");
        comments.put(PBCommunityOperateType.COT_SET_FORBIDDEN, "设置禁言");
        comments.put(PBCommunityOperateType.COT_CANCEL_FORBIDDEN, "撤消禁言");
        comments.put(PBCommunityOperateType.COT_SET_TOP, "话题置顶");
        comments.put(PBCommunityOperateType.COT_SET_CANCEL, "话题取消置顶");
        comments.put(PBCommunityOperateType.COT_DELETE_TOPIC, "删除话题");
        // The red point types mark new followed topics and new answers, and the topic type and
        // order labels filter all or essence topics and sort by newest topic or newest answer,
        // both descending.
        comments.put(PBCommunityRedPointType.CRPT_NEW_FOCUS_TOPIC, "关注");
        comments.put(PBCommunityRedPointType.CRPT_NEW_ANSWER, "回复");
        comments.put(PBCommuintyTopicType.CTT_ALL, "全部话题");
        comments.put(PBCommuintyTopicType.CTT_ESSENSE, "精华话题");
        comments.put(PBCommunityTopicOrderBy.CTOB_TOPIC_CREATE_TIME, "默认按话题最新发表时间倒序");
        comments.put(PBCommunityTopicOrderBy.CTOB_LATEST_ANSWER_TIME, "按最新回复时间倒序");
        comments.put(PBCommuintyMemberType.CMT_ALL, "全部成员");
        comments.put(PBCommuintyMemberType.CMT_FORBIDDEN, "禁言成员");
        comments.put(PBCommunityManageType.CMT_SET_VICE_PRESIDENT, "设置为副会长");
        comments.put(PBCommunityManageType.CMT_CANCEL_VICE_PRESIDENT, "取消副会长");
        comments.put(PBCommunityManageType.CMT_FORBIDDEN_WORD, "禁言");
        comments.put(PBCommunityManageType.CMT_CANCEL_FORBIDDEN_WORD, "取消禁言");
        comments.put(PBCommunityManageType.CMT_DELETE_TOPIC, "删除话题");
        comments.put(PBCommunityManageType.CMT_SET_TOP, "设置置顶");
        comments.put(PBCommunityManageType.CMT_CANCEL_TOP, "取消置顶");
        comments.put(PBCommunityManageType.CMT_SET_ESSENSE, "设置精华");
        comments.put(PBCommunityManageType.CMT_CANCEL_ESSENSE, "取消精华");
        // The answer, forbidden and search order labels cover all or hot answers, a permanent
        // mute, a three-day mute or lifting it, and sorting communities by join time, member count
        // or topic count.
        comments.put(PBCommunityAnswerType.CAT_ALL, "全部回复");
        comments.put(PBCommunityAnswerType.CAT_HOT, "热门回复");
        comments.put(PBCommunityForbiddenType.CFT_FOR_EVER, "永禁");
        comments.put(PBCommunityForbiddenType.CFT_THREE_DAY, "禁言3天");
        comments.put(PBCommunityForbiddenType.CFT_UNDO, "解禁");
        comments.put(PBCommunitySearchOrderBy.CSOB_CREATE_TIME, "按进驻时间");
        comments.put(PBCommunitySearchOrderBy.CSOB_MEMBER_COUNT, "按成员数量");
        comments.put(PBCommunitySearchOrderBy.CSOB_TOPIC_COUNT, "按话题总数");

        // CFV_NOMAL labels a user with no mute in force.
        comments.put(PBCommunityForbiddenValue.CFV_NOMAL, "正常用户");

        // The share channels name manual copying and the social targets a share can go to;
        // PBSharePLatform further down names overlapping targets under its own enum, so the
        // SHARE_QQ constants of the two are separate keys.
        comments.put(PBShareChannel.SHARE_MANUAL, "复制内容，手动分享");
        comments.put(PBShareChannel.SHARE_WECHAT_SESSION, "微信好友分享");
        comments.put(PBShareChannel.SHARE_WECHAT_MOMENT, "微信朋友圈分享");
        comments.put(PBShareChannel.SHARE_QQ, "QQ 好友分享");
        comments.put(PBShareChannel.SHARE_QQ_ZONE, "QQ 空间分享");
        comments.put(PBShareChannel.SHARE_WEIBO, "微博分享");

        // socket messages
        comments.put(PBMessageType.SOCKET_PING_PONG, "WebSocket 心跳消息类型，消息体的内容随意，但不要为空，服务器收到消息之后，会返回一个相同类型的消息");
        // SOCKET_PING_PONG documents the WebSocket heartbeat, whose body may be anything except
        // empty and which the server echoes back with the same type; SOCKET_MULTI_LOGIN is the
        // server push for a login elsewhere, naming PBUserLoginData as its payload.
        comments.put(PBMessageType.SOCKET_MULTI_LOGIN, "异地登录，服务器推送，PBUserLoginData");

        // config
        comments.put(PBQiniuTag.QINIU_AMATEUR, "QiNiu Tag");
        // The share types name every page that can be shared, from league introduction, score and
        // ranking through personal, team, match and fight pages to invitations by link or QR code;
        // QINIU_AMATEUR above keeps its tag as an English label.
        comments.put(PBAsShareType.SHARE_LEAGUE_INTRODUCE, "赛事简介");
        comments.put(PBAsShareType.SHARE_LEAGUE_SCORE, "赛事积分");
        comments.put(PBAsShareType.SHARE_LEAGUE_AND_RESULT, "赛程赛果");
        comments.put(PBAsShareType.SHARE_LEAGUE_RENK, "赛事榜单");
        comments.put(PBAsShareType.SHARE_PERSONAL_HOMEPAGE, "个人主页");
        comments.put(PBAsShareType.SHARE_TEAM_DETAIL, "球队详情");
        comments.put(PBAsShareType.SHARE_TEAM_MENBER, "球队队员");
        comments.put(PBAsShareType.SHARE_TEAM_STATISTICS, "球队统计");
        comments.put(PBAsShareType.SHARE_MATCH_DETAIL, "比赛详情");
        comments.put(PBAsShareType.SHARE_MATCH_ANALYSIS, "比赛分析");
        comments.put(PBAsShareType.SHARE_FIGHT_DETAIL, "约战详情");
        comments.put(PBAsShareType.SHARE_TEAM_SPONSOR_BOARD, "球队招商");
        comments.put(PBAsShareType.SHARE_LEAGUE_SPONSOR_BOARD, "赛事招商");
        comments.put(PBAsShareType.SHARE_FIELD, "场馆");
        comments.put(PBAsShareType.SHARE_ACTIVITY, "活动");
        comments.put(PBAsShareType.SHARE_MATCH_APPLY, "报名详情");
        comments.put(PBAsShareType.SHARE_COMMUNITY_TOPIC, "社区话题");
        comments.put(PBAsShareType.SHARE_INVITE_TEAM, "微信邀请入队");
        comments.put(PBAsShareType.SHARE_ROOT_LEAGUE, "母赛事");
        comments.put(PBAsShareType.SHARE_INVITE_LETTER_TEAM, "微信二维码邀请入队");
        comments.put(PBSharePLatform.SHARE_WECHAT_SESSION, "微信好友");
        comments.put(PBSharePLatform.SHARE_WECHAT_TIMELINE, "微信朋友圈");
        comments.put(PBSharePLatform.SHARE_QQ, "QQ");
        comments.put(PBSharePLatform.SHARE_QZONE, "QZONE");
        comments.put(PBSharePLatform.SHARE_SINA, "新浪微博");

        // push
        comments.put(PBAppPushTargetType.TARGET_TYPE_REGID, "根据 regid 推送，每台设备唯一");
        // The push target texts describe addressing: by registration id, unique per device; by
        // alias, one device per alias for single-device login; by user account, several devices
        // per account; by topic; or to all users.
        comments.put(PBAppPushTargetType.TARGET_TYPE_ALIAS, "根据 alias 推送，每个 alias 对应一台设备，用于单设备登录的场景");
        comments.put(PBAppPushTargetType.TARGET_TYPE_USER_ACCOUNT, "根据 user account 推送，每个 user account 可对应多台设备，用于允许多设备登录同一账号的场景");
        comments.put(PBAppPushTargetType.TARGET_TYPE_TOPIC, "根据 topic 推送");
        comments.put(PBAppPushTargetType.TARGET_TYPE_ALL_USERS, "向所有用户推送");
        // The topic operations combine topics by union, intersection or difference, and the push
        // status and type labels cover pending, success, failure, cancelled, immediate and
        // scheduled pushes.
        comments.put(PBAppPushTopicOp.TOPIC_OP_UNION, "并集");
        comments.put(PBAppPushTopicOp.TOPIC_OP_INTERSECTION, "交集");
        comments.put(PBAppPushTopicOp.TOPIC_OP_EXCEPT, "差集");
        comments.put(PBPushStatus.PUSH_STATUS_PENDING, "等待推送");
        comments.put(PBPushStatus.PUSH_STATUS_SUCCESS, "推送成功");
        comments.put(PBPushStatus.PUSH_STATUS_FAIL, "推送失败");
        comments.put(PBPushStatus.PUSH_STATUS_CANCELED, "取消推送");
        comments.put(PBPushType.PUSH_IMMEDIATELY, "立即推送");
        comments.put(PBPushType.PUSH_SCHEDULED, "定时推送");

        // statistic
        comments.put(PBStatisticType.ST_REGISTER_USER, "注册用户");
        // The statistic types are the counters behind the statistic query and top messages above:
        // registrations, new teams and leagues, successful fights, followers, points and
        // exchanges, split for users by device and by mini-program.
        comments.put(PBStatisticType.ST_REGISTER_PLAYER, "注册球员");
        comments.put(PBStatisticType.ST_NEW_TEAM, "新建球队");
        comments.put(PBStatisticType.ST_NEW_LEAGUE, "新建赛事");
        comments.put(PBStatisticType.ST_FIGHT_SUC, "约战成功");
        comments.put(PBStatisticType.ST_TEAM_FOLLOWER, "球队粉丝");
        comments.put(PBStatisticType.ST_MALL_SCORE, "商城新增积分");
        comments.put(PBStatisticType.ST_MALL_REDEMPT, "商城兑换记录");
        comments.put(PBStatisticType.ST_USER_SCORE, "个人新增积分");
        comments.put(PBStatisticType.ST_USER_REDEMPT, "个人兑换记录");
        comments.put(PBStatisticType.ST_ANDROID_USER, "注册安卓用户");
        comments.put(PBStatisticType.ST_IOS_USER, "注册ios用户");
        comments.put(PBStatisticType.ST_MINIPRO_CAMPAIN_USER, "注册活动小程序用户");
        comments.put(PBStatisticType.ST_MINIPRO_LEAGUE_USER, "注册赛事小程序用户");

        // court
        comments.put(PBCourtLimit.CL_NO_VALID, "不可用");
        // The court labels cover an unusable court, whether booking is open, field application
        // review and income or expense finance entries; FLOB_DISTANCE orders fields from nearest
        // to farthest from the user.
        comments.put(PBBookStatus.BOOK_NO, "关闭预订");
        comments.put(PBBookStatus.BOOK_YES, "开放预订");
        comments.put(PBFieldApplyStatus.FAS_NOT_PROCESS, "未处理");
        comments.put(PBFieldApplyStatus.FAS_PASS, "审核通过");
        comments.put(PBFieldApplyStatus.FAS_REFUSED, "拒绝");
        comments.put(PBFieldFinanceType.FFT_INCOME, "收入");
        comments.put(PBFieldFinanceType.FFT_OUTCOME, "支出");
        comments.put(PBFieldListOrderBy.FLOB_DISTANCE, "默认以用户距离场馆由近至远排列");
        // The field order filters and search types include ALL and pending-confirmation values and
        // let searches go by field name or by user nickname.
        comments.put(PBFieldGetOrderByFieldType.FGOBT_ALL, "全部");
        comments.put(PBFieldGetOrderByFieldType.FGOBT_TO_BE_CONFIRM, "预订确认中");
        comments.put(PBFieldSearchType.FIELD_NAME, "场馆名称");
        comments.put(PBFieldSearchType.FIELD_USER, "用户昵称");

        // FMT_PAY_USER labels the receiving account among field managers, and the background
        // search and admin apply filters search by field or court name, contact, phone, messaging
        // account or user id.
        comments.put(PBFieldManagerType.FMT_PAY_USER, "收款账号");
        comments.put(PBFieldBackgroundSearchListType.PBSLT_FIELD_NAME, "场地名称");
        comments.put(PBFieldBackgroundSearchListType.PBSLT_MOBILE, "联系电话");
        comments.put(PBFieldBackgroundSearchListType.PBSLT_WECHAT, "微信");

        comments.put(PBFieldAdminApplyListReqType.FAALRT_FIELD_NAME, "球场名");
        comments.put(PBFieldAdminApplyListReqType.FAALRT_CONTACT_NAME, "联系人");
        comments.put(PBFieldAdminApplyListReqType.FAALRT_MOBILE, "手机号");
        comments.put(PBFieldAdminApplyListReqType.FAALRT_USER_ID, "用户id");
        // The reservation list filters pick a time field (all, begin date or creation date) and a
        // keyword field (field name or phone).
        comments.put(PBFieldReservationListTimeType.FRLTT_ALL, "全部");
        comments.put(PBFieldReservationListTimeType.FRLTT_BEGIN_DATE, "开始时间");
        comments.put(PBFieldReservationListTimeType.FRLTT_CREATE_DATE, "创建时间");
        comments.put(PBFieldReservationListKeywordType.FRLKT_FIELD_NAME, "场地名称");
        comments.put(PBFieldReservationListKeywordType.FRLKT_FIELD_MOBILE, "联系电话");
        // The reservation order filters choose a user or manager view, a time field among start,
        // user payment and system payout, and a keyword among field name, order id, contact, phone
        // and user id.
        comments.put(PBFieldReservationOrderListType.FROLT_USER, "用户");
        comments.put(PBFieldReservationOrderListType.FROLT_MANAGER, "管理员");
        comments.put(PBFieldReservationOrderListTimeType.FROLTT_ALL, "全部");
        comments.put(PBFieldReservationOrderListTimeType.FROLTT_BEGIN_TIME, "开赛时间");
        comments.put(PBFieldReservationOrderListTimeType.FROLTT_USER_PAY, "支付时间");
        comments.put(PBFieldReservationOrderListTimeType.FROLTT_SYSTEM_PAY, "入账时间");
        comments.put(PBFieldReservationOrderListKeywordType.FROLKT_FIELD_NAME, "场地名");
        comments.put(PBFieldReservationOrderListKeywordType.FROLKT_ORDER_ID, "订单id");
        comments.put(PBFieldReservationOrderListKeywordType.FROLKT_CONTACT_NAME, "联系人");
        comments.put(PBFieldReservationOrderListKeywordType.FROLKT_MOBILE, "联系电话");
        comments.put(PBFieldReservationOrderListKeywordType.FROLKT_USER_ID, "用户id");
        // The reservation finance states run from an unpaid new order through ready to transfer
        // and transferring, with awaiting refund and cancelled as the exits; the fail reasons
        // after them are none, slot already booked, payment timeout and slot cancelled.
        comments.put(PBFieldReservationFinanceStatus.FRFS_START, "订单生成，未支付完成");
        comments.put(PBFieldReservationFinanceStatus.FRFS_TO_SYSTEM_PAY, "准备转账");
        comments.put(PBFieldReservationFinanceStatus.FRFS_SYSTEM_PAYING, "转帐中");
        comments.put(PBFieldReservationFinanceStatus.FRFS_TO_REFUND, "等待退款");
        comments.put(PBFieldReservationFinanceStatus.FRFS_CANCEL, "取消");
        comments.put(PBFieldReservationOrderFailReasonType.FROFRT_NONE, "无");
        comments.put(PBFieldReservationOrderFailReasonType.FROFRT_BOOKED, "约战场已被预定");
        comments.put(PBFieldReservationOrderFailReasonType.FROFRT_PAY_EXPIRED, "支付超时");
        comments.put(PBFieldReservationOrderFailReasonType.FROFRT_CANCELED, "场次被取消");

        // score
        comments.put(PBUserScoreType.USER_SCORE_COMPLETE_INFO, "首次完善资料");
        // The user score types name what earns points: completing the profile for the first time,
        // fans, goals and assists, interaction, a first share, or a manual grant from the back
        // office.
        comments.put(PBUserScoreType.USER_SCORE_FAN, "用户粉丝");
        comments.put(PBUserScoreType.USER_SCORE_MATCH_EVENT, "用户进球助攻");
        comments.put(PBUserScoreType.USER_SCORE_CHAT, "用户互动");
        comments.put(PBUserScoreType.USER_SCORE_FIRST_SHARE, "用户首次分享朋友圈");
        comments.put(PBUserScoreType.USER_SCORE_MANUAL, "后台手动添加");

        // order
        comments.put(PBRefundStatus.RS_REFUND_TO_BE, "未退款/未转帐");
        // The refund states double as transfer states, which the slash in each text shows: not
        // yet, in progress and done, plus a refund failure.
        comments.put(PBRefundStatus.RS_REFUND_GOIING, "退款中/转帐中");
        comments.put(PBRefundStatus.RS_REFUND_SUC, "已退款/已转帐");
        comments.put(PBRefundStatus.RS_REFUND_FAIL, "退款失败");
        // The field order states cover to be paid, confirming, cancelled by the field, paid,
        // undone by the user or the field, finished and sold; the undo and confirm errors in the
        // order section refer to these states.
        comments.put(PBFieldOrderStatus.FOS_TO_BE_PAY, "待支付");
        comments.put(PBFieldOrderStatus.FOS_CONFIRMING, "确认中");
        comments.put(PBFieldOrderStatus.FOS_CANCEL_BY_FIELD, "场馆取消");
        comments.put(PBFieldOrderStatus.FOS_PAY_SUC, "已支付");
        comments.put(PBFieldOrderStatus.FOS_UNDO_BY_USER, "用户撤单");
        comments.put(PBFieldOrderStatus.FOS_UNDO_BY_FIELD, "场馆撤单");
        comments.put(PBFieldOrderStatus.FOS_FINISH, "已完成");
        comments.put(PBFieldOrderStatus.FOS_SOLD, "已订出");
        // The order types are bookkeeping entries that mostly come in pairs, one side's outcome
        // and the other side's income for the same movement, such as a user buying team SMS
        // recorded as the user's outcome and the system's income.
        comments.put(PBOrderType.OT_TEAM_SMS_OUTCOME, "购买球队短信，用户支出（购买球队短信）");
        comments.put(PBOrderType.OT_TEAM_SMS_INCOME, "购买球队短信,系统收入（球队短信收入）");
        comments.put(PBOrderType.OT_FIELD_BOOK_USER_OUTCOME, "用户预订球场支付，支出（球场预订订金）");
        comments.put(PBOrderType.OT_FIELD_BOOK_PLATFORM_INCOME, "平台中转担保,收入（平台中转担保）");
        comments.put(PBOrderType.OT_FIELD_UU_PLATFORM_USER_OUTCOME, "用户撤消，退款，平台支出给用户 （球场预订-用户退款）");
        comments.put(PBOrderType.OT_FIELD_UU_USER_INCOME, "用户撤消，用户退款收入，收入");
        // When a user undoes a booking, the texts record a 10% share going from the platform to
        // the field; on a booking of 200 that share is 20.
        comments.put(PBOrderType.OT_FIELD_UU_PLATFORM_FIELD_OUTCOME, "用户撤消，平台支出给场馆（10%），支出");
        comments.put(PBOrderType.OT_FIELD_UU_FIELD_INCOME, "用户撤消，场馆退款收入（10%），收入");
        comments.put(PBOrderType.OT_FIELD_FINISH_PLATFORM_OUTCOME, "支付订单已完成，平台中转支出，球场预订-平台中转拨出，支出");
        comments.put(PBOrderType.OT_FIELD_FINISH_FIELD_INCOME, "支付订单已完成，场馆收入，球场预订-拨入场馆方，收入");
        comments.put(PBOrderType.OT_FIELD_FC_PLATFORM_OUTCOME, "场馆方取消,平台退款,支出");
        comments.put(PBOrderType.OT_FIELD_FC_USER_INCOME, "场馆方取消,用户收入");
        // When the field undoes a booking, the text says the platform refunds double the price, so
        // a 100 booking pays 200 back to the user; a field cancellation instead records a plain
        // refund.
        comments.put(PBOrderType.OT_FIELD_FU_PLATFORM_OUTCOME, "场馆方撤消,平台退双倍价钱,支出");
        comments.put(PBOrderType.OT_FIELD_FU_USER_INCOME, "场馆方撤消,用户收入");
        // The team-league order types trace the application money: the user pays fee plus bail
        // online, the system refunds both on rejection, passes the fee to the organizer on
        // approval, and later returns or deducts the bail, each with its income side.
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_OUTCOME, "球队赛事报名，用户在线支付报名费用+保证金，支出");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_SYS_INCOME, "球队赛事报名，用户在线支付，系统收入");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_REFUSE_OUTCOME, "球队赛事报名审核不通过,系统退回 报名费用+保证金,支出");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_FEE_SYS_OUTCOME, "通过某球队赛事报名审核，系统把球队的报名费用转帐到主办方，支出");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_FEE_ORGANIZER_INCOME, "通过某球队赛事报名审核，主办方收到球队报名费用，收入");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_RETURN_BAIL_OUTCOME, "退还保证金给用户，支出");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_DEDUCT_SYS_OUTCOME, "主办方扣除球队保证金，系统支出");
        comments.put(PBOrderType.OT_TEAM_LEAGUE_APPLY_DEDUCT_ORGANIZER_INCOME, "主办方扣除球队保证金收入");
        comments.put(PBOrderType.OT_FIELD_RESERVATION_USER_OUTCOME, "场地约战");
        comments.put(PBOrderType.OT_FIELD_RESERVATION_SYSTEM_OUTCOME, "系统转账");
        comments.put(PBOrderType.OT_FIELD_RESERVATION_USER_INCOME, "用户退款");
        // The order handling actions are field cancel, field confirm, user undo and field undo;
        // the query name types pick which name a back-office order search matches, with the field
        // name as the default.
        comments.put(PBFieldHandleOrderType.FHOT_FIELD_CANCEL, "场馆取消");
        comments.put(PBFieldHandleOrderType.FHOT_FIELD_CONFIRM, "确认订单（场馆）");
        comments.put(PBFieldHandleOrderType.FHOT_USER_UNDO, "用户撤单");
        comments.put(PBFieldHandleOrderType.FHOT_FIELD_UNDO, "场馆撤单");
        comments.put(PBQueryOrderNameType.QONT_BY_USER_NAME, "根据用户昵称查询");
        comments.put(PBQueryOrderNameType.QONT_BY_FIELD_NAME, "根据场馆名字(默认)");
        comments.put(PBQueryOrderNameType.QONT_BY_TEAM_NAME, "根据球队名字");
        comments.put(PBQueryOrderNameType.QONT_BY_LEAGUE_NAME, "根据赛事名字");
        // The back-office date ranges are today, yesterday, this week, last week, this month and
        // last month, with ALL meaning no limit; the finance transaction types filter by field
        // booking, team SMS or team league application.
        comments.put(PBBgQueryDateType.ALL, "默认不限");
        comments.put(PBBgQueryDateType.TODAY, "今天");
        comments.put(PBBgQueryDateType.YESTERDAY, "昨天");
        comments.put(PBBgQueryDateType.THIS_WEEK, "本周");
        comments.put(PBBgQueryDateType.LAST_WEEK, "上周");
        comments.put(PBBgQueryDateType.THIS_MONTH, "本月");
        comments.put(PBBgQueryDateType.LAST_MONTH, "上月");
        comments.put(PBOrderFinanceTransType.OFLT_ALL, "不传默认全部");
        comments.put(PBOrderFinanceTransType.OFLT_FIELD_BOOK, "场馆预订");
        comments.put(PBOrderFinanceTransType.OFLT_TEAM_MSG, "球队短信");
        comments.put(PBOrderFinanceTransType.OFLT_LEAGUE_TEAM_APPLY, "球队赛事报名");

        // match
        comments.put(PBMatchEventRecordType.USER_RECORD, "用户录入");

        // The lineup update types record everyone, only home or only away; PBMatchEventRecordType
        // labels events as entered by a user.
        comments.put(PBMatchUpdateLineupType.MUL_ALL, "录入所有");
        comments.put(PBMatchUpdateLineupType.MUL_HOME, "录入主队");
        comments.put(PBMatchUpdateLineupType.MUL_AWAY, "录入客队");
        // The match states run from not started through first half, half time, second half,
        // overtime and penalties to finished, with MATCH_ONGOING as a general in-progress value.
        comments.put(PBMatchStatus.MATCH_NOT_START, "未开");
        comments.put(PBMatchStatus.MATCH_FINISH, "完场");
        comments.put(PBMatchStatus.MATCH_FIRST_HALF, "上半场");
        comments.put(PBMatchStatus.MATCH_HALF_TIME, "中场");
        comments.put(PBMatchStatus.MATCH_SECOND_HALF, "下半场");
        comments.put(PBMatchStatus.MATCH_OVERTIME, "加时");
        comments.put(PBMatchStatus.MATCH_PENALTY, "点球");
        comments.put(PBMatchStatus.MATCH_ONGOING, "进行中");

        // The record states pair a recording stage with what the client shows, per their texts: VS
        // before anything is entered, the lineup once entered, in progress, the score, pending
        // entry or pending with score after 3 hours, and the score in red once final.
        comments.put(PBRecordStatus.MATCH_NOT_RECORD, "比赛未开始，初始状态，无任何录入（客户端显示 VS）");
        comments.put(PBRecordStatus.MATCH_LINE_UP_RECORD, "比赛未开始，已录入阵容 (客户端显示 阵容)");
        comments.put(PBRecordStatus.MATCH_GOING_WAIT_EVENT_RECORD, "比赛开始，等待录入比赛事件 (客户端显示 进行中)");
        comments.put(PBRecordStatus.MATCH_GOING_EVENT_RECORD, "比赛开始，已经录入过一次比赛事件 (客户端显示 比分)");
        comments.put(PBRecordStatus.MATCH_EXPIRE_NOT_RECORD, "比赛开始后超过3小时，没录入比分 (客户端显示 待录入)");
        comments.put(PBRecordStatus.MATCH_EXPIRE_NOT_CLOSE, "比赛开始后超过3小时，有录入过比分（事件），没有提交完场比分 (客户端显示 待定+比分)");
        comments.put(PBRecordStatus.MATCH_DONE_RECORD, "比赛已录入完场比分（客户端显示 比分+红色显示）");
        // The sides are home and away; the event types are goals, including penalties and own
        // goals, yellow cards, red cards, including two yellows, and substitutions.
        comments.put(PBMatchSide.MATCH_HOME_SIDE, "主方");
        comments.put(PBMatchSide.MATCH_AWAY_SIDE, "客方");

        comments.put(PBMatchEventType.MATCH_EVENT_GOAL, "进球 (包括点球,乌龙球)");
        comments.put(PBMatchEventType.MATCH_EVENT_YELLOW, "黄牌");
        comments.put(PBMatchEventType.MATCH_EVENT_RED, "红牌 (包括两黄变红)");
        comments.put(PBMatchEventType.MATCH_EVENT_SUBSTITUTE, "换人");
        // The user match states mirror PBUserActivityStatus above, and the list types split
        // schedule from results.
        comments.put(PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM, "用户参加比赛（待确认）");
        comments.put(PBUserMatchStatus.USER_MATCH_APPLIED, "用户参加比赛（已报名确认）");
        comments.put(PBUserMatchStatus.USER_MATCH_LEAVE, "用户不参加比赛（已请假）");
        comments.put(PBMatchListType.MATCH_SCHEDULE, "赛程");
        comments.put(PBMatchListType.MATCH_RESULT, "赛果");
        // MRDS_RECORD_DONE is marked as the older submission step, while the other three stages
        // are regular time, overtime and penalties that the knockout stage errors above refer to.
        comments.put(PBMatchRecordStage.MRDS_RECORD_DONE, "提交完场战报（历史版本）");
        comments.put(PBMatchRecordStage.MRDS_REGULAR, "常规时间");
        comments.put(PBMatchRecordStage.MRDS_OVER_TIME, "加时时间");
        comments.put(PBMatchRecordStage.MRDS_PENALTY, "点球决胜");
        // The match search types choose all matches or the score page, and by team all, not
        // started or started; the results are win, draw and loss.
        comments.put(PBMatchSearchListType.SEARCH_ALL_MATCH, "全部比赛");
        comments.put(PBMatchSearchListType.SEARCH_RECENT_MATCH, "比分页面");
        comments.put(PBMatchSearchListByTeamType.MST_ALL, "全部比赛");
        comments.put(PBMatchSearchListByTeamType.MST_NOT_START, "未开场");
        comments.put(PBMatchSearchListByTeamType.MST_GOING_ON, "已开场");

        comments.put(PBMatchResult.TEAM_WIN, "赢");
        comments.put(PBMatchResult.TEAM_FLAT, "平");
        comments.put(PBMatchResult.TEAM_LOSE, "输");

        // The user schedule types separate matches from activities, and the judge types give the
        // four referee roles plus NO_SELECT.
        comments.put(PBUserScheduleType.USER_MATCH_SCHEDULE, "比赛");
        comments.put(PBUserScheduleType.USER_ACTIVITY_SCHEDULE, "活动");

        comments.put(PBJudgeType.NO_SELECT, "未选择");
        comments.put(PBJudgeType.MAIN_JUDGE, "主裁判");
        comments.put(PBJudgeType.FIRST_ASSISTANT, "第一助理");
        comments.put(PBJudgeType.SECOND_ASSISTANT, "第二助理");
        comments.put(PBJudgeType.FOURTH_OFFICER, "第四官员");

        // The leaf league show types decide what a sub-league card displays: the standings, the
        // first three teams or the schedule.
        comments.put(PBLeafLeagueShowType.LEAF_LEAGUE_SCORE_BOARD, "赛事积分榜");
        comments.put(PBLeafLeagueShowType.LEAF_LEAGUE_TEAMS, "前三只参赛队伍");
        comments.put(PBLeafLeagueShowType.LEAF_LEAGUE_SCHEDULE, "赛程");

        // notice
        comments.put(PBUserNoticeType.DEFAULT, "默认值");
        // The user notice types cover team applications, fights, match results and reminders,
        // field cancellations, league invitations and application outcomes, bail handling, and
        // point changes; UNT_MATCH_WILL_START refers to a match starting in 3 hours.
        comments.put(PBUserNoticeType.UNT_TEAM_APPLY, "入队消息");
        comments.put(PBUserNoticeType.UNT_FIGHT_APPLY, "约战申请");
        comments.put(PBUserNoticeType.UNT_FIGHT_SUCCESS, "约战成功");
        comments.put(PBUserNoticeType.UNT_MATCH_FINISH, "比赛完场");
        comments.put(PBUserNoticeType.UNT_MATCH_REPORT, "录入战报");
        comments.put(PBUserNoticeType.UNT_MATCH_WILL_START, "比赛3小时后即将开始");
        comments.put(PBUserNoticeType.UNT_TEAM_ACTIVITY, "球队活动");
        comments.put(PBUserNoticeType.UNT_ORDER_FIELD_CANCEL, "场馆取消订单");
        comments.put(PBUserNoticeType.UNT_LEAGUE_INVITE, "赛事方邀请队伍");
        comments.put(PBUserNoticeType.UNT_TEAM_LEAGUE_APPLY_PASS, "球队赛事报名申请通过消息");
        comments.put(PBUserNoticeType.UNT_TEAM_LEAGUE_APPLY_REFUSE, "球队赛事报名申请被拒绝消息");
        comments.put(PBUserNoticeType.UNT_TEAM_LEAGUE_APPLY_BAIL_RETURN, "球队赛事报名退还保证金");
        comments.put(PBUserNoticeType.UNT_TEAM_LEAGUE_APPLY_BAIL_DEDUCT, "球队赛事报名扣除保证金");
        comments.put(PBUserNoticeType.UNT_USER_SCORE_MODIFY, "用户积分变动");
        comments.put(PBUserNoticeType.UNT_TEAM_SCORE_MODIFY, "队伍积分变动");

        // The social notice types cover comments, likes and answers on topics and team timelines,
        // plus the removal of team updates, comments or answers that broke the rules.
        comments.put(PBUserNoticeType.UNT_TOPIC_COMMENT, "帖子评论");
        comments.put(PBUserNoticeType.UNT_TOPIC_LIKE, "帖子助攻");
        comments.put(PBUserNoticeType.UNT_TOPIC_ANSWER, "评论回复");
        comments.put(PBUserNoticeType.UNT_TOPIC_ANSWER_LIKE, "评论点赞");
        comments.put(PBUserNoticeType.UNT_DELETE_INVALID_TEAM_TIMELINE, "删除不合规球队动态");
        comments.put(PBUserNoticeType.UNT_DELETE_INVALID_TEAM_COMMENT, "删除不合规球队动态评论");
        comments.put(PBUserNoticeType.UNT_DELETE_INVALID_TOPIC_ANSWER, "删除不合规帖子评论");

        comments.put(PBUserNoticeType.UNT_TIMELINE_COMMENT, "球队动态评论");
        comments.put(PBUserNoticeType.UNT_TIMELINE_LIKE, "球队动态赞");
        comments.put(PBUserNoticeType.UNT_TIMELINE_ANSWER, "球队动态评论回复");

        // ALL_NOTICE is the filter value for every notice, listed beside the two real kinds, user
        // and system.
        comments.put(PBNoticeType.ALL_NOTICE, "所有消息");
        comments.put(PBNoticeType.NT_USER_NOTICE, "用户消息");
        comments.put(PBNoticeType.NT_SYSTEM_NOTICE, "系统消息");

        // campaign
        comments.put(PBAsLeagueCampaignMessageType.CAMPAIGN_NOT_USED, "for proto standard,not used.");

        // These two campaign message types describe calls in free form like the earlier message
        // types: exchanging a full card collection, and setting the share QR code for a live event
        // from a PC.
        comments.put(PBAsLeagueCampaignMessageType.CAMPAIGN_CARD_COLLECT_EXCHANGE, "齐集兑换 PBLeagueUserReq -- void");
        comments.put(PBAsLeagueCampaignMessageType.CAMPAIGN_LIVE_LOTTERY_SHARE_URL_SET, "pc设置小程序现场活动分享二维码 PBLeagueCampaign -- > void");

        // The industry labels describe what kind of group a team is; INDUSTRY_OTHER is labelled as
        // fans rather than 'other'.
        comments.put(PBIndustry.INDUSTRY_UNKNOWN, "未知（未设置）");
        comments.put(PBIndustry.INDUSTRY_GOVENMENT, "政府");
        comments.put(PBIndustry.INDUSTRY_COMPANY, "公司");
        comments.put(PBIndustry.INDUSTRY_COLLEGE, "学校");
        comments.put(PBIndustry.INDUSTRY_OTHER, "球迷");

        // The cloth colors list the shirt colours a team can pick, with CLOTH_COLOR_NOT_CHOOSE for
        // none chosen.
        comments.put(PBClothColor.CLOTH_COLOR_NOT_CHOOSE, "球衣未选择");
        comments.put(PBClothColor.CLOTH_COLOR_RED, "红");
        comments.put(PBClothColor.CLOTH_COLOR_BLUE, "蓝");
        comments.put(PBClothColor.CLOTH_COLOR_WHITE, "白");
        comments.put(PBClothColor.CLOTH_COLOR_GRAY, "灰");
        comments.put(PBClothColor.CLOTH_COLOR_BLACK, "黑");
        comments.put(PBClothColor.CLOTH_COLOR_YELLOW, "黄");
        comments.put(PBClothColor.CLOTH_COLOR_PURPLE, "紫");

        // The invite states track a team against a league, from can be invited through invited and
        // applied to participated; the match order states are not playing, starting, substitute
        // and absent.
        comments.put(PBLeagueTeamInviteStatus.LTIT_TO_BE_INVITE, "邀请参赛");
        comments.put(PBLeagueTeamInviteStatus.LTIT_INVITED, "已邀请");
        comments.put(PBLeagueTeamInviteStatus.LTIT_APPLIED, "已报名");
        comments.put(PBLeagueTeamInviteStatus.LTIT_PARTICIPATED, "已参赛");
        comments.put(PBPlayerMatchOrder.PMO_NO_PLAY, "默认，未上场");
        comments.put(PBPlayerMatchOrder.PMO_STARTING, "首发");
        comments.put(PBPlayerMatchOrder.PMO_SUBSTITUTE, "替补");
        comments.put(PBPlayerMatchOrder.PMO_NOT_BE_THERE, "不到场");
        // The major roles are captain, vice captain, coach, creator and plain member; the member
        // text says that value is needed only when setting a role.
        comments.put(PBTeamMajorRole.TEAM_LEADER, "队长");
        comments.put(PBTeamMajorRole.TEAM_VICELEADER, "副队长");
        comments.put(PBTeamMajorRole.TEAM_COACH, "教练");
        comments.put(PBTeamMajorRole.TEAM_CREATOR, "队伍创建者");
        comments.put(PBTeamMajorRole.TEAM_MEMBER, "普通成员 只有设置时需要");

        // The member states are in team and left team; the positions cover goalkeeper, defender,
        // midfielder and forward, with unknown as the default and coach as a later addition.
        comments.put(PBTeamMemberStatus.TMS_IN_TEAM, "在队");
        comments.put(PBTeamMemberStatus.TMS_QUIT_TEAM, "离队");
        comments.put(PBPlayerPosition.POSITION_UNKNOWN, "队内位置不可知");
        comments.put(PBPlayerPosition.POSITION_GOALKEEPER, "门将");
        comments.put(PBPlayerPosition.POSITION_BACKFIELDER, "后卫");
        comments.put(PBPlayerPosition.POSITION_MIDFIELDER, "中场");
        comments.put(PBPlayerPosition.POSITION_FORWARD, "前锋");
        comments.put(PBPlayerPosition.POSTION_COACH, "教练 (V1.1)");
        // The team application labels cover a star request and its review, approved and rejected
        // states, and the timeline types are an update, a notice, a join event and player
        // recruiting.
        comments.put(PBTeamApplyType.TAT_APPLY_STAR, "申请加星");
        comments.put(PBTeamApplyStatus.TAS_REVIEWING, "审核中");
        comments.put(PBTeamApplyStatus.TAS_APPROVED, "已通过");
        comments.put(PBTeamApplyStatus.TAS_REJECTED, "被拒绝");
        comments.put(PBTeamTimelineType.TEAM_TIMELINE_NORMAL, "动态");
        comments.put(PBTeamTimelineType.TEAM_TIMELINE_NOTICE, "公告");
        comments.put(PBTeamTimelineType.TEAM_TIMELINE_JOIN_TEAM, "加入球队");
        comments.put(PBTeamTimelineType.TEAM_TIMELINE_INVITE_PLAYER, "招募球员 (V1.1)");
        // The team finance types split into income (team fees, bonus, sponsorship, other) and
        // expense (venue, activity, equipment, other), with the direction written into each text.
        comments.put(PBTeamFinanceType.TF_TEAM_FEES, "队费，收入");
        comments.put(PBTeamFinanceType.TF_BONUS, "奖金，收入");
        comments.put(PBTeamFinanceType.TF_SPONSOR, "赞助，收入");
        comments.put(PBTeamFinanceType.TF_OTHER_INCOME, "其它收入");
        comments.put(PBTeamFinanceType.TF_PLACE, "场地，支出");
        comments.put(PBTeamFinanceType.TF_ACTIVITY, "活动，支出");
        comments.put(PBTeamFinanceType.TF_EQUIPMENT, "装备，支出");
        comments.put(PBTeamFinanceType.TF_OTHER_EXPENSE, "其它支出");
        // The team boards add attendance and red cards to the league's three; the photo types are
        // images and short videos, and team points come from recorded events or manual grants.
        comments.put(PBTeamBoardType.TBT_SHOOTER, "射手榜");
        comments.put(PBTeamBoardType.TBT_ASSIST, "助攻榜");
        comments.put(PBTeamBoardType.TBT_YELLOW_CARD, "黄牌榜");
        comments.put(PBTeamBoardType.TBT_ATTENDENCE, "出勤榜");
        comments.put(PBTeamBoardType.TBT_RED_CARD, "红牌榜");
        comments.put(PBPhotoType.TEAM_PHOTO, "图片");
        comments.put(PBPhotoType.TEAM_SMALL_VIDEO, "球队小视频");
        comments.put(PBTeamScoreType.TEAM_SCORE_RECORD_EVENT, "录入比赛事件");
        comments.put(PBTeamScoreType.TEAM_SCORE_MANUAL, "人工添加");
        // The cloth sizes run S to XL with an unchosen default, and the auth states are none,
        // under review, passed and rejected.
        comments.put(PBUserClothSize.CLOTH_SIZE_NOT_CHOSE, "未选择");
        comments.put(PBUserClothSize.CLOTH_SIZE_S, "S");
        comments.put(PBUserClothSize.CLOTH_SIZE_M, "M");
        comments.put(PBUserClothSize.CLOTH_SIZE_L, "L");
        comments.put(PBUserClothSize.CLOTH_SIZE_XL, "XL");
        comments.put(PBUserAuthenStatus.USER_AUTHEN_NONE, "未认证");
        comments.put(PBUserAuthenStatus.USER_AUTHEN_WAITING, "审核中");
        comments.put(PBUserAuthenStatus.USER_AUTHEN_PASS, "审核通过");
        comments.put(PBUserAuthenStatus.USER_AUTHEN_REJECT, "审核未通过");
        // The lock reasons are advertising, rule-breaking messages, fake orders and other; the
        // user types separate auto-created users from normal sign-ups.
        comments.put(PBUserLockType.USER_LOCK_ADVERTISEMENT, "广告");
        comments.put(PBUserLockType.USER_LOCK_VIOLATION_MESSAGE, "违规消息");
        comments.put(PBUserLockType.USER_LOCK_FLASE_ORDER, "虚假刷单");
        comments.put(PBUserLockType.USER_LOCK_OTHER, "其他");
        comments.put(PBUserType.USER_AUTO_CREATE, "系统自动创建的用户");
        comments.put(PBUserType.USER_NORMAL_REGISTER, "用户正常自动注册");
        // The user categories are all, Android, iOS and specified users, and the notice target
        // types are registered, specific and fight participants, the groups the SMS errors above
        // refer to.
        comments.put(PBUserCategory.UC_ALL, "所有用户");
        comments.put(PBUserCategory.UC_ANDROID, "安卓用户");
        comments.put(PBUserCategory.UC_IOS, "苹果用户");
        comments.put(PBUserCategory.UC_SPECIFY, "指定用户");
        comments.put(PBNoticeSpecifyUserType.NSUT_REGISTER, "注册用户");
        comments.put(PBNoticeSpecifyUserType.NSUT_SPECIFY, "特定用户");
        comments.put(PBNoticeSpecifyUserType.NSUT_FIGHT, "参与约战用户");
        // The user status is valid or invalid, and the team application labels give review,
        // approved and rejected plus the join request type.
        comments.put(PBUserStatus.USER_UNVALID, "用户无效");
        comments.put(PBUserStatus.USER_VALID, "用户有效");
        comments.put(PBUserTeamApplyStatus.UAS_APPLY_UNDER_REVIEW, "审核中");
        comments.put(PBUserTeamApplyStatus.UAS_APPLY_APPROVED, "已通过");
        comments.put(PBUserTeamApplyStatus.UAS_APPLY_REJECTED, "已拒绝");
        comments.put(PBUserTeamApplyType.USER_JOIN_TEAM, "入队申请");
        // FOOT_NONE uses the same 'not filled in' wording as SEX_NONE above; the others are left
        // foot, right foot and both feet.
        comments.put(PBFoot.FOOT_NONE, "未填");
        comments.put(PBFoot.FOOT_LEFT, "惯用左脚");
        comments.put(PBFoot.FOOT_RIGHT, "惯用右脚");
        comments.put(PBFoot.FOOT_BOTH, "双足");
        // The valid code types are the purposes a code can be sent for: registering, resetting a
        // password, logging in and field manager sign-up.
        comments.put(PBValidCodeType.VALID_REGISTER, "用户注册");
        comments.put(PBValidCodeType.VALID_RESET_PASSWORD, "忘记密码");
        comments.put(PBValidCodeType.VALID_LOGIN, "用户登录");
        comments.put(PBValidCodeType.VALID_FIELD_MANAGER, "场地入驻验证");
        // The removal types say whether the team removed the user or the user left; the share join
        // types are a direct share or a long image with a QR code.
        comments.put(PBUserRemoveFromTeamType.REMOVE_BY_TEAM, "被队伍移除");
        comments.put(PBUserRemoveFromTeamType.REMOVE_BY_USER, "用户退队");
        comments.put(PBTeamShareJoinType.SHARE_TEAM_JOIN, "直接分享入队");
        comments.put(PBTeamShareJoinType.SHARE_QR_TEAM_CODE_JOIN, "分享长图二维码");
        // EQUIPMENT_ALL adds an all-devices value that PBDeviceType does not have; the search
        // types look users up by name, mobile, registration or last-login IP, or device id.
        comments.put(PBUserEquipmentType.EQUIPMENT_ANDROID, "安卓");
        comments.put(PBUserEquipmentType.EQUIPMENT_APPLE, "苹果");
        comments.put(PBUserEquipmentType.EQUIPMENT_PC, "PC");
        comments.put(PBUserEquipmentType.EQUIPMENT_ALL, "所有手机类型");
        comments.put(PBUserSearchType.SEARCH_NAME, "搜索名字");
        comments.put(PBUserSearchType.SEARCH_MOBILE, "手机");
        comments.put(PBUserSearchType.SEARCH_IP, "注册ip或者最后登录ip");
        comments.put(PBUserSearchType.SEARCH_DEVICE_ID, "设备ID");
        // The register types are phone, messaging account or manual creation, and the register
        // channels are the app, the PC site and two mini-programs, matching the mini-program
        // counters in PBStatisticType.
        comments.put(PBUserRegisterType.URT_TELEPHONE, "手机号注册");
        comments.put(PBUserRegisterType.URT_WECHAT, "微信注册");
        comments.put(PBUserRegisterType.URT_MANUAL, "手动创建");
        comments.put(PBUserRegisterChannelType.UCT_APP, "App");
        comments.put(PBUserRegisterChannelType.UCT_PC, "PC");
        comments.put(PBUserRegisterChannelType.UCT_MINIPRO_CAMPAIN, "活动小程序");
        comments.put(PBUserRegisterChannelType.UCT_MINIPRO_LEAGUE, "赛事小程序");
        // PBPlatform and PBOpenIdSource name where an external account id came from, and the
        // campaign valid status is valid or invalid.
        comments.put(PBPlatform.WECHAT, "微信");
        comments.put(PBOpenIdSource.MP_LEISAI_MAIN, "乐赛活动");
        comments.put(PBOpenIdSource.MP_LEISAI_CAMPAIGN, "乐赛活动小程序");
        comments.put(PBLeagueCampaignValidStatus.LEAGUE_CAMPAIGN_VALID, "有效");
        comments.put(PBLeagueCampaignValidStatus.LEAGUE_CAMPAIGN_INVALID, "失效");

        // The guess result, final result and status labels follow a match guess from not guessed
        // through guessing and waiting for the result to drawn, with right or wrong as the final
        // outcome.
        comments.put(PBMatchGuessResult.MATCH_GUESS_NONE, "未竞猜");
        comments.put(PBMatchGuessResult.MATCH_GUESS_HOME_WIN, "主队赢");
        comments.put(PBMatchGuessResult.MATCH_GUESS_DRAW, "平局");
        comments.put(PBMatchGuessResult.MATCH_GUESS_AWAY_WIN, "客队赢");
        comments.put(PBMatchGuessFinalResult.MATCH_FINAL_NONE, "未竞猜");
        comments.put(PBMatchGuessFinalResult.MATCH_FINAL_GUESS_RIGHT, "竞猜正确");
        comments.put(PBMatchGuessFinalResult.MATCH_FINAL_GUESS_WRONG, "竞猜错误");
        comments.put(PBMatchGuessStatus.MATCH_GUESS_INVALID, "未竞猜");
        comments.put(PBMatchGuessStatus.MATCH_GUESSING, "竞猜中");
        comments.put(PBMatchGuessStatus.MATCH_GUESS_WAIT_RESULT, "等待开奖");
        comments.put(PBMatchGuessStatus.MATCH_GUESS_DONE, "已开奖");

        // SAICARD_LOTTERY_OPEN and SAICARD_ALL are filter values; the first, per its text, groups
        // the four drawn states: not won, exchanged, won and expired.
        comments.put(PBSaiCardStatus.SAICARD_NO_LOTTERY, "未开奖");
        comments.put(PBSaiCardStatus.SAICARD_NO_AWARD, "未中奖");
        comments.put(PBSaiCardStatus.SAICARD_AWARD, "中奖");
        comments.put(PBSaiCardStatus.SAICARD_EXCHANGE, "已兑");
        comments.put(PBSaiCardStatus.SAICARD_EXPIRE, "已过期");
        comments.put(PBSaiCardStatus.SAICARD_LOTTERY_OPEN, "已开奖（未中奖，已兑，中奖，已过期）");
        comments.put(PBSaiCardStatus.SAICARD_ALL, "全部");

        // The award set types pick lottery prizes or collection prizes, and the lottery states are
        // drawn or not, with not started, running and ended for the draw period.
        comments.put(PBCardAwardSetReqType.CARD_AWARD_LOTTERY_GIFT, "抽奖奖品设置");
        comments.put(PBCardAwardSetReqType.CARD_AWARD_COLLECT_GIFT, "集齐奖品设置");

        comments.put(PBLeagueLotteryStatus.LEAGUE_LOTTERY_TO_DO, "未开奖");
        comments.put(PBLeagueLotteryStatus.LEAGUE_LOTTERY_DONE, "以开奖");

        comments.put(PBLeagueLotteryGoingStatus.LEAGUE_LOTTERY_NOT_BEGIN, "未开始");
        comments.put(PBLeagueLotteryGoingStatus.LEAGUE_LOTTERY_ON_GOING, "开始中");
        comments.put(PBLeagueLotteryGoingStatus.LEAGUE_LOTTERY_END, "已结束");

        // The lottery gift types are first prize, special prize and the collection reward.
        comments.put(PBLeagueLotterGiftType.LOTTERY_GIFT_FIRST_GIFT, "1等奖");
        comments.put(PBLeagueLotterGiftType.LOTTERY_GIFT_SPECIAL_GIFT, "特别奖");
        comments.put(PBLeagueLotterGiftType.LOTTERY_GIFT_COLLECT_GIFT, "集齐奖励");

        // The card sources are voting, daily sign-in, sharing a guess and a guess prize; the live
        // lottery states are not drawn, not won, won and exchanged.
        comments.put(PBSaiCardSource.SAI_CARD_VOTE, "投票");
        comments.put(PBSaiCardSource.SAI_CARD_DAILY_SIGN, "日常签到");
        comments.put(PBSaiCardSource.SAI_CARD_SHARE_GUESS, "分享竞猜");
        comments.put(PBSaiCardSource.SAI_CARD_GUESS_AWARD, "竞猜得奖");

        comments.put(PBLiveLotteryStatus.LIVE_NO_LOTTERY, "未开奖");
        comments.put(PBLiveLotteryStatus.LIVE_NO_AWARD, "未中奖");
        comments.put(PBLiveLotteryStatus.LIVE_AWARD, "中奖");
        comments.put(PBLiveLotteryStatus.LIVE_EXCHANGE, "已兑");

    }

    /**
     * Returns the description stored for e, or an empty string when e is null or has no entry, so
     * the result is never null and callers can use it without a check. For example,
     * getComment(PBMatchResult.TEAM_WIN) returns its stored text, while an enum constant missing
     * from the static block returns "".
     */
    public static String getComment(WireEnum e) {
        // The null check comes first so a null argument yields an empty string without consulting
        // the map at all.
        if (e == null)
            return "";
        // HashMap.get returns null both for a key with no entry and for a null key, so the next
        // line folds that null into the same empty string.
        String comment = comments.get(e);
        // Mapping a missing entry to "" keeps the contract one shape, a String for any input;
        // callers that need to tell an unmapped constant from a described one cannot do so through
        // this method.
        return comment == null ? "" : comment;
    }
}
