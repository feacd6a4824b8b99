package com.vellevan.lky4CustIntegClient;

import android.support.annotation.StringRes;

/**
 * Holds string resource IDs as compile-time int constants, so they can be used where Java requires
 * a constant, such as annotation arguments and switch case labels. Each value is a static final
 * int set from a literal, so javac copies it into every class that reads it. A changed value
 * reaches those classes only after they are recompiled as well. The class is final and has only
 * static members, so it is never extended and nothing needs an instance of it.
 */
public final class R2 {
  /**
   * The lower-case name makes references read as R2.string.name, the same form as the platform R
   * class. This group holds only string resource IDs. Passing one of them where a layout, drawable
   * or other resource ID is expected compiles, but fails or finds the wrong resource at run time.
   */
  public static final class string {
    @StringRes
    public static final int input_panel_file=0x7f10014a;
    /**
     * Values step by exactly one in the order the names sort, compared character by character, so
     * '_' comes before letters. Here input_panel_file is 0x7f10014a and input_panel_guess, the
     * next name, is 0x7f10014b. Because the numbering has no gaps and follows the names, adding or
     * removing a string can shift every ID after it. Treat these numbers as opaque. Don't save
     * them to disk or preferences, or compare them against stored values, because a later build
     * may map the same number to a different string.
     */
    @StringRes
    public static final int input_panel_guess=0x7f10014b;
    @StringRes
    public static final int input_panel_location=0x7f10014c;
    @StringRes
    public static final int input_panel_photo=0x7f10014d;
    @StringRes
    public static final int input_panel_snapchat=0x7f10014e;
    @StringRes
    public static final int input_panel_take=0x7f10014f;
    @StringRes
    public static final int input_panel_tip=0x7f100150;
    @StringRes
    public static final int input_panel_video=0x7f100151;
    @StringRes
    public static final int input_panel_video_call=0x7f100152;
    @StringRes
    public static final int input_verify_code=0x7f100153;
    @StringRes
    public static final int instapager_login_html=0x7f100154;
    @StringRes
    public static final int interaction_is_top=0x7f100155;
    @StringRes
    public static final int internet_error=0x7f100156;
    @StringRes
    public static final int internet_no_connect=0x7f100157;
    @StringRes
    public static final int internet_no_used=0x7f100158;
    @StringRes
    public static final int introduce_about=0x7f100159;
    @StringRes
    public static final int invalid_user_token=0x7f10015a;
    @StringRes
    public static final int invite_member=0x7f10015b;
    @StringRes
    public static final int invite_member_failed=0x7f10015c;
    @StringRes
    public static final int invite_member_success=0x7f10015d;
    @StringRes
    public static final int is_send_image=0x7f10015e;
    @StringRes
    public static final int is_send_multi_image=0x7f10015f;
    @StringRes
    public static final int is_send_video=0x7f100160;
    @StringRes
    public static final int jump_ad=0x7f100161;
    @StringRes
    public static final int key_in_key_word=0x7f100162;
    @StringRes
    public static final int kick_out_msg=0x7f100163;
    @StringRes
    public static final int lang_id=0x7f100164;
    @StringRes
    public static final int launcher_name=0x7f100165;
    @StringRes
    public static final int list_friends=0x7f100166;
    @StringRes
    public static final int live_back_home=0x7f100167;
    @StringRes
    public static final int live_back_list=0x7f100168;
    @StringRes
    public static final int load_end=0x7f100169;
    @StringRes
    public static final int load_fail=0x7f10016a;
    @StringRes
    public static final int load_failed=0x7f10016b;
    @StringRes
    public static final int load_succeed=0x7f10016c;
    @StringRes
    public static final int loading=0x7f10016d;
    @StringRes
    public static final int location_address_fail=0x7f10016e;
    @StringRes
    public static final int location_address_unkown=0x7f10016f;
    @StringRes
    public static final int location_init_map_error=0x7f100170;
    @StringRes
    public static final int location_loading=0x7f100171;
    @StringRes
    public static final int location_map=0x7f100172;
    @StringRes
    public static final int location_navigate=0x7f100173;
    @StringRes
    public static final int location_open_map_error=0x7f100174;
    @StringRes
    public static final int location_unable_to_get_you=0x7f100175;
    @StringRes
    public static final int login=0x7f100176;
    @StringRes
    public static final int login_account_hint=0x7f100177;
    @StringRes
    public static final int login_by_otp=0x7f100178;
    @StringRes
    public static final int look_up_original_photo_format=0x7f100179;
    @StringRes
    public static final int look_video_fail=0x7f10017a;
    @StringRes
    public static final int look_video_fail_try_again=0x7f10017b;
    @StringRes
    public static final int main_msg_list_clear_sticky_on_top=0x7f10017c;
    @StringRes
    public static final int main_msg_list_delete_chatting=0x7f10017d;
    @StringRes
    public static final int main_msg_list_sticky_on_top=0x7f10017e;
    @StringRes
    public static final int mall_for_you_text=0x7f10017f;
    @StringRes
    public static final int mall_share_content=0x7f100180;
    @StringRes
    public static final int me_card_bag=0x7f100181;
    @StringRes
    public static final int me_focus_company=0x7f100182;
    @StringRes
    public static final int me_history=0x7f100183;
    @StringRes
    public static final int me_login_notice=0x7f100184;
    @StringRes
    public static final int me_my_order=0x7f100185;
    @StringRes
    public static final int me_my_tools=0x7f100186;
    @StringRes
    public static final int me_product_collection=0x7f100187;
    @StringRes
    public static final int me_scan=0x7f100188;
    @StringRes
    public static final int me_show_all_order=0x7f100189;
    @StringRes
    public static final int memory_out=0x7f10018a;
    @StringRes
    public static final int menu=0x7f10018b;
    @StringRes
    public static final int message_clear=0x7f10018c;
    @StringRes
    public static final int message_history_query=0x7f10018d;
    @StringRes
    public static final int message_info=0x7f10018e;
    @StringRes
    public static final int message_search_no_result=0x7f10018f;
    @StringRes
    public static final int message_search_title=0x7f100190;
    @StringRes
    public static final int mobcommon_authorize_dialog_accept=0x7f100191;
    @StringRes
    public static final int mobcommon_authorize_dialog_content=0x7f100192;
    @StringRes
    public static final int mobcommon_authorize_dialog_reject=0x7f100193;
    @StringRes
    public static final int mobcommon_authorize_dialog_title=0x7f100194;
    @StringRes
    public static final int modify_login_password=0x7f100195;
    @StringRes
    public static final int more=0x7f100196;
    @StringRes
    public static final int msg_search=0x7f100197;
    @StringRes
    public static final int msg_search_limit=0x7f100198;
    @StringRes
    public static final int msg_type_audio=0x7f100199;
    @StringRes
    public static final int msg_type_image=0x7f10019a;
    // aapt resource value: 0x7f10019b
    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 0x7f10019b;

