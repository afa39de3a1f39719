/*
 * Draws a cartoon-style analog clock. It inflates a layout, gathers its child views into a holder,
 * and turns the hands from the base class's calendar. Construction does several things: it
 * computes a display scale from screen metrics, applies a font to the date text, and starts two
 * looping decoration animators. Those animators are cancelled on detach and restarted on attach.
 * applyUiConfig chooses drawables and a tint color by theme, onPrimaryFlagChanged toggles text and
 * decorations, and applyTime sets the hand angles and plays a short second-hand tick. Kotlin runs
 * property initializers and init blocks in declaration order, so binding, tickAnimator and
 * eyeAnimators already exist when the init block uses them.
 */
package app.animation

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clock.ui.AirplaneViewerUtils
import app.clock.ui.BaseClockView2
import app.clock.colorful.AnimatorUpdateDispatcher
import com.google.android.gms.internal.measurement.z5_2
import app.clock.engine.TimeChange
import app.font.FontCache
import graphics.TintUtils
import kotlin.math.max
import views.ViewFinder
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.cartoon.CartoonBatteryView
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import app.ui.CartoonViewHolder
import util.ViewUtils

class CartoonClockView(context: Context) : BaseClockView2(context, null, 0) {
    /**
     * Assigned once in the init block from screen metrics and exposed through the clockScale
     * override.
     */
    private val clockScale12: Float
    private val clockType: ClockType = ClockType.CARTOON
    override val type: ClockType
        get() = clockType

    // Binds the inflated layout; a missing required view throws.
    val binding: CartoonBinding = LayoutInflater.from(context).inflate(R.layout.layout_clock_cartoon, this, false).also { addView(it) }.let { root ->
        fun missing(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The battery view is looked up only to require that it exists; the result is not kept.
        ViewFinder.findChild<CartoonBatteryView>(root, R.id.battery) ?: missing(root, R.id.battery)
        // Most of the remaining children are searched under this container rather than under the
        // root, so they must sit inside it in the layout.
        val frame = ViewFinder.findChild<View>(root, R.id.frameContainer) ?: missing(root, R.id.frameContainer)

        fun image(id: Int): AppCompatImageView =
            ViewFinder.findChild<AppCompatImageView>(frame, id) ?: missing(frame, id)

        val animHandView = image(R.id.animHandView)
        val book1 = image(R.id.book1)
        val book2 = image(R.id.book2)
        val book3 = image(R.id.book3)
        val book4 = image(R.id.book4)
        val cartoonBook = image(R.id.cartoonBook)
        val cartoonBookLeft = image(R.id.cartoonBookLeft)
        val cartoonLeftEyes = image(R.id.cartoonLeftEyes)
        // Required to exist but not kept, since the holder has no slot for it.
        image(R.id.cartoonLeftEyesBackground)
        val cartoonLeftView = image(R.id.cartoonLeftView)
        val cartoonRightView = image(R.id.cartoonRightView)
        val clockDisk = ViewFinder.findChild<FrameLayout>(frame, R.id.clockDisk) ?: missing(frame, R.id.clockDisk)
        val cloud1 = image(R.id.cloud1)
        val cloud2 = image(R.id.cloud2)
        val cloud3 = image(R.id.cloud3)
        val dateView = ViewFinder.findChild<MDTextView>(frame, R.id.dateView) ?: missing(frame, R.id.dateView)
        val filledPoint1 = image(R.id.filledPoint1)
        val filledPoint2 = image(R.id.filledPoint2)
        val filledStar1 = image(R.id.filledStar1)
        val hourHand = image(R.id.hourHand)
        val minHand = image(R.id.minHand)
        val monthAndWeekView = ViewFinder.findChild<MDTextView>(frame, R.id.monthAndWeekView) ?: missing(frame, R.id.monthAndWeekView)
        val point1 = image(R.id.point1)
        val point2 = image(R.id.point2)
        val point3 = image(R.id.point3)
        // This lookup has no missing() fallback, so the layout may omit this container without
        // throwing.
        ViewFinder.findChild<ConstraintLayout>(frame, R.id.rightCartoonContainer)
        val secHand = image(R.id.secHand)
        val star1 = image(R.id.star1)
        val star2 = image(R.id.star2)
        val star3 = image(R.id.star3)
        ViewFinder.findChild<ConstraintLayout>(frame, R.id.textMetaArea) ?: missing(frame, R.id.textMetaArea)
        val wave1 = image(R.id.wave1)
        val wave2 = image(R.id.wave2)
        val wave3 = image(R.id.wave3)
        val wave4 = image(R.id.wave4)
        // Arguments are positional, so their order must match the CartoonViewHolder constructor
        // parameters exactly.
        val holder = CartoonViewHolder(
            animHandView, book1, book2, book3, book4, cartoonBook, cartoonBookLeft, cartoonLeftEyes,
            cartoonLeftView, cartoonRightView, clockDisk, cloud1, cloud2, cloud3, dateView,
            filledPoint1, filledPoint2, filledStar1, hourHand, minHand, monthAndWeekView,
            point1, point2, point3, secHand, star1, star2, star3, wave1, wave2, wave3, wave4
        )
        // These three root-level controls are only checked for presence; the binding keeps just
        // the holder.
        ViewFinder.findChild<SettingButton>(root, R.id.settingButton) ?: missing(root, R.id.settingButton)
        ViewFinder.findChild<ToolboxButton>(root, R.id.toolboxButton) ?: missing(root, R.id.toolboxButton)
        ViewFinder.findChild<ToolboxFloatingCapsule>(root, R.id.toolboxCapsule) ?: missing(root, R.id.toolboxCapsule)
        CartoonBinding(holder)
    }
    /**
     * The initial 0-to-0 range is a placeholder; applyTime replaces the values before every start,
     * and each tick lasts 60 ms.
     */
    private val tickAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 0.0f).apply {
        addUpdateListener(AnimatorUpdateDispatcher(17, this@CartoonClockView))
        duration = 60
    }

