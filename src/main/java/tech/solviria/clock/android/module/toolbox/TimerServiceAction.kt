/*
 * Runs one of two actions on service by id: 0 signals phase end and toggles break if ready; others
 * return preferences.
 */
package tech.solviria.clock.android.module.toolbox

class TimerServiceAction(
  val service: TimerService,
  val id: Int,
) : () -> Any {
  override fun invoke(): Any =
    when (id) {
      0 -> {
        service.alertPhaseEnd()
        if (service.ready) {
          service.toggleBreak()
        }
        Unit
      }
      else -> service.getSharedPreferences("timer_service", 0)
    }
}
