/*
 * Socket adapter for BouncyCastle JSSE. It counts as supported when the BouncyCastle JSSE provider
 * class is found through the holder's class loader. It reads the negotiated ALPN protocol through
 * BCSSLSocket and sets ALPN names by reading, updating and writing back the socket parameters. Its
 * factory creates a new adapter on every call.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean = isBouncyCastleFound

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return false
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // The cast throws ClassCastException for sockets that are not BCSSLSocket, and a null or empty
    // protocol gives null.
    val alpnResult = (sslSocket as BCSSLSocket).applicationProtocol
    if (alpnResult != null && alpnResult.isNotEmpty()) {
      return alpnResult
    }
    return null
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (!matchesSocket(sslSocket)) return
    with(sslSocket as BCSSLSocket) {
      val sslParams = parameters
      // The protocol list is turned into ALPN name strings before the parameters are written back
      // on the next line.
      sslParams.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      parameters = sslParams
    }
  }

  /** Supplies the class loader used to look up the BouncyCastle provider. */
  class BouncyCastleHolder

  companion object {
    val FACTORY: SocketAdapterFactory =
      object : SocketAdapterFactory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean = false

        override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
      }

    // Looks the provider up without initializing it.
    val isBouncyCastleFound: Boolean =
      try {
        // This is evaluated once, when the companion is initialized. A missing class yields false
        // rather than an exception.
        Class.forName(
          "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
          false,
          BouncyCastleHolder::class.java.classLoader,
        )
        true
      } catch (_: ClassNotFoundException) {
        false
      }
  }
}
