package com.mitevel.intensify;

/**
 * Every field in this class is static final with a literal int initializer, so Java treats each
 * one as a compile-time constant. The value is copied into any class that reads it, which means a
 * changed number reaches those classes only after they are recompiled too. Being constants also
 * lets these fields serve as switch case labels and annotation arguments, which a non-final field
 * could not.
 */
public final class R2 {

    /**
     * No two fields here share a value, and from 4620 to 4946 the values run without a gap. Giving
     * two fields the same number would break any switch that uses both as case labels, because
     * Java rejects duplicate case labels.
     */
    public static final class styleable {
		/**
		 * Listing order is not value order. This field is written first but holds 4649, which
		 * places it directly after ActionBar_titleTextStyle at 4648. Code must not work out a
		 * value from a field's position in this file.
		 */
		public static final int ActionBarLayout_android_layout_gravity=4649;
		/**
		 * The ActionBar group holds 4620 through 4648, which is 29 fields, one per value,
		 * ascending in the order written.
		 */
		public static final int ActionBar_background=4620;
		public static final int ActionBar_backgroundSplit=4621;
		public static final int ActionBar_backgroundStacked=4622;
		public static final int ActionBar_contentInsetEnd=4623;
		public static final int ActionBar_contentInsetEndWithActions=4624;
		public static final int ActionBar_contentInsetLeft=4625;
		public static final int ActionBar_contentInsetRight=4626;
		public static final int ActionBar_contentInsetStart=4627;
		public static final int ActionBar_contentInsetStartWithNavigation=4628;
		public static final int ActionBar_customNavigationLayout=4629;
		public static final int ActionBar_displayOptions=4630;
		public static final int ActionBar_divider=4631;
		public static final int ActionBar_elevation=4632;
		public static final int ActionBar_height=4633;
		public static final int ActionBar_hideOnContentScroll=4634;
		public static final int ActionBar_homeAsUpIndicator=4635;
		public static final int ActionBar_homeLayout=4636;
		public static final int ActionBar_icon=4637;
		public static final int ActionBar_indeterminateProgressStyle=4638;
		public static final int ActionBar_itemPadding=4639;
		public static final int ActionBar_logo=4640;
		public static final int ActionBar_navigationMode=4641;
		public static final int ActionBar_popupTheme=4642;
		public static final int ActionBar_progressBarPadding=4643;
		public static final int ActionBar_progressBarStyle=4644;
		public static final int ActionBar_subtitle=4645;
		public static final int ActionBar_subtitleTextStyle=4646;
		public static final int ActionBar_title=4647;
		public static final int ActionBar_titleTextStyle=4648;
		public static final int ActionMenuItemView_android_minWidth=4650;
		public static final int ActionMode_background=4651;
		public static final int ActionMode_backgroundSplit=4652;
		public static final int ActionMode_closeItemLayout=4653;
		public static final int ActionMode_height=4654;
		public static final int ActionMode_subtitleTextStyle=4655;
		public static final int ActionMode_titleTextStyle=4656;
		public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=4657;
		public static final int ActivityChooserView_initialActivityCount=4658;
		public static final int AlertDialog_android_layout=4659;
		public static final int AlertDialog_buttonIconDimen=4660;
		public static final int AlertDialog_buttonPanelSideLayout=4661;
		public static final int AlertDialog_listItemLayout=4662;
		public static final int AlertDialog_listLayout=4663;
		public static final int AlertDialog_multiChoiceItemLayout=4664;
		public static final int AlertDialog_showTitle=4665;
		public static final int AlertDialog_singleChoiceItemLayout=4666;
		/**
		 * The names in this group are in alphabetical order but the values are not. android_dither
		 * has the lowest value (4667) and android_exitFadeDuration the highest (4672), so sorting
		 * these fields by name does not sort them by value.
		 */
		public static final int AnimatedStateListDrawableCompat_android_constantSize=4670;
		public static final int AnimatedStateListDrawableCompat_android_dither=4667;
		public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=4671;
		public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=4672;
		public static final int AnimatedStateListDrawableCompat_android_variablePadding=4669;
		public static final int AnimatedStateListDrawableCompat_android_visible=4668;
		public static final int AnimatedStateListDrawableItem_android_drawable=4674;
		public static final int AnimatedStateListDrawableItem_android_id=4673;
		public static final int AnimatedStateListDrawableTransition_android_drawable=4675;
		public static final int AnimatedStateListDrawableTransition_android_fromId=4677;
		public static final int AnimatedStateListDrawableTransition_android_reversible=4678;
		public static final int AnimatedStateListDrawableTransition_android_toId=4676;
		/**
		 * AppBarLayoutStates (4687 to 4690) and AppBarLayout_Layout (4691 to 4692) are written
		 * before the plain AppBarLayout fields, yet their values come after that group's range of
		 * 4679 to 4686.
		 */
		public static final int AppBarLayoutStates_state_collapsed=4687;
		public static final int AppBarLayoutStates_state_collapsible=4688;
		public static final int AppBarLayoutStates_state_liftable=4689;
		public static final int AppBarLayoutStates_state_lifted=4690;
		public static final int AppBarLayout_Layout_layout_scrollFlags=4691;
		public static final int AppBarLayout_Layout_layout_scrollInterpolator=4692;
		/**
		 * Within AppBarLayout the android_ fields take the lowest values, 4679 to 4681, ahead of
		 * elevation at 4682. Among them, touchscreenBlocksFocus (4680) comes before
		 * keyboardNavigationCluster (4681) despite the order of their names.
		 */
		public static final int AppBarLayout_android_background=4679;
		public static final int AppBarLayout_android_keyboardNavigationCluster=4681;
		public static final int AppBarLayout_android_touchscreenBlocksFocus=4680;
		public static final int AppBarLayout_elevation=4682;
		public static final int AppBarLayout_expanded=4683;
		public static final int AppBarLayout_liftOnScroll=4684;
		public static final int AppBarLayout_liftOnScrollTargetViewId=4685;
		public static final int AppBarLayout_statusBarForeground=4686;
		public static final int AppCompatImageView_android_src=4693;
		public static final int AppCompatImageView_srcCompat=4694;
		public static final int AppCompatImageView_tint=4695;
		public static final int AppCompatImageView_tintMode=4696;
		public static final int AppCompatSeekBar_android_thumb=4697;
		public static final int AppCompatSeekBar_tickMark=4698;
		public static final int AppCompatSeekBar_tickMarkTint=4699;
		public static final int AppCompatSeekBar_tickMarkTintMode=4700;
		/**
		 * This group is all android_ fields, 4701 to 4707. textAppearance is lowest at 4701, then
		 * drawableTop, Bottom, Left, Right and Start, with drawableEnd highest at 4707, which does
		 * not match the alphabetical listing.
		 */
		public static final int AppCompatTextHelper_android_drawableBottom=4703;
		public static final int AppCompatTextHelper_android_drawableEnd=4707;
		public static final int AppCompatTextHelper_android_drawableLeft=4704;
		public static final int AppCompatTextHelper_android_drawableRight=4705;
		public static final int AppCompatTextHelper_android_drawableStart=4706;
		public static final int AppCompatTextHelper_android_drawableTop=4702;
		public static final int AppCompatTextHelper_android_textAppearance=4701;
		public static final int AppCompatTextView_android_textAppearance=4708;
		public static final int AppCompatTextView_autoSizeMaxTextSize=4709;
		public static final int AppCompatTextView_autoSizeMinTextSize=4710;
		public static final int AppCompatTextView_autoSizePresetSizes=4711;
		public static final int AppCompatTextView_autoSizeStepGranularity=4712;
		public static final int AppCompatTextView_autoSizeTextType=4713;
		public static final int AppCompatTextView_drawableBottomCompat=4714;
		public static final int AppCompatTextView_drawableEndCompat=4715;
		public static final int AppCompatTextView_drawableLeftCompat=4716;
		public static final int AppCompatTextView_drawableRightCompat=4717;
		public static final int AppCompatTextView_drawableStartCompat=4718;
		public static final int AppCompatTextView_drawableTint=4719;
		public static final int AppCompatTextView_drawableTintMode=4720;
		public static final int AppCompatTextView_drawableTopCompat=4721;
		public static final int AppCompatTextView_firstBaselineToTopHeight=4722;
		public static final int AppCompatTextView_fontFamily=4723;
		public static final int AppCompatTextView_fontVariationSettings=4724;
		public static final int AppCompatTextView_lastBaselineToBottomHeight=4725;
		public static final int AppCompatTextView_lineHeight=4726;
		public static final int AppCompatTextView_textAllCaps=4727;
		public static final int AppCompatTextView_textLocale=4728;
		/**
		 * AppCompatTheme spans 4729 to 4855, which is 127 fields. The entries written first begin
		 * at 4731 because the two android_ entries, listed further down, hold 4729 and 4730.
		 */
		public static final int AppCompatTheme_actionBarDivider=4731;
		public static final int AppCompatTheme_actionBarItemBackground=4732;
		public static final int AppCompatTheme_actionBarPopupTheme=4733;
		public static final int AppCompatTheme_actionBarSize=4734;
		public static final int AppCompatTheme_actionBarSplitStyle=4735;
		public static final int AppCompatTheme_actionBarStyle=4736;
		public static final int AppCompatTheme_actionBarTabBarStyle=4737;
		public static final int AppCompatTheme_actionBarTabStyle=4738;
		public static final int AppCompatTheme_actionBarTabTextStyle=4739;
		public static final int AppCompatTheme_actionBarTheme=4740;
		public static final int AppCompatTheme_actionBarWidgetTheme=4741;
		public static final int AppCompatTheme_actionButtonStyle=4742;
		public static final int AppCompatTheme_actionDropDownStyle=4743;
		public static final int AppCompatTheme_actionMenuTextAppearance=4744;
		public static final int AppCompatTheme_actionMenuTextColor=4745;
		public static final int AppCompatTheme_actionModeBackground=4746;
		public static final int AppCompatTheme_actionModeCloseButtonStyle=4747;
		public static final int AppCompatTheme_actionModeCloseContentDescription=4748;
		public static final int AppCompatTheme_actionModeCloseDrawable=4749;
		public static final int AppCompatTheme_actionModeCopyDrawable=4750;
		public static final int AppCompatTheme_actionModeCutDrawable=4751;
		public static final int AppCompatTheme_actionModeFindDrawable=4752;
		public static final int AppCompatTheme_actionModePasteDrawable=4753;
		public static final int AppCompatTheme_actionModePopupWindowStyle=4754;
		public static final int AppCompatTheme_actionModeSelectAllDrawable=4755;
		public static final int AppCompatTheme_actionModeShareDrawable=4756;
		public static final int AppCompatTheme_actionModeSplitBackground=4757;
		public static final int AppCompatTheme_actionModeStyle=4758;
		public static final int AppCompatTheme_actionModeTheme=4759;
		public static final int AppCompatTheme_actionModeWebSearchDrawable=4760;
		public static final int AppCompatTheme_actionOverflowButtonStyle=4761;
		public static final int AppCompatTheme_actionOverflowMenuStyle=4762;
		public static final int AppCompatTheme_activityChooserViewStyle=4763;
		public static final int AppCompatTheme_alertDialogButtonGroupStyle=4764;
		public static final int AppCompatTheme_alertDialogCenterButtons=4765;
		public static final int AppCompatTheme_alertDialogStyle=4766;
		public static final int AppCompatTheme_alertDialogTheme=4767;
		/**
		 * These two hold the lowest values of the AppCompatTheme group, with windowIsFloating
		 * (4729) before windowAnimationStyle (4730), even though they are written in the reverse
		 * order.
		 */
		public static final int AppCompatTheme_android_windowAnimationStyle=4730;
		public static final int AppCompatTheme_android_windowIsFloating=4729;
		public static final int AppCompatTheme_autoCompleteTextViewStyle=4768;
		public static final int AppCompatTheme_borderlessButtonStyle=4769;
		public static final int AppCompatTheme_buttonBarButtonStyle=4770;
		public static final int AppCompatTheme_buttonBarNegativeButtonStyle=4771;
		public static final int AppCompatTheme_buttonBarNeutralButtonStyle=4772;
		public static final int AppCompatTheme_buttonBarPositiveButtonStyle=4773;
		public static final int AppCompatTheme_buttonBarStyle=4774;
		public static final int AppCompatTheme_buttonStyle=4775;
		public static final int AppCompatTheme_buttonStyleSmall=4776;
		public static final int AppCompatTheme_checkboxStyle=4777;
		public static final int AppCompatTheme_checkedTextViewStyle=4778;
		public static final int AppCompatTheme_colorAccent=4779;
		public static final int AppCompatTheme_colorBackgroundFloating=4780;
		public static final int AppCompatTheme_colorButtonNormal=4781;
		public static final int AppCompatTheme_colorControlActivated=4782;
		public static final int AppCompatTheme_colorControlHighlight=4783;
		public static final int AppCompatTheme_colorControlNormal=4784;
		public static final int AppCompatTheme_colorError=4785;
		public static final int AppCompatTheme_colorPrimary=4786;
		public static final int AppCompatTheme_colorPrimaryDark=4787;
		public static final int AppCompatTheme_colorSwitchThumbNormal=4788;
		public static final int AppCompatTheme_controlBackground=4789;
		public static final int AppCompatTheme_dialogCornerRadius=4790;
		public static final int AppCompatTheme_dialogPreferredPadding=4791;
		public static final int AppCompatTheme_dialogTheme=4792;
		public static final int AppCompatTheme_dividerHorizontal=4793;
		public static final int AppCompatTheme_dividerVertical=4794;
		public static final int AppCompatTheme_dropDownListViewStyle=4795;
		public static final int AppCompatTheme_dropdownListPreferredItemHeight=4796;
		public static final int AppCompatTheme_editTextBackground=4797;
		public static final int AppCompatTheme_editTextColor=4798;
		public static final int AppCompatTheme_editTextStyle=4799;
		public static final int AppCompatTheme_homeAsUpIndicator=4800;
		public static final int AppCompatTheme_imageButtonStyle=4801;
		public static final int AppCompatTheme_listChoiceBackgroundIndicator=4802;
		public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=4803;
		public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=4804;
		public static final int AppCompatTheme_listDividerAlertDialog=4805;
		public static final int AppCompatTheme_listMenuViewStyle=4806;
		public static final int AppCompatTheme_listPopupWindowStyle=4807;
		public static final int AppCompatTheme_listPreferredItemHeight=4808;
		public static final int AppCompatTheme_listPreferredItemHeightLarge=4809;
		public static final int AppCompatTheme_listPreferredItemHeightSmall=4810;
		public static final int AppCompatTheme_listPreferredItemPaddingEnd=4811;
		public static final int AppCompatTheme_listPreferredItemPaddingLeft=4812;
		public static final int AppCompatTheme_listPreferredItemPaddingRight=4813;
		public static final int AppCompatTheme_listPreferredItemPaddingStart=4814;
		public static final int AppCompatTheme_panelBackground=4815;
		public static final int AppCompatTheme_panelMenuListTheme=4816;
		public static final int AppCompatTheme_panelMenuListWidth=4817;
		public static final int AppCompatTheme_popupMenuStyle=4818;
		public static final int AppCompatTheme_popupWindowStyle=4819;
		public static final int AppCompatTheme_radioButtonStyle=4820;
		public static final int AppCompatTheme_ratingBarStyle=4821;
		public static final int AppCompatTheme_ratingBarStyleIndicator=4822;
		public static final int AppCompatTheme_ratingBarStyleSmall=4823;
		public static final int AppCompatTheme_searchViewStyle=4824;
		public static final int AppCompatTheme_seekBarStyle=4825;
		public static final int AppCompatTheme_selectableItemBackground=4826;
		public static final int AppCompatTheme_selectableItemBackgroundBorderless=4827;
		public static final int AppCompatTheme_spinnerDropDownItemStyle=4828;
		public static final int AppCompatTheme_spinnerStyle=4829;
		public static final int AppCompatTheme_switchStyle=4830;
		public static final int AppCompatTheme_textAppearanceLargePopupMenu=4831;
		public static final int AppCompatTheme_textAppearanceListItem=4832;
		public static final int AppCompatTheme_textAppearanceListItemSecondary=4833;
		public static final int AppCompatTheme_textAppearanceListItemSmall=4834;
		public static final int AppCompatTheme_textAppearancePopupMenuHeader=4835;
		public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=4836;
		public static final int AppCompatTheme_textAppearanceSearchResultTitle=4837;
		public static final int AppCompatTheme_textAppearanceSmallPopupMenu=4838;
		public static final int AppCompatTheme_textColorAlertDialogListItem=4839;
		public static final int AppCompatTheme_textColorSearchUrl=4840;
		public static final int AppCompatTheme_toolbarNavigationButtonStyle=4841;
		public static final int AppCompatTheme_toolbarStyle=4842;
		public static final int AppCompatTheme_tooltipForegroundColor=4843;
		public static final int AppCompatTheme_tooltipFrameBackground=4844;
		public static final int AppCompatTheme_viewInflaterClass=4845;
		public static final int AppCompatTheme_windowActionBar=4846;
		public static final int AppCompatTheme_windowActionBarOverlay=4847;
		public static final int AppCompatTheme_windowActionModeOverlay=4848;
		public static final int AppCompatTheme_windowFixedHeightMajor=4849;
		public static final int AppCompatTheme_windowFixedHeightMinor=4850;
		public static final int AppCompatTheme_windowFixedWidthMajor=4851;
		public static final int AppCompatTheme_windowFixedWidthMinor=4852;
		public static final int AppCompatTheme_windowMinWidthMajor=4853;
		public static final int AppCompatTheme_windowMinWidthMinor=4854;
		public static final int AppCompatTheme_windowNoTitle=4855;
		/**
		 * Badge (4856 to 4862) starts right after AppCompatTheme_windowNoTitle at 4855, so the two
		 * groups share no value and leave none unused between them.
		 */
		public static final int Badge_backgroundColor=4856;
		public static final int Badge_badgeGravity=4857;
		public static final int Badge_badgeTextColor=4858;
		public static final int Badge_horizontalOffset=4859;
		public static final int Badge_maxCharacterCount=4860;
		public static final int Badge_number=4861;
		public static final int Badge_verticalOffset=4862;
		public static final int BarcodeScannerView_borderAlpha=4863;
		public static final int BarcodeScannerView_borderColor=4864;
		public static final int BarcodeScannerView_borderLength=4865;
		public static final int BarcodeScannerView_borderWidth=4866;
		public static final int BarcodeScannerView_cornerRadius=4867;
		public static final int BarcodeScannerView_finderOffset=4868;
		public static final int BarcodeScannerView_laserColor=4869;
		public static final int BarcodeScannerView_laserEnabled=4870;
		public static final int BarcodeScannerView_maskColor=4871;
		public static final int BarcodeScannerView_roundedCorner=4872;
		public static final int BarcodeScannerView_shouldScaleToFill=4873;
		public static final int BarcodeScannerView_squaredFinder=4874;
		public static final int BaseProgressIndicator_android_indeterminate=4875;
		public static final int BaseProgressIndicator_hideAnimationBehavior=4876;
		public static final int BaseProgressIndicator_indicatorColor=4877;
		public static final int BaseProgressIndicator_minHideDelay=4878;
		public static final int BaseProgressIndicator_showAnimationBehavior=4879;
		public static final int BaseProgressIndicator_showDelay=4880;
		public static final int BaseProgressIndicator_trackColor=4881;
		public static final int BaseProgressIndicator_trackCornerRadius=4882;
		public static final int BaseProgressIndicator_trackThickness=4883;
		public static final int BottomAppBar_backgroundTint=4884;
		public static final int BottomAppBar_elevation=4885;
		public static final int BottomAppBar_fabAlignmentMode=4886;
		public static final int BottomAppBar_fabAnimationMode=4887;
		public static final int BottomAppBar_fabCradleMargin=4888;
		public static final int BottomAppBar_fabCradleRoundedCornerRadius=4889;
		public static final int BottomAppBar_fabCradleVerticalOffset=4890;
		public static final int BottomAppBar_hideOnScroll=4891;
		public static final int BottomAppBar_paddingBottomSystemWindowInsets=4892;
		public static final int BottomAppBar_paddingLeftSystemWindowInsets=4893;
		public static final int BottomAppBar_paddingRightSystemWindowInsets=4894;
		public static final int BottomNavigationView_itemHorizontalTranslationEnabled=4895;
		/**
		 * As in other groups, the android_ fields come first in value. android_maxWidth (4896)
		 * sits below android_elevation (4897), then the remaining fields run from 4898 to 4913.
		 */
		public static final int BottomSheetBehavior_Layout_android_elevation=4897;
		public static final int BottomSheetBehavior_Layout_android_maxWidth=4896;
		public static final int BottomSheetBehavior_Layout_backgroundTint=4898;
		public static final int BottomSheetBehavior_Layout_behavior_draggable=4899;
		public static final int BottomSheetBehavior_Layout_behavior_expandedOffset=4900;
		public static final int BottomSheetBehavior_Layout_behavior_fitToContents=4901;
		public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio=4902;
		public static final int BottomSheetBehavior_Layout_behavior_hideable=4903;
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight=4904;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags=4905;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=4906;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored=4907;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets=4908;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets=4909;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets=4910;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets=4911;
		public static final int BottomSheetBehavior_Layout_shapeAppearance=4912;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=4913;
		public static final int ButtonBarLayout_allowStacking=4914;
		/**
		 * android_minWidth (4915) is lower than android_minHeight (4916) although it is written
		 * second. The other CardView fields follow from 4917 to 4927.
		 */
		public static final int CardView_android_minHeight=4916;
		public static final int CardView_android_minWidth=4915;
		public static final int CardView_cardBackgroundColor=4917;
		public static final int CardView_cardCornerRadius=4918;
		public static final int CardView_cardElevation=4919;
		public static final int CardView_cardMaxElevation=4920;
		public static final int CardView_cardPreventCornerOverlap=4921;
		public static final int CardView_cardUseCompatPadding=4922;
		public static final int CardView_contentPadding=4923;
		public static final int CardView_contentPaddingBottom=4924;
		public static final int CardView_contentPaddingLeft=4925;
		public static final int CardView_contentPaddingRight=4926;
		public static final int CardView_contentPaddingTop=4927;
		public static final int Carousel_carousel_backwardTransition=4928;
		public static final int Carousel_carousel_emptyViewsBehavior=4929;
		public static final int Carousel_carousel_firstView=4930;
		public static final int Carousel_carousel_forwardTransition=4931;
		public static final int Carousel_carousel_infinite=4932;
		public static final int Carousel_carousel_nextState=4933;
		public static final int Carousel_carousel_previousState=4934;
		public static final int Carousel_carousel_touchUpMode=4935;
		public static final int Carousel_carousel_touchUp_dampeningFactor=4936;
		public static final int Carousel_carousel_touchUp_velocityThreshold=4937;
		/**
		 * Unlike most groups here, the Chip fields are written in value order, 4938 through 4946,
		 * not in name order. Re-sorting them by name would change that relation but not their
		 * values.
		 */
		public static final int Chip_android_textAppearance=4938;
		public static final int Chip_android_textSize=4939;
		public static final int Chip_android_textColor=4940;
		public static final int Chip_android_ellipsize=4941;
		public static final int Chip_android_maxWidth=4942;
		public static final int Chip_android_text=4943;
		public static final int Chip_android_checkable=4944;
		public static final int Chip_checkedIcon=4945;
		public static final int Chip_checkedIconEnabled=4946;
		/**
		 * ChipGroup begins at 4980. No field in this class holds any value from 4947 to 4979, so
		 * these values do not form one unbroken run. Code that steps from one value to the next by
		 * adding one would reach numbers that name no field here.
		 */
		public static final int ChipGroup_checkedChip=4980;
		public static final int ChipGroup_chipSpacing=4981;
		public static final int ChipGroup_chipSpacingHorizontal=4982;
		public static final int ChipGroup_chipSpacingVertical=4983;
		public static final int ChipGroup_selectionRequired=4984;
		public static final int ChipGroup_singleLine=4985;
		public static final int ChipGroup_singleSelection=4986;

    }
}