    /**
     * Holds the looping animators created in init so the attach and detach callbacks can restart
     * and cancel them.
     */
    private val eyeAnimators = ArrayList<ValueAnimator>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check skips animators still running, such as those started in init before
        // the first attach.
        eyeAnimators.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the infinite animators from running and updating views while the
        // view is off screen.
        eyeAnimators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    override val clockScale: Float
        get() = clockScale12

    init {
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. On a phone in portrait with
        // 1080 px width and density 2.75, the width is about 392.7 dp, giving a scale of 392.7 /
        // 300 ≈ 1.31. On a large screen in landscape, the larger of the width and height in dp,
        // divided by 600, is used.
        this.clockScale12 = if (resources.configuration.smallestScreenWidthDp >= 600) {
            if (resources.configuration.orientation == 1) {
                z5_2.a(this.resources.displayMetrics.heightPixels.toFloat(), this.resources.displayMetrics.density, 500.0f, this.resources.displayMetrics.widthPixels / this.resources.displayMetrics.density / 300.0f)
            } else {
                max(this.resources.displayMetrics.widthPixels / this.resources.displayMetrics.density / 600.0f, this.resources.displayMetrics.heightPixels / this.resources.displayMetrics.density / 600.0f)
            }
        } else if (resources.configuration.orientation == 1) {
            this.resources.displayMetrics.widthPixels / this.resources.displayMetrics.density / 300.0f
        } else {
            this.resources.displayMetrics.widthPixels / this.resources.displayMetrics.density / 600.0f
        }
        // bindViews must run before binding.content is read below.
        super.bindViews()
        val views = binding.content as CartoonViewHolder
        val customTypeface = FontCache.loadTypeface("PaytoneOne-Regular.ttf")
        views.monthAndWeekView.setTypeface(customTypeface)
        views.dateView.setTypeface(customTypeface)
        // Setting the pivot to the drawable's intrinsic size puts the rotation point at the
        // image's bottom-right corner when the image is drawn at intrinsic size.
        views.animHandView.pivotX = views.animHandView.drawable.intrinsicWidth.toFloat()
        views.animHandView.pivotY = views.animHandView.drawable.intrinsicHeight.toFloat()
        // The left eye swings 0 → -30 → 0 each second, forever (repeatCount -1). The waving
        // hand below does the same with a smaller -14 swing. Both run while the view is attached.
        val leftEye = ValueAnimator.ofFloat(0.0f, -30.0f, 0.0f)
        leftEye.addUpdateListener(ViewAnimatorUpdateListener(views, 0))
        leftEye.repeatCount = -1
        leftEye.duration = 1000
        leftEye.start()
        val hand = ValueAnimator.ofFloat(0.0f, -14.0f, 0.0f)
        hand.addUpdateListener(ViewAnimatorUpdateListener(views, 1))
        hand.repeatCount = -1
        hand.duration = 1000
        hand.start()
        // Registered so the attach and detach callbacks manage them. They are already running
        // here, so the first attach leaves them alone.
        eyeAnimators.add(leftEye)
        eyeAnimators.add(hand)
        // Only the clock disk is scaled. The decorations outside it keep their layout size.
        ViewUtils.applyScale(views.clockDisk, clockScale)
    }

