package com.vellevan.lky4CustIntegClient;

import android.support.annotation.IdRes;

/**
 * Resource identifier constants for view IDs, from register_info_tel through textView35.
 */
public final class R2 {

  /**
   * Every field is a static final int initialized with a literal, so Java treats it as a
   * compile-time constant. Classes that read a field get the number copied into them at compile
   * time, and they only see a changed value after they are recompiled. Because the values are
   * constants, they can also serve as switch case labels and annotation arguments.
   */
  public static final class id {
    /**
     * The values rise by exactly one per field, in the order the names are listed. For example,
     * register_info_tel is 0x7f09066e and register_lky_statement is 0x7f09066f. All values in this
     * class share the high bits 0x7f09 and differ only in the low part. Adding or removing a name
     * in the middle shifts every later value, so hard-coded copies of these numbers elsewhere
     * would stop matching.
     */
    @IdRes public static final int register_info_tel = 0x7f09066e;
    @IdRes public static final int register_lky_statement = 0x7f09066f;
    @IdRes public static final int register_next = 0x7f090670;
    @IdRes public static final int register_require = 0x7f090671;
    @IdRes public static final int register_tel = 0x7f090672;
    @IdRes public static final int regular_team_nickname = 0x7f090673;
    @IdRes public static final int relate_addaddress = 0x7f090674;
    @IdRes public static final int relate_bindingemail = 0x7f090675;
    @IdRes public static final int relate_bindingqq = 0x7f090676;
    @IdRes public static final int relate_bindingtel = 0x7f090677;
    @IdRes public static final int relate_bindingweibo = 0x7f090678;
    @IdRes public static final int relate_bindingweixin = 0x7f090679;
    /**
     * relativeLayout and relativeLayout2 through relativeLayout4 are four separate IDs with
     * consecutive values, 0x7f09067a to 0x7f09067d. The digit is part of the name and says nothing
     * about position in a layout.
     */
    @IdRes public static final int relativeLayout = 0x7f09067a;
    @IdRes public static final int relativeLayout2 = 0x7f09067b;
    @IdRes public static final int relativeLayout3 = 0x7f09067c;
    @IdRes public static final int relativeLayout4 = 0x7f09067d;
    @IdRes public static final int relative_addaddress = 0x7f09067e;
    @IdRes public static final int relative_bottom = 0x7f09067f;
    @IdRes public static final int relative_bottom_message = 0x7f090680;
    @IdRes public static final int relative_bottom_selectall = 0x7f090681;
    @IdRes public static final int relative_btmallmoney = 0x7f090682;
    @IdRes public static final int relative_btmlien = 0x7f090683;
    @IdRes public static final int relative_center = 0x7f090684;
    @IdRes public static final int relative_collect = 0x7f090685;
    @IdRes public static final int relative_company = 0x7f090686;
    @IdRes public static final int relative_messagess = 0x7f090687;
    @IdRes public static final int relative_nofav = 0x7f090688;
    @IdRes public static final int relative_nomore = 0x7f090689;
    @IdRes public static final int relative_nomore_company = 0x7f09068a;
    @IdRes public static final int relative_nomsg = 0x7f09068b;
    @IdRes public static final int relative_noshop = 0x7f09068c;
    @IdRes public static final int relative_noshow = 0x7f09068d;
    @IdRes public static final int relative_search = 0x7f09068e;
    @IdRes public static final int relative_top = 0x7f09068f;
    /**
     * relativeaddress and relative_addaddress, above, are different IDs: 0x7f090690 versus
     * 0x7f09067e. Only the exact name decides which view a lookup returns.
     */
    @IdRes public static final int relativeaddress = 0x7f090690;
    @IdRes public static final int relativelayout_home_project = 0x7f090691;
    @IdRes public static final int relatyout_searchcompany = 0x7f090692;
    @IdRes public static final int relaytop = 0x7f090693;
    @IdRes public static final int repeat = 0x7f090694;
    @IdRes public static final int resend_vertification_code = 0x7f090695;
    @IdRes public static final int reset_passwd_confirm = 0x7f090696;
    @IdRes public static final int reset_passwd_edit = 0x7f090697;
    @IdRes public static final int reset_passwd_tel = 0x7f090698;
    @IdRes public static final int restart_preview = 0x7f090699;
    @IdRes public static final int return_scan_result = 0x7f09069a;
    @IdRes public static final int rg_pay_way = 0x7f09069b;
    @IdRes public static final int rg_title = 0x7f09069c;
    @IdRes public static final int right = 0x7f09069d;
    @IdRes public static final int right_icon = 0x7f09069e;
    @IdRes public static final int right_side = 0x7f09069f;
    @IdRes public static final int rlCtrl = 0x7f0906a0;
    @IdRes public static final int rlRoot = 0x7f0906a1;
    @IdRes public static final int rlSur = 0x7f0906a2;
    @IdRes public static final int rl_activity = 0x7f0906a3;
    @IdRes public static final int rl_bg_color = 0x7f0906a4;
    @IdRes public static final int rl_bottom_bar = 0x7f0906a5;
    @IdRes public static final int rl_bucket_overview = 0x7f0906a6;
    @IdRes public static final int rl_content = 0x7f0906a7;
    @IdRes public static final int rl_coupon_platform_price = 0x7f0906a8;
    @IdRes public static final int rl_coupon_price = 0x7f0906a9;
    @IdRes public static final int rl_icon_wrapper = 0x7f0906aa;
    @IdRes public static final int rl_page_root_view = 0x7f0906ab;
    @IdRes public static final int rl_root_view = 0x7f0906ac;
    @IdRes public static final int rl_select_coupon = 0x7f0906ad;
    @IdRes public static final int rl_top_bar = 0x7f0906ae;
    /**
     * rootView (0x7f0906af) and root_view (0x7f0906b0) are distinct IDs. If you look up one while
     * the layout declares the other, findViewById returns null instead of the intended view.
     */
    @IdRes public static final int rootView = 0x7f0906af;
    @IdRes public static final int root_view = 0x7f0906b0;
    @IdRes public static final int rotate = 0x7f0906b1;
    @IdRes public static final int rotate_scroll_wheel = 0x7f0906b2;
    @IdRes public static final int round = 0x7f0906b3;
    @IdRes public static final int roundImage = 0x7f0906b4;
    @IdRes public static final int round_rect = 0x7f0906b5;
    @IdRes public static final int rts_text = 0x7f0906b6;
    @IdRes public static final int rtv_msg_tip = 0x7f0906b7;
    @IdRes public static final int runningTransitions = 0x7f0906b8;
    @IdRes public static final int rv_ad_detail = 0x7f0906b9;
    @IdRes public static final int rv_address = 0x7f0906ba;
    @IdRes public static final int rv_all_district = 0x7f0906bb;
    @IdRes public static final int rv_bind_users = 0x7f0906bc;
    @IdRes public static final int rv_bucket = 0x7f0906bd;
    @IdRes public static final int rv_button = 0x7f0906be;
    @IdRes public static final int rv_combination_list = 0x7f0906bf;
    @IdRes public static final int rv_coupon_list = 0x7f0906c0;
    @IdRes public static final int rv_display_category = 0x7f0906c1;
    @IdRes public static final int rv_display_duration = 0x7f0906c2;
    @IdRes public static final int rv_farm_list = 0x7f0906c3;
    @IdRes public static final int rv_fav = 0x7f0906c4;
    @IdRes public static final int rv_finance = 0x7f0906c5;
    @IdRes public static final int rv_fodder_list = 0x7f0906c6;
    @IdRes public static final int rv_gift_coupon = 0x7f0906c7;
    @IdRes public static final int rv_homepage = 0x7f0906c8;
    @IdRes public static final int rv_homepage_btn = 0x7f0906c9;
    @IdRes public static final int rv_homepage_item = 0x7f0906ca;
    @IdRes public static final int rv_hot_filter = 0x7f0906cb;
    @IdRes public static final int rv_industy = 0x7f0906cc;
    @IdRes public static final int rv_media = 0x7f0906cd;
    @IdRes public static final int rv_news_select = 0x7f0906ce;
    @IdRes public static final int rv_official = 0x7f0906cf;
    @IdRes public static final int rv_pay_list = 0x7f0906d0;
    @IdRes public static final int rv_price_info = 0x7f0906d1;
    @IdRes public static final int rv_price_info_home = 0x7f0906d2;
    @IdRes public static final int rv_price_ranking = 0x7f0906d3;
    @IdRes public static final int rv_product_visit = 0x7f0906d4;
    @IdRes public static final int rv_products = 0x7f0906d5;
    @IdRes public static final int rv_purchase = 0x7f0906d6;
    @IdRes public static final int rv_recom_product = 0x7f0906d7;
    @IdRes public static final int rv_refund_all_detail = 0x7f0906d8;
    @IdRes public static final int rv_refund_reason = 0x7f0906d9;
    @IdRes public static final int rv_search_live = 0x7f0906da;
    @IdRes public static final int rv_search_video = 0x7f0906db;
    @IdRes public static final int rv_topbar = 0x7f0906dc;
    @IdRes public static final int rv_type = 0x7f0906dd;
    @IdRes public static final int rv_video = 0x7f0906de;
    @IdRes public static final int rv_watchdog_list = 0x7f0906df;
    @IdRes public static final int s_space = 0x7f0906e0;
    @IdRes public static final int s_space_margin = 0x7f0906e1;
    @IdRes public static final int save_image_matrix = 0x7f0906e2;
    @IdRes public static final int save_non_transition_alpha = 0x7f0906e3;
    @IdRes public static final int save_scale_type = 0x7f0906e4;
    @IdRes public static final int save_to_local_btn = 0x7f0906e5;
    @IdRes public static final int scale_scroll_wheel = 0x7f0906e6;
    @IdRes public static final int scene_layoutid_cache = 0x7f0906e7;
    @IdRes public static final int scrPlugin = 0x7f0906e8;
    @IdRes public static final int screen = 0x7f0906e9;
    @IdRes public static final int scroll = 0x7f0906ea;
    @IdRes public static final int scrollIndicatorDown = 0x7f0906eb;
    @IdRes public static final int scrollIndicatorUp = 0x7f0906ec;
    /**
     * scrollView, scroll_view and scrollview each have their own value: 0x7f0906ed, 0x7f0906ef and
     * 0x7f0906f1. Spelling matters, and mixing them up gives null or a different view rather than
     * a compile error.
     */
    @IdRes public static final int scrollView = 0x7f0906ed;
    @IdRes public static final int scroll_massage = 0x7f0906ee;
    @IdRes public static final int scroll_view = 0x7f0906ef;
    @IdRes public static final int scrollable = 0x7f0906f0;
    /**
     * scrollview is followed directly by scrollview_center, one value higher. The ordering is by
     * name text, not by any grouping of related views.
     */
    @IdRes public static final int scrollview = 0x7f0906f1;
    @IdRes public static final int scrollview_center = 0x7f0906f2;
    @IdRes public static final int search = 0x7f0906f3;
    @IdRes public static final int searchResultList = 0x7f0906f4;
    @IdRes public static final int search_badge = 0x7f0906f5;
    @IdRes public static final int search_bar = 0x7f0906f6;
    @IdRes public static final int search_book_contents_failed = 0x7f0906f7;
    @IdRes public static final int search_book_contents_succeeded = 0x7f0906f8;
    @IdRes public static final int search_button = 0x7f0906f9;
    @IdRes public static final int search_close_btn = 0x7f0906fa;
    @IdRes public static final int search_edit_frame = 0x7f0906fb;
    @IdRes public static final int search_go_btn = 0x7f0906fc;
    @IdRes public static final int search_mag_icon = 0x7f0906fd;
    @IdRes public static final int search_plate = 0x7f0906fe;
    @IdRes public static final int search_slidemenu_comp_img = 0x7f0906ff;
    @IdRes public static final int search_src_text = 0x7f090700;
    @IdRes public static final int search_voice_btn = 0x7f090701;
    @IdRes public static final int second = 0x7f090702;
    @IdRes public static final int select_dialog_listview = 0x7f090703;
    @IdRes public static final int select_done = 0x7f090704;
    @IdRes public static final int select_industry_type = 0x7f090705;
    @IdRes public static final int selected = 0x7f090706;
    @IdRes public static final int sendLayout = 0x7f090707;
    @IdRes public static final int send_orignal_picture_root = 0x7f090708;
    @IdRes public static final int send_to_others_btn = 0x7f090709;
    @IdRes public static final int sendcompanysubmit = 0x7f09070a;
    @IdRes public static final int sendcompanysubmitframe = 0x7f09070b;
    @IdRes public static final int sequential = 0x7f09070c;
    @IdRes public static final int session_id = 0x7f09070d;
    @IdRes public static final int setting_close = 0x7f09070e;
    @IdRes public static final int setting_content_list = 0x7f09070f;
    @IdRes public static final int setting_title = 0x7f090710;
    @IdRes public static final int setting_updating_anim = 0x7f090711;
    @IdRes public static final int setting_updating_des = 0x7f090712;
    @IdRes public static final int setting_updating_img_finish = 0x7f090713;
    @IdRes public static final int setting_updating_img_noupdate = 0x7f090714;
    @IdRes public static final int setting_updating_img_pre = 0x7f090715;
    @IdRes public static final int setting_updating_llyt = 0x7f090716;
    @IdRes public static final int setting_updating_txt_finish = 0x7f090717;
    @IdRes public static final int setting_updating_txt_noupdate = 0x7f090718;
    @IdRes public static final int settings_item_name = 0x7f090719;
    @IdRes public static final int share_cancel_btn = 0x7f09071a;
    @IdRes public static final int share_gridview = 0x7f09071b;
    @IdRes public static final int share_item_img = 0x7f09071c;
    @IdRes public static final int share_item_txt = 0x7f09071d;
    @IdRes public static final int sharesdk_agreement_dialog_accept_tv = 0x7f09071e;
    @IdRes public static final int sharesdk_agreement_dialog_reject_tv = 0x7f09071f;
    @IdRes public static final int shortcut = 0x7f090720;
    @IdRes public static final int showCustom = 0x7f090721;
    @IdRes public static final int showHome = 0x7f090722;
    @IdRes public static final int showTitle = 0x7f090723;
    @IdRes public static final int show_pic = 0x7f090724;
    @IdRes public static final int slid_menu_fav = 0x7f090725;
    @IdRes public static final int slid_menu_search = 0x7f090726;
    @IdRes public static final int slid_menu_setting = 0x7f090727;
    @IdRes public static final int slide_menu_layout = 0x7f090728;
    @IdRes public static final int slide_menu_process_bar = 0x7f090729;
    @IdRes public static final int slidemenu_comp_img = 0x7f09072a;
    @IdRes public static final int sliding_tabs = 0x7f09072b;
    @IdRes public static final int smallLabel = 0x7f09072c;
    @IdRes public static final int small_close = 0x7f09072d;
    @IdRes public static final int small_id = 0x7f09072e;
    @IdRes public static final int snackbar_action = 0x7f09072f;
    @IdRes public static final int snackbar_text = 0x7f090730;
    @IdRes public static final int snap = 0x7f090731;
    @IdRes public static final int snapMargins = 0x7f090732;
    @IdRes public static final int snippet = 0x7f090733;
    @IdRes public static final int sns_audio_download_progressBar = 0x7f090734;
    @IdRes public static final int spacer = 0x7f090735;
    @IdRes public static final int special_goods = 0x7f090736;
    @IdRes public static final int special_goods_recycler_view = 0x7f090737;
    @IdRes public static final int spherical_view = 0x7f090738;
    @IdRes public static final int splash_bg = 0x7f090739;
    @IdRes public static final int split_action_bar = 0x7f09073a;
    @IdRes public static final int spread = 0x7f09073b;
    @IdRes public static final int spread_inside = 0x7f09073c;
    /**
     * springView (0x7f09073d) and spring_view (0x7f09073e) are two separate IDs. Code that handles
     * both layouts has to look up each one by its own name.
     */
    @IdRes public static final int springView = 0x7f09073d;
    @IdRes public static final int spring_view = 0x7f09073e;
    /**
     * src_atop, src_in and src_over are ordinary view IDs in this class, even though the same
     * words appear as blend or Porter-Duff mode names elsewhere. Here they are just ints like the
     * other fields.
     */
    @IdRes public static final int src_atop = 0x7f09073f;
    @IdRes public static final int src_in = 0x7f090740;
    @IdRes public static final int src_over = 0x7f090741;
    @IdRes public static final int ssdk_sina_web_title_id = 0x7f090742;
    @IdRes public static final int ssdk_sms_id_clCountry = 0x7f090743;
    @IdRes public static final int ssdk_sms_id_et_put_identify = 0x7f090744;
    @IdRes public static final int ssdk_sms_id_ivSearch = 0x7f090745;
    @IdRes public static final int ssdk_sms_id_iv_clear = 0x7f090746;
    @IdRes public static final int ssdk_sms_id_llSearch = 0x7f090747;
    @IdRes public static final int ssdk_sms_id_llTitle = 0x7f090748;
    @IdRes public static final int ssdk_sms_id_ll_back = 0x7f090749;
    @IdRes public static final int ssdk_sms_id_tv_title = 0x7f09074a;
    @IdRes public static final int standard = 0x7f09074b;
    @IdRes public static final int start = 0x7f09074c;
    @IdRes public static final int state_aspect_ratio = 0x7f09074d;
    @IdRes public static final int state_iv = 0x7f09074e;
    @IdRes public static final int state_rotate = 0x7f09074f;
    @IdRes public static final int state_scale = 0x7f090750;
    @IdRes public static final int state_tv = 0x7f090751;
    @IdRes public static final int status_bar = 0x7f090752;
    @IdRes public static final int status_bar_latest_event_content = 0x7f090753;
    @IdRes public static final int sticker_desc_label = 0x7f090754;
    @IdRes public static final int sticker_thumb_image = 0x7f090755;
    @IdRes public static final int stop_btn = 0x7f090756;
    @IdRes public static final int stretch = 0x7f090757;
    @IdRes public static final int sub_content = 0x7f090758;
    @IdRes public static final int sub_evaluation = 0x7f090759;
    @IdRes public static final int submenuarrow = 0x7f09075a;
    @IdRes public static final int submit_area = 0x7f09075b;
    @IdRes public static final int submit_companyset = 0x7f09075c;
    @IdRes public static final int suggest_email = 0x7f09075d;
    @IdRes public static final int suggest_feedback = 0x7f09075e;
    @IdRes public static final int suggest_submit = 0x7f09075f;
    @IdRes public static final int surface_container = 0x7f090760;
    /**
     * surface_view and sv_surface are unrelated entries with unrelated values, 0x7f090761 and
     * 0x7f09076c.
     */
    @IdRes public static final int surface_view = 0x7f090761;
    @IdRes public static final int sv_ad_detail = 0x7f090762;
    @IdRes public static final int sv_fav = 0x7f090763;
    @IdRes public static final int sv_homepage = 0x7f090764;
    @IdRes public static final int sv_mallpage = 0x7f090765;
    @IdRes public static final int sv_pig_price = 0x7f090766;
    @IdRes public static final int sv_price_info = 0x7f090767;
    @IdRes public static final int sv_product_visit = 0x7f090768;
    @IdRes public static final int sv_products = 0x7f090769;
    @IdRes public static final int sv_purchase = 0x7f09076a;
    @IdRes public static final int sv_refresh = 0x7f09076b;
    @IdRes public static final int sv_surface = 0x7f09076c;
    @IdRes public static final int sv_video = 0x7f09076d;
    @IdRes public static final int swipe = 0x7f09076e;
    @IdRes public static final int swipeMenuLayout = 0x7f09076f;
    @IdRes public static final int switchLayout = 0x7f090770;
    @IdRes public static final int switchSize = 0x7f090771;
    @IdRes public static final int switch_button = 0x7f090772;
    @IdRes public static final int switch_cameras = 0x7f090773;
    @IdRes public static final int switchbutton_notify = 0x7f090774;
    @IdRes public static final int tabMode = 0x7f090775;
    @IdRes public static final int tab_card_bag = 0x7f090776;
    @IdRes public static final int tab_card_danymic = 0x7f090777;
    @IdRes public static final int tab_card_fans = 0x7f090778;
    @IdRes public static final int tab_community_notice = 0x7f090779;
    @IdRes public static final int tab_favorites = 0x7f09077a;
    @IdRes public static final int tab_real_content = 0x7f09077b;
    @IdRes public static final int tab_scroll = 0x7f09077c;
    @IdRes public static final int tab_search = 0x7f09077d;
    @IdRes public static final int tablayout_common = 0x7f09077e;
    @IdRes public static final int tablayout_history = 0x7f09077f;
    @IdRes public static final int tablayout_price = 0x7f090780;
    @IdRes public static final int tabrow_new_name = 0x7f090781;
    @IdRes public static final int tabs = 0x7f090782;
    @IdRes public static final int tag_item = 0x7f090783;
    @IdRes public static final int tag_transition_group = 0x7f090784;
    @IdRes public static final int tag_unhandled_key_event_manager = 0x7f090785;
    @IdRes public static final int tag_unhandled_key_listeners = 0x7f090786;
    @IdRes public static final int tagview = 0x7f090787;
    @IdRes public static final int tb_view = 0x7f090788;
    @IdRes public static final int team_announce_content = 0x7f090789;
    @IdRes public static final int team_announce_listview = 0x7f09078a;
    @IdRes public static final int team_announce_tips = 0x7f09078b;
    @IdRes public static final int team_announce_title = 0x7f09078c;
    @IdRes public static final int team_announcement_layout = 0x7f09078d;
    @IdRes public static final int team_authentication_layout = 0x7f09078e;
    @IdRes public static final int team_create_time = 0x7f09078f;
    @IdRes public static final int team_extension_layout = 0x7f090790;
    @IdRes public static final int team_head_image = 0x7f090791;
    @IdRes public static final int team_id = 0x7f090792;
    @IdRes public static final int team_info_header = 0x7f090793;
    @IdRes public static final int team_info_update_layout = 0x7f090794;
    @IdRes public static final int team_introduce = 0x7f090795;
    @IdRes public static final int team_introduce_layout = 0x7f090796;
    @IdRes public static final int team_invite_layout = 0x7f090797;
    @IdRes public static final int team_invitee_authen_layout = 0x7f090798;
    @IdRes public static final int team_member_grid = 0x7f090799;
    @IdRes public static final int team_member_grid_view = 0x7f09079a;
    @IdRes public static final int team_member_head_view = 0x7f09079b;
    @IdRes public static final int team_member_identity = 0x7f09079c;
    @IdRes public static final int team_member_identity_detail = 0x7f09079d;
    @IdRes public static final int team_member_layout = 0x7f09079e;
    @IdRes public static final int team_member_name = 0x7f09079f;
    @IdRes public static final int team_members_grid_view = 0x7f0907a0;
    @IdRes public static final int team_memeber_layout = 0x7f0907a1;
    @IdRes public static final int team_mime_layout = 0x7f0907a2;
    @IdRes public static final int team_name = 0x7f0907a3;
    @IdRes public static final int team_name_layout = 0x7f0907a4;
    @IdRes public static final int team_nickname = 0x7f0907a5;
    @IdRes public static final int team_nickname_detail = 0x7f0907a6;
    @IdRes public static final int team_notification_config_layout = 0x7f0907a7;
    @IdRes public static final int team_notify_bar_panel = 0x7f0907a8;
    @IdRes public static final int team_remove_member = 0x7f0907a9;
    @IdRes public static final int temp_text_create = 0x7f0907aa;
    @IdRes public static final int temp_text_with = 0x7f0907ab;
    /**
     * text, text1 and text2 are three consecutive IDs (0x7f0907ac to 0x7f0907ae). Views using them
     * are distinct, even though the names look like one view with variants.
     */
    @IdRes public static final int text = 0x7f0907ac;
    @IdRes public static final int text1 = 0x7f0907ad;
    @IdRes public static final int text2 = 0x7f0907ae;
    @IdRes public static final int textMessageLayout = 0x7f0907af;
    @IdRes public static final int textSpacerNoButtons = 0x7f0907b0;
    @IdRes public static final int textSpacerNoTitle = 0x7f0907b1;
    @IdRes public static final int textStart = 0x7f0907b2;
    /**
     * The textView entries are sorted as text, not by the number in the name. So the numeric
     * suffix does not predict the value. textView is 0x7f0907b3, and textView10 directly follows
     * it at 0x7f0907b4, ahead of textView2.
     */
    @IdRes public static final int textView = 0x7f0907b3;
    @IdRes public static final int textView10 = 0x7f0907b4;
    @IdRes public static final int textView11 = 0x7f0907b5;
    @IdRes public static final int textView12 = 0x7f0907b6;
    @IdRes public static final int textView13 = 0x7f0907b7;
    @IdRes public static final int textView14 = 0x7f0907b8;
    @IdRes public static final int textView15 = 0x7f0907b9;
    @IdRes public static final int textView16 = 0x7f0907ba;
    @IdRes public static final int textView17 = 0x7f0907bb;
    @IdRes public static final int textView18 = 0x7f0907bc;
    @IdRes public static final int textView19 = 0x7f0907bd;
    /**
     * textView2 gets 0x7f0907be, which is after textView19 (0x7f0907bd) and before textView20
     * (0x7f0907bf). That follows from character-by-character ordering, where "19" sorts before "2"
     * and "2" before "20".
     */
    @IdRes public static final int textView2 = 0x7f0907be;
    @IdRes public static final int textView20 = 0x7f0907bf;
    @IdRes public static final int textView21 = 0x7f0907c0;
    @IdRes public static final int textView22 = 0x7f0907c1;
    @IdRes public static final int textView23 = 0x7f0907c2;
    @IdRes public static final int textView24 = 0x7f0907c3;
    @IdRes public static final int textView25 = 0x7f0907c4;
    @IdRes public static final int textView26 = 0x7f0907c5;
    @IdRes public static final int textView27 = 0x7f0907c6;
    @IdRes public static final int textView28 = 0x7f0907c7;
    /**
     * textView280 sorts between textView28 (0x7f0907c7) and textView29 (0x7f0907c9), so it takes
     * 0x7f0907c8. It is an ID of its own and is not related to textView28 beyond the shared
     * prefix.
     */
    @IdRes public static final int textView280 = 0x7f0907c8;
    @IdRes public static final int textView29 = 0x7f0907c9;
    /**
     * textView3 lands at 0x7f0907ca, after all of textView2 through textView29. The same
     * character-by-character ordering puts textView30 through textView35 right after it.
     */
    @IdRes public static final int textView3 = 0x7f0907ca;
    @IdRes public static final int textView30 = 0x7f0907cb;
    @IdRes public static final int textView31 = 0x7f0907cc;
    @IdRes public static final int textView32 = 0x7f0907cd;
    @IdRes public static final int textView33 = 0x7f0907ce;
    @IdRes public static final int textView34 = 0x7f0907cf;
    /**
     * textView35 is the last entry here at 0x7f0907d0. A name that sorts after it would take the
     * next value, and inserting one earlier would shift this value up.
     */
    @IdRes public static final int textView35 = 0x7f0907d0;
  }
}
