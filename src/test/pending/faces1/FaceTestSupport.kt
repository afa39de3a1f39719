// Pending (faces1): moves to src/test/java once app/clock/ui/BaseClockView2.kt compiles; checked against a
// stand-in base with the same API. Then build each face as the registry does:
// ClockVariantPage(index).createView(activity, ClockUiConfig()) and find the face in the container.
package faces

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.clock.engine.TimeChange
import app.clock.ui.BaseClockView2
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** Shows the face in an activity and gives it a known time: 5 March 2024, 13:47:30. */
fun <T : BaseClockView2> showAt(make: (Activity) -> T): T {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val face = make(activity)
    activity.setContentView(face)
    face.calendar.set(2024, Calendar.MARCH, 5, 13, 47, 30)
    face.applyTime(TimeChange(), false)
    ShadowLooper.idleMainLooper()
    return face
}

fun visibleTexts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (v.visibility != View.VISIBLE) return out
    if (v is TextView) out += v.text.toString()
    if (v is ViewGroup) for (i in 0 until v.childCount) visibleTexts(v.getChildAt(i), out)
    return out
}
