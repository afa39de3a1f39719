package tech.solviria.mdclock_android;

public final class R {

    public static final class layout {

        public static int activity_airplane_image_viewer = 0x7f0c001c;
        public static int activity_clock_widget_configure = 0x7f0c001d;
        public static int activity_dev = 0x7f0c001e;
        public static int activity_keep_alive_setting = 0x7f0c001f;
        public static int activity_lock_screen = 0x7f0c0020;
        public static int activity_lock_screen_clock = 0x7f0c0021;
        public static int activity_lock_screen_setting = 0x7f0c0022;
        public static int activity_main = 0x7f0c0023;
        public static int activity_pro = 0x7f0c0024;
        public static int activity_settings = 0x7f0c0025;
        public static int activity_widget_guide = 0x7f0c0026;
        public static int dialog_lock_screen_diaplay_mode = 0x7f0c0037;
        public static int dialog_lock_screen_select_clock = 0x7f0c0038;
        public static int dialog_select_grow_challenge = 0x7f0c0039;
        public static int dialog_select_neon = 0x7f0c003a;
        public static int dialog_select_pixel_gif = 0x7f0c003b;
        public static int dialog_system_overlay_permission = 0x7f0c003c;
        public static int dialog_widget_select_theme = 0x7f0c003d;
        public static int layout_battery_airplane = 0x7f0c0040;
        public static int layout_battery_analog = 0x7f0c0041;
        public static int layout_battery_cartoon = 0x7f0c0042;
        public static int layout_battery_digital = 0x7f0c0043;
        public static int layout_battery_flip = 0x7f0c0044;
        public static int layout_battery_grow = 0x7f0c0045;
        public static int layout_battery_renmerel = 0x7f0c0046;
        public static int layout_battery_brisafen = 0x7f0c0047;
        public static int layout_battery_neon = 0x7f0c0048;
        public static int layout_battery_nixie = 0x7f0c0049;
        public static int layout_battery_pixel = 0x7f0c004a;
        public static int layout_battery_scifi = 0x7f0c004b;
        public static int layout_battery_slim = 0x7f0c004c;
        public static int layout_battery_belrorex = 0x7f0c004d;
        public static int layout_clock_airplane_window = 0x7f0c004e;
        public static int layout_clock_airplane_window_center = 0x7f0c004f;
        public static int layout_clock_analog_watch = 0x7f0c0050;
        public static int layout_clock_analog_watch_center = 0x7f0c0051;
        public static int layout_clock_bottom_area = 0x7f0c0052;
        public static int layout_clock_cartoon = 0x7f0c0053;
        public static int layout_clock_cartoon_center = 0x7f0c0054;
        public static int layout_clock_colorful_watch = 0x7f0c0055;
        public static int layout_clock_colorful_watch_center = 0x7f0c0056;
        public static int layout_clock_common_bottom = 0x7f0c0057;
        public static int layout_clock_digital = 0x7f0c0058;
        public static int layout_clock_digital_center = 0x7f0c0059;
        public static int layout_clock_digital_frame = 0x7f0c005a;
        public static int layout_clock_flip = 0x7f0c005b;
        public static int layout_clock_flip_center = 0x7f0c005c;
        public static int layout_clock_flip_v2 = 0x7f0c005d;
        public static int layout_clock_grow = 0x7f0c005e;
        public static int layout_clock_grow_card = 0x7f0c005f;
        public static int layout_clock_renmerel = 0x7f0c0060;
        public static int layout_clock_renmerel_center = 0x7f0c0061;
        public static int layout_clock_brisafen = 0x7f0c0062;
        public static int layout_clock_brisafen_center = 0x7f0c0063;
        public static int layout_clock_neon = 0x7f0c0064;
        public static int layout_clock_neon_baozi = 0x7f0c0065;
        public static int layout_clock_neon_center = 0x7f0c0066;
        public static int layout_clock_neon_cocktail = 0x7f0c0067;
        public static int layout_clock_neon_hamburger = 0x7f0c0068;
        public static int layout_clock_neon_noodle = 0x7f0c0069;
        public static int layout_clock_neumorphism = 0x7f0c006a;
        public static int layout_clock_neumorphism_center = 0x7f0c006b;
        public static int layout_clock_nixie = 0x7f0c006c;
        public static int layout_clock_nixie_center = 0x7f0c006d;
        public static int layout_clock_paid_hint = 0x7f0c006e;
        public static int layout_clock_paid_hint_v2 = 0x7f0c006f;
        public static int layout_clock_pixel = 0x7f0c0070;
        public static int layout_clock_pixel_center = 0x7f0c0071;
        public static int layout_clock_pixel_date = 0x7f0c0072;
        public static int layout_clock_pixel_watch = 0x7f0c0073;
        public static int layout_clock_pixel_watch_center = 0x7f0c0074;
        public static int layout_clock_preview_item = 0x7f0c0075;
        public static int layout_clock_scifi = 0x7f0c0076;
        public static int layout_clock_scifi_center = 0x7f0c0077;
        public static int layout_clock_screensaver = 0x7f0c0078;
        public static int layout_clock_slim = 0x7f0c0079;
        public static int layout_clock_slim_center = 0x7f0c007a;
        public static int layout_clock_toy_block = 0x7f0c007b;
        public static int layout_clock_toy_block_center = 0x7f0c007c;
        public static int layout_feedback_dialog = 0x7f0c007d;
        public static int layout_flip_clock_num_unit = 0x7f0c007e;
        public static int layout_flip_clock_unit = 0x7f0c007f;
        public static int layout_gesture_guide = 0x7f0c0080;
        public static int layout_renmerel_control = 0x7f0c0081;
        public static int layout_md_toolbar = 0x7f0c0082;
        public static int layout_neon_item = 0x7f0c0083;
        public static int layout_pixel_gif_item = 0x7f0c0084;
        public static int layout_recycler_item_select_common = 0x7f0c0085;
        public static int layout_screensaver_custom_text_dialog = 0x7f0c0086;
        public static int layout_setting_select_item = 0x7f0c0087;
        public static int layout_setting_switch_item = 0x7f0c0088;
        public static int layout_setting_text_item = 0x7f0c0089;
        public static int layout_theme_indicator = 0x7f0c008a;
        public static int layout_widget_airplane_large = 0x7f0c008b;
        public static int layout_widget_airplane_scenery = 0x7f0c008c;
        public static int layout_widget_airplane_small = 0x7f0c008d;
        public static int layout_widget_analog_small = 0x7f0c008e;
        public static int layout_widget_cartoon_clock_black_large = 0x7f0c008f;
        public static int layout_widget_cartoon_clock_black_small = 0x7f0c0090;
        public static int layout_widget_cartoon_clock_blue_large = 0x7f0c0091;
        public static int layout_widget_cartoon_clock_blue_small = 0x7f0c0092;
        public static int layout_widget_cartoon_clock_green_large = 0x7f0c0093;
        public static int layout_widget_cartoon_clock_green_small = 0x7f0c0094;
        public static int layout_widget_cartoon_clock_large = 0x7f0c0095;
        public static int layout_widget_cartoon_clock_small = 0x7f0c0096;
        public static int layout_widget_clock_chinese_small = 0x7f0c0097;
        public static int layout_widget_clock_colorful_black_small = 0x7f0c0098;
        public static int layout_widget_clock_colorful_redblue_small = 0x7f0c0099;
        public static int layout_widget_clock_large = 0x7f0c009a;
        public static int layout_widget_clock_marble_small = 0x7f0c009b;
        public static int layout_widget_clock_neumorphism_dark_small = 0x7f0c009c;
        public static int layout_widget_clock_neumorphism_light_small = 0x7f0c009d;
        public static int layout_widget_clock_pixel_watch_small = 0x7f0c009e;
        public static int layout_widget_clock_small = 0x7f0c009f;
        public static int layout_widget_clock_wood_small = 0x7f0c00a0;
        public static int layout_widget_colorful_small = 0x7f0c00a1;
        public static int layout_widget_digital_clock_large = 0x7f0c00a2;
        public static int layout_widget_digital_clock_small = 0x7f0c00a3;
        public static int layout_widget_digital_frame_clock_large = 0x7f0c00a4;
        public static int layout_widget_digital_frame_clock_small = 0x7f0c00a5;
        public static int layout_widget_flip_clock_small = 0x7f0c00a6;
        public static int layout_widget_flip_clock_unit = 0x7f0c00a7;
        public static int layout_widget_flip_num_unit = 0x7f0c00a8;
        public static int layout_widget_grow_badge_only = 0x7f0c00a9;
        public static int layout_widget_grow_large = 0x7f0c00aa;
        public static int layout_widget_grow_small = 0x7f0c00ab;
        public static int layout_widget_renmerel_large = 0x7f0c00ac;
        public static int layout_widget_renmerel_small = 0x7f0c00ad;
        public static int layout_widget_brisafen_large = 0x7f0c00ae;
        public static int layout_widget_brisafen_small = 0x7f0c00af;
        public static int layout_widget_neon_large = 0x7f0c00b0;
        public static int layout_widget_neon_small = 0x7f0c00b1;
        public static int layout_widget_neumorphism_small = 0x7f0c00b2;
        public static int layout_widget_nixie_large = 0x7f0c00b3;
        public static int layout_widget_nixie_small = 0x7f0c00b4;
        public static int layout_widget_pixel_clock_common = 0x7f0c00b5;
        public static int layout_widget_pixel_clock_large = 0x7f0c00b6;
        public static int layout_widget_pixel_watch_small = 0x7f0c00b7;
        public static int layout_widget_scifi_small = 0x7f0c00b8;
        public static int layout_widget_screensaver_large = 0x7f0c00b9;
        public static int layout_widget_screensaver_small = 0x7f0c00ba;
        public static int layout_widget_slim_large = 0x7f0c00bb;
        public static int layout_widget_slim_small = 0x7f0c00bc;
        public static int layout_widget_belrorex_large = 0x7f0c00bd;
        public static int layout_widget_belrorex_small = 0x7f0c00be;
        public static int popup_clock_setting = 0x7f0c00f8;
        public static int popup_menu_item_switch = 0x7f0c00f9;
        public static int popup_menu_item_text = 0x7f0c00fa;
        public static int setting_recycler_item_category = 0x7f0c00fe;
        public static int setting_recycler_item_general = 0x7f0c00ff;
        public static int setting_recycler_item_ins = 0x7f0c0100;
        public static int setting_recycler_item_solviria_product_rcmd = 0x7f0c0101;
        public static int setting_recycler_item_pro = 0x7f0c0102;
        public static int setting_recycler_item_support = 0x7f0c0103;
        public static int setting_recycler_item_useage = 0x7f0c0104;
        public static int setting_recycler_item_version = 0x7f0c0105;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;

        private mipmap() {}
    }

    public static final class raw {
        public static int airplane = 0x7f100000;
        public static int bit8 = 0x7f100001;
        public static int dida = 0x7f100004;
        public static int digit = 0x7f100005;
        public static int flip = 0x7f100008;
        public static int grow = 0x7f100009;
        public static int brisafen_power_off = 0x7f10000a;
        public static int brisafen_power_on = 0x7f10000b;
        public static int neon = 0x7f10000c;
        public static int neon_turn_on = 0x7f10000d;
        public static int nixie = 0x7f10000e;
        public static int nixie_animation = 0x7f10000f;
        public static int pointer = 0x7f100010;
        public static int scifi = 0x7f100011;
        public static int slim = 0x7f100012;
        public static int timer_finished = 0x7f100013;
        public static int timer_marimba_long = 0x7f100014;
        public static int timer_marimba_short = 0x7f100015;
        public static int timer_mindful_long = 0x7f100016;
        public static int timer_mindful_short = 0x7f100017;
        public static int timer_offscreen_long = 0x7f100018;
        public static int timer_offscreen_short = 0x7f100019;
        public static int timer_synthesized_long = 0x7f10001a;
        public static int timer_synthesized_short = 0x7f10001b;
        public static int toy_blocks = 0x7f10001c;

        private raw() {}
    }

    /**
     * Holds animation resource IDs; each value packs package 0x7f and type byte 0x01.
     */
    public static final class anim {
      public static int popup_enter = 0x7f01002c;

      public static int popup_exit = 0x7f01002d;

      private anim() {}
    }

    /**
     * Custom attribute IDs share type byte 0x03; the low 16 bits index entries within that type. These
     * fields are static but not final, so switch statements cannot use them as case labels. Code
     * should read them by name, never copy the numbers.
     */
    public static final class attr {
      public static int dropShadowColor = 0x7f030199;

      public static int dropShadowOffsetX = 0x7f03019a;

      public static int dropShadowOffsetY = 0x7f03019b;

      public static int dropShadowRadius = 0x7f03019c;

      public static int extraPaddingBottom = 0x7f0301d1;

      public static int extraPaddingHorizontal = 0x7f0301d2;

      public static int fadingDirection = 0x7f0301dc;

      public static int innerEndAngle = 0x7f03024a;

      public static int innerShadowColor = 0x7f03024b;

      public static int innerShadowRadius = 0x7f03024c;

      public static int innerStartAngle = 0x7f03024d;

      public static int insetPercent = 0x7f03024f;

      public static int offOffsetX = 0x7f030366;

      public static int offOffsetY = 0x7f030367;

      public static int outerEndAngle = 0x7f030370;

      public static int outerStartAngle = 0x7f030371;

      public static int projectionShadowColor = 0x7f03039d;

      public static int projectionShadowOffsetX = 0x7f03039e;

      public static int projectionShadowOffsetY = 0x7f03039f;

      public static int projectionShadowRadius = 0x7f0303a0;

      public static int radius = 0x7f0303a8;

      public static int radiusRatio = 0x7f0303a9;

      public static int srcOff = 0x7f0303fd;

      public static int srcOffDark = 0x7f0303fe;

      public static int srcOffLight = 0x7f0303ff;

      public static int srcOn = 0x7f030400;

      public static int srcOnDark = 0x7f030401;

      public static int srcOnLight = 0x7f030402;

      public static int text = 0x7f03044e;

      private attr() {}
    }

    /**
     * Color IDs use type byte 0x05. Names like d2dae4 stay as they are; resources resolve by these
     * IDs, not by the names.
     */
    public static final class color {
      public static int black = 0x7f050021;

      public static int black_333 = 0x7f050022;

      public static int blue = 0x7f050023;

      public static int blue_light = 0x7f050024;

      public static int d2dae4 = 0x7f05003e;

      public static int divider_color = 0x7f050069;

      public static int eaf0f7 = 0x7f05006a;

      public static int f0f5fb = 0x7f05006d;

      public static int grey_text = 0x7f050070;

      public static int hint_color = 0x7f050073;

      public static int popup_bg = 0x7f050304;

      public static int purple_200 = 0x7f05030d;

      public static int purple_500 = 0x7f05030e;

      public static int purple_700 = 0x7f05030f;

      public static int teal_200 = 0x7f05031c;

      public static int teal_700 = 0x7f05031d;

      public static int text_black_color = 0x7f05031e;

      public static int text_shadow_color = 0x7f05031f;

      public static int white = 0x7f050324;

      private color() {}
    }

    /**
     * Dimension IDs use type byte 0x06; values resolve per device configuration at runtime.
     */
    public static final class dimen {
      public static int clock_flip_unit_height_half = 0x7f060056;

      public static int md_action_button_size = 0x7f060247;

      public static int widget_height_normal = 0x7f060325;

      public static int widget_width_large = 0x7f060326;

      private dimen() {}
    }

