package tech.solviria.clock.android.utils

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3

class BlurShadowModifier(
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val cornerRadius: Dp,
    private val color: Color,
) : Function3<Modifier, Composer, Int, Modifier> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, presentIndex: Int): Modifier {
        // The paint is cached for the composition and is shared with every drawer built here.
        val paint = composer.cache(false) { Paint() }

        val density = composer.consume(LocalDensity)
        val blurRadiusPx = with(density) { blurRadius.toPx() }
        // The cache is keyed on false, so the filter keeps the pixel radius from the first
        // composition; later changes to blurRadius or density do not rebuild it. A blur filter
        // takes only a positive radius, so a shadow without blur gets none.
        val maskFilter = composer.cache(false) {
            if (blurRadiusPx > 0f) BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL) else null
        }

        // A new drawer is built on every composition, but it reuses the cached paint and filter.
        val drawer = BlurBehindDrawer(
            paint = paint,
            blurRadius = blurRadius,
            maskFilter = maskFilter,
            color = color,
            offsetX = offsetX,
            offsetY = offsetY,
            cornerRadius = cornerRadius
        )

        return modifier.drawBehind(drawer)
    }
}
