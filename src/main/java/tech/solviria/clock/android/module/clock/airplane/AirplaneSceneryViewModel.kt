/*
 * Fetches splash images from a lazily created repository and publishes them through LiveData.
 * start fetches a general image and a day or night themed image in a single coroutine, and
 * getDownloadUrl asks for a URL for the image sceneryLive holds. Both run in viewModelScope, so
 * they are cancelled when the view model is cleared.
 */
package tech.solviria.clock.android.module.clock.airplane

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import tech.solviria.clock.android.data.model.AirplaneSplashImage
import tech.solviria.clock.android.data.model.SplashImageTheme

class AirplaneSceneryViewModel : ViewModel() {
    private val sceneryLazy = lazy {
        Repositories.img()
    }
    val sceneryLive = androidx.lifecycle.MutableLiveData<AirplaneSplashImage?>()
    val stateLive = androidx.lifecycle.MutableLiveData<AirplaneSplashImage?>()
    val sceneryAlias: LiveData<AirplaneSplashImage?> = sceneryLive
    val stateAlias: LiveData<AirplaneSplashImage?> = stateLive

    fun start() {
        viewModelScope.launch {
            val fetchRes = sceneryLazy.value
            val fetchImg = fetchRes.fetchSplashImage(false)
            val c = Calendar.getInstance()
            // The hour is taken one hour ahead. At 16:30 this gives 17, so the theme is DAY; at
            // 17:30 it gives 18, so NIGHT; at 05:10 it gives 6, so DAY.
            c.add(Calendar.HOUR_OF_DAY, 1)
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val theme = if (hour in 6..17) SplashImageTheme.DAY else SplashImageTheme.NIGHT
            val fetchState = fetchRes.fetchThemedSplashImage(1, theme)
            // Both values are published only after both fetches finish, so observers never see one
            // image without the other.
            sceneryLive.setValue(fetchImg)
            stateLive.setValue(fetchState)
        }
    }


    fun getDownloadUrl(callback: (String) -> Unit) {
        viewModelScope.launch {
            val fetchRes = sceneryLazy.value
            // When no image has loaded yet, the id passed is an empty string.
            callback(fetchRes.getDownloadUrl(sceneryAlias.value?.id ?: ""))
        }
    }
}
