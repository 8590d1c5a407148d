/*
 * Maps names to fixed int values and holds nothing else: each field is public, static and final,
 * and callers read them straight off the class. All but four get their value at the declaration.
 * That makes them compile-time constants, which the Java compiler copies into any class that names
 * them. The other four are blank finals given their values in the static initializer at the
 * bottom. They are read from this class at run time, and reading one first causes the class to be
 * initialized. No method reads or writes any field, and the class carries no instance state.
 */
package com.cylara.news;

/**
 * Marked final, so it cannot be subclassed. No constructor is written, so the compiler supplies a
 * public no-argument one, though an instance holds nothing the static fields do not already give.
 */
public final class StringResourceIds {
    /**
     * The 27 abc_ fields here take 2132017320 through 2132017346 one step at a time in declaration
     * order, so no two in this run share a value. Because each is a constant expression, a caller
     * compiled against one of them keeps the old number until that caller is itself recompiled.
     * Editing a value here alone does not reach such callers.
     */
    public static final int abc_action_bar_home_description = 2132017320;
    public static final int abc_action_bar_up_description = 2132017321;
    public static final int abc_action_menu_overflow_description = 2132017322;
    public static final int abc_action_mode_done = 2132017323;
    public static final int abc_activity_chooser_view_see_all = 2132017324;
    public static final int abc_activitychooserview_choose_application = 2132017325;
    public static final int abc_capital_off = 2132017326;
    public static final int abc_capital_on = 2132017327;
    public static final int abc_menu_alt_shortcut_label = 2132017328;
    public static final int abc_menu_ctrl_shortcut_label = 2132017329;
    public static final int abc_menu_delete_shortcut_label = 2132017330;
    public static final int abc_menu_enter_shortcut_label = 2132017331;
    public static final int abc_menu_function_shortcut_label = 2132017332;
    public static final int abc_menu_meta_shortcut_label = 2132017333;
    public static final int abc_menu_shift_shortcut_label = 2132017334;
    public static final int abc_menu_space_shortcut_label = 2132017335;
    public static final int abc_menu_sym_shortcut_label = 2132017336;
    public static final int abc_prepend_shortcut_label = 2132017337;
    public static final int abc_search_hint = 2132017338;
    public static final int abc_searchview_description_clear = 2132017339;
    public static final int abc_searchview_description_query = 2132017340;
    public static final int abc_searchview_description_search = 2132017341;
    public static final int abc_searchview_description_submit = 2132017342;
    public static final int abc_searchview_description_voice = 2132017343;
    public static final int abc_shareactionprovider_share_with = 2132017344;
    public static final int abc_shareactionprovider_share_with_application = 2132017345;
    public static final int abc_toolbar_collapse_description = 2132017346;
    public static final int action_settings = 2132017347;
    /**
     * The value jumps from 2132017347 on action_settings to 2132017351 here, and no field of this
     * class holds 2132017348 to 2132017350. Callers must not work out one field's value from a
     * neighbour's by adding or subtracting one.
     */
    public static final int alert_validity_positioned_text = 2132017351;
    public static final int androidx_startup = 2132017359;
    public static final int app_name = 2132017362;
    public static final int app_version = 2132017364;
    public static final int appbar_scrolling_view_behavior = 2132017365;
    /**
     * Declared without an initializer, so it is a blank final that must be assigned exactly once
     * in the static block; dropping that assignment or adding a second one fails compilation.
     * Unlike its neighbours it is not a constant variable, so it cannot be used as a switch case
     * label. Each read fetches the field from this class, running class initialization first if
     * that has not happened yet. Its value, 2132017390, lies between
     * appbar_scrolling_view_behavior (2132017365) and bottom_sheet_behavior (2132017392), in
     * keeping with the rising order of the fields around it.
     */
    public static final int base_url;
    public static final int bottom_sheet_behavior = 2132017392;
    public static final int bottomsheet_action_collapse = 2132017397;
    public static final int bottomsheet_action_expand = 2132017398;
    public static final int bottomsheet_action_expand_halfway = 2132017399;
    public static final int bottomsheet_drag_handle_clicked = 2132017400;
    public static final int bottomsheet_drag_handle_content_description = 2132017401;
    public static final int branch_key = 2132017402;
    public static final int branch_key_test = 2132017403;
    public static final int card_content_descriptor = 2132017416;
    public static final int celsius_text = 2132017417;
    public static final int character_counter_content_description = 2132017418;
    public static final int character_counter_overflowed_content_description = 2132017419;
    public static final int character_counter_pattern = 2132017420;
    public static final int chart_beat_account_id = 2132017421;
    public static final int check_back_soon_for_scores = 2132017422;
    public static final int checkforupdate = 2132017423;
    public static final int clear_text_end_icon_content_description = 2132017424;
    public static final int close_button = 2132017426;
    public static final int close_drawer = 2132017428;
    public static final int close_sheet = 2132017429;
    public static final int colors = 2132017434;
    /**
     * These 18 common_google_play_services_ and common_ fields run from 2132017436 to 2132017453
     * without a gap, one value per field in declaration order.
     */
    public static final int common_google_play_services_enable_button = 2132017436;
    public static final int common_google_play_services_enable_text = 2132017437;
    public static final int common_google_play_services_enable_title = 2132017438;
    public static final int common_google_play_services_install_button = 2132017439;
    public static final int common_google_play_services_install_text = 2132017440;
    public static final int common_google_play_services_install_title = 2132017441;
    public static final int common_google_play_services_notification_channel_name = 2132017442;
    public static final int common_google_play_services_notification_ticker = 2132017443;
    public static final int common_google_play_services_unknown_issue = 2132017444;
    public static final int common_google_play_services_unsupported_text = 2132017445;
    public static final int common_google_play_services_update_button = 2132017446;
    public static final int common_google_play_services_update_text = 2132017447;
    public static final int common_google_play_services_update_title = 2132017448;
    public static final int common_google_play_services_updating_text = 2132017449;
    public static final int common_google_play_services_wear_update_text = 2132017450;
    public static final int common_open_on_phone = 2132017451;
    public static final int common_signin_button_text = 2132017452;
    public static final int common_signin_button_text_long = 2132017453;
    public static final int comscore_c4 = 2132017454;
    public static final int copy = 2132017456;
    public static final int copy_toast_msg = 2132017457;
    /**
     * Another blank final, set to 2132017461 in the static block, so the rules stated for base_url
     * hold here as well. That value sits between copy_toast_msg (2132017457) and default_app_font
     * (2132017493).
     */
    public static final int database_name;
    public static final int default_app_font = 2132017493;
    public static final int default_app_font_bold = 2132017494;
    public static final int default_app_font_bold_italic = 2132017495;
    public static final int default_app_font_italic = 2132017496;
    public static final int default_error_message = 2132017497;
    public static final int default_layer = 2132017498;
    public static final int default_popup_window_title = 2132017500;
    public static final int degree = 2132017502;
    public static final int dev = 2132017504;
    public static final int dev_app_name = 2132017505;
    public static final int development_subdomain = 2132017506;
    public static final int dew_max_value = 2132017507;
    public static final int dew_min_value = 2132017508;
    public static final int download = 2132017514;
    public static final int dropdown_menu = 2132017516;
    /**
     * The four err_ott_ fields take 2132017519 to 2132017522, and error_a11y_label continues the
     * run at 2132017523.
     */
    public static final int err_ott_callback_failure = 2132017519;
    public static final int err_ott_empty_parameters = 2132017520;
    public static final int err_ott_geoloc_callback_failure = 2132017521;
    public static final int err_ott_invalid_language_code = 2132017522;
    public static final int error_a11y_label = 2132017523;
    public static final int error_icon_content_description = 2132017525;
    public static final int expand_button_title = 2132017586;
    public static final int exposed_dropdown_menu_content_description = 2132017588;
    public static final int fab_transformation_scrim_behavior = 2132017589;
    public static final int fab_transformation_sheet_behavior = 2132017590;
    public static final int fahrenheit_text = 2132017591;
    public static final int fallback_menu_item_copy_link = 2132017593;
    public static final int fallback_menu_item_open_in_browser = 2132017594;
    public static final int fallback_menu_item_share_link = 2132017595;
    public static final int fcm_fallback_notification_channel_label = 2132017596;
    /**
     * The seven feedback_ fields run from 2132017597 to 2132017603 with no gap.
     */
    public static final int feedback_app_version = 2132017597;
    public static final int feedback_connection_name = 2132017598;
    public static final int feedback_device_version = 2132017599;
    public static final int feedback_os_version = 2132017600;
    public static final int feedback_twc_id = 2132017601;
    public static final int feedback_twc_sitecode = 2132017602;
    public static final int feedback_urban_airship = 2132017603;
    public static final int gallery_pagination_info = 2132017607;
    /**
     * The 28 geo_ fields, callout, storm cell and traffic alike, take 2132017610 through
     * 2132017637 consecutively. Code that keys a lookup on these ints can therefore tell every one
     * of them apart.
     */
    public static final int geo_callout_date = 2132017610;
    public static final int geo_callout_depth = 2132017611;
    public static final int geo_callout_direction = 2132017612;
    public static final int geo_callout_end = 2132017613;
    public static final int geo_callout_gusts = 2132017614;
    public static final int geo_callout_high = 2132017615;
    public static final int geo_callout_low = 2132017616;
    public static final int geo_callout_magnitude = 2132017617;
    public static final int geo_callout_maxwind = 2132017618;
    public static final int geo_callout_minor = 2132017619;
    public static final int geo_callout_moderate = 2132017620;
    public static final int geo_callout_peak = 2132017621;
    public static final int geo_callout_severe = 2132017622;
    public static final int geo_callout_severity = 2132017623;
    public static final int geo_callout_speed = 2132017624;
    public static final int geo_callout_start = 2132017625;
    public static final int geo_callout_status = 2132017626;
    public static final int geo_callout_time = 2132017627;
    public static final int geo_stormcell_hail = 2132017628;
    public static final int geo_stormcell_highwinds = 2132017629;
    public static final int geo_stormcell_strong = 2132017630;
    public static final int geo_stormcell_tornadic = 2132017631;
    public static final int geo_traffic_con = 2132017632;
    public static final int geo_traffic_event = 2132017633;
    public static final int geo_traffic_flow = 2132017634;
    public static final int geo_traffic_incident = 2132017635;
    public static final int geo_traffic_police = 2132017636;
    public static final int geo_traffic_weather = 2132017637;
    public static final int go_to_detail_about_the_category = 2132017639;
    public static final int hello_world = 2132017646;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017647;
    public static final int icon_content_description = 2132017651;
    public static final int in_progress = 2132017652;
    public static final int indeterminate = 2132017654;
    public static final int item_view_role_description = 2132017655;
    public static final int jna_library_appname = 2132017656;
    public static final int letsgo = 2132017660;
    public static final int live_games = 2132017663;
    public static final int live_now = 2132017664;
    public static final int live_stream = 2132017666;
    /**
     * The 15 m3_ fields run from 2132017673 to 2132017687 in declaration order, one step apart.
     */
    public static final int m3_ref_typeface_brand_medium = 2132017673;
    public static final int m3_ref_typeface_brand_regular = 2132017674;
    public static final int m3_ref_typeface_plain_medium = 2132017675;
    public static final int m3_ref_typeface_plain_regular = 2132017676;
    public static final int m3_sys_motion_easing_emphasized = 2132017677;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017678;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017679;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017680;
    public static final int m3_sys_motion_easing_legacy = 2132017681;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017682;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017683;
    public static final int m3_sys_motion_easing_linear = 2132017684;
    public static final int m3_sys_motion_easing_standard = 2132017685;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132017686;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132017687;
    /**
     * The 18 map_trop_type_ fields cover 2132017690 to 2132017707. The numbered tropical_cyclone1
     * to tropical_cyclone5 are separate fields holding 2132017699 to 2132017703, so the digit in a
     * name and its value are unrelated; a name cannot be built by appending a number at run time.
     */
    public static final int map_trop_type_category = 2132017690;
    public static final int map_trop_type_extra_tropical = 2132017691;
    public static final int map_trop_type_hurricane = 2132017692;
    public static final int map_trop_type_post_tropical = 2132017693;
    public static final int map_trop_type_remnant = 2132017694;
    public static final int map_trop_type_subtropical_depression = 2132017695;
    public static final int map_trop_type_subtropical_storm = 2132017696;
    public static final int map_trop_type_super_typhoon = 2132017697;
    public static final int map_trop_type_tropical_cyclone = 2132017698;
    public static final int map_trop_type_tropical_cyclone1 = 2132017699;
    public static final int map_trop_type_tropical_cyclone2 = 2132017700;
    public static final int map_trop_type_tropical_cyclone3 = 2132017701;
    public static final int map_trop_type_tropical_cyclone4 = 2132017702;
    public static final int map_trop_type_tropical_cyclone5 = 2132017703;
    public static final int map_trop_type_tropical_depression = 2132017704;
    public static final int map_trop_type_tropical_storm = 2132017705;
    public static final int map_trop_type_typhoon = 2132017706;
    public static final int map_trop_type_unknown = 2132017707;
    /**
     * The 23 mapbox_ fields take 2132017712 to 2132017734 consecutively. Names such as
     * mapbox_attributionErrorNoBrowser mix upper and lower case, and because Java identifiers are
     * case-sensitive, callers must spell them exactly as declared.
     */
    public static final int mapbox_attributionErrorNoBrowser = 2132017712;
    public static final int mapbox_attributionTelemetryMessage = 2132017713;
    public static final int mapbox_attributionTelemetryNegative = 2132017714;
    public static final int mapbox_attributionTelemetryNeutral = 2132017715;
    public static final int mapbox_attributionTelemetryPositive = 2132017716;
    public static final int mapbox_attributionTelemetryTitle = 2132017717;
    public static final int mapbox_attributionsDialogTitle = 2132017718;
    public static final int mapbox_attributionsIconContentDescription = 2132017719;
    public static final int mapbox_compassContentDescription = 2132017720;
    public static final int mapbox_mapActionDescription = 2132017721;
    public static final int mapbox_myLocationViewContentDescription = 2132017722;
    public static final int mapbox_offline_error_region_definition_invalid = 2132017723;
    public static final int mapbox_style_dark = 2132017724;
    public static final int mapbox_style_light = 2132017725;
    public static final int mapbox_style_mapbox_streets = 2132017726;
    public static final int mapbox_style_outdoors = 2132017727;
    public static final int mapbox_style_satellite = 2132017728;
    public static final int mapbox_style_satellite_streets = 2132017729;
    public static final int mapbox_style_traffic_day = 2132017730;
    public static final int mapbox_style_traffic_night = 2132017731;
    public static final int mapbox_telemetryImproveMap = 2132017732;
    public static final int mapbox_telemetryLink = 2132017733;
    public static final int mapbox_telemetrySettings = 2132017734;
    /**
     * No field holds 2132017735, so the six mapsdk_ fields start one step later, at 2132017736,
     * and end at 2132017741.
     */
    public static final int mapsdk_buildToolsVersion = 2132017736;
    public static final int mapsdk_compileSdkVersion = 2132017737;
    public static final int mapsdk_gradleVersion = 2132017738;
    public static final int mapsdk_javaVersion = 2132017739;
    public static final int mapsdk_targetSdkVersion = 2132017740;
    public static final int mapsdk_version = 2132017741;
    /**
     * The 22 material_ fields run from 2132017743 to 2132017764 without a gap.
     */
    public static final int material_clock_display_divider = 2132017743;
    public static final int material_clock_toggle_content_description = 2132017744;
    public static final int material_hour_24h_suffix = 2132017745;
    public static final int material_hour_selection = 2132017746;
    public static final int material_hour_suffix = 2132017747;
    public static final int material_minute_selection = 2132017748;
    public static final int material_minute_suffix = 2132017749;
    public static final int material_motion_easing_accelerated = 2132017750;
    public static final int material_motion_easing_decelerated = 2132017751;
    public static final int material_motion_easing_emphasized = 2132017752;
    public static final int material_motion_easing_linear = 2132017753;
    public static final int material_motion_easing_standard = 2132017754;
    public static final int material_slider_range_end = 2132017755;
    public static final int material_slider_range_start = 2132017756;
    public static final int material_slider_value = 2132017757;
    public static final int material_timepicker_am = 2132017758;
    public static final int material_timepicker_clock_mode_description = 2132017759;
    public static final int material_timepicker_hour = 2132017760;
    public static final int material_timepicker_minute = 2132017761;
    public static final int material_timepicker_pm = 2132017762;
    public static final int material_timepicker_select_time = 2132017763;
    public static final int material_timepicker_text_input_mode_description = 2132017764;
    public static final int modal_content_descriptor = 2132017767;
    public static final int modal_inner_content_descriptor = 2132017768;
    public static final int mph = 2132017775;
    /**
     * The 62 mtrl_ fields span 2132017776 to 2132017837 one value apiece, the longest unbroken run
     * before the ua_ and wa_ blocks.
     */
    public static final int mtrl_badge_numberless_content_description = 2132017776;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132017777;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132017778;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017779;
    public static final int mtrl_checkbox_button_icon_path_name = 2132017780;
    public static final int mtrl_checkbox_button_path_checked = 2132017781;
    public static final int mtrl_checkbox_button_path_group_name = 2132017782;
    public static final int mtrl_checkbox_button_path_name = 2132017783;
    public static final int mtrl_checkbox_button_path_unchecked = 2132017784;
    public static final int mtrl_checkbox_state_description_checked = 2132017785;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132017786;
    public static final int mtrl_checkbox_state_description_unchecked = 2132017787;
    public static final int mtrl_chip_close_icon_content_description = 2132017788;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017789;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017790;
    public static final int mtrl_picker_a11y_next_month = 2132017791;
    public static final int mtrl_picker_a11y_prev_month = 2132017792;
    public static final int mtrl_picker_announce_current_range_selection = 2132017793;
    public static final int mtrl_picker_announce_current_selection = 2132017794;
    public static final int mtrl_picker_announce_current_selection_none = 2132017795;
    public static final int mtrl_picker_cancel = 2132017796;
    public static final int mtrl_picker_confirm = 2132017797;
    public static final int mtrl_picker_date_header_selected = 2132017798;
    public static final int mtrl_picker_date_header_title = 2132017799;
    public static final int mtrl_picker_date_header_unselected = 2132017800;
    public static final int mtrl_picker_day_of_week_column_header = 2132017801;
    public static final int mtrl_picker_end_date_description = 2132017802;
    public static final int mtrl_picker_invalid_format = 2132017803;
    public static final int mtrl_picker_invalid_format_example = 2132017804;
    public static final int mtrl_picker_invalid_format_use = 2132017805;
    public static final int mtrl_picker_invalid_range = 2132017806;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132017807;
    public static final int mtrl_picker_navigate_to_year_description = 2132017808;
    public static final int mtrl_picker_out_of_range = 2132017809;
    public static final int mtrl_picker_range_header_only_end_selected = 2132017810;
    public static final int mtrl_picker_range_header_only_start_selected = 2132017811;
    public static final int mtrl_picker_range_header_selected = 2132017812;
    public static final int mtrl_picker_range_header_title = 2132017813;
    public static final int mtrl_picker_range_header_unselected = 2132017814;
    public static final int mtrl_picker_save = 2132017815;
    public static final int mtrl_picker_start_date_description = 2132017816;
    public static final int mtrl_picker_text_input_date_hint = 2132017817;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017818;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017819;
    public static final int mtrl_picker_text_input_day_abbr = 2132017820;
    public static final int mtrl_picker_text_input_month_abbr = 2132017821;
    public static final int mtrl_picker_text_input_year_abbr = 2132017822;
    public static final int mtrl_picker_today_description = 2132017823;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017824;
    public static final int mtrl_picker_toggle_to_day_selection = 2132017825;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017826;
    public static final int mtrl_picker_toggle_to_year_selection = 2132017827;
    public static final int mtrl_switch_thumb_group_name = 2132017828;
    public static final int mtrl_switch_thumb_path_checked = 2132017829;
    public static final int mtrl_switch_thumb_path_morphing = 2132017830;
    public static final int mtrl_switch_thumb_path_name = 2132017831;
    public static final int mtrl_switch_thumb_path_pressed = 2132017832;
    public static final int mtrl_switch_thumb_path_unchecked = 2132017833;
    public static final int mtrl_switch_track_decoration_path = 2132017834;
    public static final int mtrl_switch_track_path = 2132017835;
    public static final int mtrl_timepicker_cancel = 2132017836;
    public static final int mtrl_timepicker_confirm = 2132017837;
    public static final int native_body = 2132017838;
    public static final int native_headline = 2132017839;
    public static final int native_media_view = 2132017840;
    public static final int navigation_menu = 2132017843;
    public static final int no_information_available = 2132017849;
    public static final int not_now = 2132017850;
    public static final int not_selected = 2132017851;
    public static final int not_set = 2132017852;
    public static final int off = 2132017855;
    public static final int offline_notification_text = 2132017857;
    public static final int offline_notification_title = 2132017858;
    public static final int offline_opt_in_confirm = 2132017859;
    public static final int offline_opt_in_confirmation = 2132017860;
    public static final int offline_opt_in_decline = 2132017861;
    public static final int offline_opt_in_message = 2132017862;
    public static final int offline_opt_in_title = 2132017863;
    public static final int ok = 2132017864;
    public static final int on = 2132017867;
    public static final int onboard_alert_header = 2132017877;
    public static final int onboard_alert_sub_header = 2132017878;
    public static final int onboarding_news_desc = 2132017879;
    public static final int onboarding_news_header = 2132017880;
    public static final int onboarding_scores_desc = 2132017881;
    public static final int onboarding_scores_header = 2132017882;
    public static final int organisms = 2132017887;
    /**
     * The 31 ot_ fields take 2132017889 to 2132017919 consecutively.
     * ot_vd_LIPurposes_consent_title and ot_vd_LI_title are distinct fields (2132017909 and
     * 2132017910); they differ only after the shared LI.
     */
    public static final int ot_all_consent_allowed = 2132017889;
    public static final int ot_allow_all = 2132017890;
    public static final int ot_always_active = 2132017891;
    public static final int ot_confirm_my_choices = 2132017892;
    public static final int ot_cookie_settings = 2132017893;
    public static final int ot_download_sdk_data = 2132017894;
    public static final int ot_filled_bullet = 2132017895;
    public static final int ot_hint_search_vendor = 2132017896;
    public static final int ot_legitimate_interest = 2132017897;
    public static final int ot_manage_cookies_preferences = 2132017898;
    public static final int ot_powered_by_one_trust = 2132017899;
    public static final int ot_privacy_preference_center = 2132017900;
    public static final int ot_sdk_filter_message = 2132017901;
    public static final int ot_search = 2132017902;
    public static final int ot_str_no_data_to_update = 2132017903;
    public static final int ot_str_reject_all = 2132017904;
    public static final int ot_title_consent = 2132017905;
    public static final int ot_title_leg_interest = 2132017906;
    public static final int ot_title_vendor_details = 2132017907;
    public static final int ot_title_vendor_list = 2132017908;
    public static final int ot_vd_LIPurposes_consent_title = 2132017909;
    public static final int ot_vd_LI_title = 2132017910;
    public static final int ot_vd_SpFeature_consent_title = 2132017911;
    public static final int ot_vd_SpPurposes_consent_title = 2132017912;
    public static final int ot_vd_consent_title = 2132017913;
    public static final int ot_vd_feature_consent_title = 2132017914;
    public static final int ot_vd_purposes_consent_title = 2132017915;
    public static final int ot_vendor_detail_privacy_notice = 2132017916;
    public static final int ot_vendors_list = 2132017917;
    public static final int ot_vendors_name = 2132017918;
    public static final int ot_view_privacy_notice = 2132017919;
    public static final int password_toggle_content_description = 2132017921;
    public static final int path_password_eye = 2132017923;
    public static final int path_password_eye_mask_strike_through = 2132017924;
    public static final int path_password_eye_mask_visible = 2132017925;
    public static final int path_password_strike_through = 2132017926;
    public static final int podcast = 2132017943;
    public static final int precip_caps = 2132017945;
    public static final int preference_copied = 2132017948;
    public static final int primary_color = 2132017950;
    /**
     * Blank final assigned 2132017952 in the static block, between primary_color (2132017950) and
     * range_end (2132017955); like base_url, it is read at run time rather than copied into
     * callers.
     */
    public static final int prod;
    public static final int range_end = 2132017955;
    public static final int range_start = 2132017956;
    public static final int regression_subdomain = 2132017960;
    public static final int rh = 2132017965;
    public static final int s1 = 2132017966;
    public static final int s2 = 2132017967;
    public static final int s3 = 2132017968;
    public static final int s4 = 2132017969;
    public static final int s5 = 2132017970;
    public static final int s6 = 2132017971;
    public static final int s7 = 2132017972;
    public static final int search_menu_title = 2132017979;
    public static final int searchbar_scrolling_view_behavior = 2132017985;
    public static final int searchview_clear_text_content_description = 2132017986;
    public static final int searchview_navigation_content_description = 2132017987;
    public static final int secondary_color = 2132017988;
    public static final int selected = 2132017995;
    public static final int side_sheet_accessibility_pane_title = 2132018001;
    public static final int side_sheet_behavior = 2132018002;
    public static final int stage = 2132018008;
    public static final int status_bar_notification_info_overflow = 2132018010;
    /**
     * The seven str_ot_ fields hold 2132018011 to 2132018017, and the four str_tv_ fields that
     * follow carry on at 2132018018 to 2132018021 with no gap between the two groups.
     */
    public static final int str_ot_close_icon_desc = 2132018011;
    public static final int str_ot_close_text_desc = 2132018012;
    public static final int str_ot_logo_description = 2132018013;
    public static final int str_ot_options = 2132018014;
    public static final int str_ot_renderui_error_msg = 2132018015;
    public static final int str_ot_ucp_title = 2132018016;
    public static final int str_ot_vl_back_desc = 2132018017;
    public static final int str_tv_a_f = 2132018018;
    public static final int str_tv_g_l = 2132018019;
    public static final int str_tv_m_r = 2132018020;
    public static final int str_tv_s_z = 2132018021;
    public static final int stream_now = 2132018022;
    public static final int summary_collapsed_preference_list = 2132018024;
    public static final int switch_role = 2132018028;
    public static final int tab = 2132018029;
    public static final int telemundo_disclaimer = 2132018032;
    public static final int template_percent = 2132018038;
    public static final int tertiary_color = 2132018042;
    public static final int time_00_00_am = 2132018043;
    /**
     * After time_00_00_am at 2132018043, no field holds 2132018044 to 2132018055; the nine
     * timeago_ fields then run from 2132018056 to 2132018064.
     */
    public static final int timeago_day_long = 2132018056;
    public static final int timeago_days_long = 2132018057;
    public static final int timeago_hour_long = 2132018058;
    public static final int timeago_hours_long = 2132018059;
    public static final int timeago_minute_long = 2132018060;
    public static final int timeago_minutes_long = 2132018061;
    public static final int timeago_n_hours_ago_long = 2132018062;
    public static final int timeago_n_minutes_ago_long = 2132018063;
    public static final int timeago_one_hour_ago_long = 2132018064;
    public static final int typography = 2132018069;
    /**
     * The 87 ua_ fields span 2132018070 to 2132018156 one step at a time. The uat field right
     * after them takes the next value, 2132018157, although its name does not share the ua_
     * prefix.
     */
    public static final int ua_cancel = 2132018070;
    public static final int ua_channel_copy_toast = 2132018071;
    public static final int ua_channel_id = 2132018072;
    public static final int ua_channel_notification_ticker = 2132018073;
    public static final int ua_connection_error = 2132018074;
    public static final int ua_content_error = 2132018075;
    public static final int ua_default_channel_description = 2132018076;
    public static final int ua_default_channel_name = 2132018077;
    public static final int ua_delete = 2132018078;
    public static final int ua_emoji_happy = 2132018079;
    public static final int ua_emoji_sad = 2132018080;
    public static final int ua_emoji_thumbs_down = 2132018081;
    public static final int ua_emoji_thumbs_up = 2132018082;
    public static final int ua_empty_message_list = 2132018083;
    public static final int ua_low_priority_channel_description = 2132018084;
    public static final int ua_low_priority_channel_id = 2132018085;
    public static final int ua_low_priority_channel_name = 2132018086;
    public static final int ua_mark_read = 2132018087;
    public static final int ua_mc_action_click = 2132018088;
    public static final int ua_mc_action_select = 2132018089;
    public static final int ua_mc_action_unselect = 2132018090;
    public static final int ua_mc_description_state_selected = 2132018091;
    public static final int ua_mc_description_state_unread = 2132018092;
    public static final int ua_mc_description_title_and_date = 2132018093;
    public static final int ua_mc_failed_to_load = 2132018094;
    public static final int ua_mc_no_longer_available = 2132018095;
    public static final int ua_message_center_title = 2132018096;
    public static final int ua_message_not_selected = 2132018097;
    public static final int ua_min_priority_channel_description = 2132018098;
    public static final int ua_min_priority_channel_id = 2132018099;
    public static final int ua_min_priority_channel_name = 2132018100;
    public static final int ua_news_channel_description = 2132018101;
    public static final int ua_news_channel_id = 2132018102;
    public static final int ua_news_channel_name = 2132018103;
    public static final int ua_notification_button_accept = 2132018104;
    public static final int ua_notification_button_add = 2132018105;
    public static final int ua_notification_button_add_to_calendar = 2132018106;
    public static final int ua_notification_button_book_now = 2132018107;
    public static final int ua_notification_button_buy_now = 2132018108;
    public static final int ua_notification_button_copy = 2132018109;
    public static final int ua_notification_button_decline = 2132018110;
    public static final int ua_notification_button_dislike = 2132018111;
    public static final int ua_notification_button_download = 2132018112;
    public static final int ua_notification_button_follow = 2132018113;
    public static final int ua_notification_button_less_like = 2132018114;
    public static final int ua_notification_button_like = 2132018115;
    public static final int ua_notification_button_more_like = 2132018116;
    public static final int ua_notification_button_no = 2132018117;
    public static final int ua_notification_button_opt_in = 2132018118;
    public static final int ua_notification_button_opt_out = 2132018119;
    public static final int ua_notification_button_rate_now = 2132018120;
    public static final int ua_notification_button_remind = 2132018121;
    public static final int ua_notification_button_save = 2132018122;
    public static final int ua_notification_button_search = 2132018123;
    public static final int ua_notification_button_send_info = 2132018124;
    public static final int ua_notification_button_share = 2132018125;
    public static final int ua_notification_button_shop_now = 2132018126;
    public static final int ua_notification_button_tell_me_more = 2132018127;
    public static final int ua_notification_button_unfollow = 2132018128;
    public static final int ua_notification_button_yes = 2132018129;
    public static final int ua_ok = 2132018130;
    public static final int ua_open = 2132018131;
    public static final int ua_preference_center_action_subscribe = 2132018132;
    public static final int ua_preference_center_action_unsubscribe = 2132018133;
    public static final int ua_preference_center_empty = 2132018134;
    public static final int ua_preference_center_error_retry = 2132018135;
    public static final int ua_preference_center_item_error = 2132018136;
    public static final int ua_preference_center_label = 2132018137;
    public static final int ua_preference_center_subscribed_description = 2132018138;
    public static final int ua_preference_center_subscription_item_description = 2132018139;
    public static final int ua_preference_center_unsubscribed_description = 2132018140;
    public static final int ua_rate_app_action_default_body = 2132018141;
    public static final int ua_rate_app_action_default_rate_negative_button = 2132018142;
    public static final int ua_rate_app_action_default_rate_positive_button = 2132018143;
    public static final int ua_rate_app_action_default_title = 2132018144;
    public static final int ua_rate_app_action_generic_display_name = 2132018145;
    public static final int ua_refresh = 2132018146;
    public static final int ua_retry_button = 2132018147;
    public static final int ua_select_all = 2132018148;
    public static final int ua_select_none = 2132018149;
    public static final int ua_service_channel_description = 2132018150;
    public static final int ua_service_channel_id = 2132018151;
    public static final int ua_service_channel_name = 2132018152;
    public static final int ua_share_dialog_title = 2132018153;
    public static final int ua_urgent_channel_description = 2132018154;
    public static final int ua_urgent_channel_id = 2132018155;
    public static final int ua_urgent_channel_name = 2132018156;
    public static final int uat = 2132018157;
    public static final int unknown_placeholder = 2132018159;
    public static final int unknown_placeholder_home = 2132018160;
    public static final int upcoming = 2132018162;
    /**
     * Last of the four blank finals, assigned 2132018167 in the static block, between upcoming
     * (2132018162) and v7_preference_off (2132018169). It follows the same rules as base_url.
     */
    public static final int username;
    public static final int v7_preference_off = 2132018169;
    public static final int v7_preference_on = 2132018170;
    /**
     * The 321 wa_ fields run from 2132018175 here to 2132018495 on wa_Y_weather, one value per
     * field. They are grouped by the letter after wa_ in the order A, H, L, M, S, V, W, Y. Within
     * each group, upper-case codes come before mixed-case names; for example, wa_A_ZR (2132018241)
     * precedes wa_A_hurricane (2132018242), since 'Z' has a lower character code than 'h'. Fields
     * such as wa_A_HU and wa_W_HU differ only in that letter yet hold different values, 2132018195
     * and 2132018336.
     */
    public static final int wa_A_ARCF = 2132018175;
    public static final int wa_A_AVAL = 2132018176;
    public static final int wa_A_BS = 2132018177;
    public static final int wa_A_BZ = 2132018178;
    public static final int wa_A_CF = 2132018179;
    public static final int wa_A_EC = 2132018180;
    public static final int wa_A_EH = 2132018181;
    public static final int wa_A_FA = 2132018182;
    public static final int wa_A_FDRZ = 2132018183;
    public static final int wa_A_FF = 2132018184;
    public static final int wa_A_FFRZ = 2132018185;
    public static final int wa_A_FL = 2132018186;
    public static final int wa_A_FR = 2132018187;
    public static final int wa_A_FW = 2132018188;
    public static final int wa_A_FZ = 2132018189;
    public static final int wa_A_GL = 2132018190;
    public static final int wa_A_HF = 2132018191;
    public static final int wa_A_HI = 2132018192;
    public static final int wa_A_HT = 2132018193;
    public static final int wa_A_HTHM = 2132018194;
    public static final int wa_A_HU = 2132018195;
    public static final int wa_A_HW = 2132018196;
    public static final int wa_A_HZ = 2132018197;
    public static final int wa_A_LE = 2132018198;
    public static final int wa_A_LS = 2132018199;
    public static final int wa_A_LSWI = 2132018200;
    public static final int wa_A_LW = 2132018201;
    public static final int wa_A_PUBS = 2132018202;
    public static final int wa_A_RNFL = 2132018203;
    public static final int wa_A_SC = 2132018204;
    public static final int wa_A_SE = 2132018205;
    public static final int wa_A_SLWX = 2132018206;
    public static final int wa_A_SM = 2132018207;
    public static final int wa_A_SN = 2132018208;
    public static final int wa_A_SNSQ = 2132018209;
    public static final int wa_A_SR = 2132018210;
    public static final int wa_A_SS = 2132018211;
    public static final int wa_A_SSRG = 2132018212;
    public static final int wa_A_SV = 2132018213;
    public static final int wa_A_SVWI = 2132018214;
    public static final int wa_A_TAA = 2132018215;
    public static final int wa_A_TAP = 2132018216;
    public static final int wa_A_TAQ = 2132018217;
    public static final int wa_A_TAV = 2132018218;
    public static final int wa_A_TCW = 2132018219;
    public static final int wa_A_TFA = 2132018220;
    public static final int wa_A_TFF = 2132018221;
    public static final int wa_A_TFL = 2132018222;
    public static final int wa_A_THT = 2132018223;
    public static final int wa_A_TI = 2132018224;
    public static final int wa_A_TLT = 2132018225;
    public static final int wa_A_TO = 2132018226;
    public static final int wa_A_TOZ = 2132018227;
    public static final int wa_A_TR = 2132018228;
    public static final int wa_A_TRA = 2132018229;
    public static final int wa_A_TS = 2132018230;
    public static final int wa_A_TSA = 2132018231;
    public static final int wa_A_TSI = 2132018232;
    public static final int wa_A_TTS = 2132018233;
    public static final int wa_A_TWA = 2132018234;
    public static final int wa_A_TY = 2132018235;
    public static final int wa_A_UP = 2132018236;
    public static final int wa_A_WC = 2132018237;
    public static final int wa_A_WI = 2132018238;
    public static final int wa_A_WRWI = 2132018239;
    public static final int wa_A_WS = 2132018240;
    public static final int wa_A_ZR = 2132018241;
    public static final int wa_A_hurricane = 2132018242;
    public static final int wa_A_snowSquall = 2132018243;
    public static final int wa_A_spclMarine = 2132018244;
    public static final int wa_A_squall = 2132018245;
    public static final int wa_A_thunderstorm = 2132018246;
    public static final int wa_A_tornado = 2132018247;
    public static final int wa_A_tropStorm = 2132018248;
    public static final int wa_A_tsunami = 2132018249;
    public static final int wa_A_waterspout = 2132018250;
    public static final int wa_A_winterStorm = 2132018251;
    public static final int wa_H_CONV = 2132018252;
    public static final int wa_H_HAIL = 2132018253;
    public static final int wa_H_SV = 2132018254;
    public static final int wa_H_WI = 2132018255;
    public static final int wa_L_CONV = 2132018256;
    public static final int wa_L_HAIL = 2132018257;
    public static final int wa_L_SV = 2132018258;
    public static final int wa_L_TAQ = 2132018259;
    public static final int wa_L_TO = 2132018260;
    public static final int wa_L_WI = 2132018261;
    public static final int wa_M_CONV = 2132018262;
    public static final int wa_M_HAIL = 2132018263;
    public static final int wa_M_SV = 2132018264;
    public static final int wa_M_TO = 2132018265;
    public static final int wa_M_WI = 2132018266;
    public static final int wa_S_AF = 2132018267;
    public static final int wa_S_BH = 2132018268;
    public static final int wa_S_BS = 2132018269;
    public static final int wa_S_BZ = 2132018270;
    public static final int wa_S_CF = 2132018271;
    public static final int wa_S_DS = 2132018272;
    public static final int wa_S_FA = 2132018273;
    public static final int wa_S_FDRZ = 2132018274;
    public static final int wa_S_FF = 2132018275;
    public static final int wa_S_FL = 2132018276;
    public static final int wa_S_FR = 2132018277;
    public static final int wa_S_FZ = 2132018278;
    public static final int wa_S_HT = 2132018279;
    public static final int wa_S_HU = 2132018280;
    public static final int wa_S_HW = 2132018281;
    public static final int wa_S_HY = 2132018282;
    public static final int wa_S_LE = 2132018283;
    public static final int wa_S_LS = 2132018284;
    public static final int wa_S_LW = 2132018285;
    public static final int wa_S_PUBS = 2132018286;
    public static final int wa_S_RP = 2132018287;
    public static final int wa_S_SM = 2132018288;
    public static final int wa_S_SU = 2132018289;
    public static final int wa_S_SVWI = 2132018290;
    public static final int wa_S_TFL = 2132018291;
    public static final int wa_S_TRA = 2132018292;
    public static final int wa_S_TRF = 2132018293;
    public static final int wa_S_TS = 2132018294;
    public static final int wa_S_UP = 2132018295;
    public static final int wa_S_WC = 2132018296;
    public static final int wa_S_WS = 2132018297;
    public static final int wa_S_ZR = 2132018298;
    public static final int wa_V_CONV = 2132018299;
    public static final int wa_V_HAIL = 2132018300;
    public static final int wa_V_SV = 2132018301;
    public static final int wa_V_TO = 2132018302;
    public static final int wa_V_TSTM = 2132018303;
    public static final int wa_V_WI = 2132018304;
    public static final int wa_W_AF = 2132018305;
    public static final int wa_W_AQA = 2132018306;
    public static final int wa_W_ARCF = 2132018307;
    public static final int wa_W_AVAL = 2132018308;
    public static final int wa_W_AWW = 2132018309;
    public static final int wa_W_BS = 2132018310;
    public static final int wa_W_BZ = 2132018311;
    public static final int wa_W_CAE = 2132018312;
    public static final int wa_W_CF = 2132018313;
    public static final int wa_W_DS = 2132018314;
    public static final int wa_W_EC = 2132018315;
    public static final int wa_W_EH = 2132018316;
    public static final int wa_W_EQW = 2132018317;
    public static final int wa_W_EVI = 2132018318;
    public static final int wa_W_EW = 2132018319;
    public static final int wa_W_FA = 2132018320;
    public static final int wa_W_FDRZ = 2132018321;
    public static final int wa_W_FF = 2132018322;
    public static final int wa_W_FFRZ = 2132018323;
    public static final int wa_W_FL = 2132018324;
    public static final int wa_W_FR = 2132018325;
    public static final int wa_W_FRW = 2132018326;
    public static final int wa_W_FW = 2132018327;
    public static final int wa_W_FZ = 2132018328;
    public static final int wa_W_GL = 2132018329;
    public static final int wa_W_HF = 2132018330;
    public static final int wa_W_HI = 2132018331;
    public static final int wa_W_HMW = 2132018332;
    public static final int wa_W_HS = 2132018333;
    public static final int wa_W_HT = 2132018334;
    public static final int wa_W_HTHM = 2132018335;
    public static final int wa_W_HU = 2132018336;
    public static final int wa_W_HW = 2132018337;
    public static final int wa_W_HY = 2132018338;
    public static final int wa_W_HZ = 2132018339;
    public static final int wa_W_IP = 2132018340;
    public static final int wa_W_IS = 2132018341;
    public static final int wa_W_LE = 2132018342;
    public static final int wa_W_LEW = 2132018343;
    public static final int wa_W_LS = 2132018344;
    public static final int wa_W_LSWI = 2132018345;
    public static final int wa_W_LW = 2132018346;
    public static final int wa_W_MA = 2132018347;
    public static final int wa_W_MH = 2132018348;
    public static final int wa_W_NUW = 2132018349;
    public static final int wa_W_PUBS = 2132018350;
    public static final int wa_W_RF = 2132018351;
    public static final int wa_W_RHW = 2132018352;
    public static final int wa_W_RNFL = 2132018353;
    public static final int wa_W_SC = 2132018354;
    public static final int wa_W_SE = 2132018355;
    public static final int wa_W_SM = 2132018356;
    public static final int wa_W_SN = 2132018357;
    public static final int wa_W_SNF = 2132018358;
    public static final int wa_W_SNS = 2132018359;
    public static final int wa_W_SNSQ = 2132018360;
    public static final int wa_W_SPW = 2132018361;
    public static final int wa_W_SR = 2132018362;
    public static final int wa_W_SS = 2132018363;
    public static final int wa_W_SSG = 2132018364;
    public static final int wa_W_SSRG = 2132018365;
    public static final int wa_W_SU = 2132018366;
    public static final int wa_W_SV = 2132018367;
    public static final int wa_W_SVWI = 2132018368;
    public static final int wa_W_TAA = 2132018369;
    public static final int wa_W_TAP = 2132018370;
    public static final int wa_W_TAQ = 2132018371;
    public static final int wa_W_TAV = 2132018372;
    public static final int wa_W_TAW = 2132018373;
    public static final int wa_W_TCD = 2132018374;
    public static final int wa_W_TCW = 2132018375;
    public static final int wa_W_TEQ = 2132018376;
    public static final int wa_W_TFA = 2132018377;
    public static final int wa_W_TFF = 2132018378;
    public static final int wa_W_TFI = 2132018379;
    public static final int wa_W_TFL = 2132018380;
    public static final int wa_W_THT = 2132018381;
    public static final int wa_W_TI = 2132018382;
    public static final int wa_W_TLT = 2132018383;
    public static final int wa_W_TO = 2132018384;
    public static final int wa_W_TOE = 2132018385;
    public static final int wa_W_TOZ = 2132018386;
    public static final int wa_W_TR = 2132018387;
    public static final int wa_W_TRA = 2132018388;
    public static final int wa_W_TRF = 2132018389;
    public static final int wa_W_TS = 2132018390;
    public static final int wa_W_TSA = 2132018391;
    public static final int wa_W_TSI = 2132018392;
    public static final int wa_W_TSP = 2132018393;
    public static final int wa_W_TTS = 2132018394;
    public static final int wa_W_TVO = 2132018395;
    public static final int wa_W_TWA = 2132018396;
    public static final int wa_W_TY = 2132018397;
    public static final int wa_W_UP = 2132018398;
    public static final int wa_W_VOW = 2132018399;
    public static final int wa_W_W = 2132018400;
    public static final int wa_W_WC = 2132018401;
    public static final int wa_W_WI = 2132018402;
    public static final int wa_W_WRWI = 2132018403;
    public static final int wa_W_WS = 2132018404;
    public static final int wa_W_ZR = 2132018405;
    public static final int wa_W_airQuality = 2132018406;
    public static final int wa_W_arcticOut = 2132018407;
    public static final int wa_W_blizzard = 2132018408;
    public static final int wa_W_dustStorm = 2132018409;
    public static final int wa_W_extremeCold = 2132018410;
    public static final int wa_W_extremeHeat = 2132018411;
    public static final int wa_W_flashFreeze = 2132018412;
    public static final int wa_W_freezeRain = 2132018413;
    public static final int wa_W_freezngSpray = 2132018414;
    public static final int wa_W_galeWind = 2132018415;
    public static final int wa_W_highWater = 2132018416;
    public static final int wa_W_hurricFrcWnd = 2132018417;
    public static final int wa_W_hurricane = 2132018418;
    public static final int wa_W_icePressure = 2132018419;
    public static final int wa_W_rainfall = 2132018420;
    public static final int wa_W_snowSquall = 2132018421;
    public static final int wa_W_snowfall = 2132018422;
    public static final int wa_W_spclIce = 2132018423;
    public static final int wa_W_spclMarine = 2132018424;
    public static final int wa_W_squall = 2132018425;
    public static final int wa_W_stormFrcWnd = 2132018426;
    public static final int wa_W_stormSurge = 2132018427;
    public static final int wa_W_strongWind = 2132018428;
    public static final int wa_W_thunderstorm = 2132018429;
    public static final int wa_W_tornado = 2132018430;
    public static final int wa_W_tropStorm = 2132018431;
    public static final int wa_W_tsunami = 2132018432;
    public static final int wa_W_waterspout = 2132018433;
    public static final int wa_W_weather = 2132018434;
    public static final int wa_W_wind = 2132018435;
    public static final int wa_W_winterStorm = 2132018436;
    public static final int wa_Y_AF = 2132018437;
    public static final int wa_Y_AS = 2132018438;
    public static final int wa_Y_AVL = 2132018439;
    public static final int wa_Y_BS = 2132018440;
    public static final int wa_Y_BW = 2132018441;
    public static final int wa_Y_CF = 2132018442;
    public static final int wa_Y_DS = 2132018443;
    public static final int wa_Y_DU = 2132018444;
    public static final int wa_Y_FA = 2132018445;
    public static final int wa_Y_FDRZ = 2132018446;
    public static final int wa_Y_FG = 2132018447;
    public static final int wa_Y_FL = 2132018448;
    public static final int wa_Y_FR = 2132018449;
    public static final int wa_Y_FZ = 2132018450;
    public static final int wa_Y_HT = 2132018451;
    public static final int wa_Y_HW = 2132018452;
    public static final int wa_Y_HY = 2132018453;
    public static final int wa_Y_ICA = 2132018454;
    public static final int wa_Y_IP = 2132018455;
    public static final int wa_Y_LB = 2132018456;
    public static final int wa_Y_LE = 2132018457;
    public static final int wa_Y_LO = 2132018458;
    public static final int wa_Y_LS = 2132018459;
    public static final int wa_Y_LT = 2132018460;
    public static final int wa_Y_LW = 2132018461;
    public static final int wa_Y_MF = 2132018462;
    public static final int wa_Y_OT = 2132018463;
    public static final int wa_Y_PUBS = 2132018464;
    public static final int wa_Y_RB = 2132018465;
    public static final int wa_Y_RNFL = 2132018466;
    public static final int wa_Y_SB = 2132018467;
    public static final int wa_Y_SC = 2132018468;
    public static final int wa_Y_SI = 2132018469;
    public static final int wa_Y_SM = 2132018470;
    public static final int wa_Y_SN = 2132018471;
    public static final int wa_Y_SNA = 2132018472;
    public static final int wa_Y_SNG = 2132018473;
    public static final int wa_Y_SNM = 2132018474;
    public static final int wa_Y_SPWX = 2132018475;
    public static final int wa_Y_SSG = 2132018476;
    public static final int wa_Y_SU = 2132018477;
    public static final int wa_Y_SVWI = 2132018478;
    public static final int wa_Y_SW = 2132018479;
    public static final int wa_Y_TAQ = 2132018480;
    public static final int wa_Y_TS = 2132018481;
    public static final int wa_Y_UP = 2132018482;
    public static final int wa_Y_WC = 2132018483;
    public static final int wa_Y_WI = 2132018484;
    public static final int wa_Y_WS = 2132018485;
    public static final int wa_Y_WW = 2132018486;
    public static final int wa_Y_ZF = 2132018487;
    public static final int wa_Y_ZR = 2132018488;
    public static final int wa_Y_ZY = 2132018489;
    public static final int wa_Y_blowingSnow = 2132018490;
    public static final int wa_Y_freezeDrzl = 2132018491;
    public static final int wa_Y_frost = 2132018492;
    public static final int wa_Y_other = 2132018493;
    public static final int wa_Y_tsunami = 2132018494;
    public static final int wa_Y_weather = 2132018495;
    public static final int warn_invalid_lang = 2132018496;
    public static final int warn_ot_failure = 2132018497;
    /**
     * At 2132018501 this is the largest value declared here. It leaves 2147483647 − 2132018501 =
     * 15465146 below Integer.MAX_VALUE, so every value in the class is a positive int.
     */
    public static final int watermark_label_prefix = 2132018501;

    static {
        // Runs once, when the class is initialized, and gives the four blank finals their only
        // assignment, in textual order. Reading any of the compile-time constants above does not
        // trigger this block, because the compiler folds those reads into the caller. Only a read
        // of one of these four, or another use that initializes the class, does. Each of these
        // lines must stay exactly once; removing one leaves a blank final unassigned, which is a
        // compile error.
        base_url = 2132017390;
        database_name = 2132017461;
        prod = 2132017952;
        username = 2132018167;
    }
}
