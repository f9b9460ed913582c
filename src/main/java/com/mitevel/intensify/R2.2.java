package com.mitevel.intensify;

/**
 * This class holds only constants and no behaviour. Callers reach the fields as R2.styleable.Name
 * through the lower-case nested class.
 */
public final class R2 {
  /**
   * Each field here is a compile-time constant, so javac copies its value into every class that
   * reads it, including annotation arguments and switch case labels. A changed number has no
   * effect on a caller until that caller is recompiled, and a class that is not recompiled keeps
   * the old value without any error.
   */
  public static final class styleable {

    /**
     * The values in this class fill the range 5958 to 6336 with no gap and no repeat: 6336 − 5958
     * + 1 = 379, which is exactly the number of fields declared. Every value must stay unique. Two
     * equal constants could not both be case labels in one switch, and code comparing them could
     * not tell them apart.
     */
    public static final int MenuItem_iconTintMode = 5958;

    public static final int MenuItem_numericModifiers = 5959;

    public static final int MenuItem_showAsAction = 5960;

    public static final int MenuItem_tooltipText = 5961;

    public static final int MenuView_android_headerBackground = 5966;

    public static final int MenuView_android_horizontalDivider = 5964;

    public static final int MenuView_android_itemBackground = 5967;

    public static final int MenuView_android_itemIconDisabledAlpha = 5968;

    /**
     * Inside a group, the android_ attributes take the lowest numbers, ahead of the group's own
     * attributes, and they are not numbered in name order among themselves. Here
     * windowAnimationStyle is 5962, itemTextAppearance is 5963 and headerBackground is 5966, while
     * preserveIconSpacing and subMenuArrow follow at 5969 and 5970.
     */
    public static final int MenuView_android_itemTextAppearance = 5963;

    public static final int MenuView_android_verticalDivider = 5965;

    public static final int MenuView_android_windowAnimationStyle = 5962;

    public static final int MenuView_preserveIconSpacing = 5969;

    public static final int MenuView_subMenuArrow = 5970;

    public static final int MockView_mock_diagonalsColor = 5971;

    public static final int MockView_mock_label = 5972;

    public static final int MockView_mock_labelBackgroundColor = 5973;

    public static final int MockView_mock_labelColor = 5974;

    public static final int MockView_mock_showDiagonals = 5975;

    public static final int MockView_mock_showLabel = 5976;

    public static final int MotionEffect_motionEffect_alpha = 5987;

    public static final int MotionEffect_motionEffect_end = 5988;

    public static final int MotionEffect_motionEffect_move = 5989;

    public static final int MotionEffect_motionEffect_start = 5990;

    public static final int MotionEffect_motionEffect_strict = 5991;

    public static final int MotionEffect_motionEffect_translationX = 5992;

    public static final int MotionEffect_motionEffect_translationY = 5993;

    public static final int MotionEffect_motionEffect_viewTransition = 5994;

    public static final int MotionHelper_onHide = 5995;

    public static final int MotionHelper_onShow = 5996;

    /**
     * MotionLabel takes 5997 to 6021. Its nine android_ attributes fill 5997 to 6005 in an order
     * unrelated to their names, with textSize first and autoSizeTextType last.
     */
    public static final int MotionLabel_android_autoSizeTextType = 6005;

    public static final int MotionLabel_android_fontFamily = 6004;

    public static final int MotionLabel_android_gravity = 6001;

    public static final int MotionLabel_android_shadowRadius = 6003;

    public static final int MotionLabel_android_text = 6002;

    public static final int MotionLabel_android_textColor = 6000;

    public static final int MotionLabel_android_textSize = 5997;

    public static final int MotionLabel_android_textStyle = 5999;

    public static final int MotionLabel_android_typeface = 5998;

    public static final int MotionLabel_borderRound = 6006;

    public static final int MotionLabel_borderRoundPercent = 6007;

    public static final int MotionLabel_scaleFromTextSize = 6008;

    public static final int MotionLabel_textBackground = 6009;

    public static final int MotionLabel_textBackgroundPanX = 6010;

    public static final int MotionLabel_textBackgroundPanY = 6011;

    public static final int MotionLabel_textBackgroundRotate = 6012;

    public static final int MotionLabel_textBackgroundZoom = 6013;

    public static final int MotionLabel_textOutlineColor = 6014;

    public static final int MotionLabel_textOutlineThickness = 6015;

    public static final int MotionLabel_textPanX = 6016;

    public static final int MotionLabel_textPanY = 6017;

