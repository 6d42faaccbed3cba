// Stand-in for the real ticketing server. The real server can't be had, so this small
// program listens on 127.0.0.1, speaks the app's gateway protocol (one endpoint, query parameters
// api/v/data/sid/timestamp/sign, the JSON body of the one POST, answers as
// {api,v,retCode,retMsg,data:{bizCode,bizAlertMsg,bizValue,resultData}}) and serves the APIs the
// app calls, computing each answer from the request and its in-memory state.
//
// Start: java -cp <gson.jar>:<classes> server.TicketServer [port] [data file]
// (default port 18080, default data file stubs/server/ticket-data.json), or in-process with
// TicketServer.start(port) / TicketServer.stop().
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class TicketServer {

    public static final int DEFAULT_PORT = 18080;
    static final long MAX_CLOCK_SKEW_MS = 15 * 60 * 1000L;

    /** One API: answers the bizValue (any value J.v accepts) or throws Biz. */
    interface Api {
        Object call(Req r) throws Exception;
    }

    private static HttpServer http;
    private static ExecutorService pool;
    private static Store store;
    private static final Map<String, Api> APIS = new HashMap<>();

    private TicketServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = args.length > 1 ? new File(args[1]) : null;
        start(port, data);
        Store.LOG.info("Ticket stand-in server listening on http://127.0.0.1:" + port + "/gw (data "
                + store.dataFile + ")");
    }

    /** Starts on 127.0.0.1:port with the default data file. */
    public static synchronized void start(int port) throws IOException {
        start(port, null);
    }

    public static synchronized void start(int port, File dataFile) throws IOException {
        if (http != null) {
            stop();
        }
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        try {
            store = new Store(dataFile != null ? dataFile : findDataFile(), "http://127.0.0.1:" + h.getAddress().getPort());
        } catch (IOException | RuntimeException e) {
            try {
                h.stop(0);
            } catch (RuntimeException ignored) {
                // never started: nothing to stop
            }
            throw e;
        }
        http = h;
        APIS.clear();
        BasicApis.register(APIS);
        FilmApis.register(APIS);
        AccountApis.register(APIS);
        OrderApis.register(APIS);
        CardApis.register(APIS);
        DiscoveryApis.register(APIS);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", TicketServer::handle);
        http.start();
    }

    /** The port actually bound (useful when started with port 0). */
    public static synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
        store = null;
    }

    static File findDataFile() {
        String p = System.getProperty("ticket.server.data");
        if (p != null) {
            return new File(p);
        }
        File dir = new File("").getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/ticket-data.json");
            if (f.isFile()) {
                return f;
            }
            f = new File(d, "ticket-data.json");
            if (f.isFile()) {
                return f;
            }
        }
        return new File("stubs/server/ticket-data.json");
    }

    // ---------------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Store st;
            synchronized (TicketServer.class) {
                st = store;
            }
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, st, path.substring("/files/".length()));
                return;
            }
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/h5/") || path.startsWith("/pay/")) {
                String page;
                synchronized (st) {
                    page = Pages.page(st, path, params);
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=UTF-8",
                        (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = null;
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] b = readAll(ex.getRequestBody());
                if (b.length > 0) {
                    JsonElement e = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        body = e.getAsJsonObject();
                    }
                }
            }
            send(ex, 200, "application/json; charset=UTF-8",
                    gateway(st, params, body).toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Store.LOG.log(Level.WARNING, "request failed", e);
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static JsonObject gateway(Store st, Map<String, String> params, JsonObject body) {
        String api = params.get("api");
        String v = params.get("v");
        Map<String, String> signed = new TreeMap<>(params);
        signed.remove("sign");
        JsonObject data;
        if (body != null) {
            data = body;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    signed.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
                            : e.getValue().toString());
                }
            }
        } else {
            String d = params.get("data");
            try {
                JsonElement e = d == null || d.isEmpty() ? null : JsonParser.parseString(d);
                data = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                data = new JsonObject();
            }
        }
        if (!sign(st.secret, signed).equalsIgnoreCase(String.valueOf(params.get("sign")))) {
            return envelope(api, v, "FAIL_SYS_ILLEGAL_SIGN", "非法签名", new JsonObject());
        }
        long ts;
        try {
            ts = Long.parseLong(params.get("timestamp"));
        } catch (RuntimeException e) {
            ts = 0;
        }
        if (Math.abs(System.currentTimeMillis() - ts) > MAX_CLOCK_SKEW_MS) {
            return envelope(api, v, "FAIL_SYS_REQUEST_EXPIRED", "请求已过期", new JsonObject());
        }
        if ("ykse.common.getTimestamp".equals(api)) {
            return envelope(api, v, "SUCCESS", "调用成功", J.o("t", String.valueOf(System.currentTimeMillis())));
        }
        Api handler = api == null ? null : APIS.get(api);
        if (handler == null) {
            return envelope(api, v, "FAIL_SYS_SERVICE_NOT_EXIST", "API不存在", new JsonObject());
        }
        Req req = new Req(api, data, params.get("sid"), st);
        JsonObject out = new JsonObject();
        synchronized (st) {
            st.expire();
            try {
                Object value = handler.call(req);
                out.addProperty("bizCode", 0);
                out.addProperty("bizAlertMsg", "");
                out.add("bizValue", value == null ? new JsonObject() : J.v(value));
            } catch (Biz b) {
                out.addProperty("bizCode", b.code);
                out.addProperty("bizAlertMsg", b.getMessage());
                if (b.resultData != null) {
                    out.addProperty("resultData", b.resultData);
                }
                Store.LOG.info(api + " refused: " + b.code + " " + b.getMessage());
            } catch (Biz.SessionExpired s) {
                return envelope(api, v, "FAIL_SYS_SESSION_EXPIRED", "Session过期", new JsonObject());
            } catch (Exception e) {
                Store.LOG.log(Level.WARNING, api + " failed", e);
                return envelope(api, v, "FAIL_SYS_INTERNAL_ERROR", "系统错误", new JsonObject());
            }
        }
        return envelope(api, v, "SUCCESS", "调用成功", out);
    }

    static JsonObject envelope(String api, String v, String retCode, String retMsg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("api", api);
        o.addProperty("v", v);
        o.addProperty("retCode", retCode);
        o.addProperty("retMsg", retMsg);
        o.add("data", data);
        return o;
    }

    /** secret + (each param sorted by key: key + value) + secret, MD5, lower-case hex. */
    static String sign(String secret, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(secret);
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() != null) {
                sb.append(e.getKey()).append(e.getValue());
            }
        }
        sb.append(secret);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder h = new StringBuilder();
            for (byte b : d) {
                h.append(String.format("%02x", b));
            }
            return h.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) {
            return m;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String val = i < 0 ? "" : part.substring(i + 1);
            m.put(decode(k), decode(val));
        }
        return m;
    }

    private static String decode(String s) {
        // Uri.encode writes a space as %20 and '+' as %2B, so a literal '+' is kept as it is.
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files: the skin zip built from stubs/server/skin/, uploaded media ----

    private static void serveFile(HttpExchange ex, Store st, String name) throws IOException {
        byte[] b = null;
        String type = "application/octet-stream";
        if (name.startsWith("media/")) {
            synchronized (st) {
                b = st.media.get(name.substring("media/".length()));
            }
            type = "image/jpeg";
        } else if (name.startsWith("img/") && name.endsWith(".png") && !name.contains("..")) {
            b = placeholderPng(name);
            type = "image/png";
        } else if (name.endsWith(".zip")) {
            File dir = new File(st.baseDir, name.substring(0, name.length() - 4));
            if (dir.isDirectory() && !name.contains("/") && !name.contains("..")) {
                b = zip(dir);
                type = "application/zip";
            }
        }
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, b);
        }
    }

    /**
     * Images named in the data file ({base}/files/img/NAME.png) are plain placeholders drawn here:
     * one colour taken from the name, banners wide, everything else poster-shaped.
     */
    static byte[] placeholderPng(String name) throws IOException {
        boolean wide = name.contains("banner") || name.contains("launch") || name.contains("cinema-");
        int w = wide ? 750 : 300, h = wide ? 320 : 420;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, (x < 8 || y < 8 || x >= w - 8 || y >= h - 8) ? 0xffffff : rgb);
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    private static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bos)) {
            addToZip(z, dir, "");
        }
        return bos.toByteArray();
    }

    private static void addToZip(ZipOutputStream z, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                addToZip(z, f, prefix + f.getName() + "/");
            } else {
                z.putNextEntry(new ZipEntry(prefix + f.getName()));
                z.write(Files.readAllBytes(f.toPath()));
                z.closeEntry();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
