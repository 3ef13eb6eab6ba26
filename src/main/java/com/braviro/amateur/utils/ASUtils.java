/*
 * Shared static helpers for the app's league, match, team and login screens. The login and logout
 * paths update the user manager and post a LoginEvent. Each then does its UI step (dismiss loading
 * and navigate, or finish the activity) 200 ms later on the foreground thread. Most other methods
 * turn league status, match status, record stage and user or member data into drawables, colours,
 * labels and score strings, and show input dialogs for joining a team. dialContactPhone and
 * dialContact build a join point from a static part set in the static initializer and pass a
 * closure to PermissionAspect.checkPermission, so their bodies run only when the aspect proceeds.
 */
package com.braviro.amateur.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.widget.EditText;

import cn.sharesdk.wechat.friends.Wechat;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueSchedule;
import com.braviro.amateur.modules.mine.contract.login.third.ThirdUserInfoPresenter;
import com.braviro.amateur.modules.team.components.ApplyAction;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchRecordStage;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.AppManager;
import com.braviro.commons.BaseApp;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.SystemIntents;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.CNNumbers;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.rockerhieu.emojicon.EmojiconHandler;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import ui.dialog.EditDialog;

public class ASUtils {

    /**
     * Static join-point parts for dialContactPhone and dialContact. They are set once by
     * initAspectPoints from the static initializer, and every call's JoinPoint is built from them.
     */
    private static JoinPoint.StaticPart phoneDialPoint;
    private static JoinPoint.StaticPart contactDialPoint;
    /**
     * Lazy cache from 1-based group sequence to label. It stays null until getGroupLabel first
     * runs.
     */
    private static SparseArray<String> groupNames;
    /**
     * Rule types that isKnockoutRule accepts. Only KNOCKOUT_RULE among them gets per-round naming
     * in getRoundName; the mixed rules fall back to ProtoUtils round names.
     */
    private static final List<PBCompetitionRuleType> knockoutRuleTypes = Arrays.asList(
            PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE,
            PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE,
            PBCompetitionRuleType.KNOCKOUT_RULE
    );
    /**
     * Round types that getKnockoutRoundName names by type instead of by their position in the
     * league's round list.
     */
    private static final List<PBLeagueRoundType> knockoutRoundTypes = Arrays.asList(
            PBLeagueRoundType.LEAGUE_ROUND_SEMI_FINAL,
            PBLeagueRoundType.LEAGUE_ROUND_THIRD_FINAL,
            PBLeagueRoundType.LEAGUE_ROUND_FINAL,
            PBLeagueRoundType.LEAGUE_ROUND_HALF_SEMI_FINAL
    );

    static {
        // Runs at class load, so both static parts exist before either permission-checked method
        // can build a join point.
        initAspectPoints();
    }

    // Static join points used by the woven @RePermission methods below
    private static void initAspectPoints() {
        Factory factory = new Factory("ASUtils.java", ASUtils.class);
        // The signature strings name dialContactPhone's declaring class, parameter types and
        // parameter names, so the aspect sees the join point as that method's execution.
        phoneDialPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dialContactPhone", "com.braviro.amateur.utils.ASUtils", "android.app.Activity:java.lang.String", "activity:phoneNumber", "", "void"), 642);

        contactDialPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dialContact", "com.braviro.amateur.utils.ASUtils", "io.reactivex.functions.Action", "action0", "", "void"), 653);
    }

    /**
     * pbUser must be non-null, since its userId is read on every path. With getType "fill_info"
     * nothing is saved and no LoginEvent is posted, but loading is still dismissed and
     * afterLoginSuccess is still called.
     */
    public static void onLoginSuccess(Activity from, PBUser pbUser, String getType) {
        Ln.debug("call onLoginSuccess(): from = [%s], pbUser = [%s], getType = [%s]", from, pbUser, getType);
        if (!"fill_info".equals(getType)) {
            AppContext.component().userManager().saveUser(pbUser);
            AppContext.component().userManager().saveMobile(pbUser.mobile);
            EventHub.postEvent(new LoginEvent(from.getClass(), true));
        }

        // The 200 ms foreground delay runs the UI step after the save and the event post. A null
        // userId reaches afterLoginSuccess as 0 through intOrZero.
        RxHelper.runInForeground(() -> {
            LoadingHelper.dismissLoading();
            IntentUtils.afterLoginSuccess(from, getType, Values.intOrZero(pbUser.userId));
        }, 200);
    }

