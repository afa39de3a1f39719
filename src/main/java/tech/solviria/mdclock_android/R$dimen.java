package tech.solviria.mdclock_android;

/**
 * Dimension IDs use type byte 0x06; values resolve per device configuration at runtime.
 */
public final class R$dimen {
  public static int clock_flip_unit_height_half = 0x7f060056;

  public static int md_action_button_size = 0x7f060247;

  public static int widget_height_normal = 0x7f060325;

  public static int widget_width_large = 0x7f060326;

  private R$dimen() {}
}
