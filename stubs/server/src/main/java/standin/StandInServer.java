// Stand-in for the app's backend server: the REST API, the live-score websocket, the Aliyun OSS bucket
// that avatars go to and the web pages the app opens, on 127.0.0.1 (start, test controls, main).
// Each HTTP answer goes out after a network's round trip (ROUND_TRIP_MS); websocket pushes at once.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import standin.World.Match;

/**
 * Stand-in server (stands for the app's backend, its live-score websocket, the Aliyun OSS bucket
 * the avatar goes to, and the web pages the app opens). Listens on 127.0.0.1 only.
 * <p>
 * HTTP: /api/... (see {@link Api}); PUT of any other path stores an uploaded object, GET hands it
 * back; /img/... placeholder logos; /h5/... pages; the update's download_url its package. Websocket: see {@link LiveSocket}.
 * Tests start it with {@link #start(int, int)} and steer it with the methods below.
 */
public final class StandInServer {
    public static final String BUCKET = "standin-oss";
    /** Pages served under /h5/: privacy, agreement, purchase, sdk; lineup, intelligence, odds, trend (?match_id=&match_type=). */
    public static final String PAGES = "/h5/";
    /** How long each HTTP answer takes, as from a server across a network (loopback answers in about 1 ms). */
    public static final long ROUND_TRIP_MS = 100;

    private final World world;
    private final Accounts accounts;
    private final Api api;
    private final LiveSocket socket;
    private final HttpServer http;
    private final ExecutorService pool;
    private final ScheduledExecutorService timer;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final String base;
    /** What the update's download_url serves: a small file of the stand-in's own, not an installable app. */
    private static final byte[] PACKAGE = "stand-in update package\n".getBytes(StandardCharsets.UTF_8);