    /**
     * Clears the local session, then the WeChat third-party login state, then posts a logged-out
     * event. The calling activity finishes 200 ms later on the foreground thread.
     */
    public static void onLogout(Activity from) {
        AppContext.component().userManager().logout();
        ThirdUserInfoPresenter.logout(from, Wechat.NAME);
        EventHub.postEvent(new LoginEvent(from.getClass(), false));
        RxHelper.runInForeground(from::finish, 200);
    }

    /**
     * @return true: 当前未登录, 请求登录; false: 当前已登录, 向下执行;
     */
    public static boolean requireLogin() {
        if (AppContext.component().userManager().isLoggedIn()) {
            return false;
        } else {
            // The login screen opens from whichever activity AppManager reports as top, tagged
            // "Mine", so callers need not pass an activity.
            ToastHelper.showResource(R.string.login_required);
            IntentUtils.startWeChatLogin(AppManager.getTopActivity(), "Mine");
            return true;
        }
    }

    /**
     * Nested ternaries map each of five statuses to a border drawable. A null status or any other
     * status yields null, e.g. LEAGUE_APPLYING gives shape_border_green.
     */
    public static Drawable getLeagueStatusBorder(PBLeagueStatus leagueStatus) {
        return leagueStatus == null ? null : (
                leagueStatus == PBLeagueStatus.LEAGUE_REVIEWING ? Views.getDrawable(R.drawable.shape_border_yellow) :
                        (
                                leagueStatus == PBLeagueStatus.LEAGUE_APPLYING ? Views.getDrawable(R.drawable.shape_border_green) :
                                        (
                                                leagueStatus == PBLeagueStatus.LEAGUE_PREPARING ? Views.getDrawable(R.drawable.shape_border_blue) :
                                                        (
                                                                leagueStatus == PBLeagueStatus.LEAGUE_ON_GOING ? Views.getDrawable(R.drawable.shape_border_red) :
                                                                        (
                                                                                leagueStatus == PBLeagueStatus.LEAGUE_FINISHED ? Views.getDrawable(R.drawable.shape_border_gray) : null
                                                                        )
                                                        )
                                        )
                        )
        );
    }

    /**
     * Follows the same order as getLeagueStatusBorder, except LEAGUE_REVIEWING maps to null. Null
     * and unlisted statuses also give null.
     */
    public static Drawable getLeagueStatusIcon(PBLeagueStatus leagueStatus) {
        return leagueStatus == null ? null : (
                leagueStatus == PBLeagueStatus.LEAGUE_REVIEWING ? null :
                        (
                                leagueStatus == PBLeagueStatus.LEAGUE_APPLYING ? Views.getDrawable(R.drawable.icon_signup) :
                                        (
                                                leagueStatus == PBLeagueStatus.LEAGUE_PREPARING ? Views.getDrawable(R.drawable.icon_preparation) :
                                                        (
                                                                leagueStatus == PBLeagueStatus.LEAGUE_ON_GOING ? Views.getDrawable(R.drawable.icon_conduct) :
                                                                        (
                                                                                leagueStatus == PBLeagueStatus.LEAGUE_FINISHED ? Views.getDrawable(R.drawable.icon_end) :
                                                                                        null
                                                                        )
                                                        )
                                        )
                        )
        );
    }

    /**
     * The status goes through getOrDefaultEnum before lookup, so what a null status shows is
     * decided by ProtoUtils rather than here.
     */
    public static String getLeagueStatusText(PBLeagueStatus leagueStatus) {
        return ProtoUtils.getLeagueStatusComment(ProtoUtils.getOrDefaultEnum(leagueStatus, PBLeagueStatus.class));
    }

    /**
     * Returns a resolved colour int, not a resource id. Null or unlisted statuses return 0, which
     * as an ARGB value is fully transparent.
     */
    public static int getLeagueStatusColor(PBLeagueStatus leagueStatus) {
        return leagueStatus == null ? 0 : (
                leagueStatus == PBLeagueStatus.LEAGUE_REVIEWING ? Views.getColor(R.color.yellow_font_be9) :
                        (
                                leagueStatus == PBLeagueStatus.LEAGUE_APPLYING ? Views.getColor(R.color.green_font_4db) :
                                        (
                                                leagueStatus == PBLeagueStatus.LEAGUE_PREPARING ? Views.getColor(R.color.blue_font_56a) :
                                                        (
                                                                leagueStatus == PBLeagueStatus.LEAGUE_ON_GOING ? Views.getColor(R.color.red_hint) :
                                                                        (
                                                                                leagueStatus == PBLeagueStatus.LEAGUE_FINISHED ? Views.getColor(R.color.font_weaken_999) :
                                                                                        0
                                                                        )
                                                        )
                                        )
                        )
        );
    }

