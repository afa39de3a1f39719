/*
 * Holds three static holders created once at class load, each from a fixed integer key, a false
 * flag and one shared onboarding content lambda: the spacer content, the widget background and the
 * title content.
 */
package tech.solviria.clock.android.module.onboarding;

public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.a_2 headerLambda =
            new androidx.compose.runtime.internal.a_2(264438404, false, OnboardingPagerContent.SPACER_CONTENT);
    public static final androidx.compose.runtime.internal.a_2 widgetBackgroundLambda =
            new androidx.compose.runtime.internal.a_2(1601113019, false, OnboardingBackgroundContent.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 footerLambda =
            new androidx.compose.runtime.internal.a_2(-447085732, false, OnboardingPagerContent.TITLE_CONTENT);
}
