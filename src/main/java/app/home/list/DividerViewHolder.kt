package app.home.list

import androidx.recyclerview.widget.RecyclerView
import bindings.AirplaneClockBinding

/**
 * Reuses the same binding type as ActionViewHolder, but attaches no click listener.
 */
internal class DividerViewHolder(
    val binding: AirplaneClockBinding
) : RecyclerView.ViewHolder(binding.root)
