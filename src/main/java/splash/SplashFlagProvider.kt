/*
 * Turns an integer variant into one value read through the
 * com.google.android.gms.internal.measurement classes, and rewrites a registrar's component list
 * so that each named component's factory goes through TaskCallback. get() picks a branch by
 * variant and returns a Long, Int, Boolean, String? or Double, so each caller must know the type
 * its variant yields. onDetach releases the container it is given, while onAttach does nothing.
 * decorateComponents uses no instance state.
 */
package splash

import android.util.Log

import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.e9
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o6_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.firebase.components.ComponentRegistrar

import app.feedback.TaskCallback
import components.ComponentInfo
import containers.ComponentAware
import containers.ComponentBuilder
import containers.ComponentContainer
import app.measurement.ComponentLifecycle

class SplashFlagProvider(@JvmField val variant: Int) : ComponentBuilder, ComponentAware, ComponentLifecycle {

    companion object {
        @JvmStatic
        fun logDebug(message: String) {
            Log.d("SPLASH_API", message)
        }
    }

    // Each variant reads one measurement flag
    override fun get(): Any? {
        // In each branch the first line only casts d.get() twice, throwing ClassCastException if
        // either type does not match, and the value returned comes from the second line alone.
        return when (variant) {
            // Variants 3, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17 and 21 all go through the same pair of
            // types and differ only in the field they read.
            3 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.a.a() as Long
            }
            4 -> {
                m7_2.d.get() as p7_2 as o7_2
                o7_2.b.a() as Boolean
            }
            5 -> {
                // toInt() keeps only the low 32 bits, so large values wrap; for example, 2^32 + 5
                // becomes 5. Variants 9, 13 and 21 narrow the same way.
                o6_2.d.get() as r6_2 as q6_2
                (q6_2.n.a() as Long).toInt()
            }
            6 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.Y.a() as Long
            }
            7 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.g.a() as Long
            }
            8 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.A.a() as Long
            }
            9 -> {
                o6_2.d.get() as r6_2 as q6_2
                (q6_2.V.a() as Long).toInt()
            }
            10 -> {
                z6_2.d.get() as y6_2 as b7_2
                b7_2.c.a() as Boolean
            }
            // Returns String?, so null can reach the caller; variants 15 and 17 do the same.
            11 -> {
                p8_2.d.get() as o8_2 as r8_2
                r8_2.f.a() as String?
            }
            // This is the only variant that yields a Double.
            12 -> {
                p8_2.d.get() as o8_2 as r8_2
                r8_2.c.a() as Double
            }
            13 -> {
                o6_2.d.get() as r6_2 as q6_2
                (q6_2.q.a() as Long).toInt()
            }
            14 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.H.a() as Long
            }
            15 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.B.a() as String?
            }
            16 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.h.a() as Long
            }
            17 -> {
                o6_2.d.get() as r6_2 as q6_2
                q6_2.E.a() as String?
            }
            18 -> {
                r7_2.d.get() as q7_2 as t7_2
                t7_2.a.a() as Boolean
            }
            19 -> {
                k8_2.d.get() as n8_2 as m8_2
                m8_2.a.a() as Boolean
            }
            20 -> {
                l7_2.d.get() as k7_2 as n7_2
                n7_2.a.a() as Boolean
            }
            21 -> {
                o6_2.d.get() as r6_2 as q6_2
                (q6_2.O.a() as Long).toInt()
            }
            22 -> {
                c9_2.d.get() as f9_2 as e9
                e9.d.a() as Boolean
            }
            23 -> {
                j8_2.d.get() as i8_2 as l8_2
                l8_2.a.a() as Boolean
            }
            24 -> {
                v8_2.d.get() as u8_2 as x8_2
                x8_2.b.a() as Boolean
            }
            // Variants 24 and 25 share the same types and read two different fields.
            25 -> {
                v8_2.d.get() as u8_2 as x8_2
                x8_2.c.a() as Boolean
            }
            26 -> {
                b9_2.d.get() as a9_2 as d9_2
                d9_2.a.a() as Boolean
            }
            27 -> {
                g7_2.d.get() as j7_2 as i7_2
                i7_2.a.a() as Boolean
            }
            else -> {
                // Every variant not listed above, including 0 to 2, negatives and anything above
                // 27, lands here and yields a Boolean.
                y7_2.d.get() as b8_2 as a8_2
                a8_2.b.a() as Boolean
            }
        }
    }

    /**
     * Attaching requires no setup, so this is a no-op.
     */
    override fun onAttach(container: ComponentContainer) = Unit

    override fun onDetach(container: ComponentContainer) {
        // The container passed in is released here, not one stored by this class.
        container.release()
    }

    fun decorateComponents(registrar: ComponentRegistrar): List<ComponentInfo<*>> {
        // The result keeps the input's order and size, with one entry per component.
        return (registrar.components as List<ComponentInfo<*>>).map { component ->
            val componentClassName = component.name
            // Components without a name pass through unchanged, because both TaskCallback and the
            // rebuilt ComponentInfo take the name.
            if (componentClassName == null) {
                component
            } else {
                // The original component is handed over along with its name and the constant 8,
                // and becomes the new factory.
                val wrappedFactory = TaskCallback(
                    componentClassName,
                    8,
                    component,
                )
                // Copies every other field from the original, so only the factory differs.
                ComponentInfo(
                    componentClassName,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    wrappedFactory,
                    component.publishedEvents
                )
            }
        }
    }
}
