/*
 * Stand-in (stubs/server) for the VPN server that the backend's VLESS URIs name: the address the
 * Xray core relays every proxied connection to. It hands each connection on to the backend
 * stand-in, which also plays the probe and public-IP sites: a connection that opens with a TLS
 * record (the app's https probes, e.g. https://cp.cloudflare.com/) goes to the stand-in's HTTPS
 * port, any other to its HTTP port. The HTTPS port's certificate is the self-signed one the build
 * makes (target/standin-tls.p12, see README); the tests trust it through javax.net.ssl.trustStore.
 * No VLESS or REALITY: the libv2ray stand-in relays the bytes as they are.
 *
 * setAnswering(false) drops every open connection and each new one (a server that went away).
 */
package com.tordalix.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnExitStandIn {
    private static final int TLS_HANDSHAKE_RECORD = 0x16;

    private final ServerSocket socket;
    private final String host;
    private final int httpPort;
    private final int httpsPort;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "vpn-exit-stand-in");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean answering = true;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    /** Listens on host (free port); httpsPort 0 means no HTTPS port (TLS connections are dropped). */
    public VpnExitStandIn(String host, int httpPort, int httpsPort) throws IOException {
        this.host = host;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getByName(host), 0));
        workers.execute(this::acceptLoop);
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** false: open connections are closed and new ones closed at once, as by a server that went away. */
    public void setAnswering(boolean answering) {
        this.answering = answering;
        if (!answering) {
            for (Socket socket : open) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void stop() throws IOException {
        socket.close();
        workers.shutdownNow();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        open.add(client);
        try (client) {
            if (!answering) {
                return;
            }
            InputStream in = client.getInputStream();
            int first = in.read();
            if (first < 0) {
                return;
            }
            int target = first == TLS_HANDSHAKE_RECORD ? httpsPort : httpPort;
            if (target == 0) {
                return;
            }
            try (Socket upstream = new Socket(host, target)) {
                OutputStream toUpstream = upstream.getOutputStream();
                toUpstream.write(first);
                toUpstream.flush();
                workers.execute(() -> pipe(upstream, client));
                pipe(client, upstream);
            }
        } catch (IOException e) {
            // The connection ends
        } finally {
            open.remove(client);
        }
    }

    /** Copies from one socket to the other until the stream ends, then half-closes the target. */
    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                to.close();
            } catch (IOException ignored) {
            }
        }
    }
}
