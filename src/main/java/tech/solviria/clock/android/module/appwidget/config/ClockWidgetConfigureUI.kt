/*
 * Lets the user configure a home-screen clock widget, then saves that configuration for the
 * widget's ID and returns the result to the host. In onCreate the widget's provider class name
 * (looked up through AppWidgetManager) is mapped to a ClockWidget stored in the ViewModel. That
 * mapping decides which switches and pickers are visible. Any saved configuration, or else
 * defaults, is loaded into the ViewModel's LiveData, which observers and switch listeners then
 * keep in sync with the views. A live preview view is chosen from the same class name and added to
 * the screen. onClick opens the theme dialog, or builds a WidgetConfig, upserts it, tries to start
 * ClockService and finishes.
 */
package tech.solviria.clock.android.module.appwidget.config

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import app.font.AppGlobals
import widget2.WidgetConfig
import databinding.ActivityClockWidgetConfigureBinding
import pixelgif.PixelGifType
import app.clock.grow.GrowMetaLookup
import app.widget.grow.GrowLargeWidget
import app.widget.grow.GrowSmallWidget
import bindings.ViewBindings
import app.clock.model.ClockItem
import app.clock.screensaver.FunctionObserverAdapter
import res.ResourceUtils
import widget.ClockPreviewView
import app.clock.ui.AirplaneViewerUtils
import util.ViewUtils
import widgetview.WidgetFactory
import tech.solviria.clock.android.module.appwidget.config.ConfigCheckedListener as CheckedListener

import java.util.Calendar

import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.ClockService
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneClockSceneryAppWidget
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneLargeWidget
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneSceneryWidget
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneSmallWidget
import tech.solviria.clock.android.module.appwidget.analog.AnalogWatchClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonLargeSnapShot
import tech.solviria.clock.android.module.appwidget.cartoon.CartoonSmallSnapShot
import tech.solviria.clock.android.module.appwidget.colorful.ColorfulClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.digital.DigitalClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.digital.DigitalClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.digital.DigitalLargeSnapShot
import tech.solviria.clock.android.module.appwidget.digital.DigitalSmallSnapShot
import tech.solviria.clock.android.module.appwidget.digitalframe.DigitalFrameClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.digitalframe.DigitalFrameClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.flip.FlipClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.flip.FlipClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.flip.FlipLargeSnapShot
import tech.solviria.clock.android.module.appwidget.flip.FlipSmallSnapShot
import tech.solviria.clock.android.module.appwidget.grow.GrowClockBadgeSmallAppWidget
import tech.solviria.clock.android.module.appwidget.grow.GrowClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.grow.GrowClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.renmerel.RenmerelClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.renmerel.RenmerelClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.brisafen.BrisafenClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.brisafen.BrisafenClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.neon.NeonClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.neon.NeonClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.neumorphism.NeumorphismClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.nixie.NixieClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.nixie.NixieClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.pixel.PixelClockGifAppWidget
import tech.solviria.clock.android.module.appwidget.pixel.PixelClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.pixel.PixelClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.pixel.PixelLargeSnapShot
import tech.solviria.clock.android.module.appwidget.pixel.PixelSmallSnapShot
import tech.solviria.clock.android.module.appwidget.pixelwatch.PixelWatchClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.scifi.ScifiClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.screensaver.ScreensaverClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.screensaver.ScreensaverClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.slim.SlimClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.slim.SlimClockSmallAppWidget
import tech.solviria.clock.android.module.appwidget.belrorex.BelroRexClockLargeAppWidget
import tech.solviria.clock.android.module.appwidget.belrorex.BelroRexClockSmallAppWidget
import tech.solviria.clock.android.module.main.ClockRegistry
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R

/**
 * 小组件配置界面 Activity
 *
 * 用户添加小组件时弹出配置界面，提供以下配置功能：
 * - 主题选择
 * - 24小时制、日期显示、透明背景
 * - 8-bit 像素时钟（GIF 选择）
 * - 养成系时钟（徽章选择）
 * - 霓虹时钟配置
 * 同时展示后台运行权限引导卡片与小组件预览。
 *
 * @property binding 配置页面 Binding
 * @property widgetSnapShot 预览视图
 * @property widgetId 当前小组件 ID
 * @property appWidgetManager 系统小组件管理器
 * @property viewModel 配置页面 ViewModel
 */
