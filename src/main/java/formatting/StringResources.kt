package formatting

import java.util.Locale

/** A memory figure as the sci-fi panel shows it, with one decimal, e.g. 3.25 gives "3.3". */
fun formatValue(value: Float): String = String.format(Locale.US, "%.1f", value)
