/*
 * isFree is true only for FREE.
 */
package tech.solviria.clock.android.models

/**
 * PRO_EXCLUSIVE faces show the paid hint and freeze at 9:41 until the user is Pro.
 */
enum class Price(val isFree: Boolean) {
    FREE(true),
    PRO_EXCLUSIVE(false),
}
