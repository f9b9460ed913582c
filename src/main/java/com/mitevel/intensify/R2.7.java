package com.mitevel.intensify;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into any class that reads it, so a changed value reaches already-compiled
 * callers only after they are recompiled. Being constant expressions, these fields also work as
 * switch case labels and annotation values. Within the three nested classes no two values repeat,
 * so any mix of them can appear as labels in one switch without a duplicate-label compile error.
 */
public final class R2 {
  /**
   * Eight values, 1425 to 1432, one per name. The names run in code-point order and each value is
   * one more than the previous. The next class starts at 1885, so values 1433 to 1884 are not used
   * anywhere in this file.
   */
  public static final class dimen {

    /**
     * Lowest value in this class. Each later entry is this plus its position, so the eighth entry
     * is 1425 + 7 = 1432.
     */
    public static final int abc_action_bar_content_inset_material = 1425;

    public static final int abc_action_bar_content_inset_with_nav = 1426;

    public static final int abc_action_bar_default_height_material = 1427;

    public static final int abc_action_bar_default_padding_end_material = 1428;

    public static final int abc_action_bar_default_padding_start_material = 1429;

    public static final int abc_action_bar_elevation_material = 1430;

    public static final int abc_action_bar_icon_vertical_padding_material = 1431;

    public static final int abc_action_bar_overflow_padding_end_material = 1432;

  }

  /**
   * Values run from 1885 to 2214 with no gaps, which is 2214 - 1885 + 1 = 330 entries. Names are
   * ordered by code point, not ignoring case or underscores. A new name slotted into that order
   * would push every later value up by one, and compiled callers would still hold the old numbers.
   */
  public static final class drawable {

    /**
     * First value of this class. It sits 453 above the last value of the class above, 1432.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 1885;

    public static final int abc_action_bar_item_background_material = 1886;

    public static final int abc_btn_borderless_material = 1887;

    public static final int abc_btn_check_material = 1888;

    /**
     * This name extends the one above it, and a shorter prefix sorts first, so the extended name
     * gets the next number.
     */
    public static final int abc_btn_check_material_anim = 1889;

    /**
     * Ordered after the two check_material names because '_' (95) sorts before 't' (116) in the
     * character that follows "check".
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 1890;

    public static final int abc_btn_check_to_on_mtrl_015 = 1891;

    public static final int abc_btn_colored_material = 1892;

    public static final int abc_btn_default_mtrl_shape = 1893;

    public static final int abc_btn_radio_material = 1894;

    public static final int abc_btn_radio_material_anim = 1895;

    public static final int abc_btn_radio_to_on_mtrl_000 = 1896;

    public static final int abc_btn_radio_to_on_mtrl_015 = 1897;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 1898;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 1899;

    public static final int abc_cab_background_internal_bg = 1900;

    public static final int abc_cab_background_top_material = 1901;

    public static final int abc_cab_background_top_mtrl_alpha = 1902;

    public static final int abc_control_background_material = 1903;

    public static final int abc_dialog_material_background = 1904;

    public static final int abc_edit_text_material = 1905;

    public static final int abc_ic_ab_back_material = 1906;

    public static final int abc_ic_arrow_drop_right_black_24dp = 1907;

    public static final int abc_ic_clear_material = 1908;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 1909;

    public static final int abc_ic_go_search_api_material = 1910;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 1911;

    public static final int abc_ic_menu_cut_mtrl_alpha = 1912;

    public static final int abc_ic_menu_overflow_material = 1913;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 1914;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 1915;

    public static final int abc_ic_menu_share_mtrl_alpha = 1916;

    public static final int abc_ic_search_api_material = 1917;

    public static final int abc_ic_voice_search_api_material = 1918;

    public static final int abc_item_background_holo_dark = 1919;

    public static final int abc_item_background_holo_light = 1920;

    public static final int abc_list_divider_material = 1921;

    public static final int abc_list_divider_mtrl_alpha = 1922;

    public static final int abc_list_focused_holo = 1923;

    public static final int abc_list_longpressed_holo = 1924;

    public static final int abc_list_pressed_holo_dark = 1925;

    public static final int abc_list_pressed_holo_light = 1926;

    public static final int abc_list_selector_background_transition_holo_dark = 1927;

    public static final int abc_list_selector_background_transition_holo_light = 1928;

    public static final int abc_list_selector_disabled_holo_dark = 1929;

    public static final int abc_list_selector_disabled_holo_light = 1930;

    public static final int abc_list_selector_holo_dark = 1931;

    public static final int abc_list_selector_holo_light = 1932;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 1933;

    public static final int abc_popup_background_mtrl_mult = 1934;

    public static final int abc_ratingbar_indicator_material = 1935;

    public static final int abc_ratingbar_material = 1936;

    public static final int abc_ratingbar_small_material = 1937;

    public static final int abc_scrubber_control_off_mtrl_alpha = 1938;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1939;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1940;

    public static final int abc_scrubber_primary_mtrl_alpha = 1941;

    public static final int abc_scrubber_track_mtrl_alpha = 1942;

    public static final int abc_seekbar_thumb_material = 1943;

    public static final int abc_seekbar_tick_mark_material = 1944;

    public static final int abc_seekbar_track_material = 1945;

    public static final int abc_spinner_mtrl_am_alpha = 1946;

    public static final int abc_spinner_textfield_background_material = 1947;

    public static final int abc_star_black_48dp = 1948;

    public static final int abc_star_half_black_48dp = 1949;

    public static final int abc_switch_thumb_material = 1950;

    public static final int abc_switch_track_mtrl_alpha = 1951;

    public static final int abc_tab_indicator_material = 1952;

    public static final int abc_tab_indicator_mtrl_alpha = 1953;

    public static final int abc_text_cursor_material = 1954;

    public static final int abc_text_select_handle_left_mtrl = 1955;

    public static final int abc_text_select_handle_middle_mtrl = 1956;

    public static final int abc_text_select_handle_right_mtrl = 1957;

    public static final int abc_textfield_activated_mtrl_alpha = 1958;

    public static final int abc_textfield_default_mtrl_alpha = 1959;

    public static final int abc_textfield_search_activated_mtrl_alpha = 1960;

    public static final int abc_textfield_search_default_mtrl_alpha = 1961;

    public static final int abc_textfield_search_material = 1962;

    /**
     * Last entry with the abc_ prefix. The values with that prefix cover 1885 to 1963, which is 79
     * entries.
     */
    public static final int abc_vector_test = 1963;

