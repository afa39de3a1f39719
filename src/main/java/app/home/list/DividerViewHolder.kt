/*
 * Holds the version row binding, exposed as a property for the adapter to fill in.
 */
package app.home.list

import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemVersionBinding

internal class DividerViewHolder(
    val binding: SettingRecyclerItemVersionBinding
) : RecyclerView.ViewHolder(binding.root)
