/*
 * Routes LiveData changes to a BaseClockView2 according to kind. Kind 0 takes timer ticks, 1 and 2
 * take boolean settings for the primary and secondary flag hooks, and any other kind takes the
 * battery display setting.
 */
package app.clock.ui

import androidx.lifecycle.Observer
import app.clock.engine.TimeChange
import java.util.Calendar
import tech.solviria.clock.android.module.pro.viewmodels.ProState

class ClockObserver(
    private val owner: BaseClockView2,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null tick is ignored.
                val change = value as TimeChange?
                if (change != null) {
                    owner.calendar.setTime(change.date)
                    if (!owner.getClockConfig().price.isFree) {
                        // 付费时钟在 isPro 为 false 时显示固定时间 9:41
                        if (ProState.isPro.value == false) {
                            owner.calendar.set(Calendar.HOUR_OF_DAY, 9)
                            owner.calendar.set(Calendar.MINUTE, 41)
                        }
                    }
                    owner.applyTime(change, true)
                }
            }

            // Boolean values are cast without a null check, so a null value throws.
            1 -> owner.onPrimaryFlagChanged(value as Boolean)
            2 -> owner.onSecondaryFlagChanged(value as Boolean)
            else -> owner.setBatteryVisibility(value as Boolean)
        }
    }

}
