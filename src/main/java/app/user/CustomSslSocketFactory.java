/*
 * Builds TLS sockets whose server certificates are checked by one X509TrustManager, and widens
 * each socket's enabled protocols. The constructor makes a TLS SSLContext around that trust
 * manager and keeps its socket factory as the delegate. Every createSocket overload lets the
 * delegate make the socket, then passes it through enableTls before returning it. Cipher-suite
 * questions go straight to the delegate, so only the protocol list differs from the plain
 * context's sockets.
 */
package app.user;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS sockets checked by the given trust manager, with TLS 1.2 (and 1.3 where offered) switched on
 * for older platforms that support but don't enable it.
 */
public final class CustomSslSocketFactory extends SSLSocketFactory {
    /**
     * Order matters: TLSv1.3 is appended before TLSv1.2 when both are missing from the enabled
     * list.
     */
    private static final String[] WANTED = {"TLSv1.3", "TLSv1.2"};
    private final SSLSocketFactory delegate;

    public CustomSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // With no key managers, no client certificate is offered; a null random source lets
            // the provider pick its default.
            context.init(null, new TrustManager[]{trustManager}, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A platform without a TLS context fails here, at construction, not on the first
            // connection.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keeps the already enabled protocols in their order and appends only wanted ones the socket
     * supports, so nothing is switched off. Example: enabled [TLSv1, TLSv1.1] with TLSv1.2
     * supported gives [TLSv1, TLSv1.1, TLSv1.2]. An unsupported name is never passed on, since
     * setEnabledProtocols rejects it. Sockets that are not SSLSocket come back unchanged.
     */
    private Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            for (String p : ssl.getEnabledProtocols()) {
                protocols.add(p);
            }
            for (String wanted : WANTED) {
                for (String p : ssl.getSupportedProtocols()) {
                    if (p.equals(wanted) && !protocols.contains(p)) {
                        protocols.add(p);
                    }
                }
            }
            ssl.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket is widened before it connects, so its handshake already offers
        // the added protocols.
        return enableTls(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
