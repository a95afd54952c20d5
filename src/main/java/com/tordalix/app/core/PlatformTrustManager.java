/*
 * Delegates client and server certificate checks and the issuer list to the platform's default
 * X509 trust manager. The delegate is built on first use from the default TrustManagerFactory
 * algorithm and cached in a field; the synchronized accessor ensures only one thread builds it. If
 * it cannot be built, checks throw CertificateException, while getAcceptedIssuers returns an empty
 * array.
 */
package com.tordalix.app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Validates certificates against the platform's default trust store.
public final class PlatformTrustManager implements X509TrustManager {
    private X509TrustManager platform;

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot declare a checked exception, so a failed lookup becomes an
            // empty issuer list.
            return new X509Certificate[0];
        }
    }

    /**
     * If building fails, platform stays null and the next call tries again.
     */
    private synchronized X509TrustManager platformTrustManager() throws CertificateException {
        if (platform == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trust anchors.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    // The first X509TrustManager returned is used, and the loop stops there.
                    if (manager instanceof X509TrustManager) {
                        platform = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            if (platform == null) {
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return platform;
    }
}
