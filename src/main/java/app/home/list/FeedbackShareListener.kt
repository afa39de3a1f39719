/*
 * Handles taps on the feedback and share rows: type 0 opens an email draft prefilled with device
 * and account details, and any other type opens the system share chooser with a message and link.
 */
package app.home.list

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bindings.ViewBindings
import app.font.SettingsFeedbackEvent
import app.font.SettingsShareEvent
import com.bumptech.glide.d_2
import strings.str
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.mdclock_android.R

internal class FeedbackShareListener(
    private val owner: SettingAdapter,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with (owner) {
            // The label is needed because with(owner) makes the adapter the implicit receiver, so
            // the listener's own type is named explicitly.
            when (this@FeedbackShareListener.type) {
                0 -> {
                    d_2.E(SettingsFeedbackEvent.INSTANCE)
                    // The os.version property is null when unset, so the body falls back to the
                    // incremental build number; the cast requires the view to sit in an
                    // AppCompatActivity.
                    ViewBindings.sendEmail(
                        R.string.feedback_email_title.str,
                        """
                        |* * * * * *
                        |Device: ${Build.DEVICE}
                        |UID: ${ProState.purchases.appUserID}
                        |Model (and Product): ${Build.MODEL} (${Build.PRODUCT})
                        |System: ${System.getProperty("os.version") ?: "(${Build.VERSION.INCREMENTAL})"}
                        |API Level: ${Build.VERSION.SDK_INT}
                        |App: Timepiece ${v.context.getString(R.string.app_current_version, "1.7.0")}(17)
                        """.trimMargin(),
                        v.context as AppCompatActivity)
                }
                else -> {
                    d_2.E(SettingsShareEvent.INSTANCE)
                    v.context.startActivity(
                        Intent.createChooser(
                            Intent("android.intent.action.SEND").apply {
                                putExtra(
                                    "android.intent.extra.TEXT",
                                    R.string.share_message.str + "https://share.example/timepiece"
                                )
                                // Inside apply this sets the Intent's MIME type, not the
                                // listener's type field.
                                type = "text/plain"
                            }, R.string.show_to_friends.str
                        )
                    )
                }
            }
        }
    }
}