    /**
     * Callbacks from the join-team dialogs. onJoin fires from the code dialog's bottom message;
     * onVerifyCode and onReason fire only after non-blank input, with the action that opened the
     * dialog.
     */
    public interface IJoinTeamAction {
        void onJoin();

        void onVerifyCode(ApplyAction verifyAction, String code);

        void onReason(ApplyAction reasonAction, String reason);
    }

    /**
     * The throws clause matches Consumer.accept, which JoinActionConsumer calls this from. Only
     * REASON and AUTHCODE open a dialog; other actions do nothing. A null action throws
     * NullPointerException at the switch.
     */
    static final void handleJoinAction(Activity activity, IJoinTeamAction joinAction, ApplyAction action)
            throws Exception {
        switch (action) {
            case REASON:
                showJoinReasonDialog(activity, action, joinAction);
                break;
            case AUTHCODE:
                // Numeric-only input, with the maximum length read from an integer resource. The
                // bottom message skips code entry: it dismisses and calls onJoin.
                new EditDialog.Builder(activity)
                        .setMessageRes(R.string.team_join_via_verification_code)
                        .setHintRes(R.string.team_join_pls_verification_code)
                        .setMaxLength(BaseApp.getInstance().getResources().getInteger(R.integer.team_verify_code_max_length))
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setBottomMessage(R.string.team_join_contact_team_leader, (dialog, which) -> {
                            dialog.dismiss();
                            joinAction.onJoin();
                        })
                        .setPositiveListener((dialog, which, code) -> {
                            // Whitespace-only input shows a toast and leaves the dialog open. The
                            // untrimmed code is what reaches onVerifyCode.
                            if (code.trim().length() == 0) {
                                ToastHelper.showResource(R.string.team_join_verification_code_empty);
                            } else {
                                dialog.dismiss();
                                joinAction.onVerifyCode(action, code);
                            }
                        })
                        .build()
                        .showWithKeyboard();
                break;
        }
    }

    /**
     * Adapts handleJoinAction to an RxJava Consumer so an ApplyAction stream can drive the
     * dialogs. Every emitted item must be an ApplyAction, or the cast throws ClassCastException.
     */
    static final class JoinActionConsumer implements Consumer {
        private final Activity activity;
        private final ASUtils.IJoinTeamAction joinTeamAction;

        JoinActionConsumer(Activity activity, ASUtils.IJoinTeamAction iJoinTeamAction) {
            this.activity = activity;
            this.joinTeamAction = iJoinTeamAction;
        }

        @Override
        public void accept(Object obj) throws Exception {
            ASUtils.handleJoinAction(this.activity, this.joinTeamAction, (ApplyAction) obj);
        }
    }

    /**
     * No blank check happens here. The caller's listener receives the raw text and decides what to
     * do with empty input and with the dialog.
     */
    public static void showRefuseReasonDialog(Context context, EditDialog.OnPositiveClickListener listener) {
        new EditDialog.Builder(context)
                .setMessage("拒绝原因")
                .setHint("请填写拒绝原因（限定20字内）")
                .setMaxLength(BaseApp.getInstance().getResources().getInteger(R.integer.refuse_apply_desc_max_length))
                .setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .setPositiveListener(listener)
                .build()
                .showWithKeyboard();
    }

    /**
     * The reason is capped at a fixed 10 characters, unlike the code dialog's resource-based
     * limit. Blank input keeps the dialog open with a toast.
     */
    private static void showJoinReasonDialog(Activity activity, ApplyAction action, IJoinTeamAction joinAction) {
        new EditDialog.Builder(activity)
                .setMessageRes(R.string.team_join_via_reason)
                .setHintRes(R.string.team_join_pls_reason)
                .setMaxLength(10)
                .setPositiveListener((dialog, which, reason) -> {
                    if (reason.trim().length() == 0) {
                        ToastHelper.showResource(R.string.team_join_reason_empty);
                    } else {
                        dialog.dismiss();
                        joinAction.onReason(action, reason);
                    }
                })
                .build()
                .showWithKeyboard();
    }