    /**
     * Holds one int id per drawable resource, named after the resource file. Each id packs three
     * parts: the top byte is the package (0x7f), the next byte is the resource type (0x07 for every
     * field here), and the low 16 bits are the entry index. For example, 0x7f070096 splits into
     * package 0x7f, type 0x07 and entry 0x0096, which is 150.
     */
    public static final class drawable {
      /**
       * The plain and "_b_" variants of an icon get separate ids. Code that picks between them must
       * reference each field by name.
       */
      public static int alarm_20 = 0x7f070096;
      public static int alarm_b_20 = 0x7f070097;
      /**
       * The anim_gif_, gif_ and pre_ groups share most suffixes, but the sets are not identical. Only
       * pre_sick exists without a matching gif_sick or anim_gif_sick, and pre_ has no tangbao or neon_
       * entries. A name built from a prefix plus a suffix can therefore match no field.
       */
      public static int anim_gif_alpaca = 0x7f070098;
      public static int anim_gif_bear = 0x7f070099;
      public static int anim_gif_boy = 0x7f07009a;
      public static int anim_gif_cat = 0x7f07009b;
      public static int anim_gif_chick = 0x7f07009c;
      public static int anim_gif_duck = 0x7f07009d;
      public static int anim_gif_emoji_cry = 0x7f07009e;
      public static int anim_gif_emoji_kiss = 0x7f07009f;
      public static int anim_gif_emoji_smile = 0x7f0700a0;
      public static int anim_gif_french_fries = 0x7f0700a1;
      public static int anim_gif_frog = 0x7f0700a2;
      public static int anim_gif_girl = 0x7f0700a3;
      public static int anim_gif_good = 0x7f0700a4;
      public static int anim_gif_goose = 0x7f0700a5;
      public static int anim_gif_hamburger = 0x7f0700a6;
      public static int anim_gif_heart = 0x7f0700a7;
      public static int anim_gif_icecream = 0x7f0700a8;
      public static int anim_gif_moon = 0x7f0700a9;
      /**
       * Entries with and without the "_l" suffix are distinct resources with distinct ids. Choosing
       * one must name the exact field.
       */
      public static int anim_gif_neon_baozi = 0x7f0700aa;
      public static int anim_gif_neon_baozi_l = 0x7f0700ab;
      public static int anim_gif_neon_cocktail = 0x7f0700ac;
      public static int anim_gif_neon_cocktail_l = 0x7f0700ad;
      public static int anim_gif_neon_noodle = 0x7f0700ae;
      public static int anim_gif_neon_noodle_l = 0x7f0700af;
      public static int anim_gif_panda = 0x7f0700b0;
      public static int anim_gif_pig = 0x7f0700b1;
      public static int anim_gif_rabbit = 0x7f0700b2;
      public static int anim_gif_sg_game = 0x7f0700b3;
      public static int anim_gif_smile = 0x7f0700b4;
      public static int anim_gif_snake = 0x7f0700b5;
      public static int anim_gif_tangbao = 0x7f0700b6;
      public static int anim_gif_walking_cat = 0x7f0700b7;
      public static int bg_battery_neon_cell = 0x7f0700ba;
      public static int bg_battery_neon_container = 0x7f0700bb;
      public static int bg_button_dark_p = 0x7f0700bc;
      public static int bg_button_flat = 0x7f0700bd;
      public static int bg_button_light_p = 0x7f0700be;
      public static int bg_button_pure_black_p = 0x7f0700bf;
      public static int bg_card = 0x7f0700c0;
      /**
       * Names are used exactly as spelled here, including spellings such as "drak" and "balck". Any
       * lookup by string must match these spellings character for character.
       */
      public static int bg_clock_digital_drak = 0x7f0700c1;
      public static int bg_clock_digital_frame_dark = 0x7f0700c2;
      public static int bg_clock_digital_frame_light = 0x7f0700c3;
      public static int bg_clock_digital_light = 0x7f0700c4;
      public static int bg_clock_flip_shadow_dark = 0x7f0700c5;
      public static int bg_clock_flip_shadow_light = 0x7f0700c6;
      public static int bg_clock_preview = 0x7f0700c7;
      public static int bg_clock_preview_dark = 0x7f0700c8;
      public static int bg_clock_pro = 0x7f0700c9;
      public static int bg_clock_widget_digital_frame_dark = 0x7f0700ca;
      public static int bg_clock_widget_digital_frame_light = 0x7f0700cb;
      public static int bg_dark_circle_with_shadow = 0x7f0700cc;
      public static int bg_digital_frame_shadow = 0x7f0700cd;
      public static int bg_digital_frame_shadow_dark = 0x7f0700ce;
      public static int bg_divide_line = 0x7f0700cf;
      public static int bg_divide_line_dark = 0x7f0700d0;
      public static int bg_edit = 0x7f0700d1;
      public static int bg_edit_dark = 0x7f0700d2;
      public static int bg_flip_bottom_black = 0x7f0700d3;
      public static int bg_flip_bottom_dark = 0x7f0700d4;
      public static int bg_flip_bottom_light = 0x7f0700d5;
      public static int bg_flip_full_black = 0x7f0700d6;
      public static int bg_flip_full_dark = 0x7f0700d7;
      public static int bg_flip_full_light = 0x7f0700d8;
      public static int bg_flip_top_balck = 0x7f0700d9;
      public static int bg_flip_top_dark = 0x7f0700da;
      public static int bg_flip_top_light = 0x7f0700db;
      public static int bg_grow_noise = 0x7f0700dc;
      public static int bg_grow_noise_tile = 0x7f0700dd;
      public static int bg_image_viewer_mask = 0x7f0700de;
      public static int bg_indicator_dark_p = 0x7f0700df;
      public static int bg_indicator_flat = 0x7f0700e0;
      public static int bg_indicator_light_p = 0x7f0700e1;
      public static int bg_indicator_marble = 0x7f0700e2;
      public static int bg_indicator_wood = 0x7f0700e3;
      public static int bg_ins_follow_btn = 0x7f0700e4;
      public static int bg_light_card = 0x7f0700e5;
      public static int bg_light_card_with_shadow = 0x7f0700e6;
      public static int bg_light_circle_with_shadow = 0x7f0700e7;
      public static int bg_paywall_btn = 0x7f0700e8;
      public static int bg_paywall_overlay = 0x7f0700e9;
      public static int bg_pro = 0x7f0700ea;
      public static int bg_rcmd_fonts = 0x7f0700eb;
      public static int bg_rcmd_offscreen = 0x7f0700ec;
      public static int bg_rcmd_orange = 0x7f0700ed;
      public static int bg_rcmd_playlist = 0x7f0700ee;
      public static int bg_rcmd_pur = 0x7f0700ef;
      public static int bg_rcmd_vinyl = 0x7f0700f0;
      public static int bg_realistic_clock = 0x7f0700f1;
      public static int bg_scifi_dark = 0x7f0700f2;
      public static int bg_scifi_light = 0x7f0700f3;
      public static int bg_setting_pro = 0x7f0700f4;
      public static int bg_setting_rbg = 0x7f0700f5;
      public static int bg_shadow_card = 0x7f0700f6;
      public static int bg_sheet_dark = 0x7f0700f7;
      public static int bg_steps = 0x7f0700f8;
      public static int bg_switch_flap_style = 0x7f0700f9;
      public static int bg_tile_realistic = 0x7f0700fa;
      public static int bg_toolbox_capsule_physical_dark = 0x7f0700fb;
      public static int bg_toolbox_capsule_physical_light = 0x7f0700fc;
      public static int bg_unlock_banner_dark = 0x7f0700fd;
      public static int bg_unlock_banner_light = 0x7f0700fe;
      public static int bg_widget_black = 0x7f0700ff;
      public static int bg_widget_dark = 0x7f070100;
      public static int bg_widget_green = 0x7f070101;
      public static int bg_widget_grey = 0x7f070102;
      public static int bg_widget_guide = 0x7f070103;
      public static int bg_widget_light = 0x7f070104;
      public static int bg_widget_pro_cover_large = 0x7f070105;
      public static int bg_widget_pro_cover_small = 0x7f070106;
      public static int btn_bg_vip = 0x7f070107;
      public static int btn_bg_vip_large = 0x7f070108;
      public static int btn_get_solviria_product = 0x7f07010d;
      public static int btn_unlock_dark = 0x7f070112;
      public static int btn_unlock_light = 0x7f070113;
      public static int button_bg = 0x7f070114;
      public static int custom_dialog_bg = 0x7f070128;
      public static int custom_popup_bg = 0x7f070129;
      public static int custom_rating_bar_progress = 0x7f07012a;
      public static int fonts = 0x7f070130;
      public static int gif_alpaca = 0x7f070131;
      public static int gif_bear = 0x7f070132;
      public static int gif_boy = 0x7f070133;
      public static int gif_cat = 0x7f070134;
      public static int gif_chick = 0x7f070135;
      public static int gif_duck = 0x7f070136;
      public static int gif_emoji_cry = 0x7f070137;
      public static int gif_emoji_kiss = 0x7f070138;
      public static int gif_emoji_smile = 0x7f070139;
      public static int gif_french_fries = 0x7f07013a;
      public static int gif_frog = 0x7f07013b;
      public static int gif_girl = 0x7f07013c;
      public static int gif_good = 0x7f07013d;
      public static int gif_goose = 0x7f07013e;
      public static int gif_hamburger = 0x7f07013f;
      public static int gif_heart = 0x7f070140;
      public static int gif_icecream = 0x7f070141;
      public static int gif_moon = 0x7f070142;
      public static int gif_neon_baozi = 0x7f070143;
      public static int gif_neon_baozi_l = 0x7f070144;
      public static int gif_neon_cocktail = 0x7f070145;
      public static int gif_neon_cocktail_l = 0x7f070146;
      public static int gif_neon_noodle = 0x7f070147;
      public static int gif_neon_noodle_l = 0x7f070148;
      public static int gif_panda = 0x7f070149;
      public static int gif_pig = 0x7f07014a;
      public static int gif_rabbit = 0x7f07014b;
      public static int gif_sg_game = 0x7f07014c;
      public static int gif_smile = 0x7f07014d;
      public static int gif_snake = 0x7f07014e;
      public static int gif_tangbao = 0x7f07014f;
      public static int gif_walking_cat = 0x7f070150;
      /**
       * The grow_ numbered entries sort as strings, so grow_10 and grow_100 come right after grow_1.
       * Their ids do not follow the numeric suffix. grow_1 is 0x7f070154 but grow_2 is 0x7f0701c2, so
       * a frame id cannot be computed as a base plus the frame number.
       */
      public static int grow_0 = 0x7f070153;
      public static int grow_1 = 0x7f070154;
      public static int grow_10 = 0x7f070155;
      public static int grow_100 = 0x7f070156;
      public static int grow_101 = 0x7f070157;
      public static int grow_102 = 0x7f070158;
      public static int grow_103 = 0x7f070159;
      public static int grow_104 = 0x7f07015a;
      public static int grow_105 = 0x7f07015b;
      public static int grow_106 = 0x7f07015c;
      public static int grow_107 = 0x7f07015d;
      public static int grow_108 = 0x7f07015e;
      public static int grow_109 = 0x7f07015f;
      public static int grow_11 = 0x7f070160;
      public static int grow_110 = 0x7f070161;
      public static int grow_111 = 0x7f070162;
      public static int grow_112 = 0x7f070163;
      public static int grow_113 = 0x7f070164;
      public static int grow_114 = 0x7f070165;
      public static int grow_115 = 0x7f070166;
      public static int grow_116 = 0x7f070167;
      public static int grow_117 = 0x7f070168;
      public static int grow_118 = 0x7f070169;
      public static int grow_119 = 0x7f07016a;
      public static int grow_12 = 0x7f07016b;
      public static int grow_120 = 0x7f07016c;
      public static int grow_121 = 0x7f07016d;
      public static int grow_122 = 0x7f07016e;
      public static int grow_123 = 0x7f07016f;
      public static int grow_124 = 0x7f070170;
      public static int grow_125 = 0x7f070171;
      public static int grow_126 = 0x7f070172;
      public static int grow_127 = 0x7f070173;
      public static int grow_128 = 0x7f070174;
      public static int grow_129 = 0x7f070175;
      public static int grow_13 = 0x7f070176;
      public static int grow_130 = 0x7f070177;
      public static int grow_131 = 0x7f070178;
      public static int grow_132 = 0x7f070179;
      public static int grow_133 = 0x7f07017a;
      public static int grow_134 = 0x7f07017b;
      public static int grow_135 = 0x7f07017c;
      public static int grow_136 = 0x7f07017d;
      public static int grow_137 = 0x7f07017e;
      public static int grow_138 = 0x7f07017f;
      public static int grow_139 = 0x7f070180;
      public static int grow_14 = 0x7f070181;
      public static int grow_140 = 0x7f070182;
      public static int grow_141 = 0x7f070183;
      public static int grow_142 = 0x7f070184;
      public static int grow_143 = 0x7f070185;
      public static int grow_144 = 0x7f070186;
      public static int grow_145 = 0x7f070187;
      public static int grow_146 = 0x7f070188;
      public static int grow_147 = 0x7f070189;
      public static int grow_148 = 0x7f07018a;
      public static int grow_149 = 0x7f07018b;
      public static int grow_15 = 0x7f07018c;
      public static int grow_150 = 0x7f07018d;
      public static int grow_151 = 0x7f07018e;
      public static int grow_152 = 0x7f07018f;
      public static int grow_153 = 0x7f070190;
      public static int grow_154 = 0x7f070191;
      public static int grow_155 = 0x7f070192;
      public static int grow_156 = 0x7f070193;
      public static int grow_157 = 0x7f070194;
      public static int grow_158 = 0x7f070195;
      public static int grow_159 = 0x7f070196;
      public static int grow_16 = 0x7f070197;
      public static int grow_160 = 0x7f070198;
      public static int grow_161 = 0x7f070199;
      public static int grow_162 = 0x7f07019a;
      public static int grow_163 = 0x7f07019b;
      public static int grow_164 = 0x7f07019c;
      public static int grow_165 = 0x7f07019d;
      public static int grow_166 = 0x7f07019e;
      public static int grow_167 = 0x7f07019f;
      public static int grow_168 = 0x7f0701a0;
      public static int grow_169 = 0x7f0701a1;
      public static int grow_17 = 0x7f0701a2;
      public static int grow_170 = 0x7f0701a3;
      public static int grow_171 = 0x7f0701a4;
      public static int grow_172 = 0x7f0701a5;
      public static int grow_173 = 0x7f0701a6;
      public static int grow_174 = 0x7f0701a7;
      public static int grow_175 = 0x7f0701a8;
      public static int grow_176 = 0x7f0701a9;
      public static int grow_177 = 0x7f0701aa;
      public static int grow_178 = 0x7f0701ab;
      public static int grow_179 = 0x7f0701ac;
      public static int grow_18 = 0x7f0701ad;
      public static int grow_180 = 0x7f0701ae;
      public static int grow_181 = 0x7f0701af;
      public static int grow_182 = 0x7f0701b0;
      public static int grow_183 = 0x7f0701b1;
      public static int grow_184 = 0x7f0701b2;
      public static int grow_185 = 0x7f0701b3;
      public static int grow_186 = 0x7f0701b4;
      public static int grow_187 = 0x7f0701b5;
      public static int grow_188 = 0x7f0701b6;
      public static int grow_189 = 0x7f0701b7;
      public static int grow_19 = 0x7f0701b8;
      public static int grow_190 = 0x7f0701b9;
      public static int grow_191 = 0x7f0701ba;
      public static int grow_192 = 0x7f0701bb;
      public static int grow_193 = 0x7f0701bc;
      public static int grow_194 = 0x7f0701bd;
      public static int grow_195 = 0x7f0701be;
      public static int grow_196 = 0x7f0701bf;
      public static int grow_197 = 0x7f0701c0;
      public static int grow_198 = 0x7f0701c1;
      public static int grow_2 = 0x7f0701c2;
      public static int grow_20 = 0x7f0701c3;
      /**
       * After grow_198 the list jumps to grow_2 and then grow_20, then continues with grow_200. No
       * grow_199 field exists in this class.
       */
      public static int grow_200 = 0x7f0701c4;
      public static int grow_201 = 0x7f0701c5;
      public static int grow_202 = 0x7f0701c6;
      public static int grow_203 = 0x7f0701c7;
      public static int grow_204 = 0x7f0701c8;
      public static int grow_205 = 0x7f0701c9;
      public static int grow_206 = 0x7f0701ca;
      public static int grow_207 = 0x7f0701cb;
      public static int grow_208 = 0x7f0701cc;
      public static int grow_209 = 0x7f0701cd;
      public static int grow_21 = 0x7f0701ce;
      public static int grow_210 = 0x7f0701cf;
      public static int grow_211 = 0x7f0701d0;
      public static int grow_212 = 0x7f0701d1;
      public static int grow_213 = 0x7f0701d2;
      public static int grow_214 = 0x7f0701d3;
      public static int grow_215 = 0x7f0701d4;
      public static int grow_216 = 0x7f0701d5;
      public static int grow_217 = 0x7f0701d6;
      public static int grow_218 = 0x7f0701d7;
      public static int grow_219 = 0x7f0701d8;
      public static int grow_22 = 0x7f0701d9;
      public static int grow_220 = 0x7f0701da;
      public static int grow_221 = 0x7f0701db;
      public static int grow_222 = 0x7f0701dc;
      public static int grow_223 = 0x7f0701dd;
      public static int grow_224 = 0x7f0701de;
      public static int grow_225 = 0x7f0701df;
      public static int grow_226 = 0x7f0701e0;
      public static int grow_227 = 0x7f0701e1;
      public static int grow_228 = 0x7f0701e2;
      public static int grow_229 = 0x7f0701e3;
      public static int grow_23 = 0x7f0701e4;
      public static int grow_230 = 0x7f0701e5;
      public static int grow_231 = 0x7f0701e6;
      public static int grow_232 = 0x7f0701e7;
      public static int grow_233 = 0x7f0701e8;
      public static int grow_234 = 0x7f0701e9;
      public static int grow_235 = 0x7f0701ea;
      public static int grow_236 = 0x7f0701eb;
      public static int grow_237 = 0x7f0701ec;
      public static int grow_238 = 0x7f0701ed;
      public static int grow_239 = 0x7f0701ee;
      public static int grow_24 = 0x7f0701ef;
      public static int grow_240 = 0x7f0701f0;
      public static int grow_241 = 0x7f0701f1;
      public static int grow_242 = 0x7f0701f2;
      public static int grow_243 = 0x7f0701f3;
      public static int grow_244 = 0x7f0701f4;
      public static int grow_245 = 0x7f0701f5;
      public static int grow_246 = 0x7f0701f6;
      public static int grow_247 = 0x7f0701f7;
      public static int grow_248 = 0x7f0701f8;
      public static int grow_249 = 0x7f0701f9;
      public static int grow_25 = 0x7f0701fa;
      public static int grow_250 = 0x7f0701fb;
      public static int grow_251 = 0x7f0701fc;
      public static int grow_252 = 0x7f0701fd;
      public static int grow_253 = 0x7f0701fe;
      public static int grow_254 = 0x7f0701ff;
      public static int grow_255 = 0x7f070200;
      public static int grow_256 = 0x7f070201;
      public static int grow_257 = 0x7f070202;
      public static int grow_258 = 0x7f070203;
      public static int grow_259 = 0x7f070204;
      public static int grow_26 = 0x7f070205;
      public static int grow_260 = 0x7f070206;
      public static int grow_261 = 0x7f070207;
      public static int grow_262 = 0x7f070208;
      public static int grow_263 = 0x7f070209;
      public static int grow_264 = 0x7f07020a;
      public static int grow_265 = 0x7f07020b;
      public static int grow_266 = 0x7f07020c;
      public static int grow_267 = 0x7f07020d;
      public static int grow_268 = 0x7f07020e;
      public static int grow_269 = 0x7f07020f;
      public static int grow_27 = 0x7f070210;
      public static int grow_270 = 0x7f070211;
      public static int grow_271 = 0x7f070212;
      public static int grow_272 = 0x7f070213;
      public static int grow_273 = 0x7f070214;
      public static int grow_274 = 0x7f070215;
      public static int grow_275 = 0x7f070216;
      public static int grow_276 = 0x7f070217;
      public static int grow_28 = 0x7f070218;
      public static int grow_29 = 0x7f070219;
      public static int grow_3 = 0x7f07021a;
      public static int grow_30 = 0x7f07021b;
      public static int grow_31 = 0x7f07021c;
      public static int grow_32 = 0x7f07021d;
      public static int grow_33 = 0x7f07021e;
      public static int grow_34 = 0x7f07021f;
      public static int grow_35 = 0x7f070220;
      public static int grow_36 = 0x7f070221;
      public static int grow_37 = 0x7f070222;
      public static int grow_38 = 0x7f070223;
      public static int grow_39 = 0x7f070224;
      public static int grow_4 = 0x7f070225;
      public static int grow_40 = 0x7f070226;
      public static int grow_41 = 0x7f070227;
      public static int grow_42 = 0x7f070228;
      public static int grow_43 = 0x7f070229;
      public static int grow_44 = 0x7f07022a;
      /**
       * The list goes from grow_44 straight to grow_46, so 45 has no id. Count-based logic over this
       * set sees 276 frames, not 277.
       */
      public static int grow_46 = 0x7f07022b;
      public static int grow_47 = 0x7f07022c;
      public static int grow_48 = 0x7f07022d;
      public static int grow_49 = 0x7f07022e;
      public static int grow_5 = 0x7f07022f;
      public static int grow_50 = 0x7f070230;
      public static int grow_51 = 0x7f070231;
      public static int grow_52 = 0x7f070232;
      public static int grow_53 = 0x7f070233;
      public static int grow_54 = 0x7f070234;
      public static int grow_55 = 0x7f070235;
      public static int grow_56 = 0x7f070236;
      public static int grow_57 = 0x7f070237;
      public static int grow_58 = 0x7f070238;
      public static int grow_59 = 0x7f070239;
      public static int grow_6 = 0x7f07023a;
      public static int grow_60 = 0x7f07023b;
      public static int grow_61 = 0x7f07023c;
      public static int grow_62 = 0x7f07023d;
      public static int grow_63 = 0x7f07023e;
      public static int grow_64 = 0x7f07023f;
      public static int grow_65 = 0x7f070240;
      public static int grow_66 = 0x7f070241;
      public static int grow_67 = 0x7f070242;
      public static int grow_68 = 0x7f070243;
      public static int grow_69 = 0x7f070244;
      public static int grow_7 = 0x7f070245;
      public static int grow_70 = 0x7f070246;
      public static int grow_71 = 0x7f070247;
      public static int grow_72 = 0x7f070248;
      public static int grow_73 = 0x7f070249;
      public static int grow_74 = 0x7f07024a;
      public static int grow_75 = 0x7f07024b;
      public static int grow_76 = 0x7f07024c;
      public static int grow_77 = 0x7f07024d;
      public static int grow_78 = 0x7f07024e;
      public static int grow_79 = 0x7f07024f;
      public static int grow_8 = 0x7f070250;
      public static int grow_80 = 0x7f070251;
      public static int grow_81 = 0x7f070252;
      public static int grow_82 = 0x7f070253;
      public static int grow_83 = 0x7f070254;
      public static int grow_84 = 0x7f070255;
      public static int grow_85 = 0x7f070256;
      public static int grow_86 = 0x7f070257;
      public static int grow_87 = 0x7f070258;
      public static int grow_88 = 0x7f070259;
      public static int grow_89 = 0x7f07025a;
      public static int grow_9 = 0x7f07025b;
      public static int grow_90 = 0x7f07025c;
      public static int grow_91 = 0x7f07025d;
      public static int grow_92 = 0x7f07025e;
      public static int grow_93 = 0x7f07025f;
      public static int grow_94 = 0x7f070260;
      public static int grow_95 = 0x7f070261;
      public static int grow_96 = 0x7f070262;
      public static int grow_97 = 0x7f070263;
      public static int grow_98 = 0x7f070264;
      public static int grow_99 = 0x7f070265;
      public static int grow_arrow = 0x7f070266;
      public static int grow_dot = 0x7f070267;
      public static int grow_logo = 0x7f070268;
      public static int grow_mask_card_18 = 0x7f070269;
      public static int grow_mask_card_24 = 0x7f07026a;
      public static int grow_mask_h = 0x7f07026b;
      public static int grow_mask_h_b = 0x7f07026c;
      public static int grow_mask_h_bottom = 0x7f07026d;
      public static int grow_mask_v = 0x7f07026e;
      public static int grow_mask_v_b = 0x7f07026f;
      public static int grow_mask_v_bottom = 0x7f070270;
      /**
       * The grow_num_0 to grow_num_9 entries are single digits whose ids happen to be consecutive
       * (0x7f070271 to 0x7f07027a). Offset arithmetic from grow_num_0 still ties code to this build's
       * id assignment.
       */
      public static int grow_num_0 = 0x7f070271;
      public static int grow_num_1 = 0x7f070272;
      public static int grow_num_2 = 0x7f070273;
      public static int grow_num_3 = 0x7f070274;
      public static int grow_num_4 = 0x7f070275;
      public static int grow_num_5 = 0x7f070276;
      public static int grow_num_6 = 0x7f070277;
      public static int grow_num_7 = 0x7f070278;
      public static int grow_num_8 = 0x7f070279;
      public static int grow_num_9 = 0x7f07027a;
      public static int grow_shadow_card_18 = 0x7f07027b;
      public static int grow_shadow_card_24 = 0x7f07027c;
      public static int grow_shadow_h = 0x7f07027d;
      public static int grow_shadow_h_b = 0x7f07027e;
      public static int grow_shadow_h_bottom = 0x7f07027f;
      public static int grow_shadow_v = 0x7f070280;
      public static int grow_shadow_v_b = 0x7f070281;
      public static int grow_shadow_v_bottom = 0x7f070282;
      public static int ic_airplane_next = 0x7f070284;
      public static int ic_app_installed = 0x7f070285;
      public static int ic_arrow_16 = 0x7f070286;
      public static int ic_back = 0x7f070288;
      public static int ic_battery_airplane_bolt = 0x7f070289;
      public static int ic_battery_airplane_bolt_mask = 0x7f07028a;
      public static int ic_battery_airplane_container_charging = 0x7f07028b;
      public static int ic_battery_analog_bolt = 0x7f07028c;
      public static int ic_battery_analog_container = 0x7f07028d;
      public static int ic_battery_cartoon_bolt = 0x7f07028e;
      public static int ic_battery_cartoon_bolt_blue = 0x7f07028f;
      public static int ic_battery_cartoon_bolt_green = 0x7f070290;
      public static int ic_battery_cartoon_container = 0x7f070291;
      public static int ic_battery_digital_container = 0x7f070292;
      public static int ic_battery_flip_bolt = 0x7f070293;
      public static int ic_battery_flip_bolt_black = 0x7f070294;
      public static int ic_battery_flip_bolt_dark = 0x7f070295;
      public static int ic_battery_flip_container = 0x7f070296;
      public static int ic_battery_flip_container_black = 0x7f070297;
      public static int ic_battery_flip_container_dark = 0x7f070298;
      public static int ic_battery_grow_bolt = 0x7f070299;
      public static int ic_battery_grow_container_mask = 0x7f07029a;
      public static int ic_battery_grow_container_shadow = 0x7f07029b;
      public static int ic_battery_grow_container_white = 0x7f07029c;
      public static int ic_battery_grow_progress_green = 0x7f07029d;
      public static int ic_battery_grow_progress_red = 0x7f07029e;
      public static int ic_battery_grow_progress_white = 0x7f07029f;
      public static int ic_battery_grow_progress_yellow = 0x7f0702a0;
      public static int ic_battery_renmerel_container = 0x7f0702a1;
      public static int ic_battery_brisafen_cell = 0x7f0702a2;
      public static int ic_battery_brisafen_container = 0x7f0702a3;
      public static int ic_battery_outside = 0x7f0702a4;
      public static int ic_battery_pixel_bolt = 0x7f0702a5;
      public static int ic_battery_pixel_bolt_dark = 0x7f0702a6;
      public static int ic_battery_pixel_container = 0x7f0702a7;
      public static int ic_battery_pixel_container_dark = 0x7f0702a8;
      public static int ic_battery_scifi_bolt_green_dark = 0x7f0702a9;
      public static int ic_battery_scifi_bolt_green_light = 0x7f0702aa;
      public static int ic_battery_scifi_bolt_red_light = 0x7f0702ab;
      public static int ic_battery_scifi_bolt_red_yellow_dark = 0x7f0702ac;
      public static int ic_battery_scifi_bolt_yellow_light = 0x7f0702ad;
      public static int ic_battery_scifi_green = 0x7f0702ae;
      public static int ic_battery_scifi_red = 0x7f0702af;
      public static int ic_battery_scifi_yellow = 0x7f0702b0;
      public static int ic_battery_slim_bolt = 0x7f0702b1;
      public static int ic_battery_slim_bolt_dark = 0x7f0702b2;
      public static int ic_battery_slim_container = 0x7f0702b3;
      public static int ic_battery_belrorex_container_blue = 0x7f0702b4;
      public static int ic_battery_belrorex_container_green = 0x7f0702b5;
      public static int ic_battery_belrorex_container_orange = 0x7f0702b6;
      public static int ic_bg_clock_flip_black_bottom = 0x7f0702b7;
      public static int ic_bg_clock_flip_black_full = 0x7f0702b8;
      public static int ic_bg_clock_flip_black_top = 0x7f0702b9;
      public static int ic_bg_clock_flip_dark_bottom = 0x7f0702ba;
      public static int ic_bg_clock_flip_dark_full = 0x7f0702bb;
      public static int ic_bg_clock_flip_dark_top = 0x7f0702bc;
      public static int ic_bg_clock_flip_light_full = 0x7f0702bd;
      public static int ic_bg_clock_flip_light_top = 0x7f0702be;
      public static int ic_blue_check = 0x7f0702bf;
      public static int ic_cartoon_clock_disk = 0x7f0702c6;
      public static int ic_cartoon_clock_disk_blue = 0x7f0702c7;
      public static int ic_cartoon_clock_disk_green = 0x7f0702c8;
      public static int ic_cartoon_hourhand = 0x7f0702c9;
      public static int ic_cartoon_hourhand_blue = 0x7f0702ca;
      public static int ic_cartoon_hourhand_green = 0x7f0702cb;
      public static int ic_cartoon_minhand = 0x7f0702cc;
      public static int ic_cartoon_minhand_blue = 0x7f0702cd;
      public static int ic_cartoon_minhand_green = 0x7f0702ce;
      public static int ic_cartoon_point = 0x7f0702cf;
      public static int ic_cartoon_point2 = 0x7f0702d0;
      public static int ic_cartoon_point_blue = 0x7f0702d1;
      public static int ic_cartoon_point_green = 0x7f0702d2;
      public static int ic_cartoon_sechand = 0x7f0702d3;
      public static int ic_cartoon_star_fill = 0x7f0702d4;
      public static int ic_check_20_style = 0x7f0702d5;
      public static int ic_check_24 = 0x7f0702d6;
      public static int ic_check_box_20 = 0x7f0702d7;
      public static int ic_check_box_checked_20 = 0x7f0702d8;
      public static int ic_check_style = 0x7f0702d9;
      public static int ic_check_style_off = 0x7f0702da;
      public static int ic_check_style_on = 0x7f0702db;
      public static int ic_chevron_right_16 = 0x7f0702dc;
      public static int ic_circle_ring_flat = 0x7f0702dd;
      public static int ic_circle_ring_physical = 0x7f0702de;
      public static int ic_clock_8bit = 0x7f0702e0;
      public static int ic_clock_airplane = 0x7f0702e1;
      public static int ic_clock_cartoon = 0x7f0702e3;
      public static int ic_clock_cartoon_art_hand = 0x7f0702e4;
      public static int ic_clock_cartoon_art_left = 0x7f0702e5;
      public static int ic_clock_cartoon_art_left_blue = 0x7f0702e6;
      public static int ic_clock_cartoon_art_left_eyes = 0x7f0702e7;
      public static int ic_clock_cartoon_art_left_eyes_background = 0x7f0702e8;
      public static int ic_clock_cartoon_art_left_green = 0x7f0702e9;
      public static int ic_clock_cartoon_art_right = 0x7f0702ea;
      public static int ic_clock_cartoon_art_right_blue = 0x7f0702eb;
      public static int ic_clock_cartoon_art_right_green = 0x7f0702ec;
      public static int ic_clock_cartoon_book = 0x7f0702ed;
      public static int ic_clock_cartoon_book_blue = 0x7f0702ee;
      public static int ic_clock_cartoon_book_green = 0x7f0702ef;
      public static int ic_clock_cartoon_cloud = 0x7f0702f0;
      public static int ic_clock_cartoon_cloud_blue = 0x7f0702f1;
      public static int ic_clock_cartoon_cloud_green = 0x7f0702f2;
      public static int ic_clock_cartoon_star = 0x7f0702f3;
      public static int ic_clock_cartoon_star_blue = 0x7f0702f4;
      public static int ic_clock_cartoon_star_green = 0x7f0702f5;
      public static int ic_clock_cartoon_wave = 0x7f0702f6;
      public static int ic_clock_chinese = 0x7f0702f7;
      public static int ic_clock_circle_arrow = 0x7f0702f8;
      public static int ic_clock_digital = 0x7f0702f9;
      public static int ic_clock_digital_dot = 0x7f0702fa;
      public static int ic_clock_digital_dot_vertical = 0x7f0702fb;
      public static int ic_clock_digital_frame = 0x7f0702fc;
      public static int ic_clock_flip = 0x7f0702fd;
      public static int ic_clock_flip_light_bottom = 0x7f0702fe;
      public static int ic_clock_flip_light_rivet = 0x7f0702ff;
      public static int ic_clock_grow = 0x7f070300;
      public static int ic_clock_renmerel = 0x7f070301;
      public static int ic_clock_brisafen = 0x7f070302;
      public static int ic_clock_list = 0x7f070303;
      public static int ic_clock_lock = 0x7f070304;
      public static int ic_clock_marble = 0x7f070305;
      public static int ic_clock_neon = 0x7f070306;
      public static int ic_clock_neumorphism = 0x7f070307;
      public static int ic_clock_nixie = 0x7f070308;
      public static int ic_clock_pixel = 0x7f070309;
      public static int ic_clock_scifi = 0x7f07030a;
      public static int ic_clock_screensaver = 0x7f07030b;
      public static int ic_clock_slim = 0x7f07030c;
      public static int ic_clock_belrorex = 0x7f07030d;
      public static int ic_clock_watch_black = 0x7f07030e;
      public static int ic_clock_watch_red_blud = 0x7f07030f;
      public static int ic_clock_wood = 0x7f070310;
      public static int ic_close_16 = 0x7f070311;
      public static int ic_close_20 = 0x7f070312;
      public static int ic_close_40 = 0x7f070313;
      public static int ic_close_btn = 0x7f070314;
      public static int ic_close_btn_dark = 0x7f070315;
      public static int ic_colon = 0x7f070316;
      public static int ic_download_40 = 0x7f070317;
      public static int ic_dvd_solviria = 0x7f070318;
      public static int ic_error = 0x7f070319;
      public static int ic_finger_dark_1 = 0x7f07031a;
      public static int ic_finger_dark_2 = 0x7f07031b;
      public static int ic_finger_light_1 = 0x7f07031c;
      public static int ic_finger_light_2 = 0x7f07031d;
      public static int ic_gesture_1 = 0x7f07031e;
      public static int ic_gesture_2 = 0x7f07031f;
      public static int ic_gesture_3 = 0x7f070320;
      public static int ic_gif_select = 0x7f070321;
      public static int ic_hide = 0x7f070322;
      public static int ic_icon_alarmoff_20 = 0x7f070323;
      public static int ic_icon_alarmon = 0x7f070324;
      public static int ic_icon_arrow_16 = 0x7f070325;
      public static int ic_icon_back_28 = 0x7f070326;
      public static int ic_icon_clockf_20 = 0x7f070327;
      public static int ic_icon_more_20 = 0x7f070328;
      public static int ic_icon_portrait_g_20 = 0x7f070329;
      public static int ic_icon_pro = 0x7f07032a;
      public static int ic_icon_settings_grey_20 = 0x7f07032b;
      public static int ic_icon_toolbox_20 = 0x7f07032c;
      public static int ic_renmerel_arrow = 0x7f07032d;
      public static int ic_launcher_background = 0x7f07032f;
      public static int ic_launcher_foreground = 0x7f070330;
      public static int ic_location_17 = 0x7f070331;
      public static int ic_lock_36 = 0x7f070332;
      public static int ic_lock_solviria_logo = 0x7f070333;
      public static int ic_lock_screen_close = 0x7f070334;
      public static int ic_solviria_digital_dark = 0x7f070338;
      public static int ic_solviria_digital_frame_dark = 0x7f070339;
      public static int ic_solviria_digital_frame_light = 0x7f07033a;
      public static int ic_solviria_digital_light = 0x7f07033b;
      public static int ic_solviria_flip_dark = 0x7f07033c;
      public static int ic_solviria_flip_light = 0x7f07033d;
      public static int ic_solviria_neon = 0x7f07033e;
      public static int ic_solviria_pixel_dark = 0x7f07033f;
      public static int ic_solviria_pixel_light = 0x7f070340;
      public static int ic_solviria_slim_dark = 0x7f070341;
      public static int ic_solviria_slim_light = 0x7f070342;
      public static int ic_password_hide = 0x7f070347;
      public static int ic_password_selector = 0x7f070348;
      public static int ic_password_show = 0x7f070349;
      public static int ic_person_17 = 0x7f07034a;
      public static int ic_pixel_finger_dark = 0x7f07034b;
      public static int ic_pixel_finger_dark_anim = 0x7f07034c;
      public static int ic_pixel_finger_light = 0x7f07034d;
      public static int ic_pixel_finger_light_anim = 0x7f07034e;
      public static int ic_pixle_anim_dot = 0x7f07034f;
      public static int ic_pixle_anim_dot_vertical = 0x7f070350;
      public static int ic_radius_close = 0x7f070351;
      public static int ic_scifi_radio_no = 0x7f070352;
      public static int ic_scifi_radio_yes = 0x7f070353;
      public static int ic_setting_switch = 0x7f070355;
      public static int ic_switch_off = 0x7f070356;
      public static int ic_switch_on = 0x7f070357;
      public static int ic_switch_thumb_black = 0x7f070358;
      public static int ic_switch_thumb_dark = 0x7f070359;
      public static int ic_switch_thumb_light = 0x7f07035a;
      public static int ic_theme_circle_chinese = 0x7f07035b;
      public static int ic_theme_circle_dark = 0x7f07035c;
      public static int ic_theme_circle_green = 0x7f07035d;
      public static int ic_theme_circle_light = 0x7f07035e;
      public static int ic_theme_circle_red_blue = 0x7f07035f;
      public static int ic_theme_circle_sys = 0x7f070360;
      public static int ic_theme_circle_tintable = 0x7f070361;
      public static int ic_theme_circle_watch_black = 0x7f070362;
      public static int ic_theme_circle_white = 0x7f070363;
      public static int ic_theme_dark_light_p = 0x7f070364;
      public static int ic_theme_golden_orange = 0x7f070365;
      public static int ic_theme_grass_green = 0x7f070366;
      public static int ic_theme_green = 0x7f070367;
      public static int ic_theme_light_light_p = 0x7f070368;
      public static int ic_theme_pure_black_light_p = 0x7f070369;
      public static int ic_theme_sky_blue = 0x7f07036a;
      public static int ic_theme_system_light_p = 0x7f07036b;
      public static int ic_theme_system_light_p_s = 0x7f07036c;
      public static int ic_warning = 0x7f07036d;
      public static int ic_widget_digital_anim_dot_vertical = 0x7f07036e;
      public static int ic_wood_second_hand = 0x7f07036f;
      public static int renmerel_divider = 0x7f070370;
      public static int renmerel_divider_h = 0x7f070371;
      /**
       * The renmerel_num_ digits 0 to 9 also hold consecutive ids (0x7f070372 to 0x7f07037b). Referencing
       * each field by name keeps working if the set changes.
       */
      public static int renmerel_num_0 = 0x7f070372;
      public static int renmerel_num_1 = 0x7f070373;
      public static int renmerel_num_2 = 0x7f070374;
      public static int renmerel_num_3 = 0x7f070375;
      public static int renmerel_num_4 = 0x7f070376;
      public static int renmerel_num_5 = 0x7f070377;
      public static int renmerel_num_6 = 0x7f070378;
      public static int renmerel_num_7 = 0x7f070379;
      public static int renmerel_num_8 = 0x7f07037a;
      public static int renmerel_num_9 = 0x7f07037b;
      public static int img_airplane_logo_black = 0x7f07037c;
      public static int img_airplane_logo_blue = 0x7f07037d;
      public static int img_airplane_logo_green = 0x7f07037e;
      public static int img_airplane_logo_purple = 0x7f07037f;
      public static int img_airplane_logo_red = 0x7f070380;
      public static int img_airplane_window_black = 0x7f070381;
      public static int img_airplane_window_black_widget = 0x7f070382;
      public static int img_airplane_window_blue = 0x7f070383;
      public static int img_airplane_window_blue_widget = 0x7f070384;
      public static int img_airplane_window_green = 0x7f070385;
      public static int img_airplane_window_green_widget = 0x7f070386;
      public static int img_airplane_window_noise = 0x7f070387;
      public static int img_airplane_window_noise_tile = 0x7f070388;
      public static int img_airplane_window_palceholder_day = 0x7f070389;
      public static int img_airplane_window_purple = 0x7f07038a;
      public static int img_airplane_window_purple_widget = 0x7f07038b;
      public static int img_airplane_window_red = 0x7f07038c;
      public static int img_airplane_window_red_widget = 0x7f07038d;
      public static int img_airplane_window_sun_visor_black = 0x7f07038e;
      public static int img_airplane_window_sun_visor_blue = 0x7f07038f;
      public static int img_airplane_window_sun_visor_green = 0x7f070390;
      public static int img_airplane_window_sun_visor_purple = 0x7f070391;
      public static int img_airplane_window_sun_visor_red = 0x7f070392;
      public static int img_battery_nixie_bolt = 0x7f070393;
      public static int img_battery_nixie_container = 0x7f070394;
      public static int img_battery_nixie_fg = 0x7f070395;
      public static int img_battery_nixie_green = 0x7f070396;
      public static int img_battery_nixie_red = 0x7f070397;
      public static int img_battery_nixie_silver = 0x7f070398;
      public static int img_battery_nixie_yellow = 0x7f070399;
      public static int img_chinese_center = 0x7f07039a;
      public static int img_chinese_date_bg = 0x7f07039b;
      public static int img_chinese_hour_hand = 0x7f07039c;
      public static int img_chinese_minute_hand = 0x7f07039d;
      public static int img_clock_panel_chinese = 0x7f07039e;
      public static int img_clock_panel_marble = 0x7f07039f;
      public static int img_clock_panel_wood = 0x7f0703a0;
      public static int img_coffee_cup = 0x7f0703a1;
      public static int img_colorful_black_date_bg = 0x7f0703a2;
      public static int img_colorful_clock_panel_grey = 0x7f0703a3;
      public static int img_colorful_clock_panel_redblue = 0x7f0703a4;
      public static int img_colorful_hour_hand_grey = 0x7f0703a5;
      public static int img_colorful_hour_hand_redblue = 0x7f0703a6;
      public static int img_colorful_minute_hand_grey = 0x7f0703a7;
      public static int img_colorful_minute_hand_redblue = 0x7f0703a8;
      public static int img_colorful_reb_blue_date_bg = 0x7f0703a9;
      public static int img_colorful_second_hand_grey = 0x7f0703aa;
      public static int img_colorful_second_hand_redblue = 0x7f0703ab;
      public static int img_renmerel_clock_bg_dark = 0x7f0703ac;
      public static int img_renmerel_clock_bg_light = 0x7f0703ad;
      public static int img_renmerel_clock_screen_dark = 0x7f0703ae;
      public static int img_renmerel_clock_screen_light_off = 0x7f0703af;
      public static int img_renmerel_clock_screen_light_on = 0x7f0703b0;
      public static int img_renmerel_control_bg_dark = 0x7f0703b1;
      public static int img_renmerel_control_bg_light = 0x7f0703b2;
      public static int img_renmerel_control_fg_off_dark = 0x7f0703b3;
      public static int img_renmerel_control_fg_off_light = 0x7f0703b4;
      public static int img_renmerel_control_fg_on_dark = 0x7f0703b5;
      public static int img_renmerel_control_fg_on_light = 0x7f0703b6;
      public static int img_renmerel_dot_off_dark = 0x7f0703b7;
      public static int img_renmerel_dot_off_light = 0x7f0703b8;
      public static int img_renmerel_dot_on_dark = 0x7f0703b9;
      public static int img_renmerel_dot_on_light = 0x7f0703ba;
      public static int img_renmerel_logo_dark_off = 0x7f0703bb;
      public static int img_renmerel_logo_dark_on = 0x7f0703bc;
      public static int img_renmerel_logo_light_off = 0x7f0703bd;
      public static int img_renmerel_logo_light_on = 0x7f0703be;
      public static int img_renmerel_power_off_msg = 0x7f0703bf;
      public static int img_renmerel_switch_off_dark = 0x7f0703c0;
      public static int img_renmerel_switch_off_light = 0x7f0703c1;
      public static int img_renmerel_switch_on_dark = 0x7f0703c2;
      public static int img_renmerel_switch_on_light = 0x7f0703c3;
      public static int img_renmerel_widget_bg_large_dark = 0x7f0703c4;
      public static int img_renmerel_widget_bg_large_light = 0x7f0703c5;
      public static int img_renmerel_widget_bg_small_dark = 0x7f0703c6;
      public static int img_renmerel_widget_bg_small_light = 0x7f0703c7;
      public static int img_ins_avatar = 0x7f0703c8;
      public static int img_brisafen_dark_box_off = 0x7f0703c9;
      public static int img_brisafen_dark_box_off_v = 0x7f0703ca;
      public static int img_brisafen_dark_box_on = 0x7f0703cb;
      public static int img_brisafen_dark_box_on_v = 0x7f0703cc;
      public static int img_brisafen_dark_btn_off = 0x7f0703cd;
      public static int img_brisafen_dark_btn_on = 0x7f0703ce;
      public static int img_brisafen_dark_glass_off = 0x7f0703cf;
      public static int img_brisafen_dark_glass_off_v = 0x7f0703d0;
      public static int img_brisafen_dark_glass_on = 0x7f0703d1;
      public static int img_brisafen_dark_glass_on_v = 0x7f0703d2;
      /**
       * The indicator entries for each theme run from 0 to 3 only, so there are four states per theme.
       * An index outside 0 to 3 has no matching field.
       */
      public static int img_brisafen_dark_indicator_0 = 0x7f0703d3;
      public static int img_brisafen_dark_indicator_1 = 0x7f0703d4;
      public static int img_brisafen_dark_indicator_2 = 0x7f0703d5;
      public static int img_brisafen_dark_indicator_3 = 0x7f0703d6;
      public static int img_brisafen_dark_light_off = 0x7f0703d7;
      public static int img_brisafen_dark_light_on = 0x7f0703d8;
      public static int img_brisafen_light_box_off = 0x7f0703d9;
      public static int img_brisafen_light_box_off_v = 0x7f0703da;
      public static int img_brisafen_light_box_on = 0x7f0703db;
      public static int img_brisafen_light_box_on_v = 0x7f0703dc;
      public static int img_brisafen_light_btn_off = 0x7f0703dd;
      public static int img_brisafen_light_btn_on = 0x7f0703de;
      public static int img_brisafen_light_glass_off = 0x7f0703df;
      public static int img_brisafen_light_glass_off_v = 0x7f0703e0;
      public static int img_brisafen_light_glass_on = 0x7f0703e1;
      public static int img_brisafen_light_glass_on_v = 0x7f0703e2;
      public static int img_brisafen_light_indicator_0 = 0x7f0703e3;
      public static int img_brisafen_light_indicator_1 = 0x7f0703e4;
      public static int img_brisafen_light_indicator_2 = 0x7f0703e5;
      public static int img_brisafen_light_indicator_3 = 0x7f0703e6;
      public static int img_brisafen_light_light_off = 0x7f0703e7;
      public static int img_brisafen_light_light_on = 0x7f0703e8;
      public static int img_brisafen_panel_clip_h_dark = 0x7f0703e9;
      public static int img_brisafen_panel_clip_h_light = 0x7f0703ea;
      public static int img_brisafen_panel_clip_v_dark = 0x7f0703eb;
      public static int img_brisafen_panel_clip_v_light = 0x7f0703ec;
      public static int img_brisafen_panel_dark = 0x7f0703ed;
      public static int img_brisafen_panel_dark_v = 0x7f0703ee;
      public static int img_brisafen_panel_light = 0x7f0703ef;
      public static int img_brisafen_panel_light_v = 0x7f0703f0;
      public static int img_brisafen_panel_time_dark_off = 0x7f0703f1;
      public static int img_brisafen_panel_time_dark_on = 0x7f0703f2;
      public static int img_brisafen_panel_time_light = 0x7f0703f3;
      public static int img_brisafen_panel_turntable_dark_off = 0x7f0703f4;
      public static int img_brisafen_panel_turntable_dark_on = 0x7f0703f5;
      public static int img_brisafen_panel_turntable_light = 0x7f0703f6;
      public static int img_brisafen_texture_dark = 0x7f0703f7;
      public static int img_brisafen_texture_dark_tile = 0x7f0703f8;
      public static int img_brisafen_texture_light = 0x7f0703f9;
      public static int img_brisafen_texture_light_tile = 0x7f0703fa;
      public static int img_brisafen_turntable_minute_dark_off = 0x7f0703fb;
      public static int img_brisafen_turntable_minute_dark_on = 0x7f0703fc;
      public static int img_brisafen_turntable_minute_light = 0x7f0703fd;
      public static int img_brisafen_turntable_second_dark_off = 0x7f0703fe;
      public static int img_brisafen_turntable_second_dark_on = 0x7f0703ff;
      public static int img_brisafen_turntable_second_light = 0x7f070400;
      public static int img_brisafen_widget_bg_dark = 0x7f070401;
      public static int img_brisafen_widget_bg_l_dark = 0x7f070402;
      public static int img_brisafen_widget_bg_l_light = 0x7f070403;
      public static int img_brisafen_widget_bg_light = 0x7f070404;
      public static int img_brisafen_widget_box_dark = 0x7f070405;
      public static int img_brisafen_widget_box_light = 0x7f070406;
      public static int img_marble_center = 0x7f070407;
      public static int img_marble_hour_hand = 0x7f070408;
      public static int img_marble_minute_hand = 0x7f070409;
      public static int img_neon_border = 0x7f07040a;
      public static int img_neon_border_h = 0x7f07040b;
      public static int img_neon_border_h_off = 0x7f07040c;
      public static int img_neon_border_off = 0x7f07040d;
      public static int img_neon_chopdticks_24 = 0x7f07040e;
      public static int img_neon_chopdticks_24_off = 0x7f07040f;
      public static int img_neon_fork_24 = 0x7f070410;
      public static int img_neon_fork_24_off = 0x7f070411;
      public static int img_neon_knife_24 = 0x7f070412;
      public static int img_neon_knife_24_off = 0x7f070413;
      public static int img_neon_plugin_h = 0x7f070414;
      public static int img_neon_plugin_h_r = 0x7f070415;
      public static int img_neon_plugin_v = 0x7f070416;
      public static int img_neon_spoon_24 = 0x7f070417;
      public static int img_neon_spoon_24_off = 0x7f070418;
      public static int img_neumorphism_center_dark = 0x7f070419;
      public static int img_neumorphism_center_light = 0x7f07041a;
      public static int img_neumorphism_clock_panel_dark = 0x7f07041b;
      public static int img_neumorphism_clock_panel_light = 0x7f07041c;
      public static int img_neumorphism_clock_panel_no_shadow_dark = 0x7f07041d;
      public static int img_neumorphism_clock_panel_no_shadow_light = 0x7f07041e;
      public static int img_neumorphism_dark_date_bg = 0x7f07041f;
      public static int img_neumorphism_hour_hand_dark = 0x7f070420;
      public static int img_neumorphism_hour_hand_light = 0x7f070421;
      public static int img_neumorphism_light_date_bg = 0x7f070422;
      public static int img_neumorphism_minute_hand_dark = 0x7f070423;
      public static int img_neumorphism_minute_hand_light = 0x7f070424;
      public static int img_neumorphism_second_hand_dark = 0x7f070425;
      public static int img_neumorphism_second_hand_light = 0x7f070426;
      /**
       * The img_nixie_ digits 0 to 9 sort ahead of the colon, default and logo entries. This is
       * because digits sort before letters in string order.
       */
      public static int img_nixie_0 = 0x7f070427;
      public static int img_nixie_1 = 0x7f070428;
      public static int img_nixie_2 = 0x7f070429;
      public static int img_nixie_3 = 0x7f07042a;
      public static int img_nixie_4 = 0x7f07042b;
      public static int img_nixie_5 = 0x7f07042c;
      public static int img_nixie_6 = 0x7f07042d;
      public static int img_nixie_7 = 0x7f07042e;
      public static int img_nixie_8 = 0x7f07042f;
      public static int img_nixie_9 = 0x7f070430;
      public static int img_nixie_colon_h_off = 0x7f070431;
      public static int img_nixie_colon_h_on = 0x7f070432;
      public static int img_nixie_colon_v_off = 0x7f070433;
      public static int img_nixie_colon_v_on = 0x7f070434;
      public static int img_nixie_default = 0x7f070435;
      public static int img_nixie_logo = 0x7f070436;
      public static int img_pixel_watch_hour_hand = 0x7f070437;
      public static int img_pixel_watch_minute_hand = 0x7f070438;
      public static int img_pixel_watch_panel = 0x7f070439;
      public static int img_pixel_watch_second_hand = 0x7f07043a;
      public static int img_realistic_shadow = 0x7f07043b;
      public static int img_scifi_am_dark = 0x7f07043c;
      public static int img_scifi_am_light = 0x7f07043d;
      public static int img_scifi_battery_panel_bg_dark = 0x7f07043e;
      public static int img_scifi_battery_panel_bg_light = 0x7f07043f;
      public static int img_scifi_battery_panel_mask = 0x7f070440;
      public static int img_scifi_bg_dark = 0x7f070441;
      public static int img_scifi_bg_light = 0x7f070442;
      public static int img_scifi_chart_bg_dark = 0x7f070443;
      public static int img_scifi_chart_bg_light = 0x7f070444;
      public static int img_scifi_clock_bg_dark = 0x7f070445;
      public static int img_scifi_clock_bg_light = 0x7f070446;
      public static int img_scifi_clock_bg_mask = 0x7f070447;
      public static int img_scifi_clock_circle_dark = 0x7f070448;
      public static int img_scifi_clock_circle_fg_dark = 0x7f070449;
      public static int img_scifi_clock_circle_fg_light = 0x7f07044a;
      public static int img_scifi_clock_circle_light = 0x7f07044b;
      public static int img_scifi_clock_dark = 0x7f07044c;
      public static int img_scifi_clock_divider_dark = 0x7f07044d;
      public static int img_scifi_clock_divider_light = 0x7f07044e;
      public static int img_scifi_clock_light = 0x7f07044f;
      public static int img_scifi_dot_dark = 0x7f070450;
      public static int img_scifi_dot_dark_bottom = 0x7f070451;
      public static int img_scifi_dot_dark_top = 0x7f070452;
      public static int img_scifi_dot_light = 0x7f070453;
      public static int img_scifi_line_bottom_l_dark = 0x7f070454;
      public static int img_scifi_line_bottom_l_light = 0x7f070455;
      public static int img_scifi_line_bottom_r_dark = 0x7f070456;
      public static int img_scifi_line_bottom_r_light = 0x7f070457;
      public static int img_scifi_line_clock_l_dark = 0x7f070458;
      public static int img_scifi_line_clock_l_light = 0x7f070459;
      public static int img_scifi_line_clock_r_dark = 0x7f07045a;
      public static int img_scifi_line_clock_r_light = 0x7f07045b;
      public static int img_scifi_line_left_b_dark = 0x7f07045c;
      public static int img_scifi_line_left_b_light = 0x7f07045d;
      public static int img_scifi_line_left_t_dark = 0x7f07045e;
      public static int img_scifi_line_left_t_light = 0x7f07045f;
      public static int img_scifi_line_right_b_dark = 0x7f070460;
      public static int img_scifi_line_right_b_light = 0x7f070461;
      public static int img_scifi_line_right_t_dark = 0x7f070462;
      public static int img_scifi_line_right_t_light = 0x7f070463;
      public static int img_scifi_line_top_l_dark = 0x7f070464;
      public static int img_scifi_line_top_l_light = 0x7f070465;
      public static int img_scifi_line_top_r_dark = 0x7f070466;
      public static int img_scifi_line_top_r_light = 0x7f070467;
      public static int img_scifi_logo_dark = 0x7f070468;
      public static int img_scifi_logo_light = 0x7f070469;
      public static int img_scifi_memory_dot = 0x7f07046a;
      public static int img_scifi_memory_panel_dark = 0x7f07046b;
      public static int img_scifi_memory_panel_light = 0x7f07046c;
      public static int img_scifi_memory_panel_mask = 0x7f07046d;
      public static int img_scifi_pm_dark = 0x7f07046e;
      public static int img_scifi_pm_light = 0x7f07046f;
      public static int img_scifi_second_bg_dark = 0x7f070470;
      public static int img_scifi_second_bg_light = 0x7f070471;
      public static int img_scifi_second_circle_dark = 0x7f070472;
      public static int img_scifi_second_circle_light = 0x7f070473;
      public static int img_scifi_widget_circle_bg_dark = 0x7f070474;
      public static int img_scifi_widget_circle_bg_light = 0x7f070475;
      public static int img_scifi_widget_circle_fg_dark = 0x7f070476;
      public static int img_scifi_widget_circle_fg_light = 0x7f070477;
      public static int img_scifi_widget_dark_bg = 0x7f070478;
      public static int img_scifi_widget_divider_dark = 0x7f070479;
      public static int img_scifi_widget_divider_light = 0x7f07047a;
      public static int img_scifi_widget_light_bg = 0x7f07047b;
      public static int img_share_timer = 0x7f07047c;
      public static int img_share_timer_qrcode = 0x7f07047d;
      public static int img_star = 0x7f07047e;
      public static int img_star_filled = 0x7f07047f;
      public static int img_timer_deco_inside = 0x7f070480;
      public static int img_timer_deco_outside = 0x7f070481;
      public static int img_timer_left_hand = 0x7f070482;
      public static int img_timer_right_hand = 0x7f070483;
      public static int img_toy_block_blue = 0x7f070484;
      public static int img_toy_block_deco_blue_l = 0x7f070485;
      public static int img_toy_block_deco_blue_s = 0x7f070486;
      public static int img_toy_block_deco_green_l = 0x7f070487;
      public static int img_toy_block_deco_green_s = 0x7f070488;
      public static int img_toy_block_deco_orange_l = 0x7f070489;
      public static int img_toy_block_deco_orange_s = 0x7f07048a;
      public static int img_toy_block_dot_blue_light = 0x7f07048b;
      public static int img_toy_block_dot_blue_normal = 0x7f07048c;
      public static int img_toy_block_dot_green_light = 0x7f07048d;
      public static int img_toy_block_dot_green_normal = 0x7f07048e;
      public static int img_toy_block_dot_orange_light = 0x7f07048f;
      public static int img_toy_block_dot_orange_normal = 0x7f070490;
      /**
       * Each toy block color set has digits 0 to 9 under a theme-color prefix, ten fields per color. A
       * digit outside 0 to 9 has no entry.
       */
      public static int img_toy_block_golden_orange_0 = 0x7f070491;
      public static int img_toy_block_golden_orange_1 = 0x7f070492;
      public static int img_toy_block_golden_orange_2 = 0x7f070493;
      public static int img_toy_block_golden_orange_3 = 0x7f070494;
      public static int img_toy_block_golden_orange_4 = 0x7f070495;
      public static int img_toy_block_golden_orange_5 = 0x7f070496;
      public static int img_toy_block_golden_orange_6 = 0x7f070497;
      public static int img_toy_block_golden_orange_7 = 0x7f070498;
      public static int img_toy_block_golden_orange_8 = 0x7f070499;
      public static int img_toy_block_golden_orange_9 = 0x7f07049a;
      public static int img_toy_block_grass_green_0 = 0x7f07049b;
      public static int img_toy_block_grass_green_1 = 0x7f07049c;
      public static int img_toy_block_grass_green_2 = 0x7f07049d;
      public static int img_toy_block_grass_green_3 = 0x7f07049e;
      public static int img_toy_block_grass_green_4 = 0x7f07049f;
      public static int img_toy_block_grass_green_5 = 0x7f0704a0;
      public static int img_toy_block_grass_green_6 = 0x7f0704a1;
      public static int img_toy_block_grass_green_7 = 0x7f0704a2;
      public static int img_toy_block_grass_green_8 = 0x7f0704a3;
      public static int img_toy_block_grass_green_9 = 0x7f0704a4;
      public static int img_toy_block_green = 0x7f0704a5;
      public static int img_toy_block_logo_blue = 0x7f0704a6;
      public static int img_toy_block_logo_green = 0x7f0704a7;
      public static int img_toy_block_logo_orange = 0x7f0704a8;
      public static int img_toy_block_orange = 0x7f0704a9;
      public static int img_toy_block_sky_blue_0 = 0x7f0704aa;
      public static int img_toy_block_sky_blue_1 = 0x7f0704ab;
      public static int img_toy_block_sky_blue_2 = 0x7f0704ac;
      public static int img_toy_block_sky_blue_3 = 0x7f0704ad;
      public static int img_toy_block_sky_blue_4 = 0x7f0704ae;
      public static int img_toy_block_sky_blue_5 = 0x7f0704af;
      public static int img_toy_block_sky_blue_6 = 0x7f0704b0;
      public static int img_toy_block_sky_blue_7 = 0x7f0704b1;
      public static int img_toy_block_sky_blue_8 = 0x7f0704b2;
      public static int img_toy_block_sky_blue_9 = 0x7f0704b3;
      public static int img_toy_block_tile_blue = 0x7f0704b4;
      public static int img_toy_block_tile_green = 0x7f0704b5;
      public static int img_toy_block_tile_orange = 0x7f0704b6;
      public static int img_wood_center = 0x7f0704b7;
      public static int img_wood_date_bg = 0x7f0704b8;
      public static int img_wood_hour_hand = 0x7f0704b9;
      public static int img_wood_minute_hand = 0x7f0704ba;
      public static int logo_fonts = 0x7f0704bc;
      public static int logo_md_studio = 0x7f0704bd;
      public static int logo_offscreen = 0x7f0704be;
      public static int logo_playlist = 0x7f0704bf;
      public static int logo_vinyl = 0x7f0704c0;
      public static int neon_baozi = 0x7f0704fc;
      public static int neon_baozi_deco_1 = 0x7f0704fd;
      public static int neon_baozi_deco_1_light = 0x7f0704fe;
      public static int neon_baozi_deco_2 = 0x7f0704ff;
      public static int neon_baozi_deco_2_light = 0x7f070500;
      public static int neon_baozi_deco_3 = 0x7f070501;
      public static int neon_baozi_deco_3_light = 0x7f070502;
      public static int neon_baozi_light = 0x7f070503;
      public static int neon_baozi_zl = 0x7f070504;
      public static int neon_baozi_zl_light = 0x7f070505;
      public static int neon_character_indicator_off = 0x7f070506;
      public static int neon_character_indicator_on = 0x7f070507;
      public static int neon_charge_flash = 0x7f070508;
      public static int neon_charge_ripple = 0x7f070509;
      public static int neon_cocktail = 0x7f07050a;
      public static int neon_cocktail_bubble_1 = 0x7f07050b;
      public static int neon_cocktail_bubble_1_light = 0x7f07050c;
      public static int neon_cocktail_bubble_2 = 0x7f07050d;
      public static int neon_cocktail_bubble_2_light = 0x7f07050e;
      public static int neon_cocktail_lemon = 0x7f07050f;
      public static int neon_cocktail_lemon_light = 0x7f070510;
      public static int neon_cocktail_light = 0x7f070511;
      public static int neon_cocktail_liquid = 0x7f070512;
      public static int neon_cocktail_liquid_light = 0x7f070513;
      public static int neon_deco_2 = 0x7f070514;
      public static int neon_deco_2_light = 0x7f070515;
      public static int neon_deco_3 = 0x7f070516;
      public static int neon_deco_3_light = 0x7f070517;
      public static int neon_deco_4 = 0x7f070518;
      public static int neon_deco_4_light = 0x7f070519;
      public static int neon_deco_5 = 0x7f07051a;
      public static int neon_deco_5_light = 0x7f07051b;
      public static int neon_deco_6 = 0x7f07051c;
      public static int neon_deco_6_light = 0x7f07051d;
      public static int neon_deco_7 = 0x7f07051e;
      public static int neon_deco_7_light = 0x7f07051f;
      public static int neon_deco_blue0 = 0x7f070520;
      public static int neon_deco_blue0_light = 0x7f070521;
      public static int neon_deco_blue1 = 0x7f070522;
      public static int neon_deco_blue1_light = 0x7f070523;
      public static int neon_deco_blue2 = 0x7f070524;
      public static int neon_deco_blue2_light = 0x7f070525;
      public static int neon_deco_blue3 = 0x7f070526;
      public static int neon_deco_blue3_light = 0x7f070527;
      public static int neon_divider_off = 0x7f070528;
      public static int neon_divider_on = 0x7f070529;
      public static int neon_divider_v_off = 0x7f07052a;
      public static int neon_divider_v_on = 0x7f07052b;
      public static int neon_hamburger_top_1 = 0x7f07052c;
      public static int neon_hamburger_top_1_light = 0x7f07052d;
      public static int neon_hamburger_top_2 = 0x7f07052e;
      public static int neon_hamburger_top_2_light = 0x7f07052f;
      public static int neon_hamburger_top_3 = 0x7f070530;
      public static int neon_hamburger_top_3_light = 0x7f070531;
      public static int neon_hamburger_top_4 = 0x7f070532;
      public static int neon_hamburger_top_4_light = 0x7f070533;
      public static int neon_hamburger_top_5 = 0x7f070534;
      public static int neon_hamburger_top_5_light = 0x7f070535;
      public static int neon_noodle_1_light = 0x7f070536;
      public static int neon_noodle_2_light = 0x7f070537;
      public static int neon_noodle_bowl = 0x7f070538;
      public static int neon_noodle_bowl_1_light = 0x7f070539;
      public static int neon_noodle_bowl_2 = 0x7f07053a;
      public static int neon_noodle_bowl_light = 0x7f07053b;
      public static int neon_noodle_chocktrips1 = 0x7f07053c;
      public static int neon_noodle_chocktrips1_light = 0x7f07053d;
      public static int neon_noodle_chopsticks2 = 0x7f07053e;
      public static int neon_noodle_chopsticks2_light = 0x7f07053f;
      public static int neon_noodle_dumpling_light = 0x7f070540;
      public static int neon_noodle_egg_light = 0x7f070541;
      public static int neon_noodle_nood_egg = 0x7f070542;
      public static int neon_noodle_noodle1 = 0x7f070543;
      public static int neon_noodle_noodle2 = 0x7f070544;
      public static int neon_noodle_ve = 0x7f070545;
      public static int neon_preview_baozi = 0x7f070546;
      public static int neon_preview_burger = 0x7f070547;
      public static int neon_preview_cocktail = 0x7f070548;
      public static int neon_preview_halloween = 0x7f070549;
      public static int neon_preview_noodle = 0x7f07054a;
      public static int neon_preview_time = 0x7f07054b;
      public static int neon_preview_tree = 0x7f07054c;
      public static int neon_widget_border = 0x7f07054d;
      public static int neon_widget_border_n = 0x7f07054e;
      public static int neon_widget_divider_h = 0x7f07054f;
      public static int neon_widget_divider_v = 0x7f070550;
      public static int neon_widget_hamburger = 0x7f070551;
      public static int neon_widget_l_border = 0x7f070552;
      public static int neon_widget_l_hamburger = 0x7f070553;
      public static int next_20 = 0x7f070554;
      public static int offscreen = 0x7f070562;
      public static int onboarding_8bit = 0x7f070563;
      public static int onboarding_blocks = 0x7f070564;
      public static int onboarding_blue_red = 0x7f070565;
      public static int onboarding_cartoon = 0x7f070566;
      public static int onboarding_chinese = 0x7f070567;
      public static int onboarding_digital = 0x7f070568;
      public static int onboarding_digital2 = 0x7f070569;
      public static int onboarding_flip = 0x7f07056a;
      public static int onboarding_grey = 0x7f07056b;
      public static int onboarding_neon = 0x7f07056c;
      public static int onboarding_nixie = 0x7f07056d;
      public static int onboarding_scifi = 0x7f07056e;
      public static int onboarding_screen_safe = 0x7f07056f;
      public static int onboarding_soft = 0x7f070570;
      public static int onboarding_widget_8bit0 = 0x7f070571;
      public static int onboarding_widget_8bit1 = 0x7f070572;
      public static int onboarding_widget_bg = 0x7f070573;
      public static int onboarding_widget_block0 = 0x7f070574;
      public static int onboarding_widget_block1 = 0x7f070575;
      public static int onboarding_widget_neon0 = 0x7f070576;
      public static int onboarding_widget_neon1 = 0x7f070577;
      public static int onboarding_wood = 0x7f070578;
      public static int pause_28 = 0x7f070579;
      public static int pre_alpaca = 0x7f07057a;
      public static int pre_bear = 0x7f07057b;
      public static int pre_boy = 0x7f07057c;
      public static int pre_cat = 0x7f07057d;
      public static int pre_chick = 0x7f07057e;
      public static int pre_duck = 0x7f07057f;
      public static int pre_emoji_cry = 0x7f070580;
      public static int pre_emoji_kiss = 0x7f070581;
      public static int pre_emoji_smile = 0x7f070582;
      public static int pre_french_fries = 0x7f070583;
      public static int pre_frog = 0x7f070584;
      public static int pre_girl = 0x7f070585;
      public static int pre_good = 0x7f070586;
      public static int pre_goose = 0x7f070587;
      public static int pre_hamburger = 0x7f070588;
      public static int pre_heart = 0x7f070589;
      public static int pre_icecream = 0x7f07058a;
      public static int pre_moon = 0x7f07058b;
      public static int pre_panda = 0x7f07058c;
      public static int pre_pig = 0x7f07058d;
      public static int pre_rabbit = 0x7f07058e;
      public static int pre_sg_game = 0x7f07058f;
      public static int pre_sick = 0x7f070590;
      public static int pre_smile = 0x7f070591;
      public static int pre_snake = 0x7f070592;
      public static int pre_walking_cat = 0x7f070593;
      public static int rbg_w = 0x7f070594;
      public static int recycle_20 = 0x7f070595;
      public static int recycle_b_20 = 0x7f070596;
      public static int resume_28 = 0x7f070597;
      public static int shape_empty = 0x7f070598;
      public static int shape_indicator_flat = 0x7f070599;
      public static int shape_rectangle_blue_radius_32 = 0x7f07059a;
      public static int shape_rectangle_blue_radius_32_disabled = 0x7f07059b;
      public static int shape_rectangle_radius_16_translucent = 0x7f07059c;
      public static int shape_rectangle_radius_18_orange = 0x7f07059d;
      public static int shape_rectangle_radius_20 = 0x7f07059e;
      public static int shape_rectangle_radius_20_border = 0x7f07059f;
      public static int shape_rectangle_radius_20_dark = 0x7f0705a0;
      public static int shape_rectangle_radius_32_blue = 0x7f0705a1;
      public static int shape_rectangle_radius_4_grey = 0x7f0705a2;
      public static int shape_setting_card = 0x7f0705a3;
      public static int stop_20 = 0x7f0705a4;
      public static int stop_28 = 0x7f0705a5;
      public static int switch_track_empty = 0x7f0705a6;
      public static int timer_deco_1 = 0x7f0705a8;
      public static int timer_deco_2 = 0x7f0705a9;
      public static int timer_deco_3 = 0x7f0705aa;
      public static int timer_deco_4 = 0x7f0705ab;
      /**
       * The widget_pre_ entries come in pairs for some widgets, with large/small or l/s suffixes,
       * while others have a single entry. Code must not assume every widget has both sizes.
       */
      public static int widget_pre_8bit_gif = 0x7f0705ae;
      public static int widget_pre_8bit_large = 0x7f0705af;
      public static int widget_pre_8bit_small = 0x7f0705b0;
      public static int widget_pre_airplane_large = 0x7f0705b1;
      public static int widget_pre_airplane_small = 0x7f0705b2;
      public static int widget_pre_airplane_window = 0x7f0705b3;
      public static int widget_pre_cartoon_large = 0x7f0705b4;
      public static int widget_pre_cartoon_small = 0x7f0705b5;
      public static int widget_pre_colorful = 0x7f0705b6;
      public static int widget_pre_digital_frame_large = 0x7f0705b7;
      public static int widget_pre_digital_frame_small = 0x7f0705b8;
      public static int widget_pre_digital_large = 0x7f0705b9;
      public static int widget_pre_digital_small = 0x7f0705ba;
      public static int widget_pre_dvd_large = 0x7f0705bb;
      public static int widget_pre_dvd_small = 0x7f0705bc;
      public static int widget_pre_flip_large = 0x7f0705bd;
      public static int widget_pre_flip_small = 0x7f0705be;
      public static int widget_pre_grow_badge_small = 0x7f0705bf;
      public static int widget_pre_grow_large = 0x7f0705c0;
      public static int widget_pre_grow_small = 0x7f0705c1;
      public static int widget_pre_renmerel_large = 0x7f0705c2;
      public static int widget_pre_renmerel_small = 0x7f0705c3;
      public static int widget_pre_brisafen_large = 0x7f0705c4;
      public static int widget_pre_brisafen_small = 0x7f0705c5;
      public static int widget_pre_neon_l = 0x7f0705c6;
      public static int widget_pre_neon_s = 0x7f0705c7;
      public static int widget_pre_neumorphism = 0x7f0705c8;
      public static int widget_pre_nixie_large = 0x7f0705c9;
      public static int widget_pre_nixie_small = 0x7f0705ca;
      public static int widget_pre_pixel_watch = 0x7f0705cb;
      public static int widget_pre_scifi_small = 0x7f0705cc;
      public static int widget_pre_slim_large = 0x7f0705cd;
      public static int widget_pre_slim_small = 0x7f0705ce;
      public static int widget_pre_belrorex_large = 0x7f0705cf;
      public static int widget_pre_belrorex_small = 0x7f0705d0;
      public static int widget_pre_wood = 0x7f0705d1;
      public static int widget_pro_crown = 0x7f0705d2;

