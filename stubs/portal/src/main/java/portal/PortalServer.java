/*
 * Serves JSON answers for the portal's API paths and several sibling hosts from one loopback port.
 * An accept thread reads each connection's first byte: if it is 0x16 the connection is wrapped in
 * server-side TLS, otherwise that byte is replayed. Either way, bytes are then pumped both ways to
 * an internal HttpServer on another free loopback port. Each exchange merges the query with the
 * body (decrypted when it is AES-encrypted under the fixed key text) into a Call. Under the
 * accounts lock, the Call is dispatched by exact path, then by the first matching prefix. A Raw
 * result is sent as it is, any other result goes into a returnCode "0" envelope, and a Refusal
 * gives its own code. Routes are registered by Accounts and Catalog in the constructor, so only
 * start gives a running instance. The TLS key and trust store are made once with keytool in the
 * temp directory and then reused, and the test accessors read the shared state under the same
 * lock.
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the portal and its sister hosts (EPG, notice, upgrade, subtitle, CDN list, DCS, event), which can't be had.
 * Plain HTTP and TLS share one loopback port; answers are the portal's JSON envelope built from a small data file.
 * Activation, terminal auth, device auth and entitlements are always refused or answered unpaid; only a test, through
 * {@link #grantPaidSession(String)}, can make an account paid.
 */
