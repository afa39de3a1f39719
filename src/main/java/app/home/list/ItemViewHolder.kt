package app.home.list

import androidx.recyclerview.widget.RecyclerView
import items.ItemBinding

/**
 * Holds the item binding so binding can reach its views directly.
 */
internal class ItemViewHolder(
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root)
