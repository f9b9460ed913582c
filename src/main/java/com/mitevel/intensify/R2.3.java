package com.mitevel.intensify;

/**
 * Every member here is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. Code that reads one gets the number copied into its own class file, and
 * changing a value here has no effect there until that code is recompiled. Because they are
 * constants, they can also be used as switch case labels and annotation arguments, which a value
 * computed at runtime could not.
 */
public final class R2 {
    /**
     * Entries are listed in name order, but the numbers follow a different order. The values fill
     * 3841 to 4026 with no gaps and no repeats. Neighbouring lines are not always consecutive
     * numbers, so never work out one value by adding an offset to another.
     */
    public static final class style {
        public static final int AlertDialog = 3841;
        public static final int AlertDialogCustom = 3844;
        public static final int AlertDialog_AppCompat = 3842;
        public static final int AlertDialog_AppCompat_Light = 3843;
        public static final int AndroidThemeColorAccentYellow = 3845;
        public static final int Animation_AppCompat_Dialog = 3846;
        public static final int Animation_AppCompat_DropDownUp = 3847;
        public static final int Animation_AppCompat_Tooltip = 3848;
        public static final int Animation_Design_BottomSheetDialog = 3849;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3850;
        public static final int AppBaseTheme = 3851;
        public static final int AppTheme = 3852;
        public static final int AppTheme_AppBarOverlay = 3853;
        public static final int AppTheme_PopupOverlay = 3854;
        public static final int Base_AlertDialog_AppCompat = 3855;
        public static final int Base_AlertDialog_AppCompat_Light = 3856;
        public static final int Base_Animation_AppCompat_Dialog = 3857;
        public static final int Base_Animation_AppCompat_DropDownUp = 3858;
        public static final int Base_Animation_AppCompat_Tooltip = 3859;
        public static final int Base_CardView = 3860;
        /**
         * This line is 3862 and the next one is 3861. The name with "Background" sorts first in
         * the listing, but it received the higher number.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3862;
        public static final int Base_DialogWindowTitle_AppCompat = 3861;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3863;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3864;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3865;
        public static final int Base_TextAppearance_AppCompat = 3866;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3867;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3868;
        public static final int Base_TextAppearance_AppCompat_Button = 3869;
        public static final int Base_TextAppearance_AppCompat_Caption = 3870;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3871;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3872;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3873;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3874;
        public static final int Base_TextAppearance_AppCompat_Headline = 3875;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3876;
        public static final int Base_TextAppearance_AppCompat_Large = 3877;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3878;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3879;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3880;
        public static final int Base_TextAppearance_AppCompat_Medium = 3881;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3882;
        public static final int Base_TextAppearance_AppCompat_Menu = 3883;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3884;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3885;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3886;
        public static final int Base_TextAppearance_AppCompat_Small = 3887;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3888;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3889;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3890;
        public static final int Base_TextAppearance_AppCompat_Title = 3891;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3892;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3893;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3894;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3895;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3896;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3897;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3898;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3899;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3900;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3901;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3902;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3903;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3904;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3905;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3906;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3907;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3908;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3909;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3910;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3911;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3912;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3913;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3914;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3915;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3916;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3917;
        /**
         * The ThemeOverlay block, 3951 to 3962, comes before the Base_Theme lines in the listing.
         * Its numbers still come after that whole block, which runs from 3918 to 3950.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3951;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3952;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3953;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3954;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3955;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3956;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3957;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3958;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3959;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3960;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3961;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3962;
        public static final int Base_Theme_AppCompat = 3918;
        public static final int Base_Theme_AppCompat_CompactMenu = 3919;
        public static final int Base_Theme_AppCompat_Dialog = 3920;
        /**
         * DialogWhenLarge is 3924, yet it is listed ahead of Dialog_Alert (3921), Dialog_FixedSize
         * (3922) and Dialog_MinWidth (3923). The same pattern appears for the Light and
         * MaterialComponents variants below.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3924;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3921;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3922;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3923;
        public static final int Base_Theme_AppCompat_Light = 3925;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3926;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3927;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3931;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3928;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3929;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3930;
        public static final int Base_Theme_MaterialComponents = 3932;
        public static final int Base_Theme_MaterialComponents_Bridge = 3933;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3934;
        public static final int Base_Theme_MaterialComponents_Dialog = 3935;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3940;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3936;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3937;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3938;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3939;
        public static final int Base_Theme_MaterialComponents_Light = 3941;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3942;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3943;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3944;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3945;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3950;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3946;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3947;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3948;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3949;
        /**
         * The V14 overlay entries, 3972 to 3975, are listed first, but they are numbered after the
         * V14 theme entries, which run from 3963 to 3971.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3972;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3973;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3974;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3975;
        public static final int Base_V14_Theme_MaterialComponents = 3963;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3964;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3965;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3966;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3967;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3968;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3969;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3970;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3971;
        /**
         * The V21 overlays are 3984 and 3985, after the V21 themes at 3976 to 3983. The V7 overlay
         * at 3999 likewise follows the V7 themes at 3995 to 3998.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3984;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3985;
        public static final int Base_V21_Theme_AppCompat = 3976;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3977;
        public static final int Base_V21_Theme_AppCompat_Light = 3978;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3979;
        public static final int Base_V21_Theme_MaterialComponents = 3980;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 3981;
        public static final int Base_V21_Theme_MaterialComponents_Light = 3982;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3983;
        public static final int Base_V22_Theme_AppCompat = 3986;
        public static final int Base_V22_Theme_AppCompat_Light = 3987;
        public static final int Base_V23_Theme_AppCompat = 3988;
        public static final int Base_V23_Theme_AppCompat_Light = 3989;
        public static final int Base_V26_Theme_AppCompat = 3990;
        public static final int Base_V26_Theme_AppCompat_Light = 3991;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3992;
        public static final int Base_V28_Theme_AppCompat = 3993;
        public static final int Base_V28_Theme_AppCompat_Light = 3994;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3999;
        public static final int Base_V7_Theme_AppCompat = 3995;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3996;
        public static final int Base_V7_Theme_AppCompat_Light = 3997;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3998;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4000;
        public static final int Base_V7_Widget_AppCompat_EditText = 4001;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4002;
        public static final int Base_Widget_AppCompat_ActionBar = 4003;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4004;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4005;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4006;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4007;
        public static final int Base_Widget_AppCompat_ActionButton = 4008;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4009;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4010;
        public static final int Base_Widget_AppCompat_ActionMode = 4011;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4012;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4013;
        public static final int Base_Widget_AppCompat_Button = 4014;
        /**
         * ButtonBar is 4020 and ButtonBar_AlertDialog is 4021. Both come after the Button_
         * entries, which run from 4015 to 4019, even though they are listed before them.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4020;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4021;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4015;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4016;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4017;
        public static final int Base_Widget_AppCompat_Button_Colored = 4018;
        public static final int Base_Widget_AppCompat_Button_Small = 4019;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4022;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4023;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4024;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4025;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4026;
    }

    /**
     * The values here fill 6337 to 6468 without gaps or repeats. That range does not overlap the
     * style values, which stop at 4026. Members that share a prefix form one unbroken run of
     * numbers, but within that run the listing order can differ from the numeric order.
     */
    public static final class styleable {
        /**
         * The TextInputLayout run ends at 6359 with suffixTextColor. ThemeEnforcement takes the
         * next three values, 6360 to 6362.
         */
        public static final int TextInputLayout_hintTextAppearance = 6337;
        public static final int TextInputLayout_hintTextColor = 6338;
        public static final int TextInputLayout_passwordToggleContentDescription = 6339;
        public static final int TextInputLayout_passwordToggleDrawable = 6340;
        public static final int TextInputLayout_passwordToggleEnabled = 6341;
        public static final int TextInputLayout_passwordToggleTint = 6342;
        public static final int TextInputLayout_passwordToggleTintMode = 6343;
        public static final int TextInputLayout_placeholderText = 6344;
        public static final int TextInputLayout_placeholderTextAppearance = 6345;
        public static final int TextInputLayout_placeholderTextColor = 6346;
        public static final int TextInputLayout_prefixText = 6347;
        public static final int TextInputLayout_prefixTextAppearance = 6348;
        public static final int TextInputLayout_prefixTextColor = 6349;
        public static final int TextInputLayout_shapeAppearance = 6350;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6351;
        public static final int TextInputLayout_startIconCheckable = 6352;
        public static final int TextInputLayout_startIconContentDescription = 6353;
        public static final int TextInputLayout_startIconDrawable = 6354;
        public static final int TextInputLayout_startIconTint = 6355;
        public static final int TextInputLayout_startIconTintMode = 6356;
        public static final int TextInputLayout_suffixText = 6357;
        public static final int TextInputLayout_suffixTextAppearance = 6358;
        public static final int TextInputLayout_suffixTextColor = 6359;
        public static final int ThemeEnforcement_android_textAppearance = 6360;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6361;
        public static final int ThemeEnforcement_enforceTextAppearance = 6362;
        /**
         * The Toolbar run covers 30 entries, from 6363 to 6392, and it stays in listing order.
         */
        public static final int Toolbar_android_gravity = 6363;
        public static final int Toolbar_android_minHeight = 6364;
        public static final int Toolbar_buttonGravity = 6365;
        public static final int Toolbar_collapseContentDescription = 6366;
        public static final int Toolbar_collapseIcon = 6367;
        public static final int Toolbar_contentInsetEnd = 6368;
        public static final int Toolbar_contentInsetEndWithActions = 6369;
        public static final int Toolbar_contentInsetLeft = 6370;
        public static final int Toolbar_contentInsetRight = 6371;
        public static final int Toolbar_contentInsetStart = 6372;
        public static final int Toolbar_contentInsetStartWithNavigation = 6373;
        public static final int Toolbar_logo = 6374;
        public static final int Toolbar_logoDescription = 6375;
        public static final int Toolbar_maxButtonHeight = 6376;
        public static final int Toolbar_menu = 6377;
        public static final int Toolbar_navigationContentDescription = 6378;
        public static final int Toolbar_navigationIcon = 6379;
        public static final int Toolbar_popupTheme = 6380;
        public static final int Toolbar_subtitle = 6381;
        public static final int Toolbar_subtitleTextAppearance = 6382;
        public static final int Toolbar_subtitleTextColor = 6383;
        public static final int Toolbar_title = 6384;
        public static final int Toolbar_titleMargin = 6385;
        public static final int Toolbar_titleMarginBottom = 6386;
        public static final int Toolbar_titleMarginEnd = 6387;
        public static final int Toolbar_titleMarginStart = 6388;
        public static final int Toolbar_titleMarginTop = 6389;
        public static final int Toolbar_titleMargins = 6390;
        public static final int Toolbar_titleTextAppearance = 6391;
        public static final int Toolbar_titleTextColor = 6392;
        /**
         * The Tooltip run is 6393 to 6399, but it is not in listing order. textAppearance is the
         * lowest at 6393, followed by padding (6394), layout_margin (6395), minWidth (6396),
         * minHeight (6397), text (6398) and backgroundTint (6399).
         */
        public static final int Tooltip_android_layout_margin = 6395;
        public static final int Tooltip_android_minHeight = 6397;
        public static final int Tooltip_android_minWidth = 6396;
        public static final int Tooltip_android_padding = 6394;
        public static final int Tooltip_android_text = 6398;
        public static final int Tooltip_android_textAppearance = 6393;
        public static final int Tooltip_backgroundTint = 6399;
        /**
         * The Transform run is 6400 to 6411 and starts at transformPivotX. Elevation is listed
         * first but holds 6410, and transformPivotTarget ends the run at 6411.
         */
        public static final int Transform_android_elevation = 6410;
        public static final int Transform_android_rotation = 6406;
        public static final int Transform_android_rotationX = 6407;
        public static final int Transform_android_rotationY = 6408;
        public static final int Transform_android_scaleX = 6404;
        public static final int Transform_android_scaleY = 6405;
        public static final int Transform_android_transformPivotX = 6400;
        public static final int Transform_android_transformPivotY = 6401;
        public static final int Transform_android_translationX = 6402;
        public static final int Transform_android_translationY = 6403;
        public static final int Transform_android_translationZ = 6409;
        public static final int Transform_transformPivotTarget = 6411;
        /**
         * The Transition run is 6412 to 6422. Typeface follows with the single value 6423, then
         * Variant takes 6424 to 6428.
         */
        public static final int Transition_android_id = 6412;
        public static final int Transition_autoTransition = 6413;
        public static final int Transition_constraintSetEnd = 6414;
        public static final int Transition_constraintSetStart = 6415;
        public static final int Transition_duration = 6416;
        public static final int Transition_layoutDuringTransition = 6417;
        public static final int Transition_motionInterpolator = 6418;
        public static final int Transition_pathMotionArc = 6419;
        public static final int Transition_staggered = 6420;
        public static final int Transition_transitionDisable = 6421;
        public static final int Transition_transitionFlags = 6422;
        public static final int Typeface_setTypeface = 6423;
        public static final int Variant_constraints = 6424;
        public static final int Variant_region_heightLessThan = 6425;
        public static final int Variant_region_heightMoreThan = 6426;
        public static final int Variant_region_widthLessThan = 6427;
        public static final int Variant_region_widthMoreThan = 6428;
        /**
         * ViewBackgroundHelper begins at 6434, directly after the View entries at 6429 to 6433.
         * Those View entries are listed further down, after ViewTransition.
         */
        public static final int ViewBackgroundHelper_android_background = 6434;
        public static final int ViewBackgroundHelper_backgroundTint = 6435;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6436;
        public static final int ViewPager2_android_orientation = 6437;
        public static final int ViewStubCompat_android_id = 6438;
        /**
         * inflatedId is 6440 and layout is 6439, so these two are listed in the opposite order to
         * their numbers. android_id starts the run at 6438.
         */
        public static final int ViewStubCompat_android_inflatedId = 6440;
        public static final int ViewStubCompat_android_layout = 6439;
        /**
         * ViewTransition_android_id is 6441, the lowest in its run, but it is listed third. The
         * run ends at 6455 with viewTransitionMode.
         */
        public static final int ViewTransition_SharedValue = 6442;
        public static final int ViewTransition_SharedValueId = 6443;
        public static final int ViewTransition_android_id = 6441;
        public static final int ViewTransition_clearsTag = 6444;
        public static final int ViewTransition_duration = 6445;
        public static final int ViewTransition_ifTagNotSet = 6446;
        public static final int ViewTransition_ifTagSet = 6447;
        public static final int ViewTransition_motionInterpolator = 6448;
        public static final int ViewTransition_motionTarget = 6449;
        public static final int ViewTransition_onStateTransition = 6450;
        public static final int ViewTransition_pathMotionArc = 6451;
        public static final int ViewTransition_setsTag = 6452;
        public static final int ViewTransition_transitionDisable = 6453;
        public static final int ViewTransition_upDuration = 6454;
        public static final int ViewTransition_viewTransitionMode = 6455;
        /**
         * The View entries hold 6429 to 6433, which is lower than every ViewBackgroundHelper,
         * ViewPager2, ViewStubCompat and ViewTransition value above them. Within this group,
         * android_theme (6429) comes before android_focusable (6430).
         */
        public static final int View_android_focusable = 6430;
        public static final int View_android_theme = 6429;
        public static final int View_paddingEnd = 6431;
        public static final int View_paddingStart = 6432;
        public static final int View_theme = 6433;
        /**
         * The com_facebook entries form three runs. The like_view entries take six values (6456 to
         * 6461), the login_view entries take four (6462 to 6465), and the profile_picture_view
         * entries take two (6466 and 6467).
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 6456;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 6457;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 6458;
        public static final int com_facebook_like_view_com_facebook_object_id = 6459;
        public static final int com_facebook_like_view_com_facebook_object_type = 6460;
        public static final int com_facebook_like_view_com_facebook_style = 6461;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 6462;
        public static final int com_facebook_login_view_com_facebook_login_text = 6463;
        public static final int com_facebook_login_view_com_facebook_logout_text = 6464;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 6465;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 6466;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 6467;
        /**
         * At 6468, this is the highest value in this class.
         */
        public static final int include_constraintSet = 6468;
    }
}
