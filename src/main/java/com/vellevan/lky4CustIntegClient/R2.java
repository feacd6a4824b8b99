package com.vellevan.lky4CustIntegClient;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;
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
    /**
     * Entries are listed in name order, and each value is exactly one more than the one before.
     * For example, menu_refresh is 0x7f090518, menu_refresh_num is 0x7f090519 and menu_select_icon
     * is 0x7f09051a. The run ends at register_info_position, 0x7f09066d, so the 0x156 (342) fields
     * all share the high half 0x7f09. No two fields share a value, so one id never stands for two
     * views.
     */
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
    /**
     * Every field is a static final int initialized with a literal, so Java treats it as a
     * compile-time constant. Classes that read a field get the number copied into them at compile
     * time, and they only see a changed value after they are recompiled. Because the values are
     * constants, they can also serve as switch case labels and annotation arguments.
     */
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
    /**
     * Kept as a nested class named after the resource type, so callers write R2.dimen.<name>. The
     * class only groups constants and holds no state.
     */
    @DimenRes
    public static final int x_ui_px_4_0 = 2131166176;
    /**
     * The numbers follow the text order of the names, not the size written in them. For
     * example, x_ui_px_5_0 is 2131166287, one above x_ui_px_499_0 at 2131166286, because "499"
     * sorts before "5".
     */
    @DimenRes
    public static final int x_ui_px_5_0 = 2131166287;
    /**
     * x_ui_px_40_0 is exactly one above x_ui_px_4_0 (2131166176 + 1). In text order "4_0"
     * comes straight before "40_0", so renaming either entry can shift its value and the
     * values of its neighbours.
     */
    @DimenRes
    public static final int x_ui_px_40_0 = 2131166177;
    @DimenRes
    public static final int x_ui_px_41_0 = 2131166188;
    @DimenRes
    public static final int x_ui_px_42_0 = 2131166199;
    @DimenRes
    public static final int x_ui_px_43_0 = 2131166210;
    @DimenRes
    public static final int x_ui_px_44_0 = 2131166221;
    @DimenRes
    public static final int x_ui_px_45_0 = 2131166232;
    @DimenRes
    public static final int x_ui_px_46_0 = 2131166243;
    @DimenRes
    public static final int x_ui_px_47_0 = 2131166254;
    @DimenRes
    public static final int x_ui_px_48_0 = 2131166265;
    @DimenRes
    public static final int x_ui_px_49_0 = 2131166276;
    @DimenRes
    public static final int x_ui_px_50_0 = 2131166288;
    @DimenRes
    public static final int x_ui_px_51_0 = 2131166299;
    @DimenRes
    public static final int x_ui_px_52_0 = 2131166310;
    @DimenRes
    public static final int x_ui_px_53_0 = 2131166321;
    @DimenRes
    public static final int x_ui_px_54_0 = 2131166332;
    @DimenRes
    public static final int x_ui_px_55_0 = 2131166343;
    @DimenRes
    public static final int x_ui_px_56_0 = 2131166354;
    @DimenRes
    public static final int x_ui_px_57_0 = 2131166365;
    @DimenRes
    public static final int x_ui_px_58_0 = 2131166376;
    @DimenRes
    public static final int x_ui_px_59_0 = 2131166387;
    @DimenRes
    public static final int x_ui_px_60_0 = 2131166399;
    @DimenRes
    public static final int x_ui_px_61_0 = 2131166410;
    @DimenRes
    public static final int x_ui_px_62_0 = 2131166421;
    @DimenRes
    public static final int x_ui_px_63_0 = 2131166432;
    @DimenRes
    public static final int x_ui_px_64_0 = 2131166443;
    @DimenRes
    public static final int x_ui_px_65_0 = 2131166454;
    /**
     * x_ui_px_407_0 is 2131166185, eight above x_ui_px_40_0 at 2131166177. The three-digit
     * names starting with "40" take the places after "40_0" in text order.
     */
    @DimenRes
    public static final int x_ui_px_407_0 = 2131166185;
    @DimenRes
    public static final int x_ui_px_408_0 = 2131166186;
    @DimenRes
    public static final int x_ui_px_409_0 = 2131166187;
    @DimenRes
    public static final int x_ui_px_410_0 = 2131166189;
    @DimenRes
    public static final int x_ui_px_411_0 = 2131166190;
    @DimenRes
    public static final int x_ui_px_412_0 = 2131166191;
    @DimenRes
    public static final int x_ui_px_413_0 = 2131166192;
    @DimenRes
    public static final int x_ui_px_414_0 = 2131166193;
    @DimenRes
    public static final int x_ui_px_415_0 = 2131166194;
    @DimenRes
    public static final int x_ui_px_416_0 = 2131166195;
    @DimenRes
    public static final int x_ui_px_417_0 = 2131166196;
    @DimenRes
    public static final int x_ui_px_418_0 = 2131166197;
    @DimenRes
    public static final int x_ui_px_419_0 = 2131166198;
    /**
     * x_ui_px_420_0 is 2131166200, two above x_ui_px_419_0 at 2131166198. The value between
     * them, 2131166199, belongs to x_ui_px_42_0, which sorts before "420". Each ten of
     * three-digit names is split this way by its two-digit name.
     */
    @DimenRes
    public static final int x_ui_px_420_0 = 2131166200;
    @DimenRes
    public static final int x_ui_px_421_0 = 2131166201;
    @DimenRes
    public static final int x_ui_px_422_0 = 2131166202;
    @DimenRes
    public static final int x_ui_px_423_0 = 2131166203;
    @DimenRes
    public static final int x_ui_px_424_0 = 2131166204;
    @DimenRes
    public static final int x_ui_px_425_0 = 2131166205;
    @DimenRes
    public static final int x_ui_px_426_0 = 2131166206;
    @DimenRes
    public static final int x_ui_px_427_0 = 2131166207;
    @DimenRes
    public static final int x_ui_px_428_0 = 2131166208;
    @DimenRes
    public static final int x_ui_px_429_0 = 2131166209;
    @DimenRes
    public static final int x_ui_px_430_0 = 2131166211;
    @DimenRes
    public static final int x_ui_px_431_0 = 2131166212;
    @DimenRes
    public static final int x_ui_px_432_0 = 2131166213;
    @DimenRes
    public static final int x_ui_px_433_0 = 2131166214;
    @DimenRes
    public static final int x_ui_px_434_0 = 2131166215;
    @DimenRes
    public static final int x_ui_px_435_0 = 2131166216;
    @DimenRes
    public static final int x_ui_px_436_0 = 2131166217;
    @DimenRes
    public static final int x_ui_px_437_0 = 2131166218;
    @DimenRes
    public static final int x_ui_px_438_0 = 2131166219;
    @DimenRes
    public static final int x_ui_px_439_0 = 2131166220;
    @DimenRes
    public static final int x_ui_px_440_0 = 2131166222;
    @DimenRes
    public static final int x_ui_px_441_0 = 2131166223;
    @DimenRes
    public static final int x_ui_px_442_0 = 2131166224;
    @DimenRes
    public static final int x_ui_px_443_0 = 2131166225;
    @DimenRes
    public static final int x_ui_px_444_0 = 2131166226;
    @DimenRes
    public static final int x_ui_px_445_0 = 2131166227;
    @DimenRes
    public static final int x_ui_px_446_0 = 2131166228;
    @DimenRes
    public static final int x_ui_px_447_0 = 2131166229;
    @DimenRes
    public static final int x_ui_px_448_0 = 2131166230;
    @DimenRes
    public static final int x_ui_px_449_0 = 2131166231;
    @DimenRes
    public static final int x_ui_px_450_0 = 2131166233;
    @DimenRes
    public static final int x_ui_px_451_0 = 2131166234;
    @DimenRes
    public static final int x_ui_px_452_0 = 2131166235;
    @DimenRes
    public static final int x_ui_px_453_0 = 2131166236;
    @DimenRes
    public static final int x_ui_px_454_0 = 2131166237;
    @DimenRes
    public static final int x_ui_px_455_0 = 2131166238;
    @DimenRes
    public static final int x_ui_px_456_0 = 2131166239;
    @DimenRes
    public static final int x_ui_px_457_0 = 2131166240;
    @DimenRes
    public static final int x_ui_px_458_0 = 2131166241;
    @DimenRes
    public static final int x_ui_px_459_0 = 2131166242;
    @DimenRes
    public static final int x_ui_px_460_0 = 2131166244;
    @DimenRes
    public static final int x_ui_px_461_0 = 2131166245;
    @DimenRes
    public static final int x_ui_px_462_0 = 2131166246;
    @DimenRes
    public static final int x_ui_px_463_0 = 2131166247;
    @DimenRes
    public static final int x_ui_px_464_0 = 2131166248;
    @DimenRes
    public static final int x_ui_px_465_0 = 2131166249;
    @DimenRes
    public static final int x_ui_px_466_0 = 2131166250;
    @DimenRes
    public static final int x_ui_px_467_0 = 2131166251;
    @DimenRes
    public static final int x_ui_px_468_0 = 2131166252;
    @DimenRes
    public static final int x_ui_px_469_0 = 2131166253;
    @DimenRes
    public static final int x_ui_px_470_0 = 2131166255;
    @DimenRes
    public static final int x_ui_px_471_0 = 2131166256;
    @DimenRes
    public static final int x_ui_px_472_0 = 2131166257;
    @DimenRes
    public static final int x_ui_px_473_0 = 2131166258;
    @DimenRes
    public static final int x_ui_px_474_0 = 2131166259;
    @DimenRes
    public static final int x_ui_px_475_0 = 2131166260;
    @DimenRes
    public static final int x_ui_px_476_0 = 2131166261;
    @DimenRes
    public static final int x_ui_px_477_0 = 2131166262;
    @DimenRes
    public static final int x_ui_px_478_0 = 2131166263;
    @DimenRes
    public static final int x_ui_px_479_0 = 2131166264;
    @DimenRes
    public static final int x_ui_px_480_0 = 2131166266;
    @DimenRes
    public static final int x_ui_px_481_0 = 2131166267;
    @DimenRes
    public static final int x_ui_px_482_0 = 2131166268;
    @DimenRes
    public static final int x_ui_px_483_0 = 2131166269;
    @DimenRes
    public static final int x_ui_px_484_0 = 2131166270;
    @DimenRes
    public static final int x_ui_px_485_0 = 2131166271;
    @DimenRes
    public static final int x_ui_px_486_0 = 2131166272;
    @DimenRes
    public static final int x_ui_px_487_0 = 2131166273;
    @DimenRes
    public static final int x_ui_px_488_0 = 2131166274;
    @DimenRes
    public static final int x_ui_px_489_0 = 2131166275;
    @DimenRes
    public static final int x_ui_px_490_0 = 2131166277;
    @DimenRes
    public static final int x_ui_px_491_0 = 2131166278;
    @DimenRes
    public static final int x_ui_px_492_0 = 2131166279;
    @DimenRes
    public static final int x_ui_px_493_0 = 2131166280;
    @DimenRes
    public static final int x_ui_px_494_0 = 2131166281;
    @DimenRes
    public static final int x_ui_px_495_0 = 2131166282;
    @DimenRes
    public static final int x_ui_px_496_0 = 2131166283;
    @DimenRes
    public static final int x_ui_px_497_0 = 2131166284;
    @DimenRes
    public static final int x_ui_px_498_0 = 2131166285;
    @DimenRes
    public static final int x_ui_px_499_0 = 2131166286;
    /**
     * x_ui_px_500_0 is 2131166289, right after x_ui_px_50_0 at 2131166288. The jump from
     * x_ui_px_499_0 at 2131166286 leaves room for x_ui_px_5_0 at 2131166287. Do not expect a
     * constant step between names that differ by one in the number.
     */
    @DimenRes
    public static final int x_ui_px_500_0 = 2131166289;
    @DimenRes
    public static final int x_ui_px_501_0 = 2131166290;
    @DimenRes
    public static final int x_ui_px_502_0 = 2131166291;
    @DimenRes
    public static final int x_ui_px_503_0 = 2131166292;
    @DimenRes
    public static final int x_ui_px_504_0 = 2131166293;
    @DimenRes
    public static final int x_ui_px_505_0 = 2131166294;
    @DimenRes
    public static final int x_ui_px_506_0 = 2131166295;
    @DimenRes
    public static final int x_ui_px_507_0 = 2131166296;
    @DimenRes
    public static final int x_ui_px_508_0 = 2131166297;
    @DimenRes
    public static final int x_ui_px_509_0 = 2131166298;
    @DimenRes
    public static final int x_ui_px_510_0 = 2131166300;
    @DimenRes
    public static final int x_ui_px_511_0 = 2131166301;
    @DimenRes
    public static final int x_ui_px_512_0 = 2131166302;
    @DimenRes
    public static final int x_ui_px_513_0 = 2131166303;
    @DimenRes
    public static final int x_ui_px_514_0 = 2131166304;
    @DimenRes
    public static final int x_ui_px_515_0 = 2131166305;
    @DimenRes
    public static final int x_ui_px_516_0 = 2131166306;
    @DimenRes
    public static final int x_ui_px_517_0 = 2131166307;
    @DimenRes
    public static final int x_ui_px_518_0 = 2131166308;
    @DimenRes
    public static final int x_ui_px_519_0 = 2131166309;
    @DimenRes
    public static final int x_ui_px_520_0 = 2131166311;
    @DimenRes
    public static final int x_ui_px_521_0 = 2131166312;
    @DimenRes
    public static final int x_ui_px_522_0 = 2131166313;
    @DimenRes
    public static final int x_ui_px_523_0 = 2131166314;
    @DimenRes
    public static final int x_ui_px_524_0 = 2131166315;
    @DimenRes
    public static final int x_ui_px_525_0 = 2131166316;
    @DimenRes
    public static final int x_ui_px_526_0 = 2131166317;
    @DimenRes
    public static final int x_ui_px_527_0 = 2131166318;
    @DimenRes
    public static final int x_ui_px_528_0 = 2131166319;
    @DimenRes
    public static final int x_ui_px_529_0 = 2131166320;
    @DimenRes
    public static final int x_ui_px_530_0 = 2131166322;
    @DimenRes
    public static final int x_ui_px_531_0 = 2131166323;
    @DimenRes
    public static final int x_ui_px_532_0 = 2131166324;
    @DimenRes
    public static final int x_ui_px_533_0 = 2131166325;
    @DimenRes
    public static final int x_ui_px_534_0 = 2131166326;
    @DimenRes
    public static final int x_ui_px_535_0 = 2131166327;
    @DimenRes
    public static final int x_ui_px_536_0 = 2131166328;
    @DimenRes
    public static final int x_ui_px_537_0 = 2131166329;
    @DimenRes
    public static final int x_ui_px_538_0 = 2131166330;
    @DimenRes
    public static final int x_ui_px_539_0 = 2131166331;
    @DimenRes
    public static final int x_ui_px_540_0 = 2131166333;
    @DimenRes
    public static final int x_ui_px_541_0 = 2131166334;
    @DimenRes
    public static final int x_ui_px_542_0 = 2131166335;
    @DimenRes
    public static final int x_ui_px_543_0 = 2131166336;
    @DimenRes
    public static final int x_ui_px_544_0 = 2131166337;
    @DimenRes
    public static final int x_ui_px_545_0 = 2131166338;
    @DimenRes
    public static final int x_ui_px_546_0 = 2131166339;
    @DimenRes
    public static final int x_ui_px_547_0 = 2131166340;
    @DimenRes
    public static final int x_ui_px_548_0 = 2131166341;
    @DimenRes
    public static final int x_ui_px_549_0 = 2131166342;
    @DimenRes
    public static final int x_ui_px_550_0 = 2131166344;
    @DimenRes
    public static final int x_ui_px_551_0 = 2131166345;
    @DimenRes
    public static final int x_ui_px_552_0 = 2131166346;
    @DimenRes
    public static final int x_ui_px_553_0 = 2131166347;
    @DimenRes
    public static final int x_ui_px_554_0 = 2131166348;
    @DimenRes
    public static final int x_ui_px_555_0 = 2131166349;
    @DimenRes
    public static final int x_ui_px_556_0 = 2131166350;
    @DimenRes
    public static final int x_ui_px_557_0 = 2131166351;
    @DimenRes
    public static final int x_ui_px_558_0 = 2131166352;
    @DimenRes
    public static final int x_ui_px_559_0 = 2131166353;
    @DimenRes
    public static final int x_ui_px_560_0 = 2131166355;
    @DimenRes
    public static final int x_ui_px_561_0 = 2131166356;
    @DimenRes
    public static final int x_ui_px_562_0 = 2131166357;
    @DimenRes
    public static final int x_ui_px_563_0 = 2131166358;
    @DimenRes
    public static final int x_ui_px_564_0 = 2131166359;
    @DimenRes
    public static final int x_ui_px_565_0 = 2131166360;
    @DimenRes
    public static final int x_ui_px_566_0 = 2131166361;
    @DimenRes
    public static final int x_ui_px_567_0 = 2131166362;
    @DimenRes
    public static final int x_ui_px_568_0 = 2131166363;
    @DimenRes
    public static final int x_ui_px_569_0 = 2131166364;
    @DimenRes
    public static final int x_ui_px_570_0 = 2131166366;
    @DimenRes
    public static final int x_ui_px_571_0 = 2131166367;
    @DimenRes
    public static final int x_ui_px_572_0 = 2131166368;
    @DimenRes
    public static final int x_ui_px_573_0 = 2131166369;
    @DimenRes
    public static final int x_ui_px_574_0 = 2131166370;
    @DimenRes
    public static final int x_ui_px_575_0 = 2131166371;
    @DimenRes
    public static final int x_ui_px_576_0 = 2131166372;
    @DimenRes
    public static final int x_ui_px_577_0 = 2131166373;
    @DimenRes
    public static final int x_ui_px_578_0 = 2131166374;
    @DimenRes
    public static final int x_ui_px_579_0 = 2131166375;
    @DimenRes
    public static final int x_ui_px_580_0 = 2131166377;
    @DimenRes
    public static final int x_ui_px_581_0 = 2131166378;
    @DimenRes
    public static final int x_ui_px_582_0 = 2131166379;
    @DimenRes
    public static final int x_ui_px_583_0 = 2131166380;
    @DimenRes
    public static final int x_ui_px_584_0 = 2131166381;
    @DimenRes
    public static final int x_ui_px_585_0 = 2131166382;
    @DimenRes
    public static final int x_ui_px_586_0 = 2131166383;
    @DimenRes
    public static final int x_ui_px_587_0 = 2131166384;
    @DimenRes
    public static final int x_ui_px_588_0 = 2131166385;
    @DimenRes
    public static final int x_ui_px_589_0 = 2131166386;
    @DimenRes
    public static final int x_ui_px_590_0 = 2131166388;
    @DimenRes
    public static final int x_ui_px_591_0 = 2131166389;
    @DimenRes
    public static final int x_ui_px_592_0 = 2131166390;
    @DimenRes
    public static final int x_ui_px_593_0 = 2131166391;
    @DimenRes
    public static final int x_ui_px_594_0 = 2131166392;
    @DimenRes
    public static final int x_ui_px_595_0 = 2131166393;
    @DimenRes
    public static final int x_ui_px_596_0 = 2131166394;
    @DimenRes
    public static final int x_ui_px_597_0 = 2131166395;
    @DimenRes
    public static final int x_ui_px_598_0 = 2131166396;
    @DimenRes
    public static final int x_ui_px_599_0 = 2131166397;
    @DimenRes
    public static final int x_ui_px_600_0 = 2131166400;
    @DimenRes
    public static final int x_ui_px_601_0 = 2131166401;
    @DimenRes
    public static final int x_ui_px_602_0 = 2131166402;
    @DimenRes
    public static final int x_ui_px_603_0 = 2131166403;
    @DimenRes
    public static final int x_ui_px_604_0 = 2131166404;
    @DimenRes
    public static final int x_ui_px_605_0 = 2131166405;
    @DimenRes
    public static final int x_ui_px_606_0 = 2131166406;
    @DimenRes
    public static final int x_ui_px_607_0 = 2131166407;
    @DimenRes
    public static final int x_ui_px_608_0 = 2131166408;
    @DimenRes
    public static final int x_ui_px_609_0 = 2131166409;
    @DimenRes
    public static final int x_ui_px_610_0 = 2131166411;
    @DimenRes
    public static final int x_ui_px_611_0 = 2131166412;
    @DimenRes
    public static final int x_ui_px_612_0 = 2131166413;
    @DimenRes
    public static final int x_ui_px_613_0 = 2131166414;
    @DimenRes
    public static final int x_ui_px_614_0 = 2131166415;
    @DimenRes
    public static final int x_ui_px_615_0 = 2131166416;
    @DimenRes
    public static final int x_ui_px_616_0 = 2131166417;
    @DimenRes
    public static final int x_ui_px_617_0 = 2131166418;
    @DimenRes
    public static final int x_ui_px_618_0 = 2131166419;
    @DimenRes
    public static final int x_ui_px_619_0 = 2131166420;
    @DimenRes
    public static final int x_ui_px_620_0 = 2131166422;
    @DimenRes
    public static final int x_ui_px_621_0 = 2131166423;
    @DimenRes
    public static final int x_ui_px_622_0 = 2131166424;
    @DimenRes
    public static final int x_ui_px_623_0 = 2131166425;
    @DimenRes
    public static final int x_ui_px_624_0 = 2131166426;
    @DimenRes
    public static final int x_ui_px_625_0 = 2131166427;
    @DimenRes
    public static final int x_ui_px_626_0 = 2131166428;
    @DimenRes
    public static final int x_ui_px_627_0 = 2131166429;
    @DimenRes
    public static final int x_ui_px_628_0 = 2131166430;
    @DimenRes
    public static final int x_ui_px_629_0 = 2131166431;
    @DimenRes
    public static final int x_ui_px_630_0 = 2131166433;
    @DimenRes
    public static final int x_ui_px_631_0 = 2131166434;
    @DimenRes
    public static final int x_ui_px_632_0 = 2131166435;
    @DimenRes
    public static final int x_ui_px_633_0 = 2131166436;
    @DimenRes
    public static final int x_ui_px_634_0 = 2131166437;
    @DimenRes
    public static final int x_ui_px_635_0 = 2131166438;
    @DimenRes
    public static final int x_ui_px_636_0 = 2131166439;
    @DimenRes
    public static final int x_ui_px_637_0 = 2131166440;
    @DimenRes
    public static final int x_ui_px_638_0 = 2131166441;
    @DimenRes
    public static final int x_ui_px_639_0 = 2131166442;
    @DimenRes
    public static final int x_ui_px_640_0 = 2131166444;
    @DimenRes
    public static final int x_ui_px_641_0 = 2131166445;
    @DimenRes
    public static final int x_ui_px_642_0 = 2131166446;
    @DimenRes
    public static final int x_ui_px_643_0 = 2131166447;
    @DimenRes
    public static final int x_ui_px_644_0 = 2131166448;
    @DimenRes
    public static final int x_ui_px_645_0 = 2131166449;
    @DimenRes
    public static final int x_ui_px_646_0 = 2131166450;
    @DimenRes
    public static final int x_ui_px_647_0 = 2131166451;
    @DimenRes
    public static final int x_ui_px_648_0 = 2131166452;
    @DimenRes
    public static final int x_ui_px_649_0 = 2131166453;
    @DimenRes
    public static final int x_ui_px_650_0 = 2131166455;
    @DimenRes
    public static final int x_ui_px_651_0 = 2131166456;
    @DimenRes
    public static final int x_ui_px_652_0 = 2131166457;
    @DimenRes
    public static final int x_ui_px_653_0 = 2131166458;
    @DimenRes
    public static final int x_ui_px_654_0 = 2131166459;
    @DimenRes
    public static final int x_ui_px_655_0 = 2131166460;
    @DimenRes
    public static final int x_ui_px_656_0 = 2131166461;
    @DimenRes
    public static final int x_ui_px_657_0 = 2131166462;
    @DimenRes
    public static final int x_ui_px_658_0 = 2131166463;
    @DimenRes
    public static final int x_ui_px_659_0 = 2131166464;
    @DimenRes
    public static final int x_ui_px_660_0 = 2131166466;
    @DimenRes
    public static final int x_ui_px_661_0 = 2131166467;
    @DimenRes
    public static final int x_ui_px_662_0 = 2131166468;
    @DimenRes
    public static final int x_ui_px_663_0 = 2131166469;
    @DimenRes
    public static final int x_ui_px_664_0 = 2131166470;
    @DimenRes
    public static final int x_ui_px_665_0 = 2131166471;
    @DimenRes
    public static final int x_ui_px_666_0 = 2131166472;
    @DimenRes
    public static final int x_ui_px_667_0 = 2131166473;
    @DimenRes
    public static final int x_ui_px_668_0 = 2131166474;
    @DimenRes
    public static final int x_ui_px_669_0 = 2131166475;
    /**
     * Code reaches these as R2.dimen plus the field name, so renaming this nested class or any
     * field breaks every such reference at compile time.
     */
    @DimenRes
    public static final int x_ui_px_6_0 = 2131166398;

    /**
     * The jump from x_ui_px_6_0 at 2131166398 to 2131166465 here leaves 66 values between them
     * that no constant in this class uses.
     */
    @DimenRes
    public static final int x_ui_px_66_0 = 2131166465;
    /**
     * IDs follow the listing order, not the number in the name. x_ui_px_67_0 is 2131166476,
     * x_ui_px_670_0 through x_ui_px_679_0 take 2131166477 to 2131166486, and x_ui_px_68_0 is
     * 2131166487. Never derive an ID from the size of the number in its name.
     */
    @DimenRes
    public static final int x_ui_px_67_0 = 2131166476;
    @DimenRes
    public static final int x_ui_px_68_0 = 2131166487;
    @DimenRes
    public static final int x_ui_px_69_0 = 2131166498;
    @DimenRes
    public static final int x_ui_px_670_0 = 2131166477;
    @DimenRes
    public static final int x_ui_px_671_0 = 2131166478;
    @DimenRes
    public static final int x_ui_px_672_0 = 2131166479;
    @DimenRes
    public static final int x_ui_px_673_0 = 2131166480;
    @DimenRes
    public static final int x_ui_px_674_0 = 2131166481;
    @DimenRes
    public static final int x_ui_px_675_0 = 2131166482;
    @DimenRes
    public static final int x_ui_px_676_0 = 2131166483;
    @DimenRes
    public static final int x_ui_px_677_0 = 2131166484;
    @DimenRes
    public static final int x_ui_px_678_0 = 2131166485;
    @DimenRes
    public static final int x_ui_px_679_0 = 2131166486;
    /**
     * x_ui_px_68_0 at 2131166487 comes before this run, just as x_ui_px_67_0 precedes
     * x_ui_px_670_0, so x_ui_px_680_0 starts one higher at 2131166488.
     */
    @DimenRes
    public static final int x_ui_px_680_0 = 2131166488;
    @DimenRes
    public static final int x_ui_px_681_0 = 2131166489;
    @DimenRes
    public static final int x_ui_px_682_0 = 2131166490;
    @DimenRes
    public static final int x_ui_px_683_0 = 2131166491;
    @DimenRes
    public static final int x_ui_px_684_0 = 2131166492;
    @DimenRes
    public static final int x_ui_px_685_0 = 2131166493;
    @DimenRes
    public static final int x_ui_px_686_0 = 2131166494;
    @DimenRes
    public static final int x_ui_px_687_0 = 2131166495;
    @DimenRes
    public static final int x_ui_px_688_0 = 2131166496;
    @DimenRes
    public static final int x_ui_px_689_0 = 2131166497;
    /**
     * x_ui_px_69_0 is 2131166498, so this entry is 2131166499 and the run through
     * x_ui_px_699_0 ends at 2131166508.
     */
    @DimenRes
    public static final int x_ui_px_690_0 = 2131166499;
    @DimenRes
    public static final int x_ui_px_691_0 = 2131166500;
    @DimenRes
    public static final int x_ui_px_692_0 = 2131166501;
    @DimenRes
    public static final int x_ui_px_693_0 = 2131166502;
    @DimenRes
    public static final int x_ui_px_694_0 = 2131166503;
    @DimenRes
    public static final int x_ui_px_695_0 = 2131166504;
    @DimenRes
    public static final int x_ui_px_696_0 = 2131166505;
    @DimenRes
    public static final int x_ui_px_697_0 = 2131166506;
    @DimenRes
    public static final int x_ui_px_698_0 = 2131166507;
    @DimenRes
    public static final int x_ui_px_699_0 = 2131166508;
    /**
     * x_ui_px_7_0 opens the names that start with 7. It is 2131166509, right after
     * x_ui_px_699_0 at 2131166508 and before x_ui_px_70_0 at 2131166510, in the same way that
     * x_ui_px_6_0 precedes x_ui_px_66_0.
     */
    @DimenRes
    public static final int x_ui_px_7_0 = 2131166509;
    @DimenRes
    public static final int x_ui_px_70_0 = 2131166510;
    @DimenRes
    public static final int x_ui_px_700_0 = 2131166511;
    @DimenRes
    public static final int x_ui_px_701_0 = 2131166512;
    @DimenRes
    public static final int x_ui_px_702_0 = 2131166513;
    @DimenRes
    public static final int x_ui_px_703_0 = 2131166514;
    @DimenRes
    public static final int x_ui_px_704_0 = 2131166515;
    @DimenRes
    public static final int x_ui_px_705_0 = 2131166516;
    @DimenRes
    public static final int x_ui_px_706_0 = 2131166517;
    @DimenRes
    public static final int x_ui_px_707_0 = 2131166518;
    @DimenRes
    public static final int x_ui_px_708_0 = 2131166519;
    @DimenRes
    public static final int x_ui_px_709_0 = 2131166520;
    @DimenRes
    public static final int x_ui_px_71_0 = 2131166521;
    @DimenRes
    public static final int x_ui_px_710_0 = 2131166522;
    @DimenRes
    public static final int x_ui_px_711_0 = 2131166523;
    @DimenRes
    public static final int x_ui_px_712_0 = 2131166524;
    @DimenRes
    public static final int x_ui_px_713_0 = 2131166525;
    @DimenRes
    public static final int x_ui_px_714_0 = 2131166526;
    @DimenRes
    public static final int x_ui_px_715_0 = 2131166527;
    @DimenRes
    public static final int x_ui_px_716_0 = 2131166528;
    @DimenRes
    public static final int x_ui_px_717_0 = 2131166529;
    @DimenRes
    public static final int x_ui_px_718_0 = 2131166530;
    @DimenRes
    public static final int x_ui_px_719_0 = 2131166531;
    @DimenRes
    public static final int x_ui_px_72_0 = 2131166532;
    @DimenRes
    public static final int x_ui_px_720_0 = 2131166533;
    @DimenRes
    public static final int x_ui_px_721_0 = 2131166534;
    @DimenRes
    public static final int x_ui_px_722_0 = 2131166535;
    @DimenRes
    public static final int x_ui_px_723_0 = 2131166536;
    @DimenRes
    public static final int x_ui_px_724_0 = 2131166537;
    @DimenRes
    public static final int x_ui_px_725_0 = 2131166538;
    @DimenRes
    public static final int x_ui_px_726_0 = 2131166539;
    @DimenRes
    public static final int x_ui_px_727_0 = 2131166540;
    @DimenRes
    public static final int x_ui_px_728_0 = 2131166541;
    @DimenRes
    public static final int x_ui_px_729_0 = 2131166542;
    @DimenRes
    public static final int x_ui_px_73_0 = 2131166543;
    @DimenRes
    public static final int x_ui_px_730_0 = 2131166544;
    @DimenRes
    public static final int x_ui_px_731_0 = 2131166545;
    @DimenRes
    public static final int x_ui_px_732_0 = 2131166546;
    @DimenRes
    public static final int x_ui_px_733_0 = 2131166547;
    @DimenRes
    public static final int x_ui_px_734_0 = 2131166548;
    @DimenRes
    public static final int x_ui_px_735_0 = 2131166549;
    @DimenRes
    public static final int x_ui_px_736_0 = 2131166550;
    @DimenRes
    public static final int x_ui_px_737_0 = 2131166551;
    @DimenRes
    public static final int x_ui_px_738_0 = 2131166552;
    @DimenRes
    public static final int x_ui_px_739_0 = 2131166553;
    @DimenRes
    public static final int x_ui_px_74_0 = 2131166554;
    @DimenRes
    public static final int x_ui_px_740_0 = 2131166555;
    @DimenRes
    public static final int x_ui_px_741_0 = 2131166556;
    @DimenRes
    public static final int x_ui_px_742_0 = 2131166557;
    @DimenRes
    public static final int x_ui_px_743_0 = 2131166558;
    @DimenRes
    public static final int x_ui_px_744_0 = 2131166559;
    @DimenRes
    public static final int x_ui_px_745_0 = 2131166560;
    @DimenRes
    public static final int x_ui_px_746_0 = 2131166561;
    @DimenRes
    public static final int x_ui_px_747_0 = 2131166562;
    @DimenRes
    public static final int x_ui_px_748_0 = 2131166563;
    @DimenRes
    public static final int x_ui_px_749_0 = 2131166564;
    @DimenRes
    public static final int x_ui_px_75_0 = 2131166565;
    @DimenRes
    public static final int x_ui_px_750_0 = 2131166566;
    @DimenRes
    public static final int x_ui_px_76_0 = 2131166567;
    @DimenRes
    public static final int x_ui_px_77_0 = 2131166568;
    @DimenRes
    public static final int x_ui_px_78_0 = 2131166569;
    @DimenRes
    public static final int x_ui_px_79_0 = 2131166570;
    @DimenRes
    public static final int x_ui_px_8_0 = 2131166571;
    @DimenRes
    public static final int x_ui_px_80_0 = 2131166572;
    @DimenRes
    public static final int x_ui_px_81_0 = 2131166573;
    @DimenRes
    public static final int x_ui_px_82_0 = 2131166574;
    @DimenRes
    public static final int x_ui_px_83_0 = 2131166575;
    @DimenRes
    public static final int x_ui_px_84_0 = 2131166576;
    @DimenRes
    public static final int x_ui_px_85_0 = 2131166577;
    @DimenRes
    public static final int x_ui_px_86_0 = 2131166578;
    @DimenRes
    public static final int x_ui_px_87_0 = 2131166579;
    @DimenRes
    public static final int x_ui_px_88_0 = 2131166580;
    @DimenRes
    public static final int x_ui_px_89_0 = 2131166581;
    @DimenRes
    public static final int x_ui_px_9_0 = 2131166582;
    @DimenRes
    public static final int x_ui_px_90_0 = 2131166583;
    @DimenRes
    public static final int x_ui_px_91_0 = 2131166584;
    @DimenRes
    public static final int x_ui_px_92_0 = 2131166585;
    @DimenRes
    public static final int x_ui_px_93_0 = 2131166586;
    @DimenRes
    public static final int x_ui_px_94_0 = 2131166587;
    @DimenRes
    public static final int x_ui_px_95_0 = 2131166588;
    @DimenRes
    public static final int x_ui_px_96_0 = 2131166589;
    @DimenRes
    public static final int x_ui_px_97_0 = 2131166590;
    @DimenRes
    public static final int x_ui_px_98_0 = 2131166591;
    @DimenRes
    public static final int x_ui_px_99_0 = 2131166592;
    /**
     * The y_ui_px block starts at 2131166593, one past x_ui_px_99_0 at 2131166592. Both groups
     * therefore form a single ascending sequence, and no value in this class appears twice.
     */
    @DimenRes
    public static final int y_ui_px_0_0 = 2131166593;
    /**
     * The values are not contiguous. y_ui_px_0_0 is 2131166593 and this entry is 2131166595,
     * and no constant here holds 2131166594. Taking a neighbour's ID plus an offset can land
     * on a value that no constant in this class holds.
     */
    @DimenRes
    public static final int y_ui_px_10_0 = 2131166595;
    @DimenRes
    public static final int y_ui_px_100_0 = 2131166596;
    @DimenRes
    public static final int y_ui_px_1000_0 = 2131166597;
    @DimenRes
    public static final int y_ui_px_1001_0 = 2131166598;
    @DimenRes
    public static final int y_ui_px_1002_0 = 2131166599;
    @DimenRes
    public static final int y_ui_px_1003_0 = 2131166600;
    @DimenRes
    public static final int y_ui_px_1004_0 = 2131166601;
    @DimenRes
    public static final int y_ui_px_1005_0 = 2131166602;
    @DimenRes
    public static final int y_ui_px_1006_0 = 2131166603;
    @DimenRes
    public static final int y_ui_px_1007_0 = 2131166604;
    @DimenRes
    public static final int y_ui_px_1008_0 = 2131166605;
    @DimenRes
    public static final int y_ui_px_1009_0 = 2131166606;
    @DimenRes
    public static final int y_ui_px_101_0 = 2131166607;
    @DimenRes
    public static final int y_ui_px_1010_0 = 2131166608;
    @DimenRes
    public static final int y_ui_px_1011_0 = 2131166609;
    @DimenRes
    public static final int y_ui_px_1012_0 = 2131166610;
    @DimenRes
    public static final int y_ui_px_1013_0 = 2131166611;
    @DimenRes
    public static final int y_ui_px_1014_0 = 2131166612;
    @DimenRes
    public static final int y_ui_px_1015_0 = 2131166613;
    @DimenRes
    public static final int y_ui_px_1016_0 = 2131166614;
    @DimenRes
    public static final int y_ui_px_1017_0 = 2131166615;
    @DimenRes
    public static final int y_ui_px_1018_0 = 2131166616;
    @DimenRes
    public static final int y_ui_px_1019_0 = 2131166617;
    @DimenRes
    public static final int y_ui_px_102_0 = 2131166618;
    @DimenRes
    public static final int y_ui_px_1020_0 = 2131166619;
    @DimenRes
    public static final int y_ui_px_1021_0 = 2131166620;
    @DimenRes
    public static final int y_ui_px_1022_0 = 2131166621;
    @DimenRes
    public static final int y_ui_px_1023_0 = 2131166622;
    @DimenRes
    public static final int y_ui_px_1024_0 = 2131166623;
    @DimenRes
    public static final int y_ui_px_1025_0 = 2131166624;
    @DimenRes
    public static final int y_ui_px_1026_0 = 2131166625;
    @DimenRes
    public static final int y_ui_px_1027_0 = 2131166626;
    @DimenRes
    public static final int y_ui_px_1028_0 = 2131166627;
    @DimenRes
    public static final int y_ui_px_1029_0 = 2131166628;
    @DimenRes
    public static final int y_ui_px_103_0 = 2131166629;
    @DimenRes
    public static final int y_ui_px_1030_0 = 2131166630;
    @DimenRes
    public static final int y_ui_px_1031_0 = 2131166631;
    @DimenRes
    public static final int y_ui_px_1032_0 = 2131166632;
    @DimenRes
    public static final int y_ui_px_1033_0 = 2131166633;
    @DimenRes
    public static final int y_ui_px_1034_0 = 2131166634;
    @DimenRes
    public static final int y_ui_px_1035_0 = 2131166635;
    @DimenRes
    public static final int y_ui_px_1036_0 = 2131166636;
    @DimenRes
    public static final int y_ui_px_1037_0 = 2131166637;
    @DimenRes
    public static final int y_ui_px_1038_0 = 2131166638;
    @DimenRes
    public static final int y_ui_px_1039_0 = 2131166639;
    @DimenRes
    public static final int y_ui_px_104_0 = 2131166640;
    @DimenRes
    public static final int y_ui_px_1040_0 = 2131166641;
    @DimenRes
    public static final int y_ui_px_1041_0 = 2131166642;
    @DimenRes
    public static final int y_ui_px_1042_0 = 2131166643;
    @DimenRes
    public static final int y_ui_px_1043_0 = 2131166644;
    @DimenRes
    public static final int y_ui_px_1044_0 = 2131166645;
    @DimenRes
    public static final int y_ui_px_1045_0 = 2131166646;
    @DimenRes
    public static final int y_ui_px_1046_0 = 2131166647;
    @DimenRes
    public static final int y_ui_px_1047_0 = 2131166648;
    @DimenRes
    public static final int y_ui_px_1048_0 = 2131166649;
    @DimenRes
    public static final int y_ui_px_1049_0 = 2131166650;
    @DimenRes
    public static final int y_ui_px_105_0 = 2131166651;
    @DimenRes
    public static final int y_ui_px_1050_0 = 2131166652;
    @DimenRes
    public static final int y_ui_px_1051_0 = 2131166653;
    @DimenRes
    public static final int y_ui_px_1052_0 = 2131166654;
    @DimenRes
    public static final int y_ui_px_1053_0 = 2131166655;
    @DimenRes
    public static final int y_ui_px_1054_0 = 2131166656;
    @DimenRes
    public static final int y_ui_px_1055_0 = 2131166657;
    @DimenRes
    public static final int y_ui_px_1056_0 = 2131166658;
    @DimenRes
    public static final int y_ui_px_1057_0 = 2131166659;
    @DimenRes
    public static final int y_ui_px_1058_0 = 2131166660;
    @DimenRes
    public static final int y_ui_px_1059_0 = 2131166661;
    @DimenRes
    public static final int y_ui_px_106_0 = 2131166662;
    @DimenRes
    public static final int y_ui_px_1060_0 = 2131166663;
    @DimenRes
    public static final int y_ui_px_1061_0 = 2131166664;
    @DimenRes
    public static final int y_ui_px_1062_0 = 2131166665;
    @DimenRes
    public static final int y_ui_px_1063_0 = 2131166666;
    @DimenRes
    public static final int y_ui_px_1064_0 = 2131166667;
    @DimenRes
    public static final int y_ui_px_1065_0 = 2131166668;
    @DimenRes
    public static final int y_ui_px_1066_0 = 2131166669;
    @DimenRes
    public static final int y_ui_px_1067_0 = 2131166670;
    @DimenRes
    public static final int y_ui_px_1068_0 = 2131166671;
    @DimenRes
    public static final int y_ui_px_1069_0 = 2131166672;
    @DimenRes
    public static final int y_ui_px_107_0 = 2131166673;
    @DimenRes
    public static final int y_ui_px_1070_0 = 2131166674;
    @DimenRes
    public static final int y_ui_px_1071_0 = 2131166675;
    @DimenRes
    public static final int y_ui_px_1072_0 = 2131166676;
    @DimenRes
    public static final int y_ui_px_1073_0 = 2131166677;
    @DimenRes
    public static final int y_ui_px_1074_0 = 2131166678;
    @DimenRes
    public static final int y_ui_px_1075_0 = 2131166679;
    @DimenRes
    public static final int y_ui_px_1076_0 = 2131166680;
    @DimenRes
    public static final int y_ui_px_1077_0 = 2131166681;
    @DimenRes
    public static final int y_ui_px_1078_0 = 2131166682;
    @DimenRes
    public static final int y_ui_px_1079_0 = 2131166683;
    @DimenRes
    public static final int y_ui_px_108_0 = 2131166684;
    @DimenRes
    public static final int y_ui_px_1080_0 = 2131166685;
    @DimenRes
    public static final int y_ui_px_1081_0 = 2131166686;
    @DimenRes
    public static final int y_ui_px_1082_0 = 2131166687;
    @DimenRes
    public static final int y_ui_px_1083_0 = 2131166688;
    @DimenRes
    public static final int y_ui_px_1084_0 = 2131166689;
    @DimenRes
    public static final int y_ui_px_1085_0 = 2131166690;
    @DimenRes
    public static final int y_ui_px_1086_0 = 2131166691;
    @DimenRes
    public static final int y_ui_px_1087_0 = 2131166692;
    @DimenRes
    public static final int y_ui_px_1088_0 = 2131166693;
    @DimenRes
    public static final int y_ui_px_1089_0 = 2131166694;
    @DimenRes
    public static final int y_ui_px_109_0 = 2131166695;
    @DimenRes
    public static final int y_ui_px_1090_0 = 2131166696;
    @DimenRes
    public static final int y_ui_px_1091_0 = 2131166697;
    @DimenRes
    public static final int y_ui_px_1092_0 = 2131166698;
    @DimenRes
    public static final int y_ui_px_1093_0 = 2131166699;
    @DimenRes
    public static final int y_ui_px_1094_0 = 2131166700;
    @DimenRes
    public static final int y_ui_px_1095_0 = 2131166701;
    @DimenRes
    public static final int y_ui_px_1096_0 = 2131166702;
    @DimenRes
    public static final int y_ui_px_1097_0 = 2131166703;
    @DimenRes
    public static final int y_ui_px_1098_0 = 2131166704;
    @DimenRes
    public static final int y_ui_px_1099_0 = 2131166705;
    /**
     * Here is another hole: y_ui_px_1099_0 is 2131166705 and this entry is 2131166707, so
     * 2131166706 is not listed.
     */
    @DimenRes
    public static final int y_ui_px_110_0 = 2131166707;
    @DimenRes
    public static final int y_ui_px_1100_0 = 2131166708;
    @DimenRes
    public static final int y_ui_px_1101_0 = 2131166709;
    @DimenRes
    public static final int y_ui_px_1102_0 = 2131166710;
    @DimenRes
    public static final int y_ui_px_1103_0 = 2131166711;
    @DimenRes
    public static final int y_ui_px_1104_0 = 2131166712;
    @DimenRes
    public static final int y_ui_px_1105_0 = 2131166713;
    @DimenRes
    public static final int y_ui_px_1106_0 = 2131166714;
    @DimenRes
    public static final int y_ui_px_1107_0 = 2131166715;
    @DimenRes
    public static final int y_ui_px_1108_0 = 2131166716;
    @DimenRes
    public static final int y_ui_px_1109_0 = 2131166717;
    @DimenRes
    public static final int y_ui_px_111_0 = 2131166718;
    @DimenRes
    public static final int y_ui_px_1110_0 = 2131166719;
    @DimenRes
    public static final int y_ui_px_1111_0 = 2131166720;
    @DimenRes
    public static final int y_ui_px_1112_0 = 2131166721;
    @DimenRes
    public static final int y_ui_px_1113_0 = 2131166722;
    @DimenRes
    public static final int y_ui_px_1114_0 = 2131166723;
    @DimenRes
    public static final int y_ui_px_1115_0 = 2131166724;
    @DimenRes
    public static final int y_ui_px_1116_0 = 2131166725;
    @DimenRes
    public static final int y_ui_px_1117_0 = 2131166726;
    @DimenRes
    public static final int y_ui_px_1118_0 = 2131166727;
    @DimenRes
    public static final int y_ui_px_1119_0 = 2131166728;
    @DimenRes
    public static final int y_ui_px_112_0 = 2131166729;
    @DimenRes
    public static final int y_ui_px_1120_0 = 2131166730;
    @DimenRes
    public static final int y_ui_px_1121_0 = 2131166731;
    @DimenRes
    public static final int y_ui_px_1122_0 = 2131166732;
    @DimenRes
    public static final int y_ui_px_1123_0 = 2131166733;
    @DimenRes
    public static final int y_ui_px_1124_0 = 2131166734;
    @DimenRes
    public static final int y_ui_px_1125_0 = 2131166735;
    @DimenRes
    public static final int y_ui_px_1126_0 = 2131166736;
    @DimenRes
    public static final int y_ui_px_1127_0 = 2131166737;
    @DimenRes
    public static final int y_ui_px_1128_0 = 2131166738;
    @DimenRes
    public static final int y_ui_px_1129_0 = 2131166739;
    @DimenRes
    public static final int y_ui_px_113_0 = 2131166740;
    @DimenRes
    public static final int y_ui_px_1130_0 = 2131166741;
    @DimenRes
    public static final int y_ui_px_1131_0 = 2131166742;
    @DimenRes
    public static final int y_ui_px_1132_0 = 2131166743;
    @DimenRes
    public static final int y_ui_px_1133_0 = 2131166744;
    @DimenRes
    public static final int y_ui_px_1134_0 = 2131166745;
    @DimenRes
    public static final int y_ui_px_1135_0 = 2131166746;
    @DimenRes
    public static final int y_ui_px_1136_0 = 2131166747;
    @DimenRes
    public static final int y_ui_px_1137_0 = 2131166748;
    @DimenRes
    public static final int y_ui_px_1138_0 = 2131166749;
    @DimenRes
    public static final int y_ui_px_1139_0 = 2131166750;
    @DimenRes
    public static final int y_ui_px_114_0 = 2131166751;
    @DimenRes
    public static final int y_ui_px_1140_0 = 2131166752;
    @DimenRes
    public static final int y_ui_px_1141_0 = 2131166753;
    @DimenRes
    public static final int y_ui_px_1142_0 = 2131166754;
    @DimenRes
    public static final int y_ui_px_1143_0 = 2131166755;
    @DimenRes
    public static final int y_ui_px_1144_0 = 2131166756;
    @DimenRes
    public static final int y_ui_px_1145_0 = 2131166757;
    @DimenRes
    public static final int y_ui_px_1146_0 = 2131166758;
    @DimenRes
    public static final int y_ui_px_1147_0 = 2131166759;
    @DimenRes
    public static final int y_ui_px_1148_0 = 2131166760;
    @DimenRes
    public static final int y_ui_px_1149_0 = 2131166761;
    /**
     * The last entry skips 2131166762, which sits between y_ui_px_1149_0 at 2131166761 and
     * this entry.
     */
    @DimenRes
    public static final int y_ui_px_1150_0 = 2131166763;
    /**
     * Every field in this class is a compile-time constant int, so Java copies its value into any
     * code that reads it. A changed value here does not reach callers that are already compiled
     * until they are rebuilt. Being constants, these fields can also appear in annotation arguments
     * and switch case labels.
     */
    @DimenRes
    public static final int y_ui_px_206_0=0x7f070748;

    @DimenRes
    public static final int y_ui_px_207_0=0x7f070749;

    @DimenRes
    public static final int y_ui_px_208_0=0x7f07074a;

    @DimenRes
    public static final int y_ui_px_209_0=0x7f07074b;

    /**
     * Ids do not follow the numeric order of the names. y_ui_px_20_0 is 0x7f070741, one after
     * y_ui_px_2_0 at 0x7f070740, while y_ui_px_206_0 is 0x7f070748. Each number's entry comes just
     * before the entries that extend it by one more digit.
     */
    @DimenRes
    public static final int y_ui_px_20_0=0x7f070741;

    @DimenRes
    public static final int y_ui_px_210_0=0x7f07074d;

    @DimenRes
    public static final int y_ui_px_211_0=0x7f07074e;

    @DimenRes
    public static final int y_ui_px_212_0=0x7f07074f;

    @DimenRes
    public static final int y_ui_px_213_0=0x7f070750;

    @DimenRes
    public static final int y_ui_px_214_0=0x7f070751;

    @DimenRes
    public static final int y_ui_px_215_0=0x7f070752;

    @DimenRes
    public static final int y_ui_px_216_0=0x7f070753;

    @DimenRes
    public static final int y_ui_px_217_0=0x7f070754;

    @DimenRes
    public static final int y_ui_px_218_0=0x7f070755;

    @DimenRes
    public static final int y_ui_px_219_0=0x7f070756;

    /**
     * y_ui_px_21_0 (0x7f07074c) falls between y_ui_px_209_0 (0x7f07074b) and y_ui_px_210_0
     * (0x7f07074d). Sorting these fields by id therefore does not sort them by the number in their
     * names.
     */
    @DimenRes
    public static final int y_ui_px_21_0=0x7f07074c;

    @DimenRes
    public static final int y_ui_px_220_0=0x7f070758;

    @DimenRes
    public static final int y_ui_px_221_0=0x7f070759;

    @DimenRes
    public static final int y_ui_px_222_0=0x7f07075a;

    @DimenRes
    public static final int y_ui_px_223_0=0x7f07075b;

    @DimenRes
    public static final int y_ui_px_224_0=0x7f07075c;

    @DimenRes
    public static final int y_ui_px_225_0=0x7f07075d;

    @DimenRes
    public static final int y_ui_px_226_0=0x7f07075e;

    @DimenRes
    public static final int y_ui_px_227_0=0x7f07075f;

    @DimenRes
    public static final int y_ui_px_228_0=0x7f070760;

    @DimenRes
    public static final int y_ui_px_229_0=0x7f070761;

    @DimenRes
    public static final int y_ui_px_22_0=0x7f070757;

    @DimenRes
    public static final int y_ui_px_230_0=0x7f070763;

    @DimenRes
    public static final int y_ui_px_231_0=0x7f070764;

    @DimenRes
    public static final int y_ui_px_232_0=0x7f070765;

    @DimenRes
    public static final int y_ui_px_233_0=0x7f070766;

    @DimenRes
    public static final int y_ui_px_234_0=0x7f070767;

    @DimenRes
    public static final int y_ui_px_235_0=0x7f070768;

    @DimenRes
    public static final int y_ui_px_236_0=0x7f070769;

    @DimenRes
    public static final int y_ui_px_237_0=0x7f07076a;

    @DimenRes
    public static final int y_ui_px_238_0=0x7f07076b;

    @DimenRes
    public static final int y_ui_px_239_0=0x7f07076c;

    @DimenRes
    public static final int y_ui_px_23_0=0x7f070762;

    @DimenRes
    public static final int y_ui_px_240_0=0x7f07076e;

    @DimenRes
    public static final int y_ui_px_241_0=0x7f07076f;

    @DimenRes
    public static final int y_ui_px_242_0=0x7f070770;

    @DimenRes
    public static final int y_ui_px_243_0=0x7f070771;

    @DimenRes
    public static final int y_ui_px_244_0=0x7f070772;

    @DimenRes
    public static final int y_ui_px_245_0=0x7f070773;

    @DimenRes
    public static final int y_ui_px_246_0=0x7f070774;

    @DimenRes
    public static final int y_ui_px_247_0=0x7f070775;

    @DimenRes
    public static final int y_ui_px_248_0=0x7f070776;

    @DimenRes
    public static final int y_ui_px_249_0=0x7f070777;

    @DimenRes
    public static final int y_ui_px_24_0=0x7f07076d;

    @DimenRes
    public static final int y_ui_px_250_0=0x7f070779;

    @DimenRes
    public static final int y_ui_px_251_0=0x7f07077a;

    @DimenRes
    public static final int y_ui_px_252_0=0x7f07077b;

    @DimenRes
    public static final int y_ui_px_253_0=0x7f07077c;

    @DimenRes
    public static final int y_ui_px_254_0=0x7f07077d;

    @DimenRes
    public static final int y_ui_px_255_0=0x7f07077e;

    @DimenRes
    public static final int y_ui_px_256_0=0x7f07077f;

    @DimenRes
    public static final int y_ui_px_257_0=0x7f070780;

    @DimenRes
    public static final int y_ui_px_258_0=0x7f070781;

    @DimenRes
    public static final int y_ui_px_259_0=0x7f070782;

    @DimenRes
    public static final int y_ui_px_25_0=0x7f070778;

    @DimenRes
    public static final int y_ui_px_260_0=0x7f070784;

    @DimenRes
    public static final int y_ui_px_261_0=0x7f070785;

    @DimenRes
    public static final int y_ui_px_262_0=0x7f070786;

    @DimenRes
    public static final int y_ui_px_263_0=0x7f070787;

    @DimenRes
    public static final int y_ui_px_264_0=0x7f070788;

    @DimenRes
    public static final int y_ui_px_265_0=0x7f070789;

    @DimenRes
    public static final int y_ui_px_266_0=0x7f07078a;

    @DimenRes
    public static final int y_ui_px_267_0=0x7f07078b;

    @DimenRes
    public static final int y_ui_px_268_0=0x7f07078c;

    @DimenRes
    public static final int y_ui_px_269_0=0x7f07078d;

    @DimenRes
    public static final int y_ui_px_26_0=0x7f070783;

    @DimenRes
    public static final int y_ui_px_270_0=0x7f07078f;

    @DimenRes
    public static final int y_ui_px_271_0=0x7f070790;

    @DimenRes
    public static final int y_ui_px_272_0=0x7f070791;

    @DimenRes
    public static final int y_ui_px_273_0=0x7f070792;

    @DimenRes
    public static final int y_ui_px_274_0=0x7f070793;

    @DimenRes
    public static final int y_ui_px_275_0=0x7f070794;

    @DimenRes
    public static final int y_ui_px_276_0=0x7f070795;

    @DimenRes
    public static final int y_ui_px_277_0=0x7f070796;

    @DimenRes
    public static final int y_ui_px_278_0=0x7f070797;

    @DimenRes
    public static final int y_ui_px_279_0=0x7f070798;

    @DimenRes
    public static final int y_ui_px_27_0=0x7f07078e;

    @DimenRes
    public static final int y_ui_px_280_0=0x7f07079a;

    @DimenRes
    public static final int y_ui_px_281_0=0x7f07079b;

    @DimenRes
    public static final int y_ui_px_282_0=0x7f07079c;

    @DimenRes
    public static final int y_ui_px_283_0=0x7f07079d;

    @DimenRes
    public static final int y_ui_px_284_0=0x7f07079e;

    @DimenRes
    public static final int y_ui_px_285_0=0x7f07079f;

    @DimenRes
    public static final int y_ui_px_286_0=0x7f0707a0;

    @DimenRes
    public static final int y_ui_px_287_0=0x7f0707a1;

    @DimenRes
    public static final int y_ui_px_288_0=0x7f0707a2;

    @DimenRes
    public static final int y_ui_px_289_0=0x7f0707a3;

    @DimenRes
    public static final int y_ui_px_28_0=0x7f070799;

    @DimenRes
    public static final int y_ui_px_290_0=0x7f0707a5;

    @DimenRes
    public static final int y_ui_px_291_0=0x7f0707a6;

    @DimenRes
    public static final int y_ui_px_292_0=0x7f0707a7;

    @DimenRes
    public static final int y_ui_px_293_0=0x7f0707a8;

    @DimenRes
    public static final int y_ui_px_294_0=0x7f0707a9;

    @DimenRes
    public static final int y_ui_px_295_0=0x7f0707aa;

    @DimenRes
    public static final int y_ui_px_296_0=0x7f0707ab;

    @DimenRes
    public static final int y_ui_px_297_0=0x7f0707ac;

    @DimenRes
    public static final int y_ui_px_298_0=0x7f0707ad;

    @DimenRes
    public static final int y_ui_px_299_0=0x7f0707ae;

    @DimenRes
    public static final int y_ui_px_29_0=0x7f0707a4;

    /**
     * The gap from y_ui_px_2_0 (0x7f070740) to y_ui_px_3_0 (0x7f0707af) is 0x6f = 111 ids. That is
     * one for 2_0, then for each of 20 to 29 one two-digit entry plus ten three-digit entries: 1 +
     * 10 × 11 = 111.
     */
    @DimenRes
    public static final int y_ui_px_2_0=0x7f070740;

    @DimenRes
    public static final int y_ui_px_300_0=0x7f0707b1;

    @DimenRes
    public static final int y_ui_px_301_0=0x7f0707b2;

    @DimenRes
    public static final int y_ui_px_302_0=0x7f0707b3;

    @DimenRes
    public static final int y_ui_px_303_0=0x7f0707b4;

    @DimenRes
    public static final int y_ui_px_304_0=0x7f0707b5;

    @DimenRes
    public static final int y_ui_px_305_0=0x7f0707b6;

    @DimenRes
    public static final int y_ui_px_306_0=0x7f0707b7;

    @DimenRes
    public static final int y_ui_px_307_0=0x7f0707b8;

    @DimenRes
    public static final int y_ui_px_308_0=0x7f0707b9;

    @DimenRes
    public static final int y_ui_px_309_0=0x7f0707ba;

    /**
     * Field order in this file does not match id order either. y_ui_px_30_0 (0x7f0707b0) is listed
     * after y_ui_px_309_0 (0x7f0707ba), so in the text a shorter number comes after its
     * three-digit extensions, while its id comes before them.
     */
    @DimenRes
    public static final int y_ui_px_30_0=0x7f0707b0;

    @DimenRes
    public static final int y_ui_px_310_0=0x7f0707bc;

    @DimenRes
    public static final int y_ui_px_311_0=0x7f0707bd;

    @DimenRes
    public static final int y_ui_px_312_0=0x7f0707be;

    @DimenRes
    public static final int y_ui_px_313_0=0x7f0707bf;

    @DimenRes
    public static final int y_ui_px_314_0=0x7f0707c0;

    @DimenRes
    public static final int y_ui_px_315_0=0x7f0707c1;

    @DimenRes
    public static final int y_ui_px_316_0=0x7f0707c2;

    @DimenRes
    public static final int y_ui_px_317_0=0x7f0707c3;

    @DimenRes
    public static final int y_ui_px_318_0=0x7f0707c4;

    @DimenRes
    public static final int y_ui_px_319_0=0x7f0707c5;

    @DimenRes
    public static final int y_ui_px_31_0=0x7f0707bb;

    @DimenRes
    public static final int y_ui_px_320_0=0x7f0707c7;

    @DimenRes
    public static final int y_ui_px_321_0=0x7f0707c8;

    @DimenRes
    public static final int y_ui_px_322_0=0x7f0707c9;

    @DimenRes
    public static final int y_ui_px_323_0=0x7f0707ca;

    @DimenRes
    public static final int y_ui_px_324_0=0x7f0707cb;

    @DimenRes
    public static final int y_ui_px_325_0=0x7f0707cc;

    @DimenRes
    public static final int y_ui_px_326_0=0x7f0707cd;

    @DimenRes
    public static final int y_ui_px_327_0=0x7f0707ce;

    @DimenRes
    public static final int y_ui_px_328_0=0x7f0707cf;

    @DimenRes
    public static final int y_ui_px_329_0=0x7f0707d0;

    @DimenRes
    public static final int y_ui_px_32_0=0x7f0707c6;

    @DimenRes
    public static final int y_ui_px_330_0=0x7f0707d2;

    @DimenRes
    public static final int y_ui_px_331_0=0x7f0707d3;

    @DimenRes
    public static final int y_ui_px_332_0=0x7f0707d4;

    @DimenRes
    public static final int y_ui_px_333_0=0x7f0707d5;

    @DimenRes
    public static final int y_ui_px_334_0=0x7f0707d6;

    @DimenRes
    public static final int y_ui_px_335_0=0x7f0707d7;

    @DimenRes
    public static final int y_ui_px_336_0=0x7f0707d8;

    @DimenRes
    public static final int y_ui_px_337_0=0x7f0707d9;

    @DimenRes
    public static final int y_ui_px_338_0=0x7f0707da;

    @DimenRes
    public static final int y_ui_px_339_0=0x7f0707db;

    @DimenRes
    public static final int y_ui_px_33_0=0x7f0707d1;

    @DimenRes
    public static final int y_ui_px_340_0=0x7f0707dd;

    @DimenRes
    public static final int y_ui_px_341_0=0x7f0707de;

    @DimenRes
    public static final int y_ui_px_342_0=0x7f0707df;

    @DimenRes
    public static final int y_ui_px_343_0=0x7f0707e0;

    @DimenRes
    public static final int y_ui_px_344_0=0x7f0707e1;

    @DimenRes
    public static final int y_ui_px_345_0=0x7f0707e2;

    @DimenRes
    public static final int y_ui_px_346_0=0x7f0707e3;

    @DimenRes
    public static final int y_ui_px_347_0=0x7f0707e4;

    @DimenRes
    public static final int y_ui_px_348_0=0x7f0707e5;

    @DimenRes
    public static final int y_ui_px_349_0=0x7f0707e6;

    @DimenRes
    public static final int y_ui_px_34_0=0x7f0707dc;

    @DimenRes
    public static final int y_ui_px_350_0=0x7f0707e8;

    @DimenRes
    public static final int y_ui_px_351_0=0x7f0707e9;

    @DimenRes
    public static final int y_ui_px_352_0=0x7f0707ea;

    @DimenRes
    public static final int y_ui_px_353_0=0x7f0707eb;

    @DimenRes
    public static final int y_ui_px_354_0=0x7f0707ec;

    @DimenRes
    public static final int y_ui_px_355_0=0x7f0707ed;

    @DimenRes
    public static final int y_ui_px_356_0=0x7f0707ee;

    @DimenRes
    public static final int y_ui_px_357_0=0x7f0707ef;

    @DimenRes
    public static final int y_ui_px_358_0=0x7f0707f0;

    @DimenRes
    public static final int y_ui_px_359_0=0x7f0707f1;

    @DimenRes
    public static final int y_ui_px_35_0=0x7f0707e7;

    @DimenRes
    public static final int y_ui_px_360_0=0x7f0707f3;

    @DimenRes
    public static final int y_ui_px_361_0=0x7f0707f4;

    @DimenRes
    public static final int y_ui_px_362_0=0x7f0707f5;

    @DimenRes
    public static final int y_ui_px_363_0=0x7f0707f6;

    @DimenRes
    public static final int y_ui_px_364_0=0x7f0707f7;

    @DimenRes
    public static final int y_ui_px_365_0=0x7f0707f8;

    @DimenRes
    public static final int y_ui_px_366_0=0x7f0707f9;

    @DimenRes
    public static final int y_ui_px_367_0=0x7f0707fa;

    @DimenRes
    public static final int y_ui_px_368_0=0x7f0707fb;

    @DimenRes
    public static final int y_ui_px_369_0=0x7f0707fc;

    @DimenRes
    public static final int y_ui_px_36_0=0x7f0707f2;

    @DimenRes
    public static final int y_ui_px_370_0=0x7f0707fe;

    @DimenRes
    public static final int y_ui_px_371_0=0x7f0707ff;

    @DimenRes
    public static final int y_ui_px_372_0=0x7f070800;

    @DimenRes
    public static final int y_ui_px_373_0=0x7f070801;

    @DimenRes
    public static final int y_ui_px_374_0=0x7f070802;

    @DimenRes
    public static final int y_ui_px_375_0=0x7f070803;

    @DimenRes
    public static final int y_ui_px_376_0=0x7f070804;

    @DimenRes
    public static final int y_ui_px_377_0=0x7f070805;

    @DimenRes
    public static final int y_ui_px_378_0=0x7f070806;

    @DimenRes
    public static final int y_ui_px_379_0=0x7f070807;

    @DimenRes
    public static final int y_ui_px_37_0=0x7f0707fd;

    @DimenRes
    public static final int y_ui_px_380_0=0x7f070809;

    @DimenRes
    public static final int y_ui_px_381_0=0x7f07080a;

    @DimenRes
    public static final int y_ui_px_382_0=0x7f07080b;

    @DimenRes
    public static final int y_ui_px_383_0=0x7f07080c;

    @DimenRes
    public static final int y_ui_px_384_0=0x7f07080d;

    @DimenRes
    public static final int y_ui_px_385_0=0x7f07080e;

    @DimenRes
    public static final int y_ui_px_386_0=0x7f07080f;

    @DimenRes
    public static final int y_ui_px_387_0=0x7f070810;

    @DimenRes
    public static final int y_ui_px_388_0=0x7f070811;

    @DimenRes
    public static final int y_ui_px_389_0=0x7f070812;

    @DimenRes
    public static final int y_ui_px_38_0=0x7f070808;

    @DimenRes
    public static final int y_ui_px_390_0=0x7f070814;

    @DimenRes
    public static final int y_ui_px_391_0=0x7f070815;

    @DimenRes
    public static final int y_ui_px_392_0=0x7f070816;

    @DimenRes
    public static final int y_ui_px_393_0=0x7f070817;

    @DimenRes
    public static final int y_ui_px_394_0=0x7f070818;

    @DimenRes
    public static final int y_ui_px_395_0=0x7f070819;

    @DimenRes
    public static final int y_ui_px_396_0=0x7f07081a;

    @DimenRes
    public static final int y_ui_px_397_0=0x7f07081b;

    @DimenRes
    public static final int y_ui_px_398_0=0x7f07081c;

    @DimenRes
    public static final int y_ui_px_399_0=0x7f07081d;

    @DimenRes
    public static final int y_ui_px_39_0=0x7f070813;

    /**
     * The same grouping starts over here. y_ui_px_3_0 is 0x7f0707af and y_ui_px_30_0 follows at
     * 0x7f0707b0, even though 30_0 is listed far earlier in this file.
     */
    @DimenRes
    public static final int y_ui_px_3_0=0x7f0707af;

    /**
     * y_ui_px_400_0 is 0x7f070820, one after y_ui_px_40_0 at 0x7f07081f. Code that walks ids in
     * sequence reaches the two-digit entry before the three-digit ones.
     */
    @DimenRes
    public static final int y_ui_px_400_0=0x7f070820;

    @DimenRes
    public static final int y_ui_px_401_0=0x7f070821;

    @DimenRes
    public static final int y_ui_px_402_0=0x7f070822;

    @DimenRes
    public static final int y_ui_px_403_0=0x7f070823;

    @DimenRes
    public static final int y_ui_px_404_0=0x7f070824;

    @DimenRes
    public static final int y_ui_px_405_0=0x7f070825;

    @DimenRes
    public static final int y_ui_px_406_0=0x7f070826;

    @DimenRes
    public static final int y_ui_px_407_0=0x7f070827;

    @DimenRes
    public static final int y_ui_px_408_0=0x7f070828;

    @DimenRes
    public static final int y_ui_px_409_0=0x7f070829;

    /**
     * The gap from y_ui_px_40_0 (0x7f07081f) to y_ui_px_41_0 (0x7f07082a) is 11 ids: 40_0 itself
     * plus 400_0 through 409_0.
     */
    @DimenRes
    public static final int y_ui_px_40_0=0x7f07081f;

    @DimenRes
    public static final int y_ui_px_410_0=0x7f07082b;

    @DimenRes
    public static final int y_ui_px_411_0=0x7f07082c;

    @DimenRes
    public static final int y_ui_px_412_0=0x7f07082d;

    @DimenRes
    public static final int y_ui_px_413_0=0x7f07082e;

    @DimenRes
    public static final int y_ui_px_414_0=0x7f07082f;

    @DimenRes
    public static final int y_ui_px_415_0=0x7f070830;

    @DimenRes
    public static final int y_ui_px_416_0=0x7f070831;

    @DimenRes
    public static final int y_ui_px_417_0=0x7f070832;

    @DimenRes
    public static final int y_ui_px_418_0=0x7f070833;

    @DimenRes
    public static final int y_ui_px_419_0=0x7f070834;

    @DimenRes
    public static final int y_ui_px_41_0=0x7f07082a;

    @DimenRes
    public static final int y_ui_px_420_0=0x7f070836;

    @DimenRes
    public static final int y_ui_px_421_0=0x7f070837;

    @DimenRes
    public static final int y_ui_px_422_0=0x7f070838;

    @DimenRes
    public static final int y_ui_px_423_0=0x7f070839;

    @DimenRes
    public static final int y_ui_px_424_0=0x7f07083a;

    @DimenRes
    public static final int y_ui_px_425_0=0x7f07083b;

    @DimenRes
    public static final int y_ui_px_426_0=0x7f07083c;

    @DimenRes
    public static final int y_ui_px_427_0=0x7f07083d;

    @DimenRes
    public static final int y_ui_px_428_0=0x7f07083e;

    @DimenRes
    public static final int y_ui_px_429_0=0x7f07083f;

    @DimenRes
    public static final int y_ui_px_42_0=0x7f070835;

    @DimenRes
    public static final int y_ui_px_430_0=0x7f070841;

    @DimenRes
    public static final int y_ui_px_431_0=0x7f070842;

    @DimenRes
    public static final int y_ui_px_432_0=0x7f070843;

    @DimenRes
    public static final int y_ui_px_433_0=0x7f070844;

    @DimenRes
    public static final int y_ui_px_434_0=0x7f070845;

    @DimenRes
    public static final int y_ui_px_435_0=0x7f070846;

    @DimenRes
    public static final int y_ui_px_436_0=0x7f070847;

    @DimenRes
    public static final int y_ui_px_437_0=0x7f070848;

    @DimenRes
    public static final int y_ui_px_438_0=0x7f070849;

    @DimenRes
    public static final int y_ui_px_439_0=0x7f07084a;

    @DimenRes
    public static final int y_ui_px_43_0=0x7f070840;

    @DimenRes
    public static final int y_ui_px_440_0=0x7f07084c;

    @DimenRes
    public static final int y_ui_px_441_0=0x7f07084d;

    @DimenRes
    public static final int y_ui_px_442_0=0x7f07084e;

    @DimenRes
    public static final int y_ui_px_443_0=0x7f07084f;

    @DimenRes
    public static final int y_ui_px_444_0=0x7f070850;

    @DimenRes
    public static final int y_ui_px_445_0=0x7f070851;

    @DimenRes
    public static final int y_ui_px_446_0=0x7f070852;

    @DimenRes
    public static final int y_ui_px_447_0=0x7f070853;

    @DimenRes
    public static final int y_ui_px_448_0=0x7f070854;

    @DimenRes
    public static final int y_ui_px_449_0=0x7f070855;

    @DimenRes
    public static final int y_ui_px_44_0=0x7f07084b;

    @DimenRes
    public static final int y_ui_px_450_0=0x7f070857;

    @DimenRes
    public static final int y_ui_px_451_0=0x7f070858;

    @DimenRes
    public static final int y_ui_px_452_0=0x7f070859;

    @DimenRes
    public static final int y_ui_px_453_0=0x7f07085a;

    @DimenRes
    public static final int y_ui_px_454_0=0x7f07085b;

    @DimenRes
    public static final int y_ui_px_455_0=0x7f07085c;

    @DimenRes
    public static final int y_ui_px_456_0=0x7f07085d;

    @DimenRes
    public static final int y_ui_px_457_0=0x7f07085e;

    @DimenRes
    public static final int y_ui_px_458_0=0x7f07085f;

    @DimenRes
    public static final int y_ui_px_459_0=0x7f070860;

    @DimenRes
    public static final int y_ui_px_45_0=0x7f070856;

    @DimenRes
    public static final int y_ui_px_460_0=0x7f070862;

    @DimenRes
    public static final int y_ui_px_461_0=0x7f070863;

    @DimenRes
    public static final int y_ui_px_462_0=0x7f070864;

    @DimenRes
    public static final int y_ui_px_463_0=0x7f070865;

    @DimenRes
    public static final int y_ui_px_464_0=0x7f070866;

    @DimenRes
    public static final int y_ui_px_465_0=0x7f070867;

    @DimenRes
    public static final int y_ui_px_466_0=0x7f070868;

    @DimenRes
    public static final int y_ui_px_467_0=0x7f070869;

    /**
     * y_ui_px_468_0 holds the highest value in this class, 0x7f07086a. All values from 0x7f070740
     * up share the upper bytes 0x7f07, so entries differ only in the low 16 bits.
     */
    @DimenRes
    public static final int y_ui_px_468_0=0x7f07086a;
    /**
     * Every field here is a static final int with a literal initializer, so the Java compiler
     * copies each value into the classes that read it. A caller compiled against an older value
     * keeps using that value until it is recompiled. The fields must stay compile-time constants
     * to remain legal in annotation arguments and switch case labels.
     */
    @DimenRes

    public static final int y_ui_px_730_0=2131167630;
    @DimenRes

    public static final int y_ui_px_731_0=2131167631;
    @DimenRes

    public static final int y_ui_px_732_0=2131167632;
    @DimenRes

    public static final int y_ui_px_733_0=2131167633;
    @DimenRes

    public static final int y_ui_px_734_0=2131167634;
    @DimenRes

    public static final int y_ui_px_735_0=2131167635;
    @DimenRes

    public static final int y_ui_px_736_0=2131167636;
    @DimenRes

    public static final int y_ui_px_737_0=2131167637;
    @DimenRes

    public static final int y_ui_px_738_0=2131167638;
    @DimenRes

    public static final int y_ui_px_739_0=2131167639;
    /**
     * Fields are ordered by name as text, so "73_0" comes after "739_0" because '_' sorts
     * after the digits. Its value is still one below 730_0: 2131167629 against 2131167630.
     * Values therefore do not rise steadily down the file, and code must not assume they do.
     */
    @DimenRes

    public static final int y_ui_px_73_0=2131167629;
    /**
     * 740_0 is 2131167641 rather than 2131167640 because 74_0 already holds 2131167640. The
     * same shift recurs at each ten. For example, 75_0 is 2131167651, so 750_0 starts at
     * 2131167652.
     */
    @DimenRes

    public static final int y_ui_px_740_0=2131167641;
    @DimenRes

    public static final int y_ui_px_741_0=2131167642;
    @DimenRes

    public static final int y_ui_px_742_0=2131167643;
    @DimenRes

    public static final int y_ui_px_743_0=2131167644;
    @DimenRes

    public static final int y_ui_px_744_0=2131167645;
    @DimenRes

    public static final int y_ui_px_745_0=2131167646;
    @DimenRes

    public static final int y_ui_px_746_0=2131167647;
    @DimenRes

    public static final int y_ui_px_747_0=2131167648;
    @DimenRes

    public static final int y_ui_px_748_0=2131167649;
    @DimenRes

    public static final int y_ui_px_749_0=2131167650;
    @DimenRes

    public static final int y_ui_px_74_0=2131167640;
    @DimenRes

    public static final int y_ui_px_750_0=2131167652;
    @DimenRes

    public static final int y_ui_px_751_0=2131167653;
    @DimenRes

    public static final int y_ui_px_752_0=2131167654;
    @DimenRes

    public static final int y_ui_px_753_0=2131167655;
    @DimenRes

    public static final int y_ui_px_754_0=2131167656;
    @DimenRes

    public static final int y_ui_px_755_0=2131167657;
    @DimenRes

    public static final int y_ui_px_756_0=2131167658;
    @DimenRes

    public static final int y_ui_px_757_0=2131167659;
    @DimenRes

    public static final int y_ui_px_758_0=2131167660;
    @DimenRes

    public static final int y_ui_px_759_0=2131167661;
    @DimenRes

    public static final int y_ui_px_75_0=2131167651;
    @DimenRes

    public static final int y_ui_px_760_0=2131167663;
    @DimenRes

    public static final int y_ui_px_761_0=2131167664;
    @DimenRes

    public static final int y_ui_px_762_0=2131167665;
    @DimenRes

    public static final int y_ui_px_763_0=2131167666;
    @DimenRes

    public static final int y_ui_px_764_0=2131167667;
    @DimenRes

    public static final int y_ui_px_765_0=2131167668;
    @DimenRes

    public static final int y_ui_px_766_0=2131167669;
    @DimenRes

    public static final int y_ui_px_767_0=2131167670;
    @DimenRes

    public static final int y_ui_px_768_0=2131167671;
    @DimenRes

    public static final int y_ui_px_769_0=2131167672;
    @DimenRes

    public static final int y_ui_px_76_0=2131167662;
    @DimenRes

    public static final int y_ui_px_770_0=2131167674;
    @DimenRes

    public static final int y_ui_px_771_0=2131167675;
    @DimenRes

    public static final int y_ui_px_772_0=2131167676;
    @DimenRes

    public static final int y_ui_px_773_0=2131167677;
    @DimenRes

    public static final int y_ui_px_774_0=2131167678;
    @DimenRes

    public static final int y_ui_px_775_0=2131167679;
    @DimenRes

    public static final int y_ui_px_776_0=2131167680;
    @DimenRes

    public static final int y_ui_px_777_0=2131167681;
    @DimenRes

    public static final int y_ui_px_778_0=2131167682;
    @DimenRes

    public static final int y_ui_px_779_0=2131167683;
    @DimenRes

    public static final int y_ui_px_77_0=2131167673;
    @DimenRes

    public static final int y_ui_px_780_0=2131167685;
    @DimenRes

    public static final int y_ui_px_781_0=2131167686;
    @DimenRes

    public static final int y_ui_px_782_0=2131167687;
    @DimenRes

    public static final int y_ui_px_783_0=2131167688;
    @DimenRes

    public static final int y_ui_px_784_0=2131167689;
    @DimenRes

    public static final int y_ui_px_785_0=2131167690;
    @DimenRes

    public static final int y_ui_px_786_0=2131167691;
    @DimenRes

    public static final int y_ui_px_787_0=2131167692;
    @DimenRes

    public static final int y_ui_px_788_0=2131167693;
    @DimenRes

    public static final int y_ui_px_789_0=2131167694;
    @DimenRes

    public static final int y_ui_px_78_0=2131167684;
    @DimenRes

    public static final int y_ui_px_790_0=2131167696;
    @DimenRes

    public static final int y_ui_px_791_0=2131167697;
    @DimenRes

    public static final int y_ui_px_792_0=2131167698;
    @DimenRes

    public static final int y_ui_px_793_0=2131167699;
    @DimenRes

    public static final int y_ui_px_794_0=2131167700;
    @DimenRes

    public static final int y_ui_px_795_0=2131167701;
    @DimenRes

    public static final int y_ui_px_796_0=2131167702;
    @DimenRes

    public static final int y_ui_px_797_0=2131167703;
    @DimenRes

    public static final int y_ui_px_798_0=2131167704;
    @DimenRes

    public static final int y_ui_px_799_0=2131167705;
    @DimenRes

    public static final int y_ui_px_79_0=2131167695;
    /**
     * 7_0 is 2131167595, 34 below 73_0's 2131167629, even though the names look closely
     * related. Do not derive one id from another by arithmetic on the numbers in the names.
     * Always refer to the named field.
     */
    @DimenRes

    public static final int y_ui_px_7_0=2131167595;
    /**
     * 800_0 is 2131167708, three above 799_0's 2131167705. That is because 8_0 takes
     * 2131167706 and 80_0 takes 2131167707 first. In the values, a shorter name comes before
     * the longer names that extend it.
     */
    @DimenRes

    public static final int y_ui_px_800_0=2131167708;
    @DimenRes

    public static final int y_ui_px_801_0=2131167709;
    @DimenRes

    public static final int y_ui_px_802_0=2131167710;
    @DimenRes

    public static final int y_ui_px_803_0=2131167711;
    @DimenRes

    public static final int y_ui_px_804_0=2131167712;
    @DimenRes

    public static final int y_ui_px_805_0=2131167713;
    @DimenRes

    public static final int y_ui_px_806_0=2131167714;
    @DimenRes

    public static final int y_ui_px_807_0=2131167715;
    @DimenRes

    public static final int y_ui_px_808_0=2131167716;
    @DimenRes

    public static final int y_ui_px_809_0=2131167717;
    @DimenRes

    public static final int y_ui_px_80_0=2131167707;
    @DimenRes

    public static final int y_ui_px_810_0=2131167719;
    @DimenRes

    public static final int y_ui_px_811_0=2131167720;
    @DimenRes

    public static final int y_ui_px_812_0=2131167721;
    @DimenRes

    public static final int y_ui_px_813_0=2131167722;
    @DimenRes

    public static final int y_ui_px_814_0=2131167723;
    @DimenRes

    public static final int y_ui_px_815_0=2131167724;
    @DimenRes

    public static final int y_ui_px_816_0=2131167725;
    @DimenRes

    public static final int y_ui_px_817_0=2131167726;
    @DimenRes

    public static final int y_ui_px_818_0=2131167727;
    @DimenRes

    public static final int y_ui_px_819_0=2131167728;
    @DimenRes

    public static final int y_ui_px_81_0=2131167718;
    @DimenRes

    public static final int y_ui_px_820_0=2131167730;
    @DimenRes

    public static final int y_ui_px_821_0=2131167731;
    @DimenRes

    public static final int y_ui_px_822_0=2131167732;
    @DimenRes

    public static final int y_ui_px_823_0=2131167733;
    @DimenRes

    public static final int y_ui_px_824_0=2131167734;
    @DimenRes

    public static final int y_ui_px_825_0=2131167735;
    @DimenRes

    public static final int y_ui_px_826_0=2131167736;
    @DimenRes

    public static final int y_ui_px_827_0=2131167737;
    @DimenRes

    public static final int y_ui_px_828_0=2131167738;
    @DimenRes

    public static final int y_ui_px_829_0=2131167739;
    @DimenRes

    public static final int y_ui_px_82_0=2131167729;
    @DimenRes

    public static final int y_ui_px_830_0=2131167741;
    @DimenRes

    public static final int y_ui_px_831_0=2131167742;
    @DimenRes

    public static final int y_ui_px_832_0=2131167743;
    @DimenRes

    public static final int y_ui_px_833_0=2131167744;
    @DimenRes

    public static final int y_ui_px_834_0=2131167745;
    @DimenRes

    public static final int y_ui_px_835_0=2131167746;
    @DimenRes

    public static final int y_ui_px_836_0=2131167747;
    @DimenRes

    public static final int y_ui_px_837_0=2131167748;
    @DimenRes

    public static final int y_ui_px_838_0=2131167749;
    @DimenRes

    public static final int y_ui_px_839_0=2131167750;
    @DimenRes

    public static final int y_ui_px_83_0=2131167740;
    @DimenRes

    public static final int y_ui_px_840_0=2131167752;
    @DimenRes

    public static final int y_ui_px_841_0=2131167753;
    @DimenRes

    public static final int y_ui_px_842_0=2131167754;
    @DimenRes

    public static final int y_ui_px_843_0=2131167755;
    @DimenRes

    public static final int y_ui_px_844_0=2131167756;
    @DimenRes

    public static final int y_ui_px_845_0=2131167757;
    @DimenRes

    public static final int y_ui_px_846_0=2131167758;
    @DimenRes

    public static final int y_ui_px_847_0=2131167759;
    @DimenRes

    public static final int y_ui_px_848_0=2131167760;
    @DimenRes

    public static final int y_ui_px_849_0=2131167761;
    @DimenRes

    public static final int y_ui_px_84_0=2131167751;
    @DimenRes

    public static final int y_ui_px_850_0=2131167763;
    @DimenRes

    public static final int y_ui_px_851_0=2131167764;
    @DimenRes

    public static final int y_ui_px_852_0=2131167765;
    @DimenRes

    public static final int y_ui_px_853_0=2131167766;
    @DimenRes

    public static final int y_ui_px_854_0=2131167767;
    @DimenRes

    public static final int y_ui_px_855_0=2131167768;
    @DimenRes

    public static final int y_ui_px_856_0=2131167769;
    @DimenRes

    public static final int y_ui_px_857_0=2131167770;
    @DimenRes

    public static final int y_ui_px_858_0=2131167771;
    @DimenRes

    public static final int y_ui_px_859_0=2131167772;
    @DimenRes

    public static final int y_ui_px_85_0=2131167762;
    @DimenRes

    public static final int y_ui_px_860_0=2131167774;
    @DimenRes

    public static final int y_ui_px_861_0=2131167775;
    @DimenRes

    public static final int y_ui_px_862_0=2131167776;
    @DimenRes

    public static final int y_ui_px_863_0=2131167777;
    @DimenRes

    public static final int y_ui_px_864_0=2131167778;
    @DimenRes

    public static final int y_ui_px_865_0=2131167779;
    @DimenRes

    public static final int y_ui_px_866_0=2131167780;
    @DimenRes

    public static final int y_ui_px_867_0=2131167781;
    @DimenRes

    public static final int y_ui_px_868_0=2131167782;
    @DimenRes

    public static final int y_ui_px_869_0=2131167783;
    @DimenRes

    public static final int y_ui_px_86_0=2131167773;
    @DimenRes

    public static final int y_ui_px_870_0=2131167785;
    @DimenRes

    public static final int y_ui_px_871_0=2131167786;
    @DimenRes

    public static final int y_ui_px_872_0=2131167787;
    @DimenRes

    public static final int y_ui_px_873_0=2131167788;
    @DimenRes

    public static final int y_ui_px_874_0=2131167789;
    @DimenRes

    public static final int y_ui_px_875_0=2131167790;
    @DimenRes

    public static final int y_ui_px_876_0=2131167791;
    @DimenRes

    public static final int y_ui_px_877_0=2131167792;
    @DimenRes

    public static final int y_ui_px_878_0=2131167793;
    @DimenRes

    public static final int y_ui_px_879_0=2131167794;
    @DimenRes

    public static final int y_ui_px_87_0=2131167784;
    @DimenRes

    public static final int y_ui_px_880_0=2131167796;
    @DimenRes

    public static final int y_ui_px_881_0=2131167797;
    @DimenRes

    public static final int y_ui_px_882_0=2131167798;
    @DimenRes

    public static final int y_ui_px_883_0=2131167799;
    @DimenRes

    public static final int y_ui_px_884_0=2131167800;
    @DimenRes

    public static final int y_ui_px_885_0=2131167801;
    @DimenRes

    public static final int y_ui_px_886_0=2131167802;
    @DimenRes

    public static final int y_ui_px_887_0=2131167803;
    @DimenRes

    public static final int y_ui_px_888_0=2131167804;
    @DimenRes

    public static final int y_ui_px_889_0=2131167805;
    @DimenRes

    public static final int y_ui_px_88_0=2131167795;
    @DimenRes

    public static final int y_ui_px_890_0=2131167807;
    @DimenRes

    public static final int y_ui_px_891_0=2131167808;
    @DimenRes

    public static final int y_ui_px_892_0=2131167809;
    @DimenRes

    public static final int y_ui_px_893_0=2131167810;
    @DimenRes

    public static final int y_ui_px_894_0=2131167811;
    @DimenRes

    public static final int y_ui_px_895_0=2131167812;
    @DimenRes

    public static final int y_ui_px_896_0=2131167813;
    @DimenRes

    public static final int y_ui_px_897_0=2131167814;
    @DimenRes

    public static final int y_ui_px_898_0=2131167815;
    @DimenRes

    public static final int y_ui_px_899_0=2131167816;
    @DimenRes

    public static final int y_ui_px_89_0=2131167806;
    /**
     * 8_0 sits between 89_0 and 900_0 by name, yet its value 2131167706 lies between 799_0 and
     * 80_0. Position in this file says nothing about position in the id range.
     */
    @DimenRes

    public static final int y_ui_px_8_0=2131167706;
    /**
     * 900_0 is 2131167819, while 90_0 holds 2131167818 and 899_0 holds 2131167816. The step
     * from 899_0 to 900_0 is therefore three, not one.
     */
    @DimenRes

    public static final int y_ui_px_900_0=2131167819;
    @DimenRes

    public static final int y_ui_px_901_0=2131167820;
    @DimenRes

    public static final int y_ui_px_902_0=2131167821;
    @DimenRes

    public static final int y_ui_px_903_0=2131167822;
    @DimenRes

    public static final int y_ui_px_904_0=2131167823;
    @DimenRes

    public static final int y_ui_px_905_0=2131167824;
    @DimenRes

    public static final int y_ui_px_906_0=2131167825;
    @DimenRes

    public static final int y_ui_px_907_0=2131167826;
    @DimenRes

    public static final int y_ui_px_908_0=2131167827;
    @DimenRes

    public static final int y_ui_px_909_0=2131167828;
    @DimenRes

    public static final int y_ui_px_90_0=2131167818;
    @DimenRes

    public static final int y_ui_px_910_0=2131167830;
    @DimenRes

    public static final int y_ui_px_911_0=2131167831;
    @DimenRes

    public static final int y_ui_px_912_0=2131167832;
    @DimenRes

    public static final int y_ui_px_913_0=2131167833;
    @DimenRes

    public static final int y_ui_px_914_0=2131167834;
    @DimenRes

    public static final int y_ui_px_915_0=2131167835;
    @DimenRes

    public static final int y_ui_px_916_0=2131167836;
    @DimenRes

    public static final int y_ui_px_917_0=2131167837;
    @DimenRes

    public static final int y_ui_px_918_0=2131167838;
    @DimenRes

    public static final int y_ui_px_919_0=2131167839;
    @DimenRes

    public static final int y_ui_px_91_0=2131167829;
    @DimenRes

    public static final int y_ui_px_920_0=2131167841;
    @DimenRes

    public static final int y_ui_px_921_0=2131167842;
    @DimenRes

    public static final int y_ui_px_922_0=2131167843;
    @DimenRes

    public static final int y_ui_px_923_0=2131167844;
    @DimenRes

    public static final int y_ui_px_924_0=2131167845;
    @DimenRes

    public static final int y_ui_px_925_0=2131167846;
    @DimenRes

    public static final int y_ui_px_926_0=2131167847;
    @DimenRes

    public static final int y_ui_px_927_0=2131167848;
    @DimenRes

    public static final int y_ui_px_928_0=2131167849;
    @DimenRes

    public static final int y_ui_px_929_0=2131167850;
    @DimenRes

    public static final int y_ui_px_92_0=2131167840;
    @DimenRes

    public static final int y_ui_px_930_0=2131167852;
    @DimenRes

    public static final int y_ui_px_931_0=2131167853;
    @DimenRes

    public static final int y_ui_px_932_0=2131167854;
    @DimenRes

    public static final int y_ui_px_933_0=2131167855;
    @DimenRes

    public static final int y_ui_px_934_0=2131167856;
    @DimenRes

    public static final int y_ui_px_935_0=2131167857;
    @DimenRes

    public static final int y_ui_px_936_0=2131167858;
    @DimenRes

    public static final int y_ui_px_937_0=2131167859;
    @DimenRes

    public static final int y_ui_px_938_0=2131167860;
    @DimenRes

    public static final int y_ui_px_939_0=2131167861;
    @DimenRes

    public static final int y_ui_px_93_0=2131167851;
    @DimenRes

    public static final int y_ui_px_940_0=2131167863;
    @DimenRes

    public static final int y_ui_px_941_0=2131167864;
    @DimenRes

    public static final int y_ui_px_942_0=2131167865;
    @DimenRes

    public static final int y_ui_px_943_0=2131167866;
    @DimenRes

    public static final int y_ui_px_944_0=2131167867;
    @DimenRes

    public static final int y_ui_px_945_0=2131167868;
    @DimenRes

    public static final int y_ui_px_946_0=2131167869;
    @DimenRes

    public static final int y_ui_px_947_0=2131167870;
    @DimenRes

    public static final int y_ui_px_948_0=2131167871;
    @DimenRes

    public static final int y_ui_px_949_0=2131167872;
    @DimenRes

    public static final int y_ui_px_94_0=2131167862;
    @DimenRes

    public static final int y_ui_px_950_0=2131167874;
    @DimenRes

    public static final int y_ui_px_951_0=2131167875;
    @DimenRes

    public static final int y_ui_px_952_0=2131167876;
    @DimenRes

    public static final int y_ui_px_953_0=2131167877;
    @DimenRes

    public static final int y_ui_px_954_0=2131167878;
    @DimenRes

    public static final int y_ui_px_955_0=2131167879;
    @DimenRes

    public static final int y_ui_px_956_0=2131167880;
    @DimenRes

    public static final int y_ui_px_957_0=2131167881;
    @DimenRes

    public static final int y_ui_px_958_0=2131167882;
    @DimenRes

    public static final int y_ui_px_959_0=2131167883;
    @DimenRes

    public static final int y_ui_px_95_0=2131167873;
    @DimenRes

    public static final int y_ui_px_960_0=2131167885;
    @DimenRes

    public static final int y_ui_px_961_0=2131167886;
    @DimenRes

    public static final int y_ui_px_962_0=2131167887;
    @DimenRes

    public static final int y_ui_px_963_0=2131167888;
    @DimenRes

    public static final int y_ui_px_964_0=2131167889;
    @DimenRes

    public static final int y_ui_px_965_0=2131167890;
    @DimenRes

    public static final int y_ui_px_966_0=2131167891;
    @DimenRes

    public static final int y_ui_px_967_0=2131167892;
    @DimenRes

    public static final int y_ui_px_968_0=2131167893;
    @DimenRes

    public static final int y_ui_px_969_0=2131167894;
    @DimenRes

    public static final int y_ui_px_96_0=2131167884;
    @DimenRes

    public static final int y_ui_px_970_0=2131167896;
    @DimenRes

    public static final int y_ui_px_971_0=2131167897;
    @DimenRes

    public static final int y_ui_px_972_0=2131167898;
    @DimenRes

    public static final int y_ui_px_973_0=2131167899;
    @DimenRes

    public static final int y_ui_px_974_0=2131167900;
    @DimenRes

    public static final int y_ui_px_975_0=2131167901;
    @DimenRes

    public static final int y_ui_px_976_0=2131167902;
    @DimenRes

    public static final int y_ui_px_977_0=2131167903;
    @DimenRes

    public static final int y_ui_px_978_0=2131167904;
    @DimenRes

    public static final int y_ui_px_979_0=2131167905;
    @DimenRes

    public static final int y_ui_px_97_0=2131167895;
    @DimenRes

    public static final int y_ui_px_980_0=2131167907;
    @DimenRes

    public static final int y_ui_px_981_0=2131167908;
    @DimenRes

    public static final int y_ui_px_982_0=2131167909;
    @DimenRes

    public static final int y_ui_px_983_0=2131167910;
    @DimenRes

    public static final int y_ui_px_984_0=2131167911;
    @DimenRes

    public static final int y_ui_px_985_0=2131167912;
    @DimenRes

    public static final int y_ui_px_986_0=2131167913;
    @DimenRes

    public static final int y_ui_px_987_0=2131167914;
    @DimenRes

    public static final int y_ui_px_988_0=2131167915;
    @DimenRes

    public static final int y_ui_px_989_0=2131167916;
    @DimenRes

    public static final int y_ui_px_98_0=2131167906;
    @DimenRes

    public static final int y_ui_px_990_0=2131167918;
    @DimenRes

    public static final int y_ui_px_991_0=2131167919;
    /**
     * This is the last field in the class, with the highest value here at 2131167920. No two
     * fields in this class share a value. Any code that maps a value back to a name depends on
     * that staying true.
     */
    @DimenRes

    public static final int y_ui_px_992_0=2131167920;
  }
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
    /**
     * Every field shares the upper bits 0x7f04, and the low 16 bits run without gaps from 0x0039
     * to 0x0172. So the class holds 0x172 - 0x39 + 1 = 370 - 57 + 1 = 314 ids, one per field.
     * Adding or removing a name anywhere but the end means renumbering every later field to keep
     * that run.
     */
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
    /** Attribute resource identifiers used for theme and view attributes. */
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
    /**
     * Attribute resource IDs. They are used as keys when reading view or theme attributes, and
     * they are also listed in styleable index arrays. A styleable index is a position in that
     * array, not one of these IDs, so one must not be passed where the other is expected.
     */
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
}
