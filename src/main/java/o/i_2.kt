package o

// Maps the obfuscated name onto MutableInteractionSource, which a selectable tab reports to.
typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
