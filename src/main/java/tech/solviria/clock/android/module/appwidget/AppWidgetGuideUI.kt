/*
 * Screen explaining how to use the home-screen widget. It turns on edge-to-edge drawing with a
 * light status bar, inflates the layout and binds the toolbar with a localized title and a
 * navigation handler.
 */
package tech.solviria.clock.android.module.appwidget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import binding.ClockBinding
import res.ResourceUtils
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils
import widget.NavigationAction

class AppWidgetGuideUI : AppCompatActivity() {
    private lateinit var binding: ClockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AirplaneViewerUtils.enableEdgeToEdge(this)
        AirplaneViewerUtils.setLightStatusBar(window, true)

        // The binding has to exist before setContentView and before the toolbar is bound from it.
        binding = ClockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MDToolbar.bind(
            toolbar = binding.toolbar,
            title = ResourceUtils.getString(R.string.use_widget),
            NavigationAction(this, 0)::invoke
        )
    }
}
