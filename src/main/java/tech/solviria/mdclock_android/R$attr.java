package tech.solviria.mdclock_android;

/**
 * Custom attribute IDs share type byte 0x03; the low 16 bits index entries within that type. These
 * fields are static but not final, so switch statements cannot use them as case labels. Code
 * should read them by name, never copy the numbers.
 */
public final class R$attr {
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

  private R$attr() {}
}
