package com.vellevan.lky4CustIntegClient;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/** Resource ids of the app, grouped by resource type. */
public final class R2 {
    /**
     * Ids of theme attributes. An attribute id carries no value of its own. It is looked up in the
     * current theme or in a styled attribute set, for example with Theme.resolveAttribute or
     * obtainStyledAttributes. The same id can therefore give different results under different
     * themes, and resolveAttribute returns false when the theme defines nothing for it. Values
     * rise by exactly one per field, in listed order. The list is sorted by name with uppercase
     * before lowercase, so SwipeBackLayoutStyle comes first at 2130968576, actionBarDivider
     * follows at 2130968577, and autoSizeTextType, the 57th field, is 2130968632.
     */
    public static final class attr {
        @AttrRes
        public static final int SwipeBackLayoutStyle = 2130968576;
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;
        @AttrRes
        public static final int actualImageResource = 2130968611;
        @AttrRes
        public static final int actualImageScaleType = 2130968612;
        @AttrRes
        public static final int actualImageUri = 2130968613;
        @AttrRes
        public static final int ad_marker_color = 2130968614;
        @AttrRes
        public static final int ad_marker_width = 2130968615;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968616;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968617;
        @AttrRes
        public static final int alertDialogStyle = 2130968618;
        @AttrRes
        public static final int alertDialogTheme = 2130968619;
        @AttrRes
        public static final int allowStacking = 2130968620;
        /**
         * This is the id of an attribute named alpha (2130968621), not an opacity. The opacity
         * comes only from resolving the attribute against a theme or style.
         */
        @AttrRes
        public static final int alpha = 2130968621;
        @AttrRes
        public static final int alphabeticModifiers = 2130968622;
        @AttrRes
        public static final int animation_speed = 2130968623;
        @AttrRes
        public static final int arrowHeadLength = 2130968624;
        @AttrRes
        public static final int arrowShaftLength = 2130968625;
        @AttrRes
        public static final int aspect = 2130968626;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968627;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968628;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968629;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968630;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968631;
        @AttrRes
        public static final int autoSizeTextType = 2130968632;
    }

