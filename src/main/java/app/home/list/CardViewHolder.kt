/*
 * Holds a general settings row binding so the adapter can reach its views directly.
 */
package app.home.list

import tech.solviria.mdclock_android.databinding.SettingRecyclerItemGeneralBinding
import androidx.recyclerview.widget.RecyclerView

internal class CardViewHolder(
    val binding: SettingRecyclerItemGeneralBinding
) : RecyclerView.ViewHolder(binding.root)
