/*
 * Declares nothing but int constants, spread over twelve nested classes, so there is no method to
 * call, no state that changes and no order in which anything must run; other code only reads these
 * names. No two constants shown share a value. Within each nested class the numbers form unbroken
 * runs that rise by one, and the runs of different classes never overlap. The runs also climb in
 * the alphabetical order of the nested class names, from anim starting at 1 up to styleable ending
 * at 6468, even though the classes are declared in another order.
 */
package com.mitevel.intensify;


/**
 * Being final, R2 cannot be subclassed, and every constant sits in a static nested class. A reader
 * writes a qualified name such as R2.layout.activity_main and needs no instance of anything to get
 * the value.
 */
public final class R2 {
/**
 * Every member here is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. Code that reads one gets the number copied into its own class file, and
 * changing a value here has no effect there until that code is recompiled. Because they are
 * constants, they can also be used as switch case labels and annotation arguments, which a value
 * computed at runtime could not.
 */
// Integer constants for the style resources, grouped in a nested style class.

    public static final class styleable {

		/**
		 * Declared first in styleable, yet its value 4649 is one more than the last ActionBar
		 * entry below (titleTextStyle at 4648). The numbers follow group names rather than text
		 * position, and ActionBar is numbered ahead of ActionBarLayout because the shorter name is
		 * a prefix of the longer one. Moving a line within this class changes nothing about its
		 * value.
		 */
		public static final int ActionBarLayout_android_layout_gravity=4649;
		/**
		 * The ActionBar group takes 29 consecutive values, 4620 for background through 4648 for
		 * titleTextStyle, in name order of the part after the underscore. For example, background,
		 * backgroundSplit and backgroundStacked hold 4620, 4621 and 4622, with each name ahead of
		 * any longer name it begins.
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
		/**
		 * A one-entry group at 4650, sitting between ActionBarLayout (4649) and ActionMode (4651),
		 * which is where its group name falls when names are compared.
		 */
		public static final int ActionMenuItemView_android_minWidth=4650;
		/**
		 * ActionMode fills 4651 to 4656, six values in name order. ActivityChooserView then
		 * carries on at 4657 and 4658 with no value skipped.
		 */
		public static final int ActionMode_background=4651;
		public static final int ActionMode_backgroundSplit=4652;
		public static final int ActionMode_closeItemLayout=4653;
		public static final int ActionMode_height=4654;
		public static final int ActionMode_subtitleTextStyle=4655;
		public static final int ActionMode_titleTextStyle=4656;
		public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=4657;
		public static final int ActivityChooserView_initialActivityCount=4658;
		/**
		 * AlertDialog spans 4659 to 4666, and its android_layout entry holds 4659, the lowest in
		 * the group. Every styleable group shown here that mixes android_ entries with other
		 * entries gives the android_ entries its lowest numbers. The remaining entries follow from
		 * 4660 in name order.
		 */
		public static final int AlertDialog_android_layout=4659;
		public static final int AlertDialog_buttonIconDimen=4660;
		public static final int AlertDialog_buttonPanelSideLayout=4661;
		public static final int AlertDialog_listItemLayout=4662;
		public static final int AlertDialog_listLayout=4663;
		public static final int AlertDialog_multiChoiceItemLayout=4664;
		public static final int AlertDialog_showTitle=4665;
		public static final int AlertDialog_singleChoiceItemLayout=4666;
		/**
		 * All six entries of this group carry the android_ prefix, and their values do not follow
		 * name order. dither holds the lowest value, 4667, followed by visible 4668,
		 * variablePadding 4669, constantSize 4670, enterFadeDuration 4671 and exitFadeDuration
		 * 4672. The numbers of android_ entries therefore have to be read from each line, not
		 * inferred from their names.
		 */
		public static final int AnimatedStateListDrawableCompat_android_constantSize=4670;
		public static final int AnimatedStateListDrawableCompat_android_dither=4667;
		public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=4671;
		public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=4672;
		public static final int AnimatedStateListDrawableCompat_android_variablePadding=4669;
		public static final int AnimatedStateListDrawableCompat_android_visible=4668;
		/**
		 * The Item group takes 4673 and 4674, with id ahead of drawable. The Transition group
		 * below follows at 4675 to 4678 and holds drawable, toId, fromId and reversible in that
		 * numeric order, again not name order.
		 */
		public static final int AnimatedStateListDrawableItem_android_drawable=4674;
		public static final int AnimatedStateListDrawableItem_android_id=4673;
		public static final int AnimatedStateListDrawableTransition_android_drawable=4675;
		public static final int AnimatedStateListDrawableTransition_android_fromId=4677;
		public static final int AnimatedStateListDrawableTransition_android_reversible=4678;
		public static final int AnimatedStateListDrawableTransition_android_toId=4676;
		/**
		 * AppBarLayoutStates is declared before the AppBarLayout entries but is numbered after
		 * them. AppBarLayout holds 4679 to 4686, AppBarLayoutStates 4687 to 4690 and
		 * AppBarLayout_Layout 4691 to 4692, because comparing the group names character by
		 * character puts S (code 83) ahead of the underscore (code 95).
		 */
		public static final int AppBarLayoutStates_state_collapsed=4687;
		public static final int AppBarLayoutStates_state_collapsible=4688;
		public static final int AppBarLayoutStates_state_liftable=4689;
		public static final int AppBarLayoutStates_state_lifted=4690;
		/**
		 * The two AppBarLayout_Layout entries, 4691 and 4692, are the last of the AppBarLayout
		 * family. AppCompatImageView then begins at 4693 without a gap.
		 */
		public static final int AppBarLayout_Layout_layout_scrollFlags=4691;
		public static final int AppBarLayout_Layout_layout_scrollInterpolator=4692;
		/**
		 * The three android_ entries hold the lowest numbers of AppBarLayout, but not in name
		 * order: background is 4679, touchscreenBlocksFocus 4680 and keyboardNavigationCluster
		 * 4681. elevation then starts the named part at 4682, which ends with statusBarForeground
		 * at 4686.
		 */
		public static final int AppBarLayout_android_background=4679;
		public static final int AppBarLayout_android_keyboardNavigationCluster=4681;
		public static final int AppBarLayout_android_touchscreenBlocksFocus=4680;
		public static final int AppBarLayout_elevation=4682;
		public static final int AppBarLayout_expanded=4683;
		public static final int AppBarLayout_liftOnScroll=4684;
		public static final int AppBarLayout_liftOnScrollTargetViewId=4685;
		public static final int AppBarLayout_statusBarForeground=4686;
		/**
		 * AppCompatImageView uses 4693 to 4696, and AppCompatSeekBar directly after uses 4697 to
		 * 4700. In each group the single android_ entry comes first and the rest follow in name
		 * order, so tickMark, tickMarkTint and tickMarkTintMode are 4698, 4699 and 4700.
		 */
		public static final int AppCompatImageView_android_src=4693;
		public static final int AppCompatImageView_srcCompat=4694;
		public static final int AppCompatImageView_tint=4695;
		public static final int AppCompatImageView_tintMode=4696;
		public static final int AppCompatSeekBar_android_thumb=4697;
		public static final int AppCompatSeekBar_tickMark=4698;
		public static final int AppCompatSeekBar_tickMarkTint=4699;
		public static final int AppCompatSeekBar_tickMarkTintMode=4700;
		/**
		 * Every AppCompatTextHelper entry is android_-prefixed. The values 4701 to 4707 run
		 * textAppearance, drawableTop, drawableBottom, drawableLeft, drawableRight, drawableStart,
		 * drawableEnd, so the declaration here, which is sorted by name, shows them out of numeric
		 * order.
		 */
		public static final int AppCompatTextHelper_android_drawableBottom=4703;
		public static final int AppCompatTextHelper_android_drawableEnd=4707;
		public static final int AppCompatTextHelper_android_drawableLeft=4704;
		public static final int AppCompatTextHelper_android_drawableRight=4705;
		public static final int AppCompatTextHelper_android_drawableStart=4706;
		public static final int AppCompatTextHelper_android_drawableTop=4702;
		public static final int AppCompatTextHelper_android_textAppearance=4701;
		/**
		 * AppCompatTextView runs from 4708 to 4728. After its single android_ entry at 4708, the
		 * 20 other names, autoSizeMaxTextSize through textLocale, take 4709 onward in name order.
		 * For example, drawableBottomCompat is 4714 and drawableTopCompat 4721.
		 */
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
		 * AppCompatTheme is the largest styleable group shown, with 127 values from 4729 to 4855.
		 * Its two android_ entries, declared further down, hold the bottom two numbers, so
		 * actionBarDivider begins the named run at 4731 rather than 4729.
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
		 * windowIsFloating (4729) sits below windowAnimationStyle (4730), the reverse of their
		 * name order. It is another case where only the literal tells the value.
		 */
		public static final int AppCompatTheme_android_windowAnimationStyle=4730;
		public static final int AppCompatTheme_android_windowIsFloating=4729;
		/**
		 * The named run resumes at 4768 exactly one past alertDialogTheme at 4767. Numerically it
		 * skips the two android_ lines declared between them, since those hold 4729 and 4730.
		 */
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
		/**
		 * The color entries from colorAccent at 4779 to colorSwitchThumbNormal at 4788 are in
		 * case-sensitive name order. colorPrimary (4786) comes ahead of colorPrimaryDark (4787)
		 * because a name precedes any longer name it begins.
		 */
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
		/**
		 * listPreferredItemHeight (4808) is followed by its Large and Small variants (4809, 4810).
		 * The four padding names follow at 4811 to 4814 in the order End, Left, Right, Start.
		 */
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
		/**
		 * The window entries from 4846 to 4855 close AppCompatTheme. windowNoTitle at 4855 is
		 * followed directly by Badge_backgroundColor at 4856, so no number lies between the two
		 * groups.
		 */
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
		 * Badge uses 4856 to 4862 in name order, from backgroundColor to verticalOffset. It ends
		 * just below BarcodeScannerView, which starts at 4863.
		 */
		public static final int Badge_backgroundColor=4856;
		public static final int Badge_badgeGravity=4857;
		public static final int Badge_badgeTextColor=4858;
		public static final int Badge_horizontalOffset=4859;
		public static final int Badge_maxCharacterCount=4860;
		public static final int Badge_number=4861;
		public static final int Badge_verticalOffset=4862;
		/**
		 * BarcodeScannerView takes twelve values, 4863 to 4874. Its names all start in lowercase
		 * and run in name order, from borderAlpha to squaredFinder.
		 */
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
		/**
		 * BaseProgressIndicator holds 4875 to 4883. Its single android_ entry is the lowest, at
		 * 4875, and the eight named entries from hideAnimationBehavior to trackThickness follow.
		 */
		public static final int BaseProgressIndicator_android_indeterminate=4875;
		public static final int BaseProgressIndicator_hideAnimationBehavior=4876;
		public static final int BaseProgressIndicator_indicatorColor=4877;
		public static final int BaseProgressIndicator_minHideDelay=4878;
		public static final int BaseProgressIndicator_showAnimationBehavior=4879;
		public static final int BaseProgressIndicator_showDelay=4880;
		public static final int BaseProgressIndicator_trackColor=4881;
		public static final int BaseProgressIndicator_trackCornerRadius=4882;
		public static final int BaseProgressIndicator_trackThickness=4883;
		/**
		 * BottomAppBar spans eleven values, 4884 to 4894. The three padding entries end the group
		 * at 4892, 4893 and 4894, in the order Bottom, Left, Right.
		 */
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
		/**
		 * A single-entry group at 4895. BottomSheetBehavior_Layout continues from 4896.
		 */
		public static final int BottomNavigationView_itemHorizontalTranslationEnabled=4895;
		/**
		 * BottomSheetBehavior_Layout covers 4896 to 4913. Of its two android_ entries, maxWidth is
		 * 4896 and elevation 4897, the reverse of their text order, and backgroundTint starts the
		 * named part at 4898.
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
		/**
		 * gestureInsetBottomIgnored (4907) comes after the behavior_ entries (4899 to 4906)
		 * because 'g' sorts after 'b'. The four padding entries then hold 4908 to 4911.
		 */
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored=4907;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets=4908;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets=4909;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets=4910;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets=4911;
		public static final int BottomSheetBehavior_Layout_shapeAppearance=4912;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=4913;
		/**
		 * ButtonBarLayout is a single value, 4914, one below CardView's first value.
		 */
		public static final int ButtonBarLayout_allowStacking=4914;
		/**
		 * CardView holds 4915 to 4927. minWidth at 4915 comes ahead of minHeight at 4916, so the
		 * two android_ entries are numbered opposite to the order in which they are written.
		 */
		public static final int CardView_android_minHeight=4916;
		public static final int CardView_android_minWidth=4915;
		public static final int CardView_cardBackgroundColor=4917;
		public static final int CardView_cardCornerRadius=4918;
		public static final int CardView_cardElevation=4919;
		public static final int CardView_cardMaxElevation=4920;
		public static final int CardView_cardPreventCornerOverlap=4921;
		public static final int CardView_cardUseCompatPadding=4922;
		/**
		 * contentPadding (4923) precedes its four side variants at 4924 to 4927, in the order
		 * Bottom, Left, Right, Top.
		 */
		public static final int CardView_contentPadding=4923;
		public static final int CardView_contentPaddingBottom=4924;
		public static final int CardView_contentPaddingLeft=4925;
		public static final int CardView_contentPaddingRight=4926;
		public static final int CardView_contentPaddingTop=4927;
		/**
		 * Carousel takes ten values, 4928 to 4937. carousel_touchUpMode (4935) precedes
		 * carousel_touchUp_dampeningFactor (4936) because the character comparison puts M (code
		 * 77) before the underscore (code 95).
		 */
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
		 * The seven android_ entries of Chip hold 4938 to 4944 in the order they are written here,
		 * which is not name order: textAppearance, textSize, textColor, ellipsize, maxWidth, text
		 * and checkable. checkedIcon (4945) and checkedIconEnabled (4946) follow.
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
		 * ChipGroup begins at 4980, 34 above Chip_checkedIconEnabled at 4946, rather than at 4947.
		 * Its seven values run to 4986 in name order, with chipSpacing ahead of its Horizontal and
		 * Vertical forms.
		 */
		public static final int ChipGroup_checkedChip=4980;
		public static final int ChipGroup_chipSpacing=4981;
		public static final int ChipGroup_chipSpacingHorizontal=4982;
		public static final int ChipGroup_chipSpacingVertical=4983;
		public static final int ChipGroup_selectionRequired=4984;
		public static final int ChipGroup_singleLine=4985;
		public static final int ChipGroup_singleSelection=4986;


