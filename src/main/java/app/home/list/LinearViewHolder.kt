package app.home.list

import androidx.recyclerview.widget.RecyclerView
import bindings.AirplaneSmallBinding

/**
 * Holds the small row binding for direct view access when binding.
 */
internal class LinearViewHolder(
    val binding: AirplaneSmallBinding
) : RecyclerView.ViewHolder(binding.root)
