package com.velderen.idphoto;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int push_bottom_in = 2130771999;
        public static int push_bottom_out = 2130772000;
    }

    public static final class color {
        private color() {
        }

        public static int purple_200 = 2131034372;
        public static int purple_500 = 2131034373;
        public static int purple_700 = 2131034374;
        public static int selector_color_653bfb = 2131034382;
        public static int selector_color_653bff = 2131034383;
        public static int selector_color_7c3aff = 2131034384;
        public static int selector_color_9251ff = 2131034385;
        public static int selector_tab_text_color = 2131034386;
        public static int selector_text_color_black = 2131034387;
        public static int selector_text_color_vip_money = 2131034388;
        public static int selector_text_color_vip_name = 2131034389;
        public static int specification_item_text_color_selector = 2131034390;
        public static int teal_200 = 2131034397;
        public static int teal_700 = 2131034398;
        public static int text_color_333 = 2131034401;
        public static int text_color_444 = 2131034402;
        public static int text_color_838DBA = 2131034403;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int title_height = 2131101964;
        public static int title_text_size = 2131101965;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_splash = 2131165290;
        public static int ic_launcher_background = 2131165333;
        public static int icon_accept_rate = 2131165338;
        public static int icon_arrow_right = 2131165339;
        public static int icon_back = 2131165340;
        public static int icon_back_gray = 2131165341;
        public static int icon_bg_back_specification_page = 2131165342;
        public static int icon_camera_face_tips = 2131165343;
        public static int icon_close_gray = 2131165344;
        public static int icon_download = 2131165345;
        public static int icon_empty_size_list = 2131165346;
        public static int icon_home_title_normal = 2131165347;
        public static int icon_home_title_uitra = 2131165348;
        public static int icon_loading_gray = 2131165349;
        public static int icon_loading_gray_progress_style = 2131165350;
        public static int icon_loading_point_gray = 2131165351;
        public static int icon_loading_point_gray_anim = 2131165352;
        public static int icon_loading_progress_style = 2131165353;
        public static int icon_loading_white = 2131165354;
        public static int icon_mine = 2131165355;
        public static int icon_photo_bg_color_group = 2131165356;
        public static int icon_search_black = 2131165357;
        public static int icon_select_photo = 2131165358;
        public static int icon_selected_blue = 2131165359;
        public static int icon_selected_white = 2131165360;
        public static int icon_start_app = 2131165361;
        public static int icon_switch_camera = 2131165362;
        public static int icon_switch_camera_background = 2131165363;
        public static int icon_switch_camera_front = 2131165364;
        public static int icon_take_photo = 2131165365;
        public static int icon_take_photo_guide = 2131165366;
        public static int icon_warn_yellow = 2131165367;
        public static int layer_bg_splash = 2131165368;
        public static int permission_dialog_btn_bg = 2131165401;
        public static int selector_bg_item_member_interests = 2131165402;
        public static int selector_bg_multi_price_single_buy = 2131165403;
        public static int selector_bg_search = 2131165404;
        public static int selector_bg_search_btn = 2131165405;
        public static int selector_icon_select_circle = 2131165406;
        public static int selector_icon_select_icon_blue = 2131165407;
        public static int selector_icon_select_icon_white = 2131165408;
        public static int selector_icon_take_photo = 2131165409;
        public static int shape_bg_app_window = 2131165410;
        public static int shape_bg_black_70_corner_10 = 2131165411;
        public static int shape_bg_btn_stroke = 2131165412;
        public static int shape_bg_btn_stroke_corner_10 = 2131165413;
        public static int shape_bg_btn_stroke_gray_corner_10 = 2131165414;
        public static int shape_bg_button = 2131165415;
        public static int shape_bg_custom_size_input = 2131165416;
        public static int shape_bg_custom_specification_item = 2131165417;
        public static int shape_bg_download_btn = 2131165418;
        public static int shape_bg_gray_f4_corner_10dp = 2131165419;
        public static int shape_bg_gray_f6 = 2131165420;
        public static int shape_bg_gray_f6_corner = 2131165421;
        public static int shape_bg_gray_f6_down_corner = 2131165422;
        public static int shape_bg_gray_f6_up_corner = 2131165423;
        public static int shape_bg_home_camera = 2131165424;
        public static int shape_bg_home_specification_item = 2131165425;
        public static int shape_bg_home_take_camera_tips = 2131165426;
        public static int shape_bg_make_btn = 2131165427;
        public static int shape_bg_member_item = 2131165428;
        public static int shape_bg_normal_button = 2131165429;
        public static int shape_bg_photo_size = 2131165430;
        public static int shape_bg_preview_photo_export_tips = 2131165431;
        public static int shape_bg_protocol_dialog = 2131165432;
        public static int shape_bg_red_corner_3 = 2131165433;
        public static int shape_bg_save_photo_btn = 2131165434;
        public static int shape_bg_select_photo_btn = 2131165435;
        public static int shape_bg_selected_specification_text = 2131165436;
        public static int shape_bg_specification_item = 2131165437;
        public static int shape_bg_specification_item_title = 2131165438;
        public static int shape_bg_take_photo_tips_bottom = 2131165439;
        public static int shape_bg_take_photo_tips_top = 2131165440;
        public static int shape_bg_toast_layout = 2131165441;
        public static int shape_bg_white_corner_6dp = 2131165442;
        public static int shape_bg_white_top_corner_16dp = 2131165443;
        public static int shape_bg_yellow_gradient_corner = 2131165444;
        public static int shape_bg_yellow_gradient_top_corner = 2131165445;
        public static int shape_custom_size_unit_menus_indicator = 2131165446;
        public static int shape_multi_bgcolor_buy_mode_title = 2131165447;
        public static int shape_transparent = 2131165448;
        public static int tab_home_selector = 2131165449;
        public static int tab_mine_selector = 2131165450;
        public static int tab_size_selector = 2131165451;
    }

    public static final class id {
        private id() {
        }

        public static int bt_button = 2131230809;
        public static int bt_cancel = 2131230810;
        public static int bt_confirm = 2131230811;
        public static int bt_export_photo = 2131230812;
        public static int bt_next = 2131230813;
        public static int bt_ok = 2131230814;
        public static int bt_pay = 2131230815;
        public static int bt_search = 2131230816;
        public static int bt_select_photo = 2131230817;
        public static int bt_start_pay = 2131230818;
        public static int bt_take_photo = 2131230819;
        public static int bt_user_protocol = 2131230820;
        public static int et_input = 2131230892;
        public static int et_photo_height = 2131230893;
        public static int et_photo_width = 2131230894;
        public static int fl_back = 2131230911;
        public static int fl_bg_color_container = 2131230912;
        public static int fl_big_photo_container = 2131230913;
        public static int fl_bottom_export_photo = 2131230914;
        public static int fl_container = 2131230915;
        public static int fl_discounts_tips_container = 2131230916;
        public static int fl_divider_0 = 2131230917;
        public static int fl_divider_1 = 2131230918;
        public static int fl_header = 2131230919;
        public static int fl_loading_container = 2131230920;
        public static int fl_photo_container = 2131230921;
        public static int fl_photo_root_container = 2131230922;
        public static int fl_scan_container = 2131230923;
        public static int fl_small_photo_container = 2131230924;
        public static int fl_vip = 2131230925;
        public static int iv_back = 2131230956;
        public static int iv_bg_icon = 2131230957;
        public static int iv_buy_record_icon = 2131230958;
        public static int iv_close = 2131230959;
        public static int iv_feedback_icon = 2131230960;
        public static int iv_header_img = 2131230961;
        public static int iv_icon_discounts_tips = 2131230962;
        public static int iv_image = 2131230963;
        public static int iv_kefu = 2131230964;
        public static int iv_kefu_icon = 2131230965;
        public static int iv_limit_time_discounts_flag = 2131230966;
        public static int iv_local_photo = 2131230967;
        public static int iv_logo = 2131230968;
        public static int iv_photo = 2131230969;
        public static int iv_photo_big = 2131230970;
        public static int iv_photo_free = 2131230971;
        public static int iv_privacy_icon = 2131230972;
        public static int iv_scoring_state = 2131230973;
        public static int iv_select_ali_pay_flag = 2131230974;
        public static int iv_select_icon = 2131230975;
        public static int iv_select_photo = 2131230976;
        public static int iv_select_wechat_pay_flag = 2131230977;
        public static int iv_small_photo = 2131230978;
        public static int iv_star_1 = 2131230979;
        public static int iv_star_2 = 2131230980;
        public static int iv_star_3 = 2131230981;
        public static int iv_star_4 = 2131230982;
        public static int iv_star_5 = 2131230983;
        public static int iv_status_icon = 2131230984;
        public static int iv_switch_camera = 2131230985;
        public static int iv_take_photo = 2131230986;
        public static int iv_take_photo_face_tips = 2131230987;
        public static int iv_tips_icon = 2131230988;
        public static int iv_tips_img = 2131230989;
        public static int iv_user_icon = 2131230990;
        public static int iv_vip = 2131230991;
        public static int iv_vip_icon = 2131230992;
        public static int ll_accept_rate_container = 2131231007;
        public static int ll_ali_pay = 2131231008;
        public static int ll_bottom_container = 2131231009;
        public static int ll_bottom_menus_container = 2131231010;
        public static int ll_change_bg = 2131231011;
        public static int ll_container = 2131231012;
        public static int ll_curr_money_container = 2131231013;
        public static int ll_custom_size = 2131231014;
        public static int ll_download_composition_pic = 2131231015;
        public static int ll_download_container = 2131231016;
        public static int ll_download_hd_photo = 2131231017;
        public static int ll_download_std_pic = 2131231018;
        public static int ll_empty_data = 2131231019;
        public static int ll_header_menus = 2131231020;
        public static int ll_item_container = 2131231021;
        public static int ll_photo_container = 2131231022;
        public static int ll_root_container = 2131231023;
        public static int ll_search = 2131231024;
        public static int ll_search_input_container = 2131231025;
        public static int ll_tips1_container = 2131231026;
        public static int ll_tips_container = 2131231027;
        public static int ll_vip_info_container = 2131231028;
        public static int ll_wechat_pay = 2131231029;
        public static int my_fragment = 2131231084;
        public static int pb_loading = 2131231108;
        public static int pb_progress_bar = 2131231109;
        public static int preview_view = 2131231116;
        public static int rb_btn_mm = 2131231121;
        public static int rb_btn_px = 2131231122;
        public static int rb_free_photo = 2131231123;
        public static int rb_hd_photo = 2131231124;
        public static int rb_home = 2131231125;
        public static int rb_mine = 2131231126;
        public static int rb_size = 2131231127;
        public static int rg_unit_group = 2131231131;
        public static int rl_camera_container = 2131231136;
        public static int rl_change_photo_bg_container = 2131231137;
        public static int rl_container = 2131231138;
        public static int rl_custom_specification_item_container = 2131231139;
        public static int rl_feedback = 2131231140;
        public static int rl_info_container = 2131231141;
        public static int rl_kefu = 2131231142;
        public static int rl_member_container = 2131231143;
        public static int rl_photos = 2131231144;
        public static int rl_privacy_protocol = 2131231145;
        public static int rl_title_container = 2131231146;
        public static int rl_user_protocol = 2131231147;
        public static int rl_vip_container = 2131231148;
        public static int rv_bg_colors = 2131231151;
        public static int rv_list = 2131231152;
        public static int rv_member_types = 2131231153;
        public static int rv_payment_list = 2131231154;
        public static int rv_photo_list = 2131231155;
        public static int rv_photos = 2131231156;
        public static int rv_records = 2131231157;
        public static int rv_small_photos = 2131231158;
        public static int rv_sub_item_list = 2131231159;
        public static int tabGroup = 2131231215;
        public static int tv_add_price = 2131231267;
        public static int tv_agree = 2131231268;
        public static int tv_buy_tips = 2131231269;
        public static int tv_cancel = 2131231270;
        public static int tv_content = 2131231271;
        public static int tv_curr_money = 2131231273;
        public static int tv_deadline_text = 2131231274;
        public static int tv_disagree = 2131231276;
        public static int tv_download_tips = 2131231277;
        public static int tv_free_days = 2131231278;
        public static int tv_group_title = 2131231279;
        public static int tv_hd_pic_text = 2131231280;
        public static int tv_height_text = 2131231281;
        public static int tv_iknown = 2131231282;
        public static int tv_member_info = 2131231283;
        public static int tv_mm_desc = 2131231284;
        public static int tv_money_unit = 2131231285;
        public static int tv_most_select_tip = 2131231286;
        public static int tv_name = 2131231287;
        public static int tv_no_vip = 2131231288;
        public static int tv_ok = 2131231289;
        public static int tv_origin_money = 2131231290;
        public static int tv_origin_price = 2131231291;
        public static int tv_pay_style_title = 2131231292;
        public static int tv_pay_tips = 2131231293;
        public static int tv_photo_height_unit = 2131231294;
        public static int tv_photo_width_unit = 2131231295;
        public static int tv_price_info = 2131231296;
        public static int tv_protocol_content = 2131231297;
        public static int tv_px_desc = 2131231298;
        public static int tv_question = 2131231299;
        public static int tv_remain_time = 2131231300;
        public static int tv_remain_time_text = 2131231301;
        public static int tv_save_photo = 2131231302;
        public static int tv_size_info = 2131231303;
        public static int tv_specification_group_title = 2131231304;
        public static int tv_standard_pic_text = 2131231305;
        public static int tv_take_photo = 2131231306;
        public static int tv_take_photo_tips = 2131231307;
        public static int tv_text = 2131231308;
        public static int tv_text_member_server = 2131231309;
        public static int tv_text_seven_day_vip = 2131231310;
        public static int tv_tips_text2 = 2131231311;
        public static int tv_title = 2131231312;
        public static int tv_toast_text = 2131231313;
        public static int tv_unit = 2131231314;
        public static int tv_vip_name = 2131231315;
        public static int tv_vip_price = 2131231316;
        public static int tv_vip_price_unit = 2131231317;
        public static int tv_width_text = 2131231318;
        public static int v_bg = 2131231324;
        public static int v_download_layout = 2131231325;
        public static int v_height_input = 2131231326;
        public static int v_pay_style = 2131231327;
        public static int v_permission_view = 2131231328;
        public static int v_preview_photo_layout = 2131231329;
        public static int v_scan_container = 2131231330;
        public static int v_scan_view = 2131231331;
        public static int v_title_view = 2131231332;
        public static int v_web_view = 2131231333;
        public static int v_width_input = 2131231334;
        public static int vp_banner = 2131231341;
        public static int vp_content = 2131231342;
        public static int vp_guide = 2131231343;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_change_bg = 2131427356;
        public static int activity_custom_size = 2131427357;
        public static int activity_custom_specification = 2131427358;
        public static int activity_guide = 2131427359;
        public static int activity_main = 2131427360;
        public static int activity_main_purple = 2131427361;
        public static int activity_member_info = 2131427362;
        public static int activity_member_interests = 2131427363;
        public static int activity_mine = 2131427364;
        public static int activity_order_status = 2131427365;
        public static int activity_photo_detail = 2131427366;
        public static int activity_photo_preview = 2131427367;
        public static int activity_search_size = 2131427368;
        public static int activity_select_photo = 2131427369;
        public static int activity_single_purchase_records = 2131427370;
        public static int activity_specifications_choice = 2131427371;
        public static int activity_splash = 2131427372;
        public static int activity_start_take_photo = 2131427373;
        public static int activity_take_photo = 2131427374;
        public static int activity_web_view = 2131427375;
        public static int activity_week_vip_subscribe = 2131427376;
        public static int common_toast_layout = 2131427379;
        public static int dialog_first_take_photo_tips = 2131427396;
        public static int dialog_multi_payment_multi_bg_color = 2131427397;
        public static int dialog_photo_common_questions = 2131427398;
        public static int dialog_progress_tips = 2131427399;
        public static int dialog_protocol = 2131427400;
        public static int dialog_scoring = 2131427401;
        public static int dialog_select_pay_style = 2131427402;
        public static int dialog_upgrade_tips = 2131427403;
        public static int dialog_week_vip = 2131427404;
        public static int fragment_home = 2131427405;
        public static int fragment_tab_mine = 2131427406;
        public static int fragment_tab_purple_home = 2131427407;
        public static int fragment_tab_size = 2131427408;
        public static int item_custom_specification = 2131427409;
        public static int item_empty_view = 2131427410;
        public static int item_home_header_content = 2131427411;
        public static int item_member_info = 2131427412;
        public static int item_member_interests_banner = 2131427413;
        public static int item_multi_bg_color_photo = 2131427414;
        public static int item_multi_price_multi_color_buy = 2131427415;
        public static int item_multi_price_single_buy = 2131427416;
        public static int item_photo_bg_color = 2131427417;
        public static int item_purchase_record = 2131427418;
        public static int item_select_photo = 2131427419;
        public static int item_select_photo_from_album = 2131427420;
        public static int item_size_group_title = 2131427421;
        public static int item_size_item = 2131427422;
        public static int item_small_photo = 2131427423;
        public static int item_specification_item = 2131427424;
        public static int item_specification_sub_item = 2131427425;
        public static int item_splash_guide = 2131427426;
        public static int layout_common_title_view = 2131427427;
        public static int layout_custom_size_input = 2131427428;
        public static int layout_member_interest_pay_style_content = 2131427429;
        public static int layout_photo_preview_download = 2131427430;
        public static int layout_photo_preview_export_photo = 2131427431;
        public static int layout_preview_photo_scaning = 2131427432;
        public static int preview_photo_layout_content = 2131427481;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int icon_ali_pay2 = 2131492864;
        public static int icon_alipay = 2131492865;
        public static int icon_back = 2131492866;
        public static int icon_bad_scoring = 2131492867;
        public static int icon_bg_discounts_info = 2131492868;
        public static int icon_bg_most_user_selelct = 2131492869;
        public static int icon_bg_scaning_down = 2131492870;
        public static int icon_bg_scaning_up = 2131492871;
        public static int icon_close_circle_white = 2131492872;
        public static int icon_close_gray = 2131492873;
        public static int icon_custom_size_tip = 2131492874;
        public static int icon_diamond_vip = 2131492875;
        public static int icon_discounts_anim_tips = 2131492876;
        public static int icon_discounts_tips = 2131492877;
        public static int icon_first_take_photo = 2131492878;
        public static int icon_good_scoring = 2131492879;
        public static int icon_home_normal = 2131492880;
        public static int icon_home_selected = 2131492881;
        public static int icon_home_top_change_bg_color = 2131492882;
        public static int icon_home_top_custom_size = 2131492883;
        public static int icon_item_buy_records = 2131492884;
        public static int icon_item_feedback = 2131492885;
        public static int icon_item_kefu = 2131492886;
        public static int icon_item_privacy_protocol = 2131492887;
        public static int icon_item_user_protocol = 2131492888;
        public static int icon_item_vip = 2131492889;
        public static int icon_kefu = 2131492890;
        public static int icon_limit_time_discounts_flag = 2131492891;
        public static int icon_loading = 2131492892;
        public static int icon_logo = 2131492893;
        public static int icon_logo_round = 2131492894;
        public static int icon_member_icon = 2131492895;
        public static int icon_mine_normal = 2131492896;
        public static int icon_mine_selected = 2131492897;
        public static int icon_no_single_purchase_records = 2131492898;
        public static int icon_pay_failed = 2131492899;
        public static int icon_pay_success = 2131492900;
        public static int icon_scaning_line = 2131492901;
        public static int icon_search_gray = 2131492902;
        public static int icon_selected_circle = 2131492903;
        public static int icon_size_normal = 2131492904;
        public static int icon_size_selected = 2131492905;
        public static int icon_star_gray = 2131492906;
        public static int icon_star_yellow = 2131492907;
        public static int icon_start_app = 2131492908;
        public static int icon_take_photo = 2131492909;
        public static int icon_take_photo_dialog_tips = 2131492910;
        public static int icon_take_photo_press = 2131492911;
        public static int icon_tips_yellow = 2131492912;
        public static int icon_unselect_circle = 2131492913;
        public static int icon_vip = 2131492914;
        public static int icon_wechat = 2131492915;
        public static int icon_wechat_pay2 = 2131492916;
        public static int img_bg_scaning = 2131492917;
        public static int img_default_preview_photo = 2131492918;
        public static int img_home_bg_pic = 2131492919;
        public static int img_member_interests_dialog_info = 2131492920;
        public static int img_multi_comparison_guide_01 = 2131492921;
        public static int img_multi_comparison_guide_02 = 2131492922;
        public static int img_multi_comparison_guide_03 = 2131492923;
        public static int img_week_vip_subscribe_card_01 = 2131492924;
        public static int img_week_vip_subscribe_card_02 = 2131492925;
        public static int member_interests_banner_01 = 2131492926;
        public static int member_interests_banner_02 = 2131492927;
        public static int member_interests_banner_03 = 2131492928;
        public static int member_interests_banner_04 = 2131492929;
    }

    public static final class string {
        private string() {
        }

        public static int accept_rate_tips = 2131623963;
        public static int app_name = 2131623965;
        public static int app_name_debug = 2131623966;
        public static int app_name_free = 2131623967;
        public static int app_name_guangfang = 2131623968;
        public static int app_name_vivo = 2131623969;
        public static int bt_free_text = 2131623973;
        public static int bt_single_bug_text = 2131623974;
        public static int bt_vip_text = 2131623975;
        public static int common_question = 2131624000;
        public static int custom_photo_specification = 2131624003;
        public static int export_hd_photo = 2131624005;
        public static int format_size_mm = 2131624011;
        public static int format_size_px = 2131624012;
        public static int hd_pic_text = 2131624013;
        public static int icon_desc = 2131624016;
        public static int kefu_text = 2131624018;
        public static int member_text = 2131624037;
        public static int mine_title = 2131624038;
        public static int money_unit_cn = 2131624039;
        public static int multi_price_dialog_ok_btn = 2131624075;
        public static int multi_price_multi_color_buy_offset = 2131624076;
        public static int multi_price_single_buy_text = 2131624077;
        public static int pay_style_alipay = 2131624083;
        public static int pay_style_wechat = 2131624084;
        public static int select_specification_title = 2131624086;
        public static int single_purchase_record = 2131624087;
        public static int standard_pic_text = 2131624088;
        public static int text_cancel = 2131624090;
        public static int text_confirm = 2131624091;
        public static int text_copy_photo_tips = 2131624092;
        public static int text_copy_photo_tips_part1 = 2131624093;
        public static int text_copy_photo_tips_part2 = 2131624094;
        public static int text_copy_photo_tips_part3 = 2131624095;
        public static int text_discounts_remaining_time = 2131624096;
        public static int text_free_download = 2131624097;
        public static int text_limit_time_discounts = 2131624098;
        public static int text_member_interests_title = 2131624099;
        public static int text_next_step = 2131624100;
        public static int text_no_thanks = 2131624101;
        public static int text_now_pay = 2131624102;
        public static int text_questions = 2131624103;
        public static int text_scoring_five_star = 2131624104;
        public static int text_search = 2131624105;
        public static int text_search_hint = 2131624106;
        public static int text_select_photo = 2131624107;
        public static int text_seven_days_vip = 2131624108;
        public static int text_take_photo = 2131624109;
        public static int text_take_photo_tips1 = 2131624110;
        public static int text_take_photo_tips2 = 2131624111;
        public static int text_take_photo_tips3 = 2131624112;
        public static int text_unknown = 2131624113;
        public static int text_upgrade = 2131624114;
        public static int text_user_protocol = 2131624115;
        public static int text_vip_free_day_tips = 2131624116;
        public static int text_week_vip = 2131624117;
        public static int tips_five_star = 2131624118;
        public static int tips_scoring_for_us = 2131624119;
        public static int unit_mm = 2131624120;
        public static int unit_px = 2131624121;
    }

    public static final class style {
        private style() {
        }

        public static int AppTranslucentTheme = 2131689480;
        public static int BottomDialog = 2131689699;
        public static int MyDialogAnimation = 2131689714;
        public static int NormalButtonStyle = 2131689715;
        public static int TabButtonStyle = 2131689768;
        public static int Theme_IdPhotoEditor = 2131689892;
        public static int Theme_Splash = 2131689942;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2131820544;
    }
}
