/*
 * Accepts a TLS peer's hostname only when it equals the name returned by TextUtils2.getHostName().
 * The SSL session is never consulted.
 */
package app.translate2;

import basics.LazyValue;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import runtime.RuntimeChecks;

public final class LocalHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        LazyValue sharedLazy = CloudTranslator.sharedLazy;
        return RuntimeChecks.areEqual(hostname, TextUtils2.getHostName());
    }
}