    /**
     * All six book images share one resource, so a theme swap changes them together.
     */
    fun setBookResource(bookResId: Int) {
        val views = binding.content as CartoonViewHolder
        views.book1.setImageResource(bookResId)
        views.book2.setImageResource(bookResId)
        views.book3.setImageResource(bookResId)
        views.book4.setImageResource(bookResId)
        views.cartoonBookLeft.setImageResource(bookResId)
        views.cartoonBook.setImageResource(bookResId)
    }

    fun setTintColor(tintColor: Int) {
        val views = binding.content as CartoonViewHolder
        TintUtils.tintDrawable(views.secHand.drawable, tintColor)
        TintUtils.tintDrawable(views.cartoonLeftEyes.drawable, tintColor)
        // mutate() gives wave1 its own drawable state, so the tint does not spread to other users
        // of the same resource. wave2 to wave4 then reuse that tinted instance.
        views.wave1.setImageDrawable(views.wave1.drawable.mutate().also { TintUtils.tintDrawable(it, tintColor) })
        views.wave2.setImageDrawable(views.wave1.drawable)
        views.wave3.setImageDrawable(views.wave1.drawable)
        views.wave4.setImageDrawable(views.wave1.drawable)
        // The filled points and the filled star follow the same pattern: tint one mutated drawable
        // and share it where needed.
        views.filledPoint1.setImageDrawable(views.filledPoint1.drawable.mutate().also { TintUtils.tintDrawable(it, tintColor) })
        views.filledPoint2.setImageDrawable(views.filledPoint1.drawable)
        views.filledStar1.setImageDrawable(views.filledStar1.drawable.mutate().also { TintUtils.tintDrawable(it, tintColor) })
        TintUtils.tintDrawable(views.animHandView.drawable, tintColor)
        // The date and month text use the same color as the tinted artwork.
        views.dateView.setTextColor(tintColor)
        views.monthAndWeekView.setTextColor(tintColor)
    }

    fun setPointResource(pointResId: Int) {
        val views = binding.content as CartoonViewHolder
        views.point1.setImageResource(pointResId)
        views.point2.setImageResource(pointResId)
        views.point3.setImageResource(pointResId)
    }

    fun setStarResource(starResId: Int) {
        val views = binding.content as CartoonViewHolder
        views.star1.setImageResource(starResId)
        views.star2.setImageResource(starResId)
        views.star3.setImageResource(starResId)
    }

