/*
 * Gives MaterialContainerTransform short property names: shapes are wrapped to and from k_2
 * values, and thresholds and flags pass straight through. Because of the file name, Java sees the
 * hold-at-end pair as ContainerTransformMapping.getHoldAtEnd and setHoldAtEnd.
 */
@file:JvmName("ContainerTransformMapping")

package a7

import com.google.android.material.transition.platform.MaterialContainerTransform
import u6.k_2

/**
 * MaterialContainerTransform (the platform one, for window transitions) under its shrunk name: C
 * and D are the start and end shapes, E, F and G the fade, scale and shape-mask progress
 * thresholds, H turns the elevation shadow on or off and c holds the end state when the
 * transition ends.
 */
typealias l_2 = MaterialContainerTransform

/**
 * Reading never yields null: with no start shape set, the getter wraps k_2(0).build() instead, and
 * each read makes a new k_2.
 */
var l_2.C: k_2
    get() = k_2(startShapeAppearanceModel ?: k_2(0).build())
    set(value) {
        // Stores value.build(), so reading C back wraps that result in a fresh k_2.
        startShapeAppearanceModel = value.build()
    }

/**
 * Uses the same fallback as C, for the end shape.
 */
var l_2.D: k_2
    get() = k_2(endShapeAppearanceModel ?: k_2(0).build())
    set(value) {
        endShapeAppearanceModel = value.build()
    }

var l_2.E: j_2?
    get() = fadeProgressThresholds
    set(value) {
        fadeProgressThresholds = value
    }

var l_2.F: j_2?
    get() = scaleProgressThresholds
    set(value) {
        scaleProgressThresholds = value
    }

var l_2.G: j_2?
    get() = shapeMaskProgressThresholds
    set(value) {
        shapeMaskProgressThresholds = value
    }

var l_2.H: Boolean
    get() = isElevationShadowEnabled
    set(value) {
        isElevationShadowEnabled = value
    }

var l_2.c: Boolean
    /**
     * The JvmName pair replaces getC and setC, which Java callers would otherwise see for the bare
     * property name.
     */
    @JvmName("getHoldAtEnd") get() = isHoldAtEndEnabled
    @JvmName("setHoldAtEnd") set(value) {
        isHoldAtEndEnabled = value
    }
