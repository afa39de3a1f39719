/*
 * Gives each settings row its content while it is being constructed: the subclass chooses the
 * layout, and the row's XML text attribute fills it.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import tech.solviria.mdclock_android.R

/**
 * A row of a settings screen: it inflates its layout (layoutResId) into itself and shows the
 * row's text (android:text) in the view with the id text.
 */
abstract class SettingItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read from init, which runs before subclass property initialisers, so an override must be a
     * getter or a constant rather than a field assigned by the subclass.
     */
    abstract val layoutResId: Int

    init {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        // Only android:text is requested, so index 0 below is that attribute; defStyleAttr can
        // supply a styled default.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0)
        // A layout without R.id.text skips this; a missing attribute gives null, which leaves the
        // text empty.
        findViewById<TextView>(R.id.text)?.text = a.getText(0)
        // Returns the typed array to the pool, so it must not be read after this line.
        a.recycle()
    }
}
