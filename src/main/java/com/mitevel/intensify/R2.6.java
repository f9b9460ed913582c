package com.mitevel.intensify;

/**
 * R2 holds only nested classes of int constants and no state of its own. Each field is static
 * final with a literal initializer, so each is a compile-time constant. The compiler copies such
 * values into every class that reads them. If a number here changes, callers compiled earlier keep
 * the old number until they are recompiled too.
 */
public final class R2 {
  /**
   * Names here are sorted by character code and numbered one apart with no gaps, from 3151 at the
   * top to 3353 at the bottom. That gives 203 entries. A name inserted in sorted order would shift
   * every later value by one, and so would every int in integer, menu and plurals that follows.
   * Callers compiled before the shift would still hold the old numbers.
   */
  public static final class layout {
    public static final int abc_action_bar_title_item=3151;
    public static final int abc_action_bar_up_container=3152;
    public static final int abc_action_menu_item_layout=3153;
    public static final int abc_action_menu_layout=3154;
    public static final int abc_action_mode_bar=3155;
    public static final int abc_action_mode_close_item_material=3156;
    public static final int abc_activity_chooser_view=3157;
    public static final int abc_activity_chooser_view_list_item=3158;
    public static final int abc_alert_dialog_button_bar_material=3159;
    public static final int abc_alert_dialog_material=3160;
    public static final int abc_alert_dialog_title_material=3161;
    public static final int abc_cascading_menu_item_layout=3162;
    public static final int abc_dialog_title_material=3163;
    public static final int abc_expanded_menu_layout=3164;
    public static final int abc_list_menu_item_checkbox=3165;
    public static final int abc_list_menu_item_icon=3166;
    public static final int abc_list_menu_item_layout=3167;
    public static final int abc_list_menu_item_radio=3168;
    public static final int abc_popup_menu_header_item_layout=3169;
    public static final int abc_popup_menu_item_layout=3170;
    public static final int abc_screen_content_include=3171;
    public static final int abc_screen_simple=3172;
    public static final int abc_screen_simple_overlay_action_mode=3173;
    public static final int abc_screen_toolbar=3174;
    public static final int abc_search_dropdown_item_icons_2line=3175;
    public static final int abc_search_view=3176;
    public static final int abc_select_dialog_material=3177;
    public static final int abc_tooltip=3178;
    public static final int activity_content_main=3179;
    public static final int activity_login=3180;
    public static final int activity_main=3181;
    public static final int activity_register=3182;
    public static final int activity_root=3183;
    public static final int activity_splash=3184;
    public static final int booking_history_fragment=3185;
    public static final int booking_history_fragment_item=3186;
    public static final int browser_actions_context_menu_page=3187;
    public static final int browser_actions_context_menu_row=3188;
    public static final int com_facebook_activity_layout=3189;
    public static final int com_facebook_device_auth_dialog_fragment=3190;
    public static final int com_facebook_login_fragment=3191;
    public static final int com_facebook_smart_device_dialog_fragment=3192;
    public static final int com_facebook_tooltip_bubble=3193;
    public static final int credit_card_list_item=3194;
    public static final int credit_card_list_remove_item=3195;
    public static final int credit_cards_fragment=3196;
    public static final int custom_dialog=3197;
    public static final int design_bottom_navigation_item=3198;
    public static final int design_bottom_sheet_dialog=3199;
    public static final int design_layout_snackbar=3200;
    public static final int design_layout_snackbar_include=3201;
    public static final int design_layout_tab_icon=3202;
    public static final int design_layout_tab_text=3203;
    public static final int design_menu_item_action_area=3204;
    public static final int design_navigation_item=3205;
    public static final int design_navigation_item_header=3206;
    public static final int design_navigation_item_separator=3207;
    public static final int design_navigation_item_subheader=3208;
    public static final int design_navigation_menu=3209;
    public static final int design_navigation_menu_item=3210;
    public static final int design_text_input_end_icon=3211;
    public static final int design_text_input_start_icon=3212;
    public static final int dialog_alert_layout=3213;
    public static final int dialog_booking_history=3214;
    public static final int dialog_gift_card_details=3215;
    public static final int dialog_logout_layout=3216;
    public static final int dialog_month_year_picker=3217;
    public static final int dialog_nointernet_layout=3218;
    public static final int dialog_notification_layout=3219;
    public static final int dialog_notlogged_layout=3220;
    public static final int dialog_progress_layout=3221;
    public static final int dialog_question_layout=3222;
    public static final int dialog_select_location=3223;
    public static final int dialog_select_location_list_item=3224;
    public static final int dialog_show_legend=3225;
    public static final int fragment_account=3226;
    public static final int fragment_booking_event=3227;
    public static final int fragment_booking_non_numered_item=3228;
    public static final int fragment_change_password=3229;
    public static final int fragment_concessions=3230;
    public static final int fragment_concessions_confirm_subitem=3231;
    public static final int fragment_concessions_item=3232;
    public static final int fragment_concessions_subitem=3233;
    public static final int fragment_gift=3234;
    public static final int fragment_gift_item=3235;
    public static final int fragment_home_container=3236;
    public static final int fragment_location=3237;
    public static final int fragment_payment=3238;
    public static final int fragment_preview_repertoire_event_date_item=3239;
    public static final int fragment_preview_repertoire_event_time_date_item=3240;
    public static final int fragment_preview_repertoire_event_time_group_title_item=3241;
    public static final int fragment_preview_repertoire_event_time_item=3242;
    public static final int fragment_profile_edit=3243;
    public static final int fragment_profile_prizes_item=3244;
    public static final int fragment_repertoire=3245;
    public static final int fragment_repertoire_event_date_item=3246;
    public static final int fragment_repertoire_grid_item=3247;
    public static final int fragment_repertoire_list_item=3248;
    public static final int fragment_repertoire_preview=3249;
    public static final int fragment_repertoire_promotion_item=3250;
    public static final int fragment_settings=3251;
    public static final int fragment_soon=3252;
    public static final int inc_chair_checkbox=3253;
    public static final int inc_settings_checkbox=3254;
    public static final int inc_settings_checkbox_row=3255;
    public static final int inc_settings_switch=3256;
    public static final int info_row=3257;
    public static final int material_chip_input_combo=3258;
    public static final int material_clock_display=3259;
    public static final int material_clock_display_divider=3260;
    public static final int material_clock_period_toggle=3261;
    public static final int material_clock_period_toggle_land=3262;
    public static final int material_clockface_textview=3263;
    public static final int material_clockface_view=3264;
    public static final int material_radial_view_group=3265;
    public static final int material_textinput_timepicker=3266;
    public static final int material_time_chip=3267;
    public static final int material_time_input=3268;
    public static final int material_timepicker=3269;
    public static final int material_timepicker_dialog=3270;
    public static final int material_timepicker_textinput_display=3271;
    public static final int menu_layout_money=3272;
    public static final int menu_layout_points=3273;
    public static final int mercury_payment_form=3274;
    public static final int mtrl_alert_dialog=3275;
    public static final int mtrl_alert_dialog_actions=3276;
    public static final int mtrl_alert_dialog_title=3277;
    public static final int mtrl_alert_select_dialog_item=3278;
    public static final int mtrl_alert_select_dialog_multichoice=3279;
    public static final int mtrl_alert_select_dialog_singlechoice=3280;
    public static final int mtrl_calendar_day=3281;
    public static final int mtrl_calendar_day_of_week=3282;
    public static final int mtrl_calendar_days_of_week=3283;
    public static final int mtrl_calendar_horizontal=3284;
    public static final int mtrl_calendar_month=3285;
    public static final int mtrl_calendar_month_labeled=3286;
    public static final int mtrl_calendar_month_navigation=3287;
    public static final int mtrl_calendar_months=3288;
    public static final int mtrl_calendar_vertical=3289;
    public static final int mtrl_calendar_year=3290;
    public static final int mtrl_layout_snackbar=3291;
    public static final int mtrl_layout_snackbar_include=3292;
    public static final int mtrl_navigation_rail_item=3293;
    public static final int mtrl_picker_actions=3294;
    public static final int mtrl_picker_dialog=3295;
    public static final int mtrl_picker_fullscreen=3296;
    public static final int mtrl_picker_header_dialog=3297;
    public static final int mtrl_picker_header_fullscreen=3298;
    public static final int mtrl_picker_header_selection_text=3299;
    public static final int mtrl_picker_header_title_text=3300;
    public static final int mtrl_picker_header_toggle=3301;
    public static final int mtrl_picker_text_input_date=3302;
    public static final int mtrl_picker_text_input_date_range=3303;
    public static final int notification_action=3304;
    public static final int notification_action_tombstone=3305;
    public static final int notification_media_action=3306;
    public static final int notification_media_cancel_action=3307;
    public static final int notification_template_big_media=3308;
    public static final int notification_template_big_media_custom=3309;
    public static final int notification_template_big_media_narrow=3310;
    public static final int notification_template_big_media_narrow_custom=3311;
    public static final int notification_template_custom_big=3312;
    public static final int notification_template_icon_group=3313;
    public static final int notification_template_lines_media=3314;
    public static final int notification_template_media=3315;
    public static final int notification_template_media_custom=3316;
    public static final int notification_template_part_chronometer=3317;
    public static final int notification_template_part_time=3318;
    public static final int payment_button=3319;
    public static final int payment_image_button=3320;
    public static final int retriever_payment_layout=3321;
    public static final int rewards_list_item=3322;
    public static final int select_concessions_header=3323;
    public static final int select_dialog_item_material=3324;
    public static final int select_dialog_multichoice_material=3325;
    public static final int select_dialog_singlechoice_material=3326;
    public static final int selected_non_numbered_ticket_confirmation_list_item=3327;
    public static final int selected_non_numbered_tickets_header=3328;
    public static final int selected_numbered_ticket_confirmation_list_item=3329;
    public static final int selected_numbered_tickets_header=3330;
    public static final int selected_ticket_list_item=3331;
    public static final int spinner_item=3332;
    public static final int spinner_item_rewards=3333;
    public static final int styleable_layout=3334;
    public static final int support_simple_spinner_dropdown_item=3335;
    public static final int test_action_chip=3336;
    public static final int test_chip_zero_corner_radius=3337;
    public static final int test_design_checkbox=3338;
    public static final int test_design_radiobutton=3339;
    public static final int test_navigation_bar_item_layout=3340;
    public static final int test_reflow_chipgroup=3341;
    public static final int test_toolbar=3342;
    public static final int test_toolbar_custom_background=3343;
    public static final int test_toolbar_elevation=3344;
    public static final int test_toolbar_surface=3345;
    public static final int text_view_with_line_height_from_appearance=3346;
    public static final int text_view_with_line_height_from_layout=3347;
    public static final int text_view_with_line_height_from_style=3348;
    public static final int text_view_with_theme_line_height=3349;
    public static final int text_view_without_line_height=3350;
    public static final int webview_layout=3351;
    public static final int winning_history_fragment=3352;
    public static final int winning_history_fragment_item=3353;
  }
  /**
   * This class uses the same sort as layout, which compares raw character codes. Digits and
   * uppercase letters come before '_', and '_' comes before lowercase letters.
   */
  public static final class id {
    /**
     * The all-uppercase names sort first because uppercase letters have lower character codes than
     * lowercase ones. They fill 2215 to 2230, and the first lowercase name, about, follows at
     * 2231.
     */
    public static final int ALT=2215;
    public static final int BOTTOM_END=2216;
    public static final int BOTTOM_START=2217;
    public static final int CTRL=2218;
    public static final int FUNCTION=2219;
    public static final int LONG=2220;
    public static final int META=2221;
    public static final int NO_DEBUG=2222;
    public static final int SHIFT=2223;
    public static final int SHORT=2224;
    public static final int SHOW_ALL=2225;
    public static final int SHOW_PATH=2226;
    public static final int SHOW_PROGRESS=2227;
    public static final int SYM=2228;
    public static final int TOP_END=2229;
    public static final int TOP_START=2230;
    public static final int about=2231;
    public static final int accelerate=2232;
    public static final int accessibility_action_clickable_span=2233;
    /**
     * The numeric suffixes sort as text, not as numbers. So _10 (2236) through _19 (2245) sit
     * between _1 (2235) and _2 (2246). A suffix cannot be turned into its value by adding it to
     * _0's 2234. For example, _2 is 2246, not 2236.
     */
    public static final int accessibility_custom_action_0=2234;
    public static final int accessibility_custom_action_1=2235;
    public static final int accessibility_custom_action_10=2236;
    public static final int accessibility_custom_action_11=2237;
    public static final int accessibility_custom_action_12=2238;
    public static final int accessibility_custom_action_13=2239;
    public static final int accessibility_custom_action_14=2240;
    public static final int accessibility_custom_action_15=2241;
    public static final int accessibility_custom_action_16=2242;
    public static final int accessibility_custom_action_17=2243;
    public static final int accessibility_custom_action_18=2244;
    public static final int accessibility_custom_action_19=2245;
    public static final int accessibility_custom_action_2=2246;
    public static final int accessibility_custom_action_20=2247;
    public static final int accessibility_custom_action_21=2248;
    public static final int accessibility_custom_action_22=2249;
    public static final int accessibility_custom_action_23=2250;
    public static final int accessibility_custom_action_24=2251;
    public static final int accessibility_custom_action_25=2252;
    public static final int accessibility_custom_action_26=2253;
    public static final int accessibility_custom_action_27=2254;
    public static final int accessibility_custom_action_28=2255;
    public static final int accessibility_custom_action_29=2256;
    public static final int accessibility_custom_action_3=2257;
    public static final int accessibility_custom_action_30=2258;
    public static final int accessibility_custom_action_31=2259;
    public static final int accessibility_custom_action_4=2260;
    public static final int accessibility_custom_action_5=2261;
    public static final int accessibility_custom_action_6=2262;
    public static final int accessibility_custom_action_7=2263;
    public static final int accessibility_custom_action_8=2264;
    public static final int accessibility_custom_action_9=2265;
    public static final int accountDetails=2266;
    /**
     * action0 (2267) sorts before actionDown (2268) because the digit '0' has a lower code than
     * 'D'.
     */
    public static final int action0=2267;
    public static final int actionDown=2268;
    public static final int actionDownUp=2269;
    public static final int actionUp=2270;
    /**
     * From here the action_ names follow every actionX name. The '_' that follows "action" has a
     * higher code than the 'D' and 'U' used by actionDown and actionUp.
     */
    public static final int action_bar=2271;
    public static final int action_bar_activity_content=2272;
    public static final int action_bar_container=2273;
    public static final int action_bar_root=2274;
    public static final int action_bar_spinner=2275;
    public static final int action_bar_subtitle=2276;
    public static final int action_bar_title=2277;
    public static final int action_container=2278;
    public static final int action_context_bar=2279;
    public static final int action_divider=2280;
    public static final int action_image=2281;
    public static final int action_menu_divider=2282;
    public static final int action_menu_presenter=2283;
    public static final int action_mode_bar=2284;
    public static final int action_mode_bar_stub=2285;
    public static final int action_mode_close_button=2286;
    public static final int action_text=2287;
    /**
     * actions falls after all the action_ names, not next to action0. At the seventh character,
     * 's' has a higher code than '_'.
     */
    public static final int actions=2288;
    public static final int activity_chooser_view_content=2289;
    public static final int add=2290;
    public static final int adjust_height=2291;
    public static final int adjust_width=2292;
    public static final int alertTitle=2293;
    public static final int aligned=2294;
    public static final int all=2295;
    public static final int allStates=2296;
    public static final int always=2297;
    public static final int animateToEnd=2298;
    public static final int animateToStart=2299;
    public static final int antiClockwise=2300;
    public static final int anticipate=2301;
    public static final int appBarLayout=2302;
    public static final int appCashLayout=2303;
    public static final int appCashLayoutItem=2304;
    public static final int arc=2305;
    public static final int arrow=2306;
    public static final int arrowAppCashImg=2307;
    public static final int arrowCardLayout=2308;
    public static final int arrowCloseOpenImg=2309;
    public static final int arrowCouponsImg=2310;
    public static final int arrowNewCardTitleLayout=2311;
    public static final int arrowNewCloseOpenImg=2312;
    public static final int asConfigured=2313;
    public static final int async=2314;
    public static final int auto=2315;
    public static final int autoComplete=2316;
    public static final int autoCompleteToEnd=2317;
    public static final int autoCompleteToStart=2318;
    public static final int automatic=2319;
    public static final int barcode=2320;
    public static final int barcodeText=2321;
    public static final int barcode_layout=2322;
    public static final int barrier=2323;
    public static final int baseline=2324;
    public static final int beginOnFirstDraw=2325;
    public static final int beginning=2326;
    public static final int bestChoice=2327;
    public static final int blocking=2328;
    public static final int bookingDetailsText=2329;
    public static final int booking_history_list=2330;
    public static final int bottom=2331;
    public static final int bottomButtons=2332;
    public static final int bounce=2333;
    public static final int bounceBoth=2334;
    public static final int bounceEnd=2335;
    public static final int bounceStart=2336;
    public static final int box_count=2337;
    public static final int browser_actions_header_text=2338;
    public static final int browser_actions_menu_item_icon=2339;
    public static final int browser_actions_menu_item_text=2340;
    public static final int browser_actions_menu_items=2341;
    public static final int browser_actions_menu_view=2342;
    public static final int btnBookNow=2343;
    public static final int btnBookingHistory=2344;
    public static final int btnCancel=2345;
    public static final int btnCancelOrder=2346;
    public static final int btnCancelReservation=2347;
    public static final int btnClose=2348;
    public static final int btnConfirm=2349;
    public static final int btnCreditCards=2350;
    public static final int btnFbLogin=2351;
    public static final int btnGiftCard=2352;
    public static final int btnGpLogin=2353;
    public static final int btnIntensifyLogin=2354;
    public static final int btnJoin=2355;
    public static final int btnLogin=2356;
    public static final int btnMore=2357;
    public static final int btnNetwork=2358;
    public static final int btnNext=2359;
    public static final int btnNo=2360;
    public static final int btnOk=2361;
    public static final int btnProceed=2362;
    public static final int btnProceedPayment=2363;
    public static final int btnProfileSettings=2364;
    public static final int btnPurchaseTickets=2365;
    public static final int btnRegister=2366;
    public static final int btnSaveAsImage=2367;
    public static final int btnSaveDetails=2368;
    public static final int btnSavePass=2369;
    public static final int btnShare=2370;
    public static final int btnSkip=2371;
    public static final int btnTitle=2372;
    public static final int btnTryLogin=2373;
    public static final int btnVideoPlay=2374;
    public static final int btnWifi=2375;
    public static final int btnWinningHistory=2376;
    public static final int btnYes=2377;
    public static final int button=2378;
    public static final int buttonPanel=2379;
    public static final int buttonsLayout=2380;
    public static final int cache_measures=2381;
    public static final int cancelLinearLayout=2382;
    public static final int cancel_action=2383;
    public static final int cancel_button=2384;
    public static final int cardExpireTv=2385;
    public static final int cardTitleTv=2386;
    public static final int cardsLinear=2387;
    public static final int carryVelocity=2388;
    public static final int cashValueLinear=2389;
    public static final int cb=2390;
    public static final int cbRow=2391;
    public static final int center=2392;
    public static final int center_horizontal=2393;
    public static final int center_vertical=2394;
    public static final int chain=2395;
    public static final int chains=2396;
    public static final int chair=2397;
    public static final int changePass=2398;
    public static final int changePassTxt=2399;
    public static final int check_email_tv=2400;
    public static final int checkbox=2401;
    public static final int checked=2402;
    public static final int chip=2403;
    /**
     * The chip names with digits come after chip and before chip_group. Any name that extends
     * "chip" sorts after it, and digits have lower codes than '_'.
     */
    public static final int chip1=2404;
    public static final int chip2=2405;
    public static final int chip3=2406;
    public static final int chip_group=2407;
    public static final int chkConfirm=2408;
    public static final int chkConfirmCard=2409;
    public static final int chkConfirmHolder=2410;
    public static final int chkSave=2411;
    public static final int chooseDate=2412;
    public static final int chooseTime=2413;
    public static final int chronometer=2414;
    public static final int circle_center=2415;
    public static final int claim=2416;
    public static final int claim_prices_list=2417;
    public static final int clear_text=2418;
    public static final int clip_horizontal=2419;
    public static final int clip_vertical=2420;
    public static final int clockwise=2421;
    public static final int closeImg=2422;
    public static final int closest=2423;
    public static final int collapseActionView=2424;
    public static final int column=2425;
    public static final int column_reverse=2426;
    public static final int com_facebook_body_frame=2427;
    public static final int com_facebook_button_xout=2428;
    public static final int com_facebook_device_auth_instructions=2429;
    public static final int com_facebook_fragment_container=2430;
    public static final int com_facebook_login_fragment_progress_bar=2431;
    public static final int com_facebook_smart_instructions_0=2432;
    public static final int com_facebook_smart_instructions_or=2433;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2434;
    public static final int com_facebook_tooltip_bubble_view_text_body=2435;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=2436;
    public static final int concessions_items_list=2437;
    public static final int concessions_layout=2438;
    public static final int concessions_list=2439;
    public static final int confirm_button=2440;
    public static final int confirmation_code=2441;
    public static final int constraint=2442;
    public static final int constraint_layout=2443;
    public static final int container=2444;
    public static final int content=2445;
    public static final int contentLinear=2446;
    public static final int contentPanel=2447;
    public static final int contentRating=2448;
    /**
     * This is the highest id value, 2449. The next number used in R2 is 3118 in integer, so values
     * between 2450 and 3117 are taken by no field shown here.
     */
    public static final int content_card=2449;
  }
  /**
   * The single value 3354 comes right after layout's last entry, 3353. Adding a layout name would
   * push this number up by one, along with plurals.
   */
  public static final class menu {
    public static final int repertoire_menu=3354;
  }
  /**
   * The single value 3355 is the highest number in R2. It follows menu's 3354.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description=3355;
  }
  /**
   * These 33 values run from 3118 to 3150 and end one below layout's first entry, 3151. Inserting
   * a name here would shift every layout, menu and plurals value by one as well.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur=3118;
    public static final int abc_config_activityShortDur=3119;
    public static final int app_bar_elevation_anim_duration=3120;
    public static final int bottom_sheet_slide_duration=3121;
    public static final int cancel_button_image_alpha=3122;
    public static final int config_tooltipAnimTime=3123;
    public static final int defaultBackgroundAlpha=3124;
    public static final int design_snackbar_text_max_lines=3125;
    public static final int design_tab_indicator_anim_duration_ms=3126;
    public static final int fullBackgroundAlpha=3127;
    public static final int google_play_services_version=3128;
    public static final int hide_password_duration=3129;
    /**
     * The material_motion entries sort by letter first, then by the digit after the last '_'. long
     * comes before medium, which comes before short, with _1 before _2 each time. So
     * material_motion_duration_long_1 is 3130 and material_motion_duration_short_2 is 3135.
     */
    public static final int material_motion_duration_long_1=3130;
    public static final int material_motion_duration_long_2=3131;
    public static final int material_motion_duration_medium_1=3132;
    public static final int material_motion_duration_medium_2=3133;
    public static final int material_motion_duration_short_1=3134;
    public static final int material_motion_duration_short_2=3135;
    public static final int material_motion_path=3136;
    public static final int mtrl_badge_max_character_count=3137;
    public static final int mtrl_btn_anim_delay_ms=3138;
    public static final int mtrl_btn_anim_duration_ms=3139;
    public static final int mtrl_calendar_header_orientation=3140;
    public static final int mtrl_calendar_selection_text_lines=3141;
    public static final int mtrl_calendar_year_selector_span=3142;
    public static final int mtrl_card_anim_delay_ms=3143;
    public static final int mtrl_card_anim_duration_ms=3144;
    public static final int mtrl_chip_anim_duration=3145;
    public static final int mtrl_tab_indicator_anim_duration_ms=3146;
    public static final int show_password_duration=3147;
    public static final int status_bar_notification_info_maxnum=3148;
    public static final int viewfinder_border_length=3149;
    public static final int viewfinder_border_width=3150;
  }
}
