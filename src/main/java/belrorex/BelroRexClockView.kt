/*
 * Draws a clock face on a square grid of toy-block tiles, where every image and label is sized and
 * placed in whole grid cells. updateLayout takes the cell size from the real screen size, the
 * orientation and the seconds preference, then places the digits, separator dots, decorations and
 * label tiles. applyUiConfig loads the theme's images and colors, runs the layout again and
 * restarts a short wobble animation. applyTime only swaps digit and dot images and label text. The
 * settings and flag callbacks call updateLayout again, so the layout follows preference and
 * visibility changes.
 */
package belrorex

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer

import app.clock.colorful.AnimatorUpdateDispatcher
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import app.clock.ui.BaseClockView2
import app.font.AppGlobals

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.max

import timeutil.CalendarUtils
import clocksettings.ClockSettings
import util.ViewUtils
import dimens.dpToPx
import dimens.dpToPxFloat
import mathutil.MathUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R
import databinding.AirplaneSmallBinding

class BelroRexClockView(context: Context) : BaseClockView2(context, null, 0) {
    override val type: ClockType get() = clockType
    override fun getClockConfig() = ClockItem.belroRexClock

    val binding: AirplaneSmallBinding
    /**
     * Kept as a field because unregisterSettings must pass the same Observer instance that
     * registerSettings added, or the observer would stay registered.
     */
    val updateCallback = Observer<Any?> { updateLayout() }

