// Stand-in for the shop's REST API, used for local runs and tests: the shop's state and rules on
// the seed data (catalog queries, search, cart totals, wishlist, orders, stock). Answers are plain
// Map/List trees; image URLs start with "{base}", which the server turns into its own address.
package com.dornedex.stubs;

import static com.dornedex.stubs.Json.b;
import static com.dornedex.stubs.Json.i;
import static com.dornedex.stubs.Json.l;
import static com.dornedex.stubs.Json.m;
import static com.dornedex.stubs.Json.ml;
import static com.dornedex.stubs.Json.money;
import static com.dornedex.stubs.Json.n;
import static com.dornedex.stubs.Json.obj;
import static com.dornedex.stubs.Json.s;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Shop {
    static final long BARCODE_BASE = 2_000_000_000_000L;

    /** An error answered as {"success":false,"result":{"code":..,"error_text":..}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String text) { super(text); this.status = status; }
    }

    /** Everything kept per shopper: a signed-in user, or one guest session. */
    static final class Owner {
        final String key;
        final int cartId;
        final LinkedHashMap<Long, Integer> cart = new LinkedHashMap<>();
        String promo = "";
        String promoMessage;
        long bonuses;
        Long payment;
        Map<String, Object> delivery;
        final List<String> giftcards = new ArrayList<>();      // applied to the cart
        final List<String> ownGiftcards = new ArrayList<>();   // added to the profile
        final LinkedHashSet<Long> wishlist = new LinkedHashSet<>();
        final LinkedList<Long> viewed = new LinkedList<>();
        final LinkedList<String> searches = new LinkedList<>();
        final LinkedHashSet<Long> subscriptions = new LinkedHashSet<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        Map<String, Object> geo;
        Map<String, Object> user;   // null for a guest
        Owner(String key, int cartId) { this.key = key; this.cartId = cartId; }
    }

    final Map<String, Object> catalog, geo, content, usersSeed;
    final Map<Long, Map<String, Object>> products = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> categories = new LinkedHashMap<>();
    final Map<Long, Long> parent = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> stores = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> cities = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Owner> owners = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> reviews, companyReviews;
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Map<String, Object>> giftcards = new LinkedHashMap<>();
    private long nextOrderId = 100_001;
    private int nextCartId = 1, nextUserId = 100, nextAddressId = 100;

    @SuppressWarnings("unchecked")
    Shop() {
        catalog = (Map<String, Object>) Json.resource("/seed/catalog.json");
        geo = (Map<String, Object>) Json.resource("/seed/geo.json");
        content = (Map<String, Object>) Json.resource("/seed/content.json");
        usersSeed = (Map<String, Object>) Json.resource("/seed/users.json");
        for (Map<String, Object> p : ml(catalog.get("products"))) products.put(n(p.get("id")), p);
        for (Map<String, Object> root : ml(catalog.get("categories"))) {
            categories.put(n(root.get("id")), root);
            for (Map<String, Object> c : ml(root.get("children"))) {
                categories.put(n(c.get("id")), c);
                parent.put(n(c.get("id")), n(root.get("id")));
            }
        }
        for (Map<String, Object> st : ml(geo.get("stores"))) stores.put(n(st.get("id")), st);
        for (Map<String, Object> c : ml(geo.get("cities"))) cities.put(n(c.get("city_id")), c);
        for (Map<String, Object> g : ml(catalog.get("giftcards"))) giftcards.put(s(g.get("id")), g);
        reviews = ml(catalog.get("reviews"));
        companyReviews = ml(catalog.get("company_reviews"));
        for (Map<String, Object> u : ml(usersSeed.get("users"))) {
            users.put(s(u.get("id")), u);
            Owner o = owner("u:" + u.get("id"));
            o.user = u;
            for (Object id : l(u.get("wishlist"))) o.wishlist.add(n(id));
            for (Object id : l(u.get("giftcards"))) o.ownGiftcards.add(s(id));
            for (Object sub : l(u.get("subscriptions"))) o.subscriptions.add(barcode(products.get(n(l(sub).get(0))), (int) n(l(sub).get(1)), (int) n(l(sub).get(2))));
            for (Map<String, Object> seed : ml(u.get("orders"))) {
                Map<String, Object> order = seedOrder(seed, u, o.key);
                orders.put(n(order.get("id")), order);
                o.orders.add(order);
                nextOrderId = Math.max(nextOrderId, n(order.get("id")) + 1);
            }
        }
    }

    /** An order the seed user placed earlier, shaped like one createOrder makes. */
    Map<String, Object> seedOrder(Map<String, Object> seed, Map<String, Object> u, String owner) {
        List<Object> lines = new ArrayList<>();
        long sum = 0;
        for (Object it : l(seed.get("items"))) {
            List<Object> x = l(it);
            Map<String, Object> p = product(n(x.get(0)));
            lines.add(List.of(barcode(p, i(x.get(1)), i(x.get(2))), n(x.get(3))));
            sum += eff(p) * n(x.get(3));
        }
        long pid = ml(content.get("payment_types")).stream().filter(pt -> pt.get("slug").equals(seed.get("payment"))).map(pt -> n(pt.get("id"))).findFirst().orElse(1L);
        return obj("id", seed.get("id"), "owner", owner, "created", LocalDate.parse(s(seed.get("date"))).atStartOfDay().toEpochSecond(ZoneOffset.UTC),
                "status", n(seed.get("status")), "lines", lines, "payment_id", pid, "parts", List.of(sum, 0L, 0L, 0L, 0L, 0L, sum), "bonus_earned", sum * 5 / 100,
                "delivery", List.of(s(seed.get("address"))), "recipient", obj("email", u.get("email"), "first_name", u.get("first_name"),
                        "last_name", u.get("last_name"), "order_id", seed.get("id"), "phone", u.get("phone")),
                "mode", "delivery", "date", seed.get("date"), "comment", null, "paid", n(seed.get("status")) >= 2, "reviewed", false);
    }

    Owner owner(String key) { return owners.computeIfAbsent(key, k -> new Owner(k, nextCartId++)); }

    // ---------------------------------------------------------------- users

    Map<String, Object> userByPhone(String phone) {
        String want = digits(phone);
        return users.values().stream().filter(u -> digits(s(u.get("phone"))).equals(want) && !want.isEmpty()).findFirst().orElse(null);
    }

    Map<String, Object> userByEmail(String email) {
        return users.values().stream().filter(u -> email != null && email.equalsIgnoreCase(s(u.get("email")))).findFirst().orElse(null);
    }

    Map<String, Object> newUser(String phone) {
        String id = "u-" + nextUserId++;
        Map<String, Object> u = obj("id", id, "phone", "+" + digits(phone), "email", null, "password", null, "first_name", null,
                "middle_name", null, "last_name", null, "birthday", null, "gender", null, "dress_size", null, "shoes_size", null,
                "bonus", 0L, "bonus_blocked", 0L, "addresses", new ArrayList<>(), "wishlist", new ArrayList<>(), "offline_orders", new ArrayList<>());
        users.put(id, u);
        owner("u:" + id).user = u;
        return u;
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** Moves what a guest collected into the account it signs in to. */
    void merge(Owner guest, Owner into) {
        guest.cart.forEach((bc, q) -> into.cart.merge(bc, q, Integer::sum));
        into.wishlist.addAll(guest.wishlist);
        guest.viewed.forEach(id -> remember(into.viewed, id, 20));
        guest.searches.forEach(q -> remember(into.searches, q, 10));
        guest.orders.forEach(ord -> ord.put("owner", into.key));
        into.orders.addAll(0, guest.orders);
        if (into.geo == null) into.geo = guest.geo;
        guest.cart.clear();
        guest.wishlist.clear();
        guest.orders.clear();
    }

    static <T> void remember(LinkedList<T> list, T v, int max) {
        list.remove(v);
        list.addFirst(v);
        while (list.size() > max) list.removeLast();
    }

    Map<String, Object> profile(Map<String, Object> u) {
        return obj("id", u.get("id"), "first_name", u.get("first_name"), "middle_name", u.get("middle_name"), "last_name", u.get("last_name"),
                "phone", u.get("phone"), "email", u.get("email"), "birthday", u.get("birthday"), "gender", u.get("gender"),
                "dress_size", u.get("dress_size"), "shoes_size", u.get("shoes_size"));
    }

    void updateProfile(Map<String, Object> u, Map<String, Object> body) {
        for (String k : List.of("first_name", "last_name", "middle_name", "phone", "email", "birthday", "gender", "dress_size", "shoes_size")) {
            if (body.containsKey(k) && body.get(k) != null) u.put(k, body.get(k));
        }
    }

    // ---------------------------------------------------------------- products

    /** A product by id; an id of four digits names a colour of it (product id * 10 + colour index, see ownColors). */
    Map<String, Object> product(long id) {
        Map<String, Object> p = products.get(id >= 1000 ? id / 10 : id);
        if (p == null) throw new ApiError(404, "Товар не найден");
        return p;
    }

    static List<Map<String, Object>> colors(Map<String, Object> p) { return ml(p.get("colors")); }

    static List<Object> sizes(Map<String, Object> p) { return l(p.get("sizes")); }

    static long barcode(Map<String, Object> p, int ci, int si) { return BARCODE_BASE + n(p.get("id")) * 1000 + ci * 100L + si; }

    /** {product id, colour index, size index} of a barcode, or an ApiError when it names no size. */
    long[] decode(long bc) {
        long v = bc - BARCODE_BASE;
        long id = v / 1000, ci = v % 1000 / 100, si = v % 100;
        Map<String, Object> p = v < 0 ? null : products.get(id);
        if (p == null || ci >= colors(p).size() || si >= sizes(p).size()) throw new ApiError(404, "Товар с таким штрихкодом не найден");
        return new long[] {id, ci, si};
    }

    static int qty(Map<String, Object> p, int ci, int si, String where) {
        List<Object> q = l(m(colors(p).get(ci).get("stock")).get(where));
        return si < q.size() ? i(q.get(si)) : 0;
    }

    static void addStock(Map<String, Object> p, int ci, int si, int delta) {
        List<Object> q = l(m(colors(p).get(ci).get("stock")).get("online"));
        if (si < q.size()) q.set(si, Math.max(0, n(q.get(si)) + delta));
    }

    static int storeQty(Map<String, Object> p, int ci, int si) {
        int sum = 0;
        for (String k : m(colors(p).get(ci).get("stock")).keySet()) if (!k.equals("online")) sum += qty(p, ci, si, k);
        return sum;
    }

    static boolean any(Map<String, Object> p, boolean online) {
        for (int ci = 0; ci < colors(p).size(); ci++)
            for (int si = 0; si < sizes(p).size(); si++)
                if ((online ? qty(p, ci, si, "online") : storeQty(p, ci, si)) > 0) return true;
        return false;
    }

    static long price(Map<String, Object> p) { return n(p.get("price")); }

    static long eff(Map<String, Object> p) { return p.get("discount_price") == null ? price(p) : n(p.get("discount_price")); }

    int colorIndex(Map<String, Object> p, Object colorId) {
        List<Map<String, Object>> cs = colors(p);
        for (int ci = 0; ci < cs.size(); ci++) if (s(cs.get(ci).get("color_id")).equals(s(colorId))) return ci;
        return 0;
    }

    static List<Object> images(Map<String, Object> p, int ci, int count) {
        List<Object> out = new ArrayList<>();
        String stem = "{base}img/p" + p.get("id") + "-" + colors(p).get(ci).get("color_id") + "-";
        for (int k = 0; k < count; k++) {
            List<Object> set = new ArrayList<>();
            for (String[] t : new String[][] {{"regular", "900"}, {"list", "400"}, {"small", "200"}, {"zoom", "1800"}, {"vertical", "600"}, {"added_to_cart", "300"}})
                set.add(obj("type", t[0], "width", Long.parseLong(t[1]), "url", stem + k + ".png"));
            out.add(set);
        }
        return out;
    }

    static List<Object> preview(Map<String, Object> p, int ci) { return l(images(p, ci, 1).get(0)); }

    List<Object> tags(Map<String, Object> p) {
        Set<Long> ids = l(p.get("tags")).stream().map(Json::n).collect(Collectors.toSet());
        return ml(catalog.get("tags")).stream().filter(t -> ids.contains(n(t.get("id")))).collect(Collectors.toList());
    }

    Map<String, Object> ga(Map<String, Object> p) {
        long cat = n(l(p.get("categories")).get(0));
        Map<String, Object> c = categories.get(cat);
        List<Object> path = new ArrayList<>();
        if (parent.containsKey(cat)) path.add(categories.get(parent.get(cat)).get("name"));
        path.add(c.get("name"));
        return obj("category", c.get("name"), "categories", path);
    }

    /** Colours of p's model: its own and those of the products sharing its "model", each under its product's id. */
    List<Object> colorList(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : products.values())
            if (q == p || p.get("model") != null && p.get("model").equals(q.get("model"))) out.addAll(ownColors(q));
        return out;
    }

    static List<Object> ownColors(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (int ci = 0; ci < colors(p).size(); ci++) {
            Map<String, Object> c = colors(p).get(ci);
            // The app takes each colour for a product of its own: the first colour is the product, each other one gets an id of its own.
            out.add(obj("id", ci == 0 ? p.get("id") : n(p.get("id")) * 10 + ci, "color_id", c.get("color_id"), "hash", c.get("hash"), "color", c.get("color"),
                    "image", "{base}img/c" + c.get("color_id") + ".png", "has_circle", "#F5F5F0".equalsIgnoreCase(s(c.get("hash"))),
                    "circle_color", "#F5F5F0".equalsIgnoreCase(s(c.get("hash"))) ? "#CCCCCC" : null, "preview", preview(p, ci)));
        }
        return out;
    }

    List<Object> sizeItems(Map<String, Object> p, int ci, Owner o) {
        List<Object> out = new ArrayList<>();
        for (int si = 0; si < sizes(p).size(); si++) {
            int online = qty(p, ci, si, "online"), inStores = storeQty(p, ci, si);
            long bc = barcode(p, ci, si);
            out.add(obj("size_id", s(sizes(p).get(si)), "barcode", bc, "in_subscriptions", o != null && o.subscriptions.contains(bc),
                    "is_preorder", false, "comment", online == 1 ? "Последний" : null, "balance", (long) online,
                    "is_offline_shipment", online == 0 && inStores > 0, "is_cnc", online == 0 && inStores > 0));
        }
        return out;
    }

    String availability(Map<String, Object> p) {
        if (b(p.get("coming_soon"))) return "Скоро в продаже";
        if (any(p, true)) return "В наличии";
        return any(p, false) ? "Только в магазинах" : "Нет в наличии";
    }

    Map<String, Object> shortProduct(Map<String, Object> p, Owner o, int ci) {
        boolean online = any(p, true), inStores = any(p, false);
        // discount_price is what the product sells for (its price when not discounted), as the lists and the size sheet read it.
        return obj("id", p.get("id"), "article", p.get("article"), "title", p.get("title"), "tags", tags(p), "screen", null,
                "color_id", colors(p).get(ci).get("color_id"), "colors", colorList(p), "discount_price", eff(p),
                "price", p.get("price"), "in_wishlist", o != null && o.wishlist.contains(n(p.get("id"))), "is_certificate", false,
                "is_available_title", availability(p), "is_available_color_text", online ? "#2E7D32" : "#8E8E8E",
                "is_available", online || inStores, "is_available_online", online, "is_coming_soon", b(p.get("coming_soon")),
                "is_preorder_available", false, "is_offline_shipment_available", !online && inStores, "is_cnc", inStores,
                "ga", ga(p), "video", null, "items", sizeItems(p, ci, o), "preview", preview(p, ci), "images", images(p, ci, 2));
    }

    Map<String, Object> fullProduct(Map<String, Object> p, Owner o, String colorId) {
        int ci = colorId == null ? 0 : colorIndex(p, colorId);
        Map<String, Object> r = shortProduct(p, o, ci);
        r.remove("is_certificate");
        long cat = n(l(p.get("categories")).get(0));
        boolean hasSizeTable = !l(categories.get(cat).get("size_type")).isEmpty();
        List<Object> onModel = products.values().stream()
                .filter(q -> q != p && s(q.get("sex")).equals(s(p.get("sex"))) && !l(q.get("categories")).equals(l(p.get("categories"))))
                .limit(2).map(q -> (Object) obj("id", q.get("id"))).collect(Collectors.toList());
        r.putAll(obj("pilling", p.get("pilling"), "compressibility", p.get("compressibility"), "is_available_in_stores", any(p, false),
                "is_size_table_available", hasSizeTable, "info", obj("text", "Нужна помощь с размером?", "link_text", "Таблица размеров",
                        "faq_category_id", 12L, "faq_theme_id", 80L),
                "videos", p.containsKey("videos") ? p.get("videos") : new ArrayList<>(), "maintenance", null, "sex", p.get("sex"), "category", cat,
                "model_parameters", List.of(obj("title", "Рост модели", "text", "176 см"), obj("title", "Размер на модели", "text", s(sizes(p).get(0)))),
                "measurements", new ArrayList<>(), "material", p.get("material"), "description", p.get("description"),
                "items_description", "Артикул " + p.get("article"), "url", "{base}product/" + p.get("id"),
                "care", List.of(obj("text", "Деликатная стирка при 30°")), "products_on_model", onModel,
                "split", List.of(obj("title", "Частями", "price", eff(p) / 4, "is_available_podeli", true, "is_available_dolyame", false)),
                "collaboration", p.get("collaboration")));
        r.put("images", images(p, ci, 3));
        return r;
    }

    // ---------------------------------------------------------------- catalog

    Set<Long> expand(String categoriesParam) {
        Set<Long> out = new TreeSet<>();
        for (String t : categoriesParam.split(",")) {
            if (t.isBlank()) continue;
            long id = n(t.trim(), -1);
            out.add(id);
            parent.forEach((child, root) -> { if (root == id) out.add(child); });
        }
        return out;
    }

    boolean inCategories(Map<String, Object> p, Set<Long> cats) {
        if (cats.isEmpty()) return true;
        if (cats.contains(n(catalog.get("new_category_id"))) && b(p.get("new"))) return true;
        if (cats.contains(n(catalog.get("coming_soon_category_id"))) && b(p.get("coming_soon"))) return true;
        return l(p.get("categories")).stream().anyMatch(c -> cats.contains(n(c)));
    }

    static String norm(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT).replace('ё', 'е').trim(); }

    String haystack(Map<String, Object> p) {
        StringBuilder sb = new StringBuilder().append(p.get("title")).append(' ').append(p.get("article")).append(' ').append(p.get("material"));
        colors(p).forEach(c -> sb.append(' ').append(c.get("color")));
        l(p.get("categories")).forEach(c -> sb.append(' ').append(categories.get(n(c)).get("name")));
        return norm(sb.toString());
    }

    boolean matchesText(Map<String, Object> p, String q) {
        String h = haystack(p);
        for (String t : norm(q).split("\\s+")) if (!t.isEmpty() && !h.contains(stem(t))) return false;
        return true;
    }

    /** Crude Russian stemming so "платья" finds "платье": drops one trailing vowel of longer words. */
    static String stem(String t) { return t.length() > 4 && "аеиоуыэюяй".indexOf(t.charAt(t.length() - 1)) >= 0 ? t.substring(0, t.length() - 1) : t; }

    /** The query with each word that finds nothing replaced by the closest catalog word, or null. */
    String correct(String q) {
        Set<String> vocab = new TreeSet<>();
        products.values().forEach(p -> vocab.addAll(List.of(haystack(p).split("[\\s,()%/]+"))));
        StringBuilder out = new StringBuilder();
        boolean changed = false;
        for (String t : norm(q).split("\\s+")) {
            String best = t;
            if (t.length() >= 4 && vocab.stream().noneMatch(w -> w.contains(stem(t)))) {
                int bestD = 3;
                for (String w : vocab) {
                    int d = distance(t, w);
                    if (d < bestD) { bestD = d; best = w; }
                }
            }
            changed |= !best.equals(t);
            out.append(out.length() > 0 ? " " : "").append(best);
        }
        return changed ? out.toString() : null;
    }

    static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int x = 1; x <= a.length(); x++) {
            cur[0] = x;
            for (int j = 1; j <= b.length(); j++)
                cur[j] = Math.min(Math.min(cur[j - 1] + 1, prev[j] + 1), prev[j - 1] + (a.charAt(x - 1) == b.charAt(j - 1) ? 0 : 1));
            int[] t = prev; prev = cur; cur = t;
        }
        return prev[b.length()];
    }

    static Set<String> tokens(String param) {
        Set<String> out = new LinkedHashSet<>();
        if (param != null) for (String t : param.split("[,;]")) if (!t.isBlank()) out.add(norm(t));
        return out;
    }

    /** Products matching the getProducts / searchProducts query parameters, sorted. */
    List<Map<String, Object>> query(Map<String, String> q, String text) {
        Set<Long> cats = expand(q.getOrDefault("categories", ""));
        Set<String> colorsWanted = tokens(q.get("color")), sizesWanted = tokens(q.get("size")), genders = tokens(q.get("gender")),
                warehouses = tokens(q.get("warehouses"));
        long[] range = priceRange(q.get("price"));
        boolean stockOnly = b(q.get("hasStock"));
        long collection = n(q.get("collections"), -1);
        Predicate<Map<String, Object>> ok = p -> inCategories(p, cats)
                && (collection < 0 || l(p.get("collections")).stream().anyMatch(c -> n(c) == collection))
                && (text == null || text.isBlank() || matchesText(p, text))
                && variant(p, colorsWanted, sizesWanted, stockOnly)
                && (genders.isEmpty() || genders.stream().anyMatch(g -> s(p.get("sex")).equals(g.startsWith("w") || g.startsWith("f") ? "female" : g.startsWith("m") ? "male" : g)))
                && (range == null || (eff(p) >= range[0] && eff(p) <= range[1]))
                && (warehouses.isEmpty() || warehouses.stream().anyMatch(w -> inStore(p, w)));
        Comparator<Map<String, Object>> popular = Comparator.comparingLong((Map<String, Object> p) -> -n(p.get("popularity")));
        Comparator<Map<String, Object>> order = switch (norm(q.getOrDefault("sort", "popular"))) {
            case "price_asc", "price", "cheap" -> Comparator.comparingLong(Shop::eff);
            case "price_desc", "expensive" -> Comparator.comparingLong((Map<String, Object> p) -> -eff(p));
            case "new", "newest" -> Comparator.comparing((Map<String, Object> p) -> !b(p.get("new"))).thenComparingLong(p -> -n(p.get("id")));
            case "discount", "sale" -> Comparator.comparingLong((Map<String, Object> p) -> eff(p) * 100 / Math.max(1, price(p)));
            default -> popular;
        };
        return products.values().stream().filter(ok).sorted(order.thenComparing(popular)).collect(Collectors.toList());
    }

    /** Whether one colour and size of p passes the colour, size and in-stock filters together. */
    static boolean variant(Map<String, Object> p, Set<String> colorsWanted, Set<String> sizesWanted, boolean stockOnly) {
        for (int ci = 0; ci < colors(p).size(); ci++) {
            Map<String, Object> c = colors(p).get(ci);
            if (!colorsWanted.isEmpty() && !colorsWanted.contains(s(c.get("color_id"))) && !colorsWanted.contains(norm(s(c.get("color"))))) continue;
            for (int si = 0; si < sizes(p).size(); si++)
                if ((sizesWanted.isEmpty() || sizesWanted.contains(norm(s(sizes(p).get(si))))) && (!stockOnly || qty(p, ci, si, "online") > 0)) return true;
        }
        return false;
    }

    boolean inStore(Map<String, Object> p, String w) {
        for (Map<String, Object> st : stores.values()) {
            if (!w.equals(s(st.get("id"))) && !w.equals(norm(s(st.get("title")))) && !w.equals(norm(s(st.get("store"))))) continue;
            for (int ci = 0; ci < colors(p).size(); ci++)
                for (int si = 0; si < sizes(p).size(); si++) if (qty(p, ci, si, s(st.get("id"))) > 0) return true;
        }
        return false;
    }

    static long[] priceRange(String price) {
        if (price == null || price.isBlank()) return null;
        String[] parts = price.replaceAll("\\s", "").split("[-,;:_]");
        long lo = n(parts[0], 0), hi = parts.length > 1 ? n(parts[1], Long.MAX_VALUE) : Long.MAX_VALUE;
        return new long[] {lo, hi};
    }

    List<Object> categoryTree(String root) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : ml(catalog.get("categories"))) {
            if (!root.equals(r.get("root"))) continue;
            List<Object> kids = new ArrayList<>();
            for (Map<String, Object> c : ml(r.get("children")))
                kids.add(obj("category_id", c.get("id"), "highlight_in_menu", b(c.get("highlight")), "name", c.get("name"),
                        "color", c.get("color"), "link", "stz12://catalog/" + c.get("id"), "childs", new ArrayList<>()));
            out.add(obj("category_id", r.get("id"), "highlight_in_menu", false, "name", r.get("name"), "color", null,
                    "link", "stz12://catalog/" + r.get("id"), "childs", kids));
        }
        return out;
    }

    Map<String, Object> catalogInfo(String ids) {
        // A search over the whole catalog names no category: it has no title, banners or button.
        if (ids.isBlank()) return obj("category", obj("id", 0L, "title", "", "size_type", List.of(), "description", "",
                "button", null, "banners", List.of(), "ga", obj("category", "", "categories", List.of())));
        long id = n(ids.split(",")[0], -1);
        Map<String, Object> c = categories.get(id);
        if (c == null) {
            if (id == n(catalog.get("new_category_id"))) c = obj("id", id, "name", "Новинки", "size_type", List.of("clothes"));
            else if (id == n(catalog.get("coming_soon_category_id"))) c = obj("id", id, "name", "Скоро в продаже", "size_type", List.of("clothes"));
            else throw new ApiError(404, "Категория не найдена");
        }
        List<Object> sizeTypes = new ArrayList<>(l(c.get("size_type")));
        for (Map<String, Object> k : ml(c.get("children"))) for (Object t : l(k.get("size_type"))) if (!sizeTypes.contains(t)) sizeTypes.add(t);
        List<Object> path = new ArrayList<>();
        if (parent.containsKey(id)) path.add(categories.get(parent.get(id)).get("name"));
        path.add(c.get("name"));
        return obj("category", obj("id", id, "title", c.get("name"), "size_type", sizeTypes, "description", "Коллекция «" + c.get("name") + "»",
                "button", obj("title", "О коллекции", "link", "stz12://landing/1"),
                "banners", List.of(obj("url", "{base}img/cat-" + id + ".png", "type", "image", "link", null)),
                "ga", obj("category", c.get("name"), "categories", path)));
    }

    Map<String, Object> filters(String ids) {
        List<Map<String, Object>> ps = query(Map.of("categories", ids == null ? "" : ids), null);
        List<Object> out = new ArrayList<>();
        List<Object> sorts = new ArrayList<>();
        for (Map<String, Object> srt : ml(catalog.get("sorts"))) sorts.add(item(srt.get("title"), srt.get("value"), null));
        out.add(filter("sort", "Сортировка", "sort", false, sorts, s(ml(catalog.get("sorts")).get(0).get("title"))));
        Map<String, Object> colorItems = new LinkedHashMap<>();
        Map<String, Set<String>> sizesByType = new LinkedHashMap<>();
        Set<String> sexes = new TreeSet<>();
        long lo = Long.MAX_VALUE, hi = 0;
        Map<Long, Object> storeItems = new LinkedHashMap<>();
        for (Map<String, Object> p : ps) {
            colors(p).forEach(c -> colorItems.putIfAbsent(s(c.get("color_id")), item(c.get("color"), s(c.get("color_id")), c.get("hash"))));
            l(p.get("categories")).forEach(cid -> l(categories.get(n(cid)).get("size_type")).forEach(t ->
                    sizesByType.computeIfAbsent(s(t), k -> new LinkedHashSet<>()).addAll(sizes(p).stream().map(Json::s).toList())));
            sexes.add(s(p.get("sex")));
            lo = Math.min(lo, eff(p));
            hi = Math.max(hi, eff(p));
            for (Map<String, Object> st : stores.values()) if (inStore(p, s(st.get("id")))) storeItems.put(n(st.get("city_id")), storeItem(st));
        }
        if (!colorItems.isEmpty()) out.add(filter("colors", "Цвет", "color", true, new ArrayList<>(colorItems.values()), null));
        sizesByType.forEach((type, szs) -> out.add(filter(type, type.equals("shoes") ? "Размер обуви" : "Размер", "size", true,
                szs.stream().map(z -> (Object) item(z, z, null)).collect(Collectors.toList()), null)));
        if (sexes.size() > 1) out.add(filter("gender", "Пол", "gender", true, List.of(item("Женское", "female", null), item("Мужское", "male", null)), null));
        if (hi > 0) out.add(filter("price", "Цена", "price", false, List.of(item(Long.toString(lo), lo, null), item(Long.toString(hi), hi, null)), null));
        out.add(filter("stock", "Только в наличии", "hasStock", false, List.of(item("В наличии", "1", null)), null));
        if (!storeItems.isEmpty()) out.add(filter("warehouse", "Наличие в магазинах", "warehouses", true, new ArrayList<>(storeItems.values()), null));
        return obj("filters", out);
    }

    static Map<String, Object> filter(String type, String title, String param, boolean multiple, List<Object> list, String dflt) {
        return obj("type", type, "title", title, "param", param, "multiple", multiple, "list", list, "default_value", dflt);
    }

    static Map<String, Object> item(Object title, Object value, Object hash) {
        return obj("title", s(title), "value", s(value), "hash", hash);
    }

    /** The warehouse filter lists the cities with a store holding the product, read by the app as City(id, title, stores, country, country name). */
    Map<String, Object> storeItem(Map<String, Object> st) {
        Map<String, Object> city = cities.get(n(st.get("city_id")));
        String count = Long.toString(stores.values().stream().filter(x -> x.get("city_id").equals(st.get("city_id"))).count());
        String iso = s(city.get("country"));
        return obj("title", s(st.get("city_id")), "value", city.get("title"), "hash", null, "address", count,
                "work_time", iso, "phone", countryTitle(iso), "country_name", countryTitle(iso), "country_iso", iso, "stores", count);
    }

    /** Stock of one product by country, city and store. */
    List<Object> stocks(Map<String, Object> p) {
        Map<String, Map<String, Object>> byCountry = new LinkedHashMap<>();
        for (Map<String, Object> st : stores.values()) {
            List<Object> lines = new ArrayList<>();
            for (int ci = 0; ci < colors(p).size(); ci++)
                for (int si = 0; si < sizes(p).size(); si++) {
                    int q = qty(p, ci, si, s(st.get("id")));
                    if (q > 0) lines.add(obj("barcode", barcode(p, ci, si), "balance", (long) q, "size_id", s(sizes(p).get(si))));
                }
            if (lines.isEmpty()) continue;
            Map<String, Object> city = cities.get(n(st.get("city_id")));
            String iso = s(city.get("country"));
            Map<String, Object> country = byCountry.computeIfAbsent(iso, k -> obj("country", countryTitle(iso), "country_iso", iso, "cities", new ArrayList<>()));
            Map<String, Object> cityNode = ml(country.get("cities")).stream().filter(c -> city.get("title").equals(c.get("city"))).findFirst().orElse(null);
            if (cityNode == null) { cityNode = obj("city", city.get("title"), "stores", new ArrayList<>()); l(country.get("cities")).add(cityNode); }
            l(cityNode.get("stores")).add(obj("store", st.get("title"), "number", st.get("number"), "address", st.get("address"),
                    "whatsapp", st.get("whatsapp"), "stocks", lines));
        }
        return new ArrayList<>(byCountry.values());
    }

    String countryTitle(String iso) {
        return ml(geo.get("countries")).stream().filter(c -> iso.equals(c.get("iso_code"))).map(c -> s(c.get("title"))).findFirst().orElse(iso);
    }

    Map<String, Object> suggest(String q, Owner o) {
        List<Object> items = new ArrayList<>(), suggestions = new ArrayList<>(), cats = new ArrayList<>(), taps = new ArrayList<>();
        String redirect = null;
        if (q == null || q.isBlank()) {
            products.values().stream().sorted(Comparator.comparingLong(p -> -n(p.get("popularity")))).limit(4).forEach(p -> items.add(shortProduct(p, o, 0)));
            if (o != null) o.searches.forEach(t -> suggestions.add(obj("amount", (long) query(Map.of(), t).size(), "title", t, "redirect", null)));
        } else {
            List<Map<String, Object>> found = query(Map.of(), q);
            found.stream().limit(6).forEach(p -> items.add(shortProduct(p, o, 0)));
            for (Map<String, Object> p : products.values()) if (norm(s(p.get("article"))).equals(norm(q))) redirect = "stz12://catalog/product/" + p.get("id");
            Map<Long, Integer> perCategory = new LinkedHashMap<>();
            found.forEach(p -> l(p.get("categories")).forEach(c -> perCategory.merge(n(c), 1, Integer::sum)));
            categories.forEach((id, c) -> { if (norm(s(c.get("name"))).contains(stem(norm(q)))) perCategory.putIfAbsent(id, query(Map.of("categories", "" + id), null).size()); });
            perCategory.forEach((id, count) -> {
                String name = s(categories.get(id).get("name"));
                cats.add(obj("ids", List.of(s(id)), "title", name));
                suggestions.add(obj("amount", (long) count, "title", norm(name), "redirect", "stz12://catalog/" + id));
            });
            Set<String> colorNames = new LinkedHashSet<>();
            found.forEach(p -> colors(p).forEach(c -> colorNames.add(norm(s(c.get("color"))))));
            colorNames.stream().limit(5).forEach(c -> taps.add(obj("related_search", norm(q) + " " + c, "title", c)));
        }
        return obj("redirect", redirect, "taps", taps, "suggestions", suggestions, "categories", cats, "items", items,
                "titles", obj("suggestions", "Подсказки", "categories", "Категории", "items", "Товары"));
    }

    // ---------------------------------------------------------------- cart

    void cartAdd(Owner o, long bc, int add) {
        cartSet(o, bc, o.cart.getOrDefault(bc, 0) + Math.max(1, add));
    }

    void cartSet(Owner o, long bc, int q) {
        long[] d = decode(bc);
        if (q <= 0) { o.cart.remove(bc); return; }
        int online = qty(product(d[0]), (int) d[1], (int) d[2], "online");
        if (q > online) throw new ApiError(400, online == 0 ? "Товара нет в наличии" : "Доступно не больше " + online + " шт.");
        o.cart.put(bc, q);
    }

    static final String[] DELIVERY_TITLES = {"", "Курьером", "Самовывоз из магазина", "Пункт выдачи"};

    /** Cart with totals. mode "order" adds the delivery chosen for checkout to the totals. */
    Map<String, Object> cart(Owner o, String mode) {
        long costSum = 0, sale = 0, count = 0;
        List<Object> items = new ArrayList<>();
        boolean cnc = !o.cart.isEmpty();
        for (Map.Entry<Long, Integer> e : o.cart.entrySet()) {
            long[] d = decode(e.getKey());
            Map<String, Object> p = product(d[0]);
            int ci = (int) d[1], si = (int) d[2], q = e.getValue();
            costSum += price(p) * q;
            sale += (price(p) - eff(p)) * q;
            count += q;
            cnc &= storeQty(p, ci, si) > 0;
            int online = qty(p, ci, si, "online");
            Map<String, Object> line = line(p, ci, si, e.getKey());
            line.putAll(obj("in_wishlist", o.wishlist.contains(d[0]), "is_available", online >= q, "is_offline_shipment_available",
                    online == 0 && storeQty(p, ci, si) > 0, "is_preorder_available", false, "items", sizeItems(p, ci, o), "can_be_marked", false,
                    "screen", null, "selected_barcode", e.getKey(), "quantity", (long) q, "is_present", false));
            items.add(line);
        }
        long subtotal = costSum - sale;
        Map<String, Object> promoRule = m(m(catalog.get("promocodes")).get(o.promo));
        long promo = 0;
        o.promoMessage = null;
        if (promoRule != null) {
            if (subtotal < n(promoRule.get("min_sum"))) o.promoMessage = "Промокод действует для заказов от " + money(n(promoRule.get("min_sum")));
            else promo = promoRule.containsKey("percent") ? subtotal * n(promoRule.get("percent")) / 100 : Math.min(subtotal, n(promoRule.get("amount")));
        }
        long balance = o.user == null ? 0 : n(o.user.get("bonus"));
        long usable = Math.min(balance, (subtotal - promo) * 30 / 100);
        long bonus = Math.min(o.bonuses, usable);
        long delivery = 0;
        List<Object> deliveryLines = new ArrayList<>();
        if (o.delivery != null) {
            int type = i(o.delivery.get("delivery_type"));
            deliveryLines.add(DELIVERY_TITLES[Math.max(0, Math.min(3, type))]);
            String where = type == 1 ? join(", ", s(o.delivery.get("street")), prefix("д. ", o.delivery.get("house")), prefix("кв. ", o.delivery.get("apartment")))
                    : s(o.delivery.get(o.delivery.get("point") != null ? "point" : "boxberry_point"));
            if (where != null && !where.isBlank()) deliveryLines.add(where);
            if ("order".equals(mode) && subtotal < n(m(content.get("delivery")).get("free_from")))
                delivery = type == 1 ? n(m(content.get("delivery")).get("courier_cost")) : type == 3 ? n(m(content.get("delivery")).get("pickup_cost")) : 0;
        }
        long certificate = 0;
        List<Object> cards = new ArrayList<>();
        for (String id : o.giftcards) {
            Map<String, Object> g = giftcards.get(id);
            long use = Math.min(n(g.get("current_amount")), subtotal - promo - bonus + delivery - certificate);
            certificate += use;
            cards.add(obj("id", id, "num", g.get("number"), "sum", use));
        }
        long payable = subtotal - promo - bonus + delivery - certificate;
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> pt : ml(content.get("payment_types"))) {
            Map<String, Object> x = new LinkedHashMap<>(pt);
            x.put("current", o.payment != null && o.payment == n(pt.get("id")));
            payments.add(x);
        }
        Map<String, Object> r = obj("cart_id", (long) o.cartId, "items", items, "promocode", promo > 0 ? o.promo : "",
                "bonuses", obj("total", balance, "available", usable, "current", bonus, "percent", 30L,
                        "message", o.user == null ? "Войдите, чтобы списать бонусы" : "Бонусами можно оплатить до 30% заказа",
                        "enabled", o.user != null && balance > 0, "details", obj("title", "Бонусы", "text", "1 бонус = 1 ₽")),
                "delivery", deliveryLines, "bonus_enabled", o.user != null && balance > 0, "promo_enabled", true,
                "summary", summary(List.of(costSum, sale, promo, bonus, delivery, certificate, payable)),
                "giftcards_amount", certificate, "giftcards", cards, "is_cnc_available", cnc, "message", o.promoMessage, "payment_types", payments);
        r.put("_count", count);
        r.put("_payable", payable);
        r.put("_parts", new long[] {costSum, sale, promo, bonus, delivery, certificate, payable});
        return r;
    }

    /** One cart or order line; the caller adds the fields its model has on top. Its discount_price is what the line sells for (the payment and order screens show it as the price). */
    Map<String, Object> line(Map<String, Object> p, int ci, int si, long barcode) {
        return obj("id", p.get("id"), "article", p.get("article"), "model_id", p.get("id"), "barcode", barcode, "title", p.get("title"),
                "tags", tags(p), "colors", colorList(p), "discount_price", eff(p), "price", p.get("price"),
                "preview", m(preview(p, ci).get(1)).get("url"), "preview_new", preview(p, ci),
                "selected_color_id", colors(p).get(ci).get("color_id"), "selected_size_id", s(sizes(p).get(si)), "ga", ga(p));
    }

    /** SummaryResponse from {cost sum, sale discount, promo, bonuses, delivery, certificates, payable}. */
    static Map<String, Object> summary(List<?> parts) {
        long[] x = parts.stream().mapToLong(Json::n).toArray();
        return obj("total_cost", money(x[0] + x[4]), "delivery_cost", money(x[4]), "discount_sale", money(x[1]), "cost_sum", money(x[0]),
                "discount", money(x[1] + x[2] + x[3]), "total_payable", money(x[6]), "by_certificate", money(x[5]),
                "discount_bonus", money(x[3]), "discount_promo", money(x[2]));
    }

    /** Saves an address of the user from the request's city, street, house and apartment. */
    Map<String, Object> addAddress(Map<String, Object> user, Map<String, Object> req) {
        Map<String, Object> a = obj("id", (long) nextAddressId++, "address", join(", ", s(req.get("city")), s(req.get("street")),
                prefix("д. ", req.get("house")), prefix("кв. ", req.get("apartment"))), "city", req.get("city"), "country_iso", req.get("country_iso"),
                "region", req.get("region"), "street", req.get("street"), "house", req.get("house"), "index", req.get("index"),
                "apartment", req.get("apartment"), "comment", req.get("comment"));
        l(user.get("addresses")).add(a);
        return a;
    }

    static String join(String sep, String... parts) {
        return java.util.Arrays.stream(parts).filter(x -> x != null && !x.isBlank()).collect(Collectors.joining(sep));
    }

    static String prefix(String p, Object v) { return v == null || s(v).isBlank() ? null : p + s(v); }

    // ---------------------------------------------------------------- orders

    static final String[] STATUS = {"Отменен", "Оформлен", "Оплачен", "Доставлен"};

    Map<String, Object> createOrder(Owner o, String mode, Map<String, Object> req) {
        if (o.cart.isEmpty()) throw new ApiError(400, "Корзина пуста");
        for (Map.Entry<Long, Integer> e : o.cart.entrySet()) cartSet(o, e.getKey(), e.getValue());   // re-checks stock
        if (req.get("delivery_type") != null && o.delivery == null) o.delivery = obj("delivery_type", req.get("delivery_type"),
                "street", req.get("street"), "house", req.get("house"), "apartment", req.get("apartment"), "point", req.get("point"), "boxberry_point", req.get("boxberry_point"));
        Map<String, Object> c = cart(o, "order");
        long[] parts = (long[]) c.get("_parts");
        long id = nextOrderId++;
        List<Object> lines = new ArrayList<>();
        o.cart.forEach((bc, q) -> {
            long[] d = decode(bc);
            addStock(product(d[0]), (int) d[1], (int) d[2], -q);
            lines.add(List.of(bc, (long) q));
        });
        if (o.user != null) o.user.put("bonus", n(o.user.get("bonus")) - parts[3] + parts[6] * 5 / 100);
        for (Map<String, Object> card : ml(c.get("giftcards"))) {
            Map<String, Object> g = giftcards.get(s(card.get("id")));
            g.put("current_amount", n(g.get("current_amount")) - n(card.get("sum")));
        }
        long paymentId = n(req.get("payment_id"), o.payment == null ? 1 : o.payment);
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> order = obj("id", id, "owner", o.key, "created", now, "status", 1L, "lines", lines, "payment_id", paymentId,
                "parts", List.of(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6]), "bonus_earned", o.user == null ? 0L : parts[6] * 5 / 100,
                "delivery", c.get("delivery"), "recipient", obj("email", req.get("email"), "first_name", req.get("name"), "last_name", req.get("surname"),
                        "order_id", id, "phone", req.get("phone")),
                "mode", mode, "date", req.get("date"), "comment", req.get("comment"), "paid", false, "reviewed", false);
        if (req.get("street") != null && o.user != null) addAddress(o.user, req);
        orders.put(id, order);
        o.orders.add(0, order);
        o.cart.clear();
        o.promo = "";
        o.bonuses = 0;
        o.giftcards.clear();
        o.delivery = null;
        return order;
    }

    Map<String, Object> order(Owner o, long id) {
        Map<String, Object> order = orders.get(id);
        if (order == null || !order.get("owner").equals(o.key)) throw new ApiError(404, "Заказ не найден");
        return order;
    }

    void cancel(Map<String, Object> order) {
        if (n(order.get("status")) == 0) return;
        if (n(order.get("status")) >= 3) throw new ApiError(400, "Доставленный заказ нельзя отменить");
        order.put("status", 0L);
        for (Object line : l(order.get("lines"))) {
            long[] d = decode(n(l(line).get(0)));
            addStock(product(d[0]), (int) d[1], (int) d[2], i(l(line).get(1)));
        }
        Owner o = owners.get(s(order.get("owner")));
        if (o != null && o.user != null) {
            List<Object> parts = l(order.get("parts"));
            o.user.put("bonus", n(o.user.get("bonus")) + n(parts.get(3)) - n(order.get("bonus_earned")));
        }
    }

    Map<String, Object> paymentType(long id) {
        return ml(content.get("payment_types")).stream().filter(p -> n(p.get("id")) == id).findFirst().orElse(ml(content.get("payment_types")).get(0));
    }

    static final DateTimeFormatter PAY_BEFORE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC);

    Map<String, Object> orderView(Map<String, Object> order) {
        List<Object> items = new ArrayList<>();
        long status = n(order.get("status"));
        for (Object line : l(order.get("lines"))) {
            long[] d = decode(n(l(line).get(0)));
            Map<String, Object> p = product(d[0]);
            Map<String, Object> item = line(p, (int) d[1], (int) d[2], n(l(line).get(0)));
            item.putAll(obj("count", l(line).get(1), "can_be_marked", status == 3, "can_be_returned", status == 3, "is_present", true,
                    "row_receipt", (long) items.size() + 1, "is_cnc", false));
            items.add(item);
        }
        List<Object> parts = l(order.get("parts"));
        Map<String, Object> pt = paymentType(n(order.get("payment_id")));
        boolean online = List.of("yandex", "podeli", "dolyame", "yookassa_sbp").contains(s(pt.get("slug")));
        long created = n(order.get("created"));
        // What the user can do with the order: pay an unpaid online one, cancel a placed one, return and rate a delivered one.
        List<Object> actions = new ArrayList<>();
        if (status == 1 && online && !b(order.get("paid"))) actions.add(obj("status", "can_be_payed", "message", "Заказ ждёт оплаты", "button", "Оплатить"));
        if (status == 1) actions.add(obj("status", "can_be_cancelled", "message", "Заказ можно отменить до отправки", "button", "Отменить заказ"));
        if (status == 3) actions.add(obj("status", "can_be_returned", "message", "Товары можно вернуть в течение 14 дней", "button", "Оформить возврат"));
        if (status == 3 && !b(order.get("reviewed"))) actions.add(obj("status", "can_be_marked", "message", "Оцените заказ", "button", "Оценить заказ"));
        String title = order.containsKey("title") ? s(order.get("title")) : "Заказ № " + order.get("id");
        return obj("id", order.get("id"), "title", title, "status", status, "store_code", order.get("store_code"),
                "status_message", STATUS[(int) status], "expiration_date", obj("start", created + 86_400, "end", created + 3 * 86_400),
                "items", items,
                "payment", obj("type_title", pt.get("title"), "type_name", pt.get("slug"), "type_id", pt.get("id"),
                        "send", online && !b(order.get("paid")) ? obj("amount", obj("value", parts.get(6), "currency", "RUB"), "description", title) : null,
                        "total_cost", n(parts.get(0)) + n(parts.get(4)), "delivery_cost", parts.get(4), "cost_sum", parts.get(0),
                        "discount", n(parts.get(1)) + n(parts.get(2)) + n(parts.get(3)), "discount_sale", parts.get(1), "total_payable", parts.get(6),
                        "pay_before", PAY_BEFORE.format(java.time.Instant.ofEpochSecond(created + 3600)), "is_payed", b(order.get("paid")),
                        "payment_system", "podeli".equals(s(pt.get("slug"))) ? "PODELI" : null, "payment_url", online && !b(order.get("paid")) && status > 0 ? "{base}pay/" + order.get("id") : null),
                "track_number", status >= 2 ? obj("track_number", "TRK" + order.get("id"), "url", "{base}track/" + order.get("id")) : null,
                "button", actions.stream().filter(a -> List.of("can_be_payed", "can_be_marked").contains(m(a).get("status"))).findFirst().orElse(null), "recipient", order.get("recipient"), "delivery", order.get("delivery"),
                "summary", summary(parts),
                "bonuses", order.get("bonus_earned"),
                "messages", actions,
                "return", obj("is_bank_data_required", !online));
    }

    /** Offline purchases of a seed user, shaped like orders. */
    List<Map<String, Object>> offlineOrders(Owner o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o.user == null) return out;
        for (Map<String, Object> off : ml(o.user.get("offline_orders"))) {
            List<Object> lines = new ArrayList<>();
            long sum = 0;
            for (Object it : l(off.get("items"))) {
                List<Object> x = l(it);
                Map<String, Object> p = product(n(x.get(0)));
                lines.add(List.of(barcode(p, i(x.get(1)), i(x.get(2))), n(x.get(3))));
                sum += eff(p) * n(x.get(3));
            }
            long created = LocalDate.parse(s(off.get("date"))).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            long pid = ml(content.get("payment_types")).stream().filter(pt -> pt.get("slug").equals(off.get("payment"))).map(pt -> n(pt.get("id"))).findFirst().orElse(1L);
            out.add(obj("id", off.get("id"), "title", off.get("title"), "store_code", off.get("store_code"), "owner", o.key, "created", created,
                    "status", 3L, "lines", lines, "payment_id", pid, "parts", List.of(sum, 0L, 0L, 0L, 0L, 0L, sum), "bonus_earned", sum * 5 / 100,
                    "delivery", List.of("Покупка в магазине"), "recipient", null, "paid", true));
        }
        return out;
    }

    // ---------------------------------------------------------------- misc views

    Map<String, Object> icons(Owner o) {
        long cartCount = o == null ? 0 : o.cart.values().stream().mapToLong(Integer::longValue).sum();
        return obj("wishlist", obj("marked", o != null && !o.wishlist.isEmpty(), "count", o == null ? 0L : (long) o.wishlist.size()),
                "cart", obj("marked", cartCount > 0, "count", cartCount),
                "profile", obj("marked", o != null && o.user != null, "count", 0L));
    }

    Map<String, Object> giftcardView(Map<String, Object> g) {
        boolean active = n(g.get("current_amount")) > 0 && LocalDate.parse(s(g.get("expiration_date"))).isAfter(LocalDate.now());
        return obj("id", g.get("id"), "number", g.get("number"), "image", "{base}img/gc-1.png", "image_preview", "{base}img/gc-1-s.png",
                "status_text", active ? "Активен" : "Не активен", "is_blocked", false, "is_active", active,
                "current_amount", g.get("current_amount"), "total_amount", g.get("total_amount"), "activation_date", g.get("activation_date"),
                "expiration_date", g.get("expiration_date"), "expire_date_txt", "до " + g.get("expiration_date"),
                "transactions", List.of(obj("doc_type", null, "doc_number", "A-" + g.get("id"), "doc_date", g.get("activation_date"),
                        "doc_amount", g.get("total_amount"), "doc_certificate_amount", g.get("total_amount"), "title", "Активация", "date_txt", g.get("activation_date"))));
    }

    Map<String, Object> reviewView(Map<String, Object> r) {
        Map<String, Object> p = products.get(n(r.get("product_id")));
        return obj("name", r.get("name"), "city", r.get("city"), "rank", (double) n(r.get("rank")), "comment", r.get("comment"), "answer", r.get("answer"),
                "created_at", r.get("created_at"), "product", p == null ? null : obj("id", p.get("id"), "article", p.get("article"), "color", ownColors(p).get(0)));
    }

    static Map<String, Object> page(List<?> all, long offset, long limit) {
        int from = (int) Math.min(Math.max(0, offset), all.size());
        int to = (int) Math.min(all.size(), from + (limit <= 0 ? 20 : limit));
        return obj("list", new ArrayList<>(all.subList(from, to)), "total", (long) all.size());
    }

    static String today(int plusDays) { return LocalDate.now().plusDays(plusDays).toString(); }
}