    override fun applyUiConfig() {
        super.applyUiConfig()
        val views = binding.content as CartoonViewHolder
        // The branches are keyed on the enum ordinal, so reordering the theme enum changes which
        // branch runs. Ordinals 7 and 5 select the blue and green assets; every other theme gets
        // the default assets and color.
        when (this.uiConfig.current().theme.ordinal) {
            7 -> {
                views.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk_blue)
                views.cloud1.setImageResource(R.drawable.ic_clock_cartoon_cloud_blue)
                views.cloud2.setImageResource(R.drawable.ic_clock_cartoon_cloud_blue)
                views.cloud3.setImageResource(R.drawable.ic_clock_cartoon_cloud_blue)
                setBookResource(R.drawable.ic_clock_cartoon_book_blue)
                setTintColor(-15845444)
                setStarResource(R.drawable.ic_clock_cartoon_star_blue)
                setPointResource(R.drawable.ic_cartoon_point_blue)
                views.cartoonLeftView.setImageResource(R.drawable.ic_clock_cartoon_art_left_blue)
                views.cartoonRightView.setImageResource(R.drawable.ic_clock_cartoon_art_right_blue)
                views.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand_blue)
                views.minHand.setImageResource(R.drawable.ic_cartoon_minhand_blue)
            }
            5 -> {
                views.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk_green)
                views.cloud1.setImageResource(R.drawable.ic_clock_cartoon_cloud_green)
                views.cloud2.setImageResource(R.drawable.ic_clock_cartoon_cloud_green)
                views.cloud3.setImageResource(R.drawable.ic_clock_cartoon_cloud_green)
                setBookResource(R.drawable.ic_clock_cartoon_book_green)
                setTintColor(-16738500)
                setStarResource(R.drawable.ic_clock_cartoon_star_green)
                setPointResource(R.drawable.ic_cartoon_point_green)
                views.cartoonLeftView.setImageResource(R.drawable.ic_clock_cartoon_art_left_green)
                views.cartoonRightView.setImageResource(R.drawable.ic_clock_cartoon_art_right_green)
                views.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand_green)
                views.minHand.setImageResource(R.drawable.ic_cartoon_minhand_green)
            }
            else -> {
                views.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk)
                views.cloud1.setImageResource(R.drawable.ic_clock_cartoon_cloud)
                views.cloud2.setImageResource(R.drawable.ic_clock_cartoon_cloud)
                views.cloud3.setImageResource(R.drawable.ic_clock_cartoon_cloud)
                setBookResource(R.drawable.ic_clock_cartoon_book)
                setTintColor(-16777216)
                setStarResource(R.drawable.ic_clock_cartoon_star)
                setPointResource(R.drawable.ic_cartoon_point)
                views.cartoonLeftView.setImageResource(R.drawable.ic_clock_cartoon_art_left)
                views.cartoonRightView.setImageResource(R.drawable.ic_clock_cartoon_art_right)
                views.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand)
                views.minHand.setImageResource(R.drawable.ic_cartoon_minhand)
            }
        }
    }

    /**
     * Every instance returns the same shared ClockItem entry.
     */
    override fun getClockConfig(): ClockItem {
        return ClockItem.cartoonClock
    }

    /**
     * In the non-primary state, the month/week and date text are hidden but still take up layout
     * space, and star3 shows. In landscape, cloud2 moves instead of toggling point2.
     */
    override fun onPrimaryFlagChanged(isPrimary: Boolean) {
        val views = binding.content as CartoonViewHolder
        val hide = !isPrimary
        views.monthAndWeekView.visibility = if (hide) View.INVISIBLE else View.VISIBLE
        views.dateView.visibility = if (hide) View.INVISIBLE else View.VISIBLE
        views.star3.visibility = if (hide) View.VISIBLE else View.GONE
        // In landscape, cloud2 is repositioned; in portrait, point2's visibility is toggled
        // instead.
        if (!AirplaneViewerUtils.isPortrait(context)) {
            views.cloud2.let {
                if (isPrimary) {
                    // In primary mode, cloud2 shifts 74 dp up and 110 dp right. In non-primary
                    // mode, it returns to its vertical rest position and moves 72 dp right.
                    it.translationY = ViewUtils.dpToPxF(-74)
                    it.translationX = ViewUtils.dpToPxF(110)
                } else {
                    it.translationY = 0.0f
                    it.translationX = ViewUtils.dpToPxF(72)
                }
            }
        } else {
            // In portrait, point2 appears only in the non-primary state, alongside star3.
            views.point2.visibility = if (!hide) View.GONE else View.VISIBLE
        }
    }

    public override fun applyTime(timeChange: TimeChange, animated: Boolean) {
        val views = binding.content as CartoonViewHolder
        // Calendar fields 10, 12 and 13 are HOUR (0 to 11), MINUTE and SECOND. At 3:30 the hour
        // hand sits at (3 + 30/60) × 30 = 105°, and the minute hand at 30 × 6 = 180°.
        views.hourHand.rotation = ((calendar.get(10) + ((calendar.get(12).toFloat() / 60))) * 30.0f)
        views.minHand.rotation = (calendar.get(12) * 6).toFloat()
        val value = (calendar.get(13) * 6).toFloat()
        // At 20 seconds the hand goes from 120° to 121.5° and back to 120°, which makes a small
        // overshoot tick over 60 ms.
        tickAnimator.setFloatValues(*floatArrayOf(value, value + 1.5f, value))
        tickAnimator.start()
        // Field 2 is the zero-based MONTH, which indexes WeekdayNames.months directly. The text
        // becomes the month name, a period and a line break, then the weekday name and a period.
        views.monthAndWeekView.setTextOpt(((WeekdayNames.months[calendar.get(2)] + ".\n") + WeekdayNames.weekdays[CalendarUtils.getDayOfWeekIndex(calendar)]) + '.')
        val dayOfMonth = calendar.get(5)
        // Field 5 is DAY_OF_MONTH, written as two digits, so the 7th shows as "07" and the 23rd as
        // "23".
        views.dateView.setTextOpt(("" + (dayOfMonth / 10) + (dayOfMonth % 10)))
    }
}
