// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the encodings the app uses inside its fields.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Base64 of UTF-8 text (comments, chat contents, key points) and JSON inside a field. */
final class Codec {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Codec() {
    }

    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text of a Base64 value; a value that is not Base64 is taken as the text itself. */
    static String unbase64(String value) {
        try {
            return new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    static String json(Object value) {
        return GSON.toJson(value);
    }
}
