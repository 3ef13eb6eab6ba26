package com.braviro.amateur;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Maps each bound layout of the app to its binding class. A layout's binding is the class named
 * after it in com.braviro.amateur.databinding (league_list_item gives LeagueListItemBinding),
 * built through its (DataBindingComponent, View) constructor once the root carries the tag
 * layout/NAME_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.braviro.amateur.databinding.";
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        LAYOUTS.put(R.layout.about_activity, "about_activity");
        LAYOUTS.put(R.layout.activity_amateur_main, "activity_amateur_main");
        LAYOUTS.put(R.layout.activity_create_activity, "activity_create_activity");
        LAYOUTS.put(R.layout.activity_show_image, "activity_show_image");
        LAYOUTS.put(R.layout.activity_signup_activity, "activity_signup_activity");
        LAYOUTS.put(R.layout.activity_team_avatars_item, "activity_team_avatars_item");
        LAYOUTS.put(R.layout.ad_layout, "ad_layout");
        LAYOUTS.put(R.layout.ad_place_activity, "ad_place_activity");
        LAYOUTS.put(R.layout.ad_webview_activity, "ad_webview_activity");
        LAYOUTS.put(R.layout.calendar_choose_activity, "calendar_choose_activity");
        LAYOUTS.put(R.layout.calendar_title, "calendar_title");
        LAYOUTS.put(R.layout.cp_activity_city_list, "cp_activity_city_list");
        LAYOUTS.put(R.layout.cp_view_search, "cp_view_search");
        LAYOUTS.put(R.layout.disclaimer_activity, "disclaimer_activity");
        LAYOUTS.put(R.layout.drop_down_list_popup, "drop_down_list_popup");
        LAYOUTS.put(R.layout.feedback_activity, "feedback_activity");
        LAYOUTS.put(R.layout.field_list_activity, "field_list_activity");
        LAYOUTS.put(R.layout.field_list_city_item, "field_list_city_item");
        LAYOUTS.put(R.layout.field_list_header, "field_list_header");
        LAYOUTS.put(R.layout.field_list_item, "field_list_item");
        LAYOUTS.put(R.layout.fight_create_activity, "fight_create_activity");
        LAYOUTS.put(R.layout.fight_detail_activity, "fight_detail_activity");
        LAYOUTS.put(R.layout.fight_detail_list_header, "fight_detail_list_header");
        LAYOUTS.put(R.layout.fight_detail_list_item, "fight_detail_list_item");
        LAYOUTS.put(R.layout.fight_list_fragment, "fight_list_fragment");
        LAYOUTS.put(R.layout.fight_list_item, "fight_list_item");
        LAYOUTS.put(R.layout.home_fragment, "home_fragment");
        LAYOUTS.put(R.layout.home_topic_item_footer, "home_topic_item_footer");
        LAYOUTS.put(R.layout.home_topic_item_header, "home_topic_item_header");
        LAYOUTS.put(R.layout.home_topic_left_item, "home_topic_left_item");
        LAYOUTS.put(R.layout.home_topic_left_item_img, "home_topic_left_item_img");
        LAYOUTS.put(R.layout.home_topic_match_item, "home_topic_match_item");
        LAYOUTS.put(R.layout.home_topic_operating_item, "home_topic_operating_item");
        LAYOUTS.put(R.layout.home_topic_refresh_item, "home_topic_refresh_item");
        LAYOUTS.put(R.layout.home_topic_right_item, "home_topic_right_item");
        LAYOUTS.put(R.layout.input_view, "input_view");
        LAYOUTS.put(R.layout.label_activity, "label_activity");
        LAYOUTS.put(R.layout.league_apple_refuse_activity, "league_apple_refuse_activity");
        LAYOUTS.put(R.layout.league_common_status, "league_common_status");
        LAYOUTS.put(R.layout.league_competition_rule_settings_activity, "league_competition_rule_settings_activity");
        LAYOUTS.put(R.layout.league_create_activity, "league_create_activity");
        LAYOUTS.put(R.layout.league_create_apply_info_activity, "league_create_apply_info_activity");
        LAYOUTS.put(R.layout.league_create_apply_rule_activity, "league_create_apply_rule_activity");
        LAYOUTS.put(R.layout.league_create_bonus_activity, "league_create_bonus_activity");
        LAYOUTS.put(R.layout.league_create_manager_activity, "league_create_manager_activity");
        LAYOUTS.put(R.layout.league_create_manager_item, "league_create_manager_item");
        LAYOUTS.put(R.layout.league_create_match_unit_activity, "league_create_match_unit_activity");
        LAYOUTS.put(R.layout.league_create_name_activity, "league_create_name_activity");
        LAYOUTS.put(R.layout.league_create_payment_activity, "league_create_payment_activity");
        LAYOUTS.put(R.layout.league_create_sort_rule_activity, "league_create_sort_rule_activity");
        LAYOUTS.put(R.layout.league_create_sort_rule_item, "league_create_sort_rule_item");
        LAYOUTS.put(R.layout.league_create_time_activity, "league_create_time_activity");
        LAYOUTS.put(R.layout.league_detail_activity, "league_detail_activity");
        LAYOUTS.put(R.layout.league_detail_apply_team_list_item, "league_detail_apply_team_list_item");
        LAYOUTS.put(R.layout.league_detail_fragment, "league_detail_fragment");
        LAYOUTS.put(R.layout.league_detail_fragment_basic_info, "league_detail_fragment_basic_info");
        LAYOUTS.put(R.layout.league_info_activity, "league_info_activity");
        LAYOUTS.put(R.layout.league_info_apply, "league_info_apply");
        LAYOUTS.put(R.layout.league_info_apply_item, "league_info_apply_item");
        LAYOUTS.put(R.layout.league_info_empty, "league_info_empty");
        LAYOUTS.put(R.layout.league_info_footer, "league_info_footer");
        LAYOUTS.put(R.layout.league_info_header, "league_info_header");
        LAYOUTS.put(R.layout.league_info_point, "league_info_point");
        LAYOUTS.put(R.layout.league_info_point_item, "league_info_point_item");
        LAYOUTS.put(R.layout.league_info_schedule, "league_info_schedule");
        LAYOUTS.put(R.layout.league_info_schedule_item, "league_info_schedule_item");
        LAYOUTS.put(R.layout.league_info_top, "league_info_top");
        LAYOUTS.put(R.layout.league_join_activity, "league_join_activity");
        LAYOUTS.put(R.layout.league_judge_arrange_activity, "league_judge_arrange_activity");
        LAYOUTS.put(R.layout.league_judge_manager_activity, "league_judge_manager_activity");
        LAYOUTS.put(R.layout.league_judge_manager_item, "league_judge_manager_item");
        LAYOUTS.put(R.layout.league_knockout_mode_activity, "league_knockout_mode_activity");
        LAYOUTS.put(R.layout.league_list_fragment, "league_list_fragment");
        LAYOUTS.put(R.layout.league_list_header_banner, "league_list_header_banner");
        LAYOUTS.put(R.layout.league_list_item, "league_list_item");
        LAYOUTS.put(R.layout.league_list_item_mine_mother_race, "league_list_item_mine_mother_race");
        LAYOUTS.put(R.layout.league_list_item_mine_sub_race, "league_list_item_mine_sub_race");
        LAYOUTS.put(R.layout.league_list_item_mother_race, "league_list_item_mother_race");
        LAYOUTS.put(R.layout.league_list_item_sub_race, "league_list_item_sub_race");
        LAYOUTS.put(R.layout.league_match_judge_list_fragment, "league_match_judge_list_fragment");
        LAYOUTS.put(R.layout.league_match_judge_list_item, "league_match_judge_list_item");
        LAYOUTS.put(R.layout.league_match_judge_select_activity, "league_match_judge_select_activity");
        LAYOUTS.put(R.layout.league_match_judge_select_fragment, "league_match_judge_select_fragment");
        LAYOUTS.put(R.layout.league_match_judge_select_item, "league_match_judge_select_item");
        LAYOUTS.put(R.layout.league_rank_fragment, "league_rank_fragment");
        LAYOUTS.put(R.layout.league_schedule_content_fragment, "league_schedule_content_fragment");
        LAYOUTS.put(R.layout.league_schedule_days_activity, "league_schedule_days_activity");
        LAYOUTS.put(R.layout.league_schedule_days_item, "league_schedule_days_item");
        LAYOUTS.put(R.layout.league_schedule_fragment, "league_schedule_fragment");
        LAYOUTS.put(R.layout.league_schedule_group_activity, "league_schedule_group_activity");
        LAYOUTS.put(R.layout.league_schedule_group_team_item, "league_schedule_group_team_item");
        LAYOUTS.put(R.layout.league_schedule_info_activity, "league_schedule_info_activity");
        LAYOUTS.put(R.layout.league_schedule_match_list_item, "league_schedule_match_list_item");
        LAYOUTS.put(R.layout.league_schedule_params_activity, "league_schedule_params_activity");
        LAYOUTS.put(R.layout.league_schedule_plait_activity, "league_schedule_plait_activity");
        LAYOUTS.put(R.layout.league_schedule_plait_dialog, "league_schedule_plait_dialog");
        LAYOUTS.put(R.layout.league_schedule_plait_empty_item, "league_schedule_plait_empty_item");
        LAYOUTS.put(R.layout.league_schedule_plait_item, "league_schedule_plait_item");
        LAYOUTS.put(R.layout.league_schedule_stadiums_activity, "league_schedule_stadiums_activity");
        LAYOUTS.put(R.layout.league_score_fragment, "league_score_fragment");
        LAYOUTS.put(R.layout.league_team_member_edit_activity, "league_team_member_edit_activity");
        LAYOUTS.put(R.layout.league_topic_comment_item, "league_topic_comment_item");
        LAYOUTS.put(R.layout.league_topic_list_item, "league_topic_list_item");
        LAYOUTS.put(R.layout.league_zone_create_activity, "league_zone_create_activity");
        LAYOUTS.put(R.layout.league_zone_manage_activity, "league_zone_manage_activity");
        LAYOUTS.put(R.layout.league_zone_manage_list_item, "league_zone_manage_list_item");
        LAYOUTS.put(R.layout.mall_list_activity, "mall_list_activity");
        LAYOUTS.put(R.layout.match_analyze_fragment, "match_analyze_fragment");
        LAYOUTS.put(R.layout.match_data_list_fragment, "match_data_list_fragment");
        LAYOUTS.put(R.layout.match_data_list_fragment_hot_label, "match_data_list_fragment_hot_label");
        LAYOUTS.put(R.layout.match_data_list_fragment_item, "match_data_list_fragment_item");
        LAYOUTS.put(R.layout.match_data_list_fragment_local_label, "match_data_list_fragment_local_label");
        LAYOUTS.put(R.layout.match_data_list_fragment_no_data, "match_data_list_fragment_no_data");
        LAYOUTS.put(R.layout.match_data_list_search_activity, "match_data_list_search_activity");
        LAYOUTS.put(R.layout.match_data_main_fragment, "match_data_main_fragment");
        LAYOUTS.put(R.layout.match_detail_activity, "match_detail_activity");
        LAYOUTS.put(R.layout.match_detail_fragment, "match_detail_fragment");
        LAYOUTS.put(R.layout.match_detail_goal_card_event_item, "match_detail_goal_card_event_item");
        LAYOUTS.put(R.layout.match_detail_info, "match_detail_info");
        LAYOUTS.put(R.layout.match_detail_line_up_item, "match_detail_line_up_item");
        LAYOUTS.put(R.layout.match_detail_substitution_event_item, "match_detail_substitution_event_item");
        LAYOUTS.put(R.layout.match_event_edit_activity, "match_event_edit_activity");
        LAYOUTS.put(R.layout.match_event_edit_item, "match_event_edit_item");
        LAYOUTS.put(R.layout.match_event_record_activity, "match_event_record_activity");
        LAYOUTS.put(R.layout.match_event_record_item, "match_event_record_item");
        LAYOUTS.put(R.layout.match_join_activity, "match_join_activity");
        LAYOUTS.put(R.layout.match_join_item, "match_join_item");
        LAYOUTS.put(R.layout.match_main_fragment, "match_main_fragment");
        LAYOUTS.put(R.layout.match_score_fragment, "match_score_fragment");
        LAYOUTS.put(R.layout.match_score_list_header, "match_score_list_header");
        LAYOUTS.put(R.layout.match_score_list_header_item, "match_score_list_header_item");
        LAYOUTS.put(R.layout.match_score_list_item, "match_score_list_item");
        LAYOUTS.put(R.layout.match_upload_activity, "match_upload_activity");
        LAYOUTS.put(R.layout.match_upload_event_item, "match_upload_event_item");
        LAYOUTS.put(R.layout.match_upload_teammate_activity, "match_upload_teammate_activity");
        LAYOUTS.put(R.layout.match_upload_teammate_header, "match_upload_teammate_header");
        LAYOUTS.put(R.layout.match_upload_teammate_item, "match_upload_teammate_item");
        LAYOUTS.put(R.layout.match_upload_teammate_title, "match_upload_teammate_title");
        LAYOUTS.put(R.layout.mine_collection_activity, "mine_collection_activity");
        LAYOUTS.put(R.layout.mine_data_empty_item, "mine_data_empty_item");
        LAYOUTS.put(R.layout.mine_main_fragment, "mine_main_fragment");
        LAYOUTS.put(R.layout.mine_team_activity, "mine_team_activity");
        LAYOUTS.put(R.layout.personal_info_preview, "personal_info_preview");
        LAYOUTS.put(R.layout.personal_info_preview_activity, "personal_info_preview_activity");
        LAYOUTS.put(R.layout.popup_league_judge_manage_add, "popup_league_judge_manage_add");
        LAYOUTS.put(R.layout.popup_menu_list, "popup_menu_list");
        LAYOUTS.put(R.layout.popup_menu_list_item, "popup_menu_list_item");
        LAYOUTS.put(R.layout.recycler_view_empty_item, "recycler_view_empty_item");
        LAYOUTS.put(R.layout.screenshot_activity, "screenshot_activity");
        LAYOUTS.put(R.layout.sponsor_activity, "sponsor_activity");
        LAYOUTS.put(R.layout.sponsor_foot_item, "sponsor_foot_item");
        LAYOUTS.put(R.layout.sponsor_header_iv_item, "sponsor_header_iv_item");
        LAYOUTS.put(R.layout.sponsor_iv_item, "sponsor_iv_item");
        LAYOUTS.put(R.layout.sponsor_preview_activity, "sponsor_preview_activity");
        LAYOUTS.put(R.layout.sponsor_publish_activity, "sponsor_publish_activity");
        LAYOUTS.put(R.layout.sponsor_sp_item, "sponsor_sp_item");
        LAYOUTS.put(R.layout.sponsor_tv_item, "sponsor_tv_item");
        LAYOUTS.put(R.layout.swipe_item_default, "swipe_item_default");
        LAYOUTS.put(R.layout.team_activity_fragment, "team_activity_fragment");
        LAYOUTS.put(R.layout.team_activity_item, "team_activity_item");
        LAYOUTS.put(R.layout.team_create_activity, "team_create_activity");
        LAYOUTS.put(R.layout.team_create_successful_activity, "team_create_successful_activity");
        LAYOUTS.put(R.layout.team_default_logo_activity, "team_default_logo_activity");
        LAYOUTS.put(R.layout.team_default_logo_item, "team_default_logo_item");
        LAYOUTS.put(R.layout.team_detail_activity, "team_detail_activity");
        LAYOUTS.put(R.layout.team_detail_fragment, "team_detail_fragment");
        LAYOUTS.put(R.layout.team_detail_info, "team_detail_info");
        LAYOUTS.put(R.layout.team_earning_activity, "team_earning_activity");
        LAYOUTS.put(R.layout.team_earning_item, "team_earning_item");
        LAYOUTS.put(R.layout.team_edit_activity, "team_edit_activity");
        LAYOUTS.put(R.layout.team_edit_desc_activity, "team_edit_desc_activity");
        LAYOUTS.put(R.layout.team_edit_info_activity, "team_edit_info_activity");
        LAYOUTS.put(R.layout.team_empty_fragment, "team_empty_fragment");
        LAYOUTS.put(R.layout.team_expense_activity, "team_expense_activity");
        LAYOUTS.put(R.layout.team_financial_fragment, "team_financial_fragment");
        LAYOUTS.put(R.layout.team_financial_header, "team_financial_header");
        LAYOUTS.put(R.layout.team_financial_item, "team_financial_item");
        LAYOUTS.put(R.layout.team_financial_item_member, "team_financial_item_member");
        LAYOUTS.put(R.layout.team_invite_activity, "team_invite_activity");
        LAYOUTS.put(R.layout.team_invite_item, "team_invite_item");
        LAYOUTS.put(R.layout.team_join_league_pay_activity, "team_join_league_pay_activity");
        LAYOUTS.put(R.layout.team_league_apply_audit_activity, "team_league_apply_audit_activity");
        LAYOUTS.put(R.layout.team_league_apply_audit_approved_label, "team_league_apply_audit_approved_label");
        LAYOUTS.put(R.layout.team_league_apply_audit_reviewing_label, "team_league_apply_audit_reviewing_label");
        LAYOUTS.put(R.layout.team_league_apply_audited_item, "team_league_apply_audited_item");
        LAYOUTS.put(R.layout.team_league_apply_data_activity, "team_league_apply_data_activity");
        LAYOUTS.put(R.layout.team_league_apply_data_item, "team_league_apply_data_item");
        LAYOUTS.put(R.layout.team_league_apply_list_activity, "team_league_apply_list_activity");
        LAYOUTS.put(R.layout.team_league_apply_list_item, "team_league_apply_list_item");
        LAYOUTS.put(R.layout.team_league_apply_pending_audit_item, "team_league_apply_pending_audit_item");
        LAYOUTS.put(R.layout.team_league_bail_activity, "team_league_bail_activity");
        LAYOUTS.put(R.layout.team_league_bail_audited_item, "team_league_bail_audited_item");
        LAYOUTS.put(R.layout.team_league_bail_audited_label, "team_league_bail_audited_label");
        LAYOUTS.put(R.layout.team_league_bail_pending_item, "team_league_bail_pending_item");
        LAYOUTS.put(R.layout.team_league_bail_pending_label, "team_league_bail_pending_label");
        LAYOUTS.put(R.layout.team_main_fragment, "team_main_fragment");
        LAYOUTS.put(R.layout.team_main_item, "team_main_item");
        LAYOUTS.put(R.layout.team_main_search_view, "team_main_search_view");
        LAYOUTS.put(R.layout.team_mate_fragment, "team_mate_fragment");
        LAYOUTS.put(R.layout.team_mate_fragment_apply_item, "team_mate_fragment_apply_item");
        LAYOUTS.put(R.layout.team_mate_fragment_header, "team_mate_fragment_header");
        LAYOUTS.put(R.layout.team_mate_fragment_team_member_item, "team_mate_fragment_team_member_item");
        LAYOUTS.put(R.layout.team_member_auth_activity, "team_member_auth_activity");
        LAYOUTS.put(R.layout.team_member_auth_item, "team_member_auth_item");
        LAYOUTS.put(R.layout.team_member_item, "team_member_item");
        LAYOUTS.put(R.layout.team_perfect_info_activity, "team_perfect_info_activity");
        LAYOUTS.put(R.layout.team_photo_item, "team_photo_item");
        LAYOUTS.put(R.layout.team_photo_list_activity, "team_photo_list_activity");
        LAYOUTS.put(R.layout.team_photo_preview_activity, "team_photo_preview_activity");
        LAYOUTS.put(R.layout.team_photo_preview_vp_item, "team_photo_preview_vp_item");
        LAYOUTS.put(R.layout.team_post_header_item, "team_post_header_item");
        LAYOUTS.put(R.layout.team_post_item, "team_post_item");
        LAYOUTS.put(R.layout.team_post_main_fragment, "team_post_main_fragment");
        LAYOUTS.put(R.layout.team_result_fragment, "team_result_fragment");
        LAYOUTS.put(R.layout.team_result_item, "team_result_item");
        LAYOUTS.put(R.layout.team_schedule_fragment, "team_schedule_fragment");
        LAYOUTS.put(R.layout.team_schedule_item, "team_schedule_item");
        LAYOUTS.put(R.layout.team_schedule_result_activity, "team_schedule_result_activity");
        LAYOUTS.put(R.layout.team_search_activity, "team_search_activity");
        LAYOUTS.put(R.layout.team_statistics_fragment, "team_statistics_fragment");
        LAYOUTS.put(R.layout.topic_activity, "topic_activity");
        LAYOUTS.put(R.layout.topic_activity_header, "topic_activity_header");
        LAYOUTS.put(R.layout.topic_comment_activity, "topic_comment_activity");
        LAYOUTS.put(R.layout.topic_detail_activity, "topic_detail_activity");
        LAYOUTS.put(R.layout.topic_detail_head_view, "topic_detail_head_view");
        LAYOUTS.put(R.layout.topic_image_list_item, "topic_image_list_item");
        LAYOUTS.put(R.layout.topic_reply_empty_tips, "topic_reply_empty_tips");
        LAYOUTS.put(R.layout.topic_reply_fragment, "topic_reply_fragment");
        LAYOUTS.put(R.layout.topic_reply_item, "topic_reply_item");
        LAYOUTS.put(R.layout.topic_reply_list_item, "topic_reply_list_item");
        LAYOUTS.put(R.layout.topic_selected_image_item, "topic_selected_image_item");
        LAYOUTS.put(R.layout.topic_send_activity, "topic_send_activity");
        LAYOUTS.put(R.layout.topic_team_details_activity, "topic_team_details_activity");
        LAYOUTS.put(R.layout.topic_team_list_item, "topic_team_list_item");
        LAYOUTS.put(R.layout.topic_team_notice_list_item, "topic_team_notice_list_item");
        LAYOUTS.put(R.layout.user_authentication_activity, "user_authentication_activity");
        LAYOUTS.put(R.layout.user_chat_activity, "user_chat_activity");
        LAYOUTS.put(R.layout.user_chat_item, "user_chat_item");
        LAYOUTS.put(R.layout.user_chat_notice_activity, "user_chat_notice_activity");
        LAYOUTS.put(R.layout.user_chat_notice_item, "user_chat_notice_item");
        LAYOUTS.put(R.layout.user_chat_time_item, "user_chat_time_item");
        LAYOUTS.put(R.layout.user_detail_activity, "user_detail_activity");
        LAYOUTS.put(R.layout.user_detail_goal_card_event_item, "user_detail_goal_card_event_item");
        LAYOUTS.put(R.layout.user_detail_header, "user_detail_header");
        LAYOUTS.put(R.layout.user_detail_match_item, "user_detail_match_item");
        LAYOUTS.put(R.layout.user_detail_substitution_event_item, "user_detail_substitution_event_item");
        LAYOUTS.put(R.layout.user_detail_team_item, "user_detail_team_item");
        LAYOUTS.put(R.layout.user_edit_activity, "user_edit_activity");
        LAYOUTS.put(R.layout.user_edit_nickname_activity, "user_edit_nickname_activity");
        LAYOUTS.put(R.layout.user_edit_profile_activity, "user_edit_profile_activity");
        LAYOUTS.put(R.layout.user_fill_info_activity, "user_fill_info_activity");
        LAYOUTS.put(R.layout.user_follow_fans_activity, "user_follow_fans_activity");
        LAYOUTS.put(R.layout.user_follow_fans_fragment, "user_follow_fans_fragment");
        LAYOUTS.put(R.layout.user_follow_fans_list_item, "user_follow_fans_list_item");
        LAYOUTS.put(R.layout.user_follow_list_fragment, "user_follow_list_fragment");
        LAYOUTS.put(R.layout.user_follow_team_fragment, "user_follow_team_fragment");
        LAYOUTS.put(R.layout.user_league_activity, "user_league_activity");
        LAYOUTS.put(R.layout.user_login_activity, "user_login_activity");
        LAYOUTS.put(R.layout.user_notice_activity, "user_notice_activity");
        LAYOUTS.put(R.layout.user_notice_item, "user_notice_item");
        LAYOUTS.put(R.layout.user_schedule_activity, "user_schedule_activity");
        LAYOUTS.put(R.layout.user_schedule_item, "user_schedule_item");
        LAYOUTS.put(R.layout.user_schedule_item_noborder, "user_schedule_item_noborder");
        LAYOUTS.put(R.layout.user_team_activity, "user_team_activity");
        LAYOUTS.put(R.layout.user_team_list_item, "user_team_list_item");
        LAYOUTS.put(R.layout.user_team_post_activity, "user_team_post_activity");
        LAYOUTS.put(R.layout.user_team_post_fragment, "user_team_post_fragment");
        LAYOUTS.put(R.layout.user_third_login_activity, "user_third_login_activity");
        LAYOUTS.put(R.layout.user_topic_activity, "user_topic_activity");
        LAYOUTS.put(R.layout.video_controller, "video_controller");
        LAYOUTS.put(R.layout.wechat_login_activity, "wechat_login_activity");
        LAYOUTS.put(R.layout.weex_nav_activity, "weex_nav_activity");
        // one name for each id; item, h and pop share the ids of viewModel and placeholder
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.a, "a");
        BR_NAMES.put(BR.b, "b");
        BR_NAMES.put(BR.canGoPrevious, "canGoPrevious");
        BR_NAMES.put(BR.canGoNext, "canGoNext");
        BR_NAMES.put(BR.e, "e");
        BR_NAMES.put(BR.f, "f");
        BR_NAMES.put(BR.currentRoundName, "currentRoundName");
        BR_NAMES.put(BR.viewModel, "viewModel");
        BR_NAMES.put(BR.i, "i");
        BR_NAMES.put(BR.smsEnabled, "smsEnabled");
        BR_NAMES.put(BR.k, "k");
        BR_NAMES.put(BR.l, "l");
        BR_NAMES.put(BR.expanded, "expanded");
        BR_NAMES.put(BR.newJoinIcon, "newJoinIcon");
        BR_NAMES.put(BR.placeholder, "placeholder");
        BR_NAMES.put(BR.p, "p");
        BR_NAMES.put(BR.roleIcon, "roleIcon");
        BR_NAMES.put(BR.roundTitle, "roundTitle");
        BR_NAMES.put(BR.roundTypesVisible, "roundTypesVisible");
        BR_NAMES.put(BR.sendButtonEnabled, "sendButtonEnabled");
        BR_NAMES.put(BR.countDownText, "countDownText");
        BR_NAMES.put(BR.badgeCountVisible, "badgeCountVisible");
        BR_NAMES.put(BR.badgeText, "badgeText");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUTS.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) Class.forName(BINDING_PACKAGE + bindingName(name))
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + name, e);
        }
    }

    /**
     * No bound layout has a merge root, so no layout binds several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (LAYOUTS.valueAt(i).equals(name)) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BR_NAMES.get(id);
    }

    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
