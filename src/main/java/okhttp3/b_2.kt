/*
 * Holds one shared j_2 instance, exposed to Java as a static field.
 */
package okhttp3

interface b_2 {

    companion object {
        @JvmField
        val a: j_2 = j_2()
    }

}
