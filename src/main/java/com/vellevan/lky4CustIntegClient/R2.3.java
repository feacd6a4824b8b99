package com.vellevan.lky4CustIntegClient;
import android.support.annotation.IdRes;

/**
 * Holds view id values as int constants. Each field is static final with a literal initializer, so
 * it is a compile-time constant. The Java compiler copies the number into every class that reads
 * it, and the field can be used in switch case labels and annotation arguments. If a value
 * changes, every class that uses it must be recompiled, or that class keeps the old number.
 */
public final class R2 {
    /**
     * Entries are listed in name order, and each value is exactly one more than the one before.
     * For example, menu_refresh is 0x7f090518, menu_refresh_num is 0x7f090519 and menu_select_icon
     * is 0x7f09051a. The run ends at register_info_position, 0x7f09066d, so the 0x156 (342) fields
     * all share the high half 0x7f09. No two fields share a value, so one id never stands for two
     * views.
     */
    public static final class id {
        @IdRes
        public static final int menu_refresh = 0x7f090518;
        @IdRes
        public static final int menu_refresh_num = 0x7f090519;
        @IdRes
        public static final int menu_select_icon = 0x7f09051a;
        @IdRes
        public static final int menu_send = 0x7f09051b;
        @IdRes
        public static final int menu_send_view = 0x7f09051c;
        @IdRes
        public static final int menu_setting = 0x7f09051d;
        @IdRes
        public static final int menu_setting_view = 0x7f09051e;
        @IdRes
        public static final int menu_use_case = 0x7f09051f;

        /**
         * The blank line before this group skips no value: 0x7f09051f is followed directly by
         * 0x7f090520. The same holds at every blank line in this class.
         */
        @IdRes
        public static final int merchant_add_reply = 0x7f090520;
        @IdRes
        public static final int merchant_add_reply_content = 0x7f090521;
        @IdRes
        public static final int merchant_reply = 0x7f090522;
        @IdRes
        public static final int merchant_reply_content = 0x7f090523;

        /**
         * message and the message_* and messageActivity* fields are all distinct ids. A lookup
         * finds a view only through the exact field its layout used.
         */
        @IdRes
        public static final int message = 0x7f090524;
        @IdRes
        public static final int messageActivityBottomLayout = 0x7f090525;
        @IdRes
        public static final int messageActivityLayout = 0x7f090526;
        @IdRes
        public static final int messageListView = 0x7f090527;
        @IdRes
        public static final int message_activity_background = 0x7f090528;
        @IdRes
        public static final int message_activity_list_view_container = 0x7f090529;
        @IdRes
        public static final int message_fragment_container = 0x7f09052a;
        @IdRes
        public static final int message_item_alert = 0x7f09052b;
        @IdRes
        public static final int message_item_audio_container = 0x7f09052c;
        @IdRes
        public static final int message_item_audio_duration = 0x7f09052d;
        @IdRes
        public static final int message_item_audio_playing_animation = 0x7f09052e;
        @IdRes
        public static final int message_item_audio_unread_indicator = 0x7f09052f;
        @IdRes
        public static final int message_item_avchat_content = 0x7f090530;
        @IdRes
        public static final int message_item_avchat_state = 0x7f090531;
        @IdRes
        public static final int message_item_avchat_type_img = 0x7f090532;
        @IdRes
        public static final int message_item_body = 0x7f090533;
        @IdRes
        public static final int message_item_content = 0x7f090534;
        @IdRes
        public static final int message_item_file_detail_layout = 0x7f090535;
        @IdRes
        public static final int message_item_file_icon_image = 0x7f090536;
        @IdRes
        public static final int message_item_file_name_label = 0x7f090537;
        @IdRes
        public static final int message_item_file_status_label = 0x7f090538;
        @IdRes
        public static final int message_item_file_transfer_progress_bar = 0x7f090539;
        @IdRes
        public static final int message_item_location_address = 0x7f09053a;
        @IdRes
        public static final int message_item_location_image = 0x7f09053b;
        @IdRes
        public static final int message_item_name_icon = 0x7f09053c;
        @IdRes
        public static final int message_item_name_layout = 0x7f09053d;
        @IdRes
        public static final int message_item_nickname = 0x7f09053e;
        @IdRes
        public static final int message_item_notification_label = 0x7f09053f;
        @IdRes
        public static final int message_item_portrait_left = 0x7f090540;
        @IdRes
        public static final int message_item_portrait_right = 0x7f090541;
        @IdRes
        public static final int message_item_progress = 0x7f090542;
        @IdRes
        public static final int message_item_snap_chat_body = 0x7f090543;
        @IdRes
        public static final int message_item_snap_chat_image = 0x7f090544;
        @IdRes
        public static final int message_item_snap_chat_tips_label = 0x7f090545;
        @IdRes
        public static final int message_item_sticker_image = 0x7f090546;
        @IdRes
        public static final int message_item_thumb_progress_bar = 0x7f090547;
        @IdRes
        public static final int message_item_thumb_progress_cover = 0x7f090548;
        @IdRes
        public static final int message_item_thumb_progress_text = 0x7f090549;
        @IdRes
        public static final int message_item_thumb_thumbnail = 0x7f09054a;
        @IdRes
        public static final int message_item_time = 0x7f09054b;
        @IdRes
        public static final int message_item_unsupport_container = 0x7f09054c;
        @IdRes
        public static final int message_item_unsupport_desc = 0x7f09054d;
        @IdRes
        public static final int message_item_unsupport_image = 0x7f09054e;
        @IdRes
        public static final int message_item_unsupport_title = 0x7f09054f;
        @IdRes
        public static final int message_item_video_play = 0x7f090550;
        @IdRes
        public static final int message_list_empty_hint = 0x7f090551;
        @IdRes
        public static final int messages_list_layout = 0x7f090552;

