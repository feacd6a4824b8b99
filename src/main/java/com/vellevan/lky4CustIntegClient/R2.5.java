package com.vellevan.lky4CustIntegClient;
import android.support.annotation.DimenRes;

/**
 * Generated resource class. It holds the nested dimension-resource constants,
 * each bound to a resource identifier.
 */
public final class R2 {

  /**
   * Every id here begins with 0x7f07 and differs only in the low 16 bits, the entry index. With
   * 0x7f as the top byte, each literal is still a positive Java int. Example: 0x7f07019d is
   * 2131165597. Any top byte of 0x80 or more would give a negative int.
   */
  public static final class dimen {
    @DimenRes
    public static final int lv_row_icon_width = 0x7f07019d;
    @DimenRes
    public static final int lv_row_padding = 0x7f07019e;
    @DimenRes
    public static final int lv_row_text_size = 0x7f07019f;
    @DimenRes
    public static final int mask_bubble_music_width = 0x7f0701a0;
    @DimenRes
    public static final int mask_bubble_width = 0x7f0701a1;
    @DimenRes
    public static final int mask_sticker_bubble_width = 0x7f0701a2;
    @DimenRes
    public static final int max_bubble_width = 0x7f0701a3;
    @DimenRes
    public static final int max_text_bubble_width = 0x7f0701a4;
    @DimenRes
    public static final int message_bottom_function_viewpager_height = 0x7f0701a5;
    @DimenRes
    public static final int message_bubble_basic_margin = 0x7f0701a6;
    @DimenRes
    public static final int message_music_size = 0x7f0701a7;
    @DimenRes
    public static final int message_thumb_size = 0x7f0701a8;
    @DimenRes
    public static final int min_bubble_height = 0x7f0701a9;
    @DimenRes
    public static final int min_bubble_width = 0x7f0701aa;
    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701ab;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701ac;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701ad;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701ae;
    @DimenRes
    public static final int mtrl_bottomappbar_height = 0x7f0701af;
    @DimenRes
    public static final int mtrl_btn_corner_radius = 0x7f0701b0;
    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701b1;
    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 0x7f0701b2;
    @DimenRes
    public static final int mtrl_btn_disabled_z = 0x7f0701b3;
    @DimenRes
    public static final int mtrl_btn_elevation = 0x7f0701b4;
    @DimenRes
    public static final int mtrl_btn_focused_z = 0x7f0701b5;
    @DimenRes
    public static final int mtrl_btn_hovered_z = 0x7f0701b6;
    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701b7;
    @DimenRes
    public static final int mtrl_btn_icon_padding = 0x7f0701b8;
    @DimenRes
    public static final int mtrl_btn_inset = 0x7f0701b9;
    @DimenRes
    public static final int mtrl_btn_letter_spacing = 0x7f0701ba;
    @DimenRes
    public static final int mtrl_btn_padding_bottom = 0x7f0701bb;
    @DimenRes
    public static final int mtrl_btn_padding_left = 0x7f0701bc;
    @DimenRes
    public static final int mtrl_btn_padding_right = 0x7f0701bd;
    @DimenRes
    public static final int mtrl_btn_padding_top = 0x7f0701be;
    @DimenRes
    public static final int mtrl_btn_pressed_z = 0x7f0701bf;
    @DimenRes
    public static final int mtrl_btn_stroke_size = 0x7f0701c0;
    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701c1;
    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0701c2;
    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701c3;
    @DimenRes
    public static final int mtrl_btn_text_size = 0x7f0701c4;
    @DimenRes
    public static final int mtrl_btn_z = 0x7f0701c5;
    @DimenRes
    public static final int mtrl_card_elevation = 0x7f0701c6;
    @DimenRes
    public static final int mtrl_card_spacing = 0x7f0701c7;
    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 0x7f0701c8;
    @DimenRes
    public static final int mtrl_chip_text_size = 0x7f0701c9;
    @DimenRes
    public static final int mtrl_fab_elevation = 0x7f0701ca;
    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0701cb;
    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 0x7f0701cc;
    @DimenRes
    public static final int mtrl_navigation_elevation = 0x7f0701cd;
    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0701ce;
    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 0x7f0701cf;
    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0701d0;
    @DimenRes
    public static final int mtrl_snackbar_margin = 0x7f0701d1;
    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0701d2;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0701d3;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0701d4;
    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0701d5;
    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 0x7f0701d6;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0701d7;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0701d8;
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0701d9;
    @DimenRes
    public static final int mtrl_toolbar_default_height = 0x7f0701da;
    @DimenRes
    public static final int my_home_avatar = 0x7f0701db;
    /**
     * Ids must stay unique in this class. Two names with one value would resolve to the same
     * dimension, and two switch cases on them would not compile.
     */
    @DimenRes
    public static final int my_home_btn = 0x7f0701dc;
    @DimenRes
    public static final int my_home_top_llyt = 0x7f0701dd;
    @DimenRes
    public static final int nesttab_view_width = 0x7f0701de;
    @DimenRes
    public static final int normal_text_size = 0x7f0701df;
    @DimenRes
    public static final int notification_action_icon_size = 0x7f0701e0;
    @DimenRes
    public static final int notification_action_text_size = 0x7f0701e1;
    @DimenRes
    public static final int notification_big_circle_margin = 0x7f0701e2;
    @DimenRes
    public static final int notification_content_margin_start = 0x7f0701e3;
    @DimenRes
    public static final int notification_large_icon_height = 0x7f0701e4;
    @DimenRes
    public static final int notification_large_icon_width = 0x7f0701e5;
    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f0701e6;
    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f0701e7;
    @DimenRes
    public static final int notification_right_icon_size = 0x7f0701e8;
    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f0701e9;
    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f0701ea;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f0701eb;
    @DimenRes
    public static final int notification_subtext_size = 0x7f0701ec;
    @DimenRes
    public static final int notification_top_pad = 0x7f0701ed;
    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f0701ee;
    @DimenRes
    public static final int person_height = 0x7f0701ef;
    @DimenRes
    public static final int pickerview_textsize = 0x7f0701f0;
    @DimenRes
    public static final int pickerview_topbar_btn_textsize = 0x7f0701f1;
    @DimenRes
    public static final int pickerview_topbar_height = 0x7f0701f2;
    @DimenRes
    public static final int pickerview_topbar_padding = 0x7f0701f3;
    @DimenRes
    public static final int pickerview_topbar_title_textsize = 0x7f0701f4;
    @DimenRes
    public static final int pro_cert_img_height = 0x7f0701f5;
    @DimenRes
    public static final int pro_img_height = 0x7f0701f6;
    @DimenRes
    public static final int pro_img_in_height = 0x7f0701f7;
    @DimenRes
    public static final int pro_item_img_height = 0x7f0701f8;
    @DimenRes
    public static final int pro_pic_img_height = 0x7f0701f9;
    @DimenRes
    public static final int pro_video_img_height = 0x7f0701fa;
    @DimenRes
    public static final int pro_video_in_height = 0x7f0701fb;
    @DimenRes
    public static final int product_case_img_size = 0x7f0701fc;
    @DimenRes
    public static final int product_img_no_bottom_size = 0x7f0701fd;
    @DimenRes
    public static final int product_img_size = 0x7f0701fe;
    @DimenRes
    public static final int product_item_img_size = 0x7f0701ff;
    /**
     * The entry index carries from 0x1ff to 0x200 here with no gap. Up to this point each field in
     * source order is exactly one above the field before.
     */
    @DimenRes
    public static final int product_item_pading = 0x7f070200;
    @DimenRes
    public static final int qy_app_text_large = 0x7f070201;
    @DimenRes
    public static final int qy_app_text_lsmall = 0x7f070202;
    @DimenRes
    public static final int qy_app_text_normal = 0x7f070203;
    @DimenRes
    public static final int qy_app_text_small = 0x7f070204;
    @DimenRes
    public static final int qy_app_text_snormal = 0x7f070205;
    @DimenRes
    public static final int qy_app_text_xlarge = 0x7f070206;
    @DimenRes
    public static final int qy_app_text_xmsmall = 0x7f070207;
    @DimenRes
    public static final int qy_app_text_xsmall = 0x7f070208;
    @DimenRes
    public static final int qy_app_text_xxsmall = 0x7f070209;
    @DimenRes
    public static final int qy_button_large = 0x7f07020a;
    @DimenRes
    public static final int qy_button_normal = 0x7f07020b;
    @DimenRes
    public static final int qy_button_small = 0x7f07020c;
    @DimenRes
    public static final int qy_button_xlarge = 0x7f07020d;
    @DimenRes
    public static final int qy_button_xsmall = 0x7f07020e;
    @DimenRes
    public static final int qy_button_xxlarge = 0x7f07020f;
    @DimenRes
    public static final int qy_button_xxsmall = 0x7f070210;
    @DimenRes
    public static final int qy_button_xxxlarge = 0x7f070211;
    @DimenRes
    public static final int qy_head_new_msg = 0x7f070212;
    @DimenRes
    public static final int qy_view_margin_large = 0x7f070213;
    @DimenRes
    public static final int qy_view_margin_normal = 0x7f070214;
    @DimenRes
    public static final int qy_view_margin_small = 0x7f070215;
    @DimenRes
    public static final int qy_view_margin_xlarge = 0x7f070216;
    @DimenRes
    public static final int qy_view_margin_xxlarge = 0x7f070217;
    @DimenRes
    public static final int qy_view_margin_xxxlarge = 0x7f070218;
    @DimenRes
    public static final int qy_view_margin_xxxxlarge = 0x7f070219;
    @DimenRes
    public static final int qy_view_padding_large = 0x7f07021a;
    @DimenRes
    public static final int qy_view_padding_mlarge = 0x7f07021b;
    @DimenRes
    public static final int qy_view_padding_nlarge = 0x7f07021c;
    @DimenRes
    public static final int qy_view_padding_normal = 0x7f07021d;
    @DimenRes
    public static final int qy_view_padding_small = 0x7f07021e;
    @DimenRes
    public static final int qy_view_padding_xlarge = 0x7f07021f;
    @DimenRes
    public static final int qy_view_padding_xxlarge = 0x7f070220;
    @DimenRes
    public static final int qy_view_padding_xxxlarge = 0x7f070221;
    @DimenRes
    public static final int qy_view_padding_xxxxlarge = 0x7f070222;
    /**
     * These names are used as they stand; the class gives no meaning for them beyond their ids.
     */
    @DimenRes
    public static final int rdo1 = 0x7f070223;
    @DimenRes
    public static final int rdo2 = 0x7f070224;
    @DimenRes
    public static final int rdo3 = 0x7f070225;
    @DimenRes
    public static final int relative_height = 0x7f070226;
    @DimenRes
    public static final int relative_margin = 0x7f070227;
    @DimenRes
    public static final int relative_width = 0x7f070228;
    @DimenRes
    public static final int resend_button_margin_bottom = 0x7f070229;
    @DimenRes
    public static final int scroll_height = 0x7f07022a;
    @DimenRes
    public static final int seek_bar_image = 0x7f07022b;
    @DimenRes
    public static final int selectview_height = 0x7f07022c;
    @DimenRes
    public static final int setting_button = 0x7f07022d;
    @DimenRes
    public static final int share_grid = 0x7f07022e;
    @DimenRes
    public static final int share_icon_width = 0x7f07022f;
    @DimenRes
    public static final int slidemenu_comp_img_height = 0x7f070230;
    @DimenRes
    public static final int slidemenu_comp_img_width = 0x7f070231;
    @DimenRes
    public static final int slidingmenu_offset = 0x7f070232;
    /**
     * This name is in camel case unlike its neighbours. The text sort still puts it here, after
     * "slidingmenu_offset" and before "sp_12".
     */
    @DimenRes
    public static final int smallSpace = 0x7f070233;
    @DimenRes
    public static final int sp_12 = 0x7f070234;
    @DimenRes
    public static final int sp_14 = 0x7f070235;
    @DimenRes
    public static final int sp_15 = 0x7f070236;
    @DimenRes
    public static final int sp_16 = 0x7f070237;
    @DimenRes
    public static final int split_one_dip = 0x7f070238;
    @DimenRes
    public static final int split_one_pixels = 0x7f070239;
    @DimenRes
    public static final int statistic_item_height = 0x7f07023a;
    @DimenRes
    public static final int statistics_item_width = 0x7f07023b;
    @DimenRes
    public static final int subtitle_corner_radius = 0x7f07023c;
    @DimenRes
    public static final int subtitle_outline_width = 0x7f07023d;
    @DimenRes
    public static final int subtitle_shadow_offset = 0x7f07023e;
    @DimenRes
    public static final int subtitle_shadow_radius = 0x7f07023f;
    @DimenRes
    public static final int tag_corner_radius = 0x7f070240;
    @DimenRes
    public static final int tag_horizontal_spacing = 0x7f070241;
    @DimenRes
    public static final int tag_vertical_spacing = 0x7f070242;
    @DimenRes
    public static final int text_size_10 = 0x7f070243;
    @DimenRes
    public static final int text_size_11 = 0x7f070244;
    @DimenRes
    public static final int text_size_12 = 0x7f070245;
    @DimenRes
    public static final int text_size_13 = 0x7f070246;
    @DimenRes
    public static final int text_size_14 = 0x7f070247;
    @DimenRes
    public static final int text_size_15 = 0x7f070248;
    @DimenRes
    public static final int text_size_16 = 0x7f070249;
    @DimenRes
    public static final int text_size_17 = 0x7f07024a;
    @DimenRes
    public static final int text_size_18 = 0x7f07024b;
    @DimenRes
    public static final int text_size_19 = 0x7f07024c;
    @DimenRes
    public static final int text_size_20 = 0x7f07024d;
    @DimenRes
    public static final int text_size_21 = 0x7f07024e;
    @DimenRes
    public static final int text_size_24 = 0x7f07024f;
    @DimenRes
    public static final int text_size_25 = 0x7f070250;
    @DimenRes
    public static final int text_size_30 = 0x7f070251;
    @DimenRes
    public static final int text_size_32 = 0x7f070252;
    @DimenRes
    public static final int text_size_35 = 0x7f070253;
    @DimenRes
    public static final int text_size_37 = 0x7f070254;
    @DimenRes
    public static final int text_size_40 = 0x7f070255;
    @DimenRes
    public static final int text_size_45 = 0x7f070256;
    @DimenRes
    public static final int text_size_46 = 0x7f070257;
    @DimenRes
    public static final int text_size_55 = 0x7f070258;
    @DimenRes
    public static final int text_size_9 = 0x7f070259;
    @DimenRes
    public static final int text_small_size_ten_sp = 0x7f07025a;
    @DimenRes
    public static final int thick_line_size = 0x7f07025b;
    @DimenRes
    public static final int toolbar_height = 0x7f07025c;
    @DimenRes
    public static final int toolbar_mine_height = 0x7f07025d;
    @DimenRes
    public static final int toolbar_padding_top = 0x7f07025e;
    @DimenRes
    public static final int tooltip_corner_radius = 0x7f07025f;
    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f070260;
    @DimenRes
    public static final int tooltip_margin = 0x7f070261;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070262;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f070263;
    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f070264;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f070265;
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f070266;
    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f070267;
    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f070268;
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f070269;
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f07026a;
    @DimenRes
    public static final int ucrop_default_crop_rect_min_size = 0x7f07026b;
    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f07026c;
    @DimenRes
    public static final int ucrop_height_divider_shadow = 0x7f07026d;
    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f07026e;
    @DimenRes
    public static final int ucrop_height_wrapper_controls = 0x7f07026f;
    @DimenRes
    public static final int ucrop_height_wrapper_states = 0x7f070270;
    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f070271;
    @DimenRes
    public static final int ucrop_margit_top_widget_text = 0x7f070272;
    @DimenRes
    public static final int ucrop_padding_crop_frame = 0x7f070273;
    @DimenRes
    public static final int ucrop_progress_size = 0x7f070274;
    @DimenRes
    public static final int ucrop_size_dot_scale_text_view = 0x7f070275;
    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button = 0x7f070276;
    @DimenRes
    public static final int ucrop_text_size_widget_text = 0x7f070277;
    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f070278;
    @DimenRes
    public static final int umeng_socialize_pad_window_height = 0x7f070279;
    @DimenRes
    public static final int umeng_socialize_pad_window_width = 0x7f07027a;
    @DimenRes
    public static final int very_samll_text_size = 0x7f07027b;
    @DimenRes
    public static final int video_progress_dialog_margin_top = 0x7f07027c;
    @DimenRes
    public static final int video_volume_dialog_margin_left = 0x7f07027d;
    @DimenRes
    public static final int view_margin_large = 0x7f07027e;
    @DimenRes
    public static final int view_margin_normal = 0x7f07027f;
    @DimenRes
    public static final int view_margin_small = 0x7f070280;
    @DimenRes
    public static final int view_margin_xlarge = 0x7f070281;
    @DimenRes
    public static final int view_margin_xxlarge = 0x7f070282;
    @DimenRes
    public static final int view_margin_xxxlarge = 0x7f070283;
    @DimenRes
    public static final int view_margin_xxxxlarge = 0x7f070284;
    @DimenRes
    public static final int view_padding_large = 0x7f070285;
    @DimenRes
    public static final int view_padding_normal = 0x7f070286;
    @DimenRes
    public static final int view_padding_small = 0x7f070287;
    @DimenRes
    public static final int view_padding_xlarge = 0x7f070288;
    @DimenRes
    public static final int view_padding_xxlarge = 0x7f070289;
    @DimenRes
    public static final int view_padding_xxxlarge = 0x7f07028a;
    @DimenRes
    public static final int view_padding_xxxxlarge = 0x7f07028b;
    @DimenRes
    public static final int view_size_large = 0x7f07028c;
    @DimenRes
    public static final int view_size_normal = 0x7f07028d;
    @DimenRes
    public static final int view_size_small = 0x7f07028e;
    @DimenRes
    public static final int view_size_xlarge = 0x7f07028f;
    @DimenRes
    public static final int view_size_xsmall = 0x7f070290;
    @DimenRes
    public static final int view_size_xxlarge = 0x7f070291;
    /**
     * From here on, source order and id order differ. Fields are sorted as text, while ids follow
     * another order. Code must never work out an id from its neighbour or from the number in its
     * name.
     */
    @DimenRes
    public static final int x_ui_px_0_0 = 0x7f070292;
    /**
     * The step from x_ui_px_0_0 (0x7f070292) to this field (0x7f070295) skips 0x7f070293, which no
     * field in this class holds.
     */
    @DimenRes
    public static final int x_ui_px_100_0 = 0x7f070295;
    @DimenRes
    public static final int x_ui_px_101_0 = 0x7f070296;
    @DimenRes
    public static final int x_ui_px_102_0 = 0x7f070297;
    @DimenRes
    public static final int x_ui_px_103_0 = 0x7f070298;
    @DimenRes
    public static final int x_ui_px_104_0 = 0x7f070299;
    @DimenRes
    public static final int x_ui_px_105_0 = 0x7f07029a;
    @DimenRes
    public static final int x_ui_px_106_0 = 0x7f07029b;
    @DimenRes
    public static final int x_ui_px_107_0 = 0x7f07029c;
    @DimenRes
    public static final int x_ui_px_108_0 = 0x7f07029d;
    @DimenRes
    public static final int x_ui_px_109_0 = 0x7f07029e;
    /**
     * In a text sort '_' (0x5F) comes after '0' (0x30). So "x_ui_px_10_0" follows "x_ui_px_109_0"
     * in the list, yet its id 0x7f070294 sits numerically between x_ui_px_0_0 (0x292) and
     * x_ui_px_100_0 (0x295).
     */
    @DimenRes
    public static final int x_ui_px_10_0 = 0x7f070294;
    @DimenRes
    public static final int x_ui_px_110_0 = 0x7f0702a0;
    @DimenRes
    public static final int x_ui_px_111_0 = 0x7f0702a1;
    @DimenRes
    public static final int x_ui_px_112_0 = 0x7f0702a2;
    @DimenRes
    public static final int x_ui_px_113_0 = 0x7f0702a3;
    @DimenRes
    public static final int x_ui_px_114_0 = 0x7f0702a4;
    @DimenRes
    public static final int x_ui_px_115_0 = 0x7f0702a5;
    @DimenRes
    public static final int x_ui_px_116_0 = 0x7f0702a6;
    @DimenRes
    public static final int x_ui_px_117_0 = 0x7f0702a7;
    @DimenRes
    public static final int x_ui_px_118_0 = 0x7f0702a8;
    @DimenRes
    public static final int x_ui_px_119_0 = 0x7f0702a9;
    /**
     * The same split shows here: x_ui_px_11_0 is 0x7f07029f, one past x_ui_px_109_0 (0x29e) and
     * one before x_ui_px_110_0 (0x2a0). It is listed after x_ui_px_119_0.
     */
    @DimenRes
    public static final int x_ui_px_11_0 = 0x7f07029f;
    @DimenRes
    public static final int x_ui_px_120_0 = 0x7f0702ab;
    @DimenRes
    public static final int x_ui_px_121_0 = 0x7f0702ac;
    @DimenRes
    public static final int x_ui_px_122_0 = 0x7f0702ad;
    @DimenRes
    public static final int x_ui_px_123_0 = 0x7f0702ae;
    @DimenRes
    public static final int x_ui_px_124_0 = 0x7f0702af;
    @DimenRes
    public static final int x_ui_px_125_0 = 0x7f0702b0;
    @DimenRes
    public static final int x_ui_px_126_0 = 0x7f0702b1;
    @DimenRes
    public static final int x_ui_px_127_0 = 0x7f0702b2;
    @DimenRes
    public static final int x_ui_px_128_0 = 0x7f0702b3;
    @DimenRes
    public static final int x_ui_px_129_0 = 0x7f0702b4;
    /**
     * x_ui_px_12_0 is 0x7f0702aa, between x_ui_px_119_0 (0x2a9) and x_ui_px_120_0 (0x2ab). Each
     * group of ten with a shared prefix is contiguous in ids, with the two-digit name placed just
     * before the group.
     */
    @DimenRes
    public static final int x_ui_px_12_0 = 0x7f0702aa;
    @DimenRes
    public static final int x_ui_px_130_0 = 0x7f0702b6;
    @DimenRes
    public static final int x_ui_px_131_0 = 0x7f0702b7;
    @DimenRes
    public static final int x_ui_px_132_0 = 0x7f0702b8;
    @DimenRes
    public static final int x_ui_px_133_0 = 0x7f0702b9;
    @DimenRes
    public static final int x_ui_px_134_0 = 0x7f0702ba;
    @DimenRes
    public static final int x_ui_px_135_0 = 0x7f0702bb;
    @DimenRes
    public static final int x_ui_px_136_0 = 0x7f0702bc;
    @DimenRes
    public static final int x_ui_px_137_0 = 0x7f0702bd;
    @DimenRes
    public static final int x_ui_px_138_0 = 0x7f0702be;
    @DimenRes
    public static final int x_ui_px_139_0 = 0x7f0702bf;
    /**
     * x_ui_px_13_0 is 0x7f0702b5, between x_ui_px_129_0 (0x2b4) and x_ui_px_130_0 (0x2b6). It
     * follows the same split as x_ui_px_11_0 and x_ui_px_12_0.
     */
    @DimenRes
    public static final int x_ui_px_13_0 = 0x7f0702b5;
    @DimenRes
    public static final int x_ui_px_140_0 = 0x7f0702c1;
    @DimenRes
    public static final int x_ui_px_141_0 = 0x7f0702c2;
    @DimenRes
    public static final int x_ui_px_142_0 = 0x7f0702c3;
    @DimenRes
    public static final int x_ui_px_143_0 = 0x7f0702c4;
    /**
     * Within the x_ui_px_14 group the ids run on by one each: x_ui_px_140_0 is 0x7f0702c1 and this
     * field is 0x7f0702c5. 0x7f0702c0 is held by no field in this class.
     */
    @DimenRes
    public static final int x_ui_px_144_0 = 0x7f0702c5;
  }
}