    /**
     * First entry after the abc_ prefix, so it takes 1963 + 1.
     */
    public static final int account_settings = 1964;

    public static final int ae_card = 1965;

    public static final int app_cash_edittext = 1966;

    public static final int arrow_down = 1967;

    public static final int arrow_left = 1968;

    public static final int arrow_right = 1969;

    public static final int arrow_small_down = 1970;

    public static final int arrow_small_white_down = 1971;

    public static final int arrow_up = 1972;

    public static final int avd_hide_password = 1973;

    public static final int avd_show_password = 1974;

    public static final int barcode_rounded = 1975;

    public static final int birthday = 1976;

    public static final int booking_history_list_divider = 1977;

    public static final int btn_checkbox_checked_mtrl = 1978;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1979;

    public static final int btn_checkbox_unchecked_mtrl = 1980;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1981;

    public static final int btn_radio_off_mtrl = 1982;

    public static final int btn_radio_off_to_on_mtrl_animation = 1983;

    public static final int btn_radio_on_mtrl = 1984;

    public static final int btn_radio_on_to_off_mtrl_animation = 1985;

    public static final int btn_share = 1986;

    public static final int btn_video = 1987;

    public static final int button_bg_border_primary = 1988;

    public static final int button_bg_border_primary_pressed = 1989;

    public static final int button_bg_disabled_dark = 1990;

    public static final int button_bg_normal_dark = 1991;

    public static final int button_bg_normal_orange = 1992;

    public static final int button_bg_pressed_dark = 1993;

    public static final int button_bg_pressed_orange = 1994;

    public static final int button_bg_primary = 1995;

    public static final int button_bg_primary_pressed = 1996;

    public static final int button_bg_secondary = 1997;

    public static final int button_bg_secondary_pressed = 1998;

    public static final int button_border_black_normal = 1999;

    /**
     * Reaching 2000 here does not break the sequence. The value is still one more than the entry
     * above.
     */
    public static final int button_border_black_pressed = 2000;

    public static final int button_border_normal = 2001;

    public static final int button_border_pressed = 2002;

    public static final int button_border_selector_primary = 2003;

    public static final int button_chair = 2004;

    public static final int button_claim_selector = 2005;

