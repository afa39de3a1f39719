/*
 * Declares integer identifiers for drawable resources as public static int fields, one per
 * drawable name, and has no methods that read, compute or combine them. Fields appear in
 * alphabetical order of name, and their values rise in that same order, in contiguous runs
 * separated by gaps. The only state is the set of static fields, assigned their initial values
 * when the class is initialized.
 */
package com.google.android.material;

/**
 * Suppresses warnings for the whole class, including every field and the constructor, in tools
 * that honour the "ALL" key.
 */
@SuppressWarnings("ALL")
public final class R$drawable {
  /**
   * Fields are public and static but not final, so none is a compile-time constant. Javac does not
   * copy the number into code that reads it, each read fetches the field's current value, and no
   * field can serve as a switch case label. Any code with access could also assign a new value,
   * which every later reader would then see. The abc_ fields take the contiguous values 2131165255
   * through 2131165333, seventy-nine fields one apart.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131165255;

  public static int abc_action_bar_item_background_material = 2131165256;

  public static int abc_btn_borderless_material = 2131165257;

  public static int abc_btn_check_material = 2131165258;

  public static int abc_btn_check_material_anim = 2131165259;

  /**
   * The _000 and _015 pair sits on adjacent values, 2131165260 and 2131165261, so the suffixes are
   * only part of the names: 015 does not add fifteen to the value.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131165260;

  public static int abc_btn_check_to_on_mtrl_015 = 2131165261;

  public static int abc_btn_colored_material = 2131165262;

  public static int abc_btn_default_mtrl_shape = 2131165263;

  public static int abc_btn_radio_material = 2131165264;

  public static int abc_btn_radio_material_anim = 2131165265;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131165266;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131165267;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131165268;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131165269;

  public static int abc_cab_background_internal_bg = 2131165270;

  public static int abc_cab_background_top_material = 2131165271;

  public static int abc_cab_background_top_mtrl_alpha = 2131165272;

  public static int abc_control_background_material = 2131165273;

  public static int abc_dialog_material_background = 2131165274;

  public static int abc_edit_text_material = 2131165275;

  public static int abc_ic_ab_back_material = 2131165276;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131165277;

  public static int abc_ic_clear_material = 2131165278;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131165279;

  public static int abc_ic_go_search_api_material = 2131165280;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165281;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131165282;

  public static int abc_ic_menu_overflow_material = 2131165283;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165284;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131165285;

  public static int abc_ic_menu_share_mtrl_alpha = 2131165286;

  public static int abc_ic_search_api_material = 2131165287;

  public static int abc_ic_voice_search_api_material = 2131165288;

  public static int abc_item_background_holo_dark = 2131165289;

  public static int abc_item_background_holo_light = 2131165290;

  public static int abc_list_divider_material = 2131165291;

  public static int abc_list_divider_mtrl_alpha = 2131165292;

  public static int abc_list_focused_holo = 2131165293;

  public static int abc_list_longpressed_holo = 2131165294;

  public static int abc_list_pressed_holo_dark = 2131165295;

  public static int abc_list_pressed_holo_light = 2131165296;

  public static int abc_list_selector_background_transition_holo_dark = 2131165297;

  public static int abc_list_selector_background_transition_holo_light = 2131165298;

  public static int abc_list_selector_disabled_holo_dark = 2131165299;

  public static int abc_list_selector_disabled_holo_light = 2131165300;

  public static int abc_list_selector_holo_dark = 2131165301;

  public static int abc_list_selector_holo_light = 2131165302;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131165303;

  public static int abc_popup_background_mtrl_mult = 2131165304;

  public static int abc_ratingbar_indicator_material = 2131165305;

  public static int abc_ratingbar_material = 2131165306;

  public static int abc_ratingbar_small_material = 2131165307;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131165308;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165309;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165310;

  public static int abc_scrubber_primary_mtrl_alpha = 2131165311;

  public static int abc_scrubber_track_mtrl_alpha = 2131165312;

  public static int abc_seekbar_thumb_material = 2131165313;

  public static int abc_seekbar_tick_mark_material = 2131165314;

  public static int abc_seekbar_track_material = 2131165315;

  public static int abc_spinner_mtrl_am_alpha = 2131165316;

  public static int abc_spinner_textfield_background_material = 2131165317;

  public static int abc_star_black_48dp = 2131165318;

  public static int abc_star_half_black_48dp = 2131165319;

  public static int abc_switch_thumb_material = 2131165320;

  public static int abc_switch_track_mtrl_alpha = 2131165321;

  public static int abc_tab_indicator_material = 2131165322;

  public static int abc_tab_indicator_mtrl_alpha = 2131165323;

  public static int abc_text_cursor_material = 2131165324;

  public static int abc_text_select_handle_left_mtrl = 2131165325;

  public static int abc_text_select_handle_middle_mtrl = 2131165326;

  public static int abc_text_select_handle_right_mtrl = 2131165327;

  public static int abc_textfield_activated_mtrl_alpha = 2131165328;

  public static int abc_textfield_default_mtrl_alpha = 2131165329;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131165330;

  public static int abc_textfield_search_default_mtrl_alpha = 2131165331;

  public static int abc_textfield_search_material = 2131165332;

  /**
   * Last of the abc_ run at 2131165333; the next field, avd_hide_password, jumps to 2131165368,
   * and no field in this class holds any value in between.
   */
  public static int abc_vector_test = 2131165333;

