package com.vellevan.lky4CustIntegClient;

import android.support.annotation.AttrRes;

/**
 * Holds the nested attr class, which declares the attribute resource ids from
 * auto_select_effect through goIcon.
 */
public final class R2 {
    /**
     * Every field shares the upper bits 0x7f04, and the low 16 bits run without gaps from 0x0039
     * to 0x0172. So the class holds 0x172 - 0x39 + 1 = 370 - 57 + 1 = 314 ids, one per field.
     * Adding or removing a name anywhere but the end means renumbering every later field to keep
     * that run.
     */
    public static final class attr {
        @AttrRes
        public static final int auto_select_effect=0x7f040039;

        @AttrRes
        public static final int auto_show=0x7f04003a;

        @AttrRes
        public static final int background=0x7f04003b;

        @AttrRes
        public static final int backgroundImage=0x7f04003c;

        @AttrRes
        public static final int backgroundSplit=0x7f04003d;

        @AttrRes
        public static final int backgroundStacked=0x7f04003e;

        @AttrRes
        public static final int backgroundTint=0x7f04003f;

        @AttrRes
        public static final int backgroundTintMode=0x7f040040;

        @AttrRes
        public static final int banner_default_image=0x7f040041;

        @AttrRes
        public static final int banner_layout=0x7f040042;

        /**
         * Names are ordered by ASCII code, not case-insensitively. 'L' (0x4C) sorts before '_'
         * (0x5F), so barLength gets 0x7f040043 and bar_height gets 0x7f040044. A new name has to
         * be placed by the same rule for the ids to keep rising with the names.
         */
        @AttrRes
        public static final int barLength=0x7f040043;

        @AttrRes
        public static final int bar_height=0x7f040044;

        @AttrRes
        public static final int barrierAllowsGoneWidgets=0x7f040045;

        @AttrRes
        public static final int barrierDirection=0x7f040046;

        @AttrRes
        public static final int bb_barColor=0x7f040047;

        @AttrRes
        public static final int bb_barPaddingBottom=0x7f040048;

        @AttrRes
        public static final int bb_barPaddingLeft=0x7f040049;

        @AttrRes
        public static final int bb_barPaddingRight=0x7f04004a;

        @AttrRes
        public static final int bb_barPaddingTop=0x7f04004b;

        @AttrRes
        public static final int bb_delay=0x7f04004c;

        @AttrRes
        public static final int bb_indicatorCornerRadius=0x7f04004d;

        @AttrRes
        public static final int bb_indicatorGap=0x7f04004e;

        @AttrRes
        public static final int bb_indicatorGravity=0x7f04004f;

        @AttrRes
        public static final int bb_indicatorHeight=0x7f040050;

        @AttrRes
        public static final int bb_indicatorSelectColor=0x7f040051;

        @AttrRes
        public static final int bb_indicatorSelectRes=0x7f040052;

        @AttrRes
        public static final int bb_indicatorStyle=0x7f040053;

        @AttrRes
        public static final int bb_indicatorUnselectColor=0x7f040054;

        @AttrRes
        public static final int bb_indicatorUnselectRes=0x7f040055;

        @AttrRes
        public static final int bb_indicatorWidth=0x7f040056;

        @AttrRes
        public static final int bb_isAutoScrollEnable=0x7f040057;

        @AttrRes
        public static final int bb_isBarShowWhenLast=0x7f040058;

        @AttrRes
        public static final int bb_isIndicatorShow=0x7f040059;

        @AttrRes
        public static final int bb_isLoopEnable=0x7f04005a;

        @AttrRes
        public static final int bb_isTitleShow=0x7f04005b;

        @AttrRes
        public static final int bb_period=0x7f04005c;

        @AttrRes
        public static final int bb_scale=0x7f04005d;

        @AttrRes
        public static final int bb_textColor=0x7f04005e;

        @AttrRes
        public static final int bb_textSize=0x7f04005f;

        @AttrRes
        public static final int behavior_autoHide=0x7f040060;

        @AttrRes
        public static final int behavior_fitToContents=0x7f040061;

        @AttrRes
        public static final int behavior_hideable=0x7f040062;

        @AttrRes
        public static final int behavior_overlapTop=0x7f040063;

        @AttrRes
        public static final int behavior_peekHeight=0x7f040064;

