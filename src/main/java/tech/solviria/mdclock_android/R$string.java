package tech.solviria.mdclock_android;

/**
 * Holds the integer IDs of the app's string resources, one static field per name. An ID packs
 * three parts: 0x7f110000 is package byte 0x7f, type byte 0x11 and entry index 0x0000. Every field
 * here shares the 0x7f11 prefix, so a value without that prefix is not a string ID from this
 * class.
 */
public final class R$string {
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
  private R$string() {}
}
