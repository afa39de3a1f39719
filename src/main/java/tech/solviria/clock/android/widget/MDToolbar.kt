/*
 * Inflates a back icon and title layout into itself and keeps both views in a binding. Callers
 * configure it through the static bind, which sets the title, the back click action and fixed dark
 * colors.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.clock.grow.ClickAction
import graphics.TintUtils
import views.ViewFinder
import tech.solviria.mdclock_android.R
import binding.ToolbarBinding

class MDToolbar(
  context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

  private val binding: ToolbarBinding

  init {
    // The layout is inflated without attaching and then added here, so it becomes this layout's
    // single child.
    val root = LayoutInflater.from(context).inflate(R.layout.layout_md_toolbar, this, false)
    addView(root)
    // If either view is missing from the layout, construction fails with a NullPointerException
    // that names the resource.
    val backIcon = ViewFinder.findChildView(root, R.id.backIcon) as AppCompatImageView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backIcon))
    val titleText = ViewFinder.findChildView(root, R.id.titleText) as AppCompatTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.titleText))
    binding = ToolbarBinding(backIcon, 3, titleText)
  }

  companion object {

    /**
     * This lets Java call MDToolbar.bind without going through Companion.
     */
    @JvmStatic
    fun bind(toolbar: MDToolbar, title: String?, onBackPressed: () -> Unit) {
      // A null title clears the text.
      toolbar.binding.titleText.text = title ?: ""
      toolbar.binding.backIcon.also {
        it.setOnClickListener(ClickAction(onBackPressed, 5))
        TintUtils.tint(it.drawable, 0xFF333333.toInt())
      }
      toolbar.binding.titleText.setTextColor(0xFF333333.toInt())
    }

  }

}
