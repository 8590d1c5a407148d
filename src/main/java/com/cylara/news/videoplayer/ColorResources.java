/*
 * Holds named int constants in one final class with no methods. Names run in alphabetical order
 * and the values rise strictly with them, so no two constants share a value.
 * exo_edit_mode_background_color is the only one not set in its declaration.
 */
package com.cylara.news.videoplayer;

public final class ColorResources {
    /**
     * The abc_ group runs to abc_tint_switch_track with the consecutive values 2131099650 to
     * 2131099674, one per constant, 25 constants in all.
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
     * Values jump here by 29, from 2131099674 for the last abc_ constant to 2131099703.
     */
    public static final int accent_material_dark = 2131099703;

    public static final int accent_material_light = 2131099704;

    /**
     * The two androidx_core values, 2131099708 and 2131099709, follow the accent pair, and
     * 2131099705 to 2131099707 are not used here.
     */
    public static final int androidx_core_ripple_material_light = 2131099708;

    public static final int androidx_core_secondary_text_default_material_light = 2131099709;

    /**
     * background_floating and background together form one run of four, 2131099714 to 2131099717.
     */
    public static final int background_floating_material_dark = 2131099714;

    public static final int background_floating_material_light = 2131099715;

    public static final int background_material_dark = 2131099716;

    public static final int background_material_light = 2131099717;

    /**
     * The six bright_foreground constants are consecutive, 2131099737 to 2131099742.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099737;

    public static final int bright_foreground_disabled_material_light = 2131099738;

    public static final int bright_foreground_inverse_material_dark = 2131099739;

    public static final int bright_foreground_inverse_material_light = 2131099740;

    public static final int bright_foreground_material_dark = 2131099741;

    public static final int bright_foreground_material_light = 2131099742;

    public static final int button_material_dark = 2131099748;

    public static final int button_material_light = 2131099749;

    /**
     * The four cardview constants are consecutive, 2131099753 to 2131099756.
     */
    public static final int cardview_dark_background = 2131099753;

    public static final int cardview_light_background = 2131099754;

    public static final int cardview_shadow_end_color = 2131099755;

    public static final int cardview_shadow_start_color = 2131099756;

    public static final int dim_foreground_disabled_material_dark = 2131099814;

    public static final int dim_foreground_disabled_material_light = 2131099815;

    public static final int dim_foreground_material_dark = 2131099816;

    public static final int dim_foreground_material_light = 2131099817;

    public static final int error_color_material_dark = 2131099825;

    public static final int error_color_material_light = 2131099826;

    /**
     * The exo_ group is one unbroken run of nine values, 2131099827 to 2131099835, counting the
     * one assigned in the static block.
     */
    public static final int exo_black_opacity_30 = 2131099827;

    public static final int exo_black_opacity_60 = 2131099828;

    public static final int exo_black_opacity_70 = 2131099829;

    public static final int exo_bottom_bar_background = 2131099830;

    /**
     * Declared blank and assigned in the static initializer, so unlike the rest it is not a
     * compile-time constant: other classes read it at run time instead of inlining 2131099831,
     * reading it first initializes this class, and it cannot serve as a switch case label.
     */
    public static final int exo_edit_mode_background_color;

    public static final int exo_error_message_background_color = 2131099832;

    public static final int exo_styled_error_message_background = 2131099833;

    public static final int exo_white = 2131099834;

    public static final int exo_white_opacity_70 = 2131099835;

    public static final int foreground_material_dark = 2131099839;

    public static final int foreground_material_light = 2131099840;

    public static final int highlighted_text_material_dark = 2131099877;

    public static final int highlighted_text_material_light = 2131099878;

    /**
     * The material_ run climbs from 2131100341 to 2131100343 and skips 2131100344 before the deep
     * teal pair; the seven grey values then run 2131100413 to 2131100419.
     */
    public static final int material_blue_grey_800 = 2131100341;

    public static final int material_blue_grey_900 = 2131100342;

    public static final int material_blue_grey_950 = 2131100343;

    public static final int material_deep_teal_200 = 2131100345;

    public static final int material_deep_teal_500 = 2131100346;

    public static final int material_grey_100 = 2131100413;

    public static final int material_grey_300 = 2131100414;

    /**
     * material_grey_50 sits after 300 and before 600 because the names sort as text, and its value
     * 2131100415 keeps that order.
     */
    public static final int material_grey_50 = 2131100415;

    public static final int material_grey_600 = 2131100416;

    public static final int material_grey_800 = 2131100417;

    public static final int material_grey_850 = 2131100418;

    public static final int material_grey_900 = 2131100419;

    /**
     * 2131100562 is skipped between this constant and notification_icon_bg_color.
     */
    public static final int notification_action_color_filter = 2131100561;

    public static final int notification_icon_bg_color = 2131100563;

    public static final int notification_material_background_media_default_color = 2131100564;

    /**
     * The eight primary_ constants are consecutive, 2131100591 to 2131100598.
     */
    public static final int primary_dark_material_dark = 2131100591;

    public static final int primary_dark_material_light = 2131100592;

    public static final int primary_material_dark = 2131100593;

    public static final int primary_material_light = 2131100594;

    public static final int primary_text_default_material_dark = 2131100595;

    public static final int primary_text_default_material_light = 2131100596;

    public static final int primary_text_disabled_material_dark = 2131100597;

    public static final int primary_text_disabled_material_light = 2131100598;

    public static final int ripple_material_dark = 2131100613;

    public static final int ripple_material_light = 2131100614;

    public static final int secondary_text_default_material_dark = 2131100619;

    public static final int secondary_text_default_material_light = 2131100620;

    public static final int secondary_text_disabled_material_dark = 2131100621;

    public static final int secondary_text_disabled_material_light = 2131100622;

    /**
     * The six switch_thumb constants run in a row, 2131100630 to 2131100635.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100630;

    public static final int switch_thumb_disabled_material_light = 2131100631;

    public static final int switch_thumb_material_dark = 2131100632;

    public static final int switch_thumb_material_light = 2131100633;

    public static final int switch_thumb_normal_material_dark = 2131100634;

    public static final int switch_thumb_normal_material_light = 2131100635;

    /**
     * The two tooltip values, 2131100650 and 2131100651, are the highest in the class.
     */
    public static final int tooltip_background_dark = 2131100650;

    public static final int tooltip_background_light = 2131100651;

    static {
        // Runs once when the class is initialized; the blank final must be assigned exactly once
        // here or the class does not compile.
        exo_edit_mode_background_color = 2131099831;
    }
}
