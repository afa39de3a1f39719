package tech.solviria.clock.android.data

import androidx.room.b_2
import app.data.DatabaseAccess
import app.data.TaskCallable
import tech.solviria.clock.android.data.model.AirplaneSplashImage

internal suspend fun insertLoadedAirplaneAssets(
    databaseAccess: DatabaseAccess,
    loadedAssets: List<AirplaneSplashImage>,
) {
    // Runs the insert of every loaded asset through the Room database helper; an empty list still
    // makes the call.
    b_2.c(
        databaseAccess.database,
        TaskCallable(
            databaseAccess,
            0,
            loadedAssets,
        ),
    )
}
