/*
 * Holds two observable values, each starting with an explicit null and also reachable through a
 * second field that points to the same MutableLiveData, plus a Lazy built from ServiceFactory(13).
 * start passes the view model's coroutine scope, which is cancelled when the view model is
 * cleared, to a helper along with a new start$1 block bound to this view model.
 */
package tech.solviria.clock.android.module.clock.airplane;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.ServiceFactory;

import kotlin.b_2;

import kotlinx.coroutines.d0_2;

import lazy.Lazy;

public final class AirplaneSceneryViewModel extends ViewModel {

    public AirplaneSceneryViewModel() {
        sceneryLive = new MutableLiveData(null);
        sceneryAlias = sceneryLive;
        stateLive = new MutableLiveData(null);
        stateAlias = stateLive;
        sceneryLazy = b_2.b(new ServiceFactory(13));
    }

    public final MutableLiveData sceneryLive;

    // Same instance as sceneryLive.
    public final MutableLiveData sceneryAlias;

    public final MutableLiveData stateLive;

    // Same instance as stateLive.
    public final MutableLiveData stateAlias;

    public final Lazy sceneryLazy;

    /**
     * Each call builds a new start$1 block, so calling start twice hands over two blocks.
     */
    public final void start() {
        d0_2.p(ViewModelKt.getViewModelScope(this), null, null, new AirplaneSceneryViewModel$start$1(this, null), 3);
    }
}
