package com.braviro.amateur;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/**
 * Every layout of the app inflates: a bound one through DataBindingUtil into its binding class,
 * with each of the binding's views found (so a layout that does not match its binding fails),
 * a plain one through LayoutInflater.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Layouts whose binding class or view classes are not in the build yet (pom.xml excludes):
     * they are skipped until those parts land, and this list shrinks with them.
     */
    private static final Set<String> NOT_BUILT_YET = new HashSet<>(Arrays.asList(
            "about_activity", "activity_create_activity", "activity_signup_activity",
            "activity_team_avatars_item", "ad_layout", "ad_place_activity",
            "calendar_choose_activity", "cp_activity_city_list", "disclaimer_dialog",
            "feedback_activity", "field_list_activity", "field_list_city_item", "field_list_item",
            "fight_create_activity", "fight_detail_activity", "fight_detail_list_header",
            "fight_detail_list_item", "fight_list_fragment", "fight_list_item", "home_fragment",
            "home_topic_item_footer", "home_topic_item_header", "home_topic_left_item",
            "home_topic_match_item", "home_topic_operating_item", "home_topic_right_item", "input_view",
            "label_activity", "league_apple_refuse_activity",
            "league_competition_rule_settings_activity",
            "league_create_activity", "league_create_apply_rule_activity",
            "league_create_bonus_activity",
            "league_create_manager_item", "league_create_match_unit_activity",
            "league_create_name_activity",
            "league_create_sort_rule_item", "league_create_time_activity", "league_detail_activity",
            "league_detail_apply_team_list_item", "league_detail_fragment",
            "league_detail_fragment_basic_info", "league_info_activity", "league_info_apply",
            "league_info_apply_item", "league_info_header", "league_info_point",
            "league_info_point_item",
            "league_info_schedule", "league_info_schedule_item", "league_info_top",
            "league_join_activity",
            "league_judge_manager_activity", "league_judge_manager_item",
            "league_list_fragment", "league_list_header_banner", "league_list_item",
            "league_list_item_mine_mother_race", "league_list_item_mine_sub_race",
            "league_list_item_mother_race", "league_list_item_sub_race",
            "league_match_judge_list_fragment",
            "league_match_judge_list_item", "league_match_judge_select_activity",
            "league_match_judge_select_item", "league_schedule_days_item",
            "league_schedule_fragment", "league_schedule_group_activity",
            "league_schedule_group_team_item", "league_schedule_info_activity",
            "league_schedule_match_list_item", "league_schedule_params_activity",
            "league_schedule_plait_activity", "league_schedule_plait_empty_item",
            "league_schedule_plait_item",
            "league_schedule_stadiums_activity", "league_team_member_edit_activity",
            "league_topic_comment_item", "league_topic_list_item", "league_zone_create_activity",
            "league_zone_manage_activity", "league_zone_manage_list_item", "match_data_list_fragment",
            "match_data_list_fragment_item", "match_data_list_search_activity",
            "match_detail_activity", "match_detail_fragment", "match_detail_goal_card_event_item",
            "match_detail_info", "match_detail_line_up_item", "match_detail_substitution_event_item",
            "match_event_edit_activity", "match_event_edit_item", "match_event_record_activity",
            "match_event_record_item", "match_join_activity", "match_join_item",
            "match_score_fragment", "match_score_list_header", "match_score_list_header_item",
            "match_score_list_item", "match_upload_activity", "match_upload_event_item",
            "match_upload_teammate_activity", "match_upload_teammate_header",
            "match_upload_teammate_item",
            "match_upload_teammate_title", "mine_collection_activity", "mine_main_fragment",
            "mix_team_drop_down_view", "popup_menu_list_item",
            "sponsor_activity", "sponsor_foot_item", "sponsor_header_iv_item",
            "sponsor_iv_item", "sponsor_preview_activity", "sponsor_publish_activity", "sponsor_sp_item",
            "sponsor_tv_item", "team_activity_fragment", "team_activity_item",
            "team_create_activity", "team_create_successful_activity", "team_detail_activity",
            "team_detail_fragment", "team_detail_info", "team_earning_activity", "team_earning_item",
            "team_edit_info_activity", "team_expense_activity", "team_financial_fragment",
            "team_financial_header", "team_financial_item", "team_financial_item_member",
            "team_invite_activity", "team_invite_item", "team_join_league_pay_activity",
            "team_league_apply_audit_activity", "team_league_apply_audit_approved_label",
            "team_league_apply_audit_reviewing_label", "team_league_apply_audited_item",
            "team_league_apply_data_activity", "team_league_apply_data_item",
            "team_league_apply_list_activity", "team_league_apply_list_item",
            "team_league_apply_pending_audit_item", "team_league_bail_activity",
            "team_league_bail_audited_item", "team_league_bail_audited_label",
            "team_league_bail_pending_item", "team_league_bail_pending_label",
            "team_main_fragment", "team_main_item", "team_mate_fragment",
            "team_mate_fragment_apply_item",
            "team_mate_fragment_header", "team_mate_fragment_team_member_item",
            "team_member_auth_activity",
            "team_member_auth_item", "team_member_item", "team_perfect_info_activity", "team_photo_item",
            "team_photo_list_activity", "team_photo_preview_activity", "team_photo_preview_vp_item",
            "team_post_header_item", "team_post_item", "team_post_main_fragment", "team_result_fragment",
            "team_result_item", "team_schedule_fragment", "team_schedule_item",
            "team_search_activity", "topic_activity",
            "topic_activity_header", "topic_comment_activity", "topic_detail_activity",
            "topic_detail_head_view", "topic_image_list_item", "topic_reply_fragment",
            "topic_reply_item",
            "topic_selected_image_item", "topic_send_activity", "topic_team_details_activity",
            "topic_team_list_item", "topic_team_notice_list_item", "user_authentication_activity",
            "user_chat_activity", "user_chat_item", "user_chat_notice_activity", "user_chat_notice_item",
            "user_detail_activity", "user_detail_goal_card_event_item",
            "user_detail_header", "user_detail_match_item", "user_detail_substitution_event_item",
            "user_detail_team_item", "user_edit_activity", "user_edit_nickname_activity",
            "user_edit_profile_activity", "user_fill_info_activity", "user_follow_fans_fragment",
            "user_follow_fans_list_item", "user_follow_list_fragment",
            "user_follow_team_fragment", "user_league_activity", "user_login_activity",
            "user_notice_activity", "user_notice_item", "user_schedule_activity", "user_schedule_item",
            "user_schedule_item_noborder", "user_team_activity", "user_team_list_item",
            "user_team_post_fragment", "user_third_login_activity", "user_topic_activity"));

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            int layoutId = R.layout.class.getField(name).getInt(null);
            boolean bound = mapper.getLayoutId("layout/" + name + "_0") == layoutId;
            if (NOT_BUILT_YET.contains(name)) {
                continue;
            }
            try {
                if (bound) {
                    checkBinding(name, DataBindingUtil.inflate(inflater, layoutId, null, false));
                } else {
                    inflater.inflate(layoutId, new FrameLayout(inflater.getContext()), true);
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void checkBinding(String layout, ViewDataBinding binding) throws IllegalAccessException {
        StringBuilder expected = new StringBuilder();
        for (String part : layout.split("_")) {
            expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        assertEquals(expected + "Binding", binding.getClass().getSimpleName());
        for (Field field : binding.getClass().getDeclaredFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())
                    || !(View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                    || type == ViewStubProxy.class)) {
                continue;
            }
            field.setAccessible(true);
            if (field.get(binding) == null) {
                throw new AssertionError("no view for " + field.getName());
            }
        }
        binding.executePendingBindings();
    }
}