        /**
         * Short names such as middle, min, mini and mirror are plain ids like the rest. They hold
         * no number with meaning beyond being unique.
         */
        @IdRes
        public static final int middle = 0x7f090553;
        @IdRes
        public static final int min = 0x7f090554;
        @IdRes
        public static final int mine_tv = 0x7f090555;
        @IdRes
        public static final int mini = 0x7f090556;
        @IdRes
        public static final int mirror = 0x7f090557;

        @IdRes
        public static final int mobcommon_authorize_dialog_accept_tv = 0x7f090558;
        @IdRes
        public static final int mobcommon_authorize_dialog_content_tv = 0x7f090559;
        @IdRes
        public static final int mobcommon_authorize_dialog_reject_tv = 0x7f09055a;
        @IdRes
        public static final int mobcommon_authorize_dialog_title_tv = 0x7f09055b;

        @IdRes
        public static final int mode_in = 0x7f09055c;
        @IdRes
        public static final int mode_out = 0x7f09055d;
        @IdRes
        public static final int month = 0x7f09055e;
        @IdRes
        public static final int moreScale = 0x7f09055f;
        @IdRes
        public static final int more_bar_dialog_layout = 0x7f090560;
        @IdRes
        public static final int more_bar_dialog_main_layout = 0x7f090561;
        @IdRes
        public static final int more_dialog_home_layout = 0x7f090562;
        @IdRes
        public static final int more_dialog_mall_layout = 0x7f090563;
        @IdRes
        public static final int more_dialog_message_layout = 0x7f090564;
        @IdRes
        public static final int msg_count = 0x7f090565;
        @IdRes
        public static final int msg_progressBar = 0x7f090566;
        @IdRes
        public static final int mtrl_child_content_container = 0x7f090567;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 0x7f090568;
        @IdRes
        public static final int multiply = 0x7f090569;
        @IdRes
        public static final int myWeb = 0x7f09056a;