        @AttrRes
        public static final int behavior_skipCollapsed=0x7f040065;

        @AttrRes
        public static final int bgColor=0x7f040066;

        @AttrRes
        public static final int bgCorner=0x7f040067;

        @AttrRes
        public static final int bgSize=0x7f040068;

        @AttrRes
        public static final int blurOverlayColor=0x7f040069;

        @AttrRes
        public static final int borderColor=0x7f04006a;

        @AttrRes
        public static final int borderWidth=0x7f04006b;

        @AttrRes
        public static final int border_inside_color=0x7f04006c;

        @AttrRes
        public static final int border_outside_color=0x7f04006d;

        @AttrRes
        public static final int border_thickness=0x7f04006e;

        @AttrRes
        public static final int borderlessButtonStyle=0x7f04006f;

        @AttrRes
        public static final int bottomAppBarStyle=0x7f040070;

        @AttrRes
        public static final int bottomNavigationStyle=0x7f040071;

        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f040072;

        @AttrRes
        public static final int bottomSheetStyle=0x7f040073;

        @AttrRes
        public static final int boxBackgroundColor=0x7f040074;

        @AttrRes
        public static final int boxBackgroundMode=0x7f040075;

        @AttrRes
        public static final int boxCollapsedPaddingTop=0x7f040076;

        @AttrRes
        public static final int boxCornerRadiusBottomEnd=0x7f040077;

        @AttrRes
        public static final int boxCornerRadiusBottomStart=0x7f040078;

        @AttrRes
        public static final int boxCornerRadiusTopEnd=0x7f040079;

        @AttrRes
        public static final int boxCornerRadiusTopStart=0x7f04007a;

        @AttrRes
        public static final int boxStrokeColor=0x7f04007b;

        @AttrRes
        public static final int boxStrokeWidth=0x7f04007c;

        @AttrRes
        public static final int buffered_color=0x7f04007d;

        @AttrRes
        public static final int buttonBarButtonStyle=0x7f04007e;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f04007f;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040080;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040081;

        @AttrRes
        public static final int buttonBarStyle=0x7f040082;

        @AttrRes
        public static final int buttonGravity=0x7f040083;

        @AttrRes
        public static final int buttonIconDimen=0x7f040084;

        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040085;

        @AttrRes
        public static final int buttonStyle=0x7f040086;

        @AttrRes
        public static final int buttonStyleSmall=0x7f040087;

        @AttrRes
        public static final int buttonTint=0x7f040088;

        @AttrRes
        public static final int buttonTintMode=0x7f040089;

        @AttrRes
        public static final int cardBackgroundColor=0x7f04008a;

        @AttrRes
        public static final int cardCornerRadius=0x7f04008b;

        @AttrRes
        public static final int cardElevation=0x7f04008c;

        @AttrRes
        public static final int cardMaxElevation=0x7f04008d;

        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f04008e;

        @AttrRes
        public static final int cardUseCompatPadding=0x7f04008f;

        @AttrRes
        public static final int cardViewStyle=0x7f040090;

        @AttrRes
        public static final int chainUseRtl=0x7f040091;

        @AttrRes
        public static final int checkboxStyle=0x7f040092;

        @AttrRes
        public static final int checkedChip=0x7f040093;

        @AttrRes
        public static final int checkedIcon=0x7f040094;

        @AttrRes
        public static final int checkedIconEnabled=0x7f040095;

        @AttrRes
        public static final int checkedIconVisible=0x7f040096;

        @AttrRes
        public static final int checkedTextViewStyle=0x7f040097;

        @AttrRes
        public static final int childSpacing=0x7f040098;

        @AttrRes
        public static final int childSpacingForLastRow=0x7f040099;

        @AttrRes
        public static final int chipBackgroundColor=0x7f04009a;

        @AttrRes
        public static final int chipCornerRadius=0x7f04009b;

        @AttrRes
        public static final int chipEndPadding=0x7f04009c;

        @AttrRes
        public static final int chipGroupStyle=0x7f04009d;

        @AttrRes
        public static final int chipIcon=0x7f04009e;

        @AttrRes
        public static final int chipIconEnabled=0x7f04009f;

        /**
         * A field's position in the run is its low 16 bits minus 0x39. For example, chipIconSize
         * is 0xa0 - 0x39 = 160 - 57 = 103 places after auto_select_effect.
         */
        @AttrRes
        public static final int chipIconSize=0x7f0400a0;