    /**
     * The values here do not continue from 4986: this run starts at 5958. From this line to the
     * end of styleable the numbers form one unbroken run up to 6468, 511 values in all. MenuItem
     * itself takes 5958 to 5961.
     */
    public static final int MenuItem_iconTintMode = 5958;

    public static final int MenuItem_numericModifiers = 5959;

    public static final int MenuItem_showAsAction = 5960;

    public static final int MenuItem_tooltipText = 5961;

    /**
     * MenuView spans 5962 to 5970. Its android_ entries, numbered 5962 to 5968, run
     * windowAnimationStyle, itemTextAppearance, horizontalDivider, verticalDivider,
     * headerBackground, itemBackground and itemIconDisabledAlpha. preserveIconSpacing (5969) and
     * subMenuArrow (5970) come after them.
     */
    public static final int MenuView_android_headerBackground = 5966;

    public static final int MenuView_android_horizontalDivider = 5964;

    public static final int MenuView_android_itemBackground = 5967;

    public static final int MenuView_android_itemIconDisabledAlpha = 5968;

    public static final int MenuView_android_itemTextAppearance = 5963;

    public static final int MenuView_android_verticalDivider = 5965;

    public static final int MenuView_android_windowAnimationStyle = 5962;

    public static final int MenuView_preserveIconSpacing = 5969;

    public static final int MenuView_subMenuArrow = 5970;

    /**
     * MockView takes six values, 5971 to 5976, in name order. The next value, 5977, belongs to the
     * Motion group declared further down.
     */
    public static final int MockView_mock_diagonalsColor = 5971;

    public static final int MockView_mock_label = 5972;

    public static final int MockView_mock_labelBackgroundColor = 5973;

    public static final int MockView_mock_labelColor = 5974;

    public static final int MockView_mock_showDiagonals = 5975;

    public static final int MockView_mock_showLabel = 5976;

    /**
     * MotionEffect starts at 5987, right after the Motion group that is declared lower in this
     * class at 5977 to 5986. The shorter group name Motion is numbered ahead of every longer
     * Motion name.
     */
    public static final int MotionEffect_motionEffect_alpha = 5987;

    public static final int MotionEffect_motionEffect_end = 5988;

    public static final int MotionEffect_motionEffect_move = 5989;

    public static final int MotionEffect_motionEffect_start = 5990;

    public static final int MotionEffect_motionEffect_strict = 5991;

    public static final int MotionEffect_motionEffect_translationX = 5992;

    public static final int MotionEffect_motionEffect_translationY = 5993;

    public static final int MotionEffect_motionEffect_viewTransition = 5994;

    /**
     * MotionHelper takes 5995 for onHide and 5996 for onShow. MotionLabel then starts at 5997.
     */
    public static final int MotionHelper_onHide = 5995;

    public static final int MotionHelper_onShow = 5996;

    /**
     * MotionLabel has 25 values, 5997 to 6021. Its nine android_ entries come first in this order:
     * textSize, typeface, textStyle, textColor, gravity, text, shadowRadius, fontFamily and
     * autoSizeTextType, which is neither name order nor the order they are written in.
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

    /**
     * borderRound at 6006 starts the named part of MotionLabel. textBackground (6009) comes before
     * textBackgroundPanX (6010) because a name precedes any longer name it begins. textPanX (6016)
     * precedes textureBlurFactor (6018) because P (code 80) sorts before u (code 117).
     */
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

    /**
     * MotionLayout uses 6022 to 6027. MotionScene follows with 6028 and 6029, and MotionTelltales
     * with 6030 to 6032.
     */
    public static final int MotionLayout_applyMotionScene = 6022;

    public static final int MotionLayout_currentState = 6023;

    public static final int MotionLayout_layoutDescription = 6024;

    public static final int MotionLayout_motionDebug = 6025;

    public static final int MotionLayout_motionProgress = 6026;

    public static final int MotionLayout_showPaths = 6027;

    public static final int MotionScene_defaultDuration = 6028;

    public static final int MotionScene_layoutDuringTransition = 6029;

    /**
     * The three telltales entries close the Motion family at 6032. NavigationBarView resumes at
     * 6033.
     */
    public static final int MotionTelltales_telltales_tailColor = 6030;

    public static final int MotionTelltales_telltales_tailScale = 6031;

    public static final int MotionTelltales_telltales_velocityMode = 6032;