    public static final int MotionLabel_textureBlurFactor = 6018;

    public static final int MotionLabel_textureEffect = 6019;

    public static final int MotionLabel_textureHeight = 6020;

    public static final int MotionLabel_textureWidth = 6021;

    public static final int MotionLayout_applyMotionScene = 6022;

    public static final int MotionLayout_currentState = 6023;

    public static final int MotionLayout_layoutDescription = 6024;

    public static final int MotionLayout_motionDebug = 6025;

    public static final int MotionLayout_motionProgress = 6026;

    public static final int MotionLayout_showPaths = 6027;

    public static final int MotionScene_defaultDuration = 6028;

    public static final int MotionScene_layoutDuringTransition = 6029;

    public static final int MotionTelltales_telltales_tailColor = 6030;

    public static final int MotionTelltales_telltales_tailScale = 6031;

    public static final int MotionTelltales_telltales_velocityMode = 6032;

    /**
     * Fields are declared in alphabetical order by name, but the numbers follow a different order.
     * The Motion_ group is declared after MotionTelltales_ yet holds 5977 to 5986, just below
     * MotionEffect_ at 5987. Never infer a value from a field's position or from its neighbours.
     */
    public static final int Motion_animateCircleAngleTo = 5977;

    public static final int Motion_animateRelativeTo = 5978;

    public static final int Motion_drawPath = 5979;

    public static final int Motion_motionPathRotate = 5980;

    public static final int Motion_motionStagger = 5981;

    public static final int Motion_pathMotionArc = 5982;

    public static final int Motion_quantizeMotionInterpolator = 5983;

    public static final int Motion_quantizeMotionPhase = 5984;

    public static final int Motion_quantizeMotionSteps = 5985;

    public static final int Motion_transitionEasing = 5986;

    public static final int NavigationBarView_backgroundTint = 6033;

    /**
     * The same attribute name has a different value in each group. For example, elevation is 6034
     * here, 6049 under NavigationView and 6190 under SnackbarLayout. A constant is only meaningful
     * for the group named in its prefix, so do not substitute one group's field for another's.
     */
    public static final int NavigationBarView_elevation = 6034;

    public static final int NavigationBarView_itemBackground = 6035;

    public static final int NavigationBarView_itemIconSize = 6036;

    public static final int NavigationBarView_itemIconTint = 6037;

    public static final int NavigationBarView_itemRippleColor = 6038;

    public static final int NavigationBarView_itemTextAppearanceActive = 6039;

    public static final int NavigationBarView_itemTextAppearanceInactive = 6040;

    public static final int NavigationBarView_itemTextColor = 6041;

    public static final int NavigationBarView_labelVisibilityMode = 6042;

    public static final int NavigationBarView_menu = 6043;

    public static final int NavigationRailView_headerLayout = 6044;

    public static final int NavigationRailView_menuGravity = 6045;

    /**
     * NavigationView's three android_ attributes take 6046 to 6048 in declared order. Its own
     * elevation at 6049 follows them, and headerLayout at 6050 differs from
     * NavigationRailView_headerLayout at 6044.
     */
    public static final int NavigationView_android_background = 6046;

    public static final int NavigationView_android_fitsSystemWindows = 6047;

    public static final int NavigationView_android_maxWidth = 6048;

    public static final int NavigationView_elevation = 6049;

    public static final int NavigationView_headerLayout = 6050;

    public static final int NavigationView_itemBackground = 6051;

    public static final int NavigationView_itemHorizontalPadding = 6052;

    public static final int NavigationView_itemIconPadding = 6053;

    public static final int NavigationView_itemIconSize = 6054;

    public static final int NavigationView_itemIconTint = 6055;

    public static final int NavigationView_itemMaxLines = 6056;

    public static final int NavigationView_itemShapeAppearance = 6057;

    public static final int NavigationView_itemShapeAppearanceOverlay = 6058;

    public static final int NavigationView_itemShapeFillColor = 6059;

    public static final int NavigationView_itemShapeInsetBottom = 6060;

    public static final int NavigationView_itemShapeInsetEnd = 6061;

    public static final int NavigationView_itemShapeInsetStart = 6062;

    public static final int NavigationView_itemShapeInsetTop = 6063;

    public static final int NavigationView_itemTextAppearance = 6064;

    public static final int NavigationView_itemTextColor = 6065;

    public static final int NavigationView_menu = 6066;

    public static final int NavigationView_shapeAppearance = 6067;

