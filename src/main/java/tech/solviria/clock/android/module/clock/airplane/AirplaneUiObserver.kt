/*
 * Reacts to observed changes for AirplaneClockWindow, with type choosing what a value updates.
 * TYPE_BIND_FULL_RESOLUTION_IMAGE loads the scenery and applies the image's theme artwork.
 * TYPE_BIND_LOCATION_AND_START_TIME fills the bottom clock with a location and the next hour. Any
 * other type treats the value as a Boolean that drives owner.updateVisibility.
 */
package tech.solviria.clock.android.module.clock.airplane

import androidx.lifecycle.Observer
import timeutil.CalendarUtils
import com.bumptech.glide.Glide
import java.util.Calendar
import tech.solviria.clock.android.data.model.AirplaneSplashImage

class AirplaneUiObserver(
    private val owner: AirplaneClockWindow,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Values that are not an AirplaneSplashImage, including null, are ignored here; the
            // scenery is loaded from the regular-resolution URL.
            TYPE_BIND_FULL_RESOLUTION_IMAGE -> {
                (value as? AirplaneSplashImage)?.also { image ->
                    owner.binding.viewHolder.scenery.also { scenery ->
                        Glide.with(owner)
                            .load(image.regularResolutionURL)
                            .into(scenery)
                    }
                    // The background, window frame, sun visor and logo all come from the one
                    // calculateProperTheme result.
                    image.calculateProperTheme().also { theme ->
                        owner.binding.layout.setBackgroundColor(theme.backgroundColor)
                        owner.binding.viewHolder.window.setImageResource(theme.windowRes)
                        owner.binding.viewHolder.sunVisor.setImageResource(theme.sunVisorRes)
                        owner.binding.logo.setImageResource(theme.logoRes)
                    }
                }
            }

            // The fallback after ?: runs only when the value is not an AirplaneSplashImage,
            // because also returns the image even when clockBottomRef or its binding is null; in
            // that case nothing is updated.
            TYPE_BIND_LOCATION_AND_START_TIME -> {
                (value as? AirplaneSplashImage)?.also { image ->
                    owner.clockBottomRef?.binding?.also {
                        // An image with no displayLocation shows the same "Next Stop" text as the
                        // fallback.
                        it.location.text = image.displayLocation ?: "Next Stop"
                        // The time is the hour after now, in the owner's 12- or 24-hour format,
                        // followed by ":00"; at 14:35 the calendar becomes 15:35 before
                        // displayHour reads it.
                        it.time.text = "${
                            kotlin.text.r_2.C(
                                2,
                                CalendarUtils.displayHour(
                                    Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) },
                                    owner.is24HourFormat()
                                ).toString()
                            )
                        }:00"
                    }
                } ?: owner.clockBottomRef?.binding?.also {
                    it.location.text = "Next Stop"
                    it.time.text = "${
                        kotlin.text.r_2.C(
                            2,
                            CalendarUtils.displayHour(
                                Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) },
                                owner.is24HourFormat()
                            ).toString()
                        )
                    }:00"
                }
            }

            else -> {
                // Any value other than a Boolean, including null, throws here.
                val isQueryingVisibleTask = value as Boolean
                // The first argument is true in 12-hour format; the date setting and the queried
                // flag follow it.
                owner.updateVisibility(
                    !owner.is24HourFormat(),
                    owner.isDisplayDateEnabled(),
                    isQueryingVisibleTask
                )
            }
        }
    }

    companion object {
        const val TYPE_BIND_FULL_RESOLUTION_IMAGE = 0x00
        const val TYPE_BIND_LOCATION_AND_START_TIME = 0x01
    }
}
