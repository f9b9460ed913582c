package com.mitevel.intensify;

/**
 * Every field here is a static final int with a literal initializer, so each one is a compile-time
 * constant. Java copies its value into every class that reads it. If a number here changes, any
 * caller compiled against the old one keeps the old number until it is recompiled too. Being
 * constant expressions, these fields can also serve as annotation values and as switch case
 * labels.
 */
public final class R2 {

    /**
     * Each value here is distinct, and that must stay so. Two equal values as case labels in one
     * switch will not compile, and a lookup by number could not tell the two names apart. Names
     * run in case-insensitive alphabetical order and the numbers rise with them. For example,
     * Widget_AppCompat_Button_Small is 4418 and Widget_AppCompat_ButtonBar is 4419 because an
     * underscore sorts before the letter b. Placing a new name mid-list while keeping both orders
     * would shift every later number.
     */
    public static final class style {
        /**
         * The Theme_ run starts here at 4273 and climbs by one per entry through Theme_Transparent
         * at 4350. That makes 78 contiguous values, 4350 - 4273 + 1.
         */
        public static final int Theme_AppCompat = 4273;
        public static final int Theme_AppCompat_CompactMenu = 4274;
        public static final int Theme_AppCompat_DayNight = 4275;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4276;
        public static final int Theme_AppCompat_DayNight_Dialog = 4277;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4278;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4279;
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
         * This name and ThemeTransparent differ only by an underscore but hold different values,
         * 4350 and 4400. They are separate entries, and one cannot stand in for the other.
         */
        public static final int Theme_Transparent = 4350;
        /**
         * The numbers jump here from 4350 to 4397, and no field in this class holds 4351 through
         * 4396. Code that walks a numeric range must not assume every value in it has a name here.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 4397;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 4398;
        /**
         * The numbers skip again here: 4398 is followed by 4400, and no field in this class holds
         * 4399. ThemeOverlay sorts before ThemeTransparent because o comes before t, and Toolbar_
         * after both because o comes after h.
         */
        public static final int ThemeTransparent = 4400;
        public static final int Toolbar_Button_Navigation_Tinted = 4401;
        /**
         * From here the Widget_ entries run without a break from 4402 to 4606, one per line, 205
         * values in all. They follow directly after Toolbar_Button_Navigation_Tinted at 4401.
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
        /**
         * Widget_Compat names sort after every Widget_AppCompat name because c compares after a,
         * and before Widget_Design. Their numbers sit between those two blocks to match.
         */
        public static final int Widget_Compat_NotificationActionContainer = 4475;
        public static final int Widget_Compat_NotificationActionText = 4476;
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
         * The Widget_MaterialComponents block starts at 4488 and runs to the end. Entries with
         * Light in the name are not grouped apart here; each sits at its alphabetical place, as at
         * 4538.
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
        /**
         * This ActionBar style is placed by its full name under Light, not beside the other
         * Widget_MaterialComponents_ActionBar entries at 4488 through 4491. Find entries by name
         * rather than by neighbouring value.
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 4538;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 4539;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 4540;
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
         * 4606 is the largest value in this class and 4273 the smallest. Any check that a number
         * belongs to this set must still allow for the gaps above.
         */
        public static final int Widget_MaterialComponents_Tooltip = 4606;
    }

}