  public static int avd_hide_password = 2131165368;

  public static int avd_show_password = 2131165369;

  /**
   * The four btn_checkbox_ fields run 2131165449 to 2131165452, and btn_radio_off_mtrl follows at
   * 2131165454, skipping 2131165453. Adding one to an identifier here therefore does not reliably
   * give the next field's value.
   */
  public static int btn_checkbox_checked_mtrl = 2131165449;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165450;

  public static int btn_checkbox_unchecked_mtrl = 2131165451;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165452;

  public static int btn_radio_off_mtrl = 2131165454;

  public static int btn_radio_off_to_on_mtrl_animation = 2131165455;

  public static int btn_radio_on_mtrl = 2131165456;

  public static int btn_radio_on_to_off_mtrl_animation = 2131165457;

  /**
   * The design_ fields are contiguous, five values from 2131165483 to 2131165487.
   */
  public static int design_fab_background = 2131165483;

  public static int design_ic_visibility = 2131165484;

  public static int design_ic_visibility_off = 2131165485;

  public static int design_password_eye = 2131165486;

  public static int design_snackbar_background = 2131165487;

  /**
   * The ic_ fields are spread out: ic_arrow_back_black_24 at 2131165831 and ic_call_answer at
   * 2131165888 differ by 57, and the six ic_call_ fields then run without a gap from 2131165888 to
   * 2131165893.
   */
  public static int ic_arrow_back_black_24 = 2131165831;

  public static int ic_call_answer = 2131165888;

  public static int ic_call_answer_low = 2131165889;

  public static int ic_call_answer_video = 2131165890;

  public static int ic_call_answer_video_low = 2131165891;

  public static int ic_call_decline = 2131165892;

  public static int ic_call_decline_low = 2131165893;

  public static int ic_clear_black_24 = 2131165919;

  public static int ic_clock_black_24dp = 2131165922;

  public static int ic_keyboard_black_24dp = 2131165998;

  /**
   * The ic_m3_chip_ fields run 2131166005 to 2131166007, and the ic_mtrl_ fields below restart at
   * 2131166019.
   */
  public static int ic_m3_chip_check = 2131166005;

  public static int ic_m3_chip_checked_circle = 2131166006;

  public static int ic_m3_chip_close = 2131166007;

  public static int ic_mtrl_checked_circle = 2131166019;

  public static int ic_mtrl_chip_checked_black = 2131166020;

  public static int ic_mtrl_chip_checked_circle = 2131166021;

  public static int ic_mtrl_chip_close_circle = 2131166022;

  public static int ic_search_black_24 = 2131166036;

  /**
   * Sits alone at 2131166395, between ic_search_black_24 at 2131166036 and m3_avd_hide_password at
   * 2131166401.
   */
  public static int indeterminate_static = 2131166395;

  /**
   * From here through navigation_empty_icon the values form one unbroken run from 2131166401 to
   * 2131166459, fifty-nine fields, each one greater than the field before, crossing the m3_,
   * material_ and mtrl_ prefixes without a gap.
   */
  public static int m3_avd_hide_password = 2131166401;

  public static int m3_avd_show_password = 2131166402;

  public static int m3_bottom_sheet_drag_handle = 2131166403;

  public static int m3_password_eye = 2131166404;

  public static int m3_popupmenu_background_overlay = 2131166405;

  public static int m3_radiobutton_ripple = 2131166406;

  public static int m3_selection_control_ripple = 2131166407;

  public static int m3_tabs_background = 2131166408;

  public static int m3_tabs_line_indicator = 2131166409;

  public static int m3_tabs_rounded_line_indicator = 2131166410;

