/*
 * Socket adapter for Conscrypt. Each socket method acts only when Conscrypt.isConscrypt accepts
 * the socket; otherwise it returns null or does nothing. Configuring turns on session tickets and
 * sets the ALPN names for the given protocols. Support and the factory's match both depend on
 * isConscryptFound, which is computed once from class presence, availability and the version
 * check.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean = isConscryptFound

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    if (matchesSocket(sslSocket)) {
      return Conscrypt.getApplicationProtocol(sslSocket)
    }
    return null
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }
  }

  object ConscryptVersionCheck {
    /** True for Conscrypt 2.1.0 and later. */
    val isSupportedVersion: Boolean
      get() {
        // A null version counts as unsupported. Otherwise the major number is compared first, then
        // the minor: 3.0.0 passes, 2.0.9 fails and 2.5.0 passes.
        val version = Conscrypt.version() ?: return false
        return if (version.major() != 2) {
          version.major() > 2
        } else if (version.minor() != 1) {
          version.minor() > 1
        } else {
          version.patch() >= 0
        }
      }
  }

  companion object {
    val FACTORY: SocketAdapterFactory =
      object : SocketAdapterFactory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
          // isConscryptFound is checked first, so isConscrypt is not called when Conscrypt is
          // missing.
          return isConscryptFound && Conscrypt.isConscrypt(sslSocket)
        }

        override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
      }

    // Conscrypt must be on the classpath, available and at a supported version.
    val isConscryptFound: Boolean =
      try {
        // Loads the nested Version class without initializing it to probe the classpath.
        // NoClassDefFoundError and ClassNotFoundException both lead to false.
        Class.forName(
          "org.conscrypt.Conscrypt\$Version",
          false,
          ConscryptVersionCheck::class.java.classLoader,
        )
        Conscrypt.isAvailable() && ConscryptVersionCheck.isSupportedVersion
      } catch (_: NoClassDefFoundError) {
        false
      } catch (_: ClassNotFoundException) {
        false
      }
  }
}