    public static final int NavigationView_shapeAppearanceOverlay = 6068;

    public static final int OnClick_clickAction = 6069;

    public static final int OnClick_targetId = 6070;

    public static final int OnSwipe_autoCompleteMode = 6071;

    public static final int OnSwipe_dragDirection = 6072;

    public static final int OnSwipe_dragScale = 6073;

    public static final int OnSwipe_dragThreshold = 6074;

    public static final int OnSwipe_limitBoundsTo = 6075;

    public static final int OnSwipe_maxAcceleration = 6076;

    public static final int OnSwipe_maxVelocity = 6077;

    public static final int OnSwipe_moveWhenScrollAtTop = 6078;

    public static final int OnSwipe_nestedScrollFlags = 6079;

    public static final int OnSwipe_onTouchUp = 6080;

    public static final int OnSwipe_rotationCenterId = 6081;

    public static final int OnSwipe_springBoundary = 6082;

    public static final int OnSwipe_springDamping = 6083;

    public static final int OnSwipe_springMass = 6084;

    public static final int OnSwipe_springStiffness = 6085;

    public static final int OnSwipe_springStopThreshold = 6086;

    public static final int OnSwipe_touchAnchorId = 6087;

    public static final int OnSwipe_touchAnchorSide = 6088;

    public static final int OnSwipe_touchRegionId = 6089;

    /**
     * PopupWindowBackgroundState is declared before PopupWindow by name, yet it takes 6093, after
     * the PopupWindow block at 6090 to 6092.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 6093;

    public static final int PopupWindow_android_popupAnimationStyle = 6091;

    public static final int PopupWindow_android_popupBackground = 6090;

    public static final int PopupWindow_overlapAnchor = 6092;

    /**
     * PropertySet lists android_alpha first, but android_visibility holds the lower number, 6094,
     * and alpha holds 6095. motionProgress here is 6097, not the 6026 used by
     * MotionLayout_motionProgress.
     */
    public static final int PropertySet_android_alpha = 6095;

    public static final int PropertySet_android_visibility = 6094;

    public static final int PropertySet_layout_constraintTag = 6096;

    public static final int PropertySet_motionProgress = 6097;

    public static final int PropertySet_visibilityMode = 6098;

    public static final int RadialViewGroup_materialCircleRadius = 6099;

    public static final int RangeSlider_minSeparation = 6100;

    public static final int RangeSlider_values = 6101;

    public static final int RecycleListView_paddingBottomNoButtons = 6102;

    public static final int RecycleListView_paddingTopNoTitle = 6103;

    /**
     * RecyclerView's android_orientation is declared last of its three android_ fields but holds
     * the lowest number, 6104.
     */
    public static final int RecyclerView_android_clipToPadding = 6105;

    public static final int RecyclerView_android_descendantFocusability = 6106;

    public static final int RecyclerView_android_orientation = 6104;

    public static final int RecyclerView_fastScrollEnabled = 6107;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6108;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6109;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6110;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6111;

    public static final int RecyclerView_layoutManager = 6112;

    public static final int RecyclerView_reverseLayout = 6113;

    public static final int RecyclerView_spanCount = 6114;

    public static final int RecyclerView_stackFromEnd = 6115;

    public static final int ScrimInsetsFrameLayout_insetForeground = 6116;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6117;

    public static final int SearchView_android_focusable = 6118;

    /**
     * SearchView's android_ fields run focusable 6118, maxWidth 6119, inputType 6120 and
     * imeOptions 6121, which does not match their declared order.
     */
    public static final int SearchView_android_imeOptions = 6121;

    public static final int SearchView_android_inputType = 6120;

    public static final int SearchView_android_maxWidth = 6119;

    public static final int SearchView_closeIcon = 6122;

    public static final int SearchView_commitIcon = 6123;

    public static final int SearchView_defaultQueryHint = 6124;

    public static final int SearchView_goIcon = 6125;

    public static final int SearchView_iconifiedByDefault = 6126;

    public static final int SearchView_layout = 6127;

    public static final int SearchView_queryBackground = 6128;

    public static final int SearchView_queryHint = 6129;

    public static final int SearchView_searchHintIcon = 6130;

    public static final int SearchView_searchIcon = 6131;

    public static final int SearchView_submitBackground = 6132;

    public static final int SearchView_suggestionRowLayout = 6133;

    public static final int SearchView_voiceIcon = 6134;

    public static final int ShapeAppearance_cornerFamily = 6135;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6136;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 6137;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 6138;

