package app.home.list

import views.BatteryItemViews
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the card row binding so the adapter can bind data without looking views up again.
 */
internal class CardViewHolder(
    val binding: BatteryItemViews
) : RecyclerView.ViewHolder(binding.root)
