package tech.solviria.clock.android.module.appwidget.config;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.ViewModel;

import app.clock.model.ClockItem;
import app.data.ServiceFactory;

import kotlin.b_2;

import kotlin.Lazy;

import tech.solviria.clock.android.models.ClockTheme;

import tech.solviria.clock.android.module.appwidget.ClockWidget;
import tech.solviria.clock.android.module.appwidget.WidgetStyleType;

import widget2.WidgetConfDao;

public final class ClockWidgetConfigViewModel extends ViewModel {

    /**
     * Whether the grow badge choice applies (only grow faces offer it).
     */
    public boolean growBadgeEnabled;

    public ClockWidgetConfigViewModel() {
        // Starts from the default clock item in the small style until real settings load.
        clockWidget = new ClockWidget(ClockItem.DEFAULT, WidgetStyleType.SMALL);
        // The config store is opened lazily, only on first access.
        widgetConfDaoLazy = b_2.b(new ServiceFactory(12));
    }

    public boolean pixelGifEnabled;

    public ClockWidget clockWidget;

    public final j0_2<ClockTheme> themeLive = new j0_2<>();

    public final j0_2<ClockTheme> initialThemeLive = new j0_2<>();

    public final j0_2<Boolean> hour24Live = new j0_2<>();

    public final j0_2<Boolean> transparentLive = new j0_2<>();

    public final j0_2<Boolean> displayDateLive = new j0_2<>();

    /**
     * The GIF, badge and neon holders start with an explicit null value, unlike the others.
     */
    public final j0_2<Integer> pixelResIdLive = new j0_2<>(null);

    public final j0_2<String> growBadgeIdLive = new j0_2<>(null);

    public final j0_2<String> neonIdLive = new j0_2<>(null);

    public final Lazy widgetConfDaoLazy;

    public WidgetConfDao getWidgetConfDao() {
        return (WidgetConfDao) widgetConfDaoLazy.getValue();
    }

    /**
     * Whether the neon choice applies (only neon faces offer it).
     */
    public boolean neonEnabled;
}
