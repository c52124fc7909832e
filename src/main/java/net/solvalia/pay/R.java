package net.solvalia.pay;

public final class R {

    public static final class attr {

        public static final int font = 2130968814;
        public static final int fontProviderAuthority = 2130968816;
        public static final int fontProviderCerts = 2130968817;
        public static final int fontProviderFetchStrategy = 2130968818;
        public static final int fontProviderFetchTimeout = 2130968819;
        public static final int fontProviderPackage = 2130968820;
        public static final int fontProviderQuery = 2130968821;
        public static final int fontStyle = 2130968822;
        public static final int fontWeight = 2130968823;
    }


    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }


    public static final class color {

        public static final int notification_action_color_filter = 2131099854;
        public static final int notification_icon_bg_color = 2131099855;
        public static final int notification_material_background_media_default_color = 2131099856;
        public static final int primary_text_default_material_dark = 2131099877;
        public static final int ripple_material_light = 2131099890;
        public static final int secondary_text_default_material_dark = 2131099901;
        public static final int secondary_text_default_material_light = 2131099902;
    }


    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165276;
        public static final int compat_button_inset_vertical_material = 2131165277;
        public static final int compat_button_padding_horizontal_material = 2131165278;
        public static final int compat_button_padding_vertical_material = 2131165279;
        public static final int compat_control_corner_material = 2131165280;
        public static final int notification_action_icon_size = 2131165407;
        public static final int notification_action_text_size = 2131165408;
        public static final int notification_big_circle_margin = 2131165409;
        public static final int notification_content_margin_start = 2131165410;
        public static final int notification_large_icon_height = 2131165411;
        public static final int notification_large_icon_width = 2131165412;
        public static final int notification_main_column_padding_top = 2131165413;
        public static final int notification_media_narrow_margin = 2131165414;
        public static final int notification_right_icon_size = 2131165415;
        public static final int notification_right_side_padding_top = 2131165416;
        public static final int notification_small_icon_background_padding = 2131165417;
        public static final int notification_small_icon_size_as_large = 2131165418;
        public static final int notification_subtext_size = 2131165419;
        public static final int notification_top_pad = 2131165420;
        public static final int notification_top_pad_large_text = 2131165421;
    }


    public static final class drawable {

        public static final int notification_action_background = 2131231008;
        public static final int notification_bg = 2131231009;
        public static final int notification_bg_low = 2131231010;
        public static final int notification_bg_low_normal = 2131231011;
        public static final int notification_bg_low_pressed = 2131231012;
        public static final int notification_bg_normal = 2131231013;
        public static final int notification_bg_normal_pressed = 2131231014;
        public static final int notification_icon_background = 2131231015;
        public static final int notification_template_icon_bg = 2131231016;
        public static final int notification_template_icon_low_bg = 2131231017;
        public static final int notification_tile_bg = 2131231018;
        public static final int notify_panel_notification_icon_bg = 2131231019;
    }


    public static final class id {

        public static final int action0 = 2131296273;
        public static final int action_container = 2131296281;
        public static final int action_divider = 2131296283;
        public static final int action_image = 2131296284;
        public static final int action_text = 2131296290;
        public static final int actions = 2131296292;
        public static final int async = 2131296301;
        public static final int blocking = 2131296316;
        public static final int cancel_action = 2131296351;
        public static final int chronometer = 2131296370;
        public static final int end_padder = 2131296456;
        public static final int forever = 2131296488;
        public static final int icon = 2131296508;
        public static final int icon_group = 2131296509;
        public static final int info = 2131296526;
        public static final int italic = 2131296529;
        public static final int line1 = 2131296572;
        public static final int line3 = 2131296573;
        public static final int media_actions = 2131296644;
        public static final int normal = 2131296664;
        public static final int notification_background = 2131296666;
        public static final int notification_main_column = 2131296667;
        public static final int notification_main_column_container = 2131296668;
        public static final int right_icon = 2131296786;
        public static final int right_side = 2131296787;
        public static final int status_bar_latest_event_content = 2131296870;
        public static final int tag_transition_group = 2131296887;
        public static final int text = 2131296889;
        public static final int text2 = 2131296890;
        public static final int time = 2131296901;
        public static final int title = 2131296904;
    }


    public static final class integer {

        public static final int cancel_button_image_alpha = 2131361799;
        public static final int status_bar_notification_info_maxnum = 2131361804;
    }


    public static final class layout {

        public static final int notification_action = 2131427557;
        public static final int notification_action_tombstone = 2131427558;
        public static final int notification_media_action = 2131427559;
        public static final int notification_media_cancel_action = 2131427560;
        public static final int notification_template_big_media = 2131427561;
        public static final int notification_template_big_media_custom = 2131427562;
        public static final int notification_template_big_media_narrow = 2131427563;
        public static final int notification_template_big_media_narrow_custom = 2131427564;
        public static final int notification_template_custom_big = 2131427565;
        public static final int notification_template_icon_group = 2131427566;
        public static final int notification_template_lines_media = 2131427567;
        public static final int notification_template_media = 2131427568;
        public static final int notification_template_media_custom = 2131427569;
        public static final int notification_template_part_chronometer = 2131427570;
        public static final int notification_template_part_time = 2131427571;
    }


    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131689864;
    }


    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131755291;
        public static final int TextAppearance_Compat_Notification_Info = 2131755292;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755293;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755294;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755295;
        public static final int TextAppearance_Compat_Notification_Media = 2131755296;
        public static final int TextAppearance_Compat_Notification_Time = 2131755297;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755298;
        public static final int TextAppearance_Compat_Notification_Title = 2131755299;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755300;
        public static final int Widget_Compat_NotificationActionContainer = 2131755421;
        public static final int Widget_Compat_NotificationActionText = 2131755422;
    }


    public static final class styleable {

        public static final int[] FontFamily = {2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968814, 2130968822, 2130968823};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }
}
