package tech.solviria.mdclock_android;

/**
 * Font IDs use type byte 0x08 and run consecutively from 0x7f080000 to 0x7f08000f, sixteen fonts.
 * The private constructors in these classes stop instantiation; only the static fields are meant
 * for use.
 */
public final class R$font {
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

  private R$font() {}
}
