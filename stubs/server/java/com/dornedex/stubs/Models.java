// Stand-in for the shop's REST API, used for local runs and tests: shapes every response to the
// app's model classes. seed/models.json (made by tools/gen_models.py from the app's @Serializable
// classes) lists each class's JSON keys; the app decodes with kotlinx.serialization, where a key
// without a default must be present even when nullable. So every declared key is written (null when
// nullable), required keys get a neutral value when the server logic left them out (and a warning
// is recorded), numbers get the declared kind and enum values are checked against the app's names.
package com.dornedex.stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Models {
    /** Guesses for classes the app's Retrofit interfaces name but whose sources are not in the tree. */
    private static final Map<String, String> ALIASES = Map.of(
            "InAppMessageResponse", "@InAppResponse",
            "ProductStocksResponse", "@StocksAvailableResponse",
            "DeliveryItemResponse", "@DeliveryInfoResponse",
            "LandingBanner", "@LandingBannerResponse",
            "LandingButton", "@LandingButtonResponse",
            "CompanyReviewsResponse", "@FeedbackListResponse");

    private final Map<String, List<String[]>> classes = new LinkedHashMap<>();
    private final Map<String, List<String>> enums = new LinkedHashMap<>();
    final Set<String> warnings = new LinkedHashSet<>();

    Models(Map<String, Object> schema) {
        schema.forEach((name, spec) -> {
            if (name.startsWith("_")) return;
            if (name.equals("$enums")) {
                Json.m(spec).forEach((e, values) -> enums.put(e, new ArrayList<>(
                        Json.l(values).stream().map(String::valueOf).toList())));
                return;
            }
            List<String[]> fields = new ArrayList<>();
            for (Object f : Json.l(spec)) {
                String fs = (String) f;
                int colon = fs.indexOf(':');
                String type = fs.substring(colon + 1);
                boolean dflt = type.endsWith("=");
                if (dflt) type = type.substring(0, type.length() - 1);
                boolean nullable = type.endsWith("?");
                if (nullable) type = type.substring(0, type.length() - 1);
                fields.add(new String[] {fs.substring(0, colon), type, nullable ? "?" : "", dflt ? "=" : ""});
            }
            classes.put(name, fields);
        });
    }

    boolean knows(String cls) { return classes.containsKey(cls); }

    /** Shapes value to type (schema notation: S I F B D A U, [X list, {X map, @Class, !Enum, ?Unknown). */
    Object shape(String type, Object v, String where) {
        if (type.startsWith("?")) {
            String alias = ALIASES.get(type.substring(1));
            if (alias == null) return v;
            type = alias;
        }
        if (v == null) return null;
        switch (type.charAt(0)) {
            case 'S': case 'D': return v instanceof String ? v : Json.s(v);
            case 'I': return Json.n(v);
            case 'F': return v instanceof Number x ? x.doubleValue() : (double) Json.n(v);
            case 'B': return Json.b(v);
            case 'U': return new LinkedHashMap<>();
            case 'A': return v;
            case '[': {
                if (!(v instanceof List<?> list)) { warn(where + " expected a list"); return new ArrayList<>(); }
                List<Object> out = new ArrayList<>(list.size());
                for (Object e : list) out.add(shape(type.substring(1), e, where + "[]"));
                return out;
            }
            case '{': {
                Map<String, Object> out = new LinkedHashMap<>();
                if (Json.m(v) == null) { warn(where + " expected a map"); return out; }
                String inner = type.substring(1);
                Json.m(v).forEach((k, e) -> out.put(k, shape(inner, e, where + "." + k)));
                return out;
            }
            case '!': {
                List<String> names = enums.get(type.substring(1));
                String sv = Json.s(v);
                if (names != null && !names.contains(sv)) { warn(where + ": '" + sv + "' is no " + type.substring(1)); return null; }
                return sv;
            }
            case '@': return shapeObject(type.substring(1), v, where);
            default: return v;
        }
    }

    private Object shapeObject(String cls, Object v, String where) {
        List<String[]> fields = classes.get(cls);
        Map<String, Object> in = Json.m(v);
        if (fields == null) return v;
        if (in == null) { warn(where + " expected an object " + cls); in = new LinkedHashMap<>(); }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] f : fields) {
            String key = f[0], type = f[1];
            boolean nullable = !f[2].isEmpty(), dflt = !f[3].isEmpty();
            Object val = in.containsKey(key) ? shape(type, in.get(key), cls + "." + key) : null;
            if (val == null && !nullable) {
                if (dflt) continue;
                warn(cls + "." + key + " is required but was missing; sent a neutral value");
                val = neutral(type, cls + "." + key);
            }
            out.put(key, val);
        }
        in.forEach((k, e) -> { if (!out.containsKey(k) && !k.startsWith("_")) out.put(k, e); });
        return out;
    }

    private Object neutral(String type, String where) {
        switch (type.charAt(0)) {
            case 'S': return "";
            case 'D': return "1970-01-01";
            case 'I': return 0L;
            case 'F': return 0.0;
            case 'B': return false;
            case '[': return new ArrayList<>();
            case '!': {
                List<String> names = enums.get(type.substring(1));
                return names == null || names.isEmpty() ? "" : names.get(0);
            }
            case '@': return shapeObject(type.substring(1), new LinkedHashMap<>(), where);
            default: return new LinkedHashMap<>();
        }
    }

    private void warn(String w) {
        if (warnings.add(w)) System.err.println("[stub] model warning: " + w);
    }
}
