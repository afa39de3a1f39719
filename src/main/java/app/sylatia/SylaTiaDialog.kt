/*
 * Shows the gesture guide layout as a borderless, undimmed dialog that fills the screen, sits at
 * the bottom and closes on any tap on its content. Window setup follows the lifecycle: the title
 * is dropped in onCreateView, styling is applied in onViewCreated and full-screen sizing in
 * onStart. showGuide decides whether to show at all and clears the stored hint flag after an
 * unforced showing.
 */
package app.sylatia

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import clocksettings.ClockSettings
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils

class SylaTiaDialog : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            AirplaneViewerUtils.setTransparentSystemBars(it)
        }

        dialog?.window?.apply {
            setDimAmount(0f)
            attributes?.apply {
                gravity = Gravity.BOTTOM
            }?.let {
                attributes = it
                setBackgroundDrawable(ColorDrawable())
            }
        }

        view.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.layout_gesture_guide, container, false)
    }

    fun showGuide(fragmentManager: FragmentManager, forceDisplay: Boolean) {
        // The stored flag defaults to false, so without forceDisplay the guide appears only after
        // the flag was set true; writing it back to false makes that unforced showing happen once,
        // while forced showings leave the flag as it is.
        if (forceDisplay || ClockSettings.getBooleanPref(ClockSettings.displayGestureHint, false)) {
            show(fragmentManager, "gesture-guide")
            if (!forceDisplay) {
                ClockSettings.setBooleanPrefWithMode(ClockSettings.displayGestureHint, false, false)
            }
        }
    }
}
