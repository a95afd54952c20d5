/*
 * Decides whether to accept a VLESS server's certificate by looking only at chain[0]. The
 * certificate must be within its validity dates, and one of its names must match the configured
 * serverName. dNSName subject alternative names are tried first. If none matches, the first CN in
 * the subject DN is tried. Client certificates are always rejected, and no accepted issuers are
 * advertised.
 */
package com.tordalix.app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.X509TrustManager;

import unnamed.RegexMatch;
import unnamed.StringChecks;
import unnamed.VlessConfig;

public final class RealityTrustManager implements X509TrustManager {
    /**
     * Supplies serverName, which is read again on every server check.
     */
    final VlessConfig $config;

    public RealityTrustManager(VlessConfig config) {
        this.$config = config;
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates not supported");
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // An empty chain skips to the final throw.
        if (!(chain.length == 0)) {
            X509Certificate serverCert = chain[0];
            Date currentTime = new Date();
            try {
                // Throws the expired or not-yet-valid exceptions that are caught below and
                // rethrown with shorter messages.
                serverCert.checkValidity(currentTime);
                // Lowercased with Locale.ROOT, as are the SAN names and the whole subject DN, so
                // every comparison ignores case.
                String expectedServerName = this.$config.serverName.toLowerCase(Locale.ROOT);
                // Null when the certificate has no SAN extension, in which case only the CN
                // fallback applies.
                Collection<List<?>> sans = serverCert.getSubjectAlternativeNames();
                String subjectDn = serverCert.getSubjectDN().getName();
                String lowerCase = subjectDn.toLowerCase(Locale.ROOT);
                boolean match = false;
                if (sans != null) {
                    for (List<?> san : sans) {
                        // Entry type 2 is a dNSName.
                        if (san.size() >= 2 && Intrinsics.areEqual(san.get(0), 2)) {
                            Object value = san.get(1);
                            // SAN values that are not Strings are skipped.
                            String dnsName = value instanceof String ? (String) value : null;
                            if (dnsName != null && matchesHostname(dnsName.toLowerCase(Locale.ROOT), expectedServerName)) {
                                match = true;
                                break;
                            }
                        }
                    }
                }
                if (!match) {
                    // Captures text after the first "cn=" up to the next comma in the lowercased
                    // DN. For example, "CN=Example.com, O=X" yields "example.com".
                    Matcher matcher = Pattern.compile("cn=([^,]+)").matcher(lowerCase);
                    RegexMatch cnMatch = matcher.find(0) ? new RegexMatch(matcher, lowerCase) : null;
                    if (cnMatch != null) {
                        String matchValue = (String) ((List) cnMatch.getGroupValues()).get(1);
                        // Trims whitespace around the captured CN before comparing it.
                        String cnValue = StringChecks.trim(matchValue).toString();
                        match = matchesHostname(cnValue, expectedServerName);
                    } else {
                        match = false;
                    }
                }
                if (!match) {
                    throw new CertificateException("Certificate does not match Reality serverName: " + expectedServerName);
                }
                return;
            } catch (CertificateExpiredException e) {
                throw new CertificateException("Certificate expired");
            } catch (CertificateNotYetValidException e2) {
                throw new CertificateException("Certificate not yet valid");
            }
        }
        throw new CertificateException("Empty certificate chain");
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * Only the certificate-side pattern may carry a wildcard. "*.example.com" matches
     * "a.example.com", because splitting at the first dot gives ["a", "example.com"]. It rejects
     * "a.b.example.com", whose remainder is "b.example.com". It also rejects "example.com" and any
     * hostname with no dot.
     */
    private final boolean matchesHostname(String pattern, String hostname) {
        if (Intrinsics.areEqual(pattern, hostname)) {
            return true;
        }
        if (StringsKt.startsWith(pattern, "*.", false)) {
            String domain = pattern.substring(2);
            List hostParts = StringChecks.split(hostname, new String[]{"."}, 2);
            if (hostParts.size() == 2 && Intrinsics.areEqual(hostParts.get(1), domain)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
