/*
 * Resolves strings and digit drawables through the application context held by AppGlobals, so
 * callers need no view or activity.
 */
package res

import app.font.AppGlobals
import tech.solviria.mdclock_android.R

/**
 * Resource look-ups that need no view at hand; they read through the application context.
 */
object ResourceUtils {

    /**
     * Indexed by the digit itself, so the order must stay 0 to 9; a digit outside that range
     * throws ArrayIndexOutOfBoundsException from digitDrawable.
     */
    private val digitDrawables = intArrayOf(
        R.drawable.renmerel_num_0,
        R.drawable.renmerel_num_1,
        R.drawable.renmerel_num_2,
        R.drawable.renmerel_num_3,
        R.drawable.renmerel_num_4,
        R.drawable.renmerel_num_5,
        R.drawable.renmerel_num_6,
        R.drawable.renmerel_num_7,
        R.drawable.renmerel_num_8,
        R.drawable.renmerel_num_9,
    )

    @JvmStatic
    fun getString(resId: Int): String = AppGlobals.appContext.getString(resId)

    @JvmStatic
    fun getStringRes(resId: Int): String = getString(resId)

    /** The drawable of one digit 0–9, e.g. 7 gives R.drawable.renmerel_num_7. */
    @JvmStatic
    fun digitDrawable(digit: Int): Int = digitDrawables[digit]
}
