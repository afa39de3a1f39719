package app.home.list

import androidx.recyclerview.widget.RecyclerView
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemProBinding
import com.google.android.material.datepicker.r_2

internal class ActionViewHolder(
    val binding: SettingRecyclerItemProBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listener is attached once at creation, not on every bind.
     */
    init {
        // Taps are handled by a shared listener, selected by 13 and bound to this holder
        binding.actionText.setOnClickListener(r_2(13, this))
    }
}
