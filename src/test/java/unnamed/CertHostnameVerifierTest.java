/*
 * Runs CertHostnameVerifier.INSTANCE against a PEM certificate loaded from test resources, through
 * a proxy SSLSession. IP literals must match an IP entry of the subject alternative names in
 * either IPv6 spelling. Host names match DNS entries ignoring case, but not a bare parent domain
 * or a name with a non-ASCII letter. SocketPackageAdapter matches a socket whose class lies in its
 * package or a subpackage, comparing whole package names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.net.InetAddress;
import java.util.List;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Before;
import org.junit.Test;

/** The verifier against a certificate naming *.example.com, www.example.org, 127.0.0.1 and ::1. */
public class CertHostnameVerifierTest {
    private X509Certificate certificate;
    private SSLSession session;

    @Before
    public void loadCertificate() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("san-cert.pem")) {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        // The handler returns null for every other method, so only getPeerCertificates carries
        // data into the verifier.
        session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[]{certificate} : null);
    }

    @Test
    public void ipAddressesMatchOnlyIpEntries() throws Exception {
        CertHostnameVerifier verifier = CertHostnameVerifier.INSTANCE;

        assertTrue(verifier.verify("127.0.0.1", session));
        assertTrue(verifier.verify("::1", session));
        // The compressed and the fully expanded IPv6 forms of the loopback address both match.
        assertTrue(verifier.verify("0:0:0:0:0:0:0:1", session));
        assertFalse(verifier.verify("127.0.0.2", session));
        // the certificate provider decides how an IPv6 entry is spelled (::1 or 0:0:0:0:0:0:0:1)
        List<String> ips = CertHostnameVerifier.getSubjectAltNames(certificate, 7);
        assertEquals(List.of(InetAddress.getByName("127.0.0.1"), InetAddress.getByName("::1")),
                List.of(InetAddress.getByName(ips.get(0)), InetAddress.getByName(ips.get(1))));
    }

    @Test
    public void hostNamesMatchDnsEntriesIgnoringCase() {
        CertHostnameVerifier verifier = CertHostnameVerifier.INSTANCE;

        assertTrue(verifier.verify("www.example.org", session));
        assertTrue(verifier.verify("WWW.Example.ORG", session));
        assertFalse(verifier.verify("example.org", session));
        // Swapping in a non-ASCII letter makes an otherwise listed name fail.
        assertFalse(verifier.verify("www.ex\u00e4mple.org", session));
        assertEquals(List.of("*.example.com", "www.example.org"), CertHostnameVerifier.getSubjectAltNames(certificate, 2));
    }

    @Test
    public void packageAdapterMatchesSocketsInsideItsPackage() throws Exception {
        try (SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket()) {
            String packageName = socket.getClass().getPackage().getName();
            // parent is the package one level up. A name cut short by one letter fails, so
            // matching works on whole package segments.
            String parent = packageName.substring(0, packageName.lastIndexOf('.'));

            assertTrue(new SocketPackageAdapter(0, packageName).matchesPackage(socket));
            assertTrue(new SocketPackageAdapter(0, parent).matchesPackage(socket));
            assertFalse(new SocketPackageAdapter(0, packageName.substring(0, packageName.length() - 1)).matchesPackage(socket));
        }
    }
}
