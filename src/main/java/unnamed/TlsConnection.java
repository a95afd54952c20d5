/*
 * Holds one SSL socket for a proxy session and builds the binary request headers for it. Each
 * header is a version byte, a 16-byte user id, an add-on length, a command, a two-byte port and a
 * typed address. startSession runs ProxyProbeWorker on the IO dispatcher with this connection and
 * the config. The packet builders are static, and the connection argument they take is not read.
 * protectSocket is a caller-supplied function from Socket to Boolean, kept for the session.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocket;

public final class TlsConnection {
    public SSLSocket socket;
    public boolean connected;
    public final Function1<Socket, Boolean> protectSocket;

    public TlsConnection(Function1<Socket, Boolean> protectSocket) {
        this.protectSocket = protectSocket;
    }

    /**
     * The flag is cleared before closing, so isConnected reports false even if close throws. In
     * that case the exception is swallowed and socket is not reset to null.
     */
    public final void disconnect() {
        try {
            this.connected = false;
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
            this.socket = null;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final boolean isConnected() {
        Socket socket = this.socket;
        // All four must hold: the flag is set, the socket exists, it is connected and it is not
        // closed. A socket that connected and then closed returns false.
        return this.connected && socket != null && socket.isConnected() && !socket.isClosed();
    }

    public static final byte[] buildProbePacket(TlsConnection tlsConnection, VlessConfig vlessConfig) throws IOException {
        // Header: version, uuid, no add-ons, command, port 443, domain address
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(0);
        // UUID.fromString throws IllegalArgumentException on a malformed id, which aborts the
        // build.
        byteArrayOutputStream.write(uuidToBytes(vlessConfig.uuid));
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(187);
        byteArrayOutputStream.write(2);
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
        byte[] bytes = "www.cloudflare.com".getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byteArrayOutputStream.write(bytes.length);
        byteArrayOutputStream.write(bytes);
        // With the fixed 18-byte domain the packet is always 1+16+1+1+2+1+1+18 = 41 bytes.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        CollectionsKt.joinToString(ArraysKt.take(byteArray, Math.min(80, byteArray.length)), " ", "", "", -1, "...", new ByteFormatLambda(3));
        return byteArray;
    }

    public static final Object startSession(TlsConnection tlsConnection, VlessConfig vlessConfig, String proxyHost, int proxyPort, int connectTimeoutMs, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // This suspends the caller until the worker finishes on the IO dispatcher, with the
        // timeout given in milliseconds.
        return BuildersKt.withContext(Dispatchers.getIO(), new ProxyProbeWorker(proxyPort, connectTimeoutMs, null, vlessConfig, tlsConnection, proxyHost), continuation);
    }

    /**
     * The id is written big-endian, most significant 64 bits first. For example,
     * 00000000-0000-0000-0000-000000000001 gives fifteen zero bytes and then 0x01.
     */
    public static byte[] uuidToBytes(String str) {
        UUID uuidFromString = UUID.fromString(str);
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(16);
        byteBufferAllocate.putLong(uuidFromString.getMostSignificantBits());
        byteBufferAllocate.putLong(uuidFromString.getLeastSignificantBits());
        byte[] bArrArray = byteBufferAllocate.array();
        Intrinsics.checkNotNullExpressionValue(bArrArray, "array(...)");
        return bArrArray;
    }

    public static final byte[] buildAddressPacket(TlsConnection tlsConnection, String uuid, String address, int port, int protocol) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(uuidToBytes(uuid));
        byteArrayOutputStream.write(0);
        // Protocol number 6 (TCP) maps to command 1, anything else to 2
        byteArrayOutputStream.write(protocol == 6 ? 1 : 2);
        // The port is written big-endian, and only its low 16 bits count. For example, 443 gives
        // 0x01, 0xBB and 8080 gives 0x1F, 0x90.
        byteArrayOutputStream.write((port >> 8) & 255);
        byteArrayOutputStream.write(port & 255);
        Pattern pattern = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(address, "input");
        if (pattern.matcher(address).matches()) {
            byteArrayOutputStream.write(1);
            Iterator it = StringsKt.split(address, new String[]{"."}, false, 0).iterator();
            while (it.hasNext()) {
                // ByteArrayOutputStream.write keeps only the low eight bits, so an octet of 256 is
                // written as 0.
                byteArrayOutputStream.write(Integer.parseInt((String) it.next()));
            }
        } else {
            // Anything not matching the dotted-digits pattern is sent as a name with a one-byte
            // length. write keeps the low eight bits of that length, so a name of 256 UTF-8 bytes
            // carries length 0.
            byteArrayOutputStream.write(2);
            Charset UTF_8 = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
            byte[] bytes = address.getBytes(UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byteArrayOutputStream.write(bytes.length);
            byteArrayOutputStream.write(bytes);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        return byteArray;
    }
}
