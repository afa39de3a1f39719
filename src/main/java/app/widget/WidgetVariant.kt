/*
 * Turns one integer variant into the rendering choices a widget renderer needs: size style, clock
 * type, layout resource, the view built for it, and extra RemoteViews binding. Each override
 * switches on the same constructor value, so a number's entries must agree across all five tables
 * when variants are added or renumbered. Values 0 to 28 have explicit entries for style, clock
 * type and view, and any other value falls to the airplane scenery entries. Where a variant has no
 * special layout or binding, the WidgetRenderer base implementation supplies it.
 */
package app.widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.widget.grow.GrowLargeWidget
import app.widget.grow.GrowSmallWidget
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneLargeWidget
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneSceneryWidget
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonLargeSnapShot
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonSmallSnapShot
import tech.solviria.clock.android.module.appwidget.digital.DigitalLargeSnapShot
import tech.solviria.clock.android.module.appwidget.digital.DigitalSmallSnapShot
import tech.solviria.clock.android.module.appwidget.flip.FlipLargeSnapShot
import tech.solviria.clock.android.module.appwidget.flip.FlipSmallSnapShot
import pixelgif.PixelGifType
import tech.solviria.clock.android.module.appwidget.pixel.PixelLargeSnapShot
import tech.solviria.clock.android.module.appwidget.pixel.PixelSmallSnapShot
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.mdclock_android.R
import widget.WidgetRenderer
import widget2.WidgetConfig
import java.util.Calendar

/**
 * The type value is not range-checked, so any Int is accepted and unknown values take the fallback
 * branches.
 */
class WidgetVariant(private val type: Int) : WidgetRenderer() {

    /**
     * Most clock types come in pairs whose members differ only in style, e.g. 1 is the LARGE
     * CARTOON and 2 the SMALL CARTOON. Variant 11 is the only GROW_BADGE_SMALL. Variant 28 is
     * LARGE, while every value outside 0 to 28 gets AIRPLANE_SCENERY_SMALL.
     */
    override fun getWidgetStyle(): WidgetStyleType =
        when (type) {
            0 -> WidgetStyleType.SMALL
            1 -> WidgetStyleType.LARGE
            2 -> WidgetStyleType.SMALL
            3 -> WidgetStyleType.SMALL
            4 -> WidgetStyleType.LARGE
            5 -> WidgetStyleType.SMALL
            6 -> WidgetStyleType.LARGE
            7 -> WidgetStyleType.SMALL
            8 -> WidgetStyleType.LARGE
            9 -> WidgetStyleType.SMALL
            10 -> WidgetStyleType.LARGE
            11 -> WidgetStyleType.GROW_BADGE_SMALL
            12 -> WidgetStyleType.SMALL
            13 -> WidgetStyleType.LARGE
            14 -> WidgetStyleType.SMALL
            15 -> WidgetStyleType.LARGE
            16 -> WidgetStyleType.SMALL
            17 -> WidgetStyleType.LARGE
            18 -> WidgetStyleType.SMALL
            19 -> WidgetStyleType.SMALL
            20 -> WidgetStyleType.LARGE
            21 -> WidgetStyleType.SMALL
            22 -> WidgetStyleType.LARGE
            23 -> WidgetStyleType.SMALL
            24 -> WidgetStyleType.SMALL
            25 -> WidgetStyleType.SMALL
            26 -> WidgetStyleType.LARGE
            27 -> WidgetStyleType.SMALL
            28 -> WidgetStyleType.LARGE
            else -> WidgetStyleType.AIRPLANE_SCENERY_SMALL
        }

    /**
     * GROW spans three variants, 10, 11 and 12, which are LARGE, GROW_BADGE_SMALL and SMALL in the
     * style table. Variant 28 and the fallback both yield AIRPLANE, so the large airplane and
     * scenery variants share a clock type and are told apart only by style and view.
     */
    override fun getClockType(): ClockType =
        when (type) {
            0 -> ClockType.ANALOG_WATCH
            1 -> ClockType.CARTOON
            2 -> ClockType.CARTOON
            3 -> ClockType.COLORFUL_WATCH
            4 -> ClockType.DIGITAL
            5 -> ClockType.DIGITAL
            6 -> ClockType.DIGITAL_FRAME
            7 -> ClockType.DIGITAL_FRAME
            8 -> ClockType.FLIP
            9 -> ClockType.FLIP
            10 -> ClockType.GROW
            11 -> ClockType.GROW
            12 -> ClockType.GROW
            13 -> ClockType.RENMEREL
            14 -> ClockType.RENMEREL
            15 -> ClockType.BRISAFEN
            16 -> ClockType.BRISAFEN
            17 -> ClockType.NEON
            18 -> ClockType.NEON
            19 -> ClockType.NEUMORPHISM
            20 -> ClockType.NIXIE
            21 -> ClockType.NIXIE
            22 -> ClockType.BIT8
            23 -> ClockType.BIT8
            24 -> ClockType.PIXEL_WATCH
            25 -> ClockType.SCIFI
            26 -> ClockType.SCREENSAVER
            27 -> ClockType.SCREENSAVER
            28 -> ClockType.AIRPLANE
            else -> ClockType.AIRPLANE
        }

