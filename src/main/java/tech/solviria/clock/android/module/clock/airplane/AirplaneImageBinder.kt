/*
 * Binds a splash image to the viewer screen: the picture, its location text, and a photo credit
 * whose click goes to SelectClickListener with the image.
 */
package tech.solviria.clock.android.module.clock.airplane

import app.clock.grow.SelectClickListener
import com.bumptech.glide.Glide
import tech.solviria.clock.android.data.model.AirplaneSplashImage

class AirplaneImageBinder(
    private val viewer: AirplaneImageViewerUI,
) : (AirplaneSplashImage?) -> Unit {

    override fun invoke(image: AirplaneSplashImage?) {
        // A null image leaves the screen as it was.
        val imageCache = image ?: return
        // The regular-resolution load is shown as a thumbnail until the full-resolution image
        // arrives.
        Glide.with(viewer)
            .load(imageCache.fullResolutionURL)
            .thumbnail(Glide.with(viewer).load(imageCache.regularResolutionURL))
            .into(viewer.binding.image)
        viewer.binding.location.text = imageCache.location
        viewer.binding.credit.apply {
            text = "Photo by ${imageCache.userdisplayname} on Unsplash"
            setOnClickListener(SelectClickListener(viewer, 6, imageCache))
        }
    }
}
