package tech.solviria.clock.android.module.toolbox

/** Forwards to the wrapped callback; [mode] only tells the call sites apart. */
class CallbackAction(
    function: () -> Unit,
    @JvmField val mode: Int,
) : Function0<Unit> {
    @JvmField val callback: () -> Unit = function

    /**
     * Calls the wrapped callback each time with no change.
     */
    override fun invoke() {
        callback.invoke()
    }
}
