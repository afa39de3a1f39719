/*
 * Builds a row holder whose whole view is a horizontal RecyclerView, then fills it on each bind. y
 * creates the list and its adapter once per holder; x swaps in the bound item's apps and redraws
 * all of them.
 */
package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.q0
import androidx.compose.animation.core.register
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.list.RecommendMeta
import app.home.list.SettingAdapter
import com.drakeet.multitype.MultiTypeAdapter
import listitems.RecommendItem

/**
 * Binds the other-apps row of the settings list: a horizontal list of the recommended apps, each
 * shown by SettingAdapter(4).
 */
class ClockSelectHolder : q0() {

    override fun y(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val list = RecyclerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            // Only RecommendMeta items are registered, so the apps list must hold nothing else.
            adapter = MultiTypeAdapter().apply { register(RecommendMeta::class, SettingAdapter(4)) }
        }
        return object : RecyclerView.ViewHolder(list) {}
    }

    override fun x(vh: RecyclerView.ViewHolder, item: Any?) {
        val adapter = (vh.itemView as RecyclerView).adapter as MultiTypeAdapter
        // The bound item must be a RecommendItem; null or any other item throws here.
        adapter.items = (item as RecommendItem).apps
        adapter.notifyDataSetChanged()
    }
}
