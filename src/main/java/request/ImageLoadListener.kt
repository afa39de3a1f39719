/*
 * Adapts Glide's full RequestListener to two short callbacks: the default overrides drop the
 * model, target, data source and first-resource flag and pass only the drawable or the exception.
 */
package request

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener that only needs the loaded resource or the failure; returning true
 * keeps Glide from passing the result on to the target.
 */
interface ImageLoadListener : RequestListener<Drawable> {
    /**
     * Receives the loaded Drawable from the override below, typed Any.
     */
    fun onResourceReady(resource: Any): Boolean

    /**
     * The exception can be null, as Glide's own type allows.
     */
    fun onLoadFailed(exception: GlideException?): Boolean

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean = onResourceReady(resource)

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = onLoadFailed(e)
}
