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
 * it and answer on the main thread, as the SDK does. A class with no table answers onError.
 */
public class BmobQuery<T> {
    private static final Map<String, JsonArray> TABLES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final Map<String, JsonElement> where = new HashMap<>();
    private String order;

    /**
     * Puts the rows (a JSON array of objects) in the table of the named class; null drops the table.
     */
    public static void setTable(String className, String rowsJson) {
        if (rowsJson == null) {
            TABLES.remove(className);
        } else {
            TABLES.put(className, JsonParser.parseString(rowsJson).getAsJsonArray());
        }
    }

    public void addWhereEqualTo(String key, Object value) {
        where.put(key, GSON.toJsonTree(value));
    }

    /**
     * A key to sort by; a leading "-" sorts descending.
     */
    public void order(String order) {
        this.order = order;
    }

    public void findObjects(Context context, final FindListener<T> listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        final String className = ((Class<?>) type).getSimpleName();
        JsonArray table = TABLES.get(className);
        final List<T> found = new ArrayList<>();
        if (table != null) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table) {
                if (matches(row.getAsJsonObject())) {
                    rows.add(row.getAsJsonObject());
                }
            }
            sort(rows);
            for (JsonObject row : rows) {
                found.add(GSON.<T>fromJson(row, type));
            }
        }
        final boolean exists = table != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exists) {
                    listener.onSuccess(found);
                } else {
                    listener.onError(101, "object not found for " + className);
                }
            }
        });
    }

    private boolean matches(JsonObject row) {
        for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
            if (!condition.getValue().equals(row.get(condition.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private void sort(List<JsonObject> rows) {
        if (order == null) {
            return;
        }
        final boolean descending = order.startsWith("-");
        final String key = descending ? order.substring(1) : order;
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int result = value(a).compareTo(value(b));
                return descending ? -result : result;
            }

            private String value(JsonObject row) {
                return row.has(key) ? row.get(key).getAsString() : "";
            }
        });
    }
}
