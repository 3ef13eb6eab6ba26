/*
 * Two static SparseArray tables drive every method: LAYOUTS maps a layout resource id to its file
 * name, and BR_NAMES maps a BR id to a property name. Both are filled once in the static block
 * when the class loads and are only read afterwards. getDataBinder looks the id up in LAYOUTS,
 * checks the root view's tag against that name, then picks the binding constructor in a switch
 * over the same ids. getLayoutId runs the other way, cutting the name out of a tag and scanning
 * LAYOUTS for its id, and convertBrIdToString reads BR_NAMES; the mapper keeps no instance state.
 */
package com.braviro.amateur;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import com.braviro.amateur.databinding.*;

/**
 * Maps each bound layout of the app to its binding class, the class named after it in
 * com.braviro.amateur.databinding (league_list_item gives LeagueListItemBinding), built once the
 * root carries the tag layout/NAME_0. match_upload_activity and match_upload_event_item stay out:
 * their binding classes are orphans that are not built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to layout file name, e.g. R.layout.league_list_item to
     * "league_list_item". getDataBinder treats its keys as the set of ids this mapper owns and its
     * values as the source of the expected tag, and getLayoutId searches its values. It must hold
     * exactly the ids the switch in getDataBinder handles: an id put here without a case passes
     * the tag check and then falls to the default null, while a case without a put is never
     * reached because the lookup returns null first.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();
    /**
     * BR id to the name convertBrIdToString returns. A SparseArray holds one value per key, so ids
     * that several BR constants share get a single name here, and a later put for the same id
     * would replace the earlier name rather than add a second one.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // The order of these puts has no effect on lookups: SparseArray keeps its keys sorted and
        // finds them by binary search, and valueAt in getLayoutId walks them in key order, not put
        // order. Each value is the layout file name without .xml, exactly as it must appear
        // between "layout/" and "_0" in the root tag, so a renamed layout needs its string changed
        // here as well as its case below.
        LAYOUTS.put(R.layout.about_activity, "about_activity");
        // For this entry the tag check expects "layout/activity_amateur_main_0"; only the bare
        // name is stored, and getDataBinder adds the prefix and suffix each time it checks.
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
        // Header and item layouts of the same list are separate resources with separate names
        // here, so each gets its own tag check and its own binding class; giving two ids the same
        // name would make getLayoutId return only whichever id sorts first.
        LAYOUTS.put(R.layout.field_list_header, "field_list_header");
        LAYOUTS.put(R.layout.field_list_item, "field_list_item");
        LAYOUTS.put(R.layout.fight_create_activity, "fight_create_activity");
        LAYOUTS.put(R.layout.fight_detail_activity, "fight_detail_activity");
        LAYOUTS.put(R.layout.fight_detail_list_header, "fight_detail_list_header");
        LAYOUTS.put(R.layout.fight_detail_list_item, "fight_detail_list_item");
        LAYOUTS.put(R.layout.fight_list_fragment, "fight_list_fragment");
        LAYOUTS.put(R.layout.fight_list_item, "fight_list_item");
        LAYOUTS.put(R.layout.home_fragment, "home_fragment");
        // The footer and header of the home topic list are kept apart the same way; the name
        // string, not the resource id, is what a tag is compared with.
        LAYOUTS.put(R.layout.home_topic_item_footer, "home_topic_item_footer");
        LAYOUTS.put(R.layout.home_topic_item_header, "home_topic_item_header");
        LAYOUTS.put(R.layout.home_topic_left_item, "home_topic_left_item");
        // home_topic_left_item_img is a layout of its own, not a variant of home_topic_left_item:
        // it has its own id, its own name and its own binding class.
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
        // The four race layouts below begin with "league_list_item" but are distinct entries;
        // because getLayoutId compares whole names, a tag for the shorter name never resolves to
        // one of these ids, and the reverse holds too.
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
        // The match_data_list_fragment_* entries are separate layouts sharing a prefix with
        // match_data_list_fragment; each is matched on its full name.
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
        // The four match_upload_teammate layouts are all registered; a tag naming any match_upload
        // layout outside this list gets 0 from getLayoutId and null from getDataBinder.
        LAYOUTS.put(R.layout.match_upload_teammate_activity, "match_upload_teammate_activity");
        LAYOUTS.put(R.layout.match_upload_teammate_header, "match_upload_teammate_header");
        LAYOUTS.put(R.layout.match_upload_teammate_item, "match_upload_teammate_item");
        LAYOUTS.put(R.layout.match_upload_teammate_title, "match_upload_teammate_title");
        LAYOUTS.put(R.layout.mine_collection_activity, "mine_collection_activity");
        LAYOUTS.put(R.layout.mine_data_empty_item, "mine_data_empty_item");
        LAYOUTS.put(R.layout.mine_main_fragment, "mine_main_fragment");
        LAYOUTS.put(R.layout.mine_team_activity, "mine_team_activity");
        // personal_info_preview and personal_info_preview_activity are two entries; the tag of
        // each must name its own file.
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
        // The name is stored as written, "user_schedule_item_noborder", and the tag must match it
        // character for character, case included.
        LAYOUTS.put(R.layout.user_schedule_item_noborder, "user_schedule_item_noborder");
        LAYOUTS.put(R.layout.user_team_activity, "user_team_activity");
        LAYOUTS.put(R.layout.user_team_list_item, "user_team_list_item");
        LAYOUTS.put(R.layout.user_team_post_activity, "user_team_post_activity");
        LAYOUTS.put(R.layout.user_team_post_fragment, "user_team_post_fragment");
        LAYOUTS.put(R.layout.user_third_login_activity, "user_third_login_activity");
        LAYOUTS.put(R.layout.user_topic_activity, "user_topic_activity");
        LAYOUTS.put(R.layout.video_controller, "video_controller");
        LAYOUTS.put(R.layout.wechat_login_activity, "wechat_login_activity");
        // The last of the 270 layout entries; the switch in getDataBinder has one case for each of
        // them, in the same order.
        LAYOUTS.put(R.layout.weex_nav_activity, "weex_nav_activity");
        // one name for each id; item, h and pop share the ids of viewModel and placeholder
        BR_NAMES.put(BR._all, "_all");
        // One-letter BR ids are stored under the names of their constants like the rest:
        // convertBrIdToString(1) returns "a", and 2 returns "b".
        BR_NAMES.put(BR.a, "a");
        BR_NAMES.put(BR.b, "b");
        // canGoPrevious is 3 and canGoNext is 4; the put order here is the reverse of nothing in
        // particular, since SparseArray sorts the keys itself.
        BR_NAMES.put(BR.canGoPrevious, "canGoPrevious");
        BR_NAMES.put(BR.canGoNext, "canGoNext");
        BR_NAMES.put(BR.e, "e");
        BR_NAMES.put(BR.f, "f");
        BR_NAMES.put(BR.currentRoundName, "currentRoundName");
        // BR.viewModel, BR.item and BR.h are all 8, and only this put is made for 8, so
        // convertBrIdToString(8) returns "viewModel" even for a binding whose variable is set
        // through setItem. Adding a put for BR.item after this line would replace the name for 8
        // with "item".
        BR_NAMES.put(BR.viewModel, "viewModel");
        // BR.i is 11, so ids 9 and 10 have no entry and convertBrIdToString returns null for them.
        BR_NAMES.put(BR.i, "i");
        BR_NAMES.put(BR.smsEnabled, "smsEnabled");
        // BR.k is 14; 13 has no entry and gives null.
        BR_NAMES.put(BR.k, "k");
        BR_NAMES.put(BR.l, "l");
        BR_NAMES.put(BR.expanded, "expanded");
        // BR.newJoinIcon is 18; 17 has no entry and gives null.
        BR_NAMES.put(BR.newJoinIcon, "newJoinIcon");
        // BR.placeholder and BR.pop are both 19, and this is the only put for 19, so
        // convertBrIdToString(19) returns "placeholder" for either constant.
        BR_NAMES.put(BR.placeholder, "placeholder");
        BR_NAMES.put(BR.p, "p");
        BR_NAMES.put(BR.roleIcon, "roleIcon");
        BR_NAMES.put(BR.roundTitle, "roundTitle");
        BR_NAMES.put(BR.roundTypesVisible, "roundTypesVisible");
        // BR.sendButtonEnabled is 25; 24 has no entry and gives null.
        BR_NAMES.put(BR.sendButtonEnabled, "sendButtonEnabled");
        BR_NAMES.put(BR.countDownText, "countDownText");
        // BR.badgeCountVisible is 34, so the whole range 27 to 33 has no entry and each of those
        // ids gives null.
        BR_NAMES.put(BR.badgeCountVisible, "badgeCountVisible");
        // 35 is the highest id stored; any id above it, or any negative id, has no entry.
        BR_NAMES.put(BR.badgeText, "badgeText");
    }

    /**
     * Builds the binding for a view inflated from one of this app's bound layouts. The checks run
     * in a fixed order: an unknown id returns null before the view is touched, then the root tag
     * must exist and name the same layout, and only then is a binding constructed, so a view
     * inflated from another layout never reaches the constructor of the wrong class. The component
     * is handed to the binding unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for any id that was never put, 0 included, so no separate
        // range or zero check is needed.
        String name = LAYOUTS.get(layoutId);
        // A null result means this mapper has no binding for the id; nothing is thrown, so an id
        // outside LAYOUTS can be asked about without an exception.
        if (name == null) {
            return null;
        }
        // The root view's tag is the only link between this view and a layout file; it is compared
        // below with the name stored for layoutId.
        Object tag = view.getTag();
        // A known layout whose root has no tag is treated as an error rather than a miss, because
        // the caller has claimed the view came from a bound layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For R.layout.team_main_item the expected tag is "layout/team_main_item_0". equals is
        // called on the built String, so a tag of any other type, or one naming a different layout
        // such as "layout/team_main_fragment_0", fails, and the message prints the tag through its
        // toString.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Switching on R.layout fields compiles only because those ids are constant expressions in
        // this module. Each case passes the component and root view to the class named after the
        // layout: every underscore-separated word gets an upper-case first letter, the words are
        // joined, and Binding is appended.
        switch (layoutId) {
            // Case order has no effect on which branch runs; the cases follow the order of the
            // puts above so the two lists can be compared one to one.
            case R.layout.about_activity:
                return new AboutActivityBinding(component, view);
            // activity_amateur_main gives Activity + Amateur + Main + Binding, i.e.
            // ActivityAmateurMainBinding.
            case R.layout.activity_amateur_main:
                return new ActivityAmateurMainBinding(component, view);
            case R.layout.activity_create_activity:
                return new ActivityCreateActivityBinding(component, view);
            case R.layout.activity_show_image:
                return new ActivityShowImageBinding(component, view);
            case R.layout.activity_signup_activity:
                return new ActivitySignupActivityBinding(component, view);
            case R.layout.activity_team_avatars_item:
                return new ActivityTeamAvatarsItemBinding(component, view);
            case R.layout.ad_layout:
                return new AdLayoutBinding(component, view);
            case R.layout.ad_place_activity:
                return new AdPlaceActivityBinding(component, view);
            // Only the first letter of each word changes: ad_webview_activity gives
            // AdWebviewActivityBinding, with a lower-case v inside Webview.
            case R.layout.ad_webview_activity:
                return new AdWebviewActivityBinding(component, view);
            case R.layout.calendar_choose_activity:
                return new CalendarChooseActivityBinding(component, view);
            case R.layout.calendar_title:
                return new CalendarTitleBinding(component, view);
            // Short words are handled like any other: cp_activity_city_list gives
            // CpActivityCityListBinding.
            case R.layout.cp_activity_city_list:
                return new CpActivityCityListBinding(component, view);
            case R.layout.cp_view_search:
                return new CpViewSearchBinding(component, view);
            case R.layout.disclaimer_activity:
                return new DisclaimerActivityBinding(component, view);
            case R.layout.drop_down_list_popup:
                return new DropDownListPopupBinding(component, view);
            case R.layout.feedback_activity:
                return new FeedbackActivityBinding(component, view);
            case R.layout.field_list_activity:
                return new FieldListActivityBinding(component, view);
            case R.layout.field_list_city_item:
                return new FieldListCityItemBinding(component, view);
            case R.layout.field_list_header:
                return new FieldListHeaderBinding(component, view);
            case R.layout.field_list_item:
                return new FieldListItemBinding(component, view);
            case R.layout.fight_create_activity:
                return new FightCreateActivityBinding(component, view);
            case R.layout.fight_detail_activity:
                return new FightDetailActivityBinding(component, view);
            case R.layout.fight_detail_list_header:
                return new FightDetailListHeaderBinding(component, view);
            case R.layout.fight_detail_list_item:
                return new FightDetailListItemBinding(component, view);
            case R.layout.fight_list_fragment:
                return new FightListFragmentBinding(component, view);
            case R.layout.fight_list_item:
                return new FightListItemBinding(component, view);
            case R.layout.home_fragment:
                return new HomeFragmentBinding(component, view);
            case R.layout.home_topic_item_footer:
                return new HomeTopicItemFooterBinding(component, view);
            case R.layout.home_topic_item_header:
                return new HomeTopicItemHeaderBinding(component, view);
            case R.layout.home_topic_left_item:
                return new HomeTopicLeftItemBinding(component, view);
            // The _img layout has its own class, HomeTopicLeftItemImgBinding, distinct from
            // HomeTopicLeftItemBinding in the case above it.
            case R.layout.home_topic_left_item_img:
                return new HomeTopicLeftItemImgBinding(component, view);
            case R.layout.home_topic_match_item:
                return new HomeTopicMatchItemBinding(component, view);
            case R.layout.home_topic_operating_item:
                return new HomeTopicOperatingItemBinding(component, view);
            case R.layout.home_topic_refresh_item:
                return new HomeTopicRefreshItemBinding(component, view);
            case R.layout.home_topic_right_item:
                return new HomeTopicRightItemBinding(component, view);
            case R.layout.input_view:
                return new InputViewBinding(component, view);
            case R.layout.label_activity:
                return new LabelActivityBinding(component, view);
            case R.layout.league_apple_refuse_activity:
                return new LeagueAppleRefuseActivityBinding(component, view);
            case R.layout.league_common_status:
                return new LeagueCommonStatusBinding(component, view);
            case R.layout.league_competition_rule_settings_activity:
                return new LeagueCompetitionRuleSettingsActivityBinding(component, view);
            case R.layout.league_create_activity:
                return new LeagueCreateActivityBinding(component, view);
            case R.layout.league_create_apply_info_activity:
                return new LeagueCreateApplyInfoActivityBinding(component, view);
            case R.layout.league_create_apply_rule_activity:
                return new LeagueCreateApplyRuleActivityBinding(component, view);
            case R.layout.league_create_bonus_activity:
                return new LeagueCreateBonusActivityBinding(component, view);
            case R.layout.league_create_manager_activity:
                return new LeagueCreateManagerActivityBinding(component, view);
            case R.layout.league_create_manager_item:
                return new LeagueCreateManagerItemBinding(component, view);
            case R.layout.league_create_match_unit_activity:
                return new LeagueCreateMatchUnitActivityBinding(component, view);
            case R.layout.league_create_name_activity:
                return new LeagueCreateNameActivityBinding(component, view);
            case R.layout.league_create_payment_activity:
                return new LeagueCreatePaymentActivityBinding(component, view);
            case R.layout.league_create_sort_rule_activity:
                return new LeagueCreateSortRuleActivityBinding(component, view);
            case R.layout.league_create_sort_rule_item:
                return new LeagueCreateSortRuleItemBinding(component, view);
            case R.layout.league_create_time_activity:
                return new LeagueCreateTimeActivityBinding(component, view);
            case R.layout.league_detail_activity:
                return new LeagueDetailActivityBinding(component, view);
            case R.layout.league_detail_apply_team_list_item:
                return new LeagueDetailApplyTeamListItemBinding(component, view);
            case R.layout.league_detail_fragment:
                return new LeagueDetailFragmentBinding(component, view);
            case R.layout.league_detail_fragment_basic_info:
                return new LeagueDetailFragmentBasicInfoBinding(component, view);
            case R.layout.league_info_activity:
                return new LeagueInfoActivityBinding(component, view);
            case R.layout.league_info_apply:
                return new LeagueInfoApplyBinding(component, view);
            case R.layout.league_info_apply_item:
                return new LeagueInfoApplyItemBinding(component, view);
            case R.layout.league_info_empty:
                return new LeagueInfoEmptyBinding(component, view);
            case R.layout.league_info_footer:
                return new LeagueInfoFooterBinding(component, view);
            case R.layout.league_info_header:
                return new LeagueInfoHeaderBinding(component, view);
            case R.layout.league_info_point:
                return new LeagueInfoPointBinding(component, view);
            case R.layout.league_info_point_item:
                return new LeagueInfoPointItemBinding(component, view);
            case R.layout.league_info_schedule:
                return new LeagueInfoScheduleBinding(component, view);
            case R.layout.league_info_schedule_item:
                return new LeagueInfoScheduleItemBinding(component, view);
            case R.layout.league_info_top:
                return new LeagueInfoTopBinding(component, view);
            case R.layout.league_join_activity:
                return new LeagueJoinActivityBinding(component, view);
            case R.layout.league_judge_arrange_activity:
                return new LeagueJudgeArrangeActivityBinding(component, view);
            case R.layout.league_judge_manager_activity:
                return new LeagueJudgeManagerActivityBinding(component, view);
            case R.layout.league_judge_manager_item:
                return new LeagueJudgeManagerItemBinding(component, view);
            case R.layout.league_knockout_mode_activity:
                return new LeagueKnockoutModeActivityBinding(component, view);
            case R.layout.league_list_fragment:
                return new LeagueListFragmentBinding(component, view);
            case R.layout.league_list_header_banner:
                return new LeagueListHeaderBannerBinding(component, view);
            case R.layout.league_list_item:
                return new LeagueListItemBinding(component, view);
            // Each of the four race layouts maps to its own binding class; the tag check has
            // already confirmed which of them the view came from.
            case R.layout.league_list_item_mine_mother_race:
                return new LeagueListItemMineMotherRaceBinding(component, view);
            case R.layout.league_list_item_mine_sub_race:
                return new LeagueListItemMineSubRaceBinding(component, view);
            case R.layout.league_list_item_mother_race:
                return new LeagueListItemMotherRaceBinding(component, view);
            case R.layout.league_list_item_sub_race:
                return new LeagueListItemSubRaceBinding(component, view);
            case R.layout.league_match_judge_list_fragment:
                return new LeagueMatchJudgeListFragmentBinding(component, view);
            case R.layout.league_match_judge_list_item:
                return new LeagueMatchJudgeListItemBinding(component, view);
            case R.layout.league_match_judge_select_activity:
                return new LeagueMatchJudgeSelectActivityBinding(component, view);
            case R.layout.league_match_judge_select_fragment:
                return new LeagueMatchJudgeSelectFragmentBinding(component, view);
            case R.layout.league_match_judge_select_item:
                return new LeagueMatchJudgeSelectItemBinding(component, view);
            case R.layout.league_rank_fragment:
                return new LeagueRankFragmentBinding(component, view);
            case R.layout.league_schedule_content_fragment:
                return new LeagueScheduleContentFragmentBinding(component, view);
            case R.layout.league_schedule_days_activity:
                return new LeagueScheduleDaysActivityBinding(component, view);
            case R.layout.league_schedule_days_item:
                return new LeagueScheduleDaysItemBinding(component, view);
            case R.layout.league_schedule_fragment:
                return new LeagueScheduleFragmentBinding(component, view);
            case R.layout.league_schedule_group_activity:
                return new LeagueScheduleGroupActivityBinding(component, view);
            case R.layout.league_schedule_group_team_item:
                return new LeagueScheduleGroupTeamItemBinding(component, view);
            case R.layout.league_schedule_info_activity:
                return new LeagueScheduleInfoActivityBinding(component, view);
            case R.layout.league_schedule_match_list_item:
                return new LeagueScheduleMatchListItemBinding(component, view);
            case R.layout.league_schedule_params_activity:
                return new LeagueScheduleParamsActivityBinding(component, view);
            case R.layout.league_schedule_plait_activity:
                return new LeagueSchedulePlaitActivityBinding(component, view);
            case R.layout.league_schedule_plait_dialog:
                return new LeagueSchedulePlaitDialogBinding(component, view);
            case R.layout.league_schedule_plait_empty_item:
                return new LeagueSchedulePlaitEmptyItemBinding(component, view);
            case R.layout.league_schedule_plait_item:
                return new LeagueSchedulePlaitItemBinding(component, view);
            case R.layout.league_schedule_stadiums_activity:
                return new LeagueScheduleStadiumsActivityBinding(component, view);
            case R.layout.league_score_fragment:
                return new LeagueScoreFragmentBinding(component, view);
            case R.layout.league_team_member_edit_activity:
                return new LeagueTeamMemberEditActivityBinding(component, view);
            case R.layout.league_topic_comment_item:
                return new LeagueTopicCommentItemBinding(component, view);
            case R.layout.league_topic_list_item:
                return new LeagueTopicListItemBinding(component, view);
            case R.layout.league_zone_create_activity:
                return new LeagueZoneCreateActivityBinding(component, view);
            case R.layout.league_zone_manage_activity:
                return new LeagueZoneManageActivityBinding(component, view);
            case R.layout.league_zone_manage_list_item:
                return new LeagueZoneManageListItemBinding(component, view);
            case R.layout.mall_list_activity:
                return new MallListActivityBinding(component, view);
            case R.layout.match_analyze_fragment:
                return new MatchAnalyzeFragmentBinding(component, view);
            case R.layout.match_data_list_fragment:
                return new MatchDataListFragmentBinding(component, view);
            case R.layout.match_data_list_fragment_hot_label:
                return new MatchDataListFragmentHotLabelBinding(component, view);
            case R.layout.match_data_list_fragment_item:
                return new MatchDataListFragmentItemBinding(component, view);
            case R.layout.match_data_list_fragment_local_label:
                return new MatchDataListFragmentLocalLabelBinding(component, view);
            // match_data_list_fragment_no_data gives MatchDataListFragmentNoDataBinding, one
            // capitalised word per underscore-separated part.
            case R.layout.match_data_list_fragment_no_data:
                return new MatchDataListFragmentNoDataBinding(component, view);
            case R.layout.match_data_list_search_activity:
                return new MatchDataListSearchActivityBinding(component, view);
            case R.layout.match_data_main_fragment:
                return new MatchDataMainFragmentBinding(component, view);
            case R.layout.match_detail_activity:
                return new MatchDetailActivityBinding(component, view);
            case R.layout.match_detail_fragment:
                return new MatchDetailFragmentBinding(component, view);
            case R.layout.match_detail_goal_card_event_item:
                return new MatchDetailGoalCardEventItemBinding(component, view);
            case R.layout.match_detail_info:
                return new MatchDetailInfoBinding(component, view);
            case R.layout.match_detail_line_up_item:
                return new MatchDetailLineUpItemBinding(component, view);
            case R.layout.match_detail_substitution_event_item:
                return new MatchDetailSubstitutionEventItemBinding(component, view);
            case R.layout.match_event_edit_activity:
                return new MatchEventEditActivityBinding(component, view);
            case R.layout.match_event_edit_item:
                return new MatchEventEditItemBinding(component, view);
            case R.layout.match_event_record_activity:
                return new MatchEventRecordActivityBinding(component, view);
            case R.layout.match_event_record_item:
                return new MatchEventRecordItemBinding(component, view);
            case R.layout.match_join_activity:
                return new MatchJoinActivityBinding(component, view);
            case R.layout.match_join_item:
                return new MatchJoinItemBinding(component, view);
            case R.layout.match_main_fragment:
                return new MatchMainFragmentBinding(component, view);
            case R.layout.match_score_fragment:
                return new MatchScoreFragmentBinding(component, view);
            case R.layout.match_score_list_header:
                return new MatchScoreListHeaderBinding(component, view);
            case R.layout.match_score_list_header_item:
                return new MatchScoreListHeaderItemBinding(component, view);
            case R.layout.match_score_list_item:
                return new MatchScoreListItemBinding(component, view);
            // The four teammate upload layouts each map to their own class; no case exists for a
            // layout that LAYOUTS does not hold.
            case R.layout.match_upload_teammate_activity:
                return new MatchUploadTeammateActivityBinding(component, view);
            case R.layout.match_upload_teammate_header:
                return new MatchUploadTeammateHeaderBinding(component, view);
            case R.layout.match_upload_teammate_item:
                return new MatchUploadTeammateItemBinding(component, view);
            case R.layout.match_upload_teammate_title:
                return new MatchUploadTeammateTitleBinding(component, view);
            case R.layout.mine_collection_activity:
                return new MineCollectionActivityBinding(component, view);
            case R.layout.mine_data_empty_item:
                return new MineDataEmptyItemBinding(component, view);
            case R.layout.mine_main_fragment:
                return new MineMainFragmentBinding(component, view);
            case R.layout.mine_team_activity:
                return new MineTeamActivityBinding(component, view);
            case R.layout.personal_info_preview:
                return new PersonalInfoPreviewBinding(component, view);
            case R.layout.personal_info_preview_activity:
                return new PersonalInfoPreviewActivityBinding(component, view);
            case R.layout.popup_league_judge_manage_add:
                return new PopupLeagueJudgeManageAddBinding(component, view);
            case R.layout.popup_menu_list:
                return new PopupMenuListBinding(component, view);
            case R.layout.popup_menu_list_item:
                return new PopupMenuListItemBinding(component, view);
            case R.layout.recycler_view_empty_item:
                return new RecyclerViewEmptyItemBinding(component, view);
            case R.layout.screenshot_activity:
                return new ScreenshotActivityBinding(component, view);
            case R.layout.sponsor_activity:
                return new SponsorActivityBinding(component, view);
            case R.layout.sponsor_foot_item:
                return new SponsorFootItemBinding(component, view);
            // Two-letter parts keep one capital: sponsor_header_iv_item gives
            // SponsorHeaderIvItemBinding.
            case R.layout.sponsor_header_iv_item:
                return new SponsorHeaderIvItemBinding(component, view);
            case R.layout.sponsor_iv_item:
                return new SponsorIvItemBinding(component, view);
            case R.layout.sponsor_preview_activity:
                return new SponsorPreviewActivityBinding(component, view);
            case R.layout.sponsor_publish_activity:
                return new SponsorPublishActivityBinding(component, view);
            case R.layout.sponsor_sp_item:
                return new SponsorSpItemBinding(component, view);
            case R.layout.sponsor_tv_item:
                return new SponsorTvItemBinding(component, view);
            case R.layout.swipe_item_default:
                return new SwipeItemDefaultBinding(component, view);
            case R.layout.team_activity_fragment:
                return new TeamActivityFragmentBinding(component, view);
            case R.layout.team_activity_item:
                return new TeamActivityItemBinding(component, view);
            case R.layout.team_create_activity:
                return new TeamCreateActivityBinding(component, view);
            case R.layout.team_create_successful_activity:
                return new TeamCreateSuccessfulActivityBinding(component, view);
            case R.layout.team_default_logo_activity:
                return new TeamDefaultLogoActivityBinding(component, view);
            case R.layout.team_default_logo_item:
                return new TeamDefaultLogoItemBinding(component, view);
            case R.layout.team_detail_activity:
                return new TeamDetailActivityBinding(component, view);
            case R.layout.team_detail_fragment:
                return new TeamDetailFragmentBinding(component, view);
            case R.layout.team_detail_info:
                return new TeamDetailInfoBinding(component, view);
            case R.layout.team_earning_activity:
                return new TeamEarningActivityBinding(component, view);
            case R.layout.team_earning_item:
                return new TeamEarningItemBinding(component, view);
            case R.layout.team_edit_activity:
                return new TeamEditActivityBinding(component, view);
            case R.layout.team_edit_desc_activity:
                return new TeamEditDescActivityBinding(component, view);
            case R.layout.team_edit_info_activity:
                return new TeamEditInfoActivityBinding(component, view);
            case R.layout.team_empty_fragment:
                return new TeamEmptyFragmentBinding(component, view);
            case R.layout.team_expense_activity:
                return new TeamExpenseActivityBinding(component, view);
            case R.layout.team_financial_fragment:
                return new TeamFinancialFragmentBinding(component, view);
            case R.layout.team_financial_header:
                return new TeamFinancialHeaderBinding(component, view);
            case R.layout.team_financial_item:
                return new TeamFinancialItemBinding(component, view);
            case R.layout.team_financial_item_member:
                return new TeamFinancialItemMemberBinding(component, view);
            case R.layout.team_invite_activity:
                return new TeamInviteActivityBinding(component, view);
            case R.layout.team_invite_item:
                return new TeamInviteItemBinding(component, view);
            case R.layout.team_join_league_pay_activity:
                return new TeamJoinLeaguePayActivityBinding(component, view);
            case R.layout.team_league_apply_audit_activity:
                return new TeamLeagueApplyAuditActivityBinding(component, view);
            case R.layout.team_league_apply_audit_approved_label:
                return new TeamLeagueApplyAuditApprovedLabelBinding(component, view);
            case R.layout.team_league_apply_audit_reviewing_label:
                return new TeamLeagueApplyAuditReviewingLabelBinding(component, view);
            case R.layout.team_league_apply_audited_item:
                return new TeamLeagueApplyAuditedItemBinding(component, view);
            case R.layout.team_league_apply_data_activity:
                return new TeamLeagueApplyDataActivityBinding(component, view);
            case R.layout.team_league_apply_data_item:
                return new TeamLeagueApplyDataItemBinding(component, view);
            case R.layout.team_league_apply_list_activity:
                return new TeamLeagueApplyListActivityBinding(component, view);
            case R.layout.team_league_apply_list_item:
                return new TeamLeagueApplyListItemBinding(component, view);
            case R.layout.team_league_apply_pending_audit_item:
                return new TeamLeagueApplyPendingAuditItemBinding(component, view);
            case R.layout.team_league_bail_activity:
                return new TeamLeagueBailActivityBinding(component, view);
            case R.layout.team_league_bail_audited_item:
                return new TeamLeagueBailAuditedItemBinding(component, view);
            case R.layout.team_league_bail_audited_label:
                return new TeamLeagueBailAuditedLabelBinding(component, view);
            case R.layout.team_league_bail_pending_item:
                return new TeamLeagueBailPendingItemBinding(component, view);
            case R.layout.team_league_bail_pending_label:
                return new TeamLeagueBailPendingLabelBinding(component, view);
            case R.layout.team_main_fragment:
                return new TeamMainFragmentBinding(component, view);
            case R.layout.team_main_item:
                return new TeamMainItemBinding(component, view);
            case R.layout.team_main_search_view:
                return new TeamMainSearchViewBinding(component, view);
            case R.layout.team_mate_fragment:
                return new TeamMateFragmentBinding(component, view);
            case R.layout.team_mate_fragment_apply_item:
                return new TeamMateFragmentApplyItemBinding(component, view);
            case R.layout.team_mate_fragment_header:
                return new TeamMateFragmentHeaderBinding(component, view);
            case R.layout.team_mate_fragment_team_member_item:
                return new TeamMateFragmentTeamMemberItemBinding(component, view);
            case R.layout.team_member_auth_activity:
                return new TeamMemberAuthActivityBinding(component, view);
            case R.layout.team_member_auth_item:
                return new TeamMemberAuthItemBinding(component, view);
            case R.layout.team_member_item:
                return new TeamMemberItemBinding(component, view);
            case R.layout.team_perfect_info_activity:
                return new TeamPerfectInfoActivityBinding(component, view);
            case R.layout.team_photo_item:
                return new TeamPhotoItemBinding(component, view);
            case R.layout.team_photo_list_activity:
                return new TeamPhotoListActivityBinding(component, view);
            case R.layout.team_photo_preview_activity:
                return new TeamPhotoPreviewActivityBinding(component, view);
            // team_photo_preview_vp_item gives TeamPhotoPreviewVpItemBinding, following the same
            // rule.
            case R.layout.team_photo_preview_vp_item:
                return new TeamPhotoPreviewVpItemBinding(component, view);
            case R.layout.team_post_header_item:
                return new TeamPostHeaderItemBinding(component, view);
            case R.layout.team_post_item:
                return new TeamPostItemBinding(component, view);
            case R.layout.team_post_main_fragment:
                return new TeamPostMainFragmentBinding(component, view);
            case R.layout.team_result_fragment:
                return new TeamResultFragmentBinding(component, view);
            case R.layout.team_result_item:
                return new TeamResultItemBinding(component, view);
            case R.layout.team_schedule_fragment:
                return new TeamScheduleFragmentBinding(component, view);
            case R.layout.team_schedule_item:
                return new TeamScheduleItemBinding(component, view);
            case R.layout.team_schedule_result_activity:
                return new TeamScheduleResultActivityBinding(component, view);
            case R.layout.team_search_activity:
                return new TeamSearchActivityBinding(component, view);
            case R.layout.team_statistics_fragment:
                return new TeamStatisticsFragmentBinding(component, view);
            case R.layout.topic_activity:
                return new TopicActivityBinding(component, view);
            case R.layout.topic_activity_header:
                return new TopicActivityHeaderBinding(component, view);
            case R.layout.topic_comment_activity:
                return new TopicCommentActivityBinding(component, view);
            case R.layout.topic_detail_activity:
                return new TopicDetailActivityBinding(component, view);
            case R.layout.topic_detail_head_view:
                return new TopicDetailHeadViewBinding(component, view);
            case R.layout.topic_image_list_item:
                return new TopicImageListItemBinding(component, view);
            case R.layout.topic_reply_empty_tips:
                return new TopicReplyEmptyTipsBinding(component, view);
            case R.layout.topic_reply_fragment:
                return new TopicReplyFragmentBinding(component, view);
            case R.layout.topic_reply_item:
                return new TopicReplyItemBinding(component, view);
            case R.layout.topic_reply_list_item:
                return new TopicReplyListItemBinding(component, view);
            case R.layout.topic_selected_image_item:
                return new TopicSelectedImageItemBinding(component, view);
            case R.layout.topic_send_activity:
                return new TopicSendActivityBinding(component, view);
            case R.layout.topic_team_details_activity:
                return new TopicTeamDetailsActivityBinding(component, view);
            case R.layout.topic_team_list_item:
                return new TopicTeamListItemBinding(component, view);
            case R.layout.topic_team_notice_list_item:
                return new TopicTeamNoticeListItemBinding(component, view);
            case R.layout.user_authentication_activity:
                return new UserAuthenticationActivityBinding(component, view);
            case R.layout.user_chat_activity:
                return new UserChatActivityBinding(component, view);
            case R.layout.user_chat_item:
                return new UserChatItemBinding(component, view);
            case R.layout.user_chat_notice_activity:
                return new UserChatNoticeActivityBinding(component, view);
            case R.layout.user_chat_notice_item:
                return new UserChatNoticeItemBinding(component, view);
            case R.layout.user_chat_time_item:
                return new UserChatTimeItemBinding(component, view);
            case R.layout.user_detail_activity:
                return new UserDetailActivityBinding(component, view);
            case R.layout.user_detail_goal_card_event_item:
                return new UserDetailGoalCardEventItemBinding(component, view);
            case R.layout.user_detail_header:
                return new UserDetailHeaderBinding(component, view);
            case R.layout.user_detail_match_item:
                return new UserDetailMatchItemBinding(component, view);
            case R.layout.user_detail_substitution_event_item:
                return new UserDetailSubstitutionEventItemBinding(component, view);
            case R.layout.user_detail_team_item:
                return new UserDetailTeamItemBinding(component, view);
            case R.layout.user_edit_activity:
                return new UserEditActivityBinding(component, view);
            case R.layout.user_edit_nickname_activity:
                return new UserEditNicknameActivityBinding(component, view);
            case R.layout.user_edit_profile_activity:
                return new UserEditProfileActivityBinding(component, view);
            case R.layout.user_fill_info_activity:
                return new UserFillInfoActivityBinding(component, view);
            case R.layout.user_follow_fans_activity:
                return new UserFollowFansActivityBinding(component, view);
            case R.layout.user_follow_fans_fragment:
                return new UserFollowFansFragmentBinding(component, view);
            case R.layout.user_follow_fans_list_item:
                return new UserFollowFansListItemBinding(component, view);
            case R.layout.user_follow_list_fragment:
                return new UserFollowListFragmentBinding(component, view);
            case R.layout.user_follow_team_fragment:
                return new UserFollowTeamFragmentBinding(component, view);
            case R.layout.user_league_activity:
                return new UserLeagueActivityBinding(component, view);
            case R.layout.user_login_activity:
                return new UserLoginActivityBinding(component, view);
            case R.layout.user_notice_activity:
                return new UserNoticeActivityBinding(component, view);
            case R.layout.user_notice_item:
                return new UserNoticeItemBinding(component, view);
            case R.layout.user_schedule_activity:
                return new UserScheduleActivityBinding(component, view);
            case R.layout.user_schedule_item:
                return new UserScheduleItemBinding(component, view);
            // user_schedule_item_noborder gives UserScheduleItemNoborderBinding, with noborder
            // treated as a single word because it has no underscore.
            case R.layout.user_schedule_item_noborder:
                return new UserScheduleItemNoborderBinding(component, view);
            case R.layout.user_team_activity:
                return new UserTeamActivityBinding(component, view);
            case R.layout.user_team_list_item:
                return new UserTeamListItemBinding(component, view);
            case R.layout.user_team_post_activity:
                return new UserTeamPostActivityBinding(component, view);
            case R.layout.user_team_post_fragment:
                return new UserTeamPostFragmentBinding(component, view);
            case R.layout.user_third_login_activity:
                return new UserThirdLoginActivityBinding(component, view);
            case R.layout.user_topic_activity:
                return new UserTopicActivityBinding(component, view);
            case R.layout.video_controller:
                return new VideoControllerBinding(component, view);
            case R.layout.wechat_login_activity:
                return new WechatLoginActivityBinding(component, view);
            // The last case, matching the last put in LAYOUTS.
            case R.layout.weex_nav_activity:
                return new WeexNavActivityBinding(component, view);
            // Reached only when LAYOUTS holds an id with no case here; with the 270 puts and 270
            // cases matching, the lookup above returns first for any other id.
            default:
                return null;
        }
    }

    /**
     * No bound layout has a merge root, so no layout binds several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Callers that pass several root views get null for every id, including ids in LAYOUTS, so
        // that overload yields no binding for any of this app's layouts.
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder: "layout/league_info_top_0" gives
     * R.layout.league_info_top. 0 means no match; it is never a generated resource id, so it
     * cannot be mistaken for a real layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and anything not shaped as layout/NAME_0 before any substring work. A tag
        // ending in _1 or another index returns 0, and so does one with a qualifier such as
        // "layout-land/...", because "layout-" differs from "layout/" at its seventh character.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cuts the 7-character prefix and the 2-character suffix: "layout/team_photo_item_0" has
        // 24 characters and gives substring(7, 22) = "team_photo_item". The prefix ends in / and
        // the suffix starts with _, so they can never overlap and the begin index never passes the
        // end; the shortest accepted tag, "layout/_0", gives the empty name, which matches
        // nothing.
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        // A linear scan over all 270 values in ascending key order, one string compare per entry
        // until a hit, with no index by name. Every name in LAYOUTS is different, so at most one
        // entry can match.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            // Whole-string, case-sensitive equality, so "league_list_item" matches only its own
            // entry and never league_list_item_sub_race.
            if (LAYOUTS.valueAt(i).equals(name)) {
                // keyAt and valueAt read the same index, so this returns the resource id that was
                // put with the matching name.
                return LAYOUTS.keyAt(i);
            }
        }
        // Reached for a well-formed tag whose name was never put, e.g.
        // "layout/match_upload_activity_0", which yields 0 just like a malformed tag.
        return 0;
    }

    /**
     * Turns a BR id back into a name. Ids shared by several BR constants come back under the one
     * name stored for them: 8 gives "viewModel" and 19 gives "placeholder".
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an absent key, so ids such as 9, 10, 13, 17, 24, 27 to
        // 33, negatives and anything above 35 give null rather than an exception.
        return BR_NAMES.get(id);
    }
}
