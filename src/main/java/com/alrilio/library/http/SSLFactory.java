/*
 * Builds one TLS SSLContext at class load, whose server checks delegate to the platform's default
 * X509 trust manager. systemTm is resolved first because xtm, and through it sslContext, use it. A
 * failure in either step becomes an IllegalStateException during class initialisation.
 */
package com.alrilio.library.http;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS setup ApiServiceFactory hands to OkHttp: a context that checks server certificates against the system trust store.
 */
public class SSLFactory {
    private static final X509TrustManager systemTm = systemTrustManager();

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory yields no X509 trust manager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static final X509TrustManager xtm = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Throws CertificateException, which aborts the handshake, when the chain does not
            // lead to a trusted root.
            systemTm.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static final SSLContext sslContext;

    static {
        try {
            sslContext = SSLContext.getInstance("TLS");
            // With no key managers this side offers no client certificate; the new SecureRandom
            // supplies the context's randomness.
            sslContext.init(null, new TrustManager[]{xtm}, new java.security.SecureRandom());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
