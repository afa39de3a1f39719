/*
 * Draws a large preview of the grow clock widget. The init block inflates the layout, looks up
 * each required child into a LayoutWidgetGrowLargeBinding and builds the ClockWidget descriptor.
 * After that, each bindConfig call repaints those views from a Calendar and a WidgetConfig.
 * Colours and the badge come from the GrowMetaLookup entry found by growBadgeId. Digits, AM/PM and
 * date text come from the calendar.
 */
package app.widget.grow

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import app.clock.grow.GrowMetaLookup
import app.clock.model.ClockItem
import tech.solviria.mdclock_android.databinding.LayoutWidgetGrowLargeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import dimens.dp
import widget.ClockPreviewView
import widget2.WidgetConfig

class GrowLargeWidget(
    context: Context,
) : ClockPreviewView(context, null) {
    
    val views: LayoutWidgetGrowLargeBinding
    
    lateinit var clockWidget: ClockWidget
    
    init {
        // Inflated with attachToRoot false, so the returned view is the layout root itself. It is
        // attached by hand and also kept for the binding and the ConstraintLayout cast below.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_widget_grow_large, this, false)
        addView(root)
        
        // A missing id throws inside requireChild. A layout root that is not a ConstraintLayout
        // throws ClassCastException at the cast.
        views = LayoutWidgetGrowLargeBinding(
            cardMask = requireChild(root, R.id.cardMask),
            cardShadow = requireChild(root, R.id.cardShadow),
            iconView = requireChild(root, R.id.growBadge),
            hourUnit = requireChild(root, R.id.growHourUnit),
            minuteUnit = requireChild(root, R.id.growMinuteUnit),
            noise = requireChild(root, R.id.noise),
            tvTimeAMPM = requireChild(root, R.id.tvTimeAMPM),
            tvTimeAMPMDuplicate = requireChild(root, R.id.tvTimeAMPMDuplicate),
            tvTimeDate = requireChild(root, R.id.tvTimeDate),
            tvTimeDateDuplicate = requireChild(root, R.id.tvTimeDateDuplicate),
            rootLayout = root as androidx.constraintlayout.widget.ConstraintLayout,
        )
        
        // getClock builds a new LARGE ClockWidget for ClockItem.growClock without reading instance
        // state, so calling it during construction works.
        clockWidget = getClock()
    }
    
    // Fails the same way generated view bindings do when a view is absent from the layout.
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    
    override fun getClock(): ClockWidget {
        return ClockWidget(ClockItem.growClock, WidgetStyleType.LARGE)
    }
    
    override fun onReset() {
    
    }
    
    override fun bindConfig(calendar: Calendar, config: WidgetConfig?) {
        // The superclass call runs first. None of transparent, hour24Enable, displayDateEnable or
        // growBadgeId is declared in this file.
        super.bindConfig(calendar, config)
        
        with(views) {
            // A null growBadgeId is looked up as an empty name.
            val growMeta = GrowMetaLookup.findByName(growBadgeId.orEmpty())
            rootLayout.background = if (transparent) null else GradientDrawable().apply {
                // Only the first background colour is used, both for this fill and for the mask
                // tint below. first() throws NoSuchElementException when the list is empty.
                setColor(growMeta.backgroundColors.first().toInt())
                cornerRadius = 18f.dp
            }
            // In transparent mode the background is cleared and the mask, shadow and noise layers
            // are hidden together. The badge and text are left drawn without a card.
            cardMask.visibility = if (transparent.not()) VISIBLE else GONE
            cardShadow.visibility = if (transparent.not()) VISIBLE else GONE
            noise.visibility = if (transparent.not()) VISIBLE else GONE
            cardMask.imageTintList = ColorStateList.valueOf(growMeta.backgroundColors.first().toInt())
            iconView.setImageResource(growMeta.src)
            
            hourUnit.setNumber(CalendarUtils.displayHour(calendar, hour24Enable))
            // Calendar.MINUTE is always 0 to 59.
            minuteUnit.setNumber(calendar[Calendar.MINUTE])
            // The AM/PM labels become visible only in 12-hour mode, when hour24Enable is false.
            tvTimeAMPM.visibility = if (hour24Enable) GONE else VISIBLE
            tvTimeAMPMDuplicate.visibility = if (hour24Enable) GONE else VISIBLE
            // The text is written even while the labels are hidden in 24-hour mode.
            tvTimeAMPM.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
            tvTimeAMPMDuplicate.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
            tvTimeDate.visibility = if (displayDateEnable) VISIBLE else GONE
            tvTimeDateDuplicate.visibility = if (displayDateEnable) VISIBLE else GONE
            // Formatted only on first read, which happens only inside the branch below. Locale.US
            // keeps English names, and '_' is copied literally. A Tuesday the 5th of March gives
            // Mar 05_Tue, which is uppercased to MAR 05_TUE.
            val dateTxt by lazy {
                SimpleDateFormat("MMM dd_EEE", Locale.US).format(calendar.time).uppercase(Locale.ROOT)
            }
            // When the date is off, the previous text stays in the hidden views.
            if (displayDateEnable) {
                tvTimeDate.text = dateTxt
                tvTimeDateDuplicate.text = dateTxt
            }
        }
    }
}
