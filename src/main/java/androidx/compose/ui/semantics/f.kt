/*
 * Turns a number into a Role; any number outside 0 to 5, negative ones included, gives
 * DropdownList.
 */
@file:JvmName("RoleNames")

package androidx.compose.ui.semantics

// Maps the obfuscated name onto Role, made from its number as compiled code boxes it.
fun f(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
