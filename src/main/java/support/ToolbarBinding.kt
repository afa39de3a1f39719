package support

import androidx.room.EntityUpsertionAdapter
import tech.solviria.clock.android.data.model.AirplaneSplashImage

/** Inserts each airplane image, or updates it when its id is already stored. */
typealias ToolbarBinding = EntityUpsertionAdapter<AirplaneSplashImage>
