package app.theme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveDataHolderViewModel extends ViewModel {
    /**
     * The clock and theme on screen, and a request to slide to the next theme; each starts with no
     * value set.
     */
    public final MutableLiveData<app.clock.model.ClockItem> clockState = new MutableLiveData<>();
    public final MutableLiveData<ThemeSetting> themeState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> nextThemeState = new MutableLiveData<>();
}
