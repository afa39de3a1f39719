package androidx.recyclerview.widget

import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory

/**
 * Glide's disk cache factory that prefers the external cache directory (context, size in bytes)
 * under its shrunk name.
 */
typealias b_2 = ExternalPreferredCacheDiskCacheFactory
