/*
 * Maps each splash theme, day or night, to its collection id string.
 */
package tech.solviria.clock.android.data.model

enum class SplashImageTheme(val collectionId: String) {
    DAY("MCJv-ZsD26Q"),
    NIGHT("sUsTn8Ir2gE");
}
