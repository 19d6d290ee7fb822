package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.bmob.v3.listener.FindListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Bmob cloud SDK's query (the cloud can't be reached here). The cloud is an
 * in-memory table of JSON rows per class, filled through setTable; queries really filter and order
 * it and answer on the main thread. A class with no table answers onError.
 */
public class BmobQuery<T> {
    private static final Map<String, JsonArray> TABLES = new HashMap<>();
    private final Map<String, JsonElement> where = new HashMap<>();
    private String order;

    /**
     * Puts the rows (a JSON array of objects) in the table of the named class; null drops the table.
     */
    public static void setTable(String className, String rowsJson) {
        TABLES.put(className, rowsJson == null ? null : JsonParser.parseString(rowsJson).getAsJsonArray());
    }

    public void addWhereEqualTo(String key, Object value) {
        where.put(key, new Gson().toJsonTree(value));
    }

    /**
     * A key to sort by; a leading "-" sorts descending.
     */
    public void order(String order) {
        this.order = order;
    }

    public void findObjects(Context context, final FindListener<T> listener) {
        final Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        final JsonArray table = TABLES.get(((Class<?>) type).getSimpleName());
        final List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table == null ? new JsonArray() : table) {
            if (row.getAsJsonObject().entrySet().containsAll(where.entrySet())) {
                rows.add(row.getAsJsonObject());
            }
        }
        if (order != null) {
            final boolean descending = order.startsWith("-");
            final String key = order.substring(descending ? 1 : 0);
            Collections.sort(rows, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    // Values compare as strings, so 9 sorts after 10 here, unlike the Bmob cloud,
                    // which orders numbers by value.
                    int result = a.get(key).getAsString().compareTo(b.get(key).getAsString());
                    return descending ? -result : result;
                }
            });
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (table == null) {
                    listener.onError(101, "object not found for " + type);
                    return;
                }
                List<T> found = new ArrayList<>();
                for (JsonObject row : rows) {
                    found.add(new Gson().<T>fromJson(row, type));
                }
                listener.onSuccess(found);
            }
        });
    }
}