        @AttrRes
        public static final int chipIconTint=0x7f0400a1;

        @AttrRes
        public static final int chipIconVisible=0x7f0400a2;

        @AttrRes
        public static final int chipMinHeight=0x7f0400a3;

        @AttrRes
        public static final int chipSpacing=0x7f0400a4;

        @AttrRes
        public static final int chipSpacingHorizontal=0x7f0400a5;

        @AttrRes
        public static final int chipSpacingVertical=0x7f0400a6;

        @AttrRes
        public static final int chipStandaloneStyle=0x7f0400a7;

        @AttrRes
        public static final int chipStartPadding=0x7f0400a8;

        @AttrRes
        public static final int chipStrokeColor=0x7f0400a9;

        @AttrRes
        public static final int chipStrokeWidth=0x7f0400aa;

        @AttrRes
        public static final int chipStyle=0x7f0400ab;

        /**
         * Ordering goes character by character: chipStyle precedes civ_border_color because 'h'
         * (0x68) comes before 'i' (0x69) in the second letter. The ids step from 0x7f0400ab to
         * 0x7f0400ac.
         */
        @AttrRes
        public static final int civ_border_color=0x7f0400ac;

        @AttrRes
        public static final int civ_border_overlay=0x7f0400ad;

        @AttrRes
        public static final int civ_border_width=0x7f0400ae;

        @AttrRes
        public static final int civ_fill_color=0x7f0400af;

        @AttrRes
        public static final int clickEnable=0x7f0400b0;

        @AttrRes
        public static final int closeIcon=0x7f0400b1;

        @AttrRes
        public static final int closeIconEnabled=0x7f0400b2;

        @AttrRes
        public static final int closeIconEndPadding=0x7f0400b3;

        @AttrRes
        public static final int closeIconSize=0x7f0400b4;

        @AttrRes
        public static final int closeIconStartPadding=0x7f0400b5;

        @AttrRes
        public static final int closeIconTint=0x7f0400b6;

        @AttrRes
        public static final int closeIconVisible=0x7f0400b7;

        @AttrRes
        public static final int closeItemLayout=0x7f0400b8;

        @AttrRes
        public static final int collapseContentDescription=0x7f0400b9;

        @AttrRes
        public static final int collapseIcon=0x7f0400ba;

        @AttrRes
        public static final int collapsedTitleGravity=0x7f0400bb;

        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f0400bc;

        /**
         * A name that is a prefix of a longer one sorts first. So color is 0x7f0400bd and
         * colorAccent follows it at 0x7f0400be.
         */
        @AttrRes
        public static final int color=0x7f0400bd;

        @AttrRes
        public static final int colorAccent=0x7f0400be;

        @AttrRes
        public static final int colorBackgroundFloating=0x7f0400bf;

        @AttrRes
        public static final int colorButtonNormal=0x7f0400c0;

        @AttrRes
        public static final int colorControlActivated=0x7f0400c1;

        @AttrRes
        public static final int colorControlHighlight=0x7f0400c2;

        @AttrRes
        public static final int colorControlNormal=0x7f0400c3;

        @AttrRes
        public static final int colorError=0x7f0400c4;

        @AttrRes
        public static final int colorPrimary=0x7f0400c5;

        @AttrRes
        public static final int colorPrimaryDark=0x7f0400c6;

        @AttrRes
        public static final int colorSecondary=0x7f0400c7;

        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f0400c8;

        @AttrRes
        public static final int commitIcon=0x7f0400c9;

        @AttrRes
        public static final int constraintSet=0x7f0400ca;

        @AttrRes
        public static final int constraint_referenced_ids=0x7f0400cb;

        @AttrRes
        public static final int content=0x7f0400cc;

        @AttrRes
        public static final int contentDescription=0x7f0400cd;

        @AttrRes
        public static final int contentInsetEnd=0x7f0400ce;

        @AttrRes
        public static final int contentInsetEndWithActions=0x7f0400cf;

        @AttrRes
        public static final int contentInsetLeft=0x7f0400d0;

        @AttrRes
        public static final int contentInsetRight=0x7f0400d1;

        @AttrRes
        public static final int contentInsetStart=0x7f0400d2;

        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f0400d3;

