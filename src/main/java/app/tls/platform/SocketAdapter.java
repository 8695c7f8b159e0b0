/*
 * Contract for per-socket TLS helpers: report availability, recognise a socket, configure TLS with
 * a hostname and protocol list, and read the selected protocol.
 */
package app.tls.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List<? extends Mi.j_2> protocols);
}