  public static int m3_tabs_transparent_background = 2131166411;

  /**
   * The material_ fields occupy ten values of that run, 2131166412 to 2131166421.
   */
  public static int material_cursor_drawable = 2131166412;

  public static int material_ic_calendar_black_24dp = 2131166413;

  public static int material_ic_clear_black_24dp = 2131166414;

  public static int material_ic_edit_black_24dp = 2131166415;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131166416;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131166417;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131166418;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131166419;

  public static int material_ic_menu_arrow_down_black_24dp = 2131166420;

  public static int material_ic_menu_arrow_up_black_24dp = 2131166421;

  /**
   * The mtrl_ fields occupy thirty-seven values, 2131166422 to 2131166458. Names that pair states
   * in both orders are separate fields with distinct values: mtrl_switch_thumb_checked_unchecked
   * is 2131166449 and mtrl_switch_thumb_unchecked_checked is 2131166454. The order of the words
   * within a name therefore matters when picking a field.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131166422;

  public static int mtrl_checkbox_button = 2131166423;

  public static int mtrl_checkbox_button_checked_unchecked = 2131166424;

  public static int mtrl_checkbox_button_icon = 2131166425;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131166426;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131166427;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131166428;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131166429;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131166430;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131166431;

  public static int mtrl_checkbox_button_unchecked_checked = 2131166432;

  public static int mtrl_dialog_background = 2131166433;

  public static int mtrl_dropdown_arrow = 2131166434;

  public static int mtrl_ic_arrow_drop_down = 2131166435;

  public static int mtrl_ic_arrow_drop_up = 2131166436;

  public static int mtrl_ic_cancel = 2131166437;

  public static int mtrl_ic_check_mark = 2131166438;

  public static int mtrl_ic_checkbox_checked = 2131166439;

  public static int mtrl_ic_checkbox_unchecked = 2131166440;

  public static int mtrl_ic_error = 2131166441;

  public static int mtrl_ic_indeterminate = 2131166442;

  public static int mtrl_navigation_bar_item_background = 2131166443;

  public static int mtrl_popupmenu_background = 2131166444;

  public static int mtrl_popupmenu_background_overlay = 2131166445;

  public static int mtrl_switch_thumb = 2131166446;

  public static int mtrl_switch_thumb_checked = 2131166447;

  public static int mtrl_switch_thumb_checked_pressed = 2131166448;

  public static int mtrl_switch_thumb_checked_unchecked = 2131166449;

  public static int mtrl_switch_thumb_pressed = 2131166450;

  public static int mtrl_switch_thumb_pressed_checked = 2131166451;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131166452;

  public static int mtrl_switch_thumb_unchecked = 2131166453;

  public static int mtrl_switch_thumb_unchecked_checked = 2131166454;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131166455;

  public static int mtrl_switch_track = 2131166456;

  public static int mtrl_switch_track_decoration = 2131166457;

  public static int mtrl_tabs_default_indicator = 2131166458;

  /**
   * Ends the unbroken run at 2131166459; the notification_ fields start 90 higher, at 2131166549.
   */
  public static int navigation_empty_icon = 2131166459;

  /**
   * The notification_ and notify_ fields are contiguous, thirteen values from 2131166549 to
   * 2131166561.
   */
  public static int notification_action_background = 2131166549;

  public static int notification_bg = 2131166550;

  public static int notification_bg_low = 2131166551;

  public static int notification_bg_low_normal = 2131166552;

  public static int notification_bg_low_pressed = 2131166553;

  public static int notification_bg_normal = 2131166554;

  public static int notification_bg_normal_pressed = 2131166555;

  public static int notification_icon_background = 2131166556;

  public static int notification_oversize_large_icon_bg = 2131166557;

  public static int notification_template_icon_bg = 2131166558;

  public static int notification_template_icon_low_bg = 2131166559;

  public static int notification_tile_bg = 2131166560;

  public static int notify_panel_notification_icon_bg = 2131166561;

  /**
   * Holds 2131166631, which is 70 above notify_panel_notification_icon_bg.
   */
  public static int test_level_drawable = 2131166631;

  /**
   * The two tooltip_frame_ fields are adjacent, 2131166636 and 2131166637, and the second is the
   * largest value in the class.
   */
  public static int tooltip_frame_dark = 2131166636;

  public static int tooltip_frame_light = 2131166637;

  /**
   * Private and empty, and nothing inside the class calls it, so no instance is ever created; it
   * replaces the public no-argument constructor Java would otherwise supply.
   */
  private R$drawable() {}
}
