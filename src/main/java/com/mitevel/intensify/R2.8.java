package com.mitevel.intensify;

/**
 * Every member is a static final int set from a literal, so it is a compile-time constant that is
 * copied into each class that reads it. A changed value only reaches callers that are recompiled.
 */
public final class R2 {

    /**
     * Names are sorted alphabetically and the values run 1 to 37 with no gaps. No value repeats
     * across the three nested classes, so each int maps back to a single name. A new entry should
     * keep that true.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fade_in = 29;
        public static final int fade_in_out = 30;
        public static final int fade_out = 31;
        public static final int fragment_fast_out_extra_slow_in = 32;
        public static final int mtrl_bottom_sheet_slide_in = 33;
        public static final int mtrl_bottom_sheet_slide_out = 34;
        public static final int mtrl_card_lowers_interpolator = 35;
        public static final int progres_dialog_progress_drawable = 36;
        public static final int rotate = 37;
    }

    /**
     * Numbering picks up right after anim's last value of 37, giving 38 to 42.
     */
    public static final class array {
        public static final int days_of_week = 38;
        public static final int days_of_week_long = 39;
        public static final int genders = 40;
        public static final int lang_codes = 41;
        public static final int lang_names = 42;
    }

    /**
     * Numbering starts at 1116 rather than 43, so no constant in this class uses 43 to 1115.
     * Values run without gaps up to 1136.
     */
    public static final class attr {
        public static final int warmth = 1116;
        public static final int waveDecay = 1117;
        public static final int waveOffset = 1118;
        public static final int wavePeriod = 1119;
        public static final int wavePhase = 1120;
        public static final int waveShape = 1121;
        public static final int waveVariesBy = 1122;
        public static final int windowActionBar = 1123;
        public static final int windowActionBarOverlay = 1124;
        public static final int windowActionModeOverlay = 1125;
        public static final int windowFixedHeightMajor = 1126;
        public static final int windowFixedHeightMinor = 1127;
        public static final int windowFixedWidthMajor = 1128;
        public static final int windowFixedWidthMinor = 1129;
        public static final int windowMinWidthMajor = 1130;
        public static final int windowMinWidthMinor = 1131;
        public static final int windowNoTitle = 1132;
        public static final int yearSelectedStyle = 1133;
        public static final int yearStyle = 1134;
        public static final int yearTodayStyle = 1135;
        public static final int zOrderOnTop = 1136;
    }
}
