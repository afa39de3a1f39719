package tech.solviria.clock.android.module.clock.airplane

import app.data.ServiceFactory
import tech.solviria.clock.android.data.ClockRepository

/** The repositories the airplane screens read from; img() gives the scenery photos. */
object Repositories {
    fun img(): ClockRepository = ServiceFactory(0x0D)() as ClockRepository
}
