package com.vellevan.lky4CustIntegClient;

import android.support.annotation.AttrRes;

/**
 * The fields here are static final int constants, unlike plain non-final identifier fields. That
 * lets them appear where Java demands a compile-time constant, such as annotation arguments and
 * switch case labels. A consequence is that the compiler copies each value into the code that uses
 * it, so any class compiled against these numbers keeps the old numbers until it is compiled
 * again.
 */
public final class R2 {

    /** Attribute resource identifiers used for theme and view attributes. */
    public static final class attr {

        /**
         * Every value is split into three parts: the high byte 0x7f is the application package,
         * the next byte 0x04 is the type shared by every entry in this class, and the low 16 bits
         * are the entry index. For gravity, 0x7f040173 gives package 0x7f, type 0x04 and entry
         * 0x0173, which is 371. Each constant must equal the identifier the resource table assigns
         * to the same name. A value off by one reads the neighbouring attribute with no error.
         */
        @AttrRes
        public static final int gravity = 0x7f040173;
        @AttrRes
        public static final int header = 0x7f040174;
        @AttrRes
        public static final int headerLayout = 0x7f040175;
        @AttrRes
        public static final int headerView = 0x7f040176;
        @AttrRes
        public static final int header_init_offset = 0x7f040177;
        /**
         * header_view and headerView are two separate names with two separate identifiers,
         * 0x7f040178 and 0x7f040176. Resource names are case and underscore sensitive, so a view
         * styled with one of them is never matched by a lookup that uses the other.
         */
        @AttrRes
        public static final int header_view = 0x7f040178;
        @AttrRes
        public static final int height = 0x7f040179;
        @AttrRes
        public static final int helperText = 0x7f04017a;
        @AttrRes
        public static final int helperTextEnabled = 0x7f04017b;
        @AttrRes
        public static final int helperTextTextAppearance = 0x7f04017c;
        @AttrRes
        public static final int hideMotionSpec = 0x7f04017d;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f04017e;
        @AttrRes
        public static final int hideOnScroll = 0x7f04017f;
        @AttrRes
        public static final int hide_during_ads = 0x7f040180;
        @AttrRes
        public static final int hide_on_touch = 0x7f040181;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f040182;
        @AttrRes
        public static final int hintEnabled = 0x7f040183;
        @AttrRes
        public static final int hintTextAppearance = 0x7f040184;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f040185;
        @AttrRes
        public static final int homeLayout = 0x7f040186;
        @AttrRes
        public static final int horizontalSpacing = 0x7f040187;
        @AttrRes
        public static final int hoveredFocusedTranslationZ = 0x7f040188;
        @AttrRes
        public static final int hvp_topOffset = 0x7f040189;
        @AttrRes
        public static final int icon = 0x7f04018a;
        @AttrRes
        public static final int iconEndPadding = 0x7f04018b;
        @AttrRes
        public static final int iconGravity = 0x7f04018c;
        @AttrRes
        public static final int iconPadding = 0x7f04018d;
        @AttrRes
        public static final int iconSize = 0x7f04018e;
        @AttrRes
        public static final int iconStartPadding = 0x7f04018f;
        @AttrRes
        public static final int iconTint = 0x7f040190;
        @AttrRes
        public static final int iconTintMode = 0x7f040191;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f040192;
        @AttrRes
        public static final int imageButtonStyle = 0x7f040193;
        @AttrRes
        public static final int image_scale_type = 0x7f040194;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f040195;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f040196;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f040197;
        @AttrRes
        public static final int indicator_height = 0x7f040198;
        @AttrRes
        public static final int indicator_margin = 0x7f040199;
        @AttrRes
        public static final int indicator_width = 0x7f04019a;
        @AttrRes
        public static final int initialActivityCount = 0x7f04019b;
        @AttrRes
        public static final int insetForeground = 0x7f04019c;
        @AttrRes
        public static final int interpolator = 0x7f04019d;
        /**
         * This short name is one entry in the same sequence as the rest. Its value, 0x7f04019e,
         * comes only from its place in the name order.
         */
        @AttrRes
        public static final int ios = 0x7f04019e;
        @AttrRes
        public static final int isHeaderParallax = 0x7f04019f;
        @AttrRes
        public static final int isHorizontal = 0x7f0401a0;
        @AttrRes
        public static final int isLightTheme = 0x7f0401a1;
        @AttrRes
        public static final int isScrollForever = 0x7f0401a2;
        /**
         * Entries run in ASCII order of their names, and their identifiers rise by exactly one
         * each step. Underscore (0x5f) sorts after every uppercase letter, which is why
         * is_auto_play comes after isScrollForever and isHorizontal. If a new attribute name lands
         * in the middle of this order, every later identifier moves up by one. Any caller holding
         * an inlined copy of a later value would then point at the wrong attribute.
         */
        @AttrRes
        public static final int is_auto_play = 0x7f0401a3;
        @AttrRes
        public static final int itemBackground = 0x7f0401a4;
        @AttrRes
        public static final int itemHorizontalPadding = 0x7f0401a5;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 0x7f0401a6;
        @AttrRes
        public static final int itemIconPadding = 0x7f0401a7;
        @AttrRes
        public static final int itemIconSize = 0x7f0401a8;
        @AttrRes
        public static final int itemIconTint = 0x7f0401a9;
        @AttrRes
        public static final int itemPadding = 0x7f0401aa;
        @AttrRes
        public static final int itemSpacing = 0x7f0401ab;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0401ac;
        @AttrRes
        public static final int itemTextAppearanceActive = 0x7f0401ad;
        @AttrRes
        public static final int itemTextAppearanceInactive = 0x7f0401ae;
        @AttrRes
        public static final int itemTextColor = 0x7f0401af;
        @AttrRes
        public static final int keep_content_on_player_reset = 0x7f0401b0;
        @AttrRes
        public static final int keylines = 0x7f0401b1;
        /**
         * All the ksw entries share one prefix, so they form a single contiguous run from
         * 0x7f0401b2 to 0x7f0401c6, which is 21 identifiers. A new ksw name is placed inside this
         * run by ASCII order, and every identifier after it moves up by one.
         */
        @AttrRes
        public static final int kswAnimationDuration = 0x7f0401b2;
        @AttrRes
        public static final int kswAutoAdjustTextPosition = 0x7f0401b3;
        @AttrRes
        public static final int kswBackColor = 0x7f0401b4;
        @AttrRes
        public static final int kswBackDrawable = 0x7f0401b5;
        @AttrRes
        public static final int kswBackMeasureRatio = 0x7f0401b6;
        @AttrRes
        public static final int kswBackRadius = 0x7f0401b7;
        @AttrRes
        public static final int kswFadeBack = 0x7f0401b8;
        @AttrRes
        public static final int kswTextMarginH = 0x7f0401b9;
        @AttrRes
        public static final int kswTextOff = 0x7f0401ba;
        @AttrRes
        public static final int kswTextOn = 0x7f0401bb;
        @AttrRes
        public static final int kswThumbColor = 0x7f0401bc;
        @AttrRes
        public static final int kswThumbDrawable = 0x7f0401bd;
        @AttrRes
        public static final int kswThumbHeight = 0x7f0401be;
        @AttrRes
        public static final int kswThumbMargin = 0x7f0401bf;
        @AttrRes
        public static final int kswThumbMarginBottom = 0x7f0401c0;
        @AttrRes
        public static final int kswThumbMarginLeft = 0x7f0401c1;
        @AttrRes
        public static final int kswThumbMarginRight = 0x7f0401c2;
        @AttrRes
        public static final int kswThumbMarginTop = 0x7f0401c3;
        @AttrRes
        public static final int kswThumbRadius = 0x7f0401c4;
        @AttrRes
        public static final int kswThumbWidth = 0x7f0401c5;
        @AttrRes
        public static final int kswTintColor = 0x7f0401c6;
        @AttrRes
        public static final int labelVisibilityMode = 0x7f0401c7;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 0x7f0401c8;
        @AttrRes
        public static final int layout = 0x7f0401c9;
        @AttrRes
        public static final int layoutManager = 0x7f0401ca;
        @AttrRes
        public static final int layout_anchor = 0x7f0401cb;
        /**
         * layout_anchor and layout_anchorGravity are separate identifiers, 0x7f0401cb and
         * 0x7f0401cc. The longer name sorts right after the shorter one because they share a
         * prefix.
         */
        @AttrRes
        public static final int layout_anchorGravity = 0x7f0401cc;
        @AttrRes
        public static final int layout_behavior = 0x7f0401cd;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0401ce;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0401cf;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f0401d0;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f0401d1;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f0401d2;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401d3;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f0401d4;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f0401d5;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f0401d6;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f0401d7;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f0401d8;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f0401d9;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f0401da;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f0401db;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f0401dc;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f0401dd;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f0401de;
        /**
         * The constraint attributes keep to the same strict name order.
         * layout_constraintGuide_begin, _end and _percent take the three consecutive values
         * 0x7f0401dd to 0x7f0401df. Any consumer that relied on that adjacency would break once a
         * name is inserted between them.
         */
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f0401df;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f0401e0;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f0401e1;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f0401e2;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f0401e3;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f0401e4;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f0401e5;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f0401e6;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f0401e7;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f0401e8;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f0401e9;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f0401ea;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f0401eb;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f0401ec;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f0401ed;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f0401ee;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f0401ef;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f0401f0;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f0401f1;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f0401f2;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f0401f3;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f0401f4;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f0401f5;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f0401f6;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f0401f7;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f0401f8;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f0401f9;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f0401fa;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f0401fb;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f0401fc;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f0401fd;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f0401fe;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f0401ff;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f040200;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f040201;
        @AttrRes
        public static final int layout_horizontalSpacing = 0x7f040202;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040203;
        @AttrRes
        public static final int layout_keyline = 0x7f040204;
        @AttrRes
        public static final int layout_newLine = 0x7f040205;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f040206;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f040207;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040208;
        @AttrRes
        public static final int layout_verticalSpacing = 0x7f040209;
        @AttrRes
        public static final int leftSwipe = 0x7f04020a;
        @AttrRes
        public static final int left_ball_color = 0x7f04020b;
        @AttrRes
        public static final int liftOnScroll = 0x7f04020c;
        @AttrRes
        public static final int lineHeight = 0x7f04020d;
        @AttrRes
        public static final int lineSpacing = 0x7f04020e;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04020f;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040210;
        @AttrRes
        public static final int listItemLayout = 0x7f040211;
        @AttrRes
        public static final int listLayout = 0x7f040212;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f040213;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f040214;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040215;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040216;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040217;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040218;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040219;
        @AttrRes
        public static final int logo = 0x7f04021a;
        @AttrRes
        public static final int logoDescription = 0x7f04021b;
        @AttrRes
        public static final int matchOrder = 0x7f04021c;
        @AttrRes
        public static final int materialButtonStyle = 0x7f04021d;
        @AttrRes
        public static final int materialCardViewStyle = 0x7f04021e;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f04021f;
        @AttrRes
        public static final int maxButtonHeight = 0x7f040220;
        @AttrRes
        public static final int maxImageSize = 0x7f040221;
        @AttrRes
        public static final int maxLine = 0x7f040222;
        /**
         * maxLine and max_line are distinct attributes, 0x7f040222 and 0x7f040223, and sit next to
         * each other only because of name order. Reading one never returns a value that was set
         * through the other.
         */
        @AttrRes
        public static final int max_line = 0x7f040223;
        @AttrRes
        public static final int max_select = 0x7f040224;
        @AttrRes
        public static final int maximumAngle = 0x7f040225;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f040226;
        @AttrRes
        public static final int menu = 0x7f040227;
        @AttrRes
        public static final int minimumHorizontalAngle = 0x7f040228;
        @AttrRes
        public static final int minimumVerticalAngle = 0x7f040229;
        @AttrRes
        public static final int ml_border_color = 0x7f04022a;
        @AttrRes
        public static final int ml_border_width = 0x7f04022b;
        @AttrRes
        public static final int ml_press_alpha = 0x7f04022c;
        @AttrRes
        public static final int ml_press_color = 0x7f04022d;
        @AttrRes
        public static final int ml_radius = 0x7f04022e;
        @AttrRes
        public static final int ml_shape_type = 0x7f04022f;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f040230;
        @AttrRes
        public static final int mv_backgroundColor = 0x7f040231;
        @AttrRes
        public static final int mv_cornerRadius = 0x7f040232;
        @AttrRes
        public static final int mv_isRadiusHalfHeight = 0x7f040233;
        @AttrRes
        public static final int mv_isWidthHeightEqual = 0x7f040234;
        @AttrRes
        public static final int mv_strokeColor = 0x7f040235;
        @AttrRes
        public static final int mv_strokeWidth = 0x7f040236;
        @AttrRes
        public static final int navigationContentDescription = 0x7f040237;
        @AttrRes
        public static final int navigationIcon = 0x7f040238;
        @AttrRes
        public static final int navigationMode = 0x7f040239;
        @AttrRes
        public static final int navigationViewStyle = 0x7f04023a;
        @AttrRes
        public static final int need_animation = 0x7f04023b;
        @AttrRes
        public static final int numericModifiers = 0x7f04023c;
        @AttrRes
        public static final int orientation = 0x7f04023d;
        @AttrRes
        public static final int overlapAnchor = 0x7f04023e;
        @AttrRes
        public static final int overlayImage = 0x7f04023f;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f040240;
        /**
         * This is the attribute in the application's own namespace. The platform attribute with
         * the same name lives under a different package byte and has a different identifier. A
         * style or layout that sets only the platform attribute leaves this one unset, and the
         * reverse is also true.
         */
        @AttrRes
        public static final int paddingEnd = 0x7f040241;
        @AttrRes
        public static final int paddingStart = 0x7f040242;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f040243;
        @AttrRes
        public static final int panelBackground = 0x7f040244;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f040245;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f040246;
        @AttrRes
        public static final int passwordColor = 0x7f040247;
        @AttrRes
        public static final int passwordNumber = 0x7f040248;
        @AttrRes
        public static final int passwordRadius = 0x7f040249;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f04024a;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f04024b;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f04024c;
        @AttrRes
        public static final int passwordToggleTint = 0x7f04024d;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f04024e;
        @AttrRes
        public static final int patternPathData = 0x7f04024f;
        @AttrRes
        public static final int pkvDeleteBackgroundColor = 0x7f040250;
        @AttrRes
        public static final int pkvDeleteDrawable = 0x7f040251;
        @AttrRes
        public static final int placeholderImage = 0x7f040252;
        @AttrRes
        public static final int placeholderImageScaleType = 0x7f040253;
        @AttrRes
        public static final int play_bg_line_color = 0x7f040254;
        @AttrRes
        public static final int play_bg_line_width = 0x7f040255;
        @AttrRes
        public static final int play_line_color = 0x7f040256;
        @AttrRes
        public static final int play_line_width = 0x7f040257;
        @AttrRes
        public static final int played_ad_marker_color = 0x7f040258;
        @AttrRes
        public static final int played_color = 0x7f040259;
        @AttrRes
        public static final int player_layout_id = 0x7f04025a;
        @AttrRes
        public static final int popupMenuStyle = 0x7f04025b;
        @AttrRes
        public static final int popupTheme = 0x7f04025c;
        @AttrRes
        public static final int popupWindowStyle = 0x7f04025d;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f04025e;
        @AttrRes
        public static final int pressedStateOverlayImage = 0x7f04025f;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f040260;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 0x7f040261;
        @AttrRes
        public static final int progressBarImage = 0x7f040262;
        @AttrRes
        public static final int progressBarImageScaleType = 0x7f040263;
        @AttrRes
        public static final int progressBarPadding = 0x7f040264;
        @AttrRes
        public static final int progressBarStyle = 0x7f040265;
        @AttrRes
        public static final int pstsDividerColor = 0x7f040266;
        /**
         * The psts entries run from 0x7f040266 to 0x7f040270. pstsDividerColor and
         * pstsDividerPadding are adjacent only because of name order, not because of any link
         * between them.
         */
        @AttrRes
        public static final int pstsDividerPadding = 0x7f040267;
        @AttrRes
        public static final int pstsIndicatorColor = 0x7f040268;
        @AttrRes
        public static final int pstsIndicatorHeight = 0x7f040269;
        @AttrRes
        public static final int pstsScrollOffset = 0x7f04026a;
        @AttrRes
        public static final int pstsShouldExpand = 0x7f04026b;
        @AttrRes
        public static final int pstsTabBackground = 0x7f04026c;
        @AttrRes
        public static final int pstsTabPaddingLeftRight = 0x7f04026d;
        @AttrRes
        public static final int pstsTextAllCaps = 0x7f04026e;
        @AttrRes
        public static final int pstsUnderlineColor = 0x7f04026f;
        @AttrRes
        public static final int pstsUnderlineHeight = 0x7f040270;
        /**
         * The camel-case ptr names, such as ptrAdapterViewBackground, all sort ahead of the
         * underscore ptr_ names. This is because uppercase letters come before underscore in
         * ASCII, so both groups share one ascending sequence without mixing.
         */
        @AttrRes
        public static final int ptrAdapterViewBackground = 0x7f040271;
        @AttrRes
        public static final int ptrAnimationStyle = 0x7f040272;
        @AttrRes
        public static final int ptrDrawable = 0x7f040273;
        @AttrRes
        public static final int ptrDrawableBottom = 0x7f040274;
        @AttrRes
        public static final int ptrDrawableEnd = 0x7f040275;
        @AttrRes
        public static final int ptrDrawableStart = 0x7f040276;
        @AttrRes
        public static final int ptrDrawableTop = 0x7f040277;
        @AttrRes
        public static final int ptrHeaderBackground = 0x7f040278;
        @AttrRes
        public static final int ptrHeaderBackgroundEnd = 0x7f040279;
        @AttrRes
        public static final int ptrHeaderBackgroundStart = 0x7f04027a;
        @AttrRes
        public static final int ptrHeaderSubTextAppearance = 0x7f04027b;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 0x7f04027c;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 0x7f04027d;
        @AttrRes
        public static final int ptrHeaderTextColor = 0x7f04027e;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 0x7f04027f;
        @AttrRes
        public static final int ptrMode = 0x7f040280;
        @AttrRes
        public static final int ptrOverScroll = 0x7f040281;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 0x7f040282;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 0x7f040283;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f040284;
        @AttrRes
        public static final int ptrShowIndicator = 0x7f040285;
        @AttrRes
        public static final int ptr_content = 0x7f040286;
        /**
         * ptr_duration_to_close and ptr_duration_to_close_header are two attributes, 0x7f040287
         * and 0x7f040288. Setting one does not set the other, even though one name is a prefix of
         * the other.
         */
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f040287;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f040288;
        @AttrRes
        public static final int ptr_header = 0x7f040289;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f04028a;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f04028b;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f04028c;
        @AttrRes
        public static final int ptr_resistance = 0x7f04028d;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f04028e;
        @AttrRes
        public static final int queryBackground = 0x7f04028f;
        @AttrRes
        public static final int queryHint = 0x7f040290;
        @AttrRes
        public static final int radioButtonStyle = 0x7f040291;
        @AttrRes
        public static final int radius = 0x7f040292;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040293;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040294;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040295;
        @AttrRes
        public static final int reparent = 0x7f040296;
        @AttrRes
        public static final int reparentWithOverlay = 0x7f040297;
        @AttrRes
        public static final int repeat_toggle_modes = 0x7f040298;
        @AttrRes
        public static final int resizeClip = 0x7f040299;
        @AttrRes
        public static final int resize_mode = 0x7f04029a;
        @AttrRes
        public static final int retryImage = 0x7f04029b;
        @AttrRes
        public static final int retryImageScaleType = 0x7f04029c;
        @AttrRes
        public static final int reverseLayout = 0x7f04029d;
        @AttrRes
        public static final int rewind_increment = 0x7f04029e;
        @AttrRes
        public static final int right_ball_color = 0x7f04029f;
        @AttrRes
        public static final int rippleColor = 0x7f0402a0;
        /**
         * The riv_ entries are all in one unbroken run, from 0x7f0402a1 to 0x7f0402ab.
         * riv_tile_mode and riv_tile_mode_x are distinct attributes, one apart. Reading the
         * general one does not return a value that was given only through the axis-specific one.
         */
        @AttrRes
        public static final int riv_border_color = 0x7f0402a1;
        @AttrRes
        public static final int riv_border_width = 0x7f0402a2;
        @AttrRes
        public static final int riv_corner_radius = 0x7f0402a3;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f0402a4;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f0402a5;
        @AttrRes
        public static final int riv_corner_radius_top_left = 0x7f0402a6;
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f0402a7;
        @AttrRes
        public static final int riv_mutate_background = 0x7f0402a8;
        @AttrRes
        public static final int riv_oval = 0x7f0402a9;
        @AttrRes
        public static final int riv_tile_mode = 0x7f0402aa;
        /**
         * This is the last entry in the block, with index 0x02ab. Counting from gravity at 0x0173
         * gives 0x02ab - 0x0173 + 1 = 313 constants with no gaps. Any gap or repeat in that run
         * means a value no longer lines up with its name.
         */
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f0402ab;
    }
}
