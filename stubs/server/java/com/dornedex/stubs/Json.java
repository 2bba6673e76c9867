// Stand-in for the shop's REST API, used for local runs and tests: JSON helpers over plain
// Map/List trees (objects keep key order, nulls are written, whole numbers stay whole).
package com.dornedex.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private Json() {}

    static Object parse(String text) {
        return text == null || text.isBlank() ? null : GSON.fromJson(text, Object.class);
    }

    static String write(Object tree) { return GSON.toJson(tree); }

    static Object resource(String path) {
        try (InputStream in = Json.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("missing class-path resource " + path);
            return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ordered object from key/value pairs; values may be null. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) { return o instanceof Map ? (Map<String, Object>) o : null; }

    @SuppressWarnings("unchecked")
    static List<Object> l(Object o) { return o instanceof List ? (List<Object>) o : Collections.emptyList(); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> ml(Object o) { return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>(); }

    static String s(Object o) {
        if (o == null) return null;
        if (o instanceof Double d && d == Math.rint(d)) return Long.toString(d.longValue());
        return o.toString();
    }

    static long n(Object o) { return n(o, 0); }

    static long n(Object o, long dflt) {
        if (o instanceof Number x) return Math.round(x.doubleValue());
        if (o instanceof Boolean b) return b ? 1 : 0;
        if (o instanceof String str) {
            try { return Math.round(Double.parseDouble(str.trim())); } catch (NumberFormatException e) { return dflt; }
        }
        return dflt;
    }

    static int i(Object o) { return (int) n(o); }

    static boolean b(Object o) {
        if (o instanceof Boolean x) return x;
        if (o instanceof Number x) return x.doubleValue() != 0;
        if (o instanceof String x) return x.equals("1") || x.equalsIgnoreCase("true") || x.equalsIgnoreCase("yes");
        return false;
    }

    /** Deep copy, so seed trees handed out can be changed by callers. */
    static Object copy(Object o) { return parse(write(o)); }

    static String money(long roubles) {
        return String.format("%,d", roubles).replace(',', ' ') + " ₽";
    }
}