    /**
     * Sequence 1 gives "A组" and 26 gives "Z组". Since SparseArray.get returns null for absent keys,
     * 0, negatives and values above 26 return null. The table is rebuilt whenever it is found null
     * or empty.
     */
    public static String getGroupLabel(int groupSeq) {
        if (groupNames == null || groupNames.size() == 0) {
            groupNames = new SparseArray<>();
            groupNames.put(1, "A组");
            groupNames.put(2, "B组");
            groupNames.put(3, "C组");
            groupNames.put(4, "D组");
            groupNames.put(5, "E组");
            groupNames.put(6, "F组");
            groupNames.put(7, "G组");
            groupNames.put(8, "H组");
            groupNames.put(9, "I组");
            groupNames.put(10, "J组");
            groupNames.put(11, "K组");
            groupNames.put(12, "L组");
            groupNames.put(13, "M组");
            groupNames.put(14, "N组");
            groupNames.put(15, "O组");
            groupNames.put(16, "P组");
            groupNames.put(17, "Q组");
            groupNames.put(18, "R组");
            groupNames.put(19, "S组");
            groupNames.put(20, "T组");
            groupNames.put(21, "U组");
            groupNames.put(22, "V组");
            groupNames.put(23, "W组");
            groupNames.put(24, "X组");
            groupNames.put(25, "Y组");
            groupNames.put(26, "Z组");
        }

        return groupNames.get(groupSeq);
    }

