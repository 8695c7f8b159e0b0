/*
 * Adapts TLS setup for an SSLSocket by handing getSelectedProtocol and configureTls to an adapter
 * the factory builds lazily. The first matching socket creates the delegate, which is then reused;
 * until one exists both calls do nothing and the protocol is null.
 */
package app.tls.platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * SocketAdapter that creates its delegate from [factory] the first time a matching socket is seen.
 */
class DelegatingSocketAdapter(
    val factory: SocketAdapterFactory,
) : SocketAdapter {

    var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean = true
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        resolveDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        uriHost: String?,
        protocols: List<Protocol>,
    ) {
        resolveDelegate(sslSocket)?.configureTls(sslSocket, uriHost, protocols)
    }
    @Synchronized
    fun resolveDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Synchronized so two threads can't both see null and build two delegates; a rejected
        // socket leaves delegate unset, but once set it is returned even for sockets the factory
        // would not match.
        if (delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.createAdapter(sslSocket)
        }
        return delegate
    }


    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