    public static final int ShapeAppearance_cornerFamilyTopRight = 6139;

    public static final int ShapeAppearance_cornerSize = 6140;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 6141;

    public static final int ShapeAppearance_cornerSizeBottomRight = 6142;

    public static final int ShapeAppearance_cornerSizeTopLeft = 6143;

    public static final int ShapeAppearance_cornerSizeTopRight = 6144;

    public static final int ShapeableImageView_contentPadding = 6145;

    public static final int ShapeableImageView_contentPaddingBottom = 6146;

    public static final int ShapeableImageView_contentPaddingEnd = 6147;

    public static final int ShapeableImageView_contentPaddingLeft = 6148;

    public static final int ShapeableImageView_contentPaddingRight = 6149;

    public static final int ShapeableImageView_contentPaddingStart = 6150;

    public static final int ShapeableImageView_contentPaddingTop = 6151;

    public static final int ShapeableImageView_shapeAppearance = 6152;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 6153;

    public static final int ShapeableImageView_strokeColor = 6154;

    public static final int ShapeableImageView_strokeWidth = 6155;

    public static final int SignInButton_buttonSize = 6156;

    public static final int SignInButton_colorScheme = 6157;

    public static final int SignInButton_scopeUris = 6158;

    /**
     * Slider's android_ fields are not numbered in name order: stepSize is 6161 while value is
     * 6160. The group's own attributes start at 6164 with haloColor.
     */
    public static final int Slider_android_enabled = 6159;

    public static final int Slider_android_stepSize = 6161;

    public static final int Slider_android_value = 6160;

    public static final int Slider_android_valueFrom = 6162;

    public static final int Slider_android_valueTo = 6163;

    public static final int Slider_haloColor = 6164;

    public static final int Slider_haloRadius = 6165;

    public static final int Slider_labelBehavior = 6166;

    public static final int Slider_labelStyle = 6167;

    public static final int Slider_thumbColor = 6168;

    public static final int Slider_thumbElevation = 6169;

    public static final int Slider_thumbRadius = 6170;

    public static final int Slider_thumbStrokeColor = 6171;

    public static final int Slider_thumbStrokeWidth = 6172;

    public static final int Slider_tickColor = 6173;

    public static final int Slider_tickColorActive = 6174;

    public static final int Slider_tickColorInactive = 6175;

    public static final int Slider_tickVisible = 6176;

    public static final int Slider_trackColor = 6177;

    public static final int Slider_trackColorActive = 6178;

    public static final int Slider_trackColorInactive = 6179;

    public static final int Slider_trackHeight = 6180;

    public static final int Snackbar_snackbarButtonStyle = 6181;

    public static final int Snackbar_snackbarStyle = 6182;

    public static final int Snackbar_snackbarTextViewStyle = 6183;

    /**
     * SnackbarLayout begins at 6184 with android_maxWidth, even though that field is declared
     * second. The Snackbar_ fields just above hold 6181 to 6183.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 6185;

    public static final int SnackbarLayout_android_maxWidth = 6184;

    public static final int SnackbarLayout_animationMode = 6186;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6187;

    public static final int SnackbarLayout_backgroundTint = 6188;

    public static final int SnackbarLayout_backgroundTintMode = 6189;

    public static final int SnackbarLayout_elevation = 6190;

    public static final int SnackbarLayout_maxActionInlineWidth = 6191;

    /**
     * Spinner's android_ attributes are declared by name but numbered in a different order:
     * entries 6192, popupBackground 6193, prompt 6194, dropDownWidth 6195. popupTheme then takes
     * 6196.
     */
    public static final int Spinner_android_dropDownWidth = 6195;

    public static final int Spinner_android_entries = 6192;

    public static final int Spinner_android_popupBackground = 6193;

    public static final int Spinner_android_prompt = 6194;

    public static final int Spinner_popupTheme = 6196;

    /**
     * StateListDrawableItem is declared first but its 6205 comes after StateListDrawable at 6199
     * to 6204. State_ at 6197 and 6198 comes before both.
     */
    public static final int StateListDrawableItem_android_drawable = 6205;

    public static final int StateListDrawable_android_constantSize = 6202;

    public static final int StateListDrawable_android_dither = 6199;

    public static final int StateListDrawable_android_enterFadeDuration = 6203;

    public static final int StateListDrawable_android_exitFadeDuration = 6204;

    public static final int StateListDrawable_android_variablePadding = 6201;

    public static final int StateListDrawable_android_visible = 6200;

