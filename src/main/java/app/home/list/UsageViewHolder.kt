/*
 * Holds the usage row's generated binding; its root becomes the RecyclerView item view.
 */
package app.home.list

import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemUseageBinding

internal class UsageViewHolder(
    val binding: SettingRecyclerItemUseageBinding
) : RecyclerView.ViewHolder(binding.root)
