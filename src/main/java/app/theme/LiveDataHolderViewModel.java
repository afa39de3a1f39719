package app.theme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveDataHolderViewModel extends ViewModel {
    /**
     * Three separate holders, each starting with no value set.
     */
    public final MutableLiveData<app.clock.model.ClockItem> loadingState = new MutableLiveData<>();
    public final MutableLiveData<ThemeSetting> errorState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resultState = new MutableLiveData<>();
}
