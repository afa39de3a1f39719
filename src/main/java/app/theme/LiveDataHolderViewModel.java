package app.theme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveDataHolderViewModel extends ViewModel {
    /**
     * Three separate holders, each starting with no value set.
     */
    public final MutableLiveData loadingState = new MutableLiveData(), errorState = new MutableLiveData(), resultState = new MutableLiveData();
}
