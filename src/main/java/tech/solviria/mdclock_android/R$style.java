package tech.solviria.mdclock_android;

/**
 * Holds the IDs of the app's style resources. They share the 0x7f13 prefix, where type byte 0x13
 * marks a style. The fields are not final, so they cannot be used as switch case labels.
 */
public final class R$style {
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
  private R$style() {}
}