    public static final int button_dark_selector = 2006;

    public static final int button_selector_border = 2007;

    public static final int button_selector_border_black = 2008;

    public static final int button_selector_primary = 2009;

    public static final int button_selector_secondary = 2010;

    public static final int button_white_orange_normal = 2011;

    public static final int button_white_orange_pressed = 2012;

    public static final int button_white_orange_selector = 2013;

    public static final int camera_icon = 2014;

    public static final int card_icon = 2015;

    /**
     * This name and the one below differ only by a trailing underscore. They are separate
     * constants, 2016 and 2017, so picking the wrong one is not caught at compile time.
     */
    public static final int check_checked = 2016;

    public static final int check_checked_ = 2017;

    /**
     * This pair follows the same pattern as the pair above. The name without the underscore is
     * 2018 and the one with it is 2019.
     */
    public static final int check_unchecked = 2018;

    public static final int check_unchecked_ = 2019;

    public static final int checkbox_selector = 2020;

    public static final int circle_event_time_primary = 2021;

    public static final int circle_event_time_primary_pressed = 2022;

    public static final int circle_event_time_selector = 2023;

    public static final int close = 2024;

    /**
     * The com_facebook_ entries take 19 consecutive values, 2025 to 2043.
     */
    public static final int com_facebook_auth_dialog_background = 2025;

    public static final int com_facebook_auth_dialog_cancel_background = 2026;

    public static final int com_facebook_auth_dialog_header_background = 2027;

    public static final int com_facebook_button_background = 2028;

    public static final int com_facebook_button_icon = 2029;

    public static final int com_facebook_button_like_background = 2030;

    public static final int com_facebook_button_like_icon_selected = 2031;

    public static final int com_facebook_close = 2032;

    public static final int com_facebook_favicon_blue = 2033;

    public static final int com_facebook_profile_picture_blank_portrait = 2034;

    public static final int com_facebook_profile_picture_blank_square = 2035;

    public static final int com_facebook_tooltip_black_background = 2036;

    public static final int com_facebook_tooltip_black_bottomnub = 2037;

    public static final int com_facebook_tooltip_black_topnub = 2038;

    public static final int com_facebook_tooltip_black_xout = 2039;

    public static final int com_facebook_tooltip_blue_background = 2040;

    public static final int com_facebook_tooltip_blue_bottomnub = 2041;

    public static final int com_facebook_tooltip_blue_topnub = 2042;

    public static final int com_facebook_tooltip_blue_xout = 2043;

    public static final int common_full_open_on_phone = 2044;

    /**
     * The common_google_signin_btn_ entries take 18 consecutive values, 2045 to 2062, and icon
     * names sort before text names.
     */
    public static final int common_google_signin_btn_icon_dark = 2045;

    public static final int common_google_signin_btn_icon_dark_focused = 2046;

    public static final int common_google_signin_btn_icon_dark_normal = 2047;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2048;

    public static final int common_google_signin_btn_icon_disabled = 2049;

    public static final int common_google_signin_btn_icon_light = 2050;

    public static final int common_google_signin_btn_icon_light_focused = 2051;

    public static final int common_google_signin_btn_icon_light_normal = 2052;

    public static final int common_google_signin_btn_icon_light_normal_background = 2053;

    public static final int common_google_signin_btn_text_dark = 2054;

    public static final int common_google_signin_btn_text_dark_focused = 2055;

    public static final int common_google_signin_btn_text_dark_normal = 2056;

    public static final int common_google_signin_btn_text_dark_normal_background = 2057;

    public static final int common_google_signin_btn_text_disabled = 2058;

    public static final int common_google_signin_btn_text_light = 2059;

    public static final int common_google_signin_btn_text_light_focused = 2060;

    public static final int common_google_signin_btn_text_light_normal = 2061;

    public static final int common_google_signin_btn_text_light_normal_background = 2062;

    public static final int credit_card_normal = 2063;

    public static final int credit_card_pressed = 2064;

    public static final int credit_card_selector = 2065;

    public static final int delete_icon = 2066;

    public static final int design_fab_background = 2067;

    public static final int design_ic_visibility = 2068;

    public static final int design_ic_visibility_off = 2069;

    public static final int design_password_eye = 2070;

    public static final int design_snackbar_background = 2071;

    public static final int dialog_bg = 2072;

    public static final int discover_card = 2073;

