/*
 * Holds named int constants, one per static field, and declares no methods, so callers simply read
 * a field to get its number. Most fields are initialized in their declarations, which makes them
 * constant variables that javac copies into the bytecode of each class that reads them. Seven are
 * blank finals assigned in the static block instead, so they are read at run time, and reading one
 * makes ColorResources initialize first. A changed declared-constant value therefore reaches
 * already compiled callers only after they are recompiled, while a changed static-block value
 * reaches them without recompiling.
 */
package com.onetrust.otpublishers.headless;

/**
 * Final, so it cannot be subclassed; every field is static, so no instance is needed to read one.
 */
public final class ColorResources {

    /**
     * The abc_ fields run from 2131099650 up to 2131099674, each exactly one more than the field
     * above it: 25 values with no gaps.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

    public static final int abc_background_cache_hint_selector_material_light = 2131099651;

    public static final int abc_btn_colored_borderless_text_material = 2131099652;

    public static final int abc_btn_colored_text_material = 2131099653;

    public static final int abc_color_highlight_material = 2131099654;

    public static final int abc_decor_view_status_guard = 2131099655;

    public static final int abc_decor_view_status_guard_light = 2131099656;

    public static final int abc_hint_foreground_material_dark = 2131099657;

    public static final int abc_hint_foreground_material_light = 2131099658;

    public static final int abc_primary_text_disable_only_material_dark = 2131099659;

    public static final int abc_primary_text_disable_only_material_light = 2131099660;

    public static final int abc_primary_text_material_dark = 2131099661;

    public static final int abc_primary_text_material_light = 2131099662;

    public static final int abc_search_url_text = 2131099663;

    public static final int abc_search_url_text_normal = 2131099664;

    public static final int abc_search_url_text_pressed = 2131099665;

    public static final int abc_search_url_text_selected = 2131099666;

    public static final int abc_secondary_text_material_dark = 2131099667;

    public static final int abc_secondary_text_material_light = 2131099668;

    public static final int abc_tint_btn_checkable = 2131099669;

    public static final int abc_tint_default = 2131099670;

    public static final int abc_tint_edittext = 2131099671;

    public static final int abc_tint_seek_thumb = 2131099672;

    public static final int abc_tint_spinner = 2131099673;

    public static final int abc_tint_switch_track = 2131099674;

    /**
     * Values are not contiguous across groups: the last abc_ value is 2131099674 and this one is
     * 2131099703, a jump of 29, so a field's value can't be worked out from a neighbour's by
     * adding an offset.
     */
    public static final int accent_material_dark = 2131099703;

    public static final int accent_material_light = 2131099704;

    public static final int androidx_core_ripple_material_light = 2131099708;

    public static final int androidx_core_secondary_text_default_material_light = 2131099709;

    public static final int background_floating_material_dark = 2131099714;

    public static final int background_floating_material_light = 2131099715;

    public static final int background_material_dark = 2131099716;

    public static final int background_material_light = 2131099717;

    /**
     * In this run, down to cardview_shadow_start_color, the values rise in the same order as the
     * names sort. For example, bright_foreground_material_light is 2131099742 and
     * browser_actions_bg_grey, declared next, is 2131099743.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099737;

    public static final int bright_foreground_disabled_material_light = 2131099738;

    public static final int bright_foreground_inverse_material_dark = 2131099739;

    public static final int bright_foreground_inverse_material_light = 2131099740;

    public static final int bright_foreground_material_dark = 2131099741;

    public static final int bright_foreground_material_light = 2131099742;

    public static final int browser_actions_bg_grey = 2131099743;

    public static final int browser_actions_divider_color = 2131099744;

    public static final int browser_actions_text_color = 2131099745;

    public static final int browser_actions_title_color = 2131099746;

    public static final int button_bg_ottv = 2131099747;

    public static final int button_material_dark = 2131099748;

    public static final int button_material_light = 2131099749;

    public static final int cardview_dark_background = 2131099753;

    public static final int cardview_light_background = 2131099754;

    public static final int cardview_shadow_end_color = 2131099755;

    public static final int cardview_shadow_start_color = 2131099756;

    /**
     * Blank final that gets 2131099723 in the static block, so it is not a constant variable:
     * unlike blueOT below, it can't be used as a switch case label or an annotation value.
     */
    public static final int blackOT;

    public static final int blueOT = 2131099733;

    /**
     * Assigned 2131099759 in the static block, one above colorPrimaryDarkOT's declared 2131099758.
     */
    public static final int colorPrimaryOT;