    /**
     * The layout is inflated without attaching and then added by hand, and binding is assigned
     * before updateLayout runs, because updateLayout reads every view through binding.
     */
    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_clock_toy_block, this, false)
        addView(root)
        binding = AirplaneSmallBinding.bind(root)
        super.bindViews()
        updateLayout()
    }

    val clockType = ClockType.BELROREX

    /**
     * Sets the view's size to w by h cells and its top-left to cell (x, y). A negative cell offset
     * is clamped to a zero margin, so a view pushed past the start or top edge is pinned to that
     * edge.
     */
    private fun setLayoutSize(view: ImageView, w: Int, h: Int, x: Int, y: Int, unit: Int) {
        val p = view.layoutParams as ConstraintLayout.LayoutParams
        p.width = w * unit
        p.height = h * unit
        p.setMarginStart(max(0, x * unit))
        p.topMargin = max(0, y * unit)
        view.layoutParams = p
    }

    /**
     * Sizes a horizontal tile that spans n cells and is 4 cells tall. The inner n-2 cells start
     * one cell after column x, and each end cap reaches edge-border pixels past them. For example,
     * with border 3 px, edge 48 px, unit 45 and n 6, the width is 2*45+4*45 = 270 and the start
     * offset is 45-48+3 = 0 plus x*45.
     */
    private fun setTileLayout(view: ImageView, n: Int, x: Int, y: Int, unit: Int) {
        val border = 1.dpToPx()
        val edge = 16.dpToPx()
        val p = view.layoutParams as ConstraintLayout.LayoutParams
        p.width = (edge - border) * 2 + (n - 2) * unit
        p.height = 4 * unit
        p.setMarginStart(unit - edge + border + max(0, x * unit))
        p.topMargin = max(0, y * unit)
        view.layoutParams = p
    }

    /**
     * Recomputes the whole grid. It is called from init, applyUiConfig, the seconds-preference
     * observer and both flag callbacks, so it must be safe to run again with views that are
     * already placed.
     */
    fun updateLayout() = binding.run {
        val theme = uiConfig.current().theme
        val metrics = DisplayMetrics()
        val wm = ContextCompat.getSystemService(AppGlobals.appContext, WindowManager::class.java)!!
        // getRealMetrics reports the full display size including system bars, so the grid covers
        // the whole screen rather than only the app window.
        wm.defaultDisplay.getRealMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val isVertical = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        var hasSec = ClockSettings.getBooleanPref(ClockSettings.displayBelrorexClockSec, lockScreen)
        // Target grid size in cells as columns to rows. It is chosen by orientation and by whether
        // a seconds row or column is shown.
        val expect = when {
            isVertical && hasSec -> 24 to 50
            isVertical && !hasSec -> 19 to 33
            !isVertical && hasSec -> 60 to 24
            else -> 40 to 19
        }
        var wCount = expect.first; var hCount = expect.second
        // The cell size fits the tighter axis and the other axis gets as many cells as fit. For
        // example, portrait with seconds on 1080x2400 gives unit 1080/24 = 45, which is below
        // 2400/50 = 48, so hCount becomes round(2400/45) = 53. Landscape without seconds on
        // 2400x1080 gives 60, which is not below 1080/19 = 56, so unit becomes 56 and wCount
        // becomes round(2400/56) = 43.
        var unit = screenWidth / wCount
        if (unit < screenHeight / hCount) {
            hCount = MathUtils.roundToInt(screenHeight.toFloat() / unit)
        } else {
            unit = screenHeight / hCount
            wCount = MathUtils.roundToInt(screenWidth.toFloat() / unit)
        }
        // Offsets that center the target grid inside the actual one, using half the spare cells,
        // never negative. In the examples above, dy = (53+1-50)/2 = 2 and dx = (43+1-40)/2 = 2.
        var dx = (wCount + 1 - expect.first) / 2; if (dx < 0) dx = 0
        var dy = (hCount + 1 - expect.second) / 2; if (dy < 0) dy = 0

        val bgRes = when (theme) {
            ClockTheme.BELROREX_ORANGE -> R.drawable.img_toy_block_orange
            ClockTheme.BELROREX_GREEN -> R.drawable.img_toy_block_green
            else -> R.drawable.img_toy_block_blue
        }
        // The background drawable is rendered at exactly one cell and repeated, so the background
        // tiles line up with the cell grid used for every view. The !! throws if the resource
        // cannot be loaded.
        val bmp = ViewUtils.getDrawable(context, bgRes)!!.toBitmap(unit, unit)
        root.background = BitmapDrawable(resources, bmp).apply {
            tileModeX = Shader.TileMode.REPEAT
            tileModeY = Shader.TileMode.REPEAT
        }

        // The brand icon is fixed at cell (1, 2). The battery tile ends one cell before the right
        // edge, because it starts at column wCount-7.
        setLayoutSize(brandIcon, 7, 4, 1, 2, unit)
        setTileLayout(batteryTile, 6, wCount - 7, 2, unit)

        flashViews.run {
            if (isVertical) {
                // In portrait the hours, minutes and seconds are stacked in rows 14 cells apart.
                // The two digits of a pair sit 8 cells apart, so the 10-cell-wide images overlap
                // by 2 cells.
                val x = dx + (if (hasSec) 3 else 0)
                val y = dy + 4
                setLayoutSize(hourDigit1, 10, 10, x, y, unit)
                setLayoutSize(hourDigit2, 10, 10, x + 8, y, unit)
                setLayoutSize(hourDot1, 4, 4, x + 6, y + 10, unit)
                setLayoutSize(hourDot2, 4, 4, x + 9, y + 10, unit)
                setLayoutSize(minuteDigit1, 10, 10, x, y + 14, unit)
                setLayoutSize(minuteDigit2, 10, 10, x + 8, y + 14, unit)
                setLayoutSize(minuteDot1, 4, 4, x + 6, y + 24, unit)
                setLayoutSize(minuteDot2, 4, 4, x + 9, y + 24, unit)
                setLayoutSize(secondDigit1, 10, 10, x, y + 28, unit)
                setLayoutSize(secondDigit2, 10, 10, x + 8, y + 28, unit)
                // The decoration positions depend on whether the seconds row exists, because it
                // changes where the free space falls around the digit rows.
                if (hasSec) {
                    setLayoutSize(deco1, 8, 6, x + 12, y - 4, unit)
                    setLayoutSize(deco2, 8, 6, x - 2, y + 11, unit)
                    deco2.translationX = 0f
                    setLayoutSize(deco3, 8, 6, x + 13, y + 24, unit)
                    setLayoutSize(deco4, 8, 6, x - 3, y + 39, unit)
                } else {
                    setLayoutSize(deco1, 8, 6, x + 10, y - 4, unit)
                    setLayoutSize(deco2, 8, 6, x - 2, y + 9, unit)
                    // Without seconds, x can be 0, so x-2 clamps to a zero margin; the one-cell
                    // negative translation then moves deco2 back toward the start.
                    deco2.translationX = (-unit).toFloat()
                    setLayoutSize(deco3, 8, 6, x + 10, y + 50, unit)
                    setLayoutSize(deco4, 8, 6, x + 10, y + 25, unit)
                }
                // The portrait tile is hidden only when it would hold nothing, that is, when the
                // date is off and 24-hour mode hides AM/PM.
                tileBlock.visibility = if (!isDisplayDateEnabled() && isHour24Enabled()) View.GONE else View.VISIBLE
                tileBlockL.visibility = View.GONE
                tileBlockR.visibility = View.GONE
                // The tile is 17 cells wide when it must also hold the date and weekday, and 5
                // cells when it holds only AM/PM. It sits below the last digit row, which is the
                // seconds row when that row is shown.
                val count = if (isDisplayDateEnabled()) 17 else 5
                val ty = if (hasSec) y + 38 else y + 24
                setTileLayout(tileBlock, count, x + 1, ty, unit)

                // ampm
                var p = amPm.layoutParams as ConstraintLayout.LayoutParams
                // AM/PM is constrained to the tile's vertical center and start. With the date
                // shown it heads a horizontal run that ends at dateText; otherwise it is centered
                // across the whole tile. A value of -1 clears a constraint.
                p.topToTop = tileBlock.id
                p.bottomToBottom = tileBlock.id
                p.startToStart = tileBlock.id
                if (isDisplayDateEnabled()) {
                    p.setMarginStart((0.8f * 2 * unit).toInt())
                    p.endToEnd = -1
                    p.endToStart = dateText.id
                } else {
                    p.setMarginStart(0)
                    p.endToEnd = tileBlock.id
                    p.endToStart = -1
                }
                amPm.layoutParams = p
                // date
                p = dateText.layoutParams as ConstraintLayout.LayoutParams
                // goneStartMargin applies only while amPm is GONE, so in that case the date keeps
                // the same inset from the tile edge that amPm would have had.
                p.goneStartMargin = (0.8f * 2 * unit).toInt()
                p.setMarginStart(0)
                p.topToTop = tileBlock.id
                p.bottomToBottom = tileBlock.id
                p.startToEnd = amPm.id
                p.endToStart = weekdayText.id
                p.startToStart = -1
                dateText.layoutParams = p
                // weekday
                p = weekdayText.layoutParams as ConstraintLayout.LayoutParams
                p.marginEnd = (0.8f * 2 * unit).toInt()
                p.topToTop = tileBlock.id
                p.bottomToBottom = tileBlock.id
                p.startToEnd = dateText.id
                p.endToEnd = tileBlock.id
                weekdayText.layoutParams = p
            } else {
                // In landscape the hours, minutes and seconds run in one row. The hour pair is at
                // x and x+8, the minutes at x+19 and x+27, the seconds at x+38 and x+46, and the
                // dot pairs sit between them, 3 cells apart vertically.
                val x = dx + (if (hasSec) 2 else 1)
                val y = dy + (if (hasSec) 7 else 4)
                setLayoutSize(hourDigit1, 10, 10, x, y, unit)
                setLayoutSize(hourDigit2, 10, 10, x + 8, y, unit)
                setLayoutSize(hourDot1, 4, 4, x + 17, y + 2, unit)
                setLayoutSize(hourDot2, 4, 4, x + 17, y + 5, unit)
                setLayoutSize(minuteDigit1, 10, 10, x + 9 * 2 + 1, y, unit)
                setLayoutSize(minuteDigit2, 10, 10, x + 9 * 3, y, unit)
                setLayoutSize(minuteDot1, 4, 4, x + 9 * 4 + 0, y + 2, unit)
                setLayoutSize(minuteDot2, 4, 4, x + 9 * 4 + 0, y + 5, unit)
                setLayoutSize(secondDigit1, 10, 10, x + 9 * 4 + 2, y, unit)
                setLayoutSize(secondDigit2, 10, 10, x + 9 * 5 + 1, y, unit)
                if (hasSec) {
                    setLayoutSize(deco1, 8, 6, x + 13, y - 6, unit)
                    setLayoutSize(deco2, 8, 6, x + 10, y + 10, unit)
                    setLayoutSize(deco3, 8, 6, x + 9 * 3 + 8, y - 5, unit)
                    setLayoutSize(deco4, 8, 6, x + 9 * 3 + 4, y + 11, unit)
                } else {
                    setLayoutSize(deco1, 8, 6, x + 7, y - 4, unit)
                    setLayoutSize(deco2, 8, 6, x + 14, y + 9, unit)
                    setLayoutSize(deco3, 8, 6, x + 20, y + 50, unit)
                    setLayoutSize(deco4, 8, 6, x + 26, y - 3, unit)
                }
                // Landscape uses two separate tiles under the row. The left tile appears only in
                // 12-hour mode and the right tile only when the date is shown.
                tileBlock.visibility = View.GONE
                tileBlockL.visibility = if (isHour24Enabled()) View.GONE else View.VISIBLE
                tileBlockR.visibility = if (isDisplayDateEnabled()) View.VISIBLE else View.GONE
                setTileLayout(tileBlockL, 5, x + 1, y + 9, unit)
                // The right tile starts at a different column depending on whether the seconds
                // digits are shown.
                setTileLayout(tileBlockR, 9, if(hasSec) x + 47 else x + 28, y + 9, unit)

                // ampm
                var p = amPm.layoutParams as ConstraintLayout.LayoutParams
                p.topToTop = tileBlockL.id
                p.bottomToBottom = tileBlockL.id
                p.startToStart = tileBlockL.id
                p.endToEnd = tileBlockL.id
                p.setMarginStart(0)
                p.endToStart = -1
                amPm.layoutParams = p
                // date
                p = dateText.layoutParams as ConstraintLayout.LayoutParams
                // Here the date is pinned to the right tile's start with a fixed inset and does
                // not depend on amPm, so no gone margin is needed.
                p.goneStartMargin = 0
                p.setMarginStart((0.8f * 2 * unit).toInt())
                p.topToTop = tileBlockR.id
                p.bottomToBottom = tileBlockR.id
                p.startToStart = tileBlockR.id
                p.startToEnd = -1
                p.endToStart = weekdayText.id
                dateText.layoutParams = p
                // weekday
                p = weekdayText.layoutParams as ConstraintLayout.LayoutParams
                p.marginEnd = (0.8f * 2 * unit).toInt()
                p.topToTop = tileBlockR.id
                p.bottomToBottom = tileBlockR.id
                p.startToEnd = dateText.id
                p.endToEnd = tileBlockR.id
                weekdayText.layoutParams = p
            }
            // text size
            run {
                val views = arrayOf(amPm, dateText, weekdayText)
                for (v in views) {
                    // Label text is sized in pixels as a fraction of the cell, so it scales with
                    // the grid rather than with the user's font scale.
                    v.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.1f * unit)
                }
            }
        }
    }

    /**
     * Picks the theme's image for a single digit. A value outside 0 to 9 shows the zero image.
     */
    private fun setDigitImage(view: ImageView, d: Int) {
        val res = when (uiConfig.current().theme) {
            ClockTheme.BELROREX_ORANGE -> when (d) {
                0 -> R.drawable.img_toy_block_golden_orange_0
                1 -> R.drawable.img_toy_block_golden_orange_1
                2 -> R.drawable.img_toy_block_golden_orange_2
                3 -> R.drawable.img_toy_block_golden_orange_3
                4 -> R.drawable.img_toy_block_golden_orange_4
                5 -> R.drawable.img_toy_block_golden_orange_5
                6 -> R.drawable.img_toy_block_golden_orange_6
                7 -> R.drawable.img_toy_block_golden_orange_7
                8 -> R.drawable.img_toy_block_golden_orange_8
                9 -> R.drawable.img_toy_block_golden_orange_9
                else -> R.drawable.img_toy_block_golden_orange_0
            }
            ClockTheme.BELROREX_GREEN -> when (d) {
                0 -> R.drawable.img_toy_block_grass_green_0
                1 -> R.drawable.img_toy_block_grass_green_1
                2 -> R.drawable.img_toy_block_grass_green_2
                3 -> R.drawable.img_toy_block_grass_green_3
                4 -> R.drawable.img_toy_block_grass_green_4
                5 -> R.drawable.img_toy_block_grass_green_5
                6 -> R.drawable.img_toy_block_grass_green_6
                7 -> R.drawable.img_toy_block_grass_green_7
                8 -> R.drawable.img_toy_block_grass_green_8
                9 -> R.drawable.img_toy_block_grass_green_9
                else -> R.drawable.img_toy_block_grass_green_0
            }
            else -> when (d) {
                0 -> R.drawable.img_toy_block_sky_blue_0
                1 -> R.drawable.img_toy_block_sky_blue_1
                2 -> R.drawable.img_toy_block_sky_blue_2
                3 -> R.drawable.img_toy_block_sky_blue_3
                4 -> R.drawable.img_toy_block_sky_blue_4
                5 -> R.drawable.img_toy_block_sky_blue_5
                6 -> R.drawable.img_toy_block_sky_blue_6
                7 -> R.drawable.img_toy_block_sky_blue_7
                8 -> R.drawable.img_toy_block_sky_blue_8
                9 -> R.drawable.img_toy_block_sky_blue_9
                else -> R.drawable.img_toy_block_sky_blue_0
            }
        }
        view.setImageResource(res)
    }

    /**
     * Holds the running wobble animation so that the next applyUiConfig can cancel it before it
     * starts a new one.
     */
    private var blockAnimator: ValueAnimator? = null

    /**
     * Loads every themed image and color, then lays out again, because the tiled background bitmap
     * also depends on the theme.
     */
    override fun applyUiConfig(): Unit = binding.run {
        super.applyUiConfig()
        val theme = uiConfig.current().theme
        brandIcon.setImageResource(when (theme) {
            ClockTheme.BELROREX_ORANGE -> R.drawable.img_toy_block_logo_orange
            ClockTheme.BELROREX_GREEN -> R.drawable.img_toy_block_logo_green
            else -> R.drawable.img_toy_block_logo_blue
        })
        flashViews.run {
            // deco1 to deco3 use the small decoration image and deco4 uses the large one.
            val decoViews = arrayOf(deco1, deco2, deco3)
            for (v in decoViews) {
                v.setImageResource(when (theme) {
                    ClockTheme.BELROREX_ORANGE -> R.drawable.img_toy_block_deco_orange_s
                    ClockTheme.BELROREX_GREEN -> R.drawable.img_toy_block_deco_green_s
                    else -> R.drawable.img_toy_block_deco_blue_s
                })
            }
            deco4.setImageResource(when (theme) {
                ClockTheme.BELROREX_ORANGE -> R.drawable.img_toy_block_deco_orange_l
                ClockTheme.BELROREX_GREEN -> R.drawable.img_toy_block_deco_green_l
                else -> R.drawable.img_toy_block_deco_blue_l
            })
            // All four tile views share the same themed tile image, whatever their size or
            // visibility.
            val views = arrayOf(tileBlock, batteryTile, tileBlockL, tileBlockR)
            for (v in views) {
                v.setImageResource(when (theme) {
                    ClockTheme.BELROREX_ORANGE -> R.drawable.img_toy_block_tile_orange
                    ClockTheme.BELROREX_GREEN -> R.drawable.img_toy_block_tile_green
                    else -> R.drawable.img_toy_block_tile_blue
                })
            }
            val labels = arrayOf(amPm, dateText, weekdayText)
            val textColor = when (theme) {
                ClockTheme.BELROREX_ORANGE -> 0xFFFFA163.toInt()
                ClockTheme.BELROREX_GREEN -> 0xFF6DCB5D.toInt()
                else -> 0xFF70B2FF.toInt()
            }
            // Each label gets the theme's text color plus a shadow offset downward by 1 dp with a
            // 2 dp radius in the theme's shadow color.
            for (v in labels) {
                v.setTextColor(textColor)
                v.setShadowLayer(2.dpToPxFloat(), 0f, 1.dpToPxFloat(), when (theme) {
                    ClockTheme.BELROREX_ORANGE -> 0xFFD55100.toInt()
                    ClockTheme.BELROREX_GREEN -> 0xFF2B8C1B.toInt()
                    else -> 0xFF0B57B1.toInt()
                })
            }
        }

        updateLayout()

        // restart the wobble animation
        blockAnimator?.cancel()
        // The value swings between +5 and -5 three times over one second after a half-second
        // delay. Cancelling first keeps only one animator feeding updates to this view.
        ValueAnimator.ofFloat(
            0f, 5f, 0f, -5f, 0f, 5f, 0f, -5f, 0f, 5f, 0f, -5f, 0f
        ).apply {
            startDelay = 500
            duration = 1000
            addUpdateListener(
                AnimatorUpdateDispatcher(
                    12,
                    this@BelroRexClockView
                )
            )
            blockAnimator = this
            start()
        }
    }

    /**
     * The battery tile follows the same visibility as the base class's battery display.
     */
    override fun setBatteryVisibility(visible: Boolean) {
        super.setBatteryVisibility(visible)
        binding.batteryTile.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The date and weekday labels are shown or hidden together. The layout then reruns so the
     * tiles and constraints match.
     */
    override fun onPrimaryFlagChanged(visible: Boolean) {
        binding.run {
            flashViews.dateText.visibility = if (visible) View.VISIBLE else View.GONE
            flashViews.weekdayText.visibility = if (visible) View.VISIBLE else View.GONE
        }
        updateLayout()
    }

    /**
     * The seconds preference is observed for the current lock-screen mode, so toggling it rebuilds
     * the grid through updateCallback.
     */
    override fun registerSettings() {
        super.registerSettings()
        ClockSettings.observeBooleanPrefWithMode(
            ClockSettings.displayBelrorexClockSec, lockScreen, updateCallback)
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeBooleanPrefObserver(
            ClockSettings.displayBelrorexClockSec, updateCallback)
    }

    /**
     * A true flag hides the AM/PM label. The layout reruns so the label's constraints and the gone
     * margin of the date take effect.
     */
    override fun onSecondaryFlagChanged(visible: Boolean) {
        binding.flashViews.amPm.visibility = if (visible) View.GONE else View.VISIBLE
        updateLayout()
    }

    /**
     * With animate set, the battery tile's alpha is faded with a view property animation;
     * otherwise it is set at once.
     */
    override fun setControlsVisible(visible: Boolean, animate: Boolean) {
        super.setControlsVisible(visible, animate)
        val targetAlpha = if (visible) 0f else 1f
        binding.batteryTile.run {
            if (animate) {
                animate().alpha(targetAlpha).start()
            } else {
                alpha = targetAlpha
            }
        }
    }

    /**
     * Runs on each time update and changes only images and text, not the layout. Every digit is
     * split into tens and units, so 9:05:37 shows 0 9, 0 5 and 3 7.
     */
    override fun applyTime(timeChange: TimeChange, forceRefresh: Boolean) = binding.flashViews.run {
        val dotViews = arrayOf(hourDot1, hourDot2, minuteDot1, minuteDot2)
        val h = CalendarUtils.formatHour(calendar, isHour24Enabled())
        setDigitImage(hourDigit1, h / 10)
        setDigitImage(hourDigit2, h % 10)

        var minute = calendar.get(Calendar.MINUTE)
        setDigitImage(minuteDigit1, minute / 10)
        setDigitImage(minuteDigit2, minute % 10)

        val sec = calendar.get(Calendar.SECOND)
        setDigitImage(secondDigit1, sec / 10)
        setDigitImage(secondDigit2, sec % 10)

        val theme = uiConfig.current().theme
        // The separator dots use the light image on even seconds and the normal image on odd
        // seconds, so they blink once per second.
        val on = sec % 2 == 0
        for (v in dotViews) {
            v.setImageResource(when (theme) {
                ClockTheme.BELROREX_ORANGE -> if (on) R.drawable.img_toy_block_dot_orange_light else R.drawable.img_toy_block_dot_orange_normal
                ClockTheme.BELROREX_GREEN -> if (on) R.drawable.img_toy_block_dot_green_light else R.drawable.img_toy_block_dot_green_normal
                else -> if (on) R.drawable.img_toy_block_dot_blue_light else R.drawable.img_toy_block_dot_blue_normal
            })
        }

        amPm.text = CalendarUtils.amPmText(calendar)
        // The date is always month.day with two digits each, formatted with Locale.US, so it does
        // not change with the device locale.
        val dateFormat = SimpleDateFormat("MM.dd", Locale.US)
        dateText.text = dateFormat.format(calendar.time).uppercase(Locale.ROOT)
        // The weekday label is looked up from WeekdayNames by the index that CalendarUtils returns
        // for the calendar, then upper-cased with the root locale.
        weekdayText.text = WeekdayNames.names[CalendarUtils.weekdayIndex(calendar)].uppercase(Locale.ROOT)
    }
}
