package tech.solviria.mdclock_android;

/**
 * Color IDs use type byte 0x05. Names like d2dae4 stay as they are; resources resolve by these
 * IDs, not by the names.
 */
public final class R$color {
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

  private R$color() {}
}
