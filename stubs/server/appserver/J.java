// Stands in for the app's server (the backend behind NetConfig.BaseUrl): helpers for its JSON answers.
package appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the JSON objects of the answers (serialized by Gson) and pages lists. */
public final class J {

    /** Rows per page of the lists, unless an endpoint says otherwise. */
    public static final int PAGE_SIZE = 10;

    private J() {
    }

    /** An object from key, value, key, value, ... (null values are left out). */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    /** The list wrapper the app reads: {"data": [...]}. */
    public static Map<String, Object> data(List<?> rows) {
        return obj("data", rows);
    }

    /** One page (from 1) of a list. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A time as the app reads most of them: a String of epoch ms. */
    public static String ms(long epochMs) {
        return String.valueOf(epochMs);
    }
}