        @IdRes
        public static final int my_certificate_grid = 0x7f09056b;
        @IdRes
        public static final int my_grid = 0x7f09056c;
        @IdRes
        public static final int my_location = 0x7f09056d;
        @IdRes
        public static final int name_layout = 0x7f09056e;
        @IdRes
        public static final int navigation_header_container = 0x7f09056f;
        @IdRes
        public static final int negativeButton = 0x7f090570;
        @IdRes
        public static final int nestScrollView = 0x7f090571;
        @IdRes
        public static final int network_error_viewstub = 0x7f090572;
        @IdRes
        public static final int never = 0x7f090573;
        @IdRes
        public static final int new_message_tip_head_image_view = 0x7f090574;
        @IdRes
        public static final int new_message_tip_layout = 0x7f090575;
        @IdRes
        public static final int new_message_tip_text_view = 0x7f090576;
        @IdRes
        public static final int next = 0x7f090577;
        @IdRes
        public static final int nickname_container = 0x7f090578;
        @IdRes
        public static final int nim_message_item_text_body = 0x7f090579;
        @IdRes
        public static final int no_data = 0x7f09057a;
        @IdRes
        public static final int no_product = 0x7f09057b;
        @IdRes
        public static final int nomore_right = 0x7f09057c;
        @IdRes
        public static final int nomore_text_company = 0x7f09057d;
        @IdRes
        public static final int nomore_text_project = 0x7f09057e;


        /**
         * Two blank lines here still mark no gap: nomore_text_project is 0x7f09057e and nomoreleft
         * is 0x7f09057f.
         */
        @IdRes
        public static final int nomoreleft = 0x7f09057f;
        @IdRes
        public static final int none = 0x7f090580;
        @IdRes
        public static final int normal = 0x7f090581;
        @IdRes
        public static final int notemessage = 0x7f090582;
        @IdRes
        public static final int notenameone = 0x7f090583;
        @IdRes
        public static final int notenametwo = 0x7f090584;
        @IdRes
        public static final int notification_background = 0x7f090585;
        @IdRes
        public static final int notification_main_column = 0x7f090586;
        @IdRes
        public static final int notification_main_column_container = 0x7f090587;
        @IdRes
        public static final int numIndicator = 0x7f090588;
        @IdRes
        public static final int numIndicatorInside = 0x7f090589;
        @IdRes
        public static final int number_edit = 0x7f09058a;
        @IdRes
        public static final int ok_btn = 0x7f09058b;
        @IdRes
        public static final int one = 0x7f09058c;
        @IdRes
        public static final int onekeybroadcast_name = 0x7f09058d;
        @IdRes
        public static final int onekeybroadcast_pulltr = 0x7f09058e;
        @IdRes
        public static final int onekeybroadcast_pulltr_listview = 0x7f09058f;
        @IdRes
        public static final int onekeybroadcast_share_img = 0x7f090590;
        @IdRes
        public static final int onekeybroadcast_title_img = 0x7f090591;
        @IdRes
        public static final int options1 = 0x7f090592;
        @IdRes
        public static final int options2 = 0x7f090593;
        @IdRes
        public static final int options3 = 0x7f090594;
        @IdRes
        public static final int optionspicker = 0x7f090595;
        @IdRes
        public static final int orderId = 0x7f090596;
        @IdRes
        public static final int order_recycler = 0x7f090597;
        @IdRes
        public static final int origin_price = 0x7f090598;
        @IdRes
        public static final int outline = 0x7f090599;
        @IdRes
        public static final int outmost_container = 0x7f09059a;
        @IdRes
        public static final int overlap = 0x7f09059b;
        @IdRes
        public static final int overlay_layout_params_backup = 0x7f09059c;
        @IdRes
        public static final int overlay_view = 0x7f09059d;
        @IdRes
        public static final int packed = 0x7f09059e;
        @IdRes
        public static final int pager = 0x7f09059f;
        @IdRes
        public static final int parallax = 0x7f0905a0;
        @IdRes
        public static final int parent = 0x7f0905a1;
        /**
         * parentMatrix (0x7f0905a2) and parent_matrix (0x7f0905a4) are separate ids. A lookup by
         * one never finds a view that carries the other.
         */
        @IdRes
        public static final int parentMatrix = 0x7f0905a2;
        @IdRes
        public static final int parentPanel = 0x7f0905a3;
        @IdRes
        public static final int parent_matrix = 0x7f0905a4;

