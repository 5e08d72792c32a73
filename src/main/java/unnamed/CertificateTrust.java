/*
 * Builds a TLS SSLContext whose trust manager uses, as its only trust anchors, the two PEM
 * certificates embedded in loadTrustManager. It also reports whether any of those certificates is
 * inside its validity period. createSslContext calls loadTrustManager, which parses the
 * certificates, puts them in an in-memory KeyStore, records the X.509 ones in trustedCertificates
 * and builds the trust manager from that store. hasValidCertificate reads only that static list,
 * so it returns false until createSslContext has loaded the certificates at least once. A failure
 * at any step is logged and surfaces as a null SSLContext rather than an exception.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificateTrust {

    /**
     * Filled as a side effect of loadTrustManager and never cleared, so each successful load
     * appends the parsed certificates again; duplicates don't change what hasValidCertificate
     * returns.
     */
    private static final List<X509Certificate> trustedCertificates = new ArrayList<>();

    public static boolean hasValidCertificate() {
        // Returns true at the first certificate whose checkValidity passes for the current time.
        // Expired or not-yet-valid certificates throw a CertificateException subclass and are
        // skipped. An empty list, as before any load, gives false.
        for (X509Certificate x509Certificate : trustedCertificates) {
            try {
                x509Certificate.checkValidity();
                return true;
            } catch (CertificateException ignored) {

            }
        }

        return false;
    }

    public static SSLContext createSslContext() {
        try {
            X509TrustManager trustManager = loadTrustManager();
            if (trustManager != null) {
                // Only the trust manager is supplied; key managers are left null, and randomness
                // comes from a new SecureRandom.
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                return context;
            }
        } catch (GeneralSecurityException e) {
            Logger.logException(e);
        }

        // Null means either loadTrustManager returned null or SSLContext setup threw, so callers
        // must handle it.
        return null;
    }

    /** Builds a trust manager that trusts only the bundled certificates. */
    private static X509TrustManager loadTrustManager() {
        try {
            // The builder concatenates two PEM blocks, each read with the platform default
            // charset, and generateCertificates parses every block from the built stream into one
            // collection.
            Collection<? extends Certificate> certificates = CertificateFactory.getInstance("X.509").generateCertificates(new PemCertificateBuilder()
                    .append("-----BEGIN CERTIFICATE-----\n" +
                            "MIIGCjCCBPKgAwIBAgIQbBgxEYBxUU7u+KSsYaLXpTANBgkqhkiG9w0BAQsFADCB\n" +
                            "zTELMAkGA1UEBhMCUlUxDzANBgNVBAgTBk1vc2NvdzEPMA0GA1UEBxMGTW9zY293\n" +
                            "MWswaQYDVQQKDGJSVS1DZW50ZXIgKNCX0JDQniDQoNC10LPQuNC+0L3QsNC70YzQ\n" +
                            "vdGL0Lkg0KHQtdGC0LXQstC+0Lkg0JjQvdGE0L7RgNC80LDRhtC40L7QvdC90YvQ\n" +
                            "uSDQptC10L3RgtGAKTEvMC0GA1UEAxMmUlUtQ0VOVEVSIEhpZ2ggQXNzdXJhbmNl\n" +
                            "IFNlcnZpY2VzIENBIDIwHhcNMTcxMTIwMDAwMDAwWhcNMTgxMjA0MjM1OTU5WjCB\n" +
                            "4TELMAkGA1UEBhMCUlUxDzANBgNVBBETBjEyNzQ3MzEPMA0GA1UEBxMGTW9zY293\n" +
                            "MTUwMwYDVQQJEyxVbGl0c2EgS3Jhc25vcHJvbGV0YXJza2FqYSBTdHJvZW5pZSAx\n" +
                            "IERvbSAxNjEoMCYGA1UEChMfT0JFRElORU5OT0UgTUVESUEgQUdFTlRTVFZPIExM\n" +
                            "QzEXMBUGA1UECxMOSVQgRGVwYXJ0YW1lbnQxHDAaBgNVBAsTE1ByZW1pdW1TU0wg\n" +
                            "V2lsZGNhcmQxGDAWBgNVBAMMDyoudW0tYWdlbmN5LmNvbTCCASIwDQYJKoZIhvcN\n" +
                            "AQEBBQADggEPADCCAQoCggEBAML0pQRIFZyLwDqDdAqplrnZZZ1LmgC2+97yo9Qb\n" +
                            "En45Z9JNlCQua2e+P2/MFh7+ps8PW7qiyDsKYaSiX9ndMXYkS2x8zXTWKBC955ye\n" +
                            "f46Lz6pP0DBffMd/zz3rUiT4wk5jQAyj3ZkFMA9gjAKwZPkpBMSBcmZ2KT/Qji9Y\n" +
                            "p2GITPW/Y9uMow3DYS0te0COqU9luB5B2DqIt9HFK5EWTi+0YqOt+m8QVYUJ8P/1\n" +
                            "WezoGt8Az2NFsu8g2I8KBojYp5ArYLHdXeYEcJxQyLpu4HNXFgrObLk6+fdaL2w/\n" +
                            "RUocWXM0J7WI8TbnPyl0wEEHkbx/IesIcqapOD54Bz6/yFUCAwEAAaOCAc4wggHK\n" +
                            "MB8GA1UdIwQYMBaAFFqswuGfjkQUnAmqp/a7lPfgh99FMB0GA1UdDgQWBBStj00D\n" +
                            "ORX16S072PeMz9yIoU8HqjAOBgNVHQ8BAf8EBAMCBaAwDAYDVR0TAQH/BAIwADAd\n" +
                            "BgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwSwYDVR0gBEQwQjA2BgsrBgEE\n" +
                            "AbIxAQICEDAnMCUGCCsGAQUFBwIBFhlodHRwczovL2Nwcy51c2VydHJ1c3QuY29t\n" +
                            "MAgGBmeBDAECAjBPBgNVHR8ESDBGMESgQqBAhj5odHRwOi8vY3JsLnVzZXJ0cnVz\n" +
                            "dC5jb20vUlUtQ0VOVEVSSGlnaEFzc3VyYW5jZVNlcnZpY2VzQ0EyLmNybDCBgQYI\n" +
                            "KwYBBQUHAQEEdTBzMEoGCCsGAQUFBzAChj5odHRwOi8vY3J0LnVzZXJ0cnVzdC5j\n" +
                            "b20vUlUtQ0VOVEVSSGlnaEFzc3VyYW5jZVNlcnZpY2VzQ0EyLmNydDAlBggrBgEF\n" +
                            "BQcwAYYZaHR0cDovL29jc3AudXNlcnRydXN0LmNvbTApBgNVHREEIjAggg8qLnVt\n" +
                            "LWFnZW5jeS5jb22CDXVtLWFnZW5jeS5jb20wDQYJKoZIhvcNAQELBQADggEBACu+\n" +
                            "N7ebowGuZfdJ1Eon91kNsvoV+43Dqm3YkkyN1CJeeTZGLOpLOw7JX/Mn8lrBzGEh\n" +
                            "0YYJe35d9rGhYkA5lPNu2vef4gHFr3aMsrLAlrE5Qdq1LgMipPBoXkuhy5idR9yO\n" +
                            "uMuipvIwSKsmfT2fboA6UKayZH1U4WTWY2dgganU74aW57m/H94xtUctsv46FHiB\n" +
                            "bE/evzi/8lEK7LIDqVjJVj4i167VzLOjRjSbBYMBje0tA2D/wbJspDc1C+FpoG6F\n" +
                            "hjOdzh3K3rVQg3EQvzTHKWq3cuxlCsKtXorLXysfmQe6Rxf+aKQWLeziTQ2SE6uT\n" +
                            "RK2j7qCjNRiENOXz2HE=\n" +
                            "-----END CERTIFICATE-----\n", Charset.defaultCharset())
                    .append("-----BEGIN CERTIFICATE-----\n" +
                            "MIIHHjCCBgagAwIBAgIRAJKE9ZkEORKSy31Vx+HQrgkwDQYJKoZIhvcNAQELBQAw\n" +
                            "gc0xCzAJBgNVBAYTAlJVMQ8wDQYDVQQIEwZNb3Njb3cxDzANBgNVBAcTBk1vc2Nv\n" +
                            "dzFrMGkGA1UECgxiUlUtQ2VudGVyICjQl9CQ0J4g0KDQtdCz0LjQvtC90LDQu9GM\n" +
                            "0L3Ri9C5INCh0LXRgtC10LLQvtC5INCY0L3RhNC+0YDQvNCw0YbQuNC+0L3QvdGL\n" +
                            "0Lkg0KbQtdC90YLRgCkxLzAtBgNVBAMTJlJVLUNFTlRFUiBIaWdoIEFzc3VyYW5j\n" +
                            "ZSBTZXJ2aWNlcyBDQSAyMB4XDTE4MTExMjAwMDAwMFoXDTE5MTEyNTIzNTk1OVow\n" +
                            "ge0xCzAJBgNVBAYTAlJVMQ8wDQYDVQQREwYxMjUwMDkxDzANBgNVBAgTBk1vc2Nv\n" +
                            "dzEPMA0GA1UEBxMGTW9zY293MTcwNQYDVQQJEy5kLiAyMi8yIGtvcnAuIDEgZXRh\n" +
                            "emggNiBwb20uIElYLCB1bC4gVHZlcnNrYXlhMSEwHwYDVQQKExhVbml0ZWQgTWVk\n" +
                            "aWEgQWdlbmN5LCBMTEMxFzAVBgNVBAsTDklUIERlcGFydGFtZW50MRwwGgYDVQQL\n" +
                            "ExNQcmVtaXVtU1NMIFdpbGRjYXJkMRgwFgYDVQQDDA8qLnVtLWFnZW5jeS5jb20w\n" +
                            "ggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDFSklpDpB41TdKSSG35zt0\n" +
                            "u4l7LLwGlHc0NvabEdcs0QsWLRqAKvNPp6bPQ1p8V8pTT7XiG6Esj5rd8knxbxNx\n" +
                            "aVFwd7SGTloh/B9Mn0PhF+4sD3jUcHsGYGjoda0SRBocKCopxARGNfTXD+ktKePM\n" +
                            "HwW4v4CO0BsT7ZeaEMuL6PZwLBLsiu43WVdP75cCADOpI/Qcq6YmuNj7JQ3ogavr\n" +
                            "ogHj1Li94yYYq15fhsyIxqQ5MbxmW96K46AWYvdxnBK8lrTP2RlOXAVBqzh3B/6r\n" +
                            "xNwAk1cAnV5ZzijzaVHm3e7fCU9kc567AAvcWzPYYBFzVj6YjMnqD8lmcp7H2QyZ\n" +
                            "AgMBAAGjggLVMIIC0TAfBgNVHSMEGDAWgBRarMLhn45EFJwJqqf2u5T34IffRTAd\n" +
                            "BgNVHQ4EFgQUG/gcdiQmDB5KzoSOeGAHOcfVCvcwDgYDVR0PAQH/BAQDAgWgMAwG\n" +
                            "A1UdEwEB/wQCMAAwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMEsGA1Ud\n" +
                            "IAREMEIwNgYLKwYBBAGyMQECAhAwJzAlBggrBgEFBQcCARYZaHR0cHM6Ly9jcHMu\n" +
                            "dXNlcnRydXN0LmNvbTAIBgZngQwBAgIwTwYDVR0fBEgwRjBEoEKgQIY+aHR0cDov\n" +
                            "L2NybC51c2VydHJ1c3QuY29tL1JVLUNFTlRFUkhpZ2hBc3N1cmFuY2VTZXJ2aWNl\n" +
                            "c0NBMi5jcmwwgYEGCCsGAQUFBwEBBHUwczBKBggrBgEFBQcwAoY+aHR0cDovL2Ny\n" +
                            "dC51c2VydHJ1c3QuY29tL1JVLUNFTlRFUkhpZ2hBc3N1cmFuY2VTZXJ2aWNlc0NB\n" +
                            "Mi5jcnQwJQYIKwYBBQUHMAGGGWh0dHA6Ly9vY3NwLnVzZXJ0cnVzdC5jb20wKQYD\n" +
                            "VR0RBCIwIIIPKi51bS1hZ2VuY3kuY29tgg11bS1hZ2VuY3kuY29tMIIBAwYKKwYB\n" +
                            "BAHWeQIEAgSB9ASB8QDvAHYA7ku9t3XOYLrhQmkfq+GeZqMPfl+wctiDAMR7iXqo\n" +
                            "/csAAAFnB6/TJQAABAMARzBFAiEA11ebjlvyLDNQ805lqqm7LuBSX88E9TWxf65H\n" +
                            "vak7WmoCID21yai6yrwgVkIudBSfaawHWEKqbeiGfjHxKlxWYkeeAHUAdH7agzGt\n" +
                            "MxCRIZzOJU9CcMK//V5CIAjGNzV55hB7zFYAAAFnB6/TcQAABAMARjBEAiAiFH7n\n" +
                            "ocuQHKV0M0Sti+94IlfZUSDfv/BO7+MIBaNLjgIgc+6GiwavccPE6UvMkHgvSNUk\n" +
                            "nN2wv3YGaTMIJnLnq8kwDQYJKoZIhvcNAQELBQADggEBAHoSq6lr/92AOGihUd5B\n" +
                            "ieNTdqz4GNq4d+8/E7yqeYhknnHDKzwpMfjfAjn+l+fLODhFViOGlOU0hEhjSr5r\n" +
                            "5eOcSbKpwrpWPAYGhv+E6f0FNCwhegR8rOIc651AQhJnShdXkIwXcp+Bs3IKCalx\n" +
                            "rbN5XB9Zd85rCTRGyYOFEWINx5RBlc9qTkjfawpb+FCbWFQ0GNJpUEngeqHoKxRp\n" +
                            "k28b/Zl3+cWeqEGTLAYKrvqR57J4mt4qWlTom3C9BA8WGKz5Yw4m/uTmoZ5hldHb\n" +
                            "GMbXczGXcqctAC6nfrAFkShOXHQbp+5QfwYpEkaLmTJW83X4/GWLGxky9R5FIWBB\n" +
                            "tXc=\n" +
                            "-----END CERTIFICATE-----\n", Charset.defaultCharset())
                    .build());

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initializes an empty keystore, which must happen before
            // setCertificateEntry can add entries.
            keyStore.load(null, null);
            // Aliases are just the running index, "0", "1" and so on in parse order.
            int i = 0;
            for (Certificate certificate : certificates) {
                keyStore.setCertificateEntry(Integer.toString(i++), certificate);
                // Every certificate enters the keystore; only X.509 ones are recorded for
                // hasValidCertificate.
                if (certificate instanceof X509Certificate) {
                    trustedCertificates.add(((X509Certificate) certificate));
                }
            }

            // The default-algorithm factory, initialized with this keystore, takes its entries as
            // trust anchors in place of the system store for any context built from it.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // The first manager is cast to X509TrustManager, the manager type the default
            // algorithm produces.
            return ((X509TrustManager) factory.getTrustManagers()[0]);
        } catch (Exception e) {
            // Any failure, such as a parse error or a failed cast, is logged and yields null,
            // which createSslContext turns into a null context. Certificates already added to
            // trustedCertificates before the failure stay there.
            Logger.logException(e);
        }

        return null;
    }

}
