/*
 * Sets up the application process. The app registers a lifecycle observer when the Application
 * object is built and publishes itself through a static instance. In onCreate it initializes view
 * utilities and sounds, sets the global context, runs the startup initializer and starts
 * AppsFlyer. It also supplies the WorkManager configuration.
 */
package tech.solviria.clock.android

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import app.clock.engine.SoundPlayer
import app.font.AppGlobals
import app.lifecycle.AppLifecycleObserver
import startup.StartupInitializer
import util.ViewUtils

class MDClockApp : Application(), Configuration.Provider {
    init {
        // Registered in init, so the observer is attached as soon as the Application object is
        // constructed, before attachBaseContext or onCreate run.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }

    companion object {
        lateinit var instance: MDClockApp
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Assigned here rather than in onCreate, so instance can be read from the earliest point
        // the context exists.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // runCatching discards any exception, so a failure here or in loadSounds does not stop the
        // rest of onCreate.
        runCatching {
            ViewUtils.init(applicationContext)
        }
        // Must be set before StartupInitializer.init and the AppsFlyer calls below, which all read
        // it.
        AppGlobals.appContext = this

        runCatching {
            SoundPlayer.loadSounds()
        }

        StartupInitializer.init(AppGlobals.appContext)

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", null, AppGlobals.appContext)
        appsFlyer.setOutOfStore("GooglePlay")
        appsFlyer.start(AppGlobals.appContext)
    }

    override val workManagerConfiguration: Configuration = Configuration.Builder().let {
        it.setDefaultProcessName("tech.solviria.mdclock_android:remote")
        it.build()
    }
}
