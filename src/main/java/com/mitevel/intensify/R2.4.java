package com.mitevel.intensify;

// Integer constants for the style resources, grouped in a nested style class.
public final class R2 {

    /**
     * Every field is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into each class that reads it, so a changed value reaches
     * only the callers that are recompiled. As constant expressions, these fields can also serve
     * as annotation values and switch case labels.
     */
    public static final class style {
        /**
         * The first run starts at 4027 and rises by one per line, in declaration order, to
         * TextStyle_WeekDays at 4272. That gives 4272 − 4027 + 1 = 246 constants with no gaps.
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
        public static final int BottomTab = 4075;
        public static final int BottomTab_Normal = 4076;
        public static final int Button = 4077;
        public static final int Button_Secondary = 4078;
        public static final int Button_Secondary_Signup = 4079;
        public static final int CardView = 4080;
        public static final int CardView_Dark = 4081;
        public static final int CardView_Light = 4082;
        public static final int ChairBox = 4083;
        public static final int CheckBox = 4084;
        public static final int Dexter_Internal_Theme_Transparent = 4085;
        public static final int Dialog = 4086;
        public static final int Dialog_Alert = 4087;
        public static final int DialogButton = 4088;
        public static final int DialogButton_Border = 4089;
        public static final int DialogButton_Border_Black = 4090;
        public static final int DialogButtonTransparentBorder = 4091;
        public static final int EditText = 4092;
        public static final int EditTextDisabled = 4093;
        public static final int EmptyTheme = 4094;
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
        public static final int Spinner = 4160;
        public static final int Spinner_Rewards = 4161;
        public static final int Spinner_Rewards_Style = 4162;
        public static final int StyleableToastInfo = 4163;
        public static final int Switch = 4164;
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
        public static final int TextStyle = 4265;
        public static final int TextStyle_BottomTabText = 4266;
        public static final int TextStyle_Small = 4267;
        public static final int TextStyle_TabText = 4268;
        public static final int TextStyle_Title = 4269;
        public static final int TextStyle_Title_List = 4270;
        public static final int TextStyle_WeekDate = 4271;
        public static final int TextStyle_WeekDays = 4272;
        /**
         * The numbering jumps here from 4272 to 4351, so no constant in this class takes 4273
         * through 4350. Code that walks a numeric range across this point will meet values that
         * have no name here.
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
         * This entry breaks the numeric order. It holds 4399 while the lines around it hold 4359
         * and 4360, so no value in this class can be worked out from its neighbours. Each number
         * has to be read from its own declaration, and moving or sorting lines by name leaves
         * every number where it was.
         */
        public static final int ThemeOverlayColorAccentRed = 4399;
        /**
         * The run picks up again at 4360, the value after 4359 two lines above. Together with
         * 4351–4359 it gives 46 consecutive values from 4351 to 4396, while 4399 stands apart.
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
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 4388;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 4389;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4390;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4391;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4392;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4393;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4394;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 4395;
        /**
         * 4396 ends the second run. Counting on by one from here gives 4397 and 4398, which no
         * constant in this class uses, and then 4399, which ThemeOverlayColorAccentRed already
         * holds. Every value in this class is distinct, and two equal values named in one switch
         * would not compile, because Java rejects duplicate case labels.
         */
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 4396;
    }
}
