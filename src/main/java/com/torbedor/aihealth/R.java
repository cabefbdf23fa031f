package com.torbedor.aihealth;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int bottom_enter = 2130771980;

        public static int bottom_exit = 2130771981;
    }

    public static final class array {

        public static int bloodpressure_tips = 2130903040;

        public static int default_bloodpressure_notes = 2130903041;

        public static int default_bloodsugar_notes = 2130903042;

        public static int default_weight_notes = 2130903043;

        public static int often_ask_question_list = 2130903044;

        public static int pill_type_list = 2130903045;

        public static int record_success_desc = 2130903046;

        public static int week_names = 2130903047;
    }

    public static final class attr {

        public static int arc_width = 2130968637;
    }

    public static final class color {

        public static int cover_color = 2131099706;

        public static int gold1 = 2131099757;

        public static int gold2 = 2131099758;

        public static int heart_progress_color = 2131099760;

        public static int ic_launcher_background = 2131099881;

        public static int light_blue = 2131099890;

        public static int light_green = 2131099891;

        public static int light_red = 2131099892;

        public static int light_yellow = 2131099893;

        public static int md_theme_background = 2131100664;

        public static int md_theme_background_highContrast = 2131100665;

        public static int md_theme_background_mediumContrast = 2131100666;

        public static int md_theme_error = 2131100667;

        public static int md_theme_errorContainer = 2131100668;

        public static int md_theme_errorContainer_highContrast = 2131100669;

        public static int md_theme_errorContainer_mediumContrast = 2131100670;

        public static int md_theme_error_highContrast = 2131100671;

        public static int md_theme_error_mediumContrast = 2131100672;

        public static int md_theme_inverseOnSurface = 2131100673;

        public static int md_theme_inverseOnSurface_highContrast = 2131100674;

        public static int md_theme_inverseOnSurface_mediumContrast = 2131100675;

        public static int md_theme_inversePrimary = 2131100676;

        public static int md_theme_inversePrimary_highContrast = 2131100677;

        public static int md_theme_inversePrimary_mediumContrast = 2131100678;

        public static int md_theme_inverseSurface = 2131100679;

        public static int md_theme_inverseSurface_highContrast = 2131100680;

        public static int md_theme_inverseSurface_mediumContrast = 2131100681;

        public static int md_theme_onBackground = 2131100682;

        public static int md_theme_onBackground_highContrast = 2131100683;

        public static int md_theme_onBackground_mediumContrast = 2131100684;

        public static int md_theme_onError = 2131100685;

        public static int md_theme_onErrorContainer = 2131100686;

        public static int md_theme_onErrorContainer_highContrast = 2131100687;

        public static int md_theme_onErrorContainer_mediumContrast = 2131100688;

        public static int md_theme_onError_highContrast = 2131100689;

        public static int md_theme_onError_mediumContrast = 2131100690;

        public static int md_theme_onPrimary = 2131100691;

        public static int md_theme_onPrimaryContainer = 2131100692;

        public static int md_theme_onPrimaryContainer_highContrast = 2131100693;

        public static int md_theme_onPrimaryContainer_mediumContrast = 2131100694;

        public static int md_theme_onPrimaryFixed = 2131100695;

        public static int md_theme_onPrimaryFixedVariant = 2131100696;

        public static int md_theme_onPrimaryFixedVariant_highContrast = 2131100697;

        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 2131100698;

        public static int md_theme_onPrimaryFixed_highContrast = 2131100699;

        public static int md_theme_onPrimaryFixed_mediumContrast = 2131100700;

        public static int md_theme_onPrimary_highContrast = 2131100701;

        public static int md_theme_onPrimary_mediumContrast = 2131100702;

        public static int md_theme_onSecondary = 2131100703;

        public static int md_theme_onSecondaryContainer = 2131100704;

        public static int md_theme_onSecondaryContainer_highContrast = 2131100705;

        public static int md_theme_onSecondaryContainer_mediumContrast = 2131100706;

        public static int md_theme_onSecondaryFixed = 2131100707;

        public static int md_theme_onSecondaryFixedVariant = 2131100708;

        public static int md_theme_onSecondaryFixedVariant_highContrast = 2131100709;

        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 2131100710;

        public static int md_theme_onSecondaryFixed_highContrast = 2131100711;

        public static int md_theme_onSecondaryFixed_mediumContrast = 2131100712;

        public static int md_theme_onSecondary_highContrast = 2131100713;

        public static int md_theme_onSecondary_mediumContrast = 2131100714;

        public static int md_theme_onSurface = 2131100715;

        public static int md_theme_onSurfaceVariant = 2131100716;

        public static int md_theme_onSurfaceVariant_highContrast = 2131100717;

        public static int md_theme_onSurfaceVariant_mediumContrast = 2131100718;

        public static int md_theme_onSurface_highContrast = 2131100719;

        public static int md_theme_onSurface_mediumContrast = 2131100720;

        public static int md_theme_onTertiary = 2131100721;

        public static int md_theme_onTertiaryContainer = 2131100722;

        public static int md_theme_onTertiaryContainer_highContrast = 2131100723;

        public static int md_theme_onTertiaryContainer_mediumContrast = 2131100724;

        public static int md_theme_onTertiaryFixed = 2131100725;

        public static int md_theme_onTertiaryFixedVariant = 2131100726;

        public static int md_theme_onTertiaryFixedVariant_highContrast = 2131100727;

        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 2131100728;

        public static int md_theme_onTertiaryFixed_highContrast = 2131100729;

        public static int md_theme_onTertiaryFixed_mediumContrast = 2131100730;

        public static int md_theme_onTertiary_highContrast = 2131100731;

        public static int md_theme_onTertiary_mediumContrast = 2131100732;

        public static int md_theme_outline = 2131100733;

        public static int md_theme_outlineVariant = 2131100734;

        public static int md_theme_outlineVariant_highContrast = 2131100735;

        public static int md_theme_outlineVariant_mediumContrast = 2131100736;

        public static int md_theme_outline_highContrast = 2131100737;

        public static int md_theme_outline_mediumContrast = 2131100738;

        public static int md_theme_primary = 2131100739;

        public static int md_theme_primaryContainer = 2131100740;

        public static int md_theme_primaryContainer_highContrast = 2131100741;

        public static int md_theme_primaryContainer_mediumContrast = 2131100742;

        public static int md_theme_primaryFixed = 2131100743;

        public static int md_theme_primaryFixedDim = 2131100744;

        public static int md_theme_primaryFixedDim_highContrast = 2131100745;

        public static int md_theme_primaryFixedDim_mediumContrast = 2131100746;

        public static int md_theme_primaryFixed_highContrast = 2131100747;

        public static int md_theme_primaryFixed_mediumContrast = 2131100748;

        public static int md_theme_primary_highContrast = 2131100749;

        public static int md_theme_primary_mediumContrast = 2131100750;

        public static int md_theme_scrim = 2131100751;

        public static int md_theme_scrim_highContrast = 2131100752;

        public static int md_theme_scrim_mediumContrast = 2131100753;

        public static int md_theme_secondary = 2131100754;

        public static int md_theme_secondaryContainer = 2131100755;

        public static int md_theme_secondaryContainer_highContrast = 2131100756;

        public static int md_theme_secondaryContainer_mediumContrast = 2131100757;

        public static int md_theme_secondaryFixed = 2131100758;

        public static int md_theme_secondaryFixedDim = 2131100759;

        public static int md_theme_secondaryFixedDim_highContrast = 2131100760;

        public static int md_theme_secondaryFixedDim_mediumContrast = 2131100761;

        public static int md_theme_secondaryFixed_highContrast = 2131100762;

        public static int md_theme_secondaryFixed_mediumContrast = 2131100763;

        public static int md_theme_secondary_highContrast = 2131100764;

        public static int md_theme_secondary_mediumContrast = 2131100765;

        public static int md_theme_surface = 2131100766;

        public static int md_theme_surfaceBright = 2131100767;

        public static int md_theme_surfaceBright_highContrast = 2131100768;

        public static int md_theme_surfaceBright_mediumContrast = 2131100769;

        public static int md_theme_surfaceContainer = 2131100770;

        public static int md_theme_surfaceContainerHigh = 2131100771;

        public static int md_theme_surfaceContainerHigh_highContrast = 2131100772;

        public static int md_theme_surfaceContainerHigh_mediumContrast = 2131100773;

        public static int md_theme_surfaceContainerHighest = 2131100774;

        public static int md_theme_surfaceContainerHighest_highContrast = 2131100775;

        public static int md_theme_surfaceContainerHighest_mediumContrast = 2131100776;

        public static int md_theme_surfaceContainerLow = 2131100777;

        public static int md_theme_surfaceContainerLow_highContrast = 2131100778;

        public static int md_theme_surfaceContainerLow_mediumContrast = 2131100779;

        public static int md_theme_surfaceContainerLowest = 2131100780;

        public static int md_theme_surfaceContainerLowest_highContrast = 2131100781;

        public static int md_theme_surfaceContainerLowest_mediumContrast = 2131100782;

        public static int md_theme_surfaceContainer_highContrast = 2131100783;

        public static int md_theme_surfaceContainer_mediumContrast = 2131100784;

        public static int md_theme_surfaceDim = 2131100785;

        public static int md_theme_surfaceDim_highContrast = 2131100786;

        public static int md_theme_surfaceDim_mediumContrast = 2131100787;

        public static int md_theme_surfaceVariant = 2131100788;

        public static int md_theme_surfaceVariant_highContrast = 2131100789;

        public static int md_theme_surfaceVariant_mediumContrast = 2131100790;

        public static int md_theme_surface_highContrast = 2131100791;

        public static int md_theme_surface_mediumContrast = 2131100792;

        public static int md_theme_tertiary = 2131100793;

        public static int md_theme_tertiaryContainer = 2131100794;

        public static int md_theme_tertiaryContainer_highContrast = 2131100795;

        public static int md_theme_tertiaryContainer_mediumContrast = 2131100796;

        public static int md_theme_tertiaryFixed = 2131100797;

        public static int md_theme_tertiaryFixedDim = 2131100798;

        public static int md_theme_tertiaryFixedDim_highContrast = 2131100799;

        public static int md_theme_tertiaryFixedDim_mediumContrast = 2131100800;

        public static int md_theme_tertiaryFixed_highContrast = 2131100801;

        public static int md_theme_tertiaryFixed_mediumContrast = 2131100802;

        public static int md_theme_tertiary_highContrast = 2131100803;

        public static int md_theme_tertiary_mediumContrast = 2131100804;

        public static int ripper_color = 2131100874;

        public static int stage_blue = 2131100884;

        public static int stage_green = 2131100885;

        public static int stage_orange_1 = 2131100886;

        public static int stage_orange_2 = 2131100887;

        public static int stage_red = 2131100888;

        public static int stage_yellow = 2131100889;

        public static int text_blue = 2131100896;

        public static int transparent_15 = 2131100900;
    }

    public static final class dimen {

        public static int bottom_button_elevation = 2131165266;

        public static int bottom_button_height = 2131165267;

        public static int bottom_button_margin_bottom = 2131165268;

        public static int bottom_button_margin_horizontal = 2131165269;

        public static int bottom_button_text_size = 2131165270;

        public static int card_radius = 2131165271;

        public static int common_margin = 2131165276;

        public static int design_bottom_navigation_height = 2131165292;

        public static int design_bottom_navigation_margin = 2131165297;

        public static int main_margin_top = 2131166131;

        public static int main_top_title_size = 2131166132;

        public static int sub_title_size = 2131166383;

        public static int table_text = 2131166384;

        public static int text_10sp = 2131166385;

        public static int text_12sp = 2131166386;

        public static int text_14sp = 2131166387;

        public static int text_16sp = 2131166388;

        public static int text_17sp = 2131166389;

        public static int text_18sp = 2131166390;

        public static int text_20sp = 2131166391;

        public static int text_22sp = 2131166392;

        public static int text_24sp = 2131166393;

        public static int text_26sp = 2131166394;

        public static int text_28sp = 2131166395;

        public static int text_30sp = 2131166396;

        public static int text_32sp = 2131166397;

        public static int text_36sp = 2131166398;

        public static int text_38sp = 2131166399;

        public static int text_46sp = 2131166400;

        public static int text_50sp = 2131166401;

        public static int text_60sp = 2131166402;

        public static int text_8sp = 2131166403;

        public static int toolbar_height = 2131166404;
    }


    public static final class drawable {
        public static int bg_bottom_round_background_black = 2131230845;
        public static int bg_common_button_black = 2131230846;
        public static int bg_common_button_black_12dp = 2131230847;
        public static int bg_common_button_black_24dp = 2131230848;
        public static int bg_common_button_black_6dp = 2131230849;
        public static int bg_custom_card_black = 2131230850;
        public static int bg_custom_card_black_12dp = 2131230851;
        public static int bg_custom_card_black_6dp = 2131230852;
        public static int bg_custom_card_black_top_corner = 2131230853;
        public static int bg_edit_text = 2131230854;
        public static int bg_edit_text2 = 2131230855;
        public static int bg_edit_text_12dp = 2131230856;
        public static int bg_edit_text_24dp = 2131230857;
        public static int bg_huawei_login_button = 2131230858;
        public static int bg_knowledge_remove_ad = 2131230859;
        public static int bg_knowledge_remove_ad_card_bottom = 2131230860;
        public static int bg_knowledge_remove_ad_card_top = 2131230861;
        public static int bg_left_round_black = 2131230862;
        public static int bg_line = 2131230863;
        public static int bg_line_status = 2131230864;
        public static int bg_pulse_mask = 2131230865;
        public static int bg_rect_round_corner_gold = 2131230866;
        public static int bg_remove_ad_button = 2131230867;
        public static int bg_remove_ad_button2 = 2131230868;
        public static int bg_ripper = 2131230869;
        public static int bg_round_stroke = 2131230870;
        public static int bg_round_stroke2 = 2131230871;
        public static int bg_round_white = 2131230872;
        public static int bg_round_white_30 = 2131230873;
        public static int bg_selected_date_white = 2131230874;
        public static int bg_sell_points = 2131230875;
        public static int bg_tab_background = 2131230876;
        public static int bg_tab_indicator = 2131230877;
        public static int bg_vip_banner = 2131230878;
        public static int bg_vip_card2 = 2131230879;
        public static int bg_vip_price_selected = 2131230880;
        public static int bg_vip_price_unselected = 2131230881;
        public static int bg_vip_top_light_flash = 2131230882;
        public static int bg_weixin_button = 2131230883;
        public static int ic_add = 2131230994;
        public static int ic_alarm = 2131230995;
        public static int ic_apple = 2131230996;
        public static int ic_arrow_back = 2131230997;
        public static int ic_arrow_left1 = 2131230999;
        public static int ic_arrow_right1 = 2131231000;
        public static int ic_arrow_right2 = 2131231001;
        public static int ic_arrow_right3 = 2131231002;
        public static int ic_arrow_up = 2131231003;
        public static int ic_blood = 2131231004;
        public static int ic_blood2 = 2131231005;
        public static int ic_bloodpressure = 2131231006;
        public static int ic_bloodpressure2 = 2131231007;
        public static int ic_bloodsugar = 2131231008;
        public static int ic_bloodsugar2 = 2131231009;
        public static int ic_book = 2131231010;
        public static int ic_camera = 2131231017;
        public static int ic_check = 2131231018;
        public static int ic_close = 2131231021;
        public static int ic_close2 = 2131231022;
        public static int ic_copy = 2131231023;
        public static int ic_crown = 2131231024;
        public static int ic_default = 2131231025;
        public static int ic_doctor1 = 2131231026;
        public static int ic_doctor1_transparent = 2131231027;
        public static int ic_doctor2 = 2131231028;
        public static int ic_doctor3 = 2131231029;
        public static int ic_doctor4 = 2131231030;
        public static int ic_doctor5 = 2131231031;
        public static int ic_doctor6 = 2131231032;
        public static int ic_doctor7 = 2131231033;
        public static int ic_doctor8 = 2131231034;
        public static int ic_edit = 2131231035;
        public static int ic_edit2 = 2131231036;
        public static int ic_edit3 = 2131231037;
        public static int ic_empty = 2131231038;
        public static int ic_expand = 2131231039;
        public static int ic_fasting = 2131231042;
        public static int ic_female_selected = 2131231043;
        public static int ic_female_unselected = 2131231044;
        public static int ic_filter = 2131231045;
        public static int ic_fingerprint = 2131231046;
        public static int ic_hamburger = 2131231047;
        public static int ic_heart = 2131231048;
        public static int ic_heartrate = 2131231049;
        public static int ic_heartrate2 = 2131231050;
        public static int ic_history = 2131231051;
        public static int ic_launcher_foreground = 2131231053;
        public static int ic_launcher_round_foreground = 2131231054;
        public static int ic_lightbulb = 2131231055;
        public static int ic_lightbulb2 = 2131231056;
        public static int ic_lock = 2131231057;
        public static int ic_logo = 2131231058;
        public static int ic_lungs = 2131231059;
        public static int ic_main_bottom_bar_analysis = 2131231063;
        public static int ic_main_bottom_bar_diary = 2131231064;
        public static int ic_main_bottom_bar_home = 2131231065;
        public static int ic_main_bottom_bar_knowledge = 2131231066;
        public static int ic_main_bottom_bar_lifestyle = 2131231067;
        public static int ic_main_bottom_bar_mine = 2131231068;
        public static int ic_main_bottom_bar_record = 2131231069;
        public static int ic_male_selected = 2131231070;
        public static int ic_male_unselected = 2131231071;
        public static int ic_measure_heartrate_tip = 2131231072;
        public static int ic_measure_heartrate_tip2 = 2131231073;
        public static int ic_mine_add_family = 2131231074;
        public static int ic_mine_cloud_backup = 2131231075;
        public static int ic_mine_cloud_restore = 2131231076;
        public static int ic_mine_custom_bp_type = 2131231077;
        public static int ic_mine_customer_service = 2131231078;
        public static int ic_mine_data_export = 2131231079;
        public static int ic_mine_data_import = 2131231080;
        public static int ic_mine_feedback = 2131231081;
        public static int ic_mine_font_size = 2131231082;
        public static int ic_mine_heart = 2131231083;
        public static int ic_mine_measure_pulse = 2131231084;
        public static int ic_mine_privacy = 2131231085;
        public static int ic_mine_quick_add_record = 2131231086;
        public static int ic_mine_rate = 2131231087;
        public static int ic_mine_recommender = 2131231088;
        public static int ic_mine_remind_bell = 2131231089;
        public static int ic_mine_remind_eat_pill = 2131231090;
        public static int ic_mine_remind_measure = 2131231091;
        public static int ic_mine_share = 2131231092;
        public static int ic_mood1 = 2131231093;
        public static int ic_mood2 = 2131231094;
        public static int ic_mood3 = 2131231095;
        public static int ic_moon = 2131231096;
        public static int ic_more_vert = 2131231097;
        public static int ic_music_play = 2131231103;
        public static int ic_pay_way_weixin = 2131231104;
        public static int ic_pay_way_zhifubao = 2131231105;
        public static int ic_phone1 = 2131231106;
        public static int ic_phone2 = 2131231107;
        public static int ic_question = 2131231108;
        public static int ic_radio_button_blue = 2131231109;
        public static int ic_radio_button_gray = 2131231110;
        public static int ic_radio_button_green = 2131231111;
        public static int ic_range_doctor = 2131231112;
        public static int ic_rate_emoji_star_0 = 2131231113;
        public static int ic_rate_emoji_star_1 = 2131231114;
        public static int ic_rate_emoji_star_2 = 2131231115;
        public static int ic_rate_emoji_star_3 = 2131231116;
        public static int ic_rate_emoji_star_4 = 2131231117;
        public static int ic_rate_emoji_star_5 = 2131231118;
        public static int ic_rate_five_star_arrow = 2131231119;
        public static int ic_rate_shining_right = 2131231120;
        public static int ic_rate_star = 2131231121;
        public static int ic_rate_star_on = 2131231122;
        public static int ic_record = 2131231123;
        public static int ic_record2 = 2131231124;
        public static int ic_reload = 2131231125;
        public static int ic_remind1 = 2131231126;
        public static int ic_remind2 = 2131231127;
        public static int ic_remind3 = 2131231128;
        public static int ic_remind4 = 2131231129;
        public static int ic_remind5 = 2131231130;
        public static int ic_remind_pill = 2131231131;
        public static int ic_remove = 2131231132;
        public static int ic_remove_ad_title_indicator_left = 2131231133;
        public static int ic_remove_ad_title_indicator_right = 2131231134;
        public static int ic_reset = 2131231135;
        public static int ic_respiratory_tract = 2131231136;
        public static int ic_sell_point_analysis = 2131231138;
        public static int ic_sell_point_backup = 2131231139;
        public static int ic_sell_point_family_share = 2131231140;
        public static int ic_sell_point_more = 2131231141;
        public static int ic_sell_point_pulse = 2131231142;
        public static int ic_sell_point_remove_ad2 = 2131231143;
        public static int ic_sell_point_unlock_knowledge = 2131231144;
        public static int ic_send = 2131231145;
        public static int ic_setting = 2131231146;
        public static int ic_setting2 = 2131231147;
        public static int ic_share = 2131231148;
        public static int ic_share2 = 2131231149;
        public static int ic_share3 = 2131231150;
        public static int ic_sport = 2131231151;
        public static int ic_star = 2131231152;
        public static int ic_stop = 2131231153;
        public static int ic_trash = 2131231154;
        public static int ic_user_image_round_mask = 2131231155;
        public static int ic_user_logo = 2131231156;
        public static int ic_user_male = 2131231157;
        public static int ic_vibration = 2131231158;
        public static int ic_vip2 = 2131231159;
        public static int ic_vip_card1 = 2131231160;
        public static int ic_vip_card2 = 2131231161;
        public static int ic_vip_card3 = 2131231162;
        public static int ic_vip_card4 = 2131231163;
        public static int ic_vip_card5 = 2131231164;
        public static int ic_vip_card6 = 2131231165;
        public static int ic_vip_card7 = 2131231166;
        public static int ic_vip_card_mask = 2131231167;
        public static int ic_vip_crown = 2131231168;
        public static int ic_vip_crown2 = 2131231169;
        public static int ic_vip_flash1 = 2131231170;
        public static int ic_vip_flash2 = 2131231171;
        public static int ic_vip_gold1 = 2131231172;
        public static int ic_vip_gold2 = 2131231173;
        public static int ic_vip_user_logo = 2131231174;
        public static int ic_vip_white = 2131231175;
        public static int ic_voice_close = 2131231176;
        public static int ic_voice_open = 2131231177;
        public static int ic_water = 2131231178;
        public static int ic_weather_0 = 2131231179;
        public static int ic_weather_1 = 2131231180;
        public static int ic_weather_10 = 2131231181;
        public static int ic_weather_11 = 2131231182;
        public static int ic_weather_12 = 2131231183;
        public static int ic_weather_13 = 2131231184;
        public static int ic_weather_14 = 2131231185;
        public static int ic_weather_15 = 2131231186;
        public static int ic_weather_16 = 2131231187;
        public static int ic_weather_17 = 2131231188;
        public static int ic_weather_18 = 2131231189;
        public static int ic_weather_19 = 2131231190;
        public static int ic_weather_2 = 2131231191;
        public static int ic_weather_20 = 2131231192;
        public static int ic_weather_21 = 2131231193;
        public static int ic_weather_22 = 2131231194;
        public static int ic_weather_23 = 2131231195;
        public static int ic_weather_24 = 2131231196;
        public static int ic_weather_25 = 2131231197;
        public static int ic_weather_26 = 2131231198;
        public static int ic_weather_27 = 2131231199;
        public static int ic_weather_28 = 2131231200;
        public static int ic_weather_29 = 2131231201;
        public static int ic_weather_3 = 2131231202;
        public static int ic_weather_30 = 2131231203;
        public static int ic_weather_31 = 2131231204;
        public static int ic_weather_32 = 2131231205;
        public static int ic_weather_33 = 2131231206;
        public static int ic_weather_34 = 2131231207;
        public static int ic_weather_35 = 2131231208;
        public static int ic_weather_36 = 2131231209;
        public static int ic_weather_37 = 2131231210;
        public static int ic_weather_38 = 2131231211;
        public static int ic_weather_4 = 2131231212;
        public static int ic_weather_5 = 2131231213;
        public static int ic_weather_6 = 2131231214;
        public static int ic_weather_7 = 2131231215;
        public static int ic_weather_8 = 2131231216;
        public static int ic_weather_9 = 2131231217;
        public static int ic_weather_99 = 2131231218;
        public static int ic_wechat = 2131231219;
        public static int ic_weight = 2131231220;
        public static int ic_weight2 = 2131231221;
        public static int img_ai_home_doctor = 2131231229;
        public static int img_bp_knowcover_1 = 2131231230;
        public static int img_bp_knowcover_10 = 2131231231;
        public static int img_bp_knowcover_11 = 2131231232;
        public static int img_bp_knowcover_12 = 2131231233;
        public static int img_bp_knowcover_13 = 2131231234;
        public static int img_bp_knowcover_14 = 2131231235;
        public static int img_bp_knowcover_15 = 2131231236;
        public static int img_bp_knowcover_16 = 2131231237;
        public static int img_bp_knowcover_17 = 2131231238;
        public static int img_bp_knowcover_18 = 2131231239;
        public static int img_bp_knowcover_19 = 2131231240;
        public static int img_bp_knowcover_2 = 2131231241;
        public static int img_bp_knowcover_20 = 2131231242;
        public static int img_bp_knowcover_21 = 2131231243;
        public static int img_bp_knowcover_22 = 2131231244;
        public static int img_bp_knowcover_23 = 2131231245;
        public static int img_bp_knowcover_24 = 2131231246;
        public static int img_bp_knowcover_25 = 2131231247;
        public static int img_bp_knowcover_26 = 2131231248;
        public static int img_bp_knowcover_27 = 2131231249;
        public static int img_bp_knowcover_28 = 2131231250;
        public static int img_bp_knowcover_29 = 2131231251;
        public static int img_bp_knowcover_3 = 2131231252;
        public static int img_bp_knowcover_30 = 2131231253;
        public static int img_bp_knowcover_31 = 2131231254;
        public static int img_bp_knowcover_32 = 2131231255;
        public static int img_bp_knowcover_33 = 2131231256;
        public static int img_bp_knowcover_4 = 2131231257;
        public static int img_bp_knowcover_5 = 2131231258;
        public static int img_bp_knowcover_6 = 2131231259;
        public static int img_bp_knowcover_7 = 2131231260;
        public static int img_bp_knowcover_8 = 2131231261;
        public static int img_bp_knowcover_9 = 2131231262;
        public static int img_bs_knowcover_1 = 2131231263;
        public static int img_bs_knowcover_10 = 2131231264;
        public static int img_bs_knowcover_11 = 2131231265;
        public static int img_bs_knowcover_12 = 2131231266;
        public static int img_bs_knowcover_13 = 2131231267;
        public static int img_bs_knowcover_14 = 2131231268;
        public static int img_bs_knowcover_15 = 2131231269;
        public static int img_bs_knowcover_16 = 2131231270;
        public static int img_bs_knowcover_17 = 2131231271;
        public static int img_bs_knowcover_18 = 2131231272;
        public static int img_bs_knowcover_19 = 2131231273;
        public static int img_bs_knowcover_2 = 2131231274;
        public static int img_bs_knowcover_20 = 2131231275;
        public static int img_bs_knowcover_21 = 2131231276;
        public static int img_bs_knowcover_22 = 2131231277;
        public static int img_bs_knowcover_23 = 2131231278;
        public static int img_bs_knowcover_3 = 2131231279;
        public static int img_bs_knowcover_4 = 2131231280;
        public static int img_bs_knowcover_5 = 2131231281;
        public static int img_bs_knowcover_6 = 2131231282;
        public static int img_bs_knowcover_7 = 2131231283;
        public static int img_bs_knowcover_8 = 2131231284;
        public static int img_bs_knowcover_9 = 2131231285;
        public static int img_drink_knowcover1 = 2131231286;
        public static int img_heartrate_knowcover_1 = 2131231287;
        public static int img_heartrate_knowcover_10 = 2131231288;
        public static int img_heartrate_knowcover_2 = 2131231289;
        public static int img_heartrate_knowcover_3 = 2131231290;
        public static int img_heartrate_knowcover_6 = 2131231291;
        public static int img_heartrate_knowcover_8 = 2131231292;
        public static int img_heartrate_knowcover_9 = 2131231293;
        public static int round_highlight = 2131231375;
        public static int selector_bottom_bar_color = 2131231376;
        public static int shape_arc_rect_weixin_green = 2131231377;
        public static int shape_arc_rect_zhifubao_blue = 2131231378;
        public static int splash = 2131231379;
        public static int translucence_clickable_round_view = 2131231383;
        public static int translucence_clickable_view = 2131231384;
        public static int triangle = 2131231385;
    }

    public static final class font {
        public static int din_alternate_bold = 2131296256;
        public static int nunito_bold = 2131296257;
        public static int nunito_extra_bold = 2131296258;
        public static int nunito_medium = 2131296259;
    }

    public static final class layout {
        public static int activity_ai_consult_chat = 2131558428;
        public static int activity_ai_consult_doctor = 2131558429;
        public static int activity_ai_consult_history = 2131558430;
        public static int activity_ai_consult_main = 2131558431;
        public static int activity_bind_phone = 2131558432;
        public static int activity_bloodpressure_add = 2131558433;
        public static int activity_bloodpressure_range_setting = 2131558434;
        public static int activity_bloodpressure_record = 2131558435;
        public static int activity_bloodpressure_result = 2131558436;
        public static int activity_bloodsugar_add = 2131558437;
        public static int activity_bloodsugar_range_setting = 2131558438;
        public static int activity_bloodsugar_record = 2131558439;
        public static int activity_bloodsugar_result = 2131558440;
        public static int activity_edit_quick_note = 2131558441;
        public static int activity_health_remind = 2131558443;
        public static int activity_heartrate_add = 2131558444;
        public static int activity_heartrate_record = 2131558445;
        public static int activity_heartrate_result = 2131558446;
        public static int activity_import_data = 2131558447;
        public static int activity_knowledge_detail = 2131558448;
        public static int activity_main = 2131558449;
        public static int activity_pill_remind = 2131558450;
        public static int activity_remove_ads2 = 2131558451;
        public static int activity_user_info = 2131558452;
        public static int activity_weight_add = 2131558453;
        public static int activity_weight_record = 2131558454;
        public static int activity_weight_result = 2131558455;
        public static int alert_ai_doctor_often_ask = 2131558456;
        public static int alert_bloodpressure_stage = 2131558457;
        public static int alert_bloodsugar_status = 2131558458;
        public static int alert_camera_permission_request = 2131558459;
        public static int alert_common_loading = 2131558460;
        public static int alert_edit_bp_range = 2131558461;
        public static int alert_edit_bs_range = 2131558462;
        public static int alert_edit_note = 2131558463;
        public static int alert_export_file = 2131558464;
        public static int alert_huawei_login = 2131558465;
        public static int alert_permission_request = 2131558466;
        public static int alert_pill_remind_setting = 2131558467;
        public static int alert_rate = 2131558468;
        public static int alert_remind_setting = 2131558469;
        public static int alert_remind_type = 2131558470;
        public static int alert_remove_ads_back = 2131558471;
        public static int alert_ruler_setting = 2131558472;
        public static int alert_select_data_type = 2131558473;
        public static int alert_setting_font_size = 2131558474;
        public static int alert_user_age_setting = 2131558475;
        public static int alert_user_info_setting = 2131558476;
        public static int alert_user_name_setting = 2131558477;
        public static int alert_weight_stage = 2131558478;
        public static int alert_weixin_login = 2131558479;
        public static int custom_marker_view = 2131558482;
        public static int fragment_ai = 2131558498;
        public static int fragment_analysis = 2131558499;
        public static int fragment_blood_pressure_main = 2131558500;
        public static int fragment_blood_sugar_main = 2131558501;
        public static int fragment_heart_rate_main = 2131558502;
        public static int fragment_knowledge = 2131558503;
        public static int fragment_mine = 2131558504;
        public static int fragment_record = 2131558505;
        public static int fragment_weight_main = 2131558506;
        public static int hb_alert_disagree_policy_confirm = 2131558508;
        public static int hb_alert_privacy_policy = 2131558510;
        public static int hb_alert_simple = 2131558512;
        public static int item_ai_chat_doctor = 2131558577;
        public static int item_ai_chat_footer = 2131558578;
        public static int item_ai_chat_user = 2131558579;
        public static int item_ai_doctor_history = 2131558580;
        public static int item_ai_doctor_question = 2131558581;
        public static int item_ai_doctor_selector = 2131558582;
        public static int item_ai_doctor_selector2 = 2131558583;
        public static int item_bloodpressure_record = 2131558584;
        public static int item_bloodpressure_type = 2131558585;
        public static int item_bloodsugar_record = 2131558586;
        public static int item_bloodsugar_status = 2131558587;
        public static int item_chart = 2131558588;
        public static int item_chip = 2131558589;
        public static int item_drag_chip = 2131558590;
        public static int item_drink_volume_ruler_long_scale = 2131558591;
        public static int item_drink_volume_ruler_long_scale2 = 2131558592;
        public static int item_drink_volume_ruler_short_scale = 2131558593;
        public static int item_drink_volume_ruler_short_scale2 = 2131558594;
        public static int item_edit_bp_range = 2131558595;
        public static int item_edit_bs_range = 2131558596;
        public static int item_head_edit_bs_range = 2131558597;
        public static int item_health_remind = 2131558598;
        public static int item_health_test = 2131558599;
        public static int item_heartrate_record = 2131558600;
        public static int item_home_module_entrance = 2131558601;
        public static int item_knowledge_bloodpressure_type = 2131558602;
        public static int item_knowledge_card = 2131558603;
        public static int item_knowledge_card2 = 2131558604;
        public static int item_knowledge_content = 2131558605;
        public static int item_knowledge_page = 2131558606;
        public static int item_knowledge_tab = 2131558607;
        public static int item_pill_remind = 2131558608;
        public static int item_remind_week_select = 2131558609;
        public static int item_vip_price2 = 2131558610;
        public static int item_vip_selling_point2 = 2131558611;
        public static int item_weight_record = 2131558612;
        public static int item_weight_type = 2131558613;
        public static int layout_ai_chat_action = 2131558614;
        public static int layout_bloodpressure_stage = 2131558615;
        public static int layout_bloodsugar_stage = 2131558616;
        public static int layout_bp_range_setting_help = 2131558617;
        public static int layout_bs_range_setting_help = 2131558618;
        public static int layout_congrats = 2131558619;
        public static int layout_date_picker = 2131558620;
        public static int layout_empty = 2131558621;
        public static int layout_health_test_module = 2131558622;
        public static int layout_history_record = 2131558623;
        public static int layout_knowledge_module = 2131558624;
        public static int layout_knowledge_recommend = 2131558625;
        public static int layout_normal_notification = 2131558626;
        public static int layout_ongoing_notification = 2131558627;
        public static int layout_pay_way = 2131558628;
        public static int layout_pie_chart = 2131558629;
        public static int layout_recipe_module = 2131558630;
        public static int layout_remind_module = 2131558631;
        public static int layout_ruler_selector = 2131558632;
        public static int layout_sleep_module = 2131558633;
        public static int layout_weight_stage = 2131558634;
    }

    public static final class menu {
        public static int menu_ai_chat = 2131689472;
        public static int menu_knowledage = 2131689473;
        public static int menu_main_bottom = 2131689474;
        public static int menu_toolbar_clock = 2131689475;
        public static int menu_toolbar_delete = 2131689476;
        public static int menu_toolbar_question = 2131689477;
        public static int menu_toolbar_reset_question = 2131689478;
        public static int menu_toolbar_unregister = 2131689479;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
    }
}
