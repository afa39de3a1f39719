/*
 * Provides one shared Conscrypt hostname verifier instance through INSTANCE.
 */
package security.conscrypt;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptVerifier implements ConscryptHostnameVerifier {
    public static final ConscryptVerifier INSTANCE = new ConscryptVerifier();
}
