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
}
