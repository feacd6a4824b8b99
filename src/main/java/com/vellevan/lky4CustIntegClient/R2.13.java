package com.vellevan.lky4CustIntegClient;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field is a static final int initialised with a literal, so Java treats it as a
 * compile-time constant. It can appear in switch cases and annotation values, and it is copied
 * into each class that reads it when that class is compiled. Editing a number here has no effect
 * on classes compiled earlier until they are rebuilt. Each value must equal the ID the resource
 * table assigns to the same name, so change these only by regenerating the file, never by hand.
 */
public final class R2 {
    /**
     * Array resource IDs. Each one names a resource array to load, not the array's contents.
     */
    public static final class array {
        /**
         * The value follows the package, type, entry layout, 0xPPTTEEEE. Here 2130903040 is
         * 0x7F030000, that is, package 0x7F, type 0x03 and entry 0. The next constant is one
         * higher because entries of one type are numbered in name order.
         */
        @ArrayRes
        public static final int letter_list = 2130903040;
        /**
         * This name sorts after letter_list and before the smssdk_ names, so it takes entry 1
         * (0x7F030001). It is a separate array with its own ID, not a variant of letter_list that
         * is chosen at runtime.
         */
        @ArrayRes
        public static final int letter_list2 = 2130903041;
        /**
         * The smssdk_country_group_ constants hold one array per letter, a to z. They are 26
         * consecutive IDs from 2130903042 (0x7F030002) to 2130903067 (0x7F03001B). Code that picks
         * a group from a letter can only get the ID by offset, for example 2130903042 + ('c' -
         * 'a') = 2130903044, while this order holds and no name sorts between them. Looking the
         * name up is the way that survives regeneration.
         */
        @ArrayRes
        public static final int smssdk_country_group_a = 2130903042;
        @ArrayRes
        public static final int smssdk_country_group_b = 2130903043;
        @ArrayRes
        public static final int smssdk_country_group_c = 2130903044;
        @ArrayRes
        public static final int smssdk_country_group_d = 2130903045;
        @ArrayRes
        public static final int smssdk_country_group_e = 2130903046;
        @ArrayRes
        public static final int smssdk_country_group_f = 2130903047;
        @ArrayRes
        public static final int smssdk_country_group_g = 2130903048;
        @ArrayRes
        public static final int smssdk_country_group_h = 2130903049;
        @ArrayRes
        public static final int smssdk_country_group_i = 2130903050;
        @ArrayRes
        public static final int smssdk_country_group_j = 2130903051;
        @ArrayRes
        public static final int smssdk_country_group_k = 2130903052;
        @ArrayRes
        public static final int smssdk_country_group_l = 2130903053;
        @ArrayRes
        public static final int smssdk_country_group_m = 2130903054;
        @ArrayRes
        public static final int smssdk_country_group_n = 2130903055;
        @ArrayRes
        public static final int smssdk_country_group_o = 2130903056;
        @ArrayRes
        public static final int smssdk_country_group_p = 2130903057;
        @ArrayRes
        public static final int smssdk_country_group_q = 2130903058;
        @ArrayRes
        public static final int smssdk_country_group_r = 2130903059;
        @ArrayRes
        public static final int smssdk_country_group_s = 2130903060;
        @ArrayRes
        public static final int smssdk_country_group_t = 2130903061;
        @ArrayRes
        public static final int smssdk_country_group_u = 2130903062;
        @ArrayRes
        public static final int smssdk_country_group_v = 2130903063;
        @ArrayRes
        public static final int smssdk_country_group_w = 2130903064;
        @ArrayRes
        public static final int smssdk_country_group_x = 2130903065;
        @ArrayRes
        public static final int smssdk_country_group_y = 2130903066;
        /**
         * This is the last array entry, 0x1B, which makes 28 arrays in total, numbered 0 through
         * 27.
         */
        @ArrayRes
        public static final int smssdk_country_group_z = 2130903067;

    }