        @IdRes
        public static final int password = 0x7f0905a5;
        @IdRes
        public static final int pb_loading = 0x7f0905a6;
        @IdRes
        public static final int percent = 0x7f0905a7;
        @IdRes
        public static final int periscope = 0x7f0905a8;
        @IdRes
        public static final int pet_password = 0x7f0905a9;
        @IdRes
        public static final int pg_loading = 0x7f0905aa;
        @IdRes
        public static final int photo_recycler = 0x7f0905ab;
        @IdRes
        public static final int photo_sub_recycler = 0x7f0905ac;
        @IdRes
        public static final int picker_album_fragment = 0x7f0905ad;
        @IdRes
        public static final int picker_bottombar = 0x7f0905ae;
        @IdRes
        public static final int picker_bottombar_preview = 0x7f0905af;
        @IdRes
        public static final int picker_bottombar_select = 0x7f0905b0;
        @IdRes
        public static final int picker_image_folder_listView = 0x7f0905b1;
        @IdRes
        public static final int picker_image_folder_loading = 0x7f0905b2;
        @IdRes
        public static final int picker_image_folder_loading_empty = 0x7f0905b3;
        @IdRes
        public static final int picker_image_folder_loading_tips = 0x7f0905b4;
        @IdRes
        public static final int picker_image_preview_operator_bar = 0x7f0905b5;
        @IdRes
        public static final int picker_image_preview_orignal_image = 0x7f0905b6;
        @IdRes
        public static final int picker_image_preview_orignal_image_tip = 0x7f0905b7;
        @IdRes
        public static final int picker_image_preview_photos_select = 0x7f0905b8;
        @IdRes
        public static final int picker_image_preview_root = 0x7f0905b9;
        @IdRes
        public static final int picker_image_preview_send = 0x7f0905ba;
        @IdRes
        public static final int picker_image_preview_viewpager = 0x7f0905bb;
        @IdRes
        public static final int picker_images_gridview = 0x7f0905bc;
        @IdRes
        public static final int picker_photo_grid_item_img = 0x7f0905bd;
        @IdRes
        public static final int picker_photo_grid_item_select = 0x7f0905be;
        @IdRes
        public static final int picker_photo_grid_item_select_hotpot = 0x7f0905bf;
        @IdRes
        public static final int picker_photofolder_cover = 0x7f0905c0;
        @IdRes
        public static final int picker_photofolder_info = 0x7f0905c1;
        @IdRes
        public static final int picker_photofolder_num = 0x7f0905c2;
        @IdRes
        public static final int picker_photos_fragment = 0x7f0905c3;


        /**
         * The values continue without a break across the double blank line: picker_photos_fragment
         * is 0x7f0905c3 and picture is 0x7f0905c4.
         */
        @IdRes
        public static final int picture = 0x7f0905c4;
        @IdRes
        public static final int pin = 0x7f0905c5;
        @IdRes
        public static final int pingpp_back = 0x7f0905c6;
        @IdRes
        public static final int pingpp_progressbar = 0x7f0905c7;
        @IdRes
        public static final int pingpp_title = 0x7f0905c8;
        @IdRes
        public static final int pingpp_webView = 0x7f0905c9;
        @IdRes
        public static final int pkv_board = 0x7f0905ca;
        @IdRes
        public static final int pop_dialog = 0x7f0905cb;
        @IdRes
        public static final int pop_layout2 = 0x7f0905cc;
        @IdRes
        public static final int popmenu_listview = 0x7f0905cd;
        @IdRes
        public static final int popup_menu_icon = 0x7f0905ce;
        @IdRes
        public static final int popup_menu_title = 0x7f0905cf;
        @IdRes
        public static final int portrait_panel = 0x7f0905d0;

