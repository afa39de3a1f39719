/*
 * Forwards every Glide module callback to one MDClockGlideModule built in the constructor. Glide
 * creates this class with a Context and calls applyOptions before registerComponents while it sets
 * itself up.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import tech.solviria.clock.android.base.MDClockGlideModule;

/**
 * What Glide's annotation processor makes from the @GlideModule: Glide finds this class by name and
 * hands it the app's module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MDClockGlideModule appGlideModule;

    /**
     * Glide passes a Context when it creates this class by reflection; building the module uses
     * none.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MDClockGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    /**
     * The module's answer decides whether Glide also reads modules declared in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no library Glide module is left out.
        return Collections.emptySet();
    }
}
