/*
 * Both views are lateinit, so reading one before it is assigned throws.
 */
package layouts

import android.view.View

/** The views of activity_settings that the settings screen uses, set after inflating. */
class SettingsBinding {
    lateinit var recyclerView: View
    lateinit var toolbar: View
}
