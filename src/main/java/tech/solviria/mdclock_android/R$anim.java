package tech.solviria.mdclock_android;

/**
 * Holds animation resource IDs; each value packs package 0x7f and type byte 0x01.
 */
public final class R$anim {
  public static int popup_enter = 0x7f01002c;

  public static int popup_exit = 0x7f01002d;

  private R$anim() {}
}
