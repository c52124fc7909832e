/*
 * Builds a TLS socket factory together with the X509 trust manager it was built from, both taken
 * from the platform's default trust store. Any setup failure surfaces as an unchecked
 * IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory for https: the system's trusted certificates.
 */
public class SslConfig {

    public static class SslSocketPair {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static SslSocketPair getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            SslSocketPair pair = new SslSocketPair();
            for (TrustManager trustManager : factory.getTrustManagers()) {
                // If several X509 managers are returned, the last one wins; if there are none,
                // trustManager stays null.
                if (trustManager instanceof X509TrustManager) {
                    pair.trustManager = (X509TrustManager) trustManager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom uses
            // the default source.
            sslContext.init(null, new TrustManager[]{pair.trustManager}, null);
            pair.socketFactory = sslContext.getSocketFactory();
            return pair;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
