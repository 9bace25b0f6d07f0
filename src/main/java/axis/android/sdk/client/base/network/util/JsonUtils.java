/*
 * Holds one shared Gson, built from createGsonBuilder, so every read and write here uses the Joda
 * date adapters. AxisRetrofit builds its own Gson from the same builder.
 */
package axis.android.sdk.client.base.network.util;

import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * The Gson set-up of the API (Joda dates) and JSON helpers.
 */
public final class JsonUtils {

    /**
     * Built once when the class loads. A Gson instance can be shared across threads.
     */
    private static final Gson GSON = createGsonBuilder().create();

    public static GsonBuilder createGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
    }

    /**
     * Null for null, empty or unparseable JSON.
     */
    public static <T> T deserializeFromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // JsonSyntaxException is a subclass of JsonParseException, so malformed text such as
            // "{" gives null instead of throwing.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String serializeToJson(Object object) {
        // A null object gives the JSON text "null".
        return GSON.toJson(object);
    }

    private JsonUtils() {
    }
}
