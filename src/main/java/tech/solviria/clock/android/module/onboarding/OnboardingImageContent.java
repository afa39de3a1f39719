/*
 * Draws one drawable as Compose content, with the drawable id fixed per instance, so one class can
 * show different onboarding images. Each call either skips or emits the image.
 */
package tech.solviria.clock.android.module.onboarding;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import views.ViewBindings;

public final class OnboardingImageContent implements Function2 {
    public final int drawableRes;

    public OnboardingImageContent(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when the changed bits masked with 11 equal 2 and the composer is skipping;
        // any other combination draws.
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.graphics.painter.Painter painter = ViewBindings.painterResource(composer, this.drawableRes);
        ContentScale contentScale = androidx.compose.ui.layout.h_2.b;
        // Unlike OnboardingBackgroundContent, which uses several fixed values, the modifier here
        // is built from the single fixed value 160.
        androidx.compose.foundation.d_2.b(painter, null, p0_2.g(androidx.compose.ui.k_2.c, 160), null, contentScale,
                0.0f, null, composer, 25016, 104);
        return Unit.INSTANCE;
    }
}
