/*
 * Extension shortcuts: d rebinds every item of an adapter, and b0 jumps a list to a position
 * without animation.
 */
package androidx.recyclerview.widget

// Obfuscated names of RecyclerView members that the app's code calls: an adapter's d is
// notifyDataSetChanged, a list's b0 is scrollToPosition.
fun RecyclerView.Adapter<*>.d() = notifyDataSetChanged()

fun RecyclerView.b0(position: Int) = scrollToPosition(position)
