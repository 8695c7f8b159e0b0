/*
 * Checks a server's certificate chain for a host with the platform's trust manager extensions and
 * returns the chain those extensions produce. A rejection becomes SSLPeerUnverifiedException. Two
 * instances are equal when they share the same trust manager object, whatever their extensions
 * are.
 */
package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import q8.f_2

/**
 * Validates server certificate chains through [X509TrustManagerExtensions.checkServerTrusted].
 */
internal class AndroidCertificateChainCleaner(
  val trustManager: X509TrustManager,
  val extensions: X509TrustManagerExtensions,
) : f_2() {
  @Suppress("UNCHECKED_CAST")
  @Throws(SSLPeerUnverifiedException::class)
  override fun b0(hostname: String, chain: List<Certificate>): List<Certificate> {
    // The cast is unchecked, so elements that are not X509Certificate throw when the array is
    // built. This happens outside the try, so those errors are not wrapped.
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      // The original message is kept, and the CertificateException is attached as the cause.
      throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other is AndroidCertificateChainCleaner) {
      return other.trustManager === this.trustManager
    }
    return false
  }

  override fun hashCode(): Int {
    // Uses the identity hash of the trust manager, which matches the identity test in equals.
    return System.identityHashCode(trustManager)
  }
}