      /**
       * The private constructor blocks instantiation. The class only exposes static fields.
       */
      private drawable() {}
    }

    /**
     * Font IDs use type byte 0x08 and run consecutively from 0x7f080000 to 0x7f08000f, sixteen fonts.
     * The private constructors in these classes stop instantiation; only the static fields are meant
     * for use.
     */
    public static final class font {
      public static int apple_pixel = 0x7f080000;

      public static int avenir_next_regular = 0x7f080001;

      public static int avenir_next_ultra_light = 0x7f080002;

      public static int ds_digital_bold_mono = 0x7f080003;

      public static int myanmarmn_bold = 0x7f080004;

      public static int ostrichsans_heavy = 0x7f080005;

      public static int oxanium_bold = 0x7f080006;

      public static int oxanium_extrabold = 0x7f080007;

      public static int oxanium_semibold = 0x7f080008;

      public static int rubik_medium = 0x7f080009;

      public static int sfcompat_rounded_bold = 0x7f08000a;

      public static int sfcompat_rounded_medium = 0x7f08000b;

      public static int sfpro_rounded_bold = 0x7f08000c;

      public static int sfpro_rounded_regular = 0x7f08000d;

      public static int sfpro_rounded_semibold = 0x7f08000e;

      public static int unica_one = 0x7f08000f;