    public static final int event_date_btn_preview_primary = 2074;

    public static final int event_date_btn_primary = 2075;

    public static final int event_date_btn_primary_pressed = 2076;

    public static final int event_date_selector_bgd = 2077;

    public static final int event_date_selector_preview_bgd = 2078;

    public static final int event_date_selector_text = 2079;

    public static final int eway_pay = 2080;

    public static final int fb_logo = 2081;

    public static final int g_pay = 2082;

    public static final int gift_card = 2083;

    public static final int gifts = 2084;

    public static final int google_logo = 2085;

    public static final int googleg_disabled_color_18 = 2086;

    public static final int googleg_standard_color_18 = 2087;

    public static final int gray_button_disabled = 2088;

    public static final int gray_button_normal = 2089;

    public static final int gray_button_pressed = 2090;

    public static final int gray_button_selector = 2091;

    public static final int grid_selector = 2092;

    public static final int grid_selector_normal = 2093;

    public static final int grid_selector_pressed = 2094;

    public static final int hall_header_divider_bgd = 2095;

    public static final int hall_header_divider_gradient_bgd = 2096;

    public static final int header_points_number_bg = 2097;

    public static final int heartland_pay = 2098;

    public static final int home = 2099;

    public static final int ic_add_white_10dp = 2100;

    public static final int ic_clock_black_24dp = 2101;

    public static final int ic_ed_password = 2102;

    public static final int ic_ed_username = 2103;

    public static final int ic_keyboard_black_24dp = 2104;

    public static final int ic_launcher = 2105;

    public static final int ic_launcher_background = 2106;

    public static final int ic_launcher_foreground = 2107;

    public static final int ic_mtrl_checked_circle = 2108;

    public static final int ic_mtrl_chip_checked_black = 2109;

    public static final int ic_mtrl_chip_checked_circle = 2110;

    public static final int ic_mtrl_chip_close_circle = 2111;

    public static final int info = 2112;

    public static final int jcb_card = 2113;

    public static final int list_background_normal = 2114;

    public static final int list_background_pressed = 2115;

    public static final int list_promotion = 2116;

    public static final int list_promotion_bg_normal = 2117;

    public static final int list_promotion_bg_pressed = 2118;

    public static final int list_promotion_normal = 2119;

    public static final int list_promotion_selector = 2120;

    public static final int list_selector = 2121;

    public static final int location = 2122;

    public static final int login_bgd = 2123;

    public static final int logo = 2124;

    public static final int mastercard_card = 2125;

    public static final int material_cursor_drawable = 2126;

    public static final int material_ic_calendar_black_24dp = 2127;

    public static final int material_ic_clear_black_24dp = 2128;

    public static final int material_ic_edit_black_24dp = 2129;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2130;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2132;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2133;

    public static final int material_ic_menu_arrow_down_black_24dp = 2134;

    public static final int material_ic_menu_arrow_up_black_24dp = 2135;

    public static final int more_btn = 2136;

    public static final int msu_pay = 2137;

    public static final int mtrl_dialog_background = 2138;

    public static final int mtrl_dropdown_arrow = 2139;

    public static final int mtrl_ic_arrow_drop_down = 2140;

    public static final int mtrl_ic_arrow_drop_up = 2141;

    public static final int mtrl_ic_cancel = 2142;

    public static final int mtrl_ic_error = 2143;

    public static final int mtrl_navigation_bar_item_background = 2144;

    public static final int mtrl_popupmenu_background = 2145;

    public static final int mtrl_popupmenu_background_dark = 2146;

    public static final int mtrl_tabs_default_indicator = 2147;

    public static final int my_account = 2148;

    public static final int my_orders = 2149;

    public static final int navigation_empty_icon = 2150;

    public static final int ncg_cash_title_bg = 2151;

    public static final int ncg_pay_bg = 2152;

    public static final int notification_action_background = 2153;

    public static final int notification_bg = 2154;

    public static final int notification_bg_low = 2155;

    public static final int notification_bg_low_normal = 2156;

    public static final int notification_bg_low_pressed = 2157;

    public static final int notification_bg_normal = 2158;

    public static final int notification_bg_normal_pressed = 2159;

    public static final int notification_icon_background = 2160;

    public static final int notification_template_icon_bg = 2161;

    public static final int notification_template_icon_low_bg = 2162;

    public static final int notification_tile_bg = 2163;

