/*
 * Decides whether a TLS socket belongs here and builds its adapter. matchesSocket passes the
 * socket's runtime class name and a package-name string to r_2.N. createAdapter walks up from the
 * socket's own class through each superclass. It wraps the first class whose simple name is
 * OpenSSLSocketImpl in an OpenSslSocketAdapter, and throws AssertionError if the chain runs out.
 */
package app.tls.platform;

import app.interaction.r_2;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements DelegatingSocketAdapter.SocketAdapterFactory {
    @Override // app.tls.platform.DelegatingSocketAdapter.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        return r_2.N(name, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override // app.tls.platform.DelegatingSocketAdapter.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class<?> socketClass = sslSocket.getClass();
        Class candidate = socketClass;
        // Walk up the class hierarchy until the OpenSSLSocketImpl class is found
        while (true) {
            if (candidate.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new OpenSslSocketAdapter(candidate);
            }
            candidate = candidate.getSuperclass();
            if (candidate == null) {
                // socketClass is kept apart from candidate because candidate is null at this
                // point, so the error names the socket's own type.
                throw new AssertionError(A3.b_2.j(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
    }
}
