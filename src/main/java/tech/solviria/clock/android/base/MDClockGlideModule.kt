/*
 * Glide module whose f override gives the builder a disk cache object made by b_2 from the context
 * and a byte size.
 */
package tech.solviria.clock.android.base

import android.content.Context
import androidx.recyclerview.widget.b_2
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.d_2
import com.bumptech.glide.f

@GlideModule
class MDClockGlideModule : d_2() {
    override fun f(context: Context, builder: f) {
        // 1024 * 1024 * 100 gives 104,857,600 bytes, and the L suffix keeps it a Long.
        val cacheSizeBytes = 1024 * 1024 * 100L // 100 MB
        val externalCacheFactory =
            b_2(context, cacheSizeBytes)
        builder.setDiskCache(externalCacheFactory)
    }
}