class ClockWidgetConfigureUI : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any view access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityClockWidgetConfigureBinding
    /**
     * Preview view added to widgetContainer at the end of onCreate; its concrete class depends on
     * the widget provider.
     */
    lateinit var widgetSnapShot: ClockPreviewView
    /**
     * Starts as the invalid ID and stays invalid when the launching intent carries no
     * EXTRA_APPWIDGET_ID; onClick only sets RESULT_OK when it was replaced.
     */
    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Obtained at construction from the application-wide context rather than the activity, so it
     * can be initialised before onCreate runs.
     */
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(AppGlobals.appContext)
    /**
     * Activity-scoped ViewModel, so its LiveData values survive configuration changes such as
     * rotation.
     */
    val viewModel: ClockWidgetConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so the AppCompat window and the viewModels() delegate are
        // ready.
        super.onCreate(savedInstanceState)
        // Edge-to-Edge
        AirplaneViewerUtils.applyEdgeToEdge(this)
        // Passing true asks for light system bars, that is, dark icons over the light page
        // background.
        AirplaneViewerUtils.setLightSystemBars(window, true)
        // Inflates the layout once; every binding.* access below depends on this.
        binding = ActivityClockWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 标题栏与返回
        MDToolbar.bind(binding.toolbar, ResourceUtils.getString(R.string.widget_setting)) { finish() }
        // Both views share this activity as listener; onClick tells them apart by view id.
        binding.themeColor.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        // 判断是否需要展示后台运行权限引导卡片
        binding.backgroundRuningCard.visibility =
            if (!ViewBindings.isIgnoringBatteryOptimizations(this)) View.VISIBLE else View.GONE
        // Card background drawn in code as a vertical two-stop gradient with rounded corners.
        val backgroundRun = GradientDrawable()
        // 0xFF… literals exceed Int.MAX_VALUE and are typed as Long in Kotlin, so toInt() turns
        // them into signed ARGB ints.
        backgroundRun.colors = intArrayOf(
            0xFFF7FAFD.toInt(),
            0xFFFFFFFF.toInt()
        )
        backgroundRun.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        // dpToPxF converts 20 dp to pixels for the current screen density, so the rounding looks
        // the same on every density.
        backgroundRun.cornerRadius = ViewUtils.dpToPxF(20)
        binding.backgroundRuningCard.background = backgroundRun
        // ConfigClickListener gets this activity plus a distinct integer per view; the same
        // pattern is used for every config row below.
        binding.ignoreBatteryOptCheckBox.setOnClickListener(ConfigClickListener(this, 1))
        // 点击权限引导
        binding.backgroundRuningPermissionGuide.setOnClickListener(ConfigClickListener(this, 2))
        // Null intent, null extras and a missing key all resolve to INVALID_APPWIDGET_ID through
        // the default argument and the elvis fallback.
        widgetId =
            intent?.extras?.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID,
            ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Maps the provider class registered for this widget ID to a clock item and size style.
        // Example: a FlipClockLargeAppWidget gives ClockWidget(ClockItem.DEFAULT, LARGE).
        // PixelClockGifAppWidget shares bit8Clock with the small style. Any unlisted provider
        // falls back to the digital small widget.
        viewModel.clockWidget =
            when (appWidgetManager.getAppWidgetInfo(widgetId).provider.className) {
                DigitalClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.digitalClock, WidgetStyleType.SMALL
                )

                DigitalClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.digitalClock, WidgetStyleType.LARGE
                )

                DigitalFrameClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.digitalFrameClock, WidgetStyleType.SMALL
                )

                DigitalFrameClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.digitalFrameClock, WidgetStyleType.LARGE
                )

                CartoonClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.cartoonClock, WidgetStyleType.SMALL
                )

                CartoonClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.cartoonClock, WidgetStyleType.LARGE
                )

                FlipClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.DEFAULT, WidgetStyleType.SMALL
                )

                FlipClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.DEFAULT, WidgetStyleType.LARGE
                )

                PixelClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.bit8Clock, WidgetStyleType.SMALL
                )

                PixelClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.bit8Clock, WidgetStyleType.LARGE
                )

                // The GIF widget reuses the SMALL style; later it is singled out again by class
                // name, because its style alone cannot tell it apart from
                // PixelClockSmallAppWidget.
                PixelClockGifAppWidget::class.java.name -> ClockWidget(
                    ClockItem.bit8Clock, WidgetStyleType.SMALL
                )

                GrowClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.growClock, WidgetStyleType.SMALL
                )

                GrowClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.growClock, WidgetStyleType.LARGE
                )

                // The only mapping to GROW_BADGE_SMALL; the grow block below checks this style to
                // hide the time and date switches.
                GrowClockBadgeSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.growClock, WidgetStyleType.GROW_BADGE_SMALL
                )

                SlimClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.slimClock, WidgetStyleType.SMALL
                )

                SlimClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.slimClock, WidgetStyleType.LARGE
                )

                NeonClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.neonClock, WidgetStyleType.SMALL
                )

                NeonClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.neonClock, WidgetStyleType.LARGE
                )

                BelroRexClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.belroRexClock, WidgetStyleType.SMALL
                )

                BelroRexClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.belroRexClock, WidgetStyleType.LARGE
                )

                AirplaneClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.AIRPLANE, WidgetStyleType.LARGE
                )

                AirplaneClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.AIRPLANE, WidgetStyleType.SMALL
                )

                // The scenery variant gets its own style; its switches are hidden further down by
                // a class-name check.
                AirplaneClockSceneryAppWidget::class.java.name -> ClockWidget(
                    ClockItem.AIRPLANE, WidgetStyleType.AIRPLANE_SCENERY_SMALL
                )

                ScifiClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.sciFiClock, WidgetStyleType.SMALL
                )

                BrisafenClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.brisafenClock, WidgetStyleType.LARGE
                )

                BrisafenClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.brisafenClock, WidgetStyleType.SMALL
                )

                RenmerelClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.renmerelClock, WidgetStyleType.SMALL
                )

                RenmerelClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.renmerelClock, WidgetStyleType.LARGE
                )

                NixieClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.nixieClock, WidgetStyleType.LARGE
                )

                NixieClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.nixieClock, WidgetStyleType.SMALL
                )

                AnalogWatchClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.analogWatchClock, WidgetStyleType.SMALL
                )

                ColorfulClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.colorfulWatchClock, WidgetStyleType.SMALL
                )

                NeumorphismClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.neumorphismClock, WidgetStyleType.SMALL
                )

                PixelWatchClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.pixelWatchClock, WidgetStyleType.SMALL
                )

                ScreensaverClockSmallAppWidget::class.java.name -> ClockWidget(
                    ClockItem.screensaverClock, WidgetStyleType.SMALL
                )

                ScreensaverClockLargeAppWidget::class.java.name -> ClockWidget(
                    ClockItem.screensaverClock, WidgetStyleType.LARGE
                )

                else -> ClockWidget(
                    ClockItem.digitalClock, WidgetStyleType.SMALL
                )
            }
        // 判断时钟类型
        val clockType = viewModel.clockWidget.clock.type
        // ClockType values are compared with ===, which for enum entries gives the same result as
        // ==, since each entry is a single instance.
        val isGrow = clockType === ClockType.GROW
        val isNeon = clockType === ClockType.NEON
        val isAirplane = clockType === ClockType.AIRPLANE
        val isBrisafen = clockType === ClockType.BRISAFEN
        val isRenmerel = clockType === ClockType.RENMEREL
        val isNixie = clockType === ClockType.NIXIE
        val isScreensaver = clockType === ClockType.SCREENSAVER
        // 表盘样式时钟隐藏 24 小时制开关
        val isWatchStyle =
            listOf(
                ClockType.CARTOON, ClockType.PIXEL_WATCH, ClockType.ANALOG_WATCH,
                ClockType.COLORFUL_WATCH, ClockType.NEUMORPHISM,
            ).any { clockType === it }
        // Later blocks (grow badge, pixel GIF, airplane scenery) may overwrite this visibility, so
        // their order after this line matters.
        binding.hour24Switch.visibility = if (isWatchStyle) View.GONE else View.VISIBLE
        // Here the date switch is hidden only for the screensaver clock; the special widget
        // variants below can still hide it.
        binding.showDateSwitch.visibility =
            if (isScreensaver) View.GONE else View.VISIBLE
        // 按类型控制 View 可见性
        binding.themeSelect.visibility =
            if (isGrow || isNeon || isAirplane || isNixie) View.GONE else View.VISIBLE
        binding.growBadgeConfig.visibility =
            if (isGrow) View.VISIBLE else View.GONE
        binding.neonConfig.visibility =
            if (isNeon) View.VISIBLE else View.GONE
        // These flags are read again on confirm: when a flag is false, the matching ID is stored
        // as null whatever the LiveData holds.
        viewModel.growBadgeEnabled = isGrow
        viewModel.neonEnabled = isNeon
        // The neon picker row only gets a click handler when the neon row is visible.
        if (isNeon) binding.neonConfig.setOnClickListener(ConfigClickListener(this, 3))
        if (isGrow) {
            // Badge picker click handler, set only for grow clocks, which are the only type whose
            // badge row is visible.
            binding.growBadgeConfig.setOnClickListener(ConfigClickListener(this, 4))
            // 未选择徽章时使用默认徽章
            val resKey = viewModel.growBadgeIdLive.value
            // A null key gives null, an unknown name gives DEFAULT_META, and the next line maps
            // null to DEFAULT_META too, so the image always gets a valid resource.
            val meta = if (resKey == null) null else GrowMetaLookup.findByName(resKey) ?: GrowMetaLookup.DEFAULT_META
            binding.growSelection.setImageResource((meta ?: GrowMetaLookup.DEFAULT_META).src)
            // 徽章样式小组件不展示 24 小时制与日期开关
            val isBadgeMode =
                viewModel.clockWidget.widgetStyleType === WidgetStyleType.GROW_BADGE_SMALL
            binding.hour24Switch.visibility = if (isBadgeMode) View.GONE else View.VISIBLE
            binding.showDateSwitch.visibility =
                if (isBadgeMode) View.GONE else View.VISIBLE
        }
        // Only the large and GIF pixel providers are listed; PixelClockSmallAppWidget takes the
        // else branch, so it gets no GIF picker and pixelGifEnabled is false.
        val isPixelClock =
            listOf(
                PixelClockLargeAppWidget::class.java.name,
                PixelClockGifAppWidget::class.java.name,
            ).contains(appWidgetManager.getAppWidgetInfo(widgetId).provider.className)
        if (isPixelClock) {
            // With this flag true, the confirm handler stores pixelResIdLive in the WidgetConfig;
            // otherwise pixelResId is saved as null.
            viewModel.pixelGifEnabled = true
            // The default GIF is set first; a saved configuration loaded below overwrites it with
            // the stored resource.
            viewModel.pixelResIdLive.value = PixelGifType.meta.widgetGif
            binding.pixelGifConfig.visibility = View.VISIBLE
            binding.pixelGifConfig.setOnClickListener(ConfigClickListener(this, 0))
            // Read straight after the assignment above, so it is normally the default GIF; the
            // elvis is a fallback for null.
            val gifRes = viewModel.pixelResIdLive.value
            binding.pixelSelection
                .setImageResource(gifRes ?: PixelGifType.meta.widgetGif)
            // Separates the GIF widget from the large pixel widget. Example:
            // PixelClockGifAppWidget hides both switches, while PixelClockLargeAppWidget shows
            // them.
            val isGifClock =
                appWidgetManager.getAppWidgetInfo(
                    widgetId,
                ).provider.className == PixelClockGifAppWidget::class.java.name
            binding.hour24Switch.visibility = if (isGifClock) View.GONE else View.VISIBLE
            binding.showDateSwitch.visibility =
                if (isGifClock) View.GONE else View.VISIBLE
        } else {
            viewModel.pixelGifEnabled = false
            binding.pixelGifConfig.visibility = View.GONE
        }
        // Scenery widget: both switches are hidden whatever the earlier blocks set. This check
        // runs last among the visibility rules, so it wins.
        if (appWidgetManager.getAppWidgetInfo(widgetId).provider.className == AirplaneClockSceneryAppWidget::class.java.name) {
            binding.hour24Switch.visibility = View.GONE
            binding.showDateSwitch.visibility = View.GONE
        }
        // Brisafen and renmerel clocks never show the transparent background switch.
        if (isBrisafen) binding.transparentSwitch.visibility = View.GONE
        if (isRenmerel) binding.transparentSwitch.visibility = View.GONE
        //----- 加载已保存的配置 -----
        val savedConfig = viewModel.widgetConfDao.findByWidgetId(widgetId)
        if (savedConfig != null) {
            // Matches the stored theme identity against every ClockTheme entry; an unknown
            // identity leaves foundTheme null.
            val foundTheme = ClockTheme.entries.find {
                it.identity == savedConfig.clockTheme
            }
            viewModel.themeLive.value = foundTheme
            // initialThemeLive keeps a copy of the starting theme, so later theme changes can be
            // compared against where the page began.
            viewModel.initialThemeLive.value = viewModel.themeLive.value
            viewModel.hour24Live.value = savedConfig.hour24
            viewModel.displayDateLive.value = savedConfig.displayDate
            viewModel.transparentLive.value = savedConfig.transparent
            viewModel.pixelResIdLive.value = savedConfig.pixelResId
            viewModel.growBadgeIdLive.value = savedConfig.growBadgeId
            viewModel.neonIdLive.value = savedConfig.neonId
        } else {
            // 未保存过配置时使用默认值
            viewModel.themeLive.value =
                ClockRegistry.providers[viewModel.clockWidget.clock.type]!!.themes!!.first().theme
            viewModel.initialThemeLive.value = viewModel.themeLive.value
            // Defaults for a new widget: 12-hour time, date shown, transparent background and the
            // default pixel GIF. The grow badge and neon IDs keep whatever the ViewModel holds.
            viewModel.hour24Live.value = false
            viewModel.displayDateLive.value = true
            viewModel.transparentLive.value = true
            viewModel.pixelResIdLive.value = PixelGifType.meta.widgetGif
        }
        //----- 绑定配置到视图 -----
        viewModel.themeLive.observe(this, ConfigObserver(this, 0))
        viewModel.hour24Live.observe(this, ConfigObserver(this, 1))
        viewModel.displayDateLive.observe(this, ConfigObserver(this, 2))
        // These four values go through FunctionObserverAdapter wrapping a ConfigValueConsumer with
        // a distinct index, while the three above use ConfigObserver directly.
        viewModel.pixelResIdLive.observe(this, FunctionObserverAdapter(1, ConfigValueConsumer(this, 0)))
        viewModel.transparentLive.observe(this, FunctionObserverAdapter(1, ConfigValueConsumer(this, 1)))
        viewModel.growBadgeIdLive.observe(this, FunctionObserverAdapter(1, ConfigValueConsumer(this, 2)))
        viewModel.neonIdLive.observe(this, FunctionObserverAdapter(1, ConfigValueConsumer(this, 3)))
        // Each switch starts from the current LiveData value, with null treated as off, and
        // reports changes to a CheckedListener with its own index.
        val isHour24 = viewModel.hour24Live.value ?: false
        binding.hour24Switch.bindSwitch(isHour24, CheckedListener(this, 0))
        val isDisplayDate = viewModel.displayDateLive.value ?: false
        binding.showDateSwitch.bindSwitch(isDisplayDate, CheckedListener(this, 1))
        val isTransparent = viewModel.transparentLive.value ?: false
        binding.transparentSwitch.bindSwitch(isTransparent, CheckedListener(this, 2))
        // Chooses the preview view from the same provider class name as the ClockWidget mapping
        // above; unknown providers fall back to the digital small preview, matching the digital
        // small ClockWidget fallback.
        widgetSnapShot =
            when (
                appWidgetManager.getAppWidgetInfo(
                    widgetId,
                ).provider.className
            ) {
                DigitalClockSmallAppWidget::class.java.name -> DigitalSmallSnapShot(this, null)
                DigitalClockLargeAppWidget::class.java.name -> DigitalLargeSnapShot(this, null)
                DigitalFrameClockSmallAppWidget::class.java.name -> WidgetFactory(this, 3)
                DigitalFrameClockLargeAppWidget::class.java.name -> WidgetFactory(this, 2)
                CartoonClockSmallAppWidget::class.java.name -> CartoonSmallSnapShot(this, null)
                CartoonClockLargeAppWidget::class.java.name -> CartoonLargeSnapShot(this, null)
                FlipClockSmallAppWidget::class.java.name -> FlipSmallSnapShot(this, null)
                FlipClockLargeAppWidget::class.java.name -> FlipLargeSnapShot(this, null)
                PixelClockSmallAppWidget::class.java.name -> PixelSmallSnapShot(this, null)
                // The GIF widget shares the small pixel preview class and is told apart by the
                // flag set after this when block.
                PixelClockGifAppWidget::class.java.name -> PixelSmallSnapShot(this, null)
                PixelClockLargeAppWidget::class.java.name -> PixelLargeSnapShot(this, null)
                GrowClockSmallAppWidget::class.java.name -> GrowSmallWidget(this)
                GrowClockLargeAppWidget::class.java.name -> GrowLargeWidget(this)
                GrowClockBadgeSmallAppWidget::class.java.name -> WidgetFactory(this, 4)
                SlimClockSmallAppWidget::class.java.name -> WidgetFactory(this, 19)
                SlimClockLargeAppWidget::class.java.name -> WidgetFactory(this, 18)
                NeonClockSmallAppWidget::class.java.name -> WidgetFactory(this, 10)
                NeonClockLargeAppWidget::class.java.name -> WidgetFactory(this, 9)
                BelroRexClockSmallAppWidget::class.java.name -> WidgetFactory(this, 21)
                BelroRexClockLargeAppWidget::class.java.name -> WidgetFactory(this, 20)
                AirplaneClockSceneryAppWidget::class.java.name -> AirplaneSceneryWidget(this)
                AirplaneClockSmallAppWidget::class.java.name -> AirplaneSmallWidget(this)
                AirplaneClockLargeAppWidget::class.java.name -> AirplaneLargeWidget(this)
                ScifiClockSmallAppWidget::class.java.name -> WidgetFactory(this, 15)
                BrisafenClockSmallAppWidget::class.java.name -> WidgetFactory(this, 8)
                BrisafenClockLargeAppWidget::class.java.name -> WidgetFactory(this, 7)
                RenmerelClockSmallAppWidget::class.java.name -> WidgetFactory(this, 6)
                RenmerelClockLargeAppWidget::class.java.name -> WidgetFactory(this, 5)
                NixieClockLargeAppWidget::class.java.name -> WidgetFactory(this, 12)
                NixieClockSmallAppWidget::class.java.name -> WidgetFactory(this, 13)
                AnalogWatchClockSmallAppWidget::class.java.name -> WidgetFactory(this, 0)
                ColorfulClockSmallAppWidget::class.java.name -> WidgetFactory(this, 1)
                NeumorphismClockSmallAppWidget::class.java.name -> WidgetFactory(
                    this,
                    11
                )
                PixelWatchClockSmallAppWidget::class.java.name -> WidgetFactory(this, 14)
                ScreensaverClockSmallAppWidget::class.java.name -> WidgetFactory(this, 17)
                ScreensaverClockLargeAppWidget::class.java.name -> WidgetFactory(this, 16)
                else -> DigitalSmallSnapShot(this, null)
            }
        // The preview flag, and for the GIF widget previewFlagSmallGif, are set before bindConfig
        // is called.
        widgetSnapShot.preview = true
        // The is-check narrows to the small pixel preview, and the class-name check limits the GIF
        // flag to PixelClockGifAppWidget.
        if (widgetSnapShot is PixelSmallSnapShot) {
            if (appWidgetManager.getAppWidgetInfo(widgetId).provider.className == PixelClockGifAppWidget::class
                    .java
                    .name
            ) {
                (widgetSnapShot as? PixelSmallSnapShot)?.previewFlagSmallGif = true
            }
        }
        // The preview is bound once with the current time and a null second argument.
        widgetSnapShot.bindConfig(Calendar.getInstance(), null)
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the preview keeps its own size and is
        // centred in the container.
        val params = FrameLayout.LayoutParams(-2, -2)
        params.gravity = Gravity.CENTER
        binding.widgetContainer.addView(widgetSnapShot, params)
    }

    /**
     * Returns the activity's supportFragmentManager.
     */
    fun x(): FragmentManager = supportFragmentManager

    /**
     * 统一的点击事件分发。
     *
     * @param view 被点击的视图
     */
    override fun onClick(view: View?) {
        // A null view or an unhandled id falls through to the empty else branch and does nothing.
        when (view?.id) {
            R.id.themeColor -> {
                val viewModelLocal = viewModel
                // An unregistered clock type yields an empty theme list rather than an exception,
                // so the dialog still opens.
                val providerEntry =
                    ClockRegistry.providers[
                        viewModelLocal.clockWidget.clock.type,
                    ]
                val themes =
                    (providerEntry?.themes ?: emptyList()).map { it.theme }
                // The dialog gets the theme list, a ConfigValueSupplier and a ConfigValueConsumer,
                // each built with this activity and its own index.
                val dialog =
                    SelectThemeDialogFragment(
                        themes,
                        ConfigValueSupplier(this, 4),
                        ConfigValueConsumer(this, 7),
                    )
                // Shown under the tag "select_theme" through the activity's
                // supportFragmentManager.
                dialog.show(supportFragmentManager, "select_theme")
                return
            }

            R.id.confirmButton -> {
                val viewModelLocal = viewModel
                // Builds the config from the current LiveData values. Null booleans default to
                // true for 24-hour and date and to false for transparency. Example: with
                // pixelGifEnabled false, pixelResId is stored as null even when pixelResIdLive
                // still holds the default GIF set at load.
                val clockWidgetConfig =
                    WidgetConfig(
                        widgetId,
                        viewModelLocal.hour24Live.value ?: true,
                        viewModelLocal.displayDateLive.value ?: true,
                        viewModelLocal.clockWidget.clock.type.value,
                        viewModelLocal.themeLive.value?.identity ?: "",
                        viewModelLocal.clockWidget.widgetStyleType.value,
                        if (viewModelLocal.pixelGifEnabled) viewModelLocal.pixelResIdLive.value else null,
                        viewModelLocal.transparentLive.value ?: false,
                        if (viewModelLocal.growBadgeEnabled) viewModelLocal.growBadgeIdLive.value else null,
                        if (viewModelLocal.neonEnabled) viewModelLocal.neonIdLive.value else null,
                    )
                // Logs the full config under the tag "MD-CLOCK" at debug level.
                Log.d("MD-CLOCK", clockWidgetConfig.toString())
                // Saved before the service starts and before the activity finishes, so the stored
                // config already exists by then.
                viewModelLocal.widgetConfDao.upsert(clockWidgetConfig)
                // runCatching discards any exception from starting the service, so a failed start
                // still lets the result be set and the activity close.
                runCatching {
                    ClockService.start(applicationContext)
                }
                val resultValue = Intent()
                // With an invalid ID no result is set, so the activity finishes with the default
                // RESULT_CANCELED; only a valid ID is returned with RESULT_OK.
                if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    setResult(RESULT_OK, resultValue)
                }
                // 关闭 Activity
                finish()
                return
            }

            else -> {}
        }
    }

    /**
     * Holds the shared constant for the invalid-ID value.
     */
    companion object {

        /** 无效的小组件 ID。 */
        const val NO_WIDGET_ID: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    }
}
