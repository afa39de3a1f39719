/*
 * Observer that restyles the grow clock face: kind 0 takes a badge name, flips the badge image,
 * recolors the root background and tints the icons and battery; any other kind takes a Boolean
 * that toggles the seconds display. Old and new values come from owner.growMeta, which is read
 * first and replaced last, so it must hold the meta applied by the previous call.
 */
package app.clock.grow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import tech.solviria.clock.android.module.clock.grow.GrowBatteryView

internal class ClockUiObserver(
    private val owner: GrowClockView,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // GrowMetaLookup.findByName resolves the emitted value, and a value that is not a
                // String throws ClassCastException at this cast.
                val meta = GrowMetaLookup.findByName(it as String)
                with(owner.binding.flashViews) {
                    growBadge.run {
                        val img = meta.src
                        // Pivot at the centre so the turn is about the badge's vertical middle;
                        // width and height are zero if the view is not yet laid out.
                        pivotX = width / 2f
                        pivotY = height / 2f
                        cameraDistance = 10000f
                        // Turn the badge edge-on, swap its image, then turn it back
                        val collapse = ObjectAnimator.ofFloat(this, "rotationY", 0f, -90f)
                            .apply {
                                duration = 250; interpolator = AccelerateInterpolator()
                            }
                        val shrinkX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f)
                            .apply { duration = 250 }
                        val shrinkY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f)
                            .apply { duration = 250 }
                        val expand = ObjectAnimator.ofFloat(this, "rotationY", 90f, 0f)
                            .apply {
                                duration = 250; interpolator = DecelerateInterpolator()
                            }
                        val expandX = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1f)
                            .apply { duration = 250 }
                        val expandY = ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1f)
                            .apply { duration = 250 }
                        // Only the collapse animator carries the listener, so the swap and the
                        // return turn start once it reaches -90 degrees; the return starts at 90,
                        // so the image turns in from the other side.
                        collapse.addListener(BadgeFlipListener(this, img, expand, expandX, expandY))
                        AnimatorSet().apply {
                            playTogether(collapse, shrinkX, shrinkY)
                        }.let {
                            // On first display there is no image to flip away, so the new one is
                            // set at once and no animator runs.
                            if (drawable == null) setImageResource(img) else it.start()
                        }
                    }
                    val prev = owner.growMeta
                    // With no earlier meta, the background is set directly: a plain color for one
                    // entry, or a gradient for several.
                    if (prev == null) {
                        with(owner.binding) {
                            val colors = meta.backgroundColors
                            if (colors.size == 1) {
                                (flashViews.root as ConstraintLayout).setBackgroundColor(colors.single().toInt())
                            } else {
                                (flashViews.root as ConstraintLayout).background = GradientDrawable().apply {
                                    this.colors = colors.map { it.toInt() }.toIntArray()
                                }
                            }
                        }
                    } else {
                        val prevSingle = prev.backgroundColors.size == 1
                        val nextSingle = meta.backgroundColors.size == 1
                        // With one color on both sides, the old and new Int values go to d_2.d
                        // together with GrowSelectCallback kind 1, which writes each Int it
                        // receives as the root background color.
                        if (prevSingle && nextSingle) {
                            com.bumptech.glide.d_2.d(
                                prev.backgroundColors.single().toInt(),
                                meta.backgroundColors.single().toInt(),
                                GrowSelectCallback(
                                    owner,
                                    1
                                )
                            )
                        } else {
                            // When either side is a gradient, the current background crossfades to
                            // the new drawable over 300 ms through a TransitionDrawable.
                            with(owner.binding) {
                                (flashViews.root as ConstraintLayout).run {
                                    val oldDrawable = background
                                    val newDrawable = meta.backgroundColors.let { nc ->
                                        if (nc.size == 1) {
                                            ColorDrawable(nc.single().toInt())
                                        } else {
                                            GradientDrawable().apply {
                                                colors = nc.map { it.toInt() }.toIntArray()
                                            }
                                        }
                                    }
                                    val transition =
                                        TransitionDrawable(arrayOf(oldDrawable, newDrawable))
                                    background = transition
                                    transition.startTransition(300)
                                }
                            }
                        }
                    }
                    // Tint colors go the same way to ValueCallback kind 0, which tints the four
                    // icons; the previous tint is null for the first badge.
                    com.bumptech.glide.d_2.d(
                        prev?.tintColor?.toInt(), meta.tintColor.toInt(),
                        ValueCallback(0, with(owner.binding) {
                            flashViews
                        })
                    )
                    ((with(owner.binding) {
                        flashViews.growBattery
                    } as GrowBatteryView).binding.c as ImageView).imageTintList =
                        ColorStateList.valueOf(meta.tintColor.toInt())
                    owner.growMeta = meta
                }
            }

            else -> with(owner.binding) {
                with(flashViews) {
                    // The cast makes it a Boolean for the next two lines: true shows both seconds
                    // text views and hides the bottom-right dot, and false does the reverse.
                    tvTimeSEC.visibility = if (it as Boolean) View.VISIBLE else View.GONE
                    tvTimeSECDuplicate.visibility = if (it) View.VISIBLE else View.GONE
                    ivGrowDotBottomRight.visibility = if (!it) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
