/*
 * Re-invokes WidgetPreview with the title and subtitle resource ids, the enabled flag and the
 * modifier captured at construction. It acts as a two-argument lambda that rebuilds the same call
 * from stored values and needs only the Composer.
 */
package tech.solviria.clock.android.module.onboarding;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingPageContent implements Function2 {
    public final int titleRes;
    public final int subtitleRes;
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;

    public OnboardingPageContent(int titleRes, int subtitleRes, boolean enabled, Modifier modifier, int changed) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored changed flags get their lowest bit set before going through
        // updateChangedFlags; for example, changed 6 becomes 7 before that call.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OnboardingUIKt.WidgetPreview(this.titleRes, this.subtitleRes, this.enabled, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