public final class PortalServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String PORTAL = "/api/portalCore/";
    public static final String TRUST_PASSWORD = "portalstub";

    /** A refusal: sent with HTTP 200 and a non-"0" returnCode, as the portal does. */
    static final class Refusal extends RuntimeException {
        final String code;
        final JsonElement data; // what the refusal hands on (the device limit's temporary token), or null

        Refusal(String code, String message) {
            this(code, message, null);
        }

        Refusal(String code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** An answer sent as it is, outside the returnCode envelope. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>(); // beside Content-Type

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The envelope with fields beside data (e.g. a top-level totalSize). */
    static final class Top {
        final Object data;
        final Object[] extra;

        Top(Object data, Object... extra) {
            this.data = data;
            this.extra = extra;
        }
    }

    /** One request: the JSON body merged with the query, the Host it was sent to, and the session of its token. */
    static final class Call {
        final String path;
        final JsonObject p;
        final String host;
        final Accounts.Session session;
        String range = ""; // the request's Range header, as a file host reads it

        Call(String path, JsonObject p, String host, Accounts.Session session) {
            this.path = path;
            this.p = p;
            this.host = host;
            this.session = session;
        }

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    final JsonObject data;
    final Accounts accounts;
    final Catalog catalog;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>(); // what the event host (TDC) took, for a test's check
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "portal-stub");
        t.setDaemon(true);
        return t;
    });
    private final boolean log = Boolean.getBoolean("portal.log");
    private HttpServer http;
    private ServerSocket front;

    private PortalServer(JsonObject data) {
        this.data = data;
        this.accounts = new Accounts(data);
        this.catalog = new Catalog(data, accounts);
        accounts.routes(this);
        catalog.routes(this);
        prefix("/dcs", c -> new Raw(401, "text/plain", "DCS refused: not authorised".getBytes(StandardCharsets.UTF_8)));
        path("/tdc/v1/events", c -> { // the event host: keeps each uploaded event with the batch's device and user
            if (c.p.has("events") && c.p.get("events").isJsonArray()) {
                for (JsonElement e : c.p.getAsJsonArray("events")) {
                    JsonObject event = e.getAsJsonObject().deepCopy();
                    event.addProperty("userId", c.s("userId"));
                    event.addProperty("mac", c.s("mac"));
                    events.add(event);
                }
            }
            return null;
        });
    }

    void on(String portalPath, Handler h) {
        routes.put(PORTAL + portalPath, h);
    }

    void path(String fullPath, Handler h) {
        routes.put(fullPath, h);
    }

    void prefix(String pathPrefix, Handler h) {
        prefixes.put(pathPrefix, h);
    }

    /** Starts on 127.0.0.1 with the bundled data; port 0 takes any free port. */
    public static PortalServer start(int port) throws IOException {
        return start(port, null);
    }

    public static PortalServer start(int port, Path dataFile) throws IOException {
        Reader r = dataFile != null ? Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)
                : new InputStreamReader(PortalServer.class.getResourceAsStream("/portal-data.json"), StandardCharsets.UTF_8);
        JsonObject data;
        try (Reader in = r) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        PortalServer s = new PortalServer(data);
        s.open(port);
        return s;
    }

    private void open(int port) throws IOException {
        SSLContext tls = tlsContext();
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        front = new ServerSocket(port, 50, lo);
        Thread t = new Thread(() -> accept(tls), "portal-stub-accept");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return front.getLocalPort();
    }

    /** The value runs and tests store as the portal host: "127.0.0.1:port". */
    public String getHost() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test-only: marks an account (user name, id, e-mail or mobile) as paid; nothing on the HTTP surface does this. */
    public void grantPaidSession(String user) {
        synchronized (accounts) {
            accounts.grantPaid(user);
        }
    }

    /** Test-only: the last verification code sent to a phone number or e-mail address, or null. */
    public String lastVerifyCode(String target) {
        synchronized (accounts) {
            return accounts.codes.get(target);
        }
    }

    /** Test-only: the events the event host received so far (each with its batch's userId and mac). */
    public List<JsonObject> receivedEvents() {
        synchronized (accounts) {
            return new ArrayList<>(events);
        }
    }

    /** Test-only: the feedback the portal received so far. */
    public List<JsonObject> receivedFeedback() {
        synchronized (accounts) {
            return new ArrayList<>(accounts.feedback);
        }
    }

    /** The trust store (PKCS12, {@link #TRUST_PASSWORD}) holding the stand-in's self-signed certificate. */
    public static Path trustStore() throws IOException {
        tlsFiles();
        return tlsDir().resolve("trust.p12");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            JsonObject p = params(new String(body, StandardCharsets.UTF_8), ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            Object out;
            synchronized (accounts) {
                Call c = new Call(path, p, host == null ? getHost() : host, accounts.session(p));
                c.range = String.valueOf(ex.getRequestHeaders().getFirst("Range"));
                out = dispatch(c);
            }
            Raw raw = out instanceof Raw ? (Raw) out : Raw.json(out);
            if (log) {
                System.out.println("portal: " + ex.getRequestMethod() + " " + path + " -> " + raw.status
                        + (out instanceof JsonObject && ((JsonObject) out).has("returnCode") ? " " + ((JsonObject) out).get("returnCode") : ""));
            }
            ex.getResponseHeaders().set("Content-Type", raw.type);
            raw.headers.forEach(ex.getResponseHeaders()::set);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) {
                ex.getResponseBody().write(raw.body);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Call c) {
        Handler h = routes.get(c.path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (c.path.startsWith(e.getKey())) {
                    h = e.getValue();
                    break;
                }
            }
        }
        if (h == null) {
            return new Raw(404, "text/plain", ("no such endpoint: " + c.path).getBytes(StandardCharsets.UTF_8));
        }
        try {
            Object r = h.handle(c);
            if (r instanceof Raw) {
                return r;
            }
            JsonObject env = envelope("0", "");
            Object d = r instanceof Top ? ((Top) r).data : r;
            if (d != null) {
                env.add("data", d instanceof JsonElement ? (JsonElement) d : GSON.toJsonTree(d));
            }
            if (r instanceof Top) {
                Object[] x = ((Top) r).extra;
                for (int i = 0; i + 1 < x.length; i += 2) {
                    env.add((String) x[i], GSON.toJsonTree(x[i + 1]));
                }
            }
            return env;
        } catch (Refusal f) {
            JsonObject env = envelope(f.code, f.getMessage());
            if (f.data != null) {
                env.add("data", f.data);
            }
            return env;
        }
    }

    static JsonObject envelope(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.addProperty("errorMessage", message);
        return o;
    }

    /** The body as JSON (an object, or a JSON string holding one), merged over the query parameters. */
    static JsonObject params(String body, String query) {
        JsonObject p = new JsonObject();
        if (query != null) {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    p.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        try {
            String plain = decrypt(body.trim());
            JsonElement e = JsonParser.parseString(plain != null ? plain : body.trim());
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                e = JsonParser.parseString(e.getAsString());
            }
            if (e.isJsonObject()) {
                e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
            }
        } catch (RuntimeException notJson) {
            // an opaque body (e.g. encrypted under another key): only the query counts
        }
        return p;
    }

    /**
     * A body the app encrypted as its subtitle host's request (ProgramRepository: app.user.CryptoUtil under the key text
     * it names, AES/CBC with the key text's MD5, the IV ahead, Base64), or null.
     */
    static String decrypt(String text) {
        try {
            byte[] in = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest("YOUR_ENCRYPTION_KEY".getBytes(StandardCharsets.UTF_8)), "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception notOurs) {
            return null;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- one port for HTTP and TLS: peek the first byte (0x16 = TLS handshake), then relay to the HTTP server ----

    private void accept(SSLContext tls) {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> relay(s, tls));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private void relay(Socket s, SSLContext tls) {
        List<Socket> both = new ArrayList<>(List.of(s));
        try {
            InputStream in = s.getInputStream();
            int first = in.read();
            if (first < 0) {
                s.close();
                return;
            }
            Socket client = s;
            InputStream cin;
            if (first == 0x16) {
                SSLSocket t = (SSLSocket) tls.getSocketFactory().createSocket(s, new ByteArrayInputStream(new byte[]{0x16}), true);
                t.setUseClientMode(false);
                client = t;
                cin = t.getInputStream();
                both.add(t);
            } else {
                cin = new SequenceInputStream(new ByteArrayInputStream(new byte[]{(byte) first}), in);
            }
            Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
            both.add(back);
            OutputStream cout = client.getOutputStream();
            InputStream bin = back.getInputStream();
            pool.execute(() -> pump(bin, cout, both));
            pump(cin, back.getOutputStream(), both);
        } catch (IOException e) {
            closeAll(both);
        }
    }

    private static void pump(InputStream in, OutputStream out, List<Socket> both) {
        byte[] buf = new byte[16384];
        try {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeAll(both);
        }
    }

    private static void closeAll(List<Socket> sockets) {
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static Path tlsDir() {
        return Path.of(System.getProperty("java.io.tmpdir"), "portal-stub-tls");
    }

    /** A self-signed key for 127.0.0.1/localhost, made once with the JDK's keytool, and a trust store with its certificate. */
    private static synchronized void tlsFiles() throws IOException {
        Path dir = tlsDir();
        Path key = dir.resolve("key.p12");
        Path trust = dir.resolve("trust.p12");
        if (Files.exists(key) && Files.exists(trust)) {
            return;
        }
        Files.createDirectories(dir);
        Path tmp = Files.createTempFile(dir, "key", ".p12");
        Files.delete(tmp);
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        try {
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "portal", "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "3650",
                    "-storetype", "PKCS12", "-keystore", tmp.toString(), "-storepass", TRUST_PASSWORD, "-keypass", TRUST_PASSWORD)
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(tmp)) {
                ks.load(in, TRUST_PASSWORD.toCharArray());
            }
            Certificate cert = ks.getCertificate("portal");
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("portal-stub", cert);
            Path ttmp = Files.createTempFile(dir, "trust", ".p12");
            try (OutputStream out = Files.newOutputStream(ttmp)) {
                ts.store(out, TRUST_PASSWORD.toCharArray());
            }
            Files.move(tmp, key, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            Files.move(ttmp, trust, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static SSLContext tlsContext() throws IOException {
        tlsFiles();
        try (InputStream in = Files.newInputStream(tlsDir().resolve("key.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, TRUST_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, TRUST_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Usage: PortalServer [port (0 = any free)] [data file]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        PortalServer s = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("portal stand-in on " + s.getHost() + " (http and https); trust store " + trustStore());
        Thread.currentThread().join();
    }
}
