/*
 * Runs a lock-screen view task chosen by kind; every other kind does nothing.
 */
package androidx.activity

import tech.solviria.mdclock_android.databinding.ActivityLockScreenBinding

/**
 * Posted view task of the lock screen (app logic under a made-up name); kind picks the job.
 * 24: once laid out, the lock screen shows its clock (the close button stays for the preview).
 */
class k_2(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Only displayContent is made visible. target must be an ActivityLockScreenBinding, or
            // the cast throws.
            24 -> (target as ActivityLockScreenBinding).displayContent.visibility = android.view.View.VISIBLE
        }
    }
}
