/*
 * Draws a small preview of the grow clock widget, following the same steps as the large one. The
 * init block binds the layout's children into a LayoutWidgetGrowSmallBinding and creates the
 * ClockWidget descriptor. Each bindConfig call then repaints the views from the calendar and the
 * GrowMetaLookup entry for growBadgeId. Unlike the large widget, no badge image is set.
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
import tech.solviria.mdclock_android.databinding.LayoutWidgetGrowSmallBinding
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

class GrowSmallWidget(
    context: Context,
) : ClockPreviewView(context, null) {
    
    val views: LayoutWidgetGrowSmallBinding
    
    lateinit var clockWidget: ClockWidget
    
    init {
        // attachToRoot is false, so root is the inflated layout's own root view, added to this
        // view by hand.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_widget_grow_small, this, false)
        addView(root)
        
        // daySlot2 holds the growHourUnit view and daySlot1 the growMinuteUnit view.
        // experimentBytes is the layout root, cast to ConstraintLayout, which throws
        // ClassCastException if it is another type. Any absent id throws from requireChild.
        views = LayoutWidgetGrowSmallBinding(
            cardMask = requireChild(root, R.id.cardMask),
            cardShadow = requireChild(root, R.id.cardShadow),
            daySlot2 = requireChild(root, R.id.growHourUnit),
            daySlot1 = requireChild(root, R.id.growMinuteUnit),
            noise = requireChild(root, R.id.noise),
            tvTimeAMPM = requireChild(root, R.id.tvTimeAMPM),
            tvTimeAMPMDuplicate = requireChild(root, R.id.tvTimeAMPMDuplicate),
            tvTimeDate = requireChild(root, R.id.tvTimeDate),
            tvTimeDateDuplicate = requireChild(root, R.id.tvTimeDateDuplicate),
            experimentBytes = root as androidx.constraintlayout.widget.ConstraintLayout,
        )
        
        // The descriptor uses style SMALL. getClock reads no fields, so it can run from init.
        clockWidget = getClock()
    }
    
    // Fails the same way generated view bindings do when a view is absent from the layout.
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    
    override fun getClock(): ClockWidget {
        return ClockWidget(ClockItem.growClock, WidgetStyleType.SMALL)
    }
    
    override fun onReset() {
    
    }
    
    override fun bindConfig(calendar: Calendar, config: WidgetConfig?) {
        // The superclass handles the call before the inherited flags below are read.
        super.bindConfig(calendar, config)
        
        with(views) {
            // An absent growBadgeId falls back to an empty lookup name.
            val growMeta = GrowMetaLookup.findByName(growBadgeId.orEmpty())
            experimentBytes.background = if (transparent) null else GradientDrawable().apply {
                // The first background colour fills the rounded background and also tints
                // cardMask. An empty colour list makes first() throw.
                setColor(growMeta.backgroundColors.first().toInt())
                cornerRadius = 12f.dp
            }
            // Transparent mode removes the background and hides the mask, shadow and noise layers.
            cardMask.visibility = if (transparent.not()) VISIBLE else GONE
            cardShadow.visibility = if (transparent.not()) VISIBLE else GONE
            noise.visibility = if (transparent.not()) VISIBLE else GONE
            cardMask.imageTintList = ColorStateList.valueOf(growMeta.backgroundColors.first().toInt())
            
            // The hour goes into daySlot2 and the minute, 0 to 59, into daySlot1.
            daySlot2.setNumber(CalendarUtils.displayHour(calendar, hour24Enable))
            daySlot1.setNumber(calendar[Calendar.MINUTE])
            // The AM/PM labels become visible only in 12-hour mode, when hour24Enable is false.
            tvTimeAMPM.visibility = if (hour24Enable) GONE else VISIBLE
            tvTimeAMPMDuplicate.visibility = if (hour24Enable) GONE else VISIBLE
            // Both AM/PM labels always receive identical text, visible or not.
            tvTimeAMPM.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
            tvTimeAMPMDuplicate.text = if (CalendarUtils.isAm(calendar)) "AM" else "PM"
            tvTimeDate.visibility = if (displayDateEnable) VISIBLE else GONE
            tvTimeDateDuplicate.visibility = if (displayDateEnable) VISIBLE else GONE
            // Lazy, so the formatting only happens when the date branch reads it. The format uses
            // English month and weekday names with a literal underscore and is then uppercased,
            // giving MAR 05_TUE for a Tuesday the 5th of March.
            val dateTxt by lazy {
                SimpleDateFormat("MMM dd_EEE", Locale.US).format(calendar.time).uppercase(Locale.ROOT)
            }
            // With the date disabled, the old text is kept but not shown.
            if (displayDateEnable) {
                tvTimeDate.text = dateTxt
                tvTimeDateDuplicate.text = dateTxt
            }
        }
    }
}
