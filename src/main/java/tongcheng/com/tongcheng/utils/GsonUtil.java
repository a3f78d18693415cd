package tongcheng.com.tongcheng.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Parses json into cls. Gives null for null or empty text and for text that does not parse
     * into cls.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
