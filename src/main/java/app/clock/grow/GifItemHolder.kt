/*
 * Caches one picker row's views, looked up once by ID, for the grow and GIF rows of
 * SelectionAdapter.
 */
package app.clock.grow

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.c1_2
import tech.solviria.mdclock_android.R

class GifItemHolder(view: View) : c1_2(view) {

    /**
     * Set as the background of unselected rows.
     */
    val emptyBackground = ColorDrawable()

    val root = view

    val selectIcon = view.requireViewById<View>(R.id.selectIcon)

    val background = view.requireViewById<View>(R.id.background)

    val gifImage = view.requireViewById<ImageView>(R.id.gifImageView)
}
