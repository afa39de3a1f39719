/*
 * Bottom-anchored, full-screen dialog that lets the user pick the AOD or the system lock screen
 * display mode. onCreateView inflates the layout, checks that each expected child exists and keeps
 * four of them in an AirplaneSmallBinding. onViewCreated reads that binding, so it depends on
 * onCreateView having run first. The radio buttons start from the displayLockScreenAod preference,
 * and RadioGroupClickListener writes each new choice back; close and submit only dismiss.
 */
package tech.solviria.clock.android.module.lockscreen

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import clocksettings.ClockSettings
import app.clock.ui.AirplaneViewerUtils
import holders.AirplaneSmallBinding
import tech.solviria.mdclock_android.R
import views.ViewFinder

// Looks up a required child view; a missing one fails with its resource name.
private inline fun <reified T : View> View.requireChild(id: Int): T =
    ViewFinder.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class DisplayModeDialog : DialogFragment() {
    // Assigned only in onCreateView; reading it before that throws because it is lateinit.
    private lateinit var binding: AirplaneSmallBinding
    override fun onStart() {
        super.onStart()

        // Makes the dialog window match the parent in both width and height; a null dialog skips
        // this.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside apply, this is the binding, so RadioGroupClickListener gets the binding while
        // DismissClickListener gets the outer dialog.
        binding.apply {
            (closeView as AppCompatImageView).setOnClickListener(DismissClickListener(this@DisplayModeDialog, 0))
            (submitButton as AppCompatButton).setOnClickListener(DismissClickListener(this@DisplayModeDialog, 1))

            // A missing preference counts as false, so the system option starts checked and AOD
            // unchecked.
            val aodMode = ClockSettings.getBooleanPref(ClockSettings.displayLockScreenAod, false)
            val systemButton = radioSystem as AppCompatRadioButton
            systemButton.isChecked = !aodMode
            val aodButton = radioAOD as AppCompatRadioButton
            aodButton.isChecked = aodMode
            // Index 0 selects AOD and index 1 selects system; the listener sets both buttons and
            // saves the preference.
            aodButton.setOnClickListener(RadioGroupClickListener(this, 0))
            systemButton.setOnClickListener(RadioGroupClickListener(this, 1))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change closes the dialog instead of keeping it open.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window

        window?.let(AirplaneViewerUtils::setupDialogWindow)
        window?.setDimAmount(0.7f)

        if (window != null) {
            window.attributes?.apply {
                gravity = Gravity.BOTTOM
                // Assigning the attributes back makes the window apply the bottom gravity set
                // above.
                window.attributes = this
                window.setBackgroundDrawable(ColorDrawable())
            }
        }

        val view = inflater.inflate(R.layout.dialog_lock_screen_diaplay_mode, container, false)
        val closeView = view.requireChild<AppCompatImageView>(R.id.closeView)
        // Results are discarded: these calls only check that the views exist and throw with the
        // resource name if one is missing.
        view.requireChild<ConstraintLayout>(R.id.container)
        view.requireChild<View>(R.id.divider1)
        view.requireChild<View>(R.id.divider2)
        val radioAOD = view.requireChild<AppCompatRadioButton>(R.id.radioAOD)
        val radioSystem = view.requireChild<AppCompatRadioButton>(R.id.radioSystem)
        val submitButton = view.requireChild<AppCompatButton>(R.id.submitButton)
        view.requireChild<TextView>(R.id.title)
        view.requireChild<TextView>(R.id.tvAOD)
        view.requireChild<TextView>(R.id.tvAODDesc)
        view.requireChild<TextView>(R.id.tvSystem)
        view.requireChild<TextView>(R.id.tvSystemDesc)
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val layout = view as FrameLayout

        // Only the four interactive views are stored; onViewCreated casts them back to their
        // widget types.
        val holder = AirplaneSmallBinding()
        holder.closeView = closeView
        holder.radioAOD = radioAOD
        holder.radioSystem = radioSystem
        holder.submitButton = submitButton
        this.binding = holder
        return layout
    }
}
