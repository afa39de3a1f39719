/*
 * Loads airplane splash images for a theme. DAY selects rows whose isForDay is 1, and NIGHT
 * selects rows whose isForDay is 0. Each branch builds a query with t_2.a and a new
 * CancellationSignal, then passes both, with an AirplaneSplashImageQuery and the database, to
 * b_2.b.
 */
package tech.solviria.clock.android.data

import android.os.CancellationSignal
import androidx.room.b_2
import androidx.room.t_2
import app.data.AirplaneSplashImageQuery
import app.data.DatabaseAccess
import tech.solviria.clock.android.data.model.AirplaneSplashImage
import tech.solviria.clock.android.data.model.SplashImageTheme

/**
 * Having no else branch, this when compiles only while DAY and NIGHT cover every SplashImageTheme
 * value.
 */
internal suspend fun loadAirplaneImages(
    databaseAccess: DatabaseAccess,
    theme: SplashImageTheme,
): List<AirplaneSplashImage> = when (theme) {
    SplashImageTheme.DAY -> {
        val query = t_2.a(0, "SELECT * FROM airplane_image WHERE `isForDay` = 1")
        val signal = CancellationSignal()
        b_2.b(databaseAccess.database, signal, AirplaneSplashImageQuery(databaseAccess, query, 0))
    }

    SplashImageTheme.NIGHT -> {
        val query = t_2.a(0, "SELECT * FROM airplane_image WHERE `isForDay` = 0")
        val signal = CancellationSignal()
        b_2.b(databaseAccess.database, signal, AirplaneSplashImageQuery(databaseAccess, query, 1))
    }
}