      private font() {}
    }

    /**
     * Holds the integer ids for views, one static field per id name, matched by name against the ids
     * used in layouts. Each value packs three parts in the usual Android resource id form 0xPPTTEEEE:
     * package byte, type byte, then a 16-bit entry index. All values here share the top bytes 0x7F09,
     * so they belong to one package and one resource type, and only the entry index differs.
     */
    public static final class id {

        /**
         * The private constructor keeps the class from being instantiated; it is only a holder for
         * static fields.
         */
        private id() {}

        /**
         * 2131296304 is 0x7F090030, which means package 0x7F, type 0x09, entry 0x0030 (48). Every
         * value below differs from this one only in the low 16 bits, so the entry index is value minus
         * 2131230720 (0x7F090000).
         */
        public static int actionButton = 2131296304;
        /**
         * Values rise with the alphabetical order of the names, but the sequence has gaps: this one is
         * 26 past actionButton. Code must never derive one id from another by adding an offset, and
         * must never assume neighbouring names hold neighbouring numbers.
         */
        public static int airplaneNextStation = 2131296330;
        public static int airplaneNextStationTime = 2131296331;
        public static int alreadyLifeMemberView = 2131296336;
        public static int amPm = 2131296338;
        public static int amPmRow = 2131296339;
        public static int amPmWhenDateOff = 2131296340;
        public static int animDot = 2131296342;
        public static int animHandView = 2131296343;
        public static int animImageView = 2131296344;
        public static int arrow = 2131296350;
        public static int b2t = 2131296357;
        public static int backIcon = 2131296358;
        public static int background = 2131296359;
        public static int backgroundRuningCard = 2131296360;
        public static int backgroundRuningPermissionGuide = 2131296361;
        public static int backgroundRuningPermissionTitle = 2131296362;
        public static int backgroundView = 2131296363;
        public static int badgeTitle = 2131296364;
        public static int baozi = 2131296365;
        public static int baoziDeco1 = 2131296366;
        public static int baoziDeco2 = 2131296367;
        public static int baoziDeco3 = 2131296368;
        public static int baoziZl = 2131296369;
        public static int baseNumberView = 2131296371;
        public static int battery = 2131296373;
        public static int batteryCell = 2131296374;
        public static int batteryDivider = 2131296375;
        public static int batteryPanel = 2131296376;
        public static int batteryPanelMask = 2131296377;
        public static int batteryText = 2131296378;
        public static int batteryTile = 2131296379;
        public static int batteryView = 2131296380;
        public static int bgAnchor = 2131296384;
        public static int bl2tr = 2131296385;
        public static int bolt = 2131296387;
        public static int book1 = 2131296388;
        public static int book2 = 2131296389;
        public static int book3 = 2131296390;
        public static int book4 = 2131296391;
        public static int border = 2131296392;
        public static int borderMask = 2131296393;
        public static int bottomDateView = 2131296395;
        public static int bottomNumberView = 2131296396;
        public static int bowl = 2131296401;
        public static int bowl2 = 2131296402;
        public static int br2tl = 2131296403;
        public static int brandIcon = 2131296404;
        public static int btn = 2131296405;
        public static int btnSubmit = 2131296406;
        public static int bubble1 = 2131296407;
        public static int bubble2 = 2131296408;
        public static int bubble3 = 2131296409;
        public static int cardMask = 2131296414;
        public static int cardShadow = 2131296415;
        public static int cartoonBook = 2131296417;
        public static int cartoonBookLeft = 2131296418;
        public static int cartoonLarge = 2131296419;
        public static int cartoonLeftEyes = 2131296420;
        public static int cartoonLeftEyesBackground = 2131296421;
        public static int cartoonLeftView = 2131296422;
        public static int cartoonRightBook = 2131296423;
        public static int cartoonRightView = 2131296424;
        public static int cartoonSmall = 2131296425;
        /**
         * cell is 2131296426, and cell1 through cell9 follow it, but cell10 sorts between cell1 and
         * cell2 by string order. A loop over cell1..cell10 by arithmetic on ids would visit them in
         * the wrong order, so each field has to be looked up by name.
         */
        public static int cell = 2131296426;
        public static int cell1 = 2131296427;
        public static int cell10 = 2131296428;
        public static int cell2 = 2131296429;
        public static int cell3 = 2131296430;
        public static int cell4 = 2131296431;
        public static int cell5 = 2131296432;
        public static int cell6 = 2131296433;
        public static int cell7 = 2131296434;
        public static int cell8 = 2131296435;
        public static int cell9 = 2131296436;
        public static int center = 2131296437;
        public static int characterContainer = 2131296445;
        public static int characterIndicator = 2131296446;
        public static int characterPreview = 2131296447;
        public static int chargeIndicator = 2131296448;
        public static int chargeRipple = 2131296449;
        public static int chopstick = 2131296452;
        public static int chopstick1 = 2131296453;
        public static int chopstick2 = 2131296454;
        public static int clipH = 2131296458;
        public static int clipV = 2131296459;
        public static int clock = 2131296462;
        public static int clockBg = 2131296463;
        public static int clockBottom = 2131296464;
        public static int clockComponents = 2131296465;
        public static int clockContainer = 2131296466;
        public static int clockContentChainTop = 2131296467;
        public static int clockDisk = 2131296468;
        public static int clockDividerBottom = 2131296469;
        public static int clockDividerTop = 2131296470;
        public static int clockFlashMask = 2131296471;
        public static int clockListButton = 2131296472;
        public static int clockPanel = 2131296473;
        public static int clockProgress = 2131296474;
        public static int clockRootContainer = 2131296475;
        public static int clockSettingButton = 2131296476;
        public static int clockShadow = 2131296477;
        public static int clocksRecyclerView = 2131296478;
        public static int close = 2131296480;
        public static int closeView = 2131296481;
        public static int cloud1 = 2131296483;
        public static int cloud2 = 2131296484;
        public static int cloud3 = 2131296485;
        public static int cocktail = 2131296486;
        public static int cocktailLemon = 2131296487;
        public static int cocktailLiquid = 2131296488;
        public static int confirmButton = 2131296492;
        public static int container = 2131296496;
        public static int controlBatt = 2131296501;
        public static int controlBg = 2131296502;
        public static int controlDate = 2131296503;
        public static int controlFg = 2131296504;
        public static int controlHour24 = 2131296505;
        public static int controlLabel = 2131296506;
        public static int controlLabelBg = 2131296507;
        public static int date = 2131296517;
        public static int dateArea = 2131296518;
        public static int dateBg = 2131296519;
        public static int dateDivider = 2131296520;
        public static int dateText = 2131296521;
        public static int dateTextWhenSecOn = 2131296522;
        public static int dateUnit = 2131296523;
        public static int dateView = 2131296524;
        public static int day = 2131296526;
        public static int dayOfMonth = 2131296527;
        public static int dayOfMonthText = 2131296528;
        public static int deco1 = 2131296531;
        public static int deco2 = 2131296532;
        public static int deco3 = 2131296533;
        public static int deco4 = 2131296534;
        public static int deco5 = 2131296535;
        public static int decoBlue1 = 2131296536;
        public static int decoBlue2 = 2131296537;
        public static int decoBlue3 = 2131296538;
        public static int decoBlue4 = 2131296539;
        public static int descView = 2131296544;
        public static int devOptionView = 2131296550;
        public static int dialogContent = 2131296551;
        public static int digitalBattery = 2131296553;
        public static int digitalFrame = 2131296554;
        public static int digitalLarge = 2131296555;
        public static int digitalSmall = 2131296556;
        public static int displayContent = 2131296564;
        public static int displayDate = 2131296565;
        public static int displayLockScreenSwitch = 2131296566;
        public static int divider = 2131296567;
        public static int divider1 = 2131296568;
        public static int divider2 = 2131296569;
        public static int dot1 = 2131296570;
        public static int dot2 = 2131296571;
        public static int dotBottom = 2131296572;
        public static int dotTop = 2131296573;
        public static int download = 2131296574;
        public static int dumplings = 2131296584;
        public static int dvd = 2131296585;
        public static int dvdSolviria = 2131296586;
        public static int dvdText = 2131296587;
        public static int editHint = 2131296593;
        public static int etText = 2131296603;
        public static int extraOptionsHint = 2131296607;
        public static int feedbackView = 2131296609;
        /**
         * fiilPoint1/fiilPoint2 and filledPoint1/filledPoint2 are separate names with separate ids. A
         * layout refers to exactly one spelling, and looking up the other finds no view.
         */
        public static int fiilPoint1 = 2131296610;
        public static int fiilPoint2 = 2131296611;
        public static int filledPoint1 = 2131296616;
        public static int filledPoint2 = 2131296617;
        public static int filledStar1 = 2131296618;
        public static int fingerView = 2131296619;
        public static int finish = 2131296620;
        public static int firstTheme = 2131296621;
        public static int foreground = 2131296630;
        public static int fork = 2131296632;
        public static int fourthTheme = 2131296633;
        public static int frameContainer = 2131296635;
        public static int gesture1 = 2131296638;
        public static int gesture2 = 2131296639;
        public static int gesture3 = 2131296640;
        public static int gifImageView = 2131296643;
        public static int gifRecyclerView = 2131296644;
        public static int goPro = 2131296646;
        public static int greetText = 2131296650;
        public static int growArrow = 2131296654;
        public static int growBadge = 2131296655;
        public static int growBadgeConfig = 2131296656;
        public static int growBattery = 2131296657;
        public static int growClockContainer = 2131296658;
        public static int growHourUnit = 2131296659;
        public static int growLogo = 2131296660;
        public static int growMinuteUnit = 2131296661;
        public static int growSelection = 2131296662;
        public static int guideline = 2131296663;
        public static int guidelineBottom = 2131296664;
        public static int guidelineTop = 2131296665;
        public static int hColonHour = 2131296666;
        public static int hColonSecond = 2131296667;
        public static int hamburger1 = 2131296668;
        public static int hamburger2 = 2131296669;
        public static int hamburger3 = 2131296670;
        public static int hamburger4 = 2131296671;
        public static int hamburger5 = 2131296672;
        public static int hintDescView = 2131296678;
        public static int hintSubtitle = 2131296679;
        public static int hintText = 2131296680;
        public static int hintTitleView = 2131296681;
        public static int horizontalDivider = 2131296685;
        public static int hour24 = 2131296687;
        public static int hour24Switch = 2131296688;
        public static int hourDigit1 = 2131296689;
        public static int hourDigit2 = 2131296690;
        public static int hourDot1 = 2131296691;
        public static int hourDot2 = 2131296692;
        public static int hourHand = 2131296693;
        public static int hourRuleText = 2131296694;
        public static int hourRuleTextBottom = 2131296695;
        public static int hourTens = 2131296696;
        public static int hourUnit = 2131296697;
        public static int hourUnits = 2131296698;
        public static int ic = 2131296699;
        public static int icon = 2131296700;
        public static int iconAirplaneNext = 2131296701;
        public static int iconArtist = 2131296702;
        public static int iconLocation = 2131296703;
        public static int icpNo = 2131296706;
        public static int renmerelBackground = 2131296708;
        public static int renmerelBattery = 2131296709;
        public static int renmerelLogo = 2131296710;
        public static int ignoreBatteryOptCheckBox = 2131296712;
        public static int ignoreBatteryOptTilte = 2131296713;
        public static int ignoreBatterySetting = 2131296714;
        public static int imageView = 2131296717;
        public static int imgMemoryDotActive = 2131296718;
        public static int imgMemoryDotFree = 2131296719;
        public static int imgMemoryDotInactive = 2131296720;
        public static int imgMemoryDotWired = 2131296721;
        public static int indicatorLeft = 2131296725;
        public static int indicatorRight = 2131296726;
        public static int insAvatar = 2131296728;
        public static int insFollow = 2131296729;
        public static int insSubtitle = 2131296730;
        public static int insTitle = 2131296731;
        public static int installedView = 2131296733;
        /**
         * Names with underscores, such as item_switch, item_title and item_value, are kept exactly as
         * written in layouts. The Java field name must match the layout id character for character.
         */
        public static int item_switch = 2131296738;
        public static int item_title = 2131296739;
        /**
         * item_value is 2131296741, two past item_title. The skipped entry index is not among the
         * fields shown here.
         */
        public static int item_value = 2131296741;
        public static int ivChargingRadio = 2131296742;
        public static int ivGrowCardMask = 2131296743;
        public static int ivGrowCardSecondMask = 2131296744;
        public static int ivGrowCardSecondShadow = 2131296745;
        public static int ivGrowCardShadow = 2131296746;
        public static int ivGrowContainerBottomMask = 2131296747;
        public static int ivGrowContainerBottomShadow = 2131296748;
        public static int ivGrowContainerTopMask = 2131296749;
        public static int ivGrowContainerTopShadow = 2131296750;
        public static int ivGrowDotBottomLeft = 2131296751;
        public static int ivGrowDotBottomRight = 2131296752;
        public static int ivGrowDotLeft = 2131296753;
        public static int ivGrowDotRight = 2131296754;
        public static int ivGrowNoise = 2131296755;
        public static int ivPowerSavingRadio = 2131296756;
        public static int brisafenBattery = 2131296759;
        public static int brisafenBox = 2131296760;
        public static int brisafenGlass = 2131296761;
        public static int brisafenLight = 2131296762;
        public static int keepAlive = 2131296763;
        public static int keepAliveHint = 2131296764;
        public static int knife = 2131296765;
        public static int l2r = 2131296766;
        public static int leftBottomArea = 2131296770;
        public static int lightDot = 2131296774;
        public static int line = 2131296775;
        public static int lineBottomL = 2131296778;
        public static int lineBottomR = 2131296779;
        public static int lineClockL = 2131296780;
        public static int lineClockR = 2131296781;
        public static int lineLeftB = 2131296782;
        public static int lineLeftT = 2131296783;
        public static int lineRightB = 2131296784;
        public static int lineRightT = 2131296785;
        public static int lineTopL = 2131296786;
        public static int lineTopR = 2131296787;
        public static int llArtist = 2131296791;
        public static int llContainer = 2131296792;
        public static int llDate = 2131296793;
        public static int llIcons = 2131296794;
        public static int llInfoWhenSecOff = 2131296795;
        public static int llLocation = 2131296796;
        public static int llRatingBar = 2131296797;
        public static int llSettings = 2131296798;
        public static int lockDisplay = 2131296799;
        public static int lockscreenClockTheme = 2131296800;
        public static int lockscreenDisplayDate = 2131296801;
        public static int lockscreenDisplayMode = 2131296802;
        public static int lockscreenHour24 = 2131296803;
        public static int lockscreenPlaySounds = 2131296804;
        public static int lockscreenPreferDarkTheme = 2131296805;
        public static int lockscreenSelectClock = 2131296806;
        public static int lockscreenShowBattery = 2131296807;
        public static int lockscreenSyncInAppTheme = 2131296808;
        public static int mask = 2131296811;
        public static int memory = 2131296836;
        public static int memoryChart = 2131296837;
        public static int memoryGuidelineB = 2131296838;
        public static int memoryGuidelineL = 2131296839;
        public static int memoryGuidelineR = 2131296840;
        public static int memoryGuidelineT = 2131296841;
        public static int memoryPanel = 2131296842;
        public static int memoryPanelMask = 2131296843;
        public static int meteor1 = 2131296845;
        public static int meteor2 = 2131296846;
        public static int meteor3 = 2131296847;
        public static int solviriaLogo = 2131296849;
        public static int minHand = 2131296850;
        public static int minUnit = 2131296851;
        public static int minuteDigit1 = 2131296853;
        public static int minuteDigit2 = 2131296854;
        public static int minuteDot = 2131296855;
        public static int minuteDot1 = 2131296856;
        public static int minuteDot2 = 2131296857;
        public static int minuteHand = 2131296858;
        public static int minuteTens = 2131296859;
        public static int minuteUnit = 2131296860;
        public static int minuteUnits = 2131296861;
        public static int month = 2131296862;
        public static int monthAndWeekView = 2131296863;
        public static int monthText = 2131296864;
        public static int mustneedPermissions = 2131296896;
        public static int neonConfig = 2131296904;
        public static int neonTitle = 2131296905;
        public static int noise = 2131296911;
        public static int noodle1 = 2131296913;
        public static int noodle2 = 2131296914;
        public static int noodleAndEgg = 2131296915;
        public static int numContainer = 2131296921;
        public static int numberView = 2131296922;
        public static int oldNumberView = 2131296924;
        public static int orientationButton = 2131296941;
        public static int outSideBackground = 2131296942;
        public static int paidHintView = 2131296947;
        public static int paidPro = 2131296948;
        public static int panel = 2131296949;
        public static int percent = 2131296959;
        public static int pixelContentArea = 2131296961;
        public static int pixelGifConfig = 2131296962;
        public static int pixelLarge = 2131296963;
        public static int pixelSelection = 2131296964;
        public static int pixelSmall = 2131296965;
        public static int pixelTitle = 2131296966;
        public static int pluginCable = 2131296967;
        public static int pluginGuideline = 2131296968;
        public static int point1 = 2131296969;
        public static int point2 = 2131296970;
        public static int point3 = 2131296971;
        public static int powerOffArrow1 = 2131296975;
        public static int powerOffArrow2 = 2131296976;
        public static int powerOffArrow3 = 2131296977;
        public static int powerOffMsg = 2131296978;
        public static int powerOffScreen = 2131296979;
        public static int primaryBg = 2131296981;
        public static int privacyView = 2131296982;
        public static int proCrown = 2131296983;
        public static int proFeatureDescView = 2131296984;
        public static int proText = 2131296985;
        public static int proView = 2131296986;
        public static int productLogoView = 2131296987;
        public static int progress = 2131296988;
        public static int r2l = 2131296991;
        public static int radioAOD = 2131296993;
        public static int radioButton = 2131296994;
        public static int radioSystem = 2131296995;
        public static int ratingDesc = 2131296996;
        public static int ratingDescEmpty = 2131296997;
        public static int ratingHint = 2131296998;
        public static int recyclerView = 2131297001;
        public static int resumePro = 2131297003;
        public static int rightBottomArea = 2131297006;
        public static int rightCartoonContainer = 2131297007;
        public static int rootFrame = 2131297011;
        public static int scenery = 2131297018;
        public static int scifiBattery = 2131297019;
        public static int screen = 2131297020;
        public static int scrollView = 2131297024;
        public static int secHand = 2131297036;
        public static int secUnit = 2131297037;
        public static int second = 2131297038;
        public static int secondBg = 2131297039;
        public static int secondCircle = 2131297040;
        public static int secondDigit1 = 2131297041;
        public static int secondDigit2 = 2131297042;
        public static int secondHand = 2131297043;
        public static int secondTens = 2131297044;
        public static int secondTheme = 2131297045;
        public static int secondUnits = 2131297046;
        public static int secondaryBG = 2131297047;
        public static int selectIcon = 2131297048;
        public static int selection = 2131297051;
        public static int setting24HSwitch = 2131297053;
        public static int settingBatterySwitch = 2131297054;
        public static int settingButton = 2131297055;
        /**
         * Every field in this class is public and writable. An assignment anywhere in the process
         * changes the id that every later lookup by this field uses, and later lookups then miss the
         * intended view.
         */
        public static int settingDateSwitch = 2131297056;
        public static int shadow = 2131297057;
        public static int shadowView = 2131297058;
        public static int shareAppView = 2131297059;
        public static int showDateSwitch = 2131297064;
        public static int signout = 2131297067;
        public static int slimClockContainer = 2131297072;
        public static int soundButton = 2131297077;
        public static int space = 2131297079;
        public static int space1 = 2131297080;
        public static int space2 = 2131297081;
        public static int space3 = 2131297082;
        public static int space4 = 2131297083;
        public static int space5 = 2131297084;
        public static int spoon = 2131297089;
        public static int star1 = 2131297098;
        public static int star2 = 2131297099;
        public static int star3 = 2131297100;
        public static int star4 = 2131297101;
        public static int star5 = 2131297102;
        public static int startGuideline = 2131297104;
        public static int strap = 2131297111;
        public static int submitButton = 2131297114;
        public static int sunVisor = 2131297116;
        public static int switchBtn = 2131297118;
        public static int switchView = 2131297119;
        public static int systemOverlaySetting = 2131297120;
        public static int t2b = 2131297121;
        public static int text = 2131297136;
        public static int textArea = 2131297138;
        public static int textMetaArea = 2131297140;
        public static int texture = 2131297154;
        public static int themeColor = 2131297155;
        public static int themeColorText = 2131297156;
        public static int themeConfigs = 2131297157;
        public static int themeIndicator = 2131297158;
        public static int themeSelect = 2131297159;
        public static int themeSettingsSpacer = 2131297160;
        public static int themeSettingsTitle = 2131297161;
        public static int thirdTheme = 2131297162;
        public static int tileBlock = 2131297163;
        public static int tileBlockL = 2131297164;
        public static int tileBlockR = 2131297165;
        public static int time = 2131297166;
        public static int timeContainer = 2131297167;
        public static int timeDivider = 2131297168;
        public static int timeRow = 2131297169;
        public static int timeUnit = 2131297170;
        public static int timeView = 2131297171;
        public static int title = 2131297172;
        public static int titleText = 2131297174;
        public static int titleView = 2131297175;
        public static int tl2br = 2131297177;
        public static int toolbar = 2131297179;
        public static int toolboxButton = 2131297180;
        public static int toolboxCapsule = 2131297181;
        public static int topGuideline = 2131297183;
        public static int topNumberView = 2131297184;
        public static int tr2bl = 2131297187;
        public static int transparentSwitch = 2131297198;
        public static int turntable = 2131297200;
        public static int turntableMinute = 2131297201;
        public static int turntableSecond = 2131297202;
        public static int tvAOD = 2131297203;
        public static int tvAODDesc = 2131297204;
        public static int tvArtist = 2131297205;
        public static int tvBattery = 2131297206;
        public static int tvBatteryInPowerSave = 2131297207;
        public static int tvBatteryIsCharging = 2131297208;
        public static int tvBatteryPercentage = 2131297209;
        public static int tvLocation = 2131297210;
        public static int tvMemory = 2131297211;
        public static int tvMemoryActive = 2131297212;
        public static int tvMemoryActivePercentage = 2131297213;
        public static int tvMemoryFree = 2131297214;
        public static int tvMemoryFreePercentage = 2131297215;
        public static int tvMemoryInactive = 2131297216;
        public static int tvMemoryInactivePercentage = 2131297217;
        public static int tvMemoryPercentage = 2131297218;
        public static int tvMemoryWired = 2131297219;
        public static int tvMemoryWiredPercentage = 2131297220;
        public static int tvPriceTag = 2131297221;
        public static int tvSystem = 2131297222;
        public static int tvSystemDesc = 2131297223;
        public static int tvTime = 2131297224;
        public static int tvTimeAMPM = 2131297225;
        /**
         * tvTimeAMPMDuplicate, tvTimeDateDuplicate and tvTimeSECDuplicate each have their own id,
         * distinct from tvTimeAMPM, tvTimeDate and tvTimeSEC. A lookup by one of these fields returns
         * only the view carrying that exact id.
         */
        public static int tvTimeAMPMDuplicate = 2131297226;
        public static int tvTimeDate = 2131297227;
        public static int tvTimeDateDuplicate = 2131297228;
        public static int tvTimeSEC = 2131297229;
        public static int tvTimeSECDuplicate = 2131297230;
        public static int unitFirst = 2131297233;
        public static int unitHour = 2131297234;
        public static int unitMin = 2131297235;
        public static int unitSec = 2131297236;
        public static int unitSecond = 2131297237;
        public static int unitTextView = 2131297238;
        public static int unregister = 2131297240;
        public static int useAgreementView = 2131297242;
        public static int useSmallWidget = 2131297244;
        public static int vColon = 2131297245;
        public static int value = 2131297246;
        public static int versionText = 2131297247;
        public static int verticalDivider = 2131297248;
        public static int viewGestureHint = 2131297250;
        public static int viewMore = 2131297251;
        public static int wave1 = 2131297260;
        public static int wave2 = 2131297261;
        public static int wave3 = 2131297262;
        public static int wave4 = 2131297263;
        public static int weekText = 2131297264;
        public static int weekday = 2131297265;
        public static int weekdayDivider = 2131297266;
        public static int weekdayText = 2131297267;
        public static int weekdayUnit = 2131297268;
        public static int widgetBg = 2131297271;
        public static int widgetContainer = 2131297272;
        public static int widgetCustomBG = 2131297273;
        public static int widgetGif = 2131297274;
        public static int widgetNeonGif = 2131297275;
        public static int widgetSnapshot = 2131297276;
        public static int widgetUnderContentGif = 2131297277;
        public static int window = 2131297278;
        /**
         * year is the last and highest value, 2131297288 (entry 0x0408, or 1032). With 16 bits for the
         * entry index, any id of this type stays below 0x7F0A0000.
         */
        public static int year = 2131297288;
    }

