/*
 * Holds one theme list row, looking up its background, selection icon and image views once at
 * construction, plus a ColorDrawable of its own.
 */
package tech.solviria.clock.android.module.lockscreen

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.R

class ThemeItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws IllegalArgumentException when the row layout lacks the id, so a wrong
     * layout fails here.
     */
    val backgroundView = view.requireViewById<View>(R.id.background)
    val selectIconView = view.requireViewById<View>(R.id.selectIcon)
    val gifImageView = view.requireViewById<ImageView>(R.id.gifImageView)
    val colorDrawable = ColorDrawable()
}
