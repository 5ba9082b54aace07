package com.raldetia.dspdk.huawei;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int TextColorWhite=0x7f070000;
        public static final int emui_color_gray_1=0x7f070001;
        public static final int emui_color_gray_10=0x7f070002;
        public static final int emui_color_gray_7=0x7f070003;
        public static final int upsdk_blue_text_007dff=0x7f070004;
        public static final int upsdk_category_button_select_pressed=0x7f070005;
        public static final int upsdk_white=0x7f070006;
    }
    public static final class dimen {
        public static final int emui_master_body_2=0x7f0a0000;
        public static final int emui_master_subtitle=0x7f0a0001;
        public static final int margin_l=0x7f0a0002;
        public static final int margin_m=0x7f0a0003;
        public static final int margin_xs=0x7f0a0004;
    }
    public static final class drawable {
        public static final int btn_click=0x7f020000;
        public static final int btn_close_raldetia=0x7f020001;
        public static final int btn_normal=0x7f020002;
        public static final int btn_pass=0x7f020003;
        public static final int c_buoycircle_hide_float_eye_off_gray=0x7f020004;
        public static final int c_buoycircle_hide_float_top=0x7f020005;
        public static final int c_buoycircle_hide_guide=0x7f020006;
        public static final int c_buoycircle_hide_shape=0x7f020007;
        public static final int c_buoycircle_hide_shape_red=0x7f020008;
        public static final int c_buoycircle_icon=0x7f020009;
        public static final int c_buoycircle_icon_normal=0x7f02000a;
        public static final int c_buoycircle_red_dot=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int progress_bar=0x7f02000d;
        public static final int progressbg=0x7f02000e;
        public static final int refresh=0x7f02000f;
        public static final int refresh_push=0x7f020010;
        public static final int splash=0x7f020011;
        public static final int upsdk_btn_emphasis_normal_layer=0x7f020012;
        public static final int upsdk_cancel_bg=0x7f020013;
        public static final int upsdk_cancel_normal=0x7f020014;
        public static final int upsdk_cancel_pressed_bg=0x7f020015;
        public static final int upsdk_third_download_bg=0x7f020016;
        public static final int upsdk_update_all_button=0x7f020017;
        public static final int winbg=0x7f020018;
    }
    public static final class id {
        public static final int EditText_PROM=0x7f0b002d;
        public static final int TextView_PROM=0x7f0b002c;
        public static final int action=0x7f0b002e;
        public static final int allsize_textview=0x7f0b003c;
        public static final int appsize_textview=0x7f0b003b;
        public static final int big_pic=0x7f0b0023;
        public static final int btn_close=0x7f0b0045;
        public static final int btn_enter=0x7f0b0014;
        public static final int btn_exit=0x7f0b0043;
        public static final int btn_refresh=0x7f0b0041;
        public static final int cancel_bg=0x7f0b0031;
        public static final int cancel_imageview=0x7f0b0032;
        public static final int chanel_list=0x7f0b0026;
        public static final int channel_name_checkbox=0x7f0b0028;
        public static final int content_layout=0x7f0b003d;
        public static final int content_textview=0x7f0b003e;
        public static final int divider=0x7f0b0035;
        public static final int download_info_progress=0x7f0b0003;
        public static final int game_id_buoy_hide_guide_checklayout=0x7f0b0006;
        public static final int game_id_buoy_hide_guide_gif=0x7f0b0005;
        public static final int game_id_buoy_hide_guide_remind=0x7f0b0007;
        public static final int game_id_buoy_hide_guide_text=0x7f0b0004;
        public static final int game_id_buoy_hide_notice_bg=0x7f0b000a;
        public static final int game_id_buoy_hide_notice_view=0x7f0b0008;
        public static final int goods_desc=0x7f0b002b;
        public static final int goods_name=0x7f0b002a;
        public static final int goods_price=0x7f0b0029;
        public static final int half_hide_small_icon=0x7f0b000d;
        public static final int hms_message_text=0x7f0b0015;
        public static final int hms_progress_bar=0x7f0b0017;
        public static final int hms_progress_text=0x7f0b0016;
        public static final int icon=0x7f0b001c;
        public static final int img=0x7f0b0024;
        public static final int line1=0x7f0b001d;
        public static final int line3=0x7f0b0020;
        public static final int linear_buttons=0x7f0b0022;
        public static final int linear_icons=0x7f0b0021;
        public static final int login_notice_view=0x7f0b0018;
        public static final int message_text=0x7f0b0000;
        public static final int msg=0x7f0b0010;
        public static final int name_layout=0x7f0b0036;
        public static final int name_textview=0x7f0b0037;
        public static final int pro=0x7f0b0012;
        public static final int progress_bar=0x7f0b0002;
        public static final int progress_text=0x7f0b0001;
        public static final int prolayout=0x7f0b0011;
        public static final int proshow=0x7f0b0013;
        public static final int right_btn=0x7f0b001f;
        public static final int scroll_layout=0x7f0b0034;
        public static final int size_layout=0x7f0b003a;
        public static final int small_btn=0x7f0b0019;
        public static final int small_icon=0x7f0b000e;
        public static final int small_window_layout=0x7f0b000c;
        public static final int smallicon=0x7f0b001a;
        public static final int status_bar_latest_event_content=0x7f0b001b;
        public static final int sure_pay=0x7f0b0027;
        public static final int text=0x7f0b001e;
        public static final int textTitle=0x7f0b0042;
        public static final int third_app_dl_progress_text=0x7f0b002f;
        public static final int third_app_dl_progressbar=0x7f0b0033;
        public static final int third_app_warn_text=0x7f0b0030;
        public static final int title=0x7f0b000f;
        public static final int toolbar=0x7f0b0040;
        public static final int top_notice_bg=0x7f0b0009;
        public static final int top_notice_text=0x7f0b000b;
        public static final int version_layout=0x7f0b0038;
        public static final int version_textview=0x7f0b0039;
        public static final int video_view=0x7f0b0025;
        public static final int webkit_2=0x7f0b0044;
        public static final int webkit_dialog=0x7f0b0046;
        public static final int webview=0x7f0b003f;
    }
    public static final class layout {
        public static final int btn=0x7f030000;
        public static final int c_buoycircle_download_progress=0x7f030001;
        public static final int c_buoycircle_hide_guide_dialog=0x7f030002;
        public static final int c_buoycircle_hide_notice=0x7f030003;
        public static final int c_buoycircle_window_small=0x7f030004;
        public static final int downloaddlg=0x7f030005;
        public static final int hms_download_progress=0x7f030006;
        public static final int hms_game_top_async_login=0x7f030007;
        public static final int hwpush_buttons_layout=0x7f030008;
        public static final int hwpush_icons_layout=0x7f030009;
        public static final int hwpush_layout2=0x7f03000a;
        public static final int hwpush_layout4=0x7f03000b;
        public static final int hwpush_layout7=0x7f03000c;
        public static final int hwpush_layout8=0x7f03000d;
        public static final int layout_start=0x7f03000e;
        public static final int layout_video=0x7f03000f;
        public static final int pay_channel_acitivity=0x7f030010;
        public static final int pay_channel_list_item=0x7f030011;
        public static final int progress_style=0x7f030012;
        public static final int prom_dialog=0x7f030013;
        public static final int refresh_button=0x7f030014;
        public static final int upsdk_app_dl_progress_dialog=0x7f030015;
        public static final int upsdk_ota_update_view=0x7f030016;
        public static final int webview=0x7f030017;
        public static final int webview_dialog=0x7f030018;
    }
    public static final class raw {
        public static final int startshow=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f08004f;
        public static final int back_game=0x7f080001;
        public static final int c_buoycircle_abort=0x7f080036;
        public static final int c_buoycircle_abort_message=0x7f080037;
        public static final int c_buoycircle_appmarket_name=0x7f080038;
        public static final int c_buoycircle_auto_hide_notice=0x7f080039;
        public static final int c_buoycircle_cancel=0x7f08003a;
        public static final int c_buoycircle_check_failure=0x7f08003b;
        public static final int c_buoycircle_checking=0x7f08003c;
        public static final int c_buoycircle_confirm=0x7f08003d;
        public static final int c_buoycircle_download_failure=0x7f08003e;
        public static final int c_buoycircle_download_no_space=0x7f08003f;
        public static final int c_buoycircle_download_retry=0x7f080040;
        public static final int c_buoycircle_downloading_loading=0x7f080041;
        public static final int c_buoycircle_floatwindow_click_fail_toast=0x7f080042;
        public static final int c_buoycircle_hide_guide_btn_cancel=0x7f080043;
        public static final int c_buoycircle_hide_guide_btn_confirm=0x7f080044;
        public static final int c_buoycircle_hide_guide_content_nosensor=0x7f080045;
        public static final int c_buoycircle_hide_guide_content_sensor=0x7f080046;
        public static final int c_buoycircle_hide_guide_noremind=0x7f080047;
        public static final int c_buoycircle_hide_guide_title=0x7f080048;
        public static final int c_buoycircle_install=0x7f080049;
        public static final int c_buoycircle_no=0x7f08004a;
        public static final int c_buoycircle_retry=0x7f08004b;
        public static final int c_buoycircle_update_message_new=0x7f08004c;
        public static final int cancel=0x7f080003;
        public static final int determine=0x7f080002;
        public static final int exit=0x7f080004;
        public static final int hms_abort=0x7f080008;
        public static final int hms_abort_message=0x7f080009;
        public static final int hms_bindfaildlg_message=0x7f08000a;
        public static final int hms_bindfaildlg_title=0x7f08004e;
        public static final int hms_cancel=0x7f08000b;
        public static final int hms_check_failure=0x7f08000c;
        public static final int hms_check_no_update=0x7f08000d;
        public static final int hms_checking=0x7f08000e;
        public static final int hms_confirm=0x7f08000f;
        public static final int hms_download_failure=0x7f080010;
        public static final int hms_download_no_space=0x7f080011;
        public static final int hms_download_retry=0x7f080012;
        public static final int hms_downloading=0x7f080013;
        public static final int hms_downloading_loading=0x7f080014;
        public static final int hms_downloading_new=0x7f080015;
        public static final int hms_game_login_notice=0x7f08004d;
        public static final int hms_gamebox_name=0x7f080016;
        public static final int hms_install=0x7f080017;
        public static final int hms_install_message=0x7f080018;
        public static final int hms_push_channel=0x7f080035;
        public static final int hms_retry=0x7f080019;
        public static final int hms_update=0x7f08001a;
        public static final int hms_update_message=0x7f08001b;
        public static final int hms_update_message_new=0x7f08001c;
        public static final int hms_update_title=0x7f08001d;
        public static final int listitemtext=0x7f080005;
        public static final int refresh=0x7f080000;
        public static final int start_pay=0x7f080006;
        public static final int sure_pay=0x7f080007;
        public static final int upsdk_app_dl_installing=0x7f08001e;
        public static final int upsdk_app_download_info_new=0x7f08001f;
        public static final int upsdk_app_size=0x7f080020;
        public static final int upsdk_app_version=0x7f080021;
        public static final int upsdk_cancel=0x7f080022;
        public static final int upsdk_checking_update_prompt=0x7f080023;
        public static final int upsdk_choice_update=0x7f080024;
        public static final int upsdk_connect_server_fail_prompt_toast=0x7f080025;
        public static final int upsdk_detail=0x7f080026;
        public static final int upsdk_getting_message_fail_prompt_toast=0x7f080027;
        public static final int upsdk_install=0x7f080028;
        public static final int upsdk_no_available_network_prompt_toast=0x7f080029;
        public static final int upsdk_ota_app_name=0x7f08002a;
        public static final int upsdk_ota_cancel=0x7f08002b;
        public static final int upsdk_ota_force_cancel_new=0x7f08002c;
        public static final int upsdk_ota_notify_updatebtn=0x7f08002d;
        public static final int upsdk_ota_title=0x7f08002e;
        public static final int upsdk_storage_utils=0x7f08002f;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f080030;
        public static final int upsdk_third_app_dl_install_failed=0x7f080031;
        public static final int upsdk_third_app_dl_sure_cancel_download=0x7f080032;
        public static final int upsdk_update_check_no_new_version=0x7f080033;
        public static final int upsdk_updating=0x7f080034;
    }
    public static final class style {
        public static final int Anim_fade=0x7f090006;
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int MyStyleAlertDialog=0x7f090002;
        public static final int WebDialogStyle=0x7f090003;
        public static final int activityTheme=0x7f090005;
        public static final int fade=0x7f090007;
        public static final int upsdkDlDialog=0x7f090004;
    }
    public static final class xml {
        public static final int file_paths=0x7f050000;
    }
}