        @AttrRes
        public static final int contentPadding=0x7f0400d4;

        @AttrRes
        public static final int contentPaddingBottom=0x7f0400d5;

        @AttrRes
        public static final int contentPaddingLeft=0x7f0400d6;

        @AttrRes
        public static final int contentPaddingRight=0x7f0400d7;

        @AttrRes
        public static final int contentPaddingTop=0x7f0400d8;

        @AttrRes
        public static final int contentScrim=0x7f0400d9;

        @AttrRes
        public static final int contentView=0x7f0400da;

        @AttrRes
        public static final int controlBackground=0x7f0400db;

        @AttrRes
        public static final int controller_layout_id=0x7f0400dc;

        @AttrRes
        public static final int coordinatorLayoutStyle=0x7f0400dd;

        @AttrRes
        public static final int cornerRadius=0x7f0400de;

        @AttrRes
        public static final int counterEnabled=0x7f0400df;

        @AttrRes
        public static final int counterMaxLength=0x7f0400e0;

        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f0400e1;

        @AttrRes
        public static final int counterTextAppearance=0x7f0400e2;

        @AttrRes
        public static final int ctvBackground=0x7f0400e3;

        @AttrRes
        public static final int ctvCornerSize=0x7f0400e4;

        @AttrRes
        public static final int ctvText=0x7f0400e5;

        @AttrRes
        public static final int ctvTextColor=0x7f0400e6;

        @AttrRes
        public static final int ctvTextSize=0x7f0400e7;

        @AttrRes
        public static final int customNavigationLayout=0x7f0400e8;

        @AttrRes
        public static final int debugDraw=0x7f0400e9;

        @AttrRes
        public static final int defaultQueryHint=0x7f0400ea;

        @AttrRes
        public static final int default_artwork=0x7f0400eb;

        @AttrRes
        public static final int delay_time=0x7f0400ec;

        @AttrRes
        public static final int dialogCornerRadius=0x7f0400ed;

        @AttrRes
        public static final int dialogPreferredPadding=0x7f0400ee;

        @AttrRes
        public static final int dialogTheme=0x7f0400ef;

        @AttrRes
        public static final int disableBlurred=0x7f0400f0;

        @AttrRes
        public static final int disappearedScale=0x7f0400f1;

        @AttrRes
        public static final int displayOptions=0x7f0400f2;

        @AttrRes
        public static final int divider=0x7f0400f3;

        @AttrRes
        public static final int dividerColor=0x7f0400f4;

        @AttrRes
        public static final int dividerHorizontal=0x7f0400f5;

        @AttrRes
        public static final int dividerPadding=0x7f0400f6;

        @AttrRes
        public static final int dividerVertical=0x7f0400f7;

        @AttrRes
        public static final int divisionLineColor=0x7f0400f8;

        @AttrRes
        public static final int divisionLineSize=0x7f0400f9;

        @AttrRes
        public static final int download_bg_line_color=0x7f0400fa;

        @AttrRes
        public static final int download_bg_line_width=0x7f0400fb;

        @AttrRes
        public static final int download_line_color=0x7f0400fc;

        @AttrRes
        public static final int download_line_width=0x7f0400fd;

        @AttrRes
        public static final int download_text_color=0x7f0400fe;

        @AttrRes
        public static final int download_text_size=0x7f0400ff;

        /**
         * Here the last byte wraps from 0xff to 0x00 while the whole int still grows by exactly
         * one: 0x7f0400ff + 1 = 0x7f040100. The ids stay ordered only when compared as full ints.
         */
        @AttrRes
        public static final int drawableSize=0x7f040100;

        @AttrRes
        public static final int drawerArrowStyle=0x7f040101;

        @AttrRes
        public static final int dropDownListViewStyle=0x7f040102;

        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f040103;

        @AttrRes
        public static final int duration=0x7f040104;

        @AttrRes
        public static final int edge_flag=0x7f040105;

        @AttrRes
        public static final int edge_size=0x7f040106;

        @AttrRes
        public static final int editTextBackground=0x7f040107;

        @AttrRes
        public static final int editTextColor=0x7f040108;

        @AttrRes
        public static final int editTextStyle=0x7f040109;

        @AttrRes
        public static final int elevation=0x7f04010a;

        @AttrRes
        public static final int emptyVisibility=0x7f04010b;