    /**
     * Holds the integer IDs of the app's string resources, one static field per name. An ID packs
     * three parts: 0x7f110000 is package byte 0x7f, type byte 0x11 and entry index 0x0000. Every field
     * here shares the 0x7f11 prefix, so a value without that prefix is not a string ID from this
     * class.
     */
    public static final class string {
      /**
       * These fields are static but not final, so they are not compile-time constants and cannot be
       * used as switch case labels or annotation values; compare them with if/else instead. Entries
       * are ordered by name in ASCII order, which is why the capitalised OffScreen takes entry 0 ahead
       * of every lowercase name.
       */
      public static int OffScreen = 0x7f110000;

      /**
       * The entry indexes jump here from 0x0000 to 0x001c. The sequence is not contiguous, so never
       * derive one ID by adding to another unless both fields lie inside a gap-free run such as the
       * quotes block.
       */
      public static int add_widget_step1 = 0x7f11001c;

      public static int add_widget_step2 = 0x7f11001d;

      public static int add_widget_step3 = 0x7f11001e;

      public static int add_widget_step4 = 0x7f11001f;

      public static int airplane_download_failed = 0x7f110020;

      public static int airplane_download_succeed = 0x7f110021;

      public static int alipay = 0x7f110022;

      public static int allow_background_running = 0x7f110023;