    public static final int colorAccentOTUI = 2131099757;

    public static final int colorPrimaryDarkOT = 2131099758;

    public static final int greenOT = 2131099852;

    /**
     * Declaration order does not follow value order here: redOT is 2131100610 and the next field,
     * groupItemBGOT, is 2131099874, so a field's position says nothing about its value.
     */
    public static final int redOT = 2131100610;

    public static final int groupItemBGOT = 2131099874;

    public static final int groupTextOT = 2131099876;

    /**
     * Assigned 2131099771 in the static block. A class reading it first triggers ColorResources'
     * static initializer, so it gets 2131099771 rather than the default 0.
     */
    public static final int contentTextColorOT;

    /**
     * The design_ fields run with no gaps from 2131099776 to 2131099813, 38 values in declaration
     * order.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099776;

    public static final int design_box_stroke_color = 2131099777;

    public static final int design_dark_default_color_background = 2131099778;

    public static final int design_dark_default_color_error = 2131099779;

    public static final int design_dark_default_color_on_background = 2131099780;

    public static final int design_dark_default_color_on_error = 2131099781;

    public static final int design_dark_default_color_on_primary = 2131099782;

    public static final int design_dark_default_color_on_secondary = 2131099783;

    public static final int design_dark_default_color_on_surface = 2131099784;

    public static final int design_dark_default_color_primary = 2131099785;

    public static final int design_dark_default_color_primary_dark = 2131099786;

    public static final int design_dark_default_color_primary_variant = 2131099787;

    public static final int design_dark_default_color_secondary = 2131099788;

    public static final int design_dark_default_color_secondary_variant = 2131099789;

    public static final int design_dark_default_color_surface = 2131099790;

    public static final int design_default_color_background = 2131099791;

    public static final int design_default_color_error = 2131099792;

    public static final int design_default_color_on_background = 2131099793;

    public static final int design_default_color_on_error = 2131099794;

    public static final int design_default_color_on_primary = 2131099795;

    public static final int design_default_color_on_secondary = 2131099796;

    public static final int design_default_color_on_surface = 2131099797;

    public static final int design_default_color_primary = 2131099798;

    public static final int design_default_color_primary_dark = 2131099799;

    public static final int design_default_color_primary_variant = 2131099800;

    public static final int design_default_color_secondary = 2131099801;

    public static final int design_default_color_secondary_variant = 2131099802;

    public static final int design_default_color_surface = 2131099803;

    public static final int design_error = 2131099804;

    public static final int design_fab_shadow_end_color = 2131099805;

    public static final int design_fab_shadow_mid_color = 2131099806;

    public static final int design_fab_shadow_start_color = 2131099807;

    public static final int design_fab_stroke_end_inner_color = 2131099808;

    public static final int design_fab_stroke_end_outer_color = 2131099809;

    public static final int design_fab_stroke_top_inner_color = 2131099810;

    public static final int design_fab_stroke_top_outer_color = 2131099811;

    public static final int design_icon_tint = 2131099812;

    public static final int design_snackbar_background_color = 2131099813;

    /**
     * Continues straight on from design_snackbar_background_color: 2131099813 + 1 = 2131099814.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099814;

    public static final int dim_foreground_disabled_material_light = 2131099815;

    public static final int dim_foreground_material_dark = 2131099816;

    public static final int dim_foreground_material_light = 2131099817;

    public static final int error_color_material_dark = 2131099825;

    public static final int error_color_material_light = 2131099826;

    public static final int foreground_material_dark = 2131099839;

    public static final int foreground_material_light = 2131099840;

    /**
     * Assigned 2131099875 in the static block. That falls between groupItemBGOT (2131099874) and
     * groupTextOT (2131099876), which are declared far above.
     */
    public static final int groupItemSelectedBGOT;

    public static final int highlighted_text_material_dark = 2131099877;

    public static final int highlighted_text_material_light = 2131099878;

    /**
     * Its static-block value 2131099903 is one below layoutBgLightOT's declared 2131099904, so the
     * pair stays adjacent even though only the second is a constant variable.
     */
    public static final int layoutBgDarkOT;

    public static final int layoutBgLightOT = 2131099904;

    /**
     * Assigned 2131099913 in the static block, the last value below the jump to 2131100341 on the
     * next field.
     */
    public static final int light_greyOT;

    /**
     * The material_blue_grey_ three run 2131100341 to 2131100343, and the next three fields follow
     * without gaps up to 2131100346.
     */
    public static final int material_blue_grey_800 = 2131100341;