    public static final int StateSet_defaultState = 6206;

    public static final int State_android_id = 6197;

    public static final int State_constraints = 6198;

    public static final int StyleableToast_stColorBackground = 6207;

    public static final int StyleableToast_stFont = 6208;

    public static final int StyleableToast_stGravity = 6209;

    public static final int StyleableToast_stIconEnd = 6210;

    public static final int StyleableToast_stIconStart = 6211;

    public static final int StyleableToast_stLength = 6212;

    public static final int StyleableToast_stRadius = 6213;

    public static final int StyleableToast_stSolidBackground = 6214;

    public static final int StyleableToast_stStrokeColor = 6215;

    public static final int StyleableToast_stStrokeWidth = 6216;

    public static final int StyleableToast_stTextBold = 6217;

    public static final int StyleableToast_stTextColor = 6218;

    public static final int StyleableToast_stTextSize = 6219;

    /**
     * SwitchCompat numbers android_textOn at 6220, before android_textOff at 6221, although
     * textOff is declared first.
     */
    public static final int SwitchCompat_android_textOff = 6221;

    public static final int SwitchCompat_android_textOn = 6220;

    public static final int SwitchCompat_android_thumb = 6222;

    public static final int SwitchCompat_showText = 6223;

    public static final int SwitchCompat_splitTrack = 6224;

    public static final int SwitchCompat_switchMinWidth = 6225;

    public static final int SwitchCompat_switchPadding = 6226;

    public static final int SwitchCompat_switchTextAppearance = 6227;

    public static final int SwitchCompat_thumbTextPadding = 6228;

    public static final int SwitchCompat_thumbTint = 6229;

    public static final int SwitchCompat_thumbTintMode = 6230;

    public static final int SwitchCompat_track = 6231;

    public static final int SwitchCompat_trackTint = 6232;

    public static final int SwitchCompat_trackTintMode = 6233;

    public static final int SwitchMaterial_useMaterialThemeColors = 6234;

    public static final int TabItem_android_icon = 6235;

    public static final int TabItem_android_layout = 6236;

    public static final int TabItem_android_text = 6237;

    public static final int TabLayout_tabBackground = 6238;

    public static final int TabLayout_tabContentStart = 6239;

    public static final int TabLayout_tabGravity = 6240;

    public static final int TabLayout_tabIconTint = 6241;

    public static final int TabLayout_tabIconTintMode = 6242;

    public static final int TabLayout_tabIndicator = 6243;

    public static final int TabLayout_tabIndicatorAnimationDuration = 6244;

    public static final int TabLayout_tabIndicatorAnimationMode = 6245;

    public static final int TabLayout_tabIndicatorColor = 6246;

    public static final int TabLayout_tabIndicatorFullWidth = 6247;

    public static final int TabLayout_tabIndicatorGravity = 6248;

    public static final int TabLayout_tabIndicatorHeight = 6249;

    public static final int TabLayout_tabInlineLabel = 6250;

    public static final int TabLayout_tabMaxWidth = 6251;

    public static final int TabLayout_tabMinWidth = 6252;

    public static final int TabLayout_tabMode = 6253;

    public static final int TabLayout_tabPadding = 6254;

    public static final int TabLayout_tabPaddingBottom = 6255;

    public static final int TabLayout_tabPaddingEnd = 6256;

    public static final int TabLayout_tabPaddingStart = 6257;

    public static final int TabLayout_tabPaddingTop = 6258;

    public static final int TabLayout_tabRippleColor = 6259;

    public static final int TabLayout_tabSelectedTextColor = 6260;

    public static final int TabLayout_tabTextAppearance = 6261;

    public static final int TabLayout_tabTextColor = 6262;

    public static final int TabLayout_tabUnboundedRipple = 6263;

    /**
     * TextAppearance spans 6264 to 6279. Twelve android_ attributes fill 6264 to 6275, followed by
     * fontFamily, fontVariationSettings, textAllCaps and textLocale. The two font family fields,
     * android_fontFamily at 6274 and fontFamily at 6276, are separate constants and are not
     * interchangeable.
     */
    public static final int TextAppearance_android_fontFamily = 6274;

    public static final int TextAppearance_android_shadowColor = 6270;

    public static final int TextAppearance_android_shadowDx = 6271;

    public static final int TextAppearance_android_shadowDy = 6272;

    public static final int TextAppearance_android_shadowRadius = 6273;

    public static final int TextAppearance_android_textColor = 6267;

