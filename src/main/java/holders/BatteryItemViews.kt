/*
 * Holds an optional root and five views as given, with kind telling callers how to read them;
 * flipOutNumber and flipInNumber are other names for fifth and second.
 */
package holders

import android.view.View

/**
 * The views of a screen, kept in the order its constructor got them; kind tells which screen: 3 for
 * the keep-alive settings (its root is kept apart), 2 for the developer previews, 4 for the brisafen
 * battery (its four cells, then the casing).
 */
class BatteryItemViews(
    val root: View?,
    val first: View,
    val second: View,
    val third: View,
    val fourth: View,
    val fifth: View,
    val kind: Int
) {
    /**
     * Used for screens without a root: root is null and the other views keep their order.
     */
    constructor(first: View, second: View, third: View, fourth: View, fifth: View, kind: Int) :
        this(null, first, second, third, fourth, fifth, kind)

    /** On the developer previews: the top half of the flip digit, which turns away. */
    val flipOutNumber: View get() = fifth

    /** On the developer previews: the bottom half of the flip digit, which turns in. */
    val flipInNumber: View get() = second
}