    /**
     * 小组赛阶段比赛的组名, 仅限有小组赛的赛制
     */
    public static String getGroupName(PBLeague pbLeague, PBLeagueRoundType roundType, PBMatch pbMatch) {
        Ln.debug("call getGroupName(): (pbLeague.getRuleTypeValue() = [%s], roundType = [%s], pbMatch.getGroupName = [%s]",
                pbLeague.ruleType, roundType, pbMatch.groupName);
        // Only the two group-based rule types qualify. For them only LEAGUE_ROUND_GROUP_STAGE
        // returns the match's own groupName, which may be null; every other case gives "".
        // pbLeague and pbMatch must be non-null, as the log line above reads them.
        if (!(ProtoUtils.getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class) == PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE
                || ProtoUtils.getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class) == PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE)) {
            return "";
        } else if (roundType != PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE) {
            return "";
        } else {
            return pbMatch.groupName;
        }
    }

    /**
     * Joins round name, a space and group name. When getGroupName returns "", the result ends with
     * a trailing space.
     */
    public static String getRoundAndGroupName(PBLeague pbLeague, PBLeagueRoundType roundType, int position, PBMatch pbMatch) {
        StringBuilder stringBuilder = new StringBuilder(getRoundName(pbLeague, roundType, position));
        stringBuilder.append(" ").append(getGroupName(pbLeague, roundType, pbMatch));
        return stringBuilder.toString();
    }

    /**
     * Three cases. Pure KNOCKOUT_RULE names by round type through getKnockoutRoundName. The mixed
     * group-and-knockout rules use ProtoUtils' name for the type. Other rules number by position:
     * position 0 becomes CNNumbers.toChinese(1), formatted into league_round_name.
     */
    public static String getRoundName(PBLeague pbLeague, PBLeagueRoundType roundType, int position) {
        if (isKnockoutRule(pbLeague.ruleType)) {
            if (ProtoUtils.getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class) == PBCompetitionRuleType.KNOCKOUT_RULE) {
                return getKnockoutRoundName(pbLeague, roundType);
            }
            return ProtoUtils.getLeagueRoundName(roundType);
        }
        // 十进制数字转成中文
        String chineseNumber = CNNumbers.toChinese(position + 1);
        return Views.getFormattedString(R.string.league_round_name, chineseNumber);
    }

    public static boolean isKnockoutRule(PBCompetitionRuleType pbCompetitionRuleType) {
        // A null rule type is normalised through getOrDefaultEnum before the membership check.
        return knockoutRuleTypes.contains(ProtoUtils.getOrDefaultEnum(pbCompetitionRuleType, PBCompetitionRuleType.class));
    }

    public static boolean isKnockoutRound(PBLeagueRoundType roundType) {
        // No normalisation here. A null roundType is not in the list, so it returns false.
        return knockoutRoundTypes.contains(roundType);
    }

    /**
     * Semi-finals, finals and the other listed rounds use their type name. Other rounds are
     * numbered by their index in the league's roundTypes plus one, e.g. index 2 gives
     * toChinese(3).
     */
    private static String getKnockoutRoundName(PBLeague pbLeague, PBLeagueRoundType roundType) {
        if (isKnockoutRound(roundType)) {
            return ProtoUtils.getLeagueRoundName(roundType);
        } else {
            int position = pbLeague.roundTypes.indexOf(roundType);
            String chineseNumber = CNNumbers.toChinese(position + 1);
            return Views.getFormattedString(R.string.league_round_name, chineseNumber);
        }
    }

    public static void disableEditText(EditText editText) {
        // All four flags are cleared, so the field takes focus neither by keyboard nor by touch
        // and ignores clicks.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setEnabled(false);
        editText.setClickable(false);
    }

    public static Drawable getLevelIcon(int level) {
        // Levels 1 through 5 map to their icons. Any other value falls through to null.
        switch (level) {
            case 1:
                return Views.getDrawable(R.drawable.icon_level1);
            case 2:
                return Views.getDrawable(R.drawable.icon_level2);
            case 3:
                return Views.getDrawable(R.drawable.icon_level3);
            case 4:
                return Views.getDrawable(R.drawable.icon_level4);
            case 5:
                return Views.getDrawable(R.drawable.icon_level5);
        }
        return null;
    }

    public static String getDisplayName(PBUser pbUser) {
        if (pbUser == null) {
            return "";
        }
        // The trueName is shown only for a user whose authentication status is USER_AUTHEN_PASS
        // and whose trueName is non-blank. Otherwise the nickname is used, with "" when it is
        // null.
        if (ProtoUtils.getOrDefaultEnum(pbUser.authenStatus, PBUserAuthenStatus.class) != null
                && ProtoUtils.getOrDefaultEnum(pbUser.authenStatus, PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_PASS
                && Strings.allNotBlank(pbUser.trueName)) {
            return pbUser.trueName;
        } else {
            return Values.stringOrEmpty(pbUser.nickName);
        }
    }

    public static String getNickName(PBUser pbUser) {
        return pbUser != null ? Values.stringOrEmpty(pbUser.nickName) : "";
    }

    public static String getPhone(PBUser pbUser) {
        return pbUser != null ? Values.stringOrEmpty(pbUser.mobile) : "";
    }

    /** The member's roles by name, joined with spaces. */
    public static String getRoleName(PBTeamMember pbTeamMember) {
        // A null member or an empty role list gives "". Otherwise each role is mapped to its name
        // through ProtoUtils and joined with single spaces.
        if (pbTeamMember == null || Collections.isEmpty(pbTeamMember.role)) {
            return "";
        }
        return Strings.joinCollection(" ", Collections.mapList(pbTeamMember.role, ProtoUtils::getTeamMajorRoleName));
    }

    public static String getUserMatchName(PBUserMatch pbUserMatch) {
        // A null match or team member gives "". The member's user is passed on as is, and
        // getDisplayName returns "" for a null user.
        if (pbUserMatch == null || pbUserMatch.teamMember == null) {
            return "";
        }
        return getDisplayName(pbUserMatch.teamMember.user);
    }

    public static SpannableStringBuilder buildReferenceText(PBAnswer item) {
        // item must be non-null. The text is null when there is no related answer or it has no id.
        // relateAnswer.communityMember must be non-null beyond this point.
        if (item.relateAnswer == null || item.relateAnswer.answerId == null) {
            return null;
        }
        int greenTextColor = Views.getColor(R.color.green_topic_relate);
        String topicNickName = ASUtils.getNickName(item.relateAnswer.communityMember.user);
        String finalContent = String.format("引用@%s", topicNickName);
        SpannableStringBuilder ss = new SpannableStringBuilder(finalContent);
        // The prefix "引用@" is 3 characters, so the name starts at index 3; e.g. a nickname of
        // length 3 colours indices 3 to 6, end exclusive. With SPAN_EXCLUSIVE_INCLUSIVE, text
        // later appended at the end also takes the colour.
        ss.setSpan(new ForegroundColorSpan(greenTextColor), 3, 3 + topicNickName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    public static String getTeamNumberText(PBTeamMember pbTeamMember) {
        // A team number of -1 renders as "". A null teamNumber becomes 0 and renders as "0".
        if (pbTeamMember == null || Values.intOrZero(pbTeamMember.teamNumber) == -1) {
            return "";
        }
        return String.valueOf(Values.intOrZero(pbTeamMember.teamNumber));
    }

    public static String getEventMinuteText(PBMatchEvent pbMatchEvent) {
        if (pbMatchEvent == null) {
            return "";
        }
        // Minute 95 in overtime gives "OT 95'". A penalty shoot-out shows "决" whatever the minute.
        // Any other stage gives "95'", and null minutes give "0'".
        switch (ProtoUtils.getOrDefaultEnum(pbMatchEvent.recordStage, PBMatchRecordStage.class)) {
            case MRDS_OVER_TIME:
                return String.format("OT %s'", Values.intOrZero(pbMatchEvent.matchMinutes));
            case MRDS_PENALTY:
                return "决";
            default:
                return Values.intOrZero(pbMatchEvent.matchMinutes) + "'";
        }
    }

    public static String getMatchStatusText(PBMatch pbMatch) {
        if (pbMatch == null) {
            return "";
        }
        // Overtime and penalty labels apply only to knockout matches; a null isKnockoutMatch
        // counts as false. Otherwise only an expired-but-unclosed record gives "待定", and
        // everything else gives "".
        if (Values.booleanOrFalse(pbMatch.isKnockoutMatch)) {
            PBMatchStatus status = ProtoUtils.getOrDefaultEnum(pbMatch.matchStatus, PBMatchStatus.class);
            if (status != null) {
                if (status == PBMatchStatus.MATCH_OVERTIME)
                    return "加时中";
                else if (status == PBMatchStatus.MATCH_PENALTY)
                    return "点球中";
            }
        }
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(pbMatch.recordStatus, PBRecordStatus.class);
        if (recordStatus != null && recordStatus == PBRecordStatus.MATCH_EXPIRE_NOT_CLOSE) {
            return "待定";
        }
        return "";
    }

    public static int getHomeScore(PBMatch pbMatch) {
        // pbMatch must be non-null. In RECORD_DONE or REGULAR stages the full homeScore is
        // returned; in any other stage it is the regular-time score, e.g. 1 rather than 2 during
        // overtime.
        PBMatchRecordStage stage = ProtoUtils.getOrDefaultEnum(pbMatch.recordStage, PBMatchRecordStage.class);
        if (stage == PBMatchRecordStage.MRDS_RECORD_DONE || stage == PBMatchRecordStage.MRDS_REGULAR) {
            return Values.intOrZero(pbMatch.homeScore);
        } else {
            return Values.intOrZero(pbMatch.homeScoreRegular);
        }
    }

    public static int getAwayScore(PBMatch pbMatch) {
        // Mirrors getHomeScore for the away side: the full awayScore for RECORD_DONE or REGULAR,
        // awayScoreRegular otherwise.
        PBMatchRecordStage stage = ProtoUtils.getOrDefaultEnum(pbMatch.recordStage, PBMatchRecordStage.class);
        if (stage == PBMatchRecordStage.MRDS_RECORD_DONE || stage == PBMatchRecordStage.MRDS_REGULAR) {
            return Values.intOrZero(pbMatch.awayScore);
        } else {
            return Values.intOrZero(pbMatch.awayScoreRegular);
        }
    }

    public static String getHomeTeamName(PBMatch match) {
        // A null match, a null home team or a null name all give "".
        if (match == null) {
            return "";
        }
        if (match.homeTeam == null) {
            return "";
        }
        return Values.stringOrEmpty(match.homeTeam.name);
    }

    public static String getAwayTeamName(PBMatch match) {
        if (match == null) {
            return "";
        }
        if (match.awayTeam == null) {
            return "";
        }
        return Values.stringOrEmpty(match.awayTeam.name);
    }

    public static SpannableStringBuilder applyEmojicon(SpannableStringBuilder stringBuilder, int viewHeight) {
        // Adds emoji spans over the whole builder, in place, sized from viewHeight, and returns
        // the same instance. An empty builder is returned untouched.
        if (stringBuilder.length() > 0) {
            EmojiconHandler.addEmojis(BaseApp.getInstance().getApplicationContext(),
                    stringBuilder, viewHeight,
                    viewHeight, 0, stringBuilder.length(), false);
        }
        return stringBuilder;
    }

    /**
     * Body of dialContactPhone. It is reached only through AjcClosure1, once the
     * permission aspect proceeds.
     */
    static final void dialPhone(Activity activity, String phoneNumber, JoinPoint joinPoint) {
        // The join point is not used here; the dial just starts the system dialler intent with the
        // number.
        SystemIntents.dial(activity, phoneNumber);
    }

    @RePermission(value = Manifest.permission.READ_PHONE_STATE, deniedMessage = "需开启电话权限:系统设置 → 应用 → 乐赛足球 → 权限 → 电话 → 允许")
    public static void dialContactPhone(Activity activity, String phoneNumber) {
        // Woven form: the permission aspect runs dialPhone through the closure
        try {
            JoinPoint joinPoint = Factory.makeJP(phoneDialPoint, null, null, activity, phoneNumber);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The closure's state array holds activity, number and join point in that order, which
            // AjcClosure1.run unpacks by index.
            ProceedingJoinPoint pjp = new AjcClosure1(new Object[]{activity, phoneNumber, joinPoint}).linkClosureAndJoinPoint(65536);
            aspect.checkPermission(pjp);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Activity activity = (Activity) this.state[0];
            String phoneNumber = (String) this.state[1];
            JoinPoint joinPoint = (JoinPoint) this.state[2];

            ASUtils.dialPhone(activity, phoneNumber, joinPoint);

            return null;
        }
    }

    @RePermission(value = Manifest.permission.READ_CONTACTS, deniedMessage = "需开启通讯录权限:系统设置 → 应用 → 乐赛足球 → 权限 → 通讯录 → 允许")
    public static void dialContact(Action action) {
        // Woven form: the permission aspect runs runSafely through the closure
        try {
            JoinPoint joinPoint = Factory.makeJP(contactDialPoint, null, null, action);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            ProceedingJoinPoint pjp = new AjcClosure3(new Object[]{action, joinPoint}).linkClosureAndJoinPoint(65536);
            aspect.checkPermission(pjp);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Action action = (Action) this.state[0];
            JoinPoint joinPoint = (JoinPoint) this.state[1];

            ASUtils.runSafely(action, joinPoint);

            return null;
        }
    }

    /**
     * A null action is a no-op. An Exception from run is logged and swallowed, so the caller sees
     * normal completion either way.
     */
    static final void runSafely(Action action, JoinPoint joinPoint) {
        if (action == null) {
            return;
        }
        try {
            action.run();
        } catch (Exception e) {
            Ln.errorStackTrace(e);
        }
    }

    public static void setRefreshOffset(PullRefreshLayout pullRefreshLayout) {
        // Applies a fixed dp_5 top offset, converted to pixels, to the refresh layout.
        int offset = Views.getDimenPixelSize(R.dimen.dp_5);
        pullRefreshLayout.setTopOffset(offset);
    }

    /**
     * Returns {display name, first phone number} from the first row of the contact query, or null
     * when the query gives no cursor. The number slot stays null when the contact has no phone
     * rows.
     */
    public static String[] getContactNameAndPhone(Uri contactData, Activity activity) {
        String[] result = new String[2];
        // 得到ContentResolver对象
        ContentResolver cr = activity.getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(contactData, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            // 取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            result[0] = cursor.getString(nameFieldColumnIndex);
            // 取得联系人ID
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 取得电话号码
            // 游标从联系人一条条数据中筛选出指定contactId内的数据
            final String whereStr = Phone.CONTACT_ID + "=?";
            // The contact id is bound as the argument of CONTACT_ID=? rather than concatenated
            // into the selection.
            Cursor phone = cr.query(Phone.CONTENT_URI, null, whereStr, new String[]{String.valueOf(contactId)}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    int columnIndex = phone.getColumnIndex(Phone.NUMBER);
                    result[1] = phone.getString(columnIndex);
                }
                phone.close();
            }
            cursor.close();
            return result;
        }
        return null;
    }

    /**
     * 元赛事显示全称(metaLeagueId != 0), 其他显示简称
     */
    public static String getLeagueDisplayName(PBLeague league) {
        if (league != null) {
            // A null metaLeagueId counts as 0, so such leagues show shortName; a null name or
            // shortName gives "".
            if (Values.intOrZero(league.metaLeagueId) != 0) {
                return Values.stringOrEmpty(league.name);
            } else {
                return Values.stringOrEmpty(league.shortName);
            }
        } else {
            return "";
        }
    }

    /**
     * Returns an HTML fragment with an inline font colour. A null match, null status or unlisted
     * status gives "". Scores come from getHomeScore and getAwayScore, e.g. a done record at 2 and
     * 1 gives the red "2:1".
     */
    public static String getMatchScoreText(PBMatch pbMatch) {
        if (pbMatch == null) {
            return "";
        }
        String score = "";
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(pbMatch.recordStatus, PBRecordStatus.class);
        if (recordStatus != null) {
            switch (recordStatus) {
                case MATCH_NOT_RECORD:
                    score = "VS";
                    break;
                case MATCH_LINE_UP_RECORD:
                    score = "<font color=\"#3fa9fb\">阵容</font>";
                    break;
                case MATCH_GOING_WAIT_EVENT_RECORD:
                    score = "<font color=\"#fb3f3f\">进行中</font>";
                    break;
                case MATCH_GOING_EVENT_RECORD:
                case MATCH_EXPIRE_NOT_CLOSE:
                    score = String.format("<font color=\"#28a76f\">%s:%s</font>", getHomeScore(pbMatch), getAwayScore(pbMatch));
                    break;
                case MATCH_EXPIRE_NOT_RECORD:
                    score = "<font color=\"#28a76f\">待录入</font>";
                    break;
                case MATCH_DONE_RECORD:
                    score = String.format("<font color=\"#ff0000\">%s:%s</font>", getHomeScore(pbMatch), getAwayScore(pbMatch));
                    break;
            }
        }
        return score;
    }

    public static int getMatchTextSize(PBMatch pbMatch) {
        int defaultSize = Views.getDimenPixelSize(R.dimen.font_12);
        if (pbMatch == null) {
            return defaultSize;
        }
        PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(pbMatch.recordStatus, PBRecordStatus.class);
        if (recordStatus == null) {
            return defaultSize;
        }
        // switches on the raw ordinal of PBRecordStatus
        switch (recordStatus.ordinal()) {
            case 3:
            case 5:
            case 6:
                return Views.getDimenPixelSize(R.dimen.font_15);
        }
        return defaultSize;
    }

    /**
     * Each schedule's items are sorted by matchDate, and only its earliest and latest match are
     * compared with now. The schedule whose checked match is nearest wins, ties keep the earlier
     * index, and an empty list returns 0. E.g. A with dates now-10d and now+1d against B with
     * now+3d returns 0.
     */
    public static int findEarliestLeagueIndex(List<LeagueSchedule> pbLeagues) {
        long shortestDistance = Long.MAX_VALUE;
        int position = 0;
        for (int i = 0; i < pbLeagues.size(); i++) {
            LeagueSchedule schedule = pbLeagues.get(i);
            // Works on a copy, so removing nulls and sorting leave the schedule's own list
            // unchanged.
            List<LeaguePlaitItem> items = Collections.copyList(schedule.getPlaitItems());
            // Null items are dropped before sorting. A missing matchDate counts as 0.
            // getPbMatch() must be non-null for every non-null item.
            items.removeAll(java.util.Collections.singleton(null));
            java.util.Collections.sort(items, (o1, o2) -> {
                long d1 = Values.longOrZero(o1.getPbMatch().matchDate);
                long d2 = Values.longOrZero(o2.getPbMatch().matchDate);
                if (d1 == d2) {
                    return 0;
                }
                return d1 > d2 ? 1 : -1;
            });
            // The size is taken after null removal, so a schedule holding only null items is
            // skipped.
            int size = com.braviro.commons.utils.Collections.sizeOf(items);
            if (size > 0) {
                long firstDistance = getTimeDistance(items.get(0));
                if (firstDistance < shortestDistance) {
                    shortestDistance = firstDistance;
                    position = i;
                }
            }
            // Only with two or more items does the last one differ from the first, so a single
            // item is not checked twice.
            if (size > 1) {
                long lastDistance = getTimeDistance(items.get(items.size() - 1));
                if (lastDistance < shortestDistance) {
                    shortestDistance = lastDistance;
                    position = i;
                }
            }
        }
        return position;
    }

    private static long getTimeDistance(LeaguePlaitItem item) {
        // An absolute distance in milliseconds, so past and future matches count alike. A missing
        // date measures from epoch 0, which puts it far from now.
        return Math.abs(Values.longOrZero(item.getPbMatch().matchDate) - System.currentTimeMillis());
    }

    public static int getMaxCount() {
        // A fixed limit of 30.
        return 30;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