    /**
     * The Motion_ entries are declared last among the Motion groups but hold the lowest numbers,
     * 5977 to 5986, directly after MockView_mock_showLabel at 5976. Each is one above the line
     * before, in name order.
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

    /**
     * NavigationBarView spans eleven values, 6033 to 6043, and NavigationRailView follows with
     * 6044 and 6045. The Bar, Rail, View order of the three navigation groups matches the
     * character order B < R < V.
     */
    public static final int NavigationBarView_backgroundTint = 6033;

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
     * NavigationView holds 23 values, 6046 to 6068. Its android_ entries, background,
     * fitsSystemWindows and maxWidth, take 6046 to 6048 before elevation starts the named part at
     * 6049.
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

    /**
     * The four itemShapeInset entries (6060 to 6063) run Bottom, End, Start, Top.
     * itemShapeAppearance (6057) sits ahead of itemShapeAppearanceOverlay (6058), its longer form.
     */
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

    /**
     * OnClick uses 6069 and 6070. OnSwipe then fills nineteen values, 6071 to 6089, from
     * autoCompleteMode to touchRegionId.
     */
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

    /**
     * The spring entries (6082 to 6086) run Boundary, Damping, Mass, Stiffness, StopThreshold,
     * which is their character order.
     */
    public static final int OnSwipe_springBoundary = 6082;

    public static final int OnSwipe_springDamping = 6083;

    public static final int OnSwipe_springMass = 6084;

    public static final int OnSwipe_springStiffness = 6085;

    public static final int OnSwipe_springStopThreshold = 6086;

    public static final int OnSwipe_touchAnchorId = 6087;

    public static final int OnSwipe_touchAnchorSide = 6088;

    public static final int OnSwipe_touchRegionId = 6089;

    /**
     * PopupWindowBackgroundState is declared first but is numbered 6093, after the three
     * PopupWindow entries at 6090 to 6092. As elsewhere in this class, the shorter group name gets
     * the lower numbers.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 6093;

    /**
     * Within PopupWindow, popupBackground is 6090 and popupAnimationStyle 6091, the reverse of
     * their text order. overlapAnchor follows at 6092.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 6091;

    public static final int PopupWindow_android_popupBackground = 6090;

    public static final int PopupWindow_overlapAnchor = 6092;

    /**
     * PropertySet runs 6094 to 6098, with visibility (6094) ahead of alpha (6095). After that come
     * layout_constraintTag, motionProgress and visibilityMode.
     */
    public static final int PropertySet_android_alpha = 6095;

    public static final int PropertySet_android_visibility = 6094;

    public static final int PropertySet_layout_constraintTag = 6096;

    public static final int PropertySet_motionProgress = 6097;

    public static final int PropertySet_visibilityMode = 6098;

    /**
     * RadialViewGroup (6099), RangeSlider (6100, 6101) and RecycleListView (6102, 6103) follow
     * each other with no gap. RecycleListView precedes RecyclerView because L (code 76) sorts
     * before r (code 114).
     */
    public static final int RadialViewGroup_materialCircleRadius = 6099;

    public static final int RangeSlider_minSeparation = 6100;

    public static final int RangeSlider_values = 6101;

    public static final int RecycleListView_paddingBottomNoButtons = 6102;

    public static final int RecycleListView_paddingTopNoTitle = 6103;

    /**
     * RecyclerView takes twelve values, 6104 to 6115. Its three android_ entries are numbered
     * orientation 6104, clipToPadding 6105 and descendantFocusability 6106, and fastScrollEnabled
     * starts the named part at 6107.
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

    /**
     * ScrimInsetsFrameLayout (6116) and ScrollingViewBehavior_Layout (6117) are one value each.
     * Scrim precedes Scrolling because i sorts before o.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 6116;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6117;

    /**
     * SearchView covers 6118 to 6134. Its android_ entries take focusable 6118, maxWidth 6119,
     * inputType 6120 and imeOptions 6121, and closeIcon begins the named part at 6122.
     */
    public static final int SearchView_android_focusable = 6118;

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

    /**
     * ShapeAppearance (6135 to 6144) is numbered before ShapeableImageView (6145 to 6155) because
     * uppercase A (code 65) sorts before lowercase a (code 97). A comparison that ignored case
     * would reverse the two groups, since p follows b.
     */
    public static final int ShapeAppearance_cornerFamily = 6135;

    /**
     * cornerFamily (6135) precedes its four corner forms at 6136 to 6139. The cornerSize entries
     * repeat the same layout from 6140 to 6144.
     */
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6136;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 6137;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 6138;

    public static final int ShapeAppearance_cornerFamilyTopRight = 6139;

    public static final int ShapeAppearance_cornerSize = 6140;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 6141;

    public static final int ShapeAppearance_cornerSizeBottomRight = 6142;

    public static final int ShapeAppearance_cornerSizeTopLeft = 6143;

    public static final int ShapeAppearance_cornerSizeTopRight = 6144;

    /**
     * ShapeableImageView starts with contentPadding at 6145 and its six side variants at 6146 to
     * 6151, then shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth at 6152 to
     * 6155.
     */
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

    /**
     * SignInButton takes 6156 to 6158, between ShapeableImageView and Slider, since h < i < l at
     * the second character.
     */
    public static final int SignInButton_buttonSize = 6156;

    public static final int SignInButton_colorScheme = 6157;

    public static final int SignInButton_scopeUris = 6158;

    /**
     * Slider spans 22 values, 6159 to 6180. Its five android_ entries run enabled 6159, value
     * 6160, stepSize 6161, valueFrom 6162 and valueTo 6163, so value and stepSize are numbered
     * opposite to how they are written.
     */
    public static final int Slider_android_enabled = 6159;

    public static final int Slider_android_stepSize = 6161;

    public static final int Slider_android_value = 6160;

    public static final int Slider_android_valueFrom = 6162;

    public static final int Slider_android_valueTo = 6163;

    /**
     * haloColor at 6164 starts the named part of Slider. tickColor (6173) precedes tickColorActive
     * (6174) and tickColorInactive (6175), each one above the last.
     */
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

    /**
     * Snackbar holds 6181 to 6183, and SnackbarLayout directly after holds 6184 to 6191. The
     * shorter group name is numbered first, as with ActionBar and ActionBarLayout.
     */
    public static final int Snackbar_snackbarButtonStyle = 6181;

    public static final int Snackbar_snackbarStyle = 6182;

    public static final int Snackbar_snackbarTextViewStyle = 6183;

    /**
     * actionTextColorAlpha is 6185, above the android_ maxWidth entry at 6184 even though it is
     * written first. SnackbarLayout's named part then runs in name order to maxActionInlineWidth
     * at 6191.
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
     * Spinner uses 6192 to 6196. The android_ entries run entries 6192, popupBackground 6193,
     * prompt 6194 and dropDownWidth 6195, and popupTheme closes the group at 6196.
     */
    public static final int Spinner_android_dropDownWidth = 6195;

    public static final int Spinner_android_entries = 6192;

    public static final int Spinner_android_popupBackground = 6193;

    public static final int Spinner_android_prompt = 6194;

    public static final int Spinner_popupTheme = 6196;

    /**
     * StateListDrawableItem is written before StateListDrawable but holds 6205, after all six
     * StateListDrawable values. StateSet then follows at 6206.
     */
    public static final int StateListDrawableItem_android_drawable = 6205;

    /**
     * StateListDrawable uses 6199 to 6204 in the same relative order as the six
     * AnimatedStateListDrawableCompat entries at 4667 to 4672. Each value here is exactly 1532
     * higher: dither 4667 + 1532 = 6199, through exitFadeDuration 4672 + 1532 = 6204.
     */
    public static final int StateListDrawable_android_constantSize = 6202;

    public static final int StateListDrawable_android_dither = 6199;

    public static final int StateListDrawable_android_enterFadeDuration = 6203;

    public static final int StateListDrawable_android_exitFadeDuration = 6204;

    public static final int StateListDrawable_android_variablePadding = 6201;

    public static final int StateListDrawable_android_visible = 6200;

    public static final int StateSet_defaultState = 6206;

    /**
     * State holds 6197 for android_id and 6198 for constraints. It sits below StateListDrawable
     * because the shorter group name comes first.
     */
    public static final int State_android_id = 6197;

    public static final int State_constraints = 6198;

    /**
     * StyleableToast spans thirteen values, 6207 to 6219, in name order from stColorBackground to
     * stTextSize. StateSet (6206) comes before it because a sorts before y at the third character.
     */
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
     * SwitchCompat holds 6220 to 6233. textOn (6220) comes ahead of textOff (6221), the reverse of
     * their text order, and thumb at 6222 is the last android_ entry before showText at 6223.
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

    /**
     * SwitchMaterial is a single value, 6234. TabItem follows with icon 6235, layout 6236 and text
     * 6237.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 6234;

    public static final int TabItem_android_icon = 6235;

    public static final int TabItem_android_layout = 6236;

    public static final int TabItem_android_text = 6237;

    /**
     * TabLayout takes 26 values, 6238 to 6263, from tabBackground to tabUnboundedRipple.
     * tabIndicator (6243) comes before its six longer forms at 6244 to 6249.
     */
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
     * TextAppearance covers 6264 to 6279. Its twelve android_ entries come first in the order
     * textSize, typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor,
     * shadowDx, shadowDy, shadowRadius, fontFamily and textFontWeight.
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

    /**
     * fontFamily appears twice in this group under different prefixes: the android_ form at 6274
     * and this plain form at 6276. They are separate fields with separate values.
     */
    public static final int TextAppearance_fontFamily = 6276;

