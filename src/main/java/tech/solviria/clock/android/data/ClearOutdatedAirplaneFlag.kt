/*
 * Picks day or night from the hour one hour ago and hands that choice, as a Boolean, to an
 * UpdateFlagCallable run through b_2.c on the database.
 */
package tech.solviria.clock.android.data

import androidx.room.b_2
import app.data.DatabaseAccess
import app.data.UpdateFlagCallable
import java.util.Calendar
import tech.solviria.clock.android.data.model.SplashImageTheme

internal suspend fun clearOutdatedAirplaneFlag(databaseAccess: DatabaseAccess) {
    val databaseCalendar = Calendar.getInstance()
    // Going back an hour also moves the date back when needed, so 00:30 becomes 23:30 of the day
    // before, which gives hour 23 and NIGHT.
    databaseCalendar.add(Calendar.HOUR_OF_DAY, -1)
    val currentHour = databaseCalendar.get(Calendar.HOUR_OF_DAY)
    // Hours 6 to 17 count as day, the rest as night
    val splashImageTheme =
        if (currentHour in 6 until 18) SplashImageTheme.DAY else SplashImageTheme.NIGHT

    // The flag passed is true only for DAY; at 06:30 the shifted hour is 5, so it is false.
    b_2.c(
        databaseAccess.database,
        UpdateFlagCallable(
            databaseAccess,
            splashImageTheme == SplashImageTheme.DAY,
        ),
    )
}
