package app.animation

import app.ui.CartoonViewHolder

/** The cartoon face's binding: the views of its frame, looked up when layout_clock_cartoon is inflated. */
class CartoonBinding(@JvmField val content: CartoonViewHolder)
