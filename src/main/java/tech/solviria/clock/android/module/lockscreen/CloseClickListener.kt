/*
 * Closes the LockScreenUI it holds when the view is clicked, whatever kind it was given.
 */
package tech.solviria.clock.android.module.lockscreen

import android.view.View

class CloseClickListener(
  private val ui: LockScreenUI,
  private val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
      when(kind){
        0-> ui.finish()
        else-> ui.finish()
    }
  }
}