    public static final int material_blue_grey_900 = 2131100342;

    public static final int material_blue_grey_950 = 2131100343;

    public static final int material_cursor_color = 2131100344;

    public static final int material_deep_teal_200 = 2131100345;

    public static final int material_deep_teal_500 = 2131100346;

    /**
     * Jumps from 2131100346 to 2131100413; the seven material_grey_ fields then take 2131100413 to
     * 2131100419.
     */
    public static final int material_grey_100 = 2131100413;

    public static final int material_grey_300 = 2131100414;

    public static final int material_grey_50 = 2131100415;

    public static final int material_grey_600 = 2131100416;

    public static final int material_grey_800 = 2131100417;

    public static final int material_grey_850 = 2131100418;

    public static final int material_grey_900 = 2131100419;

    /**
     * The ten material_on_ fields take 2131100424 through 2131100433, one apart.
     */
    public static final int material_on_background_disabled = 2131100424;

    public static final int material_on_background_emphasis_high_type = 2131100425;

    public static final int material_on_background_emphasis_medium = 2131100426;

    public static final int material_on_primary_disabled = 2131100427;

    public static final int material_on_primary_emphasis_high_type = 2131100428;

    public static final int material_on_primary_emphasis_medium = 2131100429;

    public static final int material_on_surface_disabled = 2131100430;

    public static final int material_on_surface_emphasis_high_type = 2131100431;

    public static final int material_on_surface_emphasis_medium = 2131100432;

    public static final int material_on_surface_stroke = 2131100433;

    /**
     * From here through mtrl_indicator_text_color the values rise one by one from 2131100486 to
     * 2131100523, 38 fields with no gaps.
     */
    public static final int material_slider_active_tick_marks_color = 2131100486;

    public static final int material_slider_active_track_color = 2131100487;

    public static final int material_slider_halo_color = 2131100488;

    public static final int material_slider_inactive_tick_marks_color = 2131100489;

    public static final int material_slider_inactive_track_color = 2131100490;

    public static final int material_slider_thumb_color = 2131100491;

    public static final int material_timepicker_button_background = 2131100492;

    public static final int material_timepicker_button_stroke = 2131100493;

    public static final int material_timepicker_clock_text_color = 2131100494;

    public static final int material_timepicker_clockface = 2131100495;

    public static final int material_timepicker_modebutton_tint = 2131100496;

    public static final int mtrl_btn_bg_color_selector = 2131100497;

    public static final int mtrl_btn_ripple_color = 2131100498;

    public static final int mtrl_btn_stroke_color_selector = 2131100499;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100500;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100501;

    public static final int mtrl_btn_text_color_disabled = 2131100502;

    public static final int mtrl_btn_text_color_selector = 2131100503;

    public static final int mtrl_btn_transparent_bg_color = 2131100504;

    public static final int mtrl_calendar_item_stroke_color = 2131100505;

    public static final int mtrl_calendar_selected_range = 2131100506;

    public static final int mtrl_card_view_foreground = 2131100507;

    public static final int mtrl_card_view_ripple = 2131100508;

    public static final int mtrl_chip_background_color = 2131100509;

    public static final int mtrl_chip_close_icon_tint = 2131100510;

    public static final int mtrl_chip_surface_color = 2131100511;

    public static final int mtrl_chip_text_color = 2131100512;

    public static final int mtrl_choice_chip_background_color = 2131100513;

    public static final int mtrl_choice_chip_ripple_color = 2131100514;

    public static final int mtrl_choice_chip_text_color = 2131100515;

    public static final int mtrl_error = 2131100516;

    public static final int mtrl_fab_bg_color_selector = 2131100517;

    public static final int mtrl_fab_icon_text_color_selector = 2131100518;

    public static final int mtrl_fab_ripple_color = 2131100519;

    public static final int mtrl_filled_background_color = 2131100520;

    public static final int mtrl_filled_icon_tint = 2131100521;

    public static final int mtrl_filled_stroke_color = 2131100522;

    public static final int mtrl_indicator_text_color = 2131100523;

    /**
     * Skips from 2131100523 to 2131100528, so 2131100524 through 2131100527 are not declared in
     * this class; the run then goes one by one to mtrl_scrim_color at 2131100536.
     */
    public static final int mtrl_navigation_item_background_color = 2131100528;

    public static final int mtrl_navigation_item_icon_tint = 2131100529;

    public static final int mtrl_navigation_item_text_color = 2131100530;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100531;