        @IdRes
        public static final int positiveButton = 0x7f0905d1;
        @IdRes
        public static final int ppb_banner = 0x7f0905d2;
        @IdRes
        public static final int preview_layout = 0x7f0905d3;
        @IdRes
        public static final int preview_view = 0x7f0905d4;
        @IdRes
        public static final int pro_case_pic_gridview = 0x7f0905d5;
        @IdRes
        public static final int pro_case_pic_item_img = 0x7f0905d6;
        @IdRes
        public static final int pro_case_video_gridview = 0x7f0905d7;
        @IdRes
        public static final int pro_case_video_item_img = 0x7f0905d8;
        @IdRes
        public static final int pro_cert_gridview = 0x7f0905d9;
        @IdRes
        public static final int pro_cert_item_img = 0x7f0905da;


        /**
         * pro_pic_gridview and pro_pic_item_img belong to this run; the earlier pro_case_pic_* and
         * pro_cert_* ids have their own values just above it.
         */
        @IdRes
        public static final int pro_favorite_grid = 0x7f0905db;
        @IdRes
        public static final int pro_introduct_gird_item_img = 0x7f0905dc;
        @IdRes
        public static final int pro_model_no_exist = 0x7f0905dd;
        @IdRes
        public static final int pro_param_grid_llyt = 0x7f0905de;
        @IdRes
        public static final int pro_pic = 0x7f0905df;
        @IdRes
        public static final int pro_pic_gridview = 0x7f0905e0;
        @IdRes
        public static final int pro_pic_item_img = 0x7f0905e1;
        @IdRes
        public static final int pro_report_gridview = 0x7f0905e2;
        @IdRes
        public static final int pro_search_grid = 0x7f0905e3;
        @IdRes
        public static final int pro_video_gridview = 0x7f0905e4;
        @IdRes
        public static final int pro_video_item_img = 0x7f0905e5;
        @IdRes
        public static final int prod_img = 0x7f0905e6;


        @IdRes
        public static final int prod_name = 0x7f0905e7;
        @IdRes
        public static final int prod_origin = 0x7f0905e8;
        @IdRes
        public static final int prod_price = 0x7f0905e9;
        @IdRes
        public static final int prod_recycler = 0x7f0905ea;
        @IdRes
        public static final int productTypelistView = 0x7f0905eb;
        @IdRes
        public static final int product_case_listview = 0x7f0905ec;
        @IdRes
        public static final int product_cate_list = 0x7f0905ed;
        @IdRes
        public static final int product_consult_listview = 0x7f0905ee;
        @IdRes
        public static final int product_count = 0x7f0905ef;
        @IdRes
        public static final int product_date = 0x7f0905f0;
        @IdRes
        public static final int product_fav = 0x7f0905f1;
        @IdRes
        public static final int product_img = 0x7f0905f2;
        @IdRes
        public static final int product_intro_more = 0x7f0905f3;
        @IdRes
        public static final int product_intro_up = 0x7f0905f4;
        @IdRes
        public static final int product_introduct_gridview = 0x7f0905f5;
        @IdRes
        public static final int product_introduct_listview = 0x7f0905f6;
        @IdRes
        public static final int product_listview = 0x7f0905f7;
        @IdRes
        public static final int product_message = 0x7f0905f8;
        @IdRes
        public static final int product_modle = 0x7f0905f9;
        @IdRes
        public static final int product_name = 0x7f0905fa;
        @IdRes
        public static final int product_name_list = 0x7f0905fb;
        @IdRes
        public static final int product_name_search_btn = 0x7f0905fc;
        @IdRes
        public static final int product_name_search_content = 0x7f0905fd;
        @IdRes
        public static final int product_new = 0x7f0905fe;
        @IdRes
        public static final int product_price = 0x7f0905ff;
        @IdRes
        public static final int product_type = 0x7f090600;
        @IdRes
        public static final int product_type_child = 0x7f090601;
        @IdRes
        public static final int productlistView = 0x7f090602;
        @IdRes
        public static final int progress = 0x7f090603;
        /**
         * progressBar, progressBar1 and progress_bar are three different ids, 0x7f090604,
         * 0x7f090605 and 0x7f090606. Swapping one name for another in code finds a different view,
         * or none.
         */
        @IdRes
        public static final int progressBar = 0x7f090604;
        @IdRes
        public static final int progressBar1 = 0x7f090605;
        @IdRes
        public static final int progress_bar = 0x7f090606;

