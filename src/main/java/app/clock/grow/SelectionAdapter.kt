/*
 * Backs several pickers with one adapter. Its viewType is fixed at construction and decides both
 * the row layout y inflates and how x binds a value to that row. Each bind compares the value with
 * what selectionProvider returns at that moment to show the selection mark and highlight. Each
 * bind also installs a SelectClickListener whose type routes the tap back to onItemSelected. Grow
 * and GIF rows share GifItemHolder, while themes, neon styles and clock previews each use their
 * own holder.
 */
package app.clock.grow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.animation.core.q0
import androidx.recyclerview.widget.c1_2
import app.clock.model.ClockItem
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import androidx.viewbinding.ViewBindings
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.appwidget.config.ThemeViewHolder
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.neon.NeonViewHolder
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.lockscreen.ThemeItemViewHolder
import tech.solviria.mdclock_android.R
import tech.solviria.mdclock_android.databinding.LayoutRecyclerItemSelectCommonBinding

/** The listener of the GIF and clock pickers' rows: the picker's own ValueCallback. */
typealias SelectCallback = ValueCallback

/**
 * Only the last constructor can choose viewType 0 or 3. The others fix it at 1, 4 or 2, and type 4
 * falls through to the else branches.
 */
class SelectionAdapter : q0 {

    val viewType: Int

    /**
     * Receives the picked item from SelectClickListener, already resolved from RANDOM for grow and
     * neon rows.
     */
    val onItemSelected: (item: Any?) -> Unit

    /**
     * Called on every bind, not cached. It must return a name string for types 0 and 1, a bizName
     * for type 3, and the selected object itself for the other types, because each branch compares
     * against a different thing.
     */
    val selectionProvider: () -> Any?

    constructor(onClick: SelectCallback, selection: () -> Any?) : super() {
        this.viewType = 1
        this.onItemSelected = onClick
        this.selectionProvider = selection
    }

    /**
     * Takes the same parameters as the first constructor in reverse order, and that order alone
     * picks viewType 4 over 1.
     */
    constructor(selection: () -> Any?, callback: SelectCallback) : super() {
        this.viewType = 4
        this.selectionProvider = selection
        this.onItemSelected = callback
    }

    constructor(selection: () -> Any?, onSelect: (item: Any?) -> Unit) : super() {
        this.viewType = 2
        this.selectionProvider = selection
        this.onItemSelected = onSelect
    }

    constructor(customSelect: (item: Any?) -> Unit, selection: () -> Any?, type: Int) : super() {
        this.viewType = type
        this.onItemSelected = customSelect
        this.selectionProvider = selection
    }

    override fun y(layoutInflater: LayoutInflater, parent: ViewGroup): c1_2 {
        return when (viewType) {
            0 -> {
                val view = layoutInflater.inflate(R.layout.layout_pixel_gif_item, parent, false)
                GifItemHolder(view)
            }
            1 -> {
                val view = layoutInflater.inflate(R.layout.layout_pixel_gif_item, parent, false)
                GifItemHolder(view)
            }
            2 -> {
                // The theme row is inflated without a parent, and its binding is assembled by
                // hand.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_recycler_item_select_common, null, false)
                // id is updated before each lookup, so the exception names the first view that is
                // missing.
                var id = R.id.radioButton
                val radioButton = ViewBindings.findChildViewById(view, id) as AppCompatRadioButton?
                if (radioButton != null) {
                    id = R.id.titleText
                    val titleText = ViewBindings.findChildViewById(view, id) as TextView?
                    if (titleText != null) {
                        val binding = LayoutRecyclerItemSelectCommonBinding(view as FrameLayout, radioButton, titleText)
                        return ThemeViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id),
                )
            }
            3 -> {
                val view = layoutInflater.inflate(R.layout.layout_neon_item, parent, false)
                NeonViewHolder(view)
            }
            else -> {
                // Every type not listed above, including 4, uses the clock preview layout.
                val view = layoutInflater.inflate(R.layout.layout_clock_preview_item, parent, false)
                ThemeItemViewHolder(view)
            }
        }
    }

    override fun x(holder: c1_2, value: Any?) {
        when (viewType) {
            0 -> {
                val growMeta = value as GrowMeta
                holder as GifItemHolder
                // Rows match by enum name. If the provider returns FOO, the row named FOO shows
                // the mark and grey background, and every other row stays plain.
                val selected = growMeta.name == selectionProvider()

                holder.gifImage.setImageResource(growMeta.src)
                holder.selectIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                holder.background.apply {
                    if (selected) {
                        setBackgroundResource(R.drawable.shape_rectangle_radius_4_grey)
                    } else {
                        // Unselected rows get the shared empty drawable back, which clears a
                        // highlight left on a recycled holder.
                        background = holder.emptyBackground
                    }
                }

                // The grow listener takes the item first and the adapter second, matching
                // SelectClickListener type 0, which resolves RANDOM and logs a badge event.
                holder.root.setOnClickListener(
                    SelectClickListener(growMeta, 0, this),
                )
            }
            1 -> {
                val gifMeta = value as GifMeta
                holder as GifItemHolder

                val selected = gifMeta.name == selectionProvider()

                holder.gifImage.setImageResource(gifMeta.preview)
                holder.selectIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                holder.background.apply {
                    if (selected) {
                        setBackgroundResource(R.drawable.shape_rectangle_radius_4_grey)
                    } else {
                        background = holder.emptyBackground
                    }
                }
                // Type 2 only forwards the GIF meta, with no RANDOM handling and no analytics.
                holder.root.setOnClickListener(
                    SelectClickListener(this, 2, gifMeta),
                )
            }
            2 -> {
                val theme = value as ClockTheme
                holder as ThemeViewHolder

                val binding = holder.binding
                binding.titleText.setText(c_2.u(theme))
                binding.radioButton.isChecked = selectionProvider() == theme

                // One listener serves both the row and its radio button, so tapping either one
                // selects the theme through type 5.
                val l = SelectClickListener(this, 5, theme)
                binding.rootView.setOnClickListener(l)
                binding.radioButton.setOnClickListener(l)
            }
            3 -> {
                holder as NeonViewHolder

                val meta = value as NeonMeta
                // Neon rows match on bizName rather than name.
                val selected = meta.bizName == selectionProvider()
                holder.imageView.setImageResource(meta.preview)
                holder.selectIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                holder.rootView.setOnClickListener(
                    SelectClickListener(meta, 7, this),
                )
            }
            else -> {
                holder as ThemeItemViewHolder
                val item = value as ClockItem
                // Preview rows match when the whole ClockItem is equal, and their clicks use type
                // 8 with the adapter first.
                val selected = selectionProvider() == item
                holder.gifImageView.setImageResource(d_2.x(item.type))
                holder.selectIconView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                holder.backgroundView.apply {
                    if (selected) {
                        setBackgroundResource(R.drawable.shape_rectangle_radius_4_grey)
                    } else {
                        background = holder.colorDrawable
                    }
                }
                holder.view.setOnClickListener(
                    SelectClickListener(this, 8, item),
                )
            }
        }
    }
}
