/*
 * Holds one widget's settings and resolves its stored theme name to a ClockTheme.
 */
package widget2

import tech.solviria.clock.android.models.ClockTheme

data class WidgetConfig(
  val widgetId: Int,
  val hour24: Boolean,
  val displayDate: Boolean,
  val clockType:  String,
  val clockTheme: String,
  val widgetStyle: String,
  val pixelResId: Int?,
  val transparent: Boolean,
  val growBadgeId: String?,
  val neonId: String?
) {
  /**
   * Returns the first entry whose identity equals clockTheme, or SYSTEM when none match.
   */
  fun resolveTheme(): ClockTheme =
    ClockTheme.entries.find {
      it.identity == clockTheme
    } ?: ClockTheme.SYSTEM
}