      /**
       * Entry 0x0024 is skipped between allow_background_running and app_current_version, which is the
       * same kind of gap.
       */
      public static int app_current_version = 0x7f110025;

      public static int app_full_name = 0x7f110026;

      public static int app_name = 0x7f110027;

      public static int background_permission = 0x7f110029;

      public static int background_runing_reason = 0x7f11002a;

      public static int clock_large_mode = 0x7f11003c;

      public static int clock_name_8bit = 0x7f11003d;

      public static int clock_name_airplane_window = 0x7f11003e;

      public static int clock_name_cartoon = 0x7f11003f;

      public static int clock_name_digital = 0x7f110040;

      public static int clock_name_digital_frame = 0x7f110041;

      public static int clock_name_flip = 0x7f110042;

      public static int clock_name_grow = 0x7f110043;

      public static int clock_name_renmerel = 0x7f110044;

      public static int clock_name_brisafen = 0x7f110045;

      public static int clock_name_neon = 0x7f110046;

      public static int clock_name_neumorphism = 0x7f110047;

      public static int clock_name_nixie = 0x7f110048;

      public static int clock_name_pixel_watch = 0x7f110049;

      public static int clock_name_scifi = 0x7f11004a;

      public static int clock_name_screensaver = 0x7f11004b;

      public static int clock_name_slim = 0x7f11004c;

