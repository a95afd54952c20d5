/*
 * Stand-in (stubs/server, compiled with the tests) for the platform side of android.net.VpnService
 * under Robolectric, which has none: VpnService.Builder checks its addresses with an Android-only
 * InetAddress call and asks the system's VPN service for the TUN interface; protect(fd) asks the
 * kernel to keep a socket outside the VPN. Here the builder keeps what it is given (addresses,
 * routes, DNS servers, left-out apps: readable by a test) and establish() hands out a file that
 * stands for the TUN interface (no packets flow through it); protect answers true. Consent stays
 * Robolectric's own (ShadowVpnService.setPrepareResult). Registered for every test in
 * src/test/resources/robolectric.properties; README names it.
 */
package com.tordalix.standin;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;

@Implements(VpnService.class)
public class VpnServiceStandIn extends ShadowVpnService {
    /** The interface of the last establish(), for a test to read; null before one. */
    public static volatile Builder lastEstablished;

    @Implementation
    protected boolean protect(int socket) {
        return true;
    }

    @Implements(VpnService.Builder.class)
    public static class Builder {
        public final List<String> addresses = new ArrayList<>();
        public final List<String> routes = new ArrayList<>();
        public final List<String> dnsServers = new ArrayList<>();
        public final List<String> disallowedApplications = new ArrayList<>();

        @RealObject
        private VpnService.Builder realBuilder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            addresses.add(address + "/" + prefixLength);
            return realBuilder;
        }

        @Implementation
        protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
            return addAddress(address.getHostAddress(), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            routes.add(address + "/" + prefixLength);
            return realBuilder;
        }

        @Implementation
        protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
            return addRoute(address.getHostAddress(), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            dnsServers.add(address);
            return realBuilder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(InetAddress address) {
            return addDnsServer(address.getHostAddress());
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            disallowedApplications.add(packageName);
            return realBuilder;
        }

        /** A file standing for the TUN interface, or null when no address was given (as the platform refuses). */
        @Implementation
        protected ParcelFileDescriptor establish() {
            if (addresses.isEmpty()) {
                return null;
            }
            try {
                File tun = File.createTempFile("tun", ".dev");
                tun.deleteOnExit();
                lastEstablished = this;
                return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
