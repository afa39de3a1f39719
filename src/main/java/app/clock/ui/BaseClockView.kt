package app.clock.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig

/**
 * A clock view whose config arrives through uiConfig. Subclasses react in onConfigChanged.
 */
abstract class BaseClockView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr), ClockUiHost {

    // Config
    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            // The field is stored before onConfigChanged runs, so the callback sees the new value.
            field = value
            onConfigChanged()
        }
}
