/*
 * Names are matched exactly, so renaming a constant makes previously stored names read as FLAT.
 */
package tech.solviria.clock.android.models

/**
 * FLAT draws the face as a flat design, PHYSICAL with depth and shadows.
 */
enum class ClockStyle {
    FLAT,
    PHYSICAL;

    companion object {
        /**
         * An unknown or empty name falls back to FLAT.
         */
        fun fromName(name: String?): ClockStyle = entries.find { it.name == name } ?: FLAT
    }
}