        @AttrRes
        public static final int enforceMaterialTheme=0x7f04010c;

        @AttrRes
        public static final int enforceTextAppearance=0x7f04010d;

        @AttrRes
        public static final int errorEnabled=0x7f04010e;

        @AttrRes
        public static final int errorTextAppearance=0x7f04010f;

        @AttrRes
        public static final int et_hint=0x7f040110;

        @AttrRes
        public static final int et_hint_color=0x7f040111;

        @AttrRes
        public static final int excludeClass=0x7f040112;

        @AttrRes
        public static final int excludeId=0x7f040113;

        @AttrRes
        public static final int excludeName=0x7f040114;

        @AttrRes
        public static final int exiv_default_image_res=0x7f040115;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f040116;

        @AttrRes
        public static final int expanded=0x7f040117;

        @AttrRes
        public static final int expandedTitleGravity=0x7f040118;

        @AttrRes
        public static final int expandedTitleMargin=0x7f040119;

        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f04011a;

        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f04011b;

        @AttrRes
        public static final int expandedTitleMarginStart=0x7f04011c;

        @AttrRes
        public static final int expandedTitleMarginTop=0x7f04011d;

        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f04011e;

        @AttrRes
        public static final int fabAlignmentMode=0x7f04011f;

        @AttrRes
        public static final int fabCradleMargin=0x7f040120;

        @AttrRes
        public static final int fabCradleRoundedCornerRadius=0x7f040121;

        @AttrRes
        public static final int fabCradleVerticalOffset=0x7f040122;

        @AttrRes
        public static final int fabCustomSize=0x7f040123;

        @AttrRes
        public static final int fabSize=0x7f040124;

        @AttrRes
        public static final int fadeDuration=0x7f040125;

        @AttrRes
        public static final int fadingMode=0x7f040126;

        @AttrRes
        public static final int failureImage=0x7f040127;

        @AttrRes
        public static final int failureImageScaleType=0x7f040128;

        @AttrRes
        public static final int fastScrollEnabled=0x7f040129;

        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable=0x7f04012a;

        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable=0x7f04012b;

        @AttrRes
        public static final int fastScrollVerticalThumbDrawable=0x7f04012c;

        @AttrRes
        public static final int fastScrollVerticalTrackDrawable=0x7f04012d;

        /**
         * Uppercase letters sort before lowercase, so every fastScroll name ('S', 0x53) precedes
         * fastforward_increment ('f', 0x66). A case-insensitive sort would put
         * fastforward_increment first, which would not match these ids.
         */
        @AttrRes
        public static final int fastforward_increment=0x7f04012e;

        @AttrRes
        public static final int firstBaselineToTopHeight=0x7f04012f;

        @AttrRes
        public static final int floatingActionButtonStyle=0x7f040130;

        @AttrRes
        public static final int flow=0x7f040131;

        @AttrRes
        public static final int font=0x7f040132;

        @AttrRes
        public static final int fontFamily=0x7f040133;

        @AttrRes
        public static final int fontProviderAuthority=0x7f040134;

        @AttrRes
        public static final int fontProviderCerts=0x7f040135;

        @AttrRes
        public static final int fontProviderFetchStrategy=0x7f040136;

        @AttrRes
        public static final int fontProviderFetchTimeout=0x7f040137;

        @AttrRes
        public static final int fontProviderPackage=0x7f040138;

        @AttrRes
        public static final int fontProviderQuery=0x7f040139;

        @AttrRes
        public static final int fontStyle=0x7f04013a;

        @AttrRes
        public static final int fontVariationSettings=0x7f04013b;

        @AttrRes
        public static final int fontWeight=0x7f04013c;

        @AttrRes
        public static final int footer=0x7f04013d;

        @AttrRes
        public static final int foregroundInsidePadding=0x7f04013e;

        @AttrRes
        public static final int frameDrawable=0x7f04013f;

        @AttrRes
        public static final int fromScene=0x7f040140;

        @AttrRes
        public static final int gallery_camera_bg=0x7f040141;

        @AttrRes
        public static final int gallery_camera_image=0x7f040142;

        @AttrRes
        public static final int gallery_checkbox_button_tint_color=0x7f040143;

        @AttrRes
        public static final int gallery_checkbox_text_color=0x7f040144;

        @AttrRes
        public static final int gallery_color_active_widget=0x7f040145;