    /**
     * Ids of color resources, consecutive in name order from gallery_default_toolbar_text_color at
     * 2131099952 to white_nomal at 2131100190, which makes 239 entries. This range does not
     * overlap the attr range (2130968576 to 2130968632) or the bool range (2131034112 to
     * 2131034118), so no id here can be mistaken for one in another group.
     */
    public static final class color {
        @ColorRes
        public static final int gallery_default_toolbar_text_color = 2131099952;
        @ColorRes
        public static final int gallery_default_toolbar_widget_color = 2131099953;
        @ColorRes
        public static final int gallery_default_ucrop_color_crop_background = 2131099954;
        @ColorRes
        public static final int gallery_default_ucrop_color_default_crop_frame = 2131099955;
        @ColorRes
        public static final int gallery_default_ucrop_color_default_crop_grid = 2131099956;
        @ColorRes
        public static final int gallery_default_ucrop_color_default_dimmed = 2131099957;
        @ColorRes
        public static final int gallery_default_ucrop_color_default_logo = 2131099958;
        @ColorRes
        public static final int gallery_default_ucrop_color_progress_wheel_line = 2131099959;
        @ColorRes
        public static final int gallery_default_ucrop_color_widget = 2131099960;
        @ColorRes
        public static final int gallery_default_ucrop_color_widget_active = 2131099961;
        @ColorRes
        public static final int gallery_default_ucrop_color_widget_background = 2131099962;
        @ColorRes
        public static final int gallery_default_ucrop_color_widget_text = 2131099963;
        @ColorRes
        public static final int gallery_media_grid_block_color = 2131099964;
        @ColorRes
        public static final int gallery_preview_text_color = 2131099965;
        @ColorRes
        public static final int gallery_take_image_item_bg = 2131099966;
        @ColorRes
        public static final int gallery_text_color_selector = 2131099967;
        /**
         * Fields are added in name order, not grouped by screen. A new color lands wherever its
         * name sorts, and every later id in this class moves up by one, which is why each caller
         * that uses any of them has to be rebuilt with it.
         */
        @ColorRes
        public static final int global_bg = 2131099968;
        @ColorRes
        public static final int gray = 2131099969;
        @ColorRes
        public static final int gray7 = 2131099970;
        @ColorRes
        public static final int gray_background = 2131099971;
        @ColorRes
        public static final int green = 2131099972;
        @ColorRes
        public static final int green_4DC0A4 = 2131099973;
        @ColorRes
        public static final int grey = 2131099974;
        @ColorRes
        public static final int grey_text = 2131099975;
        @ColorRes
        public static final int hale_transparent = 2131099976;
        @ColorRes
        public static final int half_white = 2131099977;
        @ColorRes
        public static final int help_color = 2131099978;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099979;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099980;
        @ColorRes
        public static final int home_project_zhenshu = 2131099981;
        @ColorRes
        public static final int im_list_select_hover = 2131099982;
        @ColorRes
        public static final int image_zoom_dark_bg = 2131099983;
        @ColorRes
        public static final int image_zoom_dark_text_bg = 2131099984;
        @ColorRes
        public static final int image_zoom_text_bg = 2131099985;
        @ColorRes
        public static final int input_panel_text_color_757572 = 2131099986;
        @ColorRes
        public static final int item_hover = 2131099987;
        @ColorRes
        public static final int left_ball_color = 2131099988;
        @ColorRes
        public static final int light = 2131099989;
        @ColorRes
        public static final int light_blue = 2131099990;
        @ColorRes
        public static final int lightgrey = 2131099991;
        @ColorRes
        public static final int lightransparent = 2131099992;
        @ColorRes
        public static final int line_color = 2131099993;
        @ColorRes
        public static final int line_color_gray = 2131099994;
        @ColorRes
        public static final int list_bg_color = 2131099995;
        @ColorRes
        public static final int list_divider = 2131099996;
        @ColorRes
        public static final int live_background = 2131099997;
        @ColorRes
        public static final int live_color = 2131099998;
        @ColorRes
        public static final int live_content_bg = 2131099999;
        @ColorRes
        public static final int login_btn_bg = 2131100000;
        @ColorRes
        public static final int login_text_color = 2131100001;
        @ColorRes
        public static final int login_text_hint_color = 2131100002;
        @ColorRes
        public static final int main_bg_color = 2131100003;
        @ColorRes
        public static final int main_text_color = 2131100004;
        @ColorRes
        public static final int masked = 2131100005;
        @ColorRes
        public static final int material_blue_grey_800 = 2131100006;
        @ColorRes
        public static final int material_blue_grey_900 = 2131100007;
        @ColorRes
        public static final int material_blue_grey_950 = 2131100008;
        @ColorRes
        public static final int material_deep_teal_200 = 2131100009;
        @ColorRes
        public static final int material_deep_teal_500 = 2131100010;
        @ColorRes
        public static final int material_grey_100 = 2131100011;
        @ColorRes
        public static final int material_grey_300 = 2131100012;
        @ColorRes
        public static final int material_grey_50 = 2131100013;
        @ColorRes
        public static final int material_grey_600 = 2131100014;
        @ColorRes
        public static final int material_grey_800 = 2131100015;
        @ColorRes
        public static final int material_grey_850 = 2131100016;
        @ColorRes
        public static final int material_grey_900 = 2131100017;
        @ColorRes
        public static final int messagelistpoint = 2131100018;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 2131100019;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 2131100020;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 2131100021;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 2131100022;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 2131100023;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 2131100024;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 2131100025;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 2131100026;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 2131100027;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 2131100028;
        @ColorRes
        public static final int mtrl_chip_background_color = 2131100029;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 2131100030;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 2131100031;
        @ColorRes
        public static final int mtrl_chip_text_color = 2131100032;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 2131100033;
        @ColorRes
        public static final int mtrl_scrim_color = 2131100034;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 2131100035;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 2131100036;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100037;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100038;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 2131100039;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 2131100040;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 2131100041;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 2131100042;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100043;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100044;
        @ColorRes
        public static final int my_home_avatar_border = 2131100045;
        @ColorRes
        public static final int my_home_default_bg = 2131100046;
        @ColorRes
        public static final int navpage = 2131100047;
        @ColorRes
        public static final int notification_action_color_filter = 2131100048;
        @ColorRes
        public static final int notification_icon_bg_color = 2131100049;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131100050;
        @ColorRes
        public static final int onkey_list_divider = 2131100051;
        @ColorRes
        public static final int order = 2131100052;
        @ColorRes
        public static final int param_filter_clear = 2131100053;
        @ColorRes
        public static final int param_filter_confirm = 2131100054;
        @ColorRes
        public static final int param_filter_division = 2131100055;
        @ColorRes
        public static final int param_filter_item_pressed = 2131100056;
        @ColorRes
        public static final int pay_btn_color = 2131100057;
        @ColorRes
        public static final int pickerview_bgColor_default = 2131100058;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131100059;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131100060;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131100061;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131100062;
        @ColorRes
        public static final int pickerview_topbar_title = 2131100063;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131100064;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131100065;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131100066;
        @ColorRes
        public static final int pop_bg = 2131100067;
        @ColorRes
        public static final int possible_result_points = 2131100068;
        @ColorRes
        public static final int press_mask = 2131100069;
        @ColorRes
        public static final int primary_dark_material_dark = 2131100070;
        @ColorRes
        public static final int primary_dark_material_light = 2131100071;
        @ColorRes
        public static final int primary_material_dark = 2131100072;
        @ColorRes
        public static final int primary_material_light = 2131100073;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131100074;
        @ColorRes
        public static final int primary_text_default_material_light = 2131100075;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131100076;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131100077;
        @ColorRes
        public static final int product_param_color_content = 2131100078;
        @ColorRes
        public static final int product_param_content_border = 2131100079;
        @ColorRes
        public static final int product_param_title = 2131100080;
        @ColorRes
        public static final int product_param_title_border = 2131100081;
        @ColorRes
        public static final int progress_bg = 2131100082;
        @ColorRes
        public static final int progress_gren = 2131100083;
        @ColorRes
        public static final int qy_move_black = 2131100084;
        @ColorRes
        public static final int qy_records_item_bg = 2131100085;
        @ColorRes
        public static final int recylcerview_footer = 2131100086;
        @ColorRes
        public static final int red = 2131100087;
        @ColorRes
        public static final int result_view = 2131100088;
        @ColorRes
        public static final int right_ball_color = 2131100089;
        @ColorRes
        public static final int ripple_material_dark = 2131100090;
        @ColorRes
        public static final int ripple_material_light = 2131100091;
        @ColorRes
        public static final int search_bg = 2131100092;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131100093;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131100094;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131100095;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131100096;
        @ColorRes
        public static final int semitransparent = 2131100097;
        @ColorRes
        public static final int send_color = 2131100098;
        @ColorRes
        public static final int send_color_pressed = 2131100099;
        @ColorRes
        public static final int shadow = 2131100100;
        @ColorRes
        public static final int slid_bg = 2131100101;
        @ColorRes
        public static final int slid_bg_down = 2131100102;
        @ColorRes
        public static final int slid_bg_down_2 = 2131100103;
        @ColorRes
        public static final int split_line_grey_color_d9d9d9 = 2131100104;
        @ColorRes
        public static final int statitics_color1 = 2131100105;
        @ColorRes
        public static final int statitics_color2 = 2131100106;
        @ColorRes
        public static final int statitics_color3 = 2131100107;
        @ColorRes
        public static final int statitics_color4 = 2131100108;
        @ColorRes
        public static final int statitics_color5 = 2131100109;
        @ColorRes
        public static final int statitics_color6 = 2131100110;
        @ColorRes
        public static final int style_color = 2131100111;
        @ColorRes
        public static final int sub_text = 2131100112;
        @ColorRes
        public static final int super_light_grey = 2131100113;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100114;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100115;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100116;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100117;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100118;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100119;
        @ColorRes
        public static final int text_bg = 2131100120;
        @ColorRes
        public static final int text_click = 2131100121;
        @ColorRes
        public static final int text_color = 2131100122;
        @ColorRes
        public static final int text_color_3e4d5c = 2131100123;
        @ColorRes
        public static final int text_color_86c7f1 = 2131100124;
        @ColorRes
        public static final int text_color_cacaca = 2131100125;
        @ColorRes
        public static final int text_color_fec632 = 2131100126;
        @ColorRes
        public static final int text_color_inquiry = 2131100127;
        @ColorRes
        public static final int text_color_phone = 2131100128;
        @ColorRes
        public static final int textcolor = 2131100129;
        /**
         * The hex-like suffix is part of the name only. The id 2131100133 encodes nothing about
         * the shade, and the resource behind it may hold any color, so the name is no guide to
         * what is drawn.
         */
        @ColorRes
        public static final int textcolor_0000000 = 2131100130;
        @ColorRes
        public static final int textcolor_0fb5d8 = 2131100131;
        @ColorRes
        public static final int textcolor_282828 = 2131100132;
        @ColorRes
        public static final int textcolor_333333 = 2131100133;
        @ColorRes
        public static final int textcolor_666666 = 2131100134;
        @ColorRes
        public static final int textcolor_999999 = 2131100135;
        @ColorRes
        public static final int textcolor_c4c4c4 = 2131100136;
        @ColorRes
        public static final int textcolor_c5c5c5 = 2131100137;
        @ColorRes
        public static final int textcolor_c9c9c9 = 2131100138;
        @ColorRes
        public static final int textcolor_cccccc = 2131100139;
        @ColorRes
        public static final int textcolor_cd3333 = 2131100140;
        @ColorRes
        public static final int textcolor_e05c05 = 2131100141;
        @ColorRes
        public static final int textcolor_eeeeee = 2131100142;
        @ColorRes
        public static final int textcolor_ff6600 = 2131100143;
        @ColorRes
        public static final int textcolor_ff7200 = 2131100144;
        @ColorRes
        public static final int textcolor_ffffff = 2131100145;
        @ColorRes
        public static final int title_color_01d9ae = 2131100146;
        @ColorRes
        public static final int title_select_false = 2131100147;
        @ColorRes
        public static final int title_text_sel = 2131100148;
        @ColorRes
        public static final int titlebar_tv = 2131100149;
        @ColorRes
        public static final int toasterro = 2131100150;
        @ColorRes
        public static final int tooltip_background_dark = 2131100151;
        @ColorRes
        public static final int tooltip_background_light = 2131100152;
        @ColorRes
        public static final int transparent = 2131100153;
        @ColorRes
        public static final int transparent_15 = 2131100154;
        @ColorRes
        public static final int transparent_30 = 2131100155;
        @ColorRes
        public static final int transparent_50 = 2131100156;
        @ColorRes
        public static final int transparent_background = 2131100157;
        /**
         * These ucrop_ ids are distinct from the gallery_default_ucrop_ ids above. For example,
         * ucrop_color_widget is 2131100167 while gallery_default_ucrop_color_widget is 2131099960,
         * so changing the resource behind one name leaves the other unchanged.
         */
        @ColorRes
        public static final int ucrop_color_crop_background = 2131100158;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131100159;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131100160;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131100161;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131100162;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131100163;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131100164;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131100165;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131100166;
        @ColorRes
        public static final int ucrop_color_widget = 2131100167;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131100168;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131100169;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131100170;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131100171;
        @ColorRes
        public static final int umeng_socialize_color_group = 2131100172;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 2131100173;
        @ColorRes
        public static final int umeng_socialize_divider = 2131100174;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 2131100175;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 2131100176;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 2131100177;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 2131100178;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 2131100179;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 2131100180;
        @ColorRes
        public static final int umeng_socialize_text_time = 2131100181;
        @ColorRes
        public static final int umeng_socialize_text_title = 2131100182;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 2131100183;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 2131100184;
        @ColorRes
        public static final int unfocus_bg_color = 2131100185;
        @ColorRes
        public static final int unselect = 2131100186;
        @ColorRes
        public static final int viewfinder_mask = 2131100187;
        @ColorRes
        public static final int white = 2131100188;
        @ColorRes
        public static final int white_main_bottom_tab_bg = 2131100189;
        @ColorRes
        public static final int white_nomal = 2131100190;
    }

    /**
     * Ids of boolean resources: seven consecutive values from 2131034112 for
     * abc_action_bar_embed_tabs to 2131034118 for pickerview_customTextSize, in name order.
     */
    public static final class bool {
        /**
         * The id is not the flag. Read the value with Resources.getBoolean. The result may differ
         * between configurations when the resource has qualified variants, so read it at the point
         * of use rather than storing it across configuration changes.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        /**
         * This flag and gallery_default_ucrop_show_crop_grid at 2131034116 are separate resources.
         * Each is read on its own, so setting one leaves the other as it is.
         */
        @BoolRes
        public static final int gallery_default_ucrop_show_crop_frame = 2131034115;
        @BoolRes
        public static final int gallery_default_ucrop_show_crop_grid = 2131034116;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034117;
        @BoolRes
        public static final int pickerview_customTextSize = 2131034118;
    }
}
