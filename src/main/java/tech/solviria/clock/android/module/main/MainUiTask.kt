/*
 * Runs one of two UI steps by kind. Kind 0 observes the second timer with owner as lifecycle
 * owner, feeding kind-2 observers that play tick sounds. Other kinds pass the current clock's
 * index to the clock list.
 */
package tech.solviria.clock.android.module.main

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0
import app.clock.model.ClockItem
import app.clock.engine.ClockTimer

class MainUiTask(
    val owner: MainUI,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                ClockTimer.secondTimer.timeData.observe(owner, MainUiObserver(owner, 2))
            }

            else -> {
                val binding = owner.binding
                val clocks = ClockItem.allClocks
                // Falls back to ClockItem.DEFAULT; an item missing from allClocks yields index -1.
                val item = owner.viewModel.clockState.value ?: ClockItem.DEFAULT
                val index = clocks.indexOf(item)
                val recyclerView = binding.clockList as RecyclerView
                recyclerView.b0(index)
            }
        }
    }

}
