/*
 * Returns one configuration value per instance, picked by the kind number given at construction:
 * getValue switches on kind, calls get() on a static supplier field and checks the result, then
 * reads a static field of that result's class and converts it to a boolean, long, int or String.
 * Cases 3 to 27 each name a specific field, and every other kind falls through to the default.
 * lookupName returns null for any input.
 */
package app.flags;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e8;
import com.google.android.gms.internal.measurement.e9;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s6;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z6_2;

import app.supply.ValueSupplier;

import app.measurement.MeasurementListener;
import app.measurement.ComponentLifecycle;

/** Reads one measurement flag value, selected by kind. */
public final class FlagValueProvider implements ValueSupplier, MeasurementListener, ComponentLifecycle{

  /**
   * Fixed for the lifetime of the object; kinds below 3 or above 27 are not rejected and all use
   * the default branch.
   */
  public final int kind;

  public FlagValueProvider(int kind) {
    this.kind = kind;
  }

  /**
   * The return type is Object, so each primitive result is boxed again: Boolean for flag cases,
   * Long or Integer for numeric ones, and String as is.
   */
  @Override
  public Object getValue() {
    // Each case fetches the flag holder (failing on null) and then reads one flag from it.
    switch (kind) {
      // Both casts throw ClassCastException if get() returns an object of another type; beyond
      // that check the instance is discarded and the value comes from a static field of the same
      // class.
      case 3:
        ((o7_2) (p7_2) m7_2.d.get()).getClass();
        // Unboxing throws NullPointerException if a() returns null, and a non-Boolean result fails
        // the cast.
        return ((Boolean) o7_2.a.a()).booleanValue();
      // String cases differ: a null from a() is returned as null instead of failing.
      case 4:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return (String) q6_2.X.a();
      case 5:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        // The Long is unboxed and returned boxed as Long, not narrowed.
        return ((Long) q6_2.b.a()).longValue();
      case 6:
        ((b7_2) (y6_2) z6_2.d.get()).getClass();
        return ((Boolean) b7_2.b.a()).booleanValue();
      case 7:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return ((Long) q6_2.x.a()).longValue();
      case 8:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return ((Long) q6_2.u.a()).longValue();
      case 9:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 returns 1 and
        // 2147483648 returns -2147483648.
        return (int) ((Long) q6_2.p.a()).longValue();
      case 10:
        ((r8_2) (o8_2) p8_2.d.get()).getClass();
        return ((Long) r8_2.e.a()).longValue();
      case 11:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return ((Long) q6_2.d.a()).longValue();
      case 12:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        // Same int narrowing as kind 9.
        return (int) ((Long) q6_2.m.a()).longValue();
      case 13:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return (int) ((Long) q6_2.r.a()).longValue();
      case 14:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return (String) q6_2.f.a();
      case 15:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return (String) q6_2.v.a();
      case 16:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return ((Long) q6_2.C.a()).longValue();
      case 17:
        ((q6_2) (r6_2) o6_2.d.get()).getClass();
        return (int) ((Long) q6_2.Q.a()).longValue();
      case 18:
        ((j9_2) (g9_2) h9_2.d.get()).getClass();
        return ((Boolean) j9_2.a.a()).booleanValue();
      case 19:
        ((n7_2) (k7_2) l7_2.d.get()).getClass();
        return ((Boolean) n7_2.b.a()).booleanValue();
      // Kinds 20 and 21 share a holder type but read different fields.
      case 20:
        ((e9) (f9_2) c9_2.d.get()).getClass();
        return ((Boolean) e9.b.a()).booleanValue();
      case 21:
        ((e9) (f9_2) c9_2.d.get()).getClass();
        return ((Boolean) e9.a.a()).booleanValue();
      case 22:
        ((l8_2) (i8_2) j8_2.d.get()).getClass();
        return ((Boolean) l8_2.b.a()).booleanValue();
      case 23:
        ((x8_2) (u8_2) v8_2.d.get()).getClass();
        return ((Boolean) x8_2.g.a()).booleanValue();
      case 24:
        ((x8_2) (u8_2) v8_2.d.get()).getClass();
        return ((Boolean) x8_2.d.a()).booleanValue();
      case 25:
        ((d9_2) (a9_2) b9_2.d.get()).getClass();
        return ((Boolean) d9_2.b.a()).booleanValue();
      case 26:
        ((c7_2) (d7_2) a7_2.d.get()).getClass();
        return ((Boolean) c7_2.a.a()).booleanValue();
      case 27:
        ((g8_2) (h8_2) e8.d.get()).getClass();
        return ((Boolean) g8_2.a.a()).booleanValue();
      // Reached for kinds 0, 1, 2, negative values and anything above 27, so an unknown kind still
      // returns a Boolean instead of raising an error for being unknown.
      default:
        ((v6_2) (s6) t6_2.d.get()).getClass();
        return ((Boolean) v6_2.a.a()).booleanValue();
    }
  }

  /**
   * Ignores both arguments and always returns null.
   */
  @Override
  public String lookupName(String s, String s2) {
    return null;
  }

}
