package w9

// Maps the obfuscated name onto a Kotlin class reference.
typealias c_2 = kotlin.reflect.KClass<*>
