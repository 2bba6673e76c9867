/*
 * Holds two static shared serializers: a default-configured Gson, and a kotlinx Json built from
 * Json.Default with JsonConfigLambda applied to its builder.
 */
package app.spay;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JsonHolder {
    public static final Gson gson = new GsonBuilder().create();
    public static final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonConfigLambda.INSTANCE);
}
