/*
 * Holds the support row binding so the adapter can bind that row's views directly.
 */
package app.home.list

import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemSupportBinding

internal class LinearViewHolder(
    val binding: SettingRecyclerItemSupportBinding
) : RecyclerView.ViewHolder(binding.root)
