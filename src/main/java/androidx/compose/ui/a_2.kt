package androidx.compose.ui

// Maps the obfuscated name onto Alignment's companion values, under the called names.
object a_2 {
    @JvmField
    val i: Alignment = Alignment.CenterStart

    @JvmField
    val C: Alignment = Alignment.Center

    /**
     * This is the same value as C.
     */
    @JvmField
    val c: Alignment = Alignment.Center

    @JvmField
    val G: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val H: Alignment.Horizontal = Alignment.Start

    @JvmField
    val I: Alignment.Horizontal = Alignment.CenterHorizontally
}