    public static final int TextAppearance_fontVariationSettings = 6277;

    public static final int TextAppearance_textAllCaps = 6278;

    public static final int TextAppearance_textLocale = 6279;

    /**
     * TextEffects spans 6280 to 6293. Its nine android_ entries use 6280 to 6288 in the order
     * textSize, typeface, textStyle, text, shadowColor, shadowDx, shadowDy, shadowRadius and
     * fontFamily, and borderRound starts the named part at 6289.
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

    /**
     * TextInputEditText is a single value, 6294. TextInputLayout takes every value from 6295 to
     * 6359.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6294;

    /**
     * The five android_ entries of TextInputLayout run enabled 6295, textColorHint 6296, maxWidth
     * 6297, minWidth 6298 and hint 6299. hint is written first but numbered last of the five.
     */
    public static final int TextInputLayout_android_enabled = 6295;

    public static final int TextInputLayout_android_hint = 6299;

    public static final int TextInputLayout_android_maxWidth = 6297;

    public static final int TextInputLayout_android_minWidth = 6298;

    public static final int TextInputLayout_android_textColorHint = 6296;

    /**
     * The named part of TextInputLayout, boxBackgroundColor at 6300 through suffixTextColor at
     * 6359, is 60 values in name order. For example, counterEnabled is 6311 and counterMaxLength
     * 6312.
     */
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

    public static final int TextInputLayout_hintEnabled = 6336;

        /**
         * The hint, passwordToggle, placeholder, prefix, shape, startIcon and suffix entries
         * continue the same TextInputLayout run without a break. It ends at suffixTextColor, 6359.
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
        /**
         * ThemeEnforcement uses 6360 to 6362. It follows TextInputLayout because e sorts before h
         * at the second character.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6360;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6361;
        public static final int ThemeEnforcement_enforceTextAppearance = 6362;
        /**
         * Toolbar spans thirty values, 6363 to 6392. gravity (6363) and minHeight (6364) are its
         * android_ entries, and buttonGravity begins the named part at 6365.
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
        /**
         * titleMargin (6385) precedes the four side margins at 6386 to 6389. titleMargins comes
         * after them at 6390 because lowercase s sorts after every uppercase letter.
         */
        public static final int Toolbar_titleMargin = 6385;
        public static final int Toolbar_titleMarginBottom = 6386;
        public static final int Toolbar_titleMarginEnd = 6387;
        public static final int Toolbar_titleMarginStart = 6388;
        public static final int Toolbar_titleMarginTop = 6389;
        public static final int Toolbar_titleMargins = 6390;
        public static final int Toolbar_titleTextAppearance = 6391;
        public static final int Toolbar_titleTextColor = 6392;
        /**
         * Tooltip holds 6393 to 6399. Its android_ entries run textAppearance 6393, padding 6394,
         * layout_margin 6395, minWidth 6396, minHeight 6397 and text 6398, and backgroundTint
         * closes the group at 6399.
         */
        public static final int Tooltip_android_layout_margin = 6395;
        public static final int Tooltip_android_minHeight = 6397;
        public static final int Tooltip_android_minWidth = 6396;
        public static final int Tooltip_android_padding = 6394;
        public static final int Tooltip_android_text = 6398;
        public static final int Tooltip_android_textAppearance = 6393;
        public static final int Tooltip_backgroundTint = 6399;
        /**
         * Transform's eleven android_ entries take 6400 to 6410 in an order unrelated to their
         * names: both pivots first, then translationX and translationY, both scales, the three
         * rotations, translationZ and elevation. transformPivotTarget ends the group at 6411.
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
         * Transition uses eleven values, 6412 to 6422, with android_id the lowest. The rest run in
         * name order from autoTransition to transitionFlags.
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
        /**
         * Typeface holds one value, 6423. Variant follows with constraints at 6424 and its four
         * region entries at 6425 to 6428.
         */
        public static final int Typeface_setTypeface = 6423;
        public static final int Variant_constraints = 6424;
        public static final int Variant_region_heightLessThan = 6425;
        public static final int Variant_region_heightMoreThan = 6426;
        public static final int Variant_region_widthLessThan = 6427;
        public static final int Variant_region_widthMoreThan = 6428;
        /**
         * ViewBackgroundHelper is written before View but holds 6434 to 6436, after View's five
         * values at 6429 to 6433. The shorter name View gets the lower numbers.
         */
        public static final int ViewBackgroundHelper_android_background = 6434;
        public static final int ViewBackgroundHelper_backgroundTint = 6435;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6436;
        /**
         * ViewPager2 (6437) and ViewStubCompat (6438 to 6440) follow in order. In ViewStubCompat,
         * id is 6438, layout 6439 and inflatedId 6440, so inflatedId is written second but
         * numbered last.
         */
        public static final int ViewPager2_android_orientation = 6437;
        public static final int ViewStubCompat_android_id = 6438;
        public static final int ViewStubCompat_android_inflatedId = 6440;
        public static final int ViewStubCompat_android_layout = 6439;
        /**
         * ViewTransition spans 6441 to 6455. SharedValue (6442) and SharedValueId (6443) come
         * ahead of clearsTag (6444) because uppercase letters sort before lowercase ones.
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
         * View's values begin with theme at 6429 and focusable at 6430, the reverse of their text
         * order. View_theme at 6433 and View_android_theme at 6429 are separate fields.
         */
        public static final int View_android_focusable = 6430;
        public static final int View_android_theme = 6429;
        public static final int View_paddingEnd = 6431;
        public static final int View_paddingStart = 6432;
        public static final int View_theme = 6433;
        /**
         * These lowercase-led groups hold 6456 to 6467, after every uppercase-led group; the last
         * of those, ViewTransition_viewTransitionMode, is 6455. The three groups take six, four
         * and two values.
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
         * include_constraintSet holds 6468, the highest value in styleable and in R2.
         */
        public static final int include_constraintSet = 6468;
    }

    /**
     * style holds 766 constants with no gaps, from 3841 to 4606. Its highest value sits 14 below
     * the first styleable value at 4620, so the two classes do not overlap.
     */
    public static final class style {
        /**
         * AlertDialog (3841) is followed numerically by AlertDialog_AppCompat (3842) and
         * AlertDialog_AppCompat_Light (3843), and only then by AlertDialogCustom (3844). In this
         * class a name continued by an underscore is numbered before a name continued by a letter,
         * although Custom is written first.
         */
        public static final int AlertDialog = 3841;
        public static final int AlertDialogCustom = 3844;
        public static final int AlertDialog_AppCompat = 3842;
        public static final int AlertDialog_AppCompat_Light = 3843;
        /**
         * AndroidThemeColorAccentYellow (3845) is followed by the five Animation_ entries at 3846
         * to 3850, then AppBaseTheme at 3851 and the three AppTheme entries at 3852 to 3854.
         */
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
        /**
         * The Base_ family runs from 3855 to 3855 + 219 = 4074, the last being
         * Base_Widget_MaterialComponents_TextView. It is the largest single-prefix block in style.
         */
        public static final int Base_AlertDialog_AppCompat = 3855;
        public static final int Base_AlertDialog_AppCompat_Light = 3856;
        public static final int Base_Animation_AppCompat_Dialog = 3857;
        public static final int Base_Animation_AppCompat_DropDownUp = 3858;
        public static final int Base_Animation_AppCompat_Tooltip = 3859;
        public static final int Base_CardView = 3860;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3862) comes after
         * Base_DialogWindowTitle_AppCompat (3861). The same underscore-before-letter order holds,
         * though the lines are written the other way round.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3862;
        public static final int Base_DialogWindowTitle_AppCompat = 3861;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3863;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3864;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3865;
        /**
         * Base_TextAppearance covers 3866 to 3917. The AppCompat entries run from 3866 to 3910,
         * followed by the MaterialComponents ones (3911 to 3914) and the Widget ones (3915 to
         * 3917).
         */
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
         * Base_ThemeOverlay is written before Base_Theme_ but holds 3951 to 3962, while
         * Base_Theme_ holds 3918 to 3950. Theme followed by an underscore is numbered ahead of
         * ThemeOverlay.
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
        /**
         * Base_Theme_AppCompat at 3918 carries on straight after
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 3917.
         */
        public static final int Base_Theme_AppCompat = 3918;
        public static final int Base_Theme_AppCompat_CompactMenu = 3919;
        public static final int Base_Theme_AppCompat_Dialog = 3920;
        /**
         * DialogWhenLarge (3924) is numbered after Dialog_MinWidth (3923) even though it is
         * written above Dialog_Alert (3921). Every Dialog_ name precedes DialogWhenLarge.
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
        /**
         * Base_Theme_MaterialComponents spans 3932 to 3950, and its Light branch starts at 3941.
         * In both branches, DialogWhenLarge (3940 and 3950) comes after all the Dialog_ entries.
         */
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
         * Base_V14_ThemeOverlay takes 3972 to 3975, after Base_V14_Theme_ at 3963 to 3971,
         * following the same rule as the unversioned names.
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
         * The V21 block repeats the pattern: Base_V21_Theme_ entries hold 3976 to 3983 and the two
         * ThemeOverlay entries 3984 and 3985.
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
        /**
         * V22 (3986, 3987), V23 (3988, 3989), V26 (3990 to 3992) and V28 (3993, 3994) come before
         * V7 (3995 to 4002). The character comparison sets 7 after 2, so V7 follows V28 rather
         * than V22.
         */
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
        /**
         * Base_Widget_AppCompat runs from 4003 to 4060. Base_Widget_Design_TabLayout follows at
         * 4061 and Base_Widget_MaterialComponents at 4062 to 4074.
         */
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
         * Base_Widget_AppCompat_ButtonBar is 4020, after the five Button_ entries at 4015 to 4019,
         * although it is written above them.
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

