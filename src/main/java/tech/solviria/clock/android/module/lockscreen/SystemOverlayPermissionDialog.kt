/*
 * A dialog that asks for overlay drawing permission, opened by SwitchCheckListener when the
 * lock-screen switch goes on without it. y sets up the window, then inflates and checks the layout
 * and stores the button in binding. H then attaches the button's click handler, so y must have run
 * first.
 */
package tech.solviria.clock.android.module.lockscreen

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.s_2
import bindings.CartoonBinding
import tech.solviria.mdclock_android.R
import views.ViewFinder as ViewLookup
import app.clock.ui.AirplaneViewerUtils

class SystemOverlayPermissionDialog : s_2() {
  override fun H(view: View) {
    binding.button.setOnClickListener(com.google.android.material.datepicker.r_2(12, this))
  }

  // Stretches the window to the screen's width once it is shown, so the layout's 0 dp views get the
  // width between their constraints instead of nothing.
  override fun F() {
    super.F()
    E0?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    a0 = true
    Q()
  }

  override fun y(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // requestWindowFeature must run before any content is added, so the window is set up ahead of
    // inflating; each window call is guarded because E0 is nullable.
    E0?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val window = E0?.window
    window?.let { AirplaneViewerUtils.setupDialogWindow(it) }
    window?.setDimAmount(0.7f)
    if (window != null && window.attributes != null) {
      window.setBackgroundDrawable(ColorDrawable())
    }

    val root = inflater.inflate(R.layout.dialog_system_overlay_permission, container, false)
    // The button, hint and title views must all be present in the layout
    var id = R.id.btn
    val button = ViewLookup.findChildViewById(root, id) as AppCompatButton?
    if (button != null) {
      id = R.id.hintText
      if ((ViewLookup.findChildViewById(root, id) as TextView?) != null) {
        id = R.id.title
        if ((ViewLookup.findChildViewById(root, id) as TextView?) != null) {
          val layout = root as ConstraintLayout
          // The hint and title are only checked for; the binding keeps just the button.
          val newBinding = CartoonBinding()
          newBinding.button = button
          binding = newBinding
          return layout
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
  }

  /**
   * Set in y; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: CartoonBinding

}
