package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Aligns a child of a column horizontally, as ColumnScope.align does (its element is internal). */
fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = with(p_2.scope) { Modifier.align(horizontal) }
