// Stands in for the ad SDK's targeting parameters of an ad request: kept, sent nowhere.
package com.my.target.ads;

import java.util.HashMap;
import java.util.Map;

public class CustomParams {
    private final Map<String, String> params = new HashMap<>();

    public void setCustomParam(String key, String value) {
        params.put(key, value);
    }

    public String getCustomParam(String key) {
        return params.get(key);
    }

    public void setVKId(String id) {
        params.put("vk_id", id);
    }

    public void setOkId(String id) {
        params.put("ok_id", id);
    }
}
