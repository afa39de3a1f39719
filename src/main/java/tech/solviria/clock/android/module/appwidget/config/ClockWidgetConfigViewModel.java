package tech.solviria.clock.android.module.appwidget.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clock.model.ClockItem;
import app.data.ServiceFactory;

import kotlin.b_2;

import lazy.Lazy;

import tech.solviria.clock.android.module.appwidget.ClockWidget;
import tech.solviria.clock.android.module.appwidget.WidgetStyleType;

public final class ClockWidgetConfigViewModel extends ViewModel {

    /**
     * Set once the user edits something, so leaving can prompt to save.
     */
    public boolean hasChanges;

    public ClockWidgetConfigViewModel() {
        // Starts from the default clock item in the small style until real settings load.
        clockWidget = new ClockWidget(ClockItem.DEFAULT, WidgetStyleType.SMALL);
        // The defaults are built lazily, only on first access.
        defaultsLazy = b_2.b(new ServiceFactory(12));
    }

    public boolean isLoaded;

    public ClockWidget clockWidget;

    public final MutableLiveData styleLive = new MutableLiveData();

    public final MutableLiveData sizeLive = new MutableLiveData();

    public final MutableLiveData colorLive = new MutableLiveData();

    public final MutableLiveData fontLive = new MutableLiveData();

    public final MutableLiveData themeLive = new MutableLiveData();

    /**
     * Preview, save and reset holders start with an explicit null value, unlike the others.
     */
    public final MutableLiveData previewLive = new MutableLiveData(null);

    public final MutableLiveData saveLive = new MutableLiveData(null);

    public final MutableLiveData resetLive = new MutableLiveData(null);

    public final Lazy defaultsLazy;

    /**
     * Guards against starting a second save while one is running.
     */
    public boolean isSaving;
}