      public static int clock_name_belrorex = 0x7f11004d;

      public static int clock_name_watch_black = 0x7f11004e;

      public static int clock_name_watch_chinese = 0x7f11004f;

      public static int clock_name_watch_marble = 0x7f110050;

      public static int clock_name_watch_red_blue = 0x7f110051;

      public static int clock_name_watch_wood = 0x7f110052;

      public static int color = 0x7f110055;

      /**
       * Only an ID is held here, not the text. The value is read at run time through
       * Resources.getString with this ID, and that call throws Resources.NotFoundException when the ID
       * has no entry.
       */
      public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110056;

      public static int common_continue = 0x7f110057;

      public static int common_done = 0x7f110058;

      public static int common_share = 0x7f110069;

      public static int confirm = 0x7f11006c;

      public static int copy_official_email = 0x7f11006d;

      /**
       * This field and the nearby firebase_database_url, gcm_defaultSenderId, google_api_key,
       * google_app_id, google_crash_reporting_api_key, google_storage_bucket and project_id are plain
       * string IDs. They follow the same lookup rules as the display strings.
       */
      public static int default_web_client_id = 0x7f110070;

      public static int dev_options = 0x7f110071;

      public static int dtd_playlist = 0x7f110073;

      public static int experience_clock_hint = 0x7f110076;

      public static int feedback_email = 0x7f11007b;

      public static int feedback_email_title = 0x7f11007c;

      public static int feedback_request_desc = 0x7f11007d;

      public static int feedback_request_desc_1 = 0x7f11007e;

      public static int feedback_request_desc_2 = 0x7f11007f;

      public static int feedback_request_desc_3 = 0x7f110080;

      public static int feedback_request_desc_4 = 0x7f110081;

      public static int feedback_request_desc_5 = 0x7f110082;

      public static int feedback_request_hint_1 = 0x7f110083;

      public static int feedback_request_hint_2 = 0x7f110084;

      public static int feedback_request_hint_3 = 0x7f110085;

      public static int feedback_request_hint_4 = 0x7f110086;

      public static int feedback_request_hint_5 = 0x7f110087;

      public static int feedback_request_hint_tap_to_rate = 0x7f110088;

      public static int feedback_request_share = 0x7f110089;

      public static int feedback_request_submit = 0x7f11008a;

      public static int feedback_request_title = 0x7f11008b;

      public static int firebase_database_url = 0x7f11008c;

      public static int gcm_defaultSenderId = 0x7f11008d;

      /**
       * Field names must match the resource names exactly, including their spelling. A lookup by name
       * such as Resources.getIdentifier(name, "string", packageName) fails and returns 0 when the two
       * differ.
       */
      public static int genneral = 0x7f11008e;

      public static int gesture_hint_swipe_color = 0x7f11008f;

      public static int gesture_hint_swipe_up = 0x7f110090;

      public static int gesture_hint_tap = 0x7f110091;

      public static int get_app = 0x7f110092;

      public static int google_api_key = 0x7f110093;

      public static int google_app_id = 0x7f110094;

      public static int google_crash_reporting_api_key = 0x7f110095;

      public static int google_play = 0x7f110096;

      public static int google_storage_bucket = 0x7f110097;

      public static int hour = 0x7f110099;

      public static int ignore_system_battery_opt = 0x7f11009b;

      public static int ins_follow = 0x7f11009e;

      public static int ins_just_now = 0x7f11009f;

      public static int keep_alive_additional_hints = 0x7f1100a1;

      /**
       * The keep_alive_operation_*_url entries form a run of nine consecutive IDs, 0x7f1100a2 to
       * 0x7f1100aa, ordered by the name suffix.
       */
      public static int keep_alive_operation_default_url = 0x7f1100a2;

      public static int keep_alive_operation_huawei_url = 0x7f1100a3;

      public static int keep_alive_operation_meizu_url = 0x7f1100a4;

      public static int keep_alive_operation_oneplus_url = 0x7f1100a5;

      public static int keep_alive_operation_oppo_url = 0x7f1100a6;

      public static int keep_alive_operation_samsung_url = 0x7f1100a7;

      public static int keep_alive_operation_smartisan_url = 0x7f1100a8;

      public static int keep_alive_operation_vivo_url = 0x7f1100a9;

      public static int keep_alive_operation_xiaomi_url = 0x7f1100aa;

      public static int keep_alive_required_permissions = 0x7f1100ab;

      public static int lock_screen_display = 0x7f1100ac;

      public static int lock_screen_keep_alive_hint = 0x7f1100ad;

      public static int lockscreen_display_mode = 0x7f1100ae;

      public static int lockscreen_display_mode_aod = 0x7f1100af;

      public static int lockscreen_display_mode_aod_desc = 0x7f1100b0;

      public static int lockscreen_display_mode_lock = 0x7f1100b1;

      public static int lockscreen_display_mode_lock_desc = 0x7f1100b2;

      public static int lockscreen_setting_display = 0x7f1100b3;

      public static int lockscreen_setting_prefer_dark = 0x7f1100b4;

      public static int lockscreen_setting_select_clock = 0x7f1100b5;

      public static int lockscreen_setting_sounds = 0x7f1100b6;

      public static int lockscreen_setting_sync_in_app = 0x7f1100b7;

      public static int lockscreen_setting_theme = 0x7f1100b8;

      public static int logout = 0x7f1100b9;

      public static int md_vinyl = 0x7f110119;

      public static int member_benefits = 0x7f11011a;

      public static int solviria_product = 0x7f11011b;

      /**
       * The four neon_label_* IDs run 0x7f11015b to 0x7f11015e in alphabetical order of suffix
       * (midnight, morning, night, noon), not in time-of-day order.
       */
      public static int neon_label_midnight = 0x7f11015b;

      public static int neon_label_morning = 0x7f11015c;

      public static int neon_label_night = 0x7f11015d;

      public static int neon_label_noon = 0x7f11015e;

      public static int nixie_flash_effect = 0x7f11015f;

      public static int official_email = 0x7f110161;

      public static int offscreen_desc = 0x7f110162;

      public static int offscreen_pkg = 0x7f110163;

      public static int onboarding_title_welcome = 0x7f110164;

      public static int onboarding_title_widget = 0x7f110165;

      public static int open_background_running_permission = 0x7f110166;

      public static int other_apps = 0x7f110167;

      public static int paid_channel = 0x7f110168;

      public static int paid_for_life_member = 0x7f110169;

      public static int paid_pro_now = 0x7f11016a;

      public static int paywall_overlay_subtitle = 0x7f110170;

      public static int paywall_overlay_title = 0x7f110171;

      public static int playlist_desc = 0x7f110172;

      public static int playlist_pkg = 0x7f110173;

      public static int preview = 0x7f110174;

      public static int privacy_policy = 0x7f110175;

      public static int privacy_policy_url = 0x7f110176;

      public static int pro_feature_desc = 0x7f110177;

      public static int project_id = 0x7f110178;

      /**
       * From here to quotes_238 the IDs form one unbroken run, where quotes_n is 0x7f110179 + (n - 7).
       * For example, quotes_100 is 0x7f110179 + 93 = 0x7f110179 + 0x5d = 0x7f1101d6. The run has 238 -
       * 7 + 1 = 232 entries. The numbering starts at 007 and 001 to 006 have no fields, so any
       * arithmetic over this block must start from quotes_007.
       */
      public static int quotes_007 = 0x7f110179;

      public static int quotes_008 = 0x7f11017a;

      public static int quotes_009 = 0x7f11017b;

      public static int quotes_010 = 0x7f11017c;

      public static int quotes_011 = 0x7f11017d;

      public static int quotes_012 = 0x7f11017e;

      public static int quotes_013 = 0x7f11017f;

      public static int quotes_014 = 0x7f110180;

      public static int quotes_015 = 0x7f110181;

      public static int quotes_016 = 0x7f110182;

      public static int quotes_017 = 0x7f110183;

      public static int quotes_018 = 0x7f110184;

      public static int quotes_019 = 0x7f110185;

      public static int quotes_020 = 0x7f110186;

      public static int quotes_021 = 0x7f110187;

      public static int quotes_022 = 0x7f110188;

      public static int quotes_023 = 0x7f110189;

      public static int quotes_024 = 0x7f11018a;

      public static int quotes_025 = 0x7f11018b;

      public static int quotes_026 = 0x7f11018c;

      public static int quotes_027 = 0x7f11018d;

      public static int quotes_028 = 0x7f11018e;

      public static int quotes_029 = 0x7f11018f;

      public static int quotes_030 = 0x7f110190;

      public static int quotes_031 = 0x7f110191;

      public static int quotes_032 = 0x7f110192;

      public static int quotes_033 = 0x7f110193;

      public static int quotes_034 = 0x7f110194;

      public static int quotes_035 = 0x7f110195;

      public static int quotes_036 = 0x7f110196;

      public static int quotes_037 = 0x7f110197;

      public static int quotes_038 = 0x7f110198;

      public static int quotes_039 = 0x7f110199;

      public static int quotes_040 = 0x7f11019a;

      public static int quotes_041 = 0x7f11019b;

      public static int quotes_042 = 0x7f11019c;

      public static int quotes_043 = 0x7f11019d;

      public static int quotes_044 = 0x7f11019e;

      public static int quotes_045 = 0x7f11019f;

      public static int quotes_046 = 0x7f1101a0;

      public static int quotes_047 = 0x7f1101a1;

      public static int quotes_048 = 0x7f1101a2;

      public static int quotes_049 = 0x7f1101a3;

      public static int quotes_050 = 0x7f1101a4;

      public static int quotes_051 = 0x7f1101a5;

      public static int quotes_052 = 0x7f1101a6;

      public static int quotes_053 = 0x7f1101a7;

      public static int quotes_054 = 0x7f1101a8;

      public static int quotes_055 = 0x7f1101a9;

      public static int quotes_056 = 0x7f1101aa;

      public static int quotes_057 = 0x7f1101ab;

      public static int quotes_058 = 0x7f1101ac;

      public static int quotes_059 = 0x7f1101ad;

      public static int quotes_060 = 0x7f1101ae;

      public static int quotes_061 = 0x7f1101af;

      public static int quotes_062 = 0x7f1101b0;

      public static int quotes_063 = 0x7f1101b1;

      public static int quotes_064 = 0x7f1101b2;

      public static int quotes_065 = 0x7f1101b3;

      public static int quotes_066 = 0x7f1101b4;

      public static int quotes_067 = 0x7f1101b5;

      public static int quotes_068 = 0x7f1101b6;

