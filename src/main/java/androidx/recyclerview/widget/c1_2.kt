package androidx.recyclerview.widget

// c1_2 is RecyclerView.ViewHolder.
typealias c1_2 = RecyclerView.ViewHolder
