/*
 * One object serves either as a Runnable or as an insets listener, and the constructor used
 * decides which fields are filled. The download-view constructor always leaves activity null.
 */
package androidx.appcompat.widget

import android.app.Activity
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import tech.solviria.clock.android.module.clock.airplane.AirplaneImageDownloadView
import tech.solviria.clock.android.module.clock.airplane.ProgressValue

/**
 * Small callbacks of the airplane viewer, chosen by kind: 25 runs to put the download button back
 * to its start state after a finished download, 26 listens for the scenery's first window insets
 * (the view is laid out by then) to start the postponed enter transition.
 */
class q1_2 private constructor(val kind: Int, val view: View, val activity: Activity?) : Runnable, OnApplyWindowInsetsListener {

    constructor(kind: Int, downloadView: AirplaneImageDownloadView) : this(kind, downloadView, null)

    /**
     * Arguments arrive as view, kind, activity and are reordered for the private constructor.
     */
    constructor(view: View, kind: Int, activity: Activity) : this(kind, view, activity)

    /**
     * view must be an AirplaneImageDownloadView, which only the download-view constructor
     * guarantees by type.
     */
    override fun run() {
        (view as AirplaneImageDownloadView).setState(ProgressValue.START)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        activity?.startPostponedEnterTransition()
        // Returning insets unchanged leaves them unconsumed; with a null activity, no transition
        // starts.
        return insets
    }
}
