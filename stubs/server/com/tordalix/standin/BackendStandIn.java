/*
 * Stand-in (stubs/server) for the TordaLix backend API, which can't be had here. A small working
 * server on the JDK's com.sun.net.httpserver, state in memory: devices with trial days, email
 * accounts with passwords, bearer tokens, reset and verification codes, Google and Telegram
 * sign-in, a server list whose VLESS URIs point at this stand-in's own address, server switching
 * and failure reports, plans, promo codes and payments, app versions with a downloadable file,
 * feedback. It also stands in for the Telegram bot (/telegram/bot), the payment page (/pay/<id>)
 * and the connectivity-probe and public-IP sites the VPN code calls through its relay.
 *
 * Payments are created pending and are never paid by any HTTP request: only a test's own call to
 * markPaid(id) pays one. README.md ("Backend API served by the stand-in") lists every path.
 *
 * Start: main (README's start command) or start(port) / shared() from tests.
 */
package com.tordalix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {
    /** The app's setting for its base URLs (ApiConfig); shared() points it at the stand-in. */
    public static final String API_URLS_PROPERTY = "tordalix.api.urls";
    /** The newest app version the stand-in offers (the app's manifest has 1.4.0, code 8). */
    public static final String LATEST_VERSION = "1.5.0";
    public static final int LATEST_VERSION_CODE = 9;

    static final int TRIAL_DAYS = 3;
    static final int CODE_ATTEMPTS = 5;
    static final int RESEND_COOLDOWN_SECONDS = 60;
    static final int TELEGRAM_SESSION_SECONDS = 300;
    static final int PAYMENT_MINUTES = 30;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final List<String> FAILURE_TYPES = List.of("connection_failed", "high_latency", "connection_timeout", "disconnected");
    static final List<String> CRYPTO_METHODS = List.of("USDT", "TON", "BTC");
    static final List<String> FIAT_METHODS = List.of("card", "sbp");

    private static BackendStandIn shared;

    private final HttpServer http;
    /** The probe sites over TLS (same routes), when the build's key store is there; else null. */
    private final HttpsServer https;
    /** The VPN server of the VLESS URIs. */
    private final VpnExitStandIn exit;
    private final String host;
    private final int port;
    private final SecureRandom random = new SecureRandom();
    private Duration clockOffset = Duration.ZERO;

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> devices = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> resetCodes = new HashMap<>();
    private final Map<String, TelegramSession> telegramSessions = new HashMap<>();
    private final Map<String, TelegramSession> telegramAuthCodes = new HashMap<>();
    private final Map<Integer, Server> servers = new LinkedHashMap<>();
    private final Map<Integer, Plan> plans = new LinkedHashMap<>();
    private final Map<String, Promo> promos = new HashMap<>();
    private final Map<Integer, Payment> payments = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, Deque<Instant>> hits = new HashMap<>();
    private byte[] apk;
    private String offeredVersion = LATEST_VERSION;
    private int offeredVersionCode = LATEST_VERSION_CODE;

    private BackendStandIn(String host, int port) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress(host, port), 0);
        this.host = host;
        this.port = http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        addServer(1, "NL", "Netherlands", "Amsterdam", "primary");
        addServer(2, "DE", "Germany", "Frankfurt", "primary");
        addServer(3, "FI", "Finland", "Helsinki", "primary");
        addServer(4, "SE", "Sweden", "Stockholm (safe)", "safe");
        addPlan(1, "1 week", 7, 99, 1.2, 0, true);
        addPlan(2, "1 month", 30, 299, 3.5, 29, true);
        addPlan(3, "3 months", 90, 799, 9.0, 37, true);
        addPlan(4, "1 year", 365, 2490, 28.0, 52, true);
        addPlan(5, "Legacy month", 30, 199, 2.5, 0, false);
        addPromo("WELCOME10", 10, null, null, 1000);
        addPromo("QUARTER25", 25, 3, null, 1000);
        addPromo("SUMMER2020", 20, null, Instant.parse("2020-09-01T00:00:00Z"), 1000);
        addPromo("SOLDOUT", 50, null, null, 0);
        http.start();
        this.https = startHttps(host);
        this.exit = new VpnExitStandIn(host, this.port, https == null ? 0 : https.getAddress().getPort());
    }

    /** The key store of the probe certificate: setting tordalix.standin.keystore, else the build's. */
    static java.io.File keyStoreFile() {
        return new java.io.File(setting("tordalix.standin.keystore", "TORDALIX_STANDIN_KEYSTORE", "target/standin-tls.p12"));
    }

    /** Password of that key store (the build makes it with this one). */
    static final String KEYSTORE_PASSWORD = "standin-tls";

    private HttpsServer startHttps(String host) throws IOException {
        java.io.File file = keyStoreFile();
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new java.io.FileInputStream(file)) {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(host, 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in-tls");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return server;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Key store " + file + ": " + e.getMessage(), e);
        }
    }

    /** The VPN server of the VLESS URIs (tests stop it answering to drop the connection). */
    public VpnExitStandIn exit() {
        return exit;
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 picks a free one). */
    public static BackendStandIn start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public static BackendStandIn start(String host, int port) throws IOException {
        return new BackendStandIn(host, port);
    }

    /**
     * One stand-in for every test of this class loader, started on a free loopback port, with
     * tordalix.api.urls set to it. Call it before the app first touches ApiConfig, which reads the
     * setting once.
     */
    public static synchronized BackendStandIn shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty(API_URLS_PROPERTY, shared.baseUrl());
        }
        return shared;
    }

    /** Arguments: [port] [host]; else -Dtordalix.standin.port / TORDALIX_STANDIN_PORT (8080), host 127.0.0.1. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : setting("tordalix.standin.port", "TORDALIX_STANDIN_PORT", "8080"));
        String host = args.length > 1 ? args[1] : setting("tordalix.standin.host", "TORDALIX_STANDIN_HOST", "127.0.0.1");
        BackendStandIn server = start(host, port);
        System.out.println("Backend stand-in listening on " + server.baseUrl()
                + " (run the app with -D" + API_URLS_PROPERTY + "=" + server.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://" + uriHost() + ":" + port;
    }

    public int port() {
        return port;
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        try {
            exit.stop();
        } catch (IOException ignored) {
        }
    }

    /** A test's own call: pays a pending payment and extends its account by the plan's days. */
    public synchronized void markPaid(int paymentId) {
        Payment p = payments.get(paymentId);
        if (p == null || !"pending".equals(status(p))) {
            throw new IllegalArgumentException("No pending payment " + paymentId);
        }
        p.status = "completed";
        p.paidAt = now();
        Account a = accounts.get(p.accountId);
        Instant from = a.expiresAt.isAfter(now()) ? a.expiresAt : now();
        a.expiresAt = from.plus(Duration.ofDays(p.plan.days));
        a.subscribed = true;
        a.trial = false;
        if (p.promo != null) {
            p.promo.uses++;
        }
    }

    /** A test's own call: the newest version GET /api/app-version offers from now on (LATEST_VERSION at start). */
    public synchronized void offerVersion(String version, int versionCode) {
        offeredVersion = version;
        offeredVersionCode = versionCode;
    }

    /** The last reset or verification code "mailed" to this address, or null. */
    public synchronized String lastCodeSentTo(String email) {
        return outbox.get(email.toLowerCase(Locale.ROOT));
    }

    /** The feedback messages received so far (category, message, device_info, account_id), oldest first. */
    public synchronized List<Map<String, Object>> receivedFeedback() {
        return new ArrayList<>(feedback);
    }

    /** Moves the stand-in's clock forward (trials, codes, sessions and payments expire by it). */
    public synchronized void advanceClock(Duration by) {
        clockOffset = clockOffset.plus(by);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            synchronized (this) {
                reply = route(req);
            }
        } catch (BadRequest e) {
            reply = error(400, "invalid_json", e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "server_error", String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.status == 204 || reply.body.length == 0) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply route(Req r) {
        String path = r.path;
        boolean get = r.method.equals("GET") || r.method.equals("HEAD");
        boolean post = r.method.equals("POST");
        if (!path.startsWith("/api/")) {
            return routeOther(r, get);
        }
        Matcher m;
        if (post && path.equals("/api/device/register")) return deviceRegister(r);
        if (post && path.equals("/api/device/login")) return deviceLogin(r);
        if (get && path.equals("/api/auth/status")) return authStatus(r);
        if (get && path.equals("/api/trial/status")) return trialStatus(r);
        if (post && path.equals("/api/login")) return login(r);
        if (post && path.equals("/api/register")) return register(r);
        if (post && path.equals("/api/complete-registration")) return completeRegistration(r);
        if (post && path.equals("/api/password/reset-code")) return resetCode(r);
        if (post && path.equals("/api/password/verify-code")) return verifyResetCode(r);
        if (post && path.equals("/api/password/reset")) return resetPassword(r);
        if (post && path.equals("/api/auth/google")) return googleAuth(r);
        if (post && path.equals("/api/auth/telegram/init")) return telegramInit(r, null);
        if (path.equals("/api/auth/telegram/check")) return telegramCheck(r);
        if (post && path.equals("/api/auth/telegram/code")) return telegramCode(r);
        if (get && path.equals("/api/profile")) return profile(r);
        if (get && path.equals("/api/subscription")) return subscription(r);
        if (post && path.equals("/api/account/link-email")) return linkEmail(r);
        if (post && path.equals("/api/account/verify-email")) return verifyEmail(r);
        if (post && path.equals("/api/account/link-google")) return linkGoogle(r);
        if (post && path.equals("/api/account/link-telegram")) return linkTelegram(r);
        if (get && path.equals("/api/account/link-telegram/status")) return linkTelegramStatus(r);
        if (get && path.equals("/api/servers")) return serverList(r);
        if (post && path.equals("/api/vpn/connect")) return connect(r);
        if (post && path.equals("/api/servers/switch")) return switchServer(r);
        if (post && path.equals("/api/servers/request-switch")) return requestSwitch(r);
        if (post && path.equals("/api/servers/safe")) return safeServer(r);
        if (post && path.equals("/api/servers/primary")) return primaryServer(r);
        if (post && path.equals("/api/servers/report-failure")) return reportFailure(r);
        if (get && path.equals("/api/plans")) return planList();
        if (post && path.equals("/api/payments/create")) return createPayment(r);
        if (get && (m = Pattern.compile("/api/payments/(\\d+)/status").matcher(path)).matches()) return paymentStatus(r, Integer.parseInt(m.group(1)));
        if (get && path.equals("/api/payments/history")) return paymentHistory(r);
        if (get && path.equals("/api/payments/methods")) return paymentMethods();
        if (get && path.equals("/api/app-version")) return Reply.json(200, versionInfo());
        if (get && path.equals("/api/app-versions")) return versionHistory();
        if (get && path.equals("/api/app-version/download")) return Reply.bytes(apk(), "application/vnd.android.package-archive");
        if (post && path.equals("/api/feedback")) return submitFeedback(r);
        return error(404, "not_found", "No route for " + r.method + " " + path);
    }

    /** The payment page, the Telegram bot, and the probe sites the VPN code reaches through its relay. */
    private Reply routeOther(Req r, boolean get) {
        String path = r.path;
        Matcher m;
        if (get && (m = Pattern.compile("/pay/(\\d+)(/cancel)?").matcher(path)).matches()) {
            return paymentPage(Integer.parseInt(m.group(1)), m.group(2) != null);
        }
        if (get && path.equals("/telegram/bot")) return telegramBot(r.query.get("start"));
        // The exit address of this "VPN server" is the stand-in's own address.
        String ip = host;
        if (path.equals("/generate_204")) return Reply.empty(204);
        if (path.equals("/ip")) return Reply.json(200, obj("origin", ip));
        if (path.equals("/json")) return Reply.json(200, obj("ip", ip, "country", "NL"));
        if (path.equals("/")) {
            if (r.host.contains("myip")) return Reply.json(200, obj("ip", ip, "country", "Netherlands", "cc", "NL"));
            // api.ipify.org answers in plain text unless format=json is given, but here any Host
            // containing "ipify" gets a JSON object. The address in that object is always this
            // server's bind host, not the address the request came from.
            if ("json".equals(r.query.get("format")) || r.host.contains("ipify")) return Reply.json(200, obj("ip", ip));
            return Reply.empty(204);
        }
        return error(404, "not_found", "No route for " + r.method + " " + path);
    }

    // ---------------------------------------------------------------- devices and sign-in

    private Reply deviceRegister(Req r) {
        String deviceId = str(r, "device_id");
        Errors errors = new Errors();
        errors.required("device_id", deviceId);
        if (errors.any()) return errors.reply();
        long wait = limit("register:" + deviceId, 10, 3600);
        if (wait > 0) return tooMany(wait);
        if (devices.containsKey(deviceId)) {
            return error(409, "device_already_registered", "This device is already registered");
        }
        Account a = newAccount("device");
        devices.put(deviceId, a.id);
        Map<String, Object> body = authBody(a, issueToken(a), deviceId);
        body.put("message", "Trial started");
        return Reply.json(201, body);
    }

    private Reply deviceLogin(Req r) {
        String deviceId = str(r, "device_id");
        Errors errors = new Errors();
        errors.required("device_id", deviceId);
        if (errors.any()) return errors.reply();
        Integer id = devices.get(deviceId);
        if (id == null) return error(404, "device_not_found", "This device is not registered");
        Account a = accounts.get(id);
        if (expired(a)) return expiredReply(a);
        return Reply.json(200, authBody(a, issueToken(a), deviceId));
    }

    private Reply authStatus(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        Map<String, Object> body = obj("success", true, "is_registered", !a.anonymous);
        body.putAll(accessFields(a));
        body.put("email", a.email);
        body.put("auth_provider", a.provider);
        return Reply.json(200, body);
    }

    private Reply trialStatus(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String deviceId = null;
        for (Map.Entry<String, Integer> e : devices.entrySet()) {
            if (e.getValue() == a.id) deviceId = e.getKey();
        }
        return Reply.json(200, obj("is_trial", a.trial, "device_id", deviceId, "expires_at", iso(a.expiresAt),
                "days_remaining", daysRemaining(a), "vpn_enabled", !expired(a), "is_expired", expired(a),
                "registration_required", expired(a) && a.anonymous, "unlimited", false));
    }

    private Reply login(Req r) {
        String email = lower(str(r, "email"));
        String password = str(r, "password");
        Errors errors = new Errors();
        errors.required("email", email);
        errors.required("password", password);
        if (errors.any()) return errors.reply();
        long wait = blocked("login:" + email, 5, 600);
        if (wait > 0) return tooMany(wait);
        Account a = accountByEmail(email);
        if (a == null || a.passwordHash == null || !a.passwordHash.equals(hash(a.salt, password))) {
            hit("login:" + email);
            return error(401, "invalid_credentials", "Invalid email or password");
        }
        String deviceId = str(r, "device_id");
        if (deviceId != null) devices.put(deviceId, a.id);
        return Reply.json(200, authBody(a, issueToken(a), deviceId));
    }

    /** Email and password for the caller's account (bearer or device_id), or a new account. */
    private Reply register(Req r) {
        String email = lower(str(r, "email"));
        String password = str(r, "password");
        String deviceId = str(r, "device_id");
        Account a = account(r);
        if (a == null && deviceId != null && devices.containsKey(deviceId)) a = accounts.get(devices.get(deviceId));
        Errors errors = new Errors();
        checkEmail(errors, email, a);
        checkPassword(errors, password, 6);
        String confirmation = str(r, "password_confirmation");
        if (confirmation != null && !confirmation.equals(password)) {
            errors.add("password_confirmation", "The password confirmation does not match.");
        }
        if (errors.any()) return errors.reply();
        if (a == null) a = newAccount("email");
        setCredentials(a, email, password);
        if (str(r, "name") != null) a.name = str(r, "name");
        if (deviceId != null) devices.put(deviceId, a.id);
        Map<String, Object> body = authBody(a, issueToken(a), deviceId);
        body.put("email", email);
        body.put("message", "Registration successful");
        return Reply.json(201, body);
    }

    /** The device's account gets e-mail and password (CompleteRegistrationRequest); name is optional. */
    private Reply completeRegistration(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String email = lower(str(r, "email"));
        String password = str(r, "password");
        Errors errors = new Errors();
        checkEmail(errors, email, a);
        checkPassword(errors, password, 6);
        String confirmation = str(r, "password_confirmation");
        if (confirmation != null && !confirmation.equals(password)) {
            errors.add("password_confirmation", "The password confirmation does not match.");
        }
        if (errors.any()) return errors.reply();
        setCredentials(a, email, password);
        if (str(r, "name") != null) a.name = str(r, "name");
        Map<String, Object> body = authBody(a, r.bearer, null);
        body.put("email", email);
        body.put("message", "Registration completed");
        return Reply.json(200, body);
    }


    private Reply resetCode(Req r) {
        String email = lower(str(r, "email"));
        Errors errors = new Errors();
        checkEmailFormat(errors, email);
        if (errors.any()) return errors.reply();
        long wait = limit("reset-code:" + email, 1, RESEND_COOLDOWN_SECONDS);
        if (wait > 0) return tooMany(wait);
        // Unknown addresses get the same answer, and no mail.
        if (accountByEmail(email) != null) {
            resetCodes.put(email, newCode(email));
        }
        return Reply.json(200, obj("success", true, "message", "If the address is registered, a code has been sent",
                "resend_cooldown_seconds", RESEND_COOLDOWN_SECONDS, "expires_in_seconds", 900));
    }

    private Reply verifyResetCode(Req r) {
        String email = lower(str(r, "email"));
        String code = str(r, "code");
        Errors errors = new Errors();
        errors.required("email", email);
        errors.required("code", code);
        if (errors.any()) return errors.reply();
        Reply failure = checkCode(resetCodes.get(email), code);
        if (failure != null) return failure;
        Code c = resetCodes.get(email);
        c.resetToken = randomHex(16);
        c.expiresAt = now().plus(Duration.ofMinutes(15));
        return Reply.json(200, obj("success", true, "reset_token", c.resetToken, "message", "Code verified"));
    }

    private Reply resetPassword(Req r) {
        String email = lower(str(r, "email"));
        String token = str(r, "token");
        String password = str(r, "password");
        Errors errors = new Errors();
        errors.required("email", email);
        errors.required("token", token);
        checkPassword(errors, password, 8);
        if (!java.util.Objects.equals(str(r, "password_confirmation"), password)) {
            errors.add("password_confirmation", "The password confirmation does not match.");
        }
        if (errors.any()) return errors.reply();
        Code c = resetCodes.get(email);
        Account a = accountByEmail(email);
        if (c == null || a == null || c.resetToken == null || !c.resetToken.equals(token) || !now().isBefore(c.expiresAt)) {
            return error(400, "invalid_token", "Reset link has expired. Please request a new code.");
        }
        resetCodes.remove(email);
        setCredentials(a, email, password);
        return Reply.json(200, obj("success", true, "message", "Password has been reset"));
    }

    private Reply googleAuth(Req r) {
        String idToken = str(r, "id_token");
        Errors errors = new Errors();
        errors.required("id_token", idToken);
        if (errors.any()) return errors.reply();
        Map<String, Object> claims = verifyGoogleToken(idToken);
        if (claims == null) return error(401, "invalid_token", "Invalid Google ID token");
        String sub = String.valueOf(claims.get("sub"));
        String email = lower(String.valueOf(claims.get("email")));
        String deviceId = str(r, "device_id");
        Account a = find(x -> sub.equals(x.googleSub));
        if (a == null) {
            if (accountByEmail(email) != null) {
                return Reply.json(409, obj("success", false, "error", "email_conflict", "message",
                        "An account with this email already exists", "masked_email", mask(email)));
            }
            a = signInTarget(deviceId, "google");
            a.googleSub = sub;
            a.email = email;
            a.name = claims.get("name") == null ? null : String.valueOf(claims.get("name"));
        }
        if (deviceId != null) devices.put(deviceId, a.id);
        return Reply.json(200, authBody(a, issueToken(a), deviceId));
    }

    private Reply telegramInit(Req r, Account linkTo) {
        TelegramSession s = new TelegramSession();
        s.token = randomHex(16);
        s.code = randomCode(6);
        s.deviceId = linkTo == null ? str(r, "device_id") : null;
        s.linkAccountId = linkTo == null ? null : linkTo.id;
        s.expiresAt = now().plusSeconds(TELEGRAM_SESSION_SECONDS);
        telegramSessions.put(s.token, s);
        return Reply.json(200, obj("success", true, "token", s.token, "code", s.code,
                "bot_url", baseUrl() + "/telegram/bot?start=" + s.token, "expires_in", TELEGRAM_SESSION_SECONDS));
    }

    private Reply telegramCheck(Req r) {
        String token = r.query.containsKey("token") ? r.query.get("token") : str(r, "token");
        TelegramSession s = token == null ? null : telegramSessions.get(token);
        if (s == null || s.linkAccountId != null) {
            return Reply.json(404, obj("status", "not_found", "error", "Session not found"));
        }
        if (s.status.equals("pending") && !now().isBefore(s.expiresAt)) {
            return Reply.json(200, obj("status", "expired", "error", "Session expired"));
        }
        if (s.status.equals("pending")) return Reply.json(200, obj("status", "pending"));
        Account a = accounts.get(s.accountId);
        Map<String, Object> body = obj("status", "confirmed", "access_token", s.accessToken, "token_type", "Bearer",
                "user", obj("id", a.telegramId, "username", a.telegramUsername, "first_name", a.name),
                "vpn_enabled", !expired(a), "expires_at", iso(a.expiresAt));
        if (!expired(a)) {
            Server server = servers.get(a.serverId);
            body.put("vless_uri", vless(a, server));
            body.put("country_code", server.countryCode);
            body.put("country_name", server.countryName);
        }
        return Reply.json(200, body);
    }

    private Reply telegramCode(Req r) {
        String code = str(r, "code");
        Errors errors = new Errors();
        errors.required("code", code);
        if (errors.any()) return errors.reply();
        TelegramSession s = telegramAuthCodes.remove(code);
        if (s == null || !now().isBefore(s.expiresAt)) {
            return error(400, "invalid_code", "Invalid or expired code");
        }
        Account a = accounts.get(s.accountId);
        String deviceId = str(r, "device_id") != null ? str(r, "device_id") : s.deviceId;
        if (deviceId != null) devices.put(deviceId, a.id);
        return Reply.json(200, authBody(a, issueToken(a), deviceId));
    }

    /** The bot link: opening it confirms the session as the Telegram user configured on this machine. */
    private Reply telegramBot(String token) {
        TelegramSession s = token == null ? null : telegramSessions.get(token);
        if (s == null) return Reply.html(404, page("Telegram bot (stand-in)", "<p>This link is not known.</p>"));
        if (!now().isBefore(s.expiresAt) && s.status.equals("pending")) {
            return Reply.html(410, page("Telegram bot (stand-in)", "<p>This link has expired. Start again in the app.</p>"));
        }
        String username = setting("tordalix.telegram.user", "TORDALIX_TELEGRAM_USER", "tordalix_tester");
        // Telegram assigns user ids itself, but here the id is derived from the configured
        // username. It is floorMod of the username's hash by 900000, plus 100000, so it always
        // falls in 100000..999999. The same username therefore always maps to the same account,
        // and two different usernames can end up sharing one id.
        long telegramId = 100000 + Math.floorMod(username.hashCode(), 900000);
        Account holder = find(x -> x.telegramId != null && x.telegramId == telegramId);
        if (s.linkAccountId != null) {
            if (holder != null && holder.id != s.linkAccountId) {
                return Reply.html(409, page("Telegram bot (stand-in)", "<p>@" + esc(username) + " is linked to another account.</p>"));
            }
            Account a = accounts.get(s.linkAccountId);
            a.telegramId = telegramId;
            a.telegramUsername = username;
            s.status = "linked";
            return Reply.html(200, page("Telegram bot (stand-in)", "<p>@" + esc(username) + " is now linked. Return to the app.</p>"));
        }
        if (s.status.equals("pending")) {
            Account a = holder;
            if (a == null) {
                a = signInTarget(s.deviceId, "telegram");
                a.telegramId = telegramId;
                a.telegramUsername = username;
                if (a.name == null) a.name = username;
            }
            s.accountId = a.id;
            s.accessToken = issueToken(a);
            s.authCode = randomCode(8);
            s.status = "confirmed";
            s.expiresAt = now().plusSeconds(TELEGRAM_SESSION_SECONDS);
            telegramAuthCodes.put(s.authCode, s);
        }
        String link = "tordalix://auth/" + s.authCode;
        return Reply.html(200, page("Telegram bot (stand-in)", "<p>Signed in as @" + esc(username) + ".</p>"
                + "<p><a id=\"app-link\" href=\"" + link + "\">Open TordaLix</a></p><p>Code: <code>" + s.authCode + "</code></p>"));
    }

    // ---------------------------------------------------------------- account

    private Reply profile(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String display = a.name != null ? a.name : a.email != null ? a.email : "Device #" + a.id;
        return Reply.json(200, obj("success", true, "profile", obj("id", a.id, "email", a.email, "display_name", display,
                "telegram_username", a.telegramUsername, "auth_provider", a.provider, "is_anonymous", a.anonymous,
                "email_verified", a.emailVerified, "created_at", iso(a.createdAt),
                "linked_accounts", obj("email", a.email != null && a.passwordHash != null,
                        "telegram", a.telegramId != null, "google", a.googleSub != null))));
    }

    private Reply subscription(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        Map<String, Object> body = accessFields(a);
        body.put("is_active", !expired(a));
        body.put("plan_name", a.subscribed ? "Premium" : "Trial");
        return Reply.json(200, obj("success", true, "subscription", body));
    }

    private Reply linkEmail(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String email = lower(str(r, "email"));
        String password = str(r, "password");
        Errors errors = new Errors();
        checkEmailFormat(errors, email);
        checkPassword(errors, password, 6);
        String confirmation = str(r, "password_confirmation");
        if (confirmation != null && !confirmation.equals(password)) {
            errors.add("password_confirmation", "The password confirmation does not match.");
        }
        if (errors.any()) return errors.reply();
        Account holder = accountByEmail(email);
        if (holder != null && holder != a) return error(409, "email_taken", "This email is used by another account");
        long wait = limit("link-email:" + a.id, 1, RESEND_COOLDOWN_SECONDS);
        if (wait > 0) return tooMany(wait);
        a.pendingEmail = email;
        a.pendingSalt = randomHex(8);
        a.pendingPasswordHash = hash(a.pendingSalt, password);
        a.verification = newCode(email);
        return Reply.json(200, obj("success", true, "message", "Verification code sent", "email", email,
                "resend_cooldown_seconds", RESEND_COOLDOWN_SECONDS));
    }

    private Reply verifyEmail(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String email = lower(str(r, "email"));
        String code = str(r, "code");
        Errors errors = new Errors();
        errors.required("email", email);
        errors.required("code", code);
        if (errors.any()) return errors.reply();
        long wait = limit("verify-email:" + a.id, 10, 60);
        if (wait > 0) return tooMany(wait);
        Reply failure = checkCode(email.equals(a.pendingEmail) ? a.verification : null, code);
        if (failure != null) return failure;
        Account holder = accountByEmail(email);
        if (holder != null && holder != a) return error(409, "email_taken", "This email is used by another account");
        a.email = email;
        a.salt = a.pendingSalt;
        a.passwordHash = a.pendingPasswordHash;
        a.emailVerified = true;
        if (a.anonymous) {
            a.anonymous = false;
            a.provider = "email";
        }
        a.pendingEmail = null;
        a.verification = null;
        return Reply.json(200, obj("success", true, "message", "Email verified", "email", email));
    }

    private Reply linkGoogle(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String idToken = str(r, "id_token");
        Errors errors = new Errors();
        errors.required("id_token", idToken);
        if (errors.any()) return errors.reply();
        Map<String, Object> claims = verifyGoogleToken(idToken);
        if (claims == null) return error(400, "invalid_token", "Invalid Google ID token");
        String sub = String.valueOf(claims.get("sub"));
        Account holder = find(x -> sub.equals(x.googleSub));
        if (holder != null && holder != a) return error(409, "already_linked", "This Google account is linked to another account");
        a.googleSub = sub;
        if (a.email == null) a.email = lower(String.valueOf(claims.get("email")));
        if (a.anonymous) {
            a.anonymous = false;
            a.provider = "google";
        }
        return Reply.json(200, obj("success", true, "message", "Google account linked", "google_email", claims.get("email")));
    }

    private Reply linkTelegram(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        if (a.telegramId != null) return error(403, "not_eligible", "Telegram is already linked");
        return telegramInit(r, a);
    }

    private Reply linkTelegramStatus(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        TelegramSession s = telegramSessions.get(String.valueOf(r.query.get("token")));
        if (s == null || s.linkAccountId == null || s.linkAccountId != a.id) {
            return Reply.json(404, obj("status", "not_found"));
        }
        if (s.status.equals("linked")) return Reply.json(200, obj("status", "linked", "telegram_username", a.telegramUsername));
        if (!now().isBefore(s.expiresAt)) return Reply.json(200, obj("status", "expired"));
        return Reply.json(200, obj("status", "pending"));
    }

    // ---------------------------------------------------------------- servers

    private Reply serverList(Req r) {
        Account a = account(r);
        List<Object> list = new ArrayList<>();
        for (Server s : servers.values()) {
            list.add(obj("id", s.id, "country_code", s.countryCode, "country_name", s.countryName, "name", s.name,
                    "type", s.type, "is_current", a != null && a.serverId == s.id,
                    "is_primary", a != null ? a.primaryServerId == s.id : s.id == 1));
        }
        return Reply.json(200, obj("success", true, "servers", list));
    }

    private Reply connect(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        if (expired(a)) return expiredReply(a);
        return Reply.json(200, serverReply(a, "Connected"));
    }

    private Reply switchServer(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        Integer id = intOrNull(r, "server_id");
        Errors errors = new Errors();
        if (id == null) errors.add("server_id", "The server id field is required.");
        if (errors.any()) return errors.reply();
        long wait = limit("switch:" + a.id, 10, 60);
        if (wait > 0) return tooMany(wait);
        Server s = servers.get(id);
        if (s == null) return error(404, "server_not_found", "Server not found");
        if (expired(a)) return expiredReply(a);
        moveTo(a, s);
        return Reply.json(200, serverReply(a, "Server switched"));
    }

    /** After a failure report: the next primary server that hasn't failed for this account. */
    private Reply requestSwitch(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        long wait = limit("switch:" + a.id, 10, 60);
        if (wait > 0) return tooMany(wait);
        if (a.failureReportedAt == null || now().isAfter(a.failureReportedAt.plus(Duration.ofMinutes(15)))) {
            return error(409, "no_failure_reported", "Report a failure before requesting a switch");
        }
        if (expired(a)) return expiredReply(a);
        for (Server s : servers.values()) {
            if (s.type.equals("primary") && s.id != a.serverId && !a.failedServers.contains(s.id)) {
                a.failureReportedAt = null;
                moveTo(a, s);
                return Reply.json(200, serverReply(a, "Server switched"));
            }
        }
        return Reply.json(503, obj("success", false, "error", "no_servers_available", "message", "No servers available",
                "retry_after_seconds", 300));
    }

    private Reply safeServer(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        if (expired(a)) return expiredReply(a);
        for (Server s : servers.values()) {
            if (s.type.equals("safe")) moveTo(a, s);
        }
        return Reply.json(200, serverReply(a, "Switched to the safe server"));
    }

    private Reply primaryServer(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        if (expired(a)) return expiredReply(a);
        moveTo(a, servers.get(a.primaryServerId));
        return Reply.json(200, serverReply(a, "Back on the primary server"));
    }

    private Reply reportFailure(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String type = str(r, "failure_type");
        Errors errors = new Errors();
        if (type == null || !FAILURE_TYPES.contains(type)) {
            errors.add("failure_type", "The failure type must be one of " + String.join(", ", FAILURE_TYPES) + ".");
        }
        if (errors.any()) return errors.reply();
        long wait = limit("failure:" + a.id, 10, 600);
        if (wait > 0) return tooMany(wait);
        a.failureReportedAt = now();
        a.failedServers.add(a.serverId);
        String reason = str(r, "reason") != null ? str(r, "reason") : type.replace('_', ' ');
        return Reply.json(200, obj("success", true, "error_type", type, "reason", reason,
                "recommendation", "switch_server", "server", serverJson(a, servers.get(a.serverId))));
    }

    // ---------------------------------------------------------------- plans and payments

    private Reply planList() {
        List<Object> list = new ArrayList<>();
        for (Plan p : plans.values()) {
            if (p.active) list.add(planJson(p));
        }
        return Reply.json(200, obj("success", true, "plans", list, "currency", "RUB",
                "supported_crypto", CRYPTO_METHODS));
    }

    private Reply createPayment(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        long wait = limit("payment:" + a.id, 10, 600);
        if (wait > 0) return tooMany(wait);
        Integer planId = intOrNull(r, "plan_id");
        String method = str(r, "payment_method");
        Errors errors = new Errors();
        if (planId == null) errors.add("plan_id", "The plan id field is required.");
        else if (!plans.containsKey(planId)) errors.add("plan_id", "The selected plan is invalid.");
        if (method == null) errors.add("payment_method", "The payment method field is required.");
        else if (!CRYPTO_METHODS.contains(method) && !FIAT_METHODS.contains(method)) {
            errors.add("payment_method", "The selected payment method is invalid.");
        }
        if (errors.any()) return errors.reply();
        Plan plan = plans.get(planId);
        if (!plan.active) return error(400, "plan_inactive", "This plan is no longer available");
        Promo promo = null;
        String code = str(r, "promo_code");
        if (code != null && !code.isBlank()) {
            promo = promos.get(code.trim().toUpperCase(Locale.ROOT));
            if (promo == null) return error(400, "promo_not_found", "Promo code not found");
            if (promo.expiresAt != null && !now().isBefore(promo.expiresAt)) return error(400, "promo_expired", "Promo code has expired");
            if (promo.uses >= promo.maxUses) return error(400, "promo_max_uses_reached", "Promo code is used up");
            for (Payment p : payments.values()) {
                if (p.accountId == a.id && p.promo == promo && "completed".equals(p.status)) {
                    return error(400, "promo_user_limit", "You have already used this promo code");
                }
            }
            if (promo.planId != null && promo.planId != plan.id) return error(400, "promo_wrong_plan", "Promo code is not valid for this plan");
        }
        Payment p = new Payment();
        p.id = payments.size() + 1;
        p.accountId = a.id;
        p.plan = plan;
        p.method = method;
        p.crypto = CRYPTO_METHODS.contains(method);
        p.currency = p.crypto ? "USDT" : "RUB";
        double price = p.crypto ? plan.priceUsdt : plan.priceRub;
        p.amount = promo == null ? price : Math.round(price * (100 - promo.percent)) / 100.0;
        p.promo = promo;
        p.status = "pending";
        p.createdAt = now();
        p.expiresAt = now().plus(Duration.ofMinutes(PAYMENT_MINUTES));
        payments.put(p.id, p);
        return Reply.json(201, obj("success", true, "payment_id", p.id, "payment_url", paymentUrl(p),
                "expires_at", iso(p.expiresAt), "status", "pending", "provider", p.crypto ? "crypto" : "fiat"));
    }

    private Reply paymentStatus(Req r, int id) {
        Account a = account(r);
        if (a == null) return unauthorized();
        Payment p = payments.get(id);
        if (p == null || p.accountId != a.id) return error(404, "payment_not_found", "Payment not found");
        return Reply.json(200, obj("success", true, "payment", paymentJson(p)));
    }

    private Reply paymentHistory(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        List<Object> list = new ArrayList<>();
        for (Payment p : payments.values()) {
            if (p.accountId == a.id) list.add(0, paymentJson(p));
        }
        return Reply.json(200, obj("success", true, "payments", list));
    }

    private Reply paymentMethods() {
        return Reply.json(200, obj("success", true, "data", obj(
                "crypto", obj("title", "Cryptocurrency", "methods", CRYPTO_METHODS),
                "fiat", obj("title", "Card / SBP", "methods", FIAT_METHODS))));
    }

    /** The payment page stand-in: shows the payment and takes no money. */
    private Reply paymentPage(int id, boolean cancel) {
        Payment p = payments.get(id);
        if (p == null) return Reply.html(404, page("Payment", "<p>Payment not found.</p>"));
        if (cancel && "pending".equals(status(p))) p.status = "failed";
        return Reply.html(200, page("Payment #" + p.id, "<p>Plan: " + esc(p.plan.name) + "</p><p>Amount: " + p.amount + " "
                + p.currency + " (" + esc(p.method) + ")</p><p>Status: <b id=\"status\">" + status(p) + "</b></p>"
                + "<p>This is the payment page stand-in: it takes no payment.</p>"
                + ("pending".equals(status(p)) ? "<p><a href=\"/pay/" + p.id + "/cancel\">Cancel</a></p>" : "")));
    }

    // ---------------------------------------------------------------- versions and feedback

    private Map<String, Object> versionInfo() {
        return obj("version", offeredVersion, "version_code", offeredVersionCode, "release_date", "2026-12-01",
                "priority", "recommended", "download_url", baseUrl() + "/api/app-version/download", "file_size", apk().length,
                "changelog", changes(List.of("Faster server switching"), List.of("Clearer payment status"), List.of("Reconnect after sleep")));
    }

    private Reply versionHistory() {
        return Reply.json(200, obj("success", true, "versions", List.of(
                obj("version", LATEST_VERSION, "version_code", LATEST_VERSION_CODE, "release_date", "2026-12-01",
                        "changelog", "Faster server switching, clearer payment status",
                        "changes", changes(List.of("Faster server switching"), List.of("Clearer payment status"), List.of("Reconnect after sleep"))),
                obj("version", "1.4.0", "version_code", 8, "release_date", "2026-10-15", "changelog", "Telegram sign-in",
                        "changes", changes(List.of("Telegram sign-in"), List.of(), List.of())),
                obj("version", "1.3.0", "version_code", 7, "release_date", "2026-08-20", "changelog", "App bypass",
                        "changes", changes(List.of("App bypass"), List.of(), List.of("Tile state"))))));
    }

    private static Map<String, Object> changes(List<String> added, List<String> improved, List<String> fixed) {
        return obj("new_features", added, "improvements", improved, "bug_fixes", fixed, "removed", List.of(), "security", List.of());
    }

    /** The update's APK placeholder: a small zip made in memory. */
    private byte[] apk() {
        if (apk == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Placeholder for the TordaLix " + LATEST_VERSION + " update, served by the backend stand-in.\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            apk = bytes.toByteArray();
        }
        return apk;
    }

    private Reply submitFeedback(Req r) {
        Account a = account(r);
        if (a == null) return unauthorized();
        String category = str(r, "category");
        String message = str(r, "message");
        Errors errors = new Errors();
        errors.required("category", category);
        if (message == null || message.isBlank()) errors.add("message", "The message field is required.");
        else if (message.trim().length() < 10) errors.add("message", "The message must be at least 10 characters.");
        else if (message.length() > 2000) errors.add("message", "The message may not be greater than 2000 characters.");
        if (errors.any()) return errors.reply();
        long wait = limit("feedback:" + a.id, 5, 3600);
        if (wait > 0) return tooMany(wait);
        feedback.add(obj("id", feedback.size() + 1, "account_id", a.id, "category", category, "message", message,
                "device_info", str(r, "device_info"), "created_at", iso(now())));
        return Reply.json(201, obj("success", true, "message", "Thank you for your feedback", "feedback_id", feedback.size()));
    }

    // ---------------------------------------------------------------- helpers: accounts

    private Account newAccount(String provider) {
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.uuid = UUID.randomUUID().toString();
        a.provider = provider;
        a.anonymous = provider.equals("device");
        a.createdAt = now();
        a.expiresAt = now().plus(Duration.ofDays(TRIAL_DAYS));
        accounts.put(a.id, a);
        return a;
    }

    /** The device's anonymous account (kept, with its trial), or a new account. */
    private Account signInTarget(String deviceId, String provider) {
        Integer id = deviceId == null ? null : devices.get(deviceId);
        if (id != null && accounts.get(id).anonymous) {
            Account a = accounts.get(id);
            a.anonymous = false;
            a.provider = provider;
            return a;
        }
        return newAccount(provider);
    }

    private void setCredentials(Account a, String email, String password) {
        a.email = email;
        a.salt = randomHex(8);
        a.passwordHash = hash(a.salt, password);
        if (a.anonymous) {
            a.anonymous = false;
            a.provider = "email";
        }
    }

    private String issueToken(Account a) {
        String token = randomHex(20);
        tokens.put(token, a.id);
        return token;
    }

    private Account account(Req r) {
        Integer id = r.bearer == null ? null : tokens.get(r.bearer);
        return id == null ? null : accounts.get(id);
    }

    private Account accountByEmail(String email) {
        return email == null ? null : find(x -> email.equals(x.email));
    }

    private Account find(java.util.function.Predicate<Account> test) {
        for (Account a : accounts.values()) {
            if (test.test(a)) return a;
        }
        return null;
    }

    private boolean expired(Account a) {
        return !now().isBefore(a.expiresAt);
    }

    private int daysRemaining(Account a) {
        long seconds = Duration.between(now(), a.expiresAt).getSeconds();
        return seconds <= 0 ? 0 : (int) ((seconds + 86399) / 86400);
    }

    private Map<String, Object> accessFields(Account a) {
        return obj("is_anonymous", a.anonymous, "is_trial", a.trial, "has_subscription", a.subscribed,
                "days_remaining", daysRemaining(a), "expires_at", iso(a.expiresAt), "is_expired", expired(a));
    }

    private Map<String, Object> authBody(Account a, String token, String deviceId) {
        Map<String, Object> body = obj("success", true, "access_token", token, "token_type", "Bearer", "device_id", deviceId,
                "user", obj("id", a.id, "email", a.email, "name", a.name, "username", a.telegramUsername,
                        "auth_provider", a.provider, "is_anonymous", a.anonymous));
        body.putAll(accessFields(a));
        body.put("vpn_enabled", !expired(a));
        if (!expired(a)) {
            Server s = servers.get(a.serverId);
            body.put("vless_uri", vless(a, s));
            body.put("country_code", s.countryCode);
            body.put("country_name", s.countryName);
            body.put("server", serverJson(a, s));
        }
        return body;
    }

    private Reply expiredReply(Account a) {
        return Reply.json(403, obj("success", false, "error", "trial_expired", "message", a.subscribed
                ? "Your subscription has expired" : "Your trial period has expired", "expires_at", iso(a.expiresAt)));
    }

    private void checkEmail(Errors errors, String email, Account self) {
        checkEmailFormat(errors, email);
        Account holder = accountByEmail(email);
        if (email != null && holder != null && holder != self) errors.add("email", "The email has already been taken.");
    }

    private static void checkEmailFormat(Errors errors, String email) {
        if (email == null || email.isBlank()) errors.add("email", "The email field is required.");
        else if (!EMAIL.matcher(email).matches()) errors.add("email", "The email must be a valid email address.");
    }

    private static void checkPassword(Errors errors, String password, int min) {
        if (password == null || password.isEmpty()) errors.add("password", "The password field is required.");
        else if (password.length() < min) errors.add("password", "The password must be at least " + min + " characters.");
    }

    /** A 6-digit code, "mailed" to the address (the outbox, and a line on stdout). */
    private Code newCode(String email) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expiresAt = now().plus(Duration.ofMinutes(15));
        outbox.put(email, c.code);
        System.out.println("[backend stand-in] mail to " + email + ": your code is " + c.code);
        return c;
    }

    /** null when the code is right; otherwise the error reply (wrong codes count against the limit). */
    private Reply checkCode(Code c, String code) {
        if (c == null) return error(400, "invalid_code", "Invalid code");
        if (c.resetToken == null && !now().isBefore(c.expiresAt)) return error(410, "code_expired", "The code has expired");
        if (c.attempts >= CODE_ATTEMPTS) {
            return Reply.json(400, obj("success", false, "error", "max_attempts", "message", "Too many wrong codes. Request a new one.",
                    "attempts_remaining", 0));
        }
        if (!c.code.equals(code.replace(" ", ""))) {
            c.attempts++;
            return Reply.json(400, obj("success", false, "error", c.attempts >= CODE_ATTEMPTS ? "max_attempts" : "invalid_code",
                    "message", "Invalid code", "attempts_remaining", CODE_ATTEMPTS - c.attempts));
        }
        return null;
    }

    /**
     * Accepts an ID token from the sign-in stand-in: a JWT signed HS256 with the shared secret
     * (tordalix.signin.secret), audience "tordalix", not expired, for an email listed in
     * tordalix.google.accounts. Returns its claims, or null.
     */
    private Map<String, Object> verifyGoogleToken(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3) return null;
            // Google signs its ID tokens with RS256 under its published public keys, and their
            // audience is the app's client ID. This check accepts only an HMAC-SHA256 signature
            // made with the shared secret setting, so a genuine Google token fails here and the
            // method returns null.
            Mac mac = Mac.getInstance("HmacSHA256");
            String secret = setting("tordalix.signin.secret", "TORDALIX_SIGNIN_SECRET", "tordalix-signin-stand-in");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            @SuppressWarnings("unchecked")
            Map<String, Object> claims = (Map<String, Object>) Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            Object exp = claims.get("exp");
            if (!"tordalix".equals(claims.get("aud")) || !(exp instanceof Number)
                    || ((Number) exp).longValue() <= Instant.now().getEpochSecond() || claims.get("sub") == null) {
                return null;
            }
            String email = lower(String.valueOf(claims.get("email")));
            // Google would sign in any of its accounts, but here only an email listed in the
            // comma-separated tordalix.google.accounts setting passes. Each entry is trimmed and
            // compared ignoring case, so with the default setting exactly one address can sign in.
            for (String allowed : setting("tordalix.google.accounts", "TORDALIX_GOOGLE_ACCOUNTS", "tester@example.com").split(",")) {
                if (allowed.trim().equalsIgnoreCase(email)) return claims;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    // ---------------------------------------------------------------- helpers: servers, payments

    private void addServer(int id, String countryCode, String countryName, String name, String type) {
        Server s = new Server();
        s.id = id;
        s.countryCode = countryCode;
        s.countryName = countryName;
        s.name = name;
        s.type = type;
        byte[] key = new byte[32];
        random.nextBytes(key);
        s.publicKey = Base64.getUrlEncoder().withoutPadding().encodeToString(key);
        s.shortId = randomHex(4);
        servers.put(id, s);
    }

    private void moveTo(Account a, Server s) {
        a.serverId = s.id;
        if (s.type.equals("primary")) a.primaryServerId = s.id;
    }

    /** Points at this stand-in's own host and port. */
    private String vless(Account a, Server s) {
        return "vless://" + a.uuid + "@" + uriHost() + ":" + exit.port() + "?type=tcp&security=reality&pbk=" + s.publicKey
                + "&fp=chrome&sni=localhost&sid=" + s.shortId + "&spx=%2F&flow=xtls-rprx-vision#"
                + URLEncoder.encode(s.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private Map<String, Object> serverJson(Account a, Server s) {
        return obj("server_id", s.id, "country_code", s.countryCode, "country_name", s.countryName, "name", s.name,
                "server_type", s.type, "config", vless(a, s));
    }

    private Map<String, Object> serverReply(Account a, String message) {
        Server s = servers.get(a.serverId);
        return obj("success", true, "message", message, "server", serverJson(a, s), "vless_uri", vless(a, s),
                "server_type", s.type, "can_return_to_primary", s.type.equals("safe"));
    }

    private void addPlan(int id, String name, int days, double priceRub, double priceUsdt, double savings, boolean active) {
        Plan p = new Plan();
        p.id = id;
        p.name = name;
        p.days = days;
        p.priceRub = priceRub;
        p.priceUsdt = priceUsdt;
        p.savings = savings;
        p.active = active;
        plans.put(id, p);
    }

    private static Map<String, Object> planJson(Plan p) {
        return obj("id", p.id, "name", p.name, "days", p.days, "price_rub", p.priceRub, "price_usdt", p.priceUsdt,
                "savings", p.savings, "is_active", p.active);
    }

    private void addPromo(String code, int percent, Integer planId, Instant expiresAt, int maxUses) {
        Promo p = new Promo();
        p.code = code;
        p.percent = percent;
        p.planId = planId;
        p.expiresAt = expiresAt;
        p.maxUses = maxUses;
        promos.put(code, p);
    }

    private String status(Payment p) {
        if (p.status.equals("pending") && !now().isBefore(p.expiresAt)) p.status = "expired";
        return p.status;
    }

    private String paymentUrl(Payment p) {
        return baseUrl() + "/pay/" + p.id;
    }

    private Map<String, Object> paymentJson(Payment p) {
        return obj("id", p.id, "status", status(p), "plan_id", p.plan.id, "plan_name", p.plan.name, "amount", p.amount,
                "currency", p.currency, "payment_method", p.method, "created_at", iso(p.createdAt),
                "paid_at", p.paidAt == null ? null : iso(p.paidAt), "expires_at", iso(p.expiresAt),
                "payment_url", paymentUrl(p),
                "promo", p.promo == null ? null : obj("code", p.promo.code, "discount_percent", p.promo.percent));
    }

    // ---------------------------------------------------------------- helpers: general

    private Instant now() {
        return Instant.now().plus(clockOffset);
    }

    private static String iso(Instant t) {
        return t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private String uriHost() {
        return host.contains(":") ? "[" + host + "]" : host;
    }

    /** Seconds to wait if key already had max hits in the window; else 0. Does not count. */
    private long blocked(String key, int max, int windowSeconds) {
        Deque<Instant> times = hits.computeIfAbsent(key, k -> new ArrayDeque<>());
        Instant cutoff = now().minusSeconds(windowSeconds);
        while (!times.isEmpty() && !times.peekFirst().isAfter(cutoff)) times.pollFirst();
        if (times.size() < max) return 0;
        return Math.max(1, Duration.between(cutoff, times.peekFirst()).getSeconds());
    }

    private void hit(String key) {
        hits.computeIfAbsent(key, k -> new ArrayDeque<>()).addLast(now());
    }

    /** blocked, and counts this request when it passes. */
    private long limit(String key, int max, int windowSeconds) {
        long wait = blocked(key, max, windowSeconds);
        if (wait == 0) hit(key);
        return wait;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private String randomCode(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null) value = System.getenv(env);
        return value == null || value.isBlank() ? fallback : value;
    }

    private static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    private static String str(Req r, String key) {
        Object v = r.body().get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static Integer intOrNull(Req r, String key) {
        Object v = r.body().get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? null : Integer.valueOf(String.valueOf(v));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static Reply error(int status, String code, String message) {
        return Reply.json(status, obj("success", false, "error", code, "message", message));
    }

    private static Reply unauthorized() {
        return error(401, "unauthorized", "Unauthenticated.");
    }

    private static Reply tooMany(long seconds) {
        return Reply.json(429, obj("success", false, "error", "rate_limited", "message",
                "Too many requests. Try again in " + seconds + " seconds.", "retry_after_seconds", seconds));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- types

    private static final class Account {
        int id;
        String uuid;
        String provider;
        boolean anonymous;
        String email;
        String salt;
        String passwordHash;
        boolean emailVerified;
        String name;
        String googleSub;
        Long telegramId;
        String telegramUsername;
        Instant createdAt;
        Instant expiresAt;
        boolean trial = true;
        boolean subscribed;
        int serverId = 1;
        int primaryServerId = 1;
        Instant failureReportedAt;
        Set<Integer> failedServers = new HashSet<>();
        String pendingEmail;
        String pendingSalt;
        String pendingPasswordHash;
        Code verification;
    }

    private static final class Code {
        String code;
        Instant expiresAt;
        int attempts;
        String resetToken;
    }

    private static final class TelegramSession {
        String token;
        String code;
        String deviceId;
        Integer linkAccountId;
        String status = "pending";
        Instant expiresAt;
        Integer accountId;
        String accessToken;
        String authCode;
    }

    private static final class Server {
        int id;
        String countryCode;
        String countryName;
        String name;
        String type;
        String publicKey;
        String shortId;
    }

    private static final class Plan {
        int id;
        String name;
        int days;
        double priceRub;
        double priceUsdt;
        double savings;
        boolean active;
    }

    private static final class Promo {
        String code;
        int percent;
        Integer planId;
        Instant expiresAt;
        int maxUses;
        int uses;
    }

    private static final class Payment {
        int id;
        int accountId;
        Plan plan;
        String method;
        boolean crypto;
        String currency;
        double amount;
        Promo promo;
        String status;
        Instant createdAt;
        Instant expiresAt;
        Instant paidAt;
    }

    private static final class Errors {
        final Map<String, List<String>> map = new LinkedHashMap<>();

        void add(String field, String message) {
            map.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
        }

        void required(String field, String value) {
            if (value == null || value.isBlank()) add(field, "The " + field.replace('_', ' ') + " field is required.");
        }

        boolean any() {
            return !map.isEmpty();
        }

        Reply reply() {
            return Reply.json(422, obj("message", map.values().iterator().next().get(0), "errors", map));
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** One request. Proxied requests may carry a foreign Host and an absolute URI; only the path counts. */
    private static final class Req {
        final String method;
        final String path;
        final String host;
        final String bearer;
        final Map<String, String> query = new HashMap<>();
        final String rawBody;
        private Map<String, Object> body;

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String uriPath = exchange.getRequestURI().getPath();
            path = uriPath == null || uriPath.isEmpty() ? "/" : uriPath;
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.toLowerCase(Locale.ROOT);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                rawBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (body == null) {
                if (rawBody.isBlank()) {
                    body = new HashMap<>();
                } else {
                    Object parsed;
                    try {
                        parsed = Json.parse(rawBody);
                    } catch (RuntimeException e) {
                        throw new BadRequest(e.getMessage());
                    }
                    if (!(parsed instanceof Map)) throw new BadRequest("The body must be a JSON object");
                    body = (Map<String, Object>) parsed;
                }
            }
            return body;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        private Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(byte[] body, String type) {
            return new Reply(200, type, body);
        }

        static Reply empty(int status) {
            return new Reply(status, "text/plain", new byte[0]);
        }
    }
}
