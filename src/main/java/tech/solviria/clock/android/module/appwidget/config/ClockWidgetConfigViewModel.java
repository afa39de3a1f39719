package tech.solviria.clock.android.module.appwidget.config;

import androidx.lifecycle.MutableLiveData;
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

    public final MutableLiveData<ClockTheme> themeLive = new MutableLiveData<>();

    public final MutableLiveData<ClockTheme> initialThemeLive = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hour24Live = new MutableLiveData<>();

    public final MutableLiveData<Boolean> transparentLive = new MutableLiveData<>();

    public final MutableLiveData<Boolean> displayDateLive = new MutableLiveData<>();

    /**
     * The GIF, badge and neon holders start with an explicit null value, unlike the others.
     */
    public final MutableLiveData<Integer> pixelResIdLive = new MutableLiveData<>(null);

    public final MutableLiveData<String> growBadgeIdLive = new MutableLiveData<>(null);

    public final MutableLiveData<String> neonIdLive = new MutableLiveData<>(null);

    public final Lazy widgetConfDaoLazy;

    public WidgetConfDao getWidgetConfDao() {
        return (WidgetConfDao) widgetConfDaoLazy.getValue();
    }

    /**
     * Whether the neon choice applies (only neon faces offer it).
     */
    public boolean neonEnabled;
}
