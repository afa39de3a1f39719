/*
 * Holds one shared array; index n, from 0 to 15, gives the digit character for n.
 */
package util

object Util {

    /** The hex digits, used when keys are written out as text. */
    @JvmField
    val charTable: CharArray = "0123456789abcdef".toCharArray()
}
