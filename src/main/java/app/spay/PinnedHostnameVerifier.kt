package app.spay

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import java.security.cert.X509Certificate
import okhttp3.CertificatePinner

/**
 * Hostname verifier with SSL pinning: accepts only trusted hosts whose certificate chain
 * contains a certificate with a pinned SHA-256 public key hash.
 */
class PinnedHostnameVerifier(
    val trustedHosts: ArrayList<String>,
    val hostOwner: CertificatePinningProvider,
    val trustedPins: ArrayList<String>
) : HostnameVerifier {
    /**
     * Null or unlisted hostnames are rejected before any certificate is read.
     */
    override fun verify(hostname: String?, session: SSLSession) = if (hostname != null && hostname in trustedHosts) {
        session.peerCertificates.any { cert ->
            val x509 = cert as X509Certificate
            // Pins use OkHttp's "sha256/<Base64>" form; one matching certificate anywhere in the
            // chain suffices.
            trustedPins.contains(
                "sha256" + "/" + with(
                    CertificatePinner
                ) { x509.sha256Hash() }.base64()
            )
        }
    } else {
        false
    }
}
