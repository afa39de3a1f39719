/*
 * Holds one list row's generated binding and hands its root to RecyclerView as the item view.
 */
package app.home.list

import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemInsBinding

internal class InsViewHolder(
    val binding: SettingRecyclerItemInsBinding
) : RecyclerView.ViewHolder(binding.root)
