/*
 * Opens AirplaneImageViewerUI from the clock window with a shared-element transition on the
 * scenery view, passing along the corner size the viewer receives.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import app.ui.AirplaneViewHolder
import util.ViewUtils

class AirplaneViewerOpenListener(
    private val host: AirplaneClockWindow,
    private val binding: AirplaneViewHolder,
    private val cornerSize: Float
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = host.context
        val intent = Intent(host.context, AirplaneImageViewerUI::class.java)
            .also { it.putExtra("cornerSize", ViewUtils.dp(100) * cornerSize) }
        // host.context must be an Activity, because the transition options are built from it and
        // the cast fails otherwise; the scenery view and its transition name form the shared
        // element.
        context.startActivity(
            intent,
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                (host.context as Activity),
                binding.scenery,
                ViewCompat.getTransitionName(binding.scenery) ?: ""
            ).toBundle()
        )
    }
}
