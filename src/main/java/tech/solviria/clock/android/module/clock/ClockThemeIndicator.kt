/*
 * Shows a horizontal row of small dots, one for each theme passed to setSupportThemes, and picks
 * its own background from the resolved clock style and the selected theme. Assigning either
 * uiConfig or selectedTheme runs applyTheme. applyTheme sets the background and then copies the
 * current theme into every dot. setSupportThemes rebuilds the dots first and assigns uiConfig
 * last, so new dots are brought in step straight away.
 */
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
import app.coroutine.ViewModelFactory
import dimens.px

class ClockThemeIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ClockUiHost {
    /**
     * The context is cast to ViewModelStoreOwner, so this view must be created with a context that
     * is one, such as an activity; any other context makes construction throw ClassCastException.
     */
    val viewModel: LiveDataHolderViewModel =
        ViewModelProvider(context as ViewModelStoreOwner, ViewModelFactory)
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

    override fun applyTheme() {
        // Only FLAT and PHYSICAL change the background. Under PHYSICAL a light selected theme gets
        // the light drawable and every other theme gets the dark one.
        when (uiConfig.resolve().style) {
            ClockStyle.FLAT -> {
                setBackgroundResource(R.drawable.bg_indicator_flat)
            }
            ClockStyle.PHYSICAL -> {
                if (selectedTheme.isLight()) {
                    setBackgroundResource(R.drawable.bg_indicator_light_p)
                } else {
                    setBackgroundResource(R.drawable.bg_indicator_dark_p)
                }
            }
        }
        // This runs after every uiConfig or selectedTheme assignment, so each dot's selectedTheme
        // follows this view's.
        themeListeners.forEach { it.selectedTheme = selectedTheme }
    }

    /**
     * One dot per theme the clock offers, in their order; the dots follow selectedTheme.
     */
    fun setSupportThemes(uiConfig: ClockUiConfig, themes: List<ClockTheme>) {
        // Both the child views and the listener list are cleared first, so a second call replaces
        // the dots instead of adding to them; an empty list leaves no dots.
        removeAllViews()
        themeListeners.clear()
        themes.forEach { theme ->
            val dot = BaseThemeIndicator(context, theme)
            // Each dot is 6.px square with a 3.px margin on each side, so neighbouring dots sit
            // 6.px apart.
            addView(dot, LayoutParams(6.px, 6.px).apply { setMargins(3.px, 0, 3.px, 0) })
            themeListeners.add(dot)
        }
        // The uiConfig setter runs applyTheme, which pushes selectedTheme into the dots that were
        // just added.
        this.uiConfig = uiConfig
    }
}
