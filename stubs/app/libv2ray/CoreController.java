// Stand-in for the native Xray core library libv2ray (a gomobile AAR that can't be had here).
// startLoop reads the Xray JSON config it is given, listens on its "socks" inbound (SOCKS5 without
// auth, CONNECT only; plain HTTP proxy requests are taken too) and relays every connection's bytes
// to the address and port of the first outbound that names a server (settings.vnext[0] or
// settings.servers[0], e.g. the VLESS outbound). No VLESS, REALITY or routing: the bytes go as they
// are. Bytes are counted per outbound tag, as Xray's "outbound>>>TAG>>>traffic>>>uplink|downlink".
package libv2ray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoreController {
    private static final int CONNECT_TIMEOUT_MS = 10_000;

    private final CoreCallbackHandler handler;
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private volatile boolean running;
    private ServerSocket inbound;
    private ExecutorService workers;
    private String outboundTag;
    private String outboundHost;
    private int outboundPort;

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    /**
     * Starts the core with the given config. tunFd is the VPN interface for a built-in tun inbound;
     * here it is unused (the app's tun2socks feeds the SOCKS inbound).
     */
    public synchronized void startLoop(String configContent, int tunFd) throws Exception {
        if (running) {
            return;
        }
        JSONObject config = new JSONObject(configContent);
        JSONObject socks = findSocksInbound(config.getJSONArray("inbounds"));
        JSONObject server = findOutboundServer(config.getJSONArray("outbounds"));
        outboundHost = server.getString("address");
        outboundPort = server.getInt("port");

        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        String listen = socks.optString("listen", "0.0.0.0");
        socket.bind(new InetSocketAddress(InetAddress.getByName(listen), socks.getInt("port")));

        // These counters are created on every start, whatever the config says. In Xray an
        // outbound's traffic counters exist only when the config enables stats and the policy's
        // statsOutboundUplink and statsOutboundDownlink; otherwise a query gives 0.
        counters.clear();
        counters.put(outboundTag + ">>>uplink", new AtomicLong());
        counters.put(outboundTag + ">>>downlink", new AtomicLong());
        inbound = socket;
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "libv2ray-relay");
            t.setDaemon(true);
            return t;
        });
        running = true;
        ExecutorService pool = workers;
        pool.execute(() -> acceptLoop(socket, pool));
        if (handler != null) {
            handler.startup();
            handler.onEmitStatus(0, "started: socks " + listen + ":" + socket.getLocalPort()
                    + " -> " + outboundTag + " " + outboundHost + ":" + outboundPort);
        }
    }

    /** Stops the core: closes the inbound and every relayed connection, then tells the handler. */
    public void stopLoop() throws Exception {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
            try {
                inbound.close();
            } catch (IOException ignored) {
            }
            for (Socket s : sockets) {
                closeQuietly(s);
            }
            sockets.clear();
            workers.shutdownNow();
            counters.clear();
        }
        if (handler != null) {
            handler.onEmitStatus(0, "stopped");
            handler.shutdown();
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Bytes relayed through the outbound with this tag since the loop started; direct is "uplink"
     * or "downlink". An unknown tag or direction gives 0.
     */
    public long queryStats(String tag, String direct) {
        AtomicLong counter = counters.get(tag + ">>>" + direct);
        return counter != null ? counter.get() : 0L;
    }

    private static JSONObject findSocksInbound(JSONArray inbounds) throws JSONException {
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if ("socks".equals(inbound.optString("protocol"))) {
                return inbound;
            }
        }
        throw new JSONException("config has no socks inbound");
    }

    private JSONObject findOutboundServer(JSONArray outbounds) throws JSONException {
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            JSONObject settings = outbound.optJSONObject("settings");
            if (settings == null) {
                continue;
            }
            JSONArray servers = settings.optJSONArray("vnext");
            if (servers == null) {
                servers = settings.optJSONArray("servers");
            }
            if (servers != null && servers.length() > 0) {
                outboundTag = outbound.optString("tag", "");
                return servers.getJSONObject(0);
            }
        }
        throw new JSONException("config has no outbound with a server address");
    }

    private void acceptLoop(ServerSocket socket, ExecutorService pool) {
        while (running && !socket.isClosed()) {
            Socket client = null;
            try {
                client = socket.accept();
                sockets.add(client);
                Socket accepted = client;
                pool.execute(() -> serve(accepted, pool));
            } catch (Exception e) {
                // closed by stopLoop, or the pool was shut down
                if (client != null) {
                    closeQuietly(client);
                    sockets.remove(client);
                }
            }
        }
    }

    private void serve(Socket client, ExecutorService pool) {
        Socket upstream = null;
        try {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            int first = in.read();
            byte[] head;
            if (first == 5) {
                head = new byte[0];
                if (!socksHandshake(in, out)) {
                    return;
                }
            } else if (first >= 0) {
                head = httpRequestHead(first, in);
                if (head == null) {
                    return;
                }
            } else {
                return;
            }
            try {
                upstream = new Socket();
                sockets.add(upstream);
                upstream.connect(new InetSocketAddress(outboundHost, outboundPort), CONNECT_TIMEOUT_MS);
            } catch (IOException e) {
                if (handler != null) {
                    handler.onEmitStatus(1, "outbound " + outboundTag + " failed: " + e.getMessage());
                }
                out.write(first == 5
                        ? new byte[] {5, 5, 0, 1, 0, 0, 0, 0, 0, 0}
                        : "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            AtomicLong up = counters.get(outboundTag + ">>>uplink");
            AtomicLong down = counters.get(outboundTag + ">>>downlink");
            if (first == 5) {
                out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            } else if (head.length == 0) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            } else {
                upstream.getOutputStream().write(head);
                add(up, head.length);
            }
            Socket target = upstream;
            pool.execute(() -> pipe(client, target, up));
            pipe(target, client, down);
        } catch (Exception e) {
            // the connection ends
        } finally {
            closeQuietly(client);
            sockets.remove(client);
            if (upstream != null) {
                closeQuietly(upstream);
                sockets.remove(upstream);
            }
        }
    }

    /** SOCKS5 after the version byte: method selection (no auth), then a CONNECT request. */
    private static boolean socksHandshake(InputStream in, OutputStream out) throws IOException {
        int methods = readByte(in);
        readFully(in, methods);
        out.write(new byte[] {5, 0});
        byte[] request = readFully(in, 4);
        int addressLength;
        switch (request[3]) {
            case 1:
                addressLength = 4;
                break;
            case 3:
                addressLength = readByte(in);
                break;
            case 4:
                addressLength = 16;
                break;
            default:
                out.write(new byte[] {5, 8, 0, 1, 0, 0, 0, 0, 0, 0});
                return false;
        }
        // The destination is read and left aside: every connection goes to the outbound server.
        readFully(in, addressLength + 2);
        if (request[1] != 1) {
            out.write(new byte[] {5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
            return false;
        }
        return true;
    }

    /**
     * Reads an HTTP proxy request's head. CONNECT gives an empty array (the tunnel starts after the
     * 200 reply); any other request gives its head to send on, with an absolute URI made
     * origin-form ("GET http://host/path" becomes "GET /path").
     */
    private static byte[] httpRequestHead(int first, InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        buffer.write(first);
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0 || buffer.size() > 65536) {
                return null;
            }
            buffer.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        String head = buffer.toString("ISO-8859-1");
        int lineEnd = head.indexOf("\r\n");
        String[] requestLine = head.substring(0, lineEnd).split(" ", 3);
        if (requestLine.length < 3) {
            return null;
        }
        if ("CONNECT".equalsIgnoreCase(requestLine[0])) {
            return new byte[0];
        }
        String target = requestLine[1];
        int scheme = target.indexOf("://");
        if (scheme > 0) {
            int path = target.indexOf('/', scheme + 3);
            target = path >= 0 ? target.substring(path) : "/";
        }
        return (requestLine[0] + " " + target + " " + requestLine[2] + head.substring(lineEnd))
                .getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void pipe(Socket from, Socket to, AtomicLong counter) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
                add(counter, n);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void add(AtomicLong counter, long n) {
        if (counter != null) {
            counter.addAndGet(n);
        }
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException("connection closed");
        }
        return b;
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new IOException("connection closed");
            }
            read += n;
        }
        return bytes;
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
