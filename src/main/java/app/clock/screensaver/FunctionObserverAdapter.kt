/*
 * Wraps a one-argument function as a LiveData Observer that forwards each change to it, while kid
 * records which constructor built the wrapper. Equality and hashing depend only on the wrapped
 * function, so two adapters over the same function compare equal whatever their kid.
 */
package app.clock.screensaver

import androidx.lifecycle.Observer
import app.clock.grow.ValueCallback
import kotlin.jvm.internal.FunctionAdapter
import tech.solviria.clock.android.module.clock.airplane.AirplaneImageBinder
import tech.solviria.clock.android.module.lockscreen.ClockTypeCallback

class FunctionObserverAdapter(
    val kid: Int,
    val te: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {

    constructor(function: ScreensaverCallback) : this(0, function)

    /**
     * The Byte marker only selects this overload and its tag 6 instead of 0; its value is never
     * read.
     */
    constructor(function: ScreensaverCallback, marker: Byte) : this(6, function)

    constructor(function: AirplaneImageBinder) : this(2, function as Function1<Any?, Any?>)

    constructor(function: ClockTypeCallback) : this(3, function as Function1<Any?, Any?>)

    constructor(function: ValueCallback) : this(5, function as Function1<Any?, Any?>)

    constructor(function: ValueCallback, marker: Byte) : this(7, function as Function1<Any?, Any?>)

    /**
     * 0: [ScreensaverCallback]
     *
     * 2: [AirplaneImageBinder]
     *
     * 3: [ClockTypeCallback]
     *
     * 5: [ValueCallback]
     *
     * 6: [ScreensaverCallback]
     *
     * 7: [ValueCallback]
     */
    override fun onChanged(p0: Any?) {
            te.invoke(p0)
    }

    override fun getFunctionDelegate(): Function1<*, *> {
        return te
    }

    /**
     * Any Observer that also implements FunctionAdapter matches when its delegate equals te; other
     * objects, including null, give false.
     */
    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        var matches = false
        if (isObserver && other is FunctionAdapter) {
            val function: Function<*> = other.getFunctionDelegate()
            matches = this.te == function
        }
        return matches
    }

    override fun hashCode(): Int {
        return te.hashCode()
    }
}