    /**
     * Attribute resource IDs. They are used as keys when reading view or theme attributes, and
     * they are also listed in styleable index arrays. A styleable index is a position in that
     * array, not one of these IDs, so one must not be passed where the other is expected.
     */
    public static final class attr {
        /**
         * 2130969260 is 0x7F0402AC, that is, type 0x04 and entry 684. Each later name, in
         * alphabetical order, adds one, and the last, zoomView, ends at 2130969551 (0x7F0403CF).
         */
        @AttrRes
        public static final int riv_tile_mode_y = 2130969260;
        @AttrRes
        public static final int roundAsCircle = 2130969261;
        @AttrRes
        public static final int roundBottomLeft = 2130969262;
        @AttrRes
        public static final int roundBottomRight = 2130969263;
        @AttrRes
        public static final int roundTopLeft = 2130969264;
        @AttrRes
        public static final int roundTopRight = 2130969265;
        @AttrRes
        public static final int roundWithOverlayColor = 2130969266;
        @AttrRes
        public static final int round_radius = 2130969267;
        @AttrRes
        public static final int roundedCornerRadius = 2130969268;
        @AttrRes
        public static final int roundingBorderColor = 2130969269;
        @AttrRes
        public static final int roundingBorderPadding = 2130969270;
        @AttrRes
        public static final int roundingBorderWidth = 2130969271;
        @AttrRes
        public static final int rowSpacing = 2130969272;
        /**
         * rtl is an ordinary attribute name with its own ID. Referring to it has no effect on
         * layout direction unless some view reads this attribute.
         */
        @AttrRes
        public static final int rtl = 2130969273;
        @AttrRes
        public static final int scrimAnimationDuration = 2130969274;
        @AttrRes
        public static final int scrimBackground = 2130969275;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969276;
        @AttrRes
        public static final int scroll_time = 2130969277;
        @AttrRes
        public static final int scrubber_color = 2130969278;
        @AttrRes
        public static final int scrubber_disabled_size = 2130969279;
        @AttrRes
        public static final int scrubber_dragged_size = 2130969280;
        @AttrRes
        public static final int scrubber_drawable = 2130969281;
        @AttrRes
        public static final int scrubber_enabled_size = 2130969282;
        @AttrRes
        public static final int searchHintIcon = 2130969283;
        @AttrRes
        public static final int searchIcon = 2130969284;
        @AttrRes
        public static final int searchViewStyle = 2130969285;
        @AttrRes
        public static final int seekBarStyle = 2130969286;
        @AttrRes
        public static final int selectableItemBackground = 2130969287;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969288;
        @AttrRes
        public static final int selectedTabTextColor = 2130969289;
        @AttrRes
        public static final int shadow_bottom = 2130969290;
        @AttrRes
        public static final int shadow_left = 2130969291;
        @AttrRes
        public static final int shadow_right = 2130969292;
        @AttrRes
        public static final int shape_mode = 2130969293;
        @AttrRes
        public static final int showAsAction = 2130969294;
        @AttrRes
        public static final int showDividers = 2130969295;
        @AttrRes
        public static final int showMotionSpec = 2130969296;
        @AttrRes
        public static final int showText = 2130969297;
        @AttrRes
        public static final int showTitle = 2130969298;
        @AttrRes
        public static final int show_buffering = 2130969299;
        @AttrRes
        public static final int show_shuffle_button = 2130969300;
        @AttrRes
        public static final int show_timeout = 2130969301;
        @AttrRes
        public static final int shutter_background_color = 2130969302;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130969303;
        @AttrRes
        public static final int singleLine = 2130969304;
        @AttrRes
        public static final int singleSelection = 2130969305;
        @AttrRes
        public static final int slideEdge = 2130969306;
        @AttrRes
        public static final int sliderDrawable = 2130969307;
        @AttrRes
        public static final int snackbarButtonStyle = 2130969308;
        @AttrRes
        public static final int snackbarStyle = 2130969309;
        @AttrRes
        public static final int spanCount = 2130969310;
        @AttrRes
        public static final int speed = 2130969311;
        @AttrRes
        public static final int spinBars = 2130969312;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969313;
        @AttrRes
        public static final int spinnerStyle = 2130969314;
        @AttrRes
        public static final int splitTrack = 2130969315;
        @AttrRes
        public static final int spring = 2130969316;
        @AttrRes
        public static final int src = 2130969317;
        @AttrRes
        public static final int srcCompat = 2130969318;
        /**
         * The sriv_ names form one contiguous run only because they sort together by name. A new
         * attribute whose name falls inside the run moves every later ID in it.
         */
        @AttrRes
        public static final int sriv_border_color = 2130969319;
        @AttrRes
        public static final int sriv_border_width = 2130969320;
        @AttrRes
        public static final int sriv_left_bottom_corner_radius = 2130969321;
        @AttrRes
        public static final int sriv_left_top_corner_radius = 2130969322;
        @AttrRes
        public static final int sriv_oval = 2130969323;
        @AttrRes
        public static final int sriv_right_bottom_corner_radius = 2130969324;
        @AttrRes
        public static final int sriv_right_top_corner_radius = 2130969325;
        @AttrRes
        public static final int stackFromEnd = 2130969326;
        @AttrRes
        public static final int startDelay = 2130969327;
        @AttrRes
        public static final int stateDrawable = 2130969328;
        @AttrRes
        public static final int stateMaskDrawable = 2130969329;
        @AttrRes
        public static final int state_above_anchor = 2130969330;
        @AttrRes
        public static final int state_collapsed = 2130969331;
        @AttrRes
        public static final int state_collapsible = 2130969332;
        @AttrRes
        public static final int state_liftable = 2130969333;
        @AttrRes
        public static final int state_lifted = 2130969334;
        @AttrRes
        public static final int statusBarBackground = 2130969335;
        @AttrRes
        public static final int statusBarScrim = 2130969336;
        @AttrRes
        public static final int strokeColor = 2130969337;
        @AttrRes
        public static final int strokeWidth = 2130969338;
        /**
         * stroke_color and strokeColor are two distinct attributes with different IDs (2130969339
         * and 2130969337). A view that reads one ignores a value set through the other.
         */
        @AttrRes
        public static final int stroke_color = 2130969339;
        /**
         * stroke_width and strokeWidth are also distinct, 2130969340 against 2130969338, and a
         * value set through either name stays separate from the other.
         */
        @AttrRes
        public static final int stroke_width = 2130969340;
        @AttrRes
        public static final int subMenuArrow = 2130969341;
        @AttrRes
        public static final int submitBackground = 2130969342;
        @AttrRes
        public static final int subtitle = 2130969343;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969344;
        @AttrRes
        public static final int subtitleTextColor = 2130969345;
        @AttrRes
        public static final int subtitleTextStyle = 2130969346;
        @AttrRes
        public static final int suggestionRowLayout = 2130969347;
        @AttrRes
        public static final int surface_type = 2130969348;
        @AttrRes
        public static final int swipeEnable = 2130969349;
        @AttrRes
        public static final int switchMinWidth = 2130969350;
        @AttrRes
        public static final int switchPadding = 2130969351;
        @AttrRes
        public static final int switchStyle = 2130969352;
        @AttrRes
        public static final int switchTextAppearance = 2130969353;
        @AttrRes
        public static final int tabBackground = 2130969354;
        @AttrRes
        public static final int tabContentStart = 2130969355;
        @AttrRes
        public static final int tabGravity = 2130969356;
        @AttrRes
        public static final int tabIconTint = 2130969357;
        @AttrRes
        public static final int tabIconTintMode = 2130969358;
        @AttrRes
        public static final int tabIndicator = 2130969359;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 2130969360;
        @AttrRes
        public static final int tabIndicatorColor = 2130969361;
        @AttrRes
        public static final int tabIndicatorFullWidth = 2130969362;
        @AttrRes
        public static final int tabIndicatorGravity = 2130969363;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969364;
        @AttrRes
        public static final int tabInlineLabel = 2130969365;
        @AttrRes
        public static final int tabMaxWidth = 2130969366;
        @AttrRes
        public static final int tabMinWidth = 2130969367;
        @AttrRes
        public static final int tabMode = 2130969368;
        @AttrRes
        public static final int tabPadding = 2130969369;
        @AttrRes
        public static final int tabPaddingBottom = 2130969370;
        @AttrRes
        public static final int tabPaddingEnd = 2130969371;
        @AttrRes
        public static final int tabPaddingStart = 2130969372;
        @AttrRes
        public static final int tabPaddingTop = 2130969373;
        @AttrRes
        public static final int tabRippleColor = 2130969374;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969375;
        @AttrRes
        public static final int tabStyle = 2130969376;
        @AttrRes
        public static final int tabTextAppearance = 2130969377;
        @AttrRes
        public static final int tabTextColor = 2130969378;
        @AttrRes
        public static final int tabUnboundedRipple = 2130969379;
        @AttrRes
        public static final int targetClass = 2130969380;
        @AttrRes
        public static final int targetId = 2130969381;
        @AttrRes
        public static final int targetName = 2130969382;
        @AttrRes
        public static final int target_init_offset = 2130969383;
        @AttrRes
        public static final int target_view = 2130969384;
        /**
         * text is a separate attribute from title, subtitle and tooltipText below. A view reads
         * only the IDs it asks for.
         */
        @AttrRes
        public static final int text = 2130969385;
        @AttrRes
        public static final int textAllCaps = 2130969386;
        @AttrRes
        public static final int textAppearanceBody1 = 2130969387;
        @AttrRes
        public static final int textAppearanceBody2 = 2130969388;
        @AttrRes
        public static final int textAppearanceButton = 2130969389;
        @AttrRes
        public static final int textAppearanceCaption = 2130969390;
        @AttrRes
        public static final int textAppearanceHeadline1 = 2130969391;
        @AttrRes
        public static final int textAppearanceHeadline2 = 2130969392;
        @AttrRes
        public static final int textAppearanceHeadline3 = 2130969393;
        @AttrRes
        public static final int textAppearanceHeadline4 = 2130969394;
        @AttrRes
        public static final int textAppearanceHeadline5 = 2130969395;
        @AttrRes
        public static final int textAppearanceHeadline6 = 2130969396;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969397;
        @AttrRes
        public static final int textAppearanceListItem = 2130969398;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969399;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969400;
        @AttrRes
        public static final int textAppearanceOverline = 2130969401;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969402;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969403;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969404;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969405;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 2130969406;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 2130969407;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969408;
        @AttrRes
        public static final int textColorCenter = 2130969409;
        @AttrRes
        public static final int textColorOut = 2130969410;
        @AttrRes
        public static final int textColorSearchUrl = 2130969411;
        @AttrRes
        public static final int textDrawable = 2130969412;
        @AttrRes
        public static final int textEndPadding = 2130969413;
        @AttrRes
        public static final int textInputStyle = 2130969414;
        @AttrRes
        public static final int textLeftBottomRadius = 2130969415;
        @AttrRes
        public static final int textLeftTopRadius = 2130969416;
        @AttrRes
        public static final int textNormalTextColor = 2130969417;
        @AttrRes
        public static final int textRadius = 2130969418;
        @AttrRes
        public static final int textRightBottomRadius = 2130969419;
        @AttrRes
        public static final int textRightTopRadius = 2130969420;
        @AttrRes
        public static final int textSelectedTextColor = 2130969421;
        @AttrRes
        public static final int textSize = 2130969422;
        @AttrRes
        public static final int textSolidColor = 2130969423;
        @AttrRes
        public static final int textStartPadding = 2130969424;
        @AttrRes
        public static final int textStrokeColor = 2130969425;
        @AttrRes
        public static final int textStrokeWidth = 2130969426;
        /**
         * text_color and text_size are not the same attributes as textSize, textSolidColor or the
         * other camel-case names. Each name resolves to its own ID, so renaming one in a layout
         * changes which attribute is set.
         */
        @AttrRes
        public static final int text_color = 2130969427;
        @AttrRes
        public static final int text_size = 2130969428;
        @AttrRes
        public static final int theme = 2130969429;
        @AttrRes
        public static final int thickness = 2130969430;
        @AttrRes
        public static final int thumbTextPadding = 2130969431;
        @AttrRes
        public static final int thumbTint = 2130969432;
        @AttrRes
        public static final int thumbTintMode = 2130969433;
        @AttrRes
        public static final int tickMark = 2130969434;
        @AttrRes
        public static final int tickMarkTint = 2130969435;
        @AttrRes
        public static final int tickMarkTintMode = 2130969436;
        /**
         * times is just an attribute name here with its own ID. It has nothing to do with time
         * units or date handling.
         */
        @AttrRes
        public static final int times = 2130969437;
        @AttrRes
        public static final int tint = 2130969438;
        @AttrRes
        public static final int tintMode = 2130969439;
        @AttrRes
        public static final int title = 2130969440;
        @AttrRes
        public static final int titleEnabled = 2130969441;
        @AttrRes
        public static final int titleMargin = 2130969442;
        @AttrRes
        public static final int titleMarginBottom = 2130969443;
        @AttrRes
        public static final int titleMarginEnd = 2130969444;
        @AttrRes
        public static final int titleMarginStart = 2130969445;
        @AttrRes
        public static final int titleMarginTop = 2130969446;
        @AttrRes
        public static final int titleMargins = 2130969447;
        @AttrRes
        public static final int titleTextAppearance = 2130969448;
        @AttrRes
        public static final int titleTextColor = 2130969449;
        @AttrRes
        public static final int titleTextStyle = 2130969450;
        @AttrRes
        public static final int title_background = 2130969451;
        @AttrRes
        public static final int title_height = 2130969452;
        @AttrRes
        public static final int title_textcolor = 2130969453;
        /**
         * title_textsize, tl_textsize and textSize are three attributes with three IDs. Setting
         * one never sets the others.
         */
        @AttrRes
        public static final int title_textsize = 2130969454;
        /**
         * The tl_ attributes run contiguously from 2130969455 to 2130969492, 38 entries, because
         * of name ordering alone. No code should rely on that range, since it moves whenever a
         * name sorting before them is added.
         */
        @AttrRes
        public static final int tl_bar_color = 2130969455;
        @AttrRes
        public static final int tl_bar_stroke_color = 2130969456;
        @AttrRes
        public static final int tl_bar_stroke_width = 2130969457;
        @AttrRes
        public static final int tl_divider_color = 2130969458;
        @AttrRes
        public static final int tl_divider_padding = 2130969459;
        @AttrRes
        public static final int tl_divider_width = 2130969460;
        @AttrRes
        public static final int tl_iconGravity = 2130969461;
        @AttrRes
        public static final int tl_iconHeight = 2130969462;
        @AttrRes
        public static final int tl_iconMargin = 2130969463;
        @AttrRes
        public static final int tl_iconVisible = 2130969464;
        @AttrRes
        public static final int tl_iconWidth = 2130969465;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2130969466;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2130969467;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130969468;
        @AttrRes
        public static final int tl_indicator_color = 2130969469;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2130969470;
        @AttrRes
        public static final int tl_indicator_gravity = 2130969471;
        @AttrRes
        public static final int tl_indicator_height = 2130969472;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130969473;
        @AttrRes
        public static final int tl_indicator_margin_left = 2130969474;
        @AttrRes
        public static final int tl_indicator_margin_right = 2130969475;
        @AttrRes
        public static final int tl_indicator_margin_top = 2130969476;
        @AttrRes
        public static final int tl_indicator_style = 2130969477;
        @AttrRes
        public static final int tl_indicator_width = 2130969478;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130969479;
        @AttrRes
        public static final int tl_tab_margin = 2130969480;
        @AttrRes
        public static final int tl_tab_padding = 2130969481;
        @AttrRes
        public static final int tl_tab_sliding_number = 2130969482;
        @AttrRes
        public static final int tl_tab_space_equal = 2130969483;
        @AttrRes
        public static final int tl_tab_width = 2130969484;
        @AttrRes
        public static final int tl_textAllCaps = 2130969485;
        @AttrRes
        public static final int tl_textBold = 2130969486;
        @AttrRes
        public static final int tl_textSelectColor = 2130969487;
        @AttrRes
        public static final int tl_textUnselectColor = 2130969488;
        /**
         * tl_textsize sorts after tl_textUnselectColor because uppercase letters order before
         * lowercase ones in this alphabetical sequence. The same rule decides where a new tl_ name
         * would be placed.
         */
        @AttrRes
        public static final int tl_textsize = 2130969489;
        @AttrRes
        public static final int tl_underline_color = 2130969490;
        @AttrRes
        public static final int tl_underline_gravity = 2130969491;
        @AttrRes
        public static final int tl_underline_height = 2130969492;
        @AttrRes
        public static final int toScene = 2130969493;
        @AttrRes
        public static final int toolbarId = 2130969494;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969495;
        @AttrRes
        public static final int toolbarStyle = 2130969496;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969497;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969498;
        @AttrRes
        public static final int tooltipText = 2130969499;
        @AttrRes
        public static final int touch_target_height = 2130969500;
        @AttrRes
        public static final int track = 2130969501;
        @AttrRes
        public static final int trackTint = 2130969502;
        @AttrRes
        public static final int trackTintMode = 2130969503;
        @AttrRes
        public static final int transition = 2130969504;
        @AttrRes
        public static final int transitionOrdering = 2130969505;
        @AttrRes
        public static final int transitionVisibilityMode = 2130969506;
        @AttrRes
        public static final int ttcIndex = 2130969507;
        /**
         * type is an attribute ID. It is not a resource-type code and must not be compared with
         * the type byte inside these IDs (0x04 for this class).
         */
        @AttrRes
        public static final int type = 2130969508;
        /**
         * The ucrop_ attributes occupy 2130969509 to 2130969524. The _x and _y pairs are separate
         * attributes, so a ratio needs both values read.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130969509;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130969510;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130969511;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130969512;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130969513;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130969514;
        @AttrRes
        public static final int ucrop_dimmed_color = 2130969515;
        @AttrRes
        public static final int ucrop_frame_color = 2130969516;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130969517;
        @AttrRes
        public static final int ucrop_grid_color = 2130969518;
        @AttrRes
        public static final int ucrop_grid_column_count = 2130969519;
        @AttrRes
        public static final int ucrop_grid_row_count = 2130969520;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130969521;
        @AttrRes
        public static final int ucrop_show_frame = 2130969522;
        @AttrRes
        public static final int ucrop_show_grid = 2130969523;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130969524;
        /**
         * unplayed_color and scrubber_color are distinct attributes even though they sound
         * related. Each one must be supplied on its own.
         */
        @AttrRes
        public static final int unplayed_color = 2130969525;
        @AttrRes
        public static final int useCompatPadding = 2130969526;
        @AttrRes
        public static final int use_artwork = 2130969527;
        @AttrRes
        public static final int use_controller = 2130969528;
        @AttrRes
        public static final int verticalSpacing = 2130969529;
        @AttrRes
        public static final int viewAspectRatio = 2130969530;
        @AttrRes
        public static final int viewInflaterClass = 2130969531;
        @AttrRes
        public static final int voiceIcon = 2130969532;
        /**
         * wheel_gravity and wheelview_gravity have different IDs (2130969533 and 2130969535). A
         * view reading the wheelview_ set does not see a value given through wheel_gravity.
         */
        @AttrRes
        public static final int wheel_gravity = 2130969533;
        /**
         * The wheelview_ attributes are listed separately from the unprefixed textColorCenter and
         * textColorOut higher up. Each prefixed name has its own ID, so setting textColorCenter
         * does not set wheelview_textColorCenter.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 2130969534;
        @AttrRes
        public static final int wheelview_gravity = 2130969535;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 2130969536;
        @AttrRes
        public static final int wheelview_textColorCenter = 2130969537;
        @AttrRes
        public static final int wheelview_textColorOut = 2130969538;
        @AttrRes
        public static final int wheelview_textSize = 2130969539;
        @AttrRes
        public static final int windowActionBar = 2130969540;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969541;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969542;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969543;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969544;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969545;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969546;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969547;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969548;
        @AttrRes
        public static final int windowNoTitle = 2130969549;
        @AttrRes
        public static final int withTextInterval = 2130969550;
        /**
         * zoomView is the last attribute entry. Any name sorting after it would take 2130969552
         * and leave the earlier IDs unchanged.
         */
        @AttrRes
        public static final int zoomView = 2130969551;

    }
}
