package com.nortavan.android.resource;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int activity_bottom_in = 2130771980;
        public static final int activity_bottom_out = 2130771981;

        private anim() {
        }
    }

    public static final class style {
        public static final int MatchWidthDialog = 2132083017;
        public static final int ShapeBottomRightRound6 = 2132083137;
        public static final int ShapeCircle = 2132083138;
        public static final int ShapeLeftRound6 = 2132083139;
        public static final int ShapeRightRound6 = 2132083140;
        public static final int ShapeRound12 = 2132083141;
        public static final int ShapeRound16 = 2132083142;
        public static final int ShapeRound2 = 2132083143;
        public static final int ShapeRound3 = 2132083144;
        public static final int ShapeRound4 = 2132083145;
        public static final int ShapeRound6 = 2132083146;
        public static final int ShapeRound8 = 2132083147;
        public static final int ShapeTopRightRound6 = 2132083148;

        public static final int Theme_Nortavan_Base = 2132083305;
        public static final int Theme_Nortavan_ForceDark = 2132083306;


        //==========Text Style==========

        public static final int body_light = 2132083871;
        public static final int body_regular = 2132083872;
        public static final int callout = 2132083873;
        public static final int caspion_light = 2132083874;
        public static final int caspion_regular = 2132083875;
        public static final int footnote_light = 2132083878;
        public static final int footnote_regular = 2132083879;
        public static final int headline = 2132083880;
        public static final int large_title = 2132083881;
        public static final int match_score = 2132083882;
        public static final int rate_score = 2132083885;
        public static final int subtitle = 2132083886;
        public static final int title = 2132083887;

        private style() {
        }
    }

    public static final class font {
        public static final int outfit_bold = 2131296256;
        public static final int outfit_light = 2131296257;
        public static final int outfit_medium = 2131296258;
        public static final int outfit_regular = 2131296259;
        public static final int outfit_semi_bold = 2131296260;

        private font() {
        }
    }

    public static final class drawable {
        public static final int app_launcher = 2131230842;
        public static final int baseline_check_24 = 2131230849;
        public static final int bg_masks = 2131230851;
        public static final int edit_text_error_line_red = 2131230888;
        public static final int ic_arrow_right = 2131230979;

        /**
         * 小 >
         */
        public static final int ic_arrow_right_small = 2131230980;
        public static final int ic_avatar_default = 2131230982;
        public static final int ic_avatar_default_new = 2131230983;
        public static final int ic_close = 2131230988;
        public static final int ic_format_error = 2131230995;
        public static final int ic_option_check = 2131231010;
        public static final int ic_option_check_dark = 2131231011;
        public static final int ic_option_check_fail = 2131231012;
        public static final int ic_option_check_suc = 2131231013;
        public static final int ic_person_default = 2131231014;

        /**
         * 点赞
         */
        public static final int ic_praise = 2131231016;
        public static final int ic_setting_brow_history = 2131231026;
        public static final int ic_setting_community_convention = 2131231027;
        public static final int ic_setting_feedback = 2131231031;
        public static final int ic_setting_teen_mode = 2131231036;

        /**
         * 取消点赞
         */
        public static final int ic_unpraise = 2131231047;
        public static final int ic_video_pause = 2131231053;
        public static final int ic_video_pause_white = 2131231054;
        public static final int ic_video_play_white = 2131231055;
        public static final int ic_vodeo_play = 2131231056;

        /**
         * 关闭音量
         */
        public static final int ic_volume_turn_off = 2131231057;
        public static final int ic_volume_turn_off_white = 2131231058;

        /**
         * 打开音量
         */
        public static final int ic_volume_turn_on = 2131231059;
        public static final int ic_volume_turn_on_white = 2131231060;

        /**
         * icon_arrow_black
         */
        public static final int icon_arrow_black = 2131231065;

        /**
         * 向下箭头
         */
        public static final int icon_arrow_down_purple = 2131231066;

        /**
         * 返回
         */
        public static final int icon_back = 2131231068;
        public static final int icon_back_black = 2131231069;

        /**
         * 勾选图标（选中）
         */
        public static final int icon_check_selected_green = 2131231075;

        /**
         * 勾选图标（选中）
         */
        public static final int icon_check_selected_purple = 2131231076;

        /**
         * 勾选未选中图标
         */
        public static final int icon_check_unselected_gray = 2131231077;

        /**
         * 清除 × 图标
         */
        public static final int icon_clear_gray = 2131231078;
        public static final int icon_clear_trans = 2131231079;
        public static final int icon_close_black = 2131231080;
        public static final int icon_close_white = 2131231081;
        public static final int icon_delete_red = 2131231091;

        /**
         * icon_login_background
         */
        public static final int icon_login_background = 2131231105;

        /**
         * icon_login_qq
         */
        public static final int icon_login_qq = 2131231106;

        /**
         * icon_login_wx
         */
        public static final int icon_login_wx = 2131231107;

        /**
         * icon_logo_about
         */
        public static final int icon_logo_about = 2131231108;
        public static final int icon_more_black = 2131231112;

        /**
         * 视频 播放
         */
        public static final int icon_play_white = 2131231126;
        public static final int icon_share_white = 2131231136;
        public static final int icon_star_yellow = 2131231140;
        public static final int icon_three_line_white = 2131231143;
        public static final int layer_list_4d4d4d_8dp_bottom_8000000_bg = 2131231153;
        public static final int layer_list_pk_first_progress_bar = 2131231154;
        public static final int layer_list_pk_second_progress_bar = 2131231155;
        public static final int line_edit_text_bg = 2131231156;
        public static final int selector_line_red = 2131231305;
        public static final int selector_radius_suface16 = 2131231309;
        public static final int selector_radius_suface5 = 2131231310;
        public static final int selector_radius_suface6_brand_green = 2131231311;
        public static final int shape_171717_radius_8800_bg = 2131231315;
        public static final int shape__trans_radius14 = 2131231316;
        public static final int shape_bubble_4d4d4d_radius_8dp_bg = 2131231318;
        public static final int shape_circle_4d4d4d = 2131231319;
        public static final int shape_circle_b3030303 = 2131231320;

        /**
         * shape_circle_f2ffffff
         */
        public static final int shape_circle_f2ffffff = 2131231321;
        public static final int shape_circle_ff453a = 2131231322;

        /**
         * shape_circle_green
         */
        public static final int shape_circle_green = 2131231323;
        public static final int shape_circle_white1 = 2131231324;
        public static final int shape_circle_white10 = 2131231325;
        public static final int shape_circle_white8 = 2131231326;
        public static final int shape_gradient_00000000_ff000000_bg = 2131231329;
        public static final int shape_gradient_00000000_ff000000_radius_0022_bg = 2131231330;
        public static final int shape_gradient_00030303_ff1030303_bg = 2131231331;
        public static final int shape_gradient_00171717_ff171717_bg = 2131231332;
        public static final int shape_gradient_0a0a0d_1c1d25_radius_8800_bg = 2131231333;
        public static final int shape_gradient_3300f2a1_0000f2a1_bg = 2131231334;
        public static final int shape_gradient__332c3238_b32c3238_radius_4dp_bg = 2131231335;

        /**
         * shape_radius0_cc000000
         */
        public static final int shape_radius0_cc000000 = 2131231338;
        public static final int shape_radius14 = 2131231339;

        /**
         * shape_radius16_green
         */
        public static final int shape_radius16_green = 2131231340;
        public static final int shape_radius16_surface3 = 2131231341;
        public static final int shape_radius16_surface5 = 2131231342;
        public static final int shape_radius20_container3 = 2131231343;
        public static final int shape_radius20_container4 = 2131231344;
        public static final int shape_radius20_container5 = 2131231345;
        public static final int shape_radius28 = 2131231346;

        /**
         * shape_radius2_brand_green
         */
        public static final int shape_radius2_brand_green = 2131231347;
        public static final int shape_radius2_surface3 = 2131231348;
        public static final int shape_radius2_surface6 = 2131231349;
        public static final int shape_radius2_system_white5 = 2131231350;
        public static final int shape_radius4_border_brandred = 2131231351;

        /**
         * shape_radius4_brand_green
         */
        public static final int shape_radius4_brand_green = 2131231352;
        public static final int shape_radius4_container3 = 2131231353;
        public static final int shape_radius4_container4_brandgreen = 2131231354;
        public static final int shape_radius4_solid_brandgreen = 2131231355;
        public static final int shape_radius4_storke05 = 2131231356;
        public static final int shape_radius4_stroke_brandgreen = 2131231357;
        public static final int shape_radius4_suface5 = 2131231358;
        public static final int shape_radius4_surface3 = 2131231359;
        public static final int shape_radius4_surface4 = 2131231360;
        public static final int shape_radius4_surface6 = 2131231361;
        public static final int shape_radius4_surface_c1 = 2131231362;
        public static final int shape_radius4_surface_c3 = 2131231363;
        public static final int shape_radius4_surface_container2 = 2131231364;
        public static final int shape_radius4_surface_container4 = 2131231365;
        public static final int shape_radius4_system_gray2 = 2131231366;
        public static final int shape_radius4_system_white10 = 2131231367;
        public static final int shape_radius4_system_white5 = 2131231368;
        public static final int shape_radius6_container5 = 2131231369;
        public static final int shape_radius8 = 2131231370;
        public static final int shape_radius8_cc000000 = 2131231371;
        public static final int shape_radius8_container3 = 2131231372;
        public static final int shape_radius8_container5 = 2131231373;
        public static final int shape_radius8_lt = 2131231374;
        public static final int shape_radius8_solid_brandgreen = 2131231375;
        public static final int shape_radius8_surface6 = 2131231376;
        public static final int shape_red_dot = 2131231377;
        public static final int shape_solid_00f290_radius_14dp_bg = 2131231378;
        public static final int shape_solid_00f290_radius_4dp_bg = 2131231379;
        public static final int shape_solid_00f290_radius_9dp_bg = 2131231380;

        /**
         * shape_solid_1212121_radius_9dp_bg
         */
        public static final int shape_solid_1212121_radius_9dp_bg = 2131231381;
        public static final int shape_solid_14ffffff_radius_8dp_bg = 2131231382;
        public static final int shape_solid_171717_radius_20dp_bg = 2131231383;
        public static final int shape_solid_171717_radius_4dp_bg = 2131231384;
        public static final int shape_solid_171717_radius_8dp_bg = 2131231385;
        public static final int shape_solid_1c1c1c_radius_1dp_bg = 2131231386;

        /**
         * shape_solid_1c1c1c_radius_4dp_bg
         */
        public static final int shape_solid_1c1c1c_radius_4dp_bg = 2131231387;

        /**
         * shape_solid_26ffffff_stroke_4dffffff_16dp_bg
         */
        public static final int shape_solid_26ffffff_stroke_4dffffff_16dp_bg = 2131231388;
        public static final int shape_solid_4d4d4d_bg = 2131231389;
        public static final int shape_solid_666666_radius_2dp_bg = 2131231390;
        public static final int shape_solid_666666_radius_8dp_bg = 2131231391;
        public static final int shape_solid_80030303_radius_12dp_bg = 2131231392;
        public static final int shape_solid_80030303_radius_2dp_bg = 2131231393;
        public static final int shape_solid_b3030303_radius_6dp_bg = 2131231394;
        public static final int shape_solid_container1_radius_4dp_bg = 2131231395;
        public static final int shape_solid_container5_radius_8dp_bg = 2131231396;
        public static final int shape_solid_container5_stroke_green_radius_8dp_bg = 2131231397;
        public static final int shape_solid_container_low_radius_8dp_bg = 2131231398;
        public static final int shape_solid_container_low_top_radius_16dp_bg = 2131231399;
        public static final int shape_solid_container_lowest_top_radius_16dp_bg = 2131231400;
        public static final int shape_solid_dffffff_radius_4dp_bg = 2131231401;
        public static final int shape_solid_e6e6e6_radius_18dp_bg = 2131231402;
        public static final int shape_solid_f7f7f7_20dp_bg = 2131231403;
        public static final int shape_solid_ff453a_radius_9dp_bg = 2131231404;
        public static final int shape_solid_ff4d4d_radius_9dp_bg = 2131231405;
        public static final int shape_solid_primary_brand50_radius_6dp_bg = 2131231406;

        /**
         * shape_solid_white10_radius_4dp_bg
         */
        public static final int shape_solid_white10_radius_4dp_bg = 2131231408;
        public static final int shape_solid_white4_radius_18dp_bg = 2131231409;
        public static final int shape_solid_white8_radius_4dp_bg = 2131231410;
        public static final int shape_solid_white9_radius_4dp_bg = 2131231411;
        public static final int shape_stroke_333333_4dp_bg = 2131231412;
        public static final int shape_stroke_4d4d4d_4dp_bg = 2131231413;
        public static final int shape_stroke_4dffffff_16dp_bg = 2131231414;
        public static final int shape_stroke_666666_radius_18dp_bg = 2131231415;

        /**
         * shape_stroke_8c8c8c_radius_15dp_bg
         */
        public static final int shape_stroke_8c8c8c_radius_15dp_bg = 2131231416;

        /**
         * shape_stroke_e6e6e6_radius_15dp_bg
         */
        public static final int shape_stroke_e6e6e6_radius_15dp_bg = 2131231417;
        public static final int shape_stroke_ffffff_8dp = 2131231418;
        public static final int shape_stroke_white10_radius_24dp_bg = 2131231419;
        public static final int shape_stroke_white1_4dp_bg = 2131231420;
        public static final int shape_stroke_white5_4dp_bg = 2131231421;
        public static final int shape_stroke_white8_radius_4dp_bg = 2131231422;
        public static final int shape_stroke_white8_radius_6dp_bg = 2131231423;
        public static final int shape_stroke_white9_radius_12dp_bg = 2131231424;
        public static final int shape_stroke_white9_radius_18dp_bg = 2131231425;
        public static final int shape_stroke_white9_radius_8dp_bg = 2131231426;

        public static final int svg_copy_black = 2131231431;
        public static final int svg_select_multi_black = 2131231432;

        private drawable() {
        }
    }

    public static final class color {
        public static final int bg_5A574B = 2131099688;
        public static final int black = 2131099689;
        public static final int black01_trans_10 = 2131099690;
        public static final int black01_trans_40 = 2131099691;
        public static final int black_trans_10 = 2131099694;
        public static final int black_trans_20 = 2131099695;
        public static final int black_trans_25 = 2131099696;
        public static final int black_trans_30 = 2131099697;
        public static final int black_trans_50 = 2131099698;
        public static final int black_trans_70 = 2131099699;

        /**
         * 蓝色透明度
         */
        public static final int blue_3300f2a1 = 2131099700;
        public static final int blue_91A2B2 = 2131099701;

        /**
         * 品牌蓝色
         */
        public static final int brand_blue = 2131099702;

        /**
         * 品牌绿
         */
        public static final int brand_green = 2131099703;

        /**
         * brand_indigo
         */
        public static final int brand_indigo = 2131099704;

        /**
         * 品牌红
         */
        public static final int brand_red = 2131099705;

        /**
         * 品牌黄
         */
        public static final int brand_yellow = 2131099706;
        public static final int gray_A7A7A7 = 2131099790;

        /**
         * 线
         */
        public static final int line = 2131099796;
        public static final int neutral_black01 = 2131100420;
        public static final int neutral_black02 = 2131100421;
        public static final int neutral_black03 = 2131100422;
        public static final int neutral_black04 = 2131100423;

        /**
         * black05
         */
        public static final int neutral_black05 = 2131100424;
        public static final int neutral_black06 = 2131100425;
        public static final int neutral_black07 = 2131100426;
        public static final int neutral_black08 = 2131100427;
        public static final int neutral_black09 = 2131100428;
        public static final int neutral_black_90 = 2131100429;
        public static final int neutral_white01 = 2131100430;
        public static final int neutral_white02 = 2131100431;
        public static final int neutral_white03 = 2131100432;
        public static final int neutral_white04 = 2131100433;
        public static final int neutral_white05 = 2131100434;
        public static final int neutral_white06 = 2131100435;
        public static final int neutral_white07 = 2131100436;
        public static final int neutral_white08 = 2131100437;
        public static final int neutral_white09 = 2131100438;

        /**
         * neutral_white5
         */
        public static final int neutral_white5 = 2131100439;
        public static final int other_blue = 2131100443;

        /**
         * purple_200
         */
        public static final int purple_200 = 2131100511;

        /**
         * 品牌主色
         */
        public static final int primary_brand = 2131100457;

        public static final int primary_brand15 = 2131100458;
        public static final int primary_brand50 = 2131100459;
        public static final int purple_500 = 2131100512;
        public static final int purple_700 = 2131100513;
        public static final int select_white2_un_white4 = 2131100525;
        public static final int surface = 2131100526;

        /**
         * surface_container1
         */
        public static final int surface_container1 = 2131100527;
        public static final int surface_container1_trans10 = 2131100528;
        public static final int surface_container1_trans50 = 2131100529;
        public static final int surface_container1_trans85 = 2131100530;
        public static final int surface_container2 = 2131100531;
        public static final int surface_container2_trans85 = 2131100532;

        /**
         * surface_container3
         */
        public static final int surface_container3 = 2131100533;
        public static final int surface_container4 = 2131100534;

        /**
         * surface_container5
         */
        public static final int surface_container5 = 2131100535;

        /**
         * surface_container6
         */
        public static final int surface_container6 = 2131100536;

        /**
         * surface_container7
         */
        public static final int surface_container7 = 2131100537;

        /**
         * surface_container_1
         */
        public static final int surface_container_1 = 2131100538;

        /**
         * surface_container_2
         */
        public static final int surface_container_2 = 2131100539;

        /**
         * surface_container_3
         */
        public static final int surface_container_3 = 2131100540;

        /**
         * surface_container_4
         */
        public static final int surface_container_4 = 2131100541;

        /**
         * surface_container_5
         */
        public static final int surface_container_5 = 2131100542;

        /**
         * surface_container_6
         */
        public static final int surface_container_6 = 2131100543;
        public static final int surface_container_low = 2131100544;
        public static final int surface_container_low_dark = 2131100545;
        public static final int surface_container_lowest = 2131100546;
        public static final int surface_container_top = 2131100547;

        /**
         * system_blue_gray
         */
        public static final int system_blue_gray = 2131100554;

        /**
         * system_gray1
         */
        public static final int system_gray1 = 2131100555;

        /**
         * system_gray10
         */
        public static final int system_gray10 = 2131100556;
        public static final int system_gray10_trans_20 = 2131100557;

        /**
         * system_gray2
         */
        public static final int system_gray2 = 2131100558;

        /**
         * system_gray3
         */
        public static final int system_gray3 = 2131100559;

        /**
         * system_gray4
         */
        public static final int system_gray4 = 2131100560;

        /**
         * system_gray5
         */
        public static final int system_gray5 = 2131100561;

        /**
         * system_gray6
         */
        public static final int system_gray6 = 2131100562;

        /**
         * system_username
         */
        public static final int system_username = 2131100563;

        /**
         * system_white1
         */
        public static final int system_white1 = 2131100564;

        /**
         * system_white10
         */
        public static final int system_white10 = 2131100565;

        /**
         * system_white2
         */
        public static final int system_white2 = 2131100566;

        /**
         * system_white3
         */
        public static final int system_white3 = 2131100567;

        /**
         * system_white4
         */
        public static final int system_white4 = 2131100568;

        /**
         * system_white5
         */
        public static final int system_white5 = 2131100569;
        public static final int system_white6 = 2131100570;

        /**
         * system_white7
         */
        public static final int system_white7 = 2131100571;

        /**
         * system_white8
         */
        public static final int system_white8 = 2131100572;

        /**
         * system_white9
         */
        public static final int system_white9 = 2131100573;
        public static final int teal_200 = 2131100574;
        public static final int teal_700 = 2131100575;
        public static final int tertiary_text = 2131100576;
        public static final int tr = 2131100580;
        public static final int transparent = 2131100581;
        public static final int white = 2131100610;
        public static final int white01_trans_5 = 2131100611;

        /**
         * yellow_FFA83A
         */
        public static final int yellow_FFA83A = 2131100617;

        /**
         * # FFB366
         */
        public static final int yellow_FFB366 = 2131100618;

        private color() {
        }
    }

    public static final class string {
        /**
         * addcustomlabel
         */
        public static final int add_custom_label = 2132017201;

        /**
         * 添加图片
         */
        public static final int add_picture = 2132017205;

        /**
         * 添加 PK 对象
         */
        public static final int add_pk_obj = 2132017206;
        public static final int add_pk_obj_pic_desc = 2132017207;
        public static final int agree_and_login = 2132017213;
        public static final int all_chat_cleared_after_delete = 2132017215;
        public static final int allow_rating_other_action = 2132017216;
        public static final int app_name = 2132017218;

        /**
         * 申请注销
         */
        public static final int apply_delete_account = 2132017220;

        /**
         * 回关
         */
        public static final int back_follow = 2132017221;
        public static final int best_three_pictures = 2132017226;
        public static final int betting_amount = 2132017227;
        public static final int can_follow = 2132017243;
        public static final int chat_setting = 2132017249;

        /**
         * clearrolememory
         */
        public static final int clear_role_memory = 2132017255;

        /**
         * clearrolememorycontent
         */
        public static final int clear_role_memory_content = 2132017256;

        /**
         * clearrolememorytitle
         */
        public static final int clear_role_memory_title = 2132017257;
        public static final int complete = 2132017288;

        /**
         * 确认投注
         */
        public static final int confirm_betting = 2132017290;

        /**
         * 确认删除
         */
        public static final int confirm_delete = 2132017291;

        /**
         * 确认/登录
         */
        public static final int confirm_login = 2132017293;
        public static final int confirm_to_logout = 2132017294;
        public static final int confrim_out_tip = 2132017295;
        public static final int content_empty = 2132017301;

        /**
         * content_will_loss_tip
         */
        public static final int content_will_loss_tip = 2132017302;
        public static final int continue_apply_delete = 2132017303;

        /**
         * conversation
         */
        public static final int conversation = 2132017304;

        /**
         * 删除
         */
        public static final int delete = 2132017315;
        public static final int delete_account_check_tip = 2132017317;
        public static final int delete_account_tip_first = 2132017318;
        public static final int delete_account_tip_second = 2132017319;
        public static final int delete_account_tip_third = 2132017320;

        /**
         * deleteconversation
         */
        public static final int delete_conversation = 2132017321;
        public static final int delete_role_content_tips = 2132017322;
        public static final int download_image = 2132017325;
        public static final int draft = 2132017326;
        public static final int edit_user_info = 2132017331;
        public static final int enable_automatic_betting = 2132017335;
        public static final int enable_automatic_betting_tip = 2132017336;
        public static final int exit_creation = 2132017341;

        /**
         * fans
         */
        public static final int fans = 2132017399;

        /**
         * follow
         */
        public static final int follow = 2132017404;

        /**
         * followeachother
         */
        public static final int follow_each_other = 2132017405;
        public static final int get_verify_code = 2132017420;
        public static final int go_to_comment = 2132017421;
        public static final int go_to_explore = 2132017422;
        public static final int gold_coin_mall = 2132017424;
        public static final int h_coins = 2132017425;

        /**
         * hasfollow
         */
        public static final int has_follow = 2132017426;

        /**
         * hassubscribe
         */
        public static final int has_subscribe = 2132017427;

        /**
         * hint text
         */
        public static final int hint_ai_chat_input = 2132017433;

        /**
         * 热评
         */
        public static final int hot_comment = 2132017440;
        public static final int i_know = 2132017441;
        public static final int i_need_review = 2132017442;
        public static final int input_phone_number = 2132017446;
        public static final int input_verify_code = 2132017447;

        /**
         * 参与投注
         */
        public static final int join_betting = 2132017451;
        public static final int login = 2132017455;
        public static final int login_start_dream_journey = 2132017456;
        public static final int login_tips = 2132017457;
        public static final int logout = 2132017458;
        public static final int logout_content = 2132017459;
        public static final int look_forward_to_comment = 2132017460;
        public static final int look_forward_to_review_comment = 2132017461;
        public static final int message = 2132017501;
        public static final int mine_create_pk = 2132017503;

        /**
         * minelabel
         */
        public static final int mine_label = 2132017505;
        public static final int more_label = 2132017507;
        public static final int newest = 2132017574;

        /**
         * nobrowhistoryyet
         */
        public static final int no_brow_history_yet = 2132017579;

        /**
         * nocollectionyet
         */
        public static final int no_collection_yet = 2132017580;

        /**
         * 暂无评论
         */
        public static final int no_comment_yet = 2132017581;

        /**
         * nofansyet
         */
        public static final int no_fans_yet = 2132017582;

        /**
         * 暂无关注用户
         */
        public static final int no_follow_yet = 2132017583;
        public static final int no_more = 2132017584;
        public static final int no_post = 2132017588;

        /**
         * norating
         */
        public static final int no_rating = 2132017589;
        public static final int no_review_comment_yet = 2132017591;

        /**
         * nouserfollowyou
         */
        public static final int no_user_follow_you = 2132017592;
        public static final int open_teen_mode = 2132017597;
        public static final int pack_up = 2132017598;
        public static final int pk_challenge = 2132017620;
        public static final int popular = 2132017622;
        public static final int post_comment = 2132017624;
        public static final int private_letter = 2132017628;
        public static final int query_your_post_pk = 2132017707;
        public static final int rank = 2132017708;

        /**
         * readandagree
         */
        public static final int read_and_agree = 2132017715;
        public static final int see_more = 2132017730;
        public static final int select_label = 2132017733;
        public static final int select_work = 2132017734;
        public static final int send = 2132017735;
        public static final int share_picture = 2132017740;
        public static final int similar_recommend = 2132017746;
        public static final int subscribe = 2132017767;
        public static final int ta_not_collection_yet = 2132017771;
        public static final int ta_post_will_display = 2132017772;
        public static final int teen_mode = 2132017773;
        public static final int teen_mode_tip = 2132017774;
        public static final int tips_input_12_words = 2132017776;
        public static final int to_home_found_more = 2132017777;
        public static final int top_chat = 2132017778;
        public static final int update_background = 2132017794;
        public static final int user_agreement_privacy_protection = 2132017795;
        public static final int view_older_pk_records = 2132017804;
        public static final int you_have_not_login = 2132017815;

        /**
         * younotbrowhistory
         */
        public static final int you_not_brow_history = 2132017816;

        /**
         * younotfollowother
         */
        public static final int you_not_follow_other = 2132017817;

        public static final int zh_post = 2132017818;
        public static final int zh_search = 2132017819;

        private string() {
        }
    }
}
