/*
 * Passes "widget_<clock>" to the base class and keeps widgetSize.
 */
package app.font

import androidx.compose.animation.core.q0

class ConstraintSetBuilder(clock: String, val widgetSize: String) :
    q0("widget_$clock")
