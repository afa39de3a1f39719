/*
 * Holds a category row whose inflated root view must itself be a TextView.
 */
package app.home.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val tvCategoryName: TextView = itemView as TextView
}
