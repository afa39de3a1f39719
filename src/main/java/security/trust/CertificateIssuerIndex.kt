/*
 * Groups CA certificates by subject name and finds the CA that issued a certificate by matching
 * its issuer name, then verifying its signature with each candidate's public key. Equality and
 * hash code depend only on the map contents.
 */
package security.trust

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex as TrustAnchorIndex

/**
 * Indexes CA certificates by their subject so that the issuer of a certificate can be looked up
 * and checked against the certificate's signature.
 */
class CertificateIssuerIndex(vararg caCerts: X509Certificate) : TrustAnchorIndex {

    @JvmField
    val certificatesByIssuer: LinkedHashMap<X500Principal, MutableSet<X509Certificate>> =
        LinkedHashMap()

    init {
        for (ca in caCerts) {
            val issuer = ca.subjectX500Principal
            certificatesByIssuer.getOrPut(issuer) { mutableSetOf() }.add(ca)
        }
    }

    /**
     * Candidates are tried in insertion order, and any verification exception counts as a
     * mismatch, so null means either no subject matched or no key verified the signature.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        val candidates = certificatesByIssuer[issuer] ?: return null
        return candidates.firstOrNull { candidate ->
            try {
                cert.verify(candidate.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CertificateIssuerIndex) return false
        return other.certificatesByIssuer == this.certificatesByIssuer
    }

    override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
