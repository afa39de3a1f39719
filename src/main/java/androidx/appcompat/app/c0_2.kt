/*
 * Holds an event name; the one-argument constructor leaves params null.
 */
package androidx.appcompat.app

/**
 * Base of the app's analytics events: an event name and its string parameters.
 */
open class c0_2(val name: String, val params: Map<String, String>?) {
    constructor(name: String) : this(name, null)
}
