package com.vellevan.lky4CustIntegClient;
import android.support.annotation.IdRes;

/**
 * Holds view ids as compile-time constants. Each field is static final int with a literal value,
 * so javac copies the number into every class that reads it. Changing a value here does not reach
 * callers that are already compiled until they are rebuilt. Because the fields are constant, they
 * can also be used as annotation arguments and switch case labels, which a non-final field cannot.
 */
public final class R2 {
    /**
     * Every id in this block shares the upper 16 bits 0x7f09, and only the low 16 bits change. The
     * values run without gaps or repeats from 0x7f0900f3 (clear_btn) to 0x7f090253
     * (home_footer_gallery_layout): 0x253 - 0xf3 + 1 = 353 fields, one number each. A
     * hand-inserted name would take a number that already belongs to the next field, so the whole
     * run has to shift together.
     */
    public static final class id {
        @IdRes
        public static final int clear_btn = 0x7f0900f3;
        @IdRes
        public static final int clip_horizontal = 0x7f0900f4;
        @IdRes
        public static final int clip_vertical = 0x7f0900f5;
        @IdRes
        public static final int collapseActionView = 0x7f0900f6;
        @IdRes
        public static final int collapsing_toolbar = 0x7f0900f7;
        @IdRes
        public static final int comment_area = 0x7f0900f8;
        @IdRes
        public static final int comment_num = 0x7f0900f9;
        @IdRes
        public static final int comment_recycler = 0x7f0900fa;
        @IdRes
        public static final int comment_view = 0x7f0900fb;
        @IdRes
        public static final int comp_custom_webview = 0x7f0900fc;
        @IdRes
        public static final int comp_viewpager_banner = 0x7f0900fd;
        @IdRes
        public static final int company_name = 0x7f0900fe;
        @IdRes
        public static final int companybuy_layout = 0x7f0900ff;
        @IdRes
        public static final int companyset = 0x7f090100;
        @IdRes
        public static final int confirm_passwd_confirm = 0x7f090101;
        @IdRes
        public static final int confirm_passwd_repeat = 0x7f090102;
        @IdRes
        public static final int confirm_passwd_tel = 0x7f090103;
        @IdRes
        public static final int constraintLayout = 0x7f090104;
        /**
         * Numbered suffixes are separate names with separate ids: constraintLayout through
         * constraintLayout4 take 0x7f090104 to 0x7f090107 in order. They are not aliases for one
         * view.
         */
        @IdRes
        public static final int constraintLayout2 = 0x7f090105;
        @IdRes
        public static final int constraintLayout3 = 0x7f090106;
        @IdRes
        public static final int constraintLayout4 = 0x7f090107;
        @IdRes
        public static final int consult_back_btn = 0x7f090108;
        @IdRes
        public static final int consult_history_detail_delivery_description = 0x7f090109;
        @IdRes
        public static final int consult_history_detail_email = 0x7f09010a;
        @IdRes
        public static final int consult_history_detail_failed = 0x7f09010b;
        @IdRes
        public static final int consult_history_detail_mobile_phone = 0x7f09010c;
        @IdRes
        public static final int consult_history_detail_name = 0x7f09010d;
        @IdRes
        public static final int consult_history_detail_phone = 0x7f09010e;
        @IdRes
        public static final int consult_history_detail_send = 0x7f09010f;
        @IdRes
        public static final int consult_history_detail_sumit_date = 0x7f090110;
        @IdRes
        public static final int consult_history_listview = 0x7f090111;
        @IdRes
        public static final int consult_new_consult_content = 0x7f090112;
        @IdRes
        public static final int consult_new_consult_mobile_phone_num = 0x7f090113;
        @IdRes
        public static final int consult_new_contact_email = 0x7f090114;
        @IdRes
        public static final int consult_new_contact_phone = 0x7f090115;
        @IdRes
        public static final int consult_new_product_name = 0x7f090116;
        @IdRes
        public static final int consult_tab_real_content = 0x7f090117;
        @IdRes
        public static final int contactCountText = 0x7f090118;
        @IdRes
        public static final int contact_layout = 0x7f090119;
        @IdRes
        public static final int contact_list_view = 0x7f09011a;
        @IdRes
        public static final int contact_loading_frame = 0x7f09011b;
        @IdRes
        public static final int contact_select_area = 0x7f09011c;
        @IdRes
        public static final int contact_select_area_grid = 0x7f09011d;
        @IdRes
        public static final int contact_select_area_head = 0x7f09011e;
        @IdRes
        public static final int contact_select_area_image = 0x7f09011f;
        @IdRes
        public static final int contact_select_back = 0x7f090120;
        @IdRes
        public static final int contactsLayout = 0x7f090121;
        @IdRes
        public static final int contacts_item_desc = 0x7f090122;
        @IdRes
        public static final int contacts_item_head = 0x7f090123;
        @IdRes
        public static final int contacts_item_name = 0x7f090124;
        @IdRes
        public static final int contacts_item_name_layout = 0x7f090125;
        @IdRes
        public static final int contacts_item_time = 0x7f090126;
        @IdRes
        public static final int container = 0x7f090127;
        @IdRes
        public static final int content = 0x7f090128;
        @IdRes
        public static final int contentPanel = 0x7f090129;
        @IdRes
        public static final int contentView = 0x7f09012a;
        @IdRes
        public static final int content_container = 0x7f09012b;
        @IdRes
        public static final int content_frame = 0x7f09012c;
        @IdRes
        public static final int content_layout = 0x7f09012d;
        @IdRes
        public static final int contentcomapny_layout = 0x7f09012e;
        @IdRes
        public static final int control_download_btn = 0x7f09012f;
        @IdRes
        public static final int coordinator = 0x7f090130;
        @IdRes
        public static final int coordinatorlayout = 0x7f090131;
        @IdRes
        public static final int create_team_layout = 0x7f090132;
        @IdRes
        public static final int cropable_image_view = 0x7f090133;
        @IdRes
        public static final int ctv_apply_now = 0x7f090134;
        @IdRes
        public static final int ctv_code = 0x7f090135;
        @IdRes
        public static final int ctv_confirm = 0x7f090136;
        @IdRes
        public static final int ctv_content = 0x7f090137;
        @IdRes
        public static final int ctv_get_code = 0x7f090138;
        @IdRes
        public static final int ctv_protocol_title = 0x7f090139;
        @IdRes
        public static final int ctv_use_coupon = 0x7f09013a;
        @IdRes
        public static final int current = 0x7f09013b;
        @IdRes
        public static final int current_scene = 0x7f09013c;
        @IdRes
        public static final int custom = 0x7f09013d;
        @IdRes
        public static final int customPanel = 0x7f09013e;
        @IdRes
        public static final int custom_dialog_text_view = 0x7f09013f;
        @IdRes
        public static final int custom_loading = 0x7f090140;
        @IdRes
        public static final int cv_activity = 0x7f090141;
        @IdRes
        public static final int cv_product01 = 0x7f090142;
        @IdRes
        public static final int cv_product02 = 0x7f090143;
        @IdRes
        public static final int cv_product03 = 0x7f090144;
        @IdRes
        public static final int cv_video = 0x7f090145;
        @IdRes
        public static final int data_is_empty_llyt = 0x7f090146;
        @IdRes
        public static final int day = 0x7f090147;
        @IdRes
        public static final int decode = 0x7f090148;
        @IdRes
        public static final int decode_failed = 0x7f090149;
        @IdRes
        public static final int decode_succeeded = 0x7f09014a;
        @IdRes
        public static final int decor_content_parent = 0x7f09014b;
        @IdRes
        public static final int default_activity_button = 0x7f09014c;
        @IdRes
        public static final int default_target = 0x7f09014d;
        @IdRes
        public static final int delete = 0x7f09014e;
        @IdRes
        public static final int delete_btn = 0x7f09014f;
        @IdRes
        public static final int delete_member_layout = 0x7f090150;
        @IdRes
        public static final int delete_pic = 0x7f090151;
        @IdRes
        public static final int desc = 0x7f090152;
        @IdRes
        public static final int design_bottom_sheet = 0x7f090153;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f090154;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f090155;
        @IdRes
        public static final int design_menu_item_text = 0x7f090156;
        @IdRes
        public static final int design_navigation_view = 0x7f090157;
        /**
         * Order follows character codes, not numeric value. detail_param_item_txt10 (0x7f090159)
         * sits between txt1 (0x7f090158) and txt2 (0x7f09015a), because after "txt1" the next
         * character '0' (0x30) is lower than the '2' (0x32) that txt2 has at that position. Code
         * that assumes txt1..txt10 are ten rising consecutive ids gets the wrong view for txt10.
         */
        @IdRes
        public static final int detail_param_item_txt1 = 0x7f090158;
        @IdRes
        public static final int detail_param_item_txt10 = 0x7f090159;
        @IdRes
        public static final int detail_param_item_txt2 = 0x7f09015a;
        @IdRes
        public static final int detail_param_item_txt3 = 0x7f09015b;
        @IdRes
        public static final int detail_param_item_txt4 = 0x7f09015c;
        @IdRes
        public static final int detail_param_item_txt5 = 0x7f09015d;
        @IdRes
        public static final int detail_param_item_txt6 = 0x7f09015e;
        @IdRes
        public static final int detail_param_item_txt7 = 0x7f09015f;
        @IdRes
        public static final int detail_param_item_txt8 = 0x7f090160;
        @IdRes
        public static final int detail_param_item_txt9 = 0x7f090161;
        @IdRes
        public static final int detail_param_left_btn = 0x7f090162;
        @IdRes
        public static final int detail_param_listview = 0x7f090163;
        @IdRes
        public static final int detail_param_right_btn = 0x7f090164;
        @IdRes
        public static final int detail_param_seek_bar = 0x7f090165;
        @IdRes
        public static final int detail_param_title = 0x7f090166;
        @IdRes
        public static final int detail_view_pager = 0x7f090167;
        @IdRes
        public static final int dialog_view = 0x7f090168;
        @IdRes
        public static final int dimensions = 0x7f090169;
        @IdRes
        public static final int direct = 0x7f09016a;
        @IdRes
        public static final int disableHome = 0x7f09016b;
        @IdRes
        public static final int disabled = 0x7f09016c;
        @IdRes
        public static final int discussion_name = 0x7f09016d;
        @IdRes
        public static final int divider = 0x7f09016e;
        @IdRes
        public static final int divider_line = 0x7f09016f;
        @IdRes
        public static final int down_realview = 0x7f090170;
        @IdRes
        public static final int downloadProgressBackground = 0x7f090171;
        @IdRes
        public static final int downloadProgressForeground = 0x7f090172;
        @IdRes
        public static final int downloadProgressText = 0x7f090173;
        @IdRes
        public static final int download_btn = 0x7f090174;
        @IdRes
        public static final int drag_handle = 0x7f090175;
        @IdRes
        public static final int drawer_layout = 0x7f090176;
        @IdRes
        public static final int duration_image_tip = 0x7f090177;
        @IdRes
        public static final int duration_progressbar = 0x7f090178;
        @IdRes
        public static final int dwg_pic = 0x7f090179;
        @IdRes
        public static final int easy_alert_dialog_edit_text = 0x7f09017a;
        @IdRes
        public static final int easy_alert_dialog_layout = 0x7f09017b;
        @IdRes
        public static final int easy_dialog_btn_divide_view = 0x7f09017c;
        @IdRes
        public static final int easy_dialog_list_view = 0x7f09017d;
        @IdRes
        public static final int easy_dialog_message_2 = 0x7f09017e;
        @IdRes
        public static final int easy_dialog_message_text_view = 0x7f09017f;
        @IdRes
        public static final int easy_dialog_negative_btn = 0x7f090180;
        @IdRes
        public static final int easy_dialog_positive_btn = 0x7f090181;
        @IdRes
        public static final int easy_dialog_title_button = 0x7f090182;
        @IdRes
        public static final int easy_dialog_title_text_view = 0x7f090183;
        @IdRes
        public static final int easy_dialog_title_view = 0x7f090184;
        @IdRes
        public static final int easy_edit_dialog_root = 0x7f090185;
        @IdRes
        public static final int easy_progress_bar = 0x7f090186;
        @IdRes
        public static final int easy_progress_dialog_message = 0x7f090187;
        @IdRes
        public static final int editTextMessage = 0x7f090188;
        @IdRes
        public static final int editTextdesc = 0x7f090189;
        @IdRes
        public static final int edit_descsss = 0x7f09018a;
        @IdRes
        public static final int edit_express = 0x7f09018b;
        @IdRes
        public static final int edit_express_number = 0x7f09018c;
        @IdRes
        public static final int edit_mark = 0x7f09018d;
        @IdRes
        public static final int edit_query = 0x7f09018e;
        @IdRes
        public static final int edit_text_length = 0x7f09018f;
        @IdRes
        public static final int editdesc = 0x7f090190;
        @IdRes
        public static final int editname = 0x7f090191;
        @IdRes
        public static final int editno = 0x7f090192;
        @IdRes
        public static final int editsearch = 0x7f090193;
        /**
         * Upper case and underscore both sort before lower case. edittextCompanyName (0x7f090194)
         * comes before edittext_pwd1 (0x7f090198), which comes before edittextaddress
         * (0x7f09019b), since 'C' is 0x43, '_' is 0x5f and 'a' is 0x61. The number next to a name
         * depends on every name that sorts before it, not on where it sits alphabetically in
         * everyday terms.
         */
        @IdRes
        public static final int edittextCompanyName = 0x7f090194;
        @IdRes
        public static final int edittextJob = 0x7f090195;
        @IdRes
        public static final int edittextName = 0x7f090196;
        @IdRes
        public static final int edittextTel = 0x7f090197;
        @IdRes
        public static final int edittext_pwd1 = 0x7f090198;
        @IdRes
        public static final int edittext_pwd2 = 0x7f090199;
        @IdRes
        public static final int edittext_pwd3 = 0x7f09019a;
        @IdRes
        public static final int edittextaddress = 0x7f09019b;
        @IdRes
        public static final int edittextaddressssx = 0x7f09019c;
        @IdRes
        public static final int edittexthit = 0x7f09019d;
        @IdRes
        public static final int edittextphone = 0x7f09019e;
        @IdRes
        public static final int edittextszipcore = 0x7f09019f;
        @IdRes
        public static final int edittexttel = 0x7f0901a0;
        @IdRes
        public static final int educational_icon = 0x7f0901a1;
        @IdRes
        public static final int emoj_tab_view = 0x7f0901a2;
        @IdRes
        public static final int emoj_tab_view_container = 0x7f0901a3;
        /**
         * emojiLayout (0x7f0901a4) and emoji_button (0x7f0901a5) are neighbours only because 'L'
         * sorts before '_'. Renaming one with a different case or separator would move it and
         * renumber everything after it.
         */
        @IdRes
        public static final int emojiLayout = 0x7f0901a4;
        @IdRes
        public static final int emoji_button = 0x7f0901a5;
        @IdRes
        public static final int emoticon_picker_view = 0x7f0901a6;
        /**
         * emptyBg and emptyBg1 are two ids, 0x7f0901a7 and 0x7f0901a8. A lookup with one never
         * returns the view that carries the other.
         */
        @IdRes
        public static final int emptyBg = 0x7f0901a7;
        @IdRes
        public static final int emptyBg1 = 0x7f0901a8;
        @IdRes
        public static final int empty_view = 0x7f0901a9;
        @IdRes
        public static final int encode_failed = 0x7f0901aa;
        @IdRes
        public static final int encode_succeeded = 0x7f0901ab;
        @IdRes
        public static final int end = 0x7f0901ac;
        @IdRes
        public static final int end_padder = 0x7f0901ad;
        @IdRes
        public static final int end_viewstub = 0x7f0901ae;
        @IdRes
        public static final int enterAlways = 0x7f0901af;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0901b0;
        @IdRes
        public static final int error_desc = 0x7f0901b1;
        @IdRes
        public static final int error_title = 0x7f0901b2;
        @IdRes
        public static final int et = 0x7f0901b3;
        @IdRes
        public static final int et_code = 0x7f0901b4;
        @IdRes
        public static final int et_comment = 0x7f0901b5;
        @IdRes
        public static final int et_company_name = 0x7f0901b6;
        @IdRes
        public static final int et_content = 0x7f0901b7;
        @IdRes
        public static final int et_lender = 0x7f0901b8;
        @IdRes
        public static final int et_lender_phone = 0x7f0901b9;
        @IdRes
        public static final int et_login_password = 0x7f0901ba;
        @IdRes
        public static final int et_login_user = 0x7f0901bb;
        @IdRes
        public static final int et_message = 0x7f0901bc;
        @IdRes
        public static final int et_mobile_phone = 0x7f0901bd;
        @IdRes
        public static final int et_note = 0x7f0901be;
        @IdRes
        public static final int et_number = 0x7f0901bf;
        @IdRes
        public static final int et_old_password = 0x7f0901c0;
        @IdRes
        public static final int et_password = 0x7f0901c1;
        @IdRes
        public static final int et_password_confirm = 0x7f0901c2;
        @IdRes
        public static final int et_range = 0x7f0901c3;
        @IdRes
        public static final int et_refund_reason = 0x7f0901c4;
        @IdRes
        public static final int et_remark = 0x7f0901c5;
        @IdRes
        public static final int et_search = 0x7f0901c6;
        @IdRes
        public static final int et_title = 0x7f0901c7;
        @IdRes
        public static final int et_total_price = 0x7f0901c8;
        @IdRes
        public static final int et_type = 0x7f0901c9;
        @IdRes
        public static final int et_ver_code = 0x7f0901ca;
        @IdRes
        public static final int evaluation_content = 0x7f0901cb;
        @IdRes
        public static final int evaluation_num = 0x7f0901cc;
        @IdRes
        public static final int evaluation_recycler = 0x7f0901cd;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0901ce;
        /**
         * The exo_ names form one contiguous run from 0x7f0901cf (exo_artwork) to 0x7f0901e3
         * (exo_track_selection_view), 21 ids. The run stays together only because the names share
         * a prefix and the block is sorted; the numbers themselves carry no grouping.
         */
        @IdRes
        public static final int exo_artwork = 0x7f0901cf;
        @IdRes
        public static final int exo_buffering = 0x7f0901d0;
        @IdRes
        public static final int exo_content_frame = 0x7f0901d1;
        @IdRes
        public static final int exo_controller = 0x7f0901d2;
        @IdRes
        public static final int exo_controller_placeholder = 0x7f0901d3;
        @IdRes
        public static final int exo_duration = 0x7f0901d4;
        @IdRes
        public static final int exo_error_message = 0x7f0901d5;
        @IdRes
        public static final int exo_ffwd = 0x7f0901d6;
        @IdRes
        public static final int exo_next = 0x7f0901d7;
        @IdRes
        public static final int exo_overlay = 0x7f0901d8;
        @IdRes
        public static final int exo_pause = 0x7f0901d9;
        @IdRes
        public static final int exo_play = 0x7f0901da;
        @IdRes
        public static final int exo_position = 0x7f0901db;
        @IdRes
        public static final int exo_prev = 0x7f0901dc;
        @IdRes
        public static final int exo_progress = 0x7f0901dd;
        @IdRes
        public static final int exo_repeat_toggle = 0x7f0901de;
        @IdRes
        public static final int exo_rew = 0x7f0901df;
        @IdRes
        public static final int exo_shuffle = 0x7f0901e0;
        @IdRes
        public static final int exo_shutter = 0x7f0901e1;
        @IdRes
        public static final int exo_subtitles = 0x7f0901e2;
        @IdRes
        public static final int exo_track_selection_view = 0x7f0901e3;
        @IdRes
        public static final int expand_activities_button = 0x7f0901e4;
        @IdRes
        public static final int expand_collapse = 0x7f0901e5;
        @IdRes
        public static final int expand_collapse_close = 0x7f0901e6;
        @IdRes
        public static final int expandable_text = 0x7f0901e7;
        @IdRes
        public static final int expandable_text_left = 0x7f0901e8;
        @IdRes
        public static final int expanded_menu = 0x7f0901e9;
        @IdRes
        public static final int fade_in = 0x7f0901ea;
        @IdRes
        public static final int fade_in_out = 0x7f0901eb;
        @IdRes
        public static final int fade_out = 0x7f0901ec;
        @IdRes
        public static final int file_image = 0x7f0901ed;
        @IdRes
        public static final int file_list = 0x7f0901ee;
        @IdRes
        public static final int file_name = 0x7f0901ef;
        @IdRes
        public static final int fill = 0x7f0901f0;
        @IdRes
        public static final int fill_horizontal = 0x7f0901f1;
        @IdRes
        public static final int fill_vertical = 0x7f0901f2;
        @IdRes
        public static final int filled = 0x7f0901f3;
        @IdRes
        public static final int filter_clear_condition = 0x7f0901f4;
        @IdRes
        public static final int filter_confirm = 0x7f0901f5;
        @IdRes
        public static final int filter_division_line = 0x7f0901f6;
        @IdRes
        public static final int filter_item_param = 0x7f0901f7;
        @IdRes
        public static final int filter_item_sel = 0x7f0901f8;
        @IdRes
        public static final int filter_item_value = 0x7f0901f9;
        @IdRes
        public static final int filter_listview = 0x7f0901fa;
        @IdRes
        public static final int filter_value_item_checktextview = 0x7f0901fb;
        @IdRes
        public static final int filter_value_listview = 0x7f0901fc;
        @IdRes
        public static final int filter_value_title = 0x7f0901fd;
        @IdRes
        public static final int find_goods_recycler_view = 0x7f0901fe;
        @IdRes
        public static final int find_goods_recycler_view2 = 0x7f0901ff;
        @IdRes
        public static final int find_passwd_edit = 0x7f090200;
        @IdRes
        public static final int find_passwd_next = 0x7f090201;
        @IdRes
        public static final int fit = 0x7f090202;
        /**
         * fitCenter (0x7f090203) and fit_center (0x7f090207) are different ints. A view tagged
         * with one is not matched by the other, even though the names read alike. The same holds
         * for fitEnd/fit_end, fitStart/fit_start and fitXY/fit_xy.
         */
        @IdRes
        public static final int fitCenter = 0x7f090203;
        @IdRes
        public static final int fitEnd = 0x7f090204;
        @IdRes
        public static final int fitStart = 0x7f090205;
        @IdRes
        public static final int fitXY = 0x7f090206;
        @IdRes
        public static final int fit_center = 0x7f090207;
        @IdRes
        public static final int fit_end = 0x7f090208;
        @IdRes
        public static final int fit_start = 0x7f090209;
        @IdRes
        public static final int fit_xy = 0x7f09020a;
        @IdRes
        public static final int fixed = 0x7f09020b;
        @IdRes
        public static final int fixed_height = 0x7f09020c;
        @IdRes
        public static final int fixed_width = 0x7f09020d;
        @IdRes
        public static final int fl_content = 0x7f09020e;
        @IdRes
        public static final int fl_credit = 0x7f09020f;
        @IdRes
        public static final int fl_inner = 0x7f090210;
        @IdRes
        public static final int fl_live_wrapper = 0x7f090211;
        @IdRes
        public static final int fl_notice = 0x7f090212;
        @IdRes
        public static final int fl_notice_fold = 0x7f090213;
        @IdRes
        public static final int fl_over_product_select = 0x7f090214;
        @IdRes
        public static final int fl_photo = 0x7f090215;
        @IdRes
        public static final int fl_spec_tag = 0x7f090216;
        @IdRes
        public static final int fl_title = 0x7f090217;
        @IdRes
        public static final int flip = 0x7f090218;
        @IdRes
        public static final int flow_recycler_view = 0x7f090219;
        @IdRes
        public static final int flowlayout = 0x7f09021a;
        @IdRes
        public static final int flowlayout_search = 0x7f09021b;
        @IdRes
        public static final int flowlayout_search_hot = 0x7f09021c;
        @IdRes
        public static final int focusCrop = 0x7f09021d;
        @IdRes
        public static final int follow = 0x7f09021e;
        @IdRes
        public static final int footer_layout = 0x7f09021f;
        @IdRes
        public static final int forever = 0x7f090220;
        @IdRes
        public static final int fragment_container = 0x7f090221;
        @IdRes
        public static final int fragmentmessagepoint = 0x7f090222;
        @IdRes
        public static final int fragmentscan = 0x7f090223;
        @IdRes
        public static final int frame = 0x7f090224;
        @IdRes
        public static final int frameKefu = 0x7f090225;
        /**
         * frameLayout (0x7f090226), frameLayoutHead (0x7f090227), frameLayout_good (0x7f090228)
         * and framelayout_top (0x7f090229) are four independent ids. Here 'H' < '_' < 'l' decides
         * their order, and case matters for both matching and numbering.
         */
        @IdRes
        public static final int frameLayout = 0x7f090226;
        @IdRes
        public static final int frameLayoutHead = 0x7f090227;
        @IdRes
        public static final int frameLayout_good = 0x7f090228;
        @IdRes
        public static final int framelayout_top = 0x7f090229;
        @IdRes
        public static final int framelayoutbutton = 0x7f09022a;
        @IdRes
        public static final int front = 0x7f09022b;
        @IdRes
        public static final int ftv_desc = 0x7f09022c;
        @IdRes
        public static final int full_id = 0x7f09022d;
        @IdRes
        public static final int fullscreen = 0x7f09022e;
        @IdRes
        public static final int g_control_group = 0x7f09022f;
        @IdRes
        public static final int g_desc_group = 0x7f090230;
        @IdRes
        public static final int g_landscape_watchdog_control_group = 0x7f090231;
        @IdRes
        public static final int g_title_group = 0x7f090232;
        @IdRes
        public static final int get_otp = 0x7f090233;
        @IdRes
        public static final int ghost_view = 0x7f090234;
        @IdRes
        public static final int giv_anim = 0x7f090235;
        @IdRes
        public static final int global_search_root = 0x7f090236;
        @IdRes
        public static final int go_shopping = 0x7f090237;
        @IdRes
        public static final int gone = 0x7f090238;
        @IdRes
        public static final int good_brand = 0x7f090239;
        @IdRes
        public static final int good_brand_recycler_view = 0x7f09023a;
        @IdRes
        public static final int good_choice_recycler_view = 0x7f09023b;
        @IdRes
        public static final int gotop = 0x7f09023c;
        /**
         * grid_view (0x7f09023d) and gridview (0x7f09023e) differ by one character but hold
         * separate ids. grid_view comes first because '_' (0x5f) is lower than 'v' (0x76).
         */
        @IdRes
        public static final int grid_view = 0x7f09023d;
        @IdRes
        public static final int gridview = 0x7f09023e;
        @IdRes
        public static final int gridview_footerview = 0x7f09023f;
        @IdRes
        public static final int gridview_footerview_processbar = 0x7f090240;
        @IdRes
        public static final int gridview_footerview_text = 0x7f090241;
        @IdRes
        public static final int gridview_llyt_contain = 0x7f090242;
        @IdRes
        public static final int gridview_realview = 0x7f090243;
        @IdRes
        public static final int group_divider = 0x7f090244;
        @IdRes
        public static final int group_layouttransition_backup = 0x7f090245;
        @IdRes
        public static final int groups = 0x7f090246;
        @IdRes
        public static final int guideline = 0x7f090247;
        @IdRes
        public static final int hd_desc = 0x7f090248;
        @IdRes
        public static final int hd_name = 0x7f090249;
        @IdRes
        public static final int head_layout = 0x7f09024a;
        @IdRes
        public static final int head_recycler_view = 0x7f09024b;
        @IdRes
        public static final int head_view = 0x7f09024c;
        @IdRes
        public static final int holder = 0x7f09024d;
        @IdRes
        public static final int home = 0x7f09024e;
        @IdRes
        public static final int homeAsUp = 0x7f09024f;
        @IdRes
        public static final int home_footer_emporium_framelayout = 0x7f090250;
        @IdRes
        public static final int home_footer_emporium_layout = 0x7f090251;
        @IdRes
        public static final int home_footer_gallery_framelayout = 0x7f090252;
        /**
         * This is the highest value in the block, 0x7f090253. A field added here without moving
         * the other fields must take a value above it to stay unique and keep the ascending order.
         */
        @IdRes
        public static final int home_footer_gallery_layout = 0x7f090253;
    }
}