    private StandInServer(int httpPort, int wsPort, int tickSeconds) throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        world = new World();
        accounts = new Accounts(world);
        api = new Api(world, base, accounts, uploads);
        socket = new LiveSocket(new InetSocketAddress(lo, wsPort), world, api.v);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        socket.start();
        if (!socket.started.await(10, TimeUnit.SECONDS)) throw new IOException("websocket did not start");
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-clock");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tickQuietly, tickSeconds, tickSeconds, TimeUnit.SECONDS);
    }

    /** Starts the server; a port of 0 picks a free one. The live clock ticks every 30 s. */
    public static StandInServer start(int httpPort, int wsPort) {
        return start(httpPort, wsPort, 30);
    }

    public static StandInServer start(int httpPort, int wsPort, int tickSeconds) {
        try {
            return new StandInServer(httpPort, wsPort, Math.max(1, tickSeconds));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start: " + e, e);
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return socket.getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;" (Constant.baseUrl). */
    public String baseUrl() {
        return base;
    }

    /** "ws://127.0.0.1:&lt;port&gt;" (Constant.socketAddress). */
    public String socketAddress() {
        return "ws://127.0.0.1:" + wsPort();
    }

    /** A served page: privacy, agreement, purchase, sdk. */
    public String pageUrl(String name) {
        return base + PAGES + name;
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
        pool.shutdownNow();
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------ test controls
    /** The last SMS code issued for a mobile (also printed as "SMS code for &lt;mobile&gt;: &lt;code&gt;"). */
    public String lastSmsCode(String mobile) {
        return accounts.lastCode(mobile);
    }

    /** The feedback texts stored so far, oldest first. */
    public List<String> feedback() {
        List<String> out = new ArrayList<>();
        synchronized (world) {
            accounts.feedback.forEach(f -> out.add(J.str(f, "content")));
        }
        return out;
    }

    /** The billing stand-in's answer for later recharges: false (default) = unpaid, true = paid and credited. */
    public void setBillingPaid(boolean paid) {
        api.billingPaid = paid;
    }

    /** Sets the version the update check reports (the data file's by default). */
    public void setLatestVersion(String version) {
        synchronized (world) {
            world.data.getAsJsonObject("update").addProperty("version_name", version);
        }
    }

    /** Switches a cloud-control key: 2 = off/hidden, 1 = on. */
    public void setCloudControl(String key, int status) {
        synchronized (world) {
            api.cloud.put(key, status);
        }
    }

    /** Ids of the matches in play now; matchType 1 football, 2 basketball. */
    public List<Integer> liveMatchIds(int matchType) {
        List<Integer> ids = new ArrayList<>();
        synchronized (world) {
            for (Match m : world.current(matchType)) if (m.live()) ids.add(m.id);
        }
        return ids;
    }

    /** Ids of the matches in the day's list (on the server's today, or still in play); matchType 1 football, 2 basketball. */
    public List<Integer> todayMatchIds(int matchType) {
        List<Integer> ids = new ArrayList<>();
        synchronized (world) {
            for (Match m : world.current(matchType)) if (m.date().equals(world.day()) || m.live()) ids.add(m.id);
        }
        return ids;
    }

    /** The demo account of the data file (balance, orders and records), logged in by SMS like any other. */
    public String demoMobile() {
        return J.str(world.data.getAsJsonObject("demo_account"), "mobile");
    }

    /** The mobile of the expert's own account (logged in by SMS; its user info says is_expert 1). */
    public String expertMobile() {
        return api.experts.values().stream().filter(x -> x.mobile != null).findFirst().get().mobile;
    }

    /** Moves the server's clock forward and pushes what changed. */
    public void advanceClock(int minutes) {
        world.offset += minutes * 60L;
        tick();
    }

    /** Pushes whatever changed since the last push (the timer does this every tick). */
    public void tick() {
        socket.tick();
    }

    /** Groups some websocket client has joined. */
    public java.util.Set<String> joinedGroups() {
        return socket.joinedGroups();
    }

    /** A goal for the home (or away) side of a football match in play, pushed at once. */
    public void pushGoal(int matchId) {
        pushGoal(matchId, true);
    }

    public void pushGoal(int matchId, boolean home) {
        happen(matchId, World.FOOTBALL, 1, home, 0);
    }

    public void pushRedCard(int matchId, boolean home) {
        happen(matchId, World.FOOTBALL, 4, home, 0);
    }

    /** Points (1-3) for a basketball match in play, pushed at once. */
    public void pushBasketballScore(int matchId, boolean home, int points) {
        happen(matchId, World.BASKETBALL, 1, home, points);
    }

    private void happen(int matchId, int sport, int type, boolean home, int pts) {
        synchronized (world) {
            Match m = world.match(matchId, sport);
            if (m == null || !m.addNow(type, home ? 1 : 2, pts)) throw new IllegalStateException("match " + matchId + " is not in play");
        }
        tick();
    }

    private void tickQuietly() {
        try {
            tick();
        } catch (RuntimeException e) {
            System.err.println("stand-in clock: " + e);
        }
    }

    // ------------------------------------------------------------------ HTTP
    private void serve(HttpExchange ex) throws IOException {
        try {
            Thread.sleep(ROUND_TRIP_MS);
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            // A GET of an object key that was never stored falls through to the plain-text 404 at
            // the end, unlike OSS, which answers NoSuchKey with an XML error body.
            if (path.startsWith("/api/")) api(ex, path);
            else if (method.equals("PUT")) putObject(ex, path);
            else if (uploads.containsKey(objectKey(path))) send(ex, 200, contentType(path), uploads.get(objectKey(path)));
            else if (path.startsWith("/img/") && path.endsWith(".png")) send(ex, 200, "image/png", images.computeIfAbsent(path, StandInServer::png));
            else if (path.startsWith(PAGES)) page(ex, path);
            else if (path.equals(J.str(world.data.getAsJsonObject("update"), "download_url"))) send(ex, 200, "application/vnd.android.package-archive", PACKAGE);
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        JsonObject body = new JsonObject();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a body that is not JSON is read as form fields below
            }
        } else if (!text.isEmpty()) query(text, body);
        if (ex.getRequestURI().getRawQuery() != null) query(ex.getRequestURI().getRawQuery(), body);
        JsonObject answer = api.answer(path, new Api.Req(body, ex.getRequestHeaders().getFirst("Authorization")));
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void query(String q, JsonObject into) {
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(HttpExchange ex) {
        JsonObject o = new JsonObject();
        if (ex.getRequestURI().getRawQuery() != null) query(ex.getRequestURI().getRawQuery(), o);
        Map<String, String> m = new java.util.HashMap<>();
        o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsString()));
        return m;
    }

    /** The object key of an OSS path: path style "/bucket/key" or virtual-host style "/key". */
    private static String objectKey(String path) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        return key.startsWith(BUCKET + "/") ? key.substring(BUCKET.length() + 1) : key;
    }

    /** OSS PutObject: stores the bytes; answers with ETag and CRC64 the way the SDK checks them. */
    private void putObject(HttpExchange ex, String path) throws IOException {
        // Only the bytes are read; the Authorization signature of the PUT is never checked, so any
        // request is stored, unlike OSS, which refuses a PutObject whose signature does not match
        // with 403.
        byte[] bytes = ex.getRequestBody().readAllBytes();
        // Only the body is kept under the key. The Content-Type and other headers of the upload
        // are dropped, so a later GET gets a type guessed from the path's ending by contentType.
        // OSS, unlike this stub, hands back the Content-Type sent with the upload.
        uploads.put(objectKey(path), bytes);
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02X", b));
            ex.getResponseHeaders().add("ETag", "\"" + md5 + "\"");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().add("x-oss-request-id", java.util.UUID.randomUUID().toString());
        ex.getResponseHeaders().add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
        ex.sendResponseHeaders(200, -1);
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, all-ones start and finish). */
    static long crc64(byte[] data) {
        long crc = -1;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** A 96x96 placeholder: a disc whose colour comes from the path, on white. */
    private static byte[] png(String path) {
        try {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.6f, 0.8f));
            g.fillOval(8, 8, 80, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring(PAGES.length()).split("/");
        String html;
        synchronized (world) {
            html = Pages.html(world, parts, params(ex));
        }
        if (html == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Standalone start: -Dstandin.port (8080), -Dstandin.wsPort (8081), -Dstandin.tick seconds (30); or STANDIN_PORT / STANDIN_WS_PORT. */
    public static void main(String[] args) {
        int port = setting("standin.port", "STANDIN_PORT", 8080), wsPort = setting("standin.wsPort", "STANDIN_WS_PORT", 8081);
        StandInServer s = start(port, wsPort, setting("standin.tick", "STANDIN_TICK", 30));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in server: " + s.baseUrl() + "  websocket: " + s.socketAddress());
        System.out.println("Pages: " + s.pageUrl("privacy") + " (agreement, purchase, sdk); " + s.baseUrl() + PAGES + "lineup?match_id=<id>&match_type=1 (intelligence, odds, trend)");
        System.out.println("Live football matches: " + s.liveMatchIds(World.FOOTBALL) + ", basketball: " + s.liveMatchIds(World.BASKETBALL));
    }

    private static int setting(String property, String env, int def) {
        String v = System.getProperty(property, System.getenv(env));
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }
}
