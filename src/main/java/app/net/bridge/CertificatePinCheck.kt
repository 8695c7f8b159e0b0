/*
 * When invoked, it passes the handshake's certificate list and the address's h.d value to the
 * pinning config's chain verifier and returns that result.
 */
package app.net.bridge

import okhttp3.a_2
import okhttp3.g_2
import security.PinningConfig
import java.security.cert.Certificate

// Verifies the handshake's certificate chain for the address host.
class CertificatePinCheck(
    @JvmField val connection: PinningConfig,
    @JvmField val handshake: g_2,
    @JvmField val address: a_2,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The !! throws NullPointerException when the config holds no chain verifier.
        val pinner = connection.chainVerifier!!
        val list: List<Certificate> = handshake.a()
        return pinner.verify(address.h.d, list)
    }
}
