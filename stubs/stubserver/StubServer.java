// A stand-in for the app's API server, which can't be had: it answers the same scripts, computed from /stubserver/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static { System.setProperty("java.awt.headless", "true"); }

    private static final String DEFAULT_URL = "http://127.0.0.1:8089/";
    private static final String COOKIE = "STUBSESSID";
    private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final Pattern IMAGE_PATH = Pattern.compile("images/provider_(\\d+)\\.png");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, StubServer> RUNNING = new HashMap<>();

    /** A provider of the data file; parent is 0 for a main provider. */
    private record Provider(int id, String title, int parent, List<Provider> subs) {}

    private final String baseUrl;
    private final String basePath;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<Provider> mainProviders = new ArrayList<>();
    private final Map<Integer, Provider> providers = new HashMap<>();
    private final Map<Integer, JsonObject> services = new LinkedHashMap<>();
    private final Map<Integer, String> beneficiaries = new LinkedHashMap<>();
    private final List<Integer> featured = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private String lastCode;

    /** Starts a server on baseUrl's host (loopback only) and port, or returns the one already running there. */
    public static synchronized StubServer start(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        StubServer running = RUNNING.get(url);
        if (running != null) return running;
        try {
            running = new StubServer(url);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the stub server on " + url, e);
        }
        RUNNING.put(url, running);
        return running;
    }

    public void stop() {
        synchronized (StubServer.class) {
            server.stop(0);
            RUNNING.remove(baseUrl);
        }
    }

    /** The picture code issued last, as a person would read it from the image. */
    public synchronized String lastCode() {
        return lastCode;
    }

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? args[0] : serverSetting();
        StubServer s = start(url);
        System.out.println("Stub server listening on " + s.baseUrl + " (bound to " + s.server.getAddress() + ")");
        Thread.currentThread().join();
    }

    /** The app's server_url from src/main/res/values/strings.xml, or DEFAULT_URL when there is none. */
    private static String serverSetting() throws IOException {
        Path strings = Path.of("src/main/res/values/strings.xml");
        if (Files.exists(strings)) {
            Matcher m = Pattern.compile("<string name=\"server_url\">\\s*([^<]*?)\\s*</string>").matcher(Files.readString(strings));
            if (m.find()) return m.group(1);
        }
        System.out.println("No server_url in " + strings + "; using " + DEFAULT_URL);
        return DEFAULT_URL;
    }

    private StubServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        URI uri = URI.create(baseUrl);
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        this.basePath = path.endsWith("/") ? path : path + "/";
        load();
        InetAddress address = InetAddress.getByName(uri.getHost());
        if (!address.isLoopbackAddress()) address = InetAddress.getLoopbackAddress();
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        server = HttpServer.create(new InetSocketAddress(address, port), 0);
        server.createContext(basePath, this::handle);
        server.start();
    }

    private void load() throws IOException {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement b : data.getAsJsonArray("beneficiaries")) {
                beneficiaries.put(b.getAsJsonObject().get("id").getAsInt(), b.getAsJsonObject().get("title").getAsString());
            }
            loadProviders(data.getAsJsonArray("providers"), 0, mainProviders);
            for (JsonElement s : data.getAsJsonArray("services")) {
                services.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
            }
            for (JsonElement id : data.getAsJsonArray("featured")) featured.add(id.getAsInt());
        }
    }

    private void loadProviders(JsonArray array, int parent, List<Provider> into) {
        if (array == null) return;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            Provider p = new Provider(o.get("id").getAsInt(), o.get("title").getAsString(), parent, new ArrayList<>());
            providers.put(p.id(), p);
            into.add(p);
            loadProviders(o.getAsJsonArray("sub_providers"), p.id(), p.subs());
        }
    }

    // ---- requests

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(basePath.length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "api/get_main_providers.php" -> mainProviders(ex);
                case "api/get_provider_tree.php" -> providerTree(ex, q);
                case "api/get_service_details.php" -> serviceDetails(ex, q);
                case "api/get_beneficiaries.php" -> beneficiaryList(ex);
                case "api/search.php" -> search(ex, q);
                case "api/get_featured_services.php" -> featuredServices(ex);
                case "api/service_evaluate.php" -> evaluate(ex, q);
                case "api/comment_add.php" -> addComment(ex, q);
                case "verifycode.php" -> verifyCode(ex);
                default -> {
                    Matcher m = IMAGE_PATH.matcher(path);
                    if (m.matches() && providers.containsKey(Integer.parseInt(m.group(1)))) {
                        send(ex, 200, "image/png", providerImage(Integer.parseInt(m.group(1))));
                    } else {
                        send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        } catch (NumberFormatException e) {
            error(ex, 400, "Invalid number: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void mainProviders(HttpExchange ex) throws IOException {
        JsonArray list = new JsonArray();
        for (Provider p : mainProviders) list.add(providerJson(p, false, false));
        ok(ex, list);
    }

    private void providerTree(HttpExchange ex, Map<String, String> q) throws IOException {
        Provider p = providers.get(number(q.get("id")));
        if (p == null) {
            error(ex, 404, "Provider not found");
            return;
        }
        boolean withServices = "1".equals(q.get("with_services"));
        JsonArray list = new JsonArray();
        for (Provider sub : p.subs()) list.add(providerJson(sub, true, withServices));
        ok(ex, list);
    }

    private void serviceDetails(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject s = service(ex, q.get("service_id"));
        if (s == null) return;
        s.addProperty("visits_count", s.get("visits_count").getAsInt() + 1);
        ok(ex, serviceJson(s));
    }

    /** The service that the request names, or null once the answer says there is none. */
    private JsonObject service(HttpExchange ex, String id) throws IOException {
        JsonObject s = services.get(number(id));
        if (s == null) error(ex, 404, "Service not found");
        return s;
    }

    private void beneficiaryList(HttpExchange ex) throws IOException {
        JsonArray list = new JsonArray();
        beneficiaries.keySet().forEach(id -> list.add(beneficiaryJson(id)));
        ok(ex, list);
    }

    private void search(HttpExchange ex, Map<String, String> q) throws IOException {
        String text = lower(q.get("query"));
        String name = lower(q.get("service_name"));
        int main = number(q.get("main_provider_id"));
        int sub = number(q.get("sub_provider_id"));
        int beneficiary = number(q.get("beneficiary_id"));
        JsonArray list = new JsonArray();
        for (JsonObject s : services.values()) {
            String title = s.get("title").getAsString().toLowerCase();
            String description = s.get("description").getAsString().replaceAll("<[^>]*>", "").toLowerCase();
            List<Integer> chain = providerChain(s.get("provider").getAsInt());
            if (!text.isEmpty() && !title.contains(text) && !description.contains(text)) continue;
            if (!name.isEmpty() && !title.contains(name)) continue;
            if (main != 0 && chain.get(chain.size() - 1) != main) continue;
            if (sub != 0 && !chain.contains(sub)) continue;
            if (beneficiary != 0 && !s.getAsJsonArray("beneficiaries").contains(new JsonPrimitive(beneficiary))) continue;
            list.add(serviceJson(s));
        }
        ok(ex, list);
    }

    private void featuredServices(HttpExchange ex) throws IOException {
        JsonArray list = new JsonArray();
        for (int id : featured) if (services.containsKey(id)) list.add(serviceJson(services.get(id)));
        ok(ex, list);
    }

    private void evaluate(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject s = service(ex, q.get("id"));
        if (s == null) return;
        int e = number(q.get("evaluation"));
        if (e < 1 || e > 5) {
            error(ex, 400, "The evaluation must be from 1 to 5");
            return;
        }
        int count = s.get("reviewCount").getAsInt();
        double average = (s.get("evaluation").getAsDouble() * count + e) / (count + 1);
        s.addProperty("evaluation", average);
        s.addProperty("reviewCount", count + 1);
        JsonObject data = new JsonObject();
        data.addProperty("id", s.get("id").getAsInt());
        data.addProperty("evaluation", average);
        data.addProperty("reviewCount", count + 1);
        ok(ex, data);
    }

    private void addComment(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject s = service(ex, q.get("id"));
        if (s == null) return;
        String body = q.getOrDefault("comment", "").trim();
        if (body.isEmpty()) {
            error(ex, 400, "The comment is empty");
            return;
        }
        String session = session(ex);
        String code = session == null ? null : codes.get(session);
        String given = q.get("verification");
        if (code == null || given == null || !code.equalsIgnoreCase(given.trim())) {
            error(ex, 400, "Wrong verification code");
            return;
        }
        codes.remove(session);
        JsonObject comment = new JsonObject();
        comment.addProperty("body", body);
        comment.addProperty("email", q.getOrDefault("email", ""));
        s.getAsJsonArray("comments").add(comment);
        ok(ex, comment);
    }

    private void verifyCode(HttpExchange ex) throws IOException {
        String session = session(ex);
        if (session == null) {
            session = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 5; i++) code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        lastCode = code.toString();
        codes.put(session, lastCode);
        System.out.println("picture code for " + session + ": " + lastCode);
        send(ex, 200, "image/png", codeImage(lastCode));
    }

    // ---- answers built from the data

    private JsonObject providerJson(Provider p, boolean tree, boolean withServices) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id());
        o.addProperty("title", p.title());
        o.addProperty("image", imageUrl(p.id()));
        if (tree) {
            JsonArray subs = new JsonArray();
            for (Provider sub : p.subs()) subs.add(providerJson(sub, true, withServices));
            o.add("sub_providers", subs);
        }
        if (withServices) {
            JsonArray list = new JsonArray();
            for (JsonObject s : services.values()) if (s.get("provider").getAsInt() == p.id()) list.add(serviceJson(s));
            o.add("services", list);
        }
        return o;
    }

    private JsonObject serviceJson(JsonObject s) {
        JsonObject o = new JsonObject();
        int provider = s.get("provider").getAsInt();
        int main = mainOf(provider);
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!e.getKey().equals("provider")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        o.addProperty("main_provider", providers.get(main).title());
        o.addProperty("main_provider_image", imageUrl(main));
        o.addProperty("sub_provider", provider == main ? "" : providers.get(provider).title());
        for (String key : new String[]{"channels", "fees", "categories"}) o.add(key, titled(s.getAsJsonArray(key)));
        JsonArray bens = new JsonArray();
        for (JsonElement id : s.getAsJsonArray("beneficiaries")) bens.add(beneficiaryJson(id.getAsInt()));
        o.add("beneficiaries", bens);
        JsonArray docs = new JsonArray();
        for (JsonElement d : s.getAsJsonArray("input_documents")) {
            JsonObject doc = new JsonObject();
            doc.addProperty("title", d.getAsJsonObject().get("title").getAsString());
            JsonArray outputs = new JsonArray();
            for (JsonElement id : d.getAsJsonObject().getAsJsonArray("output_of")) {
                JsonObject link = new JsonObject();
                link.addProperty("id", id.getAsInt());
                link.addProperty("title", services.get(id.getAsInt()).get("title").getAsString());
                outputs.add(link);
            }
            doc.add("output_of_services", outputs);
            docs.add(doc);
        }
        o.add("input_documents", docs);
        return o;
    }

    private JsonObject beneficiaryJson(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", beneficiaries.get(id));
        return o;
    }

    private static JsonArray titled(JsonArray names) {
        JsonArray list = new JsonArray();
        for (JsonElement n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("title", n.getAsString());
            list.add(o);
        }
        return list;
    }

    /** The provider's id and its ancestors' ids, up to the main provider (last). */
    private List<Integer> providerChain(int id) {
        List<Integer> chain = new ArrayList<>();
        for (Provider p = providers.get(id); p != null; p = providers.get(p.parent())) chain.add(p.id());
        return chain;
    }

    private int mainOf(int id) {
        List<Integer> chain = providerChain(id);
        return chain.get(chain.size() - 1);
    }

    private String imageUrl(int providerId) {
        return baseUrl + "images/provider_" + providerId + ".png";
    }

    // ---- pictures

    private static byte[] providerImage(int id) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((id * 0.618034f) % 1f, 0.55f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }

    private static byte[] codeImage(String code) throws IOException {
        BufferedImage img = new BufferedImage(160, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 50);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(code, (160 - fm.stringWidth(code)) / 2, (50 - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP helpers

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** An int parameter; absent or empty is 0 (no filter / unknown id). */
    private static int number(String value) {
        return value == null || value.isBlank() ? 0 : Integer.parseInt(value.trim());
    }

    private static String lower(String value) {
        return value == null ? "" : value.trim().toLowerCase();
    }

    private static String session(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && !kv[1].isEmpty()) return kv[1];
            }
        }
        return null;
    }

    private static void ok(HttpExchange ex, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "OK");
        o.add("data", data);
        json(ex, o);
    }

    private static void error(HttpExchange ex, int code, String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        json(ex, o);
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