    public static final int notify_panel_notification_icon_bg = 2164;

    public static final int pay_btn_selected = 2165;

    public static final int pay_btn_selector = 2166;

    public static final int pay_btn_unselected = 2167;

    public static final int phone = 2168;

    public static final int placeholder_horizontal = 2169;

    public static final int placeholder_vertical = 2170;

    public static final int play_details = 2171;

    public static final int play_icon_grid_view = 2172;

    public static final int points = 2173;

    public static final int preview_event_date_selector = 2174;

    public static final int preview_rounded_bgd = 2175;

    public static final int question = 2176;

    public static final int radio_btn_off = 2177;

    public static final int radio_btn_on = 2178;

    public static final int radiobutton_selector = 2179;

    public static final int reserve_pay = 2180;

    public static final int rewards_bgd = 2181;

    public static final int search = 2182;

    public static final int seat = 2183;

    public static final int seat_companion = 2184;

    public static final int seat_free = 2185;

    public static final int seat_legend = 2186;

    public static final int seat_loveseat = 2187;

    public static final int seat_unavailable = 2188;

    public static final int seat_vip = 2189;

    public static final int seat_wheelchair = 2190;

    public static final int selection_band_overlay = 2191;

    public static final int shape_toast = 2192;

    public static final int share = 2193;

    public static final int sign_up_btn = 2194;

    public static final int social_buttons = 2195;

    public static final int spinner = 2196;

    public static final int spinner_rewards = 2197;

    public static final int splash_bg = 2198;

    public static final int star = 2199;

    public static final int tab_selector = 2200;

    public static final int test_custom_background = 2201;

    public static final int textbox_background = 2202;

    public static final int textbox_background_disabled = 2203;

    public static final int textview_rectangle = 2204;

    public static final int tinted_black_arrow_up = 2205;

    public static final int tooltip_frame_dark = 2206;

    public static final int tooltip_frame_light = 2207;

    public static final int user_login = 2208;

    public static final int vantiv_pay = 2209;

    public static final int visa_card = 2210;

    public static final int winning_history = 2211;

    public static final int winning_history_click_list_selector = 2212;

    public static final int winning_history_list_selector1 = 2213;

    /**
     * Highest value in this class. It is 1885 + 329, so the class holds 330 entries.
     */
    public static final int winning_history_list_selector2 = 2214;

  }

  /**
   * Values run from 3003 to 3117 with no gaps, which is 3117 - 3003 + 1 = 115 entries. The names
   * shown start at "textinput_helper_text", so the lowest value here belongs to that name, not to
   * one beginning with 'a'. Values 2215 to 3002 are not used in this file.
   */
  public static final class id {

    /**
     * Lowest value in this class. It is 789 above the last value of the class above, 2214.
     */
    public static final int textinput_helper_text = 3003;

    public static final int textinput_placeholder = 3004;

    public static final int textinput_prefix_text = 3005;

    public static final int textinput_suffix_text = 3006;

    public static final int textview = 3007;

    public static final int ticketSelectionLayout = 3008;

    /**
     * Ordering is by code point, so uppercase letters sort before lowercase ones. "ticketSpn"
     * (capital S) and "ticketTxt" come before "tickets".
     */
    public static final int ticketSpn = 3009;

    public static final int ticketTotalTxt = 3010;

    public static final int ticketTxt = 3011;

    public static final int tickets = 3012;

    public static final int ticketsFooterLinear = 3013;

    public static final int ticketsList = 3014;

    public static final int ticketsSelectList = 3015;

    /**
     * '_' (95) sorts after uppercase 'S' (83), so this name follows "ticketsSelectList" and takes
     * 3016.
     */
    public static final int tickets_lin = 3016;

    public static final int time = 3017;

    public static final int timeDatePickerLinear = 3018;

    public static final int timeField = 3019;

    public static final int timeFieldFormat = 3020;

    public static final int title = 3021;

    public static final int titleClaim = 3022;

    public static final int titleContainer = 3023;

    public static final int titleDividerNoCustom = 3024;

    public static final int titleTv = 3025;

    public static final int titleTxt = 3026;

    public static final int titleValue = 3027;

    public static final int title_holder = 3028;

    public static final int title_layout = 3029;

    /**
     * "title_template" and "title_txt" share the prefix "title_t". They are ordered by their next
     * characters, 'e' then 'x'.
     */
    public static final int title_template = 3030;

