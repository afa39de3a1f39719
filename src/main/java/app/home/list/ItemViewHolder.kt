/*
 * Holds the product recommendation row binding, letting the adapter set that row's views through
 * it.
 */
package app.home.list

import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemSolviriaProductRcmdBinding

internal class ItemViewHolder(
    val binding: SettingRecyclerItemSolviriaProductRcmdBinding
) : RecyclerView.ViewHolder(binding.root)
