/*
 * Run once with the application context at start; code calling FirebaseApp.getInstance before it
 * throws, since no default app exists yet.
 */
package startup

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Starts the libraries that need the application context before any screen opens. Firebase is
 * set up from the google-services values in the resources; without them it stays off.
 */
object StartupInitializer {
    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
