/*
 * Redraws every stored widget instance. For each config read from the database, it finds a
 * renderer in widgetFactories whose clock type and style match. It renders that renderer's view
 * offscreen to a bitmap, sets the pro badge, lets the renderer bind extras, and attaches a tap
 * intent that opens MainUI. Finally it pushes the RemoteViews to AppWidgetManager under that
 * widget's id. A config with no matching renderer is skipped and its widget is left unchanged.
 */
package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.widget.WidgetVariant
import tech.solviria.clock.android.models.Price
import tech.solviria.clock.android.module.appwidget.airplane.AirplaneWidgetVariant
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase
import tech.solviria.clock.android.module.main.MainUI
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.mdclock_android.R
import java.util.Calendar

object WidgetUpdater {

    /**
     * The order matters: the lookup takes the first renderer whose type and style both match, so
     * if two renderers match, the earlier one wins.
     */
    val widgetFactories: List<WidgetRenderer> = listOf(
        WidgetVariant(23), WidgetVariant(22),
        WidgetVariant(5), WidgetVariant(4),
        WidgetVariant(7), WidgetVariant(6),
        WidgetVariant(9), WidgetVariant(8),
        WidgetVariant(2), WidgetVariant(1), WidgetVariant(12),
        WidgetVariant(10), WidgetVariant(11),
        AirplaneWidgetVariant(2),
        AirplaneWidgetVariant(1),
        WidgetVariant(18), WidgetVariant(17),
        AirplaneWidgetVariant(4),
        AirplaneWidgetVariant(3),
        AirplaneWidgetVariant(0),
        WidgetVariant(29), WidgetVariant(28),
        WidgetVariant(25), WidgetVariant(16),
        WidgetVariant(15), WidgetVariant(14),
        WidgetVariant(13), WidgetVariant(21),
        WidgetVariant(20), WidgetVariant(0), WidgetVariant(3),
        WidgetVariant(19), WidgetVariant(24),
        WidgetVariant(27),
        WidgetVariant(26)
    )

    fun updateWidgets(applicationContext: Context, calendar: Calendar) {
        // 从数据库中读取所有的Widget实例
        val widgetConfs = WidgetConfigDatabase.instance().getWidgetConfigDao().getWidgetConf()

        // 更新所有Widget
        com.bumptech.glide.c_2.t("timeDidChange: ${widgetConfs.size}")
        // Each config gets a new RemoteViews, so nothing is carried over between instances or
        // between calls.
        widgetConfs.forEach { widgetConf ->
            widgetFactories.firstOrNull {
                // The renderer's clock type and style values are compared with the raw values
                // stored in the config.
                it.getClockType().value == widgetConf.clockType &&
                it.getWidgetStyle().value == widgetConf.widgetStyle
            }?.let { factory ->
                RemoteViews(applicationContext.packageName, factory.getLayoutId(widgetConf)).also { pbView ->

                    // Bitmap方式渲染Clock
                    val clockView = factory.createView(applicationContext, calendar, widgetConf)
                    // The width follows the style but the height is always SMALL_SIZE: a large
                    // widget is drawn 304dp by 144dp and a small one 144dp by 144dp.
                    val clockViewWidth = if (factory.getWidgetStyle().isSmall) WidgetDrawables.SMALL_SIZE else WidgetDrawables.LARGE_SIZE
                    clockView.measure(
                        View.MeasureSpec.makeMeasureSpec(clockViewWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(WidgetDrawables.SMALL_SIZE, View.MeasureSpec.EXACTLY)
                    )
                    // Layout must run after measure so that width and height are set; createBitmap
                    // throws if either of them is zero.
                    clockView.layout(0, 0, clockView.measuredWidth, clockView.measuredHeight)
                    val bitmap = Bitmap.createBitmap(
                        clockView.width,
                        clockView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // The canvas is cleared to transparent, so any area the clock view does not
                    // paint stays see-through in the widget.
                    Canvas(bitmap).run {
                        drawColor(Color.TRANSPARENT)
                        clockView.draw(this)
                    }
                    // setBitmap makes the widget host call setImageBitmap on the widgetSnapshot
                    // view with this bitmap.
                    pbView.setBitmap(
                        R.id.widgetSnapshot,
                        "setImageBitmap",
                        bitmap
                    )

                    // 简单处理Pro标识显示
                    if (com.bumptech.glide.d_2.y(factory.getClockType()) == Price.PRO_EXCLUSIVE) {
                        // The badge is visible only when the price check equals PRO_EXCLUSIVE and
                        // peekIsPro is false. Both other branches set it to GONE, so its
                        // visibility never depends on the layout's default.
                        if (!ProState.peekIsPro(applicationContext)) {
                            pbView.setViewVisibility(R.id.proView, View.VISIBLE)
                        } else {
                            pbView.setViewVisibility(R.id.proView, View.GONE)
                        }
                    } else {
                        pbView.setViewVisibility(R.id.proView, View.GONE)
                    }

                    // 委托个性化配置更新
                    factory.bindRemoteViews(applicationContext, pbView, widgetConf)

                    // 处理点击
                    val intent = Intent(applicationContext, MainUI::class.java)
                    // The action and the two extras tell MainUI which clock type and widget size
                    // were tapped.
                    intent.action = "open_from_app_widget"
                    intent.putExtra("clock_type", widgetConf.clockType)
                    intent.putExtra("widget_size", widgetConf.widgetStyle)
                    // Each instance's own request code keeps its own extras, since PendingIntents of
                    // the same component and action are otherwise shared.
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        widgetConf.widgetId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Only the snapshot image responds to taps, and FLAG_UPDATE_CURRENT refreshes
                    // the extras each time this runs.
                    pbView.setOnClickPendingIntent(R.id.widgetSnapshot, pendingIntent)

                    // 更新不同的Widget实例
                    AppWidgetManager.getInstance(applicationContext.applicationContext).updateAppWidget(
                        widgetConf.widgetId,
                        pbView
                    )
                }
            }
        }
    }

}
