/*
 * Reports whether the linked Conscrypt library is new enough and whether Conscrypt use is switched
 * on.
 */
package security.conscrypt;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
    // True when the Conscrypt version is at least 2.1.0.
    public static boolean isConscryptVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        // Major versions are compared first, then minor; for example, 2.0.5 fails at the minor
        // step and 3.0.0 passes at once.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isEnabled() {
        return ConscryptFlags.enabled;
    }
}
