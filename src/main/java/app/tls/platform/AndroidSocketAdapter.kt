/*
 * Socket adapter built on Android's SSLSockets API. It applies on API 29 and later and claims the
 * sockets that SSLSockets supports. It reports the ALPN protocol the handshake chose, and during
 * configuration it enables session tickets and sets the ALPN list derived from the given
 * protocols.
 */
package app.tls.platform

import android.net.ssl.SSLSockets
import android.os.Build
import app.functions.SocketUtils
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 29

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    try {
      val alpnResult = sslSocket.applicationProtocol
      // Null and empty results both become null, as does a device that lacks application protocol
      // support.
      if (alpnResult != null && alpnResult.isNotEmpty()) {
        return alpnResult
      }
    } catch (_: UnsupportedOperationException) {
      // Fall-through if the application protocol is not supported on this device.
    }
    return null
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SocketUtils.enableSessionTickets(sslSocket)

      val params = sslSocket.sslParameters

      // Enable application-layer protocol negotiation (ALPN) with the given protocols.
      params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()

      sslSocket.sslParameters = params
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from any step is rethrown as IOException with the original as
      // its cause. The hostname is not used.
      throw IOException("Android internal error", e)
    }
  }
}