        /**
         * progress_circular and progress_horizontal follow progress_bar without a gap, even after
         * the blank line.
         */
        @IdRes
        public static final int progress_circular = 0x7f090607;
        @IdRes
        public static final int progress_horizontal = 0x7f090608;
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f090609;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f09060a;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f09060b;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f09060c;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f09060d;
        @IdRes
        public static final int pullDownFromTop = 0x7f09060e;
        @IdRes
        public static final int pullFromEnd = 0x7f09060f;
        @IdRes
        public static final int pullFromStart = 0x7f090610;
        @IdRes
        public static final int pullToRefresh_gridview_id = 0x7f090611;
        @IdRes
        public static final int pullToRefresh_internalViewId = 0x7f090612;
        @IdRes
        public static final int pullToRefresh_scrollview_id = 0x7f090613;
        @IdRes
        public static final int pullToRefresh_webview_id = 0x7f090614;
        @IdRes
        public static final int pullUpFromBottom = 0x7f090615;
        @IdRes
        public static final int pull_icon = 0x7f090616;
        @IdRes
        public static final int pull_to_refresh_image = 0x7f090617;
        @IdRes
        public static final int pull_to_refresh_progress = 0x7f090618;
        @IdRes
        public static final int pull_to_refresh_sub_text = 0x7f090619;
        @IdRes
        public static final int pull_to_refresh_text = 0x7f09061a;
        @IdRes
        public static final int pull_to_zoom_view = 0x7f09061b;
        @IdRes
        public static final int pullup_icon = 0x7f09061c;
        @IdRes
        public static final int quit = 0x7f09061d;
        @IdRes
        public static final int quit_team = 0x7f09061e;
        @IdRes
        public static final int qy_iv_head = 0x7f09061f;
        @IdRes
        public static final int radio = 0x7f090620;
        @IdRes
        public static final int radio_money = 0x7f090621;
        @IdRes
        public static final int radio_type = 0x7f090622;
        @IdRes
        public static final int rating = 0x7f090623;
        @IdRes
        public static final int rating_bar = 0x7f090624;
        @IdRes
        public static final int rayGoodsItem = 0x7f090625;

