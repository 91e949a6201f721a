/*
 * Builds a TrustManagerFactory with the platform's default algorithm and returns the first X509
 * trust manager it yields. Any exception is printed and becomes null.
 */
package app.user;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager the portal clients verify servers with: the platform's default one, or null
 * when the platform offers none (the client then keeps its default TLS setup).
 */
public abstract class TrustManagerProvider {

    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