    /**
     * Only variants 0, 1, 2, 3, 19 and 24 choose a layout here, and all others take the base
     * result. The theme is resolved from the config on each call, and any theme not named lands on
     * the last branch, so variant 0 with a cartoon theme gets the wood small layout.
     */
    override fun getLayoutId(widgetConf: WidgetConfig): Int {
        return when (type) {
            0 -> {
                when (widgetConf.resolveTheme()) {
                    ClockTheme.ANALOG_MARBLE -> R.layout.layout_widget_clock_marble_small
                    ClockTheme.ANALOG_CHINESE -> R.layout.layout_widget_clock_chinese_small
                    else -> R.layout.layout_widget_clock_wood_small
                }
            }
            1 -> {
                when (widgetConf.resolveTheme()) {
                    ClockTheme.CARTOON_GREEN -> R.layout.layout_widget_cartoon_clock_green_large
                    ClockTheme.CARTOON_BLUE -> R.layout.layout_widget_cartoon_clock_blue_large
                    else -> R.layout.layout_widget_cartoon_clock_black_large
                }
            }
            2 -> {
                when (widgetConf.resolveTheme()) {
                    ClockTheme.CARTOON_GREEN -> R.layout.layout_widget_cartoon_clock_green_small
                    ClockTheme.CARTOON_BLUE -> R.layout.layout_widget_cartoon_clock_blue_small
                    else -> R.layout.layout_widget_cartoon_clock_black_small
                }
            }
            3 -> {
                when (widgetConf.resolveTheme()) {
                    ClockTheme.COLORFUL_RED_BLUE -> R.layout.layout_widget_clock_colorful_redblue_small
                    else -> R.layout.layout_widget_clock_colorful_black_small
                }
            }
            19 -> {
                // The resolved theme passes through fitSystem before the check, so only a result
                // of LIGHT picks the light layout and every other value picks dark.
                when (widgetConf.resolveTheme().fitSystem()) {
                    ClockTheme.LIGHT -> R.layout.layout_widget_clock_neumorphism_light_small
                    else -> R.layout.layout_widget_clock_neumorphism_dark_small
                }
            }
            // Variant 24 uses one fixed layout whatever the theme.
            24 -> R.layout.layout_widget_clock_pixel_watch_small
            else -> super.getLayoutId(widgetConf)
        }
    }

    /**
     * Each branch constructs its view and runs bindConfig with the given calendar and config
     * before returning it, so the caller receives a view already filled for that moment. Variants
     * without a dedicated class share WidgetPreviewView, and its integer argument counts from 0 to
     * 17 in variant order, skipping variants that have their own class. For example, variant 11
     * passes 4 because variants 0, 3, 6 and 7 took 0 to 3.
     */
    override fun createView(
        context: Context,
        calendar: Calendar,
        widgetConf: WidgetConfig,
    ): View {
        return when (type) {
            0 -> WidgetPreviewView(context, 0)
                .apply { bindConfig(calendar, widgetConf) }
            1 -> CartoonLargeSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            2 -> CartoonSmallSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            3 -> WidgetPreviewView(context, 1)
                .apply { bindConfig(calendar, widgetConf) }
            4 -> DigitalLargeSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            5 -> DigitalSmallSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            6 -> WidgetPreviewView(context, 2)
                .apply { bindConfig(calendar, widgetConf) }
            7 -> WidgetPreviewView(context, 3)
                .apply { bindConfig(calendar, widgetConf) }
            8 -> FlipLargeSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            9 -> FlipSmallSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            10 -> GrowLargeWidget(context)
                .apply { bindConfig(calendar, widgetConf) }
            11 -> WidgetPreviewView(context, 4)
                .apply { bindConfig(calendar, widgetConf) }
            12 -> GrowSmallWidget(context)
                .apply { bindConfig(calendar, widgetConf) }
            13 -> WidgetPreviewView(context, 5)
                .apply { bindConfig(calendar, widgetConf) }
            14 -> WidgetPreviewView(context, 6)
                .apply { bindConfig(calendar, widgetConf) }
            15 -> WidgetPreviewView(context, 7)
                .apply { bindConfig(calendar, widgetConf) }
            16 -> WidgetPreviewView(context, 8)
                .apply { bindConfig(calendar, widgetConf) }
            17 -> WidgetPreviewView(context, 9)
                .apply { bindConfig(calendar, widgetConf) }
            18 -> WidgetPreviewView(context, 10)
                .apply { bindConfig(calendar, widgetConf) }
            19 -> WidgetPreviewView(context, 11)
                .apply { bindConfig(calendar, widgetConf) }
            20 -> WidgetPreviewView(context, 12)
                .apply { bindConfig(calendar, widgetConf) }
            21 -> WidgetPreviewView(context, 13)
                .apply { bindConfig(calendar, widgetConf) }
            22 -> PixelLargeSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            23 -> PixelSmallSnapShot(context, null)
                .apply { bindConfig(calendar, widgetConf) }
            24 -> WidgetPreviewView(context, 14)
                .apply { bindConfig(calendar, widgetConf) }
            25 -> WidgetPreviewView(context, 15)
                .apply { bindConfig(calendar, widgetConf) }
            26 -> WidgetPreviewView(context, 16)
                .apply { bindConfig(calendar, widgetConf) }
            27 -> WidgetPreviewView(context, 17)
                .apply { bindConfig(calendar, widgetConf) }
            // Variant 28 builds the large airplane widget, and every value outside 0 to 28 builds
            // the scenery widget, matching the AIRPLANE_SCENERY_SMALL style above.
            28 -> AirplaneLargeWidget(context)
                .apply { bindConfig(calendar, widgetConf) }
            else -> AirplaneSceneryWidget(context)
                .apply { bindConfig(calendar, widgetConf) }
        }
    }

