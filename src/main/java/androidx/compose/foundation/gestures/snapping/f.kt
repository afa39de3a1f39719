/*
 * Remembers a snapping fling behaviour in composition for the given layout provider.
 */
package androidx.compose.foundation.gestures.snapping

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith

// Maps the obfuscated name onto rememberSnapFlingBehavior: d remembers a fling that settles where
// the snap layout says.
object f {
    @JvmStatic
    fun d(snapLayoutInfoProvider: SnapLayoutInfoProvider, composer: Composer): TargetedFlingBehavior {
        // behavior is lateinit and exists only once the composeWith block has run; reading it
        // earlier throws UninitializedPropertyAccessException.
        lateinit var behavior: TargetedFlingBehavior
        composeWith(composer) { behavior = rememberSnapFlingBehavior(snapLayoutInfoProvider) }
        return behavior
    }
}