    public static final int mtrl_on_surface_ripple_color = 2131100532;

    public static final int mtrl_outlined_icon_tint = 2131100533;

    public static final int mtrl_outlined_stroke_color = 2131100534;

    public static final int mtrl_popupmenu_overlay_color = 2131100535;

    public static final int mtrl_scrim_color = 2131100536;

    /**
     * Another skip: 2131100537 to 2131100540 are not declared here. The run resumes at 2131100541
     * and rises by one to mtrl_textinput_hovered_box_stroke_color at 2131100551.
     */
    public static final int mtrl_tabs_colored_ripple_color = 2131100541;

    public static final int mtrl_tabs_icon_color_selector = 2131100542;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100543;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100544;

    public static final int mtrl_tabs_ripple_color = 2131100545;

    public static final int mtrl_text_btn_text_color_selector = 2131100546;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100547;

    public static final int mtrl_textinput_disabled_color = 2131100548;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100549;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100550;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100551;

    /**
     * Not consecutive: this is 2131100561, and the next two fields are 2131100563 and 2131100564,
     * so 2131100562 is skipped.
     */
    public static final int notification_action_color_filter = 2131100561;

    public static final int notification_icon_bg_color = 2131100563;

    public static final int notification_material_background_media_default_color = 2131100564;

    /**
     * The eight primary_ fields hold 2131100591 through 2131100598 in declaration order.
     */
    public static final int primary_dark_material_dark = 2131100591;

    public static final int primary_dark_material_light = 2131100592;

    public static final int primary_material_dark = 2131100593;

    public static final int primary_material_light = 2131100594;

    public static final int primary_text_default_material_dark = 2131100595;

    public static final int primary_text_default_material_light = 2131100596;

    public static final int primary_text_disabled_material_dark = 2131100597;

    public static final int primary_text_disabled_material_light = 2131100598;

    /**
     * The ripple_, secondary_, switch_thumb_ and tooltip_ groups below are each consecutive inside
     * the group (2131100613–614, 2131100619–622, 2131100630–635, 2131100650–651), with gaps
     * between the groups.
     */
    public static final int ripple_material_dark = 2131100613;

    public static final int ripple_material_light = 2131100614;

    public static final int secondary_text_default_material_dark = 2131100619;

    public static final int secondary_text_default_material_light = 2131100620;

    public static final int secondary_text_disabled_material_dark = 2131100621;

    public static final int secondary_text_disabled_material_light = 2131100622;

    public static final int switch_thumb_disabled_material_dark = 2131100630;

    public static final int switch_thumb_disabled_material_light = 2131100631;

    public static final int switch_thumb_material_dark = 2131100632;

    public static final int switch_thumb_material_light = 2131100633;

    public static final int switch_thumb_normal_material_dark = 2131100634;

    public static final int switch_thumb_normal_material_light = 2131100635;

    public static final int tooltip_background_dark = 2131100650;

    public static final int tooltip_background_light = 2131100651;

    /**
     * The fields from here to the end are outside the earlier sorted runs. bgTransparentOT is
     * 2131099721 although it is declared after tooltip_background_light at 2131100651.
     */
    public static final int bgTransparentOT = 2131099721;

    public static final int textcolor_ottv = 2131100649;

    /**
     * Assigned 2131100681 in the static block, the largest value in the class.
     */
    public static final int whiteOT;

    public static final int darkGreyOT = 2131099775;

    public static final int bgLightOT = 2131099720;

    public static final int tvGreyOT = 2131100654;

    static {

        // The static block runs once, when ColorResources is initialized, and gives each of the
        // seven blank finals its only value. Java requires each of them to be assigned exactly
        // once in it, so removing or duplicating one of these assignments fails to compile.
        blackOT = 2131099723;

        colorPrimaryOT = 2131099759;

        contentTextColorOT = 2131099771;

        groupItemSelectedBGOT = 2131099875;

        layoutBgDarkOT = 2131099903;

        light_greyOT = 2131099913;

        whiteOT = 2131100681;
    }

    /**
     * Declared after the static block, but as a constant variable it holds 2131100578 from compile
     * time, so its place relative to the block changes nothing.
     */
    public static final int ot_default_text_color = 2131100578;

    /**
     * 2131100652 lies between tooltip_background_light (2131100651) and tvGreyOT (2131100654),
     * with textcolor_ottv (2131100649) just below; the fields' positions give no hint of this.
     */
    public static final int trans_light_greyOT = 2131100652;

}