    /**
     * Only variants 17, 18, 22 and 23 bind differently, and all others delegate wholly to the base
     * binding.
     */
    override fun bindRemoteViews(
        context: Context,
        views: RemoteViews,
        widgetConf: WidgetConfig,
    ) {
        when (type) {
            17 -> {
                // The base binding runs first. RemoteViews applies its actions in the order they
                // were recorded, so the visibility and images set below take effect after anything
                // the base sets on the same ids.
                super.bindRemoteViews(context, views, widgetConf)
                views.setViewVisibility(R.id.widgetNeonGif, View.VISIBLE)
                views.setImageViewResource(
                    R.id.widgetNeonGif,
                    when (NeonMeta.findByBizName(widgetConf.neonId.orEmpty())) {
                        NeonMeta.NOODLE -> R.drawable.anim_gif_neon_noodle_l
                        NeonMeta.BAOBAO -> R.drawable.anim_gif_neon_baozi_l
                        NeonMeta.BURGER -> R.drawable.neon_widget_l_hamburger
                        NeonMeta.MARGARITA -> R.drawable.anim_gif_neon_cocktail_l
                        else -> R.drawable.anim_gif_neon_baozi_l
                    },
                )
                // A non-transparent config shows the black background image, and a transparent one
                // sets it GONE. Both states are written explicitly, so a later update that
                // switches transparency does not leave the previous background showing.
                if (!widgetConf.transparent) {
                    views.setViewVisibility(R.id.widgetCustomBG, View.VISIBLE)
                    views.setImageViewResource(R.id.widgetCustomBG, R.drawable.bg_widget_black)
                } else views.setViewVisibility(R.id.widgetCustomBG, View.GONE)
            }
            18 -> {
                // This follows the same sequence as variant 17 for the small neon variant. The
                // difference is that the animation goes into widgetUnderContentGif and uses the
                // drawables without the large suffix.
                super.bindRemoteViews(context, views, widgetConf)
                views.setViewVisibility(R.id.widgetUnderContentGif, View.VISIBLE)
                views.setImageViewResource(
                    R.id.widgetUnderContentGif,
                    when (NeonMeta.findByBizName(widgetConf.neonId.orEmpty())) {
                        NeonMeta.NOODLE -> R.drawable.anim_gif_neon_noodle
                        NeonMeta.BAOBAO -> R.drawable.anim_gif_neon_baozi
                        NeonMeta.BURGER -> R.drawable.neon_widget_hamburger
                        NeonMeta.MARGARITA -> R.drawable.anim_gif_neon_cocktail
                        else -> R.drawable.anim_gif_neon_baozi
                    },
                )
                // Background handling is identical to variant 17.
                if (!widgetConf.transparent) {
                    views.setViewVisibility(R.id.widgetCustomBG, View.VISIBLE)
                    views.setImageViewResource(R.id.widgetCustomBG, R.drawable.bg_widget_black)
                } else views.setViewVisibility(R.id.widgetCustomBG, View.GONE)
            }
            // For the large pixel variant, the binding here is limited to the gif view, which is
            // always made visible. A pixelResId in the config wins, and when it is null
            // PixelGifType supplies its widget gif.
            22 -> {
                views.setViewVisibility(R.id.widgetGif, View.VISIBLE)
                views.setImageViewResource(
                    R.id.widgetGif,
                    widgetConf.pixelResId ?: PixelGifType.getWidgetGif(),
                )
            }
            // The small pixel variant has no default image: a non-null pixelResId shows the gif
            // view with that drawable, and null hides it. The elvis branch runs only for a null
            // id, because the let block returns Unit, which is never null.
            23 -> widgetConf.pixelResId?.let {
                views.setViewVisibility(R.id.widgetGif, View.VISIBLE)
                views.setImageViewResource(R.id.widgetGif, it)
            } ?: views.setViewVisibility(R.id.widgetGif, View.GONE)
            else -> super.bindRemoteViews(context, views, widgetConf)
        }
    }
}
