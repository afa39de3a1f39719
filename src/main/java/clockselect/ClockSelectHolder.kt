/*
 * Creates and binds the rows of the clock list. y inflates a preview row into a
 * ThemeItemViewHolder, and x fills it for one ClockItem, comparing that item with the view model's
 * current clock to mark the selection.
 */
package clockselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.q0
import androidx.recyclerview.widget.c1_2
import app.clock.grow.SelectClickListener
import app.clock.model.ClockItem
import app.theme.LiveDataHolderViewModel
import com.bumptech.glide.d_2
import tech.solviria.clock.android.module.lockscreen.ThemeItemViewHolder
import tech.solviria.mdclock_android.R

/**
 * Binds one clock of the main screen's clock list: its preview, marked while it is the clock the
 * view model holds; a tap selects it (SelectClickListener 4).
 */
class ClockSelectHolder(val viewModel: LiveDataHolderViewModel) : q0() {

    override fun y(inflate: LayoutInflater, parent: ViewGroup): c1_2 =
        ThemeItemViewHolder(inflate.inflate(R.layout.layout_clock_preview_item, parent, false))

    override fun x(vh: c1_2, item: Any?) {
        val holder = vh as ThemeItemViewHolder
        val clock = item as ClockItem
        // Compared with ==, so an equal ClockItem counts as selected, and a null current clock
        // marks no row.
        val selected = viewModel.clockState.value == clock
        holder.gifImageView!!.setImageResource(d_2.x(clock.type))
        // INVISIBLE keeps the icon's space, so a row is the same size whether or not it is
        // selected.
        holder.selectIconView!!.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        if (selected) {
            holder.backgroundView!!.setBackgroundResource(R.drawable.shape_rectangle_radius_4_grey)
        } else {
            // Reset in this branch because a recycled row may still carry the selected background.
            holder.backgroundView!!.background = holder.colorDrawable
        }
        // Set again on every bind so that a recycled row's listener points at its current clock.
        holder.itemView.setOnClickListener(SelectClickListener(clock, 4, this))
    }
}
