package app.clock.screensaver

import tech.solviria.clock.android.module.clock.screensaver.HitDirection

/**
 * The leg after this one: the text bounces off the wall it reached and keeps its other direction,
 * so it heads for the next wall (after reaching the left wall going up it runs right and up to
 * the top wall).
 */
fun HitDirection.nextDirection(): HitDirection =
    when (HitDirectionOrdinalMap.`$SwitchMap$tech$solviria$clock$android$module$clock$screensaver$HitDirection`[ordinal]) {
        1 -> HitDirection.TOP_RIGHT
        2 -> HitDirection.BOTTOM_RIGHT
        3 -> HitDirection.TOP_LEFT
        4 -> HitDirection.BOTTOM_LEFT
        5 -> HitDirection.LEFT_BOTTOM
        6 -> HitDirection.RIGHT_BOTTOM
        7 -> HitDirection.LEFT_TOP
        else -> HitDirection.RIGHT_TOP
    }
