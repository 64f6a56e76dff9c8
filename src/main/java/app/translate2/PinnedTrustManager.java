/*
 * Implements X509TrustManager by pinning one server public key. checkServerTrusted accepts a chain
 * only when the Base64 SHA-256 digest of the public key of the certificate picked by
 * g7.m_2.q(chain) equals a pinned string. That pinned string is restored by XOR with
 * AppGlobals.xorKey. Client certificates are always rejected, and no issuers are advertised.
 */
package app.translate2;

import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // A null chain, or a null pick from it, falls through to "no certificate".
            if (chain != null) {
                X509Certificate certificate = (X509Certificate) g7.m_2.q(chain);
                if (certificate != null) {
                    String keyHash = Base64.getEncoder()
                            .encodeToString(MessageDigest.getInstance("SHA-256")
                            .digest(certificate.getPublicKey().getEncoded()));
                    // read for its class-initialization side effect
                    f7.m_2 lazyHolder = CloudTranslator.lazyHolder;
                    byte[] pinned = Base64.getDecoder()
                            .decode("BnUUelEDXX8DZDU+SkM9ZCVfS34hImtzJHwUA3Bgb3pgIRsDFx50R0BucFM=");
                    int length = pinned.length;
                    for (int index = 0; index < length; index++) {
                        byte b = pinned[index];
                        pinned[index] = (byte) (b ^ AppGlobals.xorKey[index % 16]);
                    }
                    // Any digest other than the pinned one is rejected.
                    if (!v7.j_2.a(keyHash, new String(pinned, sa.a_2.a))) {
                        throw new CertificateException("foreign certificate");
                    }
                    return;
                }
            }
            throw new CertificateException("no certificate");
        } catch (Throwable thrown) {
            // The catch also receives the CertificateExceptions thrown above. rethrow passes each
            // one out unchanged, and its RuntimeException return type lets it follow throw.
            throw rethrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, so no issuer list is offered.
        return new X509Certificate[0];
    }

    // rethrows any exception unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
