/*
 * Upserts the loaded airplane images into databaseAccess.cache by wrapping the call in a Callable
 * that is passed with the database to b_2.c.
 */
package tech.solviria.clock.android.data

import androidx.room.b_2
import app.data.DatabaseAccess
import java.util.concurrent.Callable
import tech.solviria.clock.android.data.model.AirplaneSplashImage

internal suspend fun insertLoadedAirplaneAssets(
    databaseAccess: DatabaseAccess,
    loadedAssets: List<AirplaneSplashImage>,
) {
    // The upsert only runs when b_2.c invokes the Callable. Building the lambda writes nothing.
    b_2.c(
        databaseAccess.database,
        Callable { databaseAccess.cache.upsert(loadedAssets) },
    )
}
