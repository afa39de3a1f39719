/*
 * Builds a developer screen that inflates its layout, checks that each listed view exists, and
 * wires up three flip-clock number views and a column of widget previews. The number views go into
 * a BatteryItemViews holder. The posted NumberPivotRunnable tasks and the FlipClickListener
 * instances read that holder, so it is assigned before any of them is created. After
 * setContentView, the top and bottom number views get their styles and their pivots are set after
 * layout. Each child of the container that is a ClockChangeListener is then bound to one shared
 * Calendar snapshot.
 */
package tech.solviria.clock.android.module.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import holders.BatteryItemViews
import java.util.Calendar
import res.ResourceUtils
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonLargeSnapShot
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonSmallSnapShot
import tech.solviria.clock.android.module.appwidget.digital.DigitalLargeSnapShot
import tech.solviria.clock.android.module.appwidget.digital.DigitalSmallSnapShot
import tech.solviria.clock.android.module.appwidget.pixel.PixelLargeSnapShot
import tech.solviria.clock.android.module.appwidget.pixel.PixelSmallSnapShot
import tech.solviria.clock.android.module.clock.flip.NumberView
import tech.solviria.clock.android.module.setting.view.TextItem
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils
import utils.AppUtils
import widget.ClockChangeListener
import widget.NavigationAction

class DevUI : AppCompatActivity() {

    private lateinit var binding: BatteryItemViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AirplaneViewerUtils.applyEdgeToEdge(this)
        // The layout is inflated without a parent, so the layout_ attributes of its root are not
        // resolved against a container; the root is cast and handed to setContentView directly.
        val view = layoutInflater.inflate(R.layout.activity_dev, null, false)

        // Looks up a view of the inflated layout, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = AppUtils.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val baseNumberView = requireChild<NumberView>(R.id.baseNumberView)
        val bottomNumberView = requireChild<NumberView>(R.id.bottomNumberView)
        // Views fetched without keeping the result are still required: a missing one throws here
        // and the screen fails to open.
        requireChild<CartoonLargeSnapShot>(R.id.cartoonLarge)
        requireChild<CartoonSmallSnapShot>(R.id.cartoonSmall)
        val container = requireChild<LinearLayout>(R.id.container)
        requireChild<DigitalLargeSnapShot>(R.id.digitalLarge)
        requireChild<DigitalSmallSnapShot>(R.id.digitalSmall)
        requireChild<View>(R.id.line)
        requireChild<AppCompatImageView>(R.id.oldNumberView)
        requireChild<PixelLargeSnapShot>(R.id.pixelLarge)
        requireChild<PixelSmallSnapShot>(R.id.pixelSmall)
        requireChild<View>(R.id.shadow)
        val toolbar = requireChild<MDToolbar>(R.id.toolbar)
        val topNumberView = requireChild<NumberView>(R.id.topNumberView)
        requireChild<TextItem>(R.id.viewGestureHint)
        val root = view as ScrollView
        // This is built before any listener or runnable below, since they all reach the number
        // views through this holder.
        binding = BatteryItemViews(baseNumberView, bottomNumberView, container, toolbar, topNumberView, 2)
        setContentView(root)
        AirplaneViewerUtils.setLightStatusBar(window, true)
        MDToolbar.bind(toolbar, ResourceUtils.getStringRes(R.string.dev_options), NavigationAction(this, 4)::invoke)
        topNumberView.setStyle(NumberView.STYLE.TOP)
        bottomNumberView.setStyle(NumberView.STYLE.BOTTOM)
        baseNumberView.setNum("1")
        // Posting delays the pivot setup until after layout, when the view's width and height are
        // known; run immediately, both would still be 0.
        topNumberView.post(NumberPivotRunnable(binding, 0))
        // All three listeners share the same binding and differ only in the index they are given.
        baseNumberView.setOnClickListener(FlipClickListener(binding, 0))
        topNumberView.setOnClickListener(FlipClickListener(binding, 1))
        bottomNumberView.post(NumberPivotRunnable(binding, 1))
        bottomNumberView.setOnClickListener(FlipClickListener(binding, 2))
        // One Calendar instance is passed to every preview, so they all render the same moment.
        val calendar = Calendar.getInstance()
        container.run {
            // getChildAt returns null only for an index outside 0 until childCount, which this
            // range excludes; the else branch reports such a case as IndexOutOfBoundsException.
            for (i in 0..<childCount) {
                getChildAt(i)
                    .also {
                        if (it != null) {
                            if (it is ClockChangeListener) {
                                // Children that are not ClockChangeListener are skipped without
                                // error.
                                it.bindConfig(calendar, null)
                            }
                        } else throw IndexOutOfBoundsException("Index: $i, Size: $childCount")
                    }
            }
        }
    }
}
