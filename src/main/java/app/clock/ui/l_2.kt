package app.clock.ui

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

/** The Java class behind a Kotlin class reference. */
object l_2 {
    @JvmStatic
    fun i(modelClass: KClass<*>): Class<*> = modelClass.java
}
