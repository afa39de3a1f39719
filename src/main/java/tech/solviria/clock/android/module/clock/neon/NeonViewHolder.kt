/*
 * Holds the views of one RecyclerView item; requireViewById throws at construction if the layout
 * lacks selectIcon or imageView.
 */
package tech.solviria.clock.android.module.clock.neon

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.R

class NeonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView: View = view
    val selectIcon: View = view.requireViewById(R.id.selectIcon)
    val imageView: ImageView = view.requireViewById(R.id.imageView)
}