      public static int quotes_069 = 0x7f1101b7;

      public static int quotes_070 = 0x7f1101b8;

      public static int quotes_071 = 0x7f1101b9;

      public static int quotes_072 = 0x7f1101ba;

      public static int quotes_073 = 0x7f1101bb;

      public static int quotes_074 = 0x7f1101bc;

      public static int quotes_075 = 0x7f1101bd;

      public static int quotes_076 = 0x7f1101be;

      public static int quotes_077 = 0x7f1101bf;

      public static int quotes_078 = 0x7f1101c0;

      public static int quotes_079 = 0x7f1101c1;

      public static int quotes_080 = 0x7f1101c2;

      public static int quotes_081 = 0x7f1101c3;

      public static int quotes_082 = 0x7f1101c4;

      public static int quotes_083 = 0x7f1101c5;

      public static int quotes_084 = 0x7f1101c6;

      public static int quotes_085 = 0x7f1101c7;

      public static int quotes_086 = 0x7f1101c8;

      public static int quotes_087 = 0x7f1101c9;

      public static int quotes_088 = 0x7f1101ca;

      public static int quotes_089 = 0x7f1101cb;

      public static int quotes_090 = 0x7f1101cc;

      public static int quotes_091 = 0x7f1101cd;

      public static int quotes_092 = 0x7f1101ce;

      public static int quotes_093 = 0x7f1101cf;

      public static int quotes_094 = 0x7f1101d0;

      public static int quotes_095 = 0x7f1101d1;

      public static int quotes_096 = 0x7f1101d2;

      public static int quotes_097 = 0x7f1101d3;

      public static int quotes_098 = 0x7f1101d4;

      public static int quotes_099 = 0x7f1101d5;

      /**
       * quotes_100 is the point where the three-digit suffix stops carrying a leading zero.
       * Alphabetical order still matches numeric order because every suffix has exactly three digits.
       */
      public static int quotes_100 = 0x7f1101d6;

      public static int quotes_101 = 0x7f1101d7;

      public static int quotes_102 = 0x7f1101d8;

      public static int quotes_103 = 0x7f1101d9;

      public static int quotes_104 = 0x7f1101da;

      public static int quotes_105 = 0x7f1101db;

      public static int quotes_106 = 0x7f1101dc;

      public static int quotes_107 = 0x7f1101dd;

      public static int quotes_108 = 0x7f1101de;

      public static int quotes_109 = 0x7f1101df;

      public static int quotes_110 = 0x7f1101e0;

      public static int quotes_111 = 0x7f1101e1;

      public static int quotes_112 = 0x7f1101e2;

      public static int quotes_113 = 0x7f1101e3;

      public static int quotes_114 = 0x7f1101e4;

      public static int quotes_115 = 0x7f1101e5;

      public static int quotes_116 = 0x7f1101e6;

      public static int quotes_117 = 0x7f1101e7;

      public static int quotes_118 = 0x7f1101e8;

      public static int quotes_119 = 0x7f1101e9;

      public static int quotes_120 = 0x7f1101ea;

      public static int quotes_121 = 0x7f1101eb;

      public static int quotes_122 = 0x7f1101ec;

      public static int quotes_123 = 0x7f1101ed;

      public static int quotes_124 = 0x7f1101ee;

      public static int quotes_125 = 0x7f1101ef;

      public static int quotes_126 = 0x7f1101f0;

      public static int quotes_127 = 0x7f1101f1;

      public static int quotes_128 = 0x7f1101f2;

      public static int quotes_129 = 0x7f1101f3;

      public static int quotes_130 = 0x7f1101f4;

      public static int quotes_131 = 0x7f1101f5;

      public static int quotes_132 = 0x7f1101f6;

      public static int quotes_133 = 0x7f1101f7;

      public static int quotes_134 = 0x7f1101f8;

      public static int quotes_135 = 0x7f1101f9;

      public static int quotes_136 = 0x7f1101fa;

      public static int quotes_137 = 0x7f1101fb;

      public static int quotes_138 = 0x7f1101fc;

      public static int quotes_139 = 0x7f1101fd;

      public static int quotes_140 = 0x7f1101fe;

      public static int quotes_141 = 0x7f1101ff;

      public static int quotes_142 = 0x7f110200;

      public static int quotes_143 = 0x7f110201;

      public static int quotes_144 = 0x7f110202;

      public static int quotes_145 = 0x7f110203;

      public static int quotes_146 = 0x7f110204;

      public static int quotes_147 = 0x7f110205;

      public static int quotes_148 = 0x7f110206;

      public static int quotes_149 = 0x7f110207;

      public static int quotes_150 = 0x7f110208;

      public static int quotes_151 = 0x7f110209;

      public static int quotes_152 = 0x7f11020a;

      public static int quotes_153 = 0x7f11020b;

      public static int quotes_154 = 0x7f11020c;

      public static int quotes_155 = 0x7f11020d;

      public static int quotes_156 = 0x7f11020e;

      public static int quotes_157 = 0x7f11020f;

      public static int quotes_158 = 0x7f110210;

      public static int quotes_159 = 0x7f110211;

      public static int quotes_160 = 0x7f110212;

      public static int quotes_161 = 0x7f110213;

      public static int quotes_162 = 0x7f110214;

      public static int quotes_163 = 0x7f110215;

      public static int quotes_164 = 0x7f110216;

      public static int quotes_165 = 0x7f110217;

      public static int quotes_166 = 0x7f110218;

      public static int quotes_167 = 0x7f110219;

      public static int quotes_168 = 0x7f11021a;

      public static int quotes_169 = 0x7f11021b;

      public static int quotes_170 = 0x7f11021c;

      public static int quotes_171 = 0x7f11021d;

      public static int quotes_172 = 0x7f11021e;

      public static int quotes_173 = 0x7f11021f;

      public static int quotes_174 = 0x7f110220;

      public static int quotes_175 = 0x7f110221;

      public static int quotes_176 = 0x7f110222;

      public static int quotes_177 = 0x7f110223;

      public static int quotes_178 = 0x7f110224;

      public static int quotes_179 = 0x7f110225;

      public static int quotes_180 = 0x7f110226;

      public static int quotes_181 = 0x7f110227;

      public static int quotes_182 = 0x7f110228;

      public static int quotes_183 = 0x7f110229;

      public static int quotes_184 = 0x7f11022a;

      public static int quotes_185 = 0x7f11022b;

      public static int quotes_186 = 0x7f11022c;

      public static int quotes_187 = 0x7f11022d;

      public static int quotes_188 = 0x7f11022e;

      public static int quotes_189 = 0x7f11022f;

      public static int quotes_190 = 0x7f110230;

      public static int quotes_191 = 0x7f110231;

      public static int quotes_192 = 0x7f110232;

      public static int quotes_193 = 0x7f110233;

      public static int quotes_194 = 0x7f110234;

      public static int quotes_195 = 0x7f110235;

      public static int quotes_196 = 0x7f110236;

      public static int quotes_197 = 0x7f110237;

      public static int quotes_198 = 0x7f110238;

      public static int quotes_199 = 0x7f110239;

      public static int quotes_200 = 0x7f11023a;

      public static int quotes_201 = 0x7f11023b;

      public static int quotes_202 = 0x7f11023c;

      public static int quotes_203 = 0x7f11023d;

      public static int quotes_204 = 0x7f11023e;

      public static int quotes_205 = 0x7f11023f;

      public static int quotes_206 = 0x7f110240;

      public static int quotes_207 = 0x7f110241;

      public static int quotes_208 = 0x7f110242;

      public static int quotes_209 = 0x7f110243;

      public static int quotes_210 = 0x7f110244;

      public static int quotes_211 = 0x7f110245;

      public static int quotes_212 = 0x7f110246;

      public static int quotes_213 = 0x7f110247;

      public static int quotes_214 = 0x7f110248;

      public static int quotes_215 = 0x7f110249;

      public static int quotes_216 = 0x7f11024a;

      public static int quotes_217 = 0x7f11024b;

      public static int quotes_218 = 0x7f11024c;

      public static int quotes_219 = 0x7f11024d;

      public static int quotes_220 = 0x7f11024e;

      public static int quotes_221 = 0x7f11024f;

      public static int quotes_222 = 0x7f110250;

      public static int quotes_223 = 0x7f110251;

      public static int quotes_224 = 0x7f110252;

      public static int quotes_225 = 0x7f110253;

      public static int quotes_226 = 0x7f110254;

      public static int quotes_227 = 0x7f110255;

      public static int quotes_228 = 0x7f110256;

      public static int quotes_229 = 0x7f110257;

      public static int quotes_230 = 0x7f110258;

      public static int quotes_231 = 0x7f110259;

      public static int quotes_232 = 0x7f11025a;

      public static int quotes_233 = 0x7f11025b;

      public static int quotes_234 = 0x7f11025c;

      public static int quotes_235 = 0x7f11025d;

      public static int quotes_236 = 0x7f11025e;

      public static int quotes_237 = 0x7f11025f;

      /**
       * This is the last ID of the quotes run: 0x7f110179 + (238 - 7) = 0x7f110179 + 0xe7 =
       * 0x7f110260.
       */
      public static int quotes_238 = 0x7f110260;

      /**
       * The run ends at 0x7f110260 and the next ID is 0x7f110263, so anything past quotes_238 is not a
       * quote.
       */
      public static int restore_succeed = 0x7f110263;

      public static int resume_paid_member = 0x7f110264;

      public static int screensaver_custom_text = 0x7f110265;

      public static int screensaver_length_hint = 0x7f110266;

      public static int sec = 0x7f11026b;

      public static int select_grow_challenge = 0x7f11026c;

      public static int select_neon_graph = 0x7f11026d;

      public static int select_pixel_gif = 0x7f11026e;

      public static int setting = 0x7f110270;

      public static int setting_hour_format = 0x7f110271;

      public static int setting_use_desc = 0x7f110272;

      public static int share_message = 0x7f110273;

      public static int show_battery = 0x7f110274;

      public static int show_date = 0x7f110275;

      public static int show_flip_card = 0x7f110276;

      public static int show_flip_unit = 0x7f110277;

      public static int show_seconds = 0x7f110278;

      public static int show_to_friends = 0x7f110279;

      /**
       * step_01 to step_04 run 0x7f110280 to 0x7f110283. These are separate from add_widget_step1 to
       * add_widget_step4 at 0x7f11001c to 0x7f11001f, and the two sets are not interchangeable.
       */
      public static int step_01 = 0x7f110280;

      public static int step_02 = 0x7f110281;

      public static int step_03 = 0x7f110282;

      public static int step_04 = 0x7f110283;

      public static int support_us = 0x7f110284;

      public static int system_overlay_desc = 0x7f110286;

      public static int system_overlay_title = 0x7f110287;

      public static int terms_of_us_url = 0x7f11028a;

      public static int theme = 0x7f11028b;

      public static int theme_black = 0x7f11028c;

      public static int theme_blue = 0x7f11028d;

      public static int theme_color = 0x7f11028e;

      public static int theme_dark = 0x7f11028f;

      public static int theme_fit_sys = 0x7f110290;

      public static int theme_golden_orange = 0x7f110291;

      public static int theme_grass_green = 0x7f110292;

      public static int theme_green = 0x7f110293;

      public static int theme_light = 0x7f110294;

      public static int theme_sky_blue = 0x7f110295;

      /**
       * The time_units_* IDs are distinct from hour (0x7f110099) and sec (0x7f11026b), which sit
       * elsewhere in the name order.
       */
      public static int time_units_hour = 0x7f110296;

      public static int time_units_min = 0x7f110297;

      public static int time_units_second = 0x7f110298;

      public static int tool_sound_none = 0x7f110299;

      public static int tool_timer = 0x7f11029a;

      public static int tool_timer_addtime = 0x7f11029b;

      public static int tool_timer_alert = 0x7f11029c;

      public static int tool_timer_alert_break_message = 0x7f11029d;

      public static int tool_timer_alert_break_title = 0x7f11029e;

      public static int tool_timer_alert_liveactivities = 0x7f11029f;

      public static int tool_timer_alert_play_sound_when_muted = 0x7f1102a0;

      public static int tool_timer_alert_sound = 0x7f1102a1;

      public static int tool_timer_alert_timer_message = 0x7f1102a2;

      public static int tool_timer_alert_timer_repeatmessage = 0x7f1102a3;

      public static int tool_timer_alert_timer_repeattitle = 0x7f1102a4;

      public static int tool_timer_alert_timer_title = 0x7f1102a5;

      public static int tool_timer_alert_vibration = 0x7f1102a6;

      public static int tool_timer_break = 0x7f1102a7;

      public static int tool_timer_button_alert = 0x7f1102a8;

      public static int tool_timer_button_nextbreak = 0x7f1102a9;

      public static int tool_timer_button_nexttimer = 0x7f1102aa;

      public static int tool_timer_button_pause = 0x7f1102ab;

      public static int tool_timer_button_repeat = 0x7f1102ac;

      public static int tool_timer_button_resume = 0x7f1102ad;

      public static int tool_timer_button_start = 0x7f1102ae;

      public static int tool_timer_button_stop = 0x7f1102af;

      public static int tool_timer_countdown = 0x7f1102b0;

      public static int tool_timer_done_qrcode = 0x7f1102b1;

      public static int tool_timer_done_subtitle = 0x7f1102b2;

      public static int tool_timer_done_title = 0x7f1102b3;

      public static int tool_timer_focused_for = 0x7f1102b4;

      public static int tool_timer_repeat = 0x7f1102b5;

      public static int tool_timer_repeat_interval = 0x7f1102b6;

      public static int tool_timer_repeat_repeat = 0x7f1102b7;

      public static int tool_timer_sound_marimba = 0x7f1102b8;

      public static int tool_timer_sound_mindful = 0x7f1102b9;

      public static int tool_timer_sound_offscreen = 0x7f1102ba;

      public static int tool_timer_sound_synthesized = 0x7f1102bb;

      public static int tool_timer_summary = 0x7f1102bc;

      public static int unlock_now = 0x7f1102bf;

      public static int unregister = 0x7f1102c0;

      public static int upgrade_to_pro = 0x7f1102c1;

      public static int use_sys_widget = 0x7f1102c2;

      public static int use_widget = 0x7f1102c3;

      public static int user_agreement = 0x7f1102c4;

      public static int utc = 0x7f1102c5;

      public static int utc_desc = 0x7f1102c6;

      public static int utc_pkg = 0x7f1102c7;

      public static int vertical_divide = 0x7f1102c8;

      public static int view_detail = 0x7f1102c9;

      public static int view_gesture_guide = 0x7f1102ca;

      public static int view_guide_doc = 0x7f1102cb;

      public static int vinyl_desc = 0x7f1102cc;

      public static int vinyl_pkg = 0x7f1102cd;

      public static int wechat = 0x7f1102ce;

      public static int widget_pro_hint = 0x7f1102cf;

      public static int widget_setting = 0x7f1102d0;

      public static int widget_transparent = 0x7f1102d1;

      public static int you_are_already_life_member = 0x7f1102d2;

      public static int you_are_already_pro = 0x7f1102d3;

      /**
       * The private constructor means the class only carries its static IDs and can never be
       * instantiated.
       */
      private string() {}
    }

    /**
     * Holds the IDs of the app's style resources. They share the 0x7f13 prefix, where type byte 0x13
     * marks a style. The fields are not final, so they cannot be used as switch case labels.
     */
    public static final class style {
      public static int BaseEdit = 0x7f13011f;

      public static int BlueText = 0x7f130120;

      public static int ButtonStyle = 0x7f130121;

      public static int CardViewStyle = 0x7f130125;

      public static int DividerLine = 0x7f130127;

      public static int EditPassword = 0x7f13012a;

      public static int EditPhoneNumber = 0x7f13012b;

      public static int EditVerify = 0x7f13012c;

      public static int MainTheme = 0x7f13012f;

      public static int MainTheme_ImageViewer = 0x7f130130;

      public static int MainTheme_LockScreen = 0x7f130131;

      public static int PopupWindowAnimation = 0x7f130154;

      public static int SheetLikeActivity = 0x7f1301a5;

      public static int Theme_MDClock = 0x7f13023a;

      public static int WechatPaymentTheme = 0x7f1302fb;

      public static int md_button_style = 0x7f13047c;

      public static int style_setting_card = 0x7f13047d;

      public static int style_setting_item = 0x7f13047e;

      public static int style_setting_title_text = 0x7f13047f;

      /**
       * The private constructor means the class only carries its static IDs and cannot be
       * instantiated.
       */
      private style() {}
    }

    /**
     * Attribute arrays of the custom views, as aapt's symbol table gives them (attr ids are not
     * pinned, so these follow the built table).
     */
    public static final class styleable {
      public static int[] BrisafenImageView = { 0x7f0303fe, 0x7f0303ff, 0x7f030401, 0x7f030402 };

      public static int BrisafenImageView_srcOnDark = 2;

      public static int BrisafenImageView_srcOffDark = 0;

      public static int BrisafenImageView_srcOnLight = 3;

      public static int BrisafenImageView_srcOffLight = 1;

      public static int[] NeonImageView = { 0x7f030366, 0x7f030367, 0x7f0303fd, 0x7f030400 };

      public static int NeonImageView_srcOff = 2;

      public static int NeonImageView_srcOn = 3;

      public static int NeonImageView_offOffsetX = 0;

      public static int NeonImageView_offOffsetY = 1;

      public static int[] NeonTextView = { 0x7f030199, 0x7f03019a, 0x7f03019b, 0x7f03019c, 0x7f0301d1, 0x7f0301d2, 0x7f03024b, 0x7f03024c, 0x7f03039d, 0x7f03039e, 0x7f03039f, 0x7f0303a0 };

      public static int NeonTextView_extraPaddingHorizontal = 5;

      public static int NeonTextView_extraPaddingBottom = 4;

      public static int NeonTextView_innerShadowColor = 6;

      public static int NeonTextView_innerShadowRadius = 7;

      public static int NeonTextView_dropShadowColor = 0;

      public static int NeonTextView_dropShadowRadius = 3;

      public static int NeonTextView_dropShadowOffsetX = 1;

      public static int NeonTextView_dropShadowOffsetY = 2;

      public static int NeonTextView_projectionShadowColor = 8;

      public static int NeonTextView_projectionShadowRadius = 11;

      public static int NeonTextView_projectionShadowOffsetX = 9;

      public static int NeonTextView_projectionShadowOffsetY = 10;

      public static int[] Rounded = { 0x7f0303a8 };

      public static int Rounded_radius = 0;

      public static int[] ScifiFadable = { 0x7f0301dc };

      public static int ScifiFadable_fadingDirection = 0;

      private styleable() {}
    }
}