        @IdRes
        public static final int rb_ali_pay = 0x7f090626;
        @IdRes
        public static final int rb_comment = 0x7f090627;
        @IdRes
        public static final int rb_credit_pay = 0x7f090628;
        @IdRes
        public static final int rb_publish = 0x7f090629;
        @IdRes
        public static final int rb_union_pay = 0x7f09062a;
        @IdRes
        public static final int rb_wechat_pay = 0x7f09062b;
        @IdRes
        public static final int rcv_coupon = 0x7f09062c;
        @IdRes
        public static final int rcv_inquiry = 0x7f09062d;
        @IdRes
        public static final int rcv_poi = 0x7f09062e;
        @IdRes
        public static final int rcv_product = 0x7f09062f;
        @IdRes
        public static final int rcv_spec = 0x7f090630;
        @IdRes
        public static final int rcv_use_coupon = 0x7f090631;
        @IdRes
        public static final int realayout_agent = 0x7f090632;
        @IdRes
        public static final int realayout_companyname = 0x7f090633;
        @IdRes
        public static final int realayout_foot = 0x7f090634;
        @IdRes
        public static final int realayout_foots = 0x7f090635;
        @IdRes
        public static final int realayout_identity = 0x7f090636;
        @IdRes
        public static final int realayout_imageview_more = 0x7f090637;
        @IdRes
        public static final int realayout_job = 0x7f090638;
        @IdRes
        public static final int realayout_message = 0x7f090639;
        @IdRes
        public static final int realayout_messagetop = 0x7f09063a;
        @IdRes
        public static final int realayout_name = 0x7f09063b;
        @IdRes
        public static final int realayout_order = 0x7f09063c;
        @IdRes
        public static final int realayout_phone = 0x7f09063d;
        @IdRes
        public static final int realayout_share = 0x7f09063e;
        @IdRes
        public static final int realayout_top = 0x7f09063f;
        @IdRes
        public static final int reallayoutcenter = 0x7f090640;
        @IdRes
        public static final int recommend_title = 0x7f090641;
        @IdRes
        public static final int recommend_video_recycler = 0x7f090642;
        @IdRes
        public static final int record_btn = 0x7f090643;
        @IdRes
        public static final int record_times = 0x7f090644;
        @IdRes
        public static final int recording_id = 0x7f090645;
        @IdRes
        public static final int rectangle = 0x7f090646;
        @IdRes
        public static final int recycleView = 0x7f090647;
        @IdRes
        public static final int recyclerHome = 0x7f090648;
        /**
         * recyclerView (0x7f090649), recycler_view (0x7f09064f) and recyclerview (0x7f090650)
         * differ only in case and underscore, yet are unrelated ids. The same applies to
         * recycleView (0x7f090647).
         */
        @IdRes
        public static final int recyclerView = 0x7f090649;
        @IdRes
        public static final int recyclerViewProdList = 0x7f09064a;
        @IdRes
        public static final int recyclerView_live = 0x7f09064b;
        @IdRes
        public static final int recyclerView_news = 0x7f09064c;
        @IdRes
        public static final int recycler_category_detail = 0x7f09064d;
        @IdRes
        public static final int recycler_category_main = 0x7f09064e;
        @IdRes
        public static final int recycler_view = 0x7f09064f;
        @IdRes
        public static final int recyclerview = 0x7f090650;
        @IdRes
        public static final int recylerview_act = 0x7f090651;
        @IdRes
        public static final int refresh_loading_indicator = 0x7f090652;
        @IdRes
        public static final int refreshing_icon = 0x7f090653;
        @IdRes
        public static final int refreshing_indicator = 0x7f090654;


        /**
         * Fields whose names start with registe_ and register_ sort apart and get separate values.
         * The registe_ run ends at 0x7f090668 and the register_ run starts at 0x7f090669.
         */
        @IdRes
        public static final int regist_email = 0x7f090655;
        @IdRes
        public static final int registe_info_buss_name = 0x7f090656;
        @IdRes
        public static final int registe_info_buss_type = 0x7f090657;
        @IdRes
        public static final int registe_info_confirm_password = 0x7f090658;
        @IdRes
        public static final int registe_info_email = 0x7f090659;
        @IdRes
        public static final int registe_info_industrial_code = 0x7f09065a;
        @IdRes
        public static final int registe_info_name = 0x7f09065b;
        @IdRes
        public static final int registe_info_password = 0x7f09065c;
        @IdRes
        public static final int registe_info_phone = 0x7f09065d;
        @IdRes
        public static final int registe_info_position = 0x7f09065e;
        @IdRes
        public static final int registe_info_tab_content = 0x7f09065f;
        @IdRes
        public static final int registe_info_tab_password = 0x7f090660;
        @IdRes
        public static final int registe_info_update = 0x7f090661;
        @IdRes
        public static final int registe_input_phone = 0x7f090662;
        @IdRes
        public static final int registe_input_vertify_code = 0x7f090663;
        @IdRes
        public static final int registe_phone_num_submit = 0x7f090664;
        @IdRes
        public static final int registe_request_vertify_code = 0x7f090665;
        @IdRes
        public static final int registe_vertify_code_submit = 0x7f090666;
        @IdRes
        public static final int registe_your_phone = 0x7f090667;
        @IdRes
        public static final int registe_your_phone_num = 0x7f090668;
        @IdRes
        public static final int register_edit_verify = 0x7f090669;
        @IdRes
        public static final int register_info_comp = 0x7f09066a;
        @IdRes
        public static final int register_info_confirm = 0x7f09066b;
        @IdRes
        public static final int register_info_name = 0x7f09066c;
        /**
         * This is the highest value in the class, 0x7f09066d. Any id added after it in name order
         * would take the next number.
         */
        @IdRes
        public static final int register_info_position = 0x7f09066d;
    }
}