        /**
         * The run continues at 4027 from Base_Widget_AppCompat_DrawerArrowToggle_Common at 4026;
         * the blank line above has no effect on the values.
         */
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4027;
        public static final int Base_Widget_AppCompat_EditText = 4028;
        public static final int Base_Widget_AppCompat_ImageButton = 4029;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4030;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4031;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4032;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4033;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4034;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4035;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4036;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4037;
        public static final int Base_Widget_AppCompat_ListMenuView = 4038;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4039;
        public static final int Base_Widget_AppCompat_ListView = 4040;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4041;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4042;
        public static final int Base_Widget_AppCompat_PopupMenu = 4043;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4044;
        public static final int Base_Widget_AppCompat_PopupWindow = 4045;
        public static final int Base_Widget_AppCompat_ProgressBar = 4046;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4047;
        public static final int Base_Widget_AppCompat_RatingBar = 4048;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4049;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4050;
        public static final int Base_Widget_AppCompat_SearchView = 4051;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4052;
        public static final int Base_Widget_AppCompat_SeekBar = 4053;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4054;
        public static final int Base_Widget_AppCompat_Spinner = 4055;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4056;
        public static final int Base_Widget_AppCompat_TextView = 4057;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4058;
        public static final int Base_Widget_AppCompat_Toolbar = 4059;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4060;
        public static final int Base_Widget_Design_TabLayout = 4061;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4062;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4063;
        public static final int Base_Widget_MaterialComponents_Chip = 4064;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 4065;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4066;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4067;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4068;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4069;
        public static final int Base_Widget_MaterialComponents_Slider = 4070;
        public static final int Base_Widget_MaterialComponents_Snackbar = 4071;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4072;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4073;
        public static final int Base_Widget_MaterialComponents_TextView = 4074;
        /**
         * BottomTab at 4075 follows the last Base_ value, 4074. The names from here to
         * MineCustomTabText (4105) are mixed with the library names in a single sorted run.
         */
        public static final int BottomTab = 4075;
        public static final int BottomTab_Normal = 4076;
        public static final int Button = 4077;
        public static final int Button_Secondary = 4078;
        public static final int Button_Secondary_Signup = 4079;
        /**
         * CardView (4080) is followed by CardView_Dark (4081) and CardView_Light (4082). The style
         * CardView is a different field from the styleable group of the same name, and the two
         * have unrelated values.
         */
        public static final int CardView = 4080;
        public static final int CardView_Dark = 4081;
        public static final int CardView_Light = 4082;
        public static final int ChairBox = 4083;
        public static final int CheckBox = 4084;
        public static final int Dexter_Internal_Theme_Transparent = 4085;
        /**
         * Dialog (4086) and Dialog_Alert (4087) come before DialogButton (4088).
         * DialogButton_Border and its _Black child (4089, 4090) then come before
         * DialogButtonTransparentBorder (4091).
         */
        public static final int Dialog = 4086;
        public static final int Dialog_Alert = 4087;
        public static final int DialogButton = 4088;
        public static final int DialogButton_Border = 4089;
        public static final int DialogButton_Border_Black = 4090;
        public static final int DialogButtonTransparentBorder = 4091;
        public static final int EditText = 4092;
        public static final int EditTextDisabled = 4093;
        public static final int EmptyTheme = 4094;
        /**
         * MaterialAlertDialog_MaterialComponents and its nine longer forms use 4095 to 4104. Each
         * CenterStacked entry is one above the entry it extends, e.g. Title_Icon 4099 and
         * Title_Icon_CenterStacked 4100.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 4095;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4096;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 4097;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 4098;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 4099;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 4100;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 4101;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 4102;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 4103;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 4104;
        public static final int MineCustomTabText = 4105;
        /**
         * The Platform_ entries hold 4106 to 4119. V21 (4115, 4116) precedes V25 (4117, 4118), and
         * Widget_AppCompat_Spinner closes the group at 4119.
         */
        public static final int Platform_AppCompat = 4106;
        public static final int Platform_AppCompat_Light = 4107;
        public static final int Platform_MaterialComponents = 4108;
        public static final int Platform_MaterialComponents_Dialog = 4109;
        public static final int Platform_MaterialComponents_Light = 4110;
        public static final int Platform_MaterialComponents_Light_Dialog = 4111;
        public static final int Platform_ThemeOverlay_AppCompat = 4112;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 4113;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 4114;
        public static final int Platform_V21_AppCompat = 4115;
        public static final int Platform_V21_AppCompat_Light = 4116;
        public static final int Platform_V25_AppCompat = 4117;
        public static final int Platform_V25_AppCompat_Light = 4118;
        public static final int Platform_Widget_AppCompat_Spinner = 4119;
        public static final int RewardsStyle = 4120;
        /**
         * RtlOverlay takes 4121 to 4135 and RtlUnderlay 4136 to 4137. In the first,
         * SearchView_MagIcon (4135) comes after all the Search_ entries.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4121;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4122;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4123;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4124;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4125;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4126;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4127;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4128;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4129;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4130;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4131;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4132;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4133;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4134;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4135;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4136;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4137;
        /**
         * ShapeAppearance_MaterialComponents spans 4138 to 4143. ShapeAppearanceOverlay follows
         * from 4144 to 4159, since the underscore form is numbered first.
         */
        public static final int ShapeAppearance_MaterialComponents = 4138;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 4139;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 4140;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 4141;
        public static final int ShapeAppearance_MaterialComponents_Test = 4142;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 4143;
        public static final int ShapeAppearanceOverlay = 4144;
        public static final int ShapeAppearanceOverlay_App_CustomDialog_Rounded = 4145;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 4146;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 4147;
        public static final int ShapeAppearanceOverlay_Cut = 4148;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 4149;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 4150;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 4151;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 4152;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 4153;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4154;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 4155;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 4156;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 4157;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 4158;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 4159;
        /**
         * Spinner (4160), Spinner_Rewards (4161) and Spinner_Rewards_Style (4162) each extend the
         * name before them by one step and are one value apart.
         */
        public static final int Spinner = 4160;
        public static final int Spinner_Rewards = 4161;
        public static final int Spinner_Rewards_Style = 4162;
        public static final int StyleableToastInfo = 4163;
        public static final int Switch = 4164;
        /**
         * The Test_ entries (4165 to 4169) precede TestStyleWithLineHeight at 4170, by the same
         * underscore-first rule. The six TestStyle and TestTheme entries then hold 4170 to 4175.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4165;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 4166;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 4167;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4168;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4169;
        public static final int TestStyleWithLineHeight = 4170;
        public static final int TestStyleWithLineHeightAppearance = 4171;
        public static final int TestStyleWithThemeLineHeightAttribute = 4172;
        public static final int TestStyleWithoutLineHeight = 4173;
        public static final int TestThemeWithLineHeight = 4174;
        public static final int TestThemeWithLineHeightDisabled = 4175;
        /**
         * TextAppearance_ in style spans 4176 to 4264, 89 values. The AppCompat entries are 4176
         * to 4223, Compat 4224 to 4233, Design 4234 to 4244, MaterialComponents 4245 to 4261 and
         * Widget 4262 to 4264.
         */
        public static final int TextAppearance_AppCompat = 4176;
        public static final int TextAppearance_AppCompat_Body1 = 4177;
        public static final int TextAppearance_AppCompat_Body2 = 4178;
        public static final int TextAppearance_AppCompat_Button = 4179;
        public static final int TextAppearance_AppCompat_Caption = 4180;
        public static final int TextAppearance_AppCompat_Display1 = 4181;
        public static final int TextAppearance_AppCompat_Display2 = 4182;
        public static final int TextAppearance_AppCompat_Display3 = 4183;
        public static final int TextAppearance_AppCompat_Display4 = 4184;
        public static final int TextAppearance_AppCompat_Headline = 4185;
        public static final int TextAppearance_AppCompat_Inverse = 4186;
        public static final int TextAppearance_AppCompat_Large = 4187;
        public static final int TextAppearance_AppCompat_Large_Inverse = 4188;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4189;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4190;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4191;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4192;
        public static final int TextAppearance_AppCompat_Medium = 4193;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 4194;
        public static final int TextAppearance_AppCompat_Menu = 4195;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4196;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 4197;
        public static final int TextAppearance_AppCompat_Small = 4198;
        public static final int TextAppearance_AppCompat_Small_Inverse = 4199;
        public static final int TextAppearance_AppCompat_Subhead = 4200;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 4201;
        public static final int TextAppearance_AppCompat_Title = 4202;
        public static final int TextAppearance_AppCompat_Title_Inverse = 4203;
        public static final int TextAppearance_AppCompat_Tooltip = 4204;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4205;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4206;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4207;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4208;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4209;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4210;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4211;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4212;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4213;
        public static final int TextAppearance_AppCompat_Widget_Button = 4214;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4215;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4216;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4217;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4218;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4219;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4220;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4221;
        public static final int TextAppearance_AppCompat_Widget_Switch = 4222;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4223;
        /**
         * The Compat notification entries take 4224 to 4233, right after
         * TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 4223. Each _Media form is one
         * above its base name.
         */
        public static final int TextAppearance_Compat_Notification = 4224;
        public static final int TextAppearance_Compat_Notification_Info = 4225;
        public static final int TextAppearance_Compat_Notification_Info_Media = 4226;
        public static final int TextAppearance_Compat_Notification_Line2 = 4227;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 4228;
        public static final int TextAppearance_Compat_Notification_Media = 4229;
        public static final int TextAppearance_Compat_Notification_Time = 4230;
        public static final int TextAppearance_Compat_Notification_Time_Media = 4231;
        public static final int TextAppearance_Compat_Notification_Title = 4232;
        public static final int TextAppearance_Compat_Notification_Title_Media = 4233;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 4234;
        public static final int TextAppearance_Design_Counter = 4235;
        public static final int TextAppearance_Design_Counter_Overflow = 4236;
        public static final int TextAppearance_Design_Error = 4237;
        public static final int TextAppearance_Design_HelperText = 4238;
        public static final int TextAppearance_Design_Hint = 4239;
        public static final int TextAppearance_Design_Placeholder = 4240;
        public static final int TextAppearance_Design_Prefix = 4241;
        public static final int TextAppearance_Design_Snackbar_Message = 4242;
        public static final int TextAppearance_Design_Suffix = 4243;
        public static final int TextAppearance_Design_Tab = 4244;
        public static final int TextAppearance_MaterialComponents_Badge = 4245;
        public static final int TextAppearance_MaterialComponents_Body1 = 4246;
        public static final int TextAppearance_MaterialComponents_Body2 = 4247;
        public static final int TextAppearance_MaterialComponents_Button = 4248;
        public static final int TextAppearance_MaterialComponents_Caption = 4249;
        public static final int TextAppearance_MaterialComponents_Chip = 4250;
        public static final int TextAppearance_MaterialComponents_Headline1 = 4251;
        public static final int TextAppearance_MaterialComponents_Headline2 = 4252;
        public static final int TextAppearance_MaterialComponents_Headline3 = 4253;
        public static final int TextAppearance_MaterialComponents_Headline4 = 4254;
        public static final int TextAppearance_MaterialComponents_Headline5 = 4255;
        public static final int TextAppearance_MaterialComponents_Headline6 = 4256;
        public static final int TextAppearance_MaterialComponents_Overline = 4257;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 4258;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 4259;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 4260;
        public static final int TextAppearance_MaterialComponents_Tooltip = 4261;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4262;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4263;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4264;
        /**
         * TextStyle and its seven children use 4265 to 4272. Theme_AppCompat, written much further
         * down, picks up at 4273.
         */
        public static final int TextStyle = 4265;
        public static final int TextStyle_BottomTabText = 4266;
        public static final int TextStyle_Small = 4267;
        public static final int TextStyle_TabText = 4268;
        public static final int TextStyle_Title = 4269;
        public static final int TextStyle_Title_List = 4270;
        public static final int TextStyle_WeekDate = 4271;
        public static final int TextStyle_WeekDays = 4272;
        /**
         * ThemeOverlay_ is written before Theme_ but starts at 4351, one above Theme_Transparent
         * at 4350. All Theme_ names are numbered ahead of all ThemeOverlay names.
         */
        public static final int ThemeOverlay_AppCompat = 4351;
        public static final int ThemeOverlay_AppCompat_ActionBar = 4352;
        public static final int ThemeOverlay_AppCompat_Dark = 4353;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4354;
        public static final int ThemeOverlay_AppCompat_DayNight = 4355;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4356;
        public static final int ThemeOverlay_AppCompat_Dialog = 4357;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4358;
        public static final int ThemeOverlay_AppCompat_Light = 4359;
        /**
         * ThemeOverlayColorAccentRed is written among the AppCompat overlays but holds 4399. That
         * is after every ThemeOverlay_ entry, the last of which is
         * ThemeOverlay_MaterialComponents_Toolbar_Surface at 4398.
         */
        public static final int ThemeOverlayColorAccentRed = 4399;
        /**
         * ThemeOverlay_Design_TextInputEditText at 4360 resumes the run right after
         * ThemeOverlay_AppCompat_Light at 4359, skipping nothing despite the line above.
         */
        public static final int ThemeOverlay_Design_TextInputEditText = 4360;
        public static final int ThemeOverlay_MaterialComponents = 4361;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 4362;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 4363;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 4364;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 4365;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 4366;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4367;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4368;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4369;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 4370;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 4371;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 4372;
        public static final int ThemeOverlay_MaterialComponents_Dark = 4373;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 4374;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 4375;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 4376;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 4377;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4378;
        public static final int ThemeOverlay_MaterialComponents_Light = 4379;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4380;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4381;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 4382;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 4383;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 4384;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 4385;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 4386;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 4387;
        /**
         * The MaterialCalendar overlays (4388, 4389) are followed by the TextInputEditText ones at
         * 4390 to 4394 and the TimePicker ones at 4395 and 4396.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 4388;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 4389;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4390;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4391;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4392;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4393;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4394;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 4395;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 4396;

        /**
         * Theme_AppCompat at 4273 follows TextStyle_WeekDays at 4272. The Theme_ names run from
         * here to Theme_Transparent at 4350, 78 values.
         */
        public static final int Theme_AppCompat = 4273;
        public static final int Theme_AppCompat_CompactMenu = 4274;
        public static final int Theme_AppCompat_DayNight = 4275;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4276;
        public static final int Theme_AppCompat_DayNight_Dialog = 4277;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4278;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4279;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge (4280) follows Dialog_MinWidth (4279), the same
         * placement seen in the Base_ themes.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4280;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 4281;
        public static final int Theme_AppCompat_Dialog = 4282;
        public static final int Theme_AppCompat_Dialog_Alert = 4283;
        public static final int Theme_AppCompat_Dialog_MinWidth = 4284;
        public static final int Theme_AppCompat_DialogWhenLarge = 4285;
        public static final int Theme_AppCompat_Empty = 4286;
        public static final int Theme_AppCompat_Light = 4287;
        public static final int Theme_AppCompat_Light_DarkActionBar = 4288;
        public static final int Theme_AppCompat_Light_Dialog = 4289;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 4290;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4291;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 4292;
        public static final int Theme_AppCompat_Light_NoActionBar = 4293;
        public static final int Theme_AppCompat_NoActionBar = 4294;
        public static final int Theme_Design = 4295;
        public static final int Theme_Design_BottomSheetDialog = 4296;
        public static final int Theme_Design_Light = 4297;
        public static final int Theme_Design_Light_BottomSheetDialog = 4298;
        public static final int Theme_Design_Light_NoActionBar = 4299;
        public static final int Theme_Design_NoActionBar = 4300;
        /**
         * Theme_MaterialComponents spans 4301 to 4349. Each _Bridge form sits one above the name
         * it extends, e.g. Theme_MaterialComponents_Dialog_Alert at 4322 and its Bridge at 4323.
         */
        public static final int Theme_MaterialComponents = 4301;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 4302;
        public static final int Theme_MaterialComponents_Bridge = 4303;
        public static final int Theme_MaterialComponents_CompactMenu = 4304;
        public static final int Theme_MaterialComponents_DayNight = 4305;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 4306;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 4307;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 4308;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 4309;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 4310;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 4311;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 4312;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 4313;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 4314;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 4315;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 4316;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 4317;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 4318;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 4319;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 4320;
        public static final int Theme_MaterialComponents_Dialog = 4321;
        public static final int Theme_MaterialComponents_Dialog_Alert = 4322;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 4323;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 4324;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 4325;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 4326;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4327;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 4328;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4329;
        public static final int Theme_MaterialComponents_Light = 4330;
        /**
         * Light_BarSize (4331) and Light_BottomSheetDialog (4332) precede Light_Bridge (4333). Ba,
         * Bo and Br are in character order.
         */
        public static final int Theme_MaterialComponents_Light_BarSize = 4331;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4332;
        public static final int Theme_MaterialComponents_Light_Bridge = 4333;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4334;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4335;
        public static final int Theme_MaterialComponents_Light_Dialog = 4336;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4337;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 4338;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 4339;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 4340;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 4341;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4342;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 4343;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4344;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 4345;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 4346;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4347;
        public static final int Theme_MaterialComponents_NoActionBar = 4348;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4349;
        /**
         * Theme_Transparent at 4350 is the last Theme_ value. ThemeTransparent at 4400, written
         * further down, is a separate field.
         */
        public static final int Theme_Transparent = 4350;
        /**
         * These two ThemeOverlay entries are written after the Theme_ lines but hold 4397 and
         * 4398. Numerically they close the ThemeOverlay run, right after TimePicker_Display at
         * 4396.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 4397;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 4398;
        /**
         * ThemeTransparent (4400) follows ThemeOverlayColorAccentRed (4399).
         * Toolbar_Button_Navigation_Tinted takes 4401, just before the Widget_ run.
         */
        public static final int ThemeTransparent = 4400;
        public static final int Toolbar_Button_Navigation_Tinted = 4401;
        /**
         * The Widget_ names fill 4402 to 4606, 205 values. AppCompat takes 4402 to 4474, Compat
         * 4475 and 4476, Design 4477 to 4487 and MaterialComponents 4488 to 4606.
         */
        public static final int Widget_AppCompat_ActionBar = 4402;
        public static final int Widget_AppCompat_ActionBar_Solid = 4403;
        public static final int Widget_AppCompat_ActionBar_TabBar = 4404;
        public static final int Widget_AppCompat_ActionBar_TabText = 4405;
        public static final int Widget_AppCompat_ActionBar_TabView = 4406;
        public static final int Widget_AppCompat_ActionButton = 4407;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 4408;
        public static final int Widget_AppCompat_ActionButton_Overflow = 4409;
        public static final int Widget_AppCompat_ActionMode = 4410;
        public static final int Widget_AppCompat_ActivityChooserView = 4411;
        public static final int Widget_AppCompat_AutoCompleteTextView = 4412;
        /**
         * Widget_AppCompat_Button (4413) and its five longer forms (4414 to 4418) precede
         * Widget_AppCompat_ButtonBar (4419), the same Button_ before ButtonBar order as in the
         * Base_ block.
         */
        public static final int Widget_AppCompat_Button = 4413;
        public static final int Widget_AppCompat_Button_Borderless = 4414;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 4415;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4416;
        public static final int Widget_AppCompat_Button_Colored = 4417;
        public static final int Widget_AppCompat_Button_Small = 4418;
        public static final int Widget_AppCompat_ButtonBar = 4419;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4420;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 4421;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 4422;
        public static final int Widget_AppCompat_CompoundButton_Switch = 4423;
        public static final int Widget_AppCompat_DrawerArrowToggle = 4424;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 4425;
        public static final int Widget_AppCompat_EditText = 4426;
        public static final int Widget_AppCompat_ImageButton = 4427;
        public static final int Widget_AppCompat_Light_ActionBar = 4428;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 4429;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4430;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4431;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4432;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 4433;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4434;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 4435;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4436;
        public static final int Widget_AppCompat_Light_ActionButton = 4437;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4438;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4439;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4440;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 4441;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4442;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4443;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 4444;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 4445;
        public static final int Widget_AppCompat_Light_PopupMenu = 4446;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4447;
        public static final int Widget_AppCompat_Light_SearchView = 4448;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4449;
        public static final int Widget_AppCompat_ListMenuView = 4450;
        public static final int Widget_AppCompat_ListPopupWindow = 4451;
        public static final int Widget_AppCompat_ListView = 4452;
        public static final int Widget_AppCompat_ListView_DropDown = 4453;
        public static final int Widget_AppCompat_ListView_Menu = 4454;
        public static final int Widget_AppCompat_PopupMenu = 4455;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 4456;
        public static final int Widget_AppCompat_PopupWindow = 4457;
        public static final int Widget_AppCompat_ProgressBar = 4458;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4459;
        public static final int Widget_AppCompat_RatingBar = 4460;
        public static final int Widget_AppCompat_RatingBar_Indicator = 4461;
        public static final int Widget_AppCompat_RatingBar_Small = 4462;
        public static final int Widget_AppCompat_SearchView = 4463;
        public static final int Widget_AppCompat_SearchView_ActionBar = 4464;
        public static final int Widget_AppCompat_SeekBar = 4465;
        public static final int Widget_AppCompat_SeekBar_Discrete = 4466;
        public static final int Widget_AppCompat_Spinner = 4467;
        public static final int Widget_AppCompat_Spinner_DropDown = 4468;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4469;
        public static final int Widget_AppCompat_Spinner_Underlined = 4470;
        public static final int Widget_AppCompat_TextView = 4471;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4472;
        public static final int Widget_AppCompat_Toolbar = 4473;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4474;
        public static final int Widget_Compat_NotificationActionContainer = 4475;
        public static final int Widget_Compat_NotificationActionText = 4476;
        /**
         * Widget_Design spans 4477 to 4487, from AppBarLayout to TextInputLayout in name order.
         */
        public static final int Widget_Design_AppBarLayout = 4477;
        public static final int Widget_Design_BottomNavigationView = 4478;
        public static final int Widget_Design_BottomSheet_Modal = 4479;
        public static final int Widget_Design_CollapsingToolbar = 4480;
        public static final int Widget_Design_FloatingActionButton = 4481;
        public static final int Widget_Design_NavigationView = 4482;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4483;
        public static final int Widget_Design_Snackbar = 4484;
        public static final int Widget_Design_TabLayout = 4485;
        public static final int Widget_Design_TextInputEditText = 4486;
        public static final int Widget_Design_TextInputLayout = 4487;
        /**
         * Widget_MaterialComponents holds 119 values, 4488 to 4606, the last of the style class.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 4488;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4489;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 4490;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 4491;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4492;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4493;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4494;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4495;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4496;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4497;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4498;
        public static final int Widget_MaterialComponents_Badge = 4499;
        public static final int Widget_MaterialComponents_BottomAppBar = 4500;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4501;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4502;
        public static final int Widget_MaterialComponents_BottomNavigationView = 4503;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4504;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4505;
        public static final int Widget_MaterialComponents_BottomSheet = 4506;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4507;
        public static final int Widget_MaterialComponents_Button = 4508;
        public static final int Widget_MaterialComponents_Button_Icon = 4509;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4510;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4511;
        public static final int Widget_MaterialComponents_Button_TextButton = 4512;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4513;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4514;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4515;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4516;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 4517;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4518;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4519;
        public static final int Widget_MaterialComponents_CardView = 4520;
        public static final int Widget_MaterialComponents_CheckedTextView = 4521;
        public static final int Widget_MaterialComponents_Chip_Action = 4522;
        public static final int Widget_MaterialComponents_Chip_Choice = 4523;
        public static final int Widget_MaterialComponents_Chip_Entry = 4524;
        public static final int Widget_MaterialComponents_Chip_Filter = 4525;
        public static final int Widget_MaterialComponents_ChipGroup = 4526;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 4527;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 4528;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 4529;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 4530;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 4531;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 4532;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 4533;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 4534;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 4535;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4536;
        public static final int Widget_MaterialComponents_FloatingActionButton = 4537;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 4538;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 4539;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 4540;
        /**
         * The MaterialCalendar widgets span 4541 to 4562. Day (4542) comes before Day_Invalid,
         * Day_Selected and Day_Today (4543 to 4545), and DayTextView follows at 4546.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 4541;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4542;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4543;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4544;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4545;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4546;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4547;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 4548;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4549;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4550;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4551;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4552;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4553;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4554;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4555;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4556;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4557;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4558;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4559;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4560;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4561;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4562;
        public static final int Widget_MaterialComponents_NavigationRailView = 4563;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 4564;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 4565;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 4566;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 4567;
        public static final int Widget_MaterialComponents_NavigationView = 4568;
        public static final int Widget_MaterialComponents_PopupMenu = 4569;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4570;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4571;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4572;
        public static final int Widget_MaterialComponents_ProgressIndicator = 4573;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4574;
        public static final int Widget_MaterialComponents_Slider = 4575;
        public static final int Widget_MaterialComponents_Snackbar = 4576;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4577;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4578;
        public static final int Widget_MaterialComponents_TabLayout = 4579;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4580;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4581;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4582;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4583;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4584;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4585;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4586;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4587;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4588;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4589;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4590;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4591;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4592;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4593;
        public static final int Widget_MaterialComponents_TextView = 4594;
        public static final int Widget_MaterialComponents_TimePicker = 4595;
        public static final int Widget_MaterialComponents_TimePicker_Button = 4596;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 4597;
        public static final int Widget_MaterialComponents_TimePicker_Display = 4598;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4599;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4600;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4601;
        public static final int Widget_MaterialComponents_Toolbar = 4602;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4603;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4604;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4605;
        /**
         * Widget_MaterialComponents_Tooltip holds 4606, the highest style value.
         */
        public static final int Widget_MaterialComponents_Tooltip = 4606;
    }

    /**
     * layout is one unbroken run of 203 values, 3151 to 3353, written in the same order as its
     * numbers. Each line holds one more than the line before it.
     */
    public static final class layout {
    /**
     * abc_action_bar_title_item at 3151 is one above the last integer value,
     * viewfinder_border_width at 3150.
     */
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
    /**
     * The activity_ entries hold 3179 to 3184, in name order from activity_content_main to
     * activity_splash.
     */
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
    /**
     * The dialog_ entries use 3213 to 3225. dialog_select_location (3223) precedes
     * dialog_select_location_list_item (3224) because a name comes ahead of any longer name it
     * begins.
     */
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
    /**
     * The fragment_ entries take 3226 to 3252, from fragment_account to fragment_soon.
     */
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
    /**
     * The four fragment_preview_repertoire entries (3239 to 3242) sort before
     * fragment_profile_edit (3243) because e sorts before o after the shared pr.
     */
    public static final int fragment_preview_repertoire_event_date_item=3239;
    public static final int fragment_preview_repertoire_event_time_date_item=3240;
    public static final int fragment_preview_repertoire_event_time_group_title_item=3241;
    public static final int fragment_preview_repertoire_event_time_item=3242;
    public static final int fragment_profile_edit=3243;
    public static final int fragment_profile_prizes_item=3244;
    /**
     * fragment_repertoire (3245) precedes its five longer forms, event_date_item 3246 through
     * promotion_item 3250.
     */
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
    /**
     * material_ layouts use 3258 to 3271, and mtrl_ layouts 3275 to 3303. menu_layout_money,
     * menu_layout_points and mercury_payment_form (3272 to 3274) sit between them in name order.
     */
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
    /**
     * The notification_ entries span 3304 to 3318. notification_action (3304) precedes
     * notification_action_tombstone (3305).
     */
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
    /**
     * test_ layouts take 3336 to 3345, and the five text_view_ layouts follow at 3346 to 3350.
     */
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
    /**
     * winning_history_fragment_item at 3353 is the last layout value. The menu class continues at
     * 3354.
     */
    public static final int winning_history_fragment_item=3353;
    }

    /**
     * id holds two unbroken runs: 2215 to 2449 (235 values) and 3003 to 3117 (115 values). The
     * first continues from drawable, whose last value is 2214.
     */
    public static final class id {
    /**
     * The uppercase names, ALT through TOP_START, hold 2215 to 2230 and come ahead of every
     * lowercase name. about, at 2231, is the first lowercase entry.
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
    public static final int accessibility_custom_action_0=2234;
    public static final int accessibility_custom_action_1=2235;
    /**
     * accessibility_custom_action_10 is 2236, between _1 (2235) and _2 (2246). Comparing the names
     * as text puts the suffixes in the order 0, 1, 10, 11, …, 19, 2, 20, …, 29, 3, 30, 31, 4, …,
     * 9, which gives _9 the value 2265.
     */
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
     * action0 (2267) precedes actionDown (2268) because digits sort before letters. actionUp
     * (2270) precedes action_bar (2271) because U (code 85) sorts before the underscore (code 95).
     */
    public static final int action0=2267;
    public static final int actionDown=2268;
    public static final int actionDownUp=2269;
    public static final int actionUp=2270;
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
    /**
     * barcode (2320), barcodeText (2321) and barcode_layout (2322) show that in id an uppercase
     * continuation comes before an underscore. That is the opposite of the style class, where
     * AlertDialog_AppCompat precedes AlertDialogCustom.
     */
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
    /**
     * The btn entries span 2343 to 2377, from btnBookNow to btnYes, in case-sensitive order.
     * btnBookNow comes before btnBookingHistory because N sorts before i.
     */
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
    /**
     * chip (2403), chip1 to chip3 (2404 to 2406) and chip_group (2407) follow the
     * digit-before-underscore order of character comparison.
     */
    public static final int chip=2403;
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
     * content_card at 2449 closes the first id run. The next id value written here is
     * textinput_helper_text at 3003.
     */
    public static final int content_card=2449;


    /**
     * The second id run starts at 3003 and ends at zero_corner_chip, 3117, with every value
     * between used once.
     */
    public static final int textinput_helper_text = 3003;

    public static final int textinput_placeholder = 3004;

    public static final int textinput_prefix_text = 3005;

    public static final int textinput_suffix_text = 3006;

    public static final int textview = 3007;

    public static final int ticketSelectionLayout = 3008;

    public static final int ticketSpn = 3009;

    public static final int ticketTotalTxt = 3010;

    public static final int ticketTxt = 3011;

    public static final int tickets = 3012;

    public static final int ticketsFooterLinear = 3013;

    public static final int ticketsList = 3014;

    public static final int ticketsSelectList = 3015;

    public static final int tickets_lin = 3016;

    public static final int time = 3017;

    public static final int timeDatePickerLinear = 3018;

    public static final int timeField = 3019;

    public static final int timeFieldFormat = 3020;

    /**
     * title (3021) is followed by titleClaim, titleContainer, titleDividerNoCustom, titleTv,
     * titleTxt and titleValue (3022 to 3027). The underscore forms title_holder through title_txt
     * come last, at 3028 to 3031.
     */
    public static final int title = 3021;

    public static final int titleClaim = 3022;

    public static final int titleContainer = 3023;

    public static final int titleDividerNoCustom = 3024;

    public static final int titleTv = 3025;

    public static final int titleTxt = 3026;

    public static final int titleValue = 3027;

    public static final int title_holder = 3028;

    public static final int title_layout = 3029;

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

    /**
     * The tv entries hold 3046 to 3079, from tvAvailableSeats to tvWebsite. tvTitle (3074) sits
     * between tvSubTitleGroup (3073) and tvTitleGroup (3075).
     */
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
     * txtConcessionsCounter (3080) follows tvWebsite (3079) because v sorts before x. The five txt
     * entries run to 3084.
     */
    public static final int txtConcessionsCounter = 3080;

    public static final int txtConfirm = 3081;

    public static final int txtConfirmCard = 3082;

    public static final int txtPaymentCounter = 3083;

    public static final int txtPaymentCouponsCounter = 3084;

    public static final int unavailableSeatTxt = 3085;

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

    public static final int wrap_content = 3112;

    public static final int wrap_content_constrained = 3113;

    public static final int wrap_reverse = 3114;

    public static final int x_left = 3115;

    public static final int x_right = 3116;

    /**
     * zero_corner_chip at 3117 is the last id value, one below the first integer value, 3118.
     */
    public static final int zero_corner_chip = 3117;

    }

    /**
     * menu has a single constant whose value, 3354, is one above the last layout value, 3353.
     */
    public static final class menu {
    public static final int repertoire_menu=3354;
    }

    /**
     * plurals has a single constant at 3355, one above menu's only value.
     */
    public static final class plurals {
    public static final int mtrl_badge_content_description=3355;
    }

    /**
     * integer is an unbroken run of 33 values, 3118 to 3150, written in numeric order. It sits
     * between id, which ends at 3117, and layout, which starts at 3151.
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
     * The six material_motion_duration entries (3130 to 3135) run long_1, long_2, medium_1,
     * medium_2, short_1, short_2, in name order. material_motion_path follows at 3136.
     */
    public static final int material_motion_duration_long_1=3130;
    public static final int material_motion_duration_long_2=3131;
    public static final int material_motion_duration_medium_1=3132;
    public static final int material_motion_duration_medium_2=3133;
    public static final int material_motion_duration_short_1=3134;
    public static final int material_motion_duration_short_2=3135;
    public static final int material_motion_path=3136;
    public static final int mtrl_badge_max_character_count=3137;
    /**
     * The mtrl_ entries take 3137 to 3146. mtrl_btn_anim_delay_ms precedes
     * mtrl_btn_anim_duration_ms because l sorts before u.
     */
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

    /**
     * dimen holds eight values, 1425 to 1432, each one above the last. The block lies between
     * attr, which ends at 1136, and drawable, which starts at 1885.
     */
    public static final class dimen {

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
     * drawable is an unbroken run of 330 values, 1885 to 2214. Its last value is one below the
     * first id value, 2215.
     */
    public static final class drawable {


    public static final int abc_ab_share_pack_mtrl_alpha = 1885;

    public static final int abc_action_bar_item_background_material = 1886;

    public static final int abc_btn_borderless_material = 1887;

    public static final int abc_btn_check_material = 1888;

    public static final int abc_btn_check_material_anim = 1889;

    /**
     * The zero-padded suffixes 000 and 015 keep these frames in numeric order under text
     * comparison, at 1890 and 1891. The switch frames 00001 and 00012 do the same at 1898 and
     * 1899.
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

    public static final int abc_vector_test = 1963;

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

    /**
     * The four btn_checkbox entries (1978 to 1981) and four btn_radio entries (1982 to 1985) each
     * put a state name ahead of its longer animation name.
     */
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

    /**
     * The button_ entries hold 1988 to 2013, from button_bg_border_primary to
     * button_white_orange_selector. Each _pressed form sits right after its base form, e.g.
     * button_bg_primary 1995 and button_bg_primary_pressed 1996.
     */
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
     * check_checked (2016) and check_checked_ (2017) differ only by a trailing underscore. They
     * are separate fields with adjacent values, and check_unchecked and check_unchecked_ repeat
     * the pattern at 2018 and 2019.
     */
    public static final int check_checked = 2016;

    public static final int check_checked_ = 2017;

    public static final int check_unchecked = 2018;

    public static final int check_unchecked_ = 2019;

    public static final int checkbox_selector = 2020;

    public static final int circle_event_time_primary = 2021;

    public static final int circle_event_time_primary_pressed = 2022;

    public static final int circle_event_time_selector = 2023;

    public static final int close = 2024;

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

    /**
     * The common_ entries take 2044 to 2062. In each sub-run the bare name precedes its _focused,
     * _normal and _normal_background forms, e.g. 2045 to 2048.
     */
    public static final int common_full_open_on_phone = 2044;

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

    /**
     * The ic_mtrl entries (2108 to 2111) run checked_circle, chip_checked_black,
     * chip_checked_circle, chip_close_circle, so checked_ sorts before chip_ because e comes
     * before i.
     */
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

    /**
     * The notification_ drawables use 2153 to 2163. notification_bg (2154) precedes its four low
     * forms (2155 to 2158) and its two normal forms (2158, 2159).
     */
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

    /**
     * The seat entries hold 2183 to 2190: seat first, then companion, free, legend, loveseat,
     * unavailable, vip and wheelchair, in name order.
     */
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
     * winning_history_list_selector2 at 2214 is the last drawable value. id takes over at 2215.
     */
    public static final int winning_history_list_selector2 = 2214;

    }

    /**
     * anim holds 37 values, 1 to 37, the lowest numbers in R2. Each line is one above the previous
     * one, and array continues from 38.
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
        /**
         * The six btn_checkbox_to animations use 13 to 18, and the six btn_radio_to animations 19
         * to 24. The off forms precede the on forms because f sorts before n.
         */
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
        /**
         * fade_in (29), fade_in_out (30) and fade_out (31) show a name ahead of any longer name it
         * begins.
         */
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
     * array holds five values, 38 to 42, continuing directly from anim's last value, 37.
     */
    public static final class array {

        public static final int days_of_week = 38;
        public static final int days_of_week_long = 39;
        public static final int genders = 40;
        public static final int lang_codes = 41;
        public static final int lang_names = 42;
    }

    /**
     * attr here holds 21 values, 1116 to 1136, each one above the line before. The ten window
     * entries at 1123 to 1132 have the same names, in the same order, as the AppCompatTheme_window
     * entries in styleable at 4846 to 4855, each exactly 3723 lower.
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
        /**
         * zOrderOnTop at 1136 is the highest attr value. The next class by value, dimen, starts at
         * 1425.
         */
        public static final int zOrderOnTop = 1136;
    }
}
