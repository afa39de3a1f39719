/*
 * Value holder for one recommended app; installed defaults to false when omitted.
 */
package app.home.list

internal data class RecommendMeta(
    val pkg: String,
    val name: String,
    val analyticsName: String,
    val installed: Boolean = false,
    val desc: String,
    val backgroundResId: Int,
    val iconResId: Int
)
