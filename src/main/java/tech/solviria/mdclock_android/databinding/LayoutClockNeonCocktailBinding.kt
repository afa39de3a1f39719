/*
 * Binds the cocktail neon face under a ConstraintLayout root: the glass with its liquid and lemon,
 * four decorations, three blue decorations and three bubbles, all NeonImageViews. firstLayer,
 * secondLayer and thirdLayer return the glass, liquid and lemon fields themselves. Animating a
 * layer therefore acts on the same view as the field.
 */
package tech.solviria.mdclock_android.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_neon_cocktail: the views its callers use. */
class LayoutClockNeonCocktailBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val cocktail: NeonImageView,
    @JvmField val cocktailLiquid: NeonImageView,
    @JvmField val cocktailLemon: NeonImageView,
    @JvmField val deco1: NeonImageView,
    @JvmField val deco2: NeonImageView,
    @JvmField val deco3: NeonImageView,
    @JvmField val deco4: NeonImageView,
    @JvmField val decoBlue1: NeonImageView,
    @JvmField val decoBlue2: NeonImageView,
    @JvmField val decoBlue3: NeonImageView,
    @JvmField val bubble1: NeonImageView,
    @JvmField val bubble2: NeonImageView,
    @JvmField val bubble3: NeonImageView,
) {
    fun getRoot(): View = root

    /** The glass, liquid and lemon, in the order they light. */
    val firstLayer: NeonImageView get() = cocktail
    val secondLayer: NeonImageView get() = cocktailLiquid
    val thirdLayer: NeonImageView get() = cocktailLemon

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutClockNeonCocktailBinding {
            // The root is inflated unattached, so parent only supplies layout params. It is added
            // by hand when attachToParent is set.
            val root = inflater.inflate(R.layout.layout_clock_neon_cocktail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutClockNeonCocktailBinding {
            // Thirteen children are resolved in constructor order. A missing id throws
            // NullPointerException with its resource name, and a wrong view class throws
            // ClassCastException at the constructor argument.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Each field takes the first view that matches its id, so the numbered deco, decoBlue
            // and bubble ids must stay distinct in the layout.
            return LayoutClockNeonCocktailBinding(
                root as ConstraintLayout,
                find(R.id.cocktail),
                find(R.id.cocktailLiquid),
                find(R.id.cocktailLemon),
                find(R.id.deco1),
                find(R.id.deco2),
                find(R.id.deco3),
                find(R.id.deco4),
                find(R.id.decoBlue1),
                find(R.id.decoBlue2),
                find(R.id.decoBlue3),
                find(R.id.bubble1),
                find(R.id.bubble2),
                find(R.id.bubble3),
            )
        }
    }
}
