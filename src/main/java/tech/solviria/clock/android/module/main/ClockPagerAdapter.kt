package tech.solviria.clock.android.module.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.clock.model.ClockItem

/**
 * One page per clock of the list, in the list's order; each page is a ClockFragment that finds its
 * clock by the "position" argument.
 */
class ClockPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = ClockItem.allClocks.size

    override fun createFragment(position: Int): Fragment = ClockFragment().apply {
        arguments = bundleOf("position" to position)
    }
}
