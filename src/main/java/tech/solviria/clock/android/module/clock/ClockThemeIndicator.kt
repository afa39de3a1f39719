package tech.solviria.clock.android.module.clock

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.datepicker.r_2
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import app.theme.LiveDataHolderViewModel
import app.clock.ui.BaseThemeIndicator
import vm.ViewModelFactory

class ClockThemeIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ClockUiHost {
    /**
     * The context must be a ViewModelStoreOwner such as an Activity; any other context throws
     * ClassCastException at construction.
     */
    private val viewModel: LiveDataHolderViewModel =
        ViewModelProvider(context as ViewModelStoreOwner, ViewModelFactory(1))
            .get(LiveDataHolderViewModel::class.java)

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }
    var selectedTheme: ClockTheme = ClockTheme.SYSTEM
        set(value) {
            field = value
            applyTheme()
        }

    private var themeListeners: ArrayList<BaseThemeIndicator> = ArrayList()
    private val observers: ArrayList<Any> = ArrayList()

    init {
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener(r_2(18, this))
    }

    /**
     * Every uiConfig or selectedTheme assignment re-runs this, so backgrounds and listeners stay
     * in step with the latest values.
     */
    override fun applyTheme() {
        when (uiConfig.resolve().style) {
            ClockStyle.FLAT -> {
                setBackgroundResource(R.drawable.bg_indicator_flat)
            }
            ClockStyle.PHYSICAL -> {
                // Only the physical style varies by light or dark theme; flat uses one background
                // for both.
                if (selectedTheme.isLight()) {
                    setBackgroundResource(R.drawable.bg_indicator_light_p)
                } else {
                    setBackgroundResource(R.drawable.bg_indicator_dark_p)
                }
            }
        }
        // Pushes the theme on to each registered indicator after this view's own background is
        // set.
        themeListeners.forEach { it.selectedTheme = selectedTheme }
    }
}
