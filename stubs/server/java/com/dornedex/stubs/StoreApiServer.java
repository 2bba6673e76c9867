// Stand-in for the shop's REST API, used for local runs and tests. Serves the endpoints of the
// app's StoreApiService, StoreApiService2 and EventApiService under one root on 127.0.0.1, with the
// shop logic of Shop on the seed data under /seed/ on the class path. Tokens: see README.md.
package com.dornedex.stubs;

import static com.dornedex.stubs.Json.b;
import static com.dornedex.stubs.Json.l;
import static com.dornedex.stubs.Json.m;
import static com.dornedex.stubs.Json.ml;
import static com.dornedex.stubs.Json.n;
import static com.dornedex.stubs.Json.obj;
import static com.dornedex.stubs.Json.s;

import com.dornedex.stubs.Shop.ApiError;
import com.dornedex.stubs.Shop.Owner;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StoreApiServer {
    /** A signed-in or guest session: one refresh token and the access tokens issued on it. */
    static final class Session {
        final String id, deviceId, refresh;
        String access;
        Map<String, Object> user;
        Session(String id, String deviceId, String refresh) { this.id = id; this.deviceId = deviceId; this.refresh = refresh; }
    }

    private enum Auth { PUBLIC, SESSION, USER }

    private interface Handler { Object handle(Call c); }

    private record Route(String method, String[] parts, Auth auth, String kind, String type, Handler h) {}

    /** One request: path variables, query, parsed body and the caller's session. */
    private static final class Call {
        final Map<String, String> path = new LinkedHashMap<>(), query = new LinkedHashMap<>();
        Object body;
        Session session;
        Owner owner;
        HttpExchange ex;
        String q(String k) { return query.get(k); }
        long qn(String k, long d) { return n(query.get(k), d); }
        String p(String k) { return path.get(k); }
        long pn(String k) { return n(path.get(k), -1); }
        Map<String, Object> body() { Map<String, Object> b = m(body); return b == null ? new LinkedHashMap<>() : b; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Shop shop = new Shop();
    private final Models models;
    private final String base;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> byAccess = new LinkedHashMap<>(), byRefresh = new LinkedHashMap<>();
    private final Map<String, Long> expiry = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private volatile long accessTtlMillis = Long.getLong("stub.accessTtlSeconds", 300L) * 1000;
    private volatile boolean log = Boolean.getBoolean("stub.log");
    private volatile String kassaStatus = "succeeded";
    private int nextSession = 1;

    @SuppressWarnings("unchecked")
    private StoreApiServer(int port) throws IOException {
        models = new Models((Map<String, Object>) Json.resource("/seed/models.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "store-api-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        routes();
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StoreApiServer start(int port) {
        try {
            return new StoreApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the store API stub on port " + port, e);
        }
    }

    /** Base URL for both of the app's Retrofit clients, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Lifetime of new access tokens (default 300 s, or -Dstub.accessTtlSeconds). */
    public void setAccessTokenTtlSeconds(long seconds) { accessTtlMillis = seconds * 1000; }

    /** Makes every access token issued so far expire now, so the next call needing one gets 401. */
    public void expireAccessTokens() { synchronized (shop) { expiry.replaceAll((t, at) -> 0L); } }

    /** Tracking events posted to /event, oldest first. */
    public List<Object> events() { synchronized (events) { return new ArrayList<>(events); } }

    /** Places where a response lacked a key the app's models require (empty when all is well). */
    public List<String> modelWarnings() { synchronized (shop) { return new ArrayList<>(models.warnings); } }

    public void setLogging(boolean on) { log = on; }

    /** A test's own call: the order's payment (on Podeli's page, say) went through, so the order is paid. */
    public void setOrderPaid(long orderId) { synchronized (shop) { markPaid(shop.orders.get(orderId)); } }

    /** A test's own call: kassa payments made from now on answer [status] (pending, waiting_for_capture: unpaid). */
    public void setKassaStatus(String status) { kassaStatus = status; }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StoreApiServer server = start(port);
        server.setLogging(true);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ================================================================ HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (log) System.err.println("[stub] " + method + " /" + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()));
            if (method.equals("GET") && path.startsWith("img/")) { image(ex, path); return; }
            int status = 200;
            Object out;
            synchronized (shop) {
                try {
                    out = dispatch(ex, method, path, new String(raw, StandardCharsets.UTF_8));
                } catch (ApiError e) {
                    status = e.status;
                    out = obj("success", false, "result", obj("code", (long) e.status, "error_text", e.getMessage()));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    out = obj("success", false, "result", obj("code", 500L, "error_text", String.valueOf(e)));
                }
            }
            if (out instanceof String html) { send(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); return; }
            // Seed and shop data write local URLs as "{base}img/..."; they become this server's address.
            String json = Json.write(out).replace("\"{base}", "\"" + base);
            send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** A small solid PNG whose colour follows the file name. */
    private static void image(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.25f, 0.85f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private Object dispatch(HttpExchange ex, String method, String path, String body) {
        String[] parts = path.isEmpty() ? new String[0] : path.split("/");
        boolean pathKnown = false;
        Route best = null;
        Call call = null;
        for (Route r : routes) {          // the matching route with the most literal segments wins
            Call c = match(r, parts);
            if (c == null) continue;
            pathKnown = true;
            if (r.method.equals(method) && (best == null || c.path.size() < call.path.size())) { best = r; call = c; }
        }
        if (best == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: /" + path);
        call.ex = ex;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) call.query.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
        }
        try {
            call.body = Json.parse(body);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Malformed JSON body");
        }
        authorize(call, best.auth);
        return envelope(best, best.h.handle(call));
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static Call match(Route r, String[] parts) {
        if (r.parts.length != parts.length) return null;
        Call c = null;
        for (int i = 0; i < parts.length; i++) {
            String want = r.parts[i];
            if (!want.startsWith("{") && !want.equals(parts[i])) return null;
        }
        c = new Call();
        for (int i = 0; i < parts.length; i++)
            if (r.parts[i].startsWith("{")) c.path.put(r.parts[i].substring(1, r.parts[i].length() - 1), decode(parts[i]));
        return c;
    }

    private Object envelope(Route r, Object result) {
        if (result instanceof String html && r.kind.equals("HTML")) return html;
        String type = r.type;
        String alias = null;
        int bar = type.indexOf('|');
        if (bar > 0) { alias = type.substring(bar + 1); type = type.substring(0, bar); }
        switch (r.kind) {
            case "O": return obj("success", true, "result", models.shape(type, result, r.type), "total", 0L);
            case "RAW": return models.shape(type, result, r.type);
            case "NONE": return new LinkedHashMap<>();
            default: {
                Map<String, Object> page = result instanceof List<?> list ? Shop.page(list, 0, Integer.MAX_VALUE) : m(result);
                Object items = models.shape("[" + type, page.get("list"), r.type);
                if (r.kind.equals("L")) return obj("success", true, "result", items, "total", page.get("total"));
                Map<String, Object> data = obj("items", items, "correction", page.get("correction"));
                if (alias != null) data.put(alias, items);
                return obj("success", true, "total", page.get("total"), "result", data);
            }
        }
    }

    // ================================================================ sessions and tokens

    private String token(String prefix, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return prefix + HexFormat.of().formatHex(b);
    }

    private Session newSession(String deviceId) {
        Session s = new Session("s" + nextSession++, deviceId, token("rt.", 24));
        byRefresh.put(s.refresh, s);
        rotate(s, false);
        return s;
    }

    /** Issues a new access token. A refresh leaves earlier ones valid until they expire (parallel
     *  calls may refresh at once); signing in or out revokes them. */
    private void rotate(Session s, boolean revoke) {
        if (revoke) byAccess.entrySet().removeIf(e -> e.getValue() == s && expiry.remove(e.getKey()) != null);
        long now = System.currentTimeMillis();
        byAccess.keySet().removeIf(t -> expiry.get(t) < now - 3_600_000 && expiry.remove(t) != null);
        s.access = token("at.", 16);
        expiry.put(s.access, now + accessTtlMillis);
        byAccess.put(s.access, s);
    }

    private Owner ownerOf(Session s) { return shop.owner(s.user != null ? "u:" + s.user.get("id") : "s:" + s.id); }

    private void authorize(Call c, Auth need) {
        String header = c.ex.getRequestHeaders().getFirst("Authorization");
        String tok = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        Session s = tok == null || tok.isEmpty() ? null : byAccess.get(tok);
        boolean valid = s != null && expiry.get(tok) > System.currentTimeMillis();
        if (valid) { c.session = s; c.owner = ownerOf(s); }
        if (need == Auth.PUBLIC) return;
        if (!valid) throw new ApiError(401, tok == null || tok.isEmpty() ? "Unauthorized" : s == null ? "Unknown token" : "Token expired");
        if (need == Auth.USER && s.user == null) throw new ApiError(403, "Войдите в профиль");
    }

    private String deviceId(Call c) {
        String d = c.ex.getRequestHeaders().getFirst("x-device-id");
        return d == null || d.isBlank() ? "device-" + nextSession : d;
    }

    /** Signs the caller's session (or a new one) in to user; what the guest collected moves along. */
    private Session signIn(Call c, Map<String, Object> user) {
        Session s = c.session != null ? c.session : newSession(deviceId(c));
        if (s.user == null) {
            Owner guest = ownerOf(s);
            s.user = user;
            shop.merge(guest, ownerOf(s));
        } else {
            s.user = user;
        }
        rotate(s, true);
        return s;
    }

    private static Map<String, Object> tokens(Session s, boolean withRefresh) {
        Map<String, Object> r = obj("upgrade_required", false, "upgrade_recommended", false, "access_token", s.access);
        if (withRefresh) r.put("refresh_token", s.refresh);
        return r;
    }

    private String checkCode(String phone, Object code) {
        String digits = Shop.digits(phone);
        if (digits.length() < 10) throw new ApiError(400, "Неверный номер телефона");
        String want = codes.getOrDefault(digits, s(shop.usersSeed.get("login_code")));
        if (code != null && !want.equals(s(code))) throw new ApiError(400, "Неверный код");
        return digits;
    }

    // ================================================================ routes

    private void r(String method, String pattern, Auth auth, String kind, String type, Handler h) {
        routes.add(new Route(method, pattern.isEmpty() ? new String[0] : pattern.split("/"), auth, kind, type, h));
    }

    private static Map<String, Object> page(Call c, java.util.stream.Stream<?> items) {
        return Shop.page(items.collect(Collectors.toList()), c.qn("offset", 0), c.qn("limit", 20));
    }

    private Object seed(String key) { return Json.copy(shop.content.get(key)); }

    private static Map<String, Object> unit() { return new LinkedHashMap<>(); }

    private void routes() {
        Auth P = Auth.PUBLIC, S = Auth.SESSION, U = Auth.USER;

        // ---------------------------------------------------------- start: session, settings, home
        r("GET", "v1/settings", P, "O", "@SettingRootResponse", c -> seed("settings"));
        r("GET", "v1/metadata/splash-screen-image", P, "O", "@SplashImageResponse", c -> obj("image", seed("splash_image")));
        r("PUT", "authorization/generate-token", P, "O", "@GenerateTokenResponse", c -> tokens(newSession(deviceId(c)), true));
        r("PUT", "authorization/session", P, "O", "@SessionUpdateResponse", c -> {
            Session s = byRefresh.get(s(c.body().get("refresh_token")));
            if (s == null) throw new ApiError(400, "Unknown refresh token");
            rotate(s, false);
            return tokens(s, false);
        });
        r("GET", "authorization/session", P, "O", "@SessionResponse", c -> {
            String auth = c.ex.getRequestHeaders().getFirst("Authorization");
            if (c.session == null && auth != null && !auth.replaceFirst("(?i)^bearer", "").isBlank()) throw new ApiError(401, "Token expired or unknown");
            Session s = c.session != null ? c.session : newSession(deviceId(c));
            return obj("upgrade_required", false, "upgrade_recommended", false, "refresh_token", s.refresh, "session_token", s.access,
                    "device_id", s.deviceId, "user_id", s.user == null ? null : s.user.get("id"));
        });
        r("GET", "v1/users/device-session-token", P, "O", "@DeviceSessionTokenResponse", c ->
                obj("device_session_token", "dst-" + (c.session != null ? c.session.deviceId : deviceId(c))));
        r("GET", "v1/pages/home", P, "O", "@DashboardSliderResponse", c -> {
            String t = Shop.norm(c.q("type"));
            String type = t.startsWith("m") ? "male" : t.startsWith("h") ? "home" : "female";
            List<Object> blocks = new ArrayList<>();
            for (Map<String, Object> b : ml(m(seed("home")).get(type))) {
                List<Object> els = new ArrayList<>();
                for (Map<String, Object> e : ml(b.get("elements")))
                    els.add(obj("id", e.get("id"), "title", e.get("title"), "sub_title", e.get("sub_title"), "link", e.get("link"), "video", null,
                            "image", List.of(obj("type", "mobile_app", "width", 1080L, "url", e.get("image")), obj("type", "regular", "width", 1440L, "url", e.get("image")))));
                blocks.add(obj("id", b.get("id"), "title", b.get("title"), "elements", els));
            }
            return obj("gender", type.equals("home") ? null : type, "type", type, "blocks", blocks);
        });
        r("GET", "notification/info", P, "LW", "@MarketingResponse|messages", c -> {
            Map<String, Object> mk = m(seed("marketing"));
            return l(mk.getOrDefault(Shop.norm(c.q("page")), mk.get("default")));
        });
        r("GET", "notification/message", P, "O", "?InAppMessageResponse", c -> {
            // An in-app is kept for a page ("categories") or for a page of one type ("categories:male").
            Map<String, Object> all = m(seed("inapp"));
            Object inapp = all.getOrDefault(Shop.norm(c.q("page")) + ":" + Shop.norm(c.q("type")), all.get(Shop.norm(c.q("page"))));
            return inapp != null ? inapp : obj("title", null, "message", null, "timer", null, "image", null, "target_name", null, "button", null);
        });
        r("GET", "profile/icons", P, "O", "@IconsResponse", c -> shop.icons(c.owner));
        r("GET", "metadata/stories", P, "L", "@SingleStoryResponse", c -> page(c, ml(seed("stories")).stream()
                .map(st -> (Object) obj("id", st.get("id"), "title", st.get("title"), "preview", st.get("preview"), "url", st.get("url")))
                ));
        r("GET", "metadata/stories/v2/{id}", P, "O", "@StoriesResponse", c -> {
            Map<String, Object> st = ml(seed("stories")).stream().filter(x -> n(x.get("id")) == c.pn("id")).findFirst()
                    .orElseThrow(() -> new ApiError(404, "История не найдена"));
            List<Object> prods = new ArrayList<>();
            ml(st.get("content")).forEach(part -> l(part.get("products")).stream().map(Json::n).distinct()
                    .forEach(id -> prods.add(shop.shortProduct(shop.product(id), c.owner, 0))));
            st.put("products", prods);
            return st;
        });
        r("GET", "notification/user-activities", S, "O", "@UserActivitiesResponse", c -> obj("need_review_order",
                c.owner.orders.stream().filter(o -> n(o.get("status")) == 3 && !b(o.get("reviewed"))).findFirst().map(shop::orderView).orElse(null)));
        r("GET", "v1/users/geo/confirmation", P, "O", "@GeoDataResponse", c -> {
            Map<String, Object> g = c.owner == null ? null : c.owner.geo;
            Map<String, Object> city = shop.cities.get(1L);
            return g != null ? g : obj("geo_is_confirmed", false, "city", city.get("title"), "city_geo_id", city.get("geo_id"), "country_iso", "RU",
                    "country", "Россия", "region", city.get("region"), "region_ieo_id", city.get("region_geo_id"));
        });
        r("POST", "v1/users/geo/confirmation", S, "O", "U", c -> {
            Map<String, Object> sel = m(c.body().get("geo_selected"));
            if (sel == null) throw new ApiError(400, "geo_selected is required");
            c.owner.geo = obj("geo_is_confirmed", true, "city", sel.get("city"), "city_geo_id", sel.get("city_geo_id"), "country_iso", sel.get("country_iso"),
                    "country", sel.get("country"), "region", sel.get("region"), "region_ieo_id", sel.get("region_geo_id"));
            return unit();
        });

        // ---------------------------------------------------------- catalog, products, search
        r("GET", "v1/pages/catalog", P, "O", "@CategoriesResponse", c ->
                obj("women", shop.categoryTree("women"), "men", shop.categoryTree("men"), "common", shop.categoryTree("common")));
        r("GET", "v1/products/category", P, "O", "@CatalogResponse", c -> shop.catalogInfo(c.q("categories") == null ? "" : c.q("categories")));
        r("GET", "catalog/filter", P, "O", "@FiltersResponse", c -> shop.filters(c.q("categories")));
        Handler list = c -> {
            String text = c.q("search");
            List<Map<String, Object>> found = shop.query(c.query, text);
            String correction = null;
            if (found.isEmpty() && text != null && !text.isBlank() && (correction = shop.correct(text)) != null) found = shop.query(c.query, correction);
            if (text != null && !text.isBlank() && c.owner != null) Shop.remember(c.owner.searches, text.trim(), 10);
            Map<String, Object> page = page(c, found.stream().map(p -> shop.shortProduct(p, c.owner, 0)));
            page.put("correction", correction);
            return page;
        };
        r("GET", "v1/products", P, "W", "@ProductShortResponse", list);
        r("GET", "v1/products/advanced-search", P, "W", "@ProductShortResponse", list);
        r("GET", "v1/products/{id}/accompaniments", P, "W", "@ProductShortResponse", c -> related(c, false));
        r("GET", "v1/products/for-cart", P, "O", "@CartAdditionalProductsResponse", c -> {
            java.util.Set<Long> inCart = new java.util.HashSet<>();
            if (c.owner != null) c.owner.cart.keySet().forEach(bc -> inCart.add(shop.decode(bc)[0]));
            return obj("title", "Дополните образ", "items", shop.query(Map.of("hasStock", "1"), null).stream()
                    .filter(p -> !inCart.contains(n(p.get("id")))).limit(6).map(p -> shop.shortProduct(p, c.owner, 0)).collect(Collectors.toList()));
        });
        r("GET", "products/v2/suggest", P, "O", "@SearchSuggestResponse", c -> shop.suggest(c.q("search"), c.owner));
        r("GET", "products/v2/last-search-term", P, "O", "@LastSearchTermResponse", c -> obj("title", "Вы искали",
                "searches", c.owner == null ? List.of() : c.owner.searches.stream().map(t -> obj("user_input", t)).collect(Collectors.toList())));
        r("GET", "products/v2/last-view", P, "LW", "@ProductShortResponse|products", c -> c.owner == null ? List.of()
                : c.owner.viewed.stream().map(id -> shop.shortProduct(shop.product(id), c.owner, 0)).collect(Collectors.toList()));
        r("GET", "products/v2/{id}", P, "O", "@ProductFullResponse", c -> {
            long id = c.pn("id");
            Map<String, Object> p = shop.product(id);
            if (c.owner != null) Shop.remember(c.owner.viewed, n(p.get("id")), 20);
            Map<String, Object> r = shop.fullProduct(p, c.owner, id >= 1000 ? String.valueOf(Shop.colors(p).get((int) (id % 10)).get("color_id")) : c.q("categories"));
            r.put("id", id);
            return r;
        });
        r("GET", "products/v2/{id}/stocks", P, "LW", "?ProductStocksResponse", c -> shop.stocks(shop.product(c.pn("id"))));
        r("GET", "products/v2/{id}/fashion", P, "LW", "@ProductShortResponse", c -> related(c, true));
        r("GET", "products/v2/{id}/fashion-stylist", P, "LW", "@ProductShortResponse", c -> related(c, true));
        r("GET", "products/v2/{id}/last-view", P, "LW", "@ProductShortResponse|products", c -> c.owner == null ? List.of()
                : c.owner.viewed.stream().filter(id -> id != c.pn("id")).map(id -> shop.shortProduct(shop.product(id), c.owner, 0)).collect(Collectors.toList()));
        r("GET", "metadata/sizes", P, "O", "[@response.SizesResponse", c -> {
            Map<String, Object> cat = shop.categories.get(c.qn("category_id", -1));
            List<Object> types = cat == null ? null : l(cat.get("size_type"));
            return ml(seed("sizes")).stream().filter(sz -> types == null || types.contains(sz.get("type"))).collect(Collectors.toList());
        });
        r("GET", "metadata/sizes-table", P, "O", "@SizeTableResponse", c -> {
            Map<String, Object> p = shop.product(c.qn("product_id", -1));
            Object type = l(shop.categories.get(n(l(p.get("categories")).get(0))).get("size_type")).stream().findFirst().orElse("clothes");
            return m(seed("size_tables")).get(s(type));
        });
        r("GET", "reviews/product/{id}", P, "O", "@RatingListResponse", c -> {
            List<Map<String, Object>> rs = shop.reviews.stream().filter(x -> n(x.get("product_id")) == n(shop.product(c.pn("id")).get("id"))).collect(Collectors.toList());
            double avg = rs.stream().mapToLong(x -> n(x.get("rank"))).average().orElse(0);
            return obj("total_rank", Math.round(avg * 10) / 10.0, "total_marks", (long) rs.size(), "banner", List.of(),
                    "items", page(c, rs.stream().map(shop::reviewView)).get("list"));
        });

        // ---------------------------------------------------------- cart
        r("GET", "v1/cart", S, "O", "@CartResponse", c -> {
            if (c.q("promocode") != null) {
                String code = c.q("promocode").trim().toUpperCase(java.util.Locale.ROOT);
                if (!code.isEmpty() && m(shop.catalog.get("promocodes")).get(code) == null) throw new ApiError(400, "Промокод не найден");
                c.owner.promo = code;
            }
            if (c.q("bonuses") != null) c.owner.bonuses = Math.max(0, c.qn("bonuses", 0));
            return shop.cart(c.owner, c.q("mode"));
        });
        r("PUT", "v1/cart", S, "O", "@CartResponse", c -> {
            shop.cartSet(c.owner, n(c.body().get("barcode"), -1), (int) n(c.body().getOrDefault("quantity", 1L)));
            return shop.cart(c.owner, c.q("mode"));
        });
        r("POST", "cart/{barcode}", S, "O", "@CartResponse", c -> {
            shop.cartAdd(c.owner, c.pn("barcode"), (int) n(c.body().getOrDefault("quantity", 1L)));
            return shop.cart(c.owner, null);
        });
        r("DELETE", "cart/{barcode}", S, "O", "@CartResponse", c -> {
            if (c.owner.cart.remove(c.pn("barcode")) == null) throw new ApiError(404, "Товара нет в корзине");
            return shop.cart(c.owner, null);
        });
        r("GET", "cart/clean", S, "O", "U", c -> {
            if (c.qn("confirmation", 0) == 1) { c.owner.cart.clear(); c.owner.promo = ""; c.owner.bonuses = 0; c.owner.giftcards.clear(); }
            return unit();
        });
        r("POST", "cart/payment", S, "O", "U", c -> {
            c.owner.payment = shop.paymentType(n(c.body().get("payment_type_id"), 1)).get("id") instanceof Long x ? x : 1L;
            return unit();
        });
        r("POST", "cart/delivery", S, "O", "U", c -> { c.owner.delivery = c.body(); return unit(); });
        r("GET", "cart/delivery2", P, "O", "@DeliveryResponse", c -> obj("message", null, "items", deliveryOptions(c)));
        r("POST", "v1/delivery/intervals", P, "O", "@DeliveryTypeResponse", c -> {
            boolean courier = !"pickup".equals(s(c.body().get("delivery_type_code")));
            List<Object> dates = new ArrayList<>();
            for (int d = 1; d <= 5; d++) dates.add(obj("date", Shop.today(d), "title", LocalDate.now().plusDays(d).getDayOfMonth() + "." + LocalDate.now().plusDays(d).getMonthValue(),
                    "intervals", List.of(interval("10:00", "14:00"), interval("14:00", "18:00"), interval("18:00", "22:00"))));
            return obj("name", courier ? "Курьером" : "Самовывоз", "from_days", 1L, "to_days", courier ? 2L : 3L, "delivery_dates", dates);
        });

        // ---------------------------------------------------------- auth
        r("POST", "authorization/login/by-phone/request-code", P, "O", "@CodeMessageResponse", c -> {
            String digits = checkCode(s(c.body().get("phone")), null);
            codes.put(digits, s(shop.usersSeed.get("login_code")));
            return obj("timeout", 60L);
        });
        r("POST", "authorization/login/by-phone", P, "O", "@SendCodeResponse", c -> {
            String phone = s(c.body().get("phone"));
            checkCode(phone, c.body().get("code") == null ? "" : c.body().get("code"));
            Map<String, Object> u = shop.userByPhone(phone);
            return tokens(signIn(c, u != null ? u : shop.newUser(phone)), false);
        });
        r("POST", "authorization/login", P, "O", "@SendCodeResponse", c -> {
            String login = s(c.body().get("login"));
            Map<String, Object> u = shop.userByEmail(login);
            if (u == null) u = shop.userByPhone(login);
            if (u == null || u.get("password") == null || !u.get("password").equals(c.body().get("password")))
                throw new ApiError(400, "Неверный логин или пароль");
            return tokens(signIn(c, u), false);
        });
        r("POST", "authorization/logout", S, "O", "@SendCodeResponse", c -> {
            c.session.user = null;
            rotate(c.session, true);
            return tokens(c.session, false);
        });
        r("POST", "profile/actions/restore-password", P, "O", "@RestorePasswordResponse", c -> {
            String login = s(c.body().get("login"));
            if (shop.userByEmail(login) == null && shop.userByPhone(login) == null) throw new ApiError(404, "Пользователь не найден");
            return obj("error_text", null);
        });

        // ---------------------------------------------------------- profile, wishlist, subscriptions
        r("GET", "profile", U, "O", "@ProfileResponse", c -> shop.profile(c.session.user));
        r("PATCH", "profile", U, "O", "@ProfileResponse", c -> { shop.updateProfile(c.session.user, c.body()); return shop.profile(c.session.user); });
        r("DELETE", "profile", U, "O", "U", c -> {
            if (!b(c.ex.getRequestHeaders().getFirst("remove"))) throw new ApiError(400, "Confirm with the remove header");
            shop.users.remove(s(c.session.user.get("id")));
            shop.owners.remove("u:" + c.session.user.get("id"));
            Object id = c.session.user.get("id");
            byRefresh.values().forEach(x -> { if (x.user != null && x.user.get("id").equals(id)) x.user = null; });
            return unit();
        });
        r("POST", "profile/phone", U, "O", "@CodeMessageResponse", c -> {
            String digits = checkCode(s(c.body().get("mobile_phone")), null);
            codes.put(digits, s(shop.usersSeed.get("login_code")));
            return obj("timeout", 60L);
        });
        r("PATCH", "profile/phone", U, "O", "U", c -> {
            String phone = s(c.body().get("mobile_phone"));
            checkCode(phone, c.body().get("code") == null ? "" : c.body().get("code"));
            Map<String, Object> other = shop.userByPhone(phone);
            if (other != null && other != c.session.user) throw new ApiError(400, "Номер уже используется");
            c.session.user.put("phone", "+" + Shop.digits(phone));
            return unit();
        });
        r("POST", "profile/password", U, "O", "@RestorePasswordResponse", c -> {
            Object old = c.session.user.get("password");
            if (old != null && !old.equals(c.body().get("old_password"))) throw new ApiError(400, "Неверный текущий пароль");
            if (s(c.body().get("new_password")) == null || s(c.body().get("new_password")).length() < 6) throw new ApiError(400, "Пароль короче 6 символов");
            c.session.user.put("password", c.body().get("new_password"));
            return obj("error_text", null);
        });
        r("GET", "profile/addresses", U, "L", "@AddressResponse", c -> page(c, ml(c.session.user.get("addresses")).stream()
                .filter(a -> c.q("city") == null || c.q("city").isBlank() || Shop.norm(c.q("city")).equals(Shop.norm(s(a.get("city")))))
                ));
        r("POST", "profile/addresses", U, "O", "@AddressResponse", c -> shop.addAddress(c.session.user, c.body()));
        r("DELETE", "profile/addresses/{id}", U, "O", "U", c -> {
            if (!ml(c.session.user.get("addresses")).removeIf(a -> n(a.get("id")) == c.pn("id"))) throw new ApiError(404, "Адрес не найден");
            return unit();
        });
        r("GET", "profile/bonus", U, "O", "@BonusSummaryResponse", c -> {
            Map<String, Object> u = c.session.user;
            long paid = c.owner.orders.stream().filter(o -> b(o.get("paid"))).mapToLong(o -> n(l(o.get("parts")).get(6))).sum();
            return obj("bonus_available", n(u.get("bonus")), "bonus_blocked", n(u.get("bonus_blocked")), "bonus_total", n(u.get("bonus")) + n(u.get("bonus_blocked")),
                    "email", s(u.get("email")) == null ? "" : u.get("email"), "first_name", s(u.get("first_name")) == null ? "" : u.get("first_name"),
                    "last_name", s(u.get("last_name")) == null ? "" : u.get("last_name"), "phone", u.get("phone"), "total_paid_amount", paid,
                    "nearest_expiration", n(u.get("bonus")) > 0 ? obj("total", Math.min(300L, n(u.get("bonus"))), "date", Shop.today(90)) : null);
        });
        r("GET", "profile/bonus/history", U, "L", "@BonusHistoryResponse", c -> c.owner.orders.stream().map(o -> {
            List<Object> parts = l(o.get("parts"));
            boolean spent = n(parts.get(3)) > 0;
            return (Object) obj("order_id", o.get("id"), "created_date", o.get("created"), "payment_type", shop.paymentType(n(o.get("payment_id"))).get("title"),
                    "discounted_total_price", parts.get(6), "payment_amount", parts.get(6), "applied_discount", parts.get(3),
                    "available_from_date_time", Shop.today(14), "acquired_balance_change", spent ? "-" + parts.get(3) : "+" + o.get("bonus_earned"),
                    "balance_change_kind", spent ? "Списание" : "Начисление", "expiration_date_time", Shop.today(365));
        }).collect(Collectors.toList()));
        r("GET", "profile/qr", U, "O", "@QrCodeResponse", c -> obj("user_id", c.session.user.get("id"), "qr_link", "{base}img/qr-" + c.session.user.get("id") + ".png",
                "key", Integer.toHexString(("qr" + c.session.user.get("id")).hashCode())));
        r("PUT", "profile/wishlist", S, "O", "U", c -> {
            c.owner.wishlist.add(productRef(s(c.body().get("article"))));
            return unit();
        });
        r("DELETE", "profile/wishlist/{id}", S, "O", "U", c -> {
            c.owner.wishlist.remove(productRef(c.p("id")));
            return unit();
        });
        r("GET", "v1/users/wishlist", S, "W", "@ProductShortResponse", c -> page(c, new ArrayList<>(c.owner.wishlist).stream()
                .sorted(Collections.reverseOrder()).filter(shop.products::containsKey)
                .map(id -> shop.shortProduct(shop.product(id), c.owner, 0))));
        r("PUT", "profile/subscriptions", S, "O", "U", c -> { long bc = n(c.body().get("barcode"), -1); shop.decode(bc); c.owner.subscriptions.add(bc); return unit(); });
        r("DELETE", "profile/subscriptions/{barcode}", S, "O", "U", c -> { c.owner.subscriptions.remove(c.pn("barcode")); return unit(); });
        r("GET", "profile/subscriptions/v2", S, "LW", "@SubscriptionProductResponse", c -> page(c, c.owner.subscriptions.stream().map(bc -> {
            long[] d = shop.decode(bc);
            Map<String, Object> p = shop.product(d[0]);
            Map<String, Object> sp = shop.shortProduct(p, c.owner, (int) d[1]);
            Map<String, Object> size = m(l(sp.get("items")).get((int) d[2]));
            size.put("is_available_only_in_stores", b(size.get("is_offline_shipment")));
            sp.putAll(obj("selected_item", size, "is_available_in_stores", Shop.any(p, false)));
            return (Object) sp;
        })));

        // ---------------------------------------------------------- orders and payment
        r("PUT", "orders", S, "O", "@OrdersResponse", c -> shop.orderView(shop.createOrder(c.owner, c.q("mode"), c.body())));
        r("GET", "orders", S, "L", "@OrdersResponse", c -> page(c, c.owner.orders.stream()
                .filter(o -> c.q("mode") == null || c.q("mode").equals(o.get("mode"))).map(shop::orderView)));
        r("GET", "orders/offline", U, "L", "@OrdersResponse", c -> page(c, shop.offlineOrders(c.owner).stream().map(shop::orderView)
                ));
        r("GET", "orders/offline/{id}", U, "O", "@OrdersResponse", c -> shop.orderView(shop.offlineOrders(c.owner).stream()
                .filter(o -> n(o.get("id")) == c.pn("id")).findFirst().orElseThrow(() -> new ApiError(404, "Заказ не найден"))));
        r("GET", "orders/{id}", S, "O", "@OrdersResponse", c -> shop.orderView(shop.order(c.owner, c.pn("id"))));
        r("DELETE", "orders", S, "O", "U", c -> { shop.cancel(shop.order(c.owner, n(c.body().get("order_id"), -1))); return unit(); });
        r("POST", "orders/{id}/return", S, "O", "U", c -> {
            Map<String, Object> o = shop.order(c.owner, c.pn("id"));
            if (n(o.get("status")) != 3) throw new ApiError(400, "Вернуть можно только доставленный заказ");
            o.put("return", c.body());
            return unit();
        });
        r("GET", "orders/v2/return-reasons", P, "LW", "@ReasonGroupResponse|reasons", c -> l(seed("return_reasons")));
        r("GET", "orders/dolyame-id/{id}", S, "O", "@PaymentDolyameIdResponse", c -> obj("dolyame_id", "dl-" + shop.order(c.owner, c.pn("id")).get("id")));
        r("GET", "v2/payment-types", P, "W", "@PaymentTypeResponse", c -> {
            Map<String, Object> o = shop.orders.get(c.qn("order_id", -1));
            return ml(seed("payment_types")).stream().peek(pt -> pt.put("current", o != null && n(o.get("payment_id")) == n(pt.get("id"))))
                    .peek(pt -> { if (o != null) pt.put("summary", Shop.summary(l(o.get("parts")))); }) // the order's totals, for its change of payment
                    .collect(Collectors.toList());
        });
        r("POST", "v1/payments/{order}/{system}", S, "O", "@PodeliPaymentInfoResponse", c -> {
            Map<String, Object> o = shop.order(c.owner, c.pn("order"));
            return obj("payment_id", "" + o.get("id"), "status", b(o.get("paid")) ? "succeeded" : "pending", "payment_url", "{base}pay/" + o.get("id"));
        });
        r("GET", "v1/payments/{order}/{system}/{payment}/info", S, "O", "@PodeliPaymentStatusResponse", c -> {
            // COMPLETED once the order is paid (a test's setOrderPaid: opening pay/{id} pays nothing); until then the payment waits.
            Map<String, Object> o = shop.order(c.owner, c.pn("order"));
            return obj("order", shop.orderView(o), "payment", obj("id", c.p("payment"), "status", b(o.get("paid")) ? "COMPLETED" : "CREATED"));
        });
        r("POST", "v1/payment/yookassa", S, "O", "@YookassaPaymentInfoResponse", c -> {
            Map<String, Object> o = shop.order(c.owner, n(c.body().get("order_id"), c.owner.orders.isEmpty() ? -1 : n(c.owner.orders.get(0).get("id"))));
            // The app sends the kassa Checkout's payment token as return_url (CreateYookassaPaymentRequest); only a token pays.
            String token = s(c.body().get("return_url"));
            if (token == null || token.isBlank()) throw new ApiError(400, "Нет платёжного токена");
            boolean paid = kassaStatus.equals("succeeded");
            Map<String, Object> pay = obj("id", "yk-" + o.get("id"), "status", kassaStatus, "paid", paid, "payment_method", obj("type", "bank_card"));
            (paid ? markPaid(o) : o).put("yookassa", pay);
            return pay;
        });
        r("GET", "v1/payment/yookassa/{payment}/{order}", S, "O", "@PaymentStatusResponse", c -> {
            // The payment recorded for the order by the POST above, as it stands.
            Map<String, Object> pay = m(shop.order(c.owner, c.pn("order")).get("yookassa"));
            if (pay == null || !pay.get("id").equals(c.p("payment"))) throw new ApiError(404, "Платёж не найден");
            return pay;
        });
        r("PATCH", "v2/orders/{id}/change-payment-method", S, "RAW", "@ChangePaymentMethodResponse", c -> {
            Map<String, Object> o = shop.order(c.owner, c.pn("id"));
            Map<String, Object> pt = shop.paymentType(n(c.body().get("payment_method_id"), 1));
            o.put("payment_id", pt.get("id"));
            return obj("message", "Способ оплаты изменен", "new_payment_method", pt, "order_id", o.get("id"), "success", true);
        });
        r("GET", "pay/{id}", P, "HTML", "", c -> {
            // Podeli's payment page: it shows the sum and pays nothing (a test's setOrderPaid does).
            Map<String, Object> o = shop.orders.get(c.pn("id"));
            if (o == null) return "<html><body><h1>Заказ не найден</h1></body></html>";
            return "<html><body><h1>Оплата заказа " + o.get("id") + "</h1><p>" + Json.money(n(l(o.get("parts")).get(6))) + "</p></body></html>";
        });

        // ---------------------------------------------------------- reviews
        r("PUT", "reviews/product/{order}", S, "O", "U", c -> {
            Map<String, Object> o = shop.order(c.owner, c.pn("order"));
            for (Object x : l(c.body)) {
                long[] d = shop.decode(n(m(x).get("barcode"), -1));
                shop.reviews.add(0, obj("product_id", d[0], "name", c.owner.user == null ? "Покупатель" : c.owner.user.get("first_name"), "city", null,
                        "rank", n(m(x).get("rank")), "comment", m(x).get("comment"), "answer", null, "created_at", System.currentTimeMillis() / 1000));
            }
            o.put("reviewed", true);
            return unit();
        });
        r("PUT", "reviews/order", S, "O", "U", c -> { shop.order(c.owner, n(c.body().get("order_id"), -1)).put("reviewed", true); return unit(); });
        r("PUT", "reviews/store", S, "O", "U", c -> { shop.feedback.add(obj("kind", "store", "body", c.body)); return unit(); });
        r("PUT", "reviews/app", P, "O", "U", c -> { shop.feedback.add(obj("kind", "app", "body", c.body)); return unit(); });
        r("PUT", "v1/reviews/offline-product", S, "O", "U", c -> { shop.feedback.add(obj("kind", "offline-product", "body", c.body)); return unit(); });
        r("PUT", "reviews/company", P, "O", "U", c -> {
            Map<String, Object> f = c.body();
            if (n(f.get("rank")) < 1 || n(f.get("rank")) > 5) throw new ApiError(400, "Оценка от 1 до 5");
            shop.companyReviews.add(0, obj("name", f.get("name"), "city", f.get("city"), "rank", n(f.get("rank")), "comment", f.get("text"),
                    "answer", null, "created_at", System.currentTimeMillis() / 1000));
            return unit();
        });
        r("GET", "reviews/company", P, "O", "?CompanyReviewsResponse", c -> {
            double avg = shop.companyReviews.stream().mapToLong(x -> n(x.get("rank"))).average().orElse(0);
            return obj("total_rank", Math.round(avg * 10) / 10.0, "total_marks", (long) shop.companyReviews.size(), "items",
                    page(c, shop.companyReviews.stream().map(x -> { Map<String, Object> v = new LinkedHashMap<>(x); v.put("rank", (double) n(x.get("rank"))); return v; })
                            ).get("list"));
        });
        r("GET", "reviews/order/reasons/{order}", P, "L", "@RateReasonResponse", c -> l(m(seed("review_reasons")).get("order")));
        r("GET", "reviews/store/reasons", P, "L", "@RateReasonResponse", c -> l(m(seed("review_reasons")).get("store")));

        // ---------------------------------------------------------- reference data: stores, faq, about
        r("GET", "metadata/stores/cities", P, "L", "@CityResponse", c -> page(c, shop.cities.values().stream().map(ct -> (Object) obj("city_id", ct.get("city_id"),
                "title", ct.get("title"), "stores", shop.stores.values().stream().filter(st -> st.get("city_id").equals(ct.get("city_id"))).count(),
                "country", ct.get("country"), "country_name", shop.countryTitle(s(ct.get("country")))))
                .filter(x -> n(m(x).get("stores")) > 0)));
        r("GET", "metadata/stores", P, "L", "@StoreResponse", c -> page(c, shop.stores.values().stream()
                .filter(st -> c.qn("city_id", 0) <= 0 || n(st.get("city_id")) == c.qn("city_id", 0)).map(this::store)));
        r("GET", "metadata/stores/{id}", P, "O", "@StoreResponse", c -> {
            Map<String, Object> st = shop.stores.get(c.pn("id"));
            if (st == null) throw new ApiError(404, "Магазин не найден");
            return store(st);
        });
        r("GET", "metadata/faq", P, "O", "[@FaqResponse", c -> seed("faq"));
        r("GET", "metadata/faq/category/{id}", P, "O", "@FaqResponse", c -> ml(seed("faq")).stream().filter(f -> n(f.get("id")) == c.pn("id"))
                .findFirst().orElseThrow(() -> new ApiError(404, "Раздел не найден")));
        r("GET", "metadata/faq/theme/{id}", P, "O", "@FaqThemeResponse", c -> ml(seed("faq")).stream().flatMap(f -> ml(f.get("themes")).stream())
                .filter(t -> n(t.get("id")) == c.pn("id")).findFirst().orElseThrow(() -> new ApiError(404, "Тема не найдена")));
        r("GET", "metadata/social", P, "O", "[@SocialsResponse", c -> seed("social"));
        r("GET", "metadata/about", P, "O", "@AboutResponse", c -> seed("about"));
        r("GET", "landings/v2/{id}", P, "O", "@LandingResponse", c -> ml(seed("landings")).stream().filter(x -> n(x.get("id")) == c.pn("id"))
                .findFirst().orElseThrow(() -> new ApiError(404, "Лендинг не найден")));
        r("POST", "v2/ulink", P, "O", "@AppLinkResponse", this::appLink);
        r("POST", "event", P, "NONE", "", c -> { events.add(c.body); return unit(); });

        // ---------------------------------------------------------- geo and pickup
        r("GET", "v1/geo/countries", P, "L", "@GeoCountrySuggestResponse", c -> page(c, ml(shop.geo.get("countries")).stream()
                .filter(x -> matches(c.q("search"), x.get("title"), x.get("iso_code")))
                .map(x -> (Object) obj("id", x.get("id"), "iso_code", x.get("iso_code"), "phone", x.get("phone"), "subtitle", x.get("full_title"),
                        "suggest", x.get("title"), "title", x.get("title")))));
        r("GET", "v1/geo/countries/{iso}", P, "O", "@GeoCountryDetailsResponse", c -> {
            Map<String, Object> x = country(c.p("iso"));
            return obj("country", countryNode(x), "currency_code", x.get("currency_code"), "full_title", x.get("full_title"), "id", x.get("id"),
                    "location", null, "phone", x.get("phone"), "postal_code", null, "postal_code_format", x.get("postal_code_format"));
        });
        r("GET", "v1/geo/countries/{iso}/cities", P, "L", "@GeoCitySuggestResponse", c -> page(c, shop.cities.values().stream()
                .filter(ct -> ct.get("country").equals(country(c.p("iso")).get("iso_code")) && matches(c.q("search"), ct.get("title")))
                .map(ct -> (Object) obj("id", ct.get("geo_id"), "subtitle", ct.get("region"), "suggest", ct.get("title"), "title", ct.get("title")))
                ));
        r("GET", "v1/geo/countries/{iso}/cities/{geo}/details", P, "O", "@GeoCityDetailsResponse", c -> geoDetails(city(c.p("geo")), null, null));
        r("GET", "v1/geo/countries/{iso}/addresses", P, "L", "@GeoAddressSuggestResponse", c -> Shop.page(addresses(c), c.qn("offset", 0), c.qn("limit", 20)));
        r("GET", "v1/geo/countries/{iso}/addresses/{geo}/details", P, "O", "@GeoAddressDetailsResponse", c -> {
            String[] a = c.p("geo").split("\\|");
            if (a.length < 3) throw new ApiError(404, "Адрес не найден");
            return geoDetails(city(a[0]), a[1], a.length > 3 ? a[3] : null);
        });
        r("GET", "cart/delivery2/boxberry", P, "O", "@PointsResponse", c -> obj("items", points("boxberry", c.q("city"), c.q("search"))));
        r("GET", "cart/delivery2/boxberry/{id}", P, "O", "@PointInfoResponse", c -> pointInfo(c.p("id")));
        r("GET", "v1/pickup/provider/{provider}/points", P, "W", "@BoxberryPointResponse", c -> {
            Map<String, Object> ct = c.q("city_id") != null ? city(c.q("city_id")) : null;
            return Shop.page(points(c.p("provider"), ct != null ? s(ct.get("title")) : c.q("city_name"), c.q("search")),
                    c.qn("offset", 0), c.qn("limit", 50));
        });
        r("GET", "v1/pickup/provider/{provider}/points/{id}", P, "O", "@PointInfoResponse", c -> pointInfo(c.p("id")));

        // ---------------------------------------------------------- gift cards
        r("GET", "v1/giftcards/settings", P, "O", "@GiftCardInfoResponse", c -> {
            Map<String, Object> g = m(seed("giftcard_settings"));
            g.put("payment_types", ml(seed("payment_types")).stream().filter(pt -> pt.get("slug").equals("yandex")).collect(Collectors.toList()));
            return g;
        });
        r("GET", "v1/giftcards/ping", P, "O", "@GiftCardPingResponse", c -> obj("error_text", null, "error_code", null));
        r("GET", "v1/timezones", P, "L", "@GiftCardTimezoneResponse", c -> l(seed("timezones")));
        r("GET", "v1/giftcards", S, "O", "@GiftCardListResponse", c -> {
            List<Object> active = new ArrayList<>(), inactive = new ArrayList<>();
            c.owner.ownGiftcards.forEach(id -> { Map<String, Object> v = shop.giftcardView(shop.giftcards.get(id)); (b(v.get("is_active")) ? active : inactive).add(v); });
            return obj("active", active, "not_active", "active".equals(c.q("filter")) ? List.of() : inactive);
        });
        r("POST", "v1/giftcards", S, "O", "@GiftCardProfileInfoResponse", c -> {
            String number = Shop.digits(s(c.body().get("certificate_number")));
            Map<String, Object> g = shop.giftcards.values().stream().filter(x -> x.get("number").equals(number)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Сертификат не найден"));
            if (!c.owner.ownGiftcards.contains(s(g.get("id")))) c.owner.ownGiftcards.add(s(g.get("id")));
            return shop.giftcardView(g);
        });
        r("GET", "v1/giftcards/{id}/trx-list", S, "O", "@GiftCardProfileInfoResponse", c -> shop.giftcardView(giftcard(c.p("id"))));
        r("PUT", "v1/giftcards/{id}", S, "O", "@CartResponse", c -> {
            Map<String, Object> g = giftcard(c.p("id"));
            if (!b(shop.giftcardView(g).get("is_active"))) throw new ApiError(400, "Сертификат не активен");
            if (!c.owner.giftcards.contains(s(g.get("id")))) c.owner.giftcards.add(s(g.get("id")));
            return shop.cart(c.owner, c.q("mode"));
        });
        r("DELETE", "v1/giftcards/{id}", S, "O", "@CartResponse", c -> { c.owner.giftcards.remove(c.p("id")); return shop.cart(c.owner, c.q("mode")); });
        r("POST", "v1/giftcards/create-order", S, "O", "@OrdersResponse", c -> {
            long sum = n(c.body().get("certificate_value"));
            Map<String, Object> lim = m(m(shop.content.get("giftcard_settings")).get("limits"));
            if (sum < n(lim.get("min_sum")) || sum > n(lim.get("max_sum"))) throw new ApiError(400, "Сумма вне допустимых пределов");
            long id = 500_000 + shop.orders.size();
            Map<String, Object> o = obj("id", id, "title", "Подарочный сертификат на " + Json.money(sum), "owner", c.owner.key, "created", System.currentTimeMillis() / 1000,
                    "status", 1L, "lines", List.of(), "payment_id", n(c.body().get("payment_id"), 1), "parts", List.of(sum, 0L, 0L, 0L, 0L, 0L, sum),
                    "bonus_earned", 0L, "delivery", List.of("Электронный сертификат"), "recipient", obj("email", c.body().get("recipient_email"),
                            "first_name", c.body().get("recipient_name"), "last_name", null, "order_id", id, "phone", c.body().get("recipient_phone")),
                    "mode", "certificate", "paid", false);
            shop.orders.put(id, o);
            c.owner.orders.add(0, o);
            return shop.orderView(o);
        });
    }

    // ================================================================ helpers for routes

    private Object related(Call c, boolean otherCategories) {
        Map<String, Object> p = shop.product(c.pn("id"));
        return shop.products.values().stream().filter(q -> q != p && (otherCategories
                        ? !l(q.get("categories")).equals(l(p.get("categories"))) && q.get("sex").equals(p.get("sex"))
                        : l(q.get("categories")).stream().anyMatch(l(p.get("categories"))::contains) || q.get("sex").equals(p.get("sex"))))
                .limit(6).map(q -> shop.shortProduct(q, c.owner, 0)).collect(Collectors.toList());
    }

    /** A product named by id, article or barcode. */
    private long productRef(String ref) {
        if (ref == null) throw new ApiError(400, "article is required");
        for (Map<String, Object> p : shop.products.values())
            if (ref.equalsIgnoreCase(s(p.get("article"))) || ref.equals(s(p.get("id")))) return n(p.get("id"));
        long v = n(ref, -1);
        if (v > Shop.BARCODE_BASE) return shop.decode(v)[0];
        throw new ApiError(404, "Товар не найден");
    }

    private Map<String, Object> markPaid(Map<String, Object> o) {
        if (n(o.get("status")) == 0) throw new ApiError(400, "Заказ отменен");
        o.put("paid", true);
        if (n(o.get("status")) < 2) o.put("status", 2L);
        return o;
    }

    private Map<String, Object> store(Map<String, Object> st) {
        Map<String, Object> city = shop.cities.get(n(st.get("city_id")));
        List<Object> stocks = new ArrayList<>();
        for (Map<String, Object> p : shop.products.values())
            for (int ci = 0; ci < Shop.colors(p).size(); ci++)
                for (int si = 0; si < Shop.sizes(p).size(); si++) {
                    int q = Shop.qty(p, ci, si, s(st.get("id")));
                    if (q > 0) stocks.add(obj("barcode", s(Shop.barcode(p, ci, si)), "balance", (long) q, "size_id", s(Shop.sizes(p).get(si))));
                }
        return obj("id", st.get("id"), "active", true, "address", st.get("address"), "short_address", st.get("short_address"), "city", city.get("title"),
                "country", city.get("country"), "geo", st.get("geo"), "phone", st.get("phone"), "title", st.get("title"), "store", st.get("store"),
                "number", st.get("number"), "picture_url", "{base}img/store-" + st.get("id") + ".png", "schedule", st.get("schedule"), "stocks", stocks);
    }

    private static Map<String, Object> interval(String from, String to) {
        return obj("title", from + "–" + to, "time_from", from, "time_to", to, "code", from.substring(0, 2) + to.substring(0, 2),
                "internal_time_from", from + ":00", "internal_time_to", to + ":00");
    }

    private List<Object> deliveryOptions(Call c) {
        Map<String, Object> ct = shop.cities.values().stream().filter(x -> Shop.norm(s(x.get("title"))).equals(Shop.norm(c.q("city")))
                || s(x.get("fias")).equals(c.q("city_fias")) || s(x.get("geo_id")).equals(c.q("city_fias"))).findFirst().orElse(null);
        Map<String, Object> cfg = m(shop.content.get("delivery"));
        long subtotal = c.owner == null ? 0 : n(shop.cart(c.owner, null).get("_payable"));
        boolean free = subtotal >= n(cfg.get("free_from"));
        List<Object> payments = ml(seed("payment_types")).stream().map(x -> (Object) x).collect(Collectors.toList());
        List<Object> out = new ArrayList<>();
        List<Object> timetable = new ArrayList<>();
        for (int d = 1; d <= 3; d++) timetable.add(obj("date", Shop.today(d), "title", Shop.today(d), "intervals",
                List.of(obj("time", "10:00-14:00", "title", "10:00–14:00", "default", true), obj("time", "14:00-18:00", "title", "14:00–18:00", "default", false))));
        long courier = free ? 0 : n(cfg.get("courier_cost")), pickup = free ? 0 : n(cfg.get("pickup_cost"));
        out.add(obj("id", 1L, "tk", 1L, "code", "courier", "show_intervals", true, "cost", courier, "cost_str", courier == 0 ? "Бесплатно" : Json.money(courier),
                "type", 1L, "type_title", "Курьером", "type_alias", "express_delivery_widget", "icon", "{base}img/courier.png", "max_items", 10L, "terms", "1–2 дня",
                "description", "Доставка до двери", "payment_types", payments, "timetable", timetable, "points", null,
                "details", obj("title", "Бесплатно от " + Json.money(n(cfg.get("free_from"))), "text", "Примерка перед покупкой")));
        if (ct != null) {
            List<Object> storePoints = shop.stores.values().stream().filter(st -> st.get("city_id").equals(ct.get("city_id"))).map(st -> {
                String[] g = s(st.get("geo")).split(",");
                return (Object) obj("id", st.get("id"), "tk", 2L, "title", st.get("title"), "description", st.get("address"), "worktime", st.get("schedule"),
                        "latitude", Double.parseDouble(g[0]), "longitude", Double.parseDouble(g[1]));
            }).collect(Collectors.toList());
            if (!storePoints.isEmpty()) out.add(obj("id", 2L, "tk", 2L, "code", "pickup", "show_intervals", false, "cost", 0L, "cost_str", "Бесплатно",
                    "type", 2L, "type_title", "Самовывоз из магазина", "type_alias", "store_pickup_widget", "icon", "{base}img/pickup.png", "max_items", 20L,
                    "terms", "от 2 дней", "description", "Заберите заказ в магазине", "payment_types", payments, "timetable", null, "points", storePoints, "details", null));
            if (!points("boxberry", s(ct.get("title")), null).isEmpty()) out.add(obj("id", 3L, "tk", 3L, "code", "boxberry", "show_intervals", false,
                    "cost", pickup, "cost_str", pickup == 0 ? "Бесплатно" : Json.money(pickup), "type", 3L, "type_title", "Пункт выдачи",
                    "type_alias", "boxberry", "icon", "{base}img/boxberry.png", "max_items", 10L, "terms", "2–4 дня", "description", "Пункты выдачи заказов",
                    "payment_types", payments, "timetable", null, "points", null, "details", null));
        }
        return out;
    }

    private List<Object> points(String provider, String cityName, String search) {
        return ml(shop.geo.get("pickup_points")).stream().filter(p -> provider.equals(p.get("provider"))
                        && (cityName == null || cityName.isBlank() || Shop.norm(cityName).equals(Shop.norm(s(shop.cities.get(n(p.get("city_id"))).get("title")))))
                        && matches(search, p.get("title"), p.get("address")))
                .map(p -> (Object) obj("id", p.get("id"), "address", p.get("address"), "title", p.get("title"), "lat", p.get("lat"), "lng", p.get("lng")))
                .collect(Collectors.toList());
    }

    private Map<String, Object> pointInfo(String id) {
        Map<String, Object> p = ml(shop.geo.get("pickup_points")).stream().filter(x -> id.equals(x.get("id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "Пункт выдачи не найден"));
        return obj("id", p.get("id"), "address", p.get("address"), "title", p.get("title"), "delivery_period", p.get("delivery_period"),
                "work_time", p.get("work_time"), "phone", p.get("phone"), "paid_type", "Оплата при получении", "trip_description", p.get("trip_description"));
    }

    private static boolean matches(String search, Object... fields) {
        if (search == null || search.isBlank()) return true;
        for (Object f : fields) if (Shop.norm(s(f)).contains(Shop.norm(search))) return true;
        return false;
    }

    private Map<String, Object> country(String iso) {
        return ml(shop.geo.get("countries")).stream().filter(x -> iso.equalsIgnoreCase(s(x.get("iso_code"))) || iso.equals(x.get("id")))
                .findFirst().orElseThrow(() -> new ApiError(404, "Страна не найдена"));
    }

    private Map<String, Object> city(String ref) {
        return shop.cities.values().stream().filter(x -> ref.equals(x.get("geo_id")) || ref.equals(s(x.get("city_id"))) || ref.equals(x.get("fias")))
                .findFirst().orElseThrow(() -> new ApiError(404, "Город не найден"));
    }

    private static Map<String, Object> countryNode(Map<String, Object> x) {
        return obj("capital_id", x.get("capital_id"), "capital_title", x.get("capital_title"), "full_title", x.get("full_title"), "id", x.get("id"),
                "iso_code", x.get("iso_code"), "title", x.get("title"));
    }

    /** Street suggestions: the words of the search pick the street, a trailing number the house. */
    private List<Object> addresses(Call c) {
        String search = c.q("search") == null ? "" : c.q("search").trim();
        String house = search.matches(".*\\s\\d+[а-яa-z]?$") ? search.substring(search.lastIndexOf(' ') + 1) : null;
        String streetPart = house == null ? search : search.substring(0, search.lastIndexOf(' ')).replaceAll(",?\\s*(д\\.?)?$", "");
        // A whole address line (index, city, street, house) is looked up by its street.
        streetPart = streetPart.substring(streetPart.lastIndexOf(',') + 1).trim();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ct : shop.cities.values()) {
            if (!ct.get("country").equals(country(c.p("iso")).get("iso_code"))) continue;
            if (c.q("city_id") != null && !c.q("city_id").equals(ct.get("geo_id")) && !c.q("city_id").equals(s(ct.get("city_id")))) continue;
            for (Object st : l(m(shop.geo.get("streets")).get(ct.get("geo_id")))) {
                if (!matches(Shop.stem(Shop.norm(streetPart)), st)) continue;
                String title = st + (house != null ? ", д. " + house : "");
                out.add(obj("id", ct.get("geo_id") + "|" + st + "|" + (house == null ? "" : house) + (house == null ? "" : "|" + house),
                        "subtitle", ct.get("title"), "suggest", title, "title", title));
            }
        }
        return out;
    }

    private Map<String, Object> geoDetails(Map<String, Object> ct, String street, String house) {
        Map<String, Object> x = country(s(ct.get("country")));
        Map<String, Object> r = obj("city", obj("fias", ct.get("fias"), "full_title", "г " + ct.get("title"), "id", ct.get("geo_id"), "title", ct.get("title"),
                        "title_with_full_type", "город " + ct.get("title"), "type", ct.get("type")),
                "country", countryNode(x), "currency_code", x.get("currency_code"),
                "full_title", Shop.join(", ", s(ct.get("title")), street, Shop.prefix("д. ", house)), "house", house == null ? null
                        : obj("fias", "h-" + Math.abs((street + house).hashCode()), "full_title", "д. " + house, "id", "h-" + house, "title", house, "building", null),
                "id", ct.get("geo_id") + (street == null ? "" : "|" + street + "|" + (house == null ? "" : house)),
                "location", obj("latitude", ct.get("lat"), "longitude", ct.get("lng")), "phone", x.get("phone"), "postal_code", ct.get("postal_code"),
                "region", obj("fias", ct.get("region_geo_id"), "full_title", ct.get("region"), "id", ct.get("region_geo_id"), "iso_code", null,
                        "title", ct.get("region"), "title_with_full_type", ct.get("region")),
                "street", street == null ? null : obj("fias", "s-" + Math.abs(street.hashCode()), "full_title", street, "id", "s-" + Math.abs(street.hashCode()),
                        "title", street.replaceFirst("^\\S*[.-]\\S*\\s|\\s\\S*[.-]\\S*$", ""), "title_with_type", street, "title_with_full_type", street),
                "settlement", null, "type", house != null ? "house" : street != null ? "street" : "city", "postal_code_format", x.get("postal_code_format"));
        return r;
    }

    private Map<String, Object> giftcard(String id) {
        Map<String, Object> g = shop.giftcards.get(id);
        if (g == null) throw new ApiError(404, "Сертификат не найден");
        return g;
    }

    /** Decodes a shared link: /product/ID, /catalog/IDS, /search?q=..., /wishlist, /cart, /giftcard. */
    private Object appLink(Call c) {
        String url = s(c.body().get("url"));
        if (url == null) throw new ApiError(400, "url is required");
        URI uri = URI.create(url.trim().replace(" ", "%20"));
        String path = (uri.getHost() != null && uri.getScheme() != null && uri.getScheme().startsWith("stz") ? uri.getHost() + "/" : "") + (uri.getPath() == null ? "" : uri.getPath());
        Map<String, String> q = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) for (String kv : uri.getRawQuery().split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
        }
        List<Object> filters = new ArrayList<>();
        if (q.get("color") != null) filters.add(obj("type", "colors", "values", List.of(q.get("color").split(","))));
        if (q.get("size") != null) filters.add(obj("type", "clothes", "values", List.of(q.get("size").split(","))));
        Map<String, Object> r = obj("type", null, "product", null, "categories", null, "search_query", null, "filter", filters, "sort", q.get("sort"));
        java.util.regex.Matcher mt;
        if ((mt = java.util.regex.Pattern.compile("product/(\\d+)").matcher(path)).find()) {
            r.put("type", "product");
            r.put("product", shop.fullProduct(shop.product(Long.parseLong(mt.group(1))), c.owner, q.get("color")));
        } else if ((mt = java.util.regex.Pattern.compile("catalog/([\\d,]+)").matcher(path)).find()) {
            r.put("type", "categories");
            r.put("categories", java.util.Arrays.stream(mt.group(1).split(",")).map(id -> (Object) obj("id", id)).collect(Collectors.toList()));
        } else if (path.contains("search")) {
            r.put("type", "search_results");
            r.put("search_query", q.getOrDefault("q", q.get("query")));
        } else if (path.contains("wishlist")) r.put("type", "wishlist");
        else if (path.contains("cart")) r.put("type", "cart");
        else if (path.contains("gift")) r.put("type", "gift_certificate");
        else throw new ApiError(404, "Ссылка не распознана");
        return r;
    }
}
