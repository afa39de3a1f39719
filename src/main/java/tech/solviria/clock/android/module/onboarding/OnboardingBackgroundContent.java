/*
 * Draws the onboarding widget background image as a two-argument Compose content lambda, shared
 * through the single INSTANCE. It takes the Composer and the changed flags, and either skips or
 * emits the image.
 */
package tech.solviria.clock.android.module.onboarding;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tech.solviria.mdclock_android.R;

import views.ViewBindings;

public final class OnboardingBackgroundContent implements Function2 {
    public static final OnboardingBackgroundContent INSTANCE = new OnboardingBackgroundContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // If the changed bits masked with 11 equal 2 and the composer reports it is skipping, the
        // group is skipped and nothing is drawn; any other combination emits the image.
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The painter is looked up again from the onboarding_widget_bg drawable on every call that
        // is not skipped.
        androidx.compose.ui.graphics.painter.Painter painter = ViewBindings.painterResource(composer, R.drawable.onboarding_widget_bg);
        ContentScale contentScale = androidx.compose.ui.layout.h_2.b;
        androidx.compose.foundation.d_2.b(painter, null, p0_2.g(n_2.i(androidx.compose.ui.k_2.c, 250, 80), 960), null,
                contentScale, 0.0f, null, composer, 25016, 104);
        return Unit.INSTANCE;
    }
}