    public static final int title_txt = 3031;

    public static final int toggle = 3032;

    public static final int toolbar = 3033;

    public static final int top = 3034;

    public static final int topPanel = 3035;

    public static final int totAmt = 3036;

    public static final int touch_outside = 3037;

    public static final int transitionToEnd = 3038;

    public static final int transitionToStart = 3039;

    public static final int transition_current_scene = 3040;

    public static final int transition_layout_save = 3041;

    public static final int transition_position = 3042;

    public static final int transition_scene_layoutid_cache = 3043;

    public static final int transition_transform = 3044;

    public static final int triangle = 3045;

    public static final int tvAvailableSeats = 3046;

    public static final int tvCategories = 3047;

    public static final int tvCity = 3048;

    public static final int tvContentRating = 3049;

    public static final int tvCurrency = 3050;

    public static final int tvDesc = 3051;

    public static final int tvDirectors = 3052;

    public static final int tvDuration = 3053;

    public static final int tvEventDetails = 3054;

    public static final int tvEventRestrictions = 3055;

    public static final int tvEventTitle = 3056;

    public static final int tvForgotPassword = 3057;

    public static final int tvGiftCardBalance = 3058;

    public static final int tvInfoText = 3059;

    public static final int tvInfoTitle = 3060;

    public static final int tvJoinUntil = 3061;

    public static final int tvLocation = 3062;

    public static final int tvMessage = 3063;

    public static final int tvMoreDetails = 3064;

    public static final int tvNoAmount = 3065;

    public static final int tvPriceData = 3066;

    public static final int tvQuantity = 3067;

    public static final int tvQuestion = 3068;

    public static final int tvRedemption = 3069;

    public static final int tvRewards = 3070;

    public static final int tvSerialNumber = 3071;

    public static final int tvStars = 3072;

    public static final int tvSubTitleGroup = 3073;

    public static final int tvTitle = 3074;

    public static final int tvTitleGroup = 3075;

    public static final int tvTotalDue = 3076;

    public static final int tvTotalLabel = 3077;

    public static final int tvVenueName = 3078;

    public static final int tvWebsite = 3079;

    /**
     * After the tv names, the next names begin "txt". 'x' sorts after 'v', so they continue the
     * sequence at 3080.
     */
    public static final int txtConcessionsCounter = 3080;

    public static final int txtConfirm = 3081;

    public static final int txtConfirmCard = 3082;

    public static final int txtPaymentCounter = 3083;

    public static final int txtPaymentCouponsCounter = 3084;

    public static final int unavailableSeatTxt = 3085;

    /**
     * From here the names begin with lowercase letters again. The lowercase names above start at
     * "textinput", so this class is not split into a separate uppercase block.
     */
    public static final int unchecked = 3086;

    public static final int uniform = 3087;

    public static final int unknown = 3088;

    public static final int unlabeled = 3089;

    public static final int up = 3090;

    public static final int useLogo = 3091;

    public static final int vContent = 3092;

    public static final int venueName = 3093;

    public static final int version = 3094;

    public static final int vertical_only = 3095;

    public static final int viewEmail = 3096;

    public static final int view_offset_helper = 3097;

    public static final int view_transition = 3098;

    public static final int view_tree_lifecycle_owner = 3099;

    public static final int view_tree_saved_state_registry_owner = 3100;

    public static final int view_tree_view_model_store_owner = 3101;

    public static final int visible = 3102;

    public static final int visible_removing_fragment_view_tag = 3103;

    public static final int vouchersLayout = 3104;

    public static final int webviewLayout = 3105;

    public static final int west = 3106;

    public static final int wide = 3107;

    public static final int winning_history_list = 3108;

    public static final int withText = 3109;

    public static final int withinBounds = 3110;

    public static final int wrap = 3111;

    /**
     * The three wrap_content names are consecutive, 3112 to 3114 counting "wrap_reverse". A
     * shorter name sorts before a longer name with the same start, so "wrap_content" comes before
     * "wrap_content_constrained".
     */
    public static final int wrap_content = 3112;

    public static final int wrap_content_constrained = 3113;

    public static final int wrap_reverse = 3114;

    public static final int x_left = 3115;

    public static final int x_right = 3116;

    /**
     * Highest value in this class, 3003 + 114 = 3117.
     */
    public static final int zero_corner_chip = 3117;

  }
}