    public static final int TextAppearance_android_textColorHint = 6268;

    public static final int TextAppearance_android_textColorLink = 6269;

    public static final int TextAppearance_android_textFontWeight = 6275;

    public static final int TextAppearance_android_textSize = 6264;

    public static final int TextAppearance_android_textStyle = 6266;

    public static final int TextAppearance_android_typeface = 6265;

    public static final int TextAppearance_fontFamily = 6276;

    public static final int TextAppearance_fontVariationSettings = 6277;

    public static final int TextAppearance_textAllCaps = 6278;

    public static final int TextAppearance_textLocale = 6279;

    /**
     * TextEffects repeats most of the MotionLabel attribute names with its own numbers. For
     * example, borderRound is 6006 under MotionLabel and 6289 here, and android_fontFamily is 6004
     * there and 6288 here.
     */
    public static final int TextEffects_android_fontFamily = 6288;

    public static final int TextEffects_android_shadowColor = 6284;

    public static final int TextEffects_android_shadowDx = 6285;

    public static final int TextEffects_android_shadowDy = 6286;

    public static final int TextEffects_android_shadowRadius = 6287;

    public static final int TextEffects_android_text = 6283;

    public static final int TextEffects_android_textSize = 6280;

    public static final int TextEffects_android_textStyle = 6282;

    public static final int TextEffects_android_typeface = 6281;

    public static final int TextEffects_borderRound = 6289;

    public static final int TextEffects_borderRoundPercent = 6290;

    public static final int TextEffects_textFillColor = 6291;

    public static final int TextEffects_textOutlineColor = 6292;

    public static final int TextEffects_textOutlineThickness = 6293;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6294;

    /**
     * TextInputLayout starts at 6295 with five android_ attributes up to 6299. Its own attributes
     * begin at 6300 with boxBackgroundColor and run in name order from there.
     */
    public static final int TextInputLayout_android_enabled = 6295;

    public static final int TextInputLayout_android_hint = 6299;

    public static final int TextInputLayout_android_maxWidth = 6297;

    public static final int TextInputLayout_android_minWidth = 6298;

    public static final int TextInputLayout_android_textColorHint = 6296;

    public static final int TextInputLayout_boxBackgroundColor = 6300;

    public static final int TextInputLayout_boxBackgroundMode = 6301;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 6302;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6303;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6304;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6305;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 6306;

    public static final int TextInputLayout_boxStrokeColor = 6307;

    public static final int TextInputLayout_boxStrokeErrorColor = 6308;

    public static final int TextInputLayout_boxStrokeWidth = 6309;

    public static final int TextInputLayout_boxStrokeWidthFocused = 6310;

    public static final int TextInputLayout_counterEnabled = 6311;

    public static final int TextInputLayout_counterMaxLength = 6312;

    public static final int TextInputLayout_counterOverflowTextAppearance = 6313;

    public static final int TextInputLayout_counterOverflowTextColor = 6314;

    public static final int TextInputLayout_counterTextAppearance = 6315;

    public static final int TextInputLayout_counterTextColor = 6316;

    public static final int TextInputLayout_endIconCheckable = 6317;

    public static final int TextInputLayout_endIconContentDescription = 6318;

    public static final int TextInputLayout_endIconDrawable = 6319;

    public static final int TextInputLayout_endIconMode = 6320;

    public static final int TextInputLayout_endIconTint = 6321;

    public static final int TextInputLayout_endIconTintMode = 6322;

    public static final int TextInputLayout_errorContentDescription = 6323;

    public static final int TextInputLayout_errorEnabled = 6324;

    public static final int TextInputLayout_errorIconDrawable = 6325;

    public static final int TextInputLayout_errorIconTint = 6326;

    public static final int TextInputLayout_errorIconTintMode = 6327;

    public static final int TextInputLayout_errorTextAppearance = 6328;

    public static final int TextInputLayout_errorTextColor = 6329;

    public static final int TextInputLayout_expandedHintEnabled = 6330;

    public static final int TextInputLayout_helperText = 6331;

    public static final int TextInputLayout_helperTextEnabled = 6332;

    public static final int TextInputLayout_helperTextTextAppearance = 6333;

    public static final int TextInputLayout_helperTextTextColor = 6334;

    public static final int TextInputLayout_hintAnimationEnabled = 6335;

    /**
     * 6336 is the highest value in the class. Any field added here has to take a number that no
     * other field already uses.
     */
    public static final int TextInputLayout_hintEnabled = 6336;
  }
}
