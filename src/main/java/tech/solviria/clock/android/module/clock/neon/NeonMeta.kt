package tech.solviria.clock.android.module.clock.neon

import tech.solviria.mdclock_android.R

/**
 * The neon face's food characters. bizName is the value stored in settings and widget configs;
 * preview is the picker image. RANDOM picks one of the others.
 */
enum class NeonMeta(val bizName: String, val preview: Int) {
    BAOBAO("baobao", R.drawable.neon_preview_baozi),
    NOODLE("noodle", R.drawable.neon_preview_noodle),
    BURGER("burger", R.drawable.neon_preview_burger),
    MARGARITA("margarita", R.drawable.neon_preview_cocktail),
    RANDOM("random", R.drawable.ic_gif_select);

    companion object {
        val DEFAULT = BAOBAO

        fun findByBizName(name: String): NeonMeta = NeonMetaLookup.findByBizName(name)
    }
}