    /**
     * The entry above, with its aapt comment, belongs to the same run of IDs. It takes 0x7f10019b,
     * between msg_type_image at 0x7f10019a and this one at 0x7f10019c. Any entry inserted here has
     * to keep that sequence.
     */
    @StringRes
    public static final int multi_image_compressed_size=0x7f10019c;
    @StringRes
    public static final int multi_share=0x7f10019d;
    @StringRes
    public static final int mute_msg=0x7f10019e;
    @StringRes
    public static final int my_comment=0x7f10019f;
    @StringRes
    public static final int my_comment_reply=0x7f1001a0;
    @StringRes
    public static final int my_location=0x7f1001a1;
    @StringRes
    public static final int my_team_card=0x7f1001a2;
    @StringRes
    public static final int network_is_not_available=0x7f1001a3;
    @StringRes
    public static final int network_msg_3g_name=0x7f1001a4;
    @StringRes
    public static final int network_msg_without_net_name=0x7f1001a5;
    @StringRes
    public static final int network_reminder=0x7f1001a6;
    @StringRes
    public static final int network_server_failed=0x7f1001a7;
    @StringRes
    public static final int network_win_name=0x7f1001a8;
    @StringRes
    public static final int news_view_all_string=0x7f1001a9;
    @StringRes
    public static final int no_evaluations=0x7f1001aa;
    @StringRes
    public static final int no_more_comment=0x7f1001ab;
    @StringRes
    public static final int no_net=0x7f1001ac;
    @StringRes
    public static final int no_password_notice=0x7f1001ad;
    @StringRes
    public static final int no_permission=0x7f1001ae;
    @StringRes
    public static final int no_url=0x7f1001af;
    @StringRes
    public static final int normal_team=0x7f1001b0;
    @StringRes
    public static final int normal_team_invalid_tip=0x7f1001b1;
    @StringRes
    public static final int normal_team_name=0x7f1001b2;
    @StringRes
    public static final int normal_team_not_exist=0x7f1001b3;
    @StringRes
    public static final int not_allow_empty=0x7f1001b4;
    @StringRes
    public static final int now_allow_space=0x7f1001b5;
    @StringRes
    public static final int ok=0x7f1001b6;
    @StringRes
    public static final int old_password=0x7f1001b7;
    @StringRes
    public static final int open=0x7f1001b8;
    @StringRes
    public static final int order_cancel=0x7f1001b9;
    @StringRes
    public static final int order_confirm=0x7f1001ba;
    @StringRes
    public static final int order_detail=0x7f1001bb;
    @StringRes
    public static final int order_evaluation=0x7f1001bc;
    @StringRes
    public static final int order_express_info=0x7f1001bd;
    @StringRes
    public static final int order_go_pay=0x7f1001be;
    @StringRes
    public static final int order_refund=0x7f1001bf;
    @StringRes
    public static final int order_refund_history=0x7f1001c0;
    @StringRes
    public static final int order_refund_success=0x7f1001c1;
    @StringRes
    public static final int order_refunding=0x7f1001c2;
    @StringRes
    public static final int otp_error=0x7f1001c3;
    @StringRes
    public static final int otp_sent=0x7f1001c4;
    @StringRes
    public static final int otp_sent_failure=0x7f1001c5;
    @StringRes
    public static final int over_team_capacity=0x7f1001c6;
    @StringRes
    public static final int over_team_member_capacity=0x7f1001c7;
    @StringRes
    public static final int package_owner=0x7f1001c8;
    @StringRes
    public static final int packowner=0x7f1001c9;
    @StringRes
    public static final int password=0x7f1001ca;
    @StringRes
    public static final int password_login=0x7f1001cb;
    @StringRes
    public static final int password_toggle_content_description=0x7f1001cc;
    @StringRes
    public static final int password_wrong_format_notice=0x7f1001cd;
    @StringRes
    public static final int path_password_eye=0x7f1001ce;
    @StringRes
    public static final int path_password_eye_mask_strike_through=0x7f1001cf;
    @StringRes
    public static final int path_password_eye_mask_visible=0x7f1001d0;
    @StringRes
    public static final int path_password_strike_through=0x7f1001d1;
    @StringRes
    public static final int pay_cancel=0x7f1001d2;
    @StringRes
    public static final int pay_failed=0x7f1001d3;
    @StringRes
    public static final int pay_invalid=0x7f1001d4;
    @StringRes
    public static final int pay_success=0x7f1001d5;
    @StringRes
    public static final int phone_email_name=0x7f1001d6;
    @StringRes
    public static final int phone_number=0x7f1001d7;
    @StringRes
    public static final int phone_number_mail=0x7f1001d8;
    @StringRes
    public static final int phone_or_email_cant_null=0x7f1001d9;
    @StringRes
    public static final int picker_image_album_empty=0x7f1001da;
    @StringRes
    public static final int picker_image_album_loading=0x7f1001db;
    @StringRes
    public static final int picker_image_error=0x7f1001dc;
    @StringRes
    public static final int picker_image_exceed_max_image_select=0x7f1001dd;
    @StringRes
    public static final int picker_image_folder=0x7f1001de;
    @StringRes
    public static final int picker_image_folder_info=0x7f1001df;
    @StringRes
    public static final int picker_image_preview=0x7f1001e0;
    @StringRes
    public static final int picker_image_preview_original=0x7f1001e1;
    @StringRes
    public static final int picker_image_preview_original_select=0x7f1001e2;
    @StringRes
    public static final int picker_image_send=0x7f1001e3;
    @StringRes
    public static final int picker_image_send_select=0x7f1001e4;
    @StringRes
    public static final int pickerview_cancel=0x7f1001e5;
    @StringRes
    public static final int pickerview_day=0x7f1001e6;
    @StringRes
    public static final int pickerview_hours=0x7f1001e7;
    @StringRes
    public static final int pickerview_minutes=0x7f1001e8;
    @StringRes
    public static final int pickerview_month=0x7f1001e9;
    @StringRes
    public static final int pickerview_seconds=0x7f1001ea;
    @StringRes
    public static final int pickerview_submit=0x7f1001eb;
    @StringRes
    public static final int pickerview_year=0x7f1001ec;
    @StringRes
    public static final int picture=0x7f1001ed;
    @StringRes
    public static final int picture_save_fail=0x7f1001ee;
    @StringRes
    public static final int picture_save_to=0x7f1001ef;
    @StringRes
    public static final int pingpp_back_btn_description=0x7f1001f0;
    @StringRes
    public static final int please_input_correct_number=0x7f1001f1;
    @StringRes
    public static final int please_input_number=0x7f1001f2;
    @StringRes
    public static final int please_input_otp=0x7f1001f3;
    @StringRes
    public static final int please_input_text_evaluation=0x7f1001f4;
    @StringRes
    public static final int please_set_login_password=0x7f1001f5;
    @StringRes
    public static final int process_internet=0x7f1001f6;
    @StringRes
    public static final int prod_evaluation=0x7f1001f7;
    @StringRes
    public static final int product_history_empty=0x7f1001f8;
    @StringRes
    public static final int program_exit=0x7f1001f9;
    @StringRes
    public static final int publish_comment=0x7f1001fa;
    @StringRes
    public static final int publish_comment_dot=0x7f1001fb;
    @StringRes
    public static final int publish_success=0x7f1001fc;
    @StringRes
    public static final int pull_to_refresh=0x7f1001fd;
    @StringRes
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f1001fe;
    @StringRes
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f1001ff;
    @StringRes
    public static final int pull_to_refresh_from_bottom_release_label=0x7f100200;
    @StringRes
    public static final int pull_to_refresh_pull=0x7f100201;
    @StringRes
    public static final int pull_to_refresh_pull_label=0x7f100202;
    @StringRes
    public static final int pull_to_refresh_refreshing=0x7f100203;
    @StringRes
    public static final int pull_to_refresh_refreshing_label=0x7f100204;
    @StringRes
    public static final int pull_to_refresh_release=0x7f100205;
    @StringRes
    public static final int pull_to_refresh_release_label=0x7f100206;
    @StringRes
    public static final int pull_to_refresh_tap_label=0x7f100207;
    @StringRes
    public static final int pull_to_refresh_up=0x7f100208;
    @StringRes
    public static final int pullup_to_load=0x7f100209;
    @StringRes
    public static final int qq=0x7f10020a;
    @StringRes
    public static final int question_solved=0x7f10020b;
    @StringRes
    public static final int question_unsolve=0x7f10020c;
    @StringRes
    public static final int quit_login=0x7f10020d;
    @StringRes
    public static final int quit_normal_team=0x7f10020e;
    @StringRes
    public static final int quit_normal_team_failed=0x7f10020f;
    @StringRes
    public static final int quit_normal_team_success=0x7f100210;
    @StringRes
    public static final int quit_team=0x7f100211;
    @StringRes
    public static final int quit_team_failed=0x7f100212;
    @StringRes
    public static final int quit_team_success=0x7f100213;
    @StringRes
    public static final int reach_team_member_capacity=0x7f100214;
    @StringRes
    public static final int readed=0x7f100215;
    @StringRes
    public static final int recapture=0x7f100216;
    @StringRes
    public static final int record_audio=0x7f100217;
    @StringRes
    public static final int record_audio_end=0x7f100218;
    @StringRes
    public static final int recording_cancel=0x7f100219;
    @StringRes
    public static final int recording_cancel_tip=0x7f10021a;
    @StringRes
    public static final int recording_error=0x7f10021b;
    @StringRes
    public static final int recording_init_failed=0x7f10021c;
    @StringRes
    public static final int recording_max_time=0x7f10021d;
    @StringRes
    public static final int refresh_fail=0x7f10021e;
    @StringRes
    public static final int refresh_succeed=0x7f10021f;
    @StringRes
    public static final int refreshing=0x7f100220;
    @StringRes
    public static final int registe=0x7f100221;
    @StringRes
    public static final int register_account=0x7f100222;
    @StringRes
    public static final int register_phone=0x7f100223;
    @StringRes
    public static final int register_tel=0x7f100224;
    @StringRes
    public static final int release_to_load=0x7f100225;
    @StringRes
    public static final int release_to_refresh=0x7f100226;
    @StringRes
    public static final int remember_me=0x7f100227;
    @StringRes
    public static final int remove=0x7f100228;
    @StringRes
    public static final int remove_member=0x7f100229;
    @StringRes
    public static final int remove_member_failed=0x7f10022a;
    @StringRes
    public static final int remove_member_success=0x7f10022b;
    @StringRes
    public static final int repeat_download_message=0x7f10022c;
    @StringRes
    public static final int repeat_send_has_blank=0x7f10022d;
    @StringRes
    public static final int repeat_send_message=0x7f10022e;
    @StringRes
    public static final int reply_comment=0x7f10022f;
    @StringRes
    public static final int retry=0x7f100230;
    @StringRes
    public static final int revoke_failed=0x7f100231;
    @StringRes
    public static final int rmb=0x7f100232;
    @StringRes
    public static final int save=0x7f100233;
    @StringRes
    public static final int save_string=0x7f100234;
    @StringRes
    public static final int save_to_device=0x7f100235;
    @StringRes
    public static final int scan_text=0x7f100236;
    @StringRes
    public static final int sdcard_not_enough_error=0x7f100237;
    @StringRes
    public static final int sdcard_not_enough_head_error=0x7f100238;
    @StringRes
    public static final int sdcard_not_exist_error=0x7f100239;
    @StringRes
    public static final int search=0x7f10023a;
    @StringRes
    public static final int search_hint=0x7f10023b;
    @StringRes
    public static final int search_join_team=0x7f10023c;
    @StringRes
    public static final int search_menu_title=0x7f10023d;
    @StringRes
    public static final int select_a_friend=0x7f10023e;
    @StringRes
    public static final int select_one_plat_at_least=0x7f10023f;
    @StringRes
    public static final int self_location=0x7f100240;
    @StringRes
    public static final int send=0x7f100241;
    @StringRes
    public static final int service_error=0x7f100242;
    @StringRes
    public static final int set_head_image=0x7f100243;
    @StringRes
    public static final int set_login_password=0x7f100244;
    @StringRes
    public static final int set_team_admin=0x7f100245;
    @StringRes
    public static final int setting_content_update=0x7f100246;
    @StringRes
    public static final int setting_feed_back=0x7f100247;
    @StringRes
    public static final int setting_feed_back_type=0x7f100248;
    @StringRes
    public static final int setting_go_set=0x7f100249;
    @StringRes
    public static final int setting_title=0x7f10024a;
    @StringRes
    public static final int shake2share=0x7f10024b;
    @StringRes
    public static final int share=0x7f10024c;
    @StringRes
    public static final int share_canceled=0x7f10024d;
    @StringRes
    public static final int share_completed=0x7f10024e;
    @StringRes
    public static final int share_failed=0x7f10024f;
    @StringRes
    public static final int share_text=0x7f100250;
    @StringRes
    public static final int share_to=0x7f100251;
    @StringRes
    public static final int share_url_text=0x7f100252;
    @StringRes
    public static final int sharesdk_agreement_dialog_consent=0x7f100253;
    @StringRes
    public static final int sharesdk_agreement_dialog_content=0x7f100254;
    @StringRes
    public static final int sharesdk_agreement_dialog_refuse=0x7f100255;
    @StringRes
    public static final int sharing=0x7f100256;
    @StringRes
    public static final int ssdk_accountkit=0x7f100257;
    @StringRes
    public static final int ssdk_alipay=0x7f100258;
    @StringRes
    public static final int ssdk_alipay_client_inavailable=0x7f100259;
    @StringRes
    public static final int ssdk_alipaymoments=0x7f10025a;
    @StringRes
    public static final int ssdk_bluetooth=0x7f10025b;
    @StringRes
    public static final int ssdk_cmcc=0x7f10025c;
    @StringRes
    public static final int ssdk_cmcc_auth=0x7f10025d;
    @StringRes
    public static final int ssdk_cmcc_exchange_account=0x7f10025e;
    @StringRes
    public static final int ssdk_cmcc_get_vercode=0x7f10025f;
    @StringRes
    public static final int ssdk_cmcc_loading_text=0x7f100260;
    @StringRes
    public static final int ssdk_cmcc_login_again=0x7f100261;
    @StringRes
    public static final int ssdk_cmcc_login_argree=0x7f100262;
    @StringRes
    public static final int ssdk_cmcc_login_grant=0x7f100263;
    @StringRes
    public static final int ssdk_cmcc_login_one_key=0x7f100264;
    @StringRes
    public static final int ssdk_cmcc_owner_number=0x7f100265;
    @StringRes
    public static final int ssdk_cmcc_phone_number=0x7f100266;
    @StringRes
    public static final int ssdk_cmcc_quick_login=0x7f100267;
    @StringRes
    public static final int ssdk_cmcc_send_again=0x7f100268;
    @StringRes
    public static final int ssdk_cmcc_send_sms_bar=0x7f100269;
    @StringRes
    public static final int ssdk_cmcc_terms_of_service=0x7f10026a;
    @StringRes
    public static final int ssdk_cmcc_title_logon=0x7f10026b;
    @StringRes
    public static final int ssdk_cmcc_ver_code=0x7f10026c;
    @StringRes
    public static final int ssdk_dingding=0x7f10026d;
    @StringRes
    public static final int ssdk_dont_keep_activitys_client=0x7f10026e;
    @StringRes
    public static final int ssdk_douban=0x7f10026f;
    @StringRes
    public static final int ssdk_douyin=0x7f100270;
    @StringRes
    public static final int ssdk_dropbox=0x7f100271;
    @StringRes
    public static final int ssdk_email=0x7f100272;
    @StringRes
    public static final int ssdk_evernote=0x7f100273;
    @StringRes
    public static final int ssdk_facebook=0x7f100274;
    @StringRes
    public static final int ssdk_facebookmessenger=0x7f100275;
    @StringRes
    public static final int ssdk_facebookmessenger_client_inavailable=0x7f100276;
    @StringRes
    public static final int ssdk_flickr=0x7f100277;
    @StringRes
    public static final int ssdk_foursquare=0x7f100278;
    @StringRes
    public static final int ssdk_gender_female=0x7f100279;
    @StringRes
    public static final int ssdk_gender_male=0x7f10027a;
    @StringRes
    public static final int ssdk_google_plus_client_inavailable=0x7f10027b;
    @StringRes
    public static final int ssdk_googleplus=0x7f10027c;
    @StringRes
    public static final int ssdk_hwaccount=0x7f10027d;
    @StringRes
    public static final int ssdk_instagram=0x7f10027e;
    @StringRes
    public static final int ssdk_instagram_client_inavailable=0x7f10027f;
    @StringRes
    public static final int ssdk_instapager_email_or_password_incorrect=0x7f100280;
    @StringRes
    public static final int ssdk_instapager_login_html=0x7f100281;
    @StringRes
    public static final int ssdk_instapaper=0x7f100282;
    @StringRes
    public static final int ssdk_instapaper_email=0x7f100283;
    @StringRes
    public static final int ssdk_instapaper_login=0x7f100284;
    @StringRes
    public static final int ssdk_instapaper_logining=0x7f100285;
    @StringRes
    public static final int ssdk_instapaper_pwd=0x7f100286;
    @StringRes
    public static final int ssdk_kaixin=0x7f100287;
    @StringRes
    public static final int ssdk_kakaostory=0x7f100288;
    @StringRes
    public static final int ssdk_kakaostory_client_inavailable=0x7f100289;
    @StringRes
    public static final int ssdk_kakaotalk=0x7f10028a;
    @StringRes
    public static final int ssdk_kakaotalk_client_inavailable=0x7f10028b;
    @StringRes
    public static final int ssdk_kuaishou=0x7f10028c;
    @StringRes
    public static final int ssdk_laiwang=0x7f10028d;
    @StringRes
    public static final int ssdk_laiwang_client_inavailable=0x7f10028e;
    @StringRes
    public static final int ssdk_laiwangmoments=0x7f10028f;
    @StringRes
    public static final int ssdk_line=0x7f100290;
    @StringRes
    public static final int ssdk_line_client_inavailable=0x7f100291;
    @StringRes
    public static final int ssdk_linkedin=0x7f100292;
    @StringRes
    public static final int ssdk_littleredbook=0x7f100293;
    @StringRes
    public static final int ssdk_meipai=0x7f100294;
    @StringRes
    public static final int ssdk_mingdao=0x7f100295;
    @StringRes
    public static final int ssdk_mingdao_share_content=0x7f100296;
    @StringRes
    public static final int ssdk_neteasemicroblog=0x7f100297;
    @StringRes
    public static final int ssdk_oasis=0x7f100298;
    @StringRes
    public static final int ssdk_oks_cancel=0x7f100299;
    @StringRes
    public static final int ssdk_oks_confirm=0x7f10029a;
    /**
     * This is the last entry in the group. From 0x7f10014a to 0x7f10029b is 0x151, or 337 steps,
     * so the class holds 338 consecutive IDs. Look strings up by these named constants, not by
     * arithmetic on the range, such as a loop from the first ID to the last. The range and the
     * string each number points to move whenever strings are added or removed.
     */
    @StringRes
    public static final int ssdk_oks_contacts=0x7f10029b;
  }
}
