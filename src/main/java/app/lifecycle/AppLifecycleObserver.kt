/*
 * On app start and stop, the observer only reads MDClockApp.instance; nothing else happens.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tech.solviria.clock.android.MDClockApp

class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        MDClockApp.instance
    }

    override fun onStop(owner: LifecycleOwner) {
        MDClockApp.instance
    }
}
