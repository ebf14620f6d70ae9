package uni.benben.io.uniplugin_facerecognition.utils;

import com.alibaba.fastjson.JSON;

public class JSONUtils {

    /**
     * The value under key in a JSON object's text, as text; null when the key is absent.
     */
    public static String getNoteJson(String json, String key) {
        // Text that is not a JSON object makes parseObject throw.
        return JSON.parseObject(json).getString(key);
    }
}