        @AttrRes
        public static final int gallery_color_statusbar=0x7f040146;

        @AttrRes
        public static final int gallery_default_image=0x7f040147;

        @AttrRes
        public static final int gallery_imageview_bg=0x7f040148;

        @AttrRes
        public static final int gallery_media_empty_tips=0x7f040149;

        @AttrRes
        public static final int gallery_page_bg=0x7f04014a;

        @AttrRes
        public static final int gallery_request_camera_permission_tips=0x7f04014b;

        @AttrRes
        public static final int gallery_request_storage_access_permission_tips=0x7f04014c;

        @AttrRes
        public static final int gallery_request_storage_write_permission_tips=0x7f04014d;

        @AttrRes
        public static final int gallery_take_image_text_color=0x7f04014e;

        @AttrRes
        public static final int gallery_toolbar_bg=0x7f04014f;

        @AttrRes
        public static final int gallery_toolbar_bottom_margin=0x7f040150;

        @AttrRes
        public static final int gallery_toolbar_close_color=0x7f040151;

        @AttrRes
        public static final int gallery_toolbar_close_image=0x7f040152;

        @AttrRes
        public static final int gallery_toolbar_divider_bg=0x7f040153;

        @AttrRes
        public static final int gallery_toolbar_divider_height=0x7f040154;

        @AttrRes
        public static final int gallery_toolbar_height=0x7f040155;

        @AttrRes
        public static final int gallery_toolbar_over_button_bg=0x7f040156;

        @AttrRes
        public static final int gallery_toolbar_over_button_normal_color=0x7f040157;

        @AttrRes
        public static final int gallery_toolbar_over_button_pressed_color=0x7f040158;

        @AttrRes
        public static final int gallery_toolbar_over_button_text_color=0x7f040159;

        @AttrRes
        public static final int gallery_toolbar_over_button_text_size=0x7f04015a;

        @AttrRes
        public static final int gallery_toolbar_text_color=0x7f04015b;

        @AttrRes
        public static final int gallery_toolbar_text_gravity=0x7f04015c;

        @AttrRes
        public static final int gallery_toolbar_text_size=0x7f04015d;

        @AttrRes
        public static final int gallery_toolbar_widget_color=0x7f04015e;

        @AttrRes
        public static final int gallery_ucrop_activity_widget_color=0x7f04015f;

        @AttrRes
        public static final int gallery_ucrop_color_crop_background=0x7f040160;

        @AttrRes
        public static final int gallery_ucrop_crop_frame_color=0x7f040161;

        @AttrRes
        public static final int gallery_ucrop_crop_frame_stroke_width=0x7f040162;

        @AttrRes
        public static final int gallery_ucrop_image_grid_color=0x7f040163;

        @AttrRes
        public static final int gallery_ucrop_image_grid_stroke_size=0x7f040164;

        @AttrRes
        public static final int gallery_ucrop_image_outer_frame_bg=0x7f040165;

        @AttrRes
        public static final int gallery_ucrop_show_crop_frame=0x7f040166;

        @AttrRes
        public static final int gallery_ucrop_show_crop_grid=0x7f040167;

        @AttrRes
        public static final int gallery_ucrop_show_crop_grid_column_count=0x7f040168;

        @AttrRes
        public static final int gallery_ucrop_show_crop_grid_row_count=0x7f040169;

        @AttrRes
        public static final int gallery_ucrop_status_bar_color=0x7f04016a;

        @AttrRes
        public static final int gallery_ucrop_title_text=0x7f04016b;

        @AttrRes
        public static final int gallery_ucrop_toolbar_color=0x7f04016c;

        @AttrRes
        public static final int gallery_ucrop_toolbar_title=0x7f04016d;

        @AttrRes
        public static final int gallery_ucrop_toolbar_widget_color=0x7f04016e;

        @AttrRes
        public static final int gallery_ucrop_vector_ic_crop=0x7f04016f;

        @AttrRes
        public static final int gapBetweenBars=0x7f040170;

        @AttrRes
        public static final int give=0x7f040171;

        /**
         * goIcon closes the run at 0x7f040172. A name that sorts after it would take 0x7f040173. A
         * name that sorts before it pushes goIcon and every field between them up by one.
         */
        @AttrRes
        public static final int goIcon=0x7f040172;
    }
}
